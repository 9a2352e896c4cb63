/*
 * Looks up the list screen's eight views in a root view and writes them into the activity's
 * fields. Butter Knife's required lookups fail at bind time if any id is missing or holds the
 * wrong view type. Four of the views, back, no-data, net-error and add, also get debounced click
 * listeners that all forward to onViewClicked. Those four are kept so unbind can detach their
 * listeners after nulling every field.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityXcyhList_ViewBinding implements Unbinder {
  private ActivityXcyhList target;

  /**
   * These four fields exist only so unbind can remove the click listeners these views hold.
   */
  private View normalBackView;
  private View noDataView;
  private View netErrorView;
  private View addView;

  public ActivityXcyhList_ViewBinding(ActivityXcyhList target) {
    // With no root given, the lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it and call the activity directly.
   */
  public ActivityXcyhList_ViewBinding(final ActivityXcyhList target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here so one view object serves both the field and the click
    // listener.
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
    target.ActivityXcyhListList = Utils.findRequiredViewAsType(source, R.id.ActivityXcyhList_list, "field 'ActivityXcyhListList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    view = Utils.findRequiredView(source, R.id.ActivityXcyhList_add, "field 'ActivityXcyhListAdd' and method 'onViewClicked'");
    target.ActivityXcyhListAdd = Utils.castView(view, R.id.ActivityXcyhList_add, "field 'ActivityXcyhListAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityXcyhListContent = Utils.findRequiredViewAsType(source, R.id.ActivityXcyhList_content, "field 'ActivityXcyhListContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityXcyhList target = this.target;
    // Makes unbind a once-only call: a second call throws, because target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityXcyhListList = null;
    target.refreshLayout = null;
    target.ActivityNoData = null;
    target.ActivityNetError = null;
    target.ActivityXcyhListAdd = null;
    target.ActivityXcyhListContent = null;

    // Removing the listeners drops the views' references, held through the anonymous listeners, to
    // the activity.
    normalBackView.setOnClickListener(null);
    normalBackView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
    netErrorView.setOnClickListener(null);
    netErrorView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
