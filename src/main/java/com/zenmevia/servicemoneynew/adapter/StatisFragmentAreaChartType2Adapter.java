/*
 * Shows one statistic per row, with a name, a last-month bar and value, and a this-month bar and
 * value. Rows follow the first Result's data. Names and last-month figures come from that Result,
 * and this-month figures come from the second Result at the same index. Both bars are scaled to
 * maxPb.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.GetStatisticalDataEntity;

import java.util.ArrayList;
import java.util.List;

public class StatisFragmentAreaChartType2Adapter extends BaseAdapter {
    private Context mContext;
    private List<GetStatisticalDataEntity.Result> mDataList = new ArrayList<>();
    private int maxPb;

    public StatisFragmentAreaChartType2Adapter(Context mContext, List<GetStatisticalDataEntity.Result> mDataList, int maxPb) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.maxPb = maxPb;
    }

    @Override
    public int getCount() {
        // The row count is read from the first Result on each call, so the list must hold at least
        // one Result.
        return mDataList.get(0).getData().size();
    }

    @Override
    public Object getItem(int i) {
        // Each row draws on two Results, so no single item is returned.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mlv_area_chart_type2_statistical_fragment, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.mTvName = (TextView) view.findViewById(R.id.tv_name_item_mlvAreaChartType2_statisFragment);
            viewHolder.mPbLastMonth = (ProgressBar) view.findViewById(R.id.pb_lastMonth_item_mlvAreaChartType2_statisFragment);
            viewHolder.mTvLastMonth = (TextView) view.findViewById(R.id.tv_lastMonth_item_mlvAreaChartType2_statisFragment);
            viewHolder.mPbThisMonth = (ProgressBar) view.findViewById(R.id.pb_thisMonth_item_mlvAreaChartType2_statisFragment);
            viewHolder.mTvThisMonth = (TextView) view.findViewById(R.id.tv_thisMonth_item_mlvAreaChartType2_statisFragment);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.mTvName.setText(mDataList.get(0).getData().get(i).getDataName());
        // setMax comes before setProgress so the progress is clamped against maxPb rather than the
        // bar's previous maximum.
        viewHolder.mPbLastMonth.setMax(maxPb);
        // Integer.parseInt needs each value to be an integer string; anything else throws
        // NumberFormatException.
        viewHolder.mPbLastMonth.setProgress(Integer.parseInt(mDataList.get(0).getData().get(i).getDataValue()));
        viewHolder.mTvLastMonth.setText(mDataList.get(0).getData().get(i).getDataValue());
        viewHolder.mPbThisMonth.setMax(maxPb);
        // The second Result is indexed by the same row number, so it must have at least as many
        // entries as the first.
        viewHolder.mPbThisMonth.setProgress(Integer.parseInt(mDataList.get(1).getData().get(i).getDataValue()));
        viewHolder.mTvThisMonth.setText(mDataList.get(1).getData().get(i).getDataValue());

        return view;
    }

    class ViewHolder {
        TextView mTvName;
        ProgressBar mPbLastMonth;
        TextView mTvLastMonth;
        ProgressBar mPbThisMonth;
        TextView mTvThisMonth;
    }
}
