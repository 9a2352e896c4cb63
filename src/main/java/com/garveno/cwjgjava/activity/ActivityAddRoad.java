/*
 * Screen for adding a road section. Tapping submit validates six text fields in order, stops at
 * the first empty one with a toast, and otherwise posts their values with the area key as JSON to
 * the add-road endpoint. A progress dialog is shown before the request and dismissed on either
 * outcome. Only a parsed result with code 200 posts an AddRoadEvent and closes the screen; every
 * other outcome shows a failure toast and keeps it open. The field values wait in members between
 * checkParams and submit, so submit depends on checkParams having filled them.
 */
package com.garveno.cwjgjava.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.base.ActivityBase;
import com.garveno.cwjgjava.bean.ResultBase;
import com.garveno.cwjgjava.event.AddRoadEvent;
import com.garveno.cwjgjava.net.UrlUtils;
import com.garveno.cwjgjava.net.UtilNet;
import com.garveno.cwjgjava.utils.NullStringToEmptyAdapterFactory;
import com.garveno.cwjgjava.widght.MyProgressDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAddRoad extends ActivityBase {

	@BindView(R.id.normal_back)
	TextView normalBack;
	@BindView(R.id.normal_title)
	TextView normalTitle;
	@BindView(R.id.ActivityAddRoad_ed_no)
	EditText ActivityAddRoadEdNo;
	@BindView(R.id.ActivityAddRoad_ed_name)
	EditText ActivityAddRoadEdName;
	@BindView(R.id.ActivityAddRoad_ed_gw)
	EditText ActivityAddRoadEdGw;
	@BindView(R.id.ActivityAddRoad_ed_length)
	EditText ActivityAddRoadEdLength;
	@BindView(R.id.ActivityAddRoad_ed_number)
	EditText ActivityAddRoadEdNumber;
	@BindView(R.id.ActivityAddRoad_ed_dir)
	EditText ActivityAddRoadEdDir;
	@BindView(R.id.ActivityAddRoad_tv_submit)
	TextView ActivityAddRoadTvSubmit;

	/**
	 * -1 when the starting intent carried no areaKey; that value is still sent as it is.
	 */
	private long areaKey = -1;
	/**
	 * Trimmed inputs are copied in by checkParams and read by submit.
	 */
	private String sectionNo ="" ;
	private String sectionName ="" ;
	private String sectionLength ="" ;
	private String lanesNum ="" ;
	private String sectionDir ="" ;
	private String locationInfo ="" ;

	private Dialog mdialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered so that AppExtend.exit can finish this screen as well.
		AppExtend.getInstance().addActivity(this);
		setContentView(R.layout.activity_add_road);
		// Binding comes after setContentView so that the layout's views exist when they are looked
		// up.
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		normalTitle.setText("新增路段");
		// Read once here and kept for the life of the screen.
		areaKey = getIntent().getLongExtra("areaKey", -1);
		mdialog = MyProgressDialog.creatDialog(this, "提交中···", true, true);
	}

	@OnClick({R.id.normal_back, R.id.ActivityAddRoad_tv_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.normal_back:
				finish();
				break;
			case R.id.ActivityAddRoad_tv_submit:
				checkParams();
				break;
			default:
				break;
		}
	}

	/**
	 * Checks the fields in screen order: number, name, location, length, lanes, direction. For
	 * example, with both name and length empty, only the name prompt is shown. Length and lane
	 * count are checked only for being non-blank and are sent as the typed strings.
	 */
	private void checkParams() {
		sectionNo = ActivityAddRoadEdNo.getText().toString().trim();
		if (TextUtils.isEmpty(sectionNo)){

			showToastShort("请输入路段编号");

			return;
		}
		sectionName = ActivityAddRoadEdName.getText().toString().trim();
		if (TextUtils.isEmpty(sectionName)){
			showToastShort("请输入路段名称");


			return;
		}
		locationInfo = ActivityAddRoadEdGw.getText().toString().trim();
		if (TextUtils.isEmpty(locationInfo)){

			showToastShort("请输入管段位置");
			return;
		}
		sectionLength = ActivityAddRoadEdLength.getText().toString().trim();
		if (TextUtils.isEmpty(sectionLength)){
			showToastShort("请输入路段长度");

			return;
		}
		lanesNum = ActivityAddRoadEdNumber.getText().toString().trim();
		if (TextUtils.isEmpty(lanesNum)){
			showToastShort("请输入车道数");

			return;
		}
		sectionDir = ActivityAddRoadEdDir.getText().toString().trim();
		if (TextUtils.isEmpty(sectionDir)){
			showToastShort("请输入路段方向");

			return;
		}

		submit();
	}

	private void submit() {
		Map<String,Object> params  = new HashMap<>();
		params.put("sectionNo", sectionNo);
		params.put("sectionName", sectionName);
		params.put("sectionLength", sectionLength);
		params.put("lanesNum", lanesNum);
		params.put("sectionDir", sectionDir);
		params.put("locationInfo", locationInfo);
		// areaKey is a long, so Gson writes it as a JSON number, while every other value goes out
		// as a string.
		params.put("areaKey", areaKey);
		String gsonParams = new Gson().toJson(params);
		OkHttpUtils.postString().addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
				.content(gsonParams).url(UrlUtils.addRoad())
				.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
				.execute(new Callback<ResultBase>() {
					@Override
					public ResultBase parseNetworkResponse(Response response, int id) throws Exception {

						// The body is read once here. A JSONException falls through to return
						// null, which onResponse treats as a failure.
						String string = response.body().string();
						ResultBase result = new ResultBase();
							Gson    gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<ResultBase>()).create();
						try {
							// Parsing into a JSONObject first rejects a body that is not a JSON
							// object before Gson maps it.
							JSONObject jsonObject = new JSONObject(string);
							Type type = new TypeToken<ResultBase>(){}.getType();
							result = gson.fromJson(jsonObject.toString(), type);
							return result;
						} catch (JSONException e) {
							e.printStackTrace();
						}
						return null;
					}


					@Override
					public void onBefore(Request request, int id) {
						super.onBefore(request, id);
						// Shown here and dismissed in both onError and onResponse.
						mdialog.show();
					}

					@Override
					public void onError(Call call, Response response, Exception e, int id) {
						if (mdialog!=null&&mdialog.isShowing()){
							mdialog.dismiss();
						}
						// Connectivity only chooses which message is shown; both branches leave
						// the screen open so the user can retry.
						if (UtilNet.isConnection()) {

							showToastShort("新增失败");
						} else {
							showToastShort("网络不可用，请检查网络配置");

						}
					}

					@Override
					public void onResponse(ResultBase result, int id) {
						if (mdialog!=null&&mdialog.isShowing()){
							mdialog.dismiss();
						}
						if (result!=null){

							// 200 is the only code treated as success. The event is posted before
							// finish, so subscribers receive it as this screen closes.
							if (result.getCode() == 200){
								showToastShort("新增成功");
									EventBus.getDefault().post(new AddRoadEvent() );
								finish();
							}else {

								showToastShort("新增失败");

							}
						}else {

							showToastShort("新增失败");

						}
					}
				});
	}


}
