/*
 * Binds all orders to rows that show the purchase date, paid and remaining amounts, payment state,
 * a client avatar, and a nested product list drawn by the inner MlvAdapter. Tapping the row stores
 * the order id and a may-add-money flag on App, then opens OrderTodoActivity. Tapping the client
 * area stores the client id and name plus a SeaType preference, then opens ClientDetailActivity.
 * Both listeners are set again on every bind and read the row's data at tap time through the
 * captured index, so recycled views act on their current order.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetAllOrderEntity;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

// 外层listview的适配器

public class MyListAdapterTotalOrder extends BaseAdapter implements ListAdapter {

	private List<GetAllOrderEntity.ResultBean> orderListBeanList;
	private Context context;
	private ListInnerAdapterTotal adapter;
	private LayoutInflater inflater;

	public MyListAdapterTotalOrder(Context mContext, List<GetAllOrderEntity.ResultBean> mOrderListBeanList) {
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
	public View getView(final int i, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			// Reuses the client-order row layout, but binds its own set of view ids.
			convertView = inflater.inflate(R.layout.item_list_view_client_order, parent,false);
			mViewHolder.mLlItemBg = (LinearLayout) convertView.findViewById(R.id.ll_bg_item_clientOrder_lv);
            mViewHolder.mLlClientInfoClientBg = (LinearLayout) convertView.findViewById(R.id.ll_clientInfoClickBg_item_clientOrder_lv);
            mViewHolder.mCiv = (CircleImageView) convertView.findViewById(R.id.civ_item_clientOrder_lv);
			mViewHolder.mTvCiv = (TextView) convertView.findViewById(R.id.tv_civText_item_clientOrder_lv);
			mViewHolder.mTvName = (TextView) convertView.findViewById(R.id.tv_name_item_clientOrder_lv);
			mViewHolder.mDate = (TextView) convertView.findViewById(R.id.tv_date_item_clientOrder_lv);
			mViewHolder.mMlv = (MyListView) convertView.findViewById(R.id.mlv_item_clientOrder_lv);
			mViewHolder.mTvRealityPayNum = (TextView) convertView.findViewById(R.id.tv_realityPayNum_item_clientOrder_lv);
			mViewHolder.mTvResiduePayNum = (TextView) convertView.findViewById(R.id.tv_residuePayNum_item_clientOrder_lv);
			mViewHolder.mTvType = (TextView) convertView.findViewById(R.id.tv_type_item_clientOrder_lv);
			convertView.setTag(mViewHolder);
		}else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		mViewHolder.mDate.setText("购买日期：" + orderListBeanList.get(i).getOrderMainInfo().getOrder_purchase_date());
		mViewHolder.mTvRealityPayNum.setText("¥" + orderListBeanList.get(i).getOrderMainInfo().getActual_amount());
		mViewHolder.mTvResiduePayNum.setText("¥" + orderListBeanList.get(i).getWeiapp_by());
        // A new MlvAdapter is built on every bind from that order's sub-order list.
        MlvAdapter mlvAdapter = new MlvAdapter(orderListBeanList.get(i).getOrderSubInfoList());
        mViewHolder.mMlv.setAdapter(mlvAdapter);
		// The product list is disabled and not clickable, so its rows do not respond to taps.
		mViewHolder.mMlv.setEnabled(false);
		mViewHolder.mMlv.setClickable(false);
		mViewHolder.mTvType.setText(orderListBeanList.get(i).getOrder_pay_state());

		// When a header address is present, Glide loads the avatar and falls back to the
		// man_client image on error, and the text overlay is blanked.
		if (!TextUtils.isEmpty(orderListBeanList.get(i).getHeader())){
			mViewHolder.mTvCiv.setText("");
			Glide.with(context)
					.load(orderListBeanList.get(i).getHeader())
					.skipMemoryCache(false)
					.error(R.mipmap.man_client)
					.into(mViewHolder.mCiv);
		}else {
			// Any pending Glide load on this recycled view is cleared first, so it cannot later
			// replace the placeholder. A plain circle is then shown with the first character of
			// the customer name over it.
			Glide.clear(mViewHolder.mCiv);
			mViewHolder.mCiv.setImageResource(R.drawable.circle_blue_bg);
			mViewHolder.mTvCiv.setText(orderListBeanList.get(i).getCustomer_name().substring(0,1));
		}

		mViewHolder.mLlItemBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 保存订单id
				Intent intent = new Intent(context, OrderTodoActivity.class);
				// The order id is saved on App before OrderTodoActivity starts.
				App.getInstance().saveClientOrderID(orderListBeanList.get(i).getOrderMainInfo().getId());
				// The flag passed to isCanAddMoneyInfo works as follows: approved and finished (1)
				// gives 0, approved and unfinished (0) gives 1, under review gives 1, and any
				// other state gives 0. An approved order with any other finish value sets no flag
				// on this tap.
				if (orderListBeanList.get(i).getOrder_pay_state().equals("审批通过")){
					int isFinish = orderListBeanList.get(i).getOrderMainInfo().getIs_finish();
					switch (isFinish){
						// 完成
						case 1:
							App.getInstance().isCanAddMoneyInfo(0);
							break;
						case 0:
							App.getInstance().isCanAddMoneyInfo(1);
							break;
					}
				}else if (orderListBeanList.get(i).getOrder_pay_state().equals("审核中")){
					App.getInstance().isCanAddMoneyInfo(1);
				}else {
					App.getInstance().isCanAddMoneyInfo(0);
				}
				Bundle bundle = new Bundle();
				bundle.putString("total","total");
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		});

		mViewHolder.mLlClientInfoClientBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The client id, the name and SeaType 2 are all stored before ClientDetailActivity
				// is started.
				App.getInstance().saveClientID(orderListBeanList.get(i).getOrderMainInfo().getFk_customer());
				App.getInstance().saveClientName(orderListBeanList.get(i).getCustomer_name());
				PreferencesUtil.putInt("SeaType", 2);
				Intent intent = new Intent(context, ClientDetailActivity.class);
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	/**
	 * Child views of one row, found once at inflation and reused on later binds.
	 */
	class ViewHolder{
		private TextView textViewAddTime,textViewBuyTime,textViewReceieveMoney,
				textViewLimitTime,textViewCheckState,textViewFinishState,mTvAmountedMoney,
				mTvSurplusMoney,mTvCiv,mTvName,mDate,mTvRealityPayNum,mTvResiduePayNum,mTvType;
		private MyListView myListView,mMlv;
		private LinearLayout mLlItemBg,mLlClientInfoClientBg;
		private CircleImageView mCiv;
	}

	/**
	 * Inner adapter for one order's products; each row shows the name, the unit price with a ¥
	 * prefix, and the quantity.
	 */
	class MlvAdapter extends BaseAdapter{

		/**
		 * The empty list is replaced by the constructor argument, so getCount relies on the caller
		 * passing a non-null list.
		 */
		List<GetAllOrderEntity.ResultBean.OrderSubInfoListBean> orderSubInfoListBeanList = new ArrayList<>();

		public MlvAdapter(List<GetAllOrderEntity.ResultBean.OrderSubInfoListBean> orderSubInfoListBeans){
			this.orderSubInfoListBeanList = orderSubInfoListBeans;
		}


		@Override
		public int getCount() {
			return orderSubInfoListBeanList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Like the outer list, views are found once and cached in the tag for recycled rows.
			if (convertView == null){
				convertView = LayoutInflater.from(context).inflate(R.layout.item_item_order_record_fragment_mlv,parent,false);
				viewHolder = new ViewHolder();
				viewHolder.mTvCommName = (TextView) convertView.findViewById(R.id.tv_commName_item_item_orderRecord_fragment_mlv);
				viewHolder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_commPrice_item_item_orderRecord_fragment_mlv);
				viewHolder.mTvNum = (TextView) convertView.findViewById(R.id.tv_commNum_item_item_orderRecord_fragment_mlv);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) convertView.getTag();
			}

			viewHolder.mTvCommName.setText(orderSubInfoListBeanList.get(position).getBuy_product());
			viewHolder.mTvPrice.setText("¥" + orderSubInfoListBeanList.get(position).getUnit_price());
			// Appending "" turns the quantity into text, so setText receives a string rather than
			// a number.
			viewHolder.mTvNum.setText(orderSubInfoListBeanList.get(position).getQuantity() + "");

			return convertView;
		}

		/**
		 * Views of one product row, cached in the tag.
		 */
		class ViewHolder{
			TextView mTvCommName,mTvPrice,mTvNum;
		}
	}

}
