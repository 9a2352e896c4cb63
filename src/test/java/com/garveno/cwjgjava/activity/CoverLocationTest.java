/*
 * Drives the location screen of cover 1, reached from the signed-in main screen, and checks it
 * against the stub server's data. openLocation is the entry each test uses; tap sends raw touch
 * pairs to the map, and navigate opens the map-app chooser and picks one entry. The tests cover
 * the map's centre and the mark's panel, the alarm colour of the mark drawn with native graphics,
 * the route handed to an installed map app, and the screens the bottom buttons start.
 */
package com.garveno.cwjgjava.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.garveno.cwjgjava.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the cover's location screen, opened from the address of its row in the cover list. */
public class CoverLocationTest extends CoverJob {

    /**
     * coverRow clicks cover 1's row, then its address view is clicked. The wait lasts until the
     * location screen has loaded the cover and shows its number, so callers read filled views.
     */
    private ActivityCoverLocation openLocation() throws Exception {
        coverRow(1).findViewById(R.id.FragmentCoverListItem_address).performClick();
        final ActivityCoverLocation a = next(main, ActivityCoverLocation.class);
        waitFor(() -> text(a, R.id.ActivityCoverLocation_coverno).equals("JG-0001"));
        return a;
    }

    /**
     * A down at t and an up 50 ms later on the same point, which the map takes as a short tap
     * rather than a drag. Both events share one down time.
     */
    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The chooser must list both map entries before the entry with the given id is clicked, so a
     * missing entry fails here and not later in the test.
     */
    private static void navigate(ActivityCoverLocation a, int app) {
        click(a, R.id.ActivityCoverLocation_navigate);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(shows(d.getWindow().getDecorView(), "百度地图") && shows(d.getWindow().getDecorView(), "腾讯地图"));
        click(d.findViewById(app));
    }

    @Test
    public void locationShowsTheCoverAndHandsTheRouteToAMapApp() throws Exception {
        ActivityCoverLocation a = openLocation();
        MapView map = a.findViewById(R.id.ActivityCoverLocation_mapview);
        MapStatus s = map.getMap().getMapStatus();
        // The map opens centred on the cover's point, compared within a 1e-9 degree tolerance.
        assertEquals(39.915, s.target.latitude, 1e-9);
        assertEquals(116.404, s.target.longitude, 1e-9);
        View panel = a.findViewById(R.id.ActivityCoverLocation_content);
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f - 4); // the icon stands above its point
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(shows(panel, "人民路12号"));
        // A tap near the top-left corner, away from the mark, hides the panel again.
        tap(map, 2, 2);
        assertEquals(View.GONE, panel.getVisibility());
        // The open button brings the panel back without a tap on the mark. Its device list then
        // holds the two devices of cover 1.
        click(a, R.id.ActivityCoverLocation_open);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(2, ((ListView) a.findViewById(R.id.ActivityCoverLocation_devicelist)).getAdapter().getCount());

        // No app for the first entry is installed, so the choice ends in the install toast
        // ("please install the Baidu Map client first") instead of an intent.
        navigate(a, R.id.tv_bd);
        assertEquals("请先安装百度地图客户端", ShadowToast.getTextOfLatestToast());
        // Installing a package under this name makes the second entry's app present to the package
        // manager. The started-activity queue is then drained so that the next read sees only the
        // route intent.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        navigate(a, R.id.tv_gd);
        // The route goes out as a URI with the androidamap scheme and the cover's address as its
        // dname parameter.
        Uri route = shadowOf(a).getNextStartedActivity().getData();
        assertEquals("androidamap", route.getScheme());
        assertEquals("人民路12号", route.getQueryParameter("dname"));
    }

    /** The cover's mark wears the alarm icon (red) when any of its devices alarms, here the first of two. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMarkShowsTheAlarmOfAnyDevice() throws Exception {
        // Only the first of the cover's two devices is set to status "1", and the mark must still
        // switch to the alarm icon.
        server.store.devices.get(0).devStatus = "1";
        MapView map = openLocation().findViewById(R.id.ActivityCoverLocation_mapview);
        // Native graphics mode lets the map really draw into this bitmap, so a pixel can be read
        // back.
        Bitmap b = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(b));
        // The sample is taken 5 px above the centre, where the icon stands over its point, and it
        // must be the alarm red.
        assertEquals(0xFFFF3B30, b.getPixel(map.getWidth() / 2, map.getHeight() / 2 - 5));
    }

    @Test
    public void buttonsOpenTheirScreensAndDetailShowsThisCover() throws Exception {
        ActivityCoverLocation a = openLocation();
        // The three arrays are parallel: each button, the screen it must start, and the extra that
        // must carry cover 1's key. Both alarm buttons open the alarm record screen. The bind and
        // stop buttons send hole_id, the alarm buttons hole_key.
        int[] ids = {R.id.ActivityCoverLocation_rl_bind, R.id.ActivityCoverLocation_rl_stop,
                R.id.ActivityCoverLocation_rl_dealalarm, R.id.ActivityCoverLocation_rl_alarmhis};
        Class<?>[] to = {ActivityBindDevice.class, ActivityUnbindDevice.class, ActivityAlarmRecord.class, ActivityAlarmRecord.class};
        String[] key = {"hole_id", "hole_id", "hole_key", "hole_key"};
        while (shadowOf(a).getNextStartedActivity() != null) ; // the app's queue: drop what earlier screens started
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(to[i].getName(), in.getComponent().getClassName());
            // The -1 default makes a missing extra fail just as a wrong key does.
            assertEquals(1, in.getIntExtra(key[i], -1));
        }
        // The detail button opens the cover detail, which must show this cover's number.
        click(a, R.id.ActivityCoverLocation_rl_detail);
        final ActivityCoverDetail d = next(a, ActivityCoverDetail.class);
        waitFor(() -> text(d, R.id.ActivityCoverDetail_cover_no).equals("JG-0001"));
    }
}
