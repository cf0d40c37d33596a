/*
 * Shows the user's contract records as a paged list, with a customer-name search, pull-to-refresh
 * and pull-up loading of more pages. setMD5Data prepares the shared state that all three request
 * methods use: context, handler, signed login values and the backing list. The first load builds
 * the adapter directly. Refresh and load-more results are posted through MyHandler, which updates
 * the existing adapter or creates one. Tapping a row stores that contract's id in App and opens
 * CompactDetailActivity.
 */
package com.zenmevia.servicemoneynew.activity.compact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetCompactListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetCompactListEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 合同列表界面
 */

public class CompactListActivity extends Screen {

	@BindView(R.id.relative_layout_common_back)
	RelativeLayout relativeLayoutCommonBack;
	@BindView(R.id.text_view_common_client_title_total)
	TextView textViewCommonClientTitleTotal;
	@BindView(R.id.et_compactList_activity)
	EditText mEt;
	@BindView(R.id.list_view_compact_list)
	ListView listViewCompactList;
	@BindView(R.id.xrefresh_view_compact_list)
	XRefreshView xrefreshViewCompactList;

	/**
	 * Set to this activity in setMD5Data and used for dialogs, the network check and the detail
	 * Intent.
	 */
	private Context context;
	private MyHandler myHandler;
	private String userName;
	private String sign;
	/**
	 * 1-based number of the last page requested. Load-more increments it before asking and steps
	 * it back when that request fails.
	 */
	private int page = 1;
	private int pagesize = 20;
	/**
	 * addtime and number are sent as filters but stay empty strings in this class; only
	 * customername changes, and it comes from the search field.
	 */
	private String addtime = "";
	private String number = "";
	private String customername = "";
	private Dialog dialog;

	/**
	 * Backing list shared by every request callback and the adapter. First load and refresh clear
	 * it, and load-more appends to it.
	 */
	private List<GetCompactListEntity.ResultBean.DsBean> dsBeanList;
	private CommonAdapter<GetCompactListEntity.ResultBean.DsBean> commonAdapter;

	@Override
	protected void initView() {
		super.initView();

		setContentView(R.layout.activity_compact_list_layout);

		textViewCommonClientTitleTotal.setText("合同记录");

		//设置网络请求的参数
		setMD5Data();

		//需要在此判断一下设备是否有网络
		if (!NetUtil.isNetworkValidate(context)) {
			// Only warns; nothing here stops the requests that follow.
			App.showToast("网络开小差了，请检查网络状况！");
		}
	}

	@Override
	protected void initData() {
		super.initData();

		// The dialog is created before the request so that the request's onNext and onError can
		// dismiss it. The first load asks for page 1 with no filters.
		dialog = showLoadingDialog(context);
		//首先获取数据
		getListData("", "", "", pagesize, 1);

		//设置监听
		setDataRefersh();

	}


	@Override
	public void initEvent() {
		super.initEvent();
		// 当网络状态改变了需要执行的操作
		RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new Action1<Object>() {
					@Override
					public void call(Object o) {

						// Only network-state events are acted on. When the network comes back, the
						// list reloads from page 1 with no filters, and page is reset to match.
						if (o instanceof UpdataNetWorkStateEvent) {
							if (((UpdataNetWorkStateEvent) o).isNetOk()) {
								page = 1;
								// A dialog still showing is dismissed before the reference is
								// replaced, so it is not left on screen without a handle.
								if (dialog != null) {
									dialog.dismiss();
								}
								dialog = showLoadingDialog(context);
								getListData("", "", "", pagesize, 1);
							}
						}
					}
				});

		mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard search action is handled. Returning true consumes it; other
				// actions return false so default handling goes on.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					page = 1;
					//按输入的客户名称搜索
					if (!TextUtils.isEmpty(mEt.getText().toString())) {
						// Non-empty text becomes the customer-name filter, while an empty field
						// clears it so all contracts are listed again. Both branches use the
						// refresh path, which empties the list and starts from page 1.
						dialog = showLoadingDialog(context);
						customername = mEt.getText().toString();
						getListDataPull(customername, number, addtime, pagesize, 1);
					} else {
						customername = "";
						dialog = showLoadingDialog(context);
						getListDataPull(customername, number, addtime, pagesize, 1);
					}
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * 网络请求三个必须要有的参数
	 */
	public void setMD5Data() {
		// context, myHandler and dsBeanList are set here, so this must run before any request
		// method or setListViewData.
		context = this;
		//实例化一个消息处理器
		myHandler = new MyHandler(this);
		//获取userName
		userName = App.getInstance().getUserName();
		//加密
		String loginSign = "loginName=" + userName + "&key=sl";
		// The sign is the upper-case MD5 of "loginName=<user>&key=sl"; for user "abc" the hashed
		// text is "loginName=abc&key=sl". It is computed once and reused by every request.
		sign = MD5Util.encrypt(loginSign).toUpperCase();
		dsBeanList = new ArrayList<>();
	}

