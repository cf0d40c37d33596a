/*
 * Shows the order-review list for the login name and order id held by App, fetching rows from
 * GetOrderCheckListApi with an MD5 signature and supporting pull-to-refresh. initView sets the
 * layout and header, then setMD5 prepares the handler, credentials, signature and an empty
 * listData. initData then runs the first load and wires the refresh view. The first load builds
 * the adapter in setListData, while refreshes reuse that adapter and notify it through MyHandler
 * with message code 123. listData is the single list that both paths fill and the adapter reads.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.MyOrderListAdapter;
import com.zenmevia.servicemoneynew.api.GetOrderCheckListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetOrderChecckListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderCheckListDetailActivity extends Screen {


    private int clientOrderId;
    private String stringUserName;
    private String stringSign;
    private String md5Sign;
    /**
     * Backing list for the adapter. It is cleared and refilled in place rather than replaced, so
     * an existing adapter keeps seeing current rows.
     */
    private List<GetOrderChecckListEntity.ResultBean> listData;
    private MyOrderListAdapter myOrderListAdapter;

    /**
     * Static, so the refresh time restored into the refresh view carries over to later instances
     * of this screen.
     */
    private static long lastRefreshTime;
    private MyHandler myHandler;
    private Context context;


    @BindView(R.id.relative_layout_common_back)
    RelativeLayout relativeLayoutBack;

    @BindView(R.id.text_view_common_client_title)
    TextView textViewCommonClientTitle;

    @BindView(R.id.text_view_common_client_add)
    TextView textViewCommonClientAdd;

    //订单审核列表
    @BindView(R.id.list_view_client_order_check)
    ListView listViewClientOrderCheck;

    //下拉刷新
    @BindView(R.id.xrefresh_view_client_order_check)
    XRefreshView xrefreshViewClientOrderCheck;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_order_check_list_layout);

        textViewCommonClientTitle.setText("订单审核");
        textViewCommonClientAdd.setVisibility(View.GONE);

        // Must run before initData's getOrders, because it creates listData and the handler that
        // the request callbacks use.
        setMD5();
    }

    @Override
    protected void initData() {
        super.initData();
        getOrders();
        setDataRefersh();
    }

    public void setMD5(){

        context = this;
        myHandler = new MyHandler(this);

        stringUserName = App.getInstance().getUserName();
        clientOrderId = App.getApp().getClientOrderID();

        // Example: user "alice" and order 42 give "loginName=alice&orderId=42&key=" followed by
        // the fixed key. The MD5 of that string is upper-cased and sent as strSign. It is computed
        // once here, so a later change to App's user or order id is not reflected until setMD5
        // runs again.
        stringSign = "loginName="+stringUserName+"&orderId="+clientOrderId+"&key="+"SIGN_KEY_PLACEHOLDER";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();


        listData = new ArrayList<>();
    }


    public void setDataRefersh(){
        xrefreshViewClientOrderCheck.setPullRefreshEnable(true);
        xrefreshViewClientOrderCheck.setPullLoadEnable(true);

        // Restores the static timestamp so the header shows when the previous refresh happened,
        // even one made by an earlier instance.
        xrefreshViewClientOrderCheck.restoreLastRefreshTime(lastRefreshTime);
        xrefreshViewClientOrderCheck.setAutoRefresh(false);

        //给listview实现下拉刷新和上拉加载更多
        xrefreshViewClientOrderCheck.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // After 500 ms this issues a new request and ends the refresh animation in the
                // same run; stopRefresh is called right after the request is issued, not from its
                // response callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //下拉刷新的方法
                        getOrdersRefresh();
                        xrefreshViewClientOrderCheck.stopRefresh();

                        lastRefreshTime = xrefreshViewClientOrderCheck.getLastRefreshTime();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isPullUp) {
                super.onLoadMore(isPullUp);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //上拉加载更多的方法
                        xrefreshViewClientOrderCheck.stopLoadMore();
                    }
                }, 500);
            }
        });

    }

    public void getOrders(){

        // Clearing first keeps repeated calls from duplicating rows; rows are appended only when
        // getSuccess() returns 1.
        listData.clear();

        GetOrderCheckListApi getOrderCheckListApi = new GetOrderCheckListApi(new HttpOnNextListener<GetOrderChecckListEntity>() {
            @Override
            public void onNext(GetOrderChecckListEntity getOrderChecckListEntity) {
                if (getOrderChecckListEntity.getSuccess() == 1){
                    int i;
                    for (i=0;i<getOrderChecckListEntity.getResult().size();i++){
                        GetOrderChecckListEntity.ResultBean resultBean = getOrderChecckListEntity.getResult().get(i);
                        listData.add(resultBean);
                    }
                }
                // Runs whatever the success flag is, so a failed response still installs an
                // adapter, over an empty list.
                setListData();
            }
        },this);
        getOrderCheckListApi.setLoginName(stringUserName);
        getOrderCheckListApi.setOrderid(clientOrderId);
        getOrderCheckListApi.setStrSign(md5Sign);
        HttpManager.getInstance().doHttpDeal(getOrderCheckListApi);
    }


    public void getOrdersRefresh(){

        // Emptying and notifying at once removes stale rows from view while the new request is
        // outstanding. If the first load has not answered yet, there is no adapter to notify.
        listData.clear();
        if (myOrderListAdapter != null) {
            myOrderListAdapter.notifyDataSetChanged();
        }

        GetOrderCheckListApi getOrderCheckListApi = new GetOrderCheckListApi(new HttpOnNextListener<GetOrderChecckListEntity>() {
            @Override
            public void onNext(GetOrderChecckListEntity getOrderChecckListEntity) {
                if (getOrderChecckListEntity.getSuccess() == 1){
                    int i;
                    for (i=0;i<getOrderChecckListEntity.getResult().size();i++){
                        GetOrderChecckListEntity.ResultBean resultBean = getOrderChecckListEntity.getResult().get(i);
                        listData.add(resultBean);
                    }
                }
                //通知Handler刷新列表
                Message message = new Message();
                // Code 123 must match the check in MyHandler.handleMessage; any other value is
                // ignored there.
                message.what = 123;
                myHandler.sendMessage(message);
            }
        },this);
        getOrderCheckListApi.setLoginName(stringUserName);
        getOrderCheckListApi.setOrderid(clientOrderId);
        getOrderCheckListApi.setStrSign(md5Sign);
        HttpManager.getInstance().doHttpDeal(getOrderCheckListApi);
    }

    public void setListData(){
        // Each call builds a new adapter and replaces the one the refresh path notifies.
        myOrderListAdapter = new MyOrderListAdapter(context,listData);
        listViewClientOrderCheck.setAdapter(myOrderListAdapter);
        myOrderListAdapter.notifyDataSetChanged();
    }



    /**
     * Bound to the back button; it just closes the screen.
     */
    @OnClick({R.id.relative_layout_common_back})
    public void onClick() {
        finish();

    }


    private class MyHandler extends Handler {

        /**
         * Weak, so a pending message does not by this field keep the activity alive; messages are
         * dropped once it has been collected.
         */
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity){
            mActivityReference= new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity=mActivityReference.get();
            if(activity!=null){
                // Only code 123 redraws. A refresh that answers before the first load has built an
                // adapter fills listData but shows nothing until setListData runs.
                if (msg.what == 123) {
                    if (myOrderListAdapter != null) {

                        myOrderListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }
}
