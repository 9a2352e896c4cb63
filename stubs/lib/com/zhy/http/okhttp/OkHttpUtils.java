// Stand-in for okhttputils' OkHttpUtils, on OkHttp 3.
package com.zhy.http.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpUtils sInstance = new OkHttpUtils();
    private OkHttpClient mClient = new OkHttpClient();
    private String mTag;

    public static OkHttpUtils getInstance() {
        return sInstance;
    }

    public OkHttpUtils init(Context context) {
        return this;
    }

    public OkHttpUtils debug(boolean debug, String tag) {
        mTag = debug ? tag : null;
        return this;
    }

    public OkHttpUtils timeout(int ms) {
        mClient = mClient.newBuilder().connectTimeout(ms, TimeUnit.MILLISECONDS)
                .readTimeout(ms, TimeUnit.MILLISECONDS).writeTimeout(ms, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }

    public String getTag() {
        return mTag;
    }

    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static GetBuilder get() {
        return new GetBuilder("GET");
    }

    public static GetBuilder delete() {
        return new GetBuilder("DELETE");
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
