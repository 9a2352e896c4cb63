// Stand-in for libzxing's CaptureActivity (the camera scanner is a device): the code is typed and returned as extra "result" with RESULT_OK; back cancels.
package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(p, p, p, p);
        TextView title = new TextView(this);
        title.setText("扫一扫：请输入二维码内容");
        box.addView(title);
        final EditText code = new EditText(this);
        code.setSingleLine();
        box.addView(code);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Even an empty field comes back with RESULT_OK; the libzxing scanner returns only
                // after it has decoded a code.
                setResult(RESULT_OK, new Intent().putExtra("result", code.getText().toString()));
                finish();
            }
        });
        box.addView(ok);
        setContentView(box);
    }
}
