/*
 * Connects ActivityAddRoad's view fields to the inflated layout and wires the back and submit
 * views to its onViewClicked handler, then undoes all of this in unbind. The constructor looks up
 * each view by id and throws if one is missing or has the wrong type. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.cwjgjava.R;

public class ActivityAddRoad_ViewBinding implements Unbinder {
	private ActivityAddRoad target;

	/**
	 * Kept so that unbind can detach the click listeners from the two clickable views.
	 */
	private View normalBackView;
	private View submitView;

	public ActivityAddRoad_ViewBinding(ActivityAddRoad target) {
		// Uses the window's decor view as the root in which each id is searched.
		this(target, target.getWindow().getDecorView());
	}

	public ActivityAddRoad_ViewBinding(final ActivityAddRoad target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.normal_back, "field 'normalBack' and method 'onViewClicked'");
		target.normalBack = Utils.castView(view, R.id.normal_back, "field 'normalBack'", TextView.class);
		normalBackView = view;
		// A debouncing listener drops rapid repeat clicks, so a quick double tap reaches
		// onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normal_title, "field 'normalTitle'", TextView.class);
		target.ActivityAddRoadEdNo = Utils.findRequiredViewAsType(source, R.id.ActivityAddRoad_ed_no, "field 'ActivityAddRoadEdNo'", EditText.class);
		target.ActivityAddRoadEdName = Utils.findRequiredViewAsType(source, R.id.ActivityAddRoad_ed_name, "field 'ActivityAddRoadEdName'", EditText.class);
		target.ActivityAddRoadEdGw = Utils.findRequiredViewAsType(source, R.id.ActivityAddRoad_ed_gw, "field 'ActivityAddRoadEdGw'", EditText.class);
		target.ActivityAddRoadEdLength = Utils.findRequiredViewAsType(source, R.id.ActivityAddRoad_ed_length, "field 'ActivityAddRoadEdLength'", EditText.class);
		target.ActivityAddRoadEdNumber = Utils.findRequiredViewAsType(source, R.id.ActivityAddRoad_ed_number, "field 'ActivityAddRoadEdNumber'", EditText.class);
		target.ActivityAddRoadEdDir = Utils.findRequiredViewAsType(source, R.id.ActivityAddRoad_ed_dir, "field 'ActivityAddRoadEdDir'", EditText.class);
		view = Utils.findRequiredView(source, R.id.ActivityAddRoad_tv_submit, "field 'ActivityAddRoadTvSubmit' and method 'onViewClicked'");
		target.ActivityAddRoadTvSubmit = Utils.castView(view, R.id.ActivityAddRoad_tv_submit, "field 'ActivityAddRoadTvSubmit'", TextView.class);
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		ActivityAddRoad target = this.target;
		// target is set to null on the first call, so a second call to unbind fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.normalBack = null;
		target.normalTitle = null;
		target.ActivityAddRoadEdNo = null;
		target.ActivityAddRoadEdName = null;
		target.ActivityAddRoadEdGw = null;
		target.ActivityAddRoadEdLength = null;
		target.ActivityAddRoadEdNumber = null;
		target.ActivityAddRoadEdDir = null;
		target.ActivityAddRoadTvSubmit = null;

		// Removing the listeners stops the views from referencing the activity through them.
		normalBackView.setOnClickListener(null);
		normalBackView = null;
		submitView.setOnClickListener(null);
		submitView = null;
	}
}
