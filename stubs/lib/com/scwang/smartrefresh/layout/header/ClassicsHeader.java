// Stand-in for SmartRefreshLayout 1.x ClassicsHeader: a plain text indicator (its text is set by SmartRefreshLayout).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("下拉可以刷新");
    }
}
