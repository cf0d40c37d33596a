/*
 * Shows a paged, searchable list of reward point entries fetched from the server, with pull to
 * refresh and load more. setMD5Data prepares the shared state that every request builder reads:
 * the context, the backing list, the user name, the request signature and the handler. It is
 * called from initView, and the request methods need it to have run first. Fresh loads empty
 * listData and, on a non-empty result, rebuild the adapter through setList. Load-more instead
 * appends to the same listData and pushes it to the adapter through MyHandler. The dialog field
 * holds the latest loading dialog, and each response callback dismisses it.
 */
package com.zenmevia.servicemoneynew.activity.total;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.BonusCoinsDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAllIntegralRewardApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAllIntegralRewardEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.RlSelectStaffClickPresenter;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * description：累计奖励积分列表
 */
public class TotalBonusListActivity extends Screen
{
	/**
	 * Backing list shared by the adapter, the item click handler and all three request methods.
	 * Fresh loads clear it and load-more appends to it.
	 */
	private List<GetAllIntegralRewardEntity.ResultBean> listData;
	ListView listViewTotalBonus;
	private CommonAdapter<GetAllIntegralRewardEntity.ResultBean> commonAdapter;
	XRefreshView xrefreshViewTotalBonus;
	/**
	 * Page number sent to the server, starting at 1. Load-more raises it before the request and
	 * lowers it on failure. For example, a failed request for page 3 leaves page at 2, so the next
	 * pull asks for page 3 again.
	 */
	private int page = 1;
	private int pagesize = 20;
	/**
	 * These filter strings start empty and are what reloads send; the search box updates only
	 * clientName.
	 */
	private String entryTime = "";
	private String clientName = "";
	private String entryPeople = "";
	private MyHandler myHandler;
	/**
	 * Request signature computed once in setMD5Data and sent with every request together with
	 * userName.
	 */
	private String sign;
	private String userName;
	//定义上下文对象
	private Context context;
	private Dialog dialog;
	TextView textViewCommonClientTitleTotal;
	TextView textViewSearchTotalBonus;
	EditText mEt;
	private RlSelectStaffClickPresenter rlSelectStaffClickPresenter;
	@Override
	protected void initView()
	{
		super.initView();
		//界面设置
		setContentView(R.layout.total_activity_bonus_list_layout);
		textViewCommonClientTitleTotal.setText("奖励积分");
		// setMD5Data must run before the connectivity check, because it is what assigns the
		// context that check reads.
		setMD5Data();
		if(!NetUtil.isConnected(context))
		{
			App.showToast("网络开小差了，请检查网络状况！");
		}
	}
	@Override
	protected void initData()
	{
		super.initData();
		// The dialog is stored so the response callback can dismiss it. The first load uses empty
		// filters and page 1.
		dialog = showLoadingDialog(context);
		getListData("","","",this.pagesize,this.page);
		setDataRefersh();
	}
	/**
	 * Sets up the state every request reads. The sign is the upper-cased result of MD5Util.encrypt
	 * over the login name joined with a fixed suffix, so it only changes if the user name does.
	 */
	public void setMD5Data(){

		context = this;
		listData = new ArrayList<>();
		userName = App.getInstance().getUserName();
		sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
		myHandler = new MyHandler(this);
	}
	@Override
	public void initEvent()
	{
		super.initEvent();
		// The subscription lives until the activity's DESTROY event. When a network-state event
		// reports the connection is back, any visible dialog is closed and a new one is shown.
		// Page 1 is then reloaded with the current filters.
		RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>()
		{
			@Override
			public void call(Object event)
			{
				if(event instanceof UpdataNetWorkStateEvent)
				{
					boolean isNetOk = ((UpdataNetWorkStateEvent) event).isNetOk();
					if(isNetOk){
						if(dialog != null && dialog.isShowing()){
							dialog.dismiss();
						}
						dialog = showLoadingDialog(context);
						page = 1;
						getListData(entryTime,entryPeople,clientName,pagesize,page);
					}
				}
			}
		});
		// Only the keyboard's search action is handled and consumed; other actions return false so
		// their default behaviour applies. Both branches restart from page 1, and an empty box
		// resets clientName so the list is no longer filtered by name.
		mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					page = 1;
					if(!TextUtils.isEmpty(mEt.getText().toString())){
						dialog = showLoadingDialog(context);
						clientName = mEt.getText().toString();
						getListData("","",clientName,pagesize,page);
					}else{
						clientName = "";
						dialog = showLoadingDialog(context);
						getListData("","",clientName,pagesize,page);
					}
					return true;
				}
				return false;
			}
		});
	}
	public void setDataRefersh()
	{
		setDataRefershPageMore(xrefreshViewTotalBonus);
	}
	@Override
	public void setPullData()
	{
		super.setPullData();
		// Page is reset before the request so a refresh returns to the first page. getListData
		// clears listData as well, so the list stays empty while the request runs.
		listData.clear();
		page = 1;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		dialog = showLoadingDialog(context);
		getListData(entryTime,entryPeople,clientName,pagesize,page);
	}
	@Override
	public void setPullDataMore(XRefreshView xRefreshView)
	{
		super.setPullDataMore(xRefreshView);
		// page is raised before the request and lowered again in the load-more callbacks if the
		// server rejects the call or it fails.
		page++;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		dialog = showLoadingDialog(context);
		getListDataLoadMore(entryTime,entryPeople,clientName,pagesize,page);
	}
	/**
	 * Only the back layout is handled here, and it closes the screen; any other id falls through
	 * with no effect.
	 */
	public void onClick(View view) {
		//判断点击的控件
		switch (view.getId()) {
			case R.id.relative_layout_common_back:
				finish();
				break;
		}
	}
	/**
	 * Clears the list and redraws the adapter first so old rows vanish during the request. On
	 * success with rows, they are copied in and setList builds a new adapter. On success with no
	 * rows, a toast is shown and the list stays empty. A success code other than 1 shows the
	 * server message. Each callback dismisses the dialog field, so a loading dialog must already
	 * be shown and stored before this is called.
	 */
	public void getListData(String entryTime , String entryPeople, String clientName, int pageSize, int pageIndex){
		//先清空数据
		listData.clear();
		if(commonAdapter != null){
			commonAdapter.notifyDataSetChanged();
		}
		GetAllIntegralRewardApi getAllIntegralRewardApi = new GetAllIntegralRewardApi(new HttpOnNextListener<GetAllIntegralRewardEntity>() {
			@Override
			public void onNext(GetAllIntegralRewardEntity getAllIntegralRewardEntity) {
				dialog.dismiss();
				if(getAllIntegralRewardEntity.getSuccess() == 1){
					if(getAllIntegralRewardEntity.getResult().size() == 0){
						App.showToast("暂无数据");
					}else{
						for (int i = 0; i < getAllIntegralRewardEntity.getResult().size(); i++) {
							GetAllIntegralRewardEntity.ResultBean resultBean = getAllIntegralRewardEntity.getResult().get(i);
							listData.add(resultBean);
						}
						//设置适配器
						setList();
					}
				}else{
					App.showToast(getAllIntegralRewardEntity.getMsg());
					return;
				}

			}
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				dialog.dismiss();
			}
		}, TotalBonusListActivity.this);
		getAllIntegralRewardApi.setStringName(userName);
		getAllIntegralRewardApi.setStringSign(sign);
		getAllIntegralRewardApi.setEntry_time(entryTime);
		getAllIntegralRewardApi.setEntry_people(entryPeople);
		getAllIntegralRewardApi.setClientName(clientName);
		getAllIntegralRewardApi.setPageSize(pageSize);
		getAllIntegralRewardApi.setPageIndex(pageIndex);
		HttpManager.getInstance().doHttpDeal(getAllIntegralRewardApi);
	}
	/**
	 * Makes the same request and does the same clearing as getListData, but delivers the result
	 * through MyHandler. MyHandler refreshes only an adapter that already exists, so if setList
	 * has never run the rows are collected but not shown. An empty result still sends the
	 * now-empty list, which clears the displayed rows.
	 */
	public void getListDataPull(String entryTime , String entryPeople, String clientName, int pageSize, int pageIndex){
		//先清空数据
		listData.clear();
		if (commonAdapter != null) {
			commonAdapter.notifyDataSetChanged();
		}
		GetAllIntegralRewardApi getAllIntegralRewardApi = new GetAllIntegralRewardApi(new HttpOnNextListener<GetAllIntegralRewardEntity>() {
			@Override
			public void onNext(GetAllIntegralRewardEntity getAllIntegralRewardEntity) {
				dialog.dismiss();
				if(getAllIntegralRewardEntity.getSuccess() == 1){
					if(getAllIntegralRewardEntity.getResult().size() == 0){
						App.showToast("暂无数据");
					}else{
						for (int i = 0; i < getAllIntegralRewardEntity.getResult().size(); i++) {
							GetAllIntegralRewardEntity.ResultBean resultBean = getAllIntegralRewardEntity.getResult().get(i);
							listData.add(resultBean);
						}
					}
				}else{
					App.showToast(getAllIntegralRewardEntity.getMsg());
					return;
				}
				Message message = new Message();
				message.what = 125;
				message.obj = listData;
				myHandler.sendMessage(message);
			}
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				dialog.dismiss();
			}
		}, TotalBonusListActivity.this);
		getAllIntegralRewardApi.setStringName(userName);
		getAllIntegralRewardApi.setStringSign(sign);
		getAllIntegralRewardApi.setEntry_time(entryTime);
		getAllIntegralRewardApi.setEntry_people(entryPeople);
		getAllIntegralRewardApi.setClientName(clientName);
		getAllIntegralRewardApi.setPageSize(pageSize);
		getAllIntegralRewardApi.setPageIndex(pageIndex);
		HttpManager.getInstance().doHttpDeal(getAllIntegralRewardApi);
	}
	/**
	 * Appends the next page without clearing, so earlier rows stay. An empty page ends loading and
	 * tells the user there is no more data. stopLoadMore runs on every outcome so the load-more
	 * footer doesn't keep spinning.
	 */
	public void getListDataLoadMore(String entryTime , String entryPeople, String clientName, int pageSize, int pageIndex){
		GetAllIntegralRewardApi getAllIntegralRewardApi = new GetAllIntegralRewardApi(new HttpOnNextListener<GetAllIntegralRewardEntity>() {
			@Override
			public void onNext(GetAllIntegralRewardEntity getAllIntegralRewardEntity) {
				dialog.dismiss();
				if(getAllIntegralRewardEntity.getSuccess() == 1){
					if(getAllIntegralRewardEntity.getResult().size() == 0){
						xrefreshViewTotalBonus.stopLoadMore();
						App.showToast("已无更多数据");
					}else{
						for (int i = 0; i < getAllIntegralRewardEntity.getResult().size(); i++) {
							GetAllIntegralRewardEntity.ResultBean resultBean = getAllIntegralRewardEntity.getResult().get(i);
							listData.add(resultBean);
						}
					}
				}else{
					App.showToast(getAllIntegralRewardEntity.getMsg());
					xrefreshViewTotalBonus.stopLoadMore();
					// Undoes the increment made in setPullDataMore so the same page is requested
					// next time.
					page--;
					return;
				}
				// Reached for any successful page, empty or not. The list goes to MyHandler under
				// code 125, the value it matches on.
				Message message = new Message();
				message.what = 125;
				message.obj = listData;
				myHandler.sendMessage(message);
				xrefreshViewTotalBonus.stopLoadMore();

			}
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				dialog.dismiss();
				xrefreshViewTotalBonus.stopLoadMore();
				page--;
			}
		}, TotalBonusListActivity.this);
		getAllIntegralRewardApi.setStringName(userName);
		getAllIntegralRewardApi.setStringSign(sign);
		getAllIntegralRewardApi.setEntry_time(entryTime);
		getAllIntegralRewardApi.setEntry_people(entryPeople);
		getAllIntegralRewardApi.setClientName(clientName);
		getAllIntegralRewardApi.setPageSize(pageSize);
		getAllIntegralRewardApi.setPageIndex(pageIndex);
		HttpManager.getInstance().doHttpDeal(getAllIntegralRewardApi);
	}
	/**
	 * Builds a new adapter over listData each time it runs and registers the item click listener
	 * again.
	 */
	public void setList(){
		commonAdapter = new CommonAdapter<GetAllIntegralRewardEntity.ResultBean>(TotalBonusListActivity.this, listData, R.layout.item_bonus_points) {
			@Override
			public void setViewData(ViewHolder holder, final GetAllIntegralRewardEntity.ResultBean item, int position) {
				CircleImageView iconPic = (CircleImageView)holder.getView(R.id.civ_item_bonusPoints);
				TextView tv_civText = (TextView)holder.getView(R.id.tv_civText_item_bonusPoints);
				TextView tv_name = (TextView)holder.getView(R.id.tv_name_item_bonusPoints);
				TextView tv_date = (TextView)holder.getView(R.id.tv_date_item_bonusPoints);
				TextView tv_cause = (TextView)holder.getView(R.id.tv_cause_item_bonusPoints);
				TextView tv_IntegralNum = (TextView)holder.getView(R.id.tv_integralNum_item_bonusPoints);
				TextView tv_type = (TextView)holder.getView(R.id.tv_type_item_bonusPoints);
				//详情
				setTextViewShowText(tv_IntegralNum, DoubleUtils.doubleTrans2(item.getIntegral())+ "" );
				setTextViewShowText(tv_name, item.getEntry_people());
				setTextViewShowText(tv_cause, item.getReward_reason());
				setTextViewShowText(tv_date, "发起时间："+item.getRemark1());

				// remark4 is mapped to a status index and then to a label: "0" saved, "1" under
				// review, "-1" returned (index 2), "3" approved, "4" voided. Any other value
				// leaves result at -1, and no status text is set for that row.
				int result = -1;
				String remark4 = item.getRemark4();
				switch (remark4) {
					case "0":
						result = 0;
						break;
					case "1":
						result = 1;
						break;
					case "-1":
						result = 2;
						break;
					case "3":
						result = 3;
						break;
					case "4":
						result = 4;
						break;
				}
				switch (result) {
					case 0:
						setTextViewShowText(tv_type, "暂存");
						break;
					case 1:
						setTextViewShowText(tv_type, "审核中");
						break;
					case 2:
						setTextViewShowText(tv_type, "退回");
						break;
					case 3:
						setTextViewShowText(tv_type, "审核通过");
						break;
					case 4:
						setTextViewShowText(tv_type, "作废");
						break;

				}
				// With a header URL, the initial text is cleared and Glide loads the picture,
				// falling back to man_client if loading fails. Without one, a blue circle shows
				// the first character of the entry person's name, so a name starting with Z shows
				// Z.
				if(!TextUtils.isEmpty(item.getHeader())){
					tv_civText.setText("");
					Glide.with(TotalBonusListActivity.this).load(item.getHeader()).skipMemoryCache(false).error(R.mipmap.man_client).into(iconPic);
				}else{
					iconPic.setImageResource(R.drawable.circle_blue_bg);
					tv_civText.setText(item.getEntry_people().substring(0,1));
				}
			}
		};
		listViewTotalBonus.setAdapter(commonAdapter);
		commonAdapter.notifyDataSetChanged();
		listViewTotalBonus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//跳转到积分奖励详情
				Intent intent = new Intent(context,BonusCoinsDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("total","total");
				intent.putExtras(bundle);
				App.getInstance().saveIntegerRewardCoinsID(listData.get(position).getId());
				startActivity(intent);
			}
		});
	}
	/**
	 * Handles list updates on the Looper of the thread that created it. It reads the activity
	 * through a weak reference and drops the message if that reference has been cleared. For code
	 * 125 it passes the list to the current adapter's update, and does nothing if no adapter
	 * exists yet.
	 */
	private class MyHandler extends Handler {
		WeakReference<Activity> mActivityReference;
		public MyHandler(Activity activity) {
			mActivityReference = new WeakReference<>(activity);
		}
		@Override
		public void handleMessage(Message msg) {
			final Activity activity = mActivityReference.get();
			if (activity != null) {
				switch (msg.what) {
					case 125:
						if(commonAdapter != null){
							List<GetAllIntegralRewardEntity.ResultBean> beans = (List<GetAllIntegralRewardEntity.ResultBean>) msg.obj;
							commonAdapter.update(beans);
						}

						break;
					default:
						break;
				}
			}
		}
	}
}
