/*
 * Decides where the app goes at launch. splash reads the isFirstIn flag from the first_pref
 * preferences, which defaults to true. When the flag is set, a non-cancelable dialog asks for
 * consent to the privacy policy. Otherwise the activity opens MainActivity when AppExtend reports
 * a signed-in user, or ActivityLogin when not, and finishes itself in both cases. In the dialog,
 * agreeing opens ActivityGuide and disagreeing calls AppExtend's exit.
 */
package com.garveno.cwjgjava.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.base.ActivityBase;

public class ActivityWelcome  extends ActivityBase {
    private final static String SHAREDPREFERENCES_NAME = "first_pref";

    @BindView(R.id.ActivityWelcome_image)
    ImageView ActivityWelcomeImage;
    private Dialog dialog;

    /**
     * 记录是否第一次进入
     */
    boolean isFirstIn = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        splash();
    }

    protected void splash() {
        SharedPreferences preferences = getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        // With no stored value, as on a fresh install or after app data is cleared, the default
        // true sends the user to the consent dialog.
        isFirstIn = preferences.getBoolean("isFirstIn", true);
        preferences.getInt("versionCode", 0);
        if (isFirstIn) {
            showSecretDialog();
        } else {
            if (AppExtend.getInstance().isSignIn()){
                openActivity(MainActivity.class);
                finish();
            }else {
                openActivity(ActivityLogin.class);
                finish();
            }
        }
    }

    private void showSecretDialog() {
        //创建对话框
        dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when first shown and would overwrite any content set earlier.
        dialog.show();
//        设置对话框的点击事件不会消失
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null){
            return;
        }
//        设置对话框的显示xml文件
        window.setContentView(R.layout.dialog_secret_layout);
//        设置对话框的布局显示位置
        window.setGravity(Gravity.CENTER);
//        设置window背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
//        设置页面的显示大小
        WindowManager.LayoutParams lp = window.getAttributes();
//        设置宽始终充满屏幕
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
//        设置背后变暗
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
//        设置背后变暗的程度
        lp.dimAmount = 0.5f ;

		// The width, dim flag and dim amount take effect only once the changed attributes are
		// applied to the window.
		window. setAttributes(lp);
		TextView content = window.findViewById(R.id.content);
		TextView unsure = window.findViewById(R.id.unsure);
		TextView sure = window. findViewById(R.id.sure);
		unsure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppExtend.getInstance().exit();
				dialog.cancel();
			}
		});
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openActivity(ActivityGuide.class);
				finish();
				dialog.cancel();
			}
		});

		content.setText("为了保障您的合法权益，在进入下一步之前，请阅读并同意智慧井盖《隐私政策》");
		SpannableStringBuilder style = new SpannableStringBuilder();
		// Offsets 30 to 36 cover the last six characters of this 36-character text, the bracketed
		// policy title, so only that part opens ActivitySecret when tapped.
		style.append("为了保障您的合法权益，在进入下一步之前，请阅读并同意智慧井盖《隐私政策》");
		// 《隐私政策》部分可点击
		style.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View view) {
				openActivity(ActivitySecret.class);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// Keeps the default link styling but drops the underline.
				super.updateDrawState(ds); ds.setUnderlineText(false);
			}
		}, 30, 36, 0);

		// A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
		content.setMovementMethod(LinkMovementMethod.getInstance());
		content.setText(style, TextView.BufferType.SPANNABLE);

	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
