// Stand-in for the Aliyun push SDK's CloudPushService: the device id is made and kept on the device.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class CloudPushService {
    private Context mContext;
    private int mLogLevel;

    public void setContext(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Always calls onSuccess, on the main looper, with a random id kept on the device; the Aliyun
     * SDK registers with its push server, gets its id from there and can call onFailed.
     */
    public void register(Context context, final CommonCallback callback) {
        setContext(context);
        final String id = getDeviceId();
        if (mLogLevel > 0) Log.i("CloudPushService", "register " + id);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(id);
            }
        });
    }

    public void setLogLevel(int level) {
        mLogLevel = level;
    }

    public String getDeviceId() {
        if (mContext == null) return null;
        SharedPreferences sp = mContext.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
        String id = sp.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("deviceId", id).commit();
        }
        return id;
    }
}
