/*
 * A CustomDialog whose middle is the alarm layout: the Builder inflates it at construction so
 * setMessage can fill the message view before create(), and getmView exposes the finished root for
 * callers that need other views in it.
 */
package com.garveno.cwjgjava.widght;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garveno.cwjgjava.R;

/**
 * 报警弹窗：标题、报警内容（id 为 message）、查看和知道了按钮
 */
public class AlarmDialog extends CustomDialog {

    public AlarmDialog(Context context) {
        super(context);
    }

    public View getmView() {
        return mView;
    }

    public static class Builder extends CustomDialog.Builder {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_alarm);
        }

        public Builder setMessage(String message) {
            ((TextView) getContentView().findViewById(R.id.message)).setText(message);
            return this;
        }

        @Override
        public AlarmDialog create() {
            return build(new AlarmDialog(mContext));
        }
    }
}
