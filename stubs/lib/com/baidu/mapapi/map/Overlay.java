// Stand-in for the Baidu map SDK's Overlay: something drawn on the map until removed.
package com.baidu.mapapi.map;

public class Overlay {
    final BaiduMap mMap;

    Overlay(BaiduMap map) {
        mMap = map;
    }

    public void remove() {
        mMap.remove(this);
    }
}
