/*
 * Builds the rows of a cover list, each from one ModelCoverList.RowsBean, showing the number,
 * address, section and unit. A top section with the installed device count and protect state shows
 * only when at least one device is installed. Tapping the address opens ActivityCoverLocation with
 * the cover's key under the extra "hole_id". Rows are reused through a ViewHolder kept in the
 * view's tag, so every call sets each field again.
 */
package com.garveno.cwjgjava.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.activity.ActivityCoverLocation;
import com.garveno.cwjgjava.bean.ModelCoverList;

public class AdapterCoverList extends ArrayListAdapter<ModelCoverList.RowsBean> {

    public AdapterCoverList(Activity context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // Inflation and findViewById run once per new row; recycled rows reuse the holder from
        // their tag.
        if (view == null) {
            view = mContext.getLayoutInflater().inflate(
                    R.layout.fragment_coverlist_item, null);

            holder = new ViewHolder();
            holder.mLinearLayout_top = view.findViewById(R.id.FragmentCoverListItem_top);
            holder.tv_devno = view.findViewById(R.id.FragmentCoverListItem_devno);
            holder.tv_protect = view.findViewById(R.id.FragmentCoverListItem_protect);
            holder.view_line = view.findViewById(R.id.FragmentCoverListItem_line);
            holder.tv_no = view.findViewById(R.id.FragmentCoverListItem_no);
            holder.tv_address = view.findViewById(R.id.FragmentCoverListItem_address);
            holder.tv_road = view.findViewById(R.id.FragmentCoverListItem_road);
            holder.tv_unit = view.findViewById(R.id.FragmentCoverListItem_unit);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Final so the address click listener below can read this row's item.
        final ModelCoverList.RowsBean _model = getList().get(position);
        // A count of 0 or less hides the top section and its divider line; e.g. a count of 3 shows
        // both, with "3" as the device number.
        if (_model.getInstallcount() > 0) {
            holder.mLinearLayout_top.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_devno.setText(_model.getInstallcount() + "");
            // Only the exact string "0" means not protected, shown in red; any other value,
            // including null, shows the protected label in the other highlight color.
            if ("0".equals(_model.getProtect())) {
                holder.tv_protect.setText("未布防");
                holder.tv_protect.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.tv_protect.setText("已布防");
                holder.tv_protect.setTextColor(mContext.getResources().getColor(R.color.textcolor_1dc377));
            }
        } else {
            holder.mLinearLayout_top.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(_model.getHoleNo())) {
            holder.tv_no.setText(_model.getHoleNo());
        } else {
            holder.tv_no.setText("暂无");
        }
        if (!TextUtils.isEmpty(_model.getAddr())) {
            // The underline marks the address text as the tappable link to the location screen.
            holder.tv_address.setText(_model.getAddr());
            holder.tv_address.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.tv_address.setText("暂无");
        }
        // Section and unit fall back to the placeholder when empty or null, so no text from a
        // recycled row remains.
        if (!TextUtils.isEmpty(_model.getSectionName())) {
            holder.tv_road.setText(_model.getSectionName());
        } else {
            holder.tv_road.setText("暂无");
        }
        if (!TextUtils.isEmpty(_model.getSubordinateUnits())) {
            holder.tv_unit.setText(_model.getSubordinateUnits());
        } else {
            holder.tv_unit.setText("暂无");
        }

        // Set on every bind so the intent carries the key of the item now shown; the listener is
        // attached even when the address shows the placeholder.
        holder.tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, ActivityCoverLocation.class);
                intent.putExtra("hole_id", _model.getHoleKey());
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * mLinearLayout_top and view_line make up the device section that is hidden together when no
     * device is installed.
     */
    static class ViewHolder {
        TextView tv_devno, tv_protect, tv_no, tv_address, tv_road, tv_unit;
        View view_line;
        RelativeLayout mLinearLayout_top;

    }
}
