/*
 * Connects ActivityDeviceDetail's layout to the activity. The constructor looks up each required
 * view by id and stores it in the matching activity field. Clickable views also get a debounced
 * listener that calls the activity's onViewClicked. Lookups run in a fixed order and stop at the
 * first missing or mistyped view with an IllegalStateException that quotes the field description,
 * so fields assigned before that point stay set. unbind later nulls every activity field, detaches
 * the listeners and drops the binding's own references.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

/**
 * Binds the ActivityDeviceDetail layout's views into the activity's fields and routes thirteen of
 * them to its single onViewClicked method. Each instance binds once, and unbind may be called only
 * once.
 */
public class ActivityDeviceDetail_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private ActivityDeviceDetail target;

  /**
   * Holds the back view only so unbind can remove its click listener; each View field below plays
   * the same role for one clickable view, while views without listeners are never kept here.
   */
  private View normalBackView;

  private View addressView;

  private View coverPicView;

  private View gjtPicView;

  private View mpPicView;

  private View qjPicView;

  private View sbPicView;

  private View refreshView;

  private View piczsView;

  private View sectionEastPicView;

  private View sectionSouthPicView;

  private View sectionWestPicView;

  private View sectionNorthPicView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set; otherwise the first required lookup throws IllegalStateException.
   */
  public ActivityDeviceDetail_ViewBinding(ActivityDeviceDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root to search, so each id must be found somewhere beneath source rather than
   * necessarily in the activity window.
   */
  public ActivityDeviceDetail_ViewBinding(final ActivityDeviceDetail target, View source) {
    this.target = target;

    // Reused for every clickable view: each is first found as a plain View so the same reference
    // can be cast into the activity field, kept for unbind and given a listener.
    View view;
    // The description string is used only for the exception message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    // castView throws IllegalStateException, naming the field and id, if the found view is not a
    // TextView.
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    normalBackView = view;
    // Every listener calls the same onViewClicked, so the passed view v, here the one with id
    // normal_back, is the only way the activity can tell which view was tapped;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the accepted
    // click's posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and keep no local reference, since unbind
    // has no listener to remove from them.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
    target.ActivityDeviceDetailTvDevno = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_devno, "field 'ActivityDeviceDetailTvDevno'", TextView.class);
    target.ActivityDeviceDetailTvDevtype = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_devtype, "field 'ActivityDeviceDetailTvDevtype'", TextView.class);
    target.ActivityDeviceDetailTvDevstatus = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_devstatus, "field 'ActivityDeviceDetailTvDevstatus'", TextView.class);
    target.ActivityDeviceDetailTvSignal = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_signal, "field 'ActivityDeviceDetailTvSignal'", TextView.class);
    target.ActivityDeviceDetailTvVolage = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_volage, "field 'ActivityDeviceDetailTvVolage'", TextView.class);
    target.ActivityDeviceDetailTvCoverno = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_coverno, "field 'ActivityDeviceDetailTvCoverno'", TextView.class);
    target.ActivityDeviceDetailTvCovertype = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_covertype, "field 'ActivityDeviceDetailTvCovertype'", TextView.class);
    target.ActivityDeviceDetailTvCovercz = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_covercz, "field 'ActivityDeviceDetailTvCovercz'", TextView.class);
    target.ActivityDeviceDetailTvBf = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_bf, "field 'ActivityDeviceDetailTvBf'", TextView.class);
    target.ActivityDeviceDetailLlBf = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_bf, "field 'ActivityDeviceDetailLlBf'", LinearLayout.class);
    target.ActivityDeviceDetailTvInstallman = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_installman, "field 'ActivityDeviceDetailTvInstallman'", TextView.class);
    target.ActivityDeviceDetailTvInstalltime = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_installtime, "field 'ActivityDeviceDetailTvInstalltime'", TextView.class);
    target.ActivityDeviceDetailTvArea = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_area, "field 'ActivityDeviceDetailTvArea'", TextView.class);
    target.ActivityDeviceDetailTvRoad = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_road, "field 'ActivityDeviceDetailTvRoad'", TextView.class);
    // The address text view is clickable, unlike the text fields around it, so it takes the find,
    // cast, keep and listen path.
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_tv_address, "field 'ActivityDeviceDetailTvAddress' and method 'onViewClicked'");
    target.ActivityDeviceDetailTvAddress = Utils.castView(view, R.id.ActivityDeviceDetail_tv_address, "field 'ActivityDeviceDetailTvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityDeviceDetailTvUnit = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_unit, "field 'ActivityDeviceDetailTvUnit'", TextView.class);
    // Each picture ImageView below is followed by a LinearLayout lookup with a matching id; the
    // image gets a listener while its layout is only bound as a field.
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_iv_coverpic, "field 'ActivityDeviceDetailIvCoverpic' and method 'onViewClicked'");
    target.ActivityDeviceDetailIvCoverpic = Utils.castView(view, R.id.ActivityDeviceDetail_iv_coverpic, "field 'ActivityDeviceDetailIvCoverpic'", ImageView.class);
    coverPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityDeviceDetailLlCoverpic = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_coverpic, "field 'ActivityDeviceDetailLlCoverpic'", LinearLayout.class);
    // The id and the field name differ here (gjtpic versus Gjpic); the id must match the layout
    // and the field name must match the activity, each on its own.
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_iv_gjtpic, "field 'ActivityDeviceDetailIvGjpic' and method 'onViewClicked'");
    target.ActivityDeviceDetailIvGjpic = Utils.castView(view, R.id.ActivityDeviceDetail_iv_gjtpic, "field 'ActivityDeviceDetailIvGjpic'", ImageView.class);
    gjtPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityDeviceDetailLlGjtpic = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_gjtpic, "field 'ActivityDeviceDetailLlGjtpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_iv_mppic, "field 'ActivityDeviceDetailIvMppic' and method 'onViewClicked'");
    target.ActivityDeviceDetailIvMppic = Utils.castView(view, R.id.ActivityDeviceDetail_iv_mppic, "field 'ActivityDeviceDetailIvMppic'", ImageView.class);
    mpPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityDeviceDetailLlMppic = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_mppic, "field 'ActivityDeviceDetailLlMppic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_iv_qjpic, "field 'ActivityDeviceDetailIvQjpic' and method 'onViewClicked'");
    target.ActivityDeviceDetailIvQjpic = Utils.castView(view, R.id.ActivityDeviceDetail_iv_qjpic, "field 'ActivityDeviceDetailIvQjpic'", ImageView.class);
    qjPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityDeviceDetailLlQjpic = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_qjpic, "field 'ActivityDeviceDetailLlQjpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_iv_sbpic, "field 'ActivityDeviceDetailIvSbpic' and method 'onViewClicked'");
    target.ActivityDeviceDetailIvSbpic = Utils.castView(view, R.id.ActivityDeviceDetail_iv_sbpic, "field 'ActivityDeviceDetailIvSbpic'", ImageView.class);
    sbPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityDeviceDetailLlSbpic = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_sbpic, "field 'ActivityDeviceDetailLlSbpic'", LinearLayout.class);
    // A layout lacking any of these non-clickable ids fails here even if the activity never reads
    // the field.
    target.ActivityDeviceDetailLlCover = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_cover, "field 'ActivityDeviceDetailLlCover'", LinearLayout.class);
    target.ActivityDeviceDetailTvCovername = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_covername, "field 'ActivityDeviceDetailTvCovername'", TextView.class);
    target.ActivityDeviceDetailTvInstalltype = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_installtype, "field 'ActivityDeviceDetailTvInstalltype'", TextView.class);
    target.ActivityDeviceDetailTvCoverbelong = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_coverbelong, "field 'ActivityDeviceDetailTvCoverbelong'", TextView.class);
    target.ActivityDeviceDetailTvCoveruse = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_coveruse, "field 'ActivityDeviceDetailTvCoveruse'", TextView.class);
    target.ActivityDeviceDetailLlData = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_data, "field 'ActivityDeviceDetailLlData'", LinearLayout.class);
    target.ActivityDeviceDetailTvPosition = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_position, "field 'ActivityDeviceDetailTvPosition'", TextView.class);
    // Along with normal_back, the address and piczs, refresh is one of the text views routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_tv_refresh, "field 'ActivityDeviceDetailTvRefresh' and method 'onViewClicked'");
    target.ActivityDeviceDetailTvRefresh = Utils.castView(view, R.id.ActivityDeviceDetail_tv_refresh, "field 'ActivityDeviceDetailTvRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityDeviceDetailTvRemark = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_tv_remark, "field 'ActivityDeviceDetailTvRemark'", TextView.class);
    // Bound as a TextView and clickable; counting from normal_back, this is the ninth listener
    // registered.
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_piczs, "field 'ActivityDeviceDetailPiczs' and method 'onViewClicked'");
    target.ActivityDeviceDetailPiczs = Utils.castView(view, R.id.ActivityDeviceDetail_piczs, "field 'ActivityDeviceDetailPiczs'", TextView.class);
    piczsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four section pictures follow one pattern in east, south, west, north order: a clickable
    // ImageView, then its LinearLayout field.
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_iv_sectionEastPic, "field 'ActivityDeviceDetailIvSectionEastPic' and method 'onViewClicked'");
    target.ActivityDeviceDetailIvSectionEastPic = Utils.castView(view, R.id.ActivityDeviceDetail_iv_sectionEastPic, "field 'ActivityDeviceDetailIvSectionEastPic'", ImageView.class);
    sectionEastPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to LinearLayout, so changing this container's type in the layout makes the lookup
    // throw.
    target.ActivityDeviceDetailLlSectionEastPic = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_sectionEastPic, "field 'ActivityDeviceDetailLlSectionEastPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_iv_sectionSouthPic, "field 'ActivityDeviceDetailIvSectionSouthPic' and method 'onViewClicked'");
    target.ActivityDeviceDetailIvSectionSouthPic = Utils.castView(view, R.id.ActivityDeviceDetail_iv_sectionSouthPic, "field 'ActivityDeviceDetailIvSectionSouthPic'", ImageView.class);
    sectionSouthPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityDeviceDetailLlSectionSouthPic = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_sectionSouthPic, "field 'ActivityDeviceDetailLlSectionSouthPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_iv_sectionWestPic, "field 'ActivityDeviceDetailIvSectionWestPic' and method 'onViewClicked'");
    target.ActivityDeviceDetailIvSectionWestPic = Utils.castView(view, R.id.ActivityDeviceDetail_iv_sectionWestPic, "field 'ActivityDeviceDetailIvSectionWestPic'", ImageView.class);
    sectionWestPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ActivityDeviceDetailLlSectionWestPic = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_sectionWestPic, "field 'ActivityDeviceDetailLlSectionWestPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ActivityDeviceDetail_iv_sectionNorthPic, "field 'ActivityDeviceDetailIvSectionNorthPic' and method 'onViewClicked'");
    target.ActivityDeviceDetailIvSectionNorthPic = Utils.castView(view, R.id.ActivityDeviceDetail_iv_sectionNorthPic, "field 'ActivityDeviceDetailIvSectionNorthPic'", ImageView.class);
    sectionNorthPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; once it returns, every field that unbind clears holds a non-null view.
    target.ActivityDeviceDetailLlSectionNorthPic = Utils.findRequiredViewAsType(source, R.id.ActivityDeviceDetail_ll_sectionNorthPic, "field 'ActivityDeviceDetailLlSectionNorthPic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing anything makes a second call
    // hit the null check and throw instead of repeating the work.
    ActivityDeviceDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field assigned in the constructor so the activity no longer points at
    // views of the discarded layout; activity code reading these fields after unbind gets null.
    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityDeviceDetailTvDevno = null;
    target.ActivityDeviceDetailTvDevtype = null;
    target.ActivityDeviceDetailTvDevstatus = null;
    target.ActivityDeviceDetailTvSignal = null;
    target.ActivityDeviceDetailTvVolage = null;
    target.ActivityDeviceDetailTvCoverno = null;
    target.ActivityDeviceDetailTvCovertype = null;
    target.ActivityDeviceDetailTvCovercz = null;
    target.ActivityDeviceDetailTvBf = null;
    target.ActivityDeviceDetailLlBf = null;
    target.ActivityDeviceDetailTvInstallman = null;
    target.ActivityDeviceDetailTvInstalltime = null;
    target.ActivityDeviceDetailTvArea = null;
    target.ActivityDeviceDetailTvRoad = null;
    target.ActivityDeviceDetailTvAddress = null;
    target.ActivityDeviceDetailTvUnit = null;
    target.ActivityDeviceDetailIvCoverpic = null;
    target.ActivityDeviceDetailLlCoverpic = null;
    target.ActivityDeviceDetailIvGjpic = null;
    target.ActivityDeviceDetailLlGjtpic = null;
    target.ActivityDeviceDetailIvMppic = null;
    target.ActivityDeviceDetailLlMppic = null;
    target.ActivityDeviceDetailIvQjpic = null;
    target.ActivityDeviceDetailLlQjpic = null;
    target.ActivityDeviceDetailIvSbpic = null;
    target.ActivityDeviceDetailLlSbpic = null;
    target.ActivityDeviceDetailLlCover = null;
    target.ActivityDeviceDetailTvCovername = null;
    target.ActivityDeviceDetailTvInstalltype = null;
    target.ActivityDeviceDetailTvCoverbelong = null;
    target.ActivityDeviceDetailTvCoveruse = null;
    target.ActivityDeviceDetailLlData = null;
    target.ActivityDeviceDetailTvPosition = null;
    target.ActivityDeviceDetailTvRefresh = null;
    target.ActivityDeviceDetailTvRemark = null;
    target.ActivityDeviceDetailPiczs = null;
    target.ActivityDeviceDetailIvSectionEastPic = null;
    target.ActivityDeviceDetailLlSectionEastPic = null;
    target.ActivityDeviceDetailIvSectionSouthPic = null;
    target.ActivityDeviceDetailLlSectionSouthPic = null;
    target.ActivityDeviceDetailIvSectionWestPic = null;
    target.ActivityDeviceDetailLlSectionWestPic = null;
    target.ActivityDeviceDetailIvSectionNorthPic = null;
    target.ActivityDeviceDetailLlSectionNorthPic = null;

    // The anonymous listeners capture the activity, so each is removed to stop a view that
    // outlives the binding from still reaching it. These calls assume the constructor finished,
    // which holds because a throwing constructor returns no binding to unbind.
    normalBackView.setOnClickListener(null);
    normalBackView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    coverPicView.setOnClickListener(null);
    coverPicView = null;
    gjtPicView.setOnClickListener(null);
    gjtPicView = null;
    mpPicView.setOnClickListener(null);
    mpPicView = null;
    qjPicView.setOnClickListener(null);
    qjPicView = null;
    sbPicView.setOnClickListener(null);
    sbPicView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    piczsView.setOnClickListener(null);
    piczsView = null;
    sectionEastPicView.setOnClickListener(null);
    sectionEastPicView = null;
    sectionSouthPicView.setOnClickListener(null);
    sectionSouthPicView = null;
    sectionWestPicView.setOnClickListener(null);
    sectionWestPicView = null;
    sectionNorthPicView.setOnClickListener(null);
    sectionNorthPicView = null;
  }
}
