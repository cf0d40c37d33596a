/*
 * Shows the give-and-exchange records for the special item whose type id is held in the App
 * singleton. initData calls setMd5Data to prepare the context, an empty record list and an
 * upper-case MD5 sign over the login name and that id. It then shows a loading dialog and calls
 * getSpecialReminderData to send the signed request through HttpManager. A successful, non-empty
 * reply fills dsBeanList, and setlistViewData binds it to the ListView. A row tap stores that
 * record's id in App and opens ClientGiveAndExchangeDetailActivity.
 */
package com.zenmevia.servicemoneynew.activity.special;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.ClientGiveAndExchangeDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSpecialExchangeListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetSpecialExchangeListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SpecialExchangeListActivity extends Screen {

    /**
     * These views are assigned by SpecialExchangeListActivity_ViewBinding and stay null until it
     * has run.
     */
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.list_view_special_exchange)
    ListView listViewSpecialExchange;

    /**
     * userName and signSpecial are set once by setMd5Data and reused for the request.
     */
    private String userName;
    private String signSpecial;
    /**
     * dsBeanList backs commonAdapter, and click positions index into it, so both must hold the
     * same records in the same order.
     */
    private CommonAdapter<GetSpecialExchangeListEntity.ResultBean.ListBean.DsBean> commonAdapter;
    private List<GetSpecialExchangeListEntity.ResultBean.ListBean.DsBean> dsBeanList;
    /**
     * context is this activity; dialog is shown in initData and dismissed by both request
     * callbacks.
     */
    private Context context;
    private Dialog dialog;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_special_exchange_list_layout);
        textViewCommonClientTitlePush.setText("赠送兑换");
    }

    @Override
    protected void initData() {
        super.initData();
        // setMd5Data must come first, because it sets context for showLoadingDialog and creates
        // dsBeanList before getSpecialReminderData clears it.
        setMd5Data();
        dialog = showLoadingDialog(context);
        // The id sent here is read from App just as it was for the sign, so the two match unless
        // that value changes in between.
        getSpecialReminderData(App.getInstance().getSpecialTypeId());
    }

    public void setMd5Data() {
        context = this;
        userName = App.getInstance().getUserName();
        dsBeanList = new ArrayList<>();
        // The signed text is loginName=<user>&id=<type id>&key=..., and the digest is upper-cased.
        signSpecial = MD5Util.encrypt("loginName=" + userName + "&id=" + App.getInstance().getSpecialTypeId() + "&key=YOUR_SIGN_KEY").toUpperCase();
        // With no connection only a toast is shown, and the request is still sent.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * 获取赠送兑换列表
     *
     * @param id 特别代办类别
     */
    public void getSpecialReminderData(int id) {
        // Old records are dropped before the request, so a reply with no records leaves the list
        // empty.
        dsBeanList.clear();
        GetSpecialExchangeListApi getSpecialReminderListApi = new GetSpecialExchangeListApi(new HttpOnNextListener<GetSpecialExchangeListEntity>() {
            @Override
            public void onNext(GetSpecialExchangeListEntity getGiveAndExchangeListEntity) {
                // Every reply dismisses the dialog before its result is checked.
                dialog.dismiss();
                if (getGiveAndExchangeListEntity.getSuccess() == 1) {
                    // An empty ds list shows a toast and returns, so no adapter is built.
                    if (getGiveAndExchangeListEntity.getResult().getList().getDs().size() == 0) {
                        App.showToast("暂无数据");
                        return;
                    } else {
                        // Records are appended in reply order, which becomes the row order.
                        for (int i = 0; i < getGiveAndExchangeListEntity.getResult().getList().getDs().size(); i++) {
                            GetSpecialExchangeListEntity.ResultBean.ListBean.DsBean dsBean = getGiveAndExchangeListEntity.getResult().getList().getDs().get(i);
                            dsBeanList.add(dsBean);
                        }
                        setlistViewData();
                    }
                } else {
                    // A success code other than 1 shows the server's message.
                    App.showToast(getGiveAndExchangeListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the dialog is dismissed after the base handling, and nothing is listed.
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        getSpecialReminderListApi.setStringName(userName);
        getSpecialReminderListApi.setStringSign(signSpecial);
        getSpecialReminderListApi.setId(id);
        HttpManager.getInstance().doHttpDeal(getSpecialReminderListApi);
    }

    /**
     * 设置适配器数据
     */
    public void setlistViewData() {
        commonAdapter = new CommonAdapter<GetSpecialExchangeListEntity.ResultBean.ListBean.DsBean>(context, dsBeanList, R.layout.item_give_and_exchange_layout) {
            @Override
            public void setViewData(ViewHolder viewHolder, GetSpecialExchangeListEntity.ResultBean.ListBean.DsBean dsBean, int position) {
                // The used points pass through DoubleUtils.doubleTrans2 and are concatenated to
                // text.
                viewHolder.setText(DoubleUtils.doubleTrans2(dsBean.getUse_integral()) + "", R.id.text_view_use_coins_give);
                TextView textViewAddTime = (TextView) viewHolder.getView(R.id.text_view_add_time_give);
                TextView textViewSalesMan = (TextView) viewHolder.getView(R.id.text_view_sales_man_give);
                TextView textViewEntryPerson = (TextView) viewHolder.getView(R.id.text_view_entry_person_give);
                // Concatenating with "" turns a null field into the text "null".
                setTextViewShowText(textViewAddTime, dsBean.getAddtime() + "");
                setTextViewShowText(textViewSalesMan, dsBean.getSalesmanName() + "");
                setTextViewShowText(textViewEntryPerson, dsBean.getAdduser() + "");
                // is_finish is an int here; only 1, 3, 0 and -1 get a label, and any other value
                // leaves the state text unchanged.
                switch (dsBean.getIs_finish()) {
                    case 1:
                        viewHolder.setText("审批通过", R.id.text_view_state_give);
                        break;
                    case 3:
                        viewHolder.setText("作废", R.id.text_view_state_give);
                        break;
                    case 0:
                        viewHolder.setText("建单", R.id.text_view_state_give);
                        break;
                    case -1:
                        viewHolder.setText("退回", R.id.text_view_state_give);
                        break;
                }
            }
        };
        listViewSpecialExchange.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
        listViewSpecialExchange.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ClientGiveAndExchangeDetailActivity.class);
                // The id reaches the detail screen through App, not the Intent, so it is saved
                // before startActivity.
                App.getInstance().saveGiveExchangeID(dsBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.relative_layout_common_back_push)
    public void onViewClicked() {
        // The back area closes this screen.
        finish();
    }
}
