/*
 * Exercises adding a cover on the add screen against the stub backend. places stubs a location fix
 * and geocoder results, choose and pick work the popup pick lists, and photo fills a picture slot
 * and waits for its upload. confirm hands the place chooser's result back to the add screen. The
 * tests cover a full submit with nine photos, the order of the submit checks with the place
 * chooser and a taken number, and which row the place chooser returns. The helpers are static so
 * the road and edit tests reuse them.
 */
package com.garveno.cwjgjava;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.garveno.cwjgjava.activity.ActivityAddCover;
import com.garveno.cwjgjava.activity.ActivityChoosePlace;
import com.garveno.cwjgjava.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2 of the cover jobs: adding a cover (ActivityAddCover, type "1") with the place chooser and the camera. */
public class CoverAddTest extends JobBase {
    /**
     * The nine picture views; indexes 5 to 8 are the east, south, west and north section pictures,
     * and MARKS holds each slot's delete mark at the same index.
     */
    static final int[] SLOTS = {R.id.ActivityAddCover_iv_coverpic, R.id.ActivityAddCover_iv_gjtpic, R.id.ActivityAddCover_iv_mppic,
            R.id.ActivityAddCover_iv_qjpic, R.id.ActivityAddCover_iv_sbpic, R.id.ActivityAddCover_iv_sectionEastPic,
            R.id.ActivityAddCover_iv_sectionSouthPic, R.id.ActivityAddCover_iv_sectionWestPic, R.id.ActivityAddCover_iv_sectionNorthPic};
    /**
     * A mark shows once its slot has a picture and hides when tapped.
     */
    static final int[] MARKS = {R.id.ActivityAddCover_iv_coverpic_delete, R.id.ActivityAddCover_iv_gjtpic_delete, R.id.ActivityAddCover_iv_mppic_delete,
            R.id.ActivityAddCover_iv_qjpic_delete, R.id.ActivityAddCover_iv_sbpic_delete, R.id.ActivityAddCover_iv_sectionEastPic_delete,
            R.id.ActivityAddCover_iv_sectionSouthPic_delete, R.id.ActivityAddCover_iv_sectionWestPic_delete, R.id.ActivityAddCover_iv_sectionNorthPic_delete};

