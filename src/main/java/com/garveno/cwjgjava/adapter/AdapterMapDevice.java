/*
 * Binds one device record per row: number, type, status, latest data time, signal, voltage and a
 * variable block of attribute readings. getView gets the row's ViewHolder through the view tag and
 * rewrites every field, so a recycled row shows only the current device. Some abnormal devices
 * show a refresh view. Its click goes, with the row position, to the OnItemClickListener
 * registered through setOnItemClickListener, which has to be set before such a click arrives.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garveno.cwjgjava.AppExtend;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelCoverDetail;

public class AdapterMapDevice extends ArrayListAdapter<ModelCoverDetail.DataBean.DevicesBean> {
    public OnItemClickListener mOnItemClickListener;

    public AdapterMapDevice(Activity context) {
        super(context);
    }

    /**
     * Mode chosen at construction. Only the value 1 lets an abnormal device show its refresh view,
     * and the one-argument constructor leaves it at 0.
     */
    private int which;

    public AdapterMapDevice(Activity context, int type) {
        super(context);
        which = type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates the layout once and caches its views in a ViewHolder stored as the
        // tag. A recycled row fetches the holder back instead of searching the view tree again.
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(R.layout.map_device_item, null);
            holder = new ViewHolder();
            holder.tv_no = convertView.findViewById(R.id.map_tv_no);
            holder.tv_type = convertView.findViewById(R.id.map_tv_type);
            holder.tv_status = convertView.findViewById(R.id.map_tv_status);
            holder.tv_signal = convertView.findViewById(R.id.map_tv_signal);
            holder.tv_volage = convertView.findViewById(R.id.map_tv_volage);
            holder.tv_time = convertView.findViewById(R.id.map_tv_time);
            holder.ll_wd = convertView.findViewById(R.id.map_ll_data);
            holder.tv_refresh = convertView.findViewById(R.id.map_tv_refresh);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ModelCoverDetail.DataBean.DevicesBean temp = getList().get(position);
        // An empty number, time or type shows "暂无", so a recycled row never keeps an earlier
        // device's text.
        if (!TextUtils.isEmpty(temp.getDevNo())) {
            holder.tv_no.setText(temp.getDevNo());
        } else {
            holder.tv_no.setText("暂无");
        }
        if (!TextUtils.isEmpty(temp.getNewDataTime())) {
            holder.tv_time.setText(temp.getNewDataTime());
        } else {
            holder.tv_time.setText("暂无");
        }
        if (!TextUtils.isEmpty(temp.getDevTypeName())) {
            holder.tv_type.setText(temp.getDevTypeName());
        } else {
            holder.tv_type.setText("暂无");
        }
        String devStatus = temp.getDevStatus();
        // Status "0" is drawn in the green colour with no refresh view, and any other non-empty
        // value in red.
        if (!TextUtils.isEmpty(devStatus)) {
            if (devStatus.equals("0")) {
                holder.tv_status.setText("正常");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
                holder.tv_refresh.setVisibility(View.GONE);
            } else {
                holder.tv_status.setText("异常");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red));
                // The refresh view is first made visible, then hidden again unless which is 1,
                // AppExtend reports getIsYw() true and the type name contains "井盖". Example: with
                // status "2", which 1, getIsYw() true and a type name lacking that text, the view
                // ends up GONE.
                holder.tv_refresh.setVisibility(View.VISIBLE);
                if (which == 1) {
                    if (AppExtend.getInstance().getIsYw()) {
                        if (AppExtend.getInstance().getIsYw()) {
                            if (temp.getDevTypeName() != null && temp.getDevTypeName().contains("井盖")) {
                                holder.tv_refresh.setVisibility(View.VISIBLE);
                            } else {
                                holder.tv_refresh.setVisibility(View.GONE);
                            }
                        } else {
                            holder.tv_refresh.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tv_refresh.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_refresh.setVisibility(View.GONE);
                }
            }
        } else {
            //没有状态，默认是正常
            holder.tv_status.setText("正常");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
            holder.tv_refresh.setVisibility(View.GONE);
        }
        // Attribute rows are rebuilt on every bind, and clearing first stops a recycled row from
        // adding this device's readings after the old ones. A null or empty attribute list leaves
        // the block empty.
        holder.ll_wd.removeAllViews();
        if (temp.getAttributes() != null && temp.getAttributes().size() > 0) {
            for (int i = 0; i < temp.getAttributes().size(); i++) {
                View v = mContext.getLayoutInflater().inflate(R.layout.item_device, null);
                TextView tv_datatype = v.findViewById(R.id.tv_datatype);
                TextView tv_data = v.findViewById(R.id.tv_data);

                TextView tv_data_time = v.findViewById(R.id.tv_data_time);
                // An attribute whose unit is "mark" gets a fixed label instead of its name. A
                // value of "0" or an empty value is green, and any other value is red.
                if ("mark".equals(temp.getAttributes().get(i).getAttributeValueUnit())) {
                    tv_datatype.setText("液位状态：");
                    if (!TextUtils.isEmpty(temp.getAttributes().get(i).getAttributeValue())) {
                        if (temp.getAttributes().get(i).getAttributeValue().equals("0")) {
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
                    // Other attributes show the name plus a full-width colon, then the value
                    // followed by the unit, or nothing if the unit is null. For example, value
                    // "1.5" and unit "m" give "1.5m".
                    tv_datatype.setText(temp.getAttributes().get(i).getAttributeName() + "：");
                    tv_data.setText(temp.getAttributes().get(i).getAttributeValue() + (temp.getAttributes().get(i).getAttributeValueUnit() == null ? "" : temp.getAttributes().get(i).getAttributeValueUnit()));
                    // A flag of "0" or an empty flag colours the value and its time green, and any
                    // other flag colours them red.
                    if (!TextUtils.isEmpty(temp.getAttributes().get(i).getAttributeValueFlag())) {
                        if (temp.getAttributes().get(i).getAttributeValueFlag().equals("0")) {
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
                // The time line keeps the colour chosen above for the value and is wrapped in
                // full-width brackets.
                tv_data_time.setText("（" + temp.getAttributes().get(i).getAttributeValueTime() + "）");
                holder.ll_wd.addView(v);
            }
        }
        // Empty signal and voltage fall back to zero: a signal of "23" shows "23db" and an empty
        // one shows "0db", and voltage works the same way with "V".
        if (!TextUtils.isEmpty(temp.getSignalData())) {
            holder.tv_signal.setText(temp.getSignalData() + "db");
        } else {
            holder.tv_signal.setText("0db");
        }
        if (!TextUtils.isEmpty(temp.getVoltage())) {
            holder.tv_volage.setText(temp.getVoltage() + "V");
        } else {
            holder.tv_volage.setText("0V");
        }
        // A new listener is attached on each bind, so a recycled row reports its current position
        // rather than the one it was created for.
        holder.tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClick(v, position);
            }
        });
        return convertView;
    }

    /**
     * Holds the row views found once when the row layout is inflated.
     */
    static class ViewHolder {
        TextView tv_qxjd;
        TextView tv_wd;
        TextView tv_datatype;
        LinearLayout ll_wd;
        TextView tv_refresh;
        TextView tv_type;
        TextView tv_status;
        TextView tv_volage;
        TextView tv_signal;
        TextView tv_time;
        TextView tv_no;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for the refresh view. position indexes this adapter's getList().
     */
    public interface OnItemClickListener {
        public void OnItemClick(View v, int position);
    }
}
