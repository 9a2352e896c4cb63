/*
 * Checks the path from the add-cover screen to adding a road. For an area with no roads, the road
 * field offers a dialog whose positive button opens the road form, and the form refuses each empty
 * field in order. A failed and then a successful submit each close the progress dialog. The new
 * road is stored, and the add-cover screen's road list then offers it.
 */
package com.garveno.cwjgjava;

import android.app.Dialog;
import android.widget.TextView;

import com.garveno.cwjgjava.activity.ActivityAddCover;
import com.garveno.cwjgjava.activity.ActivityAddRoad;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.Store;

import static com.garveno.cwjgjava.CoverAddTest.choose;
import static com.garveno.cwjgjava.CoverAddTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3 of the cover jobs: an area without roads offers ActivityAddRoad, whose new road add-cover then lists. */
public class CoverAddRoadTest extends JobBase {
    @Test
    public void addRoadFromAnAreaWithoutRoads() throws Exception {
        signIn();
        ActivityAddCover add = CoverAddTest.startAdd();
        choose(add, R.id.ActivityAddCover_tv_area, "南城区");
        click(add, R.id.ActivityAddCover_tv_road);
        waitForDialog("当前区域暂无相关路段信息").findViewById(R.id.dialog_common_positive).performClick();
        ActivityAddRoad road = next(add, ActivityAddRoad.class);
        int[] fields = {R.id.ActivityAddRoad_ed_no, R.id.ActivityAddRoad_ed_name, R.id.ActivityAddRoad_ed_gw,
                R.id.ActivityAddRoad_ed_length, R.id.ActivityAddRoad_ed_number, R.id.ActivityAddRoad_ed_dir};
        String[] messages = {"请输入路段编号", "请输入路段名称", "请输入管段位置", "请输入路段长度", "请输入车道数", "请输入路段方向"};
        String[] values = {"R-04", "解放路", "解放路全段", "600", "2", "南北"};
        // Each pass submits with only the fields before i filled, expects the message for field i,
        // then fills it, so the six checks must run in this order.
        for (int i = 0; i < 6; i++) {
            click(road, R.id.ActivityAddRoad_tv_submit);
            waitForToast(messages[i]);
            type(road, fields[i], values[i]);
        }
        // the progress dialog shows while the request runs, and closes on failure and on success
        AppExtend.getInstance().savePort("1");
        // With the saved port set to 1, the submit's request fails and gives the failure toast.
        click(road, R.id.ActivityAddRoad_tv_submit);
        waitForToast("新增失败");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("提交中···", ((TextView) progress.findViewById(R.id.dialog_progress_text)).getText().toString());
        assertFalse(progress.isShowing());
        // Restoring the stub server's port lets the same form submit again and succeed.
        AppExtend.getInstance().savePort("" + server.port());
        click(road, R.id.ActivityAddRoad_tv_submit);
        waitForToast("新增成功");
        assertTrue(road.isFinishing());
        // The successful submit reuses the same progress dialog, which is closed again afterwards.
        assertTrue(ShadowDialog.getLatestDialog() == progress && !progress.isShowing());
        // The road at index 3 is the one just added, tied to area key 3 and holding the six typed
        // values.
        Store.Road r = server.store.roads.get(3);
        assertEquals(Arrays.asList(3, "R-04", "解放路", "解放路全段", "600", "2", "南北"),
                Arrays.asList(r.areaKey, r.sectionNo, r.sectionName, r.locationInfo, r.sectionLength, r.lanesNum, r.sectionDir));
        CoverAddTest.pick(add, R.id.ActivityAddCover_tv_road, "解放路"); // the road list opens by itself
    }
}
