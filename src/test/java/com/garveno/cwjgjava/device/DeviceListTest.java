/*
 * Tests the device tab of the signed-in main screen against devices kept in the test server's
 * store: paging and refresh, the type, status, uninstalled and keyword filters, and how scanned
 * codes become search keys. Every test calls openTab first, which sets main, root and list; the
 * other helpers read those fields. rows(n) is the usual sync point after any action that reloads
 * the list.
 */
package com.garveno.cwjgjava.device;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garveno.cwjgjava.JobBase;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.ActivityDeviceDetail;
import com.garveno.cwjgjava.activity.MainActivity;
import com.garveno.cwjgjava.bean.ModelDeviceList;
import com.garveno.cwjgjava.fragment.FragmentDevice;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11 job 1: the device tab of the signed-in main screen. */
public class DeviceListTest extends JobBase {
    /**
     * These three are null until openTab runs, so the helpers below fail with a
     * NullPointerException if they are called before it.
     */
    private MainActivity main;
    private View root;
    private ListView list;

    /**
     * Clicks the device button, then takes the view of the FragmentDevice among the fragments that
     * are attached; if none is found, root stays null and the findViewById after the loop throws.
     */
    private void openTab() throws Exception {
        signIn();
        main = start(MainActivity.class, null);
        main.findViewById(R.id.ActivityMain_device).performClick();
        idle();
        // If more than one FragmentDevice is attached, the last one in the list wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FragmentDevice) root = f.getView();
        list = root.findViewById(R.id.FragmentDevice_list);
    }

    private void rows(int n) throws Exception {
        // Both parts must hold, so a list that holds the right count but is still hidden behind
        // the no-data view does not count as loaded.
        waitFor(() -> list.getAdapter().getCount() == n && list.getVisibility() == View.VISIBLE);
    }

    private String devNo(int i) {
        // Casts the adapter item, so this throws ClassCastException if the adapter holds any other
        // type.
        return ((ModelDeviceList.RowsBean) list.getAdapter().getItem(i)).getDevNo();
    }

    /**
     * Opens the type popup, taps the entry at position and checks that the tap closes it; position
     * is also used as a child index, so it must be on screen in the popup list.
     */
    private void pickType(int position) throws Exception {
        settle();
        root.findViewById(R.id.FragmentDevice_ll_type).performClick();
        // Takes the latest popup window of the application, so the click above must show it before
        // this call.
        PopupWindow pop = shadowOf(main.getApplication()).getLatestPopupWindow();
        ListView types = pop.getContentView().findViewById(R.id.pop_list);
        types.performItemClick(types.getChildAt(position), position, position);
        assertTrue(!pop.isShowing());
    }

    @Test
    public void deviceTabPagesRefreshesAndOpensDetail() throws Exception {
        // Adds six devices, keys 7 to 12, numbered "87000000000" plus the key's last digit: key 7
        // gives 870000000007, key 10 gives 870000000000 and key 12 gives 870000000002.
        for (int k = 7; k <= 12; k++) {
            Store.Device d = new Store.Device();
            d.devKey = k;
            d.devNo = "87000000000" + (k % 10);
            d.devType = "2";
            server.store.devices.add(d);
        }
        openTab();
        // Only 10 rows appear at first; the other two come with the next page.
        rows(10);
        // 绑定了井盖的设备显示井盖编号和地址，未绑定的（第5台）不显示
        View bound = list.getAdapter().getView(0, null, list), free = list.getAdapter().getView(4, null, list);
        assertTrue(shows(bound, "JG-0001") && shows(bound, "人民路12号"));
        assertEquals(View.GONE, free.findViewById(R.id.FragmentDeviceListItem_ll_coverno).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.FragmentDeviceListItem_ll_address).getVisibility());

