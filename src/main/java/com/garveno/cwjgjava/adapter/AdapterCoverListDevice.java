/*
 * Binds each device of a cover detail to one list row: number, type name, a normal or abnormal
 * status, signal and voltage text, and one inflated sub-row per attribute reading added to a
 * container. Rows reuse their views through a ViewHolder kept in the view's tag, so every field is
 * rewritten on each bind. A refresh control, shown only for some device types, passes its taps and
 * the row position to the listener given to setOnItemClickListener, which has to be set before
 * such a tap arrives.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelCoverDetail;

public class AdapterCoverListDevice extends ArrayListAdapter<ModelCoverDetail.DataBean.DevicesBean> {
    public AdapterCoverListDevice(Activity context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated once and its
        // child views are cached in the holder; a recycled view skips every findViewById call.
        if (view == null) {
            view = mContext.getLayoutInflater().inflate(R.layout.bind_device_item, null);
            holder = new ViewHolder();
            holder.tv_no = view.findViewById(R.id.tv_no);
            holder.tv_type = view.findViewById(R.id.tv_type);
            holder.tv_datatype = view.findViewById(R.id.tv_datatype);
            holder.tv_status = view.findViewById(R.id.tv_status);
            holder.tv_signal = view.findViewById(R.id.tv_signal);
            holder.tv_volage = view.findViewById(R.id.tv_volage);
            holder.tv_time = view.findViewById(R.id.tv_time);
            holder.tv_refresh = view.findViewById(R.id.tv_refresh);
            holder.ll_data = view.findViewById(R.id.ll_data);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ModelCoverDetail.DataBean.DevicesBean bean = getList().get(position);
        // An empty or null device number clears the text, so a recycled row never shows the
        // previous device's number.
        if (!TextUtils.isEmpty(bean.getDevNo())) {
            holder.tv_no.setText(bean.getDevNo());
        } else {
            holder.tv_no.setText("");
        }
        if (!TextUtils.isEmpty(bean.getDevTypeName())) {
            holder.tv_type.setText(bean.getDevTypeName());
            // The refresh control is shown only for device types whose name contains "井盖". Other
            // types, and a device with no type name, hide it.
            if (bean.getDevTypeName().contains("井盖")) {
                holder.tv_refresh.setVisibility(View.VISIBLE);
            } else {
                holder.tv_refresh.setVisibility(View.GONE);
            }
        } else {
            holder.tv_type.setText("");
            holder.tv_refresh.setVisibility(View.GONE);
        }
        // Status "0" reads 正常 in green; any other non-empty value, for example "1", reads 异常 in
        // red; a null or empty status also counts as normal.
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


        // The container is emptied first because a recycled row still holds the attribute sub-rows
        // of the device it last showed; without this they would pile up while scrolling.
        holder.ll_data.removeAllViews();
        if (bean.getAttributes() != null && bean.getAttributes().size() > 0) {
            for (int j = 0; j < bean.getAttributes().size(); j++) {
                View attributeView = mContext.getLayoutInflater().inflate(R.layout.item_device, null);
                TextView tv_datatype = attributeView.findViewById(R.id.tv_datatype);
                TextView tv_data = attributeView.findViewById(R.id.tv_data);
                TextView tv_data_time = attributeView.findViewById(R.id.tv_data_time);
                // A unit of exactly "mark" marks a liquid-level flag, not a measured value: the
                // label is fixed, and a value of "0", empty or null reads 未满溢 in green, any other
                // value 满溢 in red. With the literal first in equals, a null unit goes to the else
                // branch without a NullPointerException.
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
                    // Other attributes show the name, then the value with its unit appended, a
                    // null unit adding nothing: "12.5" with "cm" gives "12.5cm". Colour follows
                    // the separate flag field: "0", empty or null is green, anything else red.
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
                tv_data_time.setText("（" + bean.getAttributes().get(j).getAttributeValueTime() + "）");
                holder.ll_data.addView(attributeView);
            }
        }

        // Signal gets a "db" suffix, so "-85" becomes "-85db", and empty or null shows "0db";
        // voltage below works the same way with "V".
        if (!TextUtils.isEmpty(bean.getSignalData())) {
            holder.tv_signal.setText(bean.getSignalData() + "db");
        } else {
            holder.tv_signal.setText("0db");
        }

        if (!TextUtils.isEmpty(bean.getVoltage())) {
            holder.tv_volage.setText(bean.getVoltage() + "V");
        } else {
            holder.tv_volage.setText("0V");
        }


        // The listener is attached again on every bind because the view may be recycled; the
        // captured final position makes a tap report this row, not the row the view first showed.
        // The view passed on is tv_refresh itself.
        holder.tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.OnItemClick(view, position);
            }
        });

        return view;
    }

    static class ViewHolder {
        TextView tv_no;
        TextView tv_type;
        TextView tv_datatype;
        TextView tv_status;
        TextView tv_time;
        TextView tv_signal;
        TextView tv_volage;
        TextView tv_refresh;
        LinearLayout ll_data;
    }


    /**
     * onClick calls this field directly, so it must be set before any refresh control can be
     * tapped.
     */
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