    @Test
    public void addCoverFromTheListWithNinePhotos() throws Exception {
        signIn();
        // The first geocoder address for this fix fills the location field as soon as the add
        // screen opens.
        places(39.9151, 116.4041);
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.FragmentCover_add_cover);
        ActivityAddCover add = next(main, ActivityAddCover.class);
        waitFor(() -> text(add, R.id.ActivityAddCover_tv_location).equals("北京市东城区人民路15号"));
        type(add, R.id.ActivityAddCover_ed_name, "人民路3号井");
        type(add, R.id.ActivityAddCover_ed_number, "JG-0100");
        choose(add, R.id.ActivityAddCover_tv_type, "污水井");
        choose(add, R.id.ActivityAddCover_tv_cz, "球墨铸铁");
        choose(add, R.id.ActivityAddCover_tv_area, "东城区");
        choose(add, R.id.ActivityAddCover_tv_road, "人民路");
        choose(add, R.id.ActivityAddCover_tv_belong, "水井盖");
        choose(add, R.id.ActivityAddCover_tv_use, "雨水");
        choose(add, R.id.ActivityAddCover_tv_position, "机动车道");
        type(add, R.id.ActivityAddCover_ed_gldw, "市政养护所");
        // Every slot gets a photo, each upload confirmed by its toast before the next starts.
        for (int i = 0; i < 9; i++) {
            photo(add, SLOTS[i]);
            assertTrue(add.findViewById(MARKS[i]).isShown());
        }
        // Tapping the marks of the four section slots removes those pictures, so only five are
        // sent.
        for (int i = 5; i < 9; i++) {
            click(add, MARKS[i]);
            assertFalse(add.findViewById(MARKS[i]).isShown());
        }
        click(add, R.id.ActivityAddCover_tv_submit);
        waitForToast("新增成功");
        assertTrue(add.isFinishing());
        boolean progress = false; // the submit's dialog showed while the request ran, and is closed
        // Every dialog shown so far is checked, so the assertion holds whichever one was the
        // latest.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.dialog_progress_text);
            progress |= t != null && t.getText().toString().equals("信息提交中···") && !d.isShowing();
        }
        assertTrue(progress);
        // Six covers are seeded, so the new one sits at index 6.
        Store.Cover c = server.store.covers.get(6);
        assertEquals(Arrays.asList("JG-0100", "1", "1", 1, 1, "北京市东城区人民路15号", "39.9151"),
                Arrays.asList(c.holeNo, c.holeType, c.holeCoverType, c.areaId, c.sectionId, c.addr, c.lat));
        // Only the first five pictures reach the server's files; the four removed section pictures
        // do not.
        for (int i = 0; i < 9; i++) assertEquals(i < 5, server.store.files.containsKey(c.pics()[i]));
        ListView list = main.findViewById(R.id.FragmentCover_list);
        // The main list reloads to seven covers with the new one on top.
        waitFor(() -> list.getAdapter().getCount() == 7 && shows(list.getAdapter().getView(0, null, list), "JG-0100"));
    }

    /** The checks' messages in order, with the place chooser, a stale road after another area and a taken number. */
    @Test
    public void checksInOrderPlaceChooserAndTakenNumber() throws Exception {
        signIn();
        ActivityAddCover add = startAdd();
        // Each refused call submits with the fields filled so far and waits for the first failing
        // check's message, so the steps below follow the order of the checks.
        refused(add, "井盖名称不能为空");
        type(add, R.id.ActivityAddCover_ed_name, "和平路3号井");
        refused(add, "井编号不能为空");
        type(add, R.id.ActivityAddCover_ed_number, "JG-0001");
        refused(add, "井类型不能为空");
        choose(add, R.id.ActivityAddCover_tv_type, "雨水井");
        refused(add, "井盖材质不能为空");
        choose(add, R.id.ActivityAddCover_tv_cz, "混凝土");
        refused(add, "所属区域不能为空");
        choose(add, R.id.ActivityAddCover_tv_area, "东城区");
        refused(add, "所属路段不能为空");
        choose(add, R.id.ActivityAddCover_tv_road, "人民路");
        // Choosing another area empties the road already picked, so the road check fails again.
        choose(add, R.id.ActivityAddCover_tv_area, "西城区");
        assertEquals("", text(add, R.id.ActivityAddCover_tv_road));
        refused(add, "所属路段不能为空");
        choose(add, R.id.ActivityAddCover_tv_road, "和平路");
        refused(add, "井归属不能为空");
        choose(add, R.id.ActivityAddCover_tv_belong, "消防井");
        refused(add, "井用途不能为空");
        choose(add, R.id.ActivityAddCover_tv_use, "燃气");
        refused(add, "井位置不能为空");
        choose(add, R.id.ActivityAddCover_tv_position, "人行道");
        refused(add, "安装位置不能为空");

        // the place chooser: the map centred on the fix, its address and the places near it
        places(0.5, 116.4);
        // With a fix away from both addresses, the chooser still lists three rows, the first
        // marked [位置], and 确定 returns the first geocoder address.
        ActivityChoosePlace choose = place(add);
        ListView rows = choose.findViewById(R.id.place_list);
        waitFor(() -> rows.getCount() == 3);
        assertTrue(shows(rows.getAdapter().getView(0, null, rows), "[位置]"));
        confirm(add, choose);
        assertEquals("北京市东城区人民路15号", text(add, R.id.ActivityAddCover_tv_location));
        refused(add, "管理单位不能为空");
        type(add, R.id.ActivityAddCover_ed_gldw, "市政养护所");
        refused(add, "定位信息错误，请重试");

        // a keyword search replaces the rows; a picked row is what 确定 returns
        ActivityChoosePlace again = place(add);
        ListView found = again.findViewById(R.id.place_list);
        waitFor(() -> found.getCount() == 3);
        ((EditText) again.findViewById(R.id.ChoosePlaceActivity_key)).setText("建设路");
        // The keyword 建设路 leaves two rows, and tapping row 1 selects the 建设路9号 address that 确定
        // then returns.
        waitFor(() -> found.getCount() == 2);
        found.performItemClick(found.getAdapter().getView(1, null, found), 1, 1);
        confirm(add, again);
        assertEquals("北京市东城区建设路9号", text(add, R.id.ActivityAddCover_tv_location));

        // JG-0001 belongs to a seeded cover, so the server refuses the number as taken.
        refused(add, "当前编号已存在");
        type(add, R.id.ActivityAddCover_ed_number, "JG-0101");
        click(add, R.id.ActivityAddCover_tv_submit);
        waitForToast("新增成功");
        // The stored cover carries the ids of the chosen options and the coordinates of the picked
        // address.
        Store.Cover c = server.store.covers.get(6);
        assertEquals(Arrays.asList("JG-0101", 2, 3, "2", 4, "3", "北京市东城区建设路9号", "39.9135", "116.4105"),
                Arrays.asList(c.holeNo, c.areaId, c.sectionId, c.holeBelong, c.holeUse, c.holePosition, c.addr, c.lat, c.lng));
    }

    /** 确定 before any row keeps the chooser open; rows replaced by a search are chosen from their first again. */
    @Test
    public void placeChooserReturnsOnlyARowItShows() throws Exception {
        signIn();
        ActivityAddCover add = startAdd();
        ActivityChoosePlace none = place(add);
        // Without a location fix the chooser has no rows, and 确定 leaves it open.
        assertEquals(0, ((ListView) none.findViewById(R.id.place_list)).getCount());
        none.findViewById(R.id.ActivityChoosePlace_sure).performClick();
        assertFalse(none.isFinishing());

        places(0.5, 116.4);
        ActivityChoosePlace choose = place(add);
        ListView rows = choose.findViewById(R.id.place_list);
        waitFor(() -> rows.getCount() == 3);
        // Row 2 is picked before the search, yet once the search has replaced the rows, 确定 returns
        // the first address again.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        ((EditText) choose.findViewById(R.id.ChoosePlaceActivity_key)).setText("建设路");
        waitFor(() -> rows.getCount() == 2);
        confirm(add, choose);
        assertEquals("北京市东城区人民路15号", text(add, R.id.ActivityAddCover_tv_location));
    }

    /**
     * Type "1" opens the add screen in add mode, with empty fields.
     */
    static ActivityAddCover startAdd() {
        Bundle b = new Bundle();
        b.putString("type", "1");
        return start(ActivityAddCover.class, b);
    }

    /** The host's location fix and the places its geocoder knows (city 北京市). */
    static void places(double lat, double lng) {
        // Granting fine location and setting a last known GPS fix lets the app read a position.
        // The geocoder returned by SDKInitializer.getGeocoder is given these two addresses as its
        // answer.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        shadowOf(SDKInitializer.getGeocoder(app)).setFromLocation(Arrays.asList(
                address("北京市东城区人民路15号", 39.9151, 116.4041), address("北京市东城区建设路9号", 39.9135, 116.4105)));
    }

    private static Address address(String line, double lat, double lng) {
        // Each address carries one line, the city and its coordinates; the line is what the
        // location field shows.
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, line);
        a.setLocality("北京市");
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    private static ActivityChoosePlace place(ActivityAddCover add) {
        // Tapping the address row starts the place chooser, which is returned once started.
        click(add, R.id.ll_address);
        return next(add, ActivityChoosePlace.class);
    }

    private static void confirm(ActivityAddCover add, ActivityChoosePlace choose) {
        choose.findViewById(R.id.ActivityChoosePlace_sure).performClick();
        assertTrue(choose.isFinishing());
        // The chooser's result intent is handed to the add screen by hand with RESULT_OK, then
        // pending work runs so the location field updates.
        shadowOf(add).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        idle();
    }

    private static void refused(ActivityAddCover add, String message) throws Exception {
        // Submits and waits for the toast with this message.
        click(add, R.id.ActivityAddCover_tv_submit);
        waitForToast(message);
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Opens the pick list behind the field and taps the row with the label once the list holds it. */
    static void choose(Activity a, int field, String label) throws Exception {
        settle();
        // Clicking the field opens its pick list.
        click(a, field);
        pick(a, field, label);
    }

    /** Taps the row with the label in the pick list that is showing, once the list holds it; the field shows the label. */
    static void pick(Activity a, int field, String label) throws Exception {
        // One-element arrays carry the matching row and its position out of the lambda, whose
        // captured locals must be effectively final.
        final View[] row = new View[1];
        final int[] at = new int[1];
        waitFor(() -> {
            android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // A missing or closed popup counts as no list yet, so waitFor keeps polling.
            ListView l = pop == null || !pop.isShowing() ? null : pop.getContentView().findViewById(R.id.pop_list);
            for (int i = 0; l != null && i < l.getCount(); i++) {
                // Rows are built fresh from the adapter, so a row off screen can still be matched.
                row[0] = l.getAdapter().getView(i, null, l);
                at[0] = i;
                if (shows(row[0], label)) return true;
            }
            return false;
        });
        // The click goes through the latest popup's list, the one the matching row was found in.
        ListView l = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_list);
        l.performItemClick(row[0], at[0], at[0]);
        idle();
        // The field shows the tapped label once pending work has run.
        assertEquals(label, text(a, field));
    }

    /** Takes a photo into the slot, then the upload's answer arrives. */
    static void photo(Activity a, int slot) throws Exception {
        // Counting toasts before the photo lets the wait notice the upload's toast even when its
        // text equals an earlier one.
        int toasts = ShadowToast.shownToastCount();
        photo(a, a.findViewById(slot));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
    }
}