        // ListView 在 Robolectric 里不随拖动滚动：先选中末行滚到底，再上拉加载下一页
        list.setSelection(9);
        idle();
        pull(root.findViewById(R.id.refreshLayout), true);
        // 12 rows after loading more, and the last row is the device with key 12, number
        // 870000000002.
        rows(12);
        assertEquals("870000000002", devNo(11));
        // The status change is made only in the store, so row 0 shows "异常" only after the list is
        // fetched again.
        server.store.devices.get(0).devStatus = "1";
        list.setSelection(0);
        idle();
        // 刷新失败后指示器收起，可以再次下拉
        pullAgain(root.findViewById(R.id.refreshLayout), false, "数据请求失败");
        rows(10);
        assertTrue(shows(list.getAdapter().getView(0, null, list), "异常"));

        // Row 1 opens the detail of the device with key 2, numbered 860000000002, and the key is
        // passed as the "devkey" extra.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ActivityDeviceDetail detail = next(main, ActivityDeviceDetail.class);
        assertEquals(2, detail.getIntent().getIntExtra("devkey", -1));
        waitFor(() -> text(detail, R.id.ActivityDeviceDetail_tv_devno).equals("860000000002"));
    }

    @Test
    public void typeStatusAndNumberFilters() throws Exception {
        // Six devices are listed at first.
        openTab();
        rows(6);
        // Type entry 2 is "液位监测仪" and leaves 2 of the 6 rows.
        pickType(2);
        TextView type = root.findViewById(R.id.FragmentDevice_tv_type);
        assertEquals("液位监测仪", type.getText().toString());
        rows(2);
        assertEquals("860000000006", devNo(1));
        // 类型与状态同时生效：液位监测仪中没有异常设备
        root.findViewById(R.id.FragmentDevice_tv_alarm).performClick();
        waitFor(() -> root.findViewById(R.id.Activity_no_data).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.FragmentDevice_tv_normal).performClick();
        rows(2);
        // “全部”清除类型和状态
        pickType(0);
        rows(6);
        // With the type cleared, the alarm status alone leaves one device, 860000000003.
        root.findViewById(R.id.FragmentDevice_tv_alarm).performClick();
        rows(1);
        assertEquals("860000000003", devNo(0));
        // 未安装只列不在井盖上的设备；绑定后的设备离开该列表
        root.findViewById(R.id.FragmentDevice_tv_uninstall).performClick();
        rows(2);
        assertEquals("860000000005", devNo(0));
        assertEquals("860000000006", devNo(1));
        // The fifth stored device is given a hole, so clicking uninstalled again fetches anew and
        // drops 860000000005.
        server.store.devices.get(4).holeId = 4;
        root.findViewById(R.id.FragmentDevice_tv_uninstall).performClick();
        rows(1);
        assertEquals("860000000006", devNo(0));
        pickType(0);
        rows(6);
        EditText key = root.findViewById(R.id.FragmentCover_ed_key);
        // The spaces around the number do not stop the search from finding 860000000004.
        key.setText(" 860000000004 ");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rows(1);
        assertEquals("860000000004", devNo(0));
    }

    /**
     * Taps the scan icon, builds the CaptureActivity from the intent that was started, types code
     * into the second child of its content box and taps the third child, then checks the key field
     * and the one row found. It relies on that child order in the capture layout.
     */
    private void scan(String code, String searched, String found) throws Exception {
        root.findViewById(R.id.FragmentCover_iv_sao).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        ViewGroup box = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) box.getChildAt(1)).setText(code);
        box.getChildAt(2).performClick();
        // Robolectric does not pass results between activities by itself, so the capture's result
        // code and intent are handed to main by hand.
        shadowOf(main).receiveResult(intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals(searched, ((EditText) root.findViewById(R.id.FragmentCover_ed_key)).getText().toString());
        waitFor(() -> list.getAdapter().getCount() == 1 && devNo(0).equals(found));
    }

    @Test
    public void scannedCodesAreNormalisedBeforeSearch() throws Exception {
        openTab();
        rows(6);
        // Three inputs and what they become: "ICCID:" plus 20 digits is searched as 000000000003,
        // a quoted number after "+CCID," as the bare number, and the 9-digit 000000005 as the
        // 10-digit 0000000005.
        scan("ICCID:89860000000000000003", "000000000003", "860000000003");
        scan("+CCID,\"860000000002\"", "860000000002", "860000000002");
        scan("000000005", "0000000005", "860000000005");
    }
}
