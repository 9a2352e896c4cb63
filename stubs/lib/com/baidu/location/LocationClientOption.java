// Stand-in for the Baidu location SDK's LocationClientOption: GPS use, scan span and whether an address is wanted.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    boolean mOpenGps;
    int mScanSpan;
    boolean mNeedAddress;

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    /** The host's fixes are taken as given: the map stand-ins use the same coordinates. */
    public void setCoorType(String coorType) {
    }

    /** Below 1000 ms, one fix per start(). */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }

    public void setLocationMode(LocationMode mode) {
    }
}
