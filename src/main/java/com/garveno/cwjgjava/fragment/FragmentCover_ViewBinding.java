/*
 * Binds the fields of a FragmentCover to views found in an inflated layout, and sends clicks on
 * eight of those views to the single target.onViewClicked handler. The constructor looks up each
 * view by resource id, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener. unbind
 * reverses this: it clears the target's fields, detaches the listeners from the kept views and
 * drops them, and it throws if called a second time.
 */
package com.garveno.cwjgjava.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding made in the constructor
 * with one call.
 */
public class FragmentCover_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * released.
   */
  private FragmentCover target;

  /**
   * The clickable views are stored here as well as on the target, so unbind can still reach them
   * to remove listeners after the target's fields have been nulled.
   */
  private View viewLlType;

  private View viewAddCover;

  private View viewNoData;

  private View viewNetError;

  private View viewIvGomap;

  private View viewLlCondition;

  private View viewLlCovertype;

  private View viewLlArea;

  /**
   * source is the root view that is searched; each required lookup fails with an exception naming
   * the quoted field if the id is absent or the view has the wrong type.
   */
  public FragmentCover_ViewBinding(final FragmentCover target, View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable view, because the uncast view is needed both for
    // the cast and for setting the listener.
    View view;
    target.FragmentCoverTvType = Utils.findRequiredViewAsType(source, R.id.FragmentCover_tv_type, "field 'FragmentCoverTvType'", TextView.class);
    target.FragmentCoverIvArrow = Utils.findRequiredViewAsType(source, R.id.FragmentCover_iv_arrow, "field 'FragmentCoverIvArrow'", ImageView.class);
    // The view is found and cast in two steps, unlike plain fields, so the same View can be saved
    // in viewLlType and given a listener.
    view = Utils.findRequiredView(source, R.id.FragmentCover_ll_type, "field 'FragmentCoverLlType' and method 'onViewClicked'");
    target.FragmentCoverLlType = Utils.castView(view, R.id.FragmentCover_ll_type, "field 'FragmentCoverLlType'", LinearLayout.class);
    viewLlType = view;
    // The anonymous listener captures target through the final parameter and passes the clicked
    // view, so the one shared handler can tell the eight sources apart; the debouncing base class
    // suppresses a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentCoverEdKey = Utils.findRequiredViewAsType(source, R.id.FragmentCover_ed_key, "field 'FragmentCoverEdKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.FragmentCover_add_cover, "field 'FragmentCoverAddCover' and method 'onViewClicked'");
    target.FragmentCoverAddCover = Utils.castView(view, R.id.FragmentCover_add_cover, "field 'FragmentCoverAddCover'", TextView.class);
    viewAddCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentCoverList = Utils.findRequiredViewAsType(source, R.id.FragmentCover_list, "field 'FragmentCoverList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The no-data and network-error panels are clickable too and feed the same handler as the
    // filter and action views.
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
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Same find, cast, keep and listen sequence as above, used for each remaining clickable view.
    view = Utils.findRequiredView(source, R.id.FragmentCover_iv_gomap, "field 'FragmentCoverIvGomap' and method 'onViewClicked'");
    target.FragmentCoverIvGomap = Utils.castView(view, R.id.FragmentCover_iv_gomap, "field 'FragmentCoverIvGomap'", ImageView.class);
    viewIvGomap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentCoverTvCondition = Utils.findRequiredViewAsType(source, R.id.FragmentCover_tv_condition, "field 'FragmentCoverTvCondition'", TextView.class);
    target.FragmentCoverIvConditionArrow = Utils.findRequiredViewAsType(source, R.id.FragmentCover_iv_condition_arrow, "field 'FragmentCoverIvConditionArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.FragmentCover_ll_condition, "field 'FragmentCoverLlCondition' and method 'onViewClicked'");
    target.FragmentCoverLlCondition = Utils.castView(view, R.id.FragmentCover_ll_condition, "field 'FragmentCoverLlCondition'", LinearLayout.class);
    viewLlCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentCoverTvCovertype = Utils.findRequiredViewAsType(source, R.id.FragmentCover_tv_covertype, "field 'FragmentCoverTvCovertype'", TextView.class);
    target.FragmentCoverIvCovertypeArrow = Utils.findRequiredViewAsType(source, R.id.FragmentCover_iv_covertype_arrow, "field 'FragmentCoverIvCovertypeArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.FragmentCover_ll_covertype, "field 'FragmentCoverLlCovertype' and method 'onViewClicked'");
    target.FragmentCoverLlCovertype = Utils.castView(view, R.id.FragmentCover_ll_covertype, "field 'FragmentCoverLlCovertype'", LinearLayout.class);
    viewLlCovertype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentCoverTvArea = Utils.findRequiredViewAsType(source, R.id.FragmentCover_tv_area, "field 'FragmentCoverTvArea'", TextView.class);
    target.FragmentCoverIvAreaArrow = Utils.findRequiredViewAsType(source, R.id.FragmentCover_iv_area_arrow, "field 'FragmentCoverIvAreaArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.FragmentCover_ll_area, "field 'FragmentCoverLlArea' and method 'onViewClicked'");
    target.FragmentCoverLlArea = Utils.castView(view, R.id.FragmentCover_ll_area, "field 'FragmentCoverLlArea'", LinearLayout.class);
    viewLlArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once, after construction; afterwards the target's bound fields are null and
   * must not be used.
   */
  @Override
  public void unbind() {
    FragmentCover target = this.target;
    // A second call finds target already null and throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call hits the check above.
    this.target = null;

    // Nulling each bound field means the fragment no longer holds references to views from this
    // layout.
    target.FragmentCoverTvType = null;
    target.FragmentCoverIvArrow = null;
    target.FragmentCoverLlType = null;
    target.FragmentCoverEdKey = null;
    target.FragmentCoverAddCover = null;
    target.FragmentCoverList = null;
    target.refreshLayout = null;
    target.ActivityNoData = null;
    target.ActivityNetError = null;
    target.llTop = null;
    target.FragmentCoverIvGomap = null;
    target.FragmentCoverTvCondition = null;
    target.FragmentCoverIvConditionArrow = null;
    target.FragmentCoverLlCondition = null;
    target.FragmentCoverTvCovertype = null;
    target.FragmentCoverIvCovertypeArrow = null;
    target.FragmentCoverLlCovertype = null;
    target.FragmentCoverTvArea = null;
    target.FragmentCoverIvAreaArrow = null;
    target.FragmentCoverLlArea = null;

    // Removing each listener breaks the view-to-target link held by the anonymous class, and then
    // the kept reference is dropped; this relies on the constructor having set all eight,
    // otherwise the call would fail on null.
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewAddCover.setOnClickListener(null);
    viewAddCover = null;
    viewNoData.setOnClickListener(null);
    viewNoData = null;
    viewNetError.setOnClickListener(null);
    viewNetError = null;
    viewIvGomap.setOnClickListener(null);
    viewIvGomap = null;
    viewLlCondition.setOnClickListener(null);
    viewLlCondition = null;
    viewLlCovertype.setOnClickListener(null);
    viewLlCovertype = null;
    viewLlArea.setOnClickListener(null);
    viewLlArea = null;
  }
}
