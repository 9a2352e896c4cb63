// Stand-in for the Baidu map SDK's Projection: a plain linear projection around the map's centre and zoom.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final LatLng mTarget;
    private final double mScale;
    private final int mCx, mCy;

    Projection(LatLng target, float zoom, int width, int height) {
        mTarget = target;
        mScale = scale(zoom);
        mCx = width / 2;
        mCy = height / 2;
    }

    /** Pixels per degree at this zoom: the whole world (360 degrees) is 256 * 2^zoom pixels wide. */
    static double scale(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(mCx + (p.longitude - mTarget.longitude) * mScale),
                (int) Math.round(mCy - (p.latitude - mTarget.latitude) * mScale));
    }

    public LatLng fromScreenLocation(Point p) {
        return new LatLng(mTarget.latitude - (p.y - mCy) / mScale, mTarget.longitude + (p.x - mCx) / mScale);
    }
}
