// Stand-in for the Baidu map SDK's MapView: draws the markers' icons by a plain projection and passes taps and drags on.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;


import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Draws only a flat background, marker icons, the my-location point and zoom buttons; the Baidu
 * map view also draws map tiles, which this stub has none of.
 */
public class MapView extends View {
    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final int mSlop;
    private boolean mZoomControls = true, mLoaded, mDragged;
    private float mDownX, mDownY, mLastX, mLastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void showZoomControls(boolean show) {
        mZoomControls = show;
        invalidate();
    }

    /**
     * Empty here, as is onPause; the Baidu view pauses and resumes its map rendering in these
     * calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (mLoaded || w == 0 || h == 0) return;
        mLoaded = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (mMap.mLoadedCallback != null) mMap.mLoadedCallback.onMapLoaded();
            }
        });
    }

    private RectF rect(Projection projection, Marker marker) {
        Bitmap b = marker.mOptions.mIcon == null ? null : marker.mOptions.mIcon.bitmap(getContext());
        float w = b == null ? 32 * mDensity : b.getWidth(), h = b == null ? 32 * mDensity : b.getHeight();
        Point p = projection.toScreenLocation(marker.mOptions.mPosition);
        float left = p.x - marker.mOptions.mAnchorX * w, top = p.y - marker.mOptions.mAnchorY * h;
        return new RectF(left, top, left + w, top + h);
    }

    private RectF zoomButton(int which) {
        float s = 40 * mDensity, m = 12 * mDensity, top = getHeight() - m - (2 - which) * s;
        return new RectF(getWidth() - m - s, top, getWidth() - m, top + s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEDEAE2);
        Projection projection = mMap.getProjection();
        for (Marker m : mMap.markers()) {
            Bitmap b = m.mOptions.mIcon == null ? null : m.mOptions.mIcon.bitmap(getContext());
            if (b != null) canvas.drawBitmap(b, null, rect(projection, m), null);
        }
        MyLocationData my = mMap.mMyLocation;
        if (mMap.mMyLocationEnabled && my != null) {
            Point p = projection.toScreenLocation(new LatLng(my.latitude, my.longitude));
            Bitmap b = mMap.mMyLocationConfig == null || mMap.mMyLocationConfig.mIcon == null ? null
                    : mMap.mMyLocationConfig.mIcon.bitmap(getContext());
            if (b != null) {
                canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight() / 2f, null);
            } else {
                mPaint.setColor(0xFF2D8CF0);
                canvas.drawCircle(p.x, p.y, 7 * mDensity, mPaint);
            }
        }
        if (mZoomControls) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(24 * mDensity);
            for (int i = 0; i < 2; i++) {
                RectF r = zoomButton(i);
                mPaint.setColor(Color.WHITE);
                canvas.drawRect(r, mPaint);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(i == 0 ? "+" : "-", r.centerX(), r.centerY() + 8 * mDensity, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        int action = e.getActionMasked();
        // Only one-finger drags pan the map here; the Baidu view also zooms on a two-finger pinch,
        // which this stub treats as a plain drag.
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = x;
            mDownY = mLastY = y;
            mDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            mDragged |= Math.hypot(x - mDownX, y - mDownY) > mSlop;
            if (mDragged) {
                double scale = Projection.scale(mMap.mZoom);
                mMap.mTarget = new LatLng(mMap.mTarget.latitude + (y - mLastY) / scale,
                        mMap.mTarget.longitude - (x - mLastX) / scale);
                invalidate();
            }
            mLastX = x;
            mLastY = y;
        }
        if (mMap.mTouch != null) mMap.mTouch.onTouch(e);
        if (action == MotionEvent.ACTION_UP) {
            if (mDragged) {
                mMap.statusChanged();
            } else {
                tap(x, y);
            }
        }
        return true;
    }

    private void tap(float x, float y) {
        for (int i = 0; mZoomControls && i < 2; i++) {
            if (zoomButton(i).contains(x, y)) {
                mMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mMap.mZoom + (i == 0 ? 1 : -1)));
                return;
            }
        }
        Projection projection = mMap.getProjection();
        List<Marker> markers = mMap.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            if (rect(projection, markers.get(i)).contains(x, y)) {
                if (mMap.mMarkerClick != null) mMap.mMarkerClick.onMarkerClick(markers.get(i));
                return;
            }
        }
        if (mMap.mMapClick != null) mMap.mMapClick.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }
}
