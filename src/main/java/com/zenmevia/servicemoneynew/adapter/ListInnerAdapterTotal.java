package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.GetAllOrderEntity;

import java.util.List;

// 内层listview（订单商品）的适配器

public class ListInnerAdapterTotal extends BaseAdapter {
    private List<GetAllOrderEntity.ResultBean.OrderSubInfoListBean> productList;
    private LayoutInflater inflater;

    public ListInnerAdapterTotal(Context context, List<GetAllOrderEntity.ResultBean.OrderSubInfoListBean> productList) {
        this.productList = productList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_item_order_record_fragment_mlv, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mTvCommName = (TextView) convertView.findViewById(R.id.tv_commName_item_item_orderRecord_fragment_mlv);
            viewHolder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_commPrice_item_item_orderRecord_fragment_mlv);
            viewHolder.mTvNum = (TextView) convertView.findViewById(R.id.tv_commNum_item_item_orderRecord_fragment_mlv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GetAllOrderEntity.ResultBean.OrderSubInfoListBean bean = productList.get(position);
        viewHolder.mTvCommName.setText(bean.getBuy_product());
        viewHolder.mTvPrice.setText("¥" + bean.getUnit_price());
        viewHolder.mTvNum.setText(bean.getQuantity() + "");
        return convertView;
    }

    private class ViewHolder {
        private TextView mTvCommName, mTvPrice, mTvNum;
    }
}
