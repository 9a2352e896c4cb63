/*
 * Lets the user handle one alarm, identified by the alarm_key intent extra: they describe the
 * on-site situation, pick a handling result from a server dictionary, attach up to nine camera
 * photos and submit. Each captured photo goes from takePhoto through onActivityResult and
 * pickHandler into addPreview, which writes a JPEG thumbnail, adds a tile to the grid and uploads
 * the thumbnail at once. Three parallel lists keep each tile's image path, thumbnail path and
 * server URL at the tile's grid index, and both deletion and upload replies find a tile by its
 * thumbnail path. submit sends the trimmed text, the picked result value and the URLs of finished
 * uploads as JSON, and on success notifies EventBus subscribers and finishes.
 */
package com.garveno.cwjgjava.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.adapter.AdapterCoverCz;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ModelCommomLyUse;
import com.garveno.cwjgjava.bean.ModelPic;
import com.garveno.cwjgjava.bean.ResultBase;
import com.garveno.cwjgjava.event.DealAlarmEvent;
import com.garveno.cwjgjava.net.NetConstant;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.utils.PicCompressUtil;
import com.garveno.cwjgjava.utils.PublicUtil;
import com.garveno.cwjgjava.widght.LinearLayoutWidget;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明:告警处理
 */
public class ActivityAlarmDeal extends ActivityBase {

    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;
    @BindView(R.id.ActivityALarmDeal_tv_dealresult)
    TextView ActivityALarmDealTvDealresult;
    @BindView(R.id.ActivityALarmDeal_xcqk)
    EditText ActivityALarmDealXcqk;
    @BindView(R.id.ActivityALarmDeal_pics)
    LinearLayoutWidget ActivityALarmDealPics;
    @BindView(R.id.ActivityALarmDeal_submit)
    TextView ActivityALarmDealSubmit;
    @BindView(R.id.ActivityALarmDeal_ll_dealresult)
    LinearLayout ActivityALarmDealLlDealresult;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;

