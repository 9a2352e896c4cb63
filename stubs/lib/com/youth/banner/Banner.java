// Stand-in for Banner (com.youth.banner): a swipeable ViewPager of the images, each filled through the ImageLoader, with a dot indicator (style 1; gravity 5/6/7 = left/centre/right) and auto play.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY = 3000;
    private final ViewPager mPager;
    private final LinearLayout mDots;
    private List<?> mImages = new ArrayList<>();
    private ImageLoader mLoader;
    private OnBannerListener mListener;
    private boolean mAutoPlay = true;
    private int mStyle, mGravity;
    /**
     * The timer keeps running while the user touches the pager; Banner pauses auto play on touch
     * down and resumes it on release.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                // After the last page this scrolls back to page 0, whereas Banner loops forward
                // without jumping back.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
            }
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        addView(mDots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dots(position);
            }
        });
    }

    public void setImageLoader(ImageLoader loader) {
        mLoader = loader;
    }

    public void setBannerAnimation(ViewPager.PageTransformer transformer) {
        mPager.setPageTransformer(true, transformer);
    }

    public void setImages(List<?> images) {
        mImages = images == null ? new ArrayList<>() : images;
    }

    public void setBannerStyle(int style) {
        mStyle = style;
    }

    public void isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setIndicatorGravity(int gravity) {
        mGravity = gravity;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }

    public void start() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(iv);
                if (mLoader != null) {
                    mLoader.displayImage(getContext(), mImages.get(position), iv);
                }
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mDots.removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        // Only style 1 draws dots; any other style leaves the indicator empty, whereas Banner also
        // offers number and title indicator styles.
        for (int i = 0; mStyle == 1 && i < mImages.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFFFFFFF);
            View v = new View(getContext());
            v.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            mDots.addView(v, lp);
        }
        ((LayoutParams) mDots.getLayoutParams()).gravity = Gravity.BOTTOM
                | (mGravity == 5 ? Gravity.LEFT : mGravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        mDots.requestLayout();
        dots(mPager.getCurrentItem());
        startAutoPlay();
    }

    public void setCurrentItem(int item) {
        mPager.setCurrentItem(item, false);
    }

    public void startAutoPlay() {
        removeCallbacks(mTick);
        if (mAutoPlay) {
            postDelayed(mTick, DELAY);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(mTick);
    }

    private void dots(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            mDots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }
}
