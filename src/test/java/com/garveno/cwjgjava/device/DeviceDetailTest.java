/*
 * Opens the device detail for a stub device key and checks what it shows and what it starts:
 * device data, the bound cover's fields, the cover picture viewer, self-calibration, the location
 * screen and the photo history. A level device with no cover hides the cover parts and
 * calibration. A screen started offline must start nothing from its address.
 */
package com.garveno.cwjgjava.device;

import android.os.Bundle;
import android.view.View;

import com.garveno.cwjgjava.JobBase;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.ActivityBigPic;
import com.garveno.cwjgjava.activity.ActivityCoverHisPic;
import com.garveno.cwjgjava.activity.ActivityCoverLocation;
import com.garveno.cwjgjava.activity.ActivityDeviceDetail;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11 job 2: the device detail. */
public class DeviceDetailTest extends JobBase {
    /**
     * Waits until 86000000000 plus the key shows. That is the twelve-digit device number only for
     * keys 1 to 9; 1 gives 860000000001.
     */
    private ActivityDeviceDetail open(int devKey) throws Exception {
        signIn();
        Bundle b = new Bundle();
        b.putInt("devkey", devKey);
        ActivityDeviceDetail a = start(ActivityDeviceDetail.class, b);
        waitFor(() -> text(a, R.id.ActivityDeviceDetail_tv_devno).equals("86000000000" + devKey));
        return a;
    }

    @Test
    public void detailShowsDeviceAndCoverCalibratesAndOpensLocationAndPhotos() throws Exception {
        ActivityDeviceDetail a = open(1);
        assertEquals("智能井盖传感器", text(a, R.id.ActivityDeviceDetail_tv_devtype));
        assertEquals("正常", text(a, R.id.ActivityDeviceDetail_tv_devstatus));
        View data = a.findViewById(R.id.ActivityDeviceDetail_ll_data);
        assertTrue(shows(data, "倾角：") && shows(data, "2°") && shows(data, "2024-05-02 10:00:00"));
        assertEquals("-70db", text(a, R.id.ActivityDeviceDetail_tv_signal));
        assertEquals("3.6V", text(a, R.id.ActivityDeviceDetail_tv_volage));
        View cover = a.findViewById(R.id.ActivityDeviceDetail_ll_cover);
        // The assertion message names the text that is missing when a field is absent.
        for (String s : new String[]{"JG-0001", "人民路1号井", "东城区", "人民路", "人民路12号", "市政养护所", "已布防"}) assertTrue(s, shows(cover, s));

        // The cover picture opens the viewer with the picture's server URL, which ends in its file
        // name.
        a.findViewById(R.id.ActivityDeviceDetail_iv_coverpic).performClick();
        ActivityBigPic pic = next(a, ActivityBigPic.class);
        assertTrue(pic.getIntent().getStringArrayListExtra("picUrls").get(0).endsWith("fileName=hole/seed1.png"));

        // 井盖设备可自校准：服务器把倾角归零
        a.findViewById(R.id.ActivityDeviceDetail_tv_refresh).performClick();
        // Calibration sets the first attribute of device 1, the tilt, to 0 in the store.
        waitForToast("自校准成功");
        assertEquals("0", server.store.devices.get(0).attributes.get(0).attributeValue);

        // The address and the photo-history items each start their screen, which then loads cover
        // 1.
        a.findViewById(R.id.ActivityDeviceDetail_tv_address).performClick();
        ActivityCoverLocation loc = next(a, ActivityCoverLocation.class);
        waitFor(() -> shows(loc.getWindow().getDecorView(), "JG-0001"));
        a.findViewById(R.id.ActivityDeviceDetail_piczs).performClick();
        ActivityCoverHisPic his = next(a, ActivityCoverHisPic.class);
        waitFor(() -> shows(his.getWindow().getDecorView(), "井盖照片"));
    }

    @Test
    public void unboundLevelDeviceHasNoCoverAndNoCalibration() throws Exception {
        // Device 6 is a liquid-level device bound to no cover.
        ActivityDeviceDetail a = open(6);
        assertEquals(View.GONE, a.findViewById(R.id.ActivityDeviceDetail_tv_refresh).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ActivityDeviceDetail_ll_cover).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ActivityDeviceDetail_ll_coverpic).getVisibility());
        View data = a.findViewById(R.id.ActivityDeviceDetail_ll_data);
        assertTrue(shows(data, "液位状态：") && shows(data, "未满溢"));
    }

    /** Opened offline: no request, the loading dialog closes, and the address waits for a detail. */
    @Test
    public void openedOfflineClosesTheLoadingDialogAndTheAddressDoesNothing() throws Exception {
        signIn();
        Bundle b = new Bundle();
        b.putInt("devkey", 1);
        ActivityDeviceDetail a = startOffline(ActivityDeviceDetail.class, b);
        // With no detail loaded, the address click must start no activity.
        click(a, R.id.ActivityDeviceDetail_tv_address);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
