/*
 * Receives push callbacks by overriding the push SDK's AliyunMessageIntentService. The
 * notification callbacks only log what arrived. onMessage is the one that acts: it turns a pushed
 * alarm message into an in-app broadcast for the main screen and an AlarmEvent on the default
 * EventBus. The message content must be a JSON object; if parsing fails, nothing is broadcast or
 * posted.
 */
package com.garveno.cwjgjava.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.garveno.cwjgjava.activity.MainActivity;
import com.garveno.cwjgjava.bean.Message;
import com.garveno.cwjgjava.event.AlarmEvent;
import com.garveno.cwjgjava.json.MessageBuilder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class MyMessageIntentService extends AliyunMessageIntentService {
    private static final String TAG = "MyMessageIntentService";
    /**
     * 推送通知的回调方法
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.i("receiver", "收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    /**
     * 推送消息的回调方法
     *
     * @param context
     * @param cPushMessage
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {

        Log.i("receiver", "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        //报警消息：通知主页面弹框、响铃，并刷新报警列表
        try {
            // A non-JSON or non-object payload throws JSONException, which is caught below, so
            // neither the broadcast nor the event is sent.
            Message message = new MessageBuilder().build(new JSONObject(cPushMessage.getContent()));
            Intent intent = new Intent(MainActivity.ACTION_NAME);
            // Restricting the intent to this app's package keeps the broadcast from reaching other
            // apps' receivers.
            intent.setPackage(context.getPackageName());
            // Any receiver of ACTION_NAME must read these exact keys: alarm_key, content and
            // data_time.
            intent.putExtra("alarm_key", message.getAlarm_key());
            intent.putExtra("content", message.getContent());
            intent.putExtra("data_time", message.getData_time());
            context.sendBroadcast(intent);
            // The event is posted after the broadcast and only if parsing succeeded; it carries no
            // fields, only the signal.
            EventBus.getDefault().post(new AlarmEvent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {

        Log.i("receiver", "onNotificationOpened ： " + " : " + title  +" : " + summary + " : " + extraMap );
    }

    /**
     * 无动作通知点击回调。当在后台或阿里云控制台指定的通知动作为无逻辑跳转时,通知点击回调为onNotificationClickedWithNoAction而不是onNotificationOpened
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

        Log.i("receiver", "onNotificationClickedWithNoAction ： " + " : " + title  +" : " + summary + " : " + extraMap );

    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {

        Log.i("receiver", "onNotificationRemoved ： " + messageId);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {

        Log.i("receiver", "onNotificationReceivedInApp ： "  + " : "  +title  +" : " + summary +"  " + extraMap + " : " + openType  +" : " + openActivity +" : " + openUrl );

    }


}
