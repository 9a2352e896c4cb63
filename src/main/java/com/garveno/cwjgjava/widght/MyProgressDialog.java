/*
 * Builds, but does not show, a loading dialog with the given text in the app's dialog style; the
 * flags decide whether back and outside taps cancel it, and the caller shows and dismisses it.
 */
package com.garveno.cwjgjava.widght;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garveno.cwjgjava.R;

/**
 * 加载中的小弹窗：转圈加提示文字
 */
public class MyProgressDialog {

    public static Dialog creatDialog(Context context, String msg, boolean cancelable, boolean cancelOnTouchOutside) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        ((TextView) view.findViewById(R.id.dialog_progress_text)).setText(msg);
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }
}
