/*
 * Binds the activity's fields to views found by id under a root view and routes taps on the back
 * button, the no-data panel and the net-error panel to onViewClicked through debouncing listeners.
 * Binding must run after the layout is set, because every lookup is required and a missing id
 * fails. unbind reverses the binding once, nulling the activity's fields and detaching the three
 * listeners.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCoverHisPic_ViewBinding implements Unbinder {
  private ActivityCoverHisPic target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View normalBackView;

  private View noDataView;

  private View netErrorView;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole content set by
   * setContentView.
   */
  public ActivityCoverHisPic_ViewBinding(ActivityCoverHisPic target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCoverHisPic_ViewBinding(final ActivityCoverHisPic target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so it appears in the failure message if
    // the id is missing or has the wrong type.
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
    target.ActivityCoverHisPicList = Utils.findRequiredViewAsType(source, R.id.ActivityCoverHisPic_list, "field 'ActivityCoverHisPicList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.Activity_no_data, "field 'ActivityNoData' and method 'onViewClicked'");
    target.ActivityNoData = Utils.castView(view, R.id.Activity_no_data, "field 'ActivityNoData'", LinearLayout.class);
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Activity_net_error, "field 'ActivityNetError' and method 'onViewClicked'");
    target.ActivityNetError = Utils.castView(view, R.id.Activity_net_error, "field 'ActivityNetError'", LinearLayout.class);
    netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverHisPicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ActivityCoverHisPic_refreshLayout, "field 'ActivityCoverHisPicRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityCoverHisPic target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityCoverHisPicList = null;
    target.ActivityNoData = null;
    target.ActivityNetError = null;
    target.ActivityCoverHisPicRefreshLayout = null;

    normalBackView.setOnClickListener(null);
    normalBackView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
  }
}
