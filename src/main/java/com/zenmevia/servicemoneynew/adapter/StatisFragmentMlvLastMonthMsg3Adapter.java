/*
 * Lays out tip entries two per row, so each list row shows a pair of cells with name, value and
 * unit taken from consecutive entries. The constructor derives the row count once from the list
 * size, rounding up for an odd count, and getView maps row position p to entries 2p and 2p+1. On a
 * final row with an odd leftover, only the first cell is filled and the second is made invisible.
 * Icons are picked by row position for the first three rows.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.GetStatisticalTipsEntity;

import java.util.ArrayList;
import java.util.List;

public class StatisFragmentMlvLastMonthMsg3Adapter extends BaseAdapter {

  private Context mContext;
  private List<GetStatisticalTipsEntity.IndexTipData> mDataList = new ArrayList<>();
  /**
   * Holds 1 when the list size is odd and 0 otherwise, marking that the last row holds a single
   * entry.
   */
  private int lastCount = 0;
  /**
   * Row count, computed once in the constructor: 5 entries give 5/2 + 1 = 3 rows and 4 entries
   * give 4/2 + 0 = 2; later changes to the list length are not reflected here.
   */
  private int size;

  public StatisFragmentMlvLastMonthMsg3Adapter(Context context, List<GetStatisticalTipsEntity.IndexTipData> dataList) {
    this.mContext = context;
    mDataList = dataList;
    lastCount = mDataList.size() % 2;
    size = mDataList.size() / 2 + lastCount;
  }

  @Override
  public int getCount() {
    return size;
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
    StatisFragmentMlvLastMonthMsg3Adapter.ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mlv_last_month3_statistical_fragment, viewGroup, false);
      holder = new StatisFragmentMlvLastMonthMsg3Adapter.ViewHolder();
      holder.mLlBg1 = convertView.findViewById(R.id.ll_bg1_item_mlvLastMonth3);
      holder.mTvName1 = convertView.findViewById(R.id.tv_name1_item_mlvLastMonth3);
      holder.mIvIcon1 = convertView.findViewById(R.id.iv_icon1_item_mlvLastMonth3);
      holder.mTvValue1 = convertView.findViewById(R.id.tv_value1_item_mlvLastMonth3);
      holder.mTvUnit1 = convertView.findViewById(R.id.tv_unit1_item_mlvLastMonth3);
      holder.mLlBg2 = convertView.findViewById(R.id.ll_bg2_item_mlvLastMonth3);
      holder.mTvName2 = convertView.findViewById(R.id.tv_name2_item_mlvLastMonth3);
      holder.mIvIcon2 = convertView.findViewById(R.id.iv_icon2_item_mlvLastMonth3);
      holder.mTvValue2 = convertView.findViewById(R.id.tv_value2_item_mlvLastMonth3);
      holder.mTvUnit2 = convertView.findViewById(R.id.tv_unit2_item_mlvLastMonth3);
      convertView.setTag(holder);
    } else {
      holder = (StatisFragmentMlvLastMonthMsg3Adapter.ViewHolder) convertView.getTag();
    }

    // Only the last row of an odd-sized list takes this branch: with 5 entries, position 2 shows
    // entry 4 and never reads index 5, which does not exist; INVISIBLE rather than GONE keeps the
    // empty second cell's space in the layout.
    if (position + 1 == size && lastCount > 0) {
      holder.mLlBg1.setVisibility(View.VISIBLE);
      holder.mLlBg2.setVisibility(View.INVISIBLE);
      holder.mTvName1.setText(mDataList.get(position * 2).getName());
      holder.mTvValue1.setText(mDataList.get(position * 2).getValue());
      holder.mTvUnit1.setText(mDataList.get(position * 2).getRemark());
    } else {
      // Full rows make both cells visible again, because a recycled view may come from an
      // odd-sized last row whose second cell was hidden.
      holder.mLlBg1.setVisibility(View.VISIBLE);
      holder.mLlBg2.setVisibility(View.VISIBLE);
      holder.mTvName1.setText(mDataList.get(position * 2).getName());
      holder.mTvValue1.setText(mDataList.get(position * 2).getValue());
      holder.mTvUnit1.setText(mDataList.get(position * 2).getRemark());
      holder.mTvName2.setText(mDataList.get(position * 2 + 1).getName());
      holder.mTvValue2.setText(mDataList.get(position * 2 + 1).getValue());
      holder.mTvUnit2.setText(mDataList.get(position * 2 + 1).getRemark());
    }

    // Icon pairs are fixed per row index, and only rows 0, 1 and 2 are assigned here, which covers
    // up to six entries.
    if (position == 0) {
     holder.mIvIcon1.setImageResource(R.mipmap.last_month2_type4_icon);
     holder.mIvIcon2.setImageResource(R.mipmap.last_month2_type1_icon);
    } else if (position == 1) {
      holder.mIvIcon1.setImageResource(R.mipmap.last_month2_type2_icon);
      holder.mIvIcon2.setImageResource(R.mipmap.last_month2_type4_icon);
    } else if (position == 2) {
      holder.mIvIcon1.setImageResource(R.mipmap.last_month2_type3_icon);
      holder.mIvIcon2.setImageResource(R.mipmap.last_month2_type1_icon);
    }

    return convertView;
  }

  class ViewHolder {
    private LinearLayout mLlBg1;
    private TextView mTvName1;
    private ImageView mIvIcon1;
    private TextView mTvValue1;
    private TextView mTvUnit1;

    private LinearLayout mLlBg2;
    private TextView mTvName2;
    private ImageView mIvIcon2;
    private TextView mTvValue2;
    private TextView mTvUnit2;
  }
}
