/*
 * Checks the alarm records of one cover, reached from its detail screen or started directly. The
 * waiting list and the history list each show their counts and a first page of 10, and an upward
 * pull adds the next page. A row tap opens the alarm detail. A failed load-more or refresh lets
 * the next pull load once the server answers again.
 */
package com.garveno.cwjgjava;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garveno.cwjgjava.activity.ActivityAlarmDetail;
import com.garveno.cwjgjava.activity.ActivityAlarmRecord;
import com.garveno.cwjgjava.activity.ActivityCoverDetail;
import com.garveno.cwjgjava.bean.ModelAlarmRecord;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 11 job 8: the alarm records of a cover, from its detail. */
public class AlarmRecordTest extends JobBase {

    /**
     * Reads the alarm key of the row at the given adapter position.
     */
    static int key(ListView list, int position) {
        return ((ModelAlarmRecord.RowsBean) list.getItemAtPosition(position)).getAlarmKey();
    }

    @Test
    public void alarmRecordsWaitingAndHistoryWithCountsPagesAndDetail() throws Exception {
        // Ten new alarms on hole 2, keys 104 to 113, join its two seeded ones, so the hole has 12
        // alarms of which 11 are waiting.
        AlarmListTest.addAlarms(server.store, 10, 2);
        signIn();
        Bundle b = new Bundle();
        b.putInt("holeId", 2);
        ActivityCoverDetail cover = start(ActivityCoverDetail.class, b);

        click(cover, R.id.ActivityCoverDetail_tv_alarmdel);
        ActivityAlarmRecord waiting = next(cover, ActivityAlarmRecord.class);
        ListView list = waiting.findViewById(R.id.ActivityAlarmRecord_list);
        waitFor(() -> list.getCount() == 10 && text(waiting, R.id.ActivityAlarmRecord_total).equals("12次"));
        assertEquals("待处理", text(waiting, R.id.ActivityAlarmRecord_dealtype));
        assertEquals("11次", text(waiting, R.id.ActivityAlarmRecord_isdeal_total));
        assertTrue(shows(list, "待处理"));
        list.setSelection(9);
        idle();
        pull((View) list.getParent(), true);
        waitFor(() -> list.getCount() == 11);
        // The eleventh waiting row is the seeded waiting alarm with key 4, older than all ten
        // added.
        assertEquals(4, key(list, 10));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ActivityAlarmDetail detail = next(waiting, ActivityAlarmDetail.class);
        // The first row is the newest alarm, the one added at minute 23.
        waitFor(() -> text(detail, R.id.ActivityAlarmDetail_tv_alarmtime).equals("2024-06-01 08:23:00"));

        click(cover, R.id.ActivityCoverDetail_tv_alarmhis);
        ActivityAlarmRecord history = next(cover, ActivityAlarmRecord.class);
        ListView all = history.findViewById(R.id.ActivityAlarmRecord_list);
        waitFor(() -> all.getCount() == 10 && text(history, R.id.ActivityAlarmRecord_isdeal_total).equals("1次"));
        assertEquals("已处理", text(history, R.id.ActivityAlarmRecord_dealtype));
        all.setSelection(9);
        idle();
        pull((View) all.getParent(), true);
        // History lists all 12 alarms of the hole, the last being the seeded one with key 3.
        waitFor(() -> all.getCount() == 12);
        assertEquals(3, key(all, 11));
    }

    /** A failed load-more or refresh ends its indicator: once the server is back, the next pull loads. */
    @Test
    public void alarmRecordsLoadAgainAfterAFailedLoadMoreOrRefresh() throws Exception {
        AlarmListTest.addAlarms(server.store, 10, 2);
        signIn();
        Bundle b = new Bundle();
        // Started with these extras, the screen shows the same 12 alarms as the history list, 10
        // of them on the first page.
        b.putInt("hole_key", 2);
        b.putString("type", "2");
        ActivityAlarmRecord a = start(ActivityAlarmRecord.class, b);
        ListView list = a.findViewById(R.id.ActivityAlarmRecord_list);
        View layout = (View) list.getParent();
        waitFor(() -> list.getCount() == 10);
        list.setSelection(9);
        idle();
        pullAgain(layout, true, "请求失败");
        waitFor(() -> list.getCount() == 12);
        list.setSelection(0);
        idle();
        // Refreshing from the top replaces the rows with the first page again, leaving 10 rows.
        pullAgain(layout, false, "请求失败");
        waitFor(() -> list.getCount() == 10);
    }
}
