/*
 * Shows the order records (订单记录) for the special-reminder type id held in App, with the same load
 * path as the follow list. initData calls setMd5Data, opens a loading dialog, then requests rows
 * for the type id. setMd5Data also installs the row click listener, which stores the clicked
 * order's id in App and opens the order screen. On a successful, non-empty response, the rows go
 * into dsBeanList. setlistViewData then builds an adapter that maps each order's fields and finish
 * state to the row views.
 */
package com.zenmevia.servicemoneynew.activity.special;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSpecialOrderListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetSpecialOrderListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 特殊提醒-订单記录
 */
public class SpecialOrderListActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.list_view_special_order)
    ListView listViewSpecialOrder;
    private Context context;
    private Dialog dialog;
    private CommonAdapter<GetSpecialOrderListEntity.ResultBean.ListBean.DsBean> commonAdapter;
    private List<GetSpecialOrderListEntity.ResultBean.ListBean.DsBean> dsBeanList;
    private String userName, signSpecial;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_special_order_list_layout);
        textViewCommonClientTitlePush.setText("订单记录");
    }

    @Override
    protected void initData() {
        super.initData();
        // This must run first, because it assigns the context that showLoadingDialog receives and
        // creates the dsBeanList that the request clears.
        setMd5Data();
        dialog = showLoadingDialog(context);
        getSpecialReminderData(App.getInstance().getSpecialTypeId());
    }

    public void setMd5Data() {
        context = this;
        userName = App.getInstance().getUserName();
        dsBeanList = new ArrayList<>();
        // The sign is the upper-case MD5 of login name, type id and a fixed key, built once from
        // the id read here.
        signSpecial = MD5Util.encrypt("loginName=" + userName + "&id=" + App.getInstance().getSpecialTypeId() + "&key=sl").toUpperCase();
        // When offline it toasts and returns before the row click listener is installed. initData
        // still opens the dialog and sends the request.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        // The listener reads dsBeanList at click time, so it sees rows added later by the response
        // callback.
        listViewSpecialOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(SpecialOrderListActivity.this, OrderTodoActivity.class);
                Bundle bd = new Bundle();
                // The order id reaches OrderTodoActivity through App. The Bundle put on the Intent
                // holds nothing.
                App.getInstance().saveClientOrderID(dsBeanList.get(position).getId());
                it.putExtras(bd);
                startActivity(it);
            }
        });
    }

    public void getSpecialReminderData(int id) {
        // The list is cleared before the request, so a reload does not append to old rows.
        dsBeanList.clear();
        GetSpecialOrderListApi getSpecialOrderListApi = new GetSpecialOrderListApi(new HttpOnNextListener<GetSpecialOrderListEntity>() {
            @Override
            public void onNext(GetSpecialOrderListEntity getSpecialOrderListEntity) {
                // The dialog is dismissed on every outcome, including onError, so it must exist
                // before the request is sent.
                dialog.dismiss();
                if (getSpecialOrderListEntity.getSuccess() != 1) {
                    App.showToast(getSpecialOrderListEntity.getMsg());
                } else {
                    // An empty result only toasts and sets no adapter, so the list shows nothing
                    // on first load.
                    if (getSpecialOrderListEntity.getResult().getList().getDs().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        // Rows are copied in server order, so click positions match the server
                        // list.
                        for (int i = 0; i < getSpecialOrderListEntity.getResult().getList().getDs().size(); i++) {
                            GetSpecialOrderListEntity.ResultBean.ListBean.DsBean dsBean = getSpecialOrderListEntity.getResult().getList().getDs().get(i);
                            dsBeanList.add(dsBean);
                        }
                        setlistViewData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        // Name, sign and id must all be set before doHttpDeal sends the request.
        getSpecialOrderListApi.setStringName(userName);
        getSpecialOrderListApi.setStringSign(signSpecial);
        getSpecialOrderListApi.setId(id);
        HttpManager.getInstance().doHttpDeal(getSpecialOrderListApi);
    }

    public void setlistViewData() {
        // A new adapter is made per successful load over dsBeanList, using the special order row
        // layout.
        commonAdapter = new CommonAdapter<GetSpecialOrderListEntity.ResultBean.ListBean.DsBean>(context, dsBeanList, R.layout.item_special_order_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetSpecialOrderListEntity.ResultBean.ListBean.DsBean dsBean, int position) {
                TextView orderRemark = (TextView) holder.getView(R.id.text_view_item_client_order_add_time_special);
                TextView orderCheckState = (TextView) holder.getView(R.id.text_order_check_state_special);
                TextView orderBuyTime = (TextView) holder.getView(R.id.text_view_item_client_order_buy_time_special);
                TextView orderReceiveMoney = (TextView) holder.getView(R.id.text_view_item_client_order_received_money_special);
                TextView orderLimitDate = (TextView) holder.getView(R.id.text_order_limit_date_special);
                // The remark4 field fills the view whose id names an add time. Appending "" turns
                // null into "null".
                setTextViewShowText(orderRemark, dsBean.getRemark4() + "");
                // The limit-date view shows next_trace_time.
                setTextViewShowText(orderLimitDate, dsBean.getNext_trace_time() + "");
                setTextViewShowText(orderBuyTime, dsBean.getOrder_purchase_date() + "");
                setTextViewShowText(orderReceiveMoney, dsBean.getActual_amount() + "");
                // is_finish is mapped to a status string: -1 gives state_back, 0 state_keep, 1
                // state_ing, 3 state_pass and 4 state_waste. A value of 2, or any other, sets no
                // text.
                int is_finish = dsBean.getIs_finish();
                switch (is_finish) {
                    case -1:
                        holder.setText(R.string.state_back, R.id.text_order_check_state_special);
                        break;
                    case 0:
                        holder.setText(R.string.state_keep, R.id.text_order_check_state_special);
                        break;
                    case 1:
                        holder.setText(R.string.state_ing, R.id.text_order_check_state_special);
                        break;
                    case 3:
                        holder.setText(R.string.state_pass, R.id.text_order_check_state_special);
                        break;
                    case 4:
                        holder.setText(R.string.state_waste, R.id.text_order_check_state_special);
                        break;
                }
            }
        };
        listViewSpecialOrder.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.relative_layout_common_back_push)
    public void onViewClicked() {
        finish();
    }
}
