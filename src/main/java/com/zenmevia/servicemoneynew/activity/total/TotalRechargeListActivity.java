/*
 * Shows a paged, searchable list of recharge records fetched from the server, and opens a detail
 * screen when a row is tapped. Each request carries the user name and an MD5 sign, both set once
 * in setMD5Data. Three loaders share listData. getListData and getListDataPull replace its
 * contents from page one, and getListDataLoadMore appends the next page. The first builds the
 * adapter directly, while the other two post listData to MyHandler, which either updates the
 * adapter or builds it. The filter fields and the page counter persist, so refreshes, reconnects
 * and load-more all reuse the last search.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.RechargeManagerDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAllRechargeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAllRechargeEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.RlSelectStaffClickPresenter;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TotalRechargeListActivity extends Screen {

    /**
     * These view fields are assigned by TotalRechargeListActivity_ViewBinding and set back to null
     * by its unbind.
     */
    RelativeLayout relativeLayoutCommonBack;
    TextView textViewCommonClientTitleTotal;
    ListView listViewTotalRecharge;
    XRefreshView xrefreshViewTotal;
    EditText mEt;


    private Context context;
    /**
     * Backing list for the rows; page-one loads clear it, load-more appends to it, and the row
     * click handler reads it by position.
     */
    private List<GetAllRechargeEntity.ResultBean> listData;
    private CommonAdapter<GetAllRechargeEntity.ResultBean> commonAdapter;
    private RlSelectStaffClickPresenter rlSelectStaffClickPresenter;

    private String userName;
    /**
     * Request signature: the uppercase MD5 of the login-name string plus a fixed key suffix,
     * computed once in setMD5Data.
     */
    private String sign;

    private Dialog dialog;
    /**
     * Page indexes start at 1. Refresh, search and reconnect reset the index to 1; load-more
     * increments it before the request, and its failure paths decrement it again.
     */
    private int page = 1;
    private int pagesize = 20;
    /**
     * Filters sent with every request; only clientName is ever changed here (by the search
     * action), so entryTime and entryPeople stay empty.
     */
    private String entryTime = "";
    private String clientName = "";
    private String entryPeople = "";

    /**
     * Created in setMD5Data; only message code 125 is handled.
     */
    private MyHandler myHandler;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.total_activity_recharge_list_layout);
        textViewCommonClientTitleTotal.setText("充值记录");
        // Also sets context, listData and myHandler, which every loader and dialog call below
        // relies on.
        setMD5Data();//数据md5加密
        // Only a warning; nothing here cancels the initial load.
        if (!NetUtil.isConnected(context)){
            App.showToast("网络开小差了，请检查网络状况！");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        //调用方法获取列表数据
        dialog = showLoadingDialog(context);
        // Starts at page 1 with empty filters; a non-empty result builds the adapter through
        // setList.
        getListData("", "", "", pagesize, 1);
        //初始化数据刷新控件
        setDataRefersh();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // The subscription lasts until DESTROY. On a network-restored event, any showing dialog is
        // closed first so loading dialogs don't stack, and the list reloads from page 1 with the
        // current filters.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof UpdataNetWorkStateEvent) {
                            if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                page = 1;
                                dialog = showLoadingDialog(context);
                                getListData(entryTime, entryPeople, clientName, pagesize, 1);
                            }
                        }
                    }
                });

        // Only the keyboard search action is handled, and returning true consumes it. A blank box
        // resets clientName to empty, so searching with nothing typed returns the unfiltered list;
        // both branches reload page 1 through getListDataPull.
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;

                    if (!TextUtils.isEmpty(mEt.getText().toString())) {

                        dialog = showLoadingDialog(context);

                        clientName = mEt.getText().toString();

                        getListDataPull(entryTime, entryPeople, mEt.getText().toString(), pagesize, page);

                    } else {
                        clientName = "";
                        dialog = showLoadingDialog(context);

                        getListDataPull(entryTime, entryPeople, clientName, pagesize, page);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    public void setMD5Data() {
        context = this;
        listData = new ArrayList<>();
        userName = App.getInstance().getUserName();
        //接口验证用
        String temp = "loginName=" + userName;
        // The hash covers only the login name, so the same sign is reused for every request this
        // activity makes.
        sign = MD5Util.encrypt(temp + "&key=sl").toUpperCase();
        myHandler = new MyHandler(this);
    }
    //初始化数据刷新控件
    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewTotal);
    }

    /**
     * Pull-to-refresh resets to page 1 and reloads with the current filters; the old dialog is
     * dismissed before the field is overwritten, so no dialog is left unreachable.
     */
    @Override
    public void setPullData() {
        super.setPullData();
        //清空数据集合
        listData.clear();
        page = 1;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        //加载完成后调用方法刷新列表
        getListData(entryTime, entryPeople,clientName ,pagesize, 1);
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        //请求下一页列表信息
        page += 1;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getListDataLoadMore(entryTime, entryPeople,clientName , pagesize, page);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Wired to the back layout by the view binding.
            case R.id.relative_layout_common_back:
                finish();
                break;
        }
    }

    /*
     *  初始数据加载
     * */
    public void getListData(String entryTime, String entryPeople, String client_name, int pageSize, int pageIndex) {
        //清空数据集合
        listData.clear();
        // Clearing and notifying blanks the list while the request runs; on success setList builds
        // a new adapter rather than updating this one.
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetAllRechargeApi getRechargeApi = new GetAllRechargeApi(new HttpOnNextListener<GetAllRechargeEntity>() {
            @Override
            public void onNext(GetAllRechargeEntity entity) {

                // Reads the dialog field when the response arrives, so it closes whichever dialog
                // was shown most recently.
                dialog.dismiss();
                // A success value of 1 is the accepted case. Any other value shows the server's
                // msg and leaves the list empty; an empty result only shows a toast and skips
                // setList.
                if (entity.getSuccess() == 1) {
                    if (entity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < entity.getResult().size(); i++) {
                            GetAllRechargeEntity.ResultBean resultBean = entity.getResult().get(i);
                            listData.add(resultBean);
                        }
                        //调用方法加载列表数据
                        setList();
                    }
                } else {
                    App.showToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, TotalRechargeListActivity.this);
        // Each request sends the user name, the sign, the three filters and the paging values;
        // doHttpDeal dispatches it, and the listener above receives the parsed entity.
        getRechargeApi.setStringName(userName);
        getRechargeApi.setStringSign(sign);
        getRechargeApi.setEntry_time(entryTime);
        getRechargeApi.setEntry_people(entryPeople);
        getRechargeApi.setClientName(client_name);
        getRechargeApi.setPageSize(pageSize);
        getRechargeApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getRechargeApi);
    }

    /*
    *  下拉加载
    * */
    public void getListDataPull(String entryTime, String entryPeople,String client_name, int pageSize, int pageIndex) {
        //清空list集合
        listData.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetAllRechargeApi getRechargeApi = new GetAllRechargeApi(new HttpOnNextListener<GetAllRechargeEntity>() {
            @Override
            public void onNext(GetAllRechargeEntity entity) {

                dialog.dismiss();
                if (entity.getSuccess() == 1) {
                    // Unlike getListData, the message below is posted even when the result is
                    // empty, so an existing adapter is refreshed to the now-empty list.
                    if (entity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < entity.getResult().size(); i++) {
                            GetAllRechargeEntity.ResultBean resultBean = entity.getResult().get(i);
                            listData.add(resultBean);
                        }
                    }
                    //调用方法加载列表数据
                    Message message = new Message();
                    // Code 125 routes listData through MyHandler, which updates the existing
                    // adapter or builds one with setList.
                    message.what = 125;
                    message.obj = listData;
                    myHandler.sendMessage(message);

                } else {
                    App.showToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, TotalRechargeListActivity.this);
        getRechargeApi.setStringName(userName);
        getRechargeApi.setStringSign(sign);
        getRechargeApi.setEntry_time(entryTime);
        getRechargeApi.setEntry_people(entryPeople);
        getRechargeApi.setClientName(client_name);
        getRechargeApi.setPageSize(pageSize);
        getRechargeApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getRechargeApi);
    }

    /*
    *加载更多数据
    * */
    public void getListDataLoadMore(String entryTime, String entryPeople, String client_name,int pageSize, int pageIndex) {
        // Does not clear listData; new rows are appended after the ones already shown.
        GetAllRechargeApi getRechargeApi = new GetAllRechargeApi(new HttpOnNextListener<GetAllRechargeEntity>() {
            @Override
            public void onNext(GetAllRechargeEntity entity) {

                dialog.dismiss();
                if (entity.getSuccess() == 1) {
                    // An empty page ends paging with a toast; the page counter is not rolled back
                    // in this branch.
                    if (entity.getResult().size() == 0) {
                        xrefreshViewTotal.stopLoadMore();
                        App.showToast("已无更多数据");
                    } else {
                        for (int i = 0; i < entity.getResult().size(); i++) {
                            GetAllRechargeEntity.ResultBean resultBean = entity.getResult().get(i);
                            listData.add(resultBean);
                        }
                    }
                    Message message = new Message();
                    message.what = 125;
                    message.obj = listData;
                    myHandler.sendMessage(message);
                    //刷新完成调用方法
                    xrefreshViewTotal.stopLoadMore();
                } else {
                    App.showToast(entity.getMsg());
                    xrefreshViewTotal.stopLoadMore();
                    // Rolls back the increment made in setPullDataMore, so the next load-more asks
                    // for the same page.
                    page -= 1;
                }
            }

            // A network or parse error gets the same rollback as a rejected response.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                xrefreshViewTotal.stopLoadMore();
                page -= 1;
            }
        }, TotalRechargeListActivity.this);
        getRechargeApi.setStringName(userName);
        getRechargeApi.setStringSign(sign);
        getRechargeApi.setEntry_time(entryTime);
        getRechargeApi.setEntry_people(entryPeople);
        getRechargeApi.setClientName(client_name);
        getRechargeApi.setPageSize(pageSize);
        getRechargeApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getRechargeApi);
    }

    /**
     * 列表数据加载方法
     */
    public void setList() {
        //列表adapter设置
        commonAdapter = new CommonAdapter<GetAllRechargeEntity.ResultBean>(this,
                listData, R.layout.item_recharge_record) {
            @Override
            public void setViewData(ViewHolder holder, GetAllRechargeEntity.ResultBean item, int position) {
                TextView tv_RechargeType, tv_Date, tv_Money, tv_Name, tv_Type, tv_CivText;
                CircleImageView civ_img;
                tv_RechargeType = holder.getView(R.id.tv_rechargeType_item_rechargeRecord);
                tv_Date = holder.getView(R.id.tv_date_item_rechargeRecord);
                tv_Money = holder.getView(R.id.tv_money_item_rechargeRecord);
                civ_img = holder.getView(R.id.civ_item_rechargeRecord);
                tv_CivText = holder.getView(R.id.tv_civText_item_rechargeRecord);
                tv_Name = holder.getView(R.id.tv_name_item_rechargeRecord);
                tv_Type = holder.getView(R.id.tv_type_item_rechargeRecord);
                // Labels get fixed prefixes and the amount gets a currency sign; the date label
                // reads getRemark4.
                setTextViewShowText(tv_RechargeType, "充值方式：" + item.getTop_up_mode());
                setTextViewShowText(tv_Date, "购买日期：" + item.getRemark4());
                setTextViewShowText(tv_Money, "¥" + item.getTop_up_amount());
                setTextViewShowText(tv_Name, item.getTop_up_user());
                //审批状态（-1:退回，0：暂存，1：申请中，3：通过，4:作废）
                switch (item.getIs_approved()) {
                    case -1://退回
                        setTextViewShowText(tv_Type, "退回");
                        break;
                    case 0:
                        setTextViewShowText(tv_Type, "暂存");
                        break;
                    case 1:
                        setTextViewShowText(tv_Type, "申请中");
                        break;
                    case 3:
                        setTextViewShowText(tv_Type, "审核通过");
                        break;
                    case 4:
                        setTextViewShowText(tv_Type, "作废");
                        break;

                }

                // With a header URL, the text is cleared and Glide loads the avatar, falling back
                // to man_client on error. Without one, a blue circle shows the first character of
                // the user name, so "Lee" shows "L"; an empty name sets no text.
                if (!TextUtils.isEmpty(item.getHeader())) {
                    tv_CivText.setText("");
                    //Glide加载头像
                    Glide.with(TotalRechargeListActivity.this)
                            .load(item.getHeader())
                            .skipMemoryCache(false)
                            .error(R.mipmap.man_client)
                            .into(civ_img);
                } else {
                    civ_img.setImageResource(R.drawable.circle_blue_bg);
                    if (!TextUtils.isEmpty(item.getTop_up_user())) {
                        tv_CivText.setText(item.getTop_up_user().substring(0, 1));
                    }
                }
            }
        };
        listViewTotalRecharge.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
        listViewTotalRecharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen gets a "total" extra, while the record id travels through
                // App.saveRechargeMoneyID rather than the intent.
                Intent intent = new Intent(context, RechargeManagerDetailActivity.class);
                Bundle bundle = new Bundle();
                // 携带参数
                bundle.putString("total", "total");
                intent.putExtras(bundle);
                App.getInstance().saveRechargeMoneyID(listData.get(position).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Bound to the looper of the thread that constructs it, so adapter changes posted from network
     * callbacks run on that thread.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            // Messages are dropped once the weak reference has been cleared.
            if (activity != null) {
                switch (msg.what) {
                    case 125:
                        if (commonAdapter != null) {
                            // msg.obj is the same listData object the loader posted.
                            commonAdapter.update((List) msg.obj);
                        } else {
                            setList();
                        }
                        break;

                }
            }
        }
    }

}
