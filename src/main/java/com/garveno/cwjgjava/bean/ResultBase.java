package com.garveno.cwjgjava.bean;

/**
 * Plain reply {code, msg, data}; data is a number (e.g. 1 = hole number taken) or absent.
 */
public class ResultBase {

    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
