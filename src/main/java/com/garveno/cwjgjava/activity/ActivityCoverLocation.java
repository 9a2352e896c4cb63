/*
 * Displays one record fetched by the integer id passed in the intent extra "hole_id". It fills
 * text fields, two picture galleries and a device list, and places one marker on a map. onCreate
 * binds the views, then initView sets up the map and starts the HTTP request, then initLoc starts
 * periodic location updates. The response handler (initData) writes the record's coordinates,
 * address and picture URLs into fields. The click handlers read those fields to open detail,
 * binding and alarm screens or an image viewer, and the navigation methods combine them with the
 * user's latest position to launch an external map app.
 */
package com.garveno.cwjgjava.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.AdapterMapDevice;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelCoverDetail;
import com.garveno.cwjgjava.net.NetConstant;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.utils.PublicUtil;
import com.garveno.cwjgjava.widght.JZLocationConverter;
import com.garveno.cwjgjava.widght.MultiListView;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*
井盖位置信息
 */
public class ActivityCoverLocation  extends ActivityBase {

    /**
     * The fields from here down to the section pictures are injected by ButterKnife.bind in
     * onCreate and are null before that call; every method below assumes it has run.
     */
    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.ActivityCoverLocation_mapview)
    MapView ActivityCoverLocationMapview;
    @BindView(R.id.ActivityCoverLocation_navigate)
    ImageView ActivityCoverLocationNavigate;
    @BindView(R.id.ActivityCoverLocation_open)
    ImageView ActivityCoverLocationOpen;
    @BindView(R.id.ActivityCoverLocation_ll_bottom)
    LinearLayout ActivityCoverLocationLlBottom;
    @BindView(R.id.ActivityCoverLocation_content)
    ScrollView ActivityCoverLocationContent;
    @BindView(R.id.ActivityCoverLocation_coverno)
    TextView ActivityCoverLocationCoverno;
    @BindView(R.id.ActivityCoverLocation_covertype)
    TextView ActivityCoverLocationCovertype;
    @BindView(R.id.ActivityCoverLocation_addr)
    TextView ActivityCoverLocationAddr;
    @BindView(R.id.ActivityCoverLocation_remark)
    TextView ActivityCoverLocationRemark;
    @BindView(R.id.ActivityCoverLocation_addtime)
    TextView ActivityCoverLocationAddtime;
    @BindView(R.id.ActivityCoverLocation_iv_coverpic)
    ImageView ActivityCoverLocationIvCoverpic;
    @BindView(R.id.ActivityCoverLocation_ll_coverpic)
    LinearLayout ActivityCoverLocationLlCoverpic;
    @BindView(R.id.ActivityCoverLocation_iv_gjtpic)
    ImageView ActivityCoverLocationIvGjtpic;
    @BindView(R.id.ActivityCoverLocation_ll_gjtpic)
    LinearLayout ActivityCoverLocationLlGjtpic;
    @BindView(R.id.ActivityCoverLocation_iv_mppic)
    ImageView ActivityCoverLocationIvMppic;
    @BindView(R.id.ActivityCoverLocation_ll_mppic)
    LinearLayout ActivityCoverLocationLlMppic;
    @BindView(R.id.ActivityCoverLocation_iv_qjpic)
    ImageView ActivityCoverLocationIvQjpic;
    @BindView(R.id.ActivityCoverLocation_ll_qjpic)
    LinearLayout ActivityCoverLocationLlQjpic;
    @BindView(R.id.ActivityCoverLocation_iv_sbpic)
    ImageView ActivityCoverLocationIvSbpic;
    @BindView(R.id.ActivityCoverLocation_ll_sbpic)
    LinearLayout ActivityCoverLocationLlSbpic;
    @BindView(R.id.ActivityCoverLocation_devicelist)
    MultiListView ActivityCoverLocationDevicelist;
    @BindView(R.id.ActivityCoverLocation_rl_bind)
    RelativeLayout ActivityCoverLocationRlBind;
    @BindView(R.id.ActivityCoverLocation_rl_detail)
    RelativeLayout ActivityCoverLocationRlDetail;
    @BindView(R.id.ActivityCoverLocation_rl_dealalarm)
    RelativeLayout ActivityCoverLocationRlDealalarm;
    @BindView(R.id.ActivityCoverLocation_rl_stop)
    RelativeLayout ActivityCoverLocationRlStop;
    @BindView(R.id.ActivityCoverLocation_unit)
    TextView ActivityCoverLocationUnit;
    @BindView(R.id.ActivityCoverLocation_ivline)
    ImageView ActivityCoverLocationIvline;
    @BindView(R.id.ActivityCoverLocation_rl_alarmhis)
    RelativeLayout ActivityCoverLocationRlAlarmhis;
    @BindView(R.id.ActivityCoverLocation_iv_sectionNorthPic)
    ImageView ActivityCoverLocationIvSectionNorthPic;
    @BindView(R.id.ActivityCoverLocation_ll_sectionNorthPic)
    LinearLayout ActivityCoverLocationLlSectionNorthPic;
    @BindView(R.id.ActivityCoverLocation_iv_sectionEastPic)
    ImageView ActivityCoverLocationIvSectionEastPic;
    @BindView(R.id.ActivityCoverLocation_ll_sectionEastPic)
    LinearLayout ActivityCoverLocationLlSectionEastPic;
    @BindView(R.id.ActivityCoverLocation_iv_sectionSouthPic)
    ImageView ActivityCoverLocationIvSectionSouthPic;
    @BindView(R.id.ActivityCoverLocation_ll_sectionSouthPic)
    LinearLayout ActivityCoverLocationLlSectionSouthPic;
    @BindView(R.id.ActivityCoverLocation_iv_sectionWestPic)
    ImageView ActivityCoverLocationIvSectionWestPic;
    @BindView(R.id.ActivityCoverLocation_ll_sectionWestPic)
    LinearLayout ActivityCoverLocationLlSectionWestPic;

    /**
     * Taken from the map view in initView and used for listeners, camera moves and the marker
     * overlay; onDestroy dereferences it without a null check.
     */
    private BaiduMap mBaiduMap;
    /**
     * Created and started in initLoc; stopped in onDestroy only if creation got that far.
     */
    LocationClient mLocClient;
    /**
     * Backs the device list; initData hands it devlist and asks it to redraw.
     */
    private AdapterMapDevice mAdapterMapDevice;
    /**
     * Whether the details ScrollView is showing. The open button, a marker tap and a map tap all
     * read or write it, so each of them also swaps the button icon to keep the two in step.
     */
    private boolean isOpen = false;
    /**
     * Holds the devices of the loaded record; it is cleared before refilling, so a second load
     * would not duplicate entries.
     */
    private List<ModelCoverDetail.DataBean.DevicesBean> devlist = new ArrayList<>();
    //井盖编号
    private int holeId;
    //井盖详细地址
    private String address;
    //井盖经度和纬度
    private double lat, lng;
    //我的经度和纬度
    private double mylat, mylng;
    /**
     * Full download URLs of each picture, or empty when the record has none. The click handlers
     * test for emptiness so that tapping a placeholder image opens nothing.
     */
    private String coverpic = "", gjpic = "", mppic = "", qjpic = "", sbpic = "" , sectionEastPic = "" , sectionSouthPic = "" , sectionWestPic = "" , sectionNorthPic = "";
    //井盖编号
    private String holeNo;
    //加载dialog
    private ZLoadingDialog loadingDialog;
    /**
     * Gallery for the first five pictures, filled in the fixed order cover, work-well, nameplate,
     * full-view, device, skipping any that are empty. A picture's position here is the start index
     * handed to the viewer.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Separate gallery for the four section pictures, filled in the order east, south, west,
     * north, skipping empty ones.
     */
    private ArrayList<String> picUrls2 = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the application-wide AppExtend instance, outside this
        // class.
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_cover_location);
        // Binding must come before initView, which touches the injected views at once.
        ButterKnife.bind(this);
        // initView also shows the loading dialog and fires the detail request. The response
        // arrives asynchronously, so initLoc runs before any data is present.
        initView();
        initLoc();
    }

    @OnClick({R.id.normal_back, R.id.ActivityCoverLocation_iv_coverpic, R.id.ActivityCoverLocation_iv_gjtpic, R.id.ActivityCoverLocation_iv_mppic, R.id.ActivityCoverLocation_iv_qjpic
            , R.id.ActivityCoverLocation_iv_sbpic, R.id.ActivityCoverLocation_navigate, R.id.ActivityCoverLocation_open, R.id.ActivityCoverLocation_rl_bind,
            R.id.ActivityCoverLocation_rl_detail,R.id.ActivityCoverLocation_rl_dealalarm,R.id.ActivityCoverLocation_rl_stop,R.id.ActivityCoverLocation_rl_alarmhis,
            R.id.ActivityCoverLocation_iv_sectionWestPic,R.id.ActivityCoverLocation_iv_sectionSouthPic,R.id.ActivityCoverLocation_iv_sectionEastPic,R.id.ActivityCoverLocation_iv_sectionNorthPic})
    public void onViewClicked(View view) {
        // index and bundle are shared scratch variables for the cases below; each case assigns
        // them before use.
        int index;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.normal_back:
                finish();
                break;
            case R.id.ActivityCoverLocation_navigate:
                showMapSelect();
                break;
            case R.id.ActivityCoverLocation_open:
                // Flips isOpen and shows or hides the details panel together with the matching
                // icon; the marker listener in initView repeats the same toggle.
                if (isOpen) {
                    isOpen = false;
                    ActivityCoverLocationContent.setVisibility(View.GONE);
                    ActivityCoverLocationOpen.setImageResource(R.mipmap.open);
                } else {
                    isOpen = true;
                    ActivityCoverLocationContent.setVisibility(View.VISIBLE);
                    ActivityCoverLocationOpen.setImageResource(R.mipmap.close);
                }
                break;
            case R.id.ActivityCoverLocation_iv_coverpic:
                // The viewer gets the whole list plus a start index. For example, with no cover
                // picture but a work-well picture present, picUrls begins with gjpic, so tapping
                // it sends curr 0.
                if (!TextUtils.isEmpty(coverpic)) {
                    index = picUrls.indexOf(coverpic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityCoverLocation_iv_gjtpic:
                if (!TextUtils.isEmpty(gjpic)) {
                    index = picUrls.indexOf(gjpic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityCoverLocation_iv_mppic:
                if (!TextUtils.isEmpty(mppic)) {
                    index = picUrls.indexOf(mppic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityCoverLocation_iv_qjpic:
                if (!TextUtils.isEmpty(qjpic)) {
                    index = picUrls.indexOf(qjpic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityCoverLocation_iv_sbpic:
                if (!TextUtils.isEmpty(sbpic)) {
                    index = picUrls.indexOf(sbpic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            // Coordinates are sent as strings built by concatenation, e.g. 30.5 becomes "30.5".
            // Before the detail response arrives, address and holeNo are null and lat and lng are
            // 0.0.
            case R.id.ActivityCoverLocation_rl_bind: //绑定设备
                bundle = new Bundle();
                bundle.putInt("hole_id", holeId);
                bundle.putString("install_addr", address);
                bundle.putString("holeno", holeNo);
                bundle.putString("install_lat", lat + "");
                bundle.putString("install_lng", lng + "");
                openActivity(ActivityBindDevice.class, bundle);
                break;
            // Only the id is passed; the next screen has to look up everything else itself.
            case R.id.ActivityCoverLocation_rl_stop://解绑设备
                bundle = new Bundle();
                bundle.putInt("hole_id", holeId);
                openActivity(ActivityUnbindDevice.class, bundle);
                break;
            // This screen reads the id under the key "holeId", while the other screens use
            // "hole_id" or "hole_key"; the keys must match what each target reads.
            case R.id.ActivityCoverLocation_rl_detail:
                bundle = new Bundle();
                bundle.putInt("holeId", holeId);
                openActivity(ActivityCoverDetail.class, bundle);
                break;
            // Both alarm entries open the same screen with the same id and differ only by the type
            // string "1" or "2".
            case R.id.ActivityCoverLocation_rl_dealalarm:
                bundle = new Bundle();
                bundle.putInt("hole_key", holeId);
                bundle.putString("type","1");
                openActivity(ActivityAlarmRecord.class, bundle);
                break;
            case R.id.ActivityCoverLocation_rl_alarmhis:
                bundle = new Bundle();
                bundle.putInt("hole_key", holeId);
                bundle.putString("type","2");
                openActivity(ActivityAlarmRecord.class, bundle);
                break;
            // The section pictures index into picUrls2, so the viewer pages only through the four
            // section images, not the five above.
            case R.id.ActivityCoverLocation_iv_sectionEastPic:
                if (!TextUtils.isEmpty(sectionEastPic)) {
                    index = picUrls2.indexOf(sectionEastPic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityCoverLocation_iv_sectionWestPic:
                if (!TextUtils.isEmpty(sectionWestPic)) {
                    index = picUrls2.indexOf(sectionWestPic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityCoverLocation_iv_sectionSouthPic:
                if (!TextUtils.isEmpty(sectionSouthPic)) {
                    index = picUrls2.indexOf(sectionSouthPic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityCoverLocation_iv_sectionNorthPic:
                if (!TextUtils.isEmpty(sectionNorthPic)) {
                    index = picUrls2.indexOf(sectionNorthPic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
        }
    }

    private void initView() {
        normalTitle.setText("位置信息");
        // Falls back to -1 when the extra is missing, and that value is still sent in the request
        // URL.
        holeId = getIntent().getIntExtra("hole_id", -1);
        mBaiduMap = ActivityCoverLocationMapview.getMap();
        // The map's own location layer stays off; the user's position is only stored in mylat and
        // mylng for navigation, never drawn.
        mBaiduMap.setMyLocationEnabled(false);
        ActivityCoverLocationMapview.showZoomControls(false);
        // The second constructor argument is passed to the adapter as it stands.
        mAdapterMapDevice = new AdapterMapDevice(ActivityCoverLocation.this, 2);
        ActivityCoverLocationDevicelist.setAdapter(mAdapterMapDevice);

        // Shown before the request starts; onError and onResponse both dismiss it, so every
        // outcome of the request closes it.
        loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)
                .setLoadingColor(Color.GRAY)
                .setHintText("加载中...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .setDurationTime(0.5)
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色
        loadingDialog.show();

        // A marker tap toggles the panel the same way the open button does.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() { //覆盖物的标注
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (isOpen) {
                    isOpen = false;
                    ActivityCoverLocationContent.setVisibility(View.GONE);
                    ActivityCoverLocationOpen.setImageResource(R.mipmap.open);
                } else {
                    isOpen = true;
                    ActivityCoverLocationContent.setVisibility(View.VISIBLE);
                    ActivityCoverLocationOpen.setImageResource(R.mipmap.close);
                }
                return false;
            }
        });
        // Map taps can only close the panel; opening it needs the button or the marker.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {  //地图点击
            @Override
            public void onMapClick(LatLng latLng) {
                // A map tap only hides the details, and keeps isOpen and the icon in step.
                if (ActivityCoverLocationContent.getVisibility() == View.VISIBLE) {
                    isOpen = false;
                    ActivityCoverLocationContent.setVisibility(View.GONE);
                    ActivityCoverLocationOpen.setImageResource(R.mipmap.open);
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
        // Called last so that the listeners and the adapter exist before a response can arrive.
        loadCoverDetail();
    }

    /**
     * The client delivers fixes to MyLocationListenner roughly every 3000 ms (the scan span), in
     * the bd09ll coordinate type set below, which is the type the navigation methods convert from.
     */
    private void initLoc() {
        try {
            mLocClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            mLocClient.registerLocationListener(new MyLocationListenner());
            option.setOpenGps(true);
            option.setCoorType("bd09ll"); // 设置坐标类型
            option.setScanSpan(3000);
            mLocClient.setLocOption(option);
            mLocClient.start();
        } catch (Exception e) {
            // A failure here is only logged; mylat and mylng then stay 0.0 and navigation starts
            // from that point.
            e.printStackTrace();
        }
    }

    //数据填充
    private void initData(ModelCoverDetail.DataBean mInfo) {
        // A null record does nothing, leaving the placeholder layout in place.
        if (mInfo != null) {
            // Both strings must be non-empty to update the position; otherwise lat and lng keep
            // their previous values, 0.0 on first load, and the marker goes there. A non-numeric
            // string makes Double.valueOf throw.
            if (!TextUtils.isEmpty(mInfo.getLat()) && !TextUtils.isEmpty(mInfo.getLng())) {
                lat = Double.valueOf(mInfo.getLat());
                lng = Double.valueOf(mInfo.getLng());
            }
            address = mInfo.getAddr();
            // Stored raw, even when null or empty, because the bind screen gets this field and not
            // the displayed text.
            holeNo = mInfo.getHoleNo();
            if (TextUtils.isEmpty(mInfo.getHoleNo())) {
                ActivityCoverLocationCoverno.setText("暂无");
            } else {
                ActivityCoverLocationCoverno.setText(mInfo.getHoleNo());
            }
            // Protection status has three cases: empty and "0" both get the red label, and any
            // other non-empty value gets the blue one.
            if (!TextUtils.isEmpty(mInfo.getProtect())) {
                if (mInfo.getProtect().equals("0")) {
                    ActivityCoverLocationCovertype.setText("未布防");
                    ActivityCoverLocationCovertype.setTextColor(getResources().getColor(R.color.red));
                } else {
                    ActivityCoverLocationCovertype.setText("已布防");
                    ActivityCoverLocationCovertype.setTextColor(getResources().getColor(R.color.blue));
                }
            } else {
                ActivityCoverLocationCovertype.setText("未布防");
                ActivityCoverLocationCovertype.setTextColor(getResources().getColor(R.color.red));
            }
            if (TextUtils.isEmpty(mInfo.getAddr())) {
                ActivityCoverLocationAddr.setText("暂无");
            } else {
                ActivityCoverLocationAddr.setText(mInfo.getAddr());
            }
            if (TextUtils.isEmpty(mInfo.getSubordinateUnits())) {
                ActivityCoverLocationUnit.setText("暂无");
            } else {
                ActivityCoverLocationUnit.setText(mInfo.getSubordinateUnits());
            }
            if (TextUtils.isEmpty(mInfo.getRemark())) {
                ActivityCoverLocationRemark.setText("暂无");
            } else {
                ActivityCoverLocationRemark.setText(mInfo.getRemark());
            }
            if (TextUtils.isEmpty(mInfo.getAddTime())) {
                ActivityCoverLocationAddtime.setText("暂无");
            } else {
                ActivityCoverLocationAddtime.setText(mInfo.getAddTime());
            }
            // Each picture URL is the API base, then "file/download?fileName=", then the stored
            // name; a name "a.jpg" gives base + "file/download?fileName=a.jpg". The URL is
            // appended to the gallery in the same step, which fixes the gallery order.
            if (TextUtils.isEmpty(mInfo.getHolePic())) {
                ActivityCoverLocationIvCoverpic.setImageResource(R.mipmap.default_pic);
            } else {
                coverpic = NetConstant.getApiUrl() + "file/download?fileName=" + mInfo.getHolePic();
                picUrls.add(coverpic);
                Glide.with(ActivityCoverLocation.this).load(coverpic).placeholder(R.mipmap.default_pic).into(ActivityCoverLocationIvCoverpic);
            }
            if (TextUtils.isEmpty(mInfo.getWorkWellPic())) {
                ActivityCoverLocationIvGjtpic.setImageResource(R.mipmap.default_pic);
            } else {
                gjpic = NetConstant.getApiUrl() + "file/download?fileName=" + mInfo.getWorkWellPic();
                picUrls.add(gjpic);
                Glide.with(ActivityCoverLocation.this).load(gjpic).placeholder(R.mipmap.default_pic).into(ActivityCoverLocationIvGjtpic);
            }
            if (TextUtils.isEmpty(mInfo.getNameplatePic())) {
                ActivityCoverLocationIvMppic.setImageResource(R.mipmap.default_pic);
            } else {
                mppic = NetConstant.getApiUrl() + "file/download?fileName=" + mInfo.getNameplatePic();
                picUrls.add(mppic);
                Glide.with(ActivityCoverLocation.this).load(mppic).placeholder(R.mipmap.default_pic).into(ActivityCoverLocationIvMppic);
            }
            if (TextUtils.isEmpty(mInfo.getFullViewPic())) {
                ActivityCoverLocationIvQjpic.setImageResource(R.mipmap.default_pic);
            } else {
                qjpic = NetConstant.getApiUrl() + "file/download?fileName=" + mInfo.getFullViewPic();
                picUrls.add(qjpic);
                Glide.with(ActivityCoverLocation.this).load(qjpic).placeholder(R.mipmap.default_pic).into(ActivityCoverLocationIvQjpic);
            }
            if (TextUtils.isEmpty(mInfo.getDevPic())) {
                ActivityCoverLocationIvSbpic.setImageResource(R.mipmap.default_pic);
            } else {
                sbpic = NetConstant.getApiUrl() + "file/download?fileName=" + mInfo.getDevPic();
                picUrls.add(sbpic);
                Glide.with(ActivityCoverLocation.this).load(sbpic).placeholder(R.mipmap.default_pic).into(ActivityCoverLocationIvSbpic);
            }
            //东南西北
            if (TextUtils.isEmpty(mInfo.getSectionEastPic())) {
                // The section pictures load through the application context with centerCrop,
                // unlike the five pictures above, which use this activity.
                ActivityCoverLocationIvSectionEastPic.setImageResource(R.mipmap.default_pic);
            } else {
                sectionEastPic = NetConstant.getApiUrl() + "file/download?fileName=" + mInfo.getSectionEastPic();
                picUrls2.add(sectionEastPic);
                Glide.with(getApplicationContext()).load(sectionEastPic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverLocationIvSectionEastPic);
            }
            if (TextUtils.isEmpty(mInfo.getSectionSouthPic())) {
                ActivityCoverLocationIvSectionSouthPic.setImageResource(R.mipmap.default_pic);
            } else {
                sectionSouthPic = NetConstant.getApiUrl() + "file/download?fileName=" + mInfo.getSectionSouthPic();
                picUrls2.add(sectionSouthPic);
                Glide.with(getApplicationContext()).load(sectionSouthPic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverLocationIvSectionSouthPic);
            }
            if (TextUtils.isEmpty(mInfo.getSectionWestPic())) {
                ActivityCoverLocationIvSectionWestPic.setImageResource(R.mipmap.default_pic);
            } else {
                sectionWestPic = NetConstant.getApiUrl() + "file/download?fileName=" + mInfo.getSectionWestPic();
                picUrls2.add(sectionWestPic);
                Glide.with(getApplicationContext()).load(sectionWestPic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverLocationIvSectionWestPic);
            }
            if (TextUtils.isEmpty(mInfo.getSectionNorthPic())) {
                ActivityCoverLocationIvSectionNorthPic.setImageResource(R.mipmap.default_pic);
            } else {
                sectionNorthPic = NetConstant.getApiUrl() + "file/download?fileName=" + mInfo.getSectionNorthPic();
                picUrls2.add(sectionNorthPic);
                Glide.with(getApplicationContext()).load(sectionNorthPic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverLocationIvSectionNorthPic);
            }

            // The device list and its separator line are shown only when at least one device
            // exists; an empty or null list hides both.
            if (mInfo.getDevices() != null && mInfo.getDevices().size() > 0) {
                devlist.clear();
                devlist.addAll(mInfo.getDevices());
                ActivityCoverLocationDevicelist.setVisibility(View.VISIBLE);
                ActivityCoverLocationIvline.setVisibility(View.VISIBLE);
                mAdapterMapDevice.setList(devlist);
                mAdapterMapDevice.notifyDataSetChanged();
            } else {
                ActivityCoverLocationDevicelist.setVisibility(View.GONE);
                ActivityCoverLocationIvline.setVisibility(View.GONE);
            }
            // Runs last, after lat and lng are updated above, because the marker position and
            // camera target are read from those fields.
            addCoverMark(mInfo);
        }
    }

    //根据井盖编号 加载井盖信息
    private void loadCoverDetail() {
        // Authenticated GET with a bearer token from the application instance; the URL comes from
        // UrlUtils using holeId.
        OkHttpUtils.get().url(UrlUtils.getCoverDetail(holeId))
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).build()
                .execute(new Callback<ModelCoverDetail>() {
                    @Override
                    public ModelCoverDetail parseNetworkResponse(Response response, int id) throws Exception {
                        // The body can be read only once, so it is kept as a string. Text that
                        // JSONObject rejects yields null, which onResponse reports as a failed
                        // request.
                        String string = response.body().string();
                        ModelCoverDetail result = new ModelCoverDetail();
                        // The registered factory changes how Gson builds the model; its code lives
                        // in the utils package.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        JSONObject jb;
                        try {
                            // The text goes through JSONObject first, so malformed JSON raises
                            // JSONException and yields null; valid text is re-serialized and given
                            // to Gson.
                            jb = new JSONObject(string);
                            Type type = new TypeToken<ModelCoverDetail>() {
                            }.getType();
                            result = gson.fromJson(jb.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return result;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // Only a null check; the dialog is created before the request, so it is
                        // normally present.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        showToastShort("请求失败");
                    }

                    @Override
                    public void onResponse(ModelCoverDetail result, int id) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A null result, from unparsable JSON, fails like onError.
                        if (result != null) {
                            // Data is applied only when the code is 200 and data is non-null; any
                            // other code, or 200 without data, shows the server's msg.
                            if (result.getCode() == 200 && result.getData() != null) {
                                initData(result.getData());
                            } else {
                                showToastShort(result.getMsg());
                            }
                        } else {
                            showToastShort("请求失败");
                        }
                    }
                });
    }

    //添加井盖标注
    private void addCoverMark(ModelCoverDetail.DataBean mInfo) {
        // One alarming device gives the alarm icon; otherwise the icon is the normal one. The
        // unbound icon is used only when there are no devices.
        BitmapDescriptor mMarker = null;
        if (mInfo.getDevices() != null && mInfo.getDevices().size() > 0) {
            // Example: device statuses "0", "1", "0" set the normal icon at i = 0, then the alarm
            // icon at i = 1 and stop there. Statuses "0", "0" end on the normal icon. Each status
            // is compared with equals, so a null status throws.
            for (int i = 0; i < mInfo.getDevices().size(); i++) {
                if (mInfo.getDevices().get(i).getDevStatus().equals("1")) { //告警
                    mMarker = BitmapDescriptorFactory.fromResource(R.mipmap.map_alarm);
                    break;
                } else {
                    mMarker = BitmapDescriptorFactory.fromResource(R.mipmap.map_normal);
                }
            }
        } else {
            mMarker = BitmapDescriptorFactory.fromResource(R.mipmap.map_unbind);
        }
        // The camera animates to the point at zoom 18 before the marker is added; both use the
        // same point.
        LatLng point = new LatLng(lat, lng);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        MarkerOptions option = new MarkerOptions().position(point).icon(mMarker);
        // Each call adds another overlay; nothing here removes earlier ones.
        mBaiduMap.addOverlay(option);
    }

    /**
     * Receives each periodic fix from mLocClient and only records it; no map drawing happens.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The map view field is nulled in onDestroy, so fixes arriving afterwards are ignored.
            if (location == null || ActivityCoverLocationMapview == null) {
                return;
            }
            mylat = location.getLatitude();
            mylng = location.getLongitude();
        }

        /**
         * No annotation, and nothing calls it here.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Bottom dialog with three choices; each choice starts its app first and then dismisses the
     * dialog. The dialog is rebuilt on every tap of the navigate button.
     */
    private void showMapSelect() {
        final Dialog mDialog;
        mDialog = new Dialog(this, R.style.DialogStyleBottom);
        View mView;
        mView = LayoutInflater.from(this).inflate(R.layout.pop_map_select, null);
        mDialog.setContentView(mView);
        mDialog.show();
        TextView tv_bd = mView.findViewById(R.id.tv_bd);
        TextView tv_gd = mView.findViewById(R.id.tv_gd);
        TextView tv_tx = mView.findViewById(R.id.tv_tx);
        tv_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpBaiduAPPByLoca();
                mDialog.dismiss();
            }
        });
        tv_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpGaodeAppByLoca();
                mDialog.dismiss();
            }
        });
        tv_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpTencentMine();
                mDialog.dismiss();
            }
        });
    }

    //百度地图导航
    void setUpBaiduAPPByLoca() {
        try {
            // Origin is the last recorded fix and destination the record's position, both in the
            // map's own coordinates with no conversion; the address is URL-encoded with Uri.encode
            // so spaces or symbols do not break the URI.
            Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:" + mylat + "," + mylng + "|name:我的位置&destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(address) + "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            // The package is checked before starting, so a missing app gives a toast instead of an
            // unhandled activity lookup.
            if (PublicUtil.isInstallByread("com.baidu.BaiduMap")) {
                startActivity(intent); //启动调用
            } else {
                showToastShort("请先安装百度地图客户端");
            }
        } catch (URISyntaxException e) {
            // A malformed URI is only logged and nothing is shown to the user.
            e.printStackTrace();
        }
    }

    //高德地图导航
    void setUpGaodeAppByLoca() {
        // Unlike the first option, both origin and destination go through bd09ToGcj02 before being
        // put into the URI.
        JZLocationConverter.LatLng mylatLng = JZLocationConverter.bd09ToGcj02(new JZLocationConverter.LatLng(mylat, mylng));
        JZLocationConverter.LatLng latLng = JZLocationConverter.bd09ToGcj02(new JZLocationConverter.LatLng(lat, lng));
        Intent intent;
        try {
            // The query parameter values are passed as they stand; only dname is encoded.
            intent = Intent.getIntent("androidamap://route?sourceApplication=softname" + "&slat=" + mylatLng.getLatitude() + "&slon=" + mylatLng.getLongitude() + "&sname=我的位置" + "&dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dname=" + Uri.encode(address) + "&dev=0" + "&m=2" + "&t=2");
            if (PublicUtil.isInstallByread("com.autonavi.minimap")) {
                startActivity(intent); //启动调用
            } else {
                showToastShort("请先安装高德地图客户端");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    //腾讯地图
    void setUpTencentMine() {
        // Only the destination is converted and sent; no origin is given, so the receiving app
        // chooses the start itself.
        JZLocationConverter.LatLng p = JZLocationConverter.bd09ToGcj02(new JZLocationConverter.LatLng(lat, lng));
        Intent intent;
        try {
            intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("qqmap://map/routeplan?" + "type=drive&" + "to=" + Uri.encode(address) + "&tocoord=" + p.getLatitude() + "," + p.getLongitude()));
            if (PublicUtil.isInstallByread("com.tencent.map")) {
                startActivity(intent); //启动调用
            } else {
                showToastShort("请先安装腾讯地图客户端");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBaiduMap is used here without a null check, so this relies on initView having run.
        mBaiduMap.setMyLocationEnabled(false);
        // Stops periodic fixes before the map view is torn down.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (ActivityCoverLocationMapview != null) {
            // The map view is destroyed and the field nulled; the location listener checks that
            // field and returns early from then on.
            ActivityCoverLocationMapview.onDestroy();
            ActivityCoverLocationMapview = null;
        }
    }

    @Override
    protected void onPause() {
        // Forwards the pause to the map view so map rendering follows the activity lifecycle.
        ActivityCoverLocationMapview.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the map view with the activity; both this and onPause assume the field is
        // non-null, which holds until onDestroy.
        ActivityCoverLocationMapview.onResume();
        super.onResume();
    }
}
