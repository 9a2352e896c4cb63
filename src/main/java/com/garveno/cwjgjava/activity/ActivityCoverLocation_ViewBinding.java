/*
 * Connects an activity's layout to its view fields and click handling: each required view is
 * looked up by id in a root view, checked against its expected widget class, and stored on the
 * activity. Seventeen of the views also get a click listener that forwards to the activity's
 * single onViewClicked method, and each of those views is also kept in a field of this binder.
 * Binding happens once, in the two-argument constructor, and must follow the moment the layout is
 * inflated. unbind undoes it once by clearing the activity's fields and detaching every listener;
 * a second unbind throws.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.widght.MultiListView;

/**
 * Implements Unbinder so the owning activity can keep the returned object and release every
 * reference with one unbind call, typically when it is destroyed.
 */
public class ActivityCoverLocation_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that bindings
   * were already cleared.
   */
  private ActivityCoverLocation target;

  /**
   * This field and the sixteen that follow hold only the clickable views, untyped, because unbind
   * needs them just to detach listeners after the activity's typed fields have been nulled.
   */
  private View viewNormalBack;

  private View viewOpen;

  private View viewNavigate;

  private View viewIvCoverpic;

  private View viewIvGjtpic;

  private View viewIvMppic;

  private View viewIvQjpic;

  private View viewIvSbpic;

  private View viewRlBind;

  private View viewRlStop;

  private View viewRlDetail;

  private View viewRlDealalarm;

  private View viewRlAlarmhis;

  /**
   * These four hold the clickable images of the east, south, west and north section pictures,
   * bound near the end of the constructor.
   */
  private View viewIvSectionEastPic;

  private View viewIvSectionSouthPic;

  private View viewIvSectionWestPic;

  private View viewIvSectionNorthPic;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view; otherwise the first lookup finds nothing and throws.
   */
  public ActivityCoverLocation_ViewBinding(ActivityCoverLocation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly and in order; the first missing or wrongly typed view throws,
   * leaving the fields assigned before it set and the rest null, with no listeners detached.
   */
  public ActivityCoverLocation_ViewBinding(final ActivityCoverLocation target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be cast into the activity's typed
    // field and also kept in the untyped field used by unbind.
    View view;
    // Throws IllegalStateException when the id is absent from source; the description string names
    // the field and method, so the message shows which binding failed, for example a layout
    // without normal_back fails here before anything else is bound.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    // Throws if the found view is not a TextView, so a layout that changes the widget class fails
    // at bind time rather than with a cast error later.
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    viewNormalBack = view;
    // The debouncing listener uses a flag shared by all such listeners and re-enables it on a post
    // to the main thread, so a second click on any bound view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Captures the final constructor parameter rather than this.target, so this listener keeps
        // the activity reachable until unbind detaches it, even after the field is nulled.
        target.onViewClicked(v);
      }
    });
    // Lookup and type check combined in one call for views that are only displayed; no listener
    // and no extra field are kept for these.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_open, "field 'ActivityCoverLocationOpen' and method 'onViewClicked'");
    target.ActivityCoverLocationOpen = Utils.castView(view, R.id.ActivityCoverLocation_open, "field 'ActivityCoverLocationOpen'", ImageView.class);
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverLocationCoverno = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_coverno, "field 'ActivityCoverLocationCoverno'", TextView.class);
    target.ActivityCoverLocationCovertype = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_covertype, "field 'ActivityCoverLocationCovertype'", TextView.class);
    // The device list is bound only as a MultiListView; nothing here attaches an adapter or item
    // listener to it.
    target.ActivityCoverLocationDevicelist = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_devicelist, "field 'ActivityCoverLocationDevicelist'", MultiListView.class);
    target.ActivityCoverLocationIvline = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ivline, "field 'ActivityCoverLocationIvline'", ImageView.class);
    target.ActivityCoverLocationAddr = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_addr, "field 'ActivityCoverLocationAddr'", TextView.class);
    target.ActivityCoverLocationUnit = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_unit, "field 'ActivityCoverLocationUnit'", TextView.class);
    target.ActivityCoverLocationAddtime = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_addtime, "field 'ActivityCoverLocationAddtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_navigate, "field 'ActivityCoverLocationNavigate' and method 'onViewClicked'");
    target.ActivityCoverLocationNavigate = Utils.castView(view, R.id.ActivityCoverLocation_navigate, "field 'ActivityCoverLocationNavigate'", ImageView.class);
    viewNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the picture slots come in pairs: the ImageView is clickable and routed to
    // onViewClicked, while the LinearLayout bound right after it only gets a field.
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_iv_coverpic, "field 'ActivityCoverLocationIvCoverpic' and method 'onViewClicked'");
    target.ActivityCoverLocationIvCoverpic = Utils.castView(view, R.id.ActivityCoverLocation_iv_coverpic, "field 'ActivityCoverLocationIvCoverpic'", ImageView.class);
    viewIvCoverpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container for the cover picture; it has no listener, so taps outside the image inside it do
    // not reach onViewClicked.
    target.ActivityCoverLocationLlCoverpic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_coverpic, "field 'ActivityCoverLocationLlCoverpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_iv_gjtpic, "field 'ActivityCoverLocationIvGjtpic' and method 'onViewClicked'");
    target.ActivityCoverLocationIvGjtpic = Utils.castView(view, R.id.ActivityCoverLocation_iv_gjtpic, "field 'ActivityCoverLocationIvGjtpic'", ImageView.class);
    viewIvGjtpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverLocationLlGjtpic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_gjtpic, "field 'ActivityCoverLocationLlGjtpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_iv_mppic, "field 'ActivityCoverLocationIvMppic' and method 'onViewClicked'");
    target.ActivityCoverLocationIvMppic = Utils.castView(view, R.id.ActivityCoverLocation_iv_mppic, "field 'ActivityCoverLocationIvMppic'", ImageView.class);
    viewIvMppic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverLocationLlMppic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_mppic, "field 'ActivityCoverLocationLlMppic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_iv_qjpic, "field 'ActivityCoverLocationIvQjpic' and method 'onViewClicked'");
    target.ActivityCoverLocationIvQjpic = Utils.castView(view, R.id.ActivityCoverLocation_iv_qjpic, "field 'ActivityCoverLocationIvQjpic'", ImageView.class);
    viewIvQjpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverLocationLlQjpic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_qjpic, "field 'ActivityCoverLocationLlQjpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_iv_sbpic, "field 'ActivityCoverLocationIvSbpic' and method 'onViewClicked'");
    target.ActivityCoverLocationIvSbpic = Utils.castView(view, R.id.ActivityCoverLocation_iv_sbpic, "field 'ActivityCoverLocationIvSbpic'", ImageView.class);
    viewIvSbpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverLocationLlSbpic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_sbpic, "field 'ActivityCoverLocationLlSbpic'", LinearLayout.class);
    // The five RelativeLayout rows from here on are clickable as whole rows; each click passes the
    // row itself as v, so onViewClicked must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_rl_bind, "field 'ActivityCoverLocationRlBind' and method 'onViewClicked'");
    target.ActivityCoverLocationRlBind = Utils.castView(view, R.id.ActivityCoverLocation_rl_bind, "field 'ActivityCoverLocationRlBind'", RelativeLayout.class);
    viewRlBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_rl_stop, "field 'ActivityCoverLocationRlStop' and method 'onViewClicked'");
    target.ActivityCoverLocationRlStop = Utils.castView(view, R.id.ActivityCoverLocation_rl_stop, "field 'ActivityCoverLocationRlStop'", RelativeLayout.class);
    viewRlStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_rl_detail, "field 'ActivityCoverLocationRlDetail' and method 'onViewClicked'");
    target.ActivityCoverLocationRlDetail = Utils.castView(view, R.id.ActivityCoverLocation_rl_detail, "field 'ActivityCoverLocationRlDetail'", RelativeLayout.class);
    viewRlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_rl_dealalarm, "field 'ActivityCoverLocationRlDealalarm' and method 'onViewClicked'");
    target.ActivityCoverLocationRlDealalarm = Utils.castView(view, R.id.ActivityCoverLocation_rl_dealalarm, "field 'ActivityCoverLocationRlDealalarm'", RelativeLayout.class);
    viewRlDealalarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_rl_alarmhis, "field 'ActivityCoverLocationRlAlarmhis' and method 'onViewClicked'");
    target.ActivityCoverLocationRlAlarmhis = Utils.castView(view, R.id.ActivityCoverLocation_rl_alarmhis, "field 'ActivityCoverLocationRlAlarmhis'", RelativeLayout.class);
    viewRlAlarmhis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bottom bar container, bound only so the activity can read or change it; its clickable rows
    // were bound above.
    target.ActivityCoverLocationLlBottom = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_bottom, "field 'ActivityCoverLocationLlBottom'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // The Baidu map SDK MapView is bound like any other view; nothing here drives its lifecycle,
    // so that remains the activity's job.
    target.ActivityCoverLocationMapview = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_mapview, "field 'ActivityCoverLocationMapview'", MapView.class);
    // The scroll container and remark text that follow are display-only and get no listener.
    target.ActivityCoverLocationContent = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_content, "field 'ActivityCoverLocationContent'", ScrollView.class);
    target.ActivityCoverLocationRemark = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_remark, "field 'ActivityCoverLocationRemark'", TextView.class);
    // The four section pictures repeat the image-plus-container pattern, giving four more
    // clickable images that share the one click handler.
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_iv_sectionEastPic, "field 'ActivityCoverLocationIvSectionEastPic' and method 'onViewClicked'");
    target.ActivityCoverLocationIvSectionEastPic = Utils.castView(view, R.id.ActivityCoverLocation_iv_sectionEastPic, "field 'ActivityCoverLocationIvSectionEastPic'", ImageView.class);
    viewIvSectionEastPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverLocationLlSectionEastPic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_sectionEastPic, "field 'ActivityCoverLocationLlSectionEastPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_iv_sectionSouthPic, "field 'ActivityCoverLocationIvSectionSouthPic' and method 'onViewClicked'");
    target.ActivityCoverLocationIvSectionSouthPic = Utils.castView(view, R.id.ActivityCoverLocation_iv_sectionSouthPic, "field 'ActivityCoverLocationIvSectionSouthPic'", ImageView.class);
    viewIvSectionSouthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverLocationLlSectionSouthPic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_sectionSouthPic, "field 'ActivityCoverLocationLlSectionSouthPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_iv_sectionWestPic, "field 'ActivityCoverLocationIvSectionWestPic' and method 'onViewClicked'");
    target.ActivityCoverLocationIvSectionWestPic = Utils.castView(view, R.id.ActivityCoverLocation_iv_sectionWestPic, "field 'ActivityCoverLocationIvSectionWestPic'", ImageView.class);
    viewIvSectionWestPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverLocationLlSectionWestPic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_sectionWestPic, "field 'ActivityCoverLocationLlSectionWestPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverLocation_iv_sectionNorthPic, "field 'ActivityCoverLocationIvSectionNorthPic' and method 'onViewClicked'");
    target.ActivityCoverLocationIvSectionNorthPic = Utils.castView(view, R.id.ActivityCoverLocation_iv_sectionNorthPic, "field 'ActivityCoverLocationIvSectionNorthPic'", ImageView.class);
    viewIvSectionNorthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reaching this last lookup means every required id was found with the right class and all
    // seventeen listeners are attached.
    target.ActivityCoverLocationLlSectionNorthPic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverLocation_ll_sectionNorthPic, "field 'ActivityCoverLocationLlSectionNorthPic'", LinearLayout.class);
  }

  /**
   * Clears the bindings once; afterwards this object holds no activity and no views.
   */
  @Override
  public void unbind() {
    ActivityCoverLocation target = this.target;
    // A second call, or a call after a failed clear, finds target null and throws with this
    // message rather than touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any cleanup so a repeated unbind reaches the throw above instead of running
    // the clearing steps again.
    this.target = null;

    // Nulls all thirty-nine view fields on the activity, including display-only ones, so stale
    // view references cannot be used after unbind.
    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityCoverLocationOpen = null;
    target.ActivityCoverLocationCoverno = null;
    target.ActivityCoverLocationCovertype = null;
    target.ActivityCoverLocationDevicelist = null;
    target.ActivityCoverLocationIvline = null;
    target.ActivityCoverLocationAddr = null;
    target.ActivityCoverLocationUnit = null;
    target.ActivityCoverLocationAddtime = null;
    target.ActivityCoverLocationNavigate = null;
    target.ActivityCoverLocationIvCoverpic = null;
    target.ActivityCoverLocationLlCoverpic = null;
    target.ActivityCoverLocationIvGjtpic = null;
    target.ActivityCoverLocationLlGjtpic = null;
    target.ActivityCoverLocationIvMppic = null;
    target.ActivityCoverLocationLlMppic = null;
    target.ActivityCoverLocationIvQjpic = null;
    target.ActivityCoverLocationLlQjpic = null;
    target.ActivityCoverLocationIvSbpic = null;
    target.ActivityCoverLocationLlSbpic = null;
    target.ActivityCoverLocationRlBind = null;
    target.ActivityCoverLocationRlStop = null;
    target.ActivityCoverLocationRlDetail = null;
    target.ActivityCoverLocationRlDealalarm = null;
    target.ActivityCoverLocationRlAlarmhis = null;
    target.ActivityCoverLocationLlBottom = null;
    target.rlContent = null;
    target.ActivityCoverLocationMapview = null;
    target.ActivityCoverLocationContent = null;
    target.ActivityCoverLocationRemark = null;
    target.ActivityCoverLocationIvSectionEastPic = null;
    target.ActivityCoverLocationLlSectionEastPic = null;
    target.ActivityCoverLocationIvSectionSouthPic = null;
    target.ActivityCoverLocationLlSectionSouthPic = null;
    target.ActivityCoverLocationIvSectionWestPic = null;
    target.ActivityCoverLocationLlSectionWestPic = null;
    target.ActivityCoverLocationIvSectionNorthPic = null;
    target.ActivityCoverLocationLlSectionNorthPic = null;

    // Setting each listener to null removes the only link from the views to the listeners that
    // captured the activity; nulling the field afterwards drops this binder's own reference.
    viewNormalBack.setOnClickListener(null);
    viewNormalBack = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewNavigate.setOnClickListener(null);
    viewNavigate = null;
    viewIvCoverpic.setOnClickListener(null);
    viewIvCoverpic = null;
    viewIvGjtpic.setOnClickListener(null);
    viewIvGjtpic = null;
    viewIvMppic.setOnClickListener(null);
    viewIvMppic = null;
    viewIvQjpic.setOnClickListener(null);
    viewIvQjpic = null;
    viewIvSbpic.setOnClickListener(null);
    viewIvSbpic = null;
    viewRlBind.setOnClickListener(null);
    viewRlBind = null;
    viewRlStop.setOnClickListener(null);
    viewRlStop = null;
    viewRlDetail.setOnClickListener(null);
    viewRlDetail = null;
    viewRlDealalarm.setOnClickListener(null);
    viewRlDealalarm = null;
    viewRlAlarmhis.setOnClickListener(null);
    viewRlAlarmhis = null;
    // The four section images are detached last, in the same order they were bound.
    viewIvSectionEastPic.setOnClickListener(null);
    viewIvSectionEastPic = null;
    viewIvSectionSouthPic.setOnClickListener(null);
    viewIvSectionSouthPic = null;
    viewIvSectionWestPic.setOnClickListener(null);
    viewIvSectionWestPic = null;
    viewIvSectionNorthPic.setOnClickListener(null);
    // After this line every field of this binder is null, so nothing here keeps the views
    // reachable.
    viewIvSectionNorthPic = null;
  }
}
