/*
 * Shows a selectable list of condition options, one text row per ModelCondition, using the shared
 * fragmentcover_typelist_item layout. Each row's check mark and text color follow the item's
 * chosen flag, so changing that flag on an item and refreshing the list updates how it looks.
 */
package com.garveno.cwjgjava.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelCondition;

public class AdapterCoverConditionType extends ArrayListAdapter<ModelCondition> {

    public AdapterCoverConditionType(Activity context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // Inflation and child lookup happen once per new row; recycled rows reuse the holder from
        // their tag.
        if (view == null) {
            view = mContext.getLayoutInflater().inflate(
                    R.layout.fragmentcover_typelist_item, null);

            holder = new ViewHolder();
            holder.tv_text = view.findViewById(R.id.tv_text);
            holder.iv_choose = view.findViewById(R.id.tv_choose);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ModelCondition _model = getList().get(position);
        // An empty or null condition clears the text instead of showing a placeholder, so a
        // recycled row keeps none of its old label.
        if (!TextUtils.isEmpty( _model.getCondition())) {
            holder.tv_text.setText(_model.getCondition());
        } else {
            holder.tv_text.setText("");
        }
        // Both branches set visibility and color because a recycled row may have been chosen
        // before: chosen shows the mark with blue text, otherwise the mark is gone and the text
        // uses the default dark color.
        if (_model.isChoosed()) {
            holder.iv_choose.setVisibility(View.VISIBLE);
            holder.tv_text.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            holder.iv_choose.setVisibility(View.GONE);
            holder.tv_text.setTextColor(mContext.getResources().getColor(R.color.textcolor_3c3c3c));
        }
        return view;
    }

    static class ViewHolder {
        TextView tv_text;
        ImageView iv_choose;
    }
}
