/*
 * Loads one cover record by the id in the "holeId" intent extra, shows its fields, photos and
 * device list, and lets the user arm or disarm it, calibrate a tapped device, or open related
 * screens. onCreate binds the views and then calls initData, which starts loadCoverDetail. That
 * call's success handler fills the shared state (model, protect, protectType, holeNo, address,
 * lat, lng, the photo URLs, picUrls, picUrls2, devlist), and the click handlers read that state
 * later. protect() posts the current protectType, then reloads on success and posts CoverBfEvent.
 * BindDeviceEvent and EditCoverEvent received over EventBus also trigger a reload.
 */
package com.garveno.cwjgjava.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.AdapterCoverListDevice;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelCoverDetail;
import com.garveno.cwjgjava.bean.ResultBase;
import com.garveno.cwjgjava.bean.ResultBase1;
import com.garveno.cwjgjava.event.BindDeviceEvent;
import com.garveno.cwjgjava.event.CoverBfEvent;
import com.garveno.cwjgjava.event.EditCoverEvent;
import com.garveno.cwjgjava.net.NetConstant;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.utils.PublicUtil;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the inherited showToastShort and openActivity helpers for every toast and navigation below.
 * It registers with AppExtend and EventBus in onCreate; only the EventBus registration is undone
 * in onDestroy.
 */
