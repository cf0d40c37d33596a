/*
 * Shows all orders of the client held by App from one unpaged request, each order as a row with a
 * nested list of its products. getData signs and sends the request. Its callback rebuilds
 * orderListBeanList by copying selected fields of each order's main info, payment totals and
 * sub-item list into an OrderListBean, then initListView creates a fresh adapter over that list.
 * initData, onResume and pull-to-refresh all call getData, and load-more is switched off right
 * after setDataRefershPageMore. Clicking a row or one of its product lines stores the order id and
 * an add-money flag in App before opening OrderTodoActivity.
 */
package com.zenmevia.servicemoneynew.fragment.client.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientAddOrderMutiActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.api.GetOrderMianInfoApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.OrderListBean;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 订单记录
 */
public class OrderRecordFragment extends StateFragment {

    private LinearLayout mLlAddOrderRecord;
    private XRefreshView mXrv;
    private ListView mLv;
    private CommonAdapter<OrderListBean> commonAdapter;
    /**
     * Rows for the outer list; cleared and refilled on every successful response, so earlier loads
     * never leave duplicates behind.
     */
    private List<OrderListBean> orderListBeanList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_order_record;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mXrv = (XRefreshView) view.findViewById(R.id.xrv_orderRecord_fragment);
        mLv = (ListView) view.findViewById(R.id.lv_orderRecord_fragment);

