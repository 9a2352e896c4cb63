/*
 * Anything ClusterManager can place: it clusters by position and uses the icon when the item
 * stands alone.
 */
package com.garveno.cwjgjava.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * 可聚合的点：位置和单独显示时的图标
 */
public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}
