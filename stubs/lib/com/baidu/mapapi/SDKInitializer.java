// Stand-in for the Baidu map SDK's SDKInitializer.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean sAgreed;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreed = agree;
    }

    public static void initialize(Context context) {
        if (!sAgreed) throw new IllegalStateException("privacy not agreed");
    }
}
