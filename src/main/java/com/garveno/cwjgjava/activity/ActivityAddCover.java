/*
 * Runs a form screen that either creates a new cover record or edits an existing one, then posts
 * it to the server as JSON. The intent extra "type" picks the mode: "1" starts a location fix and
 * checks the entered number for duplicates before saving, while other values fill the form from a
 * serialized detail model. Dropdown choices come from server dictionary lists shown in one
 * reusable popup. Photos are taken with the camera, recompressed, and uploaded one at a time, and
 * the file name returned for each is kept in a per-slot field. checkParams gathers this shared
 * state, submit sends it, and an EventBus event tells other screens the record changed.
 */
package com.garveno.cwjgjava.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.AdapterCoverArea;
import com.garveno.cwjgjava.adapter.AdapterCoverCz;
import com.garveno.cwjgjava.adapter.AdapterCoverRoad;
import com.garveno.cwjgjava.adapter.AdapterCoverType;
import com.garveno.cwjgjava.adapter.AdapterCoverUse;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelArea;
import com.garveno.cwjgjava.bean.ModelAreaRoad;
import com.garveno.cwjgjava.bean.ModelCommomLyUse;
import com.garveno.cwjgjava.bean.ModelCoverDetail;
import com.garveno.cwjgjava.bean.ModelCoverUse;
import com.garveno.cwjgjava.bean.ModelPic;
import com.garveno.cwjgjava.bean.ResultBase;
import com.garveno.cwjgjava.event.AddCoverEvent;
import com.garveno.cwjgjava.event.AddRoadEvent;
import com.garveno.cwjgjava.event.EditCoverEvent;
import com.garveno.cwjgjava.net.NetConstant;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.utils.PermissionUtils;
import com.garveno.cwjgjava.utils.PicCompressUtil;
import com.garveno.cwjgjava.utils.PublicUtil;
import com.garveno.cwjgjava.widght.CommonDialog;
import com.garveno.cwjgjava.widght.MyProgressDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Most of what is sent comes from fields, not views: popup choices, upload results and coordinates
 * are written into fields as they happen, and submit reads those fields. Only the name, number,
 * unit and remark are read from the views at submit time, so any new input must follow one of
 * these two patterns.
 */
