/*
 * Binds the alarm detail screen's views to fields of an ActivityAlarmDetail and sends clicks on
 * twelve of those views to its single onViewClicked(View) method. The constructor finds each view
 * by resource id under a source view, checks its type and stores it on the target. Each clickable
 * view is also kept in a field of this object so that unbind can remove its listener later. unbind
 * may run only once: it first clears the target's view fields and then detaches the listeners from
 * the kept views.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.widght.LinearLayoutWidget;

public class ActivityAlarmDetail_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is also the check
   * that stops a second unbind.
   */
  private ActivityAlarmDetail target;

  /**
   * This and the other view fields below hold only the views that get click listeners. unbind
   * needs them to detach the listeners after the target's own fields have been nulled.
   */
  private View viewNormalBack;

  private View viewCoverAddress;

  private View viewIvCoverpic;

  private View viewIvGjtpic;

  private View viewIvMppic;

  private View viewIvQjpic;

  private View viewIvSbpic;

  private View viewTvDeal;

  private View viewIvSectionEastPic;

  private View viewIvSectionSouthPic;

  private View viewIvSectionWestPic;

  private View viewIvSectionNorthPic;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched. The
   * layout must already be set, otherwise the required lookups fail on the first id.
   */
  public ActivityAlarmDetail_ViewBinding(ActivityAlarmDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in the order written. If one id is missing or has the wrong type, an
   * exception is thrown and the target is left partly bound, with the earlier fields set and the
   * later ones still untouched.
   */
  public ActivityAlarmDetail_ViewBinding(final ActivityAlarmDetail target, View source) {
    this.target = target;

    // A single local is reused for each clickable view. It has to exist both for the cast and for
    // the listener, while plain views go straight into the target field.
    View view;
    // The description string only appears in the exception message when the id is not found. It
    // names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the field name if it is
    // not. A layout change to another widget type breaks binding here rather than at first use.
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    viewNormalBack = view;
    // ButterKnife's debouncing listener ignores another click that comes before it re-enables
    // itself on the main thread. A fast double tap then reaches onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls this same method with the clicked view. The activity
        // must tell the sources apart by v.getId(); for example, a tap on the iv_gjtpic image
        // arrives here with that image's id.
        target.onViewClicked(v);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call. No reference is kept here, because nothing needs to be detached later.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
    // The map view is bound like any other view. Nothing in this class forwards activity lifecycle
    // calls to it.
    target.ActivityAlarmDetailMapview = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_mapview, "field 'ActivityAlarmDetailMapview'", MapView.class);
    target.ActivityAlarmDetailTvAlarmtime = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_tv_alarmtime, "field 'ActivityAlarmDetailTvAlarmtime'", TextView.class);
    target.ActivityAlarmDetailTvAlarmtype = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_tv_alarmtype, "field 'ActivityAlarmDetailTvAlarmtype'", TextView.class);
    target.ActivityAlarmDetailTvDealtype = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_tv_dealtype, "field 'ActivityAlarmDetailTvDealtype'", TextView.class);
    target.ActivityAlarmDetailTvDealtime = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_tv_dealtime, "field 'ActivityAlarmDetailTvDealtime'", TextView.class);
    target.ActivityAlarmDetailTvDealinfo = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_tv_dealinfo, "field 'ActivityAlarmDetailTvDealinfo'", TextView.class);
    // Expected to be the project's own LinearLayoutWidget class. The type check fails if the
    // layout declares a plain LinearLayout at this id.
    target.ActivityAlarmDetailPics = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_pics, "field 'ActivityAlarmDetailPics'", LinearLayoutWidget.class);
    target.ActivityAlarmDetailLlDealinfo = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_dealinfo, "field 'ActivityAlarmDetailLlDealinfo'", LinearLayout.class);
    target.ActivityAlarmDetailCoverNo = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_no, "field 'ActivityAlarmDetailCoverNo'", TextView.class);
    target.ActivityAlarmDetailCoverType = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_type, "field 'ActivityAlarmDetailCoverType'", TextView.class);
    target.ActivityAlarmDetailCoverCz = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_cz, "field 'ActivityAlarmDetailCoverCz'", TextView.class);
    target.ActivityAlarmDetailCoverBf = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_bf, "field 'ActivityAlarmDetailCoverBf'", TextView.class);
    target.ActivityAlarmDetailLlBf = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_bf, "field 'ActivityAlarmDetailLlBf'", LinearLayout.class);
    target.ActivityAlarmDetailCoverInstallman = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_installman, "field 'ActivityAlarmDetailCoverInstallman'", TextView.class);
    target.ActivityAlarmDetailCoverInstalltime = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_installtime, "field 'ActivityAlarmDetailCoverInstalltime'", TextView.class);
    target.ActivityAlarmDetailCoverArea = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_area, "field 'ActivityAlarmDetailCoverArea'", TextView.class);
    target.ActivityAlarmDetailCoverRoad = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_road, "field 'ActivityAlarmDetailCoverRoad'", TextView.class);
    // The cover address text is clickable as well as displayed, so it follows the same pattern as
    // the back button: look up, cast, keep the view, attach a listener.
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_cover_address, "field 'ActivityAlarmDetailCoverAddress' and method 'onViewClicked'");
    target.ActivityAlarmDetailCoverAddress = Utils.castView(view, R.id.ActivityAlarmDetail_cover_address, "field 'ActivityAlarmDetailCoverAddress'", TextView.class);
    viewCoverAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailCoverUnit = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_unit, "field 'ActivityAlarmDetailCoverUnit'", TextView.class);
    // From here the picture views come in pairs: a clickable ImageView is followed by the
    // LinearLayout with the matching ll_ id. Only the image gets a listener and is kept in a
    // field; the container is stored on the target without a listener.
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_iv_coverpic, "field 'ActivityAlarmDetailIvCoverpic' and method 'onViewClicked'");
    target.ActivityAlarmDetailIvCoverpic = Utils.castView(view, R.id.ActivityAlarmDetail_iv_coverpic, "field 'ActivityAlarmDetailIvCoverpic'", ImageView.class);
    viewIvCoverpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailLlCoverpic = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_coverpic, "field 'ActivityAlarmDetailLlCoverpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_iv_gjtpic, "field 'ActivityAlarmDetailIvGjtpic' and method 'onViewClicked'");
    target.ActivityAlarmDetailIvGjtpic = Utils.castView(view, R.id.ActivityAlarmDetail_iv_gjtpic, "field 'ActivityAlarmDetailIvGjtpic'", ImageView.class);
    viewIvGjtpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailLlGjtpic = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_gjtpic, "field 'ActivityAlarmDetailLlGjtpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_iv_mppic, "field 'ActivityAlarmDetailIvMppic' and method 'onViewClicked'");
    target.ActivityAlarmDetailIvMppic = Utils.castView(view, R.id.ActivityAlarmDetail_iv_mppic, "field 'ActivityAlarmDetailIvMppic'", ImageView.class);
    viewIvMppic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailLlMppic = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_mppic, "field 'ActivityAlarmDetailLlMppic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_iv_qjpic, "field 'ActivityAlarmDetailIvQjpic' and method 'onViewClicked'");
    target.ActivityAlarmDetailIvQjpic = Utils.castView(view, R.id.ActivityAlarmDetail_iv_qjpic, "field 'ActivityAlarmDetailIvQjpic'", ImageView.class);
    viewIvQjpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailLlQjpic = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_qjpic, "field 'ActivityAlarmDetailLlQjpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_iv_sbpic, "field 'ActivityAlarmDetailIvSbpic' and method 'onViewClicked'");
    target.ActivityAlarmDetailIvSbpic = Utils.castView(view, R.id.ActivityAlarmDetail_iv_sbpic, "field 'ActivityAlarmDetailIvSbpic'", ImageView.class);
    viewIvSbpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailLlSbpic = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_sbpic, "field 'ActivityAlarmDetailLlSbpic'", LinearLayout.class);
    // The deal text view is the only clickable text in the lower part of the screen. Its clicks go
    // to the same onViewClicked as the pictures.
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_tv_deal, "field 'ActivityAlarmDetailTvDeal' and method 'onViewClicked'");
    target.ActivityAlarmDetailTvDeal = Utils.castView(view, R.id.ActivityAlarmDetail_tv_deal, "field 'ActivityAlarmDetailTvDeal'", TextView.class);
    viewTvDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text views and a result container follow. They are looked up and type-checked
    // but given no listener.
    target.ActivityAlarmDetailTvDevno = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_tv_devno, "field 'ActivityAlarmDetailTvDevno'", TextView.class);
    target.ActivityAlarmDetailCoverBelong = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_belong, "field 'ActivityAlarmDetailCoverBelong'", TextView.class);
    target.ActivityAlarmDetailCoverUse = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_use, "field 'ActivityAlarmDetailCoverUse'", TextView.class);
    target.ActivityAlarmDetailTvAlarmdata = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_tv_alarmdata, "field 'ActivityAlarmDetailTvAlarmdata'", TextView.class);
    target.ActivityAlarmDetailTvDealresult = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_tv_dealresult, "field 'ActivityAlarmDetailTvDealresult'", TextView.class);
    target.ActivityAlarmDetailLlDealresult = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_dealresult, "field 'ActivityAlarmDetailLlDealresult'", LinearLayout.class);
    target.ActivityAlarmDetailCoverPosition = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_position, "field 'ActivityAlarmDetailCoverPosition'", TextView.class);
    target.ActivityAlarmDetailCoverRemark = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_cover_remark, "field 'ActivityAlarmDetailCoverRemark'", TextView.class);
    // Four section pictures, east, south, west and north, each repeat the image and container
    // pairing used for the earlier pictures. Each image gets its own kept view field and listener.
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_iv_sectionEastPic, "field 'ActivityAlarmDetailIvSectionEastPic' and method 'onViewClicked'");
    target.ActivityAlarmDetailIvSectionEastPic = Utils.castView(view, R.id.ActivityAlarmDetail_iv_sectionEastPic, "field 'ActivityAlarmDetailIvSectionEastPic'", ImageView.class);
    viewIvSectionEastPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailLlSectionEastPic = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_sectionEastPic, "field 'ActivityAlarmDetailLlSectionEastPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_iv_sectionSouthPic, "field 'ActivityAlarmDetailIvSectionSouthPic' and method 'onViewClicked'");
    target.ActivityAlarmDetailIvSectionSouthPic = Utils.castView(view, R.id.ActivityAlarmDetail_iv_sectionSouthPic, "field 'ActivityAlarmDetailIvSectionSouthPic'", ImageView.class);
    viewIvSectionSouthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailLlSectionSouthPic = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_sectionSouthPic, "field 'ActivityAlarmDetailLlSectionSouthPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_iv_sectionWestPic, "field 'ActivityAlarmDetailIvSectionWestPic' and method 'onViewClicked'");
    target.ActivityAlarmDetailIvSectionWestPic = Utils.castView(view, R.id.ActivityAlarmDetail_iv_sectionWestPic, "field 'ActivityAlarmDetailIvSectionWestPic'", ImageView.class);
    viewIvSectionWestPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailLlSectionWestPic = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_sectionWestPic, "field 'ActivityAlarmDetailLlSectionWestPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityAlarmDetail_iv_sectionNorthPic, "field 'ActivityAlarmDetailIvSectionNorthPic' and method 'onViewClicked'");
    target.ActivityAlarmDetailIvSectionNorthPic = Utils.castView(view, R.id.ActivityAlarmDetail_iv_sectionNorthPic, "field 'ActivityAlarmDetailIvSectionNorthPic'", ImageView.class);
    viewIvSectionNorthPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityAlarmDetailLlSectionNorthPic = Utils.findRequiredViewAsType(source, R.id.ActivityAlarmDetail_ll_sectionNorthPic, "field 'ActivityAlarmDetailLlSectionNorthPic'", LinearLayout.class);
  }

  /**
   * Breaks the links between this binding, the views and the activity. A second call throws, so
   * callers must make sure it runs once per binding, usually when the view is torn down.
   */
  @Override
  public void unbind() {
    // Copies the target into a local so this.target can be nulled right away while the copy is
    // still used to clear the fields below.
    ActivityAlarmDetail target = this.target;
    // Example: the first call finds a non-null target and sets it to null; a second call then
    // finds null here and throws IllegalStateException before touching any field or view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so that if a later step throws, the binding still counts as
    // cleared and a retry fails fast instead of running twice.
    this.target = null;

    // Each field set in the constructor is nulled here, 48 in all, including the display-only
    // views. A field added to the constructor without a matching line here would keep its view
    // reachable from the activity after unbind.
    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityAlarmDetailMapview = null;
    target.ActivityAlarmDetailTvAlarmtime = null;
    target.ActivityAlarmDetailTvAlarmtype = null;
    target.ActivityAlarmDetailTvDealtype = null;
    target.ActivityAlarmDetailTvDealtime = null;
    target.ActivityAlarmDetailTvDealinfo = null;
    target.ActivityAlarmDetailPics = null;
    target.ActivityAlarmDetailLlDealinfo = null;
    target.ActivityAlarmDetailCoverNo = null;
    target.ActivityAlarmDetailCoverType = null;
    target.ActivityAlarmDetailCoverCz = null;
    target.ActivityAlarmDetailCoverBf = null;
    target.ActivityAlarmDetailLlBf = null;
    target.ActivityAlarmDetailCoverInstallman = null;
    target.ActivityAlarmDetailCoverInstalltime = null;
    target.ActivityAlarmDetailCoverArea = null;
    target.ActivityAlarmDetailCoverRoad = null;
    target.ActivityAlarmDetailCoverAddress = null;
    target.ActivityAlarmDetailCoverUnit = null;
    target.ActivityAlarmDetailIvCoverpic = null;
    target.ActivityAlarmDetailLlCoverpic = null;
    target.ActivityAlarmDetailIvGjtpic = null;
    target.ActivityAlarmDetailLlGjtpic = null;
    target.ActivityAlarmDetailIvMppic = null;
    target.ActivityAlarmDetailLlMppic = null;
    target.ActivityAlarmDetailIvQjpic = null;
    target.ActivityAlarmDetailLlQjpic = null;
    target.ActivityAlarmDetailIvSbpic = null;
    target.ActivityAlarmDetailLlSbpic = null;
    target.ActivityAlarmDetailTvDeal = null;
    target.ActivityAlarmDetailTvDevno = null;
    target.ActivityAlarmDetailCoverBelong = null;
    target.ActivityAlarmDetailCoverUse = null;
    target.ActivityAlarmDetailTvAlarmdata = null;
    target.ActivityAlarmDetailTvDealresult = null;
    target.ActivityAlarmDetailLlDealresult = null;
    target.ActivityAlarmDetailCoverPosition = null;
    target.ActivityAlarmDetailCoverRemark = null;
    target.ActivityAlarmDetailIvSectionEastPic = null;
    target.ActivityAlarmDetailLlSectionEastPic = null;
    target.ActivityAlarmDetailIvSectionSouthPic = null;
    target.ActivityAlarmDetailLlSectionSouthPic = null;
    target.ActivityAlarmDetailIvSectionWestPic = null;
    target.ActivityAlarmDetailLlSectionWestPic = null;
    target.ActivityAlarmDetailIvSectionNorthPic = null;
    target.ActivityAlarmDetailLlSectionNorthPic = null;

    // Each anonymous listener captures the final target parameter, so a view holding its listener
    // would keep the activity reachable. Setting the listener to null removes that link, and then
    // the kept reference is dropped.
    viewNormalBack.setOnClickListener(null);
    viewNormalBack = null;
    // The remaining eleven clickable views are cleared the same way. These fields are never null
    // at this point, because the constructor sets all twelve before it returns.
    viewCoverAddress.setOnClickListener(null);
    viewCoverAddress = null;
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
    viewTvDeal.setOnClickListener(null);
    viewTvDeal = null;
    // The four section images are released last, in the same order in which their listeners were
    // attached.
    viewIvSectionEastPic.setOnClickListener(null);
    viewIvSectionEastPic = null;
    viewIvSectionSouthPic.setOnClickListener(null);
    viewIvSectionSouthPic = null;
    viewIvSectionWestPic.setOnClickListener(null);
    viewIvSectionWestPic = null;
    viewIvSectionNorthPic.setOnClickListener(null);
    viewIvSectionNorthPic = null;
  }
}
