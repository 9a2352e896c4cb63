/*
 * Shows the detail screen for one alarm. It reads an alarm key and a launch type from the intent,
 * fetches the alarm record over HTTP with a bearer token, and fills text views, photo thumbnails
 * and a map marker from the parsed model. onCreate binds the views, registers with EventBus and
 * calls initView, which shows a loading dialog, prepares the map and starts loadAlarmDetail.
 * onResponse then stores the model and the photo URL lists that the click handlers read later. A
 * DealAlarmEvent reruns the same load, so onResponse clears and rebuilds its lists, thumbnails and
 * marker each time.
 */
package com.garveno.cwjgjava.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelAlarmDetail;
import com.garveno.cwjgjava.event.DealAlarmEvent;
import com.garveno.cwjgjava.net.NetConstant;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.utils.PublicUtil;
import com.garveno.cwjgjava.widght.LinearLayoutWidget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields set by initView (type, alarm_key) and by onResponse (model, lat, lng, photo URLs) are
 * what onViewClicked and the thumbnail listeners read later, so clicks before the first successful
 * load see defaults.
 */
public class ActivityAlarmDetail extends ActivityBase {

    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.ActivityAlarmDetail_tv_alarmtype)
    TextView ActivityAlarmDetailTvAlarmtype;
    @BindView(R.id.ActivityAlarmDetail_tv_alarmdata)
    TextView ActivityAlarmDetailTvAlarmdata;
    @BindView(R.id.ActivityAlarmDetail_tv_alarmtime)
    TextView ActivityAlarmDetailTvAlarmtime;
    @BindView(R.id.ActivityAlarmDetail_tv_dealresult)
    TextView ActivityAlarmDetailTvDealresult;
    @BindView(R.id.ActivityAlarmDetail_cover_position)
    TextView ActivityAlarmDetailCoverPosition;
    /**
     * The map view whose BaiduMap controller initView takes and initMark draws on.
     */
    @BindView(R.id.ActivityAlarmDetail_mapview)
    MapView ActivityAlarmDetailMapview;
    @BindView(R.id.ActivityAlarmDetail_tv_dealtype)
    TextView ActivityAlarmDetailTvDealtype;
    @BindView(R.id.ActivityAlarmDetail_ll_dealinfo)
    LinearLayout ActivityAlarmDetailLlDealinfo;
    @BindView(R.id.ActivityAlarmDetail_cover_belong)
    TextView ActivityAlarmDetailCoverBelong;
    @BindView(R.id.ActivityAlarmDetail_cover_use)
    TextView ActivityAlarmDetailCoverUse;
    @BindView(R.id.ActivityAlarmDetail_tv_dealtime)
    TextView ActivityAlarmDetailTvDealtime;
    @BindView(R.id.ActivityAlarmDetail_tv_dealinfo)
    TextView ActivityAlarmDetailTvDealinfo;
    @BindView(R.id.ActivityAlarmDetail_ll_dealresult)
    LinearLayout ActivityAlarmDetailLlDealresult;
    @BindView(R.id.ActivityAlarmDetail_cover_no)
    TextView ActivityAlarmDetailCoverNo;
    @BindView(R.id.ActivityAlarmDetail_cover_type)
    TextView ActivityAlarmDetailCoverType;
    @BindView(R.id.ActivityAlarmDetail_cover_cz)
    TextView ActivityAlarmDetailCoverCz;
    @BindView(R.id.ActivityAlarmDetail_cover_bf)
    TextView ActivityAlarmDetailCoverBf;
    @BindView(R.id.ActivityAlarmDetail_cover_installman)
    TextView ActivityAlarmDetailCoverInstallman;
    @BindView(R.id.ActivityAlarmDetail_cover_installtime)
    TextView ActivityAlarmDetailCoverInstalltime;
    @BindView(R.id.ActivityAlarmDetail_cover_area)
    TextView ActivityAlarmDetailCoverArea;
    @BindView(R.id.ActivityAlarmDetail_cover_road)
    TextView ActivityAlarmDetailCoverRoad;
    @BindView(R.id.ActivityAlarmDetail_cover_address)
    TextView ActivityAlarmDetailCoverAddress;
    @BindView(R.id.ActivityAlarmDetail_cover_unit)
    TextView ActivityAlarmDetailCoverUnit;
    @BindView(R.id.ActivityAlarmDetail_cover_remark)
    TextView ActivityAlarmDetailCoverRemark;
    @BindView(R.id.ActivityAlarmDetail_iv_coverpic)
    ImageView ActivityAlarmDetailIvCoverpic;
    @BindView(R.id.ActivityAlarmDetail_iv_gjtpic)
    ImageView ActivityAlarmDetailIvGjtpic;
    @BindView(R.id.ActivityAlarmDetail_iv_mppic)
    ImageView ActivityAlarmDetailIvMppic;
    @BindView(R.id.ActivityAlarmDetail_iv_qjpic)
    ImageView ActivityAlarmDetailIvQjpic;
    @BindView(R.id.ActivityAlarmDetail_iv_sbpic)
    ImageView ActivityAlarmDetailIvSbpic;
    @BindView(R.id.ActivityAlarmDetail_ll_coverpic)
    LinearLayout ActivityAlarmDetailLlCoverpic;
    @BindView(R.id.ActivityAlarmDetail_ll_gjtpic)
    LinearLayout ActivityAlarmDetailLlGjtpic;
    @BindView(R.id.ActivityAlarmDetail_ll_mppic)
    LinearLayout ActivityAlarmDetailLlMppic;
    @BindView(R.id.ActivityAlarmDetail_ll_qjpic)
    LinearLayout ActivityAlarmDetailLlQjpic;
    @BindView(R.id.ActivityAlarmDetail_ll_sbpic)
    LinearLayout ActivityAlarmDetailLlSbpic;
    @BindView(R.id.ActivityAlarmDetail_tv_deal)
    TextView ActivityAlarmDetailTvDeal;
    /**
     * Holds the deal-photo thumbnails. onResponse empties it and addNetPicPreview appends one item
     * per deal photo.
     */
    @BindView(R.id.ActivityAlarmDetail_pics)
    LinearLayoutWidget ActivityAlarmDetailPics;
    @BindView(R.id.ActivityAlarmDetail_tv_devno)
    TextView ActivityAlarmDetailTvDevno;
    @BindView(R.id.ActivityAlarmDetail_ll_bf)
    LinearLayout ActivityAlarmDetailLlBf;
    @BindView(R.id.ActivityAlarmDetail_ll_sectionSouthPic)
    LinearLayout ActivityAlarmDetailLlSectionSouthPic;
    @BindView(R.id.ActivityAlarmDetail_iv_sectionSouthPic)
    ImageView ActivityAlarmDetailIvSectionSouthPic;
    @BindView(R.id.ActivityAlarmDetail_ll_sectionNorthPic)
    LinearLayout ActivityAlarmDetailLlSectionNorthPic;
    @BindView(R.id.ActivityAlarmDetail_iv_sectionNorthPic)
    ImageView ActivityAlarmDetailIvSectionNorthPic;
    @BindView(R.id.ActivityAlarmDetail_ll_sectionEastPic)
    LinearLayout ActivityAlarmDetailLlSectionEastPic;
    @BindView(R.id.ActivityAlarmDetail_iv_sectionEastPic)
    ImageView ActivityAlarmDetailIvSectionEastPic;
    @BindView(R.id.ActivityAlarmDetail_ll_sectionWestPic)
    LinearLayout ActivityAlarmDetailLlSectionWestPic;
    @BindView(R.id.ActivityAlarmDetail_iv_sectionWestPic)
    ImageView ActivityAlarmDetailIvSectionWestPic;
    /**
     * Launch mode from the "type" extra, or -1 when it is absent. Only the value 1 makes the back
     * button and onBackPressed open MainActivity before finishing.
     */
    private int type;
    BaiduMap mBaimap;//百度地图控制器
    private double lat;//纬度
    private double lng;//经度
    private ZLoadingDialog loadingDialog;
    /**
     * Used to build the detail URL and passed on to the deal screen. It stays -1 if the intent
     * carried no "alarm_key", and that -1 is still sent in the request.
     */
    private int alarm_key = -1;  //告警Key
    /**
     * The last loaded record. It stays null until a response arrives with code 200 and non-null
     * data, which is why the address click checks it.
     */
    private ModelAlarmDetail.DataBean model;
    private String devno;
    /**
     * Full URLs of the deal photos, in the order of the comma-separated dealPic value. Any
     * thumbnail hands this whole list to the viewer.
     */
    private ArrayList<String> picsUrl = new ArrayList<>();

    /**
     * Full URLs of the five device photos that exist, in the fixed order cover, gjt, mp, qj, sb.
     * An empty photo field adds nothing, so positions shift: with only cover and qj present the
     * list is [coverpic, qjpic].
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Each of these strings holds the full download URL of its photo once loaded, or stays empty.
     * An empty value makes the matching image click do nothing.
     */
    private String coverpic="";
    private String gjpic="";
    private String mppic="";
    private String qjpic="";
    private String sbpic="";
    private String sectionEastPic=""; //四至东
    private String sectionSouthPic="";  // 四至南
    private String sectionWestPic=""; // 四至西
    private String sectionNorthPic="";  //四至北
    /**
     * Full URLs of the four section photos that exist, added in the order east, south, west,
     * north. Only the four section clicks use this list.
     */
    private ArrayList<String> picUrls2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding has to follow setContentView so the ids resolve. initView touches bound views
        // and starts the network load, so it runs last. The EventBus registration here pairs with
        // the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_alarm_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @OnClick({R.id.ActivityAlarmDetail_cover_address,R.id.normal_back, R.id.ActivityAlarmDetail_tv_deal,R.id.ActivityAlarmDetail_iv_coverpic,
            R.id.ActivityAlarmDetail_iv_gjtpic,R.id.ActivityAlarmDetail_iv_mppic,R.id.ActivityAlarmDetail_iv_qjpic,R.id.ActivityAlarmDetail_iv_sbpic,
            R.id.ActivityAlarmDetail_iv_sectionSouthPic,R.id.ActivityAlarmDetail_iv_sectionNorthPic,R.id.ActivityAlarmDetail_iv_sectionEastPic,
            R.id.ActivityAlarmDetail_iv_sectionWestPic})
    public void onViewClicked(View view) {
        // A single handler covers every listed id. Photo clicks find the clicked URL in its list
        // to give the viewer a starting index "curr". Device photos use picUrls and section photos
        // use picUrls2, so each viewer pages only within its own group.
        switch (view.getId()) {
            case R.id.ActivityAlarmDetail_cover_address:
                // Declared once so every case can reuse the name. Each case assigns a fresh Bundle
                // before putting anything in it.
                Bundle bundle;
                // This uses the hole id from the loaded detail model, so it does nothing until a
                // load has succeeded.
                if (model == null) {
                    break;
                }
                bundle = new Bundle();
                bundle.putInt("hole_id",model.getHoleId());
                openActivity(ActivityCoverLocation.class,bundle);

                break;
            case R.id.normal_back:
                // With type 1, MainActivity is opened first and then this screen finishes. Any
                // other type just finishes and returns to the screen below.
                if (type == 1) {
                    openActivity(MainActivity.class);
                }
                finish();
                break;
            case R.id.ActivityAlarmDetail_tv_deal:
                // The deal screen gets the same key that loaded this detail, including -1 if the
                // intent had none.
                bundle = new Bundle();
                bundle.putInt("alarm_key",alarm_key);
                openActivity(ActivityAlarmDeal.class,bundle);
                break;
            case R.id.ActivityAlarmDetail_iv_coverpic:
                if(!TextUtils.isEmpty(coverpic)){
                    // indexOf returns this URL's position in picUrls. The cover photo is added
                    // first whenever it exists, so here it gives 0.
                    int i = picUrls.indexOf(coverpic);

                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", i);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityAlarmDetail_iv_gjtpic:
                if(!TextUtils.isEmpty(gjpic)){
                    int i = picUrls.indexOf(gjpic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", i);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityAlarmDetail_iv_mppic:
                if(!TextUtils.isEmpty(mppic)){
                    int i = picUrls.indexOf(mppic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", i);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityAlarmDetail_iv_qjpic:
                if(!TextUtils.isEmpty(qjpic)){
                    // For example, with picUrls = [coverpic, qjpic] this yields 1, so the viewer
                    // opens on the second photo.
                    int i = picUrls.indexOf(qjpic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", i);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityAlarmDetail_iv_sbpic:
                if(!TextUtils.isEmpty(sbpic)){
                    int i = picUrls.indexOf(sbpic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls);
                    bundle.putInt("curr", i);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;

            case R.id.ActivityAlarmDetail_iv_sectionEastPic:
                if(!TextUtils.isEmpty(sectionEastPic)){
                    // Section photos index into picUrls2 instead. With only south and north
                    // present the list is [south, north], and a north click sends curr 1.
                    int i = picUrls2.indexOf(sectionEastPic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", i);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityAlarmDetail_iv_sectionNorthPic:
                if(!TextUtils.isEmpty(sectionNorthPic)){
                    int i = picUrls2.indexOf(sectionNorthPic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", i);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityAlarmDetail_iv_sectionSouthPic:
                if(!TextUtils.isEmpty(sectionSouthPic)){
                    int i = picUrls2.indexOf(sectionSouthPic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", i);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;
            case R.id.ActivityAlarmDetail_iv_sectionWestPic:
                if(!TextUtils.isEmpty(sectionWestPic)){
                    int i = picUrls2.indexOf(sectionWestPic);
                    bundle = new Bundle();
                    bundle.putStringArrayList("picUrls", picUrls2);
                    bundle.putInt("curr", i);
                    openActivity(ActivityBigPic.class, bundle);
                }
                break;

            default:
                break;
        }
    }

    private void initView() {
        // Both extras are read before anything uses them, because loadAlarmDetail builds its URL
        // from alarm_key.
        normalTitle.setText("告警详情");
        // Defaults to -1 when the extra is missing, which the back handlers treat like any value
        // other than 1.
        type = getIntent().getIntExtra("type", -1);
        alarm_key = getIntent().getIntExtra("alarm_key",-1);
        loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色

        // The dialog is shown only here, before the first request. onResponse and onError dismiss
        // it, but later reloads from onDataSynEvent do not show it again.
        loadingDialog.show();
        // The map controller is obtained before the load starts, so initMark can use mBaimap when
        // the response arrives.
        mBaimap = ActivityAlarmDetailMapview.getMap();
        mBaimap.setMyLocationEnabled(false);// 不显示小蓝点
        ActivityAlarmDetailMapview.showZoomControls(false); // 去掉地图默认缩放按钮
        // Started last because the request reads alarm_key and its callbacks use loadingDialog and
        // mBaimap, all set above.
        loadAlarmDetail();

    }
    private void loadAlarmDetail(){
        // Issues a GET to the detail URL for alarm_key, with an Authorization header of "Bearer "
        // plus the stored access token. parseNetworkResponse turns the body into the model. Then
        // either onResponse applies it to the views, or onError dismisses the dialog and shows a
        // toast. This method runs from initView and again on every DealAlarmEvent.
        OkHttpUtils.get()
                .url(UrlUtils.getAlarmDetail(alarm_key))
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelAlarmDetail>() {
                    @Override
                    public ModelAlarmDetail parseNetworkResponse(Response response, int id) throws Exception {
                        // ResponseBody.string() consumes the body, so the text is kept in this
                        // local and not read from the response again.
                        String string = response.body().string();
                        ModelAlarmDetail modelAlarmDetail = new ModelAlarmDetail();
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelAlarmDetail>()).create();
                        try {
                            // The text is first checked as a JSON object with org.json. A body
                            // that is not a JSON object throws JSONException here, and the null
                            // returned makes onResponse only dismiss the dialog.
                            JSONObject jsonObject = new JSONObject(string);
                            // This local named type shadows the activity's type field, which this
                            // method does not touch.
                            Type type = new TypeToken<ModelAlarmDetail>() {
                            }.getType();
                            // Gson maps the object text into ModelAlarmDetail, with
                            // NullStringToEmptyAdapterFactory registered on the builder above.
                            modelAlarmDetail = gson.fromJson(jsonObject.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return modelAlarmDetail;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // The dialog is dismissed first so a failed request does not leave the
                        // spinner up. UtilNet.isConnection then picks between two toasts, one for
                        // no network and one for any other failure.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (UtilNet.isConnection()) {
                            showToastShort("请求失败");
                        } else {
                            showToastShort("网络不可用，请检查网络配置");
                        }
                    }

                    @Override
                    public void onResponse(ModelAlarmDetail response, int id) {
                        // Only a non-null response with code 200 and non-null data changes the
                        // screen. Otherwise the dialog is dismissed and the views keep what they
                        // already showed.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (response != null && response.getCode() == 200) {
                            if (response.getData() != null) {
                                // The model is stored before any view work, so the address click
                                // can use getHoleId as soon as this has run.
                                model = response.getData();
                                // Both lists are cleared before the photo blocks add URLs again. A
                                // reload after a DealAlarmEvent therefore gets no duplicate
                                // entries that would shift the curr indexes.
                                picUrls.clear();
                                picUrls2.clear();
                                // Both coordinates are doubles in the model, and a missing one reads
                                // as 0. A value of exactly 0 for either one counts as having no
                                // location, so no marker or camera move happens.
                                lat = model.getLat();
                                lng = model.getLng();
                                if (lat != 0 && lng != 0) {
                                    initMark();
                                }

                                // TextUtils.isEmpty is true for both null and "", so either case
                                // shows the placeholder text. The same pattern repeats for most
                                // fields below.
                                if (!TextUtils.isEmpty(model.getAlarmTime())) {
                                    ActivityAlarmDetailTvAlarmtime.setText(model.getAlarmTime());
                                } else {
                                    ActivityAlarmDetailTvAlarmtime.setText("暂无");
                                }

                                if (!TextUtils.isEmpty(model.getDealResultName())) {
                                    ActivityAlarmDetailTvDealresult.setText(model.getDealResultName());
                                } else {
                                    ActivityAlarmDetailTvDealresult.setText("暂无");
                                }
                                if (!TextUtils.isEmpty(model.getHolePosition())) {
                                    ActivityAlarmDetailCoverPosition.setText(model.getHolePosition());
                                } else {
                                    ActivityAlarmDetailCoverPosition.setText("暂无");
                                }
                                // Alarm type name and value go together: when the name is empty,
                                // neither view is set and both keep their earlier text. The value
                                // is data and unit joined with no separator, so "12" and "cm" give
                                // "12cm".
                                if (!TextUtils.isEmpty(model.getAlarmTypeName())) {
                                    ActivityAlarmDetailTvAlarmtype.setText(model.getAlarmTypeName());
                                    ActivityAlarmDetailTvAlarmdata.setText(model.getAlarmData() + model.getAlarmDataUnit());
                                }
                                // An isDeal of 1 shows the deal info block and hides the deal
                                // button. Any other value hides the info and shows the button,
                                // which opens ActivityAlarmDeal.
                                if (model.getIsDeal() == 1) {
                                    //已处理
                                    ActivityAlarmDetailTvDealtype.setText("已处理");
                                    ActivityAlarmDetailTvDealtype.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                    ActivityAlarmDetailLlDealinfo.setVisibility(View.VISIBLE);
                                    ActivityAlarmDetailTvDeal.setVisibility(View.GONE);
                                } else {
                                    //待处理
                                    ActivityAlarmDetailTvDealtype.setText("待处理");
                                    ActivityAlarmDetailTvDealtype.setTextColor(getResources().getColor(R.color.red));
                                    ActivityAlarmDetailLlDealinfo.setVisibility(View.GONE);
                                    ActivityAlarmDetailTvDeal.setVisibility(View.VISIBLE);
                                }

                                if(TextUtils.isEmpty(model.getHoleBelong())){
                                    ActivityAlarmDetailCoverBelong.setText("暂无");
                                }else{
                                    ActivityAlarmDetailCoverBelong.setText(model.getHoleBelong());
                                }

                                if(TextUtils.isEmpty(model.getHoleUseName())){
                                    ActivityAlarmDetailCoverUse.setText("暂无");
                                }else {
                                    ActivityAlarmDetailCoverUse.setText(model.getHoleUseName());
                                }

                                if(!TextUtils.isEmpty(model.getDealTime())){
                                    ActivityAlarmDetailTvDealtime.setText(model.getDealTime());
                                }else{
                                    ActivityAlarmDetailTvDealtime.setText("暂无");
                                }

                                if(!TextUtils.isEmpty(model.getDealContent())){
                                    ActivityAlarmDetailTvDealinfo.setText(model.getDealContent());
                                }else{
                                    ActivityAlarmDetailTvDealinfo.setText("暂无");
                                }
                                if (!TextUtils.isEmpty(model.getAlarmTime())) {
                                    ActivityAlarmDetailTvAlarmtime.setText(model.getAlarmTime());
                                } else {
                                    ActivityAlarmDetailTvAlarmtime.setText("暂无");
                                }

                                // These three are set straight from the model with no placeholder,
                                // so an empty value leaves the view blank.
                                ActivityAlarmDetailCoverNo.setText(model.getHoleNo());
                                ActivityAlarmDetailCoverType.setText(model.getHoleType());
                                ActivityAlarmDetailCoverCz.setText(model.getHoleCoverType());
                                // An empty protect value leaves the view untouched. The string "0"
                                // gives the first label in red, and any other non-empty string
                                // gives the second label in green.
                                if(!TextUtils.isEmpty(model.getProtect())){
                                    if (model.getProtect().equals("0")) {
                                        //未布防
                                        ActivityAlarmDetailCoverBf.setText("未布防");
                                        ActivityAlarmDetailCoverBf.setTextColor(getResources().getColor(R.color.red));
                                    } else {
                                        //已布防
                                        ActivityAlarmDetailCoverBf.setText("已布防");
                                        ActivityAlarmDetailCoverBf.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                    }

                                }

                                // The device number comes from getSid and gets the placeholder
                                // when empty.
                                if(!TextUtils.isEmpty(model.getSid())){
                                    ActivityAlarmDetailTvDevno.setText(model.getSid());
                                }else{
                                    ActivityAlarmDetailTvDevno.setText("暂无");
                                }
                                if(TextUtils.isEmpty(model.getInstallMan())){
                                    ActivityAlarmDetailCoverInstallman.setText("暂无");
                                }else {
                                    ActivityAlarmDetailCoverInstallman.setText(model.getInstallMan());
                                }

                                if(TextUtils.isEmpty(model.getInstallTime())){
                                    ActivityAlarmDetailCoverInstalltime.setText("暂无");
                                }else{
                                    ActivityAlarmDetailCoverInstalltime.setText(model.getInstallTime());
                                }

                                if(TextUtils.isEmpty(model.getAreaName())){
                                    ActivityAlarmDetailCoverArea.setText("暂无");
                                }else{
                                    ActivityAlarmDetailCoverArea.setText(model.getAreaName());
                                }

                                if(TextUtils.isEmpty(model.getSectionName())){
                                    ActivityAlarmDetailCoverRoad.setText("暂无");
                                }else{
                                    ActivityAlarmDetailCoverRoad.setText(model.getSectionName());
                                }

                                if(TextUtils.isEmpty(model.getAddr())){
                                    ActivityAlarmDetailCoverAddress.setText("暂无");
                                }else{
                                    ActivityAlarmDetailCoverAddress.setText(model.getAddr());
                                    // The address is underlined only when one exists, marking it
                                    // as the tap target for the location screen. With no address,
                                    // the placeholder shows without an underline.
                                    ActivityAlarmDetailCoverAddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                                }

                                if(TextUtils.isEmpty(model.getSubordinateUnits())){
                                    ActivityAlarmDetailCoverUnit.setText("暂无");
                                }else{
                                    ActivityAlarmDetailCoverUnit.setText(model.getSubordinateUnits());
                                }

                                if(TextUtils.isEmpty(model.getRemark())){
                                    ActivityAlarmDetailCoverRemark.setText("暂无");
                                }else{
                                    ActivityAlarmDetailCoverRemark.setText(model.getRemark());
                                }
                                // All nine photo blocks follow one pattern. An empty name shows
                                // the default image and adds no URL. Otherwise the URL is the API
                                // base plus "file/download?fileName=" plus the stored name; it is
                                // appended to its list and loaded by Glide, with the default image
                                // as placeholder.
                                if(TextUtils.isEmpty(model.getHolePic())){
                                    ActivityAlarmDetailIvCoverpic.setImageResource(R.mipmap.default_pic);
                                }else{
                                    // The same string object goes into coverpic and into picUrls,
                                    // so the indexOf in the click handler finds it by equality.
                                    coverpic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getHolePic();
                                    picUrls.add(coverpic);
                                    Glide.with(getApplicationContext()).load(coverpic).centerCrop().placeholder(R.mipmap.default_pic)
                                            .into(ActivityAlarmDetailIvCoverpic);
                                }

                                if(TextUtils.isEmpty(model.getWorkWellPic())){
                                    ActivityAlarmDetailIvGjtpic.setImageResource(R.mipmap.default_pic);
                                }else{
                                    gjpic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getWorkWellPic();
                                    picUrls.add(gjpic);
                                    Glide.with(getApplicationContext()).load(gjpic).centerCrop().placeholder(R.mipmap.default_pic)
                                            .into(ActivityAlarmDetailIvGjtpic);
                                }
                                if(TextUtils.isEmpty(model.getNameplatePic())){
                                    ActivityAlarmDetailIvMppic.setImageResource(R.mipmap.default_pic);
                                }else{
                                    mppic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getNameplatePic();
                                    picUrls.add(mppic);
                                    Glide.with(getApplicationContext()).load(mppic).centerCrop().placeholder(R.mipmap.default_pic)
                                            .into(ActivityAlarmDetailIvMppic);
                                }
                                if(TextUtils.isEmpty(model.getFullViewPic())){
                                    ActivityAlarmDetailIvQjpic.setImageResource(R.mipmap.default_pic);
                                }else{
                                    qjpic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getFullViewPic();
                                    picUrls.add(qjpic);
                                    Glide.with(getApplicationContext()).load(qjpic).centerCrop().placeholder(R.mipmap.default_pic)
                                            .into(ActivityAlarmDetailIvQjpic);
                                }

                                if(TextUtils.isEmpty(model.getDevPic())){
                                    ActivityAlarmDetailIvSbpic.setImageResource(R.mipmap.default_pic);
                                }else{
                                    sbpic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getDevPic();
                                    picUrls.add(sbpic);
                                    Glide.with(getApplicationContext()).load(sbpic).centerCrop().placeholder(R.mipmap.default_pic)
                                            .into(ActivityAlarmDetailIvSbpic);
                                }

                                // Section photos go into picUrls2, which keeps them out of the
                                // device photo list and its indexes.
                                if(TextUtils.isEmpty(model.getSectionEastPic())){
                                    ActivityAlarmDetailIvSectionEastPic.setImageResource(R.mipmap.default_pic);
                                }else{
                                    sectionEastPic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionEastPic();
                                    picUrls2.add(sectionEastPic);
                                    Glide.with(getApplicationContext()).load(sectionEastPic).centerCrop().placeholder(R.mipmap.default_pic)
                                            .into(ActivityAlarmDetailIvSectionEastPic);
                                }

                                if(TextUtils.isEmpty(model.getSectionSouthPic())){
                                    ActivityAlarmDetailIvSectionSouthPic.setImageResource(R.mipmap.default_pic);
                                }else{
                                    sectionSouthPic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionSouthPic();
                                    picUrls2.add(sectionSouthPic);
                                    Glide.with(getApplicationContext()).load(sectionSouthPic).centerCrop().placeholder(R.mipmap.default_pic)
                                            .into(ActivityAlarmDetailIvSectionSouthPic);
                                }

                                if(TextUtils.isEmpty(model.getSectionWestPic())){
                                    ActivityAlarmDetailIvSectionWestPic.setImageResource(R.mipmap.default_pic);
                                }else{
                                    sectionWestPic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionWestPic();
                                    picUrls2.add(sectionWestPic);
                                    Glide.with(getApplicationContext()).load(sectionWestPic).centerCrop().placeholder(R.mipmap.default_pic)
                                            .into(ActivityAlarmDetailIvSectionWestPic);
                                }

                                if(TextUtils.isEmpty(model.getSectionNorthPic())){
                                    ActivityAlarmDetailIvSectionNorthPic.setImageResource(R.mipmap.default_pic);
                                }else{
                                    sectionNorthPic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionNorthPic();
                                    picUrls2.add(sectionNorthPic);
                                    Glide.with(getApplicationContext()).load(sectionNorthPic).centerCrop().placeholder(R.mipmap.default_pic)
                                            .into(ActivityAlarmDetailIvSectionNorthPic);
                                }
                                // An empty dealPic hides the thumbnail grid. Otherwise the grid is
                                // shown and rebuilt from the comma-separated names.
                                if (TextUtils.isEmpty(model.getDealPic())) {
                                    ActivityAlarmDetailPics.setVisibility(View.GONE);
                                } else {
                                    ActivityAlarmDetailPics.setVisibility(View.VISIBLE);
                                    // The list and the grid are cleared so a repeated fetch does not
                                    // stack old deal photos in front of the new ones.
                                    picsUrl.clear();
                                    ActivityAlarmDetailPics.removeAllViews();
                                    // For example, "a.jpg,b.jpg" splits into two names, which
                                    // become thumbnails 0 and 1, and picsUrl gets both URLs in
                                    // that order. String.split drops trailing empty strings, so
                                    // "a.jpg," yields one name.
                                    String[] finishPic = model.getDealPic().split(",");
                                    for (int i = 0; i < finishPic.length; i++) {
                                        String s = NetConstant.getApiUrl() + "file/download?fileName=" + finishPic[i];
                                        // The thumbnail goes in at index i, which matches its
                                        // place in picsUrl because the grid was emptied just
                                        // before the loop.
                                        addNetPicPreview(s, i);
                                        picsUrl.add(NetConstant.getApiUrl() + "file/download?fileName=" + finishPic[i]);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 添加处理图片预览
     */
    private void addNetPicPreview(final String url, int index) {
        //计算图片大小
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The thumbnail side is a fifth of the screen width after five 5 dp gaps are removed,
        // using integer division. If the width is 1080 px and dp5 comes back as 15, size = (1080 -
        // 75) / 5 = 201 px.
        int width = wm.getDefaultDisplay().getWidth();
        int dp5 = PublicUtil.dip2px(this, 5);
        // Spacing is set again for each added thumbnail, always to the same dp5 value.
        ActivityAlarmDetailPics.seHorizontalSpacing(dp5);
        ActivityAlarmDetailPics.setVerticalSpacing(dp5);
        int size = (width - 5 * dp5) / 5;
        // Inflated with a null parent, so the XML layout params of the item's root are not
        // applied. The image view's size is set in code below instead.
        final View picItem = getLayoutInflater().inflate(R.layout.activity_new_photo_match_pic_item, null);
        ImageView imageView = picItem.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        // Every thumbnail opens the viewer with the whole picsUrl list and no "curr" value, so the
        // tapped thumbnail's position is not passed. The list is read at click time, so it
        // reflects the latest load.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("picUrls", picsUrl);
                openActivity(ActivityBigPic.class, bundle);

            }
        });
        Glide.with(getApplicationContext()).load(url).centerCrop().placeholder(R.mipmap.default_pic).into(imageView);
        // The index must not exceed the grid's current child count. The loop passes 0, 1, 2 in
        // order after removeAllViews, so each index equals that count.
        ActivityAlarmDetailPics.addView(picItem, index);
    }

    /**
     * 添加覆盖物
     */
    private void initMark() {

        // Uses the lat and lng fields set in onResponse, which only calls here when both are
        // non-zero.
        LatLng latLngCircle = new LatLng(lat, lng);
        MapStatus.Builder builder = new MapStatus.Builder();
        // The zoom level is fixed at 16, and the camera animates to the alarm point instead of
        // jumping there.
        builder.target(latLngCircle).zoom(16.0f);
        mBaimap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // The marker icon comes from the map_alarm image resource.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.map_alarm);
        //准备Marker构建的坐标数据
        OverlayOptions mOption = new MarkerOptions()
                .position(latLngCircle)
                .icon(bitmap);
        // The old marker is removed, so a reload leaves one marker.
        mBaimap.clear();
        // Added after clear, so this marker is the only overlay on the map.
        mBaimap.addOverlay(mOption);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering DealAlarmEvent to a destroyed activity. It pairs with the
        // register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DealAlarmEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so onResponse's view work follows
        // the same path as the first load. The request reuses the current alarm_key, and no
        // loading dialog is shown for it.
        loadAlarmDetail();
    }

    @Override
    public void onBackPressed() {
        // Follows the same rule as the back button: the default back handling runs first, then
        // with type 1 MainActivity opens before this screen finishes.
        super.onBackPressed();
        if (type == 1) {
            openActivity(MainActivity.class);
        }
        finish();
    }
}
