/*
 * Shows road sections from ModelRoad.DataBean items, each with its name and a choice marker, using
 * ArrayListAdapter's list. Rows are recycled through a ViewHolder kept in the view tag. Each bind
 * redraws both text and marker from the item's isChoosed() flag, so the choice itself lives in the
 * data items and this adapter only draws it.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelRoad;

public class AdapterRoad extends ArrayListAdapter<ModelRoad.DataBean> {

    public AdapterRoad(Activity context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(R.layout.fragmentcover_typelist_item, null);
            holder = new ViewHolder();
            holder.tv_text = convertView.findViewById(R.id.tv_text);
            holder.iv_choose = convertView.findViewById(R.id.tv_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ModelRoad.DataBean temp = getList().get(position);
        // An empty name is set to "" so a recycled row doesn't keep the previous section's name.
        if (!TextUtils.isEmpty(temp.getSectionName())) {
            holder.tv_text.setText(temp.getSectionName());
        } else {
            holder.tv_text.setText("");
        }

        // A chosen item shows the marker and blue text. Others hide the marker and reset the
        // colour, which a reused row needs.
        if (temp.isChoosed()) {
            holder.iv_choose.setVisibility(View.VISIBLE);
            holder.tv_text.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            holder.iv_choose.setVisibility(View.GONE);
            holder.tv_text.setTextColor(mContext.getResources().getColor(R.color.textcolor_3c3c3c));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_text;
        ImageView iv_choose;
    }

}
