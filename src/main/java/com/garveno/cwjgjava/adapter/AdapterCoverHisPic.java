/*
 * Lists past photos of a cover. Each row shows the photo type, time and uploader, plus a picture
 * loaded with Glide from the API's file download endpoint. Taps on the picture go, with the row
 * position, to the listener set through setOnItemClickListener. Rows are reused through a
 * ViewHolder kept in the view's tag.
 */
package com.garveno.cwjgjava.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelCoverHisPic;
import com.garveno.cwjgjava.net.NetConstant;

public class AdapterCoverHisPic extends ArrayListAdapter<ModelCoverHisPic.RowsBean> {
    /**
     * Receives taps on a row's picture; assigned through setOnItemClickListener.
     */
    public OnItemClickListener mOnItemClickListener;

    /**
     * Callback given the tapped picture view and the position of its row in the list.
     */
    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public AdapterCoverHisPic(Activity context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // Only a new row is inflated and searched for its children; a recycled row returns the
        // holder stored in its tag.
        if (view == null) {
            view = mContext.getLayoutInflater().inflate(
                    R.layout.item_cover_hispic, null);

            holder = new ViewHolder();
            holder.tv_type = view.findViewById(R.id.item_cover_hispic_type);
            holder.iv_pic = view.findViewById(R.id.item_cover_hispic_pic);
            holder.tv_time = view.findViewById(R.id.item_cover_hispic_time);
            holder.tv_name = view.findViewById(R.id.item_cover_hispic_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ModelCoverHisPic.RowsBean _model = getList().get(position);
        // Each text field falls back to the placeholder when empty or null, replacing whatever a
        // recycled row showed.
        if (!TextUtils.isEmpty(_model.getPhotoTypeName())) {
            holder.tv_type.setText(_model.getPhotoTypeName());
        } else {
            holder.tv_type.setText("暂无");
        }
        if (!TextUtils.isEmpty(_model.getAddTime())) {
            holder.tv_time.setText(_model.getAddTime());
        } else {
            holder.tv_time.setText("暂无");
        }
        if (!TextUtils.isEmpty(_model.getAddMan())) {
            holder.tv_name.setText(_model.getAddMan());
        } else {
            holder.tv_name.setText("暂无");
        }

        // A non-empty photo path is appended as the fileName query value to the API base from
        // NetConstant, e.g. path "a.jpg" requests that base followed by
        // "file/download?fileName=a.jpg"; the default picture shows while it loads.
        if (!TextUtils.isEmpty(_model.getPhotoPath())) {
            String path = NetConstant.getApiUrl() + "file/download?fileName=" + _model.getPhotoPath();
            Glide.with(mContext).load(path).fitCenter().placeholder(R.mipmap.default_pic).into(holder.iv_pic);
        } else {
            // Without a path the default picture is set directly, replacing any image a recycled
            // row still shows.
            holder.iv_pic.setImageResource(R.mipmap.default_pic);
        }

        // A new listener is attached on each call so the captured position matches the item now
        // bound to this possibly recycled row.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClick(v, position);
            }
        });
        return view;
    }

    static class ViewHolder {
        TextView tv_type, tv_time, tv_name;
        ImageView iv_pic;

    }


}
