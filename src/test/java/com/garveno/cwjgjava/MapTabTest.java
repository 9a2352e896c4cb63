package com.garveno.cwjgjava;

import android.view.View;

import com.garveno.cwjgjava.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The map jobs on the map tab (FragmentMap), which MainActivity shows first in map mode. */
public class MapTabTest extends MapJobs {
    @Override
    protected void launch() throws Exception {
        AppExtend.getInstance().putMapModel(true);
        main = screen = run(MainActivity.class);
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
