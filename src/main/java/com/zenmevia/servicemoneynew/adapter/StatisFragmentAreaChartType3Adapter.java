/*
 * Binds a list of opportunity data items to rows that each show a name and a horizontal progress
 * bar. Bars alternate between a blue and a red drawable by row parity. The constructor keeps the
 * caller's list by reference along with one shared maximum, and getView reads that list directly
 * by position, so the list must stay in step with getCount. Rows are recycled through a ViewHolder
 * stored in the view tag.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.GetOpportunityEntity;

import java.util.ArrayList;
import java.util.List;

public class StatisFragmentAreaChartType3Adapter extends BaseAdapter {

  private Context mContext;
  private List<GetOpportunityEntity.Data> mDataList = new ArrayList<>();
  /**
   * Shared upper bound applied to every row's bar; with maxPb 30, a value of 15 fills half a bar.
   */
  private int maxPb;

  public StatisFragmentAreaChartType3Adapter(Context context, List<GetOpportunityEntity.Data> dataList, int maxPb) {
    this.mContext = context;
    this.mDataList = dataList;
    this.maxPb = maxPb;
  }

  @Override
  public int getCount() {
    return mDataList.size();
  }

  @Override
  public Object getItem(int i) {
    return null;
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup viewGroup) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mlv_area_chart_type3_statistical_fragment, viewGroup, false);
      holder = new ViewHolder();
      holder.mTvName = convertView.findViewById(R.id.tv_name_item_mlvAreaChartType3_statisFragment);
      holder.mPb = convertView.findViewById(R.id.pb_item_mlvAreaChartType3_statisFragment);
      holder.mLlValueBg = convertView.findViewById(R.id.ll_valueBg_item_mlvAreaChartType3_statisFragment);
      holder.mTvValue = convertView.findViewById(R.id.tv_value_item_mlvAreaChartType3_statisFragment);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Odd positions (1, 3, ...) take the blue drawable and even positions take the red one; both
    // branches always set a drawable, so a recycled row never keeps its previous colour.
    if (position % 2 > 0) {
      holder.mPb.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progressbar_blue_white_statistical_fragment_bg));
    } else {
      holder.mPb.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progressbar_red_white_statistical_fragment_bg));
    }

    holder.mTvName.setText(mDataList.get(position).getDataName());
    holder.mPb.setMax(maxPb);
    holder.mPb.setProgress(mDataList.get(position).getDataValue());

    // The final row hides its value label, while every other row shows the value followed by the 天
    // suffix, so 12 becomes 12天; visibility is set in both branches because rows are reused.
    if (position == mDataList.size() -1) {
      holder.mLlValueBg.setVisibility(View.GONE);
    } else {
      holder.mLlValueBg.setVisibility(View.VISIBLE);
      holder.mTvValue.setText( mDataList.get(position).getDataValue() + "天");
    }

    return convertView;
  }

  class ViewHolder {
    private TextView mTvName;
    private ProgressBar mPb;
    private LinearLayout mLlValueBg;
    private TextView mTvValue;
  }
}
