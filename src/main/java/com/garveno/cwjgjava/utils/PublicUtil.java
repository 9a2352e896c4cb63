/*
 * Stateless helpers for coordinate conversion, installed-app checks, density scaling and string
 * tests; the install check reaches the package manager through AppExtend.getInstance() rather than
 * through a passed context.
 */
package com.garveno.cwjgjava.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.widght.JZLocationConverter;

/**
 * 公共小工具
 */
public class PublicUtil {

    /**
     * WGS-84 坐标转百度 BD-09 坐标（经 GCJ-02）
     */
    public static JZLocationConverter.LatLng wgs84tobd09(double lat, double lng) {
        return JZLocationConverter.gcj02ToBd09(JZLocationConverter.wgs84ToGcj02(new JZLocationConverter.LatLng(lat, lng)));
    }

    /**
     * 手机上是否装了该包名的应用
     */
    public static boolean isInstallByread(String packageName) {
        try {
            // An unknown package makes getPackageInfo throw NameNotFoundException, which becomes
            // false.
            AppExtend.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 3 dp at density 1.5 is 4.5 + 0.5 = 5.0,
        // giving 5, where a plain cast would give 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean startsWithAny(String s, String... prefixes) {
        if (s == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (s.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
