/*
 * Drives the settings screen: it fills in the user name, unit and app version from the AppExtend
 * singleton, saves the map-mode checkbox and announces each change on EventBus, and sends taps on
 * the exit, privacy, share and update rows through onViewClicked. onCreateView binds the views
 * before initView reads them, so that order must stay. Logging out asks for confirmation first,
 * clears the session through AppExtend, and then, on a background thread after a one-second pause,
 * calls exit and opens the login activity.
 */
package com.garveno.cwjgjava.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.ActivityLogin;
import com.garveno.cwjgjava.activity.ActivitySecret;
import com.garveno.cwjgjava.base.FragmentBase;
import com.garveno.cwjgjava.event.MapChangeEvent;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.ShareUtils;
import com.garveno.cwjgjava.utils.UpdataAppUtill;
import com.garveno.cwjgjava.widght.CommonDialog;

import org.greenrobot.eventbus.EventBus;

public class FragmentSetting extends FragmentBase {

    /**
     * These fields are set by ButterKnife.bind from the fragment_setting layout, so they are null
     * until onCreateView runs.
     */
    @BindView(R.id.FragmentSetting_feedback)
    RelativeLayout FragmentSettingFeedback;
    @BindView(R.id.FragmentSetting_tv_version)
    TextView FragmentSettingTvVersion;
    @BindView(R.id.FragmentSetting_update)
    RelativeLayout FragmentSettingUpdate;
    @BindView(R.id.FragmentSetting_exit)
    TextView FragmentSettingExit;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.FragmentSetting_name)
    TextView FragmentSettingName;
    @BindView(R.id.FragmentSetting_unit)
    TextView FragmentSettingUnit;
    @BindView(R.id.FragmentSetting_mapChange_CheckBox)
    CheckBox FragmentSettingMapChangeCheckBox;
    @BindView(R.id.FragmentSetting_mapChange)
    RelativeLayout FragmentSettingMapChange;
    @BindView(R.id.FragmentSetting_share)
    RelativeLayout FragmentSettingShare;
    @BindView(R.id.FragmentSetting_secret)
    RelativeLayout FragmentSettingSecret;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // initView reads the bound fields, so binding must come first or initView fails with a
        // NullPointerException.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // TextUtils.isEmpty treats null and "" the same, so either case shows the fixed
        // placeholder text.
        if (!TextUtils.isEmpty(AppExtend.getInstance().getUserName())) {
            FragmentSettingName.setText(AppExtend.getInstance().getUserName());
        } else {
            FragmentSettingName.setText("暂无");
        }

        if (!TextUtils.isEmpty(AppExtend.getInstance().getFullName())) {
            // The unit label always carries its prefix, followed by either the full name or the
            // placeholder.
            FragmentSettingUnit.setText("所属单位：" + AppExtend.getInstance().getFullName());
        } else {
            FragmentSettingUnit.setText("所属单位：暂无");
        }

        // With an empty version name the label keeps its layout text; a version name of "1.2"
        // shows as "V1.2".
        if (!TextUtils.isEmpty(AppExtend.getInstance().getmVersionName())) {
            FragmentSettingTvVersion.setText("V" + AppExtend.getInstance().getmVersionName());
        }

        // The saved state is applied before the listener is attached, so restoring it does not
        // save it again or post an event.
        FragmentSettingMapChangeCheckBox.setChecked(AppExtend.getInstance().getMapModel());
        FragmentSettingMapChangeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches store the new value and then post a MapChangeEvent, so subscribers
                // see the saved value after every toggle.
                if (isChecked) {
                    AppExtend.getInstance().putMapModel(isChecked);
                    EventBus.getDefault().post(new MapChangeEvent());
                } else {
                    AppExtend.getInstance().putMapModel(isChecked);
                    EventBus.getDefault().post(new MapChangeEvent());
                }
            }
        });
    }

    /**
     * One handler serves four row ids; the feedback and map-change rows are bound as fields but
     * get no click handling here.
     */
    @OnClick({R.id.FragmentSetting_exit, R.id.FragmentSetting_secret, R.id
            .FragmentSetting_share, R.id.FragmentSetting_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.FragmentSetting_exit:
                //退出登录
                showAlertDialog();
                break;
            case R.id.FragmentSetting_secret:
                //个人隐私声明
                openActivity(ActivitySecret.class);
                break;
            case R.id.FragmentSetting_share:
                //分享应用
                ShareUtils.shareMsg(getActivity(), "分享给好友", "示例智慧井盖APP下载地址", "示例智慧井盖APP下载地址http://wx.apphost.example:47005/Common/AppDownload.aspx?KEY=" +AppExtend.getInstance().getPackageName(), null);
                break;
            case R.id.FragmentSetting_update:
                //更新应用版本

                if (UtilNet.isConnection()) {
                    new UpdataAppUtill(getActivity()).startCheckVersionProgress();
                } else {
                    showToastShort("网络不可用，请重新设置");
                }

                break;
        }
    }

    public void showAlertDialog() {
        // The listener gets confirm as true for the positive button and false otherwise; the
        // dialog is dismissed on both paths.
        CommonDialog dialog = new CommonDialog(getActivity(), R.style.dialog, "是否退出登录？", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    // clearApp receives the current user and client IDs, which are read before
                    // logOut and clearLoginData are called.
                    AppExtend.getInstance().clearApp(AppExtend.getInstance().getUserID(), AppExtend.getInstance().getClientID());
                    AppExtend.getInstance().logOut();
                    AppExtend.getInstance().clearLoginData();
                    // The thread waits 1000 ms before exit and the login screen; if interrupted,
                    // it prints the stack trace and carries on at once.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            AppExtend.getInstance().exit();
                            openActivity(ActivityLogin.class);
                        }
                    }.start();
                } else {
                    dialog.dismiss();
                }
            }
        });
        // The title and button labels are set before show so the dialog appears with them in
        // place.
        dialog.setTitle("提醒");
        dialog.setNegativeButton("否");
        dialog.setPositiveButton("是");
        dialog.show();
    }
}
