/*
 * Connects MainActivity's annotated fields and click handler to the layout. The constructor finds
 * each view by id, casts it to its field's type and stores it on the target. It gives each of the
 * five tab buttons a DebouncingOnClickListener that forwards to onViewClicked, and it keeps those
 * five views. unbind() nulls every bound field, detaches the kept listeners, and may run only
 * once.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null value means the binding has already been released.
   */
  private MainActivity target;

  private View viewMap;

  private View viewCover;

  private View viewDevice;

  private View viewAlarm;

  private View viewSetting;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, quoting the field and method names, if the id is missing or the view
    // has the wrong type.
    target.ActivityMainTabContent = Utils.findRequiredViewAsType(source, R.id.ActivityMain_TabContent, "field 'ActivityMainTabContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityMain_map, "field 'ActivityMainMap' and method 'onViewClicked'");
    target.ActivityMainMap = Utils.castView(view, R.id.ActivityMain_map, "field 'ActivityMainMap'", RadioButton.class);
    viewMap = view;
    // A rapid repeat click can be dropped by the debouncing listener, so fast taps do not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityMain_cover, "field 'ActivityMainCover' and method 'onViewClicked'");
    target.ActivityMainCover = Utils.castView(view, R.id.ActivityMain_cover, "field 'ActivityMainCover'", RadioButton.class);
    viewCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityMain_device, "field 'ActivityMainDevice' and method 'onViewClicked'");
    target.ActivityMainDevice = Utils.castView(view, R.id.ActivityMain_device, "field 'ActivityMainDevice'", RadioButton.class);
    viewDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityMain_alarm, "field 'ActivityMainAlarm' and method 'onViewClicked'");
    target.ActivityMainAlarm = Utils.castView(view, R.id.ActivityMain_alarm, "field 'ActivityMainAlarm'", RadioButton.class);
    viewAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityMain_setting, "field 'ActivityMainSetting' and method 'onViewClicked'");
    target.ActivityMainSetting = Utils.castView(view, R.id.ActivityMain_setting, "field 'ActivityMainSetting'", RadioButton.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The radio group and title are only looked up and take no listener, so they are not kept for
    // unbind().
    target.ActivityMainRadioGroup = Utils.findRequiredViewAsType(source, R.id.ActivityMain_radioGroup, "field 'ActivityMainRadioGroup'", RadioGroup.class);
    target.ActivityMainTitle = Utils.findRequiredViewAsType(source, R.id.ActivityMain_title, "field 'ActivityMainTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ActivityMainTabContent = null;
    target.ActivityMainMap = null;
    target.ActivityMainCover = null;
    target.ActivityMainDevice = null;
    target.ActivityMainAlarm = null;
    target.ActivityMainSetting = null;
    target.ActivityMainRadioGroup = null;
    target.ActivityMainTitle = null;

    // Detaching the listeners stops the kept views from holding a reference to the activity
    // through them.
    viewMap.setOnClickListener(null);
    viewMap = null;
    viewCover.setOnClickListener(null);
    viewCover = null;
    viewDevice.setOnClickListener(null);
    viewDevice = null;
    viewAlarm.setOnClickListener(null);
    viewAlarm = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
