package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Holds the caller's list itself, not a copy: changes the caller makes to that list show after
 * notifyDataSetChanged.
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;

    public CommonBaseAdapter(Context context, List<T> mDatas) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shows the given list from now on.
     */
    public void update(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void removeMDataList(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }
}
