/*
 * Application subclass that runs once per process to set up map SDK privacy consent, the location
 * privacy flag and the shared HTTP client, then caches the package version and opens the default
 * SharedPreferences store. Other classes reach it through the static singleton assigned in
 * onCreate. Sign-in state, user fields, map mode, server host and port, push client id and several
 * flags all live in that one store. The user getters return empty strings unless the stored flag
 * equals FLAG_SIGN_IN_SUCCESS. Push registration runs only when initAlibaba is called, and
 * loginApp, clearApp and logOut each send their request from a new background thread with a bearer
 * token taken from the store.
 */
package com.garveno.cwjgjava;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.garveno.cwjgjava.net.UrlUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

public class AppExtend extends Application {
	/**
	 * Log tag used only by the push registration callbacks.
	 */
	private static final String TAG = "Init";
	/**
	 * -1 and an empty name are what onCreate leaves when the package info cannot be read.
	 */
	private int mVersionCode = -1;
	private String mVersionName = "";

	/**
	 * Static so code without a Context can reach the application; it stays null until onCreate has
	 * run.
	 */
	private static AppExtend mSingleton;

	/**
	 * Default preference store. It is null until the end of onCreate, and every preference helper
	 * below reads or writes through it.
	 */
	private SharedPreferences mSharedPreferences;

	/**
	 * Activities are held through weak references so this list does not keep them alive. exit
	 * skips entries whose activity has already been collected.
	 */
	private List<WeakReference<Activity>> mActivityList = new ArrayList<>();

	// 记录SharedPreferences信息
	public static final String PREF_KEY_SIGN_IN_FLAG = "flag";
	public static final String PREF_KEY_ID = "ID"; // 用户ID
	public static final String PREF_KEY_NAME = "name"; // 姓名
	public static final String PREF_KEY_USERNAME = "username"; // 登陆账号
	public static final String PREF_KEY_FULLNAME = "fullname"; // 全称
	public static final String PREF_KEY_TOKEN = "access_token"; // token
	public static final String PREF_KEY_PWD = "password"; // 密码
	public static final String PREF_KEY_LOGINCHECKED = "loginchecked"; // 是否记住密码
	public static final String PREF_KEY_ISYW = "isyw"; // 管线
	public static final String PREF_KEY_MAPMODEL = "mapchange"; // Mapmodel
	/**
	 * Key for the remember-url flag behind isloginSecretChecked and saveloginSecretChecked; it
	 * reads false when missing.
	 */
	public static final String PREF_KEY_SECRET_LOGINCHECKED = "loginSecretChecked";
	public static final String PREF_KEY_APP_URL = "App_Url"; // url
	public static final String PREF_KEY_APP_URL_PORT = "App_Url_Port"; // Port
	/**
	 * Push client id saved by putClientID and sent to the server by loginApp.
	 */
	public static final String PREF_KEY_CLIENT_ID = "client_id";
    public static final String PREF_KEY_ISFIRSTLOGIN = "isFirstLogin";
	// 常用标识
	public static final int FLAG_SIGN_IN_SUCCESS = 0; // 登录成功
	/**
	 * clearLoginData writes this value back to end a session, which makes every user getter return
	 * an empty string.
	 */
	public static final int FLAG_SIGN_IN_ERROR = -1; // 登录失败

	@Override
	public void onCreate() {
		super.onCreate();
		// Map SDK privacy consent is given first, and initialize is called after it.
		SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
		SDKInitializer.initialize(getApplicationContext());
		/**
		 * 隐私合规调用,在初始化LocationClient、BDAbstractLocationListener之前调用接口才生效
		 */
		LocationClient.setAgreePrivacy(true);

		// The preference store is assigned later in this method, so helpers called through the
		// singleton before onCreate returns would find it null.
		mSingleton = this;

		// One shared HTTP client for the whole app, with request logging under the tag okHttp and
		// a timeout of 20000.
		OkHttpUtils.getInstance().init(this).debug(true, "okHttp").timeout(20000);
		try {
			// Flags 0 request no extra package data; only versionCode and versionName are read.
			PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
			mVersionCode = pi.versionCode;
			mVersionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A failed lookup is reset to the same values the fields start with.
			mVersionCode = -1;
			mVersionName = "";
		}

		// Opened last; every get and put helper below depends on this field being set.
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
	}
	/**
	 * Push setup is not part of onCreate and happens only when a caller invokes this method.
	 */
	public void initAlibaba(){
		initCloudChannel(this);

	}

