/*
 * Binds the views of an ActivityCoverMap layout to that activity's fields through ButterKnife's
 * Unbinder contract and routes taps on its clickable views back to the activity. The constructor
 * looks up every view by resource id under a root view, assigns each to the matching field on the
 * target, and for the 22 clickable views also keeps a private reference and installs a debouncing
 * click listener that forwards to target.onViewClicked. unbind reverses this in one pass: it nulls
 * the activity's fields, detaches each listener and drops the private references. Construction
 * must come first, and unbind may run only once per binding; a second call throws.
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
 * One instance serves one activity for one bind/unbind cycle; its state is the target plus one
 * stored reference per clickable view, all of which unbind clears.
 */
public class ActivityCoverMap_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that it has
   * already run.
   */
  private ActivityCoverMap target;

  /**
   * Each view... field keeps a clickable view that the binding found, so unbind can still reach it
   * to remove its listener after the activity's own field for it has been set to null.
   */
  private View viewCoverdetailOpen;

  private View viewCoverdetailNavigate;

  private View viewCoverdetailIvCoverpic;

  private View viewCoverdetailIvGjtpic;

  private View viewCoverdetailIvMppic;

  private View viewCoverdetailIvQjpic;

  private View viewCoverdetailIvSbpic;

  private View viewCoverdetailRlBind;

  private View viewCoverdetailRlStop;

  private View viewCoverdetailRlDetail;

  private View viewCoverdetailRlDealalarm;

  private View viewCoverdetailRlAlarmhis;

  private View viewNormalBack;

  private View viewLlNormalnum;

  private View viewLlAlarmnum;

  private View viewIvRefresh;

  private View viewIvLoc;

  private View viewCoverdetailRlBf;

  private View viewCoverdetailIvSectionEastPic;

  private View viewCoverdetailIvSectionSouthPic;

  private View viewCoverdetailIvSectionWestPic;

  private View viewCoverdetailIvSectionNorthPic;

  /**
   * Uses the activity window's decor view as the search root, so every id looked up below must
   * exist somewhere in the window's view tree; call it only after the activity has set its content
   * view, or the required lookups find nothing.
   */
  public ActivityCoverMap_ViewBinding(ActivityCoverMap target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's view fields from views found under source and wires click handling. The
   * lookups run in a fixed order, and the first id that is missing or of the wrong type stops
   * construction with an exception, leaving later fields unset and later listeners uninstalled.
   */
  public ActivityCoverMap_ViewBinding(final ActivityCoverMap target, View source) {
    this.target = target;

    // Scratch reference, reused for each clickable view in turn. Only the view... fields keep a
    // view past its own block.
    View view;
    // findRequiredViewAsType both finds and casts; the quoted description is used only in the
    // error if the id is absent under source or the view is not the requested class, so it names
    // the field that failed.
    target.FragmentMapMapview = Utils.findRequiredViewAsType(source, R.id.FragmentMap_mapview, "field 'FragmentMapMapview'", MapView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // Clickable views take two steps: findRequiredView returns the plain View, which is both cast
    // into the typed field and kept untyped for listener handling. The description mentions the
    // method as well because this view is needed for the click wiring too.
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_open, "field 'FragmentMapCoverdetailOpen' and method 'onViewClicked'");
    target.FragmentMapCoverdetailOpen = Utils.castView(view, R.id.FragmentMap_coverdetail_open, "field 'FragmentMapCoverdetailOpen'", ImageView.class);
    // Keeping this reference is what lets unbind detach the listener below; without it the
    // listener, which captures target, would stay attached to the view.
    viewCoverdetailOpen = view;
    // DebouncingOnClickListener filters repeated clicks arriving in quick succession, so a fast
    // double tap reaches the activity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same single method, so onViewClicked can tell taps
        // apart only by the View it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Display-only fields need no stored view and no listener; unbind clears them just by nulling
    // the target's field.
    target.FragmentMapCoverdetailCoverno = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_coverno, "field 'FragmentMapCoverdetailCoverno'", TextView.class);
    target.FragmentMapCoverdetailCovertype = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_covertype, "field 'FragmentMapCoverdetailCovertype'", TextView.class);
    // MultiListView is the project's own widget; the cast checks only that the view with this id
    // is of that class.
    target.FragmentMapCoverdetailDevicelist = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_devicelist, "field 'FragmentMapCoverdetailDevicelist'", MultiListView.class);
    target.FragmentMapCoverdetailAddr = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_addr, "field 'FragmentMapCoverdetailAddr'", TextView.class);
    target.FragmentMapCoverdetailUnit = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_unit, "field 'FragmentMapCoverdetailUnit'", TextView.class);
    target.FragmentMapCoverdetailAddtime = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_addtime, "field 'FragmentMapCoverdetailAddtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_navigate, "field 'FragmentMapCoverdetailNavigate' and method 'onViewClicked'");
    target.FragmentMapCoverdetailNavigate = Utils.castView(view, R.id.FragmentMap_coverdetail_navigate, "field 'FragmentMapCoverdetailNavigate'", ImageView.class);
    viewCoverdetailNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_coverpic, "field 'FragmentMapCoverdetailIvCoverpic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvCoverpic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_coverpic, "field 'FragmentMapCoverdetailIvCoverpic'", ImageView.class);
    viewCoverdetailIvCoverpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each clickable picture image from here on is followed by a LinearLayout lookup with a
    // matching ll_ id; only the image gets a listener, while the layout is bound only as a field.
    target.FragmentMapCoverdetailLlCoverpic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_coverpic, "field 'FragmentMapCoverdetailLlCoverpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_gjtpic, "field 'FragmentMapCoverdetailIvGjtpic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvGjtpic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_gjtpic, "field 'FragmentMapCoverdetailIvGjtpic'", ImageView.class);
    viewCoverdetailIvGjtpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentMapCoverdetailLlGjtpic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_gjtpic, "field 'FragmentMapCoverdetailLlGjtpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_mppic, "field 'FragmentMapCoverdetailIvMppic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvMppic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_mppic, "field 'FragmentMapCoverdetailIvMppic'", ImageView.class);
    viewCoverdetailIvMppic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentMapCoverdetailLlMppic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_mppic, "field 'FragmentMapCoverdetailLlMppic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_qjpic, "field 'FragmentMapCoverdetailIvQjpic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvQjpic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_qjpic, "field 'FragmentMapCoverdetailIvQjpic'", ImageView.class);
    viewCoverdetailIvQjpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentMapCoverdetailLlQjpic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_qjpic, "field 'FragmentMapCoverdetailLlQjpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sbpic, "field 'FragmentMapCoverdetailIvSbpic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSbpic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sbpic, "field 'FragmentMapCoverdetailIvSbpic'", ImageView.class);
    viewCoverdetailIvSbpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentMapCoverdetailLlSbpic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sbpic, "field 'FragmentMapCoverdetailLlSbpic'", LinearLayout.class);
    // From here the clickable views are RelativeLayout rows rather than images; the cast class
    // must match the layout's element type, or castView throws.
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_bind, "field 'FragmentMapCoverdetailRlBind' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlBind = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_bind, "field 'FragmentMapCoverdetailRlBind'", RelativeLayout.class);
    viewCoverdetailRlBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_stop, "field 'FragmentMapCoverdetailRlStop' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlStop = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_stop, "field 'FragmentMapCoverdetailRlStop'", RelativeLayout.class);
    viewCoverdetailRlStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_detail, "field 'FragmentMapCoverdetailRlDetail' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlDetail = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_detail, "field 'FragmentMapCoverdetailRlDetail'", RelativeLayout.class);
    viewCoverdetailRlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_dealalarm, "field 'FragmentMapCoverdetailRlDealalarm' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlDealalarm = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_dealalarm, "field 'FragmentMapCoverdetailRlDealalarm'", RelativeLayout.class);
    viewCoverdetailRlDealalarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_alarmhis, "field 'FragmentMapCoverdetailRlAlarmhis' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlAlarmhis = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_alarmhis, "field 'FragmentMapCoverdetailRlAlarmhis'", RelativeLayout.class);
    viewCoverdetailRlAlarmhis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three lookups are plain fields with no listener, bound in between the clickable rows
    // and the header controls.
    target.FragmentMapCoverdetailLlBottom = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_bottom, "field 'FragmentMapCoverdetailLlBottom'", LinearLayout.class);
    target.FragmentMapBottomContent = Utils.findRequiredViewAsType(source, R.id.FragmentMap_bottom_content, "field 'FragmentMapBottomContent'", ScrollView.class);
    target.FragmentMapCoverdetailIvline = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ivline, "field 'FragmentMapCoverdetailIvline'", ImageView.class);
    // The back control is a TextView and not a button, yet it takes the same debounced listener
    // and the same onViewClicked route as the other clickable views.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    viewNormalBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title and both count labels are display-only; their values come from elsewhere in the
    // activity.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
    target.FragmentMapNormalnum = Utils.findRequiredViewAsType(source, R.id.FragmentMap_normalnum, "field 'FragmentMapNormalnum'", TextView.class);
    target.FragmentMapAlarmnum = Utils.findRequiredViewAsType(source, R.id.FragmentMap_alarmnum, "field 'FragmentMapAlarmnum'", TextView.class);
    target.FragmentMapNormalPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_normal_pic, "field 'FragmentMapNormalPic'", ImageView.class);
    // The LinearLayout wrapping the normal count is the clickable target, not the TextView inside
    // it, so a tap anywhere in that row reaches onViewClicked with this layout as v.
    view = Utils.findRequiredView(source, R.id.FragmentMap_ll_normalnum, "field 'FragmentMapLlNormalnum' and method 'onViewClicked'");
    target.FragmentMapLlNormalnum = Utils.castView(view, R.id.FragmentMap_ll_normalnum, "field 'FragmentMapLlNormalnum'", LinearLayout.class);
    viewLlNormalnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentMapAlarmPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_alarm_pic, "field 'FragmentMapAlarmPic'", ImageView.class);
    // Same arrangement as the normal-count row: the alarm-count LinearLayout takes the click,
    // while the FragmentMapAlarmPic image bound just above has no listener.
    view = Utils.findRequiredView(source, R.id.FragmentMap_ll_alarmnum, "field 'FragmentMapLlAlarmnum' and method 'onViewClicked'");
    target.FragmentMapLlAlarmnum = Utils.castView(view, R.id.FragmentMap_ll_alarmnum, "field 'FragmentMapLlAlarmnum'", LinearLayout.class);
    viewLlAlarmnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh and location images are the last two header controls to take the shared
    // onViewClicked route.
    view = Utils.findRequiredView(source, R.id.FragmentMap_iv_refresh, "field 'FragmentMapIvRefresh' and method 'onViewClicked'");
    target.FragmentMapIvRefresh = Utils.castView(view, R.id.FragmentMap_iv_refresh, "field 'FragmentMapIvRefresh'", ImageView.class);
    viewIvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMap_iv_loc, "field 'FragmentMapIvLoc' and method 'onViewClicked'");
    target.FragmentMapIvLoc = Utils.castView(view, R.id.FragmentMap_iv_loc, "field 'FragmentMapIvLoc'", ImageView.class);
    viewIvLoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Of the three Bf views, only the RelativeLayout row bound next takes a click; the text and
    // image inside it are bound as plain fields.
    target.FragmentMapCoverdetailTvBf = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_tv_bf, "field 'FragmentMapCoverdetailTvBf'", TextView.class);
    target.FragmentMapCoverdetailIvBf = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_iv_bf, "field 'FragmentMapCoverdetailIvBf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_bf, "field 'FragmentMapCoverdetailRlBf' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlBf = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_bf, "field 'FragmentMapCoverdetailRlBf'", RelativeLayout.class);
    viewCoverdetailRlBf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentMapCoverdetailRemark = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_remark, "field 'FragmentMapCoverdetailRemark'", TextView.class);
    // The four section pictures (east, south, west, north) each repeat the pattern of a clickable
    // image followed by a plain LinearLayout field.
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sectionEastPic, "field 'FragmentMapCoverdetailIvSectionEastPic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSectionEastPic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sectionEastPic, "field 'FragmentMapCoverdetailIvSectionEastPic'", ImageView.class);
    viewCoverdetailIvSectionEastPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentMapCoverdetailLlSectionEastPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sectionEastPic, "field 'FragmentMapCoverdetailLlSectionEastPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sectionSouthPic, "field 'FragmentMapCoverdetailIvSectionSouthPic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSectionSouthPic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sectionSouthPic, "field 'FragmentMapCoverdetailIvSectionSouthPic'", ImageView.class);
    viewCoverdetailIvSectionSouthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentMapCoverdetailLlSectionSouthPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sectionSouthPic, "field 'FragmentMapCoverdetailLlSectionSouthPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sectionWestPic, "field 'FragmentMapCoverdetailIvSectionWestPic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSectionWestPic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sectionWestPic, "field 'FragmentMapCoverdetailIvSectionWestPic'", ImageView.class);
    viewCoverdetailIvSectionWestPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.FragmentMapCoverdetailLlSectionWestPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sectionWestPic, "field 'FragmentMapCoverdetailLlSectionWestPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sectionNorthPic, "field 'FragmentMapCoverdetailIvSectionNorthPic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSectionNorthPic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sectionNorthPic, "field 'FragmentMapCoverdetailIvSectionNorthPic'", ImageView.class);
    viewCoverdetailIvSectionNorthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup; once it succeeds every field this binding sets on target is
    // non-null, because each required lookup either returns a view or throws.
    target.FragmentMapCoverdetailLlSectionNorthPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sectionNorthPic, "field 'FragmentMapCoverdetailLlSectionNorthPic'", LinearLayout.class);
  }

  /**
   * Undoes the binding once. The order matters: the target is taken and this.target set to null
   * before anything else, so a second call fails at the guard before it reaches view fields that
   * the first call already set to null.
   */
  @Override
  public void unbind() {
    ActivityCoverMap target = this.target;
    // Example: calling unbind twice. The first call leaves this.target null, and the second reads
    // null here and throws with this message instead of a NullPointerException on the first
    // setOnClickListener below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null first also makes the whole call the only one that can proceed,
    // since later calls see null at once.
    this.target = null;

    // Sets to null every view field that the constructor assigned on the activity, the 22
    // clickable ones included, so the activity keeps no view references after unbinding. Any
    // activity code that reads these fields after unbind gets null.
    target.FragmentMapMapview = null;
    target.rlContent = null;
    target.FragmentMapCoverdetailOpen = null;
    target.FragmentMapCoverdetailCoverno = null;
    target.FragmentMapCoverdetailCovertype = null;
    target.FragmentMapCoverdetailDevicelist = null;
    target.FragmentMapCoverdetailAddr = null;
    target.FragmentMapCoverdetailUnit = null;
    target.FragmentMapCoverdetailAddtime = null;
    target.FragmentMapCoverdetailNavigate = null;
    target.FragmentMapCoverdetailIvCoverpic = null;
    target.FragmentMapCoverdetailLlCoverpic = null;
    target.FragmentMapCoverdetailIvGjtpic = null;
    target.FragmentMapCoverdetailLlGjtpic = null;
    target.FragmentMapCoverdetailIvMppic = null;
    target.FragmentMapCoverdetailLlMppic = null;
    target.FragmentMapCoverdetailIvQjpic = null;
    target.FragmentMapCoverdetailLlQjpic = null;
    target.FragmentMapCoverdetailIvSbpic = null;
    target.FragmentMapCoverdetailLlSbpic = null;
    target.FragmentMapCoverdetailRlBind = null;
    target.FragmentMapCoverdetailRlStop = null;
    target.FragmentMapCoverdetailRlDetail = null;
    target.FragmentMapCoverdetailRlDealalarm = null;
    target.FragmentMapCoverdetailRlAlarmhis = null;
    target.FragmentMapCoverdetailLlBottom = null;
    target.FragmentMapBottomContent = null;
    target.FragmentMapCoverdetailIvline = null;
    target.normalBack = null;
    target.normalTitle = null;
    target.FragmentMapNormalnum = null;
    target.FragmentMapAlarmnum = null;
    target.FragmentMapNormalPic = null;
    target.FragmentMapLlNormalnum = null;
    target.FragmentMapAlarmPic = null;
    target.FragmentMapLlAlarmnum = null;
    target.FragmentMapIvRefresh = null;
    target.FragmentMapIvLoc = null;
    target.FragmentMapCoverdetailTvBf = null;
    target.FragmentMapCoverdetailIvBf = null;
    target.FragmentMapCoverdetailRlBf = null;
    target.FragmentMapCoverdetailRemark = null;
    target.FragmentMapCoverdetailIvSectionEastPic = null;
    target.FragmentMapCoverdetailLlSectionEastPic = null;
    target.FragmentMapCoverdetailIvSectionSouthPic = null;
    target.FragmentMapCoverdetailLlSectionSouthPic = null;
    target.FragmentMapCoverdetailIvSectionWestPic = null;
    target.FragmentMapCoverdetailLlSectionWestPic = null;
    target.FragmentMapCoverdetailIvSectionNorthPic = null;
    target.FragmentMapCoverdetailLlSectionNorthPic = null;

    // Each anonymous listener captured target, so removing it stops a view that outlives the
    // binding from keeping the activity reachable and from calling onViewClicked after unbind.
    viewCoverdetailOpen.setOnClickListener(null);
    viewCoverdetailOpen = null;
    viewCoverdetailNavigate.setOnClickListener(null);
    viewCoverdetailNavigate = null;
    viewCoverdetailIvCoverpic.setOnClickListener(null);
    viewCoverdetailIvCoverpic = null;
    viewCoverdetailIvGjtpic.setOnClickListener(null);
    viewCoverdetailIvGjtpic = null;
    viewCoverdetailIvMppic.setOnClickListener(null);
    viewCoverdetailIvMppic = null;
    viewCoverdetailIvQjpic.setOnClickListener(null);
    viewCoverdetailIvQjpic = null;
    viewCoverdetailIvSbpic.setOnClickListener(null);
    viewCoverdetailIvSbpic = null;
    viewCoverdetailRlBind.setOnClickListener(null);
    viewCoverdetailRlBind = null;
    viewCoverdetailRlStop.setOnClickListener(null);
    viewCoverdetailRlStop = null;
    viewCoverdetailRlDetail.setOnClickListener(null);
    viewCoverdetailRlDetail = null;
    viewCoverdetailRlDealalarm.setOnClickListener(null);
    viewCoverdetailRlDealalarm = null;
    viewCoverdetailRlAlarmhis.setOnClickListener(null);
    viewCoverdetailRlAlarmhis = null;
    // The header controls are detached in the same way as the detail-panel views; each stored
    // view... field must be non-null here, which holds only because the constructor finished.
    viewNormalBack.setOnClickListener(null);
    viewNormalBack = null;
    viewLlNormalnum.setOnClickListener(null);
    viewLlNormalnum = null;
    viewLlAlarmnum.setOnClickListener(null);
    viewLlAlarmnum = null;
    viewIvRefresh.setOnClickListener(null);
    viewIvRefresh = null;
    viewIvLoc.setOnClickListener(null);
    viewIvLoc = null;
    viewCoverdetailRlBf.setOnClickListener(null);
    viewCoverdetailRlBf = null;
    // The four section-picture listeners are removed last, matching the order they were installed;
    // once this runs, no view found by this binding still holds a listener pointing at the
    // activity.
    viewCoverdetailIvSectionEastPic.setOnClickListener(null);
    viewCoverdetailIvSectionEastPic = null;
    viewCoverdetailIvSectionSouthPic.setOnClickListener(null);
    viewCoverdetailIvSectionSouthPic = null;
    viewCoverdetailIvSectionWestPic.setOnClickListener(null);
    viewCoverdetailIvSectionWestPic = null;
    viewCoverdetailIvSectionNorthPic.setOnClickListener(null);
    // After this last reference is set to null the binding holds nothing, and a further unbind
    // call fails at the guard.
    viewCoverdetailIvSectionNorthPic = null;
  }
}
