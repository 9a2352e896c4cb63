/*
 * Shows a swipeable guide of three images and ends when the last image is tapped. onCreate binds
 * the layout and installs a PagerAdapter that builds one ImageView per entry of mPics as the pager
 * asks for it. Tapping the last page calls goHome, which saves that the first run is over and
 * opens the main screen if the user is signed in, otherwise the login screen. goHome then finishes
 * the guide.
 */
package com.garveno.cwjgjava.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.base.ActivityBase;

/**
 * 引导页：左右滑动浏览，点击最后一页进入；离开时记下首次启动已结束。
 */
public class ActivityGuide extends ActivityBase {
    @BindView(R.id.ActivityGuide_viewpager)
    ViewPager ActivityGuideViewpager;
    /**
     * Page order; the last entry is the page that gets the click listener, so adding or reordering
     * images changes which page ends the guide.
     */
    private final int[] mPics = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppExtend.getInstance().addActivity(this);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        ActivityGuideViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by the ImageView that instantiateItem returns, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(ActivityGuide.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageResource(mPics[position]);
                // Only the last page is clickable; with three images that is position 2.
                if (position == mPics.length - 1) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goHome();
                        }
                    });
                }
                // The view must be attached here, because the pager only tracks the returned
                // object and destroyItem removes that same view.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void goHome() {
        // Writes isFirstIn=false to the private first_pref file; apply updates the in-memory value
        // at once and writes to disk in the background.
        SharedPreferences.Editor editor = getSharedPreferences("first_pref", MODE_PRIVATE).edit();
        editor.putBoolean("isFirstIn", false);
        editor.apply();
        openActivity(AppExtend.getInstance().isSignIn() ? MainActivity.class : ActivityLogin.class);
        // Finishing drops the guide from the back stack, so pressing back on the next screen does
        // not show it again.
        finish();
    }
}
