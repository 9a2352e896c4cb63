/*
 * Builds each row of the device list from a RowsBean: device number, cover number, type, address,
 * a normal or abnormal status, and one sub-row per attribute reading. Rows whose hole id is
 * missing hide the cover-number and address lines. Views are recycled through a ViewHolder stored
 * in the row tag, so every field is rewritten on each bind and the attribute container is cleared
 * before it is refilled. These rows have no refresh control or click callback.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelDeviceList;

public class AdapterDeviceList extends ArrayListAdapter<ModelDeviceList.RowsBean> {


    public AdapterDeviceList(Activity context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a fresh view pays for inflation and the eight lookups; a recycled one gets its
        // holder back from the tag.
        if (view == null) {
            view = mContext.getLayoutInflater().inflate(R.layout.fragment_devicelist_item, null);
            holder = new ViewHolder();
            holder.tv_devno = view.findViewById(R.id.FragmentDeviceListItem_devno);
            holder.tv_coverno = view.findViewById(R.id.FragmentDeviceListItem_coverno);
            holder.tv_type = view.findViewById(R.id.FragmentDeviceListItem_type);
            holder.tv_address = view.findViewById(R.id.FragmentDeviceListItem_address);
            holder.tv_status = view.findViewById(R.id.FragmentDeviceListItem_status);
            holder.ll_coverno = view.findViewById(R.id.FragmentDeviceListItem_ll_coverno);
            holder.ll_address = view.findViewById(R.id.FragmentDeviceListItem_ll_address);
            holder.ll_data = view.findViewById(R.id.FragmentDeviceListItem_ll_data);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ModelDeviceList.RowsBean bean = getList().get(position);
        // A null hole id, or one whose string form is empty, hides both the cover-number and
        // address lines. The else branch shows them again because a recycled row may have hidden
        // them.
        if(bean.getHoleId()==null||TextUtils.isEmpty(bean.getHoleId()+"")){
            holder.ll_coverno.setVisibility(View.GONE);
            holder.ll_address.setVisibility(View.GONE);
        }else{
            holder.ll_coverno.setVisibility(View.VISIBLE);
            holder.ll_address.setVisibility(View.VISIBLE);
        }
        // Each text field that is null or empty shows the placeholder 暂无 instead of staying blank
        // or stale.
        if (!TextUtils.isEmpty(bean.getDevNo())) {
            holder.tv_devno.setText(bean.getDevNo());
        } else {
            holder.tv_devno.setText("暂无");
        }
        if (!TextUtils.isEmpty(bean.getAddr())) {
            holder.tv_address.setText(bean.getAddr());
        } else {
            holder.tv_address.setText("暂无");
        }
        if(!TextUtils.isEmpty(bean.getDevTypeName())){
            holder.tv_type.setText(bean.getDevTypeName());
        }else{
            holder.tv_type.setText("暂无");
        }
        if(!TextUtils.isEmpty(bean.getHoleNo())){
            holder.tv_coverno.setText(bean.getHoleNo());
        }else{
            holder.tv_coverno.setText("暂无");
        }
        // Status "0" is 正常 in green, any other non-empty value is 异常 in red, and a null or empty
        // status also counts as normal.
        String devStatus = bean.getDevStatus();
        if (!TextUtils.isEmpty(devStatus)) {
            if (devStatus.equals("0")) {
                holder.tv_status.setText("正常");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
            } else {
                holder.tv_status.setText("异常");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        } else {
            holder.tv_status.setText("正常");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
        }

        // Cleared first because a recycled row still holds the previous device's attribute
        // sub-rows, which would otherwise be appended to.
        holder.ll_data.removeAllViews();
        if (bean.getAttributes() != null && bean.getAttributes().size() > 0) {
            for (int j = 0; j < bean.getAttributes().size(); j++) {
                // Sub-rows use item_device3, whose view ids end in 3, so the lookups must use
                // those ids.
                View attributeView = mContext.getLayoutInflater().inflate(R.layout.item_device3, null);
                TextView tv_datatype = attributeView.findViewById(R.id.tv_datatype3);
                TextView tv_data = attributeView.findViewById(R.id.tv_data3);
                TextView tv_data_time = attributeView.findViewById(R.id.tv_data_time3);
                // A unit of exactly "mark" is a liquid-level flag: value "0", empty or null reads
                // 未满溢 in green, any other value 满溢 in red. With the literal first, a null unit
                // falls to the else branch without a NullPointerException.
                if ("mark".equals(bean.getAttributes().get(j).getAttributeValueUnit())) {
                    tv_datatype.setText("液位状态" + "：");
                    if (!TextUtils.isEmpty(bean.getAttributes().get(j).getAttributeValue())) {
                        if (bean.getAttributes().get(j).getAttributeValue().equals("0")) {
                            tv_data.setText("未满溢");
                            tv_data.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
                            tv_data_time.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
                        } else {
                            tv_data.setText("满溢");
                            tv_data.setTextColor(mContext.getResources().getColor(R.color.red));
                            tv_data_time.setTextColor(mContext.getResources().getColor(R.color.red));
                        }
                    } else {
                        tv_data.setText("未满溢");
                        tv_data.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
                        tv_data_time.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
                    }
                } else {
                    // Other attributes join value and unit, and a null unit adds nothing, so "0.8"
                    // and "m" give "0.8m". Colour follows the separate flag field: "0" or missing
                    // is green, anything else red.
                    tv_datatype.setText(bean.getAttributes().get(j).getAttributeName() + "：");
                    tv_data.setText(bean.getAttributes().get(j).getAttributeValue() + (bean.getAttributes().get(j).getAttributeValueUnit() == null ? "" : bean.getAttributes().get(j).getAttributeValueUnit()));
                    if (!TextUtils.isEmpty(bean.getAttributes().get(j).getAttributeValueFlag())) {
                        if (bean.getAttributes().get(j).getAttributeValueFlag().equals("0")) {
                            tv_data.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
                            tv_data_time.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
                        } else {
                            tv_data.setTextColor(mContext.getResources().getColor(R.color.red));
                            tv_data_time.setTextColor(mContext.getResources().getColor(R.color.red));
                        }
                    } else {
                        tv_data.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
                        tv_data_time.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
                    }
                }
                // The reading time, in full-width parentheses, is set for every attribute and
                // shares the value's colour.
                tv_data_time.setText("（" + bean.getAttributes().get(j).getAttributeValueTime() + "）");
                holder.ll_data.addView(attributeView);
            }
        }

        return view;
    }

    static class ViewHolder {
        TextView tv_devno;
        TextView tv_coverno;
        TextView tv_type;
        TextView tv_address;
        TextView tv_status;
        LinearLayout ll_data;
        LinearLayout ll_coverno;
        LinearLayout ll_address;
    }
}
