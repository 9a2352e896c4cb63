/*
 * Tests the cluster manager on a Baidu map view laid out at 480 by 800 px inside a bare activity.
 * setUp makes the manager the map's marker-click and status-change listener and records what each
 * click listener receives in mTapped. zoom recentres the map on the midpoint of the two items at a
 * given level, and tap sends a touch just above a position's screen point. At a low zoom the two
 * close items form one cluster, and at a high zoom they are separate markers.
 */
package com.garveno.cwjgjava.clusterutil.clustering;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.garveno.cwjgjava.bean.MyItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClusterManagerTest {
    /**
     * Midpoint of mA and mB: (30.0 + 30.001) / 2 = 30.0005, and the same for longitude.
     */
    private final LatLng mMiddle = new LatLng(30.0005, 114.0005);
    private final MyItem mA = new MyItem(new LatLng(30.0, 114.0), new Bundle());
    private final MyItem mB = new MyItem(new LatLng(30.001, 114.001), new Bundle());
    /**
     * Each cluster tap adds the cluster's items, and each item tap adds the item itself, in the
     * order the taps arrive.
     */
    private final List<Object> mTapped = new ArrayList<>();
    private MapView mMapView;
    private BaiduMap mMap;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mMapView = new MapView(activity);
        // A fixed size and layout give the projection real screen coordinates to map positions
        // onto.
        mMapView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        mMapView.layout(0, 0, 480, 800);
        mMap = mMapView.getMap();
        ClusterManager<MyItem> manager = new ClusterManager<>(activity, mMap);
        // Both listeners are set on the map, so the manager sees marker taps and zoom changes.
        mMap.setOnMarkerClickListener(manager);
        mMap.setOnMapStatusChangeListener(manager);
        manager.setOnClusterClickListener(cluster -> mTapped.add(cluster.getItems()));
        manager.setOnClusterItemClickListener(item -> mTapped.add(item));
        manager.addItems(Arrays.asList(mA, mB));
    }

    private void zoom(float zoom) {
        mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mMiddle).zoom(zoom).build()));
    }

    private void tap(LatLng position) {
        Point p = mMap.getProjection().toScreenLocation(position);
        // The touch lands 4 px above the point, on the marker icon that stands over its position.
        mMapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y - 4, 0));
        mMapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x, p.y - 4, 0));
    }

    @Test
    public void closeItemsAtLowZoomMakeOneClusterWhoseTapGoesToTheClusterListener() {
        zoom(10);
        tap(mMiddle);
        // One tap on the middle reaches the cluster listener with both items.
        assertEquals(Arrays.asList(Arrays.asList(mA, mB)), mTapped);
    }

    @Test
    public void itemsApartAtHighZoomAreSingleMarkersWhoseTapsGoToTheItemListener() {
        zoom(19);
        tap(mA.getPosition());
        tap(mB.getPosition());
        // At zoom 19 the middle, between the two markers, hits nothing, so only the two item taps
        // are recorded.
        tap(mMiddle);
        assertEquals(Arrays.<Object>asList(mA, mB), mTapped);
    }
}
