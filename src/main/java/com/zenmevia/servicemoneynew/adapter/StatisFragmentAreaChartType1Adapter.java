/*
 * Lays out statistic entries two per row, each with a name, a last-month bar and value, and a
 * this-month bar and value. Names and last-month figures come from the first Result in the list,
 * and this-month figures come from the second Result at the same index. Every bar is scaled to
 * maxPb. The constructor fixes the row count from the first Result's data size, and the last row
 * hides its right half when that count is odd.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.GetStatisticalDataEntity;

import java.util.ArrayList;
import java.util.List;

public class StatisFragmentAreaChartType1Adapter extends BaseAdapter {
    private Context mContext;
    private List<GetStatisticalDataEntity.Result> mDataList = new ArrayList<>();
    private int maxPb;
    private int lastCount = 0;
    /**
     * Row count, set once in the constructor, so later changes to the data size are not picked up.
     */
    private int size;

    /**
     * The list must hold at least one Result, since get(0) is read here, and getView also reads a
     * second Result.
     */
    public StatisFragmentAreaChartType1Adapter(Context mContext, List<GetStatisticalDataEntity.Result> mDataList, int maxPb) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.maxPb = maxPb;
        // two entries per row; an odd count leaves a half-filled last row
        lastCount = mDataList.get(0).getData().size() % 2;
        // Example: 5 entries give lastCount 1 and size 5 / 2 + 1 = 3, while 4 entries give
        // lastCount 0 and size 2; an empty first Result gives no rows.
        size = mDataList.get(0).getData().size() / 2 +lastCount;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int i) {
        // A row combines two entries from two Results, so no single item is returned.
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mlv_area_chart_type1_statistical_fragment, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.mLlBg1 = (LinearLayout) view.findViewById(R.id.ll_bg1_item_mlvAreaChartType1_statisFragment);
            viewHolder.mTvName1 = (TextView) view.findViewById(R.id.tv_name1_item_mlvAreaChartType1_statisFragment);
            viewHolder.mPbLastMonth1 = (ProgressBar) view.findViewById(R.id.pb_lastMonth1_item_mlvAreaChartType1_statisFragment);
            viewHolder.mTvLastMonth1 = (TextView) view.findViewById(R.id.tv_lastMonth1_item_mlvAreaChartType1_statisFragment);
            viewHolder.mPbThisMonth1 = (ProgressBar) view.findViewById(R.id.pb_thisMonth1_item_mlvAreaChartType1_statisFragment);
            viewHolder.mTvThisMonth1 = (TextView) view.findViewById(R.id.tv_thisMonth1_item_mlvAreaChartType1_statisFragment);
            viewHolder.mLlBg2 = (LinearLayout) view.findViewById(R.id.ll_bg2_item_mlvAreaChartType1_statisFragment);
            viewHolder.mTvName2 = (TextView) view.findViewById(R.id.tv_name2_item_mlvAreaChartType1_statisFragment);
            viewHolder.mPbLastMonth2 = (ProgressBar) view.findViewById(R.id.pb_lastMonth2_item_mlvAreaChartType1_statisFragment);
            viewHolder.mTvLastMonth2 = (TextView) view.findViewById(R.id.tv_lastMonth2_item_mlvAreaChartType1_statisFragment);
            viewHolder.mPbThisMonth2 = (ProgressBar) view.findViewById(R.id.pb_thisMonth2_item_mlvAreaChartType1_statisFragment);
            viewHolder.mTvThisMonth2 = (TextView) view.findViewById(R.id.tv_thisMonth2_item_mlvAreaChartType1_statisFragment);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Row i shows entries 2i and 2i + 1. On the last row of an odd count only entry 2i exists
        // (with 5 entries, row 2 shows entry 4), so the right half is made INVISIBLE, keeping its
        // space, and is never read.
        if (i + 1 == size && lastCount>0) {
            viewHolder.mLlBg1.setVisibility(View.VISIBLE);
            viewHolder.mLlBg2.setVisibility(View.INVISIBLE);
            viewHolder.mTvName1.setText(mDataList.get(0).getData().get(i * 2).getDataName());
            // setMax runs before setProgress so the progress is clamped against maxPb rather than
            // the bar's previous maximum.
            viewHolder.mPbLastMonth1.setMax(maxPb);
            // Integer.parseInt needs each value to be an integer string; anything else throws
            // NumberFormatException.
            viewHolder.mPbLastMonth1.setProgress(Integer.parseInt(mDataList.get(0).getData().get(i * 2).getDataValue()));
            viewHolder.mTvLastMonth1.setText(mDataList.get(0).getData().get(i*2).getDataValue());
            viewHolder.mPbThisMonth1.setMax(maxPb);
            // The this-month value at the same index comes from the second Result, whose data must
            // be at least as long as the first's.
            viewHolder.mPbThisMonth1.setProgress(Integer.parseInt(mDataList.get(1).getData().get(i * 2).getDataValue()));
            viewHolder.mTvThisMonth1.setText(mDataList.get(1).getData().get(i*2).getDataValue());
        } else {
            // Both halves are made visible again because a recycled view may have been the
            // half-filled last row.
            viewHolder.mLlBg1.setVisibility(View.VISIBLE);
            viewHolder.mLlBg2.setVisibility(View.VISIBLE);
            viewHolder.mTvName1.setText(mDataList.get(0).getData().get(i * 2).getDataName());
            viewHolder.mPbLastMonth1.setMax(maxPb);
            viewHolder.mPbLastMonth1.setProgress(Integer.parseInt(mDataList.get(0).getData().get(i * 2).getDataValue()));
            viewHolder.mTvLastMonth1.setText(mDataList.get(0).getData().get(i*2).getDataValue());
            viewHolder.mPbThisMonth1.setMax(maxPb);
            viewHolder.mPbThisMonth1.setProgress(Integer.parseInt(mDataList.get(1).getData().get(i * 2).getDataValue()));
            viewHolder.mTvThisMonth1.setText(mDataList.get(1).getData().get(i*2).getDataValue());
            viewHolder.mTvName2.setText(mDataList.get(0).getData().get(i * 2 + 1).getDataName());
            viewHolder.mPbLastMonth2.setMax(maxPb);
            viewHolder.mPbLastMonth2.setProgress(Integer.parseInt(mDataList.get(0).getData().get(i * 2 + 1).getDataValue()));
            viewHolder.mTvLastMonth2.setText(mDataList.get(0).getData().get(i * 2 + 1).getDataValue());
            viewHolder.mPbThisMonth2.setMax(maxPb);
            viewHolder.mPbThisMonth2.setProgress(Integer.parseInt(mDataList.get(1).getData().get(i * 2 + 1).getDataValue()));
            viewHolder.mTvThisMonth2.setText(mDataList.get(1).getData().get(i * 2 + 1).getDataValue());
        }
        return view;
    }

    class ViewHolder {
        LinearLayout mLlBg1;
        TextView mTvName1;
        ProgressBar mPbLastMonth1;
        TextView mTvLastMonth1;
        ProgressBar mPbThisMonth1;
        TextView mTvThisMonth1;

        LinearLayout mLlBg2;
        TextView mTvName2;
        ProgressBar mPbLastMonth2;
        TextView mTvLastMonth2;
        ProgressBar mPbThisMonth2;
        TextView mTvThisMonth2;
    }
}
