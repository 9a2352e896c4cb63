// Stand-in for the Baidu search SDK's PoiSearch: a city keyword search by the host's android.location.Geocoder, off the main thread.
package com.baidu.mapapi.search.poi;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    /** Asks the geocoder for the keyword on a worker thread; the result reaches the listener on the main thread. */
    public boolean searchInCity(final PoiCitySearchOption option) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Geocoder geocoder = SDKInitializer.getGeocoder(SDKInitializer.getContext());
                    // The host geocoder has no paging, so this asks for every result up to the end
                    // of the wanted page and deliver cuts the page out after the city filter;
                    // pages can come out shorter than the Baidu service's, which pages its own
                    // city results.
                    int max = (option.mPageNum + 1) * option.mPageCapacity;
                    if (Build.VERSION.SDK_INT >= 33) {
                        geocoder.getFromLocationName(option.mKeyword, max, new Geocoder.GeocodeListener() {
                            @Override
                            public void onGeocode(List<Address> found) {
                                deliver(option, found);
                            }

                            @Override
                            public void onError(String message) {
                                deliver(option, null);
                            }
                        });
                    } else {
                        deliver(option, geocoder.getFromLocationName(option.mKeyword, max));
                    }
                } catch (Exception e) {
                    deliver(option, null);
                }
            }
        }).start();
        return true;
    }

    /**
     * Keeps the places in the city and the asked page: none found is RESULT_NOT_FOUND, found only in other
     * cities is AMBIGUOUS_KEYWORD.
     */
    private void deliver(PoiCitySearchOption option, List<Address> found) {
        final PoiResult result = new PoiResult();
        List<Address> inCity = new ArrayList<>();
        for (int i = 0; found != null && i < found.size(); i++) {
            Address a = found.get(i);
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
            if (option.mCity == null || option.mCity.equals(a.getLocality())
                    || (line != null && line.contains(option.mCity))) inCity.add(a);
        }
        int from = option.mPageNum * option.mPageCapacity;
        if (inCity.size() > from) {
            result.mPois = SearchResult.toPois(inCity.subList(from, Math.min(inCity.size(), from + option.mPageCapacity)));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        } else if (inCity.isEmpty() && found != null && !found.isEmpty()) {
            result.error = SearchResult.ERRORNO.AMBIGUOUS_KEYWORD;
        }
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) mListener.onGetPoiResult(result);
            }
        });
    }
}
