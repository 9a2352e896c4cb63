/*
 * Shows the details of one device, chosen by the integer "devkey" intent extra. It posts to the
 * detail endpoint with the bearer token and fills the bound views from the parsed reply. onCreate
 * binds the views with ButterKnife and then calls initData, which shows a loading dialog and calls
 * loadDeviceDetail only when UtilNet reports a connection. The success callback stores the model,
 * hole id, device number and picture URLs in fields that onViewClicked reads later, so the picture
 * viewers, the location screen, the history pictures and the refresh action all use the result of
 * that load. refresh posts the stored device number as JSON to a second endpoint and reports the
 * outcome in a toast.
 */
package com.garveno.cwjgjava.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelDeviceDetail;
import com.garveno.cwjgjava.bean.ResultBase;
import com.garveno.cwjgjava.net.NetConstant;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen per device key: the layout's fixed rows show the device and hole attributes, and a
 * container gets one inflated row per reported attribute. The click handler opens the picture
 * viewer, the location screen or the history screen, or sends the refresh request.
 */
public class ActivityDeviceDetail extends ActivityBase {
    /**
     * Every annotated view field below is assigned by ButterKnife.bind in onCreate from the id in
     * its annotation. The fields are null before that call, so nothing that touches them may run
     * earlier.
     */
    @BindView(R.id.ActivityDeviceDetail_tv_refresh)
    TextView ActivityDeviceDetailTvRefresh;
    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.ActivityDeviceDetail_tv_devtype)
    TextView ActivityDeviceDetailTvDevtype;
    @BindView(R.id.ActivityDeviceDetail_tv_devno)
    TextView ActivityDeviceDetailTvDevno;
    @BindView(R.id.ActivityDeviceDetail_tv_devstatus)
    TextView ActivityDeviceDetailTvDevstatus;
    @BindView(R.id.ActivityDeviceDetail_ll_data)
    LinearLayout ActivityDeviceDetailLlData;
    @BindView(R.id.ActivityDeviceDetail_tv_signal)
    TextView ActivityDeviceDetailTvSignal;
    @BindView(R.id.ActivityDeviceDetail_tv_volage)
    TextView ActivityDeviceDetailTvVolage;
    @BindView(R.id.ActivityDeviceDetail_tv_installtime)
    TextView ActivityDeviceDetailTvInstalltime;
    @BindView(R.id.ActivityDeviceDetail_tv_coverno)
    TextView ActivityDeviceDetailTvCoverno;
    @BindView(R.id.ActivityDeviceDetail_tv_covertype)
    TextView ActivityDeviceDetailTvCovertype;
    @BindView(R.id.ActivityDeviceDetail_tv_covercz)
    TextView ActivityDeviceDetailTvCovercz;
    @BindView(R.id.ActivityDeviceDetail_tv_installtype)
    TextView ActivityDeviceDetailTvInstalltype;
    @BindView(R.id.ActivityDeviceDetail_ll_bf)
    LinearLayout ActivityDeviceDetailLlBf;
    @BindView(R.id.ActivityDeviceDetail_tv_bf)
    TextView ActivityDeviceDetailTvBf;
    @BindView(R.id.ActivityDeviceDetail_tv_coverbelong)
    TextView ActivityDeviceDetailTvCoverbelong;
    @BindView(R.id.ActivityDeviceDetail_tv_position)
    TextView ActivityDeviceDetailTvPosition;
    @BindView(R.id.ActivityDeviceDetail_tv_coveruse)
    TextView ActivityDeviceDetailTvCoveruse;
    @BindView(R.id.ActivityDeviceDetail_tv_installman)
    TextView ActivityDeviceDetailTvInstallman;
    @BindView(R.id.ActivityDeviceDetail_tv_covername)
    TextView ActivityDeviceDetailTvCovername;
    @BindView(R.id.ActivityDeviceDetail_tv_area)
    TextView ActivityDeviceDetailTvArea;
    @BindView(R.id.ActivityDeviceDetail_tv_road)
    TextView ActivityDeviceDetailTvRoad;
    @BindView(R.id.ActivityDeviceDetail_tv_address)
    TextView ActivityDeviceDetailTvAddress;
    @BindView(R.id.ActivityDeviceDetail_tv_unit)
    TextView ActivityDeviceDetailTvUnit;
    @BindView(R.id.ActivityDeviceDetail_tv_remark)
    TextView ActivityDeviceDetailTvRemark;
    @BindView(R.id.ActivityDeviceDetail_iv_coverpic)
    ImageView ActivityDeviceDetailIvCoverpic;
    @BindView(R.id.ActivityDeviceDetail_iv_gjtpic)
    ImageView ActivityDeviceDetailIvGjpic;
    @BindView(R.id.ActivityDeviceDetail_iv_mppic)
    ImageView ActivityDeviceDetailIvMppic;
    @BindView(R.id.ActivityDeviceDetail_iv_qjpic)
    ImageView ActivityDeviceDetailIvQjpic;
    @BindView(R.id.ActivityDeviceDetail_iv_sbpic)
    ImageView ActivityDeviceDetailIvSbpic;
    @BindView(R.id.ActivityDeviceDetail_iv_sectionEastPic)
    ImageView ActivityDeviceDetailIvSectionEastPic;
    @BindView(R.id.ActivityDeviceDetail_iv_sectionSouthPic)
    ImageView ActivityDeviceDetailIvSectionSouthPic;
    @BindView(R.id.ActivityDeviceDetail_iv_sectionWestPic)
    ImageView ActivityDeviceDetailIvSectionWestPic;
    @BindView(R.id.ActivityDeviceDetail_iv_sectionNorthPic)
    ImageView ActivityDeviceDetailIvSectionNorthPic;
    @BindView(R.id.ActivityDeviceDetail_piczs)
    TextView ActivityDeviceDetailPiczs;
    @BindView(R.id.ActivityDeviceDetail_ll_cover)
    LinearLayout ActivityDeviceDetailLlCover;
    @BindView(R.id.ActivityDeviceDetail_ll_coverpic)
    LinearLayout ActivityDeviceDetailLlCoverpic;
    @BindView(R.id.ActivityDeviceDetail_ll_gjtpic)
    LinearLayout ActivityDeviceDetailLlGjtpic;
    @BindView(R.id.ActivityDeviceDetail_ll_mppic)
    LinearLayout ActivityDeviceDetailLlMppic;
    @BindView(R.id.ActivityDeviceDetail_ll_qjpic)
    LinearLayout ActivityDeviceDetailLlQjpic;
    @BindView(R.id.ActivityDeviceDetail_ll_sbpic)
    LinearLayout ActivityDeviceDetailLlSbpic;
    @BindView(R.id.ActivityDeviceDetail_ll_sectionEastPic)
    LinearLayout ActivityDeviceDetailLlSectionEastPic;
    @BindView(R.id.ActivityDeviceDetail_ll_sectionNorthPic)
    LinearLayout ActivityDeviceDetailLlSectionNorthPic;
    @BindView(R.id.ActivityDeviceDetail_ll_sectionSouthPic)
    LinearLayout ActivityDeviceDetailLlSectionSouthPic;
    @BindView(R.id.ActivityDeviceDetail_ll_sectionWestPic)
    LinearLayout ActivityDeviceDetailLlSectionWestPic;
    /**
     * Stays -1 if the intent has no "devkey" extra; loadDeviceDetail still builds its URL from
     * whatever value is here.
     */
    private int devkey = -1;
    /**
     * Created and shown in initData; dismissed by the detail request's callbacks, or at once when
     * there is no connection.
     */
    private ZLoadingDialog loadingDialog;
    /**
     * Separate dialog used only by refresh: created in initData, shown before the calibration
     * request and dismissed by that request's callbacks.
     */
    private Dialog mdialog;
    /**
     * Null until a detail reply arrives with code 200 and non-null data; the address click handler
     * tests it before use.
     */
    private ModelDeviceDetail.DataBean model;
    /**
     * Each of these picture fields stays empty when the reply has no file name for it. The click
     * handlers test that emptiness, so tapping a default image opens nothing.
     */
    private String coverpic = "";//井盖图
    private String gjpic = "";//工井图
    private String mppic = "";//铭牌图
    private String qjpic = "";//全景图
    private String sbpic = "";//设备图
    private String sectionEastPic = "";//井点东侧图片
    private String sectionSouthPic = "";//井点南侧图片
    private String sectionWestPic = "";//井点西侧图片
    private String sectionNorthPic = "";//井点北侧图片
    /**
     * Full URLs of the cover, gjpic, mppic, qjpic and sbpic pictures, added in that order and
     * skipping any that are empty. A tapped picture's position in this list becomes the viewer's
     * start index. For example, if only gjpic and sbpic exist, the list holds those two and
     * tapping sbpic gives index 1.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Second gallery, kept apart from picUrls, for the four section pictures, added in the order
     * east, south, west, north and skipping empty ones. It is passed whole to the viewer when any
     * of those four is tapped.
     */
    private ArrayList<String> picUrls2 = new ArrayList<>();
    /**
     * Filled only when the reply has a non-empty device number. Until then refresh sends an empty
     * string as deviceCode.
     */
    private String devno = "";
    /**
     * Hole id from the last successful load, or -1 before it; the history-picture screen receives
     * this value.
     */
    private int holeKey=-1;


    /**
     * The order matters: setContentView must come before ButterKnife.bind because bind looks the
     * ids up in the inflated layout, and initData must come after bind because it writes to bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared AppExtend instance before any layout work.
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_device_detail);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Reads the device key, builds both dialogs and starts the detail load. The two dialogs are
     * separate: the loading dialog belongs to the detail load, and mdialog to refresh.
     */
    private void initData() {
        normalTitle.setText("设备详情");
        // Falls back to -1 when the extra is missing; no check stops the request in that case.
        devkey = getIntent().getIntExtra("devkey", -1);
        loadingDialog=new ZLoadingDialog(this);
        // Configures the animated loading dialog; the builder calls chain, so all the settings
        // apply to this one dialog before it is shown.
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)//设置类型
                .setLoadingColor(Color.GRAY)//颜色
                .setHintText("加载中...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                .setDialogBackgroundColor(Color.parseColor("#CC111111")); // 设置背景色
        // The loading dialog is shown before the connectivity check. It is dismissed by the
        // callbacks of loadDeviceDetail, or below when no request is sent.
        loadingDialog.show();
        // Only created here; nothing shows it until refresh is called.
        mdialog= MyProgressDialog.creatDialog(this, "自适应校准中···", true,true);
        // With no connection no request is sent, so the dialog shown above must be closed here or
        // it would stay on screen.
        if (UtilNet.isConnection()){
            loadDeviceDetail();
        }else {
            loadingDialog.dismiss();
            showToastShort("网络不可用");
        }
    }

    /**
     * Posts for one device's details and, on success, fills every bound view, the attribute rows
     * and the picture fields. All UI work happens in the anonymous callback, so the fields it sets
     * are only valid after the reply arrives.
     */
    private void loadDeviceDetail() {
        // The device key travels in the URL that UrlUtils builds; the request has no body content,
        // only the Authorization header carrying the app's current access token.
        OkHttpUtils
                .post()
                .url(UrlUtils.getDeviceListDetail(devkey))
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelDeviceDetail>() {
                    // In okhttputils this runs on the worker thread, and its return value is what
                    // onResponse receives on the main thread. Returning null therefore reaches
                    // onResponse rather than onError.
                    @Override
                    public ModelDeviceDetail parseNetworkResponse(Response response, int id) throws Exception {
                        // The body can be read only once, so it is kept in a string and reused
                        // below.
                        String string = response.body().string();
                        ModelDeviceDetail modelDeviceDetail = new ModelDeviceDetail();
                        GsonBuilder builder = new GsonBuilder();
                        // The registered factory is applied by this Gson instance to every type it
                        // builds while mapping the reply onto ModelDeviceDetail.
                        builder.registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelDeviceDetail>());
                        Gson gson = builder.create();
                        JSONObject jsonObject = null;
                        try {
                            // Parsing into a JSONObject first makes a body that is not a JSON
                            // object throw JSONException, which is caught below. The object is
                            // then turned back into a string for Gson.
                            jsonObject = new JSONObject(string);
                            Type type = new TypeToken<ModelDeviceDetail>() {
                            }.getType();
                            // ModelDeviceDetail is not generic, so the TypeToken gives the same
                            // result as passing the class itself.
                            modelDeviceDetail = gson.fromJson(jsonObject.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A null model makes onResponse dismiss the loading dialog and change
                            // nothing else, and no toast is shown for this case.
                            return null;
                        }
                        return modelDeviceDetail;
                    }

                    // Closes the loading dialog, then checks connectivity again to choose between
                    // a request-failed message and a network-unavailable message.
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        if (loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        if (UtilNet.isConnection()){
                            showToastShort("请求数据失败，请重试");
                        }else {
                            showToastShort("网络不可用，请重新设置");
                        }
                    }

                    // Runs on the main thread with the parsed model. The dialog is dismissed first
                    // so it closes on every path, including a null reply or a code other than 200,
                    // where nothing else happens.
                    @Override
                    public void onResponse(ModelDeviceDetail response, int id) {
                        if (loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        if (response != null) {
                            // Both conditions are required; a 200 reply with no data leaves every
                            // view as the layout defined it.
                            if (200 == response.getCode() && response.getData() != null) {
                                model = response.getData();
                                // Stored for the history-picture screen, which reads it on click.
                                holeKey=model.getHoleId();
                                if (!TextUtils.isEmpty(model.getDevTypeName())){
                                    ActivityDeviceDetailTvDevtype.setText(model.getDevTypeName());
                                    // The refresh label is shown only when the type name contains
                                    // "井盖". When the name is empty, neither branch runs and the
                                    // label keeps its layout visibility.
                                    if (model.getDevTypeName().contains("井盖")){
                                        ActivityDeviceDetailTvRefresh.setVisibility(View.VISIBLE);
                                    }else {
                                        ActivityDeviceDetailTvRefresh.setVisibility(View.GONE);
                                    }
                                }
                                // Status "0" shows the first label in green; any other non-empty
                                // value shows the second label in red; an empty or missing status
                                // is treated the same as "0".
                                String devStatus = model.getDevStatus();
                                if (!TextUtils.isEmpty(devStatus)){
                                    if (devStatus.equals("0")){
                                        ActivityDeviceDetailTvDevstatus.setText("正常");
                                        ActivityDeviceDetailTvDevstatus.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                    }else {
                                        ActivityDeviceDetailTvDevstatus.setText("异常");
                                        ActivityDeviceDetailTvDevstatus.setTextColor(getResources().getColor(R.color.red));
                                    }
                                }else {
                                    ActivityDeviceDetailTvDevstatus.setText("正常");
                                    ActivityDeviceDetailTvDevstatus.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                }
                                // Clears the container before one row is added per attribute, so
                                // the rows shown always match this reply.
                                ActivityDeviceDetailLlData.removeAllViews();
                                if (!TextUtils.isEmpty(model.getDevTypeName())){
                                    ActivityDeviceDetailTvDevtype.setText(model.getDevTypeName());
                                    if (model.getDevTypeName().contains("井盖")){
                                        ActivityDeviceDetailTvRefresh.setVisibility(View.VISIBLE);
                                    }else {
                                        ActivityDeviceDetailTvRefresh.setVisibility(View.GONE);
                                    }
                                }
                                // devno is set together with its text view, so refresh sends the
                                // same number the screen shows.
                                if (!TextUtils.isEmpty(model.getDevNo())){
                                    devno=model.getDevNo();
                                    ActivityDeviceDetailTvDevno.setText(model.getDevNo());
                                }
                                // Each attribute gets a freshly inflated item_device row. Because
                                // it is inflated with a null parent, the root's layout_ attributes
                                // are ignored and LinearLayout's default parameters apply when it
                                // is added.
                                if (model.getAttributes()!=null&&model.getAttributes().size()>0){
                                    for (int i=0;i<model.getAttributes().size();i++){
                                        View item = getLayoutInflater().inflate(R.layout.item_device, null);
                                        TextView type=item.findViewById(R.id.tv_datatype);
                                        TextView data=item.findViewById(R.id.tv_data);
                                        TextView time=item.findViewById(R.id.tv_data_time);
                                        // Rows whose unit is "mark" are two-state: a value of "0"
                                        // or an empty value gets the first label in green, and
                                        // anything else gets the second label in red. The name
                                        // from the reply is not shown for these rows.
                                        if (model.getAttributes().get(i).getAttributeValueUnit().equals("mark")){
                                            type.setText("液位状态：");
                                            if (!TextUtils.isEmpty(model.getAttributes().get(i).getAttributeValue())){
                                                if (model.getAttributes().get(i).getAttributeValue().equals("0")){
                                                    data.setText("未满溢");
                                                    data.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                                    time.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                                }else {
                                                    data.setText("满溢");
                                                    data.setTextColor(getResources().getColor(R.color.red));
                                                    time.setTextColor(getResources().getColor(R.color.red));
                                                }
                                            }else {
                                                data.setText("未满溢");
                                                data.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                                time.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                            }
                                        }else {
                                            // Other rows show the name with a full-width colon,
                                            // followed by the value joined straight to its unit;
                                            // for example, value "3.6" and unit "V" give "3.6V".
                                            type.setText(model.getAttributes().get(i).getAttributeName()+"：");
                                            data.setText(model.getAttributes().get(i).getAttributeValue()+model.getAttributes().get(i).getAttributeValueUnit());
                                            // The flag only sets the colour: "0" or empty is
                                            // green, any other value is red, and the time text
                                            // gets the same colour as the value.
                                            if (!TextUtils.isEmpty(model.getAttributes().get(i).getAttributeValueFlag())){
                                                if (model.getAttributes().get(i).getAttributeValueFlag().equals("0")){
                                                    data.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                                    time.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                                }else {
                                                    data.setTextColor(getResources().getColor(R.color.red));
                                                    time.setTextColor(getResources().getColor(R.color.red));
                                                }
                                            }else {
                                                data.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                                time.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                            }
                                        }
                                        // Every row, "mark" or not, shows its time inside
                                        // full-width parentheses, e.g. "（time）".
                                        time.setText("（"+model.getAttributes().get(i).getAttributeValueTime()+"）");
                                        ActivityDeviceDetailLlData.addView(item);
                                   }
                                }
                                // The signal value gets "db" appended as is, so "-85" shows
                                // "-85db"; an empty value shows "0db" rather than staying blank.
                                if (!TextUtils.isEmpty(model.getSignalData())){
                                    ActivityDeviceDetailTvSignal.setText(model.getSignalData()+"db");
                                }else {
                                    ActivityDeviceDetailTvSignal.setText("0db");
                                }
                                // Same pattern for voltage: the value with "V" appended, or "0V"
                                // when empty.
                                if (!TextUtils.isEmpty(model.getVoltage())){
                                    ActivityDeviceDetailTvVolage.setText(model.getVoltage()+"V");
                                }else {
                                    ActivityDeviceDetailTvVolage.setText("0V");
                                }
                                // Only "0" and empty map to the not-installed label; every other
                                // value counts as installed.
                                if (!TextUtils.isEmpty(model.getProofNet())){
                                    if (model.getProofNet().equals("0")){
                                        ActivityDeviceDetailTvInstalltype.setText("未安装");
                                    }else {
                                        ActivityDeviceDetailTvInstalltype.setText("已安装");
                                    }
                                }else {
                                    ActivityDeviceDetailTvInstalltype.setText("未安装");
                                }
                                // Everything about the hole depends on a non-empty hole number.
                                // Without one, both hole containers are hidden and none of the
                                // hole texts, picture fields or picture lists are set, so the
                                // picture taps do nothing.
                                if (TextUtils.isEmpty(model.getHoleNo())){
                                    ActivityDeviceDetailLlCover.setVisibility(View.GONE);
                                    ActivityDeviceDetailLlCoverpic.setVisibility(View.GONE);
                                }else {
                                    ActivityDeviceDetailLlCover.setVisibility(View.VISIBLE);
                                    ActivityDeviceDetailLlCoverpic.setVisibility(View.VISIBLE);
                                    ActivityDeviceDetailTvCoverno.setText(model.getHoleNo());
                                    ActivityDeviceDetailTvCovertype.setText(model.getHoleType());
                                    ActivityDeviceDetailTvCovercz.setText(model.getHoleCoverType());
                                    // The row is made visible, but its text and colour change only
                                    // when protect is non-empty: "0" gives the first label in red
                                    // and anything else the second label in green. An empty value
                                    // leaves the layout's text.
                                    ActivityDeviceDetailLlBf.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(model.getProtect())){
                                        if (model.getProtect().equals("0")){
                                            ActivityDeviceDetailTvBf.setText("未布防");
                                            ActivityDeviceDetailTvBf.setTextColor(getResources().getColor(R.color.red));
                                        }else {
                                            ActivityDeviceDetailTvBf.setText("已布防");
                                            ActivityDeviceDetailTvBf.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                        }
                                    }
                                    // Each hole text field below shows the "暂无" placeholder when
                                    // its value is empty, so a blank reply never leaves an earlier
                                    // text in place.
                                    if (TextUtils.isEmpty(model.getHoleBelong())){
                                        ActivityDeviceDetailTvCoverbelong.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvCoverbelong.setText(model.getHoleBelong());
                                    }
                                    if (TextUtils.isEmpty(model.getHolePosition())){
                                        ActivityDeviceDetailTvPosition.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvPosition.setText(model.getHolePosition());
                                    }
                                    if (TextUtils.isEmpty(model.getHoleUseName())){
                                        ActivityDeviceDetailTvCoveruse.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvCoveruse.setText(model.getHoleUseName());
                                    }
                                    if (TextUtils.isEmpty(model.getInstallManName())){
                                        ActivityDeviceDetailTvInstallman.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvInstallman.setText(model.getInstallManName());
                                    }
                                    if (TextUtils.isEmpty(model.getHoleName())){
                                        ActivityDeviceDetailTvCovername.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvCovername.setText(model.getHoleName());
                                    }
                                    if (TextUtils.isEmpty(model.getAddTime())){
                                        ActivityDeviceDetailTvInstalltime.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvInstalltime.setText(model.getAddTime());
                                    }
                                    if (TextUtils.isEmpty(model.getAreaName())){
                                        ActivityDeviceDetailTvArea.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvArea.setText(model.getAreaName());
                                    }
                                    if (TextUtils.isEmpty(model.getSectionName())){
                                        ActivityDeviceDetailTvRoad.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvRoad.setText(model.getSectionName());
                                    }
                                    if (TextUtils.isEmpty(model.getAddr())){
                                        // The address is underlined only when there is one. Its
                                        // click handler checks only that model is set, so the
                                        // placeholder text can be tapped too.
                                        ActivityDeviceDetailTvAddress.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvAddress.setText(model.getAddr());
                                        ActivityDeviceDetailTvAddress.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );
                                    }
                                    if (TextUtils.isEmpty(model.getSubordinateUnits())){
                                        ActivityDeviceDetailTvUnit.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvUnit.setText(model.getSubordinateUnits());
                                    }
                                    if (TextUtils.isEmpty(model.getRemark())){
                                        ActivityDeviceDetailTvRemark.setText("暂无");
                                    }else {
                                        ActivityDeviceDetailTvRemark.setText(model.getRemark());
                                    }
                                    // Each picture works the same way: an empty name gives the
                                    // default image and the field stays empty. Otherwise the URL
                                    // is the API base plus "file/download?fileName=" plus the
                                    // name, it is added to the gallery list, and Glide loads it
                                    // with centerCrop and the default image as placeholder.
                                    if (TextUtils.isEmpty(model.getHolePic())){
                                        ActivityDeviceDetailIvCoverpic.setImageResource(R.mipmap.default_pic);
                                    }else {
                                        coverpic=NetConstant.getApiUrl()+"file/download?fileName="+model.getHolePic();
                                        picUrls.add(coverpic);
                                        // Glide is given the application context, so the load is
                                        // tied to the application's lifecycle rather than to this
                                        // activity's.
                                        Glide.
                                                with(getApplicationContext()).
                                                load(coverpic).
                                                centerCrop().
                                                placeholder(R.mipmap.default_pic).
                                                into(ActivityDeviceDetailIvCoverpic);
                                    }
                                    if (TextUtils.isEmpty(model.getWorkWellPic())){
                                        ActivityDeviceDetailIvGjpic.setImageResource(R.mipmap.default_pic);
                                    }else {
                                        gjpic=NetConstant.getApiUrl()+"file/download?fileName="+model.getWorkWellPic();
                                        picUrls.add(gjpic);
                                        Glide.
                                                with(getApplicationContext()).
                                                load(gjpic).
                                                centerCrop().
                                                placeholder(R.mipmap.default_pic).
                                                into(ActivityDeviceDetailIvGjpic);
                                    }
                                    if (TextUtils.isEmpty(model.getNameplatePic())){
                                        ActivityDeviceDetailIvMppic.setImageResource(R.mipmap.default_pic);
                                    }else {
                                        mppic=NetConstant.getApiUrl()+"file/download?fileName="+model.getNameplatePic();
                                        picUrls.add(mppic);
                                        Glide.
                                                with(getApplicationContext()).
                                                load(mppic).
                                                centerCrop().
                                                placeholder(R.mipmap.default_pic).
                                                into(ActivityDeviceDetailIvMppic);
                                    }
                                    if (TextUtils.isEmpty(model.getFullViewPic())){
                                        ActivityDeviceDetailIvQjpic.setImageResource(R.mipmap.default_pic);
                                    }else {
                                        qjpic=NetConstant.getApiUrl()+"file/download?fileName="+model.getFullViewPic();
                                        picUrls.add(qjpic);
                                        Glide.
                                                with(getApplicationContext()).
                                                load(qjpic).
                                                centerCrop().
                                                placeholder(R.mipmap.default_pic).
                                                into(ActivityDeviceDetailIvQjpic);
                                    }
                                    if (TextUtils.isEmpty(model.getDevPic())){
                                        ActivityDeviceDetailIvSbpic.setImageResource(R.mipmap.default_pic);
                                    }else {
                                        sbpic=NetConstant.getApiUrl()+"file/download?fileName="+model.getDevPic();
                                        picUrls.add(sbpic);
                                        Glide.
                                                with(getApplicationContext()).
                                                load(sbpic).
                                                centerCrop().
                                                placeholder(R.mipmap.default_pic).
                                                into(ActivityDeviceDetailIvSbpic);
                                    }
                                    // The four section pictures use the same URL pattern but go
                                    // into picUrls2, so they open in a separate gallery from the
                                    // first five.
                                    if (TextUtils.isEmpty(model.getSectionEastPic())){
                                        ActivityDeviceDetailIvSectionEastPic.setImageResource(R.mipmap.default_pic);
                                    }else {
                                        sectionEastPic=NetConstant.getApiUrl()+"file/download?fileName="+model.getSectionEastPic();
                                        picUrls2.add(sectionEastPic);
                                        Glide.
                                                with(getApplicationContext()).
                                                load(sectionEastPic).
                                                centerCrop().
                                                placeholder(R.mipmap.default_pic).
                                                into(ActivityDeviceDetailIvSectionEastPic);
                                    }
                                    if (TextUtils.isEmpty(model.getSectionSouthPic())){
                                        ActivityDeviceDetailIvSectionSouthPic.setImageResource(R.mipmap.default_pic);
                                    }else {
                                        sectionSouthPic=NetConstant.getApiUrl()+"file/download?fileName="+model.getSectionSouthPic();
                                        picUrls2.add(sectionSouthPic);
                                        Glide.
                                                with(getApplicationContext()).
                                                load(sectionSouthPic).
                                                centerCrop().
                                                placeholder(R.mipmap.default_pic).
                                                into(ActivityDeviceDetailIvSectionSouthPic);
                                    }
                                    if (TextUtils.isEmpty(model.getSectionWestPic())){
                                        ActivityDeviceDetailIvSectionWestPic.setImageResource(R.mipmap.default_pic);
                                    }else {
                                        sectionWestPic=NetConstant.getApiUrl()+"file/download?fileName="+model.getSectionWestPic();
                                        picUrls2.add(sectionWestPic);
                                        Glide.
                                                with(getApplicationContext()).
                                                load(sectionWestPic).
                                                centerCrop().
                                                placeholder(R.mipmap.default_pic).
                                                into(ActivityDeviceDetailIvSectionWestPic);
                                    }
                                    if (TextUtils.isEmpty(model.getSectionNorthPic())){
                                        ActivityDeviceDetailIvSectionNorthPic.setImageResource(R.mipmap.default_pic);
                                    }else {
                                        sectionNorthPic=NetConstant.getApiUrl()+"file/download?fileName="+model.getSectionNorthPic();
                                        picUrls2.add(sectionNorthPic);
                                        Glide.
                                                with(getApplicationContext()).
                                                load(sectionNorthPic).
                                                centerCrop().
                                                placeholder(R.mipmap.default_pic).
                                                into(ActivityDeviceDetailIvSectionNorthPic);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * ButterKnife sends clicks from every listed id to this one method, which branches on the view
     * id. An id used here must also be in the annotation, or its click never arrives.
     */
    @OnClick({R.id.ActivityDeviceDetail_tv_refresh, R.id.normal_back,R.id.ActivityDeviceDetail_iv_coverpic, R.id.ActivityDeviceDetail_iv_gjtpic,
            R.id.ActivityDeviceDetail_iv_mppic, R.id.ActivityDeviceDetail_iv_qjpic,
            R.id.ActivityDeviceDetail_iv_sbpic, R.id.ActivityDeviceDetail_iv_sectionEastPic,
            R.id.ActivityDeviceDetail_iv_sectionNorthPic,R.id.ActivityDeviceDetail_iv_sectionSouthPic,
            R.id.ActivityDeviceDetail_iv_sectionWestPic,R.id.ActivityDeviceDetail_piczs,R.id.ActivityDeviceDetail_tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ActivityDeviceDetail_tv_refresh:
                // Sends the calibration request for the current device number; see refresh.
                refresh();
                break;
            case R.id.ActivityDeviceDetail_tv_address:
                // The intent is built before the model check, but it is started only when a load
                // has succeeded.
                Intent intent=new Intent();
                intent.setClass(this,ActivityCoverLocation.class);
                // Reads the hole id from the model set by the last successful detail load, so it
                // does nothing before one.
                if (model == null) {
                    break;
                }
                // The hole id is read from the model rather than from holeKey; both come from the
                // same reply.
                intent.putExtra("hole_id",model.getHoleId());
                startActivity(intent);
                break;
            case R.id.normal_back:
                // Closes this screen without starting anything else.
                finish();
                break;
            // Each picture tap works the same way: it runs only when the URL field is non-empty,
            // finds that URL's index in its gallery list and passes the whole list plus the index
            // as "picUrls" and "curr". For example, with cover and mppic loaded, tapping mppic
            // opens the viewer at index 1 of two.
            case R.id.ActivityDeviceDetail_iv_coverpic:
                if (!TextUtils.isEmpty(coverpic)){
                    int i = picUrls.indexOf(coverpic);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("picUrls",picUrls);
                    bundle.putInt("curr",i);
                    openActivity(ActivityBigPic.class,bundle);
                }
                break;
            case R.id.ActivityDeviceDetail_iv_gjtpic:
                if (!TextUtils.isEmpty(gjpic)){
                    int i = picUrls.indexOf(gjpic);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("picUrls",picUrls);
                    bundle.putInt("curr",i);
                    openActivity(ActivityBigPic.class,bundle);
                }
                break;
            case R.id.ActivityDeviceDetail_iv_mppic:
                if (!TextUtils.isEmpty(mppic)){
                    int i = picUrls.indexOf(mppic);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("picUrls",picUrls);
                    bundle.putInt("curr",i);
                    openActivity(ActivityBigPic.class,bundle);
                }
                break;
            case R.id.ActivityDeviceDetail_iv_qjpic:
                if (!TextUtils.isEmpty(qjpic)){
                    int i = picUrls.indexOf(qjpic);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("picUrls",picUrls);
                    bundle.putInt("curr",i);
                    openActivity(ActivityBigPic.class,bundle);
                }
                break;
            case R.id.ActivityDeviceDetail_iv_sbpic:
                if (!TextUtils.isEmpty(sbpic)){
                    int i = picUrls.indexOf(sbpic);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("picUrls",picUrls);
                    bundle.putInt("curr",i);
                    openActivity(ActivityBigPic.class,bundle);
                }
                break;
            // Section picture taps search picUrls2 and pass that list, so the viewer pages only
            // through the section pictures.
            case R.id.ActivityDeviceDetail_iv_sectionEastPic:
                if (!TextUtils.isEmpty(sectionEastPic)){
                    int i = picUrls2.indexOf(sectionEastPic);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("picUrls",picUrls2);
                    bundle.putInt("curr",i);
                    openActivity(ActivityBigPic.class,bundle);
                }
                break;
            case R.id.ActivityDeviceDetail_iv_sectionNorthPic:
                if (!TextUtils.isEmpty(sectionNorthPic)){
                    int i = picUrls2.indexOf(sectionNorthPic);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("picUrls",picUrls2);
                    bundle.putInt("curr",i);
                    openActivity(ActivityBigPic.class,bundle);
                }
                break;
            case R.id.ActivityDeviceDetail_iv_sectionSouthPic:
                if (!TextUtils.isEmpty(sectionSouthPic)){
                    int i = picUrls2.indexOf(sectionSouthPic);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("picUrls",picUrls2);
                    bundle.putInt("curr",i);
                    openActivity(ActivityBigPic.class,bundle);
                }
                break;
            case R.id.ActivityDeviceDetail_iv_sectionWestPic:
                if (!TextUtils.isEmpty(sectionWestPic)){
                    int i = picUrls2.indexOf(sectionWestPic);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("picUrls",picUrls2);
                    bundle.putInt("curr",i);
                    openActivity(ActivityBigPic.class,bundle);
                }
                break;
            // Opens the history-picture screen with the stored hole id, which is -1 if the tap
            // comes before a successful load.
            case R.id.ActivityDeviceDetail_piczs:
                Bundle bundle=new Bundle();
                bundle.putInt("holeKey",holeKey);
                openActivity(ActivityCoverHisPic.class,bundle);
                break;
        }
    }
    /**
     * Sends a calibration request for the device number stored by the last load and reports
     * success or failure in a toast. The progress dialog is shown only when a connection exists,
     * but the request below is built and sent in both cases.
     */
    public void refresh(){
        if (UtilNet.isConnection()){
            if (null != mdialog) {
                mdialog.show();
            }
        }else {
            showToastShort("网络不可用，请检查网络配置");
        }
        // The body is a one-key JSON object; for example, devno "A1" gives {"deviceCode":"A1"},
        // and before a load it carries an empty string.
        Map<String,String> param=new HashMap<>();
        param.put("deviceCode", devno);
        Gson gs=new Gson();
        String json = gs.toJson(param);
        // Unlike the detail request, this one sends a JSON string body with an explicit UTF-8 JSON
        // media type, plus the same bearer token header.
        OkHttpUtils
                .postString()
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .content(json)
                .url(UrlUtils.assueAngleAdjustValue())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new Callback<ResultBase>() {
                    // Same parsing as the detail request: the body is read once, checked as a JSON
                    // object and mapped with the same factory. A body that is not a JSON object
                    // gives null, which onResponse counts as failure.
                    @Override
                    public ResultBase parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();
                        ResultBase resultBase = new ResultBase();
                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ResultBase>());
                        Gson gson = builder.create();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(string);
                            Type type = new TypeToken<ResultBase>() {
                            }.getType();
                            resultBase = gson.fromJson(jsonObject.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return resultBase;
                    }

                    // Only delegates to the base callback; the dialog is not shown here but before
                    // the request is built.
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    // The dialog is dismissed only when it is showing, because without a
                    // connection refresh never showed it. The connectivity check again picks the
                    // message.
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        if (null != mdialog && mdialog.isShowing()) {
                            mdialog.dismiss();
                        }
                        if (UtilNet.isConnection()){
                            showToastShort("请求失败");
                        }else {
                            showToastShort("网络不可用，请检查网络配置");
                        }
                    }

                    // Success needs both a parsed reply and code 200. A null reply or any other
                    // code shows the failure toast, and the dialog is closed first either way.
                    @Override
                    public void onResponse(ResultBase response, int id) {
                        if (null != mdialog && mdialog.isShowing()) {
                            mdialog.dismiss();
                        }
                        if (response!=null&&200==response.getCode()){
                            showToastShort("自校准成功");
                        }else {
                            showToastShort("自校准失败");
                        }
                    }
                });
    }
}
