/*
 * Shows the privacy policy screen with a fixed title, registers itself with the app-wide AppExtend
 * instance, and closes when the back view is tapped.
 */
package com.garveno.cwjgjava.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.base.ActivityBase;

public class ActivitySecret extends ActivityBase
{
	@BindView(R.id.normal_back)
	TextView normalBack;
	@BindView(R.id.normal_title)
	TextView normalTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppExtend.getInstance().addActivity(this);
		// The layout is set before binding, and initView runs after it, because the bound fields
		// stay null until ButterKnife.bind finds them.
		setContentView(R.layout.activity_secret);
		ButterKnife.bind(this);
		initView();
	}
	private void initView()
	{
		normalTitle.setText("隐私政策");
	}
	@OnClick(R.id.normal_back)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.normal_back:
				this.finish();
				break;
		}
	}
}
