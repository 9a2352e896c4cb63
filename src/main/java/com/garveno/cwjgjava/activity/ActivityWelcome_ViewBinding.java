/*
 * Binds the welcome screen's required image view into the activity's field, searching the window's
 * decor view when no root is given, and clears that field on unbind, which may run only once.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

public class ActivityWelcome_ViewBinding implements Unbinder {
  private ActivityWelcome target;

  public ActivityWelcome_ViewBinding(ActivityWelcome target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityWelcome_ViewBinding(ActivityWelcome target, View source) {
    this.target = target;

    target.ActivityWelcomeImage = Utils.findRequiredViewAsType(source, R.id.ActivityWelcome_image, "field 'ActivityWelcomeImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityWelcome target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ActivityWelcomeImage = null;
  }
}
