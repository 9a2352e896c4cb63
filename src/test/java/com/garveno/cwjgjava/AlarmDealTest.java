/*
 * Robolectric tests for the alarm-deal screen against a stub server whose store the tests read and
 * edit directly. They drive the screen like a user, checking required fields, picking a result
 * from a popup, taking and deleting photos and submitting, then assert on the stored alarm and on
 * the other open screens that must reload. chooseResult is also used by AlarmDetailTest.
 */
package com.garveno.cwjgjava;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.garveno.cwjgjava.activity.ActivityAlarmDeal;
import com.garveno.cwjgjava.activity.ActivityAlarmDetail;
import com.garveno.cwjgjava.activity.ActivityAlarmRecord;
import com.garveno.cwjgjava.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11 job 7: dealing an alarm. */
public class AlarmDealTest extends JobBase {

    /** Takes a photo with the camera tile (the grid's last child) and waits for its upload; the stored file name. */
    String upload(ActivityAlarmDeal deal) throws Exception {
        // Stored file names before the photo, so the single new name can be picked out afterwards.
        Set<String> before = new HashSet<>(server.store.files.keySet());
        // The toast count is checked as well as the text, so an earlier identical success toast
        // cannot end the wait.
        int toasts = ShadowToast.shownToastCount();
        ViewGroup pics = deal.findViewById(R.id.ActivityALarmDeal_pics);
        photo(deal, pics.getChildAt(pics.getChildCount() - 1));
        waitFor(() -> ShadowToast.shownToastCount() > toasts && "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        Set<String> added = new HashSet<>(server.store.files.keySet());
        added.removeAll(before);
        // Exactly one new file is expected; with none, next() throws NoSuchElementException.
        return added.iterator().next();
    }

    static void chooseResult(ActivityAlarmDeal deal, int position) throws Exception {
        click(deal, R.id.ActivityALarmDeal_ll_dealresult);
        // The result choices appear in a popup window, taken as the latest one the application
        // opened.
        ListView results = shadowOf(deal.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_list);
        // The list fills asynchronously with two entries; position 1 shows as 误报 and is stored as
        // dealResult "2", as the first test checks.
        waitFor(() -> results.getCount() == 2);
        results.performItemClick(null, position, 0);
        idle();
    }

    @Test
    public void alarmDealWithPhotosMarksItDealtAndReloadsDetailListAndRecords() throws Exception {
        signIn();
        Bundle b = new Bundle();
        b.putInt("hole_key", 1);
        b.putString("type", "1");
        // Opened first so it is already on screen when the deal is submitted and must reload by
        // itself, going from 1次 to 0次 with its no-data view shown.
        ActivityAlarmRecord records = start(ActivityAlarmRecord.class, b);
        waitFor(() -> text(records, R.id.ActivityAlarmRecord_isdeal_total).equals("1次"));
        MainActivity main = AlarmListTest.alarmTab();
        ListView list = main.findViewById(R.id.FragmentAlarm_list);
        waitFor(() -> list.getCount() == 4);
        // The row at position 2 opens the alarm that the later asserts read as
        // server.store.alarms.get(1).
        list.performItemClick(list.getChildAt(2), 2, 0);
        ActivityAlarmDetail detail = next(main, ActivityAlarmDetail.class);
        waitFor(() -> text(detail, R.id.ActivityAlarmDetail_tv_dealtype).equals("待处理"));
        assertEquals("满溢", text(detail, R.id.ActivityAlarmDetail_tv_alarmtype));
        click(detail, R.id.ActivityAlarmDetail_tv_deal);
        ActivityAlarmDeal deal = next(detail, ActivityAlarmDeal.class);

        // Submitting empty, then with only the situation text, shows the situation is checked
        // before the result, each with its own toast.
        click(deal, R.id.ActivityALarmDeal_submit);
        assertEquals("现场情况不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) deal.findViewById(R.id.ActivityALarmDeal_xcqk)).setText("液位已回落");
        click(deal, R.id.ActivityALarmDeal_submit);
        assertEquals("处理结果不能为空", ShadowToast.getTextOfLatestToast());
        chooseResult(deal, 1);
        assertEquals("误报", text(deal, R.id.ActivityALarmDeal_tv_dealresult));

        // Two photos are uploaded and the first tile deleted, so only the second stored name,
        // kept, should reach dealPic.
        upload(deal);
        String kept = upload(deal);
        ViewGroup pics = deal.findViewById(R.id.ActivityALarmDeal_pics);
        // Two photo tiles plus the camera tile.
        assertEquals(3, pics.getChildCount());
        click(pics.getChildAt(0).findViewById(R.id.ActivityNewPhotoMatchPicItem_pic_delete));
        assertEquals(2, pics.getChildCount());
        // a tile opens the viewer on the photo taken
        click(pics.getChildAt(0));
        List<String> viewed = AlarmDetailTest.viewed(deal);
        assertEquals(1, viewed.size());
        // The viewer gets the local path of the photo taken, and that file must not be empty.
        assertTrue(new File(viewed.get(0)).length() > 0);

        click(deal, R.id.ActivityALarmDeal_submit);
        waitForToast("告警处理成功");
        assertTrue(deal.isFinishing());
        Store.Alarm a = server.store.alarms.get(1);
        assertEquals(1, a.isDeal);
        assertEquals("2", a.dealResult);
        assertEquals("液位已回落", a.dealContent);
        assertEquals(kept, a.dealPic);

        waitFor(() -> text(detail, R.id.ActivityAlarmDetail_tv_dealtype).equals("已处理"));
        assertEquals("误报", text(detail, R.id.ActivityAlarmDetail_tv_dealresult));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.ActivityAlarmDetail_pics)).getChildCount());
        waitFor(() -> text(main, R.id.FragmentAlarm_tv_notdeal).equals("未处理（1）"));
        settle();
        waitFor(() -> records.findViewById(R.id.Activity_no_data).getVisibility() == View.VISIBLE);
        assertEquals("0次", text(records, R.id.ActivityAlarmRecord_isdeal_total));
    }

    @Test
    public void alarmDealRefusedByServerKeepsTheScreen() throws Exception {
        signIn();
        Bundle b = new Bundle();
        b.putInt("alarm_key", 2);
        ActivityAlarmDeal deal = start(ActivityAlarmDeal.class, b);
        // With the stored alarm at index 1 removed the server refuses the deal, and the screen
        // must stay open after the failure toast.
        server.store.alarms.remove(1);
        ((EditText) deal.findViewById(R.id.ActivityALarmDeal_xcqk)).setText("液位已回落");
        chooseResult(deal, 0);
        click(deal, R.id.ActivityALarmDeal_submit);
        waitForToast("告警处理失败");
        assertFalse(deal.isFinishing());
    }

    /** A photo whose upload failed keeps its tile; deleting that tile leaves the other photo's name to be sent. */
    @Test
    public void alarmDealSendsThePhotoUploadedAfterAFailedOneIsDeleted() throws Exception {
        signIn();
        Bundle b = new Bundle();
        b.putInt("alarm_key", 2);
        ActivityAlarmDeal deal = start(ActivityAlarmDeal.class, b);
        ViewGroup pics = deal.findViewById(R.id.ActivityALarmDeal_pics);
        // The upload fails with the server down but the tile stays, which is why child 0 is the
        // one deleted below.
        serverDown(() -> photo(deal, pics.getChildAt(0)));
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        String kept = upload(deal);
        click(pics.getChildAt(0).findViewById(R.id.ActivityNewPhotoMatchPicItem_pic_delete));
        ((EditText) deal.findViewById(R.id.ActivityALarmDeal_xcqk)).setText("液位已回落");
        chooseResult(deal, 0);
        click(deal, R.id.ActivityALarmDeal_submit);
        waitForToast("告警处理成功");
        assertEquals(kept, server.store.alarms.get(1).dealPic);
    }

    /** The system may make the screen anew while the camera app is open; the photo still arrives, uploads and opens. */
    @Test
    public void alarmDealPhotoTakenWhileTheScreenIsMadeAnewArrives() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAlarmDeal.class).putExtra("alarm_key", 2);
        ActivityController<ActivityAlarmDeal> c = Robolectric.buildActivity(ActivityAlarmDeal.class, intent).setup();
        // The controller is handed to photo, and c.get() is read afresh afterwards because the
        // activity instance may be a new one by then.
        File file = photo(c.get(), ((ViewGroup) c.get().findViewById(R.id.ActivityALarmDeal_pics)).getChildAt(0), c);
        waitForToast("图片上传成功");
        click(((ViewGroup) c.get().findViewById(R.id.ActivityALarmDeal_pics)).getChildAt(0));
        assertEquals(file.getAbsolutePath(), AlarmDetailTest.viewed(c.get()).get(0));
    }
}
