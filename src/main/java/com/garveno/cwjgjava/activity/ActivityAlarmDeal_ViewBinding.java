/*
 * Looks up the alarm-handling screen's views by id, stores them in the activity's fields and sends
 * clicks on the back button, the submit button and the deal-result row to the activity's
 * onViewClicked. The constructor does all lookups and wiring at once. It also keeps its own
 * reference to each clickable view, so unbind can still detach listeners after the activity's
 * fields are cleared. unbind may run once; a second call throws.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.widght.LinearLayoutWidget;

public class ActivityAlarmDeal_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings were already cleared.
   */
  private ActivityAlarmDeal target;

  /**
   * Held separately from the activity field so unbind can remove this view's listener.
   */
  private View viewNormalBack;

  private View viewSubmit;

  private View viewLlDealresult;

  public ActivityAlarmDeal_ViewBinding(ActivityAlarmDeal target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAlarmDeal_ViewBinding(final ActivityAlarmDeal target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method from this string
    // in the message.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    viewNormalBack = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap triggers the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so one handler method can serve all three clickable
        // views.
        target.onViewClicked(v);
      }
    });
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
    target.ActivityALarmDealXcqk = Utils.findRequiredViewAsType(source, R.id.ActivityALarmDeal_xcqk, "field 'ActivityALarmDealXcqk'", EditText.class);
    target.ActivityALarmDealPics = Utils.findRequiredViewAsType(source, R.id.ActivityALarmDeal_pics, "field 'ActivityALarmDealPics'", LinearLayoutWidget.class);
    view = Utils.findRequiredView(source, R.id.ActivityALarmDeal_submit, "field 'ActivityALarmDealSubmit' and method 'onViewClicked'");
    target.ActivityALarmDealSubmit = Utils.castView(view, R.id.ActivityALarmDeal_submit, "field 'ActivityALarmDealSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityALarmDealTvDealresult = Utils.findRequiredViewAsType(source, R.id.ActivityALarmDeal_tv_dealresult, "field 'ActivityALarmDealTvDealresult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ActivityALarmDeal_ll_dealresult, "field 'ActivityALarmDealLlDealresult' and method 'onViewClicked'");
    target.ActivityALarmDealLlDealresult = Utils.castView(view, R.id.ActivityALarmDeal_ll_dealresult, "field 'ActivityALarmDealLlDealresult'", LinearLayout.class);
    viewLlDealresult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityAlarmDeal target = this.target;
    // Fails fast on a second unbind instead of hitting a null view reference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityALarmDealXcqk = null;
    target.ActivityALarmDealPics = null;
    target.ActivityALarmDealSubmit = null;
    target.ActivityALarmDealTvDealresult = null;
    target.ActivityALarmDealLlDealresult = null;
    target.llContent = null;

    // Removing listeners stops these views from holding anonymous listeners that reference the
    // activity.
    viewNormalBack.setOnClickListener(null);
    viewNormalBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLlDealresult.setOnClickListener(null);
    viewLlDealresult = null;
  }
}