	/**
	 * 下拉刷新上拉加载监听
	 */
	public void setDataRefersh() {
		//设置刷新/加载监听
		setDataRefershPageMore(xrefreshViewCompactList);
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void setPullData() {
		super.setPullData();
		//清空集合数据
		dsBeanList.clear();
		// Resets paging so the next load-more asks for page 2; the current search filter is kept.
		page = 1;
		getListDataPull(customername, number, addtime, pagesize, 1);
	}

	/**
	 * 上拉加载
	 */
	@Override
	public void setPullDataMore(XRefreshView xRefreshView) {
		super.setPullDataMore(xRefreshView);
		// Incremented before the request. If the server refuses or the call fails,
		// getListDataLoadMore steps it back, so with page 1 a failed pull-up returns page to 1 and
		// the next one asks for page 2 again.
		page++;
		getListDataLoadMore(customername, number, addtime, pagesize, page);
	}


	public void onClick(View view) {
		// Only the back area is wired to this method by the view binding; other ids fall through.
		switch (view.getId()) {
			case R.id.relative_layout_common_back:
				finish();
				break;

			default:
				break;
		}
	}


	/**
	 * 获得合同列表依赖的接口
	 *
	 * @param customerName 客户名称
	 * @param number       合同编号
	 * @param startTime    查询开始时间
	 * @param pageSize     每页行数
	 * @param pageIndex    页码
	 */
	public void getListData(String customerName, String number, String startTime, int pageSize, int pageIndex) {
		//清空集合数据
		dsBeanList.clear();
		// On success with rows, this fills dsBeanList and builds a fresh adapter through
		// setListViewData. A failure code or an empty result only shows a toast and leaves the
		// list as it was.
		GetCompactListApi getCompactListApi = new GetCompactListApi(new HttpOnNextListener<GetCompactListEntity>() {
			@Override
			public void onNext(GetCompactListEntity getCompactListEntity) {

				// Dismissed before the checks so the dialog closes on every response, not only on
				// successful ones.
				dialog.dismiss();

				//判断一下返回值
				if (getCompactListEntity.getSuccess() != 1) {
					// A success value other than 1 means the server rejected the request, and its
					// message is shown as is.
					App.showToast(getCompactListEntity.getMsg());
					return;
				}

				//判断一下是否有数据
				if (getCompactListEntity.getResult().getDs().size() == 0) {
					App.showToast("暂无数据");
					return;
				}

				//遍历数据
				for (int i = 0; i < getCompactListEntity.getResult().getDs().size(); i++) {
					//把每一条数据添加到集合中
					GetCompactListEntity.ResultBean.DsBean dsBean = getCompactListEntity.getResult().getDs().get(i);
					dsBeanList.add(dsBean);
				}

				//设置listView数据适配器
				setListViewData();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);

				dialog.dismiss();
			}
		}, this);
		getCompactListApi.setStringName(userName);
		getCompactListApi.setStringSign(sign);
		getCompactListApi.setCustomerName(customerName);
		getCompactListApi.setNumber(number);
		getCompactListApi.setStartTime(startTime);
		getCompactListApi.setPageSize(pageSize);
		getCompactListApi.setPageIndex(pageIndex);
		// doHttpDeal sends the request with the signed login pair, filters and page, and later
		// calls the listener above.
		HttpManager.getInstance().doHttpDeal(getCompactListApi);
	}

