/*
 * Connects a FragmentMap instance to the views of its inflated layout and wires its click
 * handling, in the ButterKnife binder style. The constructor looks up each view by resource id
 * under the given source view. It casts the view to the declared widget type and writes it into a
 * field of the fragment. Clickable views are also kept in private fields here and given a
 * debouncing listener that calls the fragment's onViewClicked with the tapped view. unbind
 * reverses all of this: it drops the fragment reference, nulls every field it set on the fragment,
 * then detaches each listener and forgets the kept views.
 */
package com.garveno.cwjgjava.fragment;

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
 * Holds the fragment between binding and unbinding, and implements Unbinder so the caller can
 * release every binding through one unbind call.
 */
public class FragmentMap_ViewBinding implements Unbinder {
  /**
   * The bound fragment; non-null from construction until unbind, and its null value is how unbind
   * detects that it has already run.
   */
  private FragmentMap target;

  /**
   * Raw view references are kept only for the clickable views, so unbind can remove the listener
   * from exactly the views that received one; views without a listener need no such field.
   */
  private View viewCoverdetailOpen;

  private View viewCoverdetailNavigate;

  private View viewCoverdetailIvCoverpic;

  private View viewCoverdetailIvGjtpic;

  private View viewCoverdetailIvMppic;

  private View viewCoverdetailIvQjpic;

  private View viewCoverdetailIvSbpic;

  private View viewCoverdetailRlStop;

  private View viewCoverdetailRlDetail;

  private View viewCoverdetailRlDealalarm;

