/*
 * Binds the record-entry screen's seven views from a root view into ActivityXcyh fields. The back
 * button, the submit button and the type text are also wired to onViewClicked through debounced
 * listeners. Those three clickable views are held here so unbind can remove their listeners after
 * nulling the activity's fields.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.widght.LinearLayoutWidget;

/**
 * Required lookups, debounced clicks and a single unbind.
 */
public class ActivityXcyh_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by the first unbind, which uses it to reject any repeat call.
   */
  private ActivityXcyh target;

  private View normalBackView;
  private View submitView;
  private View tvTypeView;

  public ActivityXcyh_ViewBinding(ActivityXcyh target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * final so the anonymous listeners below can capture the activity they forward clicks to.
   */
  public ActivityXcyh_ViewBinding(final ActivityXcyh target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    normalBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
    target.ActivityXcyhCzqk = Utils.findRequiredViewAsType(source, R.id.ActivityXcyh_czqk, "field 'ActivityXcyhCzqk'", EditText.class);
    // The cast to LinearLayoutWidget is checked at bind time, so a different view type under this
    // id fails immediately.
    target.ActivityALarmDealPics = Utils.findRequiredViewAsType(source, R.id.ActivityALarmDeal_pics, "field 'ActivityALarmDealPics'", LinearLayoutWidget.class);
    view = Utils.findRequiredView(source, R.id.ActivityXcyh_submit, "field 'ActivityXcyhSubmit' and method 'onViewClicked'");
    target.ActivityXcyhSubmit = Utils.castView(view, R.id.ActivityXcyh_submit, "field 'ActivityXcyhSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The type text is both a field and a click target, so it uses the same lookup, cast and store
    // steps as back and submit.
    view = Utils.findRequiredView(source, R.id.ActivityXcyh_tv_type, "field 'ActivityXcyhTvType' and method 'onViewClicked'");
    target.ActivityXcyhTvType = Utils.castView(view, R.id.ActivityXcyh_tv_type, "field 'ActivityXcyhTvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityXcyh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityXcyhCzqk = null;
    target.ActivityALarmDealPics = null;
    target.ActivityXcyhSubmit = null;
    target.ActivityXcyhTvType = null;
    target.llContent = null;

    // Listeners are detached after the fields are nulled, so no view keeps a path back to the
    // activity.
    normalBackView.setOnClickListener(null);
    normalBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
