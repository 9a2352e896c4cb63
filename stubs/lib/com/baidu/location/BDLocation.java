// Stand-in for the Baidu location SDK's BDLocation: one fix, with the address fields when they were asked for.
package com.baidu.location;

public class BDLocation {
    double mLatitude, mLongitude;
    float mRadius;
    String mAddrStr, mCity;

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getRadius() {
        return mRadius;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public String getCity() {
        return mCity;
    }
}
