/*
 * Lets a user record an inspection or maintenance entry for the hole whose key arrives in the
 * launching intent. The user picks an operation type from a popup list fetched from the server,
 * types a description and attaches up to nine camera photos. Each photo is written by the camera
 * app into photoFile, then passes from onActivityResult through pickHandler to addPreview.
 * addPreview saves a thumbnail, shows a tile and uploads the thumbnail at once. Three
 * index-aligned lists track the tiles, and checkParams then submit post the chosen fields with the
 * uploaded URLs as JSON; on success they post XcyhEvent and close the screen.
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
import com.garveno.cwjgjava.event.XcyhEvent;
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
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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
 * 孔洞-日常巡查养护记录
 */
public class ActivityXcyh extends ActivityBase {

  @BindView(R.id.llContent)
  RelativeLayout llContent;
  @BindView(R.id.ActivityALarmDeal_pics)
  LinearLayoutWidget ActivityALarmDealPics;
  @BindView(R.id.ActivityXcyh_tv_type)
  TextView ActivityXcyhTvType;
  @BindView(R.id.ActivityXcyh_czqk)
  EditText ActivityXcyhCzqk;
  @BindView(R.id.ActivityXcyh_submit)
  TextView ActivityXcyhSubmit;
  @BindView(R.id.normal_back)
  TextView normalBack;
  @BindView(R.id.normal_title)
  TextView normalTitle;

  /**
   * mdialog is shown during each picture upload and mdialog1 during submit; initView creates both
   * with fixed messages.
   */
  private Dialog mdialog,mdialog1;
  /**
   * Request code for the camera intent, matched in onActivityResult; it is also passed as the type
   * argument of showDealResultPop.
   */
  public static final int SELECT_PIC_BY_TACK_PHOTO = 1;
  /**
   * File the camera app writes the full-size photo into; takePhoto sets it and onCreate restores
   * it from saved state.
   */
  private File photoFile;
  /**
   * The add-photo tile, kept as a field so addPreview can remove it once there are nine photos and
   * add it back after a deletion.
   */
  private View mChoosePhoto;
  private PopupWindow popCoverType;//选择弹窗
  private AdapterCoverCz mAdapterCoverCz;//适配器

  /**
   * Key of the hole the record belongs to, read from the intent extra "hole_key". It stays -1 when
   * the extra is missing and is sent as holeKey either way.
   */
  private int hole_key = -1;
  /**
   * dictValue of the chosen type. It is empty until the user picks one, and checkParams refuses to
   * submit while it is empty.
   */
  private String op_type = "";
  private String op_content = "";
  /**
   * Absolute path of photoFile, handed to addPreview as the original image path once the camera
   * returns.
   */
  private String picPath = "";
  String picxcThumb = "";//缩略图路径
  /**
   * picUrls, picUploadPics and picUploadNetPics stay the same length and line up with the photo
   * tiles. Each add inserts into all three at one index, and each delete removes that index from
   * all three.
   */
  private List<String> picUrls = new ArrayList<String>();//原始大图集合
  private List<String> picUploadPics = new ArrayList<>();//缩略图集合
  private List<String> picUploadNetPics = new ArrayList<>();  // 上传后的图片地址
  /**
   * Operation types filled by initType; the popup adapter is given this same list instance, not a
   * copy.
   */
  private List<ModelCommomLyUse.DataBean> xcyhlist = new ArrayList<>();


