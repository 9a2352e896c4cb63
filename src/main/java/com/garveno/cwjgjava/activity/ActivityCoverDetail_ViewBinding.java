/*
 * Looks up each view of an ActivityCoverDetail screen by resource id and stores it in the
 * activity's fields. Clicks on eighteen of those views go to the activity's single onViewClicked
 * method through debounced listeners. The constructor needs the activity's layout already
 * inflated, because every lookup is required and throws when an id is missing. The binding keeps
 * its own references to the clickable views so that unbind can detach their listeners. unbind
 * clears the activity's fields first, then the listeners, and it works only once per binding.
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

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.widght.MultiListView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind to
 * release what the constructor attached. The field assignments reach straight into the activity,
 * so every target field named here must stay visible to this package and keep the type passed to
 * the cast.
 */
public class ActivityCoverDetail_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind detects that and throws
   * instead of clearing twice.
   */
  private ActivityCoverDetail target;

  /**
   * Each view* field holds the same View object that is stored in a target field. It is kept here
   * because unbind nulls the target fields before it removes the click listeners and still needs a
   * handle on each view.
   */
  private View viewNormalBack;

  private View viewCoverEdit;

  private View viewIvCoverpic;

  private View viewIvGjtpic;

  private View viewIvMppic;

  private View viewIvQjpic;

  private View viewIvSbpic;

  private View viewTvBinddev;

  private View viewTvStopdev;

  private View viewTvAlarmdel;

  private View viewTvAlarmhis;

  private View viewLlBottomBf;

  private View viewXcyhHistory;

  private View viewIvSectionEastPic;

  private View viewIvSectionSouthPic;

  private View viewIvSectionWestPic;

  private View viewIvSectionNorthPic;

  private View viewPiczs;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. Calling this before the activity sets its content view makes the first required lookup
   * throw.
   */
  public ActivityCoverDetail_ViewBinding(ActivityCoverDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, for example a view the caller inflated. The lookups run in a
   * fixed sequence. If one id is missing or has the wrong type, an exception is thrown partway
   * through, the binding is never returned, and unbind can never run on it.
   */
  public ActivityCoverDetail_ViewBinding(final ActivityCoverDetail target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and castView as two steps with the same id, because the
    // untyped View must also be kept for the listener. The description string names both the field
    // and the method, so a failure message says which one needed the view.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    viewNormalBack = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it with a posted runnable. A second tap on any of these views before that
    // runnable runs is dropped, not just a second tap on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to the same onViewClicked and passes the clicked
        // view. The activity therefore has to tell the sources apart by the view, for example by
        // its id. A new clickable view needs its own case there, or its clicks do nothing.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call. No reference is kept here because there is no listener to remove later.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_CoverEdit, "field 'ActivityCoverDetailCoverEdit' and method 'onViewClicked'");
    target.ActivityCoverDetailCoverEdit = Utils.castView(view, R.id.ActivityCoverDetail_CoverEdit, "field 'ActivityCoverDetailCoverEdit'", TextView.class);
    viewCoverEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These TextViews are only bound, with no listener. They throw if the layout lacks the id or
    // if the view found is not a TextView, including a subclass mismatch the other way round.
    target.ActivityCoverDetailCoverNo = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_no, "field 'ActivityCoverDetailCoverNo'", TextView.class);
    target.ActivityCoverDetailCoverType = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_type, "field 'ActivityCoverDetailCoverType'", TextView.class);
    target.ActivityCoverDetailCoverCz = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_cz, "field 'ActivityCoverDetailCoverCz'", TextView.class);
    target.ActivityCoverDetailCoverInstallman = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_installman, "field 'ActivityCoverDetailCoverInstallman'", TextView.class);
    target.ActivityCoverDetailCoverArea = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_area, "field 'ActivityCoverDetailCoverArea'", TextView.class);
    target.ActivityCoverDetailCoverRoad = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_road, "field 'ActivityCoverDetailCoverRoad'", TextView.class);
    target.ActivityCoverDetailCoverAddress = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_address, "field 'ActivityCoverDetailCoverAddress'", TextView.class);
    target.ActivityCoverDetailCoverUnit = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_unit, "field 'ActivityCoverDetailCoverUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_iv_coverpic, "field 'ActivityCoverDetailIvCoverpic' and method 'onViewClicked'");
    target.ActivityCoverDetailIvCoverpic = Utils.castView(view, R.id.ActivityCoverDetail_iv_coverpic, "field 'ActivityCoverDetailIvCoverpic'", ImageView.class);
    viewIvCoverpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each picture ImageView is paired with a LinearLayout container bound right after it. Only
    // the ImageView gets the click listener, so taps on the container's other children are not
    // routed.
    target.ActivityCoverDetailLlCoverpic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_coverpic, "field 'ActivityCoverDetailLlCoverpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_iv_gjtpic, "field 'ActivityCoverDetailIvGjtpic' and method 'onViewClicked'");
    target.ActivityCoverDetailIvGjtpic = Utils.castView(view, R.id.ActivityCoverDetail_iv_gjtpic, "field 'ActivityCoverDetailIvGjtpic'", ImageView.class);
    viewIvGjtpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailLlGjtpic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_gjtpic, "field 'ActivityCoverDetailLlGjtpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_iv_mppic, "field 'ActivityCoverDetailIvMppic' and method 'onViewClicked'");
    target.ActivityCoverDetailIvMppic = Utils.castView(view, R.id.ActivityCoverDetail_iv_mppic, "field 'ActivityCoverDetailIvMppic'", ImageView.class);
    viewIvMppic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailLlMppic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_mppic, "field 'ActivityCoverDetailLlMppic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_iv_qjpic, "field 'ActivityCoverDetailIvQjpic' and method 'onViewClicked'");
    target.ActivityCoverDetailIvQjpic = Utils.castView(view, R.id.ActivityCoverDetail_iv_qjpic, "field 'ActivityCoverDetailIvQjpic'", ImageView.class);
    viewIvQjpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailLlQjpic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_qjpic, "field 'ActivityCoverDetailLlQjpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_iv_sbpic, "field 'ActivityCoverDetailIvSbpic' and method 'onViewClicked'");
    target.ActivityCoverDetailIvSbpic = Utils.castView(view, R.id.ActivityCoverDetail_iv_sbpic, "field 'ActivityCoverDetailIvSbpic'", ImageView.class);
    viewIvSbpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailLlSbpic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_sbpic, "field 'ActivityCoverDetailLlSbpic'", LinearLayout.class);
    // Cast to the app's own MultiListView class. The layout must declare that exact class or a
    // subclass, otherwise castView throws even though the id exists.
    target.ActivityCoverDetailDeviceList = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_device_list, "field 'ActivityCoverDetailDeviceList'", MultiListView.class);
    // The ScrollView is bound for the activity to use directly. Nothing in this binding scrolls it
    // or listens to it.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.ActivityCoverDetailTvBf = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_tv_bf, "field 'ActivityCoverDetailTvBf'", TextView.class);
    // Four action TextViews follow, each with its own debounced listener. All of them still land
    // in the same onViewClicked as the picture and navigation views.
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_tv_binddev, "field 'ActivityCoverDetailTvBinddev' and method 'onViewClicked'");
    target.ActivityCoverDetailTvBinddev = Utils.castView(view, R.id.ActivityCoverDetail_tv_binddev, "field 'ActivityCoverDetailTvBinddev'", TextView.class);
    viewTvBinddev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_tv_stopdev, "field 'ActivityCoverDetailTvStopdev' and method 'onViewClicked'");
    target.ActivityCoverDetailTvStopdev = Utils.castView(view, R.id.ActivityCoverDetail_tv_stopdev, "field 'ActivityCoverDetailTvStopdev'", TextView.class);
    viewTvStopdev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_tv_alarmdel, "field 'ActivityCoverDetailTvAlarmdel' and method 'onViewClicked'");
    target.ActivityCoverDetailTvAlarmdel = Utils.castView(view, R.id.ActivityCoverDetail_tv_alarmdel, "field 'ActivityCoverDetailTvAlarmdel'", TextView.class);
    viewTvAlarmdel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_tv_alarmhis, "field 'ActivityCoverDetailTvAlarmhis' and method 'onViewClicked'");
    target.ActivityCoverDetailTvAlarmhis = Utils.castView(view, R.id.ActivityCoverDetail_tv_alarmhis, "field 'ActivityCoverDetailTvAlarmhis'", TextView.class);
    viewTvAlarmhis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBottom is bound without a listener, while ActivityCoverDetailLlBottomBf further down has
    // one. A click on the outer bottom bar reaches a handler only when it falls on that inner
    // clickable layout.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ActivityCoverDetailCoverInstalltime = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_installtime, "field 'ActivityCoverDetailCoverInstalltime'", TextView.class);
    target.ActivityCoverDetailCoverBf = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_bf, "field 'ActivityCoverDetailCoverBf'", TextView.class);
    target.ActivityCoverDetailLlBf = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_bf, "field 'ActivityCoverDetailLlBf'", LinearLayout.class);
    target.ActivityCoverDetailIvBf = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_iv_bf, "field 'ActivityCoverDetailIvBf'", ImageView.class);
    // Here the clickable view is a LinearLayout, not a TextView or ImageView. The listener sits on
    // the container, so a tap anywhere inside it that no child consumes is forwarded.
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_ll_bottom_bf, "field 'ActivityCoverDetailLlBottomBf' and method 'onViewClicked'");
    target.ActivityCoverDetailLlBottomBf = Utils.castView(view, R.id.ActivityCoverDetail_ll_bottom_bf, "field 'ActivityCoverDetailLlBottomBf'", LinearLayout.class);
    viewLlBottomBf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailCoverName = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_name, "field 'ActivityCoverDetailCoverName'", TextView.class);
    target.ActivityCoverDetailCoverInstalltype = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_installtype, "field 'ActivityCoverDetailCoverInstalltype'", TextView.class);
    // This id and field use a lowercase "detail" (ActivityCoverdetail_xcyh_history) unlike the
    // others. The layout id, the R constant and the activity field must all keep this exact
    // spelling, or the build or the lookup fails. The clickable view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ActivityCoverdetail_xcyh_history, "field 'ActivityCoverdetailXcyhHistory' and method 'onViewClicked'");
    target.ActivityCoverdetailXcyhHistory = Utils.castView(view, R.id.ActivityCoverdetail_xcyh_history, "field 'ActivityCoverdetailXcyhHistory'", RelativeLayout.class);
    viewXcyhHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailCoverBelong = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_belong, "field 'ActivityCoverDetailCoverBelong'", TextView.class);
    target.ActivityCoverDetailCoverUse = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_use, "field 'ActivityCoverDetailCoverUse'", TextView.class);
    target.ActivityCoverDetailCoverPosition = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_position, "field 'ActivityCoverDetailCoverPosition'", TextView.class);
    target.ActivityCoverDetailCoverRemark = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_cover_remark, "field 'ActivityCoverDetailCoverRemark'", TextView.class);
    // The four section pictures (east, south, west, north) repeat the pattern of the earlier
    // pictures: a clickable ImageView and then its LinearLayout container. The order of binding
    // does not affect behaviour, only which failure is reported first.
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_iv_sectionEastPic, "field 'ActivityCoverDetailIvSectionEastPic' and method 'onViewClicked'");
    target.ActivityCoverDetailIvSectionEastPic = Utils.castView(view, R.id.ActivityCoverDetail_iv_sectionEastPic, "field 'ActivityCoverDetailIvSectionEastPic'", ImageView.class);
    viewIvSectionEastPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailLlSectionEastPic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_sectionEastPic, "field 'ActivityCoverDetailLlSectionEastPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_iv_sectionSouthPic, "field 'ActivityCoverDetailIvSectionSouthPic' and method 'onViewClicked'");
    target.ActivityCoverDetailIvSectionSouthPic = Utils.castView(view, R.id.ActivityCoverDetail_iv_sectionSouthPic, "field 'ActivityCoverDetailIvSectionSouthPic'", ImageView.class);
    viewIvSectionSouthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailLlSectionSouthPic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_sectionSouthPic, "field 'ActivityCoverDetailLlSectionSouthPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_iv_sectionWestPic, "field 'ActivityCoverDetailIvSectionWestPic' and method 'onViewClicked'");
    target.ActivityCoverDetailIvSectionWestPic = Utils.castView(view, R.id.ActivityCoverDetail_iv_sectionWestPic, "field 'ActivityCoverDetailIvSectionWestPic'", ImageView.class);
    viewIvSectionWestPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailLlSectionWestPic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_sectionWestPic, "field 'ActivityCoverDetailLlSectionWestPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_iv_sectionNorthPic, "field 'ActivityCoverDetailIvSectionNorthPic' and method 'onViewClicked'");
    target.ActivityCoverDetailIvSectionNorthPic = Utils.castView(view, R.id.ActivityCoverDetail_iv_sectionNorthPic, "field 'ActivityCoverDetailIvSectionNorthPic'", ImageView.class);
    viewIvSectionNorthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityCoverDetailLlSectionNorthPic = Utils.findRequiredViewAsType(source, R.id.ActivityCoverDetail_ll_sectionNorthPic, "field 'ActivityCoverDetailLlSectionNorthPic'", LinearLayout.class);
    // The last clickable view. After this the constructor returns with all eighteen view* fields
    // non-null, which unbind relies on when it calls setOnClickListener without checks.
    view = Utils.findRequiredView(source, R.id.ActivityCoverDetail_piczs, "field 'ActivityCoverDetailPiczs' and method 'onViewClicked'");
    target.ActivityCoverDetailPiczs = Utils.castView(view, R.id.ActivityCoverDetail_piczs, "field 'ActivityCoverDetailPiczs'", TextView.class);
    viewPiczs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor attached. It is meant to be called once, typically when
   * the activity is being destroyed. After it runs, the activity's bound fields are null and any
   * code that still reads them will hit a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies target to a local and then clears the field before doing any work. A repeated or
    // re-entrant call then sees null and throws instead of clearing again.
    ActivityCoverDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds the view
    // hierarchy through them. A field added to the constructor must also be cleared here, or its
    // view stays referenced after unbind.
    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityCoverDetailCoverEdit = null;
    target.ActivityCoverDetailCoverNo = null;
    target.ActivityCoverDetailCoverType = null;
    target.ActivityCoverDetailCoverCz = null;
    target.ActivityCoverDetailCoverInstallman = null;
    target.ActivityCoverDetailCoverArea = null;
    target.ActivityCoverDetailCoverRoad = null;
    target.ActivityCoverDetailCoverAddress = null;
    target.ActivityCoverDetailCoverUnit = null;
    target.ActivityCoverDetailIvCoverpic = null;
    target.ActivityCoverDetailLlCoverpic = null;
    target.ActivityCoverDetailIvGjtpic = null;
    target.ActivityCoverDetailLlGjtpic = null;
    target.ActivityCoverDetailIvMppic = null;
    target.ActivityCoverDetailLlMppic = null;
    target.ActivityCoverDetailIvQjpic = null;
    target.ActivityCoverDetailLlQjpic = null;
    target.ActivityCoverDetailIvSbpic = null;
    target.ActivityCoverDetailLlSbpic = null;
    target.ActivityCoverDetailDeviceList = null;
    target.scrollview = null;
    target.ActivityCoverDetailTvBf = null;
    target.ActivityCoverDetailTvBinddev = null;
    target.ActivityCoverDetailTvStopdev = null;
    target.ActivityCoverDetailTvAlarmdel = null;
    target.ActivityCoverDetailTvAlarmhis = null;
    target.llBottom = null;
    target.ActivityCoverDetailCoverInstalltime = null;
    target.ActivityCoverDetailCoverBf = null;
    target.ActivityCoverDetailLlBf = null;
    target.ActivityCoverDetailIvBf = null;
    target.ActivityCoverDetailLlBottomBf = null;
    target.ActivityCoverDetailCoverName = null;
    target.ActivityCoverDetailCoverInstalltype = null;
    target.ActivityCoverdetailXcyhHistory = null;
    target.ActivityCoverDetailCoverBelong = null;
    target.ActivityCoverDetailCoverUse = null;
    target.ActivityCoverDetailCoverPosition = null;
    target.ActivityCoverDetailCoverRemark = null;
    target.ActivityCoverDetailIvSectionEastPic = null;
    target.ActivityCoverDetailLlSectionEastPic = null;
    target.ActivityCoverDetailIvSectionSouthPic = null;
    target.ActivityCoverDetailLlSectionSouthPic = null;
    target.ActivityCoverDetailIvSectionWestPic = null;
    target.ActivityCoverDetailLlSectionWestPic = null;
    target.ActivityCoverDetailIvSectionNorthPic = null;
    target.ActivityCoverDetailLlSectionNorthPic = null;
    target.ActivityCoverDetailPiczs = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // referencing the activity. Each listener is removed before its view* field is nulled, because
    // the field is the only handle left once the target fields are cleared.
    viewNormalBack.setOnClickListener(null);
    viewNormalBack = null;
    viewCoverEdit.setOnClickListener(null);
    viewCoverEdit = null;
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
    viewTvBinddev.setOnClickListener(null);
    viewTvBinddev = null;
    viewTvStopdev.setOnClickListener(null);
    viewTvStopdev = null;
    viewTvAlarmdel.setOnClickListener(null);
    viewTvAlarmdel = null;
    viewTvAlarmhis.setOnClickListener(null);
    viewTvAlarmhis = null;
    viewLlBottomBf.setOnClickListener(null);
    viewLlBottomBf = null;
    viewXcyhHistory.setOnClickListener(null);
    viewXcyhHistory = null;
    viewIvSectionEastPic.setOnClickListener(null);
    viewIvSectionEastPic = null;
    viewIvSectionSouthPic.setOnClickListener(null);
    viewIvSectionSouthPic = null;
    viewIvSectionWestPic.setOnClickListener(null);
    viewIvSectionWestPic = null;
    viewIvSectionNorthPic.setOnClickListener(null);
    viewIvSectionNorthPic = null;
    // Ends the teardown. A clickable view added to the constructor without a matching pair of
    // lines here keeps its listener and, through it, a reference to the activity.
    viewPiczs.setOnClickListener(null);
    viewPiczs = null;
  }
}
