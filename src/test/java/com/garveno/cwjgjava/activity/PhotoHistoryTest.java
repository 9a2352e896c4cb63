/*
 * Stores eleven pictures for cover 1 under one type, operator and time, then opens the cover's
 * photo history from its detail. It checks that the list pages ten rows at a time, that a failed
 * load-more can be pulled again, and that the viewer opens on the tapped picture.
 */
package com.garveno.cwjgjava.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.garveno.cwjgjava.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: the cover's photo history, opened from its detail. */
public class PhotoHistoryTest extends CoverJob {

    @Test
    public void historyShowsTheStoredPicturesInPages() throws Exception {
        // Each picture is a row. The eleven new ones plus the one picture the store already holds
        // make twelve rows: a first page of ten, then two more.
        server.store.addPhotos(1, "opPic", "巡查照片", "hole/1.png,hole/2.png,hole/3.png,hole/4.png,hole/5.png,hole/6.png,"
                + "hole/7.png,hole/8.png,hole/9.png,hole/10.png,hole/11.png", "李四", "2024-06-01 10:00:00");
        ActivityCoverDetail d = openDetail(1);
        click(d, R.id.ActivityCoverDetail_piczs);
        ActivityCoverHisPic a = next(d, ActivityCoverHisPic.class);
        final ListView list = a.findViewById(R.id.ActivityCoverHisPic_list);
        // The first page holds ten rows, and row 0 is one of the new pictures with their type,
        // time and operator.
        waitFor(() -> list.getCount() == 10);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(shows(row, "巡查照片") && shows(row, "2024-06-01 10:00:00") && shows(row, "李四"));
        // a failed load-more closes its footer, so the next pull asks again
        list.setSelection(9);
        idle();
        // true pulls up for more, as pullUp does. The text is the failure toast the first pull
        // must show before the pull that loads.
        pullAgain(a.findViewById(R.id.ActivityCoverHisPic_refreshLayout), true, "请求数据失败，请重试");
        waitFor(() -> list.getCount() == 12);
        row = list.getAdapter().getView(11, null, list);
        // Row 11 is the older stored picture, listed after the new ones.
        assertTrue(shows(row, "井盖照片") && shows(row, "2024-05-01 09:00:00") && shows(row, "张三"));

        // 点第 12 行的照片：查看器打开在这张上，左右滑可到已加载各行的照片
        list.getAdapter().getView(11, null, list).findViewById(R.id.item_cover_hispic_pic).performClick();
        ActivityBigPic v = next(a, ActivityBigPic.class);
        ViewPager pager = (ViewPager) ((ViewGroup) v.findViewById(R.id.ActivityBigPic_banner)).getChildAt(0);
        // The viewer has one page per loaded row, 12 in all, and opens at index 11, the tapped
        // row.
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals(11, pager.getCurrentItem());
    }
}
