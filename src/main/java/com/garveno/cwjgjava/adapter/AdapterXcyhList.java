/*
 * Shows records from ModelCzyh rows: operation type, operator name, content, time and a strip of
 * picture thumbnails. getView fills the text fields, using a placeholder for empty values. It then
 * splits the comma-separated picture field and hands each name to addNetPicPreview, which inflates
 * a square thumbnail sized to about a fifth of the screen width and loads it with Glide. picsUrl
 * is one list held by the adapter and refilled for each row that has pictures.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelCzyh;
import com.garveno.cwjgjava.net.NetConstant;
import com.garveno.cwjgjava.utils.PublicUtil;
import com.garveno.cwjgjava.widght.LinearLayoutWidget;

import java.util.ArrayList;

public class AdapterXcyhList extends ArrayListAdapter<ModelCzyh.RowsBean> {

    public AdapterXcyhList(Activity context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(R.layout.activity_xcyhlist_item, null);
            holder = new ViewHolder();
            holder.tv_type = convertView
                    .findViewById(R.id.xcyhrecord_type);
            holder.tv_name = convertView
                    .findViewById(R.id.xcyhrecord_man);
            holder.tv_desc = convertView
                    .findViewById(R.id.xcyhrecord_xzxq);
            holder.tv_time = convertView
                    .findViewById(R.id.xcyhrecord_time);
            holder.mLinearLayoutWidget_pic = convertView
                    .findViewById(R.id.xcyhrecord_pics);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ModelCzyh.RowsBean temp = getList().get(position);
        // Type "1" shows the first label and any other non-empty value shows the second. An empty
        // value shows the placeholder.
        if (!TextUtils.isEmpty(temp.getOpType())) {
            if (temp.getOpType().equals("1")) {
                holder.tv_type.setText("巡查");
            } else
                holder.tv_type.setText("养护");

        } else {
            holder.tv_type.setText("暂无");

        }
        if (!TextUtils.isEmpty(temp.getOpName())) {
            holder.tv_name.setText(temp.getOpName());
        } else {
            holder.tv_name.setText("暂无");
        }
        if (!TextUtils.isEmpty(temp.getOpContent())) {
            holder.tv_desc.setText(temp.getOpContent());
        } else {
            holder.tv_desc.setText("暂无");
        }
        if (!TextUtils.isEmpty(temp.getAddTime())) {
            holder.tv_time.setText(temp.getAddTime());
        } else {
            holder.tv_time.setText("暂无");
        }
        // With no pictures the strip is only hidden. Its thumbnails are removed just before new
        // ones are added in the other branch.
        if (TextUtils.isEmpty(temp.getOpPic())) {
            holder.mLinearLayoutWidget_pic.setVisibility(View.GONE);
        } else {
            holder.mLinearLayoutWidget_pic.setVisibility(View.VISIBLE);
            holder.mLinearLayoutWidget_pic.removeAllViews();
            picsUrl.clear();
            // For "a.jpg,b.jpg", two thumbnails load from the API base URL plus
            // "file/download?fileName=a.jpg" and "file/download?fileName=b.jpg". picsUrl collects
            // the base URL joined directly to each name.
            String[] opPicArr = temp.getOpPic().split(",");
            for (int i = 0; i < opPicArr.length; i++) {
                picsUrl.add(NetConstant.getApiUrl() + opPicArr[i]);
                addNetPicPreview(NetConstant.getApiUrl() + "file/download?fileName=" + opPicArr[i], i, holder.mLinearLayoutWidget_pic, picsUrl);
            }
        }
        return convertView;
    }

    /**
     * One list for all rows. Each bind of a row with pictures clears and refills it, so it holds
     * only the URLs of the last such row bound.
     */
    private ArrayList<String> picsUrl = new ArrayList<>();

    /**
     * Adds one thumbnail at index position of the strip. The index follows the loop order, so the
     * thumbnails keep the order of the names.
     */
    private void addNetPicPreview(String path, final int position, LinearLayoutWidget linearLayoutWidget, final ArrayList<String> imgUrls) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        final int width = wm.getDefaultDisplay().getWidth();
        int dp5 = PublicUtil.dip2px(mContext, 5);
        linearLayoutWidget.seHorizontalSpacing(dp5);
        linearLayoutWidget.setVerticalSpacing(dp5);
        // The width fits five thumbnails per screen width with 5dp gaps. On a 1080 px screen at 3x
        // density, dp5 is 15 and each side is (1080 - 75) / 5 = 201 px.
        int picWidth = (width - dp5 * 5) / 5;
        View view = mContext.getLayoutInflater().inflate(R.layout.activity_new_photo_match_pic_item, null);
        ImageView pic = view.findViewById(R.id.ActivityNewPhotoMatchPicItem_pic);
        pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(picWidth, picWidth);
        pic.setLayoutParams(layoutParams);
        // Glide shows the default picture while loading and crops the image to the square.
        Glide.with(mContext).load(path).centerCrop()
                .placeholder(R.mipmap.default_pic).into(pic);
        linearLayoutWidget.addView(view, position);
    }

    static class ViewHolder {
        TextView tv_type;
        TextView tv_name;
        TextView tv_desc;
        TextView tv_time;
        LinearLayoutWidget mLinearLayoutWidget_pic;
    }

}
