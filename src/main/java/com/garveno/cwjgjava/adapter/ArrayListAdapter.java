/*
 * Base for list adapters that keep their items in an ArrayList and leave only getView to
 * subclasses. The setList overloads replace the list and call notifyDataSetChanged. addList
 * appends and notifies, while addItem appends without notifying, so the caller has to notify
 * itself. getCount is 0 and getItem null until a list is set, and addList and addItem need a list
 * to be set first.
 */
package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayListAdapter<T> extends BaseAdapter {

    protected Activity mContext;
    protected ArrayList<T> mList;
    protected ListView mListView;
    protected GridView mGridView;

    public ArrayListAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    public void setList(ArrayList<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setList(List<T> list) {
        // The given List is used as is rather than copied, and the cast requires it to be an
        // ArrayList. Later changes to it reach the adapter once it is notified.
        mList = (ArrayList<T>) list;
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public ArrayList<T> getList() {
        return mList;
    }

    /**
     * Copies the array into a new ArrayList, so later changes to the array don't reach the
     * adapter.
     */
    public void setList(T[] array) {
        ArrayList<T> arr = new ArrayList<T>(array.length);
        for (T item : array) {
            arr.add(item);
        }
        setList(arr);
    }

    public ListView getListView() {
        return mListView;
    }

    public void setListView(ListView listView) {
        mListView = listView;
    }

    public GridView getGridView() {
        return mGridView;
    }

    public void setGridView(GridView gridView) {
        mGridView = gridView;
    }

    /**
     * The new items are copied into a temporary list and appended, and no redraw is requested.
     */
    public void addItem(List<T> list) {
        ArrayList<T> arr = new ArrayList<T>(list);
        mList.addAll(arr);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
