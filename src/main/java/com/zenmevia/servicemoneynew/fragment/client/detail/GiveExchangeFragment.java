/*
 * Shows the customer's points gift and exchange orders as a pull-to-refresh list, without
 * load-more; the customer is the one held by App. getDataRefresh clears the list and sends a
 * request signed with the login name. On a non-empty success it appends every result and builds a
 * new CommonAdapter. Each order row shows its salesman, date, points total, status and either an
 * avatar or the salesman's initial. Inside each row, a nested MlvAdapter lists the order's
 * products with price and quantity. The add button opens AddGiveAndExchangeActivity.
 */
package com.zenmevia.servicemoneynew.fragment.client.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.AddGiveAndExchangeActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.api.GetIntegralExchangeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GiveExchangeFragment extends StateFragment {
    private XRefreshView mXrv;
    private ListView mLv;
    private LinearLayout mLlAdd;

    private String stringSign;//sign的字符串
    private String md5Sign;//sign的md5
    private int customerId;
    private int pageSize = 20;
    private int pageIndex = 1;
    private List<GetIntegralExchangeEntity.ResultBean> beanList = new ArrayList<>();
    private CommonAdapter<GetIntegralExchangeEntity.ResultBean> commonAdapter;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The customer id and signature are captured once here, so every refresh of this fragment
        // instance uses the same values.
        customerId = App.getApp().getClientID();
        // Unlike the follow-up request, the signed string carries only the login name and a fixed
        // key. It is hashed with MD5 and upper-cased.
        stringSign = "loginName=" + App.getInstance().getUserName() + "&key=sl";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        mXrv = (XRefreshView) view.findViewById(R.id.xrv_giveExchange_fragment);
        mLv = (ListView) view.findViewById(R.id.lv_giveExchange_fragment);
        mLlAdd = (LinearLayout) view.findViewById(R.id.ll_addGiveExchange_giveExchange_fragment);
        setDataRefershPageMore(mXrv);
        // Load-more is turned off after refresh handling is registered, so only pull-to-refresh
        // reaches this fragment.
        mXrv.setPullLoadEnable(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mLlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddGiveAndExchangeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getDataRefresh();
    }

    public void getDataRefresh() {
        // Clearing the list and notifying any existing adapter empties the screen at once, before
        // the response arrives. A failed or empty response then leaves the list empty.
        beanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetIntegralExchangeApi getIntegralExchangeApi = new GetIntegralExchangeApi(new HttpOnNextListener<GetIntegralExchangeEntity>() {
            @Override
            public void onNext(GetIntegralExchangeEntity getIntegralExchangeEntity) {
                // A response whose success is anything other than 1 is ignored.
                if (getIntegralExchangeEntity.getSuccess() != 1) {
                    return;
                }
                if (getIntegralExchangeEntity.getResult().size() == 0) {
                    return;
                }
                for (int i = 0; i < getIntegralExchangeEntity.getResult().size(); i++) {
                    // Response objects are added as they are, not copied.
                    GetIntegralExchangeEntity.ResultBean resultBean = getIntegralExchangeEntity.getResult().get(i);
                    beanList.add(resultBean);
                }
                // A new adapter is built after every successful, non-empty load.
                setlistViewData();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        getIntegralExchangeApi.setName(App.getInstance().getUserName());
        getIntegralExchangeApi.setSign(md5Sign);
        getIntegralExchangeApi.setCustomerid(customerId);
        HttpManager.getInstance().doHttpDealFragment(getIntegralExchangeApi);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        // Pull-to-refresh reloads the whole list, since there is no paging here.
        getDataRefresh();
    }

    public void setlistViewData() {
        commonAdapter = new CommonAdapter<GetIntegralExchangeEntity.ResultBean>(getContext(), beanList, R.layout.item_give_exchange) {
            @Override
            public void setViewData(com.zenmevia.servicemoneynew.adapter.ViewHolder holder, GetIntegralExchangeEntity.ResultBean bean, int i) {
                CircleImageView mCiv = (CircleImageView) holder.getView(R.id.civ_item_giveExchange);
                TextView mTvCiv = (TextView) holder.getView(R.id.tv_civText_item_giveExchange);
                TextView mTvName = (TextView) holder.getView(R.id.tv_name_item_giveExchange);
                TextView mTvDate = (TextView) holder.getView(R.id.tv_date_item_giveExchange);
                MyListView mMlv = (MyListView) holder.getView(R.id.mlv_item_giveExchange);
                TextView mTvTotalPrice = (TextView) holder.getView(R.id.tv_integralNum_item_giveExchange);
                TextView mTvType = (TextView) holder.getView(R.id.tv_type_item_giveExchange);
                // Each order row gets its own nested adapter over that order's product lines. It
                // is built again on every bind because the row view can be recycled for another
                // order.
                MlvAdapter mlvAdapter = new MlvAdapter(bean.getIntegralExchangeSub());
                mMlv.setAdapter(mlvAdapter);
                setTextViewShowText(mTvDate, "赠送日期：" + bean.getIntegralExchange().getAddtime());
                // The points total is formatted through DoubleUtils before it is displayed.
                setTextViewShowText(mTvTotalPrice, DoubleUtils.doubleTrans2(bean.getIntegralExchange().getUse_integral()));
                setTextViewShowText(mTvName, bean.getIntegralExchange().getSalesmanName());
                // Maps the order state: 0 is created, -1 returned, 1 approved and 3 voided. Other
                // values set no text.
                switch (bean.getIntegralExchange().getIs_finish()) {
                    case 0:
                        setTextViewShowText(mTvType, "建单");
                        break;
                    case -1:
                        setTextViewShowText(mTvType, "退回");
                        break;
                    case 1:
                        setTextViewShowText(mTvType, "审批通过");
                        break;
                    case 3:
                        setTextViewShowText(mTvType, "作废");
                        break;
                }
                // With a header URL, the initial text is cleared and the image is loaded, falling
                // back to the default client picture on error. Without one, a blue circle shows
                // the first character of the salesman's name; for example, a name starting with
                // "W" shows "W".
                if (!TextUtils.isEmpty(bean.getIntegralExchange().getHeader())) {
                    mTvCiv.setText("");
                    Glide.with(getContext()).load(bean.getIntegralExchange().getHeader()).skipMemoryCache(false).error(R.mipmap.man_client).into(mCiv);
                } else {
                    mCiv.setImageResource(R.drawable.circle_blue_bg);
                    mTvCiv.setText(bean.getIntegralExchange().getSalesmanName().substring(0, 1));
                }
            }
        };
        mLv.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_give_exchange;
    }

    /**
     * Adapter for the product lines nested in one order row. It keeps the list reference it is
     * given.
     */
    class MlvAdapter extends BaseAdapter {
        private List<GetIntegralExchangeEntity.ResultBean.IntegralExchangeSubBean> orderSubInfoListBeanList = new ArrayList<>();

        public MlvAdapter(List<GetIntegralExchangeEntity.ResultBean.IntegralExchangeSubBean> orderSubInfoListBeanList) {
            this.orderSubInfoListBeanList = orderSubInfoListBeanList;
        }

        @Override
        public int getCount() {
            // The row count follows the list passed to the constructor.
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

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Each view is inflated once and its TextViews are cached in the tag, so recycled rows
            // skip the lookups.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_item_order_record_fragment_mlv, viewGroup, false);
                holder = new ViewHolder();
                holder.mTvCommName = (TextView) view.findViewById(R.id.tv_commName_item_item_orderRecord_fragment_mlv);
                holder.mTvPrice = (TextView) view.findViewById(R.id.tv_commPrice_item_item_orderRecord_fragment_mlv);
                holder.mTvNum = (TextView) view.findViewById(R.id.tv_commNum_item_item_orderRecord_fragment_mlv);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();

            }
            holder.mTvCommName.setText(orderSubInfoListBeanList.get(i).getIntegral_products());
            // The unit price is shown after a yuan sign. The quantity is joined to an empty string
            // so that setText receives text.
            holder.mTvPrice.setText("¥" + orderSubInfoListBeanList.get(i).getUnit_price());
            holder.mTvNum.setText("" + orderSubInfoListBeanList.get(i).getQuantity());
            return view;
        }

        class ViewHolder {
            TextView mTvCommName;
            TextView mTvPrice;
            TextView mTvNum;
        }
    }
}
