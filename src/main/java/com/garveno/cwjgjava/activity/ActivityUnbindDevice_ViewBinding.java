/*
 * Binds ActivityUnbindDevice's back view, title and device list by id, and sends back-view clicks
 * to the activity's onViewClicked. Unbind nulls the three fields and detaches that single
 * listener, and a repeated unbind throws IllegalStateException.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

public class ActivityUnbindDevice_ViewBinding implements Unbinder {
    private ActivityUnbindDevice target;

    private View viewNormalBack;

    public ActivityUnbindDevice_ViewBinding(ActivityUnbindDevice target) {
        // Looks up views under the window decor view, which holds the layout only after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityUnbindDevice_ViewBinding(final ActivityUnbindDevice target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
        target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
        viewNormalBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
        // The ListView must exist in the layout. A missing id or a view that is not a ListView
        // throws here instead of leaving the field null.
        target.ActivityUnbindDeviceList = Utils.findRequiredViewAsType(source, R.id.ActivityUnbind_device_list, "field 'ActivityUnbindDeviceList'", ListView.class);
    }

    @Override
    public void unbind() {
        ActivityUnbindDevice target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.normalBack = null;
        target.normalTitle = null;
        target.ActivityUnbindDeviceList = null;

        // Clearing the listener breaks the view's reference back to target, which the anonymous
        // listener holds.
        viewNormalBack.setOnClickListener(null);
        viewNormalBack = null;
    }
}
