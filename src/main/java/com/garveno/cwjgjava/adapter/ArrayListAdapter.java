package com.garveno.cwjgjava.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for list adapters backed by an ArrayList; subclasses supply only getView. A null list
 * counts as empty.
 */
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

    /**
     * The caller's list is kept, not copied. Later changes to it show only after
     * notifyDataSetChanged.
     */
    public void setList(ArrayList<T> list1) {
        mList = list1;
        notifyDataSetChanged();
    }

    /**
     * The cast requires the List to be an ArrayList at runtime; any other List type throws
     * ClassCastException.
     */
    public void setList(List<T> list1) {
        mList = (ArrayList<T>) list1;
        notifyDataSetChanged();
    }

    /**
     * Requires a list already set via setList. A null argument only triggers a refresh.
     */
    public void addList(List<T> list1) {
        if (list1 != null) {
            mList.addAll(list1);
        }
        notifyDataSetChanged();
    }

    public ArrayList<T> getList() {
        return mList;
    }

    /**
     * Copies the array into a new ArrayList.
     */
    public void setList(T[] list1) {
        ArrayList<T> arr = new ArrayList<T>(list1.length);
        for (T item1 : list1) {
            arr.add(item1);
        }
        setList(arr);
    }

    public ListView getListView() {
        return mListView;
    }

    public void setListView(ListView listView1) {
        mListView = listView1;
    }

    public GridView getGridView() {
        return mGridView;
    }

    public void setGridView(GridView gridView1) {
        mGridView = gridView1;
    }

    public void addItem(List<T> list1) {
        ArrayList<T> arr = new ArrayList<T>(list1);
        mList.addAll(arr);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when items are added or removed.
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
