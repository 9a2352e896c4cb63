/*
 * Checks editing a cover from its detail screen. The edit form opens filled from the stored cover,
 * with a delete mark on each stored picture. A submit changes only the edited unit and keeps every
 * picture path, and both the detail and the list show the change. A cover without coordinates is
 * refused at the location check.
 */
package com.garveno.cwjgjava;

import android.os.Bundle;
import android.widget.ListView;

import com.garveno.cwjgjava.activity.ActivityAddCover;
import com.garveno.cwjgjava.activity.ActivityCoverDetail;
import com.garveno.cwjgjava.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Store;

import static com.garveno.cwjgjava.CoverAddTest.MARKS;
import static com.garveno.cwjgjava.CoverAddTest.type;
import static org.junit.Assert.assertEquals;

/** Job 4 of the cover jobs: editing a cover from its detail (ActivityAddCover, type "2"), its pictures kept. */
public class CoverEditTest extends JobBase {
    @Test
    public void editFromTheDetailKeepsThePictures() throws Exception {
        // Cover 0, key 1 and number JG-0001, gets the four section pictures, so with its seeded
        // cover picture the form has five.
        Store.Cover c = server.store.covers.get(0);
        c.sectionEastPic = "hole/e.png";
        c.sectionSouthPic = "hole/s.png";
        c.sectionWestPic = "hole/w.png";
        c.sectionNorthPic = "hole/n.png";
        signIn();
        MainActivity main = start(MainActivity.class, null);
        ListView list = main.findViewById(R.id.FragmentCover_list);
        waitFor(() -> list.getAdapter().getCount() == 6);
        // Row 5, the last of six listed newest first, is cover 0.
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        ActivityCoverDetail detail = next(main, ActivityCoverDetail.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "人民路12号"));
        click(detail, R.id.ActivityCoverDetail_CoverEdit);
        ActivityAddCover edit = next(detail, ActivityAddCover.class);
        int[] ids = {R.id.normal_title, R.id.ActivityAddCover_ed_number, R.id.ActivityAddCover_ed_name, R.id.ActivityAddCover_tv_type,
                R.id.ActivityAddCover_tv_cz, R.id.ActivityAddCover_tv_area, R.id.ActivityAddCover_tv_road, R.id.ActivityAddCover_tv_belong,
                R.id.ActivityAddCover_tv_use, R.id.ActivityAddCover_tv_position, R.id.ActivityAddCover_tv_location, R.id.ActivityAddCover_ed_gldw};
        String[] want = {"编辑井盖信息", "JG-0001", "人民路1号井", "污水井", "球墨铸铁", "东城区", "人民路", "水井盖", "雨水", "机动车道", "人民路12号", "市政养护所"};
        for (int i = 0; i < ids.length; i++) assertEquals(want[i], text(edit, ids[i]));
        // Marks show for slot 0 and the four section slots, the ones with stored pictures; slots 1
        // to 4 stay empty.
        for (int i = 0; i < 9; i++) assertEquals(i == 0 || i > 4, edit.findViewById(MARKS[i]).isShown());

        type(edit, R.id.ActivityAddCover_ed_gldw, "城管局");
        click(edit, R.id.ActivityAddCover_tv_submit);
        waitForToast("修改信息成功");
        Store.Cover saved = server.store.covers.get(0);
        // The saved cover keeps its key, number and picture paths with only the unit changed, and
        // the empty work well picture stays empty.
        assertEquals(Arrays.asList(1, "JG-0001", "城管局", "hole/seed1.png", "", "hole/e.png", "hole/s.png", "hole/w.png", "hole/n.png"),
                Arrays.asList(saved.holeKey, saved.holeNo, saved.subordinateUnits, saved.holePic, saved.workWellPic,
                        saved.sectionEastPic, saved.sectionSouthPic, saved.sectionWestPic, saved.sectionNorthPic));
        // Both the open detail and the list row show the new unit after the save.
        waitFor(() -> shows(detail.findViewById(R.id.ActivityCoverDetail_cover_unit), "城管局")
                && shows(list.getAdapter().getView(5, null, list), "城管局"));
    }

    @Test
    public void aCoverWithoutAPositionOpensAndAsksForAPlace() throws Exception {
        // Emptying both coordinates of cover 0 makes its edit form fail the location check.
        server.store.covers.get(0).lat = "";
        server.store.covers.get(0).lng = "";
        signIn();
        Bundle b = new Bundle();
        b.putInt("holeId", 1);
        ActivityCoverDetail detail = start(ActivityCoverDetail.class, b);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "人民路12号"));
        click(detail, R.id.ActivityCoverDetail_CoverEdit);
        ActivityAddCover edit = next(detail, ActivityAddCover.class);
        click(edit, R.id.ActivityAddCover_tv_submit);
        waitForToast("定位信息错误，请重试");
    }
}
