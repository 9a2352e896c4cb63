/*
 * Lets a user pick a sensor device by typing or scanning its number, shows the device's live
 * readings, and binds the device to the hole passed in the launching intent, optionally with an
 * uploaded photo. Every number lookup goes through loadDeviceDetail, whose response sets dev_no,
 * isBind, dev_key and dev_type. The submit button either trusts that cached state or runs a fresh
 * lookup with bindType 1, so that the response itself continues into checkParams and submit. A
 * photo goes from the camera into photoFile, is recompressed into a separate thumbnail file and
 * uploaded at once, and the returned URL waits in uploadPath until submit sends it as photos. A
 * successful bind finishes the activity and posts a BindDeviceEvent on the default EventBus.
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelDeviceInfo;
import com.garveno.cwjgjava.bean.ModelPic;
import com.garveno.cwjgjava.bean.ResultBase;
import com.garveno.cwjgjava.event.BindDeviceEvent;
import com.garveno.cwjgjava.net.NetConstant;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.utils.PicCompressUtil;
import com.garveno.cwjgjava.utils.PublicUtil;
import com.garveno.cwjgjava.widght.CommonDialog;
import com.garveno.cwjgjava.widght.MyProgressDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定设备信息页面
 */
public class ActivityBindDevice extends ActivityBase {

