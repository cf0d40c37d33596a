/*
 * Shows a paged list of all orders from the order API and lets the user pull to refresh, load more
 * pages, or search by salesman name. setMD5Data must run first, because it builds the user name,
 * MD5 sign, lists, handler and context that every request and callback uses. Each request sends
 * the current buyTime, limitDate and salesman filters with page and pagesize. Results build up in
 * orderListBeanList, which the adapter holds by reference. A network-restored event from RxBus
 * resets to page one and fetches again, and search and load-more results reach the list through
 * MyHandler message 125.
 */
package com.zenmevia.servicemoneynew.activity.total;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.MyListAdapterTotalOrder;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetAllOrderApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetAllOrderEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.RlSelectStaffClickPresenter;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TotalOrderListActivity extends Screen {
    /**
     * These views are assigned by TotalOrderListActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    TextView textViewCommonClientTitleTotal;
    ListView listViewTotalOrder;
    XRefreshView xrefreshViewTotalOrder;
    EditText mEt;

    private Context context;
    private List<GetAccountsUserListEntity.ResultBean.DsBean> nameList;
    private String userName;
    private String sign;
    private RlSelectStaffClickPresenter rlSelectStaffClickPresenter;
    /**
     * These filters go with every order request and start as empty strings. Only salesman is ever
     * reassigned here, by the search box, while buyTime and limitDate stay empty.
     */
    private String salesman = "";
    private String buyTime = "";
    private String limitDate = "";
    private MyListAdapterTotalOrder myListAdapter;
    /**
     * The adapter wraps this same list, so clearing or appending to it and then calling
     * notifyDataSetChanged updates the ListView without a new adapter.
     */
    private List<GetAllOrderEntity.ResultBean> orderListBeanList;
    private MyHandler myHandler;
    private Dialog dialog;
    /**
     * Page index starting at 1. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    private int pagesize = 20;
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.total_activity_order_list_layout);
        textViewCommonClientTitleTotal.setText("订单记录");
        // setMD5Data assigns context, so it must come before the connectivity check below, which
        // uses it.
        setMD5Data();
        if(!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the order request's callbacks dismiss this dialog; the staff request below never
        // touches it.
        dialog = showLoadingDialog(context);
        getData("","","",pagesize,page);//获取列表数据
        getDepartMember();//获取用户列表
        setDataRefersh();//刷新
    }

    /**
     * Builds the per-screen state that later requests need: the context, the stored user name, an
     * uppercased MD5 sign over the login name and a key, the empty lists and the handler.
     */
    public void setMD5Data() {
        context = TotalOrderListActivity.this;
        userName = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + userName + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        nameList = new ArrayList<>();
        orderListBeanList = new ArrayList<>();
        myHandler = new MyHandler(TotalOrderListActivity.this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // bindUntilEvent ends this subscription when the activity reaches DESTROY, so events stop
        // arriving after that.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    boolean isNetOK = ((UpdataNetWorkStateEvent) o).isNetOk();
                    if (isNetOK) {
                        // Dismiss any dialog still showing before replacing the reference, or that
                        // old dialog could no longer be dismissed from here.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On reconnect the list restarts at page one and keeps whatever filters
                        // are current.
                        page = 1;
                        dialog = showLoadingDialog(context);
                        getData(buyTime, limitDate, salesman, pagesize, page);//获取列表数据
                        getDepartMember();//获取用户列表
                    }
                }
            }
        });

        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed here; returning false for other actions leaves
                // their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    if (!TextUtils.isEmpty(mEt.getText().toString())){
                        dialog = showLoadingDialog(context);
                        // Storing the text in salesman makes later refreshes and load-more pages
                        // keep this filter. The search itself always sends blank date filters and
                        // page 1.
                        salesman = mEt.getText().toString();
                        getDataSearch("","",mEt.getText().toString(),pagesize,1);//获取列表数据
                    }else{
                        salesman = "";
                        dialog = showLoadingDialog(context);
                        getDataSearch("","","",pagesize,1);//获取列表数据
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewTotalOrder);
    }
    @Override
    public void setPullData() {
        super.setPullData();
        orderListBeanList.clear();
        page = 1;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getData(buyTime, limitDate, salesman, pagesize, 1);//获取列表数据
    }

    @Override
    public void setPullDataMore(XRefreshView view) {
        super.setPullDataMore(view);
        page++;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getDataLoadMore(buyTime, limitDate, salesman, pagesize, page);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back:
                finish();
                break;
            default:
                break;
        }
    }

    //获取员工列表
   public void getDepartMember() {
        nameList.clear();//这里坑爹的是，如果不清空，就是一直把数据往里面继续添加，而不是重新存放
        // The placeholder goes in at index 0 before the response arrives, so it always stays the
        // first entry.
        GetAccountsUserListEntity.ResultBean.DsBean dsBeanTotal = new GetAccountsUserListEntity.ResultBean.DsBean();
        dsBeanTotal.setTruename("请选择");
        nameList.add(0, dsBeanTotal);
        HttpOnNextListener httpOnNextListenerDepartMember = new HttpOnNextListener<GetAccountsUserListEntity>() {

            @Override
            public void onNext(GetAccountsUserListEntity getAccountsUserListEntity) {

                //获取列表信息
                if (getAccountsUserListEntity.getSuccess() == 1) {

                    // Copying starts at index 1, so the server's first entry is not added. With
                    // three entries returned, nameList ends up as the placeholder plus two.
                    for (int i = 1; i < getAccountsUserListEntity.getResult().getDs().size(); i++) {
                        GetAccountsUserListEntity.ResultBean.DsBean dsBean = getAccountsUserListEntity.getResult().getDs().get(i);
                        nameList.add(dsBean);
                    }

                } else {
                    App.showToast(getAccountsUserListEntity.getMsg());
                }

            }
        };
        GetAccountsUserListApi getAccountsUserListApi = new GetAccountsUserListApi(httpOnNextListenerDepartMember, TotalOrderListActivity.this);
        getAccountsUserListApi.setSign(sign);
        getAccountsUserListApi.setStringName(userName);
        HttpManager.getInstance().doHttpDeal(getAccountsUserListApi);
    }

    //设置数据
    public void getData(String buyTime, String limitDate, String salesman, int pageSize, int pageIndex) {
        orderListBeanList.clear();
        if (myListAdapter != null) {
            myListAdapter.notifyDataSetChanged();
        }

        //获取列表数据
        HttpOnNextListener httpOnNextListenerOrder = new HttpOnNextListener<GetAllOrderEntity>() {
            @Override
            public void onNext(GetAllOrderEntity getAllOrderEntity) {
                // The dialog is dismissed before the success flag is checked, so it closes on any
                // response.
                dialog.dismiss();
                if (getAllOrderEntity.getSuccess() == 1) {
                    if (getAllOrderEntity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < getAllOrderEntity.getResult().size(); i++) {
                            GetAllOrderEntity.ResultBean resultBean = getAllOrderEntity.getResult().get(i);
                            orderListBeanList.add(resultBean);
                        }
                        setListData();
                    }
                } else {
                    App.showToast(getAllOrderEntity.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                dialog.dismiss();
            }
        };
        GetAllOrderApi getAllOrderApi = new GetAllOrderApi(httpOnNextListenerOrder, TotalOrderListActivity.this);
        getAllOrderApi.setStringName(userName);
        getAllOrderApi.setStringSign(sign);
        getAllOrderApi.setStarttime(buyTime);
        getAllOrderApi.setNext_trace_time(limitDate);
        getAllOrderApi.setSalesmanname(salesman);
        getAllOrderApi.setPageSize(pageSize);
        getAllOrderApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getAllOrderApi);
    }

    //设置数据
    public void getDataSearch(String buyTime, String limitDate, String salesman, int pageSize, int pageIndex) {
        orderListBeanList.clear();
        if (myListAdapter != null) {
            myListAdapter.notifyDataSetChanged();
        }

        //获取列表数据
        HttpOnNextListener httpOnNextListenerOrder = new HttpOnNextListener<GetAllOrderEntity>() {
            @Override
            public void onNext(GetAllOrderEntity getAllOrderEntity) {
                dialog.dismiss();
                if (getAllOrderEntity.getSuccess() == 1) {
                    if (getAllOrderEntity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < getAllOrderEntity.getResult().size(); i++) {
                            GetAllOrderEntity.ResultBean resultBean = getAllOrderEntity.getResult().get(i);
                            orderListBeanList.add(resultBean);
                        }
                    }
                    Message message = new Message();
                    message.what = 125;
                    message.obj = orderListBeanList;
                    myHandler.sendMessage(message);
                } else {
                    App.showToast(getAllOrderEntity.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                dialog.dismiss();
            }
        };
        GetAllOrderApi getAllOrderApi = new GetAllOrderApi(httpOnNextListenerOrder, TotalOrderListActivity.this);
        getAllOrderApi.setStringName(userName);
        getAllOrderApi.setStringSign(sign);
        getAllOrderApi.setStarttime(buyTime);
        getAllOrderApi.setNext_trace_time(limitDate);
        getAllOrderApi.setSalesmanname(salesman);
        getAllOrderApi.setPageSize(pageSize);
        getAllOrderApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getAllOrderApi);
    }

    /**
     * Each call makes a new adapter over the shared list and attaches it to the ListView.
     */
    public void setListData() {
        myListAdapter = new MyListAdapterTotalOrder(context, orderListBeanList);
        listViewTotalOrder.setAdapter(myListAdapter);
    }

    /**
     * Unlike getData, this keeps the current rows and appends the new page to them. Every branch
     * calls stopLoadMore so the footer leaves its loading state.
     */
    public void getDataLoadMore(String buyTime, String limitDate, String salesman, int pageSize, int pageIndex) {
        //获取列表数据
        HttpOnNextListener httpOnNextListenerOrder = new HttpOnNextListener<GetAllOrderEntity>() {
            @Override
            public void onNext(GetAllOrderEntity getAllOrderEntity) {
                dialog.dismiss();
                if (getAllOrderEntity.getSuccess() == 1) {
                    if (getAllOrderEntity.getResult().size() == 0) {
                        xrefreshViewTotalOrder.stopLoadMore();
                        App.showToast("已无更多数据");
                    } else {
                        for (int i = 0; i < getAllOrderEntity.getResult().size(); i++) {
                            GetAllOrderEntity.ResultBean resultBean = getAllOrderEntity.getResult().get(i);
                            orderListBeanList.add(resultBean);
                        }
                        Message message = new Message();
                        message.what = 125;
                        message.obj = orderListBeanList;
                        myHandler.sendMessage(message);
                        xrefreshViewTotalOrder.stopLoadMore();
                    }
                } else {
                    App.showToast(getAllOrderEntity.getMsg());
                    xrefreshViewTotalOrder.stopLoadMore();
                    // Undo the earlier page++ so the next load-more asks for the same page again.
                    page--;
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                dialog.dismiss();
                xrefreshViewTotalOrder.stopLoadMore();
                page--;
                LogUtils.d("1111", e.getMessage());
            }
        };
        GetAllOrderApi getAllOrderApi = new GetAllOrderApi(httpOnNextListenerOrder, TotalOrderListActivity.this);
        getAllOrderApi.setStringName(userName);
        getAllOrderApi.setStringSign(sign);
        getAllOrderApi.setStarttime(buyTime);
        getAllOrderApi.setNext_trace_time(limitDate);
        getAllOrderApi.setSalesmanname(salesman);
        getAllOrderApi.setPageSize(pageSize);
        getAllOrderApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getAllOrderApi);
    }

    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity in
     * memory. It handles only message 125.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;
        public MyHandler(Activity activity) {
            mActivityReference= new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                // When an adapter exists, notifying it is enough because it already wraps
                // orderListBeanList, which the callback has filled. Otherwise setListData creates
                // the adapter.
                if (msg.what == 125) {
                    if (myListAdapter != null) {
                        List<GetAllOrderEntity.ResultBean> orderListBeanList = new ArrayList<>();
                        orderListBeanList.clear();
                        orderListBeanList.addAll((List<GetAllOrderEntity.ResultBean>) msg.obj);
                        myListAdapter.notifyDataSetChanged();
                    } else {
                        setListData();
                    }
                }
            }
        }
    }
}
