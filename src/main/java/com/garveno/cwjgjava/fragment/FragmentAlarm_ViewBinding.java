/*
 * Connects FragmentAlarm to its layout. The constructor finds each required view in source by id
 * and casts it into the matching fragment field. For the three tab labels and the two placeholders
 * it also attaches a DebouncingOnClickListener that forwards to onViewClicked. Those five views
 * are kept so unbind can detach their listeners; unbind clears the fragment's fields and those
 * listeners and may be called only once.
 */
package com.garveno.cwjgjava.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentAlarm_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private FragmentAlarm target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewTvAll;

  private View viewTvDeal;

  private View viewTvNotdeal;

  private View viewNoData;

  private View viewNetError;

  public FragmentAlarm_ViewBinding(final FragmentAlarm target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and this description string names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.FragmentAlarm_tv_all, "field 'FragmentAlarmTvAll' and method 'onViewClicked'");
    target.FragmentAlarmTvAll = Utils.castView(view, R.id.FragmentAlarm_tv_all, "field 'FragmentAlarmTvAll'", TextView.class);
    viewTvAll = view;
    // The debouncing listener ignores clicks that follow each other too quickly before handing one
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentAlarm_tv_notdeal, "field 'FragmentAlarmTvNotdeal' and method 'onViewClicked'");
    target.FragmentAlarmTvNotdeal = Utils.castView(view, R.id.FragmentAlarm_tv_notdeal, "field 'FragmentAlarmTvNotdeal'", TextView.class);
    viewTvNotdeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentAlarm_tv_deal, "field 'FragmentAlarmTvDeal' and method 'onViewClicked'");
    target.FragmentAlarmTvDeal = Utils.castView(view, R.id.FragmentAlarm_tv_deal, "field 'FragmentAlarmTvDeal'", TextView.class);
    viewTvDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh layout have no click handler, so they are found and cast in one step
    // and are not kept for unbind.
    target.FragmentAlarmList = Utils.findRequiredViewAsType(source, R.id.FragmentAlarm_list, "field 'FragmentAlarmList'", ListView.class);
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
  }

  @Override
  public void unbind() {
    FragmentAlarm target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the view tree; after this the fragment
    // sees null in each bound field.
    target.FragmentAlarmTvAll = null;
    target.FragmentAlarmTvNotdeal = null;
    target.FragmentAlarmTvDeal = null;
    target.FragmentAlarmList = null;
    target.refreshLayout = null;
    target.ActivityNoData = null;
    target.ActivityNetError = null;

    // Removing the listeners stops the views from holding objects that reference the fragment.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvNotdeal.setOnClickListener(null);
    viewTvNotdeal = null;
    viewTvDeal.setOnClickListener(null);
    viewTvDeal = null;
    viewNoData.setOnClickListener(null);
    viewNoData = null;
    viewNetError.setOnClickListener(null);
    viewNetError = null;
  }
}