    /**
   * 拍照返回后添加预览
   */
  final Handler pickHandler = new Handler() {
    // onActivityResult sends a message with what 1 after a successful capture. The new photo goes
    // in at the current photo count, just before the add-photo tile.
    public void handleMessage(Message msg) {
      if (msg.what == 1) {
        addPreview(picPath,picUploadPics.size());
      }
      super.handleMessage(msg);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppExtend.getInstance().addActivity(this);
    setContentView(R.layout.activity_xcyh);
    // Views must be bound before initView, which writes to several of them.
    ButterKnife.bind(this);
    initView();
    // photoFile is read back from savedInstanceState through keptPhotoFile. When it is non-null,
    // picPath is rebuilt from it, so a camera result that arrives after the activity was recreated
    // still has a path for addPreview.
    photoFile = keptPhotoFile(savedInstanceState);
    if (photoFile != null) {
      picPath = photoFile.getAbsolutePath();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Passes photoFile to keepPhotoFile with the outgoing bundle, which onCreate later reads
    // through keptPhotoFile.
    keepPhotoFile(outState, photoFile);
  }

  @OnClick({R.id.normal_back, R.id.ActivityXcyh_tv_type, R.id.ActivityXcyh_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.normal_back:
        ActivityXcyh.this.finish();
        break;
      case R.id.ActivityXcyh_tv_type:
        // When the types are already loaded the popup opens at once. Otherwise the fetch starts
        // again and the popup opens empty, then fills when the reply lands.
        if (xcyhlist != null && xcyhlist.size() > 0) {
          showDealResultPop(true, SELECT_PIC_BY_TACK_PHOTO);
        } else {
          initType();
          showDealResultPop(true, SELECT_PIC_BY_TACK_PHOTO);
        }
        break;
      case R.id.ActivityXcyh_submit:
          // Submission goes through checkParams, so an empty description or type stops it with a
          // toast.
          checkParams();
        break;
    }
  }

  private void initView() {
    normalTitle.setText("新增巡查/养护记录");
    hole_key = getIntent().getIntExtra("hole_key", -1);
    // 5 dp gap between photo tiles in both directions; addPreview uses the same gap to size the
    // tiles.
    int horizontalSpacing = PublicUtil.dip2px(this, 5);
    ActivityALarmDealPics.seHorizontalSpacing(horizontalSpacing);
    ActivityALarmDealPics.setVerticalSpacing(horizontalSpacing);
    mdialog =  MyProgressDialog.creatDialog(ActivityXcyh.this, "图片上传中···", true, true);
    mdialog1 = MyProgressDialog.creatDialog(ActivityXcyh.this, "信息提交中···", true, true);
    // A null path adds only the add-photo tile, which stays last in the grid.
    addPreview(null,0);
    mAdapterCoverCz = new AdapterCoverCz(this);
    // Types are requested as soon as the screen opens, so the popup is usually filled by the first
    // tap.
    initType();
  }

  // 显示操作类型选择
  private void showDealResultPop(boolean isShow, final int type) {
    // Each call inflates a fresh popup layout and reattaches the shared adapter, including the
    // closing call made with isShow false.
    View viewPopup = LayoutInflater.from(this).inflate(R.layout.pop_cover, null);
    ListView lv = viewPopup.findViewById(R.id.pop_list);
    // The adapter shares xcyhlist itself, and initType notifies it when it fills the list, so a
    // popup opened before the types arrive fills in then.
    mAdapterCoverCz.setList(xcyhlist);
    mAdapterCoverCz.notifyDataSetChanged();
    lv.setAdapter(mAdapterCoverCz);
    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picking an item sets both the visible label and op_type. It then calls this method again
        // with isShow false, only to dismiss the popup.
        ModelCommomLyUse.DataBean dataBean = (ModelCommomLyUse.DataBean) parent.getItemAtPosition(position);
        ActivityXcyhTvType.setText(dataBean.getDictLabel());
        op_type = dataBean.getDictValue();
        showDealResultPop(false,type);
      }
    });
    if (isShow) {
      // Any earlier popup is dismissed and dropped, so at most one is on screen.
      if (popCoverType != null) {
        if (popCoverType.isShowing()) {
          popCoverType.dismiss();
        }
        popCoverType = null;
      }
      Display d = getWindowManager().getDefaultDisplay();
      // The popup takes the full screen width and the display height.
      int height = d.getHeight();
      popCoverType = new PopupWindow(viewPopup, ViewGroup.LayoutParams.MATCH_PARENT, height);
      popCoverType.setBackgroundDrawable(null);
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      // Dims the activity window to 70% while the popup is up. The dismiss listener below sets
      // alpha back to 1, so each way of closing the popup goes through dismiss.
      lp.alpha = 0.7f;
      getWindow().setAttributes(lp);
      popCoverType.showAtLocation(llContent, Gravity.CENTER, 0, 0);
      popCoverType.setFocusable(true);
      popCoverType.setOutsideTouchable(true);
      popCoverType.update();
      popCoverType.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          WindowManager.LayoutParams lp = getWindow().getAttributes();
          lp.alpha = 1f;
          getWindow().setAttributes(lp);
        }
      });
      View viewCancel = viewPopup.findViewById(R.id.pop_view1);
      View viewOk = viewPopup.findViewById(R.id.pop_view2);
      TextView tvTitle = viewPopup.findViewById(R.id.pop_title);
      tvTitle.setText("操作类型");
      // Cancel and OK both just close the popup; the type has already been taken when a list item
      // was tapped.
      viewCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (popCoverType != null && popCoverType.isShowing()) {
            popCoverType.dismiss();
          }
        }
      });
      viewOk.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (popCoverType != null && popCoverType.isShowing()) {
            popCoverType.dismiss();
          }
        }
      });
    } else {
      // Closing path, reached from the item click after a type is picked.
      if (popCoverType != null) {
        popCoverType.dismiss();
        popCoverType.setFocusable(false);
      }
    }


  }

  // 添加选择照片添加预览
  private void addPreview(final String imagePath, final int index) {
    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    // Tile width fits four tiles per row after seven gaps. For example, a 1080 px screen with a 15
    // px gap gives (1080 - 105) / 4 = 243 px.
    int screenWidth = wm.getDefaultDisplay().getWidth();
    int horizontalSpacing = PublicUtil.dip2px(this, 5);
    int picWidth = (screenWidth - horizontalSpacing * 7) / 4;
    // A null path builds the add-photo tile; any other path builds a photo tile with a delete
    // button.
    if (imagePath == null) {
      mChoosePhoto = getLayoutInflater().inflate(R.layout.activity_new_photo_match_pic_item, null);
      ImageView imagePic = mChoosePhoto.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic);
      ImageView imagePicDel = mChoosePhoto.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic_delete);
      imagePicDel.setVisibility(View.GONE);
      imagePic.setScaleType(ImageView.ScaleType.CENTER);
      imagePic.setLayoutParams(new RelativeLayout.LayoutParams(picWidth, picWidth));
      imagePic.setImageResource(R.mipmap.bind_pic);
      ActivityALarmDealPics.addView(mChoosePhoto);

      mChoosePhoto.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // With camera permission granted, a tap opens the camera. Otherwise the tap only asks
          // for the permission, with request code 0, and takes no photo.
          if (ContextCompat.checkSelfPermission(ActivityXcyh.this,
              Manifest.permission.CAMERA)
              == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
          } else {
            ActivityCompat.requestPermissions(ActivityXcyh.this,
                new String[]{Manifest.permission.CAMERA},
                0);
          }
        }
      });
    } else {
      View photoMatchPicItem = getLayoutInflater().inflate(R.layout.activity_new_photo_match_pic_item, null);
      ImageView imagePic= photoMatchPicItem.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic);
      ImageView imagePicDel = photoMatchPicItem.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic_delete);
      imagePicDel.setVisibility(View.VISIBLE);
      imagePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
      imagePic.setLayoutParams(new RelativeLayout.LayoutParams(picWidth, picWidth));
      //原始大图路径
      imagePic.setTag(imagePath);

      //photoFile.getAbsolutePath() 是拍摄的大图  picxcThumb是缩略图
      //创建缩略图
      Bitmap image = PicCompressUtil.getimage(photoFile.getAbsolutePath());
      picxcThumb = toCreateThumbPicPath();
      toCreateThumbFile(image,picxcThumb);//写入缩略图文件
      imagePic.setImageBitmap(image);

      // The upload reply looks up this thumbnail path in picUploadPics, which the insert below
      // fills before the reply is handled.
      uploadPic(picxcThumb);

      // The delete button's tag is the thumbnail path, the key used to find this tile's position
      // in picUploadPics.
      imagePicDel.setTag(picxcThumb);
      photoMatchPicItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Finds the last position whose original path equals this tile's, and stays 0 if none
          // matches. For example, picUrls [a, b, c] and tile b give curr 1.
          int curr=0;
          for(int i=0;i<picUrls.size();i++){
            if(picUrls.get(i).equals(imagePath)){
              curr=i;
            }
          }

          Intent intent=new Intent(ActivityXcyh.this,ActivityBigPic.class);
          intent.putStringArrayListExtra("picUrls", (ArrayList<String>) picUrls);//原始大图
          intent.putExtra("curr",curr);
          startActivity(intent);

        }
      });
      imagePicDel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          String url = String.valueOf(view.getTag()); //获取图片路径
          // The position in picUploadPics equals the tile's child index, because photo tiles sit
          // in the same order before the add-photo tile.
          int i = picUploadPics.indexOf(url);
          ActivityALarmDealPics.removeViewAt(i);
          picUploadPics.remove(i);//图片删除
          picUrls.remove(i);
          picUploadNetPics.remove(i);

          // Going from nine photos to eight brings back the add-photo tile that was removed when
          // the ninth photo was added. Below eight, that tile is still present.
          if (picUploadPics.size() == 8) {
            addPreview(null, picUploadPics.size());
          }

        }
      });
      // Callers pass the current photo count as index, so each new photo lands just before the
      // add-photo tile.
      ActivityALarmDealPics.addView(photoMatchPicItem, index);
      picUrls.add(index,imagePath);//原始大图添加
      picUploadPics.add(index, picxcThumb);//缩略图添加
      // The URL slot starts empty and is filled by uploadPic's reply; an empty slot is skipped by
      // listtoString at submit.
      picUploadNetPics.add(index, "");// 上传后的图片地址，上传应答前为空


      // At nine photos the add-photo tile is removed, which caps the grid at nine.
      if (picUploadPics.size() >= 9) {
        ActivityALarmDealPics.removeView(mChoosePhoto);
      }
    }
  }

  private void takePhoto() {
    String externalPath;
    String status = Environment.getExternalStorageState();
    // The Camera directory under external storage is created only when storage is mounted.
    // Otherwise the path stays empty, and the code stops with a toast.
    if (status.equals(Environment.MEDIA_MOUNTED)) {
      externalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.garveno.cwjgjava/Camera/";
      File dir = new File(externalPath);
      if (!dir.exists()) {
        dir.mkdirs();
      }
    } else {
      externalPath = "";
    }
    if (PicCompressUtil.isEmpty(externalPath)) {
      showToastShort("无法保存照片，请检查SD卡是否挂载");
    } else {
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // Nothing happens when no app handles the capture intent or the temp file cannot be created.
      if (intent.resolveActivity(getPackageManager()) != null) {
        photoFile = createImageFile();
        if (photoFile != null) {
          picPath = photoFile.getAbsolutePath();
          // The FileProvider content URI lets the camera app write into photoFile. The result
          // intent's data is never read; the photo is found through picPath.
          Uri photoUri = FileProvider.getUriForFile(this, "com.garveno.cwjgjava.fileprovider", photoFile);
          intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
          startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
        }
      }
    }
  }

  private File createImageFile() {
    // The name is the prefix gp_, a timestamp to the second, and an underscore. createTempFile
    // then adds its own number before .jpg, so two files made in the same second still get
    // different names.
    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    String imageFileName = "gp_" + timeStamp + "_";
    // Files go in the app's own external Pictures directory; the method returns null when
    // createTempFile throws IOException.
    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File image = null;
    try {
      image = File.createTempFile(imageFileName, ".jpg", storageDir);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return image;
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result is acted on, so a cancelled capture adds no tile.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case SELECT_PIC_BY_TACK_PHOTO:
          Message msg = Message.obtain();
          msg.what = 1;
          // addPreview runs from a queued message on pickHandler rather than directly inside
          // onActivityResult.
          pickHandler.sendMessage(msg);
          break;
        default:
          break;

      }
    }
  }

  private void toCreateThumbFile(Bitmap bitmap,String inputPath) {
    OutputStream outputStream = null;
    File file = new File(inputPath);

    try {
      outputStream = new FileOutputStream(file);

      // Writes JPEG at quality 100. The finally block flushes and closes the stream only if it was
      // opened.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } finally {

      if (outputStream != null) {
        try {
          outputStream.flush();
          outputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }

      }

    }

  }

  private String toCreateThumbPicPath() {
    String externalPath = "";
    File dir = null;
    String status = Environment.getExternalStorageState();
    // The mounted check and the Camera directory only decide whether to go on; the returned path
    // comes from createImageFile in the app's Pictures directory.
    if (status.equals(Environment.MEDIA_MOUNTED)) {
      externalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.garveno.cwjgjava/Camera/";
      dir = new File(externalPath);
      if (!dir.exists()) {
        dir.mkdirs();
      }
    }

    // When storage is not mounted, the method shows a toast and returns an empty path.
    if (PublicUtil.isEmpty(externalPath)) {
      showToastShort("无法保存照片，请检查SD卡是否挂载");
      return "";
    } else {

      return createImageFile().getAbsolutePath();


    }

  }

  /**
   * 上传文件到服务器
   */
  //    proFilePath 缩略图的路径
  public void uploadPic(final String proFilePath) {
    PostFormBuilder builder = OkHttpUtils.post();
    builder.url(NetConstant.getApiUrl()+"file/uploadFile?filePath=hole");

    // An empty path sends the request with no file part.
    if (!TextUtils.isEmpty(proFilePath)) {
      File file = new File(proFilePath);
      builder.addFile("file", file.getName(), file);
    }

    // Every request in this class carries the token from AppExtend as a Bearer Authorization
    // header.
    builder.addHeader("Authorization","Bearer "+ AppExtend.getInstance().getAcessToken());
    builder.build().execute(new StringCallback() {

      @Override
      public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // All uploads share the one mdialog, so with several uploads running, the first reply to
        // arrive dismisses it.
        mdialog.show();
      }

      @Override
      public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
      }

      @Override
      public void onError(Call call, Response response, Exception e, int id) {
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
        if (response != null) {
          // A body that is not JSON counts as a failed upload.
          ModelPic modelPic = new ModelPic();
          Gson gson = new GsonBuilder()
                  .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                  .create();
          try {
            JSONObject jsonObject = new JSONObject(response);
            Type type = new TypeToken<ModelPic>() {
            }.getType();
            modelPic = gson.fromJson(jsonObject.toString(), type);
          } catch (JSONException e) {
            e.printStackTrace();
            showToastShort("图片上传失败");
            return;
          }
          // Only code 200 records a URL. Any other code shows the server's msg and leaves the slot
          // empty, so that photo is left out of opPic.
          if (modelPic.getCode() == 200) {
            // The URL goes to the position of its own thumbnail, whatever order the replies
            // arrive in; a thumbnail deleted meanwhile has no position.
            int index = picUploadPics.indexOf(proFilePath);
            if (index >= 0) {
              picUploadNetPics.set(index, modelPic.getData().getUrl());
            }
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


  private void checkParams() {
    // The description is trimmed first, so text of only spaces counts as empty. It is checked
    // before the type, so only the first missing field is reported.
    op_content = ActivityXcyhCzqk.getText().toString().trim();

    if (TextUtils.isEmpty(op_content)) {
      showToastShort("现场操作描述不能为空");
      return;
    }

    if (TextUtils.isEmpty(op_type)) {
      showToastShort("操作类型不能为空");
      return;
    }

    submit();

  }

  //新增巡查养护记录 提交
  private void submit() {
    // holeKey goes in as an int; every other value is a string.
    Map<String, Object> params = new HashMap<>();
    String netPicids = "";
    // listtoString leaves out the photos whose upload failed or has not answered; with no
    // uploaded pictures opPic is sent as an empty string.
    if (picUploadNetPics.size() > 0) {// 有已上传的图片地址
      netPicids = listtoString(picUploadNetPics);
    }
        params.put("opPic",netPicids);//图片地址，逗号拼接
        params.put("holeKey",hole_key);
        params.put("opName", AppExtend.getInstance().getUserName());
        params.put("opMan",AppExtend.getInstance().getUserID());
        params.put("opType",op_type);
        params.put("opContent",op_content);

    //把map转为json字符串
        Gson gson = new Gson();
        // Gson turns the map into a flat JSON object keyed by the names above; with a HashMap, the
        // key order is not fixed.
        String json = gson.toJson(params);
        OkHttpUtils.postString()
                .addHeader("Authorization","Bearer " +AppExtend.getInstance().getAcessToken())
                .content(json)
                .url(UrlUtils.InsertRecord())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback<ResultBase>(){
                  @Override
                  public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    mdialog1.show();
                  }

                  @Override
                  public ResultBase parseNetworkResponse(Response response, int id) throws Exception {
                    // A body that is not JSON gives null, and onResponse then shows a toast chosen
                    // by whether the network is connected.
                    String responseString = response.body().string();
                    ResultBase result = new ResultBase();
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                            .create();
                    try {
                      JSONObject jsonObject = new JSONObject(responseString);
                      Type type = new TypeToken<ResultBase>() {
                      }.getType();
                      result = gson.fromJson(jsonObject.toString(), type);
                    } catch (JSONException e) {
                      e.printStackTrace();
                      return null;
                    }
                    return result;
                  }

                  @Override
                  public void onError(Call call, Response response, Exception e, int id) {
                    if(mdialog1 != null){
                      mdialog1.dismiss();
                    }
                    // The toast depends on UtilNet.isConnection: a general failure message when
                    // connected, a network message when not.
                    if (UtilNet.isConnection()) {
                      showToastShort("信息提交失败");
                    } else {
                      showToastShort("网络不可用");
                    }
                  }

                  @Override
                  public void onResponse(ResultBase result, int id) {
                    if(mdialog1 != null && mdialog1.isShowing()){
                      mdialog1.dismiss();
                    }
                    if (result != null) {
                      // On code 200, XcyhEvent is posted on the default EventBus before the screen
                      // closes. Any other code shows the server's msg and keeps the form open.
                      if (result.getCode() == 200 ) {//提交成功
                        showToastShort("信息提交成功");
                        EventBus.getDefault().post(new XcyhEvent());
                        ActivityXcyh.this.finish();
                      } else { showToastShort(result.getMsg());}
                    } else {
                      if (UtilNet.isConnection()) {
                        showToastShort("请求失败");
                      } else {
                        showToastShort("网络不可用，请检查网络配置");
                      }
                    }
                  }
                });
  }


  /**
   * 获取巡查养护类型
   */
  public void initType() {
    OkHttpUtils
            .get()
            .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
            .url(UrlUtils.getCommonlyUse("sys_service_type"))
            .build()
            .execute(new com.zhy.http.okhttp.callback.Callback<ModelCommomLyUse>() {

              @Override
              public ModelCommomLyUse parseNetworkResponse(Response response, int id) throws Exception {
                // Same parsing as in submit: a body that is not JSON yields null.
                String responseString = response.body().string();
                ModelCommomLyUse result = new ModelCommomLyUse();
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                        .create();
                try {
                  JSONObject jsonObject = new JSONObject(responseString);
                  Type type = new TypeToken<ModelCommomLyUse>() {
                  }.getType();
                  result = gson.fromJson(jsonObject.toString(), type);
                } catch (JSONException e) {
                  e.printStackTrace();
                  return null;
                }
                return result;
              }

              @Override
              public void onError(Call call, Response response, Exception e, int id) {

                // On failure the type list stays as it was; the next tap on the type field with an
                // empty list fetches again.
                if (UtilNet.isConnection()) {
                  showToastShort("请求失败");
                } else {
                  showToastShort("网络不可用，请检查网络配置");
                }


              }

              @Override
              public void onResponse(ModelCommomLyUse result, int id) {
                // A null or empty data list leaves the current types alone. A non-empty one
                // replaces them in place, so the adapter, which holds the same list, sees the
                // change.
                if (result != null && result.getData() != null && result.getData().size() > 0 ) {
                  xcyhlist.clear();
                  xcyhlist.addAll(result.getData());
                  mAdapterCoverCz.notifyDataSetChanged();
                }
              }
            });
  }

  /**
   * Joins the non-empty trimmed items with commas, e.g. ["a", "", " b"] gives "a,b" and [""]
   * gives "".
   */
  private String listtoString(List<String> lists) {
    StringBuffer str = new StringBuffer();
    for (int i = 0; i < lists.size(); i++) {
      if (!TextUtils.isEmpty(lists.get(i).trim())) {
        str.append(lists.get(i).trim() + ",");
      }
    }
    if (str.length() > 0) {
      // Drops the trailing comma left by the last appended item.
      str = str.deleteCharAt(str.length() - 1);
    }
    return str.toString();
  }

}
