/*
 * Shows covers on a Baidu map as clustered markers, filters them by normal or alarm status, shows
 * one cover's details in a bottom panel, arms or disarms it, and starts navigation to it in an
 * external map app. onCreateView binds the views, then initData wires the map and cluster
 * listeners and starts the list request, and initLoc asks the location client for a fix that
 * becomes the navigation origin. Tapping a cluster item stores the selection in holeId and the
 * destination fields, draws a highlight marker and requests the detail, which initCover writes
 * into the panel, the picture lists and protectType. A successful device restore reloads the whole
 * list through refresh, while a successful arm or disarm reloads only the detail.
 */
package com.garveno.cwjgjava.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.ActivityAlarmRecord;
import com.garveno.cwjgjava.activity.ActivityBigPic;
import com.garveno.cwjgjava.activity.ActivityCoverDetail;
import com.garveno.cwjgjava.activity.ActivityUnbindDevice;
import com.garveno.cwjgjava.adapter.AdapterMapDevice;
import com.garveno.cwjgjava.base.FragmentBase;
import com.garveno.cwjgjava.bean.ModelCoverDetail;
import com.garveno.cwjgjava.bean.ModelCoverList;
import com.garveno.cwjgjava.bean.ModelMapCoverList;
import com.garveno.cwjgjava.bean.MyItem;
import com.garveno.cwjgjava.bean.ResultBase;
import com.garveno.cwjgjava.bean.ResultBase1;
import com.garveno.cwjgjava.clusterutil.clustering.Cluster;
import com.garveno.cwjgjava.clusterutil.clustering.ClusterManager;
import com.garveno.cwjgjava.event.CoverBfEvent;
import com.garveno.cwjgjava.net.NetConstant;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.utils.PermissionUtils;
import com.garveno.cwjgjava.utils.PublicUtil;
import com.garveno.cwjgjava.widght.JZLocationConverter;
import com.garveno.cwjgjava.widght.MultiListView;
import com.garveno.cwjgjava.widght.MyProgressDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map tab fragment. It also serves as the map's loaded callback, so onMapLoaded runs once the
 * MapView has finished its first load. Nearly all state lives in fields shared by the network
 * callbacks and click handlers, so the order in which requests return decides what the panel and
 * the map show.
 */
public class FragmentMap extends FragmentBase implements BaiduMap.OnMapLoadedCallback {
    // BEGIN 地圖控件變量定義
    @BindView(R.id.FragmentMap_mapview)
    MapView FragmentMapMapview;
    @BindView(R.id.FragmentMap_iv_loc)
    ImageView FragmentMapIvLoc;
    @BindView(R.id.FragmentMap_iv_refresh)
    ImageView FragmentMapIvRefresh;
    @BindView(R.id.FragmentMap_alarmnum)
    TextView FragmentMapAlarmnum;
    @BindView(R.id.FragmentMap_alarm_pic)
    ImageView FragmentMapAlarmPic;
    @BindView(R.id.FragmentMap_ll_alarmnum)
    LinearLayout FragmentMapLlAlarmnum;
    @BindView(R.id.FragmentMap_normalnum)
    TextView FragmentMapNormalnum;
    @BindView(R.id.FragmentMap_normal_pic)
    ImageView FragmentMapNormalPic;
    @BindView(R.id.FragmentMap_ll_normalnum)
    LinearLayout FragmentMapLlNormalnum;
    @BindView(R.id.FragmentMap_coverdetail_coverno)
    TextView FragmentMapCoverdetailCoverno;
    @BindView(R.id.FragmentMap_coverdetail_covertype)
    TextView FragmentMapCoverdetailCovertype;
    @BindView(R.id.FragmentMap_coverdetail_addr)
    TextView FragmentMapCoverdetailAddr;
    @BindView(R.id.FragmentMap_coverdetail_unit)
    TextView FragmentMapCoverdetailUnit;
    @BindView(R.id.FragmentMap_coverdetail_remark)
    TextView FragmentMapCoverdetailRemark;
    @BindView(R.id.FragmentMap_coverdetail_addtime)
    TextView FragmentMapCoverdetailAddtime;
    @BindView(R.id.FragmentMap_coverdetail_open)
    ImageView FragmentMapCoverdetailOpen;
    @BindView(R.id.FragmentMap_coverdetail_ivline)
    ImageView FragmentMapCoverdetailIvline;
    @BindView(R.id.FragmentMap_coverdetail_devicelist)
    MultiListView FragmentMapCoverdetailDevicelist;
    @BindView(R.id.FragmentMap_bottom_content)
    ScrollView FragmentMapBottomContent;
    @BindView(R.id.FragmentMap_coverdetail_navigate)
    ImageView FragmentMapCoverdetailNavigate;
    @BindView(R.id.FragmentMap_coverdetail_iv_coverpic)
    ImageView FragmentMapCoverdetailIvCoverpic;
    @BindView(R.id.FragmentMap_coverdetail_ll_coverpic)
    LinearLayout FragmentMapCoverdetailLlCoverpic;
    @BindView(R.id.FragmentMap_coverdetail_iv_gjtpic)
    ImageView FragmentMapCoverdetailIvGjtpic;
    @BindView(R.id.FragmentMap_coverdetail_ll_gjtpic)
    LinearLayout FragmentMapCoverdetailLlGjtpic;
    @BindView(R.id.FragmentMap_coverdetail_iv_mppic)
    ImageView FragmentMapCoverdetailIvMppic;
    @BindView(R.id.FragmentMap_coverdetail_ll_mppic)
    LinearLayout FragmentMapCoverdetailLlMppic;
    @BindView(R.id.FragmentMap_coverdetail_iv_qjpic)
    ImageView FragmentMapCoverdetailIvQjpic;
    @BindView(R.id.FragmentMap_coverdetail_ll_qjpic)
    LinearLayout FragmentMapCoverdetailLlQjpic;
    @BindView(R.id.FragmentMap_coverdetail_iv_sbpic)
    ImageView FragmentMapCoverdetailIvSbpic;
    @BindView(R.id.FragmentMap_coverdetail_ll_sbpic)
    LinearLayout FragmentMapCoverdetailLlSbpic;

