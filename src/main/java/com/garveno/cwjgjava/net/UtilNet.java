/*
 * Reports whether the device currently has a connected active network, answering false on any
 * failure.
 */
package com.garveno.cwjgjava.net;

import android.content.Context;
import android.net.ConnectivityManager;

import com.garveno.cwjgjava.AppExtend;

/**
 * 网络状态工具类
 */
public class UtilNet 
{
	/**
	 * 是否有网络
	 * @return 当前网络已连接时为 true
	 */
    public static boolean isConnection() {
        boolean netState = false;
        // With no active network getActiveNetworkInfo returns null, so the chained call throws and
        // the catch keeps the false default.
        try {
            netState = ((ConnectivityManager) AppExtend.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).
                    getActiveNetworkInfo().isConnected();
        } catch (Exception e) {

        }
        return netState;
    }
}
