/*
 * Feeds a pick list with hole uses. Each row is a recycled or newly inflated pick_list_item
 * TextView set to that use's name.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelCoverUse;

/**
 * Pick list of hole uses; each row shows useName.
 */
public class AdapterCoverUse extends ArrayListAdapter<ModelCoverUse.DataBean> {

    public AdapterCoverUse(Activity context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows only get new text, so the inflated root must stay a TextView or the cast
        // below fails.
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(R.layout.pick_list_item, parent, false);
        }
        ((TextView) convertView).setText(getList().get(position).getUseName());
        return convertView;
    }
}
