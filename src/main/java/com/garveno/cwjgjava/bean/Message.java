/*
 * Holds three strings for one message and is Serializable, so it can travel in a Bundle or Intent
 * extra.
 */
package com.garveno.cwjgjava.bean;

import java.io.Serializable;

public class Message implements Serializable{

    /**
     * Fixed so that serialized copies stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -8439590412002359398L;
    private String content;
    private String alarm_key;
    private String data_time;

    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public String getAlarm_key() {
        return alarm_key;
    }
    public void setAlarm_key(String alarm_key) {
        this.alarm_key = alarm_key;
    }
    public String getData_time() {
        return data_time;
    }
    public void setData_time(String data_time) {
        this.data_time = data_time;
    }

}
