package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.GetStatisticalTipsEntity;

import java.util.List;

/**
 * Shows one row per tip entry with a name and a value, without the trend icon of the Msg2 list.
 */
public class StatisticalFragmentMlvMsg1Adapter extends BaseAdapter {

    private Context mContext;
    private List<GetStatisticalTipsEntity.IndexTipData> mDataList;

    public StatisticalFragmentMlvMsg1Adapter(Context context, List<GetStatisticalTipsEntity.IndexTipData> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_mlv_msg2_statistical_fragment, viewGroup, false);
        TextView mTvName = inflate.findViewById(R.id.tv_name_item_mlv_msg2Statistical_fragment);
        TextView mTvValue = inflate.findViewById(R.id.tv_value_item_mlv_msg2Statistical_fragment);
        inflate.findViewById(R.id.iv_remark_item_mlv_msg2Statistical_fragment).setVisibility(View.GONE);
        mTvName.setText(mDataList.get(i).getName());
        mTvValue.setText(mDataList.get(i).getValue());
        return inflate;
    }
}
