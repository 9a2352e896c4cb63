/*
 * Lists Baidu PoiInfo places with their name and address and marks one selected row with the
 * location icon. The screen calls setNotifyTip with a row index to move the mark and redraw the
 * list. The list passed in is stored as given, so changes the caller makes to it show after the
 * next notifyDataSetChanged.
 */
package com.garveno.cwjgjava.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.garveno.cwjgjava.R;

import java.util.List;

/**
 * 选择位置列表：每行显示地点名称和地址，选中的行右侧显示定位标记
 */
public class PlaceListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<PoiInfo> mList;
    /**
     * -1 matches no row, so no mark shows until setNotifyTip is called.
     */
    private int mNotifyTip = -1;

    public PlaceListAdapter(LayoutInflater inflater, List<PoiInfo> list) {
        mInflater = inflater;
        mList = list;
    }

    /** 标记选中的行 */
    public void setNotifyTip(int position) {
        mNotifyTip = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_place, parent, false);
        }
        PoiInfo info = mList.get(position);
        ((TextView) convertView.findViewById(R.id.place_name)).setText(info.name);
        ((TextView) convertView.findViewById(R.id.place_address)).setText(info.address);
        ((ImageView) convertView.findViewById(R.id.place_select))
                .setBackgroundResource(position == mNotifyTip ? R.mipmap.location : R.color.white);
        return convertView;
    }
}
