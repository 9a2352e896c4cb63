/*
 * Checks and requests one fixed list of five runtime permissions and tells whether location is
 * switched on; checkPermision stops at the first permission not granted, and requestPermissions
 * asks for the whole list at once under GET_PERMISSION_REQUEST.
 */
package com.garveno.cwjgjava.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限和定位开关检查
 */
public class PermissionUtils {
    /**
     * The permission result callback compares its request code with this value to know the results
     * answer requestPermissions.
     */
    public static final int GET_PERMISSION_REQUEST = 100;

    // 顺序与 MainActivity.onRequestPermissionsResult 读取 grantResults 的顺序一致
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public static boolean checkPermision(Activity activity) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, GET_PERMISSION_REQUEST);
    }

    /**
     * GPS 或网络定位任一打开即可
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider alone is enough, and no permission is checked here, so this can be true
        // while location permission is still denied.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
