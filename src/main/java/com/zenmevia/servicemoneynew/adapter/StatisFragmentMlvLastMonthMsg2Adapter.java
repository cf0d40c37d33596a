/*
 * Fills a striped list of tip entries, each row showing a name plus an icon and a coloured value
 * chosen from the entry's remark. getView recycles rows through a ViewHolder kept in the view tag
 * and reads the constructor's list by position. A remark equal to 上升 or 下降 gets a rise or decline
 * icon with green or red value text. Any other remark gets a neutral icon, purple text and a fixed
 * 0.00 in place of the entry's value.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

public class StatisFragmentMlvLastMonthMsg2Adapter extends BaseAdapter {

  private Context mContext;
  private List<GetStatisticalTipsEntity.IndexTipData> mDataList = new ArrayList<>();

  public StatisFragmentMlvLastMonthMsg2Adapter(Context context, List<GetStatisticalTipsEntity.IndexTipData> dataList) {
    this.mContext = context;
    mDataList = dataList;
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
    StatisFragmentMlvLastMonthMsg2Adapter.ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mlv_last_month2_statistical_fragment, viewGroup, false);
      holder = new StatisFragmentMlvLastMonthMsg2Adapter.ViewHolder();
      holder.mLlBg = convertView.findViewById(R.id.ll_bg_item_mlvLastMonth2);
      holder.mTvName = convertView.findViewById(R.id.tv_name_item_mlvLastMonth2);
      holder.mIvType = convertView.findViewById(R.id.iv_type_item_mlvLastMonth2);
      holder.mTvValue = convertView.findViewById(R.id.tv_value_item_mlvLastMonth2);
      convertView.setTag(holder);
    } else {
      holder = (StatisFragmentMlvLastMonthMsg2Adapter.ViewHolder) convertView.getTag();
    }

    // Position 0 and every even position get a white background and odd positions get the whitef9
    // shade, so stripes alternate starting with white; setting the colour on every call keeps a
    // recycled row from carrying the wrong stripe.
    if (position == 0) {
      holder.mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
    } else if (position % 2 > 0) {
      holder.mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.whitef9));
    } else {
      holder.mLlBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
    }

    holder.mTvName.setText(mDataList.get(position).getName());

    // equals is called on the remark itself, so each entry's remark must be non-null; every branch
    // sets the icon, text colour and text together, so no part of a reused row is left stale.
    if (mDataList.get(position).getRemark().equals("上升")) {
      holder.mIvType.setImageResource(R.mipmap.rise_icon);
      holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.green00EA6));
      holder.mTvValue.setText(mDataList.get(position).getValue());
    } else if (mDataList.get(position).getRemark().equals("下降")) {
      holder.mIvType.setImageResource(R.mipmap.decline_icon);
      holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.redFF6868));
      holder.mTvValue.setText(mDataList.get(position).getValue());
    } else {
      holder.mIvType.setImageResource(R.mipmap.equality_cion);
      holder.mTvValue.setTextColor(ContextCompat.getColor(mContext, R.color.purplea766ff));
      holder.mTvValue.setText("0.00");
    }

    return convertView;
  }

  class ViewHolder {
    private LinearLayout mLlBg;
    private TextView mTvName;
    private ImageView mIvType;
    private TextView mTvValue;
  }
}
