/*
 * Checks a server for a newer app version, asks the user whether to update, downloads the APK with
 * a progress notification and hands it to the system installer. The public start methods run a
 * version request whose result is posted as a Message to handlerCheckVersion, which compares the
 * server's version number with the running one and opens either the update dialog or the "latest
 * version" dialog. Confirming the update starts downLoadApk, whose background thread calls
 * getFileFromServer and then installApk. The download thread, the progress ticker thread and the
 * handler share downLoadFileSize, fileSize and the static downloading and notifiyProgressbar
 * flags.
 */
package com.garveno.cwjgjava.utils;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.MainActivity;
import com.garveno.cwjgjava.bean.ModelBase;
import com.garveno.cwjgjava.bean.ResultGetVersion;
import com.garveno.cwjgjava.widght.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances must be created on a thread with a Looper, such as the main thread, because the
 * handler field binds to the constructing thread's Looper; the constructor also prepares the
 * notification that the download progress later updates.
 */
public class UpdataAppUtill {
    private Context context;

    private Notification notification;
    private NotificationManager notificationManager;
    private static final int FREE_SD_SPACE_NEEDED_TO_CACHE = 10;
    private static final int MB = 1024 * 1024;
    /**
     * Set true by the ticker thread every other 300 ms tick and cleared by the download loop, so
     * progress updates are throttled instead of sent for each 1 KB chunk.
     */
    private static boolean notifiyProgressbar;
    /**
     * True while getFileFromServer is copying; the ticker thread loops only while it holds, and
     * the download's finally block clears it.
     */
    private static boolean downloading;
    /**
     * Bytes written so far and the Content-Length of the download; the handler divides them to get
     * the percentage.
     */
    private int downLoadFileSize;
    private int fileSize;
    /**
     * One id is used for every notify and cancel, so progress updates replace each other in a
     * single notification.
     */
    private static int NOTIFICATION_ID = 148634;
    public static final String ALBUMS = "albums";
    public static final String RADIOS = "radios";
    /**
     * 是否显示tosat或者dialog
     */
    private static boolean isShowDialogOrToast;

    private static final String ALBUMS_CONV = "bgc";
    private static final String RADIOS_CONV = "sbf";

    public UpdataAppUtill(Context context) {
        this.context = context;
        initNotification();
    }

    public static final String APK_FILE_NAME = "CWJG.apk";

    private static final String COVERS = "covers";
    private static final String COVERS_CONV = "dpw";


