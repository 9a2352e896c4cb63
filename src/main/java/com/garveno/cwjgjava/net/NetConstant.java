/*
 * Supplies shared network constants and builds the base server address that request addresses
 * start from, preferring the host and port set in AppExtend over the built-in default.
 */
package com.garveno.cwjgjava.net;

import com.garveno.cwjgjava.AppExtend;

/**
 * 常量
 */
public class NetConstant 
{
    public static final String API_URL = "http://10.254.1.28:30000/";
	
	public static final int TIME_OUT = 50000;
    public static final String CHARSET = "UTF-8";

    public static String getApiUrl()
    {
        String _sApiUrl = API_URL;
        if(AppExtend.getInstance().getUrl() != null
                && !AppExtend.getInstance().getUrl().equals(""))
        {
            // The port is added with a colon only when it is non-empty, so host srv with port 8080
            // gives srv:8080 and a trailing slash after the http prefix, and an empty port gives
            // srv and a slash.
            _sApiUrl = "http://" +
                    AppExtend.getInstance().getUrl() +
                    (AppExtend.getInstance().getUrlPort() == null || AppExtend.getInstance().getUrlPort().equals("") ? "" : (":" + AppExtend.getInstance().getUrlPort())) + "/";
        }

        return _sApiUrl;
    }
}
