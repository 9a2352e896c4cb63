/*
 * Builds a Message from the alarm_key, content and data_time strings; getString throws
 * JSONException if a key is absent, which also aborts a whole getList call.
 */
package com.garveno.cwjgjava.json;

import com.garveno.cwjgjava.bean.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageBuilder extends JSONBuilder<Message> {

    @Override
    public Message build(JSONObject jsonobject) throws JSONException {

        Message message = new Message();
        message.setAlarm_key(jsonobject.getString("alarm_key"));
        message.setContent(jsonobject.getString("content"));
        message.setData_time(jsonobject.getString("data_time"));

        return message;
    }
}
