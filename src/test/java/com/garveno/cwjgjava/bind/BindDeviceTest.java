/*
 * Checks binding a device to a cover on the bind screen against the stub server's store. A lookup
 * by number fills the device fields, a photo is uploaded, and submit writes the cover onto the
 * device. openFromCover opens the screen from a cover detail and keeps that detail in cover, so a
 * test can watch its device list update. search types a number and fires the keyboard's search
 * action. Refused numbers, a number edited after its lookup, and a screen made anew while the
 * camera is open are covered too.
 */
package com.garveno.cwjgjava.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garveno.cwjgjava.JobBase;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.ActivityBindDevice;
import com.garveno.cwjgjava.activity.ActivityCoverDetail;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11 job 3: binding a device to a cover. */
public class BindDeviceTest extends JobBase {
    /**
     * Set by openFromCover and read after a bind to check that the detail lists the new device.
     */
    private ActivityCoverDetail cover;

    /**
     * The detail gets the key under holeId and is waited on until it shows JG-000 plus the key.
     * That matches the cover number only for keys 1 to 9; 5 gives JG-0005.
     */
    private ActivityBindDevice openFromCover(int holeKey) throws Exception {
        signIn();
        Bundle b = new Bundle();
        b.putInt("holeId", holeKey);
        cover = start(ActivityCoverDetail.class, b);
        waitFor(() -> text(cover, R.id.ActivityCoverDetail_cover_no).equals("JG-000" + holeKey));
        cover.findViewById(R.id.ActivityCoverDetail_tv_binddev).performClick();
        return next(cover, ActivityBindDevice.class);
    }

    /**
     * Sets the number and sends IME_ACTION_SEARCH, the way the keyboard's search key starts the
     * lookup.
     */
    private static void search(Activity a, String no) {
        EditText ed = a.findViewById(R.id.ActivityBindingDevice_ed_no);
        ed.setText(no);
        ed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void bindFreeDeviceWithPhotoFromCoverDetail() throws Exception {
        // Cover 5's number and address fill the header before any lookup.
        ActivityBindDevice a = openFromCover(5);
        assertEquals("JG-0005", text(a, R.id.ActivityBindingDevice_tv_coverno));
        assertEquals("和平路20号", text(a, R.id.ActivityBindingDevice_tv_addr));
        search(a, "860000000005");
        // The type appearing marks the end of the lookup. The signal, voltage and status fields
        // are filled by then.
        waitFor(() -> text(a, R.id.ActivityBindingDevice_tv_devtype).equals("智能井盖传感器"));
        assertEquals("-71db", text(a, R.id.ActivityBindingDevice_tv_singl));
        assertEquals("3.6V", text(a, R.id.ActivityBindingDevice_tv_dcdy));
        assertEquals("正常", text(a, R.id.ActivityBindingDevice_tv_jczt));
        assertTrue(shows(a.findViewById(R.id.ActivityBindingDevice_ll_data), "倾角："));

        // After the upload, the picture's delete badge is visible.
        photo(a, a.findViewById(R.id.ActivityBindingDevice_iv_pic));
        waitForToast("图片上传成功");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ActivityBindingDevice_iv_pic_delete).getVisibility());

        a.findViewById(R.id.ActivityBindingDevice_tv_submit).performClick();
        waitForToast("绑定成功");
        // A successful bind closes the screen.
        assertTrue(a.isFinishing());
        // Index 4 is the fifth stored device. It now carries cover 5, the cover's address and the
        // uploaded picture's path, and the store holds that file's bytes.
        Store.Device d = server.store.devices.get(4);
        assertEquals(Integer.valueOf(5), d.holeId);
        assertEquals("和平路20号", d.installAddr);
        assertTrue(d.photos.startsWith("hole/") && server.store.files.get(d.photos).length > 0);
        // The cover detail underneath must refresh its device list to include the number.
        waitFor(() -> shows(cover.findViewById(R.id.ActivityCoverDetail_device_list), "860000000005"));
    }

    @Test
    public void boundAndUnknownNumbersAreRefused() throws Exception {
        ActivityBindDevice a = openFromCover(5);
        // 扫码得到已绑定设备的编号
        a.findViewById(R.id.ActivityBindingDevice_iv_sao).performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        // The scanner runs from the intent the bind screen started. Its content holds a box whose
        // child 1 is the number field and child 2 the button that returns the number.
        CaptureActivity c = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ViewGroup box = (ViewGroup) ((ViewGroup) c.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) box.getChildAt(1)).setText("860000000001");
        box.getChildAt(2).performClick();
        // The scanner's result is handed back by hand, as the system would hand it back on return.
        shadowOf(a).receiveResult(scan, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("860000000001", text(a, R.id.ActivityBindingDevice_ed_no));
        // Device 1 is already bound. The refusal dialog shows, the device fields stay at --, and
        // submit answers with the same refusal as a toast.
        waitForDialog("设备已使用，无法再次安装").dismiss();
        assertEquals("--", text(a, R.id.ActivityBindingDevice_tv_devtype));
        a.findViewById(R.id.ActivityBindingDevice_tv_submit).performClick();
        assertEquals("设备已使用，无法再次安装", ShadowToast.getTextOfLatestToast());

        // An unknown number gets its own dialog.
        search(a, "999");
        waitForDialog("设备编号无效").dismiss();
        // Neither refusal changed the store: device 1 stays on cover 1, and no device is on cover
        // 5.
        assertEquals(Integer.valueOf(1), server.store.devices.get(0).holeId);
        assertTrue(server.store.devices.stream().noneMatch(d -> Integer.valueOf(5).equals(d.holeId)));
    }

    @Test
    public void numberEditedAfterASearchIsLookedUpAgainOnSubmit() throws Exception {
        ActivityBindDevice a = openFromCover(5);
        search(a, "860000000005");
        waitFor(() -> text(a, R.id.ActivityBindingDevice_tv_devtype).equals("智能井盖传感器"));
        ((EditText) a.findViewById(R.id.ActivityBindingDevice_ed_no)).setText("860000000006");
        // The number was changed after the lookup of 5 without a new search. Submit binds device
        // 6, at index 5, and device 5 stays free.
        a.findViewById(R.id.ActivityBindingDevice_tv_submit).performClick();
        waitForToast("绑定成功");
        assertEquals(Integer.valueOf(5), server.store.devices.get(5).holeId);
        assertNull(server.store.devices.get(4).holeId);
    }

    /** The system may make the screen anew while the camera app is open; the photo still arrives and uploads. */
    @Test
    public void photoTakenWhileTheScreenIsMadeAnewIsUploaded() throws Exception {
        signIn();
        // This test puts the key in the intent as hole_id, unlike openFromCover, which passes
        // holeId to the detail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityBindDevice.class).putExtra("hole_id", 5);
        ActivityController<ActivityBindDevice> c = Robolectric.buildActivity(ActivityBindDevice.class, intent).setup();
        // The controller goes to the photo helper so the screen can be made anew mid-photo. The
        // checks read through c.get() rather than a held activity.
        photo(c.get(), c.get().findViewById(R.id.ActivityBindingDevice_iv_pic), c);
        waitForToast("图片上传成功");
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.ActivityBindingDevice_iv_pic_delete).getVisibility());
    }
}
