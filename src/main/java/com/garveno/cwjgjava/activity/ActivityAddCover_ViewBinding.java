/*
 * Connects an ActivityAddCover screen to the views in its layout and sends their clicks back into
 * it. The constructor looks up each view by resource ID, stores it in a field on the activity, and
 * attaches a click listener to 30 of them. All 30 listeners call the same target.onViewClicked
 * method. unbind later clears every field it set and detaches the listeners it added, and it can
 * run only once per instance.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

/**
 * One instance serves one activity from construction until unbind. Between those two points the
 * activity's view fields are filled in, and each of the 30 listened views is also held in a field
 * of this class.
 */
public class ActivityAddCover_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from the constructor until unbind, which sets it back
   * to null. That null is how a second unbind call is detected.
   */
  private ActivityAddCover target;

  /**
   * Each of these View fields keeps the exact view that received a click listener, so unbind can
   * detach it after the matching activity field has been nulled. Only views with a listener get a
   * field here; views bound without one, such as normalTitle or llContent, have no counterpart.
   */
  private View normalBackView;
  private View typeView;
  private View areaView;
  private View roadView;
  private View coverpicView;
  private View coverpicDeleteView;
  private View gjtpicView;
  private View gjtpicDeleteView;
  private View mppicView;
  private View mppicDeleteView;
  private View qjpicView;
  private View qjpicDeleteView;
  private View sbpicView;
  private View sbpicDeleteView;
  private View submitView;
  private View czView;
  private View relocView;
  private View bdsbView;
  private View addressView;
  private View useView;
  private View belongView;
  private View positionView;
  private View eastPicView;
  private View eastPicDeleteView;
  private View southPicView;
  private View southPicDeleteView;
  private View westPicView;
  private View westPicDeleteView;
  private View northPicView;
  private View northPicDeleteView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup fails and the constructor throws.
   */
  public ActivityAddCover_ViewBinding(ActivityAddCover target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order from top to bottom. If any required ID is missing from source, or any
   * view has the wrong class, construction stops with an exception at that point. The fields
   * assigned before it stay set, and no Unbinder is returned to clear them.
   */
  public ActivityAddCover_ViewBinding(final ActivityAddCover target, View source) {
    this.target = target;

    View view;
    // The description string does not affect the lookup. It only goes into the exception message,
    // so a missing ID can be traced back to the field and method that need it.
    view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView before it is stored. A layout that
    // declares a different widget class for this ID makes binding fail here rather than later at a
    // use site.
    target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
    // Kept only so unbind can clear this listener. The activity's normalBack field gets nulled
    // before listeners are removed.
    normalBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click from a debounced
    // view is still being handled, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor forwards the clicked view to this one handler. The
        // handler has to tell the sources apart, for example by view ID, so a new clickable view
        // also needs a branch there.
        target.onViewClicked(clicked);
      }
    });
    // This call does the lookup and the type check in one step, and it attaches no listener. The
    // title is display-only as far as this binding is concerned.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
    // This EditText has no listener here. Any reading of its text happens in the activity itself.
    target.ActivityAddCoverEdNumber = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_ed_number, "field 'ActivityAddCoverEdNumber'", EditText.class);
    // The type, area and road fields follow the same four steps as normalBack: look up, check the
    // type, keep the view, attach the shared listener.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_type, "field 'ActivityAddCoverTvType' and method 'onViewClicked'");
    target.ActivityAddCoverTvType = Utils.castView(view, R.id.ActivityAddCover_tv_type, "field 'ActivityAddCoverTvType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_area, "field 'ActivityAddCoverTvArea' and method 'onViewClicked'");
    target.ActivityAddCoverTvArea = Utils.castView(view, R.id.ActivityAddCover_tv_area, "field 'ActivityAddCoverTvArea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_road, "field 'ActivityAddCoverTvRoad' and method 'onViewClicked'");
    target.ActivityAddCoverTvRoad = Utils.castView(view, R.id.ActivityAddCover_tv_road, "field 'ActivityAddCoverTvRoad'", TextView.class);
    roadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The location text view is bound without a listener. Clicks on it reach onViewClicked only if
    // some other code registers them.
    target.ActivityAddCoverTvLocation = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_tv_location, "field 'ActivityAddCoverTvLocation'", TextView.class);
    // The gldw EditText is bound for reading and writing by the activity, with no click handling.
    target.ActivityAddCoverEdGldw = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_ed_gldw, "field 'ActivityAddCoverEdGldw'", EditText.class);
    // Each image below comes paired with a matching delete ImageView. Both views of a pair are
    // clickable and both report to the same handler, so the handler must tell the picture from its
    // delete button by ID. There are nine such pairs in all.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_coverpic, "field 'ActivityAddCoverIvCoverpic' and method 'onViewClicked'");
    target.ActivityAddCoverIvCoverpic = Utils.castView(view, R.id.ActivityAddCover_iv_coverpic, "field 'ActivityAddCoverIvCoverpic'", ImageView.class);
    coverpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the delete view paired with coverpic. It is a separate view with its own ID, so it
    // gets its own stored reference and its own listener.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_coverpic_delete, "field 'ActivityAddCoverIvCoverpicDelete' and method 'onViewClicked'");
    target.ActivityAddCoverIvCoverpicDelete = Utils.castView(view, R.id.ActivityAddCover_iv_coverpic_delete, "field 'ActivityAddCoverIvCoverpicDelete'", ImageView.class);
    coverpicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The gjtpic pair is wired exactly like the coverpic pair.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_gjtpic, "field 'ActivityAddCoverIvGjtpic' and method 'onViewClicked'");
    target.ActivityAddCoverIvGjtpic = Utils.castView(view, R.id.ActivityAddCover_iv_gjtpic, "field 'ActivityAddCoverIvGjtpic'", ImageView.class);
    gjtpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_gjtpic_delete, "field 'ActivityAddCoverIvGjtpicDelete' and method 'onViewClicked'");
    target.ActivityAddCoverIvGjtpicDelete = Utils.castView(view, R.id.ActivityAddCover_iv_gjtpic_delete, "field 'ActivityAddCoverIvGjtpicDelete'", ImageView.class);
    gjtpicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The mppic pair is wired the same way.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_mppic, "field 'ActivityAddCoverIvMppic' and method 'onViewClicked'");
    target.ActivityAddCoverIvMppic = Utils.castView(view, R.id.ActivityAddCover_iv_mppic, "field 'ActivityAddCoverIvMppic'", ImageView.class);
    mppicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_mppic_delete, "field 'ActivityAddCoverIvMppicDelete' and method 'onViewClicked'");
    target.ActivityAddCoverIvMppicDelete = Utils.castView(view, R.id.ActivityAddCover_iv_mppic_delete, "field 'ActivityAddCoverIvMppicDelete'", ImageView.class);
    mppicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The qjpic pair is wired the same way.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_qjpic, "field 'ActivityAddCoverIvQjpic' and method 'onViewClicked'");
    target.ActivityAddCoverIvQjpic = Utils.castView(view, R.id.ActivityAddCover_iv_qjpic, "field 'ActivityAddCoverIvQjpic'", ImageView.class);
    qjpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_qjpic_delete, "field 'ActivityAddCoverIvQjpicDelete' and method 'onViewClicked'");
    target.ActivityAddCoverIvQjpicDelete = Utils.castView(view, R.id.ActivityAddCover_iv_qjpic_delete, "field 'ActivityAddCoverIvQjpicDelete'", ImageView.class);
    qjpicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The sbpic pair is wired the same way, and it ends the first group of picture pairs.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sbpic, "field 'ActivityAddCoverIvSbpic' and method 'onViewClicked'");
    target.ActivityAddCoverIvSbpic = Utils.castView(view, R.id.ActivityAddCover_iv_sbpic, "field 'ActivityAddCoverIvSbpic'", ImageView.class);
    sbpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sbpic_delete, "field 'ActivityAddCoverIvSbpicDelete' and method 'onViewClicked'");
    target.ActivityAddCoverIvSbpicDelete = Utils.castView(view, R.id.ActivityAddCover_iv_sbpic_delete, "field 'ActivityAddCoverIvSbpicDelete'", ImageView.class);
    sbpicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Submit goes through the same debounced listener. A fast double tap sends only one click
    // through to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_submit, "field 'ActivityAddCoverTvSubmit' and method 'onViewClicked'");
    target.ActivityAddCoverTvSubmit = Utils.castView(view, R.id.ActivityAddCover_tv_submit, "field 'ActivityAddCoverTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cz text view is clickable through the shared handler. What it does is decided entirely
    // inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_cz, "field 'ActivityAddCoverTvCz' and method 'onViewClicked'");
    target.ActivityAddCoverTvCz = Utils.castView(view, R.id.ActivityAddCover_tv_cz, "field 'ActivityAddCoverTvCz'", TextView.class);
    czView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This container is bound without a listener. It is the first of several layouts the activity
    // can read or change, for example their visibility.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // This is the reloc ImageView, also routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_reloc, "field 'ActivityAddCoverIvReloc' and method 'onViewClicked'");
    target.ActivityAddCoverIvReloc = Utils.castView(view, R.id.ActivityAddCover_iv_reloc, "field 'ActivityAddCoverIvReloc'", ImageView.class);
    relocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the bdsb text view, also routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_bdsb, "field 'ActivityAddCoverTvBdsb' and method 'onViewClicked'");
    target.ActivityAddCoverTvBdsb = Utils.castView(view, R.id.ActivityAddCover_tv_bdsb, "field 'ActivityAddCoverTvBdsb'", TextView.class);
    bdsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field is named like a LinearLayout, but the cast requires a RelativeLayout. Whatever
    // class the layout file declares under ll_address must therefore be a RelativeLayout or a
    // subclass of it, or this cast throws.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two layouts are bound with no listeners. Switching between them, if it happens at all,
    // is done by the activity.
    target.ActivityAddCoverLlAdd = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_ll_add, "field 'ActivityAddCoverLlAdd'", LinearLayout.class);
    target.ActivityAddCoverLlSucess = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_ll_sucess, "field 'ActivityAddCoverLlSucess'", LinearLayout.class);
    // This one is found with findRequiredView and no cast, so it is stored as a plain View. Any
    // widget class in the layout is accepted for it.
    target.ActivityAddCoverTvNameLine = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_name_line, "field 'ActivityAddCoverTvNameLine'");
    // The name text view, the name layout and the time-line view that follows are bound without
    // listeners, alongside the name-line view above.
    target.ActivityAddCoverTvName = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_tv_name, "field 'ActivityAddCoverTvName'", TextView.class);
    target.ActivityAddCoverLlName = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_ll_name, "field 'ActivityAddCoverLlName'", LinearLayout.class);
    // Like the name line, the time line is kept as an uncast View.
    target.ActivityAddCoverTvTimeLine = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_time_line, "field 'ActivityAddCoverTvTimeLine'");
    target.ActivityAddCoverTvTime = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_tv_time, "field 'ActivityAddCoverTvTime'", TextView.class);
    target.ActivityAddCoverLlTime = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_ll_time, "field 'ActivityAddCoverLlTime'", LinearLayout.class);
    // The name EditText and tvAddress are bound as plain fields for the activity to read or fill.
    target.ActivityAddCoverEdName = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_ed_name, "field 'ActivityAddCoverEdName'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Both radio buttons and their group are bound with no click listener here. Their checked
    // state has to be read or observed by the activity.
    target.ActivityAddCoverTvInstalled = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_tv_installed, "field 'ActivityAddCoverTvInstalled'", RadioButton.class);
    target.ActivityAddCoverRadiogroup = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_radiogroup, "field 'ActivityAddCoverRadiogroup'", RadioGroup.class);
    target.ActivityAddCoverTvUninstalled = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_tv_uninstalled, "field 'ActivityAddCoverTvUninstalled'", RadioButton.class);
    // The use, belong and position text views each get the shared debounced listener.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_use, "field 'ActivityAddCoverTvUse' and method 'onViewClicked'");
    target.ActivityAddCoverTvUse = Utils.castView(view, R.id.ActivityAddCover_tv_use, "field 'ActivityAddCoverTvUse'", TextView.class);
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_belong, "field 'ActivityAddCoverTvBelong' and method 'onViewClicked'");
    target.ActivityAddCoverTvBelong = Utils.castView(view, R.id.ActivityAddCover_tv_belong, "field 'ActivityAddCoverTvBelong'", TextView.class);
    belongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_tv_position, "field 'ActivityAddCoverTvPosition' and method 'onViewClicked'");
    target.ActivityAddCoverTvPosition = Utils.castView(view, R.id.ActivityAddCover_tv_position, "field 'ActivityAddCoverTvPosition'", TextView.class);
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description EditText is bound without a listener.
    target.ActivityAddCoverEdDesc = Utils.findRequiredViewAsType(source, R.id.ActivityAddCover_ed_desc, "field 'ActivityAddCoverEdDesc'", EditText.class);
    // This starts a second group of four picture pairs, for east, south, west and north. Each pair
    // is wired like the coverpic pair: a clickable image and its clickable delete view, both
    // reporting to the same handler.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sectionEastPic, "field 'ActivityAddCoverIvSectionEastPic' and method 'onViewClicked'");
    target.ActivityAddCoverIvSectionEastPic = Utils.castView(view, R.id.ActivityAddCover_iv_sectionEastPic, "field 'ActivityAddCoverIvSectionEastPic'", ImageView.class);
    eastPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the east delete view, kept in its own field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sectionEastPic_delete, "field 'ActivityAddCoverIvSectionEastPicDelete' and method 'onViewClicked'");
    target.ActivityAddCoverIvSectionEastPicDelete = Utils.castView(view, R.id.ActivityAddCover_iv_sectionEastPic_delete, "field 'ActivityAddCoverIvSectionEastPicDelete'", ImageView.class);
    eastPicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The south pair is wired like the east pair.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sectionSouthPic, "field 'ActivityAddCoverIvSectionSouthPic' and method 'onViewClicked'");
    target.ActivityAddCoverIvSectionSouthPic = Utils.castView(view, R.id.ActivityAddCover_iv_sectionSouthPic, "field 'ActivityAddCoverIvSectionSouthPic'", ImageView.class);
    southPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sectionSouthPic_delete, "field 'ActivityAddCoverIvSectionSouthPicDelete' and method 'onViewClicked'");
    target.ActivityAddCoverIvSectionSouthPicDelete = Utils.castView(view, R.id.ActivityAddCover_iv_sectionSouthPic_delete, "field 'ActivityAddCoverIvSectionSouthPicDelete'", ImageView.class);
    southPicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The west pair is wired like the east pair.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sectionWestPic, "field 'ActivityAddCoverIvSectionWestPic' and method 'onViewClicked'");
    target.ActivityAddCoverIvSectionWestPic = Utils.castView(view, R.id.ActivityAddCover_iv_sectionWestPic, "field 'ActivityAddCoverIvSectionWestPic'", ImageView.class);
    westPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sectionWestPic_delete, "field 'ActivityAddCoverIvSectionWestPicDelete' and method 'onViewClicked'");
    target.ActivityAddCoverIvSectionWestPicDelete = Utils.castView(view, R.id.ActivityAddCover_iv_sectionWestPic_delete, "field 'ActivityAddCoverIvSectionWestPicDelete'", ImageView.class);
    westPicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The north pair is wired like the east pair.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sectionNorthPic, "field 'ActivityAddCoverIvSectionNorthPic' and method 'onViewClicked'");
    target.ActivityAddCoverIvSectionNorthPic = Utils.castView(view, R.id.ActivityAddCover_iv_sectionNorthPic, "field 'ActivityAddCoverIvSectionNorthPic'", ImageView.class);
    northPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last binding. Only after it succeeds does the constructor return, and only then
    // can the caller hold an Unbinder for the whole set.
    view = Utils.findRequiredView(source, R.id.ActivityAddCover_iv_sectionNorthPic_delete, "field 'ActivityAddCoverIvSectionNorthPicDelete' and method 'onViewClicked'");
    target.ActivityAddCoverIvSectionNorthPicDelete = Utils.castView(view, R.id.ActivityAddCover_iv_sectionNorthPic_delete, "field 'ActivityAddCoverIvSectionNorthPicDelete'", ImageView.class);
    northPicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears all references this binding created, which are 49 activity fields and 30 stored views.
   * After it runs, the activity no longer points at the layout's views and those views no longer
   * call back into the activity.
   */
  @Override
  public void unbind() {
    // Copies the target into a local variable, so the field can be cleared right away while the
    // nulling below still has a reference to work with.
    ActivityAddCover target = this.target;
    // A second call finds target null and throws, so each Unbinder can be used only once. Calling
    // it twice points to a lifecycle mismatch in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so even if a later step throws, this binding counts as spent.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null here, including the
    // ones bound without listeners. Code in the activity that touches these fields after unbind
    // gets null.
    target.normalBack = null;
    target.normalTitle = null;
    target.ActivityAddCoverEdNumber = null;
    target.ActivityAddCoverTvType = null;
    target.ActivityAddCoverTvArea = null;
    target.ActivityAddCoverTvRoad = null;
    target.ActivityAddCoverTvLocation = null;
    target.ActivityAddCoverEdGldw = null;
    target.ActivityAddCoverIvCoverpic = null;
    target.ActivityAddCoverIvCoverpicDelete = null;
    target.ActivityAddCoverIvGjtpic = null;
    target.ActivityAddCoverIvGjtpicDelete = null;
    target.ActivityAddCoverIvMppic = null;
    target.ActivityAddCoverIvMppicDelete = null;
    target.ActivityAddCoverIvQjpic = null;
    target.ActivityAddCoverIvQjpicDelete = null;
    target.ActivityAddCoverIvSbpic = null;
    target.ActivityAddCoverIvSbpicDelete = null;
    target.ActivityAddCoverTvSubmit = null;
    target.ActivityAddCoverTvCz = null;
    target.llContent = null;
    target.ActivityAddCoverIvReloc = null;
    target.ActivityAddCoverTvBdsb = null;
    target.llAddress = null;
    target.ActivityAddCoverLlAdd = null;
    target.ActivityAddCoverLlSucess = null;
    target.ActivityAddCoverTvNameLine = null;
    target.ActivityAddCoverTvName = null;
    target.ActivityAddCoverLlName = null;
    target.ActivityAddCoverTvTimeLine = null;
    target.ActivityAddCoverTvTime = null;
    target.ActivityAddCoverLlTime = null;
    target.ActivityAddCoverEdName = null;
    target.tvAddress = null;
    target.ActivityAddCoverTvInstalled = null;
    target.ActivityAddCoverRadiogroup = null;
    target.ActivityAddCoverTvUninstalled = null;
    target.ActivityAddCoverTvUse = null;
    target.ActivityAddCoverTvBelong = null;
    target.ActivityAddCoverTvPosition = null;
    // The description field and the four directional picture pairs below are the last activity
    // fields to be nulled.
    target.ActivityAddCoverEdDesc = null;
    target.ActivityAddCoverIvSectionEastPic = null;
    target.ActivityAddCoverIvSectionEastPicDelete = null;
    target.ActivityAddCoverIvSectionSouthPic = null;
    target.ActivityAddCoverIvSectionSouthPicDelete = null;
    target.ActivityAddCoverIvSectionWestPic = null;
    target.ActivityAddCoverIvSectionWestPicDelete = null;
    target.ActivityAddCoverIvSectionNorthPic = null;
    target.ActivityAddCoverIvSectionNorthPicDelete = null;

    // Listeners are removed through this class's own stored views, because the matching activity
    // fields were nulled above. Passing null removes the debounced listener, so a click arriving
    // late no longer reaches the activity.
    normalBackView.setOnClickListener(null);
    // Dropping the stored reference as well means this binding object no longer holds onto the
    // view.
    normalBackView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    roadView.setOnClickListener(null);
    roadView = null;
    coverpicView.setOnClickListener(null);
    coverpicView = null;
    coverpicDeleteView.setOnClickListener(null);
    coverpicDeleteView = null;
    gjtpicView.setOnClickListener(null);
    gjtpicView = null;
    gjtpicDeleteView.setOnClickListener(null);
    gjtpicDeleteView = null;
    mppicView.setOnClickListener(null);
    mppicView = null;
    mppicDeleteView.setOnClickListener(null);
    mppicDeleteView = null;
    qjpicView.setOnClickListener(null);
    qjpicView = null;
    qjpicDeleteView.setOnClickListener(null);
    qjpicDeleteView = null;
    sbpicView.setOnClickListener(null);
    sbpicView = null;
    sbpicDeleteView.setOnClickListener(null);
    sbpicDeleteView = null;
    // This detaches the submit listener the same way, so a pending tap cannot trigger
    // onViewClicked after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    czView.setOnClickListener(null);
    czView = null;
    relocView.setOnClickListener(null);
    relocView = null;
    bdsbView.setOnClickListener(null);
    bdsbView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    useView.setOnClickListener(null);
    useView = null;
    belongView.setOnClickListener(null);
    belongView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    // The four directional picture pairs are detached in the same order they were bound.
    eastPicView.setOnClickListener(null);
    eastPicView = null;
    eastPicDeleteView.setOnClickListener(null);
    eastPicDeleteView = null;
    southPicView.setOnClickListener(null);
    southPicView = null;
    southPicDeleteView.setOnClickListener(null);
    southPicDeleteView = null;
    westPicView.setOnClickListener(null);
    westPicView = null;
    westPicDeleteView.setOnClickListener(null);
    westPicDeleteView = null;
    northPicView.setOnClickListener(null);
    northPicView = null;
    // This is the last stored view. When it is cleared, every listener attached in the constructor
    // has been removed and every reference has been dropped.
    northPicDeleteView.setOnClickListener(null);
    northPicDeleteView = null;
  }
}
