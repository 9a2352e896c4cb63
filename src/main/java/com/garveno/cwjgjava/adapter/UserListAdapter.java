/*
 * Shows user accounts as "name(account)" rows, each with a delete icon. getView reuses row views
 * through a ViewHolder tag and, on every bind, attaches listeners that pass the row position to
 * the OnClicked set by setOnClicked. A tap on the row goes to onItemSelected and a tap on the
 * delete icon to onItemDelete. The list passed to the constructor is used directly, so changes to
 * it show after notifyDataSetChanged.
 */
package com.garveno.cwjgjava.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garveno.cwjgjava.R;
import com.garveno.cwjgjava.bean.ModelUserAccount;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends BaseAdapter {
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private List<ModelUserAccount> list = new ArrayList<ModelUserAccount>();
    private Context mContext;

    public UserListAdapter(Context context, List<ModelUserAccount> list) {
        mContext = context;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int item) {
        return list.get(item);
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.user_item, null);
            holder.relativeLayout = v.findViewById(R.id.user_item_layout);
            holder.textView = v.findViewById(R.id.user_item_text);
            holder.delBtn = v.findViewById(R.id.user_item_del);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // For user name "A" and account "a1" the row reads "A(a1)".
        holder.textView.setText(list.get(position).getUserName() + "(" + list.get(position).getAccount() + ")");
        // Listeners are replaced on each bind so a recycled row reports its current position.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnClicked.onItemSelected(position);
            }
        });
        holder.delBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnClicked.onItemDelete(position);
            }
        });
        return v;
    }

    public OnClicked mOnClicked;

    public void setOnClicked(OnClicked onClicked) {
        mOnClicked = onClicked;
    }

    /**
     * Both methods receive an index into the list given to the constructor.
     */
    public interface OnClicked {
        void onItemSelected(int position);

        void onItemDelete(int position);
    }

    static class ViewHolder {
        RelativeLayout relativeLayout;
        TextView textView;
        ImageView delBtn;
    }

}
