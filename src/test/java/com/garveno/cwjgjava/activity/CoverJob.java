package com.garveno.cwjgjava.activity;

import android.view.View;
import android.widget.ListView;

import com.garveno.cwjgjava.JobBase;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelCoverList;

/** Helpers of the cover detail, location, photo and inspection job tests. */
abstract class CoverJob extends JobBase {
    MainActivity main;

    /** The row of the cover with the key in the cover tab of the signed-in main screen. */
    View coverRow(int holeKey) throws Exception {
        signIn();
        main = start(MainActivity.class, null);
        click(main, R.id.ActivityMain_cover);
        final ListView list = main.findViewById(R.id.FragmentCover_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; ; i++) {
            if (((ModelCoverList.RowsBean) list.getAdapter().getItem(i)).getHoleKey() == holeKey) {
                View row = list.getAdapter().getView(i, null, list);
                list.performItemClick(row, i, i);
                return row;
            }
        }
    }

    /** Opens the detail of the cover as the user does: the cover tab, then a click on its row. */
    ActivityCoverDetail openDetail(int holeKey) throws Exception {
        coverRow(holeKey);
        final ActivityCoverDetail detail = next(main, ActivityCoverDetail.class);
        waitFor(() -> text(detail, R.id.ActivityCoverDetail_cover_no).length() > 0);
        return detail;
    }

    /** Pulls the refresh layout up from its bottom edge (dy < 0: load more) with real touch events. */
    static void pullUp(View layout, ListView list) {
        list.setSelection(list.getCount() - 1);
        idle();
        pull(layout, true);
    }
}
