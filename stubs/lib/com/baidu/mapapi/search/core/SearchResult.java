// Stand-in for the Baidu search SDK's SearchResult: the base of the search results, with their error code.
package com.baidu.mapapi.search.core;

import android.location.Address;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    /** The host geocoder's addresses as places: the feature name (or first address line) and the address. */
    public static List<PoiInfo> toPois(List<Address> addresses) {
        List<PoiInfo> list = new ArrayList<>();
        for (Address a : addresses) {
            PoiInfo poi = new PoiInfo();
            poi.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getLocality();
            poi.name = a.getFeatureName() != null ? a.getFeatureName() : poi.address;
            if (a.hasLatitude() && a.hasLongitude()) poi.location = new LatLng(a.getLatitude(), a.getLongitude());
            list.add(poi);
        }
        return list;
    }
}
