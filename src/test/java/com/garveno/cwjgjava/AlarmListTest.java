/*
 * Drives the alarm tab of the main screen against the stub backend. addAlarms appends alarms to
 * the shared store, and alarmTab opens the tab once its total label has loaded. The tests then
 * check the tab counts, paging, the handled and waiting filters and the detail screen. They also
 * check a reload triggered by a push message and the placeholder shown when the first page fails.
 */
package com.garveno.cwjgjava;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.garveno.cwjgjava.activity.ActivityAlarmDetail;
import com.garveno.cwjgjava.activity.MainActivity;
import com.garveno.cwjgjava.service.MyMessageIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.BackendServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 11 job 5: the alarm tab of the signed-in main screen. */
public class AlarmListTest extends JobBase {

    /** Adds n waiting alarms on the cover, each newer than the ones before, as its device would report them. */
    static void addAlarms(Store store, int n, int hole) {
        for (int i = 0; i < n; i++) {
            Store.Alarm a = new Store.Alarm();
            // Keys and minutes follow the store's size, so with the four seeded alarms nine calls
            // give keys 104 to 112 and times 08:14 to 08:22. The minute stays a valid two-digit
            // value only while the store holds fewer than 50 alarms.
            a.alarmKey = 100 + store.alarms.size();
            a.devKey = 3;
            a.sid = "860000000003";
            a.holeId = hole;
            a.alarmTypeName = "井盖开启";
            a.alarmData = "40";
            a.alarmNewTime = a.alarmTime = "2024-06-01 08:" + (10 + store.alarms.size()) + ":00";
            store.alarms.add(a);
        }
    }

    /** Pulls the refresh layout by real touches: up = load more at the list's end, down = refresh. */
    static MainActivity alarmTab() throws Exception {
        // Starts the main screen and switches to the alarm tab. It returns only after the total
        // label has been filled in from the server; it does no pulling itself.
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ActivityMain_alarm);
        waitFor(() -> text(main, R.id.FragmentAlarm_tv_all).startsWith("全部（"));
        return main;
    }

    @Test
    public void alarmListCountsTabsPagesOpensAndReloads() throws Exception {
        addAlarms(server.store, 9, 2);
        signIn();
        MainActivity main = alarmTab();
        ListView list = main.findViewById(R.id.FragmentAlarm_list);
        waitFor(() -> list.getCount() == 10);
        // The store now holds 13 alarms, two of them handled, while the list shows a first page of
        // 10.
        assertEquals("全部（13）", text(main, R.id.FragmentAlarm_tv_all));
        assertEquals("未处理（11）", text(main, R.id.FragmentAlarm_tv_notdeal));
        assertEquals("已处理（2）", text(main, R.id.FragmentAlarm_tv_deal));
        assertTrue(shows(list, "JG-0002"));
        // Moving to the last row puts the list at its end, so the upward pull asks for the next
        // page, which holds the three remaining rows.
        list.setSelection(9);
        idle();
        // a failed load-more ends its indicator, so the user can pull again
        pullAgain((View) list.getParent(), true, "请求数据失败，请重试");
        waitFor(() -> list.getCount() == 13);

        click(main, R.id.FragmentAlarm_tv_deal);
        waitFor(() -> list.getCount() == 2);
        // Row 1 of the handled filter is the seeded alarm with key 1.
        assertEquals(1, ((com.garveno.cwjgjava.bean.ModelAlarm.RowsBean) list.getItemAtPosition(1)).getAlarmKey());
        click(main, R.id.FragmentAlarm_tv_notdeal);
        waitFor(() -> list.getCount() == 10);
        list.performItemClick(list.getChildAt(0), 0, 0);
        ActivityAlarmDetail detail = next(main, ActivityAlarmDetail.class);
        waitFor(() -> text(detail, R.id.ActivityAlarmDetail_tv_dealtype).equals("待处理"));
        // The first waiting row is the newest, the last alarm added at minute 22.
        assertEquals("2024-06-01 08:22:00", text(detail, R.id.ActivityAlarmDetail_tv_alarmtime));

        // a push alarm: the service posts AlarmEvent and the tab reloads its counts and first page
        addAlarms(server.store, 2, 3);
        Intent push = new Intent().putExtra(AliyunMessageIntentService.CONTENT,
                "{\"alarm_key\":\"110\",\"content\":\"井盖开启\",\"data_time\":\"2024-06-02 08:10:00\"}");
        // Running the push service with this message is what makes the tab reload. The two new
        // alarms on hole 3 raise the total to 15 and put key 114 first.
        Robolectric.buildService(MyMessageIntentService.class, push).create().startCommand(0, 1);
        waitFor(() -> text(main, R.id.FragmentAlarm_tv_all).equals("全部（15）"));
        waitFor(() -> ((com.garveno.cwjgjava.bean.ModelAlarm.RowsBean) list.getItemAtPosition(0)).getAlarmKey() == 114);
    }

    @Test
    public void alarmListFirstPageFailingShowsPlaceholderWhoseTapRetries() throws Exception {
        signIn();
        int port = server.port();
        // With the server down, the tab's first page request fails.
        server.stop();
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ActivityMain_alarm);
        ListView list = main.findViewById(R.id.FragmentAlarm_list);
        // The placeholder sits beside the refresh layout, so it is looked up from the list's
        // grandparent.
        View noData = ((View) list.getParent().getParent()).findViewById(R.id.Activity_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        server = BackendServer.start(port, -1);
        // The restarted server is signed into again before the tap on the placeholder retries the
        // load, which then shows the four seeded alarms.
        signIn();
        click(noData);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getCount() == 4);
        assertEquals(View.GONE, noData.getVisibility());
    }
}
