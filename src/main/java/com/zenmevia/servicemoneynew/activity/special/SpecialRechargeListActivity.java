/*
 * Shows the recharge records for the special type currently held on the App instance. initData
 * first runs setMd5Data to prepare the user name, an empty record list and a signature. It then
 * shows a loading dialog and calls getSpecialReminderData, which sends one request with the name,
 * signature and type id. A successful, non-empty response is copied into dsBeanList, and
 * setlistViewData builds an adapter over that same list. Tapping a row stores that record's id on
 * the App instance and opens RechargeManagerDetailActivity.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.RechargeManagerDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSpecialRechargeListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetSpecialRechargeListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class SpecialRechargeListActivity extends Screen {

    private Context context;
    private CommonAdapter<GetSpecialRechargeListEntity.ResultBean.ListBean.DsBean> commonAdapter;
    /**
     * Both are filled once in setMd5Data and reused as request parameters by
     * getSpecialReminderData.
     */
    private String userName, signSpecial;
    private Dialog dialog;

    /**
     * Shared by the adapter and the item click handler, so a row position is also an index into
     * this list; it is created in setMd5Data and must exist before getSpecialReminderData clears
     * it.
     */
    private List<GetSpecialRechargeListEntity.ResultBean.ListBean.DsBean> dsBeanList;

    @BindView(R.id.list_view_special_recharge)
    ListView listViewSpecialRecharge;
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_special_recharge_list_layout);
        textViewCommonClientTitlePush.setText("充值记录");
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before the next two lines: it assigns context, which the loading dialog is
        // built with, and creates dsBeanList, which getSpecialReminderData clears.
        setMd5Data();
        dialog = showLoadingDialog(context);
        getSpecialReminderData(App.getInstance().getSpecialTypeId());
        listViewSpecialRecharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dsBeanList directly, which holds because the adapter is
                // built over that same list.
                Intent intenGO = new Intent(context, RechargeManagerDetailActivity.class);
                App.getInstance().saveRechargeMoneyID(dsBeanList.get(position).getId());
                startActivity(intenGO);
            }
        });
    }

    public void setMd5Data() {
        context = this;
        userName = App.getInstance().getUserName();
        dsBeanList = new ArrayList<>();
        // The signed text joins loginName, the App's special type id and a fixed key as query
        // pairs; its MD5 is upper-cased. The id here is read separately from the typeID later
        // passed to the request, so both reads must give the same value for the signature to
        // match.
        signSpecial = MD5Util.encrypt("loginName=" + userName + "&id=" + App.getInstance().getSpecialTypeId() + "&key=sl").toUpperCase();
        // When offline, only a toast is shown; initData still sends the request afterwards.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    public void getSpecialReminderData(int typeID) {
        // Clearing first keeps a repeated call from appending the new page after the old records.
        dsBeanList.clear();
        GetSpecialRechargeListApi getSpecialRechargeListApi = new GetSpecialRechargeListApi(new HttpOnNextListener<GetSpecialRechargeListEntity>() {
            @Override
            public void onNext(GetSpecialRechargeListEntity result) {
                // The dialog is dismissed on both the success and the error path, so it never
                // stays up after a response or failure.
                dialog.dismiss();
                if (result.getSuccess() == 1) {
                    // An empty ds list shows the no-data toast and builds no adapter, so the list
                    // stays blank. With three records, all three are appended in server order and
                    // the list then shows three rows.
                    if (result.getResult().getList().getDs().size() != 0) {
                        for (int i = 0; i < result.getResult().getList().getDs().size(); i++) {
                            GetSpecialRechargeListEntity.ResultBean.ListBean.DsBean dsBean = result.getResult().getList().getDs().get(i);
                            dsBeanList.add(dsBean);
                        }
                        setlistViewData();
                    } else {
                        App.showToast("暂无数据");
                    }
                } else {
                    // Any success value other than 1 shows the server's own message instead of
                    // data.
                    App.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        getSpecialRechargeListApi.setStringName(userName);
        getSpecialRechargeListApi.setStringSign(signSpecial);
        getSpecialRechargeListApi.setId(typeID);
        HttpManager manager = HttpManager.getInstance();
        manager.doHttpDeal(getSpecialRechargeListApi);
    }

    public void setlistViewData() {
        // A new adapter is created on every successful load and bound to dsBeanList. Each row gets
        // four text fields plus a state string.
        commonAdapter = new CommonAdapter<GetSpecialRechargeListEntity.ResultBean.ListBean.DsBean>(context, dsBeanList, R.layout.item_recharge_manager_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetSpecialRechargeListEntity.ResultBean.ListBean.DsBean dsBean, int position) {
                TextView textViewTime = holder.getView(R.id.text_view_item_time_recharge_manager);
                TextView textViewNumber = holder.getView(R.id.text_view_number_recharge_manager);
                TextView textViewPerson = holder.getView(R.id.text_view_person_recharge_manager);
                TextView textViewType = holder.getView(R.id.text_view_type_recharge_manager);
                // Prefixing with an empty string turns each field into text; a null field becomes
                // the text null.
                setTextViewShowText(textViewTime, "" + dsBean.getRemark4());
                setTextViewShowText(textViewNumber, "" + dsBean.getTop_up_amount());
                setTextViewShowText(textViewPerson, "" + dsBean.getTop_up_user());
                setTextViewShowText(textViewType, "" + dsBean.getTop_up_mode());
                // Approval codes -1, 0, 1, 3 and 4 each select one state string resource. Any
                // other code, such as 2, sets no state text in this method.
                switch (dsBean.getIs_approved()) {
                    case -1:
                        holder.setText(R.string.state_back, R.id.text_view_state_recharge_manager);
                        break;
                    case 0:
                        holder.setText(R.string.state_keep, R.id.text_view_state_recharge_manager);
                        break;
                    case 1:
                        holder.setText(R.string.state_ing, R.id.text_view_state_recharge_manager);
                        break;
                    case 3:
                        holder.setText(R.string.state_pass, R.id.text_view_state_recharge_manager);
                        break;
                    case 4:
                        holder.setText(R.string.state_waste, R.id.text_view_state_recharge_manager);
                        break;
                }
            }
        };
        listViewSpecialRecharge.setAdapter(commonAdapter);
        // Signals the list view to redraw its rows from the contents of dsBeanList.
        commonAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.relative_layout_common_back_push)
    public void onViewClicked() {
        // The back area simply closes this screen.
        finish();
    }
}
