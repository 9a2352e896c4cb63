/*
 * A fixed-layout prompt whose content text is given at construction; callers set the title and
 * button texts afterwards, and both buttons report through one OnCloseListener that receives the
 * dialog and whether the positive button was tapped.
 */
package com.garveno.cwjgjava.widght;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garveno.cwjgjava.R;

/**
 * 通用提示框：标题、内容、确定和取消按钮；没设文字的按钮不显示，关闭由监听者自己做
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private TextView mTitle;
    private TextView mPositive;
    private TextView mNegative;
    private OnCloseListener mListener;

    public CommonDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        mListener = listener;
        setContentView(R.layout.dialog_common);
        mTitle = (TextView) findViewById(R.id.dialog_common_title);
        mPositive = (TextView) findViewById(R.id.dialog_common_positive);
        mNegative = (TextView) findViewById(R.id.dialog_common_negative);
        ((TextView) findViewById(R.id.dialog_common_content)).setText(content);
        mPositive.setOnClickListener(this);
        mNegative.setOnClickListener(this);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setPositiveButton(String text) {
        mPositive.setText(text);
        mPositive.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(String text) {
        mNegative.setText(text);
        mNegative.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // Both buttons share this handler, so confirm is decided by identity with mPositive;
            // with a null listener taps do nothing and the dialog stays open.
            mListener.onClick(this, v == mPositive);
        }
    }

    public interface OnCloseListener {
        /**
         * dialog is this CommonDialog itself, so an implementation can dismiss it directly.
         */
        void onClick(Dialog dialog, boolean confirm);
    }
}
