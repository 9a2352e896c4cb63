/*
 * Fills each row of an alarm record list from one record row bean, reusing recycled rows through a
 * ViewHolder kept in the view's tag. Each call sets the time, a deal status label colored by the
 * deal flag, the alarm type name, and a data line made of the value followed by its unit.
 */
package com.garveno.cwjgjava.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelAlarmRecord;

public class AdapterAlarmRecord extends ArrayListAdapter<ModelAlarmRecord.RowsBean> {

    public AdapterAlarmRecord(Activity context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // Children are looked up only when a row is inflated; recycled rows reuse the holder from
        // their tag.
        if (view == null) {
            view = mContext.getLayoutInflater().inflate(
                    R.layout.activity_alarmrecord_item, null);

            holder = new ViewHolder();
            holder.tv_time = view.findViewById(R.id.alarmrecord_time);
            holder.tv_dealtype = view.findViewById(R.id.alarmrecord_dealtype);
            holder.tv_alarmtype = view.findViewById(R.id.alarmrecord_alarmtype);
            holder.tv_datatype = view.findViewById(R.id.alarmrecord_datatype);
            holder.tv_data = view.findViewById(R.id.alarmrecord_data);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ModelAlarmRecord.RowsBean _model = getList().get(position);

        if (!TextUtils.isEmpty(_model.getAlarmNewTime())) {
            holder.tv_time.setText(_model.getAlarmNewTime());
        } else {
            holder.tv_time.setText("暂无 ");
        }
        // Only a deal flag of exactly 1 counts as handled, with a blue label; any other value,
        // such as 0, shows the pending label in red. Text and color are set together so a reused
        // row never mixes the two states.
        if (_model.getIsDeal() == 1) {
            holder.tv_dealtype.setText("已处理");
            holder.tv_dealtype.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            holder.tv_dealtype.setText("待处理");
            holder.tv_dealtype.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        if (!TextUtils.isEmpty(_model.getAlarmTypeName())) {
            holder.tv_alarmtype.setText(_model.getAlarmTypeName());
        } else {
            holder.tv_alarmtype.setText("暂无");
        }
        // Value and unit are joined with no separator and neither is checked for empty; with
        // string values "12" and "cm" the row shows "12cm".
        holder.tv_data.setText(_model.getAlarmData()+_model.getAlarmDataUnit());

        return view;
    }

    /**
     * Caches the row's text views so each inflated row is searched once.
     */
    static class ViewHolder {
        TextView  tv_time ,tv_dealtype,  tv_alarmtype,tv_datatype,tv_data;

    }
}
