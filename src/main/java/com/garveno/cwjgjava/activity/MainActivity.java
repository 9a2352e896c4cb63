/*
 * Runs the main screen, where a bottom radio group switches five tab fragments inside one
 * container, and the title changes to match. On create it requests permissions, checks for a
 * version update when there is a network, and opens location settings if location is off. It then
 * builds the tabs, the alarm sound, its 10-second timer and a non-exported receiver. Each
 * ACTION_NAME broadcast starts the alarm sound unless one is already running, and it shows or
 * updates a single reused alarm dialog. Every resume posts a token refresh, and a 401 reply clears
 * login state and returns to the login screen. A MapChangeEvent shows or hides the map tab button.
 */
package com.garveno.cwjgjava.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ResultBase;
import com.garveno.cwjgjava.business.BusinessSoundAlarm;
import com.garveno.cwjgjava.event.MapChangeEvent;
import com.garveno.cwjgjava.fragment.FragmentAlarm;
import com.garveno.cwjgjava.fragment.FragmentCover;
import com.garveno.cwjgjava.fragment.FragmentDevice;
import com.garveno.cwjgjava.fragment.FragmentMap;
import com.garveno.cwjgjava.fragment.FragmentSetting;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.utils.PermissionUtils;
import com.garveno.cwjgjava.utils.UpdataAppUtill;
import com.garveno.cwjgjava.widght.AlarmDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ActivityBase {

    @BindView(R.id.ActivityMain_TabContent)
    FrameLayout ActivityMainTabContent;

    @BindView(R.id.ActivityMain_map)
    RadioButton ActivityMainMap;
    @BindView(R.id.ActivityMain_cover)
    RadioButton ActivityMainCover;
    @BindView(R.id.ActivityMain_device)
    RadioButton ActivityMainDevice;
    @BindView(R.id.ActivityMain_alarm)
    RadioButton ActivityMainAlarm;
    @BindView(R.id.ActivityMain_setting)
    RadioButton ActivityMainSetting;
    @BindView(R.id.ActivityMain_radioGroup)
    RadioGroup ActivityMainRadioGroup;

    @BindView(R.id.ActivityMain_title)
    TextView ActivityMainTitle;

    /**
     * Tab fragments are created by select() on first visit and kept afterwards. A null field means
     * that tab has never been opened, and hideFragment relies on that.
     */
    private FragmentMap fragmentMap;
    private FragmentCover fragmentCover;
    private FragmentDevice fragmentDevice;
    private FragmentAlarm fragmentAlarm;
    private FragmentSetting fragmentSetting;

    /**
     * Time of the last back press that showed the exit hint. Its initial value of 0 makes the
     * first press always show the hint.
     */
    private long mLastPressBackTime;
    /**
     * Last tab chosen by a click: 0 map, 1 cover list, 2 device, 3 alarm, 4 setting. initView
     * calls select() directly and does not update it.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same application object's exit() is later called from onBackPressed and from the
        // expired-token path.
        AppExtend.getInstance().addActivity(this);

        setContentView(R.layout.activity_main);
        // Binding must come before EventBus registration and initView, because both onDataSynEvent
        // and initView use the bound buttons and title.
        ButterKnife.bind(this);
        // Unregistered in onDestroy, and onDataSynEvent is delivered on the main thread.
        EventBus.getDefault().register(this);

        // 判断权限
        if (!PermissionUtils.checkPermision(this)) {
            // The outcome arrives in onRequestPermissionsResult, and onCreate continues without
            // waiting for it.
            PermissionUtils.requestPermissions(this);
        }
        if (UtilNet.isConnection()) {
            //如果手机有网络，则检查版本更新
            new UpdataAppUtill(this).startCheckVersion();
        } else {
            showToastShort("网络不可用，请重新设置");
        }
        // The location settings screen opens over this activity, but initView still runs right
        // after, so the tabs are built either way.
        if (!PermissionUtils.isLocationEnabled(this)) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        initView();
    }

    private void initView() {

        // Map mode picks the start tab. When it is on, tab 0 (map) opens. When it is off, tab 1
        // (cover list) opens and the map button is hidden.
        if (AppExtend.getInstance().getMapModel()) {
            select(0);
            ActivityMainMap.setChecked(true);
            ActivityMainMap.setVisibility(View.VISIBLE);
            ActivityMainTitle.setText("井盖地图");
        } else {
            select(1);
            ActivityMainCover.setChecked(true);
            ActivityMainMap.setVisibility(View.GONE);
            ActivityMainTitle.setText("井盖列表");
        }


        // The sound object must exist before any broadcast is handled, because onReceive can call
        // initTimer, which plays it.
        mBusinessSound = new BusinessSoundAlarm(this);
        registerBoradcastReceiver();

        // 报警声播放10秒后停止
        mCountDownTimer = new CountDownTimer(10000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isAlarm = false;
                mBusinessSound.pauseAlarm();
            }
        };

    }

    /**
     * Only ACTION_NAME is accepted, and RECEIVER_NOT_EXPORTED keeps other apps from delivering to
     * it. The receiver is unregistered in onDestroy.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ACTION_NAME);
        // 注册广播
        ContextCompat.registerReceiver(this, mBroadcastReceiver, myIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 广播接收器
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ACTION_NAME)) {
                // While an alarm is running, more broadcasts update the dialog but do not restart
                // the sound or timer. For example, two alarms 3 s apart give one sound that stops
                // 10 s after the first.
                if (!isAlarm) {
                    initTimer();
                }

                // alarm_key arrives as a string and is parsed to an int only when the user taps
                // 立即查看 in the dialog.
                String alarmkey = intent.getStringExtra("alarm_key");
                String content = intent.getStringExtra("content");
                String dateTime = intent.getStringExtra("data_time");
                showAlertDialog(alarmkey, content, dateTime);
            }
        }
    };


    /**
     * Shows tab 0-4 in one transaction. Every created fragment is hidden, then the chosen one is
     * added on its first use or shown otherwise, and its radio button is checked. Any other index
     * just hides them all.
     */
    private void select(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // 隐藏所有Fragment
        hideFragment(transaction);
        switch (index) {
            case 0:
                ActivityMainMap.setChecked(true);
                if (fragmentMap == null) {
                    fragmentMap = new FragmentMap();
                    transaction.add(R.id.ActivityMain_TabContent, fragmentMap);
                } else {
                    transaction.show(fragmentMap);
                }
                break;
            case 1:
                ActivityMainCover.setChecked(true);
                if (fragmentCover == null) {
                    fragmentCover = new FragmentCover();
                    transaction.add(R.id.ActivityMain_TabContent, fragmentCover);
                } else {
                    transaction.show(fragmentCover);
                }
                break;
            case 2:
                ActivityMainDevice.setChecked(true);
                if (fragmentDevice == null) {
                    fragmentDevice = new FragmentDevice();
                    transaction.add(R.id.ActivityMain_TabContent, fragmentDevice);
                } else {
                    transaction.show(fragmentDevice);
                }
                break;
            case 3:
                ActivityMainAlarm.setChecked(true);
                if (fragmentAlarm == null) {
                    fragmentAlarm = new FragmentAlarm();
                    transaction.add(R.id.ActivityMain_TabContent, fragmentAlarm);
                } else {
                    transaction.show(fragmentAlarm);
                }
                break;
            case 4:
                ActivityMainSetting.setChecked(true);
                if (fragmentSetting == null) {
                    fragmentSetting = new FragmentSetting();
                    transaction.add(R.id.ActivityMain_TabContent, fragmentSetting);
                } else {
                    transaction.show(fragmentSetting);
                }
                break;
            default:
                break;
        }
        // commit() queues the transaction, so the fragment change takes effect after this method
        // returns.
        transaction.commit();
    }

    /**
     * Adds a hide step for each tab fragment already created, so only one fragment stays visible
     * after select() adds or shows its choice.
     */
    private void hideFragment(FragmentTransaction transaction) {
        //如果此Fragment不为空，就将它隐藏起来
        if (fragmentMap != null) {
            transaction.hide(fragmentMap);
        }
        if (fragmentCover != null) {
            transaction.hide(fragmentCover);
        }
        if (fragmentDevice != null) {
            transaction.hide(fragmentDevice);
        }
        if (fragmentAlarm != null) {
            transaction.hide(fragmentAlarm);
        }
        if (fragmentSetting != null) {
            transaction.hide(fragmentSetting);
        }
    }

    /**
     * Press twice to quit. A press more than 2000 ms after the recorded time shows the hint and
     * records now, and a press within 2000 ms calls exit(). For example, presses at t=0 and t=1500
     * exit, while presses at t=0 and t=2500 show the hint twice.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - mLastPressBackTime > 2000) {
            showToastShort("再按一次回退键退出程序");
            mLastPressBackTime = System.currentTimeMillis();
        } else {
            AppExtend.getInstance().exit();
        }
    }

    /**
     * Each tab button stores its index, switches the fragment and sets the title. The titles for
     * tabs 0 and 1 match those initView sets at start.
     */
    @OnClick({R.id.ActivityMain_map, R.id.ActivityMain_cover, R.id.ActivityMain_device, R.id.ActivityMain_alarm, R.id.ActivityMain_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ActivityMain_map:
                index = 0;
                select(index);
                ActivityMainTitle.setText("井盖地图");
                break;
            case R.id.ActivityMain_cover:
                index = 1;
                select(index);
                ActivityMainTitle.setText("井盖列表");
                break;
            case R.id.ActivityMain_device:
                index = 2;
                select(index);
                ActivityMainTitle.setText("设备列表");
                break;
            case R.id.ActivityMain_alarm:
                index = 3;
                select(index);
                ActivityMainTitle.setText("告警列表");
                break;
            case R.id.ActivityMain_setting:
                index = 4;
                select(index);
                ActivityMainTitle.setText("设置");
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reads results 0-4 as storage, recording, camera, coarse and fine location, per the
        // inline comments. It counts the denials and shows one toast pointing to the permission
        // settings if any were denied.
        if (requestCode == PermissionUtils.GET_PERMISSION_REQUEST) {

            // Number of denied permissions. For example, camera and fine location denied gives 2,
            // which still produces a single toast.
            int size = 0;
            if (grantResults.length >= 1) {
                // 读写内存权限
                int writeResult = grantResults[0];
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                if (!writeGranted) {
                    size++;
                }
                // 录音权限
                int recordPermissionResult = grantResults[1];
                boolean recordPermissionGranted = recordPermissionResult == PackageManager.PERMISSION_GRANTED;
                if (!recordPermissionGranted) {
                    size++;
                }
                // 相机权限
                int cameraPermissionResult = grantResults[2];
                boolean cameraPermissionGranted = cameraPermissionResult == PackageManager.PERMISSION_GRANTED;
                if (!cameraPermissionGranted) {
                    size++;
                }
                // 模糊定位权限
                int coarseLocation = grantResults[3];
                boolean coarseLocationGranted = coarseLocation == PackageManager.PERMISSION_GRANTED;
                if (!coarseLocationGranted) {
                    size++;
                }

                // 精准定位权限
                int fineLocation = grantResults[4];
                boolean fineLocationGranted = fineLocation == PackageManager.PERMISSION_GRANTED;
                if (!fineLocationGranted) {
                    size++;
                }

                if (size != 0) {
                    Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Any sender that wants this screen to sound an alarm must broadcast with this exact action
     * string.
     */
    public static final String ACTION_NAME = "myBroadcast";
    private CountDownTimer mCountDownTimer;
    /**
     * True from initTimer until the countdown's onFinish, so it is true while the 10-second alarm
     * runs.
     */
    private boolean isAlarm = false;
    private BusinessSoundAlarm mBusinessSound;

    /**
     * Starts the 10 s countdown, marks the alarm active, then plays the sound. onReceive only
     * calls this when isAlarm is false.
     */
    private void initTimer() {
        mCountDownTimer.start();
        isAlarm = true;
        mBusinessSound.playAlarm();
    }

    /**
     * Stops any playing sound, then undoes the receiver and EventBus registrations made during
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBusinessSound != null) {
            mBusinessSound.pauseAlarm();
        }
        unregisterReceiver(mBroadcastReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * One dialog is built on the first alarm and reused afterwards. mAlarmKey always holds the
     * newest key, so the positive button, which is created once, opens the latest alarm.
     */
    private AlarmDialog mAlarmDialog;
    private String mAlarmKey;

    public void showAlertDialog(final String alarmkey, final String dataContent, final String time) {
        // 立即查看 opens the latest alarm
        mAlarmKey = alarmkey;
        // On the reuse path only the message text is replaced, and the dialog is shown again if it
        // was dismissed. The title and buttons stay as first built.
        if (mAlarmDialog != null) {
            //更新
            TextView message = mAlarmDialog.getmView().findViewById(R.id.message);
            message.setText(dataContent);
            if (!mAlarmDialog.isShowing()) {
                mAlarmDialog.show();
            }
        } else {
            AlarmDialog.Builder builder = new AlarmDialog.Builder(this);
            builder.setMessage(dataContent);
            builder.setTitle("报警提醒");
            builder.setPositiveButton("立即查看", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Bundle bundle = new Bundle();
                    // Reads mAlarmKey when the button is clicked rather than capturing alarmkey,
                    // so a dialog updated by later alarms opens the newest one.
                    bundle.putInt("alarm_key", Integer.valueOf(mAlarmKey));
                    openActivity(ActivityAlarmDetail.class, bundle);
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            mAlarmDialog = builder.create();
            Window window = mAlarmDialog.getWindow();
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            window.setDimAmount(0f);

            mAlarmDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token check runs on every resume, including returns from other screens, not only at
        // first start.
        refresh();
    }

    //验证/刷新Token
    private void refresh() {
        if (!UtilNet.isConnection()) {
            showToastShort("网络不可用，请检查网络配置");
            return;
        }
        // POSTs to the refresh URL with the stored access token as a Bearer header.
        // parseNetworkResponse turns the reply into a ResultBase, which is then passed to
        // onResponse.
        OkHttpUtils
                .post()
                .url(UrlUtils.refresh())
                .addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
                .build()
                .execute(new Callback<ResultBase>() {
                    @Override
                    public ResultBase parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is read once as a string and parsed as a JSONObject first, so
                        // malformed JSON is caught here and returns null.
                        String str = response.body().string();
                        ResultBase result = new ResultBase();
                        /**
                         * 解决使用Gson解析JSON字符串时，将null转换成""空字符串
                         */
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
                        try {
                            JSONObject object = new JSONObject(str);
                            Type type = new TypeToken<ResultBase>() {
                            }.getType();
                            // Gson with NullStringToEmptyAdapterFactory maps the JSON onto
                            // ResultBase, and getCode() is then checked in onResponse.
                            result = gson.fromJson(object.toString(), type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return result;
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call request, Response response, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(final ResultBase response, int id) {
                        // A null result comes from a parse failure and is ignored, which leaves
                        // the session unchanged.
                        if (response == null) {
                            return;
                        }
                        // Only code 401 acts. Login state is cleared in this order: clearApp with
                        // the user and client IDs, then logOut, then clearLoginData.
                        if (response.getCode() == 401) {//登录过期，返回登录页面
                            showToastShort("当前账号已过期，请重新登录");
                            AppExtend.getInstance().clearApp(AppExtend.getInstance().getUserID(), AppExtend.getInstance().getClientID());
                            AppExtend.getInstance().logOut();
                            AppExtend.getInstance().clearLoginData();
                            // A separate thread waits 1000 ms after the toast before calling
                            // exit() and opening the login screen.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    AppExtend.getInstance().exit();
                                    openActivity(ActivityLogin.class);
                                }
                            }.start();
                        }
                    }
                });

    }

    /**
     * Called when map mode changes. Only the map button's visibility follows it, and the current
     * tab and title are not switched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MapChangeEvent event) {
        if (AppExtend.getInstance().getMapModel()) {
            ActivityMainMap.setVisibility(View.VISIBLE);
        } else {
            ActivityMainMap.setVisibility(View.GONE);
        }
    }
}