    /**
     * 处理类型
     */
    private String dealType = "";
    /**
     * 现场情况
     */
    private String alarm_info = "";
    /**
     * Alarm key from the starting intent, -1 when the extra is absent; submit sends it unchanged
     * as alarmKey.
     */
    private int alarm_key = -1;
    /**
     * Result picker popup; showDealResultPop dismisses and replaces it on each open, so at most
     * one instance is referenced at a time.
     */
    private PopupWindow popCoverType;
    /**
     * Adapter behind the result picker list; initType hands it deallist once a non-empty
     * dictionary reply arrives.
     */
    private AdapterCoverCz mAdapterCoverCz;
    /**
     * The add-photo tile. It stays the last child of the picture grid because photos are inserted
     * at index picUploadPics.size(), which lands just before it; it is removed at nine photos and
     * re-added when a deletion brings the count back to eight.
     */
    private View mChoosePhoto;
    /**
     * Output file handed to the camera by takePhoto; addPreview decodes the captured image from
     * it, and it is put into the saved state so a recreated activity still has it.
     */
    private File photoFile;
    public static final int SELECT_PIC_BY_TACK_PHOTO = 1;
    /**
     * Path of the latest camera output file; pickHandler passes it to addPreview as picSrc, so it
     * becomes that tile's picUrls entry for the big-picture preview.
     */
    private String picPath = "";
    String picxcThumb = "";
    /**
     * picUrls, picUploadPics and picUploadNetPics are parallel lists ordered like the photo tiles
     * in the grid: camera image path, local thumbnail path, and server URL.
     */
    private List<String> picUrls = new ArrayList<String>();
    private List<String> picUploadPics = new ArrayList<String>();
    private List<String> picUploadNetPics = new ArrayList<String>();
    /**
     * Dictionary entries for the result picker; it stays empty until initType gets a non-empty
     * reply, and onViewClicked uses its size to decide whether to fetch.
     */
    private List<ModelCommomLyUse.DataBean> deallist = new ArrayList<>();
    /**
     * Progress dialog shown while a photo uploads; mdialog1 is shown while the form is submitted.
     * Both are built once in initView and reused.
     */
    private Dialog mdialog;
    private Dialog mdialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_deal_alarm);
        ButterKnife.bind(this);
        initView();
        // The camera can return to a recreated activity, so the file stored by onSaveInstanceState
        // is read back here and picPath is rebuilt from it, letting pickHandler still add the
        // photo.
        photoFile = keptPhotoFile(savedInstanceState);
        if (photoFile != null) {
            picPath = photoFile.getAbsolutePath();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with keptPhotoFile in onCreate; a new instance starts with photoFile null, so
        // without this a photo taken across recreation would have no file to show.
        keepPhotoFile(outState, photoFile);
    }

    /**
     * Reads the alarm key, sets 5dp grid spacing both ways, creates both progress dialogs, and
     * places the add-photo tile as the grid's first and only child.
     */
    private void initView() {
        normalTitle.setText("告警处理");
        Intent intent = getIntent();
        alarm_key = intent.getIntExtra("alarm_key", -1);

        int space = PublicUtil.dip2px(this, 5);
        mAdapterCoverCz = new  AdapterCoverCz(this);
        ActivityALarmDealPics.seHorizontalSpacing(space);
        ActivityALarmDealPics.setVerticalSpacing(space);

        mdialog = MyProgressDialog.creatDialog(this, "图片上传中···", true, true);
        mdialog1 = MyProgressDialog.creatDialog(this, "信息提交中···", true, true);
        addPreview(null, 0);
    }

    /**
     * 显示处理结果
     *
     * @param tag  true 显示弹窗，false 关闭弹窗
     * @param which 传给选中后关闭弹窗的调用
     */
    private void showDealResultPop(boolean tag, final int which) {
        // A fresh content view and list are inflated on every call, including the close call made
        // from the item listener; only the tag branch attaches the view to a popup, so on close it
        // is simply discarded.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pop_cover, null);
        ListView lvType = dialogView.findViewById(R.id.pop_list);
        lvType.setAdapter(mAdapterCoverCz);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked entry shows its label in the result row but stores its value in
                // dealType, which checkParams requires and submit sends as dealResult; the popup
                // then closes through the false branch.
                ModelCommomLyUse.DataBean t = (ModelCommomLyUse.DataBean) parent.getItemAtPosition(position);
                ActivityALarmDealTvDealresult.setText(t.getDictLabel());
                dealType=t.getDictValue();
                showDealResultPop(false, which);
            }
        });
        // Opening first dismisses and drops any earlier popup, so repeated taps on the result row
        // do not stack windows.
        if (tag) {
            if (popCoverType != null) {
                if (popCoverType.isShowing()) {
                    popCoverType.dismiss();
                }
                popCoverType = null;
            }
            // The popup spans full width and the display's full height, centred over llContent.
            Display display = getWindowManager().getDefaultDisplay();
            int height = display.getHeight();
            popCoverType = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, height);
            popCoverType.setBackgroundDrawable(null);
            // The window is dimmed to alpha 0.7 while the popup is open; the dismiss listener
            // below restores 1.0 whether the popup closes from an item pick, an outside touch or
            // one of the two pop_view areas.
            final WindowManager.LayoutParams wl = getWindow().getAttributes();
            wl.alpha = 0.7f;
            getWindow().setAttributes(wl);
            popCoverType.showAtLocation(this.llContent, Gravity.CENTER, 0, 0);
            popCoverType.setFocusable(true);
            //设置 点击外 部可以dismiss
            popCoverType.setOutsideTouchable(true);
            popCoverType.update();
            popCoverType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams wl = getWindow().getAttributes();
                    wl.alpha = 1.0f;
                    getWindow().setAttributes(wl);
                }
            });
            // Both pop_view areas only dismiss the popup when it is showing, leaving dealType as
            // it was.
            View pop_view1 = dialogView.findViewById(R.id.pop_view1);
            View pop_view2 = dialogView.findViewById(R.id.pop_view2);
            TextView pop_title = dialogView.findViewById(R.id.pop_title);
            pop_title.setText("处理结果");
            pop_view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popCoverType != null && popCoverType.isShowing()) {
                        popCoverType.dismiss();
                    }
                }
            });
            pop_view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popCoverType != null && popCoverType.isShowing()) {
                        popCoverType.dismiss();
                    }
                }
            });
        } else {
            // Close branch: dismisses the current popup without building a new one; the dismiss
            // listener restores full window alpha.
            if (popCoverType != null) {
                popCoverType.dismiss();
                popCoverType.setFocusable(false);
            }
        }
    }

    /**
     * 动态加载图片控件，添加到 布局中去；并且处理图片删除和预览功能
     *
     * @param picSrc 图片，为 null 时添加拍照按钮
     * @param index  插入的位置
     */
    private void addPreview(final String picSrc, int index) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        final int width = wm.getDefaultDisplay().getWidth();
        // Four tiles per row: screen width minus seven 5dp gaps, divided by four with integer
        // division. For example, on a 1080px screen where dip2px gives 15px, (1080 - 105) / 4 =
        // 975 / 4 = 243px square tiles.
        int photoWidth = (width - PublicUtil.dip2px(this, 5) * 7) / 4;
        // A null picSrc builds the add-photo tile: no delete icon, centred icon, appended at the
        // end of the grid. Its click opens the camera when CAMERA permission is held and otherwise
        // requests it with request code 0.
        if (picSrc == null) {
            mChoosePhoto = getLayoutInflater().inflate(R.layout.activity_new_photo_match_pic_item, null);
            ImageView imagePic = mChoosePhoto.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic);
            ImageView imagePicDel = mChoosePhoto.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic_delete);
            imagePicDel.setVisibility(View.GONE);
            imagePic.setScaleType(ImageView.ScaleType.CENTER);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(photoWidth, photoWidth);
            imagePic.setLayoutParams(lp);

            imagePic.setImageResource(R.mipmap.bind_pic);
            ActivityALarmDealPics.addView(mChoosePhoto);
            mChoosePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (ContextCompat.checkSelfPermission(ActivityAlarmDeal.this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        takePhoto();
                    } else {
                        //申请CAMERA权限
                        ActivityCompat.requestPermissions(ActivityAlarmDeal.this,
                                new String[]{Manifest.permission.CAMERA}, 0);
                    }
                }
            });
        } else {
            // Photo tile: a visible delete icon, centre-cropped image, and the camera path kept as
            // the image view's tag.
            View view = getLayoutInflater().inflate(R.layout.activity_new_photo_match_pic_item, null);
            ImageView imagePic = view.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic);
            ImageView imagePicDel = view.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic_delete);
            imagePicDel.setVisibility(View.VISIBLE);
            imagePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(photoWidth, photoWidth);
            imagePic.setLayoutParams(lp);
            imagePic.setTag(picSrc);
            // The bitmap is decoded from photoFile, whose path is the picPath handed in as picSrc;
            // it is both saved as the thumbnail file and shown in the tile, and only the thumbnail
            // is uploaded.
            Bitmap bmap = PicCompressUtil.getimage(photoFile.getAbsolutePath());
            String thumbFile = toCreateThumbPicPath();
            picxcThumb=thumbFile;
            toCreateThumbFile(bmap, thumbFile);
            imagePic.setImageBitmap(bmap);

            // The upload starts before the tile and its list entries are added below; its reply
            // arrives later and matches by thumbnail path, so it finds the slot added here.
            uploadPic(thumbFile);

            imagePicDel.setTag(thumbFile);
            // 将添加的图片控件 的点击预览事件
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens ActivityBigPic on the whole picUrls list at this photo's position; k
                    // stays 0 if the path is not found, and with duplicate paths the last match
                    // wins.
                    int k = 0;
                    for (int i = 0; i < picUrls.size(); i++) {
                        if (picUrls.get(i).equals(picSrc)) {
                            k = i;
                        }
                    }
                    Intent intent = new Intent(ActivityAlarmDeal.this, ActivityBigPic.class);
                    intent.putStringArrayListExtra("picUrls", (ArrayList<String>) picUrls);
                    intent.putExtra("curr", k);
                    startActivity(intent);
                }
            });

            // 删除按钮的删除事件
            imagePicDel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tile's position is looked up by its thumbnail path, and that one index
                    // removes the view and the entries of all three lists together, keeping them
                    // aligned with the grid.
                    String tag = String.valueOf(v.getTag());
                    int i = picUploadPics.indexOf(tag);

                    ActivityALarmDealPics.removeViewAt(i);
                    picUploadPics.remove(i);
                    picUrls.remove(i);
                    picUploadNetPics.remove(i);
                    // Going from nine photos to eight brings back the add-photo tile, removed when
                    // the ninth arrived, at the end of the grid.
                    if (picUploadPics.size() == 8) {
                        addPreview(null, picUploadPics.size());
                    }
                }

            });

            // 将选择到的图片加入到控件中
            ActivityALarmDealPics.addView(view, index);
            // picUrls, picUploadPics and picUploadNetPics are inserted at the same index as the
            // view, which keeps them aligned with the grid children. The photo's server name is
            // "" until its upload answers.
            picUrls.add(index, picSrc);
            picUploadPics.add(index, thumbFile);
            picUploadNetPics.add(index, "");

            // Nine photos is the cap: removing the add-photo tile leaves no way to start another
            // capture.
            if (picUploadPics.size() >= 9) {
                ActivityALarmDealPics.removeView(mChoosePhoto);
            }
        }
    }

    /**
     * 调用系统相机拍照
     */
    private void takePhoto() {
        // Capture needs mounted external storage: the Camera folder is created there if absent,
        // and otherwise dir stays "" and the method stops with a toast. The camera's output file
        // itself comes from createImageFile.
        String dir = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            dir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/com.garveno.cwjgjava/Camera/";
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }

        }
        if (PicCompressUtil.isEmpty(dir)) {
            showToastShort("无法保存照片，请检查SD卡是否挂载");
            return;
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 判断是否有相机
            if (intent.resolveActivity(getPackageManager()) != null) {
                // 创建图片文件
                // Stored so that addPreview can find the captured image once the camera returns.
                photoFile = createImageFile();
                // 如果文件被正确创建
                if (photoFile != null) {
                    picPath = photoFile.getAbsolutePath();
                    // The camera app gets a content URI from the FileProvider authority rather
                    // than a raw path; if no camera app resolves or the file cannot be created,
                    // nothing is launched. Request code 1 is what onActivityResult matches.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.garveno.cwjgjava.fileprovider", photoFile);
                    // 设置输出路径
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // 跳转到相机
                    startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
                }
            }

        }
    }

    /**
     * 创建保存图片的文件
     *
     * @return
     */
    private File createImageFile() {
        // 创建一个时间戳来命名该图片
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        // 设置拍摄图片的命名规则
        String imageFileName = "gp_" + timeStamp + "_";
        // Files go in the app's external Pictures folder under the name gp_ plus a
        // second-resolution timestamp; createTempFile adds its own unique part before .jpg, so two
        // files made in the same second still differ.
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File photoFile = null;
        try {
            // An IOException is only logged and leaves the result null, which callers check or use
            // directly.
            photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return photoFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result adds a photo; a cancelled capture adds no tile.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PIC_BY_TACK_PHOTO:
                    // The result is passed on as message 1 to pickHandler instead of being handled
                    // here, so addPreview runs on a later pass of the main looper.
                    Message message = Message.obtain();
                    message.what = 1;
                    pickHandler.sendMessage(message);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created when the activity is constructed, so it is bound to the main thread's looper.
     * Message 1 inserts the new photo at index picUploadPics.size(), just before the add-photo
     * tile.
     */
    final Handler pickHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    addPreview(picPath, picUploadPics.size());
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 创建缩略图
     * @param bitmap 图片
     * @param thumfile 缩略图文件路径
     */
    private void toCreateThumbFile(Bitmap bitmap, String thumfile) {
        // Writes the bitmap as JPEG at quality 100 to thumfile; the stream is flushed and closed
        // in finally, and a file that cannot be opened is only logged.
        File file = new File(thumfile);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 创建缩略图文件路径
     * @return
     */
    private String toCreateThumbPicPath(){
        // The same storage check as takePhoto only decides whether a path is returned; on success
        // the path is a new file from createImageFile. An unmounted card gives "" after a toast,
        // and addPreview uses that value as the thumbnail path.
        String dir = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            dir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/com.garveno.cwjgjava/Camera/";
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }

        }
        if (PublicUtil.isEmpty(dir)) {
            showToastShort("无法保存照片，请检查SD卡是否挂载");
            return "";
        }else{
            return createImageFile().getAbsolutePath();
        }
    }
    /**
     * 上传图片
     *
     */
    public void uploadPic(final String uploadFile) {

        // Multipart POST to file/uploadFile with filePath=hole, authorised with the bearer token
        // from AppExtend.
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(NetConstant.getApiUrl() + "file/uploadFile?filePath=" + "hole");
        // The image goes under part name "file"; an empty path still sends the request, with no
        // file part.
        if (!TextUtils.isEmpty(uploadFile)) {
            File fileimage = new File(uploadFile);
            builder.addFile("file", fileimage.getName(), fileimage);
        }

        //添加请求头；
        builder.addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken());
        // mdialog is shown before the request and dismissed in both the error and the response
        // callback.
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
            public void onError(Call call, okhttp3.Response response, Exception e, int id) {
                if (mdialog != null && mdialog.isShowing()) {
                    mdialog.dismiss();
                }
                showToastShort("上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                if (mdialog != null && mdialog.isShowing()) {
                    mdialog.dismiss();
                }
                // A body that is not valid JSON counts as a failed upload.
                ModelPic modelPic = new ModelPic();
                Gson gsonRe = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create();
                try {
                    // JSONObject only checks that the body parses; Gson then maps the same text
                    // into ModelPic with NullStringToEmptyAdapterFactory registered.
                    JSONObject json = new JSONObject(response);
                    Type type = new TypeToken<ModelPic>() {
                    }.getType();

                    modelPic = gsonRe.fromJson(json.toString(), type);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToastShort("上传失败");
                    return;
                }

                if (modelPic.getCode() == 200) {
                    // The server URL goes into the slot of the photo's own tile, wherever the
                    // replies' order or earlier deletions have moved it; a deleted tile has none.
                    int i = picUploadPics.indexOf(uploadFile);
                    if (i >= 0) {
                        picUploadNetPics.set(i, modelPic.getData().getUrl());
                    }
                    showToastShort("图片上传成功");
                } else {
                    // A non-200 code shows the server's msg and leaves the slot at "", so submit
                    // leaves this photo out.
                    showToastShort(modelPic.getMsg());
                }
            }
        });
    }

    /**
     * The situation text is trimmed and must be non-empty, then a result must have been picked;
     * only when both pass does submit run. Uploads still in progress do not hold it back.
     */
    private void checkParams(){
        alarm_info = ActivityALarmDealXcqk.getText().toString().trim();
        if (TextUtils.isEmpty(alarm_info)) {
            showToastShort("现场情况不能为空");
            return;
        }
        if (TextUtils.isEmpty(dealType)) {
            showToastShort("处理结果不能为空");
            return;
        }
        submit();
    }

    private void submit() {

        String strPic = "";
        // listtoString leaves out the photos whose upload failed or has not answered yet.
        if(picUploadNetPics.size() > 0){
            strPic = listtoString(picUploadNetPics );
        }

        // JSON body: dealPic holds the joined URLs or "", isDeal is fixed at 1, dealContent is the
        // trimmed text and dealResult the picked dictionary value. Example: three photos whose
        // URLs are u1, "" and u2 give dealPic "u1,u2".
        Map<String, Object> map = new HashMap<>();
        map.put("dealPic" , strPic);
        map.put("alarmKey" , alarm_key);
        map.put("isDeal" , 1);
        map.put("dealContent" , alarm_info);
        map.put("dealResult" , dealType);

        Gson gson = new Gson();
        String params = gson.toJson(map);

        OkHttpUtils.postString()
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .content(params)
                .url(UrlUtils.dealAlarm())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new Callback<ResultBase>()

                {
                    @Override
                    public ResultBase parseNetworkResponse(Response response, int id) throws Exception {

                        // Parses the body before onResponse runs; a non-JSON body returns null,
                        // which onResponse reports like a failed request, choosing the toast from
                        // the connection state.
                        String strResponse = response.body().string();
                        ResultBase mResultBase = new ResultBase();
                        Gson gsonRe = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                                .create();
                        try {
                            JSONObject json = new JSONObject(strResponse);
                            Type type = new TypeToken<ResultBase>() {
                            }.getType();

                            mResultBase = gsonRe.fromJson(json.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return mResultBase;

                    }

                    @Override
                    public void onBefore(Request request, int id) {

                        super.onBefore(request, id);
                        mdialog1.show();

                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e, int id) {
                        if (mdialog1 != null && mdialog1.isShowing()) {
                            mdialog1.dismiss();
                        }
                        boolean isNetConnected = UtilNet.isConnection();
                        if (isNetConnected) {
                            showToastShort("请求失败");
                        } else {
                            showToastShort("网络不可用，请检查网络配置");
                        }
                    }

                    @Override
                    public void onResponse(ResultBase response, int id)
                    {
                        if (mdialog1 != null && mdialog1.isShowing()) {
                            mdialog1.dismiss();
                        }
                        if (response != null)
                        {
                            // Code 200 shows success, posts a DealAlarmEvent on the default
                            // EventBus and closes the screen; any other code keeps the form filled
                            // in for another try.
                            if (response.getCode()==200)
                            {
                                showToastShort("告警处理成功");
                                DealAlarmEvent dealAlarmEvent=new DealAlarmEvent();
                                EventBus.getDefault().post(dealAlarmEvent);
                                finish();
                            } else {
                                showToastShort("告警处理失败");
                            }
                        } else {
                            boolean isNetConnected = UtilNet.isConnection();
                            if (isNetConnected) {
                                showToastShort("请求失败");
                            } else {
                                showToastShort("网络不可用，请检查网络配置");
                            }
                        }
                    }
                });

    }

    /**
     * Fetches the alarm_deal_result dictionary. A reply with data replaces deallist and passes it
     * to the adapter, which also refreshes a popup already open; a null, failed or empty reply
     * leaves the old list. Failures show no dialog, only a toast chosen by connection state.
     */
    public void initType(){
        OkHttpUtils.get()
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .url(UrlUtils.getCommonlyUse("alarm_deal_result"))
                .build()
                .execute(new Callback<ModelCommomLyUse>()

                {
                    @Override
                    public ModelCommomLyUse parseNetworkResponse(Response response, int id) throws Exception {

                        String strResponse = response.body().string();
                        ModelCommomLyUse modelProject = new ModelCommomLyUse();
                        Gson gsonRe = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                                .create();
                        try {
                            JSONObject json = new JSONObject(strResponse);
                            Type type = new TypeToken<ModelCommomLyUse>() {
                            }.getType();

                            modelProject = gsonRe.fromJson(json.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return modelProject;

                    }


                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e, int id) {
                        boolean isNetConnected = UtilNet.isConnection();
                        if (isNetConnected) {
                            showToastShort("请求失败");
                        } else {
                            showToastShort("网络不可用，请检查网络配置");
                        }
                    }

                    @Override
                    public void onResponse(ModelCommomLyUse response, int id) {

                        if (response != null && response.getData() != null  && response.getData().size() > 0 ) {
                            deallist.clear();
                            deallist.addAll(response.getData());

                            mAdapterCoverCz.setList(deallist);
                            mAdapterCoverCz.notifyDataSetChanged();
                        }
                    }

                });
    }
    /**
     * Trims each entry and joins the non-empty ones with commas, with no trailing comma. For
     * example, ["a ", "", "b"] gives "a,b", and a list of empty entries gives "".
     */
    private String listtoString(List<String> list) {
        StringBuffer sb = new StringBuffer();
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            str = list.get(i).trim();
            if (!TextUtils.isEmpty(str)) {
                sb.append(str + ",");
            }

        }
        // Cutting the last character drops the comma added after the final kept entry; the length
        // check keeps substring off an empty buffer.
        str = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        return str;

    }

    /**
     * When the dictionary is not loaded yet, the request is sent and the popup opens at once,
     * filling in when initType's reply arrives; later taps reuse the cached entries without a new
     * request.
     */
    @OnClick({R.id.ActivityALarmDeal_submit, R.id.ActivityALarmDeal_ll_dealresult,R.id.normal_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.normal_back:
                finish();
                break;
            case R.id.ActivityALarmDeal_submit:
                checkParams();
                break;
            case R.id.ActivityALarmDeal_ll_dealresult:
                if(deallist!=null && deallist.size()>0)
                {
                    showDealResultPop(true, 1);
                } else {
                    initType();
                    showDealResultPop(true,1);
                }
                break;
        }
    }
}
