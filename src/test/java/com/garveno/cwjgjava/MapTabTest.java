/*
 * Runs every shared map job on the map tab of MainActivity, where main and screen are the same
 * activity and a tapped cover wears its selected icon. Adds cases for a panel moving from a cover
 * with pictures to one without, covers with partial or blank coordinates, navigation addresses
 * containing '#' and '&', and a return-to-normal button hidden from a non-operator.
 */
package com.garveno.cwjgjava;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.garveno.cwjgjava.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The map jobs on the map tab (FragmentMap), which MainActivity shows first in map mode. */
public class MapTabTest extends MapJobs {
    @Override
    protected void launch() {
        AppExtend.getInstance().putMapModel(true);
        main = screen = start(MainActivity.class, null);
        // the cover list's tab shown once, so that its list is there to reload
        click(main, R.id.ActivityMain_cover);
        click(main, R.id.ActivityMain_map);
    }

    @Override
    protected boolean marks() {
        return true;
    }

    @Test
    public void aCoverWithoutPicturesOpensNoViewerAfterOneWithThem() throws Exception {
        open();
        // Cover 1 has pictures and cover 2 has none; opening cover 1 first checks that cover 2's
        // panel replaces the earlier pictures instead of keeping them.
        openPanel(1);
        openPanel(2);
        click(R.id.FragmentMap_coverdetail_iv_coverpic);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void coversWithPartOrNoneOfTheirCoordinatesLoadToggleAndOpen() throws Exception {
        // Changed before open, so the map loads cover 1 with a y value and cover 2 with no
        // coordinates at all.
        cover(1).y = "39.915";
        cover(2).lat = cover(2).lng = "";
        open();
        openPanel(1);
        // Hiding and showing alarms again re-adds cover 2 with its blank coordinates, and its
        // marker must still open the panel afterwards.
        click(R.id.FragmentMap_ll_alarmnum);
        click(R.id.FragmentMap_ll_alarmnum);
        // a cover without coordinates stands at (0, 0), where its marker is drawn
        show(new LatLng(0, 0));
        tap(new LatLng(0, 0));
        waitFor(() -> panelShown() && "JG-0002".equals(text(screen, R.id.FragmentMap_coverdetail_coverno)));
    }

    @Test
    public void navigationKeepsAnAddressWithBuildingSigns() throws Exception {
        cover(3).addr = "建设路5号#2栋&3栋";
        open();
        openPanel(3);
        // Each row gives the package, the query parameter that carries the destination, and the
        // expected prefix before the address, which must arrive whole with its '#' and '&'.
        String[][] apps = {{"com.baidu.BaiduMap", "destination", "latlng:39.9131,116.4102|name:"},
                {"com.autonavi.minimap", "dname", ""}, {"com.tencent.map", "to", ""}};
        int[] buttons = {R.id.tv_bd, R.id.tv_gd, R.id.tv_tx};
        // Packages stay installed across passes, so by the last pass all three are present and
        // each dialog button has to pick its own app.
        for (int i = 0; i < apps.length; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = apps[i][0];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
            click(R.id.FragmentMap_coverdetail_navigate);
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            Uri uri = shadowOf(screen).getNextStartedActivity().getData();
            assertEquals(apps[i][2] + "建设路5号#2栋&3栋", uri.getQueryParameter(apps[i][1]));
        }
    }

    @Test
    public void onlyOperatorsMayReturnADeviceToNormal() throws Exception {
        // Set before open, so the panel's device row is built for a non-operator.
        AppExtend.getInstance().putIsYw(false);
        open();
        openPanel(2);
        View button = deviceButton();
        assertEquals(View.GONE, button.getVisibility());
    }
}
