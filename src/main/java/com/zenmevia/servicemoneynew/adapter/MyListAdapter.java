/*
 * Binds a list of client orders to rows that show dates, amounts, deadline, review state and
 * completion. Each row holds a nested MyListView, whose own ListInnerAdapter lists that order's
 * products. Row views are recycled through a ViewHolder kept in the view tag, so every bind must
 * set each field again. The nested adapter is rebuilt on each bind.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.bean.OrderListBean;
import com.zenmevia.servicemoneynew.util.MyListView;

import java.util.List;

// 外层listview的适配器

public class MyListAdapter extends BaseAdapter implements ListAdapter {

	private List<OrderListBean> orderListBeanList;
	private Context context;
	/**
	 * Overwritten on every getView call, so it only refers to the inner adapter of the row bound
	 * most recently.
	 */
	private ListInnerAdapter adapter;
	private LayoutInflater inflater;

	public MyListAdapter(Context mContext, List<OrderListBean> mOrderListBeanList) {
		context = mContext;
		orderListBeanList = mOrderListBeanList;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		// On the first use of a row view, it is inflated and its child views are cached in a
		// ViewHolder stored as the tag. Later binds of a recycled view fetch that holder instead
		// of calling findViewById again.
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_list_view_client_order, parent,false);
			mViewHolder.textViewAddTime = (TextView) convertView.findViewById(R.id.text_view_item_client_order_add_time);
			mViewHolder.textViewBuyTime = (TextView) convertView.findViewById(R.id.text_view_item_client_order_buy_time);
			mViewHolder.textViewReceieveMoney = (TextView) convertView.findViewById(R.id.text_view_item_client_order_received_money);
			mViewHolder.mTvAmountedMoney = (TextView) convertView.findViewById(R.id.text_view_item_client_order_received_amountedMoney);
			mViewHolder.mTvSurplusMoney = (TextView) convertView.findViewById(R.id.text_view_item_client_order_received_surplusMoney);
			mViewHolder.textViewLimitTime = (TextView) convertView.findViewById(R.id.text_order_limit_date);
			mViewHolder.textViewCheckState = (TextView) convertView.findViewById(R.id.text_order_check_state);
			mViewHolder.myListView = (MyListView)convertView.findViewById(R.id.list_view_item_client_order_product);
			mViewHolder.textViewFinishState = (TextView) convertView.findViewById(R.id.text_order_finish_state);
			convertView.setTag(mViewHolder);
		}else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		mViewHolder.textViewAddTime.setText(orderListBeanList.get(position).getAdd_time());
		mViewHolder.textViewBuyTime.setText(orderListBeanList.get(position).getOrder_purchase_date());
		mViewHolder.textViewReceieveMoney.setText(orderListBeanList.get(position).getActual_amount());
		mViewHolder.mTvAmountedMoney.setText(orderListBeanList.get(position).getActual_amounted());
		mViewHolder.mTvSurplusMoney.setText(orderListBeanList.get(position).getWeiapp_by());
		// A deadline that is the literal text "null" is shown as an empty field rather than as
		// that word.
		if (orderListBeanList.get(position).getLimitTime().equals("null")){
			mViewHolder.textViewLimitTime.setText("");
		}else {
			mViewHolder.textViewLimitTime.setText("" + orderListBeanList.get(position).getLimitTime());
		}
		// Voided or approved orders get #00a6eb text, and returned or under-review orders get
		// #eb9000. Any other state sets no color, so a recycled row keeps whatever color it last
		// had.
		if (orderListBeanList.get(position).getOrderCheck().equals("作废") || orderListBeanList.get(position).getOrderCheck().equals("审批通过")
				){
			mViewHolder.textViewCheckState.setTextColor(Color.parseColor("#00a6eb"));
		}else if (orderListBeanList.get(position).getOrderCheck().equals("退回") ||
				orderListBeanList.get(position).getOrderCheck().equals("审核中")){
			mViewHolder.textViewCheckState.setTextColor(Color.parseColor("#eb9000"));
		}
		// Only approved orders show the completion label: isFinish 1 reads as finished and 0 as
		// unfinished. Any other value leaves the label with its previous text.
		if (orderListBeanList.get(position).getOrderCheck().equals("审批通过")){
			mViewHolder.textViewFinishState.setVisibility(View.VISIBLE);
			mViewHolder.textViewFinishState.setTextColor(Color.parseColor("#00a6eb"));
			int isFinish = orderListBeanList.get(position).getIsFinish();
			switch (isFinish){
				// 完成
				case 1:
					mViewHolder.textViewFinishState.setText("(完成)");
					break;
				case 0:
					mViewHolder.textViewFinishState.setText("(未完成)");
					break;
			}
		}else {
			mViewHolder.textViewFinishState.setVisibility(View.INVISIBLE);
		}
		mViewHolder.textViewCheckState.setText(orderListBeanList.get(position).getOrderCheck());
		// A new inner adapter is built for each bind from that order's product list.
		adapter = new ListInnerAdapter(context,orderListBeanList.get(position).getProductList());
		mViewHolder.myListView.setAdapter(adapter);
		// The nested product list is disabled and not clickable, so its rows do not respond to
		// taps.
		mViewHolder.myListView.setEnabled(false);
		mViewHolder.myListView.setClickable(false);
		return convertView;
	}

	/**
	 * Child views of one row, found once at inflation and reused on later binds.
	 */
	class ViewHolder{
		private TextView textViewAddTime,textViewBuyTime,textViewReceieveMoney,
				textViewLimitTime,textViewCheckState,textViewFinishState,mTvAmountedMoney,
				mTvSurplusMoney;
		private MyListView myListView;

	}

}
