/*
 * Checks a cover's inspection record list and the add-record screen against the stub server. The
 * list pages ten records at a time and reloads on refresh. The add screen checks its fields in
 * order, takes a type from a popup, uploads photos and submits. openRecords reaches the list from
 * the main screen through the cover detail, and addRecords stores extra records before the screen
 * opens. Two tests also stop the server and bring it back on the same port, or make the activity
 * anew while a photo is taken.
 */
package com.garveno.cwjgjava.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.garveno.cwjgjava.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.BackendServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: a cover's inspection records, opened from its detail, and adding one. */
public class XcyhTest extends CoverJob {

    /**
     * Goes through the main screen and the cover's detail, so the list is opened with that cover's
     * key as the user would open it.
     */
    private ActivityXcyhList openRecords(int holeKey) throws Exception {
        ActivityCoverDetail d = openDetail(holeKey);
        click(d, R.id.ActivityCoverdetail_xcyh_history);
        return next(d, ActivityXcyhList.class);
    }

    /** Eleven records on cover 1, newer than the seeded one. */
    private static void addRecords(Store store) {
        // i runs from 10 to 20, eleven records. Two-digit values keep each addTime a well-formed
        // minute, from 10:10:00 to 10:20:00, so record 20 is the newest.
        for (int i = 10; i < 21; i++) {
            Store.Record r = new Store.Record();
            r.recordKey = i;
            r.holeKey = 1;
            // Type "2" is the one the list labels 养护 (maintenance).
            r.opType = "2";
            r.opName = "李四";
            r.opContent = "清理井内杂物" + i;
            // Two picture paths per record, which become two thumbnails in the row.
            r.opPic = "hole/seed1.png,hole/seed1.png";
            r.addTime = "2024-06-01 10:" + i + ":00";
            store.records.add(r);
        }
    }

