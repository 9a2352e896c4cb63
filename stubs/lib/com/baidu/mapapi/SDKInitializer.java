// Stand-in for the Baidu map SDK's SDKInitializer: records the privacy consent and the context, keeps the host geocoder the stand-ins share.
package com.baidu.mapapi;

import android.content.Context;
import android.location.Geocoder;

public class SDKInitializer {
    private static boolean sAgreed;
    private static Context sContext, sGeocoderContext;
    private static Geocoder sGeocoder;

    public static void setAgreePrivacy(Context context, boolean agreed) {
        sAgreed = agreed;
    }

    public static void initialize(Context context) {
        if (!sAgreed) throw new IllegalStateException("privacy not agreed");
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /** The application's one android.location.Geocoder, which the searches and the location client's addresses ask. */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext();
        if (app != sGeocoderContext) {
            sGeocoder = new Geocoder(app);
            sGeocoderContext = app;
        }
        return sGeocoder;
    }
}
