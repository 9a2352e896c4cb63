/*
 * Groups map items by screen distance and draws one marker per group. cluster() removes every old
 * marker and rebuilds from mItems when items are added or cleared, or when the zoom changes.
 * mMarkers maps each drawn marker to its lone item or to a StaticCluster, and onMarkerClick uses
 * that to route taps to the matching listener. Cluster icons are cached per count in mIcons.
 */
package com.garveno.cwjgjava.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 海量点聚合管理器：当前缩放级别下屏幕上相距不到 DISTANCE 像素的点合成一个聚合标注，其余的点各画自己的图标。
 * 它作为地图的标注点击和状态变化监听：缩放级别变化时重新聚合，点击聚合或单点时交给对应的监听。
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMarkerClickListener, BaiduMap.OnMapStatusChangeListener {
    /** 聚合距离（像素） */
    public static final int DISTANCE = 60;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final Context mContext;
    private final BaiduMap mBaiduMap;
    /**
     * addItems appends without checking for duplicates, so the same item added twice is drawn
     * twice or grouped with itself.
     */
    private final List<T> mItems = new ArrayList<>();
    /**
     * The keys are the live markers; each value is a T for a lone item or a StaticCluster for a
     * group.
     */
    private final Map<Marker, Object> mMarkers = new HashMap<>();
    /**
     * Count icons keyed by group size, kept for the manager's lifetime.
     */
    private final Map<Integer, BitmapDescriptor> mIcons = new HashMap<>();
    /**
     * NaN equals no zoom, so onMapStatusChange re-clusters on its first call unless cluster() has
     * already run.
     */
    private float mZoom = Float.NaN;
    private OnClusterClickListener<T> mClusterClickListener;
    private OnClusterItemClickListener<T> mItemClickListener;

    public ClusterManager(Context context, BaiduMap map) {
        mContext = context;
        mBaiduMap = map;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    public void addItems(Collection<T> items) {
        mItems.addAll(items);
        // Each call re-clusters everything, so one batch is cheaper than many small calls.
        cluster();
    }

    public void clearItems() {
        mItems.clear();
        cluster();
    }

    /** 按当前缩放级别重新聚合并重画标注（聚合标注在其他标注之下） */
    private void cluster() {
        // Old markers are removed first so they never pile up across rebuilds.
        for (Marker m : mMarkers.keySet()) {
            m.remove();
        }
        mMarkers.clear();
        // Recording the zoom here stops onMapStatusChange from re-clustering on pans at the same
        // zoom.
        mZoom = mBaiduMap.getMapStatus().zoom;
        Projection projection = mBaiduMap.getProjection();
        List<Point> points = new ArrayList<>();
        for (T item : mItems) {
            // Screen points are taken once at the current projection, and distances below are in
            // pixels, so the same items group differently at each zoom.
            points.add(projection.toScreenLocation(item.getPosition()));
        }
        boolean[] used = new boolean[mItems.size()];
        // Grouping is greedy. Each ungrouped item seeds a group and pulls in every later ungrouped
        // item within DISTANCE of the seed, not of other members. With items at x=0, 50 and 100 on
        // one line, 50 joins the first group (50≤60), but 100 is 100 from the seed and starts its
        // own group. Results therefore depend on item order.
        for (int i = 0; i < mItems.size(); i++) {
            if (used[i]) continue;
            List<T> group = new ArrayList<>();
            double lat = 0, lng = 0;
            // Starting at j=i adds the seed itself, since its distance to itself is 0.
            for (int j = i; j < mItems.size(); j++) {
                Point a = points.get(i), b = points.get(j);
                if (!used[j] && Math.hypot(a.x - b.x, a.y - b.y) <= DISTANCE) {
                    used[j] = true;
                    group.add(mItems.get(j));
                    lat += mItems.get(j).getPosition().latitude;
                    lng += mItems.get(j).getPosition().longitude;
                }
            }
            // Lone and group markers both get zIndex -1, so overlays added at a higher index draw
            // above them.
            MarkerOptions options = new MarkerOptions().zIndex(-1);
            if (group.size() == 1) {
                // A lone item keeps its exact position and the icon from its own
                // getBitmapDescriptor.
                options.position(group.get(0).getPosition()).icon(group.get(0).getBitmapDescriptor());
                mMarkers.put((Marker) mBaiduMap.addOverlay(options), group.get(0));
            } else {
                // The group marker sits at the plain average of its members' coordinates;
                // latitudes 30.0 and 30.2 give 30.1. The centred anchor puts the circle's middle
                // on that point.
                options.position(new LatLng(lat / group.size(), lng / group.size()))
                        .icon(clusterIcon(group.size())).anchor(0.5f, 0.5f);
                mMarkers.put((Marker) mBaiduMap.addOverlay(options), new StaticCluster<>(group));
            }
        }
    }

    /** 聚合图标：蓝色圆点上写数量 */
    private BitmapDescriptor clusterIcon(int count) {
        BitmapDescriptor icon = mIcons.get(count);
        if (icon == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            // The icon is a 36 dp square; at density 2 it becomes a 72-pixel bitmap.
            int size = (int) (36 * density);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Alpha E0 makes the blue slightly see-through.
            paint.setColor(0xE0019EFF);
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(14 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline is pushed 5 dp below centre so the 14 dp digits look vertically
            // centred.
            canvas.drawText(String.valueOf(count), size / 2f, size / 2f + 5 * density, paint);
            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            // Cached per count, so each size draws its bitmap only once.
            mIcons.put(count, icon);
        }
        return icon;
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
        // An exact float comparison, so only a zoom change re-clusters; panning at the same zoom
        // keeps the markers.
        if (status.zoom != mZoom) {
            cluster();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers not made by this manager give null, which falls through to false so the map
        // handles the click.
        Object target = mMarkers.get(marker);
        if (target instanceof StaticCluster) {
            // The listener's answer tells the map whether the click was consumed; with no listener
            // the result is false.
            return mClusterClickListener != null && mClusterClickListener.onClusterClick((Cluster<T>) target);
        }
        return target != null && mItemClickListener != null && mItemClickListener.onClusterItemClick((T) target);
    }

    /**
     * A fixed group from one clustering pass; getItems returns the stored list itself, so changing
     * it changes the group.
     */
    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> mItems;

        StaticCluster(List<T> items) {
            mItems = items;
        }

        @Override
        public List<T> getItems() {
            return mItems;
        }
    }
}