    @BindView(R.id.FragmentMap_coverdetail_iv_bf)
    ImageView FragmentMapCoverdetailIvBf;
    @BindView(R.id.FragmentMap_coverdetail_tv_bf)
    TextView FragmentMapCoverdetailTvBf;
    @BindView(R.id.FragmentMap_coverdetail_rl_bf)
    RelativeLayout FragmentMapCoverdetailRlBf;
    @BindView(R.id.FragmentMap_coverdetail_rl_stop)
    RelativeLayout FragmentMapCoverdetailRlStop;
    @BindView(R.id.FragmentMap_coverdetail_ll_bottom)
    LinearLayout FragmentMapCoverdetailLlBottom;
    @BindView(R.id.FragmentMap_coverdetail_rl_alarmhis)
    RelativeLayout FragmentMapCoverdetailRlAlarmhis;
    @BindView(R.id.FragmentMap_coverdetail_rl_dealalarm)
    RelativeLayout FragmentMapCoverdetailRlDealalarm;
    @BindView(R.id.FragmentMap_coverdetail_rl_detail)
    RelativeLayout FragmentMapCoverdetailRlDetail;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.FragmentMap_coverdetail_iv_sectionEastPic)
    ImageView FragmentMapCoverdetailIvSectionEastPic;
    @BindView(R.id.FragmentMap_coverdetail_ll_sectionEastPic)
    LinearLayout FragmentMapCoverdetailLlSectionEastPic;
    @BindView(R.id.FragmentMap_coverdetail_iv_sectionSouthPic)
    ImageView FragmentMapCoverdetailIvSectionSouthPic;
    @BindView(R.id.FragmentMap_coverdetail_ll_sectionSouthPic)
    LinearLayout FragmentMapCoverdetailLlSectionSouthPic;
    @BindView(R.id.FragmentMap_coverdetail_iv_sectionWestPic)
    ImageView FragmentMapCoverdetailIvSectionWestPic;
    @BindView(R.id.FragmentMap_coverdetail_ll_sectionWestPic)
    LinearLayout FragmentMapCoverdetailLlSectionWestPic;
    @BindView(R.id.FragmentMap_coverdetail_iv_sectionNorthPic)
    ImageView FragmentMapCoverdetailIvSectionNorthPic;
    @BindView(R.id.FragmentMap_coverdetail_ll_sectionNorthPic)
    LinearLayout FragmentMapCoverdetailLlSectionNorthPic;

    // END 地圖控件變量定義

    // BEGIN 百度地圖相關變量定義
    private ClusterManager<MyItem> mClusterManager;//海量点聚合管理器
    /**
     * Map controller taken from the bound MapView in initData. Every marker, camera move and
     * listener in this class goes through it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Highlight marker drawn over the tapped cluster item. It is removed by a map tap, the panel's
     * close button, both filter toggles and refresh, and replaced on the next item tap.
     */
    private Marker mCurMarker;
    private BitmapDescriptor mCurrBitmapDesc;

    /**
     * Last device latitude in bd09ll, the coordinate system set in initLoc. It stays 0.0 until the
     * first fix arrives and is used as the navigation origin.
     */
    private double currLat = 0.0;
    /**
     * Last device longitude in bd09ll, paired with currLat and 0.0 until the first fix.
     */
    private double currLng = 0.0;
    /**
     * Marker for the device's own position. Only the first callback of each location listener
     * replaces it.
     */
    private Marker currmarker;

    private String typeId = "";
    /**
     * pageIndex is read only by the empty-response branch of loadCoverData and is never changed in
     * this class, so that branch keeps its value of 1.
     */
    private int pageIndex = 1, pageSize = 100;
    private String deploy = "", monitor = "";
    //搜索关键字 井号
    private String keyword = "";
    /**
     * Location client. initLoc stops the previous one and replaces it on each call, and onDestroy
     * stops the current one.
     */
    private LocationClient mLocClient;

    /**
     * Star-style loading dialog. initData shows it before the first list request, refresh and item
     * taps show it again, and the list and detail callbacks dismiss it.
     */
    private ZLoadingDialog loadingDialog;
    // END 百度地圖相關變量定義

    private ModelMapCoverList.DataBean.ResultBean selectedCover;

    private Map<String, ModelCoverList> models = new HashMap<String, ModelCoverList>();
    private Map<String, Overlay> overlays = new HashMap<String, Overlay>();

    private boolean isOpen = false;

    /**
     * Selected cover's hole key, -1 until a cluster item is tapped. The detail request, the arm or
     * disarm body and the extras of the unbind, alarm record and detail screens all read it.
     */
    private int holeId = -1;
    /**
     * lat and lng hold the selected cover's coordinates as strings, written by initCover.
     * endAddress is the destination name that is URI-encoded into each navigation intent.
     */
    private String address, lat, lng, endAddress;
    /**
     * Navigation destination in bd09 coordinates, written by the cluster item tap from the Y/X or
     * lat/lng rule. The Gaode and Tencent launchers convert it to gcj02.
     */
    private double endLat, endlng;

    /**
     * Full download URL of the cover picture, or empty when the cover has none. The click handler
     * uses it to find the starting index in picUrls.
     */
    private String coverpic = "";
    private String gjpic = "";
    private String mppic = "";
    private String qjpic = "";
    private String sbpic = "";
    private String sectionEastPic="";//断面图片-东
    private String sectionSouthPic="";//断面图片-南
    private String sectionWestPic="";//断面图片-西
    private String sectionNorthPic="";//断面图片-北
    /**
     * URLs of the five detail pictures, holding only the ones present, in the order cover, work
     * well, nameplate, full view, device. A viewer index taken from this list therefore matches
     * what initCover added.
     */
    private ArrayList<String> picUrls = new ArrayList<>();//详情图片
    /**
     * URLs of the four section pictures in east, south, west, north order, holding only the
     * non-empty ones.
     */
    private ArrayList<String> picUrls2 = new ArrayList<>();//断面图片

    private String zzjgId = "";//组织机构id
    /**
     * Normal and abnormal counts taken from the server's normalSize and alarmSize, not from the
     * list lengths.
     */
    private int zcnum = 0, ycnum = 0, unbindnum = 0;//井盖数量
    /**
     * Filter flags for the two status chips. Both start true, each toggle flips one, and refresh
     * sets both back to true.
     */
    private boolean isNormal = true, isAlarm = true;

    private String holeNo;
    private AdapterMapDevice mAdapterMapDevice;
    /**
     * Covers from the last list response, split by status: 0 goes to normallist and anything else
     * goes to alarmlist. The filter toggles rebuild the cluster items from these lists without a
     * new request.
     */
    private List<ModelMapCoverList.DataBean.ResultBean> normallist = new ArrayList<>();
    private List<ModelMapCoverList.DataBean.ResultBean> alarmlist = new ArrayList<>();
    /**
     * Devices of the selected cover, shown by mAdapterMapDevice. A device tap passes the entry at
     * the tapped position to refreshData.
     */
    private List<ModelCoverDetail.DataBean.DevicesBean> devlist = new ArrayList<>();

    /**
     * Value that the arm or disarm button will send, which is the opposite of the cover's current
     * state. initCover sets it to "1" for a cover that is not armed and to "0" for an armed one.
     */
    private String protectType ="";//1  布防  0  撤防

    /**
     * Progress dialogs for arming, disarming and restoring, created in initData. protect shows one
     * of the first two according to protectType.
     */
    private Dialog mdialog,mdialog1,mdialog2;
    /**
     * Last camera status built by onMapLoaded or by the list response before it is animated to.
     */
    private MapStatus mMapStatus;

    /**
     * Highlight icons for a selected cover, chosen in the item tap by holeBelong and status. Each
     * pair is the normal and alarm version of one cover kind.
     */
    BitmapDescriptor mapNormalSelect = BitmapDescriptorFactory
            .fromResource(R.mipmap.cover_map_normal_select);
    BitmapDescriptor mapAlarmSelect = BitmapDescriptorFactory
            .fromResource(R.mipmap.cover_map_alarm_select);
    BitmapDescriptor mapSzjNormalSelect = BitmapDescriptorFactory
            .fromResource(R.mipmap.cover_szj_normal_select);
    BitmapDescriptor mapSzjAlarmSelect = BitmapDescriptorFactory
            .fromResource(R.mipmap.cover_szj_alarm_select);
    BitmapDescriptor mapXfjNormalSelect = BitmapDescriptorFactory
            .fromResource(R.mipmap.cover_xfj_normal_select);
    BitmapDescriptor mapXfjAlarmSelect = BitmapDescriptorFactory
            .fromResource(R.mipmap.cover_xfj_alarm_select);
    BitmapDescriptor mapZyjNormalSelect = BitmapDescriptorFactory
            .fromResource(R.mipmap.cover_zyj_normal_select);
    BitmapDescriptor mapZyjAlarmSelect = BitmapDescriptorFactory
            .fromResource(R.mipmap.cover_zyj_alarm_select);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Views must be bound before initData, because initData reads the MapView and sets listeners
     * that use the panel views. initLoc comes after it because the location listener moves
     * mBaiduMap.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map2, container, false);
        ButterKnife.bind(this, view);

        //普通地图
        initData();
        //初始化定位
        initLoc();

        // When system location is off, the settings screen is opened. The fragment still finishes
        // creating its view, and a fix only arrives after the user presses the locate button
        // again.
        if (!PermissionUtils.isLocationEnabled(getActivity())) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }

        return view;
    }

    /**
     * Sets up the map, the dialogs, the device adapter and the cluster manager, starts the list
     * request and registers all the map and cluster listeners. It runs once per created view.
     */
    private void initData() {
        mBaiduMap = FragmentMapMapview.getMap();
        mBaiduMap.setOnMapLoadedCallback(this);
        // The SDK's own location layer is turned off. The device position is shown as a plain
        // marker instead, added in LocationListenner.
        mBaiduMap.setMyLocationEnabled(false);
        FragmentMapMapview.showZoomControls(true);

        loadingDialog = new ZLoadingDialog(getActivity());
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")//字
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .setDurationTime(0.5) //设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); //设置背景色
        // Shown before the list request starts. The list callback dismisses it on an error or on a
        // non-null response.
        loadingDialog.show();

        mdialog = MyProgressDialog.creatDialog(getActivity(), "布防中···", true, true);
        mdialog1 = MyProgressDialog.creatDialog(getActivity(), "撤防中···", true, true);
        mdialog2 = MyProgressDialog.creatDialog(getActivity(), "恢复中···", true, true);

        mAdapterMapDevice = new AdapterMapDevice(getActivity(), 1);

        // The cluster manager must exist before any list response arrives, because onResponse adds
        // items to it through initCoverMarker.
        mClusterManager = new ClusterManager<>(getActivity(), mBaiduMap);
        loadCoverData();

        // Marker clicks and camera changes go to the cluster manager, so its handling runs for
        // them. The click listeners registered on it below receive the cluster and item taps.
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);

        // A tap on empty map closes the detail panel and drops the highlight marker. The selection
        // fields keep their values until another item is tapped.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (FragmentMapBottomContent.getVisibility() == View.VISIBLE) {
                    FragmentMapBottomContent.setVisibility(View.GONE);
                }
                if (mCurMarker != null) {
                    mCurMarker.remove();
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        // A cluster tap fits the camera to the bounds of the items in the cluster, sized to the
        // MapView. For example, three covers a few streets apart give a bounds box just large
        // enough for all three, and the camera zooms in to it.
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                // The cast assumes the cluster's item collection is a List. The loop then extends
                // the bounds builder by each item's position.
                List<MyItem> items = (List<MyItem>) cluster.getItems();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (MyItem st : items) {
                    builder = builder.include(st.getPosition());
                }
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                        FragmentMapMapview.getWidth(), FragmentMapMapview.getHeight());
                mBaiduMap.animateMapStatus(update);
                return false;
            }
        });

        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyItem>() {
            @Override
            public boolean onClusterItemClick(MyItem myItem) {
                // The key must match the one initCoverMarker uses when it bundles each bean. The
                // bean is the list entry from the last list response, not fetched detail.
                selectedCover = (ModelMapCoverList.DataBean.ResultBean) myItem.getExtraInfo()
                        .getSerializable("modelmapcover");
                // holeId is set before loadCoverDetail runs below, because that request builds its
                // URL from it.
                holeId = selectedCover.getHoleKey();
                if (mCurMarker != null) {
                    mCurMarker.remove();
                }

                BitmapDescriptor bitmapDescriptor = null;

                // Icon choice: an empty holeBelong, or a value other than "1", "2" or "3", uses
                // the generic pair. Status 1 selects the alarm icon and any other status the
                // normal one. For example, holeBelong "2" with status 1 gives mapXfjAlarmSelect,
                // and holeBelong "" with status 0 gives mapNormalSelect.
                if (TextUtils.isEmpty(selectedCover.getHoleBelong())) {
                    if (selectedCover.getStatus() == 1) {
                        //水井盖 报警状态
                        bitmapDescriptor = mapAlarmSelect;
                    } else {
                        //水井盖 正常状态
                        bitmapDescriptor = mapNormalSelect;
                    }
                } else {
                    if (selectedCover.getHoleBelong().equals("1")) {
                        //水井盖
                        if (selectedCover.getStatus() == 1) {
                            //报警状态
                            bitmapDescriptor = mapSzjAlarmSelect;
                        } else {
                            //正常状态
                            bitmapDescriptor = mapSzjNormalSelect;
                        }
                    } else if (selectedCover.getHoleBelong().equals("2")) {
                        //消防井
                        if (selectedCover.getStatus() == 1) {
                            //报警状态
                            bitmapDescriptor = mapXfjAlarmSelect;
                        } else {
                            //正常状态
                            bitmapDescriptor = mapXfjNormalSelect;
                        }
                    } else if (selectedCover.getHoleBelong().equals("3")) {
                        //组合阀井
                        if (selectedCover.getStatus() == 1) {
                            //报警状态
                            bitmapDescriptor = mapZyjAlarmSelect;
                        } else {
                            //正常状态
                            bitmapDescriptor = mapZyjNormalSelect;
                        }
                    } else {
                        if (selectedCover.getStatus() == 1) {
                            //水井盖 报警状态
                            bitmapDescriptor = mapAlarmSelect;
                        } else {
                            //水井盖 正常状态
                            bitmapDescriptor = mapNormalSelect;
                        }
                    }
                }

                // The highlight is a separate overlay placed at the item's marker position, so it
                // sits on top of the cluster marker rather than replacing it.
                OverlayOptions option = new MarkerOptions().position(myItem.getPosition()).icon(bitmapDescriptor);
                mCurMarker = (Marker) mBaiduMap.addOverlay(option);
                // The camera jumps to the item at once, then animates to zoom 16 over 200 ms, so
                // the centring happens before the zoom.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(myItem.getPosition());
                mBaiduMap.setMapStatus(u);
                MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(16f);
                mBaiduMap.animateMapStatus(zoom, 200);
                // The close button shows the close icon while the panel is open.
                FragmentMapBottomContent.setVisibility(View.VISIBLE);
                FragmentMapCoverdetailOpen.setImageResource(R.mipmap.close);
                // Shown until loadCoverDetail's callback dismisses it on an error or on any
                // response.
                if (loadingDialog != null) {
                    loadingDialog.show();
                }

                // The request is asynchronous, so the destination below is computed before the
                // detail arrives. initCover later writes the string lat and lng from the detail's
                // own Y/X.
                loadCoverDetail();

                // Destination rule, shared with getLatLng, initCover and loadCoverData. If Y or X is
                // empty, the lat/lng fields are used, here as the marker holds them (initCoverMarker
                // puts a cover without them at (0, 0)). If both Y and X are above 10, they are
                // passed to wgs84tobd09 as (lat, lng) and the result is used. Otherwise the lat/lng
                // fields are used. For example, Y="30.5" and X="114.3" are converted, while Y="0"
                // and X="0" fall back to lat/lng.
                if (TextUtils.isEmpty(selectedCover.getY()) || TextUtils.isEmpty(selectedCover.getX())) {
                    endLat = myItem.getPosition().latitude;
                    endlng = myItem.getPosition().longitude;
                } else {
                    if (Double.valueOf(selectedCover.getY()) > 10 && Double.valueOf(selectedCover.getX()) > 10) {
                        endLat = PublicUtil.wgs84tobd09(Double.valueOf(selectedCover.getY()),
                                Double.valueOf(selectedCover.getX())).getLatitude();
                        endlng = PublicUtil.wgs84tobd09(Double.valueOf(selectedCover.getY()),
                                Double.valueOf(selectedCover.getX())).getLongitude();
                    } else {
                        endLat = myItem.getPosition().latitude;
                        endlng = myItem.getPosition().longitude;
                    }
                }

                // Returning false leaves the click unconsumed, as in the cluster tap.
                return false;
            }
        });

        mAdapterMapDevice.setOnItemClickListener(new AdapterMapDevice.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // The device key is turned into a string for the restore URL. Position indexes
                // devlist, which holds what the adapter was last given.
                String devkey = devlist.get(position).getDevKey() + "";
                refreshData(devkey);
            }
        });
    }

    /**
     * Starts a one-shot location request. It is called from onCreateView and from each press of
     * the locate button.
     */
    private void initLoc() {
        // A press of the locate button replaces the client, so the previous one is stopped.
        if (mLocClient != null)
            mLocClient.stop();
        try {
            // 声明LocationClient类
            mLocClient = new LocationClient(getActivity());
            //配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
            LocationClientOption option = new LocationClientOption();
            // 声明定位回调监听
            mLocClient.registerLocationListener(new LocationListenner());

            option.setOpenGps(true);
            // Fixes come back in bd09ll, the Baidu map's own system. currLat and currLng therefore
            // go into the Baidu navigation URI unchanged, while the Gaode launcher converts them.
            option.setCoorType("bd09ll");   //设置返回值的坐标类型。
            // A scan span of 0 asks the SDK for a single fix per start rather than periodic
            // updates.
            option.setScanSpan(0);
            mLocClient.setLocOption(option);
            mLocClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives fixes from the client built in initLoc. Each fix updates the origin fields, but
     * only the first one per listener moves the camera and places the position marker.
     */
    public class LocationListenner implements BDLocationListener {
        private boolean isFirstLoc = true;

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored and leaves the origin unchanged.
            if (location == null)
                return;

            // Stored on every callback, so navigation always uses the most recent fix received.
            currLat = location.getLatitude();
            currLng = location.getLongitude();

            if (isFirstLoc) {
                isFirstLoc = false;

                // The marker from an earlier press is removed first, so only one position marker
                // stays on the map.
                if (currmarker != null) {
                    currmarker.remove();
                }

                LatLng ll = new LatLng(currLat, currLng);
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 14 centred on the fix. The list response and the filter toggles may move
                // the camera again afterwards.
                builder.target(ll).zoom(14.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.map_loc);

                OverlayOptions option = new MarkerOptions().position(ll).icon(bitmap);

                currmarker = (Marker) (mBaiduMap.addOverlay(option));
            }
        }
    }

    //加载井盖列表数据
    public void loadCoverData() {
        // Fetches the whole cover list in one GET with the bearer token, fills the two status
        // lists, updates the count labels, adds every cover to the cluster manager and centres the
        // camera on the first cover. It does not clear old cluster items, so callers clear first.
        OkHttpUtils.get().url(UrlUtils.getMapCoverList())
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelMapCoverList>() {
                    @Override
                    public ModelMapCoverList parseNetworkResponse(Response response, int i) throws Exception {
                        // The body is read once as a string. The JSONObject round trip below
                        // rejects a body that is not a JSON object.
                        String string = response.body().string();
                        ModelMapCoverList modelMapCoverList = new ModelMapCoverList();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelMapCoverList>()).create();
                        try {
                            // A body that does not parse as a JSON object throws JSONException
                            // here, and the method returns null, which reaches onResponse as a
                            // null model.
                            JSONObject jsonObject = new JSONObject(string);
                            Type type = new TypeToken<ModelMapCoverList>() {
                            }.getType();
                            modelMapCoverList = gson.fromJson(jsonObject.toString(), type);
                            return modelMapCoverList;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int i) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (UtilNet.isConnection()) {
                            showToastShort("请求数据失败，请重试");
                        } else {
                            showToastShort("网络不可用，请重新设置");
                        }
                        Log.i("FragmentMap", "\u8bf7\u6c42\u5931\u8d25\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
                    }

                    @Override
                    public void onResponse(ModelMapCoverList response, int i) {
                        if (response != null) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }

                            // Both lists are emptied before refilling, so repeated loads do not
                            // duplicate entries even when the result turns out empty.
                            normallist.clear();
                            alarmlist.clear();
                            if (response != null && response.getData() != null && response.getData().getResult() != null) {
                                // An empty result list skips the counts, markers and camera move,
                                // so the labels keep their previous text and no message is shown.
                                if (response.getData().getResult().size() > 0) {
                                    for (int j = 0; j < response.getData().getResult().size(); j++) {
                                        if(response.getData().getResult().get(j).getStatus()==0) {
                                            normallist.add(response.getData().getResult().get(j));
                                        }else {
                                            alarmlist.add(response.getData().getResult().get(j));
                                        }
                                    }

                                    // The counts come from the server summary. A response whose
                                    // list holds two alarm covers but whose alarmSize is 5 shows
                                    // 5.
                                    ycnum= response.getData().getAlarmSize();
                                    zcnum = response.getData().getNormalSize();

                                    FragmentMapNormalnum.setText("正常：" + zcnum + "处");
                                    FragmentMapAlarmnum.setText("异常：" + ycnum + "处");

                                    // Normal covers are added before alarm covers. On the first
                                    // load the cluster manager is empty, and refresh clears it
                                    // before reloading.
                                    initCoverMarker(normallist);
                                    initCoverMarker(alarmlist);

                                    double lat = 0;
                                    double lng = 0;
                                    // A first cover without Y/X and lat/lng centres on (0, 0), where its
                                    // marker stands.
                                    if (TextUtils.isEmpty(response.getData().getResult().get(0).getY()) || TextUtils.isEmpty(response.getData().getResult().get(0).getX())) {
                                        if (!TextUtils.isEmpty(response.getData().getResult().get(0).getLat()) && !TextUtils.isEmpty(response.getData().getResult().get(0).getLng())) {
                                            lat = Double.valueOf(response.getData().getResult().get(0).getLat());
                                            lng = Double.valueOf(response.getData().getResult().get(0).getLng());
                                        }
                                    } else {
                                        if (Double.valueOf(response.getData().getResult().get(0).getY()) > 10
                                                && Double.valueOf(response.getData().getResult().get(0).getX()) > 10) {
                                            lat = PublicUtil.wgs84tobd09(Double.valueOf(response.getData().getResult().get(0).getY()),
                                                    Double.valueOf(response.getData().getResult().get(0).getX())).getLatitude();
                                            lng = PublicUtil.wgs84tobd09(Double.valueOf(response.getData().getResult().get(0).getY()),
                                                    Double.valueOf(response.getData().getResult().get(0).getX())).getLongitude();
                                        } else {
                                            lat = Double.valueOf(response.getData().getResult().get(0).getLat());
                                            lng = Double.valueOf(response.getData().getResult().get(0).getLng());
                                        }
                                    }
                                    // Zoom rule: the truncated current zoom is compared with 12.
                                    // At 9, after onMapLoaded, the camera goes to 12. At 12.7,
                                    // truncated to 12, it goes to 13, so a reload at zoom 12 still
                                    // produces a visible move.
                                    int currZoom = (int)mBaiduMap.getMapStatus().zoom;
                                    if(currZoom !=12)
                                    {
                                        mMapStatus = new MapStatus.Builder().target(new LatLng(lat, lng))
                                                .zoom(12.0f).build();
                                    }
                                    else
                                    {
                                        mMapStatus = new MapStatus.Builder().target(new LatLng(lat, lng))
                                                .zoom(currZoom+1).build();
                                    }


                                    // Animated rather than set, so a later camera change can still
                                    // interrupt it.
                                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                                }
                            } else {
                                showToastShort("暂无相关数据");
                            }
                        } else {
                            if (UtilNet.isConnection()) {
                                if (pageIndex == 1) {
                                    showToastShort("暂无相关数据");
                                } else {
                                    showToastShort("请求数据失败，请重试");
                                }
                            } else {
                                showToastShort("网络不可用，请重新设置");
                            }
                        }
                    }
                });
    }

    /**
     * Builds one cluster item per bean from its lat and lng strings and adds them all in a single
     * call. A bean missing either one is placed at (0, 0). Unlike getLatLng and the destination
     * rule, this never reads Y or X.
     */
    private void initCoverMarker(List<ModelMapCoverList.DataBean.ResultBean> list) {
        List<MyItem> items = new ArrayList<MyItem>();
        // A null list adds nothing, and addItems then receives an empty list.
        for (int i = 0; list != null && i < list.size(); i++) {
            double lat = 0;
            double lng = 0;
            if (TextUtils.isEmpty(list.get(i).getLat()) || TextUtils.isEmpty(list.get(i).getLng())) {
                lat = 0;
                lng = 0;
            } else {
                // Double.valueOf parses the text, so "30.59" gives 30.59.
                lat = Double.valueOf(list.get(i).getLat());
                lng = Double.valueOf(list.get(i).getLng());
            }
            LatLng latLng = new LatLng(lat, lng);
            Bundle bundle = new Bundle();
            // The whole bean rides in the item's bundle under "modelmapcover", which the item tap
            // reads back.
            bundle.putSerializable("modelmapcover", list.get(i));
            MyItem clusterItem = new MyItem(latLng, bundle);
            items.add(clusterItem);
        }
        mClusterManager.addItems(items);
    }

    /**
     * Single handler for the panel and toolbar buttons, dispatched by view id.
     */
    @OnClick({R.id.FragmentMap_iv_refresh,
            R.id.FragmentMap_iv_loc,
            R.id.FragmentMap_ll_alarmnum,
            R.id.FragmentMap_ll_normalnum,
            R.id.FragmentMap_coverdetail_navigate,
            R.id.FragmentMap_coverdetail_open,
            R.id.FragmentMap_coverdetail_iv_coverpic,
            R.id.FragmentMap_coverdetail_iv_gjtpic,
            R.id.FragmentMap_coverdetail_iv_mppic,
            R.id.FragmentMap_coverdetail_iv_qjpic,
            R.id.FragmentMap_coverdetail_iv_sbpic,
            R.id.FragmentMap_coverdetail_rl_stop,
            R.id.FragmentMap_coverdetail_rl_dealalarm,
            R.id.FragmentMap_coverdetail_rl_alarmhis,
            R.id.FragmentMap_coverdetail_rl_detail,
            R.id.FragmentMap_coverdetail_iv_sectionEastPic,
            R.id.FragmentMap_coverdetail_iv_sectionSouthPic,
            R.id.FragmentMap_coverdetail_iv_sectionWestPic,
            R.id.FragmentMap_coverdetail_iv_sectionNorthPic,
            R.id.FragmentMap_coverdetail_rl_bf,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //刷新
            case R.id.FragmentMap_iv_refresh:
                // Resets both filters and reloads the list from the server.
                refresh();
                break;
            //定位
            case R.id.FragmentMap_iv_loc:
                // Requests a new fix and recentres the camera on it.
                initLoc();
                break;
            case R.id.FragmentMap_ll_alarmnum:
                // The zoom is truncated to an int before being shifted, so 12.6 becomes 12, then
                // 11 when hiding and 13 when showing.
                int zoom1 = (int) mBaiduMap.getMapStatus().zoom;

                if (mCurMarker != null) {
                    mCurMarker.remove();
                }
                LatLng latlng1 = null;

                //异常点击
                if (isAlarm) {
                    isAlarm = false;
                    FragmentMapAlarmPic.setImageResource(R.mipmap.alarm_unselect);
                    // clear() removes every overlay, so the device position marker and the
                    // highlight go too. Only the cluster items are re-added.
                    mBaiduMap.clear();
                    mClusterManager.clearItems();
                    if (isNormal) {
                        //正常地址拼接
                        if (normallist != null && normallist.size() > 0) {
                            initCoverMarker(normallist);
                            latlng1 = getLatLng(normallist.get(0));
                        }

                    }

                    MapStatus ms = new MapStatus.Builder().target(latlng1).zoom(zoom1 - 1).build();
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory
                            .newMapStatus(ms));

                } else {
                    // Showing alarm covers adds them on top of whatever items are present without
                    // clearing. The camera goes one level in, aimed at the first alarm cover when
                    // that list has entries.
                    isAlarm = true;
                    FragmentMapAlarmPic.setImageResource(R.mipmap.alarm);
                    //报警地址拼接
                    if (alarmlist != null && alarmlist.size() > 0) {
                        initCoverMarker(alarmlist);
                        latlng1 = getLatLng(alarmlist.get(0));
                    }
                    MapStatus ms = new MapStatus.Builder().target(latlng1).zoom(zoom1 + 1).build();
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory
                            .newMapStatus(ms));
                }
                break;
            case R.id.FragmentMap_ll_normalnum:
                int zoom2 = (int) mBaiduMap.getMapStatus().zoom;

                if (mCurMarker != null) {
                    mCurMarker.remove();
                }

                // Mirrors the alarm chip: hiding clears the map and keeps only the alarm covers
                // when that filter is on, and showing adds the normal covers back. Here the camera
                // moves only when the list used has entries.
                if (isNormal) {
                    isNormal = false;
                    FragmentMapNormalPic.setImageResource(R.mipmap.normal_unselect);
                    mBaiduMap.clear();
                    mClusterManager.clearItems();
                    if (isAlarm) {
                        if (alarmlist != null && alarmlist.size() > 0) {
                            initCoverMarker(alarmlist);
                            LatLng latlng3 = getLatLng(alarmlist.get(0));
                            MapStatus ms1 = new MapStatus.Builder().target(latlng3).zoom(zoom2 - 1).build();
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory
                                    .newMapStatus(ms1));
                        }
                    }

                } else {
                    isNormal = true;
                    FragmentMapNormalPic.setImageResource(R.mipmap.normal);
                    if (normallist != null && normallist.size() > 0) {
                        initCoverMarker(normallist);
                        LatLng latlng2 = getLatLng(normallist.get(0));
                        MapStatus ms = new MapStatus.Builder().target(latlng2).zoom(zoom2 + 1).build();
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                                .newMapStatus(ms));
                    }
                }
                break;
            //导航
            case R.id.FragmentMap_coverdetail_navigate:
                // Opens the app chooser. Navigation uses the destination stored by the last item
                // tap and the last location fix.
                showMapSelect();
                break;
            // The close button hides the panel and the highlight, and leaves the selection fields
            // unchanged.
            case R.id.FragmentMap_coverdetail_open:
                if (FragmentMapBottomContent.getVisibility() == View.VISIBLE) {
                    FragmentMapBottomContent.setVisibility(View.GONE);
                }
                if (mCurMarker != null) {
                    mCurMarker.remove();
                }
                break;
            //查看大图
            case R.id.FragmentMap_coverdetail_iv_coverpic:
                // Opens the viewer on the whole detail list, starting at this picture. For
                // example, with no cover picture but a work well picture, picUrls holds the work
                // well URL at index 0, so a tap on it starts at 0. An empty URL opens nothing.
                if (!TextUtils.isEmpty(coverpic)) {
                    int index = picUrls.indexOf(coverpic);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_gjtpic:
                if (!TextUtils.isEmpty(gjpic)) {
                    int index = picUrls.indexOf(gjpic);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_mppic:
                if (!TextUtils.isEmpty(mppic)) {
                    int index = picUrls.indexOf(mppic);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_qjpic:
                if (!TextUtils.isEmpty(qjpic)) {
                    int index = picUrls.indexOf(qjpic);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sbpic:
                if (!TextUtils.isEmpty(sbpic)) {
                    int index = picUrls.indexOf(sbpic);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sectionEastPic:
                if (!TextUtils.isEmpty(sectionEastPic)) {
                    // Section pictures use their own list, so indexes count only east, south, west
                    // and north pictures that are present.
                    int index = picUrls2.indexOf(sectionEastPic);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sectionSouthPic:
                if (!TextUtils.isEmpty(sectionSouthPic)) {
                    int index = picUrls2.indexOf(sectionSouthPic);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sectionWestPic:
                if (!TextUtils.isEmpty(sectionWestPic)) {
                    int index = picUrls2.indexOf(sectionWestPic);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sectionNorthPic:
                if (!TextUtils.isEmpty(sectionNorthPic)) {
                    int index = picUrls2.indexOf(sectionNorthPic);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            // The unbind screen receives holeId under the key "hole_id".
            case R.id.FragmentMap_coverdetail_rl_stop:
                Bundle mbundle5 = new Bundle();
                mbundle5.putInt("hole_id", holeId);
                openActivity(ActivityUnbindDevice.class, mbundle5);
                break;
            case R.id.FragmentMap_coverdetail_rl_alarmhis:
                // Alarm history and alarm handling open the same screen under "hole_key", told
                // apart only by type "2" and "1".
                Bundle mbundle2 = new Bundle();
                mbundle2.putInt("hole_key", holeId);
                mbundle2.putString("type", "2");
                openActivity(ActivityAlarmRecord.class, mbundle2);
                break;
            case R.id.FragmentMap_coverdetail_rl_dealalarm:
                Bundle mbundle3 = new Bundle();
                mbundle3.putInt("hole_key", holeId);
                mbundle3.putString("type", "1");
                openActivity(ActivityAlarmRecord.class, mbundle3);
                break;
            case R.id.FragmentMap_coverdetail_rl_detail:
                // The detail screen receives the same id under the key "holeId".
                Bundle bundle = new Bundle();
                bundle.putInt("holeId", holeId);
                openActivity(ActivityCoverDetail.class, bundle);
                break;
            //布防 撤防
            case R.id.FragmentMap_coverdetail_rl_bf:
                // Sends the arm or disarm request for the selected cover with the action held in
                // protectType.
                protect();
                break;
        }
    }

    /**
     * Full reset: both filters on with their icons restored, all overlays and cluster items
     * removed, then a new list request. It runs from the refresh button and after a successful
     * device restore.
     */
    private void refresh() {
        isNormal = true;
        isAlarm = true;
        if (mCurMarker != null) {
            mCurMarker.remove();
        }
        mBaiduMap.clear();
        mClusterManager.clearItems();
        FragmentMapNormalPic.setImageResource(R.mipmap.normal);
        FragmentMapAlarmPic.setImageResource(R.mipmap.alarm);
        // loadingDialog is created in initData, which runs before any button can be pressed.
        loadingDialog.show();
        loadCoverData();
    }


    /**
     * Fetches the detail of the cover in holeId and passes it to initCover. It runs after an item
     * tap and after a successful arm or disarm.
     */
    private void loadCoverDetail() {
        OkHttpUtils.get().url(UrlUtils.getCoverDetail(holeId))
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelCoverDetail>() {
                    @Override
                    public ModelCoverDetail parseNetworkResponse(Response response, int i) throws Exception {
                        String string = response.body().string();
                        ModelCoverDetail modelCoverDetail = new ModelCoverDetail();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelCoverDetail>()).create();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            Type type = new TypeToken<ModelCoverDetail>() {
                            }.getType();
                            modelCoverDetail = gson.fromJson(jsonObject.toString(), type);
                            return modelCoverDetail;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int i) {
                        // On failure the panel stays open with whatever it showed before.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        showToastShort("请求失败");
                    }

                    @Override
                    public void onResponse(ModelCoverDetail response, int i) {
                        // Dismissed before the response is checked, so a null model closes the
                        // dialog without any message.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (response != null) {
                            // Only code 200 with data fills the panel. Any other code shows the
                            // server's msg.
                            if (response.getCode() == 200 && response.getData() != null) {
                                endAddress = response.getData().getAddr();
                                initCover(response.getData());
                            } else {
                                showToastShort(response.getMsg());
                            }
                        }
                    }
                });
    }


    //单个设备恢复正常
    private void refreshData(String devkey) {
        // Asks the server to return one device to normal. On success the panel closes and the
        // whole list is reloaded, because the cover's status and counts may have changed.
        OkHttpUtils.get()
                .url(UrlUtils.returnNormal(devkey))
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ResultBase>() {
                    @Override
                    public ResultBase parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();
                        ResultBase resultBase = new ResultBase();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ResultBase>()).create();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            Type type = new TypeToken<ResultBase>() {
                            }.getType();
                            resultBase = gson.fromJson(jsonObject.toString(), type);
                            return resultBase;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // Closed only when it is showing. This method itself does not show it.
                        if (mdialog2!=null&&mdialog2.isShowing()){
                            mdialog2.dismiss();
                        }
                        if (UtilNet.isConnection()) {
                            showToastShort("请求失败");
                        } else {
                            showToastShort("网络不可用，请检查网络配置");
                        }
                    }

                    @Override
                    public void onResponse(ResultBase returnResult, int id) {
                        if (mdialog2!=null&&mdialog2.isShowing()){
                            mdialog2.dismiss();
                        }
                        if (null != returnResult) {
                            // Success hides the panel before refresh clears the map, so no stale
                            // detail stays visible over the reloaded markers.
                            if (returnResult.getCode() == 200) {
                                showToastShort("恢复成功");
                                if (FragmentMapBottomContent.getVisibility()==View.VISIBLE){
                                    FragmentMapBottomContent.setVisibility(View.GONE);
                                }
                                refresh();
                            } else {
                                showToastShort("恢复失败");
                            }
                        } else {
                            if (UtilNet.isConnection()) {
                                showToastShort("恢复失败");
                            } else {
                                showToastShort("网络不可用，请检查网络配置");
                            }
                        }
                    }
                });
    }

    /**
     * Camera target for a list entry, using the same Y/X rule as the destination calculation. An
     * entry without Y/X and lat/lng gives (0, 0), where its marker stands.
     */
    private LatLng getLatLng(ModelMapCoverList.DataBean.ResultBean bean) {
        // Example: Y="30.5" and X="114.3" are both above 10, so the converted point is returned.
        // Y="" with lat="30.59" and lng="114.30" returns (30.59, 114.30).
        double lat1 = 0;
        double lng1 = 0;
        if (TextUtils.isEmpty(bean.getY()) || TextUtils.isEmpty(bean.getX())) {
            if (!TextUtils.isEmpty(bean.getLat()) && !TextUtils.isEmpty(bean.getLng())) {
                lat1 = Double.valueOf(bean.getLat());
                lng1 = Double.valueOf(bean.getLng());
            }
        } else {
            if (Double.valueOf(bean.getY()) > 10 && Double.valueOf(bean.getX()) > 10) {
                lat1 = PublicUtil.wgs84tobd09(Double.valueOf(bean.getY()),
                        Double.valueOf(bean.getX())).getLatitude();
                lng1 = PublicUtil.wgs84tobd09(Double.valueOf(bean.getY()),
                        Double.valueOf(bean.getX())).getLongitude();
            } else {
                lat1 = Double.valueOf(bean.getLat());
                lng1 = Double.valueOf(bean.getLng());
            }
        }
        return new LatLng(lat1, lng1);
    }

    /**
     * Fills the bottom panel from one cover's detail. The picture lists and addresses are cleared
     * first so the viewer indexes match only this cover's pictures, and a missing one opens none.
     */
    private void initCover(ModelCoverDetail.DataBean data) {
        picUrls.clear();
        picUrls2.clear();
        coverpic = gjpic = mppic = qjpic = sbpic = "";
        sectionEastPic = sectionSouthPic = sectionWestPic = sectionNorthPic = "";
        endAddress = data.getAddr();
        // Same Y/X rule as the other coordinate helpers, except the result is kept as strings in
        // the lat and lng fields.
        if (TextUtils.isEmpty(data.getY()) || TextUtils.isEmpty(data.getX())) {
            lat = data.getLat() + "";
            lng = data.getLng() + "";
        } else {
            if (Double.valueOf(data.getY()) > 10 && Double.valueOf(data.getX()) > 10) {
                lat = PublicUtil.wgs84tobd09(Double.valueOf(data.getY()),
                        Double.valueOf(data.getX())).getLatitude() + "";
                lng = PublicUtil.wgs84tobd09(Double.valueOf(data.getY()),
                        Double.valueOf(data.getX())).getLongitude() + "";
            } else {
                lat = data.getLat() + "";
                lng = data.getLng() + "";
            }
        }

        // Overwritten in each branch of the protect check below, so the raw value only stands here
        // for a moment.
        protectType=data.getProtect();

        holeNo=data.getHoleNo();

        // The device list is replaced only when the detail has devices. Otherwise the list and its
        // divider are hidden, and devlist keeps its earlier entries.
        if (data.getDevices()!=null&&data.getDevices().size()>0){
            devlist.clear();
            devlist.addAll(data.getDevices());
            FragmentMapCoverdetailDevicelist.setVisibility(View.VISIBLE);
            FragmentMapCoverdetailIvline.setVisibility(View.VISIBLE);
            // The adapter is attached again each time devices arrive, and setList hands it the
            // shared devlist.
            FragmentMapCoverdetailDevicelist.setAdapter(mAdapterMapDevice);
            mAdapterMapDevice.setList(devlist);
            mAdapterMapDevice.notifyDataSetChanged();
        }else {
            FragmentMapCoverdetailIvline.setVisibility(View.GONE);
            FragmentMapCoverdetailDevicelist.setVisibility(View.GONE);
        }

        // Empty text fields show a placeholder label instead of a blank.
        if (TextUtils.isEmpty(data.getHoleNo())) {
            FragmentMapCoverdetailCoverno.setText("暂无");
        } else {
            FragmentMapCoverdetailCoverno.setText(data.getHoleNo());
        }

        // Protect "0" or an empty value shows the cover as not armed in red and sets protectType
        // to "1", so the button arms it. Any other value shows it as armed in blue and sets "0",
        // so the button disarms it.
        if (!TextUtils.isEmpty(data.getProtect())) {
            if (data.getProtect().equals("0")) {
                FragmentMapCoverdetailCovertype.setText("未布防");
                FragmentMapCoverdetailCovertype.setTextColor(getResources().getColor(R.color.red));

                protectType="1";
                FragmentMapCoverdetailTvBf.setText("布防");
                FragmentMapCoverdetailIvBf.setImageResource(R.mipmap.bf);
            } else {
                FragmentMapCoverdetailCovertype.setText("已布防");
                FragmentMapCoverdetailCovertype.setTextColor(getResources().getColor(R.color.blue));

                protectType="0";
                FragmentMapCoverdetailTvBf.setText("撤防");
                FragmentMapCoverdetailIvBf.setImageResource(R.mipmap.cf);
            }
        } else {
            FragmentMapCoverdetailCovertype.setText("未布防");
            FragmentMapCoverdetailCovertype.setTextColor(getResources().getColor(R.color.red));

            protectType="1";
            FragmentMapCoverdetailTvBf.setText("布防");
            FragmentMapCoverdetailIvBf.setImageResource(R.mipmap.bf);
        }
        if (TextUtils.isEmpty(data.getAddr())) {
            FragmentMapCoverdetailAddr.setText("暂无");
        } else {
            FragmentMapCoverdetailAddr.setText(data.getAddr());
        }
        if (TextUtils.isEmpty(data.getSubordinateUnits())) {
            FragmentMapCoverdetailUnit.setText("暂无");
        } else {
            FragmentMapCoverdetailUnit.setText(data.getSubordinateUnits());
        }
        if (TextUtils.isEmpty(data.getRemark())) {
            FragmentMapCoverdetailRemark.setText("暂无");
        } else {
            FragmentMapCoverdetailRemark.setText(data.getRemark());
        }
        if (TextUtils.isEmpty(data.getAddTime())) {
            FragmentMapCoverdetailAddtime.setText("暂无");
        } else {
            FragmentMapCoverdetailAddtime.setText(data.getAddTime());
        }
        //水井盖图片
        if (TextUtils.isEmpty(data.getHolePic())) {
            FragmentMapCoverdetailIvCoverpic.setImageResource(R.mipmap.default_pic);
        } else {
            // The URL is the API base plus file/download with the stored file name as fileName.
            // Each present picture is appended to picUrls at once, which fixes its viewer index.
            coverpic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getHolePic();
            picUrls.add(coverpic);
            Glide.with(getActivity()).load(coverpic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvCoverpic);

        }
        //工井图片
        if (TextUtils.isEmpty(data.getWorkWellPic())) {
            FragmentMapCoverdetailIvGjtpic.setImageResource(R.mipmap.default_pic);
        } else {
            gjpic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getWorkWellPic();
            picUrls.add(gjpic);
            Glide.with(getActivity()).load(gjpic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvGjtpic);
        }
        //铭牌图片
        if (TextUtils.isEmpty(data.getNameplatePic())) {
            FragmentMapCoverdetailIvMppic.setImageResource(R.mipmap.default_pic);
        } else {
            mppic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getNameplatePic();
            picUrls.add(mppic);
            Glide.with(getActivity()).load(mppic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvMppic);
        }
        //全景图
        if (TextUtils.isEmpty(data.getFullViewPic())) {
            FragmentMapCoverdetailIvQjpic.setImageResource(R.mipmap.default_pic);
        } else {
            qjpic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getFullViewPic();
            picUrls.add(qjpic);
            Glide.with(getActivity()).load(qjpic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvQjpic);
        }
        //设备图
        if (TextUtils.isEmpty(data.getDevPic())) {
            FragmentMapCoverdetailIvSbpic.setImageResource(R.mipmap.default_pic);
        } else {
            sbpic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getDevPic();
            picUrls.add(sbpic);
            Glide.with(getActivity()).load(sbpic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSbpic);
        }
        //井盖东面断面图
        if (TextUtils.isEmpty(data.getSectionEastPic())) {
            FragmentMapCoverdetailIvSectionEastPic.setImageResource(R.mipmap.default_pic);
        } else {
            sectionEastPic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getSectionEastPic();
            picUrls2.add(sectionEastPic);
            Glide.with(getActivity()).load(sectionEastPic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSectionEastPic);
        }
        //井盖南面断面图
        if (TextUtils.isEmpty(data.getSectionSouthPic())) {
            FragmentMapCoverdetailIvSectionSouthPic.setImageResource(R.mipmap.default_pic);
        } else {
            sectionSouthPic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getSectionSouthPic();
            picUrls2.add(sectionSouthPic);
            Glide.with(getActivity()).load(sectionSouthPic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSectionSouthPic);
        }
        //井盖西面断面图
        if (TextUtils.isEmpty(data.getSectionWestPic())) {
            FragmentMapCoverdetailIvSectionWestPic.setImageResource(R.mipmap.default_pic);
        } else {
            sectionWestPic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getSectionWestPic();
            picUrls2.add(sectionWestPic);
            Glide.with(getActivity()).load(sectionWestPic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSectionWestPic);
        }
        //井盖北面断面图
        if (TextUtils.isEmpty(data.getSectionNorthPic())) {
            FragmentMapCoverdetailIvSectionNorthPic.setImageResource(R.mipmap.default_pic);
        } else {
            sectionNorthPic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getSectionNorthPic();
            picUrls2.add(sectionNorthPic);
            Glide.with(getActivity()).load(sectionNorthPic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSectionNorthPic);
        }

    }

    /**
     * Builds the arm or disarm body for the single selected cover and posts it as JSON with the
     * bearer token. With holeId 42 and protectType "1" the body is
     * {"holeKeys":[42],"protect":"1"}, in whatever key order the HashMap gives.
     */
    private void protect() {
        Map<String, Object> map = new HashMap<>();
        List<Long> holeKeys = new ArrayList<>();
        // holeId is widened to long because the body lists keys as longs.
        holeKeys.add((long) holeId);
        map.put("holeKeys", holeKeys);
        map.put("protect", protectType);
        String json = new Gson().toJson(map);

        OkHttpUtils
                .postString()
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .content(json)
                .url(UrlUtils.protect())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new Callback<ResultBase1>() {
                    @Override
                    public ResultBase1 parseNetworkResponse(Response response, int i) throws Exception {
                        String string = response.body().string();
                        ResultBase1 resultBase1 = new ResultBase1();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ResultBase1>()).create();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            Type type = new TypeToken<ResultBase1>() {
                            }.getType();
                            resultBase1 = gson.fromJson(jsonObject.toString(), type);
                            return resultBase1;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onBefore(Request request, int i) {
                        super.onBefore(request, i);
                        //开启等待动画
                        if (protectType.equals("0")) {
                            mdialog1.show();
                        } else {
                            mdialog.show();

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        mdialog.dismiss();
                        mdialog1.dismiss();
                        if (UtilNet.isConnection()) {
                            if (protectType.equals("0")) {
                                showToastShort("撤防失败");
                            } else {
                                showToastShort("布防失败");
                            }
                        } else {
                            showToastShort("网络不可用");
                        }
                    }

                    @Override
                    public void onResponse(ResultBase1 returnResult, int id) {
                        if (protectType.equals("0")) {
                            if (mdialog1!=null&&mdialog1.isShowing()){
                                mdialog1.dismiss();
                            }
                        }else {
                            if (mdialog!=null&&mdialog.isShowing()){
                                mdialog.dismiss();
                            }
                        }
                        if (returnResult != null) {
                            if (returnResult.getCode()==200) {
                                if (protectType.equals("0")) {
                                    showToastShort("撤防成功");
                                } else {
                                    showToastShort("布防成功");
                                }
                                //成功
                                EventBus.getDefault().post(new CoverBfEvent());
                                loadCoverDetail();

                            } else {
                                if (protectType.equals("0")) {
                                    showToastShort("撤防失败");
                                } else {
                                    showToastShort("布防失败");
                                }
                            }
                        } else {
                            if (UtilNet.isConnection()) {
                                if (protectType.equals("0")) {
                                    showToastShort("撤防失败");
                                } else {
                                    showToastShort("布防失败");
                                }
                            } else {
                                showToastShort("网络不可用");
                            }
                        }
                    }
                });
    }

    @Override
    public void onMapLoaded() {
        mMapStatus = new MapStatus.Builder().zoom(9.0f).build();

        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(mMapStatus));
    }


    /**
     * Bottom dialog offering three navigation apps. Each choice launches its app and closes the
     * dialog.
     */
    private void showMapSelect() {
        final Dialog mDialog = new Dialog(getActivity(), R.style.DialogStyleBottom);
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_map_select, null);
        mDialog.setContentView(mView);
        mDialog.show();
        TextView tv_bd = mView.findViewById(R.id.tv_bd);
        TextView tv_gd = mView.findViewById(R.id.tv_gd);
        TextView tv_tx = mView.findViewById(R.id.tv_tx);
        tv_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpBaiduAPPByLoca();
                mDialog.dismiss();
            }
        });
        tv_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpGaodeAppByLoca();
                mDialog.dismiss();
            }
        });
        tv_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpTencentMine();
                mDialog.dismiss();
            }
        });
    }

    /**
     * 打开百度地图导航
     */
    void setUpBaiduAPPByLoca() {
        Intent lIntent;
        try {
            // Intent.getIntent parses the intent: URI, including the scheme and package between
            // "#Intent;" and "end", and throws URISyntaxException on malformed text.
            lIntent = Intent
                    .getIntent("intent://map/direction?"
                            + "origin=latlng:"
                            + currLat + "," + currLng + "|name:我的位置"
                            + "&destination=latlng:"
                            + endLat + "," + endlng + "|name:"
                            + Uri.encode(endAddress) + "" + "&mode=driving"
                            + "&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            // The intent starts only when PublicUtil.isInstallByread reports the app's package.
            // Otherwise a message asks the user to install it.
            if (PublicUtil.isInstallByread("com.baidu.BaiduMap")) {
                startActivity(lIntent);
            } else {
                showToastShort("请先安装百度地图客户端");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开高德地图导航
     */
    void setUpGaodeAppByLoca() {
        JZLocationConverter.LatLng start = JZLocationConverter.bd09ToGcj02(new JZLocationConverter.LatLng(currLat, currLng));
        JZLocationConverter.LatLng end = JZLocationConverter.bd09ToGcj02(new JZLocationConverter.LatLng(endLat, endlng));
        Intent intent = null;
        try {
            // Origin and destination are passed as slat/slon and dlat/dlon, with endAddress
            // URI-encoded as the destination name.
            intent = Intent.getIntent("androidamap://route?"
                    + "sourceApplication=softname&slat="
                    + start.getLatitude() + "&slon="
                    + start.getLongitude() + "&sname=" + "我的位置"
                    + "&dlat=" + end.latitude + "&dlon="
                    + end.longitude + "&dname=" + Uri.encode(endAddress)
                    + "&dev=" + "0" + "&m=2&t=2");

            if (PublicUtil.isInstallByread("com.autonavi.minimap")) {
                startActivity(intent);
            } else {
                showToastShort("请先安装高德地图客户端");
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * 打开腾讯地图导航
     */
    void setUpTencentMine() {
        //转化坐标为gcj02经纬度
        JZLocationConverter.LatLng end = JZLocationConverter.bd09ToGcj02(new JZLocationConverter.LatLng(endLat, endlng));
        StringBuffer stringBuffer = new StringBuffer();
        try {
            stringBuffer.append("qqmap://map/routeplan?type=drive")
                    .append("&to=" + Uri.encode(endAddress))
                    .append("&tocoord=" + end.getLatitude() + "," + end.getLongitude());
            // A plain VIEW intent with the routeplan URI as data, sent only when the Tencent map
            // package is reported as installed.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(stringBuffer.toString()));


            if (PublicUtil.isInstallByread("com.tencent.map")) {
                startActivity(intent);
            } else {
                showToastShort("请先安装腾讯地图客户端");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocClient != null)
            mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        if (FragmentMapMapview != null) {
            FragmentMapMapview.onDestroy();
            FragmentMapMapview = null;
        }
    }
}
