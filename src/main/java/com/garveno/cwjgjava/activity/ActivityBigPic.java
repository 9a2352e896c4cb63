/*
 * Shows the image list from the intent in a Banner and loads each path with Glide, cropped to fill
 * the view. Setup happens once in initView. onStart and onStop then call startAutoPlay and
 * stopAutoPlay on the banner, and the back view closes the screen.
 */
package com.garveno.cwjgjava.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.base.ActivityBase;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the image URLs from the "picUrls" extra in a swipeable banner, opened at the "curr"
 * index. Auto play is off and tapping an image does nothing.
 */
public class ActivityBigPic extends ActivityBase implements OnBannerListener {

    /**
     * Replaced in initView by the list from the intent; the empty list only holds until then.
     */
    private List<String> picUrls = new ArrayList<>();
    @BindView(R.id.ActivityBigPic_banner)
    Banner ActivityBigPicBanner;
    @BindView(R.id.normal_back)
    TextView normalBack;
    @BindView(R.id.normal_title)
    TextView normalTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_pic);
        ButterKnife.bind(this);
        AppExtend.getInstance().addActivity(this);

        initView();
    }

    private void initView() {
        normalTitle.setText("图片");
        Intent intent = getIntent();
        // Null if the caller did not put a "picUrls" extra.
        picUrls = intent.getStringArrayListExtra("picUrls");
        ActivityBigPicBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Loads are bound to this activity through Glide, so they follow its lifecycle.
                // centerCrop fills the ImageView and cuts off whatever does not fit.
                Glide.with(ActivityBigPic.this).load(path)
                        .centerCrop()
                        .into(imageView);
            }
        });

        //设置banner动画效果
        ActivityBigPicBanner.setBannerAnimation(Transformer.Accordion);
        //设置图片集合
        ActivityBigPicBanner.setImages(picUrls);
        //设置banner显示样式
        ActivityBigPicBanner.setBannerStyle(1);
        ActivityBigPicBanner.isAutoPlay(false);
        //设置指示器位置（当banner模式中有指示器时）
        ActivityBigPicBanner.setIndicatorGravity(6);
        ActivityBigPicBanner.setOnBannerListener(this);
        //banner设置方法全部调用完毕时最后调用
        ActivityBigPicBanner.start();
        // A missing "curr" extra opens the image at index 0.
        ActivityBigPicBanner.setCurrentItem(intent.getIntExtra("curr", 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopAutoPlay in onStop, so the banner's play state follows the screen's
        // visibility.
        ActivityBigPicBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityBigPicBanner.stopAutoPlay();
    }

    /**
     * Needed because the activity is registered as the banner listener; a tap on an image has no
     * effect.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    @OnClick(R.id.normal_back)
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler.
        switch (view.getId()) {
            case R.id.normal_back:
                finish();
                break;
        }
    }
}
