package com.garveno.cwjgjava.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子控件按顺序从左到右排列，一行放不下就换行，行内和行间留出设定的间距
 */
public class LinearLayoutWidget extends ViewGroup {
    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    /**
     * Right edge of the widest row from the last flow pass, without padding; onMeasure adds the
     * padding back.
     */
    private int mContentWidth;

    public LinearLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void seHorizontalSpacing(int spacing) {
        mHorizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        mVerticalSpacing = spacing;
        requestLayout();
    }

    /**
     * Children must be measured before flow runs, since it reads their measured sizes, and
     * onLayout relies on this pass having happened.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        // With no width limit every child stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - padH;
        int height = flow(maxWidth, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(mContentWidth + padH, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * 逐个排放子控件，返回内容高度；layout 为 true 时摆放到位
     */
    private int flow(int maxWidth, boolean layout) {
        int x = 0, y = 0, rowHeight = 0, right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x > 0 lets a child wider than the row sit alone rather than leaving an empty row;
            // with maxWidth 100, spacing 10 and widths 40, 40, 40, x goes 0, 50, 100, and 100 + 40
            // > 100 wraps the third child.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + mVerticalSpacing;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x, top = getPaddingTop() + y;
                child.layout(left, top, left + w, top + h);
            }
            right = Math.max(right, x + w);
            rowHeight = Math.max(rowHeight, h);
            x += w + mHorizontalSpacing;
        }
        mContentWidth = right;
        return y + rowHeight;
    }
}
