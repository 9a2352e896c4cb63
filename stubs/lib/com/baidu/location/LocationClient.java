// Stand-in for the Baidu location SDK's LocationClient.
package com.baidu.location;

public class LocationClient {
    private static boolean sAgreed;

    public static void setAgreePrivacy(boolean agree) {
        sAgreed = agree;
    }
}