    /**
     * Request code for the camera intent. It must differ from 1003, the scanner's request code,
     * because onActivityResult tells the two results apart only by this number.
     */
    private static final int SELECT_PIC_BY_TACK_PHOTO = 1;
    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.ActivityBindingDevice_tv_coverno)
    TextView ActivityBindingDeviceTvCoverno;
    @BindView(R.id.ActivityBindingDevice_tv_addr)
    TextView ActivityBindingDeviceTvAddr;
    @BindView(R.id.ActivityBindingDevice_ed_no)
    EditText ActivityBindingDeviceEdNo;
    @BindView(R.id.ActivityBindingDevice_tv_singl)
    TextView ActivityBindingDeviceTvSingl;
    @BindView(R.id.ActivityBindingDevice_tv_dcdy)
    TextView ActivityBindingDeviceTvDcdy;
    @BindView(R.id.ActivityBindingDevice_tv_jczt)
    TextView ActivityBindingDeviceTvJczt;
    @BindView(R.id.ActivityBindingDevice_tv_submit)
    TextView ActivityBindingDeviceTvSubmit;
    @BindView(R.id.ActivityBindingDevice_iv_sao)
    ImageView ActivityBindingDeviceIvSao;
    @BindView(R.id.ActivityBindingDevice_tv_devtype)
    TextView ActivityBindingDeviceTvDevtype;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Number to look up next. loadDeviceDetail builds its URL from it, and the search key, the
     * scanner result and the submit button each set it just before calling that method.
     */
    private String devno = "";
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.ActivityBindingDevice_ll_data)
    LinearLayout ActivityBindingDeviceLlData;
    @BindView(R.id.ActivityBindingDevice_iv_pic)
    ImageView ActivityBindingDeviceIvPic;
    @BindView(R.id.ActivityBindingDevice_iv_pic_delete)
    ImageView ActivityBindingDeviceIvPicDelete;
    /**
     * mdialog is shown while a photo uploads and is dismissed by either upload callback; mdialog1
     * is dismissed in submit's onResponse if it is showing.
     */
    private Dialog mdialog, mdialog1;
    /**
     * Camera output target created by takePhoto. onActivityResult reads it back, so it is also
     * carried through saved instance state.
     */
    private File photoFile;
    private String picPath = "";
    /**
     * Path of the recompressed copy that uploadPic sends. It is empty when no thumbnail path could
     * be made, and then the upload request carries no file part.
     */
    private String picThumb = "";
    /**
     * Server URL from the last successful upload, which submit sends as photos; the delete icon
     * resets it to empty.
     */
    private String uploadPath = "";
    private Bitmap bmp;
    private String holeno = "";
    /**
     * Number whose lookup last found a device. The submit shortcut compares it with the field
     * text, and submit sends it as devNo.
     */
    private String dev_no = "";
    private String dev_type = "";
    /**
     * Target hole id from the intent, -1 when the extra is absent; submit sends it unchanged as
     * holeId.
     */
    private int hole_id = -1;
    private String install_man = "";
    private String install_addr = "";
    private String install_lat;
    private String install_lng;
    /**
     * Device key from the last lookup that found an unbound device, sent by submit as devKey.
     */
    private int dev_key;
    /**
     * True when the last lookup that found a device saw a non-empty hole id, meaning the device is
     * already installed; in that case the submit shortcut refuses to bind.
     */
    private boolean isBind = false;
    /**
     * Set by the search key and by a scan and never cleared here. Together with dev_no, it lets
     * the submit button skip a second lookup.
     */
    private boolean isSearch = false;
    /**
     * Besides the note below, value 1 makes onResponse in loadDeviceDetail call
     * checkParams after a successful unbound lookup.
     */
    private int bindType = 0;//0 search    1   submit

    /**
     * ButterKnife.bind has to follow setContentView and come before initView, because initView
     * writes to the bound views, which are still null before binding. photoFile is restored last
     * through keptPhotoFile, so a camera result delivered after the activity was recreated can
     * still find its file.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_binding_device);
        ButterKnife.bind(this);
        initView();
        photoFile = keptPhotoFile(savedInstanceState);
    }

    /**
     * Pairs with keptPhotoFile in onCreate, so photoFile survives if this activity is destroyed
     * while the camera app is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        keepPhotoFile(outState, photoFile);
    }

    /**
     * Reads the hole number, id, address and coordinates from the launching intent and shows
     * placeholder text where the address or hole number is empty or absent. It also wires the
     * keyboard search action to a lookup and creates both progress dialogs once, for reuse by
     * every upload and submit.
     */
    private void initView() {
        normalTitle.setText("绑定新设备");
        // getStringExtra returns null for a missing extra, so install_addr, install_lat and
        // install_lng can be null and reach submit that way.
        holeno = getIntent().getStringExtra("holeno");
        hole_id = getIntent().getIntExtra("hole_id", -1);
        install_addr = getIntent().getStringExtra("install_addr");
        install_lat = getIntent().getStringExtra("install_lat");
        install_lng = getIntent().getStringExtra("install_lng");
        install_man = AppExtend.getInstance().getUserName();

        if (!TextUtils.isEmpty(install_addr)) {
            ActivityBindingDeviceTvAddr.setText(install_addr);
        } else {
            ActivityBindingDeviceTvAddr.setText("暂无");
        }
        if (!TextUtils.isEmpty(holeno)) {
            ActivityBindingDeviceTvCoverno.setText(holeno);
        } else {
            ActivityBindingDeviceTvCoverno.setText("暂无 ");
        }

        // The search action starts a lookup with bindType 0, so the result only fills the screen.
        // An empty field starts nothing, yet returning true still consumes the action.
        ActivityBindingDeviceEdNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    devno = ActivityBindingDeviceEdNo.getText().toString().trim();
                    if (!TextUtils.isEmpty(devno)) {
                        bindType = 0;
                        isSearch = true;
                        loadDeviceDetail();
                    }
                    return true;
                }
                return false;
            }
        });

        mdialog = MyProgressDialog.creatDialog(this, "图片上传中···", true, true);
        mdialog1 = MyProgressDialog.creatDialog(this, "信息提交中···", true, true);
    }

    /**
     * Single click handler for the five listed views; ButterKnife routes each click here, and the
     * view id picks the branch.
     */
    @OnClick({R.id.ActivityBindingDevice_tv_submit, R.id.ActivityBindingDevice_iv_sao, R.id.ActivityBindingDevice_iv_pic,
            R.id.ActivityBindingDevice_iv_pic_delete, R.id.normal_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.normal_back:
                finish();
                break;
            case R.id.ActivityBindingDevice_tv_submit:

                // After a search or scan, the submit button relies on the last lookup's isBind
                // instead of querying again, while the field still shows the number that lookup
                // found. Otherwise it looks the number up with bindType 1, and a successful,
                // unbound result continues into checkParams.
                if (isSearch && dev_no.equals(ActivityBindingDeviceEdNo.getText().toString().trim())) {
                    if (isBind) {
                        showToastShort("设备已使用，无法再次安装");
                    } else {
                        checkParams();
                    }
                } else {
                    // In every other case, including a field edited since the last lookup, the
                    // field is read again and looked up with bindType 1. An empty field is still
                    // sent to the server.
                    devno = ActivityBindingDeviceEdNo.getText().toString().trim();
                    bindType = 1;
                    loadDeviceDetail();
                }
                break;
            // The scanner's answer comes back in onActivityResult under request code 1003, in the
            // extra named result.
            case R.id.ActivityBindingDevice_iv_sao:
                Intent intent = new Intent(ActivityBindDevice.this, CaptureActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case R.id.ActivityBindingDevice_iv_pic:
                takePhoto();
                break;
            // Clears only the uploaded URL and the preview. picThumb and the files on disk stay,
            // so a later submit sends an empty photos value.
            case R.id.ActivityBindingDevice_iv_pic_delete:
                uploadPath = "";
                ActivityBindingDeviceIvPic.setImageResource(R.mipmap.add_pic);
                ActivityBindingDeviceIvPicDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Gatekeeper before submit: it rejects an empty device number field and an empty device type
     * text, then copies the trimmed field text into dev_no. Both of its callers reach it only
     * after a lookup has reported an unbound device.
     */
    private void checkParams() {
        if (TextUtils.isEmpty(ActivityBindingDeviceEdNo.getText().toString().trim())) {
            showToastShort("设备编号不能为空");
            return;
        }

        // Checks the displayed text rather than dev_type. A lookup that found a device without a
        // type name leaves "--" here, which passes.
        if (TextUtils.isEmpty(ActivityBindingDeviceTvDevtype.getText().toString())) {
            showToastShort("设备类型不能为空");
            return;
        }
        dev_no = ActivityBindingDeviceEdNo.getText().toString().trim();

        submit();
    }

    /**
     * Starts the camera with its output aimed at a fresh file. The directory built under the
     * external storage root serves here only as a check that storage is mounted; the photo itself
     * is created by createImageFile in the app's own pictures directory.
     */
    private void takePhoto() {
        String dir = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.garveno.cwjgjava/Camera/";
            File baseDir = new File(dir);
            if (!baseDir.exists()) {
                baseDir.mkdirs();
            }
        }
        // dir stays empty only when external storage is not mounted.
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(this, "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return;
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no camera app can handle the intent, or the file can't be created, the method ends
        // silently without a message.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            photoFile = createImageFile();
            if (photoFile != null) {
                // Must match the authority of a FileProvider declared for this app, and photoFile
                // must lie in one of that provider's configured paths, or getUriForFile throws
                // IllegalArgumentException.
                String authority = "com.garveno.cwjgjava.fileprovider";
                Uri photoUri = FileProvider.getUriForFile(this, authority, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, SELECT_PIC_BY_TACK_PHOTO);
            }
        }
    }

    /**
     * 创建保存图片的文件
     */
    private File createImageFile() {
        // The prefix is gp_, then fourteen digits of local time as yyyyMMddHHmmss, then an
        // underscore. createTempFile appends its own random digits and .jpg, so two photos taken
        // in the same second still get different names.
        String imageFileName = "gp_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            // A failed creation returns null, which takePhoto checks before launching the camera.
            e.printStackTrace();
        }
        return imageFile;
    }


    /**
     * Reserves a second file for the recompressed thumbnail, with the same storage check and
     * naming as takePhoto and createImageFile. It returns an empty string when storage is not
     * mounted, and toCreateThumbFile and uploadPic then go on without a file.
     */
    private String toCreateThumbPicPath() {
        String dir = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.garveno.cwjgjava/Camera/";
            File baseDir = new File(dir);
            if (!baseDir.exists()) {
                baseDir.mkdirs();
            }
        }
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(this, "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
            return "";
        }
        // 创建保存图片的文件
        String imageFileName = "gp_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile.getAbsolutePath();
    }

    /**
     * 创建缩略图文件
     */
    private void toCreateThumbFile(Bitmap bitmap, String thumbPath) {
        // Writes the given bitmap as JPEG at quality 100 to thumbPath, overwriting the empty temp
        // file. A path that can't be opened, such as the empty string, only ends in the caught
        // FileNotFoundException and leaves no thumbnail.
        File thumbFile = new File(thumbPath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(thumbFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // flush and close run in finally, so the stream is released even if compress fails
            // with a runtime exception.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles two request codes, and only when the result is RESULT_OK; a cancelled scan or photo
     * falls through untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1003:
                    // The scanner returns its text in the extra named result; an empty text ends
                    // handling without a lookup.
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    if (TextUtils.isEmpty(result)) {
                        return;
                    }

                    // len keeps the original length, which the ICCID branch needs to take the last
                    // twelve characters.
                    int len = result.length();

                    // Each branch turns the scanned text into a device number and puts it in the
                    // field with the cursor at its end. Text matched by startsWithAny with c, C or
                    // 3 is taken as it is.
                    if (PublicUtil.startsWithAny(result, "c", "C", "3")) {
                        ActivityBindingDeviceEdNo.setText(result);
                        ActivityBindingDeviceEdNo.setSelection(result.length());
                    } else if (result.contains("CCID") && !result.contains("ICCID")) {
                        // For text containing CCID but not ICCID, the number is the second
                        // comma-separated part without its surrounding quotes. For x,"AB12" the
                        // part is "AB12", the first quote sits at index 0, and substring(1, 5)
                        // leaves AB12.
                        String[] parts = result.split(",");
                        String ocnNumber = parts[1];
                        int start = ocnNumber.indexOf('"');
                        result = ocnNumber.substring(start + 1, ocnNumber.length() - 1);
                        ActivityBindingDeviceEdNo.setText(result);
                        ActivityBindingDeviceEdNo.setSelection(result.length());
                    } else if (result.contains("ICCID")) {
                        // Keeps the last twelve characters: a 20-character text yields its
                        // characters at indexes 8 through 19.
                        result = result.substring(len - 12, result.length());
                        ActivityBindingDeviceEdNo.setText(result);
                        ActivityBindingDeviceEdNo.setSelection(result.length());
                    } else if (len == 9) {
                        // A nine-character code gets a leading zero, so 123456789 becomes
                        // 0123456789.
                        result = "0" + result;
                        ActivityBindingDeviceEdNo.setText(result);
                        ActivityBindingDeviceEdNo.setSelection(result.length());
                    } else {
                        ActivityBindingDeviceEdNo.setText(result);
                        ActivityBindingDeviceEdNo.setSelection(result.length());
                    }

                    // The CCID branch can end with an empty number, for example from a part that
                    // is just two quotes, so the lookup runs only for a non-empty result. Like the
                    // search key, it uses bindType 0 and marks the lookup as a search.
                    if (!TextUtils.isEmpty(result)) {
                        devno = result;
                        isSearch = true;
                        bindType = 0;
                        loadDeviceDetail();
                    }
                    break;
                case SELECT_PIC_BY_TACK_PHOTO:
                    // Builds the bitmap from the camera file through PicCompressUtil.getimage,
                    // saves it into a new thumbnail file, shows it in the preview with the delete
                    // icon, and starts the upload at once. uploadPath is therefore filled at
                    // submit time only if the upload has already finished.
                    Bitmap bitmap = PicCompressUtil.getimage(photoFile.getAbsolutePath());
                    picThumb = toCreateThumbPicPath();
                    toCreateThumbFile(bitmap, picThumb);
                    ActivityBindingDeviceIvPic.setImageBitmap(bitmap);
                    ActivityBindingDeviceIvPicDelete.setVisibility(View.VISIBLE);
                    uploadPic();
                    break;

            }
        }
    }


    /**
     * Fetches the device record for devno, with the stored access token as a bearer header. The
     * callbacks decide the screen state and the cached lookup fields, and for bindType 1 whether
     * the bind goes on.
     */
    private void loadDeviceDetail() {
        String url = UrlUtils.getDeviceDetail(devno);
        OkHttpUtils
                .get()
                .url(url)
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ModelDeviceInfo>() {

                    @Override
                    public ModelDeviceInfo parseNetworkResponse(Response response, int id) throws Exception {

                        // The body is first parsed into a JSONObject, which catches malformed
                        // JSON, then serialized again and mapped onto ModelDeviceInfo by Gson.
                        // Malformed text yields null, which onResponse ignores without any
                        // message.
                        String string = response.body().string();
                        ModelDeviceInfo modelDeviceInfo = new ModelDeviceInfo();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelDeviceInfo>()).create();

                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            Type type = new TypeToken<ModelDeviceInfo>() {
                            }.getType();
                            modelDeviceInfo = gson.fromJson(jsonObject.toString(), type);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return modelDeviceInfo;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // The message depends on UtilNet.isConnection: with a network it reports a
                        // failed request, without one an unavailable network.
                        if (UtilNet.isConnection()) {
                            showToastShort("请求数据失败，请重试");
                        } else {
                            showToastShort("网络不可用，请重新设置");
                        }
                    }


                    @Override
                    public void onResponse(ModelDeviceInfo response, int id) {
                        if (response == null) {
                            return;
                        }
                        // A device counts as found only with code 200, a data object and a
                        // non-empty device id. Any other parsed response shows the invalid-number
                        // reminder and leaves dev_no, isBind and the readings from an earlier
                        // lookup untouched.
                        if (null != response.getData() && response.getCode() == 200) {
                            ModelDeviceInfo.DataBean info = response.getData();
                            if (!TextUtils.isEmpty(info.getDeviceId())) {
                                // dev_no names the number whose lookup set the state below.
                                dev_no = devno;
                                // A non-empty hole id means the device is already installed. The
                                // readings become "--", isBind is set, and the early return skips
                                // the bindType check, so a lookup started by submit stops here
                                // with the reminder.
                                if (!TextUtils.isEmpty(info.getHoleId())) {
                                    showReminder("设备已使用，无法再次安装");
                                    ActivityBindingDeviceTvDevtype.setText("--");
                                    ActivityBindingDeviceTvDcdy.setText("--");
                                    ActivityBindingDeviceTvSingl.setText("--");
                                    ActivityBindingDeviceTvJczt.setText("--");
                                    isBind = true;
                                    return;
                                } else {
                                    isBind = false;
                                }

                                // Only an unbound device updates dev_key and dev_type, the values
                                // submit later sends.
                                dev_key = info.getDevKey();
                                dev_type = info.getDevType();
                                if (!TextUtils.isEmpty(info.getDevTypeName())) {
                                    ActivityBindingDeviceTvDevtype.setText(info.getDevTypeName());
                                } else {
                                    ActivityBindingDeviceTvDevtype.setText("--");
                                }

                                //动态添加设备实时反馈参数
                                ActivityBindingDeviceLlData.removeAllViews();
                                // Rows from the previous lookup were removed just above. One
                                // item_device2 row is inflated per attribute: the name with a
                                // colon, the value followed by its unit, and the reading time in
                                // full-width parentheses.
                                if (null != info.getAttributes() && info.getAttributes().size() > 0) {
                                    for (int i = 0; i < info.getAttributes().size(); i++) {
                                        View inflate = getLayoutInflater().inflate(R.layout.item_device2, null);
                                        TextView itemdevice2_datatype = inflate.findViewById(R.id.itemdevice2_datatype);
                                        TextView itemdevice2_data = inflate.findViewById(R.id.itemdevice2_data);

                                        TextView itemdevice2_data_time = inflate.findViewById(R.id.itemdevice2_data_time);
                                        itemdevice2_datatype.setText(info.getAttributes().get(i).getAttributeName() + "：");
                                        itemdevice2_data_time.setText("（" + info.getAttributes().get(i).getAttributeValueTime() + "）");
                                        itemdevice2_data.setText(info.getAttributes().get(i).getAttributeValue() + info.getAttributes().get(i).getAttributeValueUnit());
                                        // A flag of "0", or an empty flag, colours value and time
                                        // green; any other flag colours them red.
                                        if (!TextUtils.isEmpty(info.getAttributes().get(i).getAttributeValueFlag())) {
                                            if (info.getAttributes().get(i).getAttributeValueFlag().equals("0")) {
                                                itemdevice2_data.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                                itemdevice2_data_time.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                            } else {
                                                itemdevice2_data.setTextColor(getResources().getColor(R.color.red));
                                                itemdevice2_data_time.setTextColor(getResources().getColor(R.color.red));
                                            }
                                        } else {
                                            itemdevice2_data.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                            itemdevice2_data_time.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                        }
                                        ActivityBindingDeviceLlData.addView(inflate);
                                    }
                                }
                                //信号强度
                                if (!TextUtils.isEmpty(info.getSignalData())) {
                                    // A missing signal or voltage shows as 0db or 0V rather than a
                                    // placeholder.
                                    ActivityBindingDeviceTvSingl.setText(info.getSignalData() + "db");
                                } else {
                                    ActivityBindingDeviceTvSingl.setText("0db");
                                }

                                //电池电压
                                if (!TextUtils.isEmpty(info.getVoltage())) {
                                    ActivityBindingDeviceTvDcdy.setText(info.getVoltage() + "V");
                                } else {
                                    ActivityBindingDeviceTvDcdy.setText("0V");
                                }

                                //检查状态
                                if (!TextUtils.isEmpty(info.getDevStatus())) {
                                    // Status "0" shows as normal in green and any other value as
                                    // abnormal in red. An empty status leaves the view's previous
                                    // text and colour.
                                    String devstatus = info.getDevStatus();
                                    if (devstatus.equals("0")) {
                                        ActivityBindingDeviceTvJczt.setText("正常");
                                        ActivityBindingDeviceTvJczt.setTextColor(getResources().getColor(R.color.textcolor_1dc377));
                                    } else {
                                        ActivityBindingDeviceTvJczt.setText("异常");
                                        ActivityBindingDeviceTvJczt.setTextColor(getResources().getColor(R.color.red));
                                    }
                                }
                                // Only the submit button's lookup goes on into checkParams, and
                                // only for a found, unbound device; search and scan lookups stop
                                // after filling the screen.
                                if (bindType == 1) {
                                    checkParams();
                                }

                            } else {
                                //设备编号无效
                                showReminder("设备编号无效");
                                return;
                            }
                        } else {
                            //设备编号无效
                            showReminder("设备编号无效");
                            return;
                        }
                    }
                });
    }

    /**
     * Posts picThumb as the multipart part named file to the upload endpoint, with hole as the
     * folder in the query. mdialog shows from onBefore until either result callback dismisses it,
     * and an empty picThumb sends the request with no file part.
     */
    public void uploadPic() {
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(NetConstant.getApiUrl() + "file/uploadFile?filePath=hole");
        if (!TextUtils.isEmpty(picThumb)) {
            File file = new File(picThumb);
            postFormBuilder.addFile("file", file.getName(), file);
        }
        postFormBuilder.addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken());
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                mdialog.show();
            }


            @Override
            public void inProgress(float progress, long total, int id) {
                // Only passes progress to the superclass; nothing on screen tracks upload
                // progress.
                super.inProgress(progress, total, id);
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                if (null != mdialog && mdialog.isShowing()) {
                    mdialog.dismiss();
                }
                showToastShort("上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != mdialog && mdialog.isShowing()) {
                    mdialog.dismiss();
                }
                if (null != response) {
                    ModelPic modelPic = new ModelPic();
                    Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ModelPic>()).create();
                    // A JSONException leaves modelPic as the newly built object, which then goes
                    // through the same code check as a parsed reply.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Type type = new TypeToken<ModelPic>() {
                        }.getType();
                        modelPic = gson.fromJson(jsonObject.toString(), type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Code 200 stores the returned URL in uploadPath for submit; any other code
                    // shows the server's own message.
                    if (modelPic.getCode() == 200) {
                        uploadPath = modelPic.getData().getUrl();
                        showToastShort("图片上传成功");
                    } else {
                        showToastShort(modelPic.getMsg());
                    }

                } else {
                    showToastShort("图片上传失败");
                }
            }
        });
    }

    /**
     * Sends the bind request as a JSON object built from a raw HashMap: the installer name,
     * dev_no, dev_type, dev_key and the hole id as numbers, the intent's address and coordinates,
     * and uploadPath as photos. The values come from the last unbound lookup and the intent, not
     * from the screen.
     */
    public void submit() {
        HashMap map = new HashMap();
        map.put("installManName", AppExtend.getInstance().getUserName());
        map.put("devNo", dev_no);
        map.put("devType", dev_type);
        map.put("devKey", dev_key);
        map.put("installAddr", install_addr);
        map.put("installLat", install_lat);
        map.put("installLng", install_lng);
        map.put("holeId", hole_id);
        map.put("photos", uploadPath);

        Gson gson = new Gson();
        String s = gson.toJson(map);
        OkHttpUtils
                .postString()
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .content(s)
                .url(UrlUtils.bindDevice())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new Callback<ResultBase>() {
                    @Override
                    public ResultBase parseNetworkResponse(Response response, int id) throws Exception {
                        // Same two-step parse as in loadDeviceDetail; malformed JSON gives null,
                        // which onResponse reports as a failed bind.
                        String string = response.body().string();
                        ResultBase resultBase = new ResultBase();
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ResultBase>()).create();

                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            Type type = new TypeToken<ResultBase>() {
                            }.getType();
                            resultBase = gson.fromJson(jsonObject.toString(), type);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return resultBase;
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // Chooses between a failed-request message and a no-network message with
                        // UtilNet.isConnection.
                        if (UtilNet.isConnection()) {
                            showToastShort("请求失败");
                        } else {
                            showToastShort("网络不可用，请检查网络配置");
                        }
                    }

                    @Override
                    public void onResponse(ResultBase response, int id) {
                        if (null != mdialog1 && mdialog1.isShowing()) {
                            mdialog1.dismiss();
                        }
                        if (null != response) {
                            // Code 200 closes this page and then posts BindDeviceEvent on the
                            // default EventBus, so subscribers elsewhere can react to the new
                            // binding. Any other code, or a null result, shows a failure toast and
                            // keeps the page open for another try.
                            if (response.getCode() == 200) {
                                finish();
                                showToastShort("绑定成功");
                                EventBus.getDefault().post(new BindDeviceEvent());
                            } else {
                                showToastShort("绑定失败");
                            }
                        } else {
                            showToastShort("绑定失败");
                        }
                    }
                });
    }


    /**
     * 提示界面
     */
    protected void showReminder(String string) {
        // Shows a message with the title 提示 and one confirm button. Both branches of the close
        // listener dismiss the dialog, so either answer just closes it.
        CommonDialog dialog = new CommonDialog(this, R.style.dialog, string, new CommonDialog.OnCloseListener() {

            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog,
                                 int keyCode, KeyEvent event) {
                // Consuming the back key keeps the dialog open until its button is pressed.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    return true;
                else
                    return false; // 默认返回 false
            }
        });
        dialog.setTitle("提示");
        dialog.setPositiveButton("确定");
        dialog.show();
    }
}