public class ActivityCoverDetail extends ActivityBase {

    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.ActivityCoverDetail_CoverEdit)
    TextView ActivityCoverDetailCoverEdit;
    @BindView(R.id.ActivityCoverDetail_cover_no)
    TextView ActivityCoverDetailCoverNo;
    @BindView(R.id.ActivityCoverDetail_cover_type)
    TextView ActivityCoverDetailCoverType;
    @BindView(R.id.ActivityCoverDetail_cover_cz)
    TextView ActivityCoverDetailCoverCz;
    @BindView(R.id.ActivityCoverDetail_cover_bf)
    TextView ActivityCoverDetailCoverBf;
    @BindView(R.id.ActivityCoverDetail_cover_installtype)
    TextView ActivityCoverDetailCoverInstalltype;
    @BindView(R.id.ActivityCoverDetail_piczs)
    TextView ActivityCoverDetailPiczs;
    @BindView(R.id.ActivityCoverDetail_iv_coverpic)
    ImageView ActivityCoverDetailIvCoverpic;
    @BindView(R.id.ActivityCoverDetail_ll_coverpic)
    LinearLayout ActivityCoverDetailLlCoverpic;
    @BindView(R.id.ActivityCoverDetail_iv_gjtpic)
    ImageView ActivityCoverDetailIvGjtpic;
    @BindView(R.id.ActivityCoverDetail_ll_gjtpic)
    LinearLayout ActivityCoverDetailLlGjtpic;
    @BindView(R.id.ActivityCoverDetail_iv_mppic)
    ImageView ActivityCoverDetailIvMppic;
    @BindView(R.id.ActivityCoverDetail_ll_mppic)
    LinearLayout ActivityCoverDetailLlMppic;
    @BindView(R.id.ActivityCoverDetail_iv_qjpic)
    ImageView ActivityCoverDetailIvQjpic;
    @BindView(R.id.ActivityCoverDetail_ll_qjpic)
    LinearLayout ActivityCoverDetailLlQjpic;
    @BindView(R.id.ActivityCoverDetail_iv_sbpic)
    ImageView ActivityCoverDetailIvSbpic;
    @BindView(R.id.ActivityCoverDetail_ll_sbpic)
    LinearLayout ActivityCoverDetailLlSbpic;
    @BindView(R.id.ActivityCoverDetail_iv_sectionEastPic)
    ImageView ActivityCoverDetailIvSectionEastPic;
    @BindView(R.id.ActivityCoverDetail_ll_sectionEastPic)
    LinearLayout ActivityCoverDetailLlSectionEastPic;
    @BindView(R.id.ActivityCoverDetail_iv_sectionSouthPic)
    ImageView ActivityCoverDetailIvSectionSouthPic;
    @BindView(R.id.ActivityCoverDetail_ll_sectionSouthPic)
    LinearLayout ActivityCoverDetailLlSectionSouthPic;
    @BindView(R.id.ActivityCoverDetail_iv_sectionWestPic)
    ImageView ActivityCoverDetailIvSectionWestPic;
    @BindView(R.id.ActivityCoverDetail_ll_sectionWestPic)
    LinearLayout ActivityCoverDetailLlSectionWestPic;
    @BindView(R.id.ActivityCoverDetail_iv_sectionNorthPic)
    ImageView ActivityCoverDetailIvSectionNorthPic;
    @BindView(R.id.ActivityCoverDetail_ll_sectionNorthPic)
    LinearLayout ActivityCoverDetailLlSectionNorthPic;
    @BindView(R.id.ActivityCoverDetail_cover_name)
    TextView ActivityCoverDetailCoverName;
    @BindView(R.id.ActivityCoverDetail_cover_belong)
    TextView ActivityCoverDetailCoverBelong;
    @BindView(R.id.ActivityCoverDetail_cover_use)
    TextView ActivityCoverDetailCoverUse;
    @BindView(R.id.ActivityCoverDetail_cover_position)
    TextView ActivityCoverDetailCoverPosition;
    @BindView(R.id.ActivityCoverDetail_cover_installman)
    TextView ActivityCoverDetailCoverInstallman;
    @BindView(R.id.ActivityCoverDetail_cover_installtime)
    TextView ActivityCoverDetailCoverInstalltime;
    @BindView(R.id.ActivityCoverDetail_cover_area)
    TextView ActivityCoverDetailCoverArea;
    @BindView(R.id.ActivityCoverDetail_cover_road)
    TextView ActivityCoverDetailCoverRoad;
    @BindView(R.id.ActivityCoverDetail_cover_remark)
    TextView ActivityCoverDetailCoverRemark;
    @BindView(R.id.ActivityCoverDetail_tv_binddev)
    TextView ActivityCoverDetailTvBinddev;
    @BindView(R.id.ActivityCoverDetail_tv_stopdev)
    TextView ActivityCoverDetailTvStopdev;
    @BindView(R.id.ActivityCoverdetail_xcyh_history)
    RelativeLayout ActivityCoverdetailXcyhHistory;
    @BindView(R.id.ActivityCoverDetail_tv_alarmdel)
    TextView ActivityCoverDetailTvAlarmdel;
    @BindView(R.id.ActivityCoverDetail_tv_alarmhis)
    TextView ActivityCoverDetailTvAlarmhis;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.ActivityCoverDetail_device_list)
    MultiListView ActivityCoverDetailDeviceList;
    @BindView(R.id.ActivityCoverDetail_ll_bf)
    LinearLayout ActivityCoverDetailLlBf;
    @BindView(R.id.ActivityCoverDetail_iv_bf)
    ImageView ActivityCoverDetailIvBf;
    @BindView(R.id.ActivityCoverDetail_tv_bf)
    TextView ActivityCoverDetailTvBf;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ActivityCoverDetail_ll_bottom_bf)
    LinearLayout ActivityCoverDetailLlBottomBf;
    @BindView(R.id.ActivityCoverDetail_cover_address)
    TextView ActivityCoverDetailCoverAddress;
    @BindView(R.id.ActivityCoverDetail_cover_unit)
    TextView ActivityCoverDetailCoverUnit;
    /**
     * Shown once in initData before the first load. Each load's response or error then calls
     * dismiss on it, including reloads started after it has already closed.
     */
    private ZLoadingDialog loadingDialog;
    /**
     * Cover id read from the intent, or -1 when the extra is missing. It is the path value for the
     * detail request and the single hole key in protect(). Other screens receive it under
     * different keys: "holeId", "hole_key", "holeKey" and "hole_id".
     */
    private int holeId;
    /**
     * Both are copied from the last successful load and stay null until then. protect holds the
     * server's arm state, and the display treats "0" as not armed.
     */
    private String protect, holeNo;
    /**
     * Data section of the last successful detail response. It stays null until one arrives and is
     * passed as a Serializable to the edit screen.
     */
    private ModelCoverDetail.DataBean model;
    /**
     * Progress dialogs for arming, disarming and calibration, in that order. protect() picks
     * mdialog or mdialog1 by protectType, and refresh() uses mdialog2.
     */
    private Dialog mdialog, mdialog1, mdialog2;
    /**
     * Adapter for the device list. Its item click index is used to read devlist, so the adapter
     * must show the same list in the same order.
     */
    private AdapterCoverListDevice mAdapterCoverListDevice;
    /**
     * Backing list for the device adapter. It is cleared and refilled in place on each load that
     * returns devices, and the same object is handed to setList.
     */
    private List<ModelCoverDetail.DataBean.DevicesBean> devlist = new ArrayList<>();
    /**
     * Value that protect() sends, always the opposite of the loaded state: "1" when protect is
     * "0", otherwise "0". It stays "" until a load returns a non-empty protect value.
     */
    private String protectType = "";
    /**
     * Full download URLs for the nine photos, or "" when that photo is absent. The click handlers
     * open the viewer only for non-empty values, and every successful load resets all nine to "".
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
     * Galleries for the viewer. picUrls holds the five main photos in the order cover, work well,
     * nameplate, full view, device, skipping absent ones. picUrls2 holds the four section photos.
     * Example: with only the cover and nameplate photos present, picUrls is [coverpic, mppic], so
     * tapping the nameplate opens index 1.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    private ArrayList<String> picUrls2 = new ArrayList<>();
    /**
     * Install position and address handed to the bind-device screen. lat and lng may be converted
     * from the X/Y values in onResponse.
     */
    private String lat;
    private String lng;
    private String address;
    /**
     * Device code of the last tapped list row, sent as deviceCode by refresh(). Empty until a row
     * is tapped.
     */
    private String dev_no = "";

    /**
     * Order matters here. The layout must be set before ButterKnife.bind, and bind must run before
     * initData, because initData writes to views at once. EventBus is registered before the first
     * load so reload events are received from the start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_cover_detail);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The detail request starts before the dialogs and the adapter below are created, yet
     * onResponse uses the adapter. Any change that delivers the response synchronously must first
     * move those lines above the request.
     */
    private void initData() {
        normalTitle.setText("详情");
        // The -1 default is not checked; a missing extra still sends a request for id -1.
        holeId = getIntent().getIntExtra("holeId", -1);
        //加载数据
        loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色
        // The dialog is shown before the connectivity check. When offline it is dismissed at once
        // and no request is made, so the screen stays empty until an event triggers a reload.
        loadingDialog.show();
        if (UtilNet.isConnection()) {
            loadCoverDetail();
        } else {
            loadingDialog.dismiss();
            showToastShort("网络不可用");
        }
        // The three dialogs are built once and reused. Later code only calls show and dismiss on
        // them.
        mdialog = MyProgressDialog.creatDialog(this, "布防中···", true, true);
        mdialog1 = MyProgressDialog.creatDialog(this, "撤防中···", true, true);
        mdialog2 = MyProgressDialog.creatDialog(this, "自适应校准中···", true, true);
        mAdapterCoverListDevice = new AdapterCoverListDevice(this);
        ActivityCoverDetailDeviceList.setAdapter(mAdapterCoverListDevice);
        // Tapping a row starts self-calibration for that device. possion indexes devlist, so
        // tapping the second row sends devlist.get(1).getDevNo().
        mAdapterCoverListDevice.setOnItemClickListener(new AdapterCoverListDevice.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int possion) {
                dev_no = devlist.get(possion).getDevNo();
                refresh();
            }
        });
    }

    /**
     * A single ButterKnife handler serves every clickable view listed here. A new clickable view
     * needs both an id in this list and a case in the switch.
     */
    @OnClick({R.id.ActivityCoverdetail_xcyh_history, R.id.normal_back, R.id.ActivityCoverDetail_CoverEdit, R.id.ActivityCoverDetail_tv_binddev, R.id.ActivityCoverDetail_tv_stopdev,
            R.id.ActivityCoverDetail_iv_coverpic, R.id.ActivityCoverDetail_iv_gjtpic, R.id.ActivityCoverDetail_iv_mppic, R.id.ActivityCoverDetail_iv_qjpic, R.id.ActivityCoverDetail_iv_sbpic,
            R.id.ActivityCoverDetail_iv_sectionEastPic, R.id.ActivityCoverDetail_iv_sectionSouthPic, R.id.ActivityCoverDetail_iv_sectionWestPic, R.id.ActivityCoverDetail_iv_sectionNorthPic,
            R.id.ActivityCoverDetail_tv_alarmdel, R.id.ActivityCoverDetail_tv_alarmhis, R.id.ActivityCoverDetail_piczs, R.id.ActivityCoverDetail_ll_bottom_bf})
    public void onViewClicked(View view) {
        Bundle mBundle;
        int index;
        switch (view.getId()) {
            // Sends the toggle for the loaded state. This bar is visible only when the last load
            // returned at least one device.
            case R.id.ActivityCoverDetail_ll_bottom_bf:
                protect();
                break;
            case R.id.normal_back:
                finish();
                break;
            // The history, alarm and photo-history screens receive only the id. The two alarm
            // cases open the same screen and differ only by the "type" extra, "1" or "2".
            case R.id.ActivityCoverdetail_xcyh_history://历史隐患
                mBundle = new Bundle();
                mBundle.putInt("holeId", holeId);
                openActivity(ActivityXcyhList.class, mBundle);
                break;
            case R.id.ActivityCoverDetail_tv_alarmdel://告警处理
                mBundle = new Bundle();
                mBundle.putInt("hole_key", holeId);
                mBundle.putString("type", "1");
                openActivity(ActivityAlarmRecord.class, mBundle);
                break;
            case R.id.ActivityCoverDetail_tv_alarmhis://告警记录
                mBundle = new Bundle();
                mBundle.putInt("hole_key", holeId);
                mBundle.putString("type", "2");
                openActivity(ActivityAlarmRecord.class, mBundle);
                break;
            case R.id.ActivityCoverDetail_piczs://历史照片
                mBundle = new Bundle();
                mBundle.putInt("holeKey", holeId);
                openActivity(ActivityCoverHisPic.class, mBundle);
                break;
            // Opens the add screen in edit mode ("type" "2") with the loaded model, which is null
            // before the first successful load. An EditCoverEvent received later reloads this
            // screen.
            case R.id.ActivityCoverDetail_CoverEdit://修改井盖
                mBundle = new Bundle();
                mBundle.putString("type", "2");
                mBundle.putSerializable("modelcoverdetail", model);
                openActivity(ActivityAddCover.class, mBundle);
                break;
            // The five main photo taps below share one pattern. A tap on a missing photo ("" URL)
            // does nothing; otherwise the whole picUrls list opens at the tapped photo's position.
            // indexOf returns the first match, so two photos with the same file name open at the
            // first one.
            case R.id.ActivityCoverDetail_iv_coverpic://井盖照片
                if (!TextUtils.isEmpty(coverpic)) {
                    index = picUrls.indexOf(coverpic);
                    mBundle = new Bundle();
                    mBundle.putStringArrayList("picUrls", picUrls);
                    mBundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, mBundle);
                }
                break;
            case R.id.ActivityCoverDetail_iv_gjtpic://工井照片
                if (!TextUtils.isEmpty(gjpic)) {
                    index = picUrls.indexOf(gjpic);
                    mBundle = new Bundle();
                    mBundle.putStringArrayList("picUrls", picUrls);
                    mBundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, mBundle);
                }
                break;
            case R.id.ActivityCoverDetail_iv_mppic://铭牌照片
                if (!TextUtils.isEmpty(mppic)) {
                    index = picUrls.indexOf(mppic);
                    mBundle = new Bundle();
                    mBundle.putStringArrayList("picUrls", picUrls);
                    mBundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, mBundle);
                }
                break;
            case R.id.ActivityCoverDetail_iv_qjpic://全景照片
                if (!TextUtils.isEmpty(qjpic)) {
                    index = picUrls.indexOf(qjpic);
                    mBundle = new Bundle();
                    mBundle.putStringArrayList("picUrls", picUrls);
                    mBundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, mBundle);
                }
                break;
            case R.id.ActivityCoverDetail_iv_sbpic://设备照片
                if (!TextUtils.isEmpty(sbpic)) {
                    index = picUrls.indexOf(sbpic);
                    mBundle = new Bundle();
                    mBundle.putStringArrayList("picUrls", picUrls);
                    mBundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, mBundle);
                }
                break;
            // Sends the id plus the loaded address, number and position. If no load has succeeded
            // yet, these extras are null.
            case R.id.ActivityCoverDetail_tv_binddev://绑定设备
                mBundle = new Bundle();
                mBundle.putInt("hole_id", holeId);
                // address, holeNo, lat and lng come from the detail load. They are null until it
                // succeeds. holeNo is sent under "holeno".
                mBundle.putString("install_addr", address);
                mBundle.putString("holeno", holeNo);
                mBundle.putString("install_lat", lat);
                mBundle.putString("install_lng", lng);
                openActivity(ActivityBindDevice.class, mBundle);
                break;
            case R.id.ActivityCoverDetail_tv_stopdev://解绑设备
                mBundle = new Bundle();
                mBundle.putInt("hole_id", holeId);
                openActivity(ActivityUnbindDevice.class, mBundle);
                break;
            // Section photos open picUrls2 instead, so swiping in the viewer moves only among the
            // four section photos.
            case R.id.ActivityCoverDetail_iv_sectionEastPic:
                if (!TextUtils.isEmpty(sectionEastPic)) {
                    index = picUrls2.indexOf(sectionEastPic);
                    mBundle = new Bundle();
                    mBundle.putStringArrayList("picUrls", picUrls2);
                    mBundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, mBundle);
                }
                break;
            case R.id.ActivityCoverDetail_iv_sectionSouthPic:
                if (!TextUtils.isEmpty(sectionSouthPic)) {
                    index = picUrls2.indexOf(sectionSouthPic);
                    mBundle = new Bundle();
                    mBundle.putStringArrayList("picUrls", picUrls2);
                    mBundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, mBundle);
                }
                break;
            case R.id.ActivityCoverDetail_iv_sectionWestPic:
                if (!TextUtils.isEmpty(sectionWestPic)) {
                    index = picUrls2.indexOf(sectionWestPic);
                    mBundle = new Bundle();
                    mBundle.putStringArrayList("picUrls", picUrls2);
                    mBundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, mBundle);
                }
                break;
            case R.id.ActivityCoverDetail_iv_sectionNorthPic:
                if (!TextUtils.isEmpty(sectionNorthPic)) {
                    index = picUrls2.indexOf(sectionNorthPic);
                    mBundle = new Bundle();
                    mBundle.putStringArrayList("picUrls", picUrls2);
                    mBundle.putInt("curr", index);
                    openActivity(ActivityBigPic.class, mBundle);
                }
                break;
        }
    }

    /**
     * GETs the detail for holeId with the bearer token from AppExtend. It is called from initData,
     * after a successful arm or disarm, and on BindDeviceEvent or EditCoverEvent. Each successful
     * call rebuilds the shared state from scratch.
     */
    private void loadCoverDetail() {
        OkHttpUtils.get().url(UrlUtils.getCoverDetail(holeId))
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelCoverDetail>() {
                    @Override
                    public ModelCoverDetail parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is first parsed as a JSONObject, which rejects text that is not
                        // a JSON object. Its toString form is then mapped by Gson with
                        // NullStringToEmptyAdapterFactory registered. A JSONException makes this
                        // return null, which onResponse treats as a silent no-op.
                        String res = response.body().string();
                        ModelCoverDetail base = new ModelCoverDetail();
                        Type type;
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                        try {
                            JSONObject reader = new JSONObject(res);
                            type = new TypeToken<ModelCoverDetail>() {
                            }.getType();
                            base = gson.fromJson(reader.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return base;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // The toast depends on connectivity at the time of the error: a retry
                        // message when connected, a network message when not.
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        if (UtilNet.isConnection()) {
                            showToastShort("请求数据失败，请重试");
                        } else {
                            showToastShort("网络不可用，请重新设置");
                        }
                    }

                    @Override
                    public void onResponse(ModelCoverDetail response, int id) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        // A null parse result, a code other than 200, or null data leaves every
                        // view and field as it was, and shows no message.
                        if (null != response) {
                            if (response.getCode() == 200 && response.getData() != null) {
                                // Cleared before re-adding, so reloads do not duplicate gallery
                                // entries or keep a photo that is gone.
                                picUrls.clear();
                                picUrls2.clear();
                                // The chained assignment blanks all nine photo URLs, so a photo
                                // missing from this response cannot still be opened from an older
                                // load.
                                coverpic = gjpic = mppic = qjpic = sbpic = sectionEastPic = sectionSouthPic = sectionWestPic = sectionNorthPic = "";
                                model = response.getData();
                                // Stored for the protectType mapping below, which decides what the
                                // bottom button will send.
                                protect = model.getProtect();
                                holeNo = model.getHoleNo();
                                address = model.getAddr();
                                // When both X and Y are above 10, they are passed to
                                // PublicUtil.wgs84tobd09 with Y as latitude and X as longitude.
                                // Otherwise, or when either is empty, the server's lat and lng
                                // are used as-is. The conversion runs twice, once for each
                                // component.
                                if (TextUtils.isEmpty(model.getY() + "") || TextUtils.isEmpty(model.getX() + "")) {
                                    lat = model.getLat();
                                    lng = model.getLng();
                                } else if (Double.valueOf(model.getY()) > 10 && Double.valueOf(model.getX()) > 10) {
                                    lat = PublicUtil.wgs84tobd09(Double.valueOf(model.getY()), Double.valueOf(model.getX())).getLatitude() + "";
                                    lng = PublicUtil.wgs84tobd09(Double.valueOf(model.getY()), Double.valueOf(model.getX())).getLongitude() + "";
                                } else {
                                    lat = model.getLat();
                                    lng = model.getLng();
                                }
                                // The number, type and material fields are set as returned. Most
                                // of the fields further down show "暂无" when empty.
                                ActivityCoverDetailCoverNo.setText(holeNo);//井盖编号
                                ActivityCoverDetailCoverType.setText(model.getHoleTypeName());//井盖类型
                                ActivityCoverDetailCoverCz.setText(model.getHoleCoverTypeName());//材质
                                // "0" shows not-armed in red, and any other non-empty value shows
                                // armed in green. An empty value leaves the label as the last load
                                // set it.
                                if (!TextUtils.isEmpty(model.getProtect())) {
                                    if (model.getProtect().equals("0")) {
                                        ActivityCoverDetailCoverBf.setText("未布防");
                                        ActivityCoverDetailCoverBf.setTextColor(getResources().getColor(R.color.red));
                                    } else {
                                        ActivityCoverDetailCoverBf.setText("已布防");
                                        ActivityCoverDetailCoverBf.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                    }
                                }
                                // Both "0" and an empty value show not-installed; any other value
                                // shows installed.
                                if (!TextUtils.isEmpty(model.getProofNet())) {
                                    if (model.getProofNet().equals("0"))
                                        ActivityCoverDetailCoverInstalltype.setText("未安装");
                                    else
                                        ActivityCoverDetailCoverInstalltype.setText("已安装");
                                } else {
                                    ActivityCoverDetailCoverInstalltype.setText("未安装");
                                }
                                // Prepares the toggle. Example: protect "0" sets protectType "1"
                                // and shows the arm label and bf icon, so a press asks the server
                                // to arm; protect "1" sets "0" with the disarm label and cf icon.
                                // An empty protect keeps the previous protectType.
                                if (!TextUtils.isEmpty(protect)) {
                                    if (protect.equals("0")) {
                                        protectType = "1";
                                        ActivityCoverDetailTvBf.setText("布防");
                                        ActivityCoverDetailIvBf.setImageResource(R.mipmap.bf);
                                    } else {
                                        protectType = "0";
                                        ActivityCoverDetailTvBf.setText("撤防");
                                        ActivityCoverDetailIvBf.setImageResource(R.mipmap.cf);
                                    }
                                }
                                if (!TextUtils.isEmpty(model.getHoleName())) {
                                    ActivityCoverDetailCoverName.setText(model.getHoleName());  //井盖名称
                                } else {
                                    ActivityCoverDetailCoverName.setText("暂无");  //井盖名称
                                }
                                if (!TextUtils.isEmpty(model.getHoleBelongName())) {
                                    ActivityCoverDetailCoverBelong.setText(model.getHoleBelongName());  //井盖所属
                                } else {
                                    ActivityCoverDetailCoverBelong.setText("暂无");  //井盖所属
                                }
                                if (!TextUtils.isEmpty(model.getHoleUseName())) {
                                    ActivityCoverDetailCoverUse.setText(model.getHoleUseName());  //井盖用途
                                } else {
                                    ActivityCoverDetailCoverUse.setText("暂无");  //井盖用途
                                }
                                if (!TextUtils.isEmpty(model.getHolePositionName())) {
                                    ActivityCoverDetailCoverPosition.setText(model.getHolePositionName());  //安装位置
                                } else {
                                    ActivityCoverDetailCoverPosition.setText("暂无");  //安装位置
                                }
                                if (!TextUtils.isEmpty(model.getInstallMan())) {
                                    ActivityCoverDetailCoverInstallman.setText(model.getInstallMan());  //安装人员
                                } else {
                                    ActivityCoverDetailCoverInstallman.setText("暂无");  //安装人员
                                }
                                if (!TextUtils.isEmpty(model.getAddTime())) {
                                    ActivityCoverDetailCoverInstalltime.setText(model.getAddTime());  //安装时间
                                } else {
                                    ActivityCoverDetailCoverInstalltime.setText("暂无");  //安装时间
                                }

                                if (!TextUtils.isEmpty(model.getAreaName())) {
                                    ActivityCoverDetailCoverArea.setText(model.getAreaName());  //所属地区
                                } else {
                                    ActivityCoverDetailCoverArea.setText("暂无");  //所属地区
                                }
                                if (!TextUtils.isEmpty(model.getSectionName())) {
                                    ActivityCoverDetailCoverRoad.setText(model.getSectionName());  //所属路段
                                } else {
                                    ActivityCoverDetailCoverRoad.setText("暂无");  //所属路段
                                }
                                // The address is underlined only when present; the flag is reset
                                // for the placeholder because the paint keeps the setting across
                                // reloads.
                                if (!TextUtils.isEmpty(model.getAddr())) {
                                    ActivityCoverDetailCoverAddress.setText(model.getAddr());  //安装地址
                                    ActivityCoverDetailCoverAddress.getPaint().setUnderlineText(true);
                                } else {
                                    ActivityCoverDetailCoverAddress.setText("暂无");  //安装地址
                                    ActivityCoverDetailCoverAddress.getPaint().setUnderlineText(false);
                                }
                                if (!TextUtils.isEmpty(model.getSubordinateUnits())) {
                                    ActivityCoverDetailCoverUnit.setText(model.getSubordinateUnits());  //所属单位
                                } else {
                                    ActivityCoverDetailCoverUnit.setText("暂无");  //所属单位
                                }
                                if (!TextUtils.isEmpty(model.getRemark())) {
                                    ActivityCoverDetailCoverRemark.setText(model.getRemark());  //备注
                                } else {
                                    ActivityCoverDetailCoverRemark.setText("暂无");  //备注
                                }

                                //照片
                                if (TextUtils.isEmpty(model.getHolePic())) {
                                    ActivityCoverDetailIvCoverpic.setImageResource(R.mipmap.default_pic);
                                } else {
                                    coverpic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getHolePic();
                                    picUrls.add(coverpic);
                                    // Glide gets the application context, so these loads follow
                                    // the application's lifecycle rather than this activity's.
                                    // They are not cancelled when the screen closes.
                                    Glide.with(getApplicationContext()).load(coverpic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverDetailIvCoverpic);
                                }
                                if (TextUtils.isEmpty(model.getWorkWellPic())) {
                                    ActivityCoverDetailIvGjtpic.setImageResource(R.mipmap.default_pic);
                                } else {
                                    gjpic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getWorkWellPic();
                                    picUrls.add(gjpic);
                                    Glide.with(getApplicationContext()).load(gjpic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverDetailIvGjtpic);
                                }
                                if (TextUtils.isEmpty(model.getNameplatePic())) {
                                    ActivityCoverDetailIvMppic.setImageResource(R.mipmap.default_pic);
                                } else {
                                    mppic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getNameplatePic();
                                    picUrls.add(mppic);
                                    Glide.with(getApplicationContext()).load(mppic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverDetailIvMppic);
                                }
                                if (TextUtils.isEmpty(model.getFullViewPic())) {
                                    ActivityCoverDetailIvQjpic.setImageResource(R.mipmap.default_pic);
                                } else {
                                    qjpic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getFullViewPic();
                                    picUrls.add(qjpic);
                                    Glide.with(getApplicationContext()).load(qjpic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverDetailIvQjpic);
                                }
                                if (TextUtils.isEmpty(model.getDevPic())) {
                                    ActivityCoverDetailIvSbpic.setImageResource(R.mipmap.default_pic);
                                } else {
                                    sbpic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getDevPic();
                                    picUrls.add(sbpic);
                                    Glide.with(getApplicationContext()).load(sbpic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverDetailIvSbpic);
                                }
                                if (TextUtils.isEmpty(model.getSectionEastPic())) {
                                    ActivityCoverDetailIvSectionEastPic.setImageResource(R.mipmap.default_pic);
                                } else {
                                    sectionEastPic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionEastPic();
                                    picUrls2.add(sectionEastPic);
                                    Glide.with(getApplicationContext()).load(sectionEastPic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverDetailIvSectionEastPic);
                                }
                                if (TextUtils.isEmpty(model.getSectionSouthPic())) {
                                    ActivityCoverDetailIvSectionSouthPic.setImageResource(R.mipmap.default_pic);
                                } else {
                                    sectionSouthPic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionSouthPic();
                                    picUrls2.add(sectionSouthPic);
                                    Glide.with(getApplicationContext()).load(sectionSouthPic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverDetailIvSectionSouthPic);
                                }
                                if (TextUtils.isEmpty(model.getSectionWestPic())) {
                                    ActivityCoverDetailIvSectionWestPic.setImageResource(R.mipmap.default_pic);
                                } else {
                                    sectionWestPic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionWestPic();
                                    picUrls2.add(sectionWestPic);
                                    Glide.with(getApplicationContext()).load(sectionWestPic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverDetailIvSectionWestPic);
                                }
                                if (TextUtils.isEmpty(model.getSectionNorthPic())) {
                                    ActivityCoverDetailIvSectionNorthPic.setImageResource(R.mipmap.default_pic);
                                } else {
                                    sectionNorthPic = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionNorthPic();
                                    picUrls2.add(sectionNorthPic);
                                    Glide.with(getApplicationContext()).load(sectionNorthPic).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityCoverDetailIvSectionNorthPic);
                                }
                                //设备列表加载
                                if (model.getDevices() != null && model.getDevices().size() > 0) {
                                    ActivityCoverDetailLlBottomBf.setVisibility(View.VISIBLE);
                                    devlist.clear();
                                    devlist.addAll(model.getDevices());
                                    ActivityCoverDetailDeviceList.setVisibility(View.VISIBLE);
                                    mAdapterCoverListDevice.setList(devlist);
                                    mAdapterCoverListDevice.notifyDataSetChanged();
                                } else {
                                    ActivityCoverDetailDeviceList.setVisibility(View.GONE);
                                    ActivityCoverDetailLlBottomBf.setVisibility(View.GONE);
                                }


                            }
                        }
                    }
                });
    }

    //布防、撤防
    private void protect() {
        Map<String, Object> map = new HashMap<>();
        List<Long> holeKeys = new ArrayList<>();
        holeKeys.add(Long.valueOf(holeId));
        map.put("holeKeys", holeKeys);
        map.put("protect", protectType);
        String params = new Gson().toJson(map);
        OkHttpUtils
                .postString()
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .content(params)
                .url(UrlUtils.protect())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new Callback<ResultBase1>() {
                    @Override
                    public ResultBase1 parseNetworkResponse(Response response, int id) throws Exception {
                        String res = response.body().string();
                        ResultBase1 base = new ResultBase1();
                        Type type;
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                        try {
                            JSONObject reader = new JSONObject(res);
                            type = new TypeToken<ResultBase1>() {
                            }.getType();
                            base = gson.fromJson(reader.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return base;
                    }

                    // Shows the disarm dialog when sending "0", and the arm dialog otherwise.
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        if (protectType.equals("0"))
                            mdialog1.show();
                        else
                            mdialog.show();
                    }

                    // Both dialogs are checked and dismissed, so whichever one onBefore showed
                    // gets closed.
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        if (mdialog1 != null && mdialog1.isShowing())
                            mdialog1.dismiss();
                        if (mdialog != null && mdialog.isShowing())
                            mdialog.dismiss();
                        if (UtilNet.isConnection()) {
                            if (protectType.equals("0"))
                                showToastShort("撤防失败");
                            else
                                showToastShort("布防失败");
                        } else {
                            showToastShort("网络不可用");
                        }
                    }

                    // Only the dialog matching protectType is dismissed. protectType changes only
                    // when the reload started here returns, so a second press before then sends
                    // the same value again.
                    @Override
                    public void onResponse(ResultBase1 response, int id) {
                        if (protectType.equals("0")) {
                            if (mdialog1 != null && mdialog1.isShowing())
                                mdialog1.dismiss();
                        } else {
                            if (mdialog != null && mdialog.isShowing())
                                mdialog.dismiss();
                        }
                        if (null != response) {
                            if (response.getCode() == 200) {
                                if (protectType.equals("0"))
                                    showToastShort("撤防成功");
                                else
                                    showToastShort("布防成功");
                                //发通知
                                EventBus.getDefault().post(new CoverBfEvent());
                                loadCoverDetail();
                            } else {
                                if (protectType.equals("0"))
                                    showToastShort("撤防失败");
                                else
                                    showToastShort("布防失败");
                            }
                        } else {
                            if (UtilNet.isConnection()) {
                                if (protectType.equals("0"))
                                    showToastShort("撤防失败");
                                else
                                    showToastShort("布防失败");
                            } else {
                                showToastShort("网络不可用");
                            }
                        }

                    }
                });
    }

    //自适应校准
    public void refresh() {
        if (UtilNet.isConnection()) {
            if (mdialog2 != null)
                mdialog2.show();
        } else {
            showToastShort("网络不可用，请检查网络配置");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("deviceCode", dev_no);
        String params = new Gson().toJson(map);
        OkHttpUtils
                .postString()
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .content(params)
                .url(UrlUtils.assueAngleAdjustValue())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new Callback<ResultBase>() {
            @Override
            public ResultBase parseNetworkResponse(Response response, int id) throws Exception {
                String res = response.body().string();
                ResultBase base = new ResultBase();
                Type type;
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                try {
                    JSONObject reader = new JSONObject(res);
                    type = new TypeToken<ResultBase>() {
                    }.getType();
                    base = gson.fromJson(reader.toString(), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                return base;
            }

            // Adds nothing to the base behavior, because mdialog2 is already shown before the
            // request is built.
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                if (mdialog2 != null && mdialog2.isShowing())
                    mdialog2.dismiss();
                if (UtilNet.isConnection()) {
                    showToastShort("请求失败");
                } else {
                    showToastShort("网络不可用，请检查网络配置");
                }
            }

            // Code 200 shows a success toast. Any other code, or a null parse result, shows the
            // failure toast.
            @Override
            public void onResponse(ResultBase response, int id) {
                if (mdialog2 != null && mdialog2.isShowing())
                    mdialog2.dismiss();
                if (null != response) {
                    if (response.getCode() == 200) {
                        showToastShort("自校准成功");
                    } else {
                        showToastShort("自校准失败");
                    }
                } else {
                    showToastShort("自校准失败");
                }
            }
        });
    }

    /**
     * Pairs with the register call in onCreate. EventBus holds a reference to each registered
     * subscriber until it is unregistered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus picks between these two handlers by parameter type. MAIN delivery is needed because
     * the reload's handler updates views, and both events simply refetch the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BindDeviceEvent event) {
        loadCoverDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EditCoverEvent event) {
        loadCoverDetail();
    }
}
