/*
 * Binds days with abnormal sign-ins to rows that show the sign-in date and weekday, each with a
 * nested MyListView of that day's attendance entries. Each bind builds a fresh
 * ListInnerAdapterSign from the day's attendance list, weekday and date. The ViewHolder in the
 * view tag spares repeated view lookups on recycled rows.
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
import com.zenmevia.servicemoneynew.entity.GetAbnormalSignEntity;
import com.zenmevia.servicemoneynew.util.MyListView;

import java.util.List;

// 外层listview的适配器

public class MyListAdapterSign extends BaseAdapter implements ListAdapter {

	private List<GetAbnormalSignEntity.ResultBean.AbnormalListBean> orderListBeanList;
	private Context context;
	/**
	 * Replaced on each bind, so it only holds the adapter of the row bound last.
	 */
	private ListInnerAdapterSign adapter;
	private LayoutInflater inflater;

	public MyListAdapterSign(Context mContext, List<GetAbnormalSignEntity.ResultBean.AbnormalListBean> mOrderListBeanList) {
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
		// A row view is inflated and its views are looked up only once; recycled rows reuse the
		// holder from their tag.
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_innormal_sign_layout, parent,false);
			mViewHolder.textViewAddTime = (TextView) convertView.findViewById(R.id.text_view_item_innormal_sign);
			mViewHolder.myListView = (MyListView)convertView.findViewById(R.id.list_view_item_innormal_sign);
			convertView.setTag(mViewHolder);
		}else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		// The date and weekday share one text view, separated by six spaces.
		mViewHolder.textViewAddTime.setText(orderListBeanList.get(position).getSignindata()
				+ "      " +orderListBeanList.get(position).getWeek());
		// The weekday and date are passed into the inner adapter together with that day's
		// attendance list.
		adapter = new ListInnerAdapterSign(context,orderListBeanList.get(position).getAttendanceinfolist(),
				orderListBeanList.get(position).getWeek(),orderListBeanList.get(position).getSignindata());
		mViewHolder.myListView.setAdapter(adapter);
		return convertView;
	}

	class ViewHolder{
		private TextView textViewAddTime;
		private MyListView myListView;

	}

}
