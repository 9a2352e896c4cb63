/*
 * Feeds a pick list with the roads of one area. Each row is a recycled or newly inflated
 * pick_list_item TextView set to the section name.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelAreaRoad;

/**
 * Pick list of roads of an area; each row shows sectionName.
 */
public class AdapterCoverRoad extends ArrayListAdapter<ModelAreaRoad.RowsBean> {

    public AdapterCoverRoad(Activity context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their view and only get new text, so pick_list_item's root must
        // remain a TextView or the cast fails.
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(R.layout.pick_list_item, parent, false);
        }
        ((TextView) convertView).setText(getList().get(position).getSectionName());
        return convertView;
    }
}
