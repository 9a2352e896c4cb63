/*
 * Binds ActivityGuide's single ViewPager from its layout into the activity field and clears it on
 * unbind.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

public class ActivityGuide_ViewBinding implements Unbinder {
  private ActivityGuide target;

  /**
   * Searches the window's decor view, so the content layout must be set first.
   */
  public ActivityGuide_ViewBinding(ActivityGuide target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityGuide_ViewBinding(ActivityGuide target, View source) {
    this.target = target;

    target.ActivityGuideViewpager = Utils.findRequiredViewAsType(source, R.id.ActivityGuide_viewpager, "field 'ActivityGuideViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityGuide target = this.target;
    // A second unbind throws, since the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ActivityGuideViewpager = null;
  }
}
