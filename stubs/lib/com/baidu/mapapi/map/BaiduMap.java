// Stand-in for the Baidu map SDK's BaiduMap: keeps the overlays, the map status, the my-location layer and the listeners.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    /** Called once the map view is first laid out. */
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /** Called on the main thread after every change of the centre or zoom. */
    public interface OnMapStatusChangeListener {
        /**
         * Only this callback exists here; the Baidu SDK's listener also has start and finish
         * callbacks.
         */
        void onMapStatusChange(MapStatus status);
    }

    static final float MIN_ZOOM = 3, MAX_ZOOM = 21;
    OnMapLoadedCallback mLoadedCallback;

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mLoadedCallback = callback;
    }

    final MapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    LatLng mTarget = new LatLng(39.915, 116.404);
    float mZoom = 12;
    boolean mMyLocationEnabled;
    MyLocationData mMyLocation;
    MyLocationConfiguration mMyLocationConfig;
    OnMarkerClickListener mMarkerClick;
    OnMapClickListener mMapClick;
    OnMapTouchListener mTouch;
    private OnMapStatusChangeListener mStatusChange;

    BaiduMap(MapView view) {
        mView = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.make(this);
        mOverlays.add(overlay);
        mView.invalidate();
        return overlay;
    }

    void remove(Overlay overlay) {
        if (mOverlays.remove(overlay)) mView.invalidate();
    }

    public void clear() {
        mOverlays.clear();
        mView.invalidate();
    }

    /** The markers in drawing order: by z-index, then in the order they were added. */
    List<Marker> markers() {
        List<Marker> list = new ArrayList<>();
        for (Overlay o : mOverlays) if (o instanceof Marker) list.add((Marker) o);
        Collections.sort(list, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Integer.compare(a.mOptions.mZIndex, b.mOptions.mZIndex);
            }
        });
        return list;
    }

    public MapStatus getMapStatus() {
        return new MapStatus(mTarget, mZoom, new Point(mView.getWidth() / 2, mView.getHeight() / 2));
    }

    public Projection getProjection() {
        return new Projection(mTarget, mZoom, mView.getWidth(), mView.getHeight());
    }

    public void setMapStatus(MapStatusUpdate update) {
        LatLng target = update.target();
        float zoom = update.zoom();
        if (target != null) mTarget = target;
        if (!Float.isNaN(zoom)) mZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        statusChanged();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // The status changes at once, with no animation, unlike the Baidu SDK, which animates to
        // the new status.
        setMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        // The duration is ignored and the change is applied at once, while the Baidu SDK animates
        // over that time.
        setMapStatus(update);
    }

    void statusChanged() {
        mView.invalidate();
        if (mStatusChange != null) mStatusChange.onMapStatusChange(getMapStatus());
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocation = data;
        mView.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration config) {
        mMyLocationConfig = config;
        mView.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClick = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClick = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mTouch = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusChange = listener;
    }
}
