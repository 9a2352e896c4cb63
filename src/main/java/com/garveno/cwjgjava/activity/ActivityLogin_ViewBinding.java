/*
 * Wires the login screen's views into an ActivityLogin instance. The constructor looks up each
 * view by resource id and stores it in the matching activity field. It also attaches a click
 * listener to four of those views, and unbind reverses all of this. The one-argument constructor
 * searches the activity's window decor view, so the activity's layout must already be set when
 * binding happens. The click-bound views and the target are shared between the constructor and
 * unbind, and unbind may run at most once per binding.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

/**
 * Each instance binds exactly one target. Unbind clears this field, and that is how a second
 * unbind call is detected.
 */
public class ActivityLogin_ViewBinding implements Unbinder {
    private ActivityLogin target;

    /**
     * These click-bound views are kept only so unbind can detach their listeners after the
     * activity's own fields have been nulled.
     */
    private View viewLogin;
    private View viewUsernameSelect;
    private View viewToSetting;
    private View viewPasswordUnvisiable;

    public ActivityLogin_ViewBinding(ActivityLogin target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityLogin_ViewBinding(final ActivityLogin target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing under source
        // or the view is not of the given class. A layout lacking any of these ids therefore fails
        // at bind time instead of leaving a null field.
        target.ActivityLoginUsername = Utils.findRequiredViewAsType(source, R.id.ActivityLogin_username, "field 'ActivityLoginUsername'", EditText.class);
        target.ActivityLoginPassword = Utils.findRequiredViewAsType(source, R.id.ActivityLogin_password, "field 'ActivityLoginPassword'", EditText.class);
        target.ActivityLoginRemember = Utils.findRequiredViewAsType(source, R.id.ActivityLogin_remember, "field 'ActivityLoginRemember'", CheckBox.class);
        // Clickable views are first looked up as a plain View and then cast separately, so the
        // same reference can be stored in the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.ActivityLogin_login, "field 'ActivityLoginLogin' and method 'onViewClicked'");
        target.ActivityLoginLogin = Utils.castView(view, R.id.ActivityLogin_login, "field 'ActivityLoginLogin'", Button.class);
        viewLogin = view;
        // All four listeners forward to the single onViewClicked method with the clicked view, so
        // that method must tell the views apart by the view it receives. DebouncingOnClickListener
        // filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ActivityLogin_username_select, "field 'ActivityLoginUsernameSelect' and method 'onViewClicked'");
        target.ActivityLoginUsernameSelect = Utils.castView(view, R.id.ActivityLogin_username_select, "field 'ActivityLoginUsernameSelect'", ImageView.class);
        viewUsernameSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ActivityLoginRlUsername = Utils.findRequiredViewAsType(source, R.id.ActivityLogin_rl_username, "field 'ActivityLoginRlUsername'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ActivityLogin_toSetting, "field 'ActivityLoginToSetting' and method 'onViewClicked'");
        target.ActivityLoginToSetting = Utils.castView(view, R.id.ActivityLogin_toSetting, "field 'ActivityLoginToSetting'", ImageView.class);
        viewToSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ActivityLogin_password_unvisiable, "field 'ActivityLoginPasswordUnvisiable' and method 'onViewClicked'");
        target.ActivityLoginPasswordUnvisiable = Utils.castView(view, R.id.ActivityLogin_password_unvisiable, "field 'ActivityLoginPasswordUnvisiable'", ImageView.class);
        viewPasswordUnvisiable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ActivityLoginSecret = Utils.findRequiredViewAsType(source, R.id.ActivityLogin_secret, "field 'ActivityLoginSecret'", CheckBox.class);
        target.ActivityLoginSecretContent = Utils.findRequiredViewAsType(source, R.id.ActivityLogin_secret_content, "field 'ActivityLoginSecretContent'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActivityLogin target = this.target;
        // A second call throws instead of passing silently, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ActivityLoginUsername = null;
        target.ActivityLoginPassword = null;
        target.ActivityLoginRemember = null;
        target.ActivityLoginLogin = null;
        target.ActivityLoginUsernameSelect = null;
        target.ActivityLoginRlUsername = null;
        target.ActivityLoginToSetting = null;
        target.tvUsername = null;
        target.tvPassword = null;
        target.ActivityLoginPasswordUnvisiable = null;
        target.ActivityLoginSecret = null;
        target.ActivityLoginSecretContent = null;
        target.llContent = null;

        // Removing each listener breaks the link from the view back to target, which every
        // anonymous listener captures.
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewUsernameSelect.setOnClickListener(null);
        viewUsernameSelect = null;
        viewToSetting.setOnClickListener(null);
        viewToSetting = null;
        viewPasswordUnvisiable.setOnClickListener(null);
        viewPasswordUnvisiable = null;
    }
}
