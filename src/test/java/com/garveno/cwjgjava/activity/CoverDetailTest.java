/*
 * Opens the detail of cover 1 through openDetail from CoverJob and checks its fields and its two
 * device rows against the test server's store. Arming, disarming and a device's calibrate button
 * change the store and report success; a removed cover or a changed device number makes them
 * report failure. Each navigation button must start its own screen with either the cover's key or
 * the whole detail model, and the full-view picture opens the viewer on the third of three
 * pictures.
 */
package com.garveno.cwjgjava.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelCoverDetail;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the cover detail, opened from a row of the cover list in the signed-in main screen. */
public class CoverDetailTest extends CoverJob {

    @Test
    public void detailShowsTheCoverAndArmsDisarmsAndCalibrates() throws Exception {
        // Cover 1 is the store's first entry; c is kept so that its protect flag can be read after
        // the server changes it.
        final Store.Cover c = server.store.covers.get(0);
        final ActivityCoverDetail a = openDetail(1);
        assertEquals("JG-0001", text(a, R.id.ActivityCoverDetail_cover_no));
        assertEquals("已布防", text(a, R.id.ActivityCoverDetail_cover_bf));
        assertEquals("人民路1号井", text(a, R.id.ActivityCoverDetail_cover_name));
        assertEquals("东城区", text(a, R.id.ActivityCoverDetail_cover_area));
        assertEquals("人民路", text(a, R.id.ActivityCoverDetail_cover_road));
        assertEquals("张三", text(a, R.id.ActivityCoverDetail_cover_installman));
        ListView devices = a.findViewById(R.id.ActivityCoverDetail_device_list);
        assertEquals(2, devices.getAdapter().getCount());
        // Rows are built from the adapter rather than taken from the list's laid-out children; row
        // 0's refresh button is clicked later from this same view.
        View row = devices.getAdapter().getView(0, null, devices);
        assertTrue(shows(row, "860000000001") && shows(row, "2°") && shows(row, "-70db") && shows(row, "3.6V"));
        assertTrue(shows(devices.getAdapter().getView(1, null, devices), "未满溢"));

        // Cover 1 starts armed, so the first click disarms: the store flag goes to "0", the state
        // text changes and the button offers arming; the second click sets the flag back to "1".
        click(a, R.id.ActivityCoverDetail_ll_bottom_bf);
        waitFor(() -> ShadowToast.showedToast("撤防成功"));
        assertEquals("0", c.protect);
        waitFor(() -> text(a, R.id.ActivityCoverDetail_cover_bf).equals("未布防"));
        assertEquals("布防", text(a, R.id.ActivityCoverDetail_tv_bf));
        click(a, R.id.ActivityCoverDetail_ll_bottom_bf);
        waitFor(() -> ShadowToast.showedToast("布防成功"));
        assertEquals("1", c.protect);

        // Calibration sets the first attribute of the first device to "0" in the store.
        click(row.findViewById(R.id.tv_refresh));
        waitFor(() -> ShadowToast.showedToast("自校准成功"));
        assertEquals("0", server.store.devices.get(0).attributes.get(0).attributeValue);
    }

    @Test
    public void failedArmingAndCalibrationSaySo() throws Exception {
        ActivityCoverDetail a = openDetail(1);
        // The cover and the device number are changed after the detail has loaded, so both
        // requests fail and the state text keeps its armed value.
        server.store.covers.remove(0);
        server.store.devices.get(0).devNo = "860000000099";
        click(a, R.id.ActivityCoverDetail_ll_bottom_bf);
        waitFor(() -> ShadowToast.showedToast("撤防失败"));
        assertEquals("已布防", text(a, R.id.ActivityCoverDetail_cover_bf));
        ListView devices = a.findViewById(R.id.ActivityCoverDetail_device_list);
        click(devices.getAdapter().getView(0, null, devices).findViewById(R.id.tv_refresh));
        waitFor(() -> ShadowToast.showedToast("自校准失败"));
    }

    @Test
    public void buttonsOpenTheirScreensForThisCover() throws Exception {
        ActivityCoverDetail a = openDetail(1);
        // Parallel arrays read by index: the button, the screen it starts, the int extra that
        // carries key 1 (null where the detail model is passed instead) and the expected type
        // extra.
        int[] ids = {R.id.ActivityCoverDetail_CoverEdit, R.id.ActivityCoverDetail_tv_binddev, R.id.ActivityCoverDetail_tv_stopdev,
                R.id.ActivityCoverdetail_xcyh_history, R.id.ActivityCoverDetail_tv_alarmdel, R.id.ActivityCoverDetail_tv_alarmhis, R.id.ActivityCoverDetail_piczs};
        Class<?>[] to = {ActivityAddCover.class, ActivityBindDevice.class, ActivityUnbindDevice.class, ActivityXcyhList.class,
                ActivityAlarmRecord.class, ActivityAlarmRecord.class, ActivityCoverHisPic.class};
        String[] key = {null, "hole_id", "hole_id", "holeId", "hole_key", "hole_key", "holeKey"};
        String[] type = {"2", null, null, null, "1", "2", null};
        while (shadowOf(a).getNextStartedActivity() != null) ; // the app's queue: drop what earlier screens started
        // Each click must start exactly the listed screen as the next queued start; e.g. index 4
        // opens the alarm record with hole_key 1 and type "1", index 5 the same screen with type
        // "2".
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(to[i].getName(), in.getComponent().getClassName());
            assertEquals(type[i], in.getStringExtra("type"));
            if (key[i] != null) assertEquals(1, in.getIntExtra(key[i], -1));
            else assertEquals("JG-0001", ((ModelCoverDetail.DataBean) in.getSerializableExtra("modelcoverdetail")).getHoleNo());
        }
    }

    @Test
    public void aCoverWithOnlyYUsesItsLatLng() throws Exception {
        // With only y set on cover 1, the bind screen must still receive it as install_lat; the
        // queue is emptied first so the click's start is the next one.
        server.store.covers.get(0).y = "39.915";
        ActivityCoverDetail a = openDetail(1);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        click(a, R.id.ActivityCoverDetail_tv_binddev);
        assertEquals("39.915", shadowOf(a).getNextStartedActivity().getStringExtra("install_lat"));
    }

    @Test
    public void aPictureOpensTheViewerAtThatPicture() throws Exception {
        Store.Cover c = server.store.covers.get(0);
        // Both extra files reuse the bytes of the cover's own picture so all three can load; the
        // full-view picture is then found at index 2 of 3.
        server.store.files.put("hole/n.png", server.store.files.get(c.holePic));
        server.store.files.put("hole/q.png", server.store.files.get(c.holePic));
        c.nameplatePic = "hole/n.png";
        c.fullViewPic = "hole/q.png";
        ActivityCoverDetail a = openDetail(1);
        click(a, R.id.ActivityCoverDetail_iv_qjpic);
        ActivityBigPic v = next(a, ActivityBigPic.class);
        // The banner's first child is taken as its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) v.findViewById(R.id.ActivityBigPic_banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }
}
