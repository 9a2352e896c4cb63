// Stand-in for the Aliyun push SDK's AliyunMessageIntentService: each intent it is started with becomes one callback.
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class AliyunMessageIntentService extends Service {
    // extra "type": message (default), notification, opened, clicked, removed, inapp
    public static final String TYPE = "type", TITLE = "title", CONTENT = "content", EXTRA = "extra",
            MESSAGE_ID = "messageId", OPEN_TYPE = "openType", OPEN_ACTIVITY = "openActivity", OPEN_URL = "openUrl";

    /**
     * Callbacks run here on the main thread inside onStartCommand, unlike the SDK's IntentService,
     * which calls them on its worker thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handle(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void handle(Context ctx, Intent i) {
        String type = i.getStringExtra(TYPE), title = i.getStringExtra(TITLE), content = i.getStringExtra(CONTENT);
        Map<String, String> map = new HashMap<>();
        Bundle b = i.getBundleExtra(EXTRA);
        if (b != null) for (String k : b.keySet()) map.put(k, b.getString(k));
        String extra = b == null ? i.getStringExtra(EXTRA) : new JSONObject(map).toString();
        if (type == null || type.equals("message")) onMessage(ctx, new CPushMessage(title, content));
        else if (type.equals("notification")) onNotification(ctx, title, content, map);
        else if (type.equals("opened")) onNotificationOpened(ctx, title, content, extra);
        else if (type.equals("clicked")) onNotificationClickedWithNoAction(ctx, title, content, extra);
        else if (type.equals("removed")) onNotificationRemoved(ctx, i.getStringExtra(MESSAGE_ID));
        else if (type.equals("inapp")) onNotificationReceivedInApp(ctx, title, content, map,
                i.getIntExtra(OPEN_TYPE, 0), i.getStringExtra(OPEN_ACTIVITY), i.getStringExtra(OPEN_URL));
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);
}
