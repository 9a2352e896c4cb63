/*
 * Lists devices from ModelDeviceList rows, each with its number, type and a stop icon. getView
 * reuses views through a ViewHolder tag and fills the two labels. A tap on the stop icon is
 * passed, with the row position, to the OnItemClickListener registered by setOnItemClickListener.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelDeviceList;

public class AdapterUnBindDevice extends ArrayListAdapter<ModelDeviceList.RowsBean> {
    public OnItemClickListener mOnItemClickListener;

    public AdapterUnBindDevice(Activity context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(R.layout.unbind_device_item, null);
            holder = new ViewHolder();
            holder.tv_no = convertView.findViewById(R.id.item_no);
            holder.tv_type = convertView
                    .findViewById(R.id.item_type);
            holder.iv_stop = convertView
                    .findViewById(R.id.item_stop);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ModelDeviceList.RowsBean temp = getList().get(position);
        // An empty number shows the placeholder, so a recycled row never keeps the earlier device's
        // number.
        if (!TextUtils.isEmpty(temp.getDevNo())) {
            holder.tv_no.setText("设备编号：" + temp.getDevNo());
        } else {
            holder.tv_no.setText("设备编号：暂无");
        }
        // Emptiness is tested on the type code, while the text shown is the type name. An empty
        // code shows the bare placeholder without the label prefix.
        if (!TextUtils.isEmpty(temp.getDevType())) {
            holder.tv_type.setText("设备类型：" + temp.getDevTypeName());
        } else {
            holder.tv_type.setText("暂无");
        }

        // Reattached on every bind, so the callback gets this row's current position even after
        // the view has been recycled.
        holder.iv_stop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClick(v, position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tv_no;
        TextView tv_type;
        ImageView iv_stop;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * position indexes this adapter's getList(), so the receiver can look up the device that was
     * tapped.
     */
    public interface OnItemClickListener {
        public void OnItemClick(View v, int position);
    }
}