  private View viewCoverdetailRlAlarmhis;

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
   * source is the root of the fragment's layout, and each lookup searches beneath it by id.
   * Lookups run in order, and a missing id or a wrong widget type makes the library throw. The
   * constructor stops at that point: fields assigned before it keep their values and later ones
   * stay unset.
   */
  public FragmentMap_ViewBinding(final FragmentMap target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast lookup result so that the same object
    // can be cast into the fragment field, remembered in a private field and given a listener.
    View view;
    // findRequiredViewAsType combines lookup and cast for views that only need a field; the quoted
    // text goes into the library's error message to name the binding that failed.
    target.FragmentMapMapview = Utils.findRequiredViewAsType(source, R.id.FragmentMap_mapview, "field 'FragmentMapMapview'", MapView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // For clickable views the lookup and the cast are split so the plain View can be stored for
    // unbind; the description names both the field and onViewClicked, so a missing id reports both
    // bindings.
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_open, "field 'FragmentMapCoverdetailOpen' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout that puts a different widget
    // under this id fails here at binding time rather than later when the field is used.
    target.FragmentMapCoverdetailOpen = Utils.castView(view, R.id.FragmentMap_coverdetail_open, "field 'FragmentMapCoverdetailOpen'", ImageView.class);
    viewCoverdetailOpen = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable for as long as the listener stays attached; unbind has to clear it for that
    // reason. DebouncingOnClickListener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap normally reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable binding in this constructor forwards to this one method and passes the
        // tapped view, so that view is the only thing that tells the click sources apart.
        target.onViewClicked(clicked);
      }
    });
    // Plain text fields get no listener and no stored copy here; unbind only nulls them on the
    // fragment.
    target.FragmentMapCoverdetailCoverno = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_coverno, "field 'FragmentMapCoverdetailCoverno'", TextView.class);
    target.FragmentMapCoverdetailCovertype = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_covertype, "field 'FragmentMapCoverdetailCovertype'", TextView.class);
    // MultiListView is an app widget; the cast succeeds only if the layout declares that class or
    // a subclass of it under this id.
    target.FragmentMapCoverdetailDevicelist = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_devicelist, "field 'FragmentMapCoverdetailDevicelist'", MultiListView.class);
    target.FragmentMapCoverdetailAddr = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_addr, "field 'FragmentMapCoverdetailAddr'", TextView.class);
    target.FragmentMapCoverdetailUnit = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_unit, "field 'FragmentMapCoverdetailUnit'", TextView.class);
    target.FragmentMapCoverdetailAddtime = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_addtime, "field 'FragmentMapCoverdetailAddtime'", TextView.class);
    // Same pattern as the open button: look up, cast to ImageView, remember the raw view, attach
    // the forwarding listener.
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_navigate, "field 'FragmentMapCoverdetailNavigate' and method 'onViewClicked'");
    target.FragmentMapCoverdetailNavigate = Utils.castView(view, R.id.FragmentMap_coverdetail_navigate, "field 'FragmentMapCoverdetailNavigate'", ImageView.class);
    viewCoverdetailNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The picture ImageView itself is the click source, while its LinearLayout bound on the next
    // line is a plain field without a listener.
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_coverpic, "field 'FragmentMapCoverdetailIvCoverpic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvCoverpic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_coverpic, "field 'FragmentMapCoverdetailIvCoverpic'", ImageView.class);
    viewCoverdetailIvCoverpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each picture ImageView in this group is followed by a LinearLayout bound as a field only;
    // only the image forwards clicks.
    target.FragmentMapCoverdetailLlCoverpic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_coverpic, "field 'FragmentMapCoverdetailLlCoverpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_gjtpic, "field 'FragmentMapCoverdetailIvGjtpic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvGjtpic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_gjtpic, "field 'FragmentMapCoverdetailIvGjtpic'", ImageView.class);
    viewCoverdetailIvGjtpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.FragmentMapCoverdetailLlGjtpic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_gjtpic, "field 'FragmentMapCoverdetailLlGjtpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_mppic, "field 'FragmentMapCoverdetailIvMppic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvMppic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_mppic, "field 'FragmentMapCoverdetailIvMppic'", ImageView.class);
    viewCoverdetailIvMppic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.FragmentMapCoverdetailLlMppic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_mppic, "field 'FragmentMapCoverdetailLlMppic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_qjpic, "field 'FragmentMapCoverdetailIvQjpic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvQjpic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_qjpic, "field 'FragmentMapCoverdetailIvQjpic'", ImageView.class);
    viewCoverdetailIvQjpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.FragmentMapCoverdetailLlQjpic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_qjpic, "field 'FragmentMapCoverdetailLlQjpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sbpic, "field 'FragmentMapCoverdetailIvSbpic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSbpic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sbpic, "field 'FragmentMapCoverdetailIvSbpic'", ImageView.class);
    viewCoverdetailIvSbpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.FragmentMapCoverdetailLlSbpic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sbpic, "field 'FragmentMapCoverdetailLlSbpic'", LinearLayout.class);
    // Here the listener sits on a RelativeLayout, so onViewClicked receives the layout, not any
    // child inside it, as the clicked view.
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_stop, "field 'FragmentMapCoverdetailRlStop' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlStop = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_stop, "field 'FragmentMapCoverdetailRlStop'", RelativeLayout.class);
    viewCoverdetailRlStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_detail, "field 'FragmentMapCoverdetailRlDetail' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlDetail = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_detail, "field 'FragmentMapCoverdetailRlDetail'", RelativeLayout.class);
    viewCoverdetailRlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cast to RelativeLayout like the rows before it; its stored raw view and listener are cleared
    // in unbind in the same way.
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_dealalarm, "field 'FragmentMapCoverdetailRlDealalarm' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlDealalarm = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_dealalarm, "field 'FragmentMapCoverdetailRlDealalarm'", RelativeLayout.class);
    viewCoverdetailRlDealalarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_alarmhis, "field 'FragmentMapCoverdetailRlAlarmhis' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlAlarmhis = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_alarmhis, "field 'FragmentMapCoverdetailRlAlarmhis'", RelativeLayout.class);
    viewCoverdetailRlAlarmhis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bottom-panel containers below, including the ScrollView, are bound as fields only and
    // get nothing to detach in unbind.
    target.FragmentMapCoverdetailLlBottom = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_bottom, "field 'FragmentMapCoverdetailLlBottom'", LinearLayout.class);
    target.FragmentMapBottomContent = Utils.findRequiredViewAsType(source, R.id.FragmentMap_bottom_content, "field 'FragmentMapBottomContent'", ScrollView.class);
    target.FragmentMapCoverdetailIvline = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ivline, "field 'FragmentMapCoverdetailIvline'", ImageView.class);
    target.FragmentMapNormalnum = Utils.findRequiredViewAsType(source, R.id.FragmentMap_normalnum, "field 'FragmentMapNormalnum'", TextView.class);
    target.FragmentMapAlarmnum = Utils.findRequiredViewAsType(source, R.id.FragmentMap_alarmnum, "field 'FragmentMapAlarmnum'", TextView.class);
    target.FragmentMapNormalPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_normal_pic, "field 'FragmentMapNormalPic'", ImageView.class);
    // The clickable view here is a LinearLayout, while the count TextView and the icon bound above
    // have no listener of their own.
    view = Utils.findRequiredView(source, R.id.FragmentMap_ll_normalnum, "field 'FragmentMapLlNormalnum' and method 'onViewClicked'");
    target.FragmentMapLlNormalnum = Utils.castView(view, R.id.FragmentMap_ll_normalnum, "field 'FragmentMapLlNormalnum'", LinearLayout.class);
    viewLlNormalnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.FragmentMapAlarmPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_alarm_pic, "field 'FragmentMapAlarmPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_ll_alarmnum, "field 'FragmentMapLlAlarmnum' and method 'onViewClicked'");
    target.FragmentMapLlAlarmnum = Utils.castView(view, R.id.FragmentMap_ll_alarmnum, "field 'FragmentMapLlAlarmnum'", LinearLayout.class);
    viewLlAlarmnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The refresh and location buttons follow the same clickable pattern, each with its own stored
    // view so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.FragmentMap_iv_refresh, "field 'FragmentMapIvRefresh' and method 'onViewClicked'");
    target.FragmentMapIvRefresh = Utils.castView(view, R.id.FragmentMap_iv_refresh, "field 'FragmentMapIvRefresh'", ImageView.class);
    viewIvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMap_iv_loc, "field 'FragmentMapIvLoc' and method 'onViewClicked'");
    target.FragmentMapIvLoc = Utils.castView(view, R.id.FragmentMap_iv_loc, "field 'FragmentMapIvLoc'", ImageView.class);
    viewIvLoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This TextView and ImageView are plain fields; the click for this group is bound on the
    // RelativeLayout that follows them.
    target.FragmentMapCoverdetailTvBf = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_tv_bf, "field 'FragmentMapCoverdetailTvBf'", TextView.class);
    target.FragmentMapCoverdetailIvBf = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_iv_bf, "field 'FragmentMapCoverdetailIvBf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_rl_bf, "field 'FragmentMapCoverdetailRlBf' and method 'onViewClicked'");
    target.FragmentMapCoverdetailRlBf = Utils.castView(view, R.id.FragmentMap_coverdetail_rl_bf, "field 'FragmentMapCoverdetailRlBf'", RelativeLayout.class);
    viewCoverdetailRlBf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.FragmentMapCoverdetailRemark = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_remark, "field 'FragmentMapCoverdetailRemark'", TextView.class);
    // The section pictures repeat the image-plus-container pattern, and each image has its own
    // stored view and listener.
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sectionEastPic, "field 'FragmentMapCoverdetailIvSectionEastPic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSectionEastPic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sectionEastPic, "field 'FragmentMapCoverdetailIvSectionEastPic'", ImageView.class);
    viewCoverdetailIvSectionEastPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.FragmentMapCoverdetailLlSectionEastPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sectionEastPic, "field 'FragmentMapCoverdetailLlSectionEastPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sectionSouthPic, "field 'FragmentMapCoverdetailIvSectionSouthPic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSectionSouthPic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sectionSouthPic, "field 'FragmentMapCoverdetailIvSectionSouthPic'", ImageView.class);
    viewCoverdetailIvSectionSouthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.FragmentMapCoverdetailLlSectionSouthPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sectionSouthPic, "field 'FragmentMapCoverdetailLlSectionSouthPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sectionWestPic, "field 'FragmentMapCoverdetailIvSectionWestPic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSectionWestPic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sectionWestPic, "field 'FragmentMapCoverdetailIvSectionWestPic'", ImageView.class);
    viewCoverdetailIvSectionWestPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.FragmentMapCoverdetailLlSectionWestPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sectionWestPic, "field 'FragmentMapCoverdetailLlSectionWestPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentMap_coverdetail_iv_sectionNorthPic, "field 'FragmentMapCoverdetailIvSectionNorthPic' and method 'onViewClicked'");
    target.FragmentMapCoverdetailIvSectionNorthPic = Utils.castView(view, R.id.FragmentMap_coverdetail_iv_sectionNorthPic, "field 'FragmentMapCoverdetailIvSectionNorthPic'", ImageView.class);
    viewCoverdetailIvSectionNorthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last binding: once the constructor returns, every fragment field named above holds a view
    // and the binder is ready for a single unbind.
    target.FragmentMapCoverdetailLlSectionNorthPic = Utils.findRequiredViewAsType(source, R.id.FragmentMap_coverdetail_ll_sectionNorthPic, "field 'FragmentMapCoverdetailLlSectionNorthPic'", LinearLayout.class);
  }

  /**
   * Releases every reference made by the constructor, so that the fragment's view fields and the
   * stored views stop holding the view tree.
   */
  @Override
  public void unbind() {
    // Reads target into a local so the field can be cleared at once while the fragment's fields
    // are still nulled through the local.
    FragmentMap target = this.target;
    // A second call finds target already null and throws IllegalStateException, so unbinding twice
    // is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before any other step means that if a later step throws, a repeated call still
    // fails at the check above instead of running part of the work again.
    this.target = null;

    // Nulls each field the constructor set on the fragment, so the fragment no longer refers to
    // these views after unbind.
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
    target.FragmentMapCoverdetailRlStop = null;
    target.FragmentMapCoverdetailRlDetail = null;
    target.FragmentMapCoverdetailRlDealalarm = null;
    target.FragmentMapCoverdetailRlAlarmhis = null;
    target.FragmentMapCoverdetailLlBottom = null;
    target.FragmentMapBottomContent = null;
    target.FragmentMapCoverdetailIvline = null;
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

    // Listeners are removed after the fragment fields are cleared. Each listener holds the
    // fragment through its captured target, so detaching it breaks the path from the view back to
    // the fragment. The stored view is then nulled so that this binder does not keep the view
    // either.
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
    viewCoverdetailRlStop.setOnClickListener(null);
    viewCoverdetailRlStop = null;
    viewCoverdetailRlDetail.setOnClickListener(null);
    viewCoverdetailRlDetail = null;
    viewCoverdetailRlDealalarm.setOnClickListener(null);
    viewCoverdetailRlDealalarm = null;
    viewCoverdetailRlAlarmhis.setOnClickListener(null);
    viewCoverdetailRlAlarmhis = null;
    // The row and button views are detached the same way; the order of these pairs does not
    // matter, since each one touches only its own view.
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
    viewCoverdetailIvSectionEastPic.setOnClickListener(null);
    viewCoverdetailIvSectionEastPic = null;
    viewCoverdetailIvSectionSouthPic.setOnClickListener(null);
    viewCoverdetailIvSectionSouthPic = null;
    viewCoverdetailIvSectionWestPic.setOnClickListener(null);
    viewCoverdetailIvSectionWestPic = null;
    // Last pair: after it the binder holds no view or fragment, and any further unbind call fails
    // at the null check.
    viewCoverdetailIvSectionNorthPic.setOnClickListener(null);
    viewCoverdetailIvSectionNorthPic = null;
  }
}