        mLlAddOrderRecord = (LinearLayout) view.findViewById(R.id.ll_addOrderRecord_clientOrderRecord_fragment);
        mLlAddOrderRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加订单
                Intent intent = new Intent(getActivity(), ClientAddOrderMutiActivity.class);
                startActivity(intent);
            }
        });

        setDataRefershPageMore(mXrv);
        // The whole order list arrives in one response, so only pull-to-refresh is enabled and
        // setPullDataMore below adds nothing.
        mXrv.setPullLoadEnable(false);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getData();

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();

    }

    private void getData() {
        String userName = App.getInstance().getUserName();
        int id = App.getApp().getClientID();
        // Unlike the meeting list, this signature also covers the client id, e.g. user "u1" and id
        // 42 sign "loginName=u1&id=42&key=sl". It is rebuilt on each call from App's current
        // values.
        String signSource = "loginName=" + userName + "&id=" + id + "&key=sl";
        String sign = MD5Util.encrypt(signSource);
        sign = sign.toUpperCase();

        GetOrderMianInfoApi getOrderMianInfoApi = new GetOrderMianInfoApi(new HttpOnNextListener<OrderMainInfoEntity>() {
            @Override
            public void onNext(OrderMainInfoEntity orderMainInfoEntity) {
                // A non-success response keeps the previous rows on screen.
                if (orderMainInfoEntity.getSuccess() != 1) {
                    return;
                }
                orderListBeanList.clear();
                for (int i = 0; i < orderMainInfoEntity.getResult().size(); i++) {
                    OrderListBean listBean = new OrderListBean();
                    // Add time is taken from remark4 of the main info.
                    listBean.setAdd_time(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getRemark4());
                    listBean.setOrder_purchase_date(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getOrder_purchase_date());//购买日期
                    // All three amounts pass through DoubleUtils.doubleTrans2 before being stored.
                    // Actual_amounted and weiapp_by come from the result level rather than the
                    // main info, and they are what the row shows as paid and unpaid.
                    listBean.setActual_amount(DoubleUtils.doubleTrans2(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getActual_amount()));
                    listBean.setProductList(orderMainInfoEntity.getResult().get(i).getOrderSubInfoList());
                    listBean.setId(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getId());
                    // The next trace time is stored as text by concatenating it with "".
                    listBean.setLimitTime(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getNext_trace_time() + "");
                    // is_finish is kept to choose the add-money flag when the order is opened.
                    listBean.setIsFinish(orderMainInfoEntity.getResult().get(i).getOrderMainInfo().getIs_finish());
                    listBean.setOrderCheck(orderMainInfoEntity.getResult().get(i).getOrder_pay_state());
                    listBean.setActual_amounted(DoubleUtils.doubleTrans2(orderMainInfoEntity.getResult().get(i).getActual_amounted()));
                    listBean.setWeiapp_by(DoubleUtils.doubleTrans2(orderMainInfoEntity.getResult().get(i).getWeiapp_by()));
                    orderListBeanList.add(listBean);
                }

                // A new adapter is created on every load instead of notifying the old one, so the
                // list always shows the freshly rebuilt orderListBeanList.
                initListView();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }, this);
        getOrderMianInfoApi.setLoginName(App.getInstance().getUserName());
        getOrderMianInfoApi.setCustomerid(App.getApp().getClientID());
        getOrderMianInfoApi.setStrSign(sign);

        HttpManager.getInstance().doHttpDealFragment(getOrderMianInfoApi);
    }

    private void initListView() {
        //设置listView
        commonAdapter = new CommonAdapter<OrderListBean>(getActivity(), orderListBeanList, R.layout.item_order_record_fragment) {
            @Override
            public void setViewData(com.zenmevia.servicemoneynew.adapter.ViewHolder holder, final OrderListBean item, int position) {
                LinearLayout llBg = (LinearLayout) holder.getView(R.id.ll_bg_item_orderRecord_fragment); //背景
                TextView tvShoppingDate = (TextView) holder.getView(R.id.tv_shoppingDate_item_orderRecord_fragment);//日期
                MyListView mlv = (MyListView) holder.getView(R.id.mlv_item_orderRecord_fragment);
                TextView tvRealityPayNum = (TextView) holder.getView(R.id.tv_realityPayNum_item_orderRecord_fragment);//实付金额
                TextView tvNotPayNum = (TextView) holder.getView(R.id.tv_notPayNum_item_orderRecord_fragment); //未付金额

                //内部listView
                MlvAdapter adapter = new MlvAdapter(item.getProductList());
                mlv.setAdapter(adapter);

                tvShoppingDate.setText("购买日期：" + item.getOrder_purchase_date());
                tvRealityPayNum.setText("¥" + item.getActual_amounted());
                tvNotPayNum.setText("¥" + item.getWeiapp_by());
                llBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), OrderTodoActivity.class);
                        Bundle bundle = new Bundle();
                        App.getInstance().saveClientOrderID(item.getId());
                        // The flag is the inverse of is_finish: 0 saves 1 and 1 saves 0. Any other
                        // value leaves whatever flag App already holds.
                        switch (item.getIsFinish()) {
                            case 0:
                                App.getInstance().isCanAddMoneyInfo(1);
                                break;
                            case 1:
                                App.getInstance().isCanAddMoneyInfo(0);
                                break;
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });

                // A tap on a product line opens the same order as a tap on the row, saving the
                // same id and flag first.
                mlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        //订单详情
                        Intent intent = new Intent(getActivity(), OrderTodoActivity.class);
                        Bundle bundle = new Bundle();
                        App.getInstance().saveClientOrderID(item.getId());
                        switch (item.getIsFinish()) {
                            case 0:
                                App.getInstance().isCanAddMoneyInfo(1);
                                break;
                            case 1:
                                App.getInstance().isCanAddMoneyInfo(0);
                                break;
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        mLv.setAdapter(commonAdapter);
    }

    @Override
    public void setPullData() {
        super.setPullData();

        getData();

    }

    /**
     * Nothing extra happens here, because load-more is disabled in initView.
     */
    @Override
    public void setPullDataMore(XRefreshView view) {
        super.setPullDataMore(view);

    }


    /**
     * Adapter for one order's product lines inside an outer row; it uses the list it is given by
     * reference.
     */
    class MlvAdapter extends BaseAdapter {

        /**
         * The default empty list is replaced by the constructor argument, so getCount relies on a
         * non-null list being passed.
         */
        private List<OrderMainInfoEntity.ResultBean.OrderSubInfoListBean> orderSubInfoListBeanList = new ArrayList<>();

        public MlvAdapter(List<OrderMainInfoEntity.ResultBean.OrderSubInfoListBean> orderSubInfoListBeans) {
            orderSubInfoListBeanList = orderSubInfoListBeans;
        }

        @Override
        public int getCount() {
            return orderSubInfoListBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * A row view is inflated and its three text views cached in a ViewHolder tag only when no
         * view is passed for reuse; a reused view takes its cached holder.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_item_order_record_fragment_mlv, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.mTvCommName = (TextView) view.findViewById(R.id.tv_commName_item_item_orderRecord_fragment_mlv);
                viewHolder.mTvPrice = (TextView) view.findViewById(R.id.tv_commPrice_item_item_orderRecord_fragment_mlv);
                viewHolder.mTvNum = (TextView) view.findViewById(R.id.tv_commNum_item_item_orderRecord_fragment_mlv);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // Price gets a "¥" prefix, e.g. unit price 12.5 shows "¥12.5". Quantity becomes text
            // by concatenation, e.g. 3 shows "3".
            viewHolder.mTvCommName.setText(orderSubInfoListBeanList.get(i).getBuy_product());
            viewHolder.mTvPrice.setText("¥" + orderSubInfoListBeanList.get(i).getUnit_price());
            viewHolder.mTvNum.setText(orderSubInfoListBeanList.get(i).getQuantity() + "");

            return view;
        }

        /**
         * Caches the three text views of one product line so a reused view needs no findViewById
         * calls.
         */
        class ViewHolder {
            TextView mTvCommName, mTvPrice, mTvNum;
        }

    }


}
