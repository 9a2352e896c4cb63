// Stand-in for SmartRefreshLayout 1.x SmartRefreshLayout: a pull container around one content view (pull down = refresh, pull up at the end = load more).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final int mSlop, mSize;
    private View mHeader, mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int[] mColors;
    private int mState, mPull;
    private boolean mNoMore;
    private float mDownY, mStartY, mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSize = (int) (60 * getResources().getDisplayMetrics().density);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    /**
     * Only header and footer views that are TextViews take a colour here, as their background; the
     * library passes the colours to any header or footer it holds.
     */
    public void setPrimaryColors(int... colors) {
        mColors = colors;
        paint(mHeader);
        paint(mFooter);
    }

    public void setRefreshHeader(View header) {
        removeView(mHeader);
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, mSize));
        paint(header);
        moveTo(mOffset);
    }

    public void setRefreshFooter(View footer) {
        removeView(mFooter);
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, mSize));
        paint(footer);
        moveTo(mOffset);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                end(REFRESHING);
            }
        }, delayed);
    }

    public void finishLoadMore() {
        end(LOADING);
    }

    /**
     * The success flag is ignored, so a failed load looks like a finished one; the library's
     * footer shows a failed state when it is false.
     */
    public void finishLoadMore(boolean success) {
        end(LOADING);
    }

    public void finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                end(LOADING);
            }
        }, delayed);
    }

    public void setLoadmoreFinished(boolean finished) {
        mNoMore = finished;
        end(LOADING);
        moveTo(mOffset);
    }

    private void end(int state) {
        if (mState == state) {
            mState = IDLE;
            // The views jump straight back to rest here; the library animates the header or footer
            // out of sight.
            moveTo(0);
        }
    }

    private void paint(View v) {
        if (mColors != null && mColors.length > 0 && v instanceof TextView) {
            v.setBackgroundColor(mColors[0]);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != mHeader && v != mFooter) {
                return v;
            }
        }
        return null;
    }

    private void moveTo(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        if (mState == IDLE) {
            text(mHeader, offset >= mSize ? "释放立即刷新" : "下拉可以刷新");
            text(mFooter, mNoMore ? "没有更多数据了" : offset <= -mSize ? "释放立即加载" : "上拉加载更多");
        }
    }

    private static void text(View v, String s) {
        if (v instanceof TextView) {
            ((TextView) v).setText(s);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View c = content();
        if (c != null) {
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(resolveSize(c == null ? 0 : c.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(c == null ? 0 : c.getMeasuredHeight(), heightMeasureSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(mSize, MeasureSpec.EXACTLY);
        mHeader.measure(w, h);
        mFooter.measure(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View c = content();
        if (c != null) {
            c.layout(0, 0, c.getMeasuredWidth(), c.getMeasuredHeight());
        }
        mHeader.layout(0, -mSize, r - l, 0);
        mFooter.layout(0, b - t, r - l, b - t + mSize);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private boolean track(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0 && mState == IDLE) {
                    View c = content();
                    float dy = y - mDownY;
                    if (dy > mSlop && (c == null || !c.canScrollVertically(-1))) {
                        mPull = 1;
                    } else if (dy < -mSlop && (c == null || !c.canScrollVertically(1))) {
                        mPull = -1;
                    }
                    mStartY = y;
                }
                if (mPull != 0) {
                    float d = (y - mStartY) / 2;
                    moveTo(mPull > 0 ? Math.max(d, 0) : Math.min(d, 0));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull != 0) {
                    mPull = 0;
                    release();
                }
                break;
        }
        return mPull != 0;
    }

    /**
     * Loading starts only from a pull past the footer's height; the library by default also starts
     * it when the content scrolls to its end.
     */
    private void release() {
        if (mOffset >= mSize && mRefreshListener != null) {
            mState = REFRESHING;
            moveTo(mSize);
            text(mHeader, "正在刷新...");
            mRefreshListener.onRefresh(this);
        } else if (mOffset <= -mSize && !mNoMore && mLoadMoreListener != null) {
            mState = LOADING;
            moveTo(-mSize);
            text(mFooter, "正在加载...");
            mLoadMoreListener.onLoadMore(this);
        } else {
            moveTo(0);
        }
    }
}
