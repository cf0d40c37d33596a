/*
 * Runs a list adapter that inflates one row layout for each new row and attaches a ViewHolder to
 * it. Recycled rows get their holder back from the view's tag. Subclasses fill every row through
 * setViewData, and they can attach listeners once per inflated row through setEvent.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> extends CommonBaseAdapter<T> {


    /**
     * The two-argument constructor leaves this at 0.
     */
    private int mLayoutId;

    public CommonAdapter(Context context, List<T> mDatas) {
        super(context, mDatas);
    }

    public CommonAdapter(final Context context, final List<T> mDatas, int layoutId) {
        super(context, mDatas);
        this.mLayoutId = layoutId;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(mLayoutId, parent, false);
            viewHolder = getViewHolder(convertView);
            // setEvent runs only when a row is first inflated, so listeners attached there stay on
            // the view when it is reused for other positions.
            setEvent(viewHolder, convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A recycled holder still carries the position it last showed, so the position is updated
        // before setViewData runs.
        viewHolder.setPosition(position);
        setViewData(viewHolder, getItem(position), position);
        return convertView;
    }


    protected ViewHolder getViewHolder(View mConvertView) {
        return new ViewHolder(null, mConvertView);
    }

    public abstract void setViewData(ViewHolder mHolder,
                                     T mT, int position);

    protected void setEvent(ViewHolder viewHolder, View mView) {

    }


}