    @Test
    public void recordsShowInPages() throws Exception {
        // With the seeded record, cover 1 has twelve: a page of ten, newest first, and two more on
        // load-more.
        addRecords(server.store);
        ActivityXcyhList a = openRecords(1);
        final ListView list = a.findViewById(R.id.ActivityXcyhList_list);
        waitFor(() -> list.getCount() == 10);
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 is record 20, the newest, and both of its paths show as children of the picture
        // strip.
        assertTrue(shows(row, "养护") && shows(row, "李四") && shows(row, "清理井内杂物20") && shows(row, "2024-06-01 10:20:00"));
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.xcyhrecord_pics)).getChildCount());
        pullUp(a.findViewById(R.id.refreshLayout), list);
        waitFor(() -> list.getCount() == 12);
        row = list.getAdapter().getView(11, null, list);
        // Row 11 is the seeded record, of type 巡查 (inspection), with no pictures, so its picture
        // strip is hidden.
        assertTrue(shows(row, "巡查") && shows(row, "张三") && shows(row, "井盖松动已紧固"));
        assertEquals(View.GONE, row.findViewById(R.id.xcyhrecord_pics).getVisibility());
    }

    @Test
    public void addingARecordChecksTakesAPhotoAndShowsItInTheList() throws Exception {
        // Cover 2 has no records, so the list first shows its no-data view.
        final ActivityXcyhList list = openRecords(2);
        waitFor(() -> list.findViewById(R.id.Activity_no_data).getVisibility() == View.VISIBLE);
        click(list, R.id.ActivityXcyhList_add);
        ActivityXcyh a = next(list, ActivityXcyh.class);
        // An empty submit fails on the description first. With a description it fails on the type,
        // so the checks run in that order.
        click(a, R.id.ActivityXcyh_submit);
        waitFor(() -> ShadowToast.showedToast("现场操作描述不能为空"));
        ((EditText) a.findViewById(R.id.ActivityXcyh_czqk)).setText("井盖破损已更换");
        click(a, R.id.ActivityXcyh_submit);
        waitFor(() -> ShadowToast.showedToast("操作类型不能为空"));

        settle();
        click(a, R.id.ActivityXcyh_tv_type);
        // The types come in a popup window, found as the latest popup, and its list fills with two
        // types from the server.
        final ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_list);
        waitFor(() -> types.getCount() == 2);
        // Item 1 is 养护, which the record stores as type "2".
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        assertEquals("养护", text(a, R.id.ActivityXcyh_tv_type));

        ViewGroup tiles = a.findViewById(R.id.ActivityALarmDeal_pics);
        // The last tile is the add tile. The helper takes the photo through it and returns the
        // local file.
        File photo = photo(a, tiles.getChildAt(tiles.getChildCount() - 1));
        waitFor(() -> ShadowToast.showedToast("图片上传成功"));
        // The first tile now holds the photo, and its viewer is handed the local file's path.
        tiles.getChildAt(0).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(photo.getAbsolutePath(), viewer.getStringArrayListExtra("picUrls").get(0));

        click(a, R.id.ActivityXcyh_submit);
        waitFor(() -> ShadowToast.showedToast("信息提交成功"));
        // The submitted record is the last one in the store. Its picture field is a hole/ path,
        // and the store holds a file under that path.
        Store.Record r = server.store.records.get(server.store.records.size() - 1);
        assertTrue(r.holeKey == 2 && r.opType.equals("2") && r.opContent.equals("井盖破损已更换") && r.opPic.startsWith("hole/"));
        assertTrue(server.store.files.containsKey(r.opPic));
        final ListView rows = list.findViewById(R.id.ActivityXcyhList_list);
        // Back on the list, the new record is the only row and the list layout is visible in place
        // of the no-data view.
        waitFor(() -> rows.getCount() == 1 && list.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE);
        assertTrue(shows(rows.getAdapter().getView(0, null, rows), "井盖破损已更换"));
    }

    /** A failed load-more or refresh ends its indicator: once the server is back, the next pull loads. */
    @Test
    public void recordsLoadAgainAfterAFailedLoadMoreOrRefresh() throws Exception {
        // The same twelve records as in recordsShowInPages. Both the load-more at row 9 and the
        // refresh at row 0 first fail with the 请求失败 toast before the next pull works.
        addRecords(server.store);
        ActivityXcyhList a = openRecords(1);
        final ListView list = a.findViewById(R.id.ActivityXcyhList_list);
        View layout = a.findViewById(R.id.refreshLayout);
        waitFor(() -> list.getCount() == 10);
        list.setSelection(9);
        idle();
        pullAgain(layout, true, "请求失败");
        waitFor(() -> list.getCount() == 12);
        list.setSelection(0);
        idle();
        pullAgain(layout, false, "请求失败");
        // A working refresh reloads only the first page, so the count falls from 12 back to 10.
        waitFor(() -> list.getCount() == 10);
    }

    /** Opened with the server down: the types and the first photo's upload fail; the type list fills once the server is back, and the failed photo's tile is deleted. */
    @Test
    public void addingARecordAfterFailedTypesAndUploadSendsTheUploadedPhoto() throws Exception {
        // The user signs in first, then the server is stopped. Its port is kept so that a new
        // server can take it over.
        signIn();
        int port = server.port();
        server.stop();
        Bundle b = new Bundle();
        b.putInt("hole_key", 2);
        // Started directly for cover 2 with no server running, so both the type list and the first
        // upload fail.
        ActivityXcyh a = start(ActivityXcyh.class, b);
        ViewGroup tiles = a.findViewById(R.id.ActivityALarmDeal_pics);
        photo(a, tiles.getChildAt(0));
        waitFor(() -> ShadowToast.showedToast("上传失败"));
        // A new server listens on the same port, and signIn runs again against it.
        server = BackendServer.start(port, -1);
        signIn();
        photo(a, tiles.getChildAt(1));
        waitFor(() -> ShadowToast.showedToast("图片上传成功"));
        // The tile of the failed upload is deleted, so only the uploaded photo is left.
        click(tiles.getChildAt(0).findViewById(R.id.ActivityNewPhotoMatchPicItem_pic_delete));

        // Opening the type popup now fills the list that failed when the screen opened.
        click(a, R.id.ActivityXcyh_tv_type);
        final ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_list);
        waitFor(() -> types.getCount() == 2);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        ((EditText) a.findViewById(R.id.ActivityXcyh_czqk)).setText("井盖已紧固");
        click(a, R.id.ActivityXcyh_submit);
        waitFor(() -> ShadowToast.showedToast("信息提交成功"));
        Store.Record r = server.store.records.get(server.store.records.size() - 1);
        // The record's picture must be a file the new server stored.
        assertTrue(r.opContent.equals("井盖已紧固") && server.store.files.containsKey(r.opPic));
    }

    /** The system may make the screen anew while the camera app is open; the photo still arrives and opens. */
    @Test
    public void photoTakenWhileTheScreenIsMadeAnewArrives() throws Exception {
        signIn();
        // The activity is built through a controller, which goes to the photo helper so the screen
        // can be made anew while the photo is out. Later reads go through c.get().
        ActivityController<ActivityXcyh> c = Robolectric.buildActivity(ActivityXcyh.class).setup();
        File file = photo(c.get(), ((ViewGroup) c.get().findViewById(R.id.ActivityALarmDeal_pics)).getChildAt(0), c);
        waitFor(() -> ShadowToast.showedToast("图片上传成功"));
        ((ViewGroup) c.get().findViewById(R.id.ActivityALarmDeal_pics)).getChildAt(0).performClick();
        // The first tile opens the viewer on the same file, so the photo reached the screen that
        // was made anew.
        assertEquals(file.getAbsolutePath(), shadowOf(c.get()).getNextStartedActivity().getStringArrayListExtra("picUrls").get(0));
    }

}