	/**
	 * 下拉刷新
	 *
	 * @param customerName 客户名称
	 * @param number       合同编号
	 * @param startTime    查询开始时间
	 * @param pageSize     每页行数
	 * @param pageIndex    页码
	 */
	public void getListDataPull(String customerName, String number, String startTime, int pageSize, int pageIndex) {
		//清空集合数据
		dsBeanList.clear();
		// Pushes the emptied list to an existing adapter at once, so old rows disappear while the
		// refresh is in flight.
		if (commonAdapter != null) {
			commonAdapter.update(dsBeanList);
		}
		GetCompactListApi getCompactListApi = new GetCompactListApi(new HttpOnNextListener<GetCompactListEntity>() {
			@Override
			public void onNext(GetCompactListEntity getCompactListEntity) {

				dialog.dismiss();

				//判断一下返回值
				if (getCompactListEntity.getSuccess() != 1) {
					App.showToast(getCompactListEntity.getMsg());
					return;
				}

				//判断一下是否有数据
				if (getCompactListEntity.getResult().getDs().size() == 0) {
					// An empty result still falls through to the handler message, so the list is
					// shown empty rather than keeping old rows.
					App.showToast("暂无数据");
				} else {
					//遍历数据
					for (int i = 0; i < getCompactListEntity.getResult().getDs().size(); i++) {
						//把每一条数据添加到集合中
						GetCompactListEntity.ResultBean.DsBean dsBean = getCompactListEntity.getResult().getDs().get(i);
						dsBeanList.add(dsBean);
					}
				}

				//使用Handler
				Message message = new Message();
				// The result goes to MyHandler with code 125, carrying dsBeanList itself as obj.
				message.what = 125;
				message.obj = dsBeanList;
				myHandler.sendMessage(message);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);

				dialog.dismiss();
			}
		}, this);
		getCompactListApi.setStringName(userName);
		getCompactListApi.setStringSign(sign);
		getCompactListApi.setCustomerName(customerName);
		getCompactListApi.setNumber(number);
		getCompactListApi.setStartTime(startTime);
		getCompactListApi.setPageSize(pageSize);
		getCompactListApi.setPageIndex(pageIndex);
		HttpManager.getInstance().doHttpDeal(getCompactListApi);
	}


	/**
	 * 加载更多
	 *
	 * @param customerName 客户名称
	 * @param number       合同编号
	 * @param startTime    查询开始时间
	 * @param pageSize     每页行数
	 * @param pageIndex    页码
	 */
	public void getListDataLoadMore(String customerName, String number, String startTime, int pageSize, int pageIndex) {
		// Appends rows to the existing dsBeanList instead of replacing it, and uses no loading
		// dialog. The refresh view's load-more footer is stopped on each outcome.
		GetCompactListApi getCompactListApi = new GetCompactListApi(new HttpOnNextListener<GetCompactListEntity>() {
			@Override
			public void onNext(GetCompactListEntity getCompactListEntity) {


				//判断一下返回值
				if (getCompactListEntity.getSuccess() != 1) {
					App.showToast(getCompactListEntity.getMsg());
					page--;
					xrefreshViewCompactList.stopLoadMore();
					return;
				}

				//判断一下是否有数据
				if (getCompactListEntity.getResult().getDs().size() == 0) {
					App.showToast("已无更多数据");
					// The empty case still posts the handler message below, with the list
					// unchanged.
					xrefreshViewCompactList.stopLoadMore();
				} else {
					//遍历数据
					for (int i = 0; i < getCompactListEntity.getResult().getDs().size(); i++) {
						//把每一条数据添加到集合中
						GetCompactListEntity.ResultBean.DsBean dsBean = getCompactListEntity.getResult().getDs().get(i);
						dsBeanList.add(dsBean);
					}
				}

				//使用Handler
				Message message = new Message();
				message.what = 125;
				message.obj = dsBeanList;
				myHandler.sendMessage(message);

				xrefreshViewCompactList.stopLoadMore();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);

				page--;
				xrefreshViewCompactList.stopLoadMore();
			}
		}, this);
		getCompactListApi.setStringName(userName);
		getCompactListApi.setStringSign(sign);
		getCompactListApi.setCustomerName(customerName);
		getCompactListApi.setNumber(number);
		getCompactListApi.setStartTime(startTime);
		getCompactListApi.setPageSize(pageSize);
		getCompactListApi.setPageIndex(pageIndex);
		HttpManager.getInstance().doHttpDeal(getCompactListApi);
	}

	/**
	 * 设置listView数据显示
	 */
	public void setListViewData() {
		// Each call builds a new adapter and replaces both the list's adapter and its item-click
		// listener.
		commonAdapter = new CommonAdapter<GetCompactListEntity.ResultBean.DsBean>(this, dsBeanList, R.layout.item_compact_list_activity) {
			@Override
			public void setViewData(ViewHolder helper, final GetCompactListEntity.ResultBean.DsBean item, int position) {

				//申明控件并且设置数据
				TextView number = (TextView) helper.getView(R.id.tv_number_item_compactList_activity);
				TextView date = (TextView) helper.getView(R.id.tv_date_item_compactList_activity);
				TextView title = (TextView) helper.getView(R.id.tv_title_item_compactList_activity);
				TextView clientName = (TextView) helper.getView(R.id.tv_clientName_item_compactList_activity);
				TextView money = (TextView) helper.getView(R.id.tv_money_item_compactList_activity);

				setTextViewShowText(number, item.getNumber());
				setTextViewShowText(date, item.getSubmittime());
				setTextViewShowText(title, item.getCompact_title());
				setTextViewShowText(clientName, item.getCustomer_name());
				setTextViewShowText(money, String.valueOf(item.getMoney()));
			}
		};
		listViewCompactList.setAdapter(commonAdapter);

		//ListView点击事件
		listViewCompactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(context, CompactDetailActivity.class);
				// The chosen id reaches CompactDetailActivity through App, not through the Intent.
				App.getInstance().saveCompactID(dsBeanList.get(position).getCompactId());
				startActivity(intent);
			}
		});
	}


	/**
	 * 消息处理器，处理展示适配器
	 */
	private class MyHandler extends Handler {

		//使用弱引用避免泄露
		WeakReference<Activity> mActivityReference;

		public MyHandler(Activity activity) {

			mActivityReference = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			// If the activity has already been collected, the message is dropped.
			final Activity activity = mActivityReference.get();
			if (activity != null) {
				switch (msg.what) {
					case 125:
						// A refresh result can arrive before any adapter exists, for example when
						// the first load returned no rows. In that case one is built here.
						if (commonAdapter != null) {
							commonAdapter.update((List<GetCompactListEntity.ResultBean.DsBean>) msg.obj);
						} else {
							setListViewData();
						}
						break;
					default:
						break;
				}
			}
		}
	}
}
