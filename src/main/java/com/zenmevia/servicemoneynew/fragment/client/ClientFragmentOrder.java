/*
 * Lists the orders of the client whose id App holds and lets the user open one or add a new one.
 * initView builds the MD5 sign and, when isTaiTan() is true, hides the add button. initData shows
 * a loading dialog, calls getOrders and enables pull-to-refresh without paging. Each response is
 * mapped into OrderListBean rows, which replace the adapter. A row tap stores the order id and
 * whether money info may be added in App, then opens the order screen.
 */
package com.zenmevia.servicemoneynew.fragment.client;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientAddOrderMutiActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.adapter.MyListAdapter;
import com.zenmevia.servicemoneynew.api.GetOrderMianInfoApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.OrderListBean;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在选择页面的客户的订单记录
 */
public class ClientFragmentOrder extends StateFragment {

    /**
     * Package-private so ClientFragmentOrder_ViewBinding can assign them from the layout.
     */
    TextView textViewTitle;
    TextView textViewAdd;
    ListView listViewClientOrder;
    XRefreshView xrefreshViewClientOrder;
    RelativeLayout relativeLayoutBack;

    private String stringUserName;
    private int customerId;
    private String stringSign;
    private String md5Sign;
    private Dialog dialog;
    private MyListAdapter listAdapter;
    private List<OrderListBean> orderListBeanList;
    private List<OrderMainInfoEntity.ResultBean.OrderSubInfoListBean> productList;

    private Screen screen;

    public static ClientFragmentOrder newInstance(Screen screen) {
        ClientFragmentOrder clientFragmentOrder = new ClientFragmentOrder();
        clientFragmentOrder.setFragmentActivity(screen);
        return clientFragmentOrder;
    }

    public void setFragmentActivity(Screen screen) {
        this.screen = screen;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        textViewTitle.setText("订单记录");

        stringUserName = App.getInstance().getUserName();
        customerId = App.getApp().getClientID();
        orderListBeanList = new ArrayList<>();
        productList = new ArrayList<>();
        // Unlike the follow list, this sign names the client "id" rather than "customerId"; the
        // parameter order and key must match what the server checks.
        stringSign = "loginName=" + stringUserName + "&id=" + customerId + "&key=YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        // With isTaiTan() true the add button is gone, so onViewClicked cannot be reached.
        if (StringUtil.isTaiTan()) {
            textViewAdd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        super.initData(saveInstanceState);
        dialog = showLoadingDialog(getActivity());
        getOrders();
        setDataRefersh();
    }

    public void setDataRefersh() {
        // Refresh only; with no load-more, all orders arrive in one response.
        setDataRefershNoPageMore(xrefreshViewClientOrder);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        orderListBeanList.clear();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        getOrders();
    }

    /**
     * Sends the request and sets the row-click listener. Each call installs the listener again,
     * replacing the previous one.
     */
    public void getOrders() {
        GetOrderMianInfoApi getOrderMianInfoApi = new GetOrderMianInfoApi(new HttpOnNextListener<OrderMainInfoEntity>() {
            @Override
            public void onNext(OrderMainInfoEntity orderMainInfoEntity) {
                dialog.dismiss();
                // A non-success reply only closes the dialog; any rows cleared by a refresh stay
                // cleared.
                if (orderMainInfoEntity.getSuccess() != 1) {
                    return;
                }

                for (int i = 0; i < orderMainInfoEntity.getResult().size(); i++) {
                    OrderListBean bean = new OrderListBean();
                    // The add time shown for a row comes from remark4 of the main order info, and
                    // the limit time from next_trace_time turned into text.
                    bean.setAdd_time(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getRemark4());
                    bean.setOrder_purchase_date(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getOrder_purchase_date());
                    // The amount fields go through DoubleUtils.doubleTrans2 before they are stored
                    // on the bean.
                    bean.setActual_amount(DoubleUtils.doubleTrans2(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getActual_amount()));
                    bean.setProductList(orderMainInfoEntity.getResult().get(i).getOrderSubInfoList());
                    bean.setId(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getId());
                    bean.setLimitTime(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getNext_trace_time() + "");
                    bean.setIsFinish(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getIs_finish());
                    bean.setOrderCheck(orderMainInfoEntity.getResult().get(i).getOrder_pay_state());

                    bean.setActual_amounted(DoubleUtils.doubleTrans2(orderMainInfoEntity.getResult().get(i).getActual_amounted()));
                    bean.setWeiapp_by(DoubleUtils.doubleTrans2(orderMainInfoEntity.getResult().get(i).getWeiapp_by()));
                    orderListBeanList.add(bean);
                }

                // A new adapter is built over the same orderListBeanList after each successful
                // load.
                listAdapter = new MyListAdapter(getActivity(), orderListBeanList);
                listViewClientOrder.setAdapter(listAdapter);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors close the dialog without a message, and the list keeps whatever it held.
                dialog.dismiss();
            }
        }, this);
        getOrderMianInfoApi.setLoginName(stringUserName);
        getOrderMianInfoApi.setCustomerid(customerId);
        getOrderMianInfoApi.setStrSign(md5Sign);
        HttpManager.getInstance().doHttpDealFragment(getOrderMianInfoApi);

        listViewClientOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), OrderTodoActivity.class);
                Bundle bundle = new Bundle();
                App.getInstance().saveClientOrderID(orderListBeanList.get(i).getId());
                // is_finish 0 sets isCanAddMoneyInfo(1) and 1 sets it to 0; any other value leaves
                // the flag as the last click left it.
                switch (orderListBeanList.get(i).getIsFinish()) {
                    case 0:
                        App.getInstance().isCanAddMoneyInfo(1);
                        break;
                    case 1:
                        App.getInstance().isCanAddMoneyInfo(0);
                        break;
                }
                // The bundle carries no extras; the order id reaches OrderTodoActivity only
                // through App.
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_client_order;
    }

    /**
     * Wired to the add button by the binding.
     */
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), ClientAddOrderMutiActivity.class);

        startActivity(intent);
    }

    /**
     * Closes the host activity.
     */
    public void onClick() {
        getActivity().finish();
    }
}
