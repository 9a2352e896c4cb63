/*
 * Feeds a pick list with areas. Each row reuses or inflates pick_list_item, casts its root to
 * TextView and sets it to the area name at that position.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelArea;

/**
 * Pick list of areas; each row shows areaName.
 */
public class AdapterCoverArea extends ArrayListAdapter<ModelArea.DataBean> {

    public AdapterCoverArea(Activity context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are and only their text is rewritten, so the layout
        // root must stay a TextView or the cast fails.
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(R.layout.pick_list_item, parent, false);
        }
        ((TextView) convertView).setText(getList().get(position).getAreaName());
        return convertView;
    }
}
