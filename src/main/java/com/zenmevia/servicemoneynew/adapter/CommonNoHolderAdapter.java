/*
 * Runs a list adapter that inflates a fresh row from mLayoutId on every getView call and passes
 * the bare view to the subclass's setViewData, with no holder involved.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonNoHolderAdapter<T> extends CommonBaseAdapter<T> {


    private int mLayoutId;

    public CommonNoHolderAdapter(Context context, List<T> mDatas) {
        super(context, mDatas);
    }

    public CommonNoHolderAdapter(final Context context, final List<T> mDatas, int layoutId) {
        super(context, mDatas);
        this.mLayoutId = layoutId;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is overwritten, so no row is ever reused and each call pays for
        // one inflation.
        convertView = mInflater.inflate(mLayoutId, parent, false);
        setViewData(convertView, getItem(position), position);
        return convertView;
    }





    public abstract void setViewData(View mView,
                                     T mT, int position);

    protected void setEvent(ViewHolder viewHolder, View mView) {

    }


}
