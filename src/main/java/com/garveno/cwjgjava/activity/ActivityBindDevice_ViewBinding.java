/*
 * Binds the views of the ActivityBindDevice layout to the activity's fields and sends clicks on
 * five of them (normalBack, the sao image, the picture, the picture-delete image and submit) to
 * the activity's one onViewClicked method. The constructor looks up each view by id in the source
 * view and casts it to the field's type; a missing id or a view of the wrong type throws there.
 * unbind reverses this once: it nulls every field it set on the activity and then removes the
 * click listeners it attached.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

public class ActivityBindDevice_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null so that a second call can be
     * detected.
     */
    private ActivityBindDevice target;

    /**
     * Views that got a click listener are also kept here, so unbind can still reach them after the
     * activity's own fields have been nulled.
     */
    private View viewNormalBack;

    private View viewIvSao;

    private View viewIvPic;

    private View viewIvPicDelete;

    private View viewTvSubmit;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups throw.
     */
    public ActivityBindDevice_ViewBinding(ActivityBindDevice target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityBindDevice_ViewBinding(final ActivityBindDevice target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and it appears in the exception
        // message if the id is not found under source.
        view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
        target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
        viewNormalBack = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share this one handler; it receives the clicked view so
                // that the activity can tell them apart.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
        target.ActivityBindingDeviceTvCoverno = Utils.findRequiredViewAsType(source, R.id.ActivityBindingDevice_tv_coverno, "field 'ActivityBindingDeviceTvCoverno'", TextView.class);
        target.ActivityBindingDeviceTvAddr = Utils.findRequiredViewAsType(source, R.id.ActivityBindingDevice_tv_addr, "field 'ActivityBindingDeviceTvAddr'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.ActivityBindingDeviceEdNo = Utils.findRequiredViewAsType(source, R.id.ActivityBindingDevice_ed_no, "field 'ActivityBindingDeviceEdNo'", EditText.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ActivityBindingDevice_iv_sao, "field 'ActivityBindingDeviceIvSao' and method 'onViewClicked'");
        target.ActivityBindingDeviceIvSao = Utils.castView(view, R.id.ActivityBindingDevice_iv_sao, "field 'ActivityBindingDeviceIvSao'", ImageView.class);
        viewIvSao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ActivityBindingDeviceTvDevtype = Utils.findRequiredViewAsType(source, R.id.ActivityBindingDevice_tv_devtype, "field 'ActivityBindingDeviceTvDevtype'", TextView.class);
        target.ActivityBindingDeviceTvDcdy = Utils.findRequiredViewAsType(source, R.id.ActivityBindingDevice_tv_dcdy, "field 'ActivityBindingDeviceTvDcdy'", TextView.class);
        target.ActivityBindingDeviceTvSingl = Utils.findRequiredViewAsType(source, R.id.ActivityBindingDevice_tv_singl, "field 'ActivityBindingDeviceTvSingl'", TextView.class);
        target.ActivityBindingDeviceTvJczt = Utils.findRequiredViewAsType(source, R.id.ActivityBindingDevice_tv_jczt, "field 'ActivityBindingDeviceTvJczt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ActivityBindingDevice_iv_pic, "field 'ActivityBindingDeviceIvPic' and method 'onViewClicked'");
        target.ActivityBindingDeviceIvPic = Utils.castView(view, R.id.ActivityBindingDevice_iv_pic, "field 'ActivityBindingDeviceIvPic'", ImageView.class);
        viewIvPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ActivityBindingDevice_iv_pic_delete, "field 'ActivityBindingDeviceIvPicDelete' and method 'onViewClicked'");
        target.ActivityBindingDeviceIvPicDelete = Utils.castView(view, R.id.ActivityBindingDevice_iv_pic_delete, "field 'ActivityBindingDeviceIvPicDelete'", ImageView.class);
        viewIvPicDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ActivityBindingDevice_tv_submit, "field 'ActivityBindingDeviceTvSubmit' and method 'onViewClicked'");
        target.ActivityBindingDeviceTvSubmit = Utils.castView(view, R.id.ActivityBindingDevice_tv_submit, "field 'ActivityBindingDeviceTvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last lookup; once the constructor returns, every field listed in unbind
        // holds a view.
        target.ActivityBindingDeviceLlData = Utils.findRequiredViewAsType(source, R.id.ActivityBindingDevice_ll_data, "field 'ActivityBindingDeviceLlData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be cleared first while the activity's fields
        // are still reachable through the local.
        ActivityBindDevice target = this.target;
        // A second unbind throws instead of doing nothing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.normalBack = null;
        target.normalTitle = null;
        target.ActivityBindingDeviceTvCoverno = null;
        target.ActivityBindingDeviceTvAddr = null;
        target.tvNo = null;
        target.ActivityBindingDeviceEdNo = null;
        target.llLeft = null;
        target.ActivityBindingDeviceIvSao = null;
        target.ActivityBindingDeviceTvDevtype = null;
        target.ActivityBindingDeviceTvDcdy = null;
        target.ActivityBindingDeviceTvSingl = null;
        target.ActivityBindingDeviceTvJczt = null;
        target.ActivityBindingDeviceIvPic = null;
        target.ActivityBindingDeviceIvPicDelete = null;
        target.ActivityBindingDeviceTvSubmit = null;
        target.ActivityBindingDeviceLlData = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes that capture target.
        viewNormalBack.setOnClickListener(null);
        viewNormalBack = null;
        viewIvSao.setOnClickListener(null);
        viewIvSao = null;
        viewIvPic.setOnClickListener(null);
        viewIvPic = null;
        viewIvPicDelete.setOnClickListener(null);
        viewIvPicDelete = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
