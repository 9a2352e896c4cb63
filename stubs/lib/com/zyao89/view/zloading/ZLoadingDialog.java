// Stand-in for ZLoadingDialog (com.zyao89.view.zloading): one dialog window with a spinner and the hint text.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context mContext;
    private Dialog mDialog;
    private int mColor = Color.GRAY, mTextColor = Color.GRAY, mBackground = Color.WHITE;
    private float mTextSize = 16;
    private String mText;

    public ZLoadingDialog(Context context) {
        mContext = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mText = text;
        return this;
    }

    public ZLoadingDialog setHintTextSize(float size) {
        mTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        mTextColor = color;
        return this;
    }

    /**
     * The value is ignored, so the spinner keeps its default speed; ZLoadingDialog uses it to
     * scale the animation's duration.
     */
    public ZLoadingDialog setDurationTime(double percent) {
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        mBackground = color;
        return this;
    }

    public void show() {
        if (mDialog == null) {
            float dp = mContext.getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding((int) (24 * dp), (int) (20 * dp), (int) (24 * dp), (int) (20 * dp));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(mBackground);
            bg.setCornerRadius(8 * dp);
            box.setBackground(bg);
            ProgressBar bar = new ProgressBar(mContext);
            bar.setIndeterminateTintList(ColorStateList.valueOf(mColor));
            box.addView(bar);
            TextView hint = new TextView(mContext);
            hint.setText(mText);
            hint.setTextColor(mTextColor);
            hint.setTextSize(mTextSize);
            box.addView(hint);
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(box);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
