/*
 * Builds each row of an alarm list from one alarm row bean taken by position from the inherited
 * list. getView inflates the row layout only when no recycled view is passed in. It caches the
 * row's child views in a ViewHolder stored as the view's tag. On every call it rewrites all
 * fields, so a reused row shows nothing from its previous item. Empty text fields fall back to a
 * fixed placeholder string, and the deal flag picks the header background and whether the deal
 * icon shows.
 */
package com.garveno.cwjgjava.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelAlarm;

/**
 * Items are ModelAlarm.RowsBean objects held by the ArrayListAdapter base, whose mContext is the
 * Activity used for its layout inflater.
 */
public class AdapterALarmList extends ArrayListAdapter<ModelAlarm.RowsBean> {


    public AdapterALarmList(Activity context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // A null view means there is no row to reuse, so the layout is inflated and its children
        // are looked up once; later calls read the holder from the tag and skip findViewById.
        if (view == null) {
            view = mContext.getLayoutInflater().inflate(
                    R.layout.fragment_alarmlist_item, null);

            holder = new ViewHolder();
            holder.tv_coverno = view.findViewById(R.id.FragmentAlarmListItem_coverno);
            holder.tv_devno = view.findViewById(R.id.FragmentAlarmListItem_devno);
            holder.tv_unit = view.findViewById(R.id.FragmentAlarmListItem_unit);
            holder.tv_addr = view.findViewById(R.id.FragmentAlarmListItem_addr);
            holder.tv_resion = view.findViewById(R.id.FragmentAlarmListItem_resion);
            holder.tv_time = view.findViewById(R.id.FragmentAlarmListItem_time);
            holder.iv_type = view.findViewById(R.id.FragmentAlarmListItem_dealtype);
            holder.rl_top = view.findViewById(R.id.FragmentAlarmListItem_top);

            view.setTag(holder);
        } else {
            // Every row this adapter creates gets a holder tag, so a recycled row always carries
            // one.
            holder = (ViewHolder) view.getTag();
        }
        // position indexes the base list directly, so it must lie within the list's bounds.
        ModelAlarm.RowsBean _model = getList().get(position);
        // Each text field is set on both branches, so an empty or null value shows the placeholder
        // instead of the recycled row's old text.
        if (!TextUtils.isEmpty(_model.getHoleNo())) {
            holder.tv_coverno.setText(_model.getHoleNo());
        } else {
            holder.tv_coverno.setText("暂无");
        }
        if (!TextUtils.isEmpty(_model.getSid())) {
            holder.tv_devno.setText(_model.getSid());
        } else {
            holder.tv_devno.setText("暂无");
        }
        if (!TextUtils.isEmpty(_model.getAddr())) {
            holder.tv_addr.setText(_model.getAddr());
        } else {
            holder.tv_addr.setText("暂无");
        }

        if (!TextUtils.isEmpty(_model.getSubordinateUnits())) {
            holder.tv_unit.setText(_model.getSubordinateUnits());
        } else {
            holder.tv_unit.setText("暂无");
        }

        if (!TextUtils.isEmpty(_model.getAlarmTypeName())) {
            holder.tv_resion.setText(_model.getAlarmTypeName());
        } else {
            holder.tv_resion.setText("暂无");
        }

        if (!TextUtils.isEmpty(_model.getAlarmNewTime())) {
            holder.tv_time.setText(_model.getAlarmNewTime());
        } else {
            holder.tv_time.setText("暂无");
        }
        // getIsDeal() is compared with 0 as a number: 0 gives the dealing background and a visible
        // deal icon, while any other value, e.g. 1, gives the dealed background and hides the
        // icon.
        if (!TextUtils.isEmpty("" + _model.getIsDeal())) {
            if (_model.getIsDeal() == 0) {
                holder.rl_top.setBackgroundResource(R.mipmap.dealing);
                holder.iv_type.setVisibility(View.VISIBLE);
            } else {
                holder.rl_top.setBackgroundResource(R.mipmap.dealed);
                holder.iv_type.setVisibility(View.GONE);
            }
        } else {
            holder.rl_top.setBackgroundResource(R.mipmap.dealing);
            holder.iv_type.setVisibility(View.VISIBLE);
        }


        return view;
    }

    /**
     * Keeps the row's child views so each inflated row is searched once; rl_top is the header
     * whose background shows the deal state.
     */
    static class ViewHolder {
        TextView tv_coverno, tv_devno, tv_unit, tv_addr, tv_resion, tv_time;
        ImageView iv_type;
        LinearLayout rl_top;

    }

}
