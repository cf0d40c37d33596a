/*
 * Fills a list of order check records, one row per ResultBean, with add time, cash and card
 * amounts, pay state, received-money date, received amount and remark. getView inflates a row only
 * when there is none to reuse and caches its views in the inner ViewHolder through the view tag.
 * On every call it then rewrites each field from the record at that position. Each row also holds
 * a nested MyListView, whose CommonAdapter is rebuilt on every call from the record's sub-product
 * list and shows each product's name and real quantity.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.GetOrderChecckListEntity;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.util.List;

public class MyOrderListAdapter extends BaseAdapter implements ListAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * The caller's list, kept by reference, not copied; getCount and getView read it on each call.
     */
    private List<GetOrderChecckListEntity.ResultBean> orderListBeanList;



    public MyOrderListAdapter(Context context, List<GetOrderChecckListEntity.ResultBean> list) {
        this.context = context;
        this.orderListBeanList = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return orderListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // convertView is null only when there is no row to recycle. The layout is then inflated
        // with attachToRoot false, because the list adds the row itself, and its views are looked
        // up once and stored in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_order_check_list_layout, parent, false);
            holder.textViewAddTime = convertView.findViewById(R.id.text_view_item_client_order_add_time_check);
            holder.textViewCash = convertView.findViewById(R.id.text_view_order_cash_right);
            holder.textViewCard = convertView.findViewById(R.id.text_view_order_card_right);
            holder.textViewRecieveMoneyNum = convertView.findViewById(R.id.text_view_order_recieve_money_right);
            holder.textViewRecieveRemark = convertView.findViewById(R.id.text_view_order_recieve_money_remark_right);
            holder.textViewRecieveMoneyDate = convertView.findViewById(R.id.text_view_order_recieve_money_date_right);
            holder.textViewCheckState = convertView.findViewById(R.id.text_view_check_list_state_right);
            holder.myListView = convertView.findViewById(R.id.list_view_item_client_order_product_check);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textViewAddTime.setText(orderListBeanList.get(position).getAdd_time());
        // Cash and card amounts arrive as strings and pass through StringUtil.StringToDouble, then
        // DoubleUtils.doubleTrans2, before display.
        holder.textViewCash.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderListBeanList.get(position).getCash_consume_amount())));
        holder.textViewCard.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderListBeanList.get(position).getCard_consume_amount())));
        holder.textViewCheckState.setText(orderListBeanList.get(position).getOrder_pay_state() + "");
        // Each optional field is joined with "" to give a String for StringUtil.isNull. The empty
        // branch still calls setText("") because a recycled row would otherwise keep the previous
        // order's text.
        if (StringUtil.isNull(orderListBeanList.get(position).getTo_account_time() + "")) {
            holder.textViewRecieveMoneyDate.setText("");
        } else {
            holder.textViewRecieveMoneyDate.setText(orderListBeanList.get(position).getTo_account_time() + "");
        }

        if (StringUtil.isNull(orderListBeanList.get(position).getPayment_amount() + "")) {
            holder.textViewRecieveMoneyNum.setText("");
        } else {
            holder.textViewRecieveMoneyNum.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderListBeanList.get(position).getPayment_amount())));
        }

        if (StringUtil.isNull(orderListBeanList.get(position).getRemark1() + "")) {
            holder.textViewRecieveRemark.setText("");
        } else {
            holder.textViewRecieveRemark.setText(orderListBeanList.get(position).getRemark1() + "");
        }


        // A new CommonAdapter is built on every bind so a recycled row's nested list always shows
        // this record's sub-products. setViewData receives the package-level ViewHolder, named in
        // full to keep it apart from this adapter's inner ViewHolder.
        CommonAdapter<GetOrderChecckListEntity.ResultBean.SubProducrtLsitBean> commonAdapter = new CommonAdapter<GetOrderChecckListEntity.ResultBean.SubProducrtLsitBean>(context, orderListBeanList.get(position).getSubProducrtLsit(), R.layout.item_children_list_view_order_layout) {
            @Override
            public void setViewData(com.zenmevia.servicemoneynew.adapter.ViewHolder holder, GetOrderChecckListEntity.ResultBean.SubProducrtLsitBean itemDada, int position) {
                holder.setText(itemDada.getProduct_name(), R.id.text_view_item_product_name_left);
                holder.setText(itemDada.getReal_quantity() + "", R.id.text_view_child_item_client_order_product_name);
            }
        };

        holder.myListView.setAdapter(commonAdapter);
        // The nested list is made disabled and not clickable, so it does not respond to touches
        // and clicks of its own.
        holder.myListView.setEnabled(false);
        holder.myListView.setClickable(false);


        return convertView;
    }

    /**
     * Holds the row's views, found once at inflation and kept in the tag, so later binds skip
     * findViewById.
     */
    public class ViewHolder {
        private TextView textViewAddTime;

        private TextView textViewCash;

        private TextView textViewCard;

        private TextView textViewRecieveMoneyNum;

        private TextView textViewRecieveRemark;

        private TextView textViewRecieveMoneyDate;
        private TextView textViewCheckState;
        private MyListView myListView;
    }

}
