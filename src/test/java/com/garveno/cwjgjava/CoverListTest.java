/*
 * Drives the cover tab of the main screen. open signs in and waits for the first rows, cover
 * appends a bare cover to the store, pick works a filter bar's popup, and rows and cell read the
 * list through its adapter. One test covers paging and refresh, the screens that a row, its
 * address, the map button and the add button start, and the reload after each cover event. The
 * other covers the keyword search, the four filters and the retry from the no-data panel.
 */
package com.garveno.cwjgjava;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garveno.cwjgjava.activity.ActivityAddCover;
import com.garveno.cwjgjava.activity.ActivityCoverDetail;
import com.garveno.cwjgjava.activity.ActivityCoverLocation;
import com.garveno.cwjgjava.activity.ActivityCoverMap;
import com.garveno.cwjgjava.activity.MainActivity;
import com.garveno.cwjgjava.event.AddCoverEvent;
import com.garveno.cwjgjava.event.BindDeviceEvent;
import com.garveno.cwjgjava.event.CoverBfEvent;
import com.garveno.cwjgjava.event.EditCoverEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1 of the cover jobs: the cover tab of the signed-in main screen. */
public class CoverListTest extends JobBase {
    /**
     * Set by open and shared by the helpers.
     */
    private MainActivity main;
    private ListView list;

    @Test
    public void listPagesRefreshesOpensAndReloads() throws Exception {
        open();
        // The six seeded covers are listed newest first.
        assertEquals(Arrays.asList("JG-0006", "JG-0005", "JG-0004", "JG-0003", "JG-0002", "JG-0001"), rows());
        assertEquals("未布防", cell(3, R.id.FragmentCoverListItem_protect));
        assertEquals("已布防", cell(5, R.id.FragmentCoverListItem_protect));
        // Six more covers make twelve, so the refresh shows a first page of ten, headed by the
        // newest, JG-16.
        for (int i = 1; i <= 6; i++) cover("JG-1" + i);
        pull(main.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows().size() == 10 && rows().get(0).equals("JG-16"));
        list.setSelection(9); // to the end of the list (Robolectric's drags don't scroll a ListView)
        idle();
        // After the selection, a further scroll brings the last rows on screen before the upward
        // pull.
        list.scrollListBy(1000);
        idle();
        // a failed load-more ends its indicator, so the user can pull again
        pullAgain(main.findViewById(R.id.refreshLayout), true, "请求数据失败，请重试");
        // The load-more adds the last two covers, ending with the oldest, JG-0001.
        waitFor(() -> rows().size() == 12);
        assertEquals("JG-0001", rows().get(11));

        list.performItemClick(list.getAdapter().getView(11, null, list), 11, 11);
        // getNextStartedActivity removes the intent it returns, so each check below reads the
        // intent started by the action just before it.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityCoverDetail.class.getName(), detail.getComponent().getClassName());
        // Row 11 is JG-0001, whose key is 1.
        assertEquals(1, detail.getIntExtra("holeId", -1));
        list.getAdapter().getView(11, null, list).findViewById(R.id.FragmentCoverListItem_address).performClick();
        Intent location = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityCoverLocation.class.getName(), location.getComponent().getClassName());
        assertEquals(1, location.getIntExtra("hole_id", -1));
        click(main, R.id.FragmentCover_iv_gomap);
        assertEquals(ActivityCoverMap.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.FragmentCover_add_cover);
        assertEquals("新增", text(next(main, ActivityAddCover.class), R.id.normal_title));

        // Each event is posted after a new cover is stored, so seeing that cover on top shows the
        // event caused a reload.
        Object[] events = {new AddCoverEvent(), new EditCoverEvent(), new BindDeviceEvent(), new CoverBfEvent()};
        for (int i = 0; i < events.length; i++) {
            final String no = "JG-2" + i;
            cover(no);
            EventBus.getDefault().post(events[i]);
            waitFor(() -> rows().get(0).equals(no));
        }
    }

    @Test
    public void filtersSearchAndNoDataRetry() throws Exception {
        open();
        EditText key = main.findViewById(R.id.FragmentCover_ed_key);
        // The keyword is applied through the IME search action, and an empty keyword brings all
        // six covers back.
        key.setText("0004");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows().equals(Arrays.asList("JG-0004")));
        key.setText("");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows().size() == 6);
        // The filters combine: after the area pick, the cover type and condition picks narrow or
        // widen only within 建设路.
        pick(R.id.FragmentCover_ll_area, "建设路", "JG-0006", "JG-0003");
        pick(R.id.FragmentCover_ll_covertype, "球墨铸铁", "JG-0006");
        pick(R.id.FragmentCover_ll_covertype, "全部", "JG-0006", "JG-0003");
        pick(R.id.FragmentCover_ll_condition, "未布防", "JG-0003");
        assertEquals("未布防", text(main, R.id.FragmentCover_tv_condition));
        // With no covers expected, pick waits for the no-data panel instead of for rows.
        pick(R.id.FragmentCover_ll_type, "污水");
        View noData = main.findViewById(R.id.Activity_no_data);
        assertTrue(noData.isShown() && !list.isShown());
        // Giving JG-0003 use 2 makes it match the 污水 filter, so the retry from the panel lists it.
        server.store.covers.get(2).holeUse = 2;
        click(noData);
        waitFor(() -> list.isShown() && rows().equals(Arrays.asList("JG-0003")));
    }

    private void open() throws Exception {
        signIn();
        main = start(MainActivity.class, null);
        list = main.findViewById(R.id.FragmentCover_list);
        waitFor(() -> list.getAdapter().getCount() > 0);
    }

    private void cover(String no) {
        Store.Cover c = new Store.Cover();
        // The new key is one above the largest stored key; getAsInt throws on an empty store, so
        // at least one cover must exist.
        c.holeKey = server.store.covers.stream().mapToInt(x -> x.holeKey).max().getAsInt() + 1;
        c.holeNo = no;
        server.store.covers.add(c);
    }

    /** Opens a filter bar's popup, taps the row with the label and waits for the list to show the covers (none: the no-data panel). */
    private void pick(int bar, String label, String... covers) throws Exception {
        settle();
        click(main, bar);
        // The latest popup window is the one the bar just opened.
        ListView pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_list);
        for (int i = 0; i < pop.getCount(); i++) {
            View row = pop.getAdapter().getView(i, null, pop);
            if (shows(row, label)) {
                // Only the first row with the label is tapped; if none has it, nothing is tapped
                // and the wait below decides.
                pop.performItemClick(row, i, i);
                break;
            }
        }
        List<String> want = Arrays.asList(covers);

        View noData = main.findViewById(R.id.Activity_no_data);
        // An empty expectation waits for the no-data panel; otherwise the list must show exactly
        // these numbers in this order.
        waitFor(() -> want.isEmpty() ? noData.isShown() : list.isShown() && rows().equals(want));
    }

    private List<String> rows() {
        List<String> out = new ArrayList<>();
        // Reads each row's number cell in adapter order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(cell(i, R.id.FragmentCoverListItem_no));
        return out;
    }

    private String cell(int row, int id) {
        // Each call builds a new row view from the adapter, so the cell reflects the adapter's
        // current data.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
