/*
 * Binds ActivitySecret's back and title views by id and sends back-view clicks to its
 * onViewClicked. Unbind clears both fields and detaches the listener, and it throws if called
 * twice.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

public class ActivitySecret_ViewBinding implements Unbinder {
    private ActivitySecret target;

    private View viewNormalBack;

    public ActivitySecret_ViewBinding(ActivitySecret target) {
        // Uses the window decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ActivitySecret_ViewBinding(final ActivitySecret target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view class throws IllegalStateException here, at bind time.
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
    }

    @Override
    public void unbind() {
        ActivitySecret target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.normalBack = null;
        target.normalTitle = null;

        // Dropping the listener releases the captured target, since the anonymous listener holds a
        // reference to it.
        viewNormalBack.setOnClickListener(null);
        viewNormalBack = null;
    }
}
