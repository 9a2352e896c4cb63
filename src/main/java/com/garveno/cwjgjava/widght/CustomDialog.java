/*
 * Builds dialogs in two steps: a Builder collects a title, an inflated content view and up to two
 * buttons, then build inflates the frame, inserts the content, wires the buttons and installs the
 * root. The generic build lets subclass builders get their own dialog type back. Each build adds
 * the same content view to a new parent, which Android rejects once it already has one, so a
 * Builder can build only once.
 */
package com.garveno.cwjgjava.widght;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garveno.cwjgjava.R;

/**
 * 自定义内容的弹窗：标题、Builder 给的内容布局、确定和取消按钮
 */
public class CustomDialog extends Dialog {
    /**
     * Root of the built layout, written by Builder.build; package-private so the builder can set
     * it and subclasses such as AlarmDialog can return it.
     */
    View mView;

    public CustomDialog(Context context) {
        super(context, R.style.dialog);
    }

    public static class Builder {
        Context mContext;
        private String mTitle;
        private View mContentView;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setContentView(int layoutResId) {
            // Inflated with no parent, so it has no layout params until build adds it to the
            // content container.
            mContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
            return this;
        }

        public View getContentView() {
            return mContentView;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            return build(new CustomDialog(mContext));
        }

        <D extends CustomDialog> D build(D dialog) {
            // Inflating against a throwaway FrameLayout with attach false keeps the root's layout
            // params from the XML, which setContentView then applies; a null parent would drop
            // them.
            View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom, new FrameLayout(mContext), false);
            ((TextView) root.findViewById(R.id.dialog_custom_title)).setText(mTitle);
            if (mContentView != null) {
                ((ViewGroup) root.findViewById(R.id.dialog_custom_content)).addView(mContentView);
            }
            // A null text hides the button; a text with a null listener shows a button whose taps
            // do nothing.
            button(dialog, (TextView) root.findViewById(R.id.dialog_custom_positive), mPositiveText, mPositiveListener, DialogInterface.BUTTON_POSITIVE);
            button(dialog, (TextView) root.findViewById(R.id.dialog_custom_negative), mNegativeText, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.mView = root;
            dialog.setContentView(root, root.getLayoutParams());
            return dialog;
        }

        private static void button(final Dialog dialog, TextView view, String text, final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setText(text);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Nothing dismisses the dialog here, so the listener must do it if a tap
                        // should close it.
                        listener.onClick(dialog, which);
                    }
                }
            });
        }
    }
}
