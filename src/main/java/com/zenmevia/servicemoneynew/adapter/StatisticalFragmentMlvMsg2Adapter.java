/*
 * Shows tip entries one per row, each with a name, a value and a trend icon chosen from the
 * entry's remark. Every getView call inflates a new row without a parent and fills a fresh
 * ViewHolder, ignoring the recycled view argument, so nothing is kept between calls.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.GetStatisticalTipsEntity;

import java.util.ArrayList;
import java.util.List;

public class StatisticalFragmentMlvMsg2Adapter extends BaseAdapter {

  private Context mContext;
  private List<GetStatisticalTipsEntity.IndexTipData> mDataList = new ArrayList<>();

  public StatisticalFragmentMlvMsg2Adapter(Context context, List<GetStatisticalTipsEntity.IndexTipData> dataList) {
    this.mContext = context;
    this.mDataList = dataList;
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
  public View getView(int i, View view, ViewGroup viewGroup) {

    // The holder only groups the view lookups for this call; it is never stored with setTag.
    ViewHolder holder = new ViewHolder();
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_mlv_msg2_statistical_fragment, null);
    holder.mTvName = inflate.findViewById(R.id.tv_name_item_mlv_msg2Statistical_fragment);
    holder.mIvRemark = inflate.findViewById(R.id.iv_remark_item_mlv_msg2Statistical_fragment);
    holder.mTvValue = inflate.findViewById(R.id.tv_value_item_mlv_msg2Statistical_fragment);

    holder.mTvName.setText(mDataList.get(i).getName());
    holder.mTvValue.setText(mDataList.get(i).getValue());

    // A remark of 上升 gives the up icon, 下降 gives the down icon, and any other value gives the
    // balance icon; a null remark throws at equals.
    if (mDataList.get(i).getRemark().equals("上升")) {
      holder.mIvRemark.setImageResource(R.mipmap.up_statistic_fragment);
    } else if (mDataList.get(i).getRemark().equals("下降")) {
      holder.mIvRemark.setImageResource(R.mipmap.down_statistic_fragment);
    } else {
      holder.mIvRemark.setImageResource(R.mipmap.balance_statistic_fragment);
    }

    return inflate;
  }

  class ViewHolder {
    private TextView mTvName;
    private ImageView mIvRemark;
    private TextView mTvValue;
  }
}