public class ActivityAddCover extends ActivityBase {


    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.ll_address)
    RelativeLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ActivityAddCover_tv_submit)
    TextView ActivityAddCoverTvSubmit;
    @BindView(R.id.ActivityAddCover_ed_name)
    EditText ActivityAddCoverEdName;
    @BindView(R.id.ActivityAddCover_ed_number)
    EditText ActivityAddCoverEdNumber;
    @BindView(R.id.ActivityAddCover_tv_type)
    TextView ActivityAddCoverTvType;
    @BindView(R.id.ActivityAddCover_tv_cz)
    TextView ActivityAddCoverTvCz;
    @BindView(R.id.ActivityAddCover_tv_area)
    TextView ActivityAddCoverTvArea;
    @BindView(R.id.ActivityAddCover_tv_road)
    TextView ActivityAddCoverTvRoad;
    @BindView(R.id.ActivityAddCover_tv_location)
    TextView ActivityAddCoverTvLocation;
    @BindView(R.id.ActivityAddCover_iv_reloc)
    ImageView ActivityAddCoverIvReloc;
    @BindView(R.id.ActivityAddCover_ed_gldw)
    EditText ActivityAddCoverEdGldw;
    @BindView(R.id.ActivityAddCover_ed_desc)
    EditText ActivityAddCoverEdDesc;
    @BindView(R.id.ActivityAddCover_iv_coverpic)
    ImageView ActivityAddCoverIvCoverpic;
    @BindView(R.id.ActivityAddCover_iv_coverpic_delete)
    ImageView ActivityAddCoverIvCoverpicDelete;
    @BindView(R.id.ActivityAddCover_iv_gjtpic)
    ImageView ActivityAddCoverIvGjtpic;
    @BindView(R.id.ActivityAddCover_iv_gjtpic_delete)
    ImageView ActivityAddCoverIvGjtpicDelete;
    @BindView(R.id.ActivityAddCover_iv_mppic)
    ImageView ActivityAddCoverIvMppic;
    @BindView(R.id.ActivityAddCover_iv_mppic_delete)
    ImageView ActivityAddCoverIvMppicDelete;
    @BindView(R.id.ActivityAddCover_iv_qjpic)
    ImageView ActivityAddCoverIvQjpic;
    @BindView(R.id.ActivityAddCover_iv_qjpic_delete)
    ImageView ActivityAddCoverIvQjpicDelete;
    @BindView(R.id.ActivityAddCover_iv_sbpic)
    ImageView ActivityAddCoverIvSbpic;
    @BindView(R.id.ActivityAddCover_iv_sbpic_delete)
    ImageView ActivityAddCoverIvSbpicDelete;
    @BindView(R.id.ActivityAddCover_iv_sectionEastPic)
    ImageView ActivityAddCoverIvSectionEastPic;
    @BindView(R.id.ActivityAddCover_iv_sectionEastPic_delete)
    ImageView ActivityAddCoverIvSectionEastPicDelete;
    @BindView(R.id.ActivityAddCover_iv_sectionSouthPic)
    ImageView ActivityAddCoverIvSectionSouthPic;
    @BindView(R.id.ActivityAddCover_iv_sectionSouthPic_delete)
    ImageView ActivityAddCoverIvSectionSouthPicDelete;
    @BindView(R.id.ActivityAddCover_iv_sectionWestPic)
    ImageView ActivityAddCoverIvSectionWestPic;
    @BindView(R.id.ActivityAddCover_iv_sectionWestPic_delete)
    ImageView ActivityAddCoverIvSectionWestPicDelete;
    @BindView(R.id.ActivityAddCover_iv_sectionNorthPic)
    ImageView ActivityAddCoverIvSectionNorthPic;
    @BindView(R.id.ActivityAddCover_iv_sectionNorthPic_delete)
    ImageView ActivityAddCoverIvSectionNorthPicDelete;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ActivityAddCover_ll_add)
    LinearLayout ActivityAddCoverLlAdd;
    @BindView(R.id.ActivityAddCover_tv_name)
    TextView ActivityAddCoverTvName;
    @BindView(R.id.ActivityAddCover_tv_time)
    TextView ActivityAddCoverTvTime;
    @BindView(R.id.ActivityAddCover_tv_name_line)
    View ActivityAddCoverTvNameLine;
    @BindView(R.id.ActivityAddCover_tv_time_line)
    View ActivityAddCoverTvTimeLine;
    @BindView(R.id.ActivityAddCover_ll_name)
    LinearLayout ActivityAddCoverLlName;
    @BindView(R.id.ActivityAddCover_ll_time)
    LinearLayout ActivityAddCoverLlTime;
    @BindView(R.id.ActivityAddCover_tv_belong)
    TextView ActivityAddCoverTvBelong;
    @BindView(R.id.ActivityAddCover_tv_position)
    TextView ActivityAddCoverTvPosition;

    /**
     * The two radio buttons set proof_net through the listener registered in initView: "1" for
     * installed and "0" for uninstalled.
     */
    @BindView(R.id.ActivityAddCover_tv_installed)
    RadioButton ActivityAddCoverTvInstalled;
    @BindView(R.id.ActivityAddCover_tv_uninstalled)
    RadioButton ActivityAddCoverTvUninstalled;
    @BindView(R.id.ActivityAddCover_radiogroup)
    RadioGroup ActivityAddCoverRadiogroup;
    @BindView(R.id.ActivityAddCover_tv_bdsb)
    TextView ActivityAddCoverTvBdsb;
    @BindView(R.id.ActivityAddCover_tv_use)
    TextView ActivityAddCoverTvUse;

    @BindView(R.id.ActivityAddCover_ll_sucess)
    LinearLayout ActivityAddCoverLlSucess;


    /**
     * The mode flag read from the intent. "1" means add, and submit sends to the edit URL only for
     * "2". initView calls equals on it, so the launching intent must carry this extra.
     */
    private String type = "";

    /**
     * Created only by initloc, which runs in add mode. It stays null in edit mode, which is why
     * onDestroy checks it before stopping.
     */
    LocationClient mLocClient;

    /**
     * Cleared by the first location callback so that later periodic fixes never overwrite the
     * address or coordinates. Nothing sets it back, so once a fix is taken a new position comes
     * only from the place picker.
     */
    boolean isFirstLoc = true;// 是否首次定位


    public MyLocationListenner myListener = new MyLocationListenner();

    /**
     * Text of the install address. It is filled by the first location fix, by the place picker
     * result, or by the model in edit mode, and it is sent as "addr".
     */
    private String address;

    /**
     * Both start at 0.0, and checkParams refuses anything below 1. Submit is therefore blocked
     * until a fix, a picked place or the model supplies real coordinates.
     */
    private double lng = 0.0;
    private double lat = 0.0;

    /**
     * Stays -1 for a new record and goes into the duplicate-number query. In edit mode it holds
     * the model's key and is sent as "holeKey".
     */
    private int holeId = -1;

    /**
     * Dictionary values picked in the popups (type, material, position) or copied from the model.
     * Each popup click overwrites the matching field.
     */
    private String typeId;
    private String czId;
    private String holePosition;
    /**
     * A value of -1 for areaId, roadId or hole_use means nothing was chosen, and checkParams tests
     * for exactly -1. Picking a new area resets roadId to -1.
     */
    private int areaId = -1;
    private int roadId = -1;
    private String unit;
    private String remark = "";
    private String installman;
    private String hole_belong;
    private int hole_use = -1;
    /**
     * One field per photo slot. Each holds the file name returned by an upload or the one copied
     * from the model, and an empty string means no picture. Delete buttons reset a field to "",
     * and submit sends whatever each field holds.
     */
    private String jgPath = "";
    private String gjPath = "";
    private String mpPath = "";
    private String qjPath = "";
    private String sbPath = "";
    private String sectionEastPic = "";
    private String sectionSouthPic = "";
    private String sectionWestPic = "";
    private String sectionNorthPic = "";

    private String picPath = "";
    /**
     * Path of the recompressed JPEG written in onActivityResult. uploadPic sends this file, not
     * the full-size camera output.
     */
    private String picThumb = "";

    /**
     * Target file handed to the camera app. It must still be set when the result comes back,
     * because onActivityResult decodes it by path.
     */
    private File photoFile;
    /**
     * Stays 0 until a photo button is pressed. It is read twice: when the camera result arrives
     * and again when the upload response arrives, so the slot written is the one current at that
     * moment.
     */
    private int picType = 0;

    /**
     * The detail record passed in for editing. It is null in add mode, and info() does nothing
     * without it.
     */
    private ModelCoverDetail.DataBean model;

    /**
     * Request codes that onActivityResult switches on: one for the camera, one for the place
     * picker.
     */
    private static final int SELECT_PIC_BY_TACK_PHOTO = 1;
    public static final int SELECT_PLACE = 101;

    /**
     * Cached dictionary lists. Each is replaced only when a request returns a non-empty list, so a
     * failed or empty reply keeps the previous contents.
     */
    private List<ModelCommomLyUse.DataBean> coverlist = new ArrayList<>();
    private List<ModelCoverUse.DataBean> uselist = new ArrayList<>();
    private List<ModelCommomLyUse.DataBean> czlist = new ArrayList<>();
    private List<ModelCommomLyUse.DataBean> belongs = new ArrayList<>();
    private List<ModelCommomLyUse.DataBean> positonlist = new ArrayList<>();
    private List<ModelArea.DataBean> arealist = new ArrayList<>();

    private List<ModelAreaRoad.RowsBean> roadlist = new ArrayList<>();

    /**
     * mAdapterCoverCz is shared by the type, material, belong and position popups.
     * showPopCoverType swaps its list on every open, so only one of those popups can be shown at a
     * time.
     */
    private AdapterCoverType mAdapterCoverType;
    private AdapterCoverUse mAdapterCoverUse;
    private AdapterCoverCz mAdapterCoverCz;
    private AdapterCoverArea mAdapterCoverArea;
    private AdapterCoverRoad mAdapterCoverRoad;

    /**
     * Progress dialog shown during photo upload; mdialog1 is shown during submit. Both are created
     * in initView, before any request can start.
     */
    private Dialog mdialog;

    private Dialog mdialog1;


    private String name;
    /**
     * Sent as "proofNet". It defaults to "0" and is changed by the radio listener or copied from
     * the model.
     */
    private String proof_net = "0";

    private String zzjgID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);

        setContentView(R.layout.activity_add_cover);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        if (!PermissionUtils.isLocationEnabled(this)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }

        // initView must run first, because it reads the "type" extra that initData then checks to
        // decide whether to start location.
        initView();
        initData();

    }

    @OnClick({R.id.normal_back, R.id.ll_address, R.id.ActivityAddCover_tv_submit, R.id.ActivityAddCover_iv_reloc, R.id.ActivityAddCover_tv_type,
            R.id.ActivityAddCover_tv_cz, R.id.ActivityAddCover_tv_area, R.id.ActivityAddCover_tv_road, R.id.ActivityAddCover_iv_coverpic,
            R.id.ActivityAddCover_iv_coverpic_delete, R.id.ActivityAddCover_iv_gjtpic, R.id.ActivityAddCover_iv_gjtpic_delete,
            R.id.ActivityAddCover_iv_mppic, R.id.ActivityAddCover_iv_mppic_delete, R.id.ActivityAddCover_iv_qjpic, R.id.ActivityAddCover_iv_qjpic_delete,
            R.id.ActivityAddCover_iv_sbpic, R.id.ActivityAddCover_iv_sbpic_delete, R.id.ActivityAddCover_iv_sectionEastPic, R.id.ActivityAddCover_iv_sectionEastPic_delete,
            R.id.ActivityAddCover_iv_sectionSouthPic, R.id.ActivityAddCover_iv_sectionSouthPic_delete,
            R.id.ActivityAddCover_iv_sectionWestPic, R.id.ActivityAddCover_iv_sectionWestPic_delete,
            R.id.ActivityAddCover_iv_sectionNorthPic, R.id.ActivityAddCover_iv_sectionNorthPic_delete,
            R.id.ActivityAddCover_tv_bdsb, R.id.ActivityAddCover_tv_belong, R.id.ActivityAddCover_tv_position, R.id.ActivityAddCover_tv_use})
    public void onViewClicked(View view) {
        // Central click handler for every bound control. Dropdown cases open the shared popup with
        // a code from 1 to 7, and photo cases set picType before starting the camera.
        switch (view.getId()) {
            case R.id.normal_back:
                finish();
                break;
            case R.id.ActivityAddCover_tv_submit:
                checkParams();
                break;
            case R.id.ll_address:
            case R.id.ActivityAddCover_iv_reloc:
                // Both the address row and the relocate icon open the place picker; its result
                // arrives in onActivityResult under SELECT_PLACE.
                openActivityForResult(ActivityChoosePlace.class, null, SELECT_PLACE);
                break;
            case R.id.ActivityAddCover_tv_type:
                // If the cached list is empty, a new fetch is started. The request runs in the
                // background while the popup opens at once, so the popup shows the list's contents
                // at this moment.
                if (coverlist != null && coverlist.size() > 0) {
                    showPopCoverType(true, 1);
                } else {
                    initType();
                    showPopCoverType(true, 1);
                }
                break;
            case R.id.ActivityAddCover_tv_use:
                // Both branches do the same thing. The use list is loaded once in initData, and
                // initUse also pushes it into the use adapter.
                if (uselist != null && uselist.size() > 0) {
                    showPopCoverType(true, 6);
                } else {
                    showPopCoverType(true, 6);
                }
                break;
            case R.id.ActivityAddCover_tv_cz:
                if (czlist != null && czlist.size() > 0) {
                    showPopCoverType(true, 2);
                } else {
                    initCz();
                    showPopCoverType(true, 2);
                }
                break;
            case R.id.ActivityAddCover_tv_belong:
                if (belongs != null && belongs.size() > 0) {
                    showPopCoverType(true, 5);
                } else {
                    initBelong();
                    showPopCoverType(true, 5);
                }
                break;
            case R.id.ActivityAddCover_tv_position:
                if (positonlist != null && positonlist.size() > 0) {
                    showPopCoverType(true, 7);
                } else {
                    initPosition();
                    showPopCoverType(true, 7);
                }
                break;
            case R.id.ActivityAddCover_tv_area:
                if (arealist != null && arealist.size() > 0) {
                    showPopCoverType(true, 3);
                } else {
                    initArea();
                    showPopCoverType(true, 3);
                }

                break;

            case R.id.ActivityAddCover_tv_road:
                // Roads are fetched per area, so an area must be chosen first. initRoad opens the
                // popup itself, or offers to add a road if the area has none.
                if (areaId == -1) {
                    showToastShort("请先选择所属区域");
                    return;
                }
                initRoad();

                break;
            case R.id.ActivityAddCover_iv_coverpic:
                // Slots 1..9 match the cases in onActivityResult and uploadPic().
                picType = 1;
                takePhoto();
                break;
            case R.id.ActivityAddCover_iv_coverpic_delete:
                // Clearing a slot empties its field and restores the placeholder. The empty string
                // is what submit sends for that slot.
                jgPath = "";
                ActivityAddCoverIvCoverpic.setImageResource(R.mipmap.add_pic);
                ActivityAddCoverIvCoverpicDelete.setVisibility(View.GONE);
                break;
            case R.id.ActivityAddCover_iv_gjtpic:
                picType = 2;
                takePhoto();
                break;
            case R.id.ActivityAddCover_iv_gjtpic_delete:
                gjPath = "";
                ActivityAddCoverIvGjtpic.setImageResource(R.mipmap.add_pic);
                ActivityAddCoverIvGjtpicDelete.setVisibility(View.GONE);
                break;
            case R.id.ActivityAddCover_iv_mppic:
                picType = 3;
                takePhoto();
                break;
            case R.id.ActivityAddCover_iv_mppic_delete:
                mpPath = "";
                ActivityAddCoverIvMppic.setImageResource(R.mipmap.add_pic);
                ActivityAddCoverIvMppicDelete.setVisibility(View.GONE);
                break;
            case R.id.ActivityAddCover_iv_qjpic:
                picType = 4;
                takePhoto();
                break;
            case R.id.ActivityAddCover_iv_qjpic_delete:
                qjPath = "";
                ActivityAddCoverIvQjpic.setImageResource(R.mipmap.add_pic);
                ActivityAddCoverIvQjpicDelete.setVisibility(View.GONE);
                break;
            case R.id.ActivityAddCover_iv_sbpic:
                picType = 5;
                takePhoto();
                break;
            case R.id.ActivityAddCover_iv_sbpic_delete:
                sbPath = "";
                ActivityAddCoverIvSbpic.setImageResource(R.mipmap.add_pic);
                ActivityAddCoverIvSbpicDelete.setVisibility(View.GONE);
                break;
            case R.id.ActivityAddCover_iv_sectionEastPic:
                picType = 6;
                takePhoto();
                break;
            case R.id.ActivityAddCover_iv_sectionEastPic_delete:
                sectionEastPic = "";
                ActivityAddCoverIvSectionEastPic.setImageResource(R.mipmap.add_pic);
                ActivityAddCoverIvSectionEastPicDelete.setVisibility(View.GONE);
                break;
            case R.id.ActivityAddCover_iv_sectionSouthPic:
                picType = 7;
                takePhoto();
                break;
            case R.id.ActivityAddCover_iv_sectionSouthPic_delete:
                sectionSouthPic = "";
                ActivityAddCoverIvSectionSouthPic.setImageResource(R.mipmap.add_pic);
                ActivityAddCoverIvSectionSouthPicDelete.setVisibility(View.GONE);
                break;
            case R.id.ActivityAddCover_iv_sectionWestPic:
                picType = 8;
                takePhoto();
                break;
            case R.id.ActivityAddCover_iv_sectionWestPic_delete:
                sectionWestPic = "";
                ActivityAddCoverIvSectionWestPic.setImageResource(R.mipmap.add_pic);
                ActivityAddCoverIvSectionWestPicDelete.setVisibility(View.GONE);
                break;
            case R.id.ActivityAddCover_iv_sectionNorthPic:
                picType = 9;
                takePhoto();
                break;
            case R.id.ActivityAddCover_iv_sectionNorthPic_delete:
                sectionNorthPic = "";
                ActivityAddCoverIvSectionNorthPic.setImageResource(R.mipmap.add_pic);
                ActivityAddCoverIvSectionNorthPicDelete.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddRoadEvent event) {
        initRoad();
    }

    private void initView() {
        // Add mode hides the installer name and time rows. Edit mode shows them and fills the form
        // from the serialized model through info().
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            normalTitle.setText("新增");
            ActivityAddCoverTvNameLine.setVisibility(View.GONE);
            ActivityAddCoverTvTimeLine.setVisibility(View.GONE);
            ActivityAddCoverLlName.setVisibility(View.GONE);
            ActivityAddCoverLlTime.setVisibility(View.GONE);
        } else {
            normalTitle.setText("编辑井盖信息");
            ActivityAddCoverTvNameLine.setVisibility(View.VISIBLE);
            ActivityAddCoverTvTimeLine.setVisibility(View.VISIBLE);
            ActivityAddCoverLlName.setVisibility(View.VISIBLE);
            ActivityAddCoverLlTime.setVisibility(View.VISIBLE);

            // The caller must put a ModelCoverDetail.DataBean under this key. If it is missing,
            // model stays null and the form remains blank.
            model = (ModelCoverDetail.DataBean) getIntent().getSerializableExtra("modelcoverdetail");
            info();

        }

        // The listener is attached after info(), so setChecked calls made there do not fire it.
        // That is why info() assigns proof_net itself.
        ActivityAddCoverRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.ActivityAddCover_tv_installed:
                        proof_net = "1";
                        break;
                    case R.id.ActivityAddCover_tv_uninstalled:
                        proof_net = "0";
                        break;
                }
            }
        });

        // Both dialogs are built here but shown only from the onBefore callbacks of the upload and
        // submit requests.
        mdialog = MyProgressDialog.creatDialog(this, "图片上传中···", true, true);

        mdialog1 = MyProgressDialog.creatDialog(this, "信息提交中···", true, true);

    }

    private void initData() {
        // Adapters must exist before the fetches start, because initUse and initArea push results
        // into them from their callbacks.
        mAdapterCoverType = new AdapterCoverType(this);
        mAdapterCoverCz = new AdapterCoverCz(this);
        mAdapterCoverArea = new AdapterCoverArea(this);
        mAdapterCoverRoad = new AdapterCoverRoad(this);
        mAdapterCoverUse = new AdapterCoverUse(this);

        // All six dictionary lists are requested together when online. When offline, only a toast
        // appears, and the dropdown clicks retry the fetch later, except for use.
        if (UtilNet.isConnection()) {
            initType();
            initCz();
            initArea();
            initUse();
            initBelong();
            initPosition();

        } else {
            showToastShort("网络不可用");
        }

        // Only a new record starts location. An edited record keeps its stored coordinates unless
        // the place picker changes them.
        if (type.equals("1")) {
            initloc();
        }
    }

    /**
     * Copies the model into the state fields first, then into the views, so submit can send
     * unchanged values even if the user edits nothing.
     */
    private void info() {
        if (model != null) {
            // When X and Y are both present and positive they are used, with Y passed as the first
            // argument and X as the second to PublicUtil.wgs84tobd09. Otherwise the lat and lng
            // fields are parsed directly; a record without them keeps 0.0 (no position yet).
            // Double.valueOf throws on null or non-numeric text.
            if (!TextUtils.isEmpty(model.getX()) && !TextUtils.isEmpty(model.getY())) {
                if (Double.valueOf(model.getX()) > 0 && Double.valueOf(model.getY()) > 0) {
                    lat = PublicUtil.wgs84tobd09(Double.valueOf(model.getY()), Double.valueOf(model.getX())).getLatitude();
                    lng = PublicUtil.wgs84tobd09(Double.valueOf(model.getY()), Double.valueOf(model.getX())).getLongitude();
                } else {
                    lat = Double.valueOf(model.getLat());
                    lng = Double.valueOf(model.getLng());
                }
            } else if (!TextUtils.isEmpty(model.getLat()) && !TextUtils.isEmpty(model.getLng())) {
                lat = Double.valueOf(model.getLat());
                lng = Double.valueOf(model.getLng());
            }

            // These assignments set the fields that checkParams and submit read. For example, a
            // model with areaId 5 and sectionId 12 passes the area and road checks without any
            // popup being opened.
            name = model.getHoleName();
            address = model.getAddr();
            // The model's value is used as-is. The check below treats "0" as uninstalled and any
            // other non-empty text as installed.
            proof_net = model.getProofNet();
            holeId = model.getHoleKey();
            typeId = model.getHoleType();
            czId = model.getHoleCoverType();
            areaId = model.getAreaId();
            roadId = model.getSectionId();
            unit = model.getSubordinateUnits();
            remark = model.getRemark();
            installman = model.getInstallMan();
            hole_belong = model.getHoleBelong();
            hole_use = model.getHoleUse();
            holePosition = model.getHolePosition();
            // Picture fields receive the stored file names, so unchanged photos are sent back with
            // the same names on submit.
            jgPath = model.getHolePic();
            gjPath = model.getWorkWellPic();
            mpPath = model.getNameplatePic();
            qjPath = model.getFullViewPic();
            sbPath = model.getDevPic();
            sectionEastPic = model.getSectionEastPic();
            sectionSouthPic = model.getSectionSouthPic();
            sectionWestPic = model.getSectionWestPic();
            sectionNorthPic = model.getSectionNorthPic();





            if (!TextUtils.isEmpty(model.getHoleBelongName())) {
                ActivityAddCoverTvBelong.setText(model.getHoleBelongName());
            }

            if(!TextUtils.isEmpty(model.getHolePositionName())){
                ActivityAddCoverTvPosition.setText(model.getHolePositionName());
            }

            ActivityAddCoverEdNumber.setText(model.getHoleNo());
            ActivityAddCoverTvType.setText(model.getHoleTypeName());
            ActivityAddCoverTvCz.setText(model.getHoleCoverTypeName());

            // An empty proof value selects "uninstalled" and also stores "0", so submit never
            // sends an empty proofNet.
            if (!TextUtils.isEmpty(proof_net)) {
                if (proof_net.equals("0")) {
                    ActivityAddCoverTvInstalled.setChecked(false);
                    ActivityAddCoverTvUninstalled.setChecked(true);
                } else {
                    ActivityAddCoverTvInstalled.setChecked(true);
                    ActivityAddCoverTvUninstalled.setChecked(false);
                }
            } else {

                ActivityAddCoverTvUninstalled.setChecked(true);
                proof_net = "0";
            }

            if (TextUtils.isEmpty(model.getHoleName())) {
                ActivityAddCoverEdName.setText("");
            } else {
                ActivityAddCoverEdName.setText(model.getHoleName());
            }

            if (!TextUtils.isEmpty(model.getHoleUseName())) {
                ActivityAddCoverTvUse.setText(model.getHoleUseName());
            }

            if (TextUtils.isEmpty(installman)) {
                ActivityAddCoverTvName.setText("");
            } else {
                ActivityAddCoverTvName.setText(installman);
            }

            if (TextUtils.isEmpty(model.getAddTime())) {
                ActivityAddCoverTvTime.setText("");
            } else {
                ActivityAddCoverTvTime.setText(model.getAddTime());
            }

            if (TextUtils.isEmpty(model.getAreaName())) {
                ActivityAddCoverTvArea.setText("");
            } else {
                ActivityAddCoverTvArea.setText(model.getAreaName());
            }

            if (TextUtils.isEmpty(model.getSectionName())) {
                ActivityAddCoverTvRoad.setText("");
            } else {
                ActivityAddCoverTvRoad.setText(model.getSectionName());
            }

            if (TextUtils.isEmpty(model.getAddr())) {
                ActivityAddCoverTvLocation.setText("");
            } else {
                ActivityAddCoverTvLocation.setText(model.getAddr());
            }

            if (TextUtils.isEmpty(model.getSubordinateUnits())) {
                ActivityAddCoverEdGldw.setText("");
            } else {
                ActivityAddCoverEdGldw.setText(model.getSubordinateUnits());
            }

            if (TextUtils.isEmpty(model.getRemark())) {
                ActivityAddCoverEdDesc.setText("");
            } else {
                ActivityAddCoverEdDesc.setText(model.getRemark());
            }

            // Each stored picture is shown through the download URL built from the API base plus
            // the file name. A slot with no picture keeps the add-picture placeholder and no
            // delete button.
            if (TextUtils.isEmpty(model.getHolePic())) {
                ActivityAddCoverIvCoverpic.setImageResource(R.mipmap.add_pic);
            } else {
                String picPath = NetConstant.getApiUrl() + "file/download?fileName=" + model.getHolePic();
                Glide.with(getApplicationContext()).load(picPath).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityAddCoverIvCoverpic);
                ActivityAddCoverIvCoverpicDelete.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(model.getWorkWellPic())) {
                ActivityAddCoverIvGjtpic.setImageResource(R.mipmap.add_pic);
            } else {
                String picPath = NetConstant.getApiUrl() + "file/download?fileName=" + model.getWorkWellPic();
                Glide.with(getApplicationContext()).load(picPath).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityAddCoverIvGjtpic);
                ActivityAddCoverIvGjtpicDelete.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(model.getNameplatePic())) {
                ActivityAddCoverIvMppic.setImageResource(R.mipmap.add_pic);
            } else {
                String picPath = NetConstant.getApiUrl() + "file/download?fileName=" + model.getNameplatePic();
                Glide.with(getApplicationContext()).load(picPath).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityAddCoverIvMppic);
                ActivityAddCoverIvMppicDelete.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(model.getFullViewPic())) {
                ActivityAddCoverIvQjpic.setImageResource(R.mipmap.add_pic);
            } else {
                String picPath = NetConstant.getApiUrl() + "file/download?fileName=" + model.getFullViewPic();
                Glide.with(getApplicationContext()).load(picPath).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityAddCoverIvQjpic);
                ActivityAddCoverIvQjpicDelete.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(model.getDevPic())) {
                ActivityAddCoverIvSbpic.setImageResource(R.mipmap.add_pic);
            } else {
                String picPath = NetConstant.getApiUrl() + "file/download?fileName=" + model.getDevPic();
                Glide.with(getApplicationContext()).load(picPath).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityAddCoverIvSbpic);
                ActivityAddCoverIvSbpicDelete.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(model.getSectionEastPic())) {
                ActivityAddCoverIvSectionEastPic.setImageResource(R.mipmap.add_pic);
            } else {
                String picPath = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionEastPic();
                Glide.with(getApplicationContext()).load(picPath).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityAddCoverIvSectionEastPic);
                ActivityAddCoverIvSectionEastPicDelete.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(model.getSectionNorthPic())) {
                ActivityAddCoverIvSectionNorthPic.setImageResource(R.mipmap.add_pic);
            } else {
                String picPath = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionNorthPic();
                Glide.with(getApplicationContext()).load(picPath).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityAddCoverIvSectionNorthPic);
                ActivityAddCoverIvSectionNorthPicDelete.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(model.getSectionWestPic())) {
                ActivityAddCoverIvSectionWestPic.setImageResource(R.mipmap.add_pic);
            } else {
                String picPath = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionWestPic();
                Glide.with(getApplicationContext()).load(picPath).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityAddCoverIvSectionWestPic);
                ActivityAddCoverIvSectionWestPicDelete.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(model.getSectionSouthPic())) {
                ActivityAddCoverIvSectionSouthPic.setImageResource(R.mipmap.add_pic);
            } else {
                String picPath = NetConstant.getApiUrl() + "file/download?fileName=" + model.getSectionSouthPic();
                Glide.with(getApplicationContext()).load(picPath).centerCrop().placeholder(R.mipmap.default_pic).into(ActivityAddCoverIvSectionSouthPic);
                ActivityAddCoverIvSectionSouthPicDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses the Baidu LocationClient with GPS and high accuracy. Errors during setup are only
     * printed, leaving lat and lng at 0.0, which checkParams rejects.
     */
    private void initloc() {
        try {
            mLocClient = new LocationClient(getApplicationContext());
            mLocClient.registerLocationListener(myListener);

            LocationClientOption option = new LocationClientOption();

            option.setOpenGps(true);// 打开gps
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置高精度定位模式
            // Requesting bd09ll makes the fix use the same coordinate system that info() converts
            // stored WGS-84 values into through PublicUtil.wgs84tobd09.
            option.setCoorType("bd09ll"); // 设置返回值的坐标类型。
            option.setIsNeedAddress(true);// 设置定位结果包含地址信息。
            // Fixes repeat every 60 000 ms, but the listener keeps only the first one.
            option.setScanSpan(1000 * 60); // 设置发起定位请求的间隔时间为60000ms
            mLocClient.setLocOption(option);
            mLocClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The single dropdown popup. Each open builds a new one after dismissing the old one, so at
     * most one is visible.
     */
    private PopupWindow popCoverType;

    /**
     * Opens (isShow true) or closes (isShow false) the shared list popup. which selects the
     * content: 1 type, 2 material, 3 area, 4 road, 5 belong, 6 use, 7 position. The layout is
     * inflated on every call, even when closing, though the closing path only dismisses the
     * current popup.
     */
    private void showPopCoverType(boolean isShow, final int which) {
        View popViewContent = LayoutInflater.from(this).inflate(R.layout.pop_cover, null);
        ListView pop_list = popViewContent.findViewById(R.id.pop_list);
        // Codes 1, 2, 5 and 7 reuse one adapter by swapping its list. Codes 3, 4 and 6 use
        // adapters whose lists were filled by their fetch callbacks.
        if (which == 1) {//井类型
            mAdapterCoverCz.setList(coverlist);
            mAdapterCoverCz.notifyDataSetChanged();
            pop_list.setAdapter(mAdapterCoverCz);
        } else if (which == 2) {
            mAdapterCoverCz.setList(czlist);
            mAdapterCoverCz.notifyDataSetChanged();
            pop_list.setAdapter(mAdapterCoverCz);
        } else if (which == 3) {
            pop_list.setAdapter(mAdapterCoverArea);
        } else if (which == 4) {
            pop_list.setAdapter(mAdapterCoverRoad);
        } else if (which == 5) {
            mAdapterCoverCz.setList(belongs);
            mAdapterCoverCz.notifyDataSetChanged();
            pop_list.setAdapter(mAdapterCoverCz);
        } else if (which == 6) {
            pop_list.setAdapter(mAdapterCoverUse);

        } else if (which == 7) {
            mAdapterCoverCz.setList(positonlist);
            mAdapterCoverCz.notifyDataSetChanged();
            pop_list.setAdapter(mAdapterCoverCz);
        }

        // A click writes the shown label into the matching TextView and the id or value into the
        // matching field, then closes the popup. For example, with which 3 an area with key 7 sets
        // areaId to 7 and roadId to -1.
        pop_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (which == 1) {
                    ModelCommomLyUse.DataBean model = (ModelCommomLyUse.DataBean) parent.getItemAtPosition(position);
                    ActivityAddCoverTvType.setText(model.getDictLabel());
                    typeId = model.getDictValue();
                } else if (which == 2) {
                    ModelCommomLyUse.DataBean model = (ModelCommomLyUse.DataBean) parent.getItemAtPosition(position);
                    ActivityAddCoverTvCz.setText(model.getDictLabel());
                    czId = model.getDictValue();
                } else if (which == 3) {
                    ModelArea.DataBean model = (ModelArea.DataBean) parent.getItemAtPosition(position);
                    ActivityAddCoverTvArea.setText(model.getAreaName());
                    // Choosing an area clears the road, since roads belong to an area.
                    ActivityAddCoverTvRoad.setText("");
                    roadId = -1;
                    areaId = model.getAreaKey();
                } else if (which == 4) {
                    ModelAreaRoad.RowsBean model = (ModelAreaRoad.RowsBean) parent.getItemAtPosition(position);
                    ActivityAddCoverTvRoad.setText(model.getSectionName());
                    roadId = model.getSectionKey();
                } else if (which == 5) {
                    ModelCommomLyUse.DataBean model = (ModelCommomLyUse.DataBean) parent.getItemAtPosition(position);
                    ActivityAddCoverTvBelong.setText(model.getDictLabel());
                    hole_belong = model.getDictValue();
                } else if (which == 6) {
                    ModelCoverUse.DataBean model = (ModelCoverUse.DataBean) parent.getItemAtPosition(position);
                    ActivityAddCoverTvUse.setText(model.getUseName());
                    hole_use = model.getUseKey();
                } else if (which == 7) {
                    ModelCommomLyUse.DataBean model = (ModelCommomLyUse.DataBean) parent.getItemAtPosition(position);
                    ActivityAddCoverTvPosition.setText(model.getDictLabel());
                    holePosition = model.getDictValue();
                }
                // Closing goes through the false branch, which dismisses the popup and triggers
                // the dismiss listener that restores window alpha.
                showPopCoverType(false, which);
            }
        });

        // Any popup still showing is dismissed and dropped before a new one is created, so the dim
        // and restore listeners stay paired.
        if (isShow) {
            if (popCoverType != null) {
                if (popCoverType.isShowing()) {
                    popCoverType.dismiss();
                }
                popCoverType = null;
            }

            // The popup fills the full display height and width, and its own layout supplies the
            // visible panel and the tap-out areas.
            int displayHeight = this.getWindowManager().getDefaultDisplay().getHeight();

            popCoverType = new PopupWindow(popViewContent, ViewGroup.LayoutParams.MATCH_PARENT, displayHeight);

            popCoverType.setBackgroundDrawable(null);

            // Dims the activity window to 0.7 alpha while the popup is open. The dismiss listener
            // below restores it to 1.0.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);


            popCoverType.showAtLocation(llContent, Gravity.CENTER, 0, 0);
            popCoverType.setFocusable(true);
            popCoverType.setOutsideTouchable(true);
            //刷新状态
            popCoverType.update();

            popCoverType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });

            View pop_view1 = popViewContent.findViewById(R.id.pop_view1);
            View pop_view2 = popViewContent.findViewById(R.id.pop_view2);
            TextView pop_title = popViewContent.findViewById(R.id.pop_title);
            TextView pop_add = popViewContent.findViewById(R.id.pop_add);

            // Sets the title for the current list. Only the road list (code 4) shows the add
            // button, because roads can be created from here.
            if(which==1){
                pop_title.setText("井类型");
                pop_add.setVisibility(View.GONE);
            }else  if(which==2){
                pop_title.setText("井盖材质");
                pop_add.setVisibility(View.GONE);
            } else  if(which==3){
                pop_title.setText("所属区域");
                pop_add.setVisibility(View.GONE);
            }else  if(which==4){
                pop_title.setText("所属路段");
                pop_add.setVisibility(View.VISIBLE);
            }else  if(which==5){
                pop_title.setText("井归属");
                pop_add.setVisibility(View.GONE);
            }else  if(which==6){
                pop_title.setText("井用途");
                pop_add.setVisibility(View.GONE);
            }else  if(which==7){
                pop_title.setText("井位置");
                pop_add.setVisibility(View.GONE);
            }


            // The two outer views act as tap-to-close areas around the list panel.
            pop_view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popCoverType != null && popCoverType.isShowing()) {
                        popCoverType.dismiss();
                    }
                }
            });
            pop_view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popCoverType != null && popCoverType.isShowing()) {
                        popCoverType.dismiss();
                    }
                }
            });

            // Opens the add-road screen for the selected area, passed as a long under "areaKey".
            // After a road is saved there, AddRoadEvent brings the user back into onDataSynEvent.
            pop_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("areaKey", areaId);
                    openActivity(ActivityAddRoad.class, bundle);

                }
            });

        } else {
            // Closes without creating a new popup. If none exists, nothing happens.
            if (popCoverType != null) {
                popCoverType.dismiss();
                popCoverType.setFocusable(false);
            }
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Checks that external storage is mounted and creates the app folder there. If storage is
        // not mounted, a toast appears and no photo is taken. The photo itself goes to the file
        // from createImageFile, not to this folder.
        String path = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {  // 判断当前SDCard是否可用

            path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/com.garveno.cwjgjava/Camera/";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "无法保存照片，请检查SD卡是否挂载",
                    Toast.LENGTH_LONG).show();
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera is started only if some app handles ACTION_IMAGE_CAPTURE and a target file
        // could be created. Otherwise the click does nothing visible.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

            photoFile = createImageFile();
            if (photoFile != null) {
                // The camera app gets a content URI, not a file path. The authority string must
                // match a FileProvider declared for this app, or getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(this, "com.garveno.cwjgjava.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, SELECT_PIC_BY_TACK_PHOTO);
            }
        }
    }

    Uri imageUri;

    /**
     * Creates an empty JPEG file in the app's external pictures folder. The name is "gp_", a
     * 14-digit yyyyMMddHHmmss stamp and "_", and createTempFile inserts a generated number before
     * ".jpg", so two files made in the same second still differ. On IOException it returns null.
     */
    private File createImageFile() {
        File image = null;
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = "gp_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    /**
     * Reserves a second new file for the recompressed image and returns its absolute path for
     * toCreateThumbFile to overwrite.
     */
    private String toCreateThumbPicPath() {
        File image = createImageFile();
        return image.getAbsolutePath();
    }

    /**
     * 生成图片压缩图文件
     */
    private void toCreateThumbFile(Bitmap bit, String path) {
        // Writes the bitmap to the given path, replacing the empty file created earlier. The
        // stream is flushed and closed in finally even if compress fails partway.
        File f = new File(path);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            // Quality 100 sets the JPEG quality only; any size reduction comes from the bitmap
            // PicCompressUtil.getimage already produced.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fOut != null) {
                    fOut.flush();
                    fOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PIC_BY_TACK_PHOTO:
                    // Decodes the full-size photo through PicCompressUtil.getimage, saves that
                    // bitmap as the thumb file, shows it in the slot chosen by picType, and then
                    // uploads it.
                    Bitmap bitmap = PicCompressUtil.getimage(photoFile.getAbsolutePath());
                    this.picThumb = toCreateThumbPicPath();
                    toCreateThumbFile(bitmap, this.picThumb);

                    if (picType == 1) {
                        ActivityAddCoverIvCoverpic.setImageBitmap(bitmap);
                        ActivityAddCoverIvCoverpicDelete.setVisibility(View.VISIBLE);
                    } else if (picType == 2) {
                        ActivityAddCoverIvGjtpic.setImageBitmap(bitmap);
                        ActivityAddCoverIvGjtpicDelete.setVisibility(View.VISIBLE);
                    } else if (picType == 3) {
                        ActivityAddCoverIvMppic.setImageBitmap(bitmap);
                        ActivityAddCoverIvMppicDelete.setVisibility(View.VISIBLE);
                    } else if (picType == 4) {
                        ActivityAddCoverIvQjpic.setImageBitmap(bitmap);
                        ActivityAddCoverIvQjpicDelete.setVisibility(View.VISIBLE);
                    } else if (picType == 5) {
                        ActivityAddCoverIvSbpic.setImageBitmap(bitmap);
                        ActivityAddCoverIvSbpicDelete.setVisibility(View.VISIBLE);
                    } else if (picType == 6) {
                        ActivityAddCoverIvSectionEastPic.setImageBitmap(bitmap);
                        ActivityAddCoverIvSectionEastPicDelete.setVisibility(View.VISIBLE);
                    } else if (picType == 7) {
                        ActivityAddCoverIvSectionSouthPic.setImageBitmap(bitmap);
                        ActivityAddCoverIvSectionSouthPicDelete.setVisibility(View.VISIBLE);
                    } else if (picType == 8) {
                        ActivityAddCoverIvSectionWestPic.setImageBitmap(bitmap);
                        ActivityAddCoverIvSectionWestPicDelete.setVisibility(View.VISIBLE);
                    } else if (picType == 9) {
                        ActivityAddCoverIvSectionNorthPic.setImageBitmap(bitmap);
                        ActivityAddCoverIvSectionNorthPicDelete.setVisibility(View.VISIBLE);
                    }

                    // The upload starts right after the preview is set. The slot's field is filled
                    // only when the server answers with code 200, so until then submit still sends
                    // the previous value.
                    uploadPic();

                    break;
                case SELECT_PLACE:
                    // The picker returns "addr", "lat" and "lng". A missing coordinate defaults to
                    // -1, which checkParams then rejects as below 1.
                    address = data.getStringExtra("addr");
                    lat = data.getDoubleExtra("lat", -1);
                    lng = data.getDoubleExtra("lng", -1);

                    ActivityAddCoverTvLocation.setText(address);

                    break;

            }
        }
    }

    /**
     * 提交校验
     */
    private void checkParams() {
        // Checks required inputs in a fixed order and stops at the first failure with a toast.
        // Text fields are checked after trimming, so whitespace-only input counts as empty.
        // Choices are checked through their state fields, not their labels.
        if (TextUtils.isEmpty(ActivityAddCoverEdName.getText().toString().trim())) {
            showToastShort("井盖名称不能为空");
            return;
        } else if (TextUtils.isEmpty(ActivityAddCoverEdNumber.getText().toString().trim())) {
            showToastShort("井编号不能为空");
            return;
        } else if (TextUtils.isEmpty(ActivityAddCoverTvType.getText().toString().trim())) {
            showToastShort("井类型不能为空");
            return;
        } else if (TextUtils.isEmpty(ActivityAddCoverTvCz.getText().toString().trim())) {
            showToastShort("井盖材质不能为空");
            return;
        } else if (areaId == -1) {
            showToastShort("所属区域不能为空");
            return;
        } else if (roadId == -1) {
            showToastShort("所属路段不能为空");
            return;
        } else if (TextUtils.isEmpty(hole_belong)) {
            showToastShort("井归属不能为空");
            return;
        } else if (hole_use == -1) {
            showToastShort("井用途不能为空");
            return;
        } else if (TextUtils.isEmpty(holePosition)) {
            showToastShort("井位置不能为空");
            return;
        } else if (TextUtils.isEmpty(ActivityAddCoverTvLocation.getText().toString().trim())) {
            showToastShort("安装位置不能为空");
            return;
        } else if (TextUtils.isEmpty(ActivityAddCoverEdGldw.getText().toString().trim())) {
            showToastShort("管理单位不能为空");
            return;
        }
        // unit and remark are copied from the views only after the required checks pass, so an
        // aborted check leaves the earlier values in place.
        unit = ActivityAddCoverEdGldw.getText().toString().trim();


        // Rejects coordinates below 1. For example, the starting 0.0 or a picker default of -1
        // fails, while lat 39.908712 and lng 116.397 pass.
        if (lat < 1 || lng < 1) {
            showToastShort("定位信息错误，请重试");
            return;
        }


        remark = ActivityAddCoverEdDesc.getText().toString().trim();

        // Add mode first asks the server whether the number exists and submits from that callback.
        // Edit mode submits directly, without a duplicate check.
        if (type.equals("1")) {
            checkCoverNo();
        } else {
            submit();
        }


    }

    /**
     * 校验井编号
     */
    public void checkCoverNo() {
        // Queries the number together with holeId, which is -1 for a new record. On code 200, a
        // data value of 1 means the number is taken; any other value goes on to submit.
        OkHttpUtils.get().url(UrlUtils.SelectHoleListByNo(ActivityAddCoverEdNumber.getText().toString().trim(), holeId)).
                addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build().execute(new Callback<ResultBase>() {
            @Override
            public ResultBase parseNetworkResponse(Response response, int id) throws Exception {
                // The body is parsed as a JSONObject first, so invalid JSON hits the catch and
                // yields null. Gson then maps it with NullStringToEmptyAdapterFactory registered.
                // The same parse pattern appears in each request below.
                String postJson = response.body().string();
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                try {
                    JSONObject data = new JSONObject(postJson);
                    Type type = new TypeToken<ResultBase>() {
                    }.getType();
                    return gson.fromJson(data.toString(), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                if (UtilNet.isConnection()) {
                    showToastShort("井编号验证失败");
                } else {
                    showToastShort("网络不可用");
                }
            }

            @Override
            public void onResponse(ResultBase response, int id) {
                if (response != null) {
                    if (response.getCode() == 200) {
                        // A null response from a parse failure shows nothing, and the user has to
                        // tap submit again.
                        if (response.getData() == 1) {
                            showToastShort("当前编号已存在");
                        } else {
                            submit();
                        }
                    } else {
                        showToastShort(response.getMsg());
                    }
                }
            }
        });

    }

    /**
     * 井类型
     */
    public void initType() {
        // Loads the type dictionary under the key "hole_type" into coverlist. The popup hands this
        // list to the shared adapter when it opens.
        OkHttpUtils.get().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).url(UrlUtils.getCommonlyUse("hole_type")).build()
                .execute(new Callback<ModelCommomLyUse>() {
                    @Override
                    public ModelCommomLyUse parseNetworkResponse(Response response, int id) throws Exception {
                        String postJson = response.body().string();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        try {
                            JSONObject data = new JSONObject(postJson);
                            Type type = new TypeToken<ModelCommomLyUse>() {
                            }.getType();
                            return gson.fromJson(data.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        if (UtilNet.isConnection()) {
                            showToastShort("请求失败");
                        } else {
                            showToastShort("网络不可用，请检查网络配置");
                        }
                    }

                    @Override
                    public void onResponse(ModelCommomLyUse response, int id) {
                        // The cached list is cleared and refilled only when data is non-empty, so
                        // an empty reply keeps the earlier items.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            coverlist.clear();
                            coverlist.addAll(response.getData());
                        }
                    }
                });
    }

    /**
     * 井用途
     */
    public void initUse() {
        // Loads the use list and, unlike the dictionary lists, pushes it straight into
        // mAdapterCoverUse, which popup code 6 uses unchanged.
        OkHttpUtils.get().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).url(UrlUtils.SelectHoleUse()).build()
                .execute(new Callback<ModelCoverUse>() {
                    @Override
                    public ModelCoverUse parseNetworkResponse(Response response, int id) throws Exception {
                        String postJson = response.body().string();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        try {
                            JSONObject data = new JSONObject(postJson);
                            Type type = new TypeToken<ModelCoverUse>() {
                            }.getType();
                            return gson.fromJson(data.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        showToastShort("请求失败");
                    }

                    @Override
                    public void onResponse(ModelCoverUse response, int id) {
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            uselist.clear();
                            uselist.addAll(response.getData());

                            mAdapterCoverUse.setList(uselist);
                            mAdapterCoverUse.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 井归属
     */
    public void initBelong() {
        // Loads the belong dictionary under the key "hole_belong_type" into the belongs list,
        // which popup code 5 shows.
        OkHttpUtils.get().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).url(UrlUtils.getCommonlyUse("hole_belong_type")).build()
                .execute(new Callback<ModelCommomLyUse>() {
                    @Override
                    public ModelCommomLyUse parseNetworkResponse(Response response, int id) throws Exception {
                        String postJson = response.body().string();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        try {
                            JSONObject data = new JSONObject(postJson);
                            Type type = new TypeToken<ModelCommomLyUse>() {
                            }.getType();
                            return gson.fromJson(data.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        if (UtilNet.isConnection()) {
                            showToastShort("请求失败");
                        } else {
                            showToastShort("网络不可用，请检查网络配置");
                        }
                    }

                    @Override
                    public void onResponse(ModelCommomLyUse response, int id) {
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            belongs.clear();
                            belongs.addAll(response.getData());
                        }
                    }
                });
    }

    /**
     * 所属区域
     */
    public void initArea() {
        // Loads the areas into arealist and mAdapterCoverArea. The onError callback is empty, so a
        // failed request shows no message here.
        OkHttpUtils.get().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).url(UrlUtils.getCoverArea()).build()
                .execute(new Callback<ModelArea>() {
                    @Override
                    public ModelArea parseNetworkResponse(Response response, int id) throws Exception {
                        String postJson = response.body().string();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        try {
                            JSONObject data = new JSONObject(postJson);
                            Type type = new TypeToken<ModelArea>() {
                            }.getType();
                            return gson.fromJson(data.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onResponse(ModelArea response, int id) {
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            arealist.clear();
                            arealist.addAll(response.getData());

                            mAdapterCoverArea.setList(response.getData());
                            mAdapterCoverArea.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                    }
                });
    }

    /**
     * 井材质
     */
    public void initCz() {
        // Loads the material dictionary under the key "hole_lid_type" into czlist, which popup
        // code 2 shows.
        OkHttpUtils.get().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).url(UrlUtils.getCommonlyUse("hole_lid_type")).build()
                .execute(new Callback<ModelCommomLyUse>() {
                    @Override
                    public ModelCommomLyUse parseNetworkResponse(Response response, int id) throws Exception {
                        String postJson = response.body().string();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        try {
                            JSONObject data = new JSONObject(postJson);
                            Type type = new TypeToken<ModelCommomLyUse>() {
                            }.getType();
                            return gson.fromJson(data.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        showToastShort("请求失败");
                    }

                    @Override
                    public void onResponse(ModelCommomLyUse response, int id) {
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            czlist.clear();
                            czlist.addAll(response.getData());
                        }
                    }
                });
    }

    /**
     * 井位置
     */
    public void initPosition() {
        // Loads the position dictionary under the key "hole_addr_type" into positonlist, which
        // popup code 7 shows.
        OkHttpUtils.get().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken()).url(UrlUtils.getCommonlyUse("hole_addr_type")).build()
                .execute(new Callback<ModelCommomLyUse>() {
                    @Override
                    public ModelCommomLyUse parseNetworkResponse(Response response, int id) throws Exception {
                        String postJson = response.body().string();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        try {
                            JSONObject data = new JSONObject(postJson);
                            Type type = new TypeToken<ModelCommomLyUse>() {
                            }.getType();
                            return gson.fromJson(data.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        showToastShort("请求失败");
                    }

                    @Override
                    public void onResponse(ModelCommomLyUse response, int id) {
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            positonlist.clear();
                            positonlist.addAll(response.getData());
                        }
                    }
                });
    }

    /**
     * 所属路段
     */
    public void initRoad() {
        // Fetches roads for the current areaId and decides what to show. Rows open the road popup,
        // and an empty list offers to add a road instead. Nothing happens if the reply is null or
        // its code is not 200.
        OkHttpUtils.get().url(UrlUtils.getCoverRoad(areaId)).addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build().execute(new Callback<ModelAreaRoad>() {
            @Override
            public ModelAreaRoad parseNetworkResponse(Response response, int id) throws Exception {
                String postJson = response.body().string();
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                try {
                    JSONObject data = new JSONObject(postJson);
                    Type type = new TypeToken<ModelAreaRoad>() {
                    }.getType();
                    return gson.fromJson(data.toString(), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                showToastShort("请求失败");
            }

            @Override
            public void onResponse(ModelAreaRoad response, int id) {
                // Only a code of 200 with a rows list counts. A populated list replaces roadlist
                // and refreshes mAdapterCoverRoad before popup code 4 opens.
                if (response != null && response.getRows() != null && response.getCode() == 200) {
                    if (response.getRows().size() > 0) {
                        roadlist.clear();
                        roadlist.addAll(response.getRows());

                        mAdapterCoverRoad.setList(roadlist);
                        mAdapterCoverRoad.notifyDataSetChanged();
                        showPopCoverType(true, 4);
                    } else {
                        showAddRoadDialog();
                    }
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadPic() {
        // Sends picThumb as a multipart field named "file" to the upload endpoint. The progress
        // dialog shows in onBefore and closes on either outcome, and on success the returned name
        // is stored in the slot given by picType.
        PostFormBuilder builder = OkHttpUtils.post();
        String path = NetConstant.getApiUrl() + "file/uploadFile?filePath=hole";
        builder.url(path);
        // If picThumb is empty, the request is sent without a file part.
        if (!TextUtils.isEmpty(picThumb)) {
            File thumbFile = new File(picThumb);
            builder.addFile("file", thumbFile.getName(), thumbFile);
        }

        builder.addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken());
        builder.build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                mdialog.show();
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                if (mdialog != null) {
                    if (mdialog.isShowing()) {
                        mdialog.dismiss();
                    }
                }
                showToastShort("上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                if (mdialog != null) {
                    if (mdialog.isShowing()) {
                        mdialog.dismiss();
                    }
                }
                if (response != null) {
                    ModelPic resultPrase = new ModelPic();
                    Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                    try {
                        JSONObject data = new JSONObject(response);
                        Type type = new TypeToken<ModelPic>() {
                        }.getType();
                        resultPrase = gson.fromJson(data.toString(), type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only code 200 writes a slot field. Otherwise the server's message is shown
                    // as a toast, and the field keeps its previous value.
                    if (resultPrase.getCode() == 200) {
                        // Slot numbers match the ones set in onViewClicked. For example, picType 6
                        // stores the URL in sectionEastPic, which submit sends under the same key.
                        switch (picType) {
                            case 1:
                                jgPath = resultPrase.getData().getUrl();
                                break;
                            case 2:
                                gjPath = resultPrase.getData().getUrl();
                                break;
                            case 3:
                                mpPath = resultPrase.getData().getUrl();
                                break;
                            case 4:
                                qjPath = resultPrase.getData().getUrl();
                                break;
                            case 5:
                                sbPath = resultPrase.getData().getUrl();
                                break;
                            case 6:
                                sectionEastPic = resultPrase.getData().getUrl();
                                break;
                            case 7:
                                sectionSouthPic = resultPrase.getData().getUrl();
                                break;
                            case 8:
                                sectionWestPic = resultPrase.getData().getUrl();
                                break;
                            case 9:
                                sectionNorthPic = resultPrase.getData().getUrl();
                                break;
                        }
                        showToastShort("图片上传成功");
                    } else {
                        showToastShort(resultPrase.getMsg());
                    }
                } else {
                    showToastShort("图片上传失败");
                }
            }
        });

    }

    /**
     * 提交井盖信息
     */
    public void submit() {
        // Builds a JSON body from the state fields and posts it to the add or edit URL. The
        // progress dialog shows in onBefore, and on code 200 it posts an event and closes the
        // screen.
        Map<String, Object> map = new HashMap<>();
        String urlString = "";
        // Only "2" adds the record key and uses the edit URL. Any other mode creates a new record.
        if (type.equals("2")) {
            urlString = UrlUtils.editCover();
            map.put("holeKey", holeId);
        } else {
            urlString = UrlUtils.addCover();
        }

        map.put("holeNo", ActivityAddCoverEdNumber.getText().toString().trim());
        map.put("holeName", ActivityAddCoverEdName.getText().toString().trim());
        // The installer name comes from the logged-in user in AppExtend, not from the installman
        // field copied from the model.
        map.put("installMan", AppExtend.getInstance().getUserName());
        map.put("holeType", typeId);
        map.put("holeBelong", hole_belong);
        // Integer ids are sent as strings. For example, hole_use 3 becomes "3" and areaId 12
        // becomes "12", while holeKey stays a JSON number.
        map.put("holeUse", hole_use + "");
        map.put("holeCoverType", czId);
        map.put("areaId", areaId + "");
        map.put("sectionId", roadId + "");
        map.put("addr", address);
        map.put("lng", lng + "");
        map.put("lat", lat + "");
        map.put("subordinateUnits", unit);
        map.put("holePosition", holePosition);
        map.put("proofNet", proof_net);
        map.put("holePic", jgPath);
        map.put("workWellPic", gjPath);
        map.put("nameplatePic", mpPath);
        map.put("fullViewPic", qjPath);
        map.put("devPic", sbPath);
        map.put("sectionEastPic", sectionEastPic);
        map.put("sectionSouthPic", sectionSouthPic);
        map.put("sectionWestPic", sectionWestPic);
        map.put("sectionNorthPic", sectionNorthPic);
        map.put("remark", remark);


        // A plain Gson instance serializes the map, and the body is posted as application/json
        // with UTF-8.
        String params = new Gson().toJson(map);

        OkHttpUtils.postString().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .content(params)
                .url(urlString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new Callback<ResultBase>() {
            @Override
            public ResultBase parseNetworkResponse(Response response, int id) throws Exception {
                String postJson = response.body().string();
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                try {
                    JSONObject data = new JSONObject(postJson);
                    Type type = new TypeToken<ResultBase>() {
                    }.getType();
                    return gson.fromJson(data.toString(), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                mdialog1.show();
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                if (mdialog1 != null && mdialog1.isShowing()) {
                    mdialog1.dismiss();
                }
                if (UtilNet.isConnection()) {
                    if (type.equals("1")) {
                        showToastShort("新增失败");
                    } else {
                        showToastShort("修改信息失败");
                    }
                } else {
                    showToastShort("网络不可用，请检查网络配置");
                }
            }

            @Override
            public void onResponse(ResultBase result, int id) {
                if (mdialog1 != null && mdialog1.isShowing()) {
                    mdialog1.dismiss();
                }

                if (result != null) {
                    // On success, AddCoverEvent or EditCoverEvent tells listening screens to
                    // refresh, and finish() closes this form. Any other code, or a null parse
                    // result, shows a failure toast and keeps the form open.
                    if (result.getCode() == 200) {
                        if (type.equals("1")) {
                            showToastShort("新增成功");
                            EventBus.getDefault().post(new AddCoverEvent());
                        } else {
                            showToastShort("修改信息成功");
                            EventBus.getDefault().post(new EditCoverEvent());
                        }
                        finish();
                    } else {
                        if (type.equals("1")) {
                            showToastShort("新增失败");
                        } else {
                            showToastShort("修改信息失败");
                        }
                    }
                } else {
                    if (type.equals("1")) {
                        showToastShort("新增失败");
                    } else {
                        showToastShort("修改信息失败");
                    }
                }
            }
        });
    }

    /**
     * 添加路段
     */
    protected void showAddRoadDialog() {
        // Asks whether to add a road when the chosen area has none. Confirming opens the add-road
        // screen with areaId as "areaKey", and both buttons dismiss the dialog.
        CommonDialog dialog = new CommonDialog(this, R.style.dialog, "当前区域暂无相关路段信息，\n是否前往添加？", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("areaKey", areaId);
                    openActivity(ActivityAddRoad.class, bundle);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Consumes the back key so it cannot close the dialog; the buttons and an outside touch
        // still can.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        dialog.setTitle("提示");
        dialog.setNegativeButton("否");
        dialog.setPositiveButton("是");
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    /**
     * Receives Baidu location callbacks. Only the first non-null fix is used: it fills lat, lng
     * and the address, and shows the address in the form.
     */
    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }

            if (isFirstLoc) {
                isFirstLoc = false;

                // The pattern keeps at most six decimals. For example, 39.90871234 formats to
                // "39.908712" and parses back to 39.908712 before being stored.
                DecimalFormat df = new DecimalFormat("##.######");
                lat = Double.parseDouble(df.format(location.getLatitude()));
                lng = Double.parseDouble(df.format(location.getLongitude()));
                address = location.getAddrStr();

                ActivityAddCoverTvLocation.setText(address);
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