	private void initCloudChannel(Context applicationContext) {
		// On Android O and later, notifications can only be posted to an existing channel, so the
		// channel is created before the push service registers.
		createNotificationChannel();
		PushServiceFactory.init(applicationContext);
		CloudPushService pushService = PushServiceFactory.getCloudPushService();
		// The register result is only logged, and a failure does not stop the further
		// registrations below.
		pushService.register(applicationContext, new CommonCallback() {
			@Override
			public void onSuccess(String response) {
				Log.i(TAG, "init cloudchannel success");
			}
			@Override
			public void onFailed(String errorCode, String errorMessage) {
				Log.e(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
			}
		});
		pushService.setLogLevel(2);
		// The extra device push channels are registered with the application context right after
		// the main register call has been issued.
		MiPushRegister.register(applicationContext, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
		HuaWeiRegister.register(this);

	}
	/**
	 * Returns null if called before onCreate has run.
	 */
	public static AppExtend getInstance() {
		return mSingleton;
	}

	public void addActivity(Activity activity) {
		WeakReference<Activity> tmp = new WeakReference<Activity>(activity);
		mActivityList.add(tmp);
	}

	/**
	 * Walks from the newest entry to the oldest and finishes each activity that is still alive.
	 * For example, with three entries where the middle one was collected, indices 2 and 0 are
	 * finished and 1 is skipped. The references themselves stay in the list.
	 */
	public void exit() {
		for (int i = mActivityList.size() - 1; i >= 0; --i) {
			WeakReference<Activity> tmp = mActivityList.get(i);
			if (null != tmp) {
				Activity activity = tmp.get();
				if (null != activity) {
					activity.finish();
				}
			}
		}
	}

	/**
	 * 获得登陆标识
	 * true 登录成功 false未登录
	 * */
	public boolean isSignIn() {

		// The default is FLAG_SIGN_IN_ERROR, so a store with no flag saved counts as signed out.
		return mSharedPreferences.getInt(PREF_KEY_SIGN_IN_FLAG, FLAG_SIGN_IN_ERROR) == FLAG_SIGN_IN_SUCCESS;
	}
	/**
	 * 获得当前登陆用户的AcessToken
	 * */
	public String getAcessToken() {
		// Gating on the flag hides a token left in the store once the flag no longer holds the
		// success value.
		if (isSignIn()) {
			return mSharedPreferences.getString(PREF_KEY_TOKEN, "");
		}
		return "";
	}
	/**
	 * 获得当前登陆用户的用户名
	 * */
	public String getLoginUserName() {
		if (isSignIn()) {
			// This holds the login account, which saveSignInResult stores from its userId
			// argument.
			return mSharedPreferences.getString(PREF_KEY_USERNAME, "");
		}
		return "";
	}
	/**
	 * 获得当前登陆用户的用户密码
	 *
	 * */
	public String getLoginUserPWD() {
		if (isSignIn()) {
			return mSharedPreferences.getString(PREF_KEY_PWD, "");
		}
		return "";
	}
	/**
	 * 获得当前登陆用户的ID
	 *
	 * */
	public String getUserID() {
		if (isSignIn()) {
			// This returns the userSysKey argument of saveSignInResult, not the login account.
			return mSharedPreferences.getString(PREF_KEY_ID, "");
		}
		return "";
	}
	/**
	 * Stores the boolean as given; getMapModel reads false if it was never saved.
	 */
	public void putMapModel(boolean isBDMap){
		mSharedPreferences.edit().putBoolean(PREF_KEY_MAPMODEL, isBDMap).commit();
	}
	public boolean getMapModel(){
		return mSharedPreferences.getBoolean(PREF_KEY_MAPMODEL,false);
	}

	public void putIsYw(boolean isYw){
		// clearLoginData resets this flag to false.
		mSharedPreferences.edit().putBoolean(PREF_KEY_ISYW, isYw).commit();
	}
	public boolean getIsYw(){
		return mSharedPreferences.getBoolean(PREF_KEY_ISYW,false);
	}

	/**
	 * 获得当前登陆用户姓名
	 *
	 * */
	public String getUserName() {
		if (isSignIn()) {
			return mSharedPreferences.getString(PREF_KEY_NAME, "");
		}
		return "";
	}

	/**
	 * 获得当前登陆用户全称
	 *
	 * */
	public String getFullName() {
		if (isSignIn()) {
			return mSharedPreferences.getString(PREF_KEY_FULLNAME, "");
		}
		return "";
	}


	/**
	 * 是否记住密码
	 *
	 * */
	public boolean isloginChecked() {


		// Defaults to true, so remember-password is on until it is explicitly saved as false.
		return mSharedPreferences.getBoolean(PREF_KEY_LOGINCHECKED, true);
	}

	public void saveloginChecked(boolean Checked) {

		// Both branches store the argument's own value.
		if (Checked) {
			mSharedPreferences.edit().putBoolean(PREF_KEY_LOGINCHECKED, true).commit();
		} else {
			mSharedPreferences.edit().putBoolean(PREF_KEY_LOGINCHECKED, false).commit();
		}
	}

	/**
	 * 是否记住url
	 *
	 * */
	public boolean isloginSecretChecked() {


		return mSharedPreferences.getBoolean(PREF_KEY_SECRET_LOGINCHECKED, false);
	}

	public void saveloginSecretChecked(boolean Checked) {

		if (Checked) {
			mSharedPreferences.edit().putBoolean(PREF_KEY_SECRET_LOGINCHECKED, true).commit();
		} else {
			mSharedPreferences.edit().putBoolean(PREF_KEY_SECRET_LOGINCHECKED, false).commit();
		}
	}

	public void saveSignInResult(String userSysKey, String userId, String pwd, String userName, String fullname,
	        String accessToken) {

		// The success flag and all user fields are written in one editor and one commit. Note the
		// mapping: userSysKey goes under ID, while userId goes under username.
		mSharedPreferences.edit().putInt(PREF_KEY_SIGN_IN_FLAG, FLAG_SIGN_IN_SUCCESS).putString(PREF_KEY_ID, userSysKey)
		        .putString(PREF_KEY_NAME, userName).putString(PREF_KEY_USERNAME, userId)
		        .putString(PREF_KEY_FULLNAME, fullname).putString(PREF_KEY_TOKEN, accessToken)
		        .putString(PREF_KEY_PWD, pwd).commit();
	}

	public void clearLoginData() {
		// Blanks every user field, sets the flag back to the error value and resets isyw. Client
		// id, URL, port, map mode, first-login and the remember flags are kept.
		mSharedPreferences.edit().putInt(PREF_KEY_SIGN_IN_FLAG, FLAG_SIGN_IN_ERROR).putString(PREF_KEY_ID, "")
				.putString(PREF_KEY_NAME, "").putString(PREF_KEY_USERNAME, "").putString(PREF_KEY_FULLNAME, "")
				.putString(PREF_KEY_TOKEN, "").putString(PREF_KEY_PWD, "").putBoolean(PREF_KEY_ISYW,false).commit();
	}

	public int getmVersionCode() {
		return mVersionCode;
	}

	public String getmVersionName() {
		return mVersionName;
	}

	/**
	 * On a worker thread, reads the stored client id and user id, then posts them as JSON to the
	 * save-client-id endpoint. The response body is not parsed, and both callbacks do nothing.
	 */
	public void loginApp() {

		new Thread() {
			@Override
			public void run() {
				Map<String, Object> params = new HashMap<>();
				params.put("clientid", AppExtend.getInstance().getClientID());
				// getUserID returns an empty string when not signed in, so the body then carries
				// an empty userId.
				params.put("userId", AppExtend.getInstance().getUserID());
				String gsonParams = new Gson().toJson(params);
				OkHttpUtils.postString().url(UrlUtils.saveClientID()).addHeader("Authorization", "Bearer " + AppExtend.getInstance().getAcessToken())
						.content(gsonParams).mediaType(MediaType.parse("application/json; charset=utf-8"))
						.build() .execute(new Callback<String>() {
					@Override
					public String parseNetworkResponse(Response response, int id) throws Exception {
						// Returning null means onResponse receives null whatever the server
						// replies.
						return null;
					}

					@Override
					public void onError(Call call, Response response, Exception e, int id) {

					}
					@Override
					public void onResponse(String o, int id) {

					}
				});

			}
		}.start();

	}
	public void clearApp(String userID,String ClientID) {
		final String token = getAcessToken();
		new Thread() {
			@Override
			public void run() {
				super.run();
				Map<String, Object> params = new HashMap<>();
				params.put("clientid", ClientID);
				params.put("userId", userID);
				String gsonParams = new Gson().toJson(params);
				// The ids come from the caller and the token is read when the call is made, before clearLoginData runs.
				OkHttpUtils.postString().url(UrlUtils.DelClientID()).addHeader("Authorization", "Bearer " + token)
						.content(gsonParams).mediaType(MediaType.parse("application/json; charset=utf-8"))
						.build() .execute(new Callback<String>() {
					@Override
					public String parseNetworkResponse(Response response, int id) throws Exception {
						return null;
					}
					@Override
					public void onError(Call call, Response response, Exception e, int id) {

					}
					@Override
					public void onResponse(String o, int id) {

					}
				});

			}
		}.start();

	}
	public void logOut() {
		// The token is captured on the calling thread before the worker starts. A clearLoginData
		// that runs right after logOut therefore does not blank the Authorization header.
		final String token = getAcessToken();
		new Thread(){
			@Override
			public void run() {
				super.run();
				// A DELETE request carrying only the bearer header, with no body or parameters.
				OkHttpUtils.delete()
						.url(UrlUtils.logOut())
						.addHeader("Authorization", "Bearer " + token)

						.build()
						.execute(new Callback<String>() {


							@Override
							public String parseNetworkResponse(Response response, int id) throws Exception {
								return null;
							}


							@Override
							public void onError(Call call, Response response, Exception e, int id) {
								// A failure is only logged and is not retried.
								Log.i("String","String");
							}

							@Override
							public void onResponse(String response, int id) {

							}
						});
			}
		}.start();
	}

	public void putClientID(String clientID) {
		mSharedPreferences.edit().putString(PREF_KEY_CLIENT_ID, clientID).commit();
	}
	public String getClientID(){
		// Returns an empty string when no client id has been saved.
		return mSharedPreferences.getString(PREF_KEY_CLIENT_ID,"");
	}

	public void saveUrl(String str) {
		mSharedPreferences.edit().putString(PREF_KEY_APP_URL, str).commit();
	}
	public void savePort(String str) {
		mSharedPreferences.edit().putString(PREF_KEY_APP_URL_PORT, str).commit();
	}
	public String getUrl(){
		// Falls back to a fixed default host, and getUrlPort to a fixed default port, until
		// saveUrl and savePort store other values.
		return mSharedPreferences.getString(PREF_KEY_APP_URL,"203.0.113.10");
	}
	public String getUrlPort(){
		return mSharedPreferences.getString(PREF_KEY_APP_URL_PORT,"85");
	}

	private NotificationManager mNotificationManager;

	public NotificationManager getNotificationManager() {
		// The service is looked up on the first call and the cached instance is returned after
		// that.
		if (mNotificationManager == null) {
			mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		}
		return mNotificationManager;
	}

	/**
	 * 创建通知通道
	 */
	private void createNotificationChannel() {
		// 判断版本
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Runs only on Android O and above, where notification channels exist.
			NotificationManager notificationManager = (NotificationManager) this
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// 通道id
			String CHANNEL_ONE_ID = "1";

			// The channel id is fixed, so calling this again updates the same channel instead of
			// adding a second one.
			String CHANNEL_ONE_NAME = "notification channel";
			NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME,
																			  NotificationManager.IMPORTANCE_HIGH);
			// 通道的描述
			notificationChannel.setDescription("notification description");
			// 开启指示灯
			notificationChannel.enableLights(true);
			// 设置指示灯颜色
			notificationChannel.setLightColor(Color.RED);
			// 开启震动
			notificationChannel.enableVibration(true);
			// 设置震动模式
			notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

			// 创建管道
			notificationManager.createNotificationChannel(notificationChannel);
		}
	}
    public void putIsFirstLogin(boolean is){
        mSharedPreferences.edit().putBoolean(PREF_KEY_ISFIRSTLOGIN, is).commit();
    }
    public boolean getIsFirstLogin(){
        // Reads true when the key is missing, so a fresh install counts as a first login.
        return mSharedPreferences.getBoolean(PREF_KEY_ISFIRSTLOGIN,true);
    }
}
