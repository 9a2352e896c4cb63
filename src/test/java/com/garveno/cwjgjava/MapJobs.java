/*
 * Holds the map tests that run unchanged on both map screens; a subclass decides through launch
 * how the screen is reached and through marks whether a tapped cover wears a selected icon. Each
 * test signs in first, then open launches the screen and drops the starts queued during launch.
 * Helpers find covers and devices by key in the test server's store and project a LatLng to a
 * screen point through the map's current projection. They tap or drag by sending raw touch events
 * to the MapView, move the camera directly, and read pixels back from a bitmap the view is drawn
 * into. A marker counts as shown when the pixel just above its point has an icon colour, and as
 * hidden when it has the ground colour.
 */
package com.garveno.cwjgjava;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.garveno.cwjgjava.activity.ActivityAlarmRecord;
import com.garveno.cwjgjava.activity.ActivityBigPic;
import com.garveno.cwjgjava.activity.ActivityCoverDetail;
import com.garveno.cwjgjava.activity.ActivityUnbindDevice;
import com.garveno.cwjgjava.bean.ModelCoverList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map jobs both map screens share: the tab (MapTabTest) and the cover map (MapCoverTest). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class MapJobs extends JobBase {
    /** What the map draws: normal and alarm icons, the location mark, the bare map. */
    static final int GREEN = 0xFF1DC377, RED = 0xFFFF3B30, BLUE = 0xFF019EFF, GROUND = 0xFFEDEAE2;
    /**
     * main is the MainActivity that launch started and screen is the activity that holds the map;
     * on the map tab both fields point at the same activity.
     */
    protected Activity main, screen;

    /** Opens the screen from where the user starts; sets main (MainActivity) and screen. */
    protected abstract void launch();

    /**
     * Launches, then pops queued starts from screen until none is left, so that later started()
     * and getNextStartedActivity checks see only what the test's own clicks start.
     */
    void open() throws Exception {
        launch();
        // what the start opened besides (the location settings) is not under test
        while (shadowOf(screen).getNextStartedActivity() != null) ;
    }

    /** Whether a tapped cover gets its selected icon. */
    protected abstract boolean marks();

    /**
     * Runs before every test, including those declared in the subclasses, so each case starts
     * signed in.
     */
    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    MapView mapView() {
        return screen.findViewById(R.id.FragmentMap_mapview);
    }

    BaiduMap map() {
        return mapView().getMap();
    }

    /**
     * Linear search by holeKey; returns null when no cover has the key, and callers such as
     * at(key) or cover(key).protect then throw NullPointerException.
     */
    Store.Cover cover(int key) {
        for (Store.Cover c : server.store.covers) if (c.holeKey == key) return c;
        return null;
    }

    /**
     * Same lookup by devKey; also returns null for an unknown or removed device.
     */
    Store.Device device(int key) {
        for (Store.Device d : server.store.devices) if (d.devKey == key) return d;
        return null;
    }

    /**
     * Parses the cover's stored lat and lng strings; a blank string makes parseDouble throw
     * NumberFormatException, so cases that blank a cover's coordinates tap (0, 0) instead.
     */
    LatLng at(int key) {
        return new LatLng(Double.parseDouble(cover(key).lat), Double.parseDouble(cover(key).lng));
    }

    /**
     * Depends on the camera at the moment of the call, so a point taken before a show, drag or
     * zoom is stale afterwards.
     */
    Point point(LatLng ll) {
        return map().getProjection().toScreenLocation(ll);
    }

    /**
     * Edges count as inside; a point off any side gives a coordinate below zero or past the width
     * or height, e.g. x = -3 or y = height + 1.
     */
    boolean inView(LatLng ll) {
        Point p = point(ll);
        return p.x >= 0 && p.y >= 0 && p.x <= mapView().getWidth() && p.y <= mapView().getHeight();
    }

    /**
     * Down time, event time and meta state are all 0; each event goes straight to the MapView's
     * dispatchTouchEvent, not through the activity.
     */
    void touch(int action, float x, float y) {
        mapView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * A down followed by an up at the same spot is a tap; idle runs last so the caller's checks
     * see what the tap changed.
     */
    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** A tap on the marker at the point (icons stand on their point). */
    void tap(LatLng ll) {
        // Aims 5 pixels above the point, inside the icon drawn up from it: a point projected to
        // (300, 400) is tapped at (300, 395).
        Point p = point(ll);
        tap(p.x, p.y - 5);
    }

    /** The stand-in has no pinch gesture: the camera goes where pinch and pan would take it. */
    void show(LatLng ll) {
        // Jumps the camera to the point at zoom 18 so the marker is drawn on its own; tap, point
        // and color checks that follow read the map under this camera.
        map().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(18).build()));
    }

    /** The colour the map view draws dx right of and dy below the point. */
    int color(LatLng ll, int dx, int dy) {
        // Draws the whole map view into a new ARGB_8888 bitmap on every call, then samples the
        // projected point plus the offset; an offset landing outside the view makes getPixel throw
        // IllegalArgumentException.
        Bitmap b = Bitmap.createBitmap(mapView().getWidth(), mapView().getHeight(), Bitmap.Config.ARGB_8888);
        mapView().draw(new Canvas(b));
        Point p = point(ll);
        return b.getPixel(p.x + dx, p.y + dy);
    }

    /**
     * Always clicks inside screen, unlike the base-class click that takes the activity, then
     * idles.
     */
    void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as closed.
     */
    boolean panelShown() {
        return screen.findViewById(R.id.FragmentMap_bottom_content).getVisibility() == View.VISIBLE;
    }

    /**
     * The wait also checks the holeNo in the panel, so a panel still open on an earlier cover does
     * not satisfy it.
     */
    void openPanel(int key) throws Exception {
        settle();
        show(at(key));
        tap(at(key));
        waitFor(() -> panelShown() && cover(key).holeNo.equals(text(screen, R.id.FragmentMap_coverdetail_coverno)));
    }

    /**
     * Drawables are compared by constant state, because each getDrawable call returns a new
     * Drawable, while drawables from one resource share a constant state.
     */
    boolean iconIs(int viewId, int res) {
        Drawable shown = ((ImageView) screen.findViewById(viewId)).getDrawable();
        return shown.getConstantState() == screen.getDrawable(res).getConstantState();
    }

    /**
     * Reads the cover list's adapter on main, so that list must already exist on this activity;
     * returns null when no row has the key.
     */
    ModelCoverList.RowsBean listed(int key) {
        ListView list = main.findViewById(R.id.FragmentCover_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ModelCoverList.RowsBean row = (ModelCoverList.RowsBean) list.getAdapter().getItem(i);
            if (row.getHoleKey() == key) return row;
        }
        return null;
    }

    /**
     * Pops the next queued start and fails unless it targets cls; when nothing was started the
     * intent is null and getComponent throws NullPointerException.
     */
    Intent started(Class<?> cls) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void overviewCountsAndClustersTheCoversRefreshReloadsThem() throws Exception {
        open();
        // At the start the store holds one alarm cover and five normal ones.
        waitFor(() -> text(screen, R.id.FragmentMap_alarmnum).equals("异常：1处"));
        assertEquals("正常：5处", text(screen, R.id.FragmentMap_normalnum));
        double lat = 0, lng = 0;
        // All six covers must fit in the first view; their mean latitude and longitude, each added
        // as a sixth, is where one cluster icon is expected.
        for (int k = 1; k <= 6; k++) {
            assertTrue(inView(at(k)));
            lat += at(k).latitude / 6;
            lng += at(k).longitude / 6;
        }
        // Samples 12 pixels left of the mean point and accepts any colour with blue above 200 and
        // red below 100, so the exact shade of the cluster icon does not matter.
        int c = color(new LatLng(lat, lng), -12, 0);
        assertTrue("one cluster icon at the covers' centre", Color.blue(c) > 200 && Color.red(c) < 100);

        // A drag 400 pixels to the right carries the map with it, so cover 1 leaves the view; the
        // refresh below must bring all six back into view.
        Point p = point(at(1));
        touch(MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(MotionEvent.ACTION_MOVE, p.x + 400, p.y);
        touch(MotionEvent.ACTION_UP, p.x + 400, p.y);
        assertFalse(inView(at(1)));
        // Device 4 turning to status 1 moves one cover from normal to alarm on refresh: the counts
        // go from 1 and 5 to 2 and 4, and cover 3 turns red.
        device(4).devStatus = "1";
        click(R.id.FragmentMap_iv_refresh);
        waitFor(() -> text(screen, R.id.FragmentMap_alarmnum).equals("异常：2处"));
        assertEquals("正常：4处", text(screen, R.id.FragmentMap_normalnum));
        for (int k = 1; k <= 6; k++) assertTrue(inView(at(k)));
        show(at(3));
        assertEquals(RED, color(at(3), 0, -5));
    }

    @Test
    public void locateMovesToTheFixAndMarksIt() throws Exception {
        open();
        // The permission is granted only after open, so the launch ran without it; the locate
        // click is what reads the GPS fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        click(R.id.FragmentMap_iv_loc);
        // Exact comparison of doubles: the camera target must carry the fix's latitude unchanged.
        waitFor(() -> map().getMapStatus().target.latitude == 31.23);
        assertEquals(121.47, map().getMapStatus().target.longitude, 0);
        // Locate sets zoom 14, and the location mark is drawn in BLUE just above the fix.
        assertEquals(14, map().getMapStatus().zoom, 0);
        assertEquals(BLUE, color(new LatLng(31.23, 121.47), 0, -5));
    }

    @Test
    public void togglesHideAndShowTheirCoversAndIcons() throws Exception {
        open();
        waitFor(() -> text(screen, R.id.FragmentMap_alarmnum).equals("异常：1处"));
        // Each count toggles only its own group and swaps its icon: with alarms hidden, alarm
        // cover 2 shows ground while normal cover 1 stays green.
        click(R.id.FragmentMap_ll_alarmnum);
        assertTrue(iconIs(R.id.FragmentMap_alarm_pic, R.mipmap.alarm_unselect));
        show(at(2));
        assertEquals(GROUND, color(at(2), 0, -5));
        show(at(1));
        assertEquals(GREEN, color(at(1), 0, -5));
        // Hiding normal covers as well leaves no markers; bringing alarms back then shows cover 2
        // red while cover 1 stays hidden until its own toggle is clicked again.
        click(R.id.FragmentMap_ll_normalnum);
        assertTrue(iconIs(R.id.FragmentMap_normal_pic, R.mipmap.normal_unselect));
        show(at(1));
        assertEquals(GROUND, color(at(1), 0, -5));
        click(R.id.FragmentMap_ll_alarmnum);
        assertTrue(iconIs(R.id.FragmentMap_alarm_pic, R.mipmap.alarm));
        show(at(2));
        assertEquals(RED, color(at(2), 0, -5));
        show(at(1));
        assertEquals(GROUND, color(at(1), 0, -5));
        click(R.id.FragmentMap_ll_normalnum);
        assertTrue(iconIs(R.id.FragmentMap_normal_pic, R.mipmap.normal));
        show(at(1));
        assertEquals(GREEN, color(at(1), 0, -5));
    }

    @Test
    public void clusterTapZoomsInCoverTapOpensThePanelMapTapClosesIt() throws Exception {
        open();
        waitFor(() -> text(screen, R.id.FragmentMap_alarmnum).equals("异常：1处"));
        // Zoom before the tap, to check that the cluster tap zooms in by more than two levels.
        float zoom = map().getMapStatus().zoom;
        double lat = 0, lng = 0;
        for (int k = 1; k <= 6; k++) {
            lat += at(k).latitude / 6;
            lng += at(k).longitude / 6;
        }
        // The covers' mean point is where the single cluster icon sits; after the zoom all six
        // must still be in view.
        Point p = point(new LatLng(lat, lng));
        tap(p.x, p.y);
        assertTrue(map().getMapStatus().zoom > zoom + 2);
        for (int k = 1; k <= 6; k++) assertTrue(inView(at(k)));

        tap(at(2));
        waitFor(() -> panelShown() && "JG-0002".equals(text(screen, R.id.FragmentMap_coverdetail_coverno)));
        assertEquals("已布防", text(screen, R.id.FragmentMap_coverdetail_covertype));
        assertEquals("人民路30号", text(screen, R.id.FragmentMap_coverdetail_addr));
        assertEquals("市政养护所", text(screen, R.id.FragmentMap_coverdetail_unit));
        assertEquals("暂无", text(screen, R.id.FragmentMap_coverdetail_remark));
        assertEquals("2024-05-01 09:20:00", text(screen, R.id.FragmentMap_coverdetail_addtime));
        View panel = screen.findViewById(R.id.FragmentMap_bottom_content);
        // The device number and angle are looked for anywhere in the panel's view tree, so their
        // exact views do not matter.
        waitFor(() -> shows(panel, "860000000003") && shows(panel, "35°"));
        // a marked cover wears its larger selected icon: it reaches further out than the plain one
        assertEquals(marks() ? RED : GROUND, color(at(2), 5, -5));

        // A tap at (10, 10) on bare map closes the panel and drops any selected icon, so on either
        // screen the pixel 5 right of cover 2 is ground again.
        tap(10, 10);
        assertFalse(panelShown());
        assertEquals(GROUND, color(at(2), 5, -5));
        // Reopening on cover 5 also works after a close, and openPanel's holeNo wait ensures the
        // remark read is cover 5's.
        openPanel(5);
        assertEquals("待安装设备", text(screen, R.id.FragmentMap_coverdetail_remark));
    }

    @Test
    public void armingAndDisarmingChangeTheCoverAndReloadTheCoverList() throws Exception {
        open();
        openPanel(3);
        // Cover 3 starts unarmed, and the button label offers arming.
        assertEquals("未布防", text(screen, R.id.FragmentMap_coverdetail_covertype));
        assertEquals("布防", text(screen, R.id.FragmentMap_coverdetail_tv_bf));
        click(R.id.FragmentMap_coverdetail_rl_bf);
        // Each click must flip three things: the store's protect flag, the panel's state text and
        // button label, and the protect value of that cover's row in the list on main.
        waitForToast("布防成功");
        waitFor(() -> "已布防".equals(text(screen, R.id.FragmentMap_coverdetail_covertype)));
        assertEquals("1", cover(3).protect);
        assertEquals("撤防", text(screen, R.id.FragmentMap_coverdetail_tv_bf));
        waitFor(() -> "1".equals(listed(3).getProtect()));
        click(R.id.FragmentMap_coverdetail_rl_bf);
        waitForToast("撤防成功");
        waitFor(() -> "未布防".equals(text(screen, R.id.FragmentMap_coverdetail_covertype)));
        assertEquals("0", cover(3).protect);
        waitFor(() -> "0".equals(listed(3).getProtect()));
    }

    @Test
    public void anOperatorReturnsADeviceToNormalAndTheMapReloads() throws Exception {
        open();
        // Cover 2 carries device 3, and the button is visible in this signed-in setup; MapTabTest
        // expects GONE after putIsYw(false).
        openPanel(2);
        View button = deviceButton();
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Returning device 3 to normal clears the only alarm: the counts go to 0 and 6, the store
        // shows status 0 and the panel closes as the map reloads.
        waitForToast("恢复成功");
        waitFor(() -> text(screen, R.id.FragmentMap_alarmnum).equals("异常：0处"));
        assertEquals("正常：6处", text(screen, R.id.FragmentMap_normalnum));
        assertEquals("0", device(3).devStatus);
        assertFalse(panelShown());
    }

    @Test
    public void theServersRefusalsAreReported() throws Exception {
        open();
        openPanel(2);
        View button = deviceButton();
        // The device and then the cover are removed from the store after the panel has loaded, so
        // each request fails while the panel keeps its loaded data, and the cover still reads as
        // armed.
        server.store.devices.remove(device(3));
        button.performClick();
        waitForToast("恢复失败");
        server.store.covers.remove(cover(2));
        click(R.id.FragmentMap_coverdetail_rl_bf);
        waitForToast("撤防失败");
        assertEquals("已布防", text(screen, R.id.FragmentMap_coverdetail_covertype));
    }

    /** The return-to-normal button of the panel's first device row. */
    View deviceButton() throws Exception {
        ListView list = screen.findViewById(R.id.FragmentMap_coverdetail_devicelist);
        // getChildCount counts rows laid out in the list, so the wait is for the first row to
        // exist as a view, not only in the adapter.
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(R.id.map_tv_refresh);
    }

    @Test
    public void navigationGoesToTheInstalledMapApp() throws Exception {
        open();
        openPanel(3);
        // With no map app installed, choosing it in the dialog only toasts and starts nothing.
        click(R.id.FragmentMap_coverdetail_navigate);
        Dialog select = ShadowDialog.getLatestDialog();
        select.findViewById(R.id.tv_bd).performClick();
        assertEquals("请先安装百度地图客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Installing a package under that name in the package manager makes the next choice start
        // an intent aimed at that package, with the cover's coordinates and address in the
        // destination parameter.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        click(R.id.FragmentMap_coverdetail_navigate);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bd).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", intent.getPackage());
        assertEquals("latlng:39.9131,116.4102|name:建设路5号", intent.getData().getQueryParameter("destination"));
    }

    @Test
    public void picturesAndButtonsOpenTheirScreensForTheCover() throws Exception {
        open();
        openPanel(1);
        click(R.id.FragmentMap_coverdetail_iv_gjtpic);
        // Cover 1 has nothing for this picture, so the click starts no activity.
        assertNull("no picture, no viewer", shadowOf(screen).getNextStartedActivity());
        click(R.id.FragmentMap_coverdetail_iv_coverpic);
        // The viewer gets the list of picture URLs, the first ending in cover 1's stored file
        // name, and opens at index 0.
        Intent viewer = started(ActivityBigPic.class);
        assertTrue(viewer.getStringArrayListExtra("picUrls").get(0).endsWith("fileName=hole/seed1.png"));
        assertEquals(0, viewer.getIntExtra("curr", -1));

        click(R.id.FragmentMap_coverdetail_rl_dealalarm);
        Intent waiting = started(ActivityAlarmRecord.class);
        // Pending alarms and alarm history open the same screen, told apart by type "1" and "2".
        assertEquals(1, waiting.getIntExtra("hole_key", -1));
        assertEquals("1", waiting.getStringExtra("type"));
        click(R.id.FragmentMap_coverdetail_rl_alarmhis);
        assertEquals("2", started(ActivityAlarmRecord.class).getStringExtra("type"));
        click(R.id.FragmentMap_coverdetail_rl_stop);
        assertEquals(1, started(ActivityUnbindDevice.class).getIntExtra("hole_id", -1));
        click(R.id.FragmentMap_coverdetail_rl_detail);
        // The detail screen is looked up through next, and its decor view is searched for the
        // cover number once loaded.
        Activity detail = next(screen, ActivityCoverDetail.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "JG-0001"));
    }

    @Test
    public void theMapLoadsWhenTheCoverListFails() throws Exception {
        // With the saved port set to 1 the cover list request fails, as the failure toast shows,
        // and the map still loads with zero counts.
        AppExtend.getInstance().savePort("1");
        open();
        waitFor(() -> ShadowToast.showedToast("请求数据失败，请重试"));
        assertEquals("正常：0处", text(screen, R.id.FragmentMap_normalnum));
        // the map's load callback zooms out to 9
        assertEquals(9, map().getMapStatus().zoom, 0);
    }
}
