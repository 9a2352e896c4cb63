package com.garveno.cwjgjava;

import android.view.View;

import com.garveno.cwjgjava.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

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
    public void onlyOperatorsMayReturnADeviceToNormal() throws Exception {
        AppExtend.getInstance().putIsYw(false);
        open();
        openPanel(2);
        View button = deviceButton();
        assertEquals(View.GONE, button.getVisibility());
    }
}
