/*
 * Connects ActivityAlarmRecord to its layout. Each bound field gets the view with the matching id
 * from the source view, and the back view and both panels get click listeners that call
 * onViewClicked. unbind nulls the fields, removes the listeners and drops the target, so a second
 * unbind throws.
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

public class ActivityAlarmRecord_ViewBinding implements Unbinder {
  private ActivityAlarmRecord target;

  private View viewNormalBack;

  private View viewNoData;

  private View viewNetError;

  /**
   * Uses the window's decor view as the source, so the activity's content view must be set before
   * binding.
   */
  public ActivityAlarmRecord_ViewBinding(ActivityAlarmRecord target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAlarmRecord_ViewBinding(final ActivityAlarmRecord target, View source) {
    this.target = target;

    View view;
    // The view is also kept in its own field, so unbind can remove the listener after the
    // activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    viewNormalBack = view;
    // The debouncing listener drops taps that follow too closely on the previous one, so one quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A missing id or a view of another class makes this lookup fail at once instead of leaving
    // the field null.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
    target.ActivityAlarmRecordList = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmRecord_list, "field 'ActivityAlarmRecordList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.Activity_no_data, "field 'ActivityNoData' and method 'onViewClicked'");
    target.ActivityNoData = Utils.castView(view, R.id.Activity_no_data, "field 'ActivityNoData'", LinearLayout.class);
    viewNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Activity_net_error, "field 'ActivityNetError' and method 'onViewClicked'");
    target.ActivityNetError = Utils.castView(view, R.id.Activity_net_error, "field 'ActivityNetError'", LinearLayout.class);
    viewNetError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmRecordTotal = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmRecord_total, "field 'ActivityAlarmRecordTotal'", TextView.class);
    target.ActivityAlarmRecordIsdealTotal = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmRecord_isdeal_total, "field 'ActivityAlarmRecordIsdealTotal'", TextView.class);
    target.ActivityAlarmRecordTop = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmRecord_top, "field 'ActivityAlarmRecordTop'", LinearLayout.class);
    target.ActivityAlarmRecordDealtype = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmRecord_dealtype, "field 'ActivityAlarmRecordDealtype'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityAlarmRecord target = this.target;
    // The target is nulled right after this check, which is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityAlarmRecordList = null;
    target.refreshLayout = null;
    target.ActivityNoData = null;
    target.ActivityNetError = null;
    target.ActivityAlarmRecordTotal = null;
    target.ActivityAlarmRecordIsdealTotal = null;
    target.ActivityAlarmRecordTop = null;
    target.ActivityAlarmRecordDealtype = null;

    // Removing the listeners from the kept views stops them from calling into the activity after
    // unbind.
    viewNormalBack.setOnClickListener(null);
    viewNormalBack = null;
    viewNoData.setOnClickListener(null);
    viewNoData = null;
    viewNetError.setOnClickListener(null);
    viewNetError = null;
  }
}
