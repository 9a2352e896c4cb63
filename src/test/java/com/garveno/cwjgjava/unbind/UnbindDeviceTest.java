/*
 * Tests stopping a device from the cover detail screen: open() goes from the detail of hole 1 to
 * ActivityUnbindDevice with its two rows, and stop() taps a row's stop icon and answers the
 * confirm dialog. The tests then check the store's holeId, the toast, and the rows on both
 * screens.
 */
package com.garveno.cwjgjava.unbind;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import com.garveno.cwjgjava.JobBase;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.ActivityCoverDetail;
import com.garveno.cwjgjava.activity.ActivityUnbindDevice;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Issue 11 job 4: stopping (unbinding) a device of a cover. */
public class UnbindDeviceTest extends JobBase {
    private ActivityCoverDetail cover;
    private ListView list;

    /**
     * Signs in, opens the detail of hole 1, waits until it lists 860000000002, taps stop-device
     * and waits for the two rows of the new screen; cover and list are set here for later use.
     */
    private ActivityUnbindDevice open() throws Exception {
        signIn();
        Bundle b = new Bundle();
        b.putInt("holeId", 1);
        cover = start(ActivityCoverDetail.class, b);
        waitFor(() -> shows(cover.findViewById(R.id.ActivityCoverDetail_device_list), "860000000002"));
        cover.findViewById(R.id.ActivityCoverDetail_tv_stopdev).performClick();
        ActivityUnbindDevice a = next(cover, ActivityUnbindDevice.class);
        list = a.findViewById(R.id.ActivityUnbind_device_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        return a;
    }

    /** Taps the stop icon of the row and answers the confirm dialog. */
    private void stop(int row, boolean sure) {
        // getChildAt counts only the rows on screen, so row must be visible.
        list.getChildAt(row).findViewById(R.id.item_stop).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Both answers first check the dialog's question, then that the dialog is closed after the
        // tap.
        assertTrue(shows(d.getWindow().getDecorView(), "确定停用该设备吗？"));
        d.findViewById(sure ? R.id.tv_sure : R.id.tv_cancle).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void stopDeviceAfterConfirm() throws Exception {
        ActivityUnbindDevice a = open();
        assertTrue(shows(list, "设备编号：860000000001") && shows(list, "设备类型：智能井盖传感器"));
        // Cancelling leaves the device on hole 1 in the store.
        stop(0, false);
        idle();
        assertEquals(Integer.valueOf(1), server.store.devices.get(0).holeId);

        // Confirming clears holeId in the store, removes the row here, and the cover detail list
        // drops the device too while still showing the other one.
        stop(0, true);
        waitForToast("停用成功");
        assertNull(server.store.devices.get(0).holeId);
        waitFor(() -> list.getAdapter().getCount() == 1 && !shows(list, "860000000001"));
        waitFor(() -> !shows(cover.findViewById(R.id.ActivityCoverDetail_device_list), "860000000001"));
        assertTrue(shows(cover.findViewById(R.id.ActivityCoverDetail_device_list), "860000000002"));
    }

    @Test
    public void deviceWithoutNumberTakesNoOtherRowsNumber() throws Exception {
        open();
        // The second device loses its number before the first row is stopped, so the row left must
        // show "暂无" and not the removed row's 860000000001.
        server.store.devices.get(1).devNo = "";
        stop(0, true);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(shows(list, "设备编号：暂无"));
        assertFalse(shows(list, "860000000001"));
    }

    @Test
    public void refusedStopShowsServerMessage() throws Exception {
        ActivityUnbindDevice a = open();
        // Taking the second device off its hole in the store first makes the stop request fail,
        // and the server's message "设备未绑定" is shown as a toast.
        server.store.devices.get(1).holeId = null;
        stop(1, true);
        waitForToast("设备未绑定");
        idle();
    }

    @Test
    public void openedOfflineClosesTheLoadingDialog() throws Exception {
        signIn();
        Bundle b = new Bundle();
        b.putInt("hole_id", 1);
        startOffline(ActivityUnbindDevice.class, b);
    }
}
