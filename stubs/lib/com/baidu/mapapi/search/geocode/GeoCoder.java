// Stand-in for the Baidu search SDK's GeoCoder: reverse geocoding by the host's android.location.Geocoder, off the main thread.
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class GeoCoder {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;
    private volatile boolean mDestroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /** Looks the point up on a worker thread; the result reaches the listener on the main thread. */
    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (mDestroyed || option.mLocation == null) return false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                result.mLocation = option.mLocation;
                try {
                    List<Address> found = SDKInitializer.getGeocoder(SDKInitializer.getContext()).getFromLocation(
                            option.mLocation.latitude, option.mLocation.longitude, 10);
                    if (found != null && !found.isEmpty()) {
                        result.mPoiList = SearchResult.toPois(found);
                        result.mAddress = result.mPoiList.get(0).address;
                        result.error = SearchResult.ERRORNO.NO_ERROR;
                    }
                } catch (Exception e) {
                    // no geocoder or no network: the point is not found
                }
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mDestroyed && mListener != null) mListener.onGetReverseGeoCodeResult(result);
                    }
                });
            }
        }).start();
        return true;
    }

    public void destroy() {
        mDestroyed = true;
    }
}
