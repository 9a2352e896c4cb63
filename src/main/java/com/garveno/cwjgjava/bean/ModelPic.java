package com.garveno.cwjgjava.bean;

/**
 * Upload reply {code, msg, data:{url}}; url is the stored file name.
 */
public class ModelPic {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
