// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of centre and/or zoom, or a box to fit.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int width, height;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    /** The centre and zoom after this change; null or NaN keep the current ones. */
    LatLng target() {
        return bounds != null ? bounds.getCenter() : target;
    }

    float zoom() {
        if (bounds == null || width <= 0 || height <= 0) return zoom;
        double dLat = bounds.northeast.latitude - bounds.southwest.latitude;
        double dLng = bounds.northeast.longitude - bounds.southwest.longitude;
        double fit = Math.min(width / dLng, height / dLat) / Projection.scale(0);
        return (float) (Math.log(fit) / Math.log(2));
    }
}
