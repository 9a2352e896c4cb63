/*
 * Binds ActivityBigPic's banner, back and title fields to their views by id. Taps on the back view
 * go to onViewClicked through a debouncing listener. unbind clears the fields and the listener and
 * throws if called a second time.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;
import com.youth.banner.Banner;

public class ActivityBigPic_ViewBinding implements Unbinder {
  private ActivityBigPic target;

  private View viewNormalBack;

  /**
   * Looks the views up in the window's decor view, so the layout must already be set.
   */
  public ActivityBigPic_ViewBinding(ActivityBigPic target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityBigPic_ViewBinding(final ActivityBigPic target, View source) {
    this.target = target;

    View view;
    target.ActivityBigPicBanner = Utils.findRequiredViewAsType(source, R.id.ActivityBigPic_banner, "field 'ActivityBigPicBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    // Kept so unbind can remove the click listener.
    viewNormalBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityBigPic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ActivityBigPicBanner = null;
    target.normalBack = null;
    target.normalTitle = null;

    viewNormalBack.setOnClickListener(null);
    viewNormalBack = null;
  }
}
