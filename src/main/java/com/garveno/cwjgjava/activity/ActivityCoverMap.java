/*
 * Shows the manhole covers returned by the cover-list request on a Baidu map as clustered markers,
 * split into a normal group and an alarm group, and opens a bottom panel with one cover's details
 * when its marker is tapped. onCreate binds the views, then initData builds the map, dialogs and
 * cluster manager and requests the list, and initLoc starts a location fix. loadCoverData fills
 * normallist and alarmlist, and initCoverMarker turns them into cluster items. A marker tap stores
 * holeId and the route target, and loadCoverDetail then fills the panel through initCover. The
 * panel buttons read holeId, protectType, the picture URLs and the coordinates left by the last
 * detail load, and arming or device recovery reload the detail or the whole list afterwards.
 */
package com.garveno.cwjgjava.activity;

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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.AdapterMapDevice;
import com.garveno.cwjgjava.base.ActivityBase;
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
import java.util.Collection;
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

//井盖地图页面
public class ActivityCoverMap extends ActivityBase implements BaiduMap.OnMapLoadedCallback {
    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    /**
     * Map view that owns the BaiduMap held in mBaiduMap; onDestroy destroys it and sets this field
     * to null.
     */
    @BindView(R.id.FragmentMap_mapview)
    MapView FragmentMapMapview;
    @BindView(R.id.FragmentMap_normal_pic)
    ImageView FragmentMapNormalPic;
    @BindView(R.id.FragmentMap_normalnum)
    TextView FragmentMapNormalnum;
    @BindView(R.id.FragmentMap_ll_normalnum)
    LinearLayout FragmentMapLlNormalnum;
    @BindView(R.id.FragmentMap_alarm_pic)
    ImageView FragmentMapAlarmPic;
    @BindView(R.id.FragmentMap_alarmnum)
    TextView FragmentMapAlarmnum;
    @BindView(R.id.FragmentMap_ll_alarmnum)
    LinearLayout FragmentMapLlAlarmnum;
    @BindView(R.id.FragmentMap_iv_refresh)
    ImageView FragmentMapIvRefresh;
    @BindView(R.id.FragmentMap_coverdetail_rl_dealalarm)
    RelativeLayout FragmentMapCoverdetailRlDealalarm;
    @BindView(R.id.FragmentMap_coverdetail_rl_alarmhis)
    RelativeLayout FragmentMapCoverdetailRlAlarmhis;
    @BindView(R.id.FragmentMap_coverdetail_rl_detail)
    RelativeLayout FragmentMapCoverdetailRlDetail;
    @BindView(R.id.FragmentMap_coverdetail_rl_bind)
    RelativeLayout FragmentMapCoverdetailRlBind;
    @BindView(R.id.FragmentMap_coverdetail_rl_bf)
    RelativeLayout FragmentMapCoverdetailRlBf;
    @BindView(R.id.FragmentMap_coverdetail_rl_stop)
    RelativeLayout FragmentMapCoverdetailRlStop;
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
    @BindView(R.id.FragmentMap_coverdetail_ll_bottom)
    LinearLayout FragmentMapCoverdetailLlBottom;
    /**
     * Detail panel; the marker-tap, open-button, map-click and recovery handlers keep its
     * visibility in step with isOpen.
     */
    @BindView(R.id.FragmentMap_bottom_content)
    ScrollView FragmentMapBottomContent;
    @BindView(R.id.FragmentMap_coverdetail_open)
    ImageView FragmentMapCoverdetailOpen;
    @BindView(R.id.FragmentMap_iv_loc)
    ImageView FragmentMapIvLoc;
    /**
     * Lists the selected cover's devices; tapping a row sends that device's key to refreshData.
     */
    @BindView(R.id.FragmentMap_coverdetail_devicelist)
    MultiListView FragmentMapCoverdetailDevicelist;
    @BindView(R.id.FragmentMap_coverdetail_ivline)
    ImageView FragmentMapCoverdetailIvline;
    @BindView(R.id.FragmentMap_coverdetail_iv_bf)
    ImageView FragmentMapCoverdetailIvBf;
    @BindView(R.id.FragmentMap_coverdetail_tv_bf)
    TextView FragmentMapCoverdetailTvBf;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.FragmentMap_coverdetail_navigate)
    ImageView FragmentMapCoverdetailNavigate;
    /**
     * Replaced on every initLoc call after the earlier client is stopped, and stopped once more in
     * onDestroy.
     */
    private LocationClient mLocClient;
    private BaiduMap mBaiduMap;
    private String typeId = "";
    /**
     * Stays 1 throughout this class, so a null parse result while the network is up always shows
     * the no-data toast in loadCoverData.
     */
    private int pageIndex = 1;
    private int pageSize = 100;
    private String deploy = "";
    private String monitor = "";
    private String keyword = "";
    private ClusterManager<MyItem> mClusterManager;
    private Map<String, ModelCoverList> models = new HashMap<String, ModelCoverList>();
    private Map<String, Overlay> overlays = new HashMap<String, Overlay>();
    /**
     * Marker for the phone's own position; the first fix of each new LocationListenner removes the
     * old one and adds a fresh one.
     */
    private Marker currmarker;
    /**
     * Last received position in bd09ll coordinates, used as the route origin by the navigation
     * launchers; stays 0 until a fix arrives.
     */
    private double currLat;
    private double currLng;
    /**
     * True while the detail panel is shown; each toggle point flips it together with the panel
     * visibility and the open/close icon.
     */
    private boolean isOpen = false;
    /**
     * Key of the tapped cover, -1 until a cover marker is tapped; the panel buttons pass it to
     * other screens and protect() sends it as the only hole key.
     */
    private int holeId = -1;
    /**
     * Last tapped cover, read from the Bundle that initCoverMarker attached to its cluster item.
     */
    private ModelMapCoverList.DataBean.ResultBean selectedCover;
    /**
     * Progress dialog for disarming, shown by protect() when protectType is "0"; mdialog below is
     * the one for arming.
     */
    private Dialog mdialog1;
    /**
     * Recovery progress dialog; refreshData's callbacks dismiss it only if it is showing.
     */
    private Dialog mdialog2;
    private AdapterMapDevice mAdapterMapDevice;
    /**
     * Camera state built by loadCoverData and onMapLoaded just before each animation.
     */
    private MapStatus mMapStatus;
    private Dialog mdialog;
    /**
     * Route destination in BD-09, set on each marker tap; the second and third navigation
     * launchers convert it to GCJ-02 first.
     */
    private double endLat;
    private double endlng;
    /**
     * Full download URLs of the current cover's pictures, or "" when the detail has none; the
     * picture click cases look these up in picUrls or picUrls2 to find the start index.
     */
    private String coverpic = "";
    private String gjpic = "";
    private String mppic = "";
    private String qjpic = "";
    private String sbpic = "";
    private String sectionEastPic = "";
    private String sectionSouthPic = "";
    private String sectionWestPic = "";
    private String sectionNorthPic = "";
    /**
     * Non-empty URLs of the cover, work-well, nameplate, full-view and device pictures, in that
     * order; the big-picture screen pages through them.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Non-empty URLs of the east, south, west and north section pictures, in that order, paged
     * separately from picUrls.
     */
    private ArrayList<String> picUrls2 = new ArrayList<>();
    /**
     * Address of the shown cover, used as the destination name in all navigation links and passed
     * to the bind-device screen.
     */
    private String endAddress;
    /**
     * Coordinates of the shown cover as strings, set by initCover and handed to the bind-device
     * screen.
     */
    private String lat;
    private String lng;
    private String address;
    private String holeNo;
    private String zzjgId = "";
    /**
     * Normal and alarm counts taken from the list response's size fields, not from the list
     * lengths.
     */
    private int zcnum = 0;
    private int ycnum = 0;
    private int unbindnum = 0;
    /**
     * Whether each group's markers are shown; both start true and refresh() sets both back to
     * true.
     */
    private boolean isNormal = true;
    private boolean isAlarm = true;
    /**
     * The list response split by status: 0 goes to normallist and any other value to alarmlist;
     * the filter buttons redraw markers from these.
     */
    private List<ModelMapCoverList.DataBean.ResultBean> normallist = new ArrayList<>();
    private List<ModelMapCoverList.DataBean.ResultBean> alarmlist = new ArrayList<>();
    /**
     * Devices of the shown cover, shared with the device adapter; a row position indexes this
     * list.
     */
    private List<ModelCoverDetail.DataBean.DevicesBean> devlist = new ArrayList<>();
    /**
     * Protect value protect() will send: "1" when the cover is shown unarmed, "0" when armed, so
     * it always requests the opposite of the current state.
     */
    private String protectType="";
    /**
     * Shown while the list or a cover detail is loading and dismissed in both the error and
     * response callbacks.
     */
    private ZLoadingDialog loadingDialog;

    /**
     * Runs the setup in a fixed order: views must be bound before initData touches the map view,
     * and the cover request and location fix both start before the location-settings check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.fragment_map);
        ButterKnife.bind(this);
        initData();
        initLoc();
        // If location services are off, the system location settings screen is opened on top; the
        // map and the requests already started carry on behind it.
        boolean gpsEnabled = PermissionUtils.isLocationEnabled(this);

        if (!gpsEnabled) {
            // 转到手机设置界面，用户设置GPS
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }

    }

    /**
     * Builds the map, dialogs and cluster manager, starts the list request, and wires every map,
     * cluster and device-list listener.
     */
    private void initData() {
        normalTitle.setText("井盖地图");
        mBaiduMap = FragmentMapMapview.getMap();
        mBaiduMap.setOnMapLoadedCallback(this);
        // The SDK's own location layer stays off; the position is drawn instead as the map_loc
        // marker added by LocationListenner.
        mBaiduMap.setMyLocationEnabled(false);
        FragmentMapMapview.showZoomControls(true);
        // The loading dialog is shown here before the first list request and dismissed by that
        // request's callbacks.
        loadingDialog=new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")) // 设置背景色
                ;
        loadingDialog.show();
        // One progress dialog per action: arming, disarming and device recovery.
        mdialog = MyProgressDialog.creatDialog(this, "布防中···", true, true);
        mdialog1 = MyProgressDialog.creatDialog(this, "撤防中···", true, true);
        mdialog2 = MyProgressDialog.creatDialog(this, "恢复中···", true, true);
        mAdapterMapDevice = new AdapterMapDevice(this, 1);
        // Created before loadCoverData so the response can add items to it, and before it is set
        // as the map's marker-click and status-change listener.
        mClusterManager = new ClusterManager<>(this, mBaiduMap);
        loadCoverData();
        // The cluster manager receives marker taps and camera changes, so it can regroup markers
        // on zoom and forward taps to the two listeners set below.
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        // Tapping empty map hides the panel and clears isOpen; the open/close icon is left as it
        // was.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (FragmentMapBottomContent.getVisibility() == View.VISIBLE) {
                    FragmentMapBottomContent.setVisibility(View.GONE);
                }
                isOpen = false;
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // Zooms to fit every cover in the tapped cluster instead of opening a panel.
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {

            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                Collection<MyItem> items = cluster.getItems();
                // The bounds grow to include each item; for three covers the map is fitted to the
                // smallest box holding all three, sized to the map view's width and height.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (MyItem item : items) {
                    builder = builder.include(item.getPosition());
                }

                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), FragmentMapMapview.getWidth(), FragmentMapMapview.getHeight());

                mBaiduMap.animateMapStatus(mapStatusUpdate);
                return false;
            }
        });
        // Toggles the detail panel for the tapped cover: if the panel is closed it loads that
        // cover's detail, if open it only closes the panel, so a second marker tap while the panel
        // is open closes it without loading.
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyItem>() {
            @Override
            public boolean onClusterItemClick(MyItem myItem) {
                Bundle bundle = myItem.getExtraInfo();
                // The key "modelmapcover" must match the one initCoverMarker uses when building
                // the Bundle.
                selectedCover = (ModelMapCoverList.DataBean.ResultBean) bundle.getSerializable("modelmapcover");
                // holeId is updated on every tap, including one that closes the panel, so later
                // button presses act on the last tapped cover.
                holeId = selectedCover.getHoleKey();
                if (isOpen) {
                    isOpen = false;
                    FragmentMapBottomContent.setVisibility(View.GONE);
                    FragmentMapCoverdetailOpen.setImageResource(R.mipmap.open);
                } else {
                    isOpen = true;
                    if(loadingDialog!=null){
                        loadingDialog.show();
                    }
                    // Details arrive asynchronously; the panel is made visible at once and
                    // initCover fills it when the response comes back.
                    loadCoverDetail();
                    FragmentMapBottomContent.setVisibility(View.VISIBLE);
                    FragmentMapCoverdetailOpen.setImageResource(R.mipmap.close);
                }
                // The route target is worked out on every tap, open or close, from the tapped
                // cover rather than from the later detail response.
                if (TextUtils.isEmpty(selectedCover.getY()) || TextUtils.isEmpty(selectedCover.getX())) {
                    endLat = parseCoordinate(selectedCover.getLat());
                    endlng = parseCoordinate(selectedCover.getLng());
                } else {
                    // Y and X are tried first, Y as latitude and X as longitude, and are converted
                    // from WGS-84 to BD-09 only when both parse above 10. Otherwise, or when either
                    // is blank, the stored lat/lng are used as they are (blank ones as 0, where
                    // initCoverMarker draws the cover).
                    if (Double.valueOf(selectedCover.getY()) > 10 && Double.valueOf(selectedCover.getX()) > 10) {
                        endLat = PublicUtil.wgs84tobd09(Double.valueOf(selectedCover.getY()), Double.valueOf(selectedCover.getX())).getLatitude();
                        endlng = PublicUtil.wgs84tobd09(Double.valueOf(selectedCover.getY()), Double.valueOf(selectedCover.getX())).getLongitude();
                    } else {
                        endLat = parseCoordinate(selectedCover.getLat());
                        endlng = parseCoordinate(selectedCover.getLng());
                    }
                }
                return false;
            }
        });
        // A device row tap asks the server to return that device to normal through refreshData.
        mAdapterMapDevice.setOnItemClickListener(new AdapterMapDevice.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int pos) {
                String id = devlist.get(pos).getDevKey() + "";
                refreshData(id);
            }
        });
    }



    /**
     * Starts a single location request in bd09ll; a new client and listener replace any earlier
     * ones, so pressing the locate button recentres the map again.
     */
    private void initLoc() {
        try {
            if (mLocClient != null) {
                mLocClient.stop();
            }
            mLocClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            // A new client and a new listener are made on every call (the earlier client is
            // stopped), so the locate button gets a fresh first fix and recentres the map again.
            mLocClient.registerLocationListener(new LocationListenner());
            // Coordinates are requested in bd09ll, the same system the map draws in, so the fix
            // can be used on the map and in the Baidu navigation link without conversion.
            option.setOpenGps(true);
            option.setCoorType("bd09ll"); // 设置坐标类型
            // A scan span of 0 asks for one fix rather than periodic updates.
            option.setScanSpan(0);
            mLocClient.setLocOption(option);
            mLocClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives location fixes; every fix updates the route origin, but only the first one seen by
     * this instance moves the camera and redraws the position marker.
     */
    public class LocationListenner implements BDLocationListener {
        private boolean isFirstLoc = true;

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix leaves the previous position and the map untouched.
            if (location == null) {
                return;
            }
            currLat=location.getLatitude();
            currLng=location.getLongitude();
            // isFirstLoc is per instance, and initLoc registers a new instance each time, so each
            // locate press produces exactly one recentring.
            if (isFirstLoc) {
                isFirstLoc = false;

                if (currmarker != null) {
                    currmarker.remove();
                }
                LatLng loc = new LatLng(currLat, currLng);
                MapStatus.Builder builder = new MapStatus.Builder();
                // Centres on the fix at zoom 14.
                builder.target(loc).zoom(14.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_loc);
                MarkerOptions option = new MarkerOptions().position(loc)
                        .icon(bitmap);
                currmarker = (Marker) mBaiduMap.addOverlay(option);
            }
        }

    }

    /**
     * Requests every cover for the map, splits them by status, adds markers for both groups and
     * centres on the first cover in the response.
     */
    public void loadCoverData() {
        // The bearer token comes from the application object; the same header is used by every
        // request in this class.
        OkHttpUtils.get().url(UrlUtils.getMapCoverList()).addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).build().execute(new Callback<ModelMapCoverList>() {
            @Override
            public ModelMapCoverList parseNetworkResponse(Response response, int id) throws Exception {
                // The body can be read only once, so it is read into a string before parsing.
                String responseBodyStr = response.body().string();
                ModelMapCoverList result = new ModelMapCoverList();
                // Parsed with a Gson that has NullStringToEmptyAdapterFactory registered; the
                // two-step parse through JSONObject rejects a body that is not a JSON object.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelMapCoverList>())
                        .create();
                try {
                    JSONObject responseBody = new JSONObject(responseBodyStr);
                    Type jsonType = new TypeToken<ModelMapCoverList>() {
                    }.getType();
                    result = gson.fromJson(responseBody.toString(), jsonType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not a JSON object makes this return null, which reaches
                    // onResponse as a null response.
                    return null;
                }

                return result;
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e, int id) {
                if(loadingDialog!=null){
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
            public void onResponse(ModelMapCoverList response, int id) {
                // The loader is dismissed in both branches, so it never stays up after a response.
                if (response != null) {
                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }
                    // Both group lists are emptied first so a refresh replaces rather than
                    // appends; the cluster items themselves are cleared by refresh() before
                    // calling this.
                    normallist.clear();
                    alarmlist.clear();
                    // A null result list shows the no-data toast; an empty one changes neither the
                    // counts nor the camera.
                    if (response != null && response.getData().getResult() != null) {
                        if (response.getData().getResult().size() > 0) {
                            for (int x = 0; x < response.getData().getResult().size(); x++) {
                                // Status 0 counts as normal and every other status as alarm.
                                if (response.getData().getResult().get(x).getStatus() == 0) {
                                    normallist.add(response.getData().getResult().get(x));
                                } else {
                                    alarmlist.add(response.getData().getResult().get(x));
                                }
                            }
                            // The counters show the server's size fields, which can differ from
                            // the number of covers actually returned in this page.
                            ycnum = response.getData().getAlarmSize();
                            zcnum = response.getData().getNormalSize();
                            FragmentMapNormalnum.setText("正常：" + zcnum + "处");
                            FragmentMapAlarmnum.setText("异常：" + ycnum + "处");
                            // Normal covers are added before alarm covers; both groups are always
                            // added here regardless of the current filter icons, which refresh()
                            // resets to on.
                            initCoverMarker(normallist);
                            initCoverMarker(alarmlist);
                            double y = 0;
                            double x = 0;
                            // Centres on result 0 of the unsplit list, with the same
                            // Y/X-before-lat/lng rule as getLatLng; for example Y "31.2" and X
                            // "121.5" are both above 10 and are converted, while Y "0" falls back
                            // to the stored lat and lng.
                            if (TextUtils.isEmpty(response.getData().getResult().get(0).getY()) || TextUtils.isEmpty(response.getData().getResult().get(0).getX())) {
                                y = parseCoordinate(response.getData().getResult().get(0).getLat());
                                x = parseCoordinate(response.getData().getResult().get(0).getLng());
                            } else {
                                if (Double.valueOf(response.getData().getResult().get(0).getY()) > 10
                                        && Double.valueOf(response.getData().getResult().get(0).getX()) > 10) {
                                    y = PublicUtil.wgs84tobd09(Double.valueOf(response.getData().getResult().get(0).getY()), Double.valueOf(response.getData().getResult().get(0).getX())).getLatitude();
                                    x = PublicUtil.wgs84tobd09(Double.valueOf(response.getData().getResult().get(0).getY()), Double.valueOf(response.getData().getResult().get(0).getX())).getLongitude();
                                } else {
                                    y = parseCoordinate(response.getData().getResult().get(0).getLat());
                                    x = parseCoordinate(response.getData().getResult().get(0).getLng());
                                }
                            }
                            // The zoom is truncated to an int: at 14.6 it reads 14, which is not
                            // 12, so the camera goes to 12; at 12.4 it reads 12 and the camera
                            // goes to 13.
                            int zoom = (int) mBaiduMap.getMapStatus().zoom;
                            if (zoom != 12) {
                                mMapStatus = new MapStatus.Builder()
                                        .target(new LatLng(y, x)).zoom(12)
                                        .build();
                            } else {
                                mMapStatus = new MapStatus.Builder()
                                        .target(new LatLng(y, x)).zoom(zoom + 1)
                                        .build();
                            }

                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));//移动地图到第一个井盖的位置
                        }
                    } else {
                        // Reached when the response has no result list.
                        showToastShort("暂无相关数据");
                    }
                } else {
                    // A null response here means parsing failed.
                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }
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
     * Wraps each cover into a cluster item at its stored lat/lng, with the cover itself in a
     * Bundle for the tap handler, and appends them all to the cluster manager.
     */
    private void initCoverMarker(List<ModelMapCoverList.DataBean.ResultBean> resultBean) {
        List<MyItem> items = new ArrayList<MyItem>();
        //向地图添加Marker点
        for (int z = 0; resultBean != null && z < resultBean.size(); z++) {
            double plat = 0;
            double plng = 0;
            // Only the stored lat/lng are used here, not Y/X; if either is blank the cover is
            // placed at 0,0.
            if (!TextUtils.isEmpty(resultBean.get(z).getLat()) && !TextUtils.isEmpty(resultBean.get(z).getLng())) {
                plat = Double.valueOf(resultBean.get(z).getLat());
                plng = Double.valueOf(resultBean.get(z).getLng());
            }

            LatLng p = new LatLng(plat, plng);
            Bundle mBundle = new Bundle();
            // Stored under the key the item-click listener reads back.
            mBundle.putSerializable("modelmapcover", resultBean.get(z));
            MyItem item = new MyItem(p, mBundle);
            items.add(item);

        }
        // Items are appended, not replaced; callers that redraw a group clear the cluster manager
        // first.
        mClusterManager.addItems(items);
    }



    @OnClick({R.id.normal_back, R.id.FragmentMap_iv_refresh, R.id.FragmentMap_ll_normalnum, R.id.FragmentMap_ll_alarmnum, R.id.FragmentMap_coverdetail_rl_dealalarm, R.id.FragmentMap_coverdetail_rl_alarmhis, R.id.FragmentMap_coverdetail_rl_detail, R.id.FragmentMap_coverdetail_rl_bind, R.id.FragmentMap_coverdetail_rl_bf, R.id.FragmentMap_coverdetail_rl_stop, R.id.FragmentMap_iv_loc, R.id.FragmentMap_coverdetail_open, R.id.FragmentMap_coverdetail_iv_coverpic, R.id.FragmentMap_coverdetail_iv_gjtpic, R.id.FragmentMap_coverdetail_iv_mppic, R.id.FragmentMap_coverdetail_iv_qjpic, R.id.FragmentMap_coverdetail_iv_sbpic, R.id.FragmentMap_coverdetail_iv_sectionEastPic, R.id.FragmentMap_coverdetail_iv_sectionSouthPic, R.id.FragmentMap_coverdetail_iv_sectionWestPic, R.id.FragmentMap_coverdetail_iv_sectionNorthPic, R.id.FragmentMap_coverdetail_navigate})
    public void onViewClicked(View view) {
        // Handles the title bar, filter toggles, panel buttons, locate button and picture taps;
        // cases that open another screen pass the cover key under the name that screen reads.
        switch (view.getId()) {
            case R.id.normal_back://返回
                finish();
                break;
            case R.id.FragmentMap_iv_refresh://刷新
                refresh();
                break;
            case R.id.FragmentMap_ll_normalnum://正常
                // Toggling normal off clears all markers and redraws only the alarm group, if it
                // is on, one zoom level out; for example at zoom 14.7 the truncated 14 gives a new
                // zoom of 13 centred on the first alarm cover.
                int zoomI = (int) mBaiduMap.getMapStatus().zoom;
                if (isNormal) {
                    isNormal = false;
                    FragmentMapNormalPic.setImageResource(R.mipmap.normal_unselect);
                    // clear() removes the map's overlays and clearItems() empties the cluster
                    // manager, so both are needed before redrawing a single group.
                    mBaiduMap.clear();
                    mClusterManager.clearItems();
                    if (isAlarm) {
                        if (alarmlist != null && alarmlist.size() > 0) {
                            initCoverMarker(alarmlist);
                            LatLng latLng = getLatLng(alarmlist.get(0));
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(zoomI - 1).build()));
                        }
                    }
                } else {
                    // Turning normal back on adds the normal group on top of whatever is shown and
                    // zooms one level in around the first normal cover.
                    isNormal = true;
                    FragmentMapNormalPic.setImageResource(R.mipmap.normal);
                    if (normallist != null && normallist.size() > 0) {
                        initCoverMarker(normallist);
                        LatLng latLng = getLatLng(normallist.get(0));

                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(zoomI + 1).build()));
                    }
                }
                break;
            // Mirror of the normal toggle with the two groups swapped.
            case R.id.FragmentMap_ll_alarmnum://告警
                int zoomI2 = (int) mBaiduMap.getMapStatus().zoom;
                if (isAlarm) {
                    isAlarm = false;
                    FragmentMapAlarmPic.setImageResource(R.mipmap.alarm_unselect);
                    mBaiduMap.clear();
                    mClusterManager.clearItems();
                    if (isNormal) {
                        if (normallist != null && normallist.size() > 0) {
                            initCoverMarker(normallist);
                            LatLng latLng = getLatLng(normallist.get(0));
                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(zoomI2 - 1).build()));
                        }
                    }
                } else {
                    isAlarm = true;
                    FragmentMapAlarmPic.setImageResource(R.mipmap.alarm);
                    if (alarmlist != null && alarmlist.size() > 0) {
                        initCoverMarker(alarmlist);
                        LatLng latLng = getLatLng(alarmlist.get(0));
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(zoomI2 + 1).build()));
                    }
                }
                break;
            case R.id.FragmentMap_coverdetail_rl_dealalarm://告警处理
                // Both alarm buttons open the same record screen for this cover; type "1" is used
                // for handling and "2" for history.
                Bundle bundle = new Bundle();
                bundle.putInt("hole_key", holeId);
                bundle.putString("type", "1");
                openActivity(ActivityAlarmRecord.class, bundle);
                break;
            case R.id.FragmentMap_coverdetail_rl_alarmhis://告警历史
                Bundle bundle2 = new Bundle();
                bundle2.putInt("hole_key", holeId);
                bundle2.putString("type", "2");
                openActivity(ActivityAlarmRecord.class, bundle2);
                break;
            case R.id.FragmentMap_coverdetail_navigate://导航
                showMapSelect();
                break;
            // This screen reads the key "holeId", while the alarm screens use "hole_key" and the
            // device screens "hole_id".
            case R.id.FragmentMap_coverdetail_rl_detail://井盖详情
                Bundle bundle3 = new Bundle();
                bundle3.putInt("holeId", holeId);
                openActivity(ActivityCoverDetail.class, bundle3);
                break;
            case R.id.FragmentMap_coverdetail_rl_bind://绑定设备
                // Address, number and coordinates come from the last detail load, so they are null
                // until a panel has been filled.
                Bundle bundle4 = new Bundle();
                bundle4.putInt("hole_id", holeId);
                bundle4.putString("install_addr", endAddress);
                bundle4.putString("holeno", holeNo);
                bundle4.putString("install_lat", lat);
                bundle4.putString("install_lng", lng);
                openActivity(ActivityBindDevice.class, bundle4);
                break;
            case R.id.FragmentMap_coverdetail_rl_bf://布防/撤防
                // Sends the opposite of the shown protect state; see protectType.
                protect();
                break;
            case R.id.FragmentMap_coverdetail_rl_stop://解绑设备
                Bundle bundle5 = new Bundle();
                bundle5.putInt("hole_id", holeId);
                openActivity(ActivityUnbindDevice.class, bundle5);
                break;
            case R.id.FragmentMap_iv_loc://定位
                // Re-running initLoc gives a fresh listener whose first fix recentres the map.
                initLoc();
                break;
            case R.id.FragmentMap_coverdetail_open://展开/收起
                // Same toggle as the marker tap, but without loading any detail.
                if (isOpen) {
                    isOpen = false;
                    FragmentMapBottomContent.setVisibility(View.GONE);
                    FragmentMapCoverdetailOpen.setImageResource(R.mipmap.open);
                } else {
                    isOpen = true;
                    FragmentMapBottomContent.setVisibility(View.VISIBLE);
                    FragmentMapCoverdetailOpen.setImageResource(R.mipmap.close);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_coverpic://井盖图片
                // The start index is the URL's position among only the non-empty pictures; for
                // example with no cover picture but a work-well picture, tapping the work-well
                // image opens the pager at index 0.
                if (!TextUtils.isEmpty(coverpic)) {
                    int index = picUrls.indexOf(coverpic);
                    Bundle bundle6 = new Bundle();
                    bundle6.putStringArrayList("picUrls", picUrls);
                    bundle6.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle6);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_gjtpic://工井图片
                if (!TextUtils.isEmpty(gjpic)) {
                    int index = picUrls.indexOf(gjpic);
                    Bundle bundle6 = new Bundle();
                    bundle6.putStringArrayList("picUrls", picUrls);
                    bundle6.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle6);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_mppic:
                if (!TextUtils.isEmpty(mppic)) {
                    int index = picUrls.indexOf(mppic);
                    Bundle bundle6 = new Bundle();
                    bundle6.putStringArrayList("picUrls", picUrls);
                    bundle6.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle6);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_qjpic:
                if (!TextUtils.isEmpty(qjpic)) {
                    int index = picUrls.indexOf(qjpic);
                    Bundle bundle6 = new Bundle();
                    bundle6.putStringArrayList("picUrls", picUrls);
                    bundle6.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle6);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sbpic:
                if (!TextUtils.isEmpty(sbpic)) {
                    int index = picUrls.indexOf(sbpic);
                    Bundle bundle6 = new Bundle();
                    bundle6.putStringArrayList("picUrls", picUrls);
                    bundle6.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle6);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sectionEastPic:
                // Section pictures page through their own list, so east is index 0 whenever it is
                // present.
                if (!TextUtils.isEmpty(sectionEastPic)) {
                    int index = picUrls2.indexOf(sectionEastPic);
                    Bundle bundle6 = new Bundle();
                    bundle6.putStringArrayList("picUrls", picUrls2);
                    bundle6.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle6);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sectionSouthPic:
                if (!TextUtils.isEmpty(sectionSouthPic)) {
                    int index = picUrls2.indexOf(sectionSouthPic);
                    Bundle bundle6 = new Bundle();
                    bundle6.putStringArrayList("picUrls", picUrls2);
                    bundle6.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle6);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sectionWestPic:
                if (!TextUtils.isEmpty(sectionWestPic)) {
                    int index = picUrls2.indexOf(sectionWestPic);
                    Bundle bundle6 = new Bundle();
                    bundle6.putStringArrayList("picUrls", picUrls2);
                    bundle6.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle6);
                }
                break;
            case R.id.FragmentMap_coverdetail_iv_sectionNorthPic:
                if (!TextUtils.isEmpty(sectionNorthPic)) {
                    int index = picUrls2.indexOf(sectionNorthPic);
                    Bundle bundle6 = new Bundle();
                    bundle6.putStringArrayList("picUrls", picUrls2);
                    bundle6.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle6);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets both filters to on, removes every marker and reloads the whole cover list under the
     * loading dialog.
     */
    private void refresh() {
        isAlarm = true;
        isNormal = true;
        // clear() also removes the position marker; it comes back only after the locate button
        // produces a new first fix.
        mBaiduMap.clear();
        mClusterManager.clearItems();
        FragmentMapNormalPic.setImageResource(R.mipmap.normal);
        FragmentMapAlarmPic.setImageResource(R.mipmap.alarm);
        loadingDialog.show();
        loadCoverData();
    }



    /**
     * Fetches the full record for holeId and, on code 200 with data, fills the panel through
     * initCover.
     */
    private void loadCoverDetail() {
        OkHttpUtils.get().url(UrlUtils.getCoverDetail(holeId)).addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).build().execute(new Callback<ModelCoverDetail>() {
            @Override
            public ModelCoverDetail parseNetworkResponse(Response response, int id) throws Exception {
                String responseBodyStr = response.body().string();
                ModelCoverDetail result = new ModelCoverDetail();
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelCoverDetail>())
                        .create();
                try {
                    JSONObject responseBody = new JSONObject(responseBodyStr);
                    Type jsonType = new TypeToken<ModelCoverDetail>() {
                    }.getType();
                    result = gson.fromJson(responseBody.toString(), jsonType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }

                return result;
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e, int id) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                // Any transport failure gives the same toast whether or not the network is
                // connected.
                showToastShort("请求失败");
            }

            @Override
            public void onResponse(ModelCoverDetail response, int id) {
                // The loader shown by the marker tap is dismissed before the response is checked.
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if (response != null) {
                    // A non-200 code, or 200 without data, shows the server's message and leaves
                    // the panel with its previous contents.
                    if (response.getCode() == 200 && response.getData() != null) {
                        endAddress = response.getData().getAddr();
                        initCover(response.getData());
                    }else{
                        showToastShort(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Asks the server to return the device with the given key to normal, then reloads the cover
     * list on success.
     */
    private void refreshData(String id) {
        // The device key goes into the URL through UrlUtils.returnNormal; the request is a GET
        // with the usual token header.
        OkHttpUtils.get().url(UrlUtils.returnNormal(id)).addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).build().execute(new Callback<ResultBase>() {
            @Override
            public ResultBase parseNetworkResponse(Response response, int i) throws Exception {
                String responseBodyStr = response.body().string();
                ResultBase result = new ResultBase();
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ResultBase>())
                        .create();
                try {
                    JSONObject responseBody = new JSONObject(responseBodyStr);
                    Type jsonType = new TypeToken<ResultBase>() {
                    }.getType();
                    result = gson.fromJson(responseBody.toString(), jsonType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }

                return result;
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e, int i) {
                if (mdialog2 != null && mdialog2.isShowing()) {
                    mdialog2.dismiss();
                }
                if (UtilNet.isConnection()) {
                    showToastShort("请求失败");
                } else {
                    showToastShort("网络不可用，请检查网络配置");
                }
            }

            @Override
            public void onResponse(ResultBase response, int i) {
                if (mdialog2 != null && mdialog2.isShowing()) {
                    mdialog2.dismiss();
                }
                if (response != null) {
                    if (response.getCode() == 200) {
                        showToastShort("恢复成功");
                        // On success the panel is toggled, so an open panel closes; the full list
                        // reload that follows clears and redraws all markers.
                        if (isOpen) {
                            isOpen = false;
                            FragmentMapBottomContent.setVisibility(View.GONE);
                            FragmentMapCoverdetailOpen.setImageResource(R.mipmap.open);
                        } else {
                            isOpen = true;
                            FragmentMapBottomContent.setVisibility(View.VISIBLE);
                            FragmentMapCoverdetailOpen.setImageResource(R.mipmap.close);
                        }
                        refresh();
                    } else {
                        // A reply with any code other than 200 counts as a failed recovery.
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
     * Map position for a cover, with Y/X tried before lat/lng; for example Y "0" and X "0" are not
     * above 10, so the stored lat/lng are parsed instead, blank ones as 0.
     */
    private LatLng getLatLng(ModelMapCoverList.DataBean.ResultBean resultBean) {
        double y = 0;
        double x = 0;
        if (TextUtils.isEmpty(resultBean.getY()) || TextUtils.isEmpty(resultBean.getX())) {
            y = parseCoordinate(resultBean.getLat());
            x = parseCoordinate(resultBean.getLng());
        } else {
            if (Double.valueOf(resultBean.getY()) > 10
                    && Double.valueOf(resultBean.getX()) > 10) {
                y = PublicUtil.wgs84tobd09(Double.valueOf(resultBean.getY()), Double.valueOf(resultBean.getX())).getLatitude();
                x = PublicUtil.wgs84tobd09(Double.valueOf(resultBean.getY()), Double.valueOf(resultBean.getX())).getLongitude();
            } else {
                y = parseCoordinate(resultBean.getLat());
                x = parseCoordinate(resultBean.getLng());
            }
        }
        return new LatLng(y, x);
    }

    /** A blank coordinate counts as 0, where initCoverMarker places a cover without a position. */
    private static double parseCoordinate(String value) {
        return TextUtils.isEmpty(value) ? 0 : Double.valueOf(value);
    }

    /**
     * Fills the detail panel from one cover record and sets the address, coordinates, hole number,
     * device list, protect state and picture URLs that the panel buttons and navigation read.
     */
    private void initCover(ModelCoverDetail.DataBean data) {
        // Both picture lists and the picture addresses are emptied on every detail load, so the
        // pager only shows the current cover's pictures.
        picUrls.clear();
        picUrls2.clear();
        coverpic = gjpic = mppic = qjpic = sbpic = sectionEastPic = sectionSouthPic = sectionWestPic = sectionNorthPic = "";
        endAddress = data.getAddr();
        // lat and lng are strings built by concatenation, with Y/X converted to BD-09 only when
        // both are above 10; for example Y "31.2", X "121.5" become the converted values as text.
        if (TextUtils.isEmpty(data.getY()) || TextUtils.isEmpty(data.getX())) {
            lat = data.getLat() + "";
            lng = data.getLng() + "";
        } else {
            if (Double.valueOf(data.getY()) > 10
                    && Double.valueOf(data.getX()) > 10) {
                lat = PublicUtil.wgs84tobd09(Double.valueOf(data.getY()), Double.valueOf(data.getX())).getLatitude() + "";
                lng = PublicUtil.wgs84tobd09(Double.valueOf(data.getY()), Double.valueOf(data.getX())).getLongitude() + "";
            } else {
                lat = data.getLat() + "";
                lng = data.getLng() + "";
            }
        }
        holeNo = data.getHoleNo();
        // The device list and its divider are shown only when the cover has devices; otherwise
        // both are hidden and devlist keeps its earlier content unseen.
        if (data.getDevices() != null && data.getDevices().size() > 0) {
            devlist.clear();
            devlist.addAll(data.getDevices());
            FragmentMapCoverdetailDevicelist.setVisibility(View.VISIBLE);
            FragmentMapCoverdetailIvline.setVisibility(View.VISIBLE);
            // The adapter is set again on each load so the list view picks up the refreshed
            // devlist.
            FragmentMapCoverdetailDevicelist.setAdapter(mAdapterMapDevice);
            mAdapterMapDevice.setList(devlist);
            mAdapterMapDevice.notifyDataSetChanged();
        } else {
            FragmentMapCoverdetailIvline.setVisibility(View.GONE);
            FragmentMapCoverdetailDevicelist.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(data.getHoleNo())){
            FragmentMapCoverdetailCoverno.setText("暂无" );
        }else{
            FragmentMapCoverdetailCoverno.setText(data.getHoleNo());
        }

        // A protect value of "0" shows unarmed in red and offers arming (protectType "1"); any
        // other non-empty value shows armed in blue and offers disarming ("0"); a blank value is
        // treated like "0".
        if (!TextUtils.isEmpty(data.getProtect())) {
            if (data.getProtect().equals("0")) {
                FragmentMapCoverdetailCovertype.setText("未布防");
                FragmentMapCoverdetailCovertype.setTextColor(getResources().getColor(R.color.red));
                protectType = "1";
                FragmentMapCoverdetailTvBf.setText("布防");
                FragmentMapCoverdetailIvBf.setImageResource(R.mipmap.bf);
            } else {
                FragmentMapCoverdetailCovertype.setText("已布防");
                FragmentMapCoverdetailCovertype.setTextColor(getResources().getColor(R.color.blue));
                protectType = "0";
                FragmentMapCoverdetailTvBf.setText("撤防");
                FragmentMapCoverdetailIvBf.setImageResource(R.mipmap.cf);
            }
        } else {
            FragmentMapCoverdetailCovertype.setText("未布防");
            FragmentMapCoverdetailCovertype.setTextColor(getResources().getColor(R.color.red));
            protectType = "1";
            FragmentMapCoverdetailTvBf.setText("布防");
            FragmentMapCoverdetailIvBf.setImageResource(R.mipmap.bf);
        }
        // Blank text fields fall back to the same placeholder text.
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

        // Each non-empty picture name becomes a download URL under the API base, is appended to
        // picUrls in this fixed order and loaded with a placeholder; a blank name shows the
        // default image and keeps the URL field "".
        if (TextUtils.isEmpty(data.getHolePic())) {
            FragmentMapCoverdetailIvCoverpic.setImageResource(R.mipmap.default_pic);
        } else {
            coverpic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getHolePic();
            picUrls.add(coverpic);
            Glide.with(this).load(coverpic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvCoverpic);
        }

        if (TextUtils.isEmpty(data.getWorkWellPic())) {
            FragmentMapCoverdetailIvGjtpic.setImageResource(R.mipmap.default_pic);
        } else {
            gjpic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getWorkWellPic();
            picUrls.add(gjpic);
            Glide.with(this).load(gjpic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvGjtpic);
        }

        if (TextUtils.isEmpty(data.getNameplatePic())) {
            FragmentMapCoverdetailIvMppic.setImageResource(R.mipmap.default_pic);
        } else {
            mppic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getNameplatePic();
            picUrls.add(mppic);
            Glide.with(this).load(mppic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvMppic);
        }

        if (TextUtils.isEmpty(data.getFullViewPic())) {
            FragmentMapCoverdetailIvQjpic.setImageResource(R.mipmap.default_pic);
        } else {
            qjpic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getFullViewPic();
            picUrls.add(qjpic);
            Glide.with(this).load(qjpic)
                    .centerCrop()
                    .placeholder(R.mipmap.default_pic)
                    .into(FragmentMapCoverdetailIvQjpic);
        }

        if (TextUtils.isEmpty(data.getDevPic())) {
            FragmentMapCoverdetailIvSbpic.setImageResource(R.mipmap.default_pic);
        } else {
            sbpic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getDevPic();
            picUrls.add(sbpic);
            Glide.with(this).load(sbpic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSbpic);
        }

        // The four section pictures follow the same pattern but go into picUrls2, in east, south,
        // west, north order.
        if (TextUtils.isEmpty(data.getSectionEastPic())) {
            FragmentMapCoverdetailIvSectionEastPic.setImageResource(R.mipmap.default_pic);
        } else {
            sectionEastPic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getSectionEastPic();
            picUrls2.add(sectionEastPic);
            Glide.with(this).load(sectionEastPic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSectionEastPic);
        }

        if (TextUtils.isEmpty(data.getSectionSouthPic())) {
            FragmentMapCoverdetailIvSectionSouthPic.setImageResource(R.mipmap.default_pic);
        } else {
            sectionSouthPic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getSectionSouthPic();
            picUrls2.add(sectionSouthPic);
            Glide.with(this).load(sectionSouthPic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSectionSouthPic);
        }

        if (TextUtils.isEmpty(data.getSectionWestPic())) {
            FragmentMapCoverdetailIvSectionWestPic.setImageResource(R.mipmap.default_pic);
        } else {
            sectionWestPic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getSectionWestPic();
            picUrls2.add(sectionWestPic);
            Glide.with(this).load(sectionWestPic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSectionWestPic);
        }

        if (TextUtils.isEmpty(data.getSectionNorthPic())) {
            FragmentMapCoverdetailIvSectionNorthPic.setImageResource(R.mipmap.default_pic);
        } else {
            sectionNorthPic = NetConstant.getApiUrl() + "file/download?fileName=" + data.getSectionNorthPic();
            picUrls2.add(sectionNorthPic);
            Glide.with(this).load(sectionNorthPic).centerCrop().placeholder(R.mipmap.default_pic).into(FragmentMapCoverdetailIvSectionNorthPic);
        }

    }

    /**
     * Sends the arm/disarm request for the shown cover and, on success, notifies other screens and
     * reloads the detail so the button shows the new state.
     */
    private void protect() {
        Map<String, Object> map = new HashMap<>();
        List<Long> holeKeys = new ArrayList<>();
        // The body is {"holeKeys":[holeId],"protect":protectType}; for example cover 42 shown as
        // unarmed sends {"holeKeys":[42],"protect":"1"}.
        holeKeys.add(Long.valueOf(holeId));
        map.put("holeKeys", holeKeys);
        map.put("protect", protectType);
        String json = new Gson().toJson(map);
        OkHttpUtils.postString().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).content(json).url(UrlUtils.protect()).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new Callback<ResultBase1>() {
            @Override
            public ResultBase1 parseNetworkResponse(Response response, int id) throws Exception {
                String responseBodyStr = response.body().string();
                ResultBase1 result = new ResultBase1();
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ResultBase1>())
                        .create();
                try {
                    JSONObject responseBody = new JSONObject(responseBodyStr);
                    Type jsonType = new TypeToken<ResultBase1>() {
                    }.getType();
                    result = gson.fromJson(responseBody.toString(), jsonType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }

                return result;
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (protectType.equals("0")) {
                    mdialog1.show();
                } else {
                    mdialog.show();
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e, int id) {
                if (mdialog1 != null && mdialog1.isShowing()) {
                    mdialog1.dismiss();
                }
                if (mdialog != null && mdialog.isShowing()) {
                    mdialog.dismiss();
                }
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
            public void onResponse(ResultBase1 response, int id) {
                // protectType has not changed since onBefore, so the same choice picks the dialog
                // that was shown.
                if (protectType.equals("0")) {
                    if (mdialog1 != null && mdialog1.isShowing()) {
                        mdialog1.dismiss();
                    }
                } else {
                    if (mdialog != null && mdialog.isShowing()) {
                        mdialog.dismiss();
                    }
                }
                if (response != null) {
                    if (response.getCode() == 200) {
                        if (protectType.equals("0")) {
                            showToastShort("撤防成功");
                        } else {
                            showToastShort("布防成功");
                        }
                        // Posts CoverBfEvent for other subscribers, then reloads the detail;
                        // initCover then flips protectType and the button for the next press.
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

    /**
     * Opens a bottom dialog offering three navigation apps; each choice launches its app and
     * closes the dialog.
     */
    private void showMapSelect() {
        final Dialog mDialog = new Dialog(this,
                R.style.DialogStyleBottom);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_map_select, null);
        mDialog.setContentView(view);
        mDialog.show();
        TextView tv_bd = view.findViewById(R.id.tv_bd);
        TextView tv_gd = view.findViewById(R.id.tv_gd);
        TextView tv_tx = view.findViewById(R.id.tv_tx);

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
     * Launches the Baidu map app with a driving route from the last fix to the tapped cover, both
     * already in BD-09.
     */
    void setUpBaiduAPPByLoca() {
        try {
            // 启动百度地图
            Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:" + currLat + "," + currLng + "|name:我的位置&destination=latlng:" + endLat + "," + endlng + "|name:" + Uri.encode(endAddress) + "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            // The intent is built first and started only if the package is installed; otherwise a
            // toast asks the user to install it.
            if (PublicUtil.isInstallByread("com.baidu.BaiduMap")) {
                startActivity(intent);
            } else {
                showToastShort("请先安装百度地图客户端");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts both the current position and the destination from BD-09 to GCJ-02 before building
     * a route link for the second app.
     */
    void setUpGaodeAppByLoca() {
        JZLocationConverter.LatLng cur = JZLocationConverter.bd09ToGcj02(new JZLocationConverter.LatLng(currLat, currLng));
        JZLocationConverter.LatLng end = JZLocationConverter.bd09ToGcj02(new JZLocationConverter.LatLng(endLat, endlng));
        try {
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&slat=" + cur.getLatitude() + "&slon=" + cur.getLongitude() + "&sname=我的位置&dlat=" + end.latitude + "&dlon=" + end.longitude + "&dname=" + Uri.encode(endAddress) + "&dev=0&m=2&t=2");
            // Checks the app by package name and shows an install hint toast when it is missing.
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
     * 调起腾讯地图
     */
    void setUpTencentMine() {
        // Only the destination is converted to GCJ-02 and sent; no origin is passed in this link.
        JZLocationConverter.LatLng end = JZLocationConverter.bd09ToGcj02(new JZLocationConverter.LatLng(endLat, endlng));
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(endAddress) + "&tocoord=" + end.getLatitude() + "," + end.getLongitude()));
            // Any exception while building or starting the intent is caught and printed.
            if (PublicUtil.isInstallByread("com.tencent.map")) {
                startActivity(intent);
            } else {
                showToastShort("请先安装腾讯地图客户端");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops location and destroys the map view after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        if (FragmentMapMapview != null) {
            FragmentMapMapview.onDestroy();
            FragmentMapMapview = null;
        }
    }

    /**
     * Once the map has loaded it animates to zoom 9 without a target, keeping the current centre.
     */
    @Override
    public void onMapLoaded() {
        mMapStatus = new MapStatus.Builder()
                .zoom(9)
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }
}
