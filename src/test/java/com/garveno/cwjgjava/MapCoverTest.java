/*
 * Runs every shared map job on the cover map, which opens when MainActivity starts without map
 * mode and the cover list's map shortcut is clicked; this screen gives a tapped cover no selected
 * icon. Adds two cases: a cover with blank coordinates still opens its panel from the marker drawn
 * at (0, 0), and the panel's bind button hands that cover's number and address to the bind-device
 * screen.
 */
package com.garveno.cwjgjava;

import android.app.Activity;

import com.baidu.mapapi.model.LatLng;
import com.garveno.cwjgjava.activity.ActivityBindDevice;
import com.garveno.cwjgjava.activity.ActivityCoverMap;
import com.garveno.cwjgjava.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The map jobs on the cover map (ActivityCoverMap), opened from the cover list's map shortcut. */
public class MapCoverTest extends MapJobs {
    @Override
    protected void launch() {
        AppExtend.getInstance().putMapModel(false);
        main = start(MainActivity.class, null);
        click(main, R.id.FragmentCover_iv_gomap);
        screen = next(main, ActivityCoverMap.class);
    }

    @Override
    protected boolean marks() {
        return false;
    }

    @Test
    public void aCoverWithoutAPositionOpensItsPanel() throws Exception {
        // Blanking both strings before open means the map loads this cover with no position; at(6)
        // would now throw NumberFormatException, so the test taps (0, 0) directly.
        cover(6).lat = "";
        cover(6).lng = "";
        open();
        settle();
        show(new LatLng(0, 0));
        tap(new LatLng(0, 0));
        waitFor(() -> panelShown() && "JG-0006".equals(text(screen, R.id.FragmentMap_coverdetail_coverno)));
    }

    @Test
    public void bindSendsTheCoverShownInThePanel() throws Exception {
        open();
        openPanel(3);
        click(R.id.FragmentMap_coverdetail_rl_bind);
        Activity bind = next(screen, ActivityBindDevice.class);
        assertEquals("建设路5号", text(bind, R.id.ActivityBindingDevice_tv_addr));
        assertEquals("JG-0003", text(bind, R.id.ActivityBindingDevice_tv_coverno));
    }
}
