/*
 * Shows a paged list of give-and-exchange records fetched through GetAllIntegralExchangeApi, with
 * a client-name search box, pull-to-refresh and load-more. Every request carries the same user
 * name and an uppercase MD5 sign computed once in setMD5Data, and all paths share the page
 * counter, the filter strings, the dialog field and the single listData list. A first or refreshed
 * page clears listData and, on success, builds a fresh CommonAdapter in setList. Load-more appends
 * to the same list and posts it to MyHandler, which pushes it into the existing adapter. Tapping a
 * row stores that record's id in App and opens ClientGiveAndExchangeDetailActivity.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.ClientGiveAndExchangeDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.api.GetAllIntegralExchangeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAllIntegralExchangeEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.RlSelectStaffClickPresenter;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TotalGiveAndExchangeListActivity extends Screen {
    @BindView(R.id.text_view_common_client_title_total)
    TextView textViewCommonClientTitleTotal;
    @BindView(R.id.list_view_total_exchange)
    ListView listViewTotalExchange;
    @BindView(R.id.xrefresh_view_total_exchange)
    XRefreshView xrefreshViewTotal;
    @BindView(R.id.et_totalGiveAndExchangeList_activity)
    EditText mEt;
    private Context context;
    private Dialog dialog;
    private String sign;
    private String userName;

    /**
     * 1-based page index sent as pageIndex; search, refresh and network recovery reset it to 1,
     * load-more raises it before asking, and a failed load-more steps it back.
     */
    private int page = 1;
    private int pagesize = 20;

    /**
     * Filters resent on refresh, load-more and network recovery. Only clientName is ever assigned
     * in this class, from the search box, so entryTime and entryPeople stay empty strings.
     */
    private String entryTime = "";
    private String clientName = "";
    private String entryPeople = "";

    /**
     * The one backing list shared by the adapter, MyHandler and the item click listener; a
     * ListView position indexes it directly, since no header row is added here.
     */
    private List<GetAllIntegralExchangeEntity.ResultBean> listData;

    private CommonAdapter<GetAllIntegralExchangeEntity.ResultBean> commonAdapter;

    private RlSelectStaffClickPresenter rlSelectStaffClickPresenter; // 人员选择

    /**
     * setMD5Data must come before the NetUtil check because it assigns context, which that check
     * reads. Being offline only shows a toast and stops nothing.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.total_activity_give_and_exchange_list_layout);
        textViewCommonClientTitleTotal.setText("赠送兑换");

        setMD5Data();
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * The loading dialog opened here is closed by the request's onNext or onError. The first
     * request is page 1 with every filter empty.
     */
    @Override
    protected void initData() {
        super.initData();
        dialog = showLoadingDialog(context);
        getListData("", "", "", pagesize, page);

        setDataRefersh();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Listens on the shared RxBus until the DESTROY event. When a network-state event reports
        // a connection, any open dialog is closed, page goes back to 1 and the list reloads with
        // the current filters.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    UpdataNetWorkStateEvent netWorkStateEvent = (UpdataNetWorkStateEvent) o;
                    boolean isNetWork = netWorkStateEvent.isNetOk();
                    if (isNetWork) {
                        page = 1;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = showLoadingDialog(context);
                        getListData(entryTime, entryPeople, clientName, pagesize, page);
                    }
                }
            }
        });
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key always reloads from page 1. Typed text becomes clientName; an
                // empty box clears clientName so the unfiltered list comes back. Both branches
                // send empty entryTime and entryPeople. Returning true consumes the key action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    if (!TextUtils.isEmpty(mEt.getText().toString())) {
                        dialog = showLoadingDialog(context);
                        clientName = mEt.getText().toString();
                        getListData("", "", clientName, pagesize, page);
                    } else {
                        clientName = "";
                        dialog = showLoadingDialog(context);
                        getListData("", "", clientName, pagesize, page);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Sets up context, listData and myHandler as well as the sign, and every later request
     * callback uses them, so this has to run before the first fetch. The sign is an uppercase MD5
     * of the login name joined to a fixed key string and is reused unchanged for each request.
     */
    public void setMD5Data() {
        context = this;
        listData = new ArrayList<>();

        userName = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        myHandler = new MyHandler(this);

    }

    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewTotal);
    }

    /**
     * Refresh: empties the list, resets page and reloads with the current filters. The open dialog
     * is closed first because the field is overwritten next, and an earlier dialog would otherwise
     * stay on screen with nothing left to dismiss it.
     */
    @Override
    public void setPullData() {
        super.setPullData();
        listData.clear();
        page = 1;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getListData(entryTime, entryPeople, clientName, pagesize, 1);
    }

    /**
     * Load-more: page rises before the call, so with pageSize 20 a list showing page 1 asks for
     * pageIndex 2. The listener lowers it again if the request fails.
     */
    @Override
    public void setPullDataMore(XRefreshView xrefreshView) {
        super.setPullDataMore(xrefreshView);
        page++;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getListDataLoadMore(entryTime, entryPeople, clientName, pagesize, page);
    }

    @OnClick(R.id.relative_layout_common_back)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.relative_layout_common_back) {
            finish();
        }
    }

    /**
     * Fetches one page and replaces the list. listData is cleared and pushed to any existing
     * adapter before the request, so old rows disappear while loading. On success the rows are
     * appended and setList builds a new adapter. An empty result only shows a toast and returns,
     * leaving the emptied list. A server failure shows its msg. The dialog is dismissed on every
     * outcome.
     */
    public void getListData(String entryTime, String entryPeople, String clientName, int pageSize, int pageIndex) {
        listData.clear();
        if (commonAdapter != null) {
            commonAdapter.update(listData);
        }
        GetAllIntegralExchangeApi getAllIntegralExchangeApi = new GetAllIntegralExchangeApi(new HttpOnNextListener<GetAllIntegralExchangeEntity>() {
            @Override
            public void onNext(GetAllIntegralExchangeEntity getAllIntegralExchangeEntity) {
                // dialog is read when the response arrives, so it closes whichever dialog the
                // field holds at that moment.
                dialog.dismiss();
                if (getAllIntegralExchangeEntity.getSuccess() == 1) {
                    if (getAllIntegralExchangeEntity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                        return;
                    } else {
                        for (int i = 0; i < getAllIntegralExchangeEntity.getResult().size(); i++) {
                            GetAllIntegralExchangeEntity.ResultBean resultSub = getAllIntegralExchangeEntity.getResult().get(i);
                            listData.add(resultSub);
                        }
                    }
                    setList();
                } else {
                    App.showToast(getAllIntegralExchangeEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        getAllIntegralExchangeApi.setStringName(userName);
        getAllIntegralExchangeApi.setStringSign(sign);
        getAllIntegralExchangeApi.setEntry_time(entryTime);
        getAllIntegralExchangeApi.setEntry_people(entryPeople);
        getAllIntegralExchangeApi.setClientName(clientName);
        getAllIntegralExchangeApi.setPageSize(pageSize);
        getAllIntegralExchangeApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getAllIntegralExchangeApi);
    }

    /**
     * Runs after each successful first-page load. It creates a new CommonAdapter over the same
     * listData and registers the item click listener again.
     */
    public void setList() {
        commonAdapter = new CommonAdapter<GetAllIntegralExchangeEntity.ResultBean>(this, listData, R.layout.item_give_exchange) {
            @Override
            public void setViewData(com.zenmevia.servicemoneynew.adapter.ViewHolder viewHolder, GetAllIntegralExchangeEntity.ResultBean resultSub, int position) {
                CircleImageView circleImageView = (CircleImageView) viewHolder.getView(R.id.civ_item_giveExchange);
                TextView textView = (TextView) viewHolder.getView(R.id.tv_civText_item_giveExchange);
                TextView tvName = (TextView) viewHolder.getView(R.id.tv_name_item_giveExchange);
                TextView tvDate = (TextView) viewHolder.getView(R.id.tv_date_item_giveExchange);
                MyListView myListView = (MyListView) viewHolder.getView(R.id.mlv_item_giveExchange);
                TextView tvNeedIntegral = (TextView) viewHolder.getView(R.id.tv_integralNum_item_giveExchange);
                TextView tvType = (TextView) viewHolder.getView(R.id.tv_type_item_giveExchange);
                MlvAdapter mlvAdapter = new MlvAdapter(resultSub.getIntegralExchangeSub());
                myListView.setAdapter(mlvAdapter);
                setTextViewShowText(tvDate, "赠送日期：" + resultSub.getIntegralExchange().getAddtime());
                setTextViewShowText(tvNeedIntegral, DoubleUtils.doubleTrans2(resultSub.getIntegralExchange().getUse_integral()));
                setTextViewShowText(tvName, resultSub.getIntegralExchange().getSalesmanName());
                // is_finish values -1, 0, 1 and 3 get status labels, and 2 clears the label. Any
                // other value matches no case, so setText is not called for it.
                int status = resultSub.getIntegralExchange().getIs_finish();
                switch (status) {
                    case -1:
                        setTextViewShowText(tvType, "退回");
                        break;
                    case 0:
                        setTextViewShowText(tvType, "建单");
                        break;
                    case 1:
                        setTextViewShowText(tvType, "审批通过");
                        break;
                    case 2:
                        tvType.setText("");
                        break;
                    case 3:
                        setTextViewShowText(tvType, "作废");
                        break;
                }

                // With a header URL, the initial-letter text is cleared and Glide loads the image,
                // falling back to man_client on error. Without one, a blue circle shows the first
                // character of the salesman name.
                if (!TextUtils.isEmpty(resultSub.getIntegralExchange().getHeader())) {
                    textView.setText("");
                    Glide.with(TotalGiveAndExchangeListActivity.this).load(resultSub.getIntegralExchange().getHeader())
                            .skipMemoryCache(false).error(R.mipmap.man_client).into(circleImageView);
                } else {
                    circleImageView.setImageResource(R.drawable.circle_blue_bg);
                    textView.setText(resultSub.getIntegralExchange().getSalesmanName().substring(0, 1));
                }
            }
        };
        listViewTotalExchange.setAdapter(commonAdapter);

        listViewTotalExchange.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ClientGiveAndExchangeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("total", "total");
                intent.putExtras(bundle);
                // The chosen record's id goes through App instead of the Intent. The bundle
                // carries only the "total" marker.
                App.getInstance().saveGiveExchangeID(listData.get(position).getIntegralExchange().getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Same request as getListData, but after clearing it only notifies the current adapter. On
     * success it posts listData to MyHandler instead of building an adapter, so nothing is shown
     * if no adapter exists yet.
     */
    public void getListDataPull(String entryTime, String entryPeople, String clientName, int pageSize, int pageIndex) {
        listData.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetAllIntegralExchangeApi getAllIntegralExchangeApi = new GetAllIntegralExchangeApi(new HttpOnNextListener<GetAllIntegralExchangeEntity>() {
            @Override
            public void onNext(GetAllIntegralExchangeEntity getAllIntegralExchangeEntity) {
                dialog.dismiss();
                if (getAllIntegralExchangeEntity.getSuccess() == 1) {
                    if (getAllIntegralExchangeEntity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < getAllIntegralExchangeEntity.getResult().size(); i++) {
                            GetAllIntegralExchangeEntity.ResultBean resultSub = getAllIntegralExchangeEntity.getResult().get(i);
                            listData.add(resultSub);
                        }
                    }
                    Message message = new Message();
                    message.what = 125;
                    message.obj = listData;
                    myHandler.sendMessage(message);
                } else {
                    App.showToast(getAllIntegralExchangeEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        getAllIntegralExchangeApi.setStringName(userName);
        getAllIntegralExchangeApi.setStringSign(sign);
        getAllIntegralExchangeApi.setEntry_time(entryTime);
        getAllIntegralExchangeApi.setEntry_people(entryPeople);
        getAllIntegralExchangeApi.setClientName(clientName);
        getAllIntegralExchangeApi.setPageSize(pageSize);
        getAllIntegralExchangeApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getAllIntegralExchangeApi);
    }

    /**
     * Appends the next page without clearing. An empty page shows a toast and stops load-more but
     * keeps the raised page. A server failure or onError stops loading and lowers page, so the
     * next load-more asks for the same index. On success the whole list is posted to MyHandler.
     */
    public void getListDataLoadMore(String entryTime, String entryPeople, String clientName, int pageSize, int pageIndex) {
        GetAllIntegralExchangeApi getAllIntegralExchangeApi = new GetAllIntegralExchangeApi(new HttpOnNextListener<GetAllIntegralExchangeEntity>() {
            @Override
            public void onNext(GetAllIntegralExchangeEntity getAllIntegralExchangeEntity) {
                dialog.dismiss();
                if (getAllIntegralExchangeEntity.getSuccess() == 1) {
                    if (getAllIntegralExchangeEntity.getResult().size() == 0) {
                        App.showToast("已无更多数据");
                        xrefreshViewTotal.stopLoadMore();
                    } else {
                        for (int i = 0; i < getAllIntegralExchangeEntity.getResult().size(); i++) {
                            GetAllIntegralExchangeEntity.ResultBean resultSub = getAllIntegralExchangeEntity.getResult().get(i);
                            listData.add(resultSub);
                        }

                    }
                    Message message = new Message();
                    message.what = 125;
                    message.obj = listData;
                    myHandler.sendMessage(message);
                    // stopLoadMore runs on every successful response, so the footer never stays in
                    // the loading state.
                    xrefreshViewTotal.stopLoadMore();
                } else {
                    App.showToast(getAllIntegralExchangeEntity.getMsg());
                    xrefreshViewTotal.stopLoadMore();
                    page--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                xrefreshViewTotal.stopLoadMore();
                page--;
            }
        }, this);
        getAllIntegralExchangeApi.setStringName(userName);
        getAllIntegralExchangeApi.setStringSign(sign);
        getAllIntegralExchangeApi.setEntry_time(entryTime);
        getAllIntegralExchangeApi.setEntry_people(entryPeople);
        getAllIntegralExchangeApi.setClientName(clientName);
        getAllIntegralExchangeApi.setPageSize(pageSize);
        getAllIntegralExchangeApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getAllIntegralExchangeApi);
    }

    /**
     * Adapter for one record's sub-items, used inside a row. getItem and getItemId return fixed
     * values, so only getCount and getView read the data.
     */
    class MlvAdapter extends BaseAdapter {
        private List<GetAllIntegralExchangeEntity.ResultBean.IntegralExchangeSubBean> orderSubInfoListBeanList = new ArrayList<>();

        public MlvAdapter(List<GetAllIntegralExchangeEntity.ResultBean.IntegralExchangeSubBean> orderSubInfoListBeanList) {
            this.orderSubInfoListBeanList = orderSubInfoListBeanList;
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
            // Reuses convertView through a tagged ViewHolder, so findViewById runs only when a row
            // is first inflated.
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(TotalGiveAndExchangeListActivity.this).inflate(R.layout.item_item_order_record_fragment_mlv, parent, false);
                holder = new ViewHolder();
                holder.mTvCommName = (TextView) convertView.findViewById(R.id.tv_commName_item_item_orderRecord_fragment_mlv);
                holder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_commPrice_item_item_orderRecord_fragment_mlv);
                holder.mTvNum = (TextView) convertView.findViewById(R.id.tv_commNum_item_item_orderRecord_fragment_mlv);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTvCommName.setText(orderSubInfoListBeanList.get(position).getIntegral_products());
            // The price gets a currency prefix. The quantity is joined to an empty string so it is
            // set as text and not read as a resource id.
            holder.mTvPrice.setText("¥" + orderSubInfoListBeanList.get(position).getUnit_price());
            holder.mTvNum.setText("" + orderSubInfoListBeanList.get(position).getQuantity());

            return convertView;
        }

        class ViewHolder {
            TextView mTvCommName;
            TextView mTvPrice;
            TextView mTvNum;

        }
    }

    private MyHandler myHandler;

    /**
     * Bound to the looper of the thread that creates it in setMD5Data. It holds the activity
     * weakly, so queued messages do not keep the activity alive.
     */
    private class MyHandler extends Handler {

        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after the activity has been collected is dropped. what 125 is
            // the only code handled, and it also needs commonAdapter to exist.
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 125:
                        if (commonAdapter != null) {
                            commonAdapter.update((List<GetAllIntegralExchangeEntity.ResultBean>) msg.obj);
                        }
                        break;
                }
            }
        }
    }
}