    /**
     * Builds the notification once, without posting it; the first UPDATAPB message posts it. Both
     * branches put the RemoteViews layout in contentView, which the progress handler writes into
     * directly.
     */
    private void initNotification() {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android O and later require a channel; its id is the package name, and the builder is
        // tied to that same id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            RemoteViews contentViews = new RemoteViews(context.getPackageName(), R.layout.y_content_view);
            contentViews.setTextViewText(R.id.content_view_text, "恒远智慧井盖");
            Notification.Builder builder = new Notification.Builder(context,context.getPackageName());
            builder
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setSound(null);
            Intent intent = new Intent(context, MainActivity.class);
            // Now we create a stack of intents!
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // First we add the stack (activity's) parent intents...
            stackBuilder.addParentStack(MainActivity.class);
            // ...and then the intent itself!
            stackBuilder.addNextIntent(intent);
            PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);
            builder.setChannelId(context.getPackageName());
            // Low importance and a null sound keep the frequent progress updates quiet.
            NotificationChannel mChannel = new NotificationChannel(context.getPackageName(), "下载",
                    NotificationManager.IMPORTANCE_LOW);
            mChannel.setSound(null, null);
            this.notificationManager.createNotificationChannel(mChannel);
            notification = builder.setContent(contentViews)
                    .build();
        }else{
            // Before O no channel exists, so the notification is built with the older constructor
            // and its view and intent are set as fields.
            this.notification = new Notification(R.mipmap.ic_launcher, "下载", System.currentTimeMillis());
            RemoteViews contentViews = new RemoteViews(context.getPackageName(), R.layout.y_content_view);
            this.notification.contentView = contentViews;
            PendingIntent contentIntent = PendingIntent.getActivity(context, R.string.app_name, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
            this.notification.contentIntent = contentIntent;
        }
    }

    /**
     * 安装APK文件
     */
    protected void installApk(File file) {
        // FLAG_ACTIVITY_NEW_TASK is needed because this can run from a background thread with a
        // context that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context,
                    "com.garveno.cwjgjava.fileprovider",
                    file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
    public static final int UPLOAD_SUCCESS_CODE = 0x65;
    /**
     * 上传文件不存在
     */
    public static final int UPLOAD_FILE_NOT_EXISTS_CODE = 0x2;
    /**
     * 上传服务器内部错误
     */
    public static final int UPLOAD_SERVER_ERROR_CODE = 0x3;

    /**
     * 检测UI信息提示
     */
    public static final int CHECKVERSIONMSG = 0x64;

    /**
     * 更新进度条
     */
    public static final int UPDATAPB = 0x65;
    /**
     * 下载完成
     */
    public static final int DOWNLOADOVER = 0x66;
    /**
     * 错误提示
     */
    public static final int WRONG = 0x67;
    /**
     * SD卡不可用
     */
    public static final int SDCARDNOTAVAILABLE = 0x68;
    /**
     * 没有新版本
     */
    public static final int NOVERSION = 0x69;
    /**
     * 没有网络
     */
    public static final int NONETWORK = 0x6A;

    /**
     * 网速慢
     */
    public static final int NETUNWELL = 0x6B;

    /**
     * Handles every result of the check and download on the Looper thread it was created on. The
     * fields above handleMessage keep the last url and version between messages.
     */
    Handler handlerCheckVersion = new Handler() {
        String describe = null;
        String url = null;
        String versionnum = "";
        int flag;

        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The reported version is parsed with Integer.valueOf and compared with the
                // running version code; e.g. "12" against 11 opens the update dialog, while "11"
                // or an empty url or version leads to NOVERSION. A version string that is not an
                // integer throws NumberFormatException here.
                case CHECKVERSIONMSG:
                    ResultGetVersion resultGetVersion = (ResultGetVersion) msg.obj;
                    url = resultGetVersion.getFileextendpath();
                    versionnum = resultGetVersion.getFileextendversionnum();
                    int currentVersion = AppExtend.getInstance().getmVersionCode();
                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(versionnum)) {
                        // 有新版本
                        if (Integer.valueOf(versionnum) > currentVersion) {
                            showUpdataDialog(url, resultGetVersion.getFileextenddesc(), resultGetVersion.getFileextendforcedupdating());
                        } else {
                            // 没有新版本
                            handlerCheckVersion.sendEmptyMessage(NOVERSION);
                        }
                    } else {
                        handlerCheckVersion.sendEmptyMessage(NOVERSION);
                    }
                    break;
                case UPDATAPB:// 更新进度条
                    // The 100L makes the product a long so large files don't overflow int:
                    // 30,000,000 bytes times 100 is 3,000,000,000, past Integer.MAX_VALUE.
                    // Example: 512,000 of 2,048,000 bytes gives 25, shown as "25%" and as bar
                    // position 25 of 100.
                    int result = (int) (downLoadFileSize * 100L / fileSize);
                    Log.i("bai", "下载新版本:" + result);
                    notification.contentView.setTextViewText(R.id.content_view_text1, result + "%");
                    notification.contentView.setProgressBar(R.id.content_view_progress, 100, result, false);
                    notificationManager.notify(NOTIFICATION_ID, notification);
                    break;
                // Removes the progress notification once the whole stream has been written;
                // installation still follows in downLoadApk.
                case DOWNLOADOVER:// 下载完了
                    Toast.makeText(context, "文件下载完成", Toast.LENGTH_LONG).show();
                    notificationManager.cancel(NOTIFICATION_ID);
                    break;
                case WRONG:

                    // Returning here skips the toast and also leaves the progress notification in
                    // place.
                    if (!isShowDialogOrToast) {
                        return;
                    }
                    Toast.makeText(context, "无法获取数据", Toast.LENGTH_LONG).show();
                    notificationManager.cancel(NOTIFICATION_ID);
                    break;
                case SDCARDNOTAVAILABLE:
                    showCenterToast(context, "当前SD卡不可用,无法加载");
                    break;
                case NOVERSION:
                    showNoUpdataDialog();
                    break;
                case NONETWORK:
                    showCenterToast(context, "当前没有网络，请先打开网络");
                    break;
                case NETUNWELL:
                    showCenterToast(context, "亲，你的网络不给力哦！");
                    break;
                // Silent check from startCheckVersion: it shows the update dialog only for a newer
                // version and reports nothing otherwise, unlike CHECKVERSIONMSG. A null obj is
                // ignored.
                case 65535:// 不提示的版本检查结果
                    resultGetVersion =(ResultGetVersion) msg.obj;
                    if (resultGetVersion!= null){
                        currentVersion = AppExtend.getInstance().getmVersionCode();
                        url = resultGetVersion.getFileextendpath();
                        versionnum = resultGetVersion.getFileextendversionnum();

                        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(versionnum)) {
                            // 有新版本
                            if (Integer.valueOf(versionnum) > currentVersion) {
                                showUpdataDialog(url, resultGetVersion.getFileextenddesc(), resultGetVersion.getFileextendforcedupdating());
                            }
                        }
                    }

                // The 65535 case has no break and falls through to here, which only breaks.
                default:
                    break;
            }
        }
    };

    /**
     * 获取当前客户端版本信息
     */
    public double getCurrentVerson() {
        // Returns versionName parsed as a number, e.g. "1.5" gives 1.5; it stays 0 if the package
        // isn't found. A name such as "1.2.3" makes parseDouble throw NumberFormatException, which
        // is not caught here.
        double versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = Double.parseDouble(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * True as soon as any network reports CONNECTED; false when none does or the service or list
     * is null.
     */
    private static boolean isConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 有更新的窗口
     */

    protected void showUpdataDialog(final String url, String describe, String forcedUpdating) {
        // The confirm button starts the download; the other button only dismisses. forcedUpdating
        // must not be null, since equals is called on it.
        CommonDialog commonDialog = new CommonDialog(context, R.style.dialog,
                "检测到新版本\n" + "更新内容:\n" + describe,
                new CommonDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            downLoadApk(url);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
        // Swallowing the back key means the dialog can only be closed with its buttons, or by
        // touching outside when allowed below.
        commonDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    // 能够根据键值解散

                    return false;
                }
            }
        });
        commonDialog.setTitle("版本升级");

        // Only "0" offers a cancel button; any other value leaves just "update now".
        if (forcedUpdating.equals("0")) {
            commonDialog.setNegativeButton("取消");
            commonDialog.setPositiveButton("立即更新");
        } else {
            commonDialog.setPositiveButton("立即更新");
        }
        if (!isShowDialogOrToast) {
            Log.i("AlertDialog", "setCanceledOnTouchOutsidefalse");
            commonDialog.setCanceledOnTouchOutside(false);
        } else {
            commonDialog.setCanceledOnTouchOutside(true);
        }

        commonDialog.show();
    }

    /**
     * 没有更新的窗口
     */

    protected void showNoUpdataDialog() {
        // Both buttons only dismiss, so the confirm flag makes no difference here.
        CommonDialog commonDialog = new CommonDialog(context, R.style.dialog,
                "已经是最新版本",
                new CommonDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
        commonDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    // 能够根据键值解散

                    return false;
                }
            }
        });
        commonDialog.setTitle("提示");
        commonDialog.setPositiveButton("确定");
        commonDialog.show();
    }

    /**
     * 开辟一条子线程下载新版APK
     */
    protected void downLoadApk(final String url) {
        // Download and install run off the calling thread because getFileFromServer does blocking
        // network and file I/O. Any exception, from the download or from installApk, is only
        // printed and installation is skipped.
        new Thread() {
            public void run() {
                try {
                    File file = getFileFromServer(url, APK_FILE_NAME);

                    // Waits two seconds after the download before opening the installer.
                    sleep(2000);
                    installApk(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Returns the saved file, or null after posting SDCARDNOTAVAILABLE when external storage is
     * not mounted. It blocks until the whole body is read, so call it only off the main thread.
     */
    public File getFileFromServer(String path, String filename) throws Exception {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);// 设置超时时间
            // getContentLength returns -1 when the server sends no length; the check below turns
            // that, or 0, into an exception, because the progress math divides by fileSize.
            fileSize = conn.getContentLength();
            InputStream is = conn.getInputStream();
            if (0 >= fileSize) throw new RuntimeException("无法获知文件大小 ");
            if (is == null) throw new RuntimeException("stream is null");
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename);// 存在应用自己的目录（FileProvider 的 pictures 路径），不放公共存储
            // Writes to a fixed file name, so each download replaces the previous APK.
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            downloading = true;
            notifiyProgressbar = true;

            // 开辟一条子线程用来更新进度条
            new Thread() {
                public void run() {
                    while (downloading) {
                        try {
                            sleep(300);
                            notifiyProgressbar =! notifiyProgressbar;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
            try {
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // Published for the handler, which reads it when it handles the next UPDATAPB.
                    downLoadFileSize = total;
                    if (notifiyProgressbar) {
                        notifiyProgressbar = false;
                        // 更新进度条
                        handlerCheckVersion.sendEmptyMessage(UPDATAPB);
                    }
                }
            } finally {
                // A failed read or write also closes the streams and the connection and stops
                // the progress thread.
                fos.close();
                bis.close();
                is.close();
                conn.disconnect();
                downloading = false;
            }
            // Reached only after the loop ends normally; an exception skips this and propagates to
            // the caller after the finally block.
            handlerCheckVersion.sendEmptyMessage(DOWNLOADOVER);
            return file;
        } else {
            handlerCheckVersion.sendEmptyMessage(SDCARDNOTAVAILABLE);
        }
        return null;
    }


    /**
     * 只检查版本，没有新版本时不提示
     */
    public void startCheckVersion() {
        // Starts the check without testing connectivity; results go to the handler as message
        // 65535 or NETUNWELL.
        new CheckVersionNoToastThread().start();
    }

    /**
     * 检查版本，有吐司出现
     */
    public void startCheckVersionProgress() {
        // With no connected network the request is not sent and only the NONETWORK toast is
        // posted.
        if (isConnection(context)) {
            new CheckVersionThread().start();
        } else {// 没有网络连接
            handlerCheckVersion.sendEmptyMessage(NONETWORK);
        }
    }

    /**
     * 启动检测是否更新
     */
    class CheckVersionNoToastThread extends Thread {


        @Override
        public void run() {
            super.run();
            // The server address comes from AppExtend and the request names this app's package, so
            // the reply concerns this app only.
            OkHttpUtils
                    .get()//
                    .url("http://" + AppExtend.getInstance().getUrl() + ":47005/BLL/Ajax/Public/PublicBLL.ajax?action=GetLatestAppVersion")//
                    .addParam("fileextendpackage", AppExtend.getInstance().getPackageName())//
                    .build()//
                    .execute(new Callback<ModelBase<ResultGetVersion>>() {
                        @Override
                        public ModelBase<ResultGetVersion> parseNetworkResponse(Response response, int i) throws Exception {
                            String str = response.body().string();
                            ModelBase<ResultGetVersion> modelBase = new ModelBase<>();
                            try {
                                JSONObject jsonObject = new JSONObject(str);
                                // The reply carries its payload as a JSON string under "KeyValue",
                                // so it is parsed a second time before Gson maps it to
                                // ModelBase<ResultGetVersion>.
                                JSONObject KeyValue = new JSONObject(jsonObject.getString("KeyValue"));
                                Type type = new TypeToken<ModelBase<ResultGetVersion>>(){}.getType();
                                modelBase = (new Gson()).fromJson(KeyValue.toString(), type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A reply that isn't the expected JSON becomes null, which
                                // onResponse reports as NETUNWELL.
                                modelBase = null;
                            }


                            return modelBase;
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e, int i) {

                        }

                        @Override
                        public void onResponse(ModelBase<ResultGetVersion> resultGetVersionModelBase, int i) {
                            // Only the first row is used; a null or empty result is shown to the
                            // user as a slow network.
                            if (resultGetVersionModelBase!=null && resultGetVersionModelBase.getRows().size()>0) {
                                Message msg = new Message();
                                msg.obj = resultGetVersionModelBase.getRows().get(0);
                                msg.what = 65535;
                                handlerCheckVersion.sendMessage(msg);
                            } else {// 没网或网速太慢
                                handlerCheckVersion.sendEmptyMessage(NETUNWELL);
                            }
                        }
                    });
        }
    }


    /**
     * 启动检测是否更新
     */
    class CheckVersionThread extends Thread {
        @Override
        public void run() {
            super.run();
            OkHttpUtils
                    .get()//
                    .url("http://" + AppExtend.getInstance().getUrl() + ":47005/BLL/Ajax/Public/PublicBLL.ajax?action=GetLatestAppVersion")//
                    .addParam("fileextendpackage", AppExtend.getInstance().getPackageName())//
                    .build()//
                    .execute(new Callback<ModelBase<ResultGetVersion>>() {
                        @Override
                        public ModelBase<ResultGetVersion> parseNetworkResponse(Response response, int i) throws Exception {
                            String str = response.body().string();
                            ModelBase<ResultGetVersion> modelBase = new ModelBase<>();
                            try {
                                JSONObject jsonObject = new JSONObject(str);
                                // As in the silent check, the payload under "KeyValue" is itself a
                                // JSON string and is parsed twice.
                                JSONObject KeyValue = new JSONObject(jsonObject.getString("KeyValue"));
                                Type type = new TypeToken<ModelBase<ResultGetVersion>>() {
                                }.getType();
                                modelBase = (new Gson()).fromJson(KeyValue.toString(), type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                modelBase = null;
                            }

                            return modelBase;
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e, int i) {

                        }

                        @Override
                        public void onResponse(ModelBase<ResultGetVersion> resultGetVersionModelBase, int i) {
                            // Any non-empty result goes to the handler; an empty or unparsable one
                            // becomes the NETUNWELL toast.
                            if (resultGetVersionModelBase != null && resultGetVersionModelBase.getRows().size() > 0) {
                                Message msg = new Message();
                                msg.obj = resultGetVersionModelBase.getRows().get(0);
                                msg.what = CHECKVERSIONMSG;
                                handlerCheckVersion.sendMessage(msg);
                            } else {// 没网或网速太慢
                                handlerCheckVersion.sendEmptyMessage(NETUNWELL);
                            }
                        }
                    });
        }
    }

    /**
     * 中心显示toast
     */
    public void showCenterToast(Context context, String str) {
        // Used by the handler for the storage, no-network and slow-network notices; the short
        // toast is moved to the middle of the screen.
        Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
