/*
 * Renders a selectable list of use names: a chosen bean shows the check icon and blue text, while
 * an unchosen one hides the icon and uses the default text colour. Row views are recycled through
 * a ViewHolder kept in the view tag.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelCoverUse;

public class AdapterCoverListType extends ArrayListAdapter<ModelCoverUse.DataBean> {

    public AdapterCoverListType(Activity context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = mContext.getLayoutInflater().inflate(R.layout.fragmentcover_typelist_item, null);
            holder = new ViewHolder();
            holder.tv_text = view.findViewById(R.id.tv_text);
            holder.iv_choose = view.findViewById(R.id.tv_choose);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ModelCoverUse.DataBean bean = getList().get(position);
        if (!TextUtils.isEmpty(bean.getUseName())) {
            holder.tv_text.setText(bean.getUseName());
        }
        // Both branches set visibility and colour, so a recycled row never keeps the selection
        // look of the row it showed before.
        if(bean.isChoosed()){
            holder.iv_choose.setVisibility(View.VISIBLE);
            holder.tv_text.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else{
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
