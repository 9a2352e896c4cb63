/*
 * Connects a FragmentDevice to the views of its layout. The constructor looks up each view by id,
 * stores it in the fragment's matching field, and attaches a click listener to seven of them that
 * calls the fragment's single onViewClicked(View) handler. unbind reverses this by clearing the
 * fragment's fields and the listeners, so the fragment and the views stop referencing each other.
 * The constructor runs once against a layout holding every listed id, and unbind may then be
 * called only once.
 */
package com.garveno.cwjgjava.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDevice_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private FragmentDevice target;

    /**
     * These view fields hold only the views that received a click listener, kept so unbind can
     * remove those listeners later. Views without listeners are not retained here.
     */
    private View viewFragmentDeviceLlType;

    private View viewFragmentDeviceTvAlarm;

    private View viewFragmentDeviceTvNormal;

    private View viewFragmentDeviceTvUninstall;

    private View viewActivityNoData;

    private View viewActivityNetError;

    private View viewFragmentCoverIvSao;

    /**
     * source is the root view searched for every id. Each lookup is required, so a layout that
     * lacks a listed id, or holds a view of another type, fails construction with the quoted field
     * description instead of leaving a null field.
     */
    public FragmentDevice_ViewBinding(final FragmentDevice target, View source) {
        this.target = target;

        View view;
        target.FragmentDeviceTvType = Utils.findRequiredViewAsType(source, R.id.FragmentDevice_tv_type, "field 'FragmentDeviceTvType'", TextView.class);
        target.FragmentDeviceIvArrow = Utils.findRequiredViewAsType(source, R.id.FragmentDevice_iv_arrow, "field 'FragmentDeviceIvArrow'", ImageView.class);
        // For clickable views, the lookup and the cast are separate steps, so the same View can be
        // both stored on the fragment and kept here for later listener removal.
        view = Utils.findRequiredView(source, R.id.FragmentDevice_ll_type, "field 'FragmentDeviceLlType' and method 'onViewClicked'");
        target.FragmentDeviceLlType = Utils.castView(view, R.id.FragmentDevice_ll_type, "field 'FragmentDeviceLlType'", LinearLayout.class);
        viewFragmentDeviceLlType = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap reaches
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls this same handler with the clicked view, so onViewClicked
                // must tell the sources apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.FragmentDevice_tv_alarm, "field 'FragmentDeviceTvAlarm' and method 'onViewClicked'");
        target.FragmentDeviceTvAlarm = Utils.castView(view, R.id.FragmentDevice_tv_alarm, "field 'FragmentDeviceTvAlarm'", TextView.class);
        viewFragmentDeviceTvAlarm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.FragmentDevice_tv_normal, "field 'FragmentDeviceTvNormal' and method 'onViewClicked'");
        target.FragmentDeviceTvNormal = Utils.castView(view, R.id.FragmentDevice_tv_normal, "field 'FragmentDeviceTvNormal'", TextView.class);
        viewFragmentDeviceTvNormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.FragmentDevice_tv_uninstall, "field 'FragmentDeviceTvUninstall' and method 'onViewClicked'");
        target.FragmentDeviceTvUninstall = Utils.castView(view, R.id.FragmentDevice_tv_uninstall, "field 'FragmentDeviceTvUninstall'", TextView.class);
        viewFragmentDeviceTvUninstall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here through refreshLayout get no listener and are only assigned to
        // fields.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.FragmentCoverEdKey = Utils.findRequiredViewAsType(source, R.id.FragmentCover_ed_key, "field 'FragmentCoverEdKey'", EditText.class);
        target.FragmentDeviceList = Utils.findRequiredViewAsType(source, R.id.FragmentDevice_list, "field 'FragmentDeviceList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The two panels bound here are also clickable and route to the same handler as the
        // clickable views above.
        view = Utils.findRequiredView(source, R.id.Activity_no_data, "field 'ActivityNoData' and method 'onViewClicked'");
        target.ActivityNoData = Utils.castView(view, R.id.Activity_no_data, "field 'ActivityNoData'", LinearLayout.class);
        viewActivityNoData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.Activity_net_error, "field 'ActivityNetError' and method 'onViewClicked'");
        target.ActivityNetError = Utils.castView(view, R.id.Activity_net_error, "field 'ActivityNetError'", LinearLayout.class);
        viewActivityNetError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.FragmentCoverSearch = Utils.findRequiredViewAsType(source, R.id.FragmentCover_search, "field 'FragmentCoverSearch'", ImageView.class);
        // This is the last clickable view. Its listener is attached the same way and is removed
        // last in unbind.
        view = Utils.findRequiredView(source, R.id.FragmentCover_iv_sao, "field 'FragmentCoverIvSao' and method 'onViewClicked'");
        target.FragmentCoverIvSao = Utils.castView(view, R.id.FragmentCover_iv_sao, "field 'FragmentCoverIvSao'", ImageView.class);
        viewFragmentCoverIvSao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so the rest of the method can
        // still null the fragment's fields.
        FragmentDevice target = this.target;
        // A second unbind finds target null and throws here, rather than failing later with a
        // NullPointerException on the view fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the views be garbage-collected if the fragment
        // outlives its layout. Any later use of these fields by the fragment then fails at once
        // with null.
        target.FragmentDeviceTvType = null;
        target.FragmentDeviceIvArrow = null;
        target.FragmentDeviceLlType = null;
        target.FragmentDeviceTvAlarm = null;
        target.FragmentDeviceTvNormal = null;
        target.FragmentDeviceTvUninstall = null;
        target.llTop = null;
        target.FragmentCoverEdKey = null;
        target.FragmentDeviceList = null;
        target.refreshLayout = null;
        target.ActivityNoData = null;
        target.ActivityNetError = null;
        target.FragmentCoverSearch = null;
        target.FragmentCoverIvSao = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so a listener left on a view would keep the fragment reachable from that
        // view.
        viewFragmentDeviceLlType.setOnClickListener(null);
        viewFragmentDeviceLlType = null;
        viewFragmentDeviceTvAlarm.setOnClickListener(null);
        viewFragmentDeviceTvAlarm = null;
        viewFragmentDeviceTvNormal.setOnClickListener(null);
        viewFragmentDeviceTvNormal = null;
        viewFragmentDeviceTvUninstall.setOnClickListener(null);
        viewFragmentDeviceTvUninstall = null;
        viewActivityNoData.setOnClickListener(null);
        viewActivityNoData = null;
        viewActivityNetError.setOnClickListener(null);
        viewActivityNetError = null;
        viewFragmentCoverIvSao.setOnClickListener(null);
        viewFragmentCoverIvSao = null;
    }
}
