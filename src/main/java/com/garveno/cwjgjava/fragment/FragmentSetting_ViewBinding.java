/*
 * Links a FragmentSetting to the views under a root view: the constructor finds each view by id
 * and stores it in the matching field, and on the update, exit, share and secret rows it adds a
 * click listener that calls target.onViewClicked. unbind reverses this by clearing the fragment's
 * fields and removing those listeners. A binding can be unbound only once.
 */
package com.garveno.cwjgjava.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

public class FragmentSetting_ViewBinding implements Unbinder {
  /**
   * This holds the bound fragment until unbind; null means the bindings have already been cleared.
   */
  private FragmentSetting target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View viewUpdate;

  private View viewSecret;

  private View viewExit;

  private View viewShare;

  public FragmentSetting_ViewBinding(final FragmentSetting target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message if the id is missing or the view is
    // not of the expected type.
    target.FragmentSettingFeedback = Utils.findRequiredViewAsType(source, R.id.FragmentSetting_feedback, "field 'FragmentSettingFeedback'", RelativeLayout.class);
    target.FragmentSettingTvVersion = Utils.findRequiredViewAsType(source, R.id.FragmentSetting_tv_version, "field 'FragmentSettingTvVersion'", TextView.class);
    // Each clickable row is looked up first and cast afterwards, so the same View both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.FragmentSetting_update, "field 'FragmentSettingUpdate' and method 'onViewClicked'");
    target.FragmentSettingUpdate = Utils.castView(view, R.id.FragmentSetting_update, "field 'FragmentSettingUpdate'", RelativeLayout.class);
    viewUpdate = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSetting_exit, "field 'FragmentSettingExit' and method 'onViewClicked'");
    target.FragmentSettingExit = Utils.castView(view, R.id.FragmentSetting_exit, "field 'FragmentSettingExit'", TextView.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.FragmentSettingName = Utils.findRequiredViewAsType(source, R.id.FragmentSetting_name, "field 'FragmentSettingName'", TextView.class);
    target.FragmentSettingUnit = Utils.findRequiredViewAsType(source, R.id.FragmentSetting_unit, "field 'FragmentSettingUnit'", TextView.class);
    target.FragmentSettingMapChangeCheckBox = Utils.findRequiredViewAsType(source, R.id.FragmentSetting_mapChange_CheckBox, "field 'FragmentSettingMapChangeCheckBox'", CheckBox.class);
    target.FragmentSettingMapChange = Utils.findRequiredViewAsType(source, R.id.FragmentSetting_mapChange, "field 'FragmentSettingMapChange'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.FragmentSetting_share, "field 'FragmentSettingShare' and method 'onViewClicked'");
    target.FragmentSettingShare = Utils.castView(view, R.id.FragmentSetting_share, "field 'FragmentSettingShare'", RelativeLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSetting_secret, "field 'FragmentSettingSecret' and method 'onViewClicked'");
    target.FragmentSettingSecret = Utils.castView(view, R.id.FragmentSetting_secret, "field 'FragmentSettingSecret'", RelativeLayout.class);
    viewSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSetting target = this.target;
    // A second call to unbind lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above rejects any later call.
    this.target = null;

    target.FragmentSettingFeedback = null;
    target.FragmentSettingTvVersion = null;
    target.FragmentSettingUpdate = null;
    target.FragmentSettingExit = null;
    target.ivLogo = null;
    target.FragmentSettingName = null;
    target.FragmentSettingUnit = null;
    target.FragmentSettingMapChangeCheckBox = null;
    target.FragmentSettingMapChange = null;
    target.FragmentSettingShare = null;
    target.FragmentSettingSecret = null;

    // The listeners are removed so the views no longer hold the anonymous classes that refer to
    // the fragment.
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSecret.setOnClickListener(null);
    viewSecret = null;
  }
}
