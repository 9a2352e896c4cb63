// Stand-in for SmartRefreshLayout 1.x MaterialHeader: a spinner in the scheme colour, over an optional curved wave.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.ProgressBar;

public class MaterialHeader extends ProgressBar {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mWave;

    public MaterialHeader(Context context) {
        super(context);
        mPaint.setColor(0x22000000);
    }

    /**
     * Only the first colour is used; the library's header cycles its spinner through all the
     * scheme colours.
     */
    public void setColorSchemeColors(int... colors) {
        setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        mPaint.setColor(colors[0]);
        mPaint.setAlpha(0x40);
        invalidate();
    }

    public void setShowBezierWave(boolean show) {
        mWave = show;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mWave) {
            Path path = new Path();
            path.lineTo(getWidth(), 0);
            path.quadTo(getWidth() / 2f, getHeight(), 0, 0);
            canvas.drawPath(path, mPaint);
        }
        super.onDraw(canvas);
    }
}
