/*
 * Shows the reward point records for the special item whose type id is held in the App singleton.
 * initData first calls setMd5Data to build the shared state: the context, an empty record list and
 * an upper-case MD5 signature of the login name and that id. It then shows a loading dialog and
 * calls getSpecialReminderData, which sends the signed request through HttpManager. On a
 * successful, non-empty reply the records are copied into dsBeanList and setListViewData binds
 * them to the ListView. Tapping a row saves that record's id in App and opens
 * BonusCoinsDetailActivity.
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
import com.zenmevia.servicemoneynew.activity.workTodo.BonusCoinsDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSpecialBonusListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetSpecialBonusListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SpecialBonusListActivity extends Screen {

    /**
     * These views are assigned by SpecialBonusListActivity_ViewBinding and stay null until that
     * binding has run.
     */
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.list_view_special_bonus)
    ListView listViewSpecialBonus;

    /**
     * userName and signSpecial are set once in setMd5Data and sent with the request that
     * getSpecialReminderData builds.
     */
    private String userName;
    private String signSpecial;
    /**
     * dsBeanList is the list handed to commonAdapter, and row clicks index into it by position, so
     * it must hold the same records in the same order as the adapter shows.
     */
    private CommonAdapter<GetSpecialBonusListEntity.ResultBean.ListBean.DsBean> commonAdapter;
    private List<GetSpecialBonusListEntity.ResultBean.ListBean.DsBean> dsBeanList;
    /**
     * context is this activity, stored by setMd5Data; dialog is the loading dialog shown in
     * initData and dismissed by both request callbacks.
     */
    private Context context;
    private Dialog dialog;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_special_bonus_list_layout);
        textViewCommonClientTitlePush.setText("奖励积分");
    }

    @Override
    protected void initData() {
        super.initData();
        // setMd5Data must run first: it assigns context, which showLoadingDialog receives, and
        // creates dsBeanList, which getSpecialReminderData clears; in any other order a null
        // context is passed or clear throws a NullPointerException.
        setMd5Data();
        dialog = showLoadingDialog(context);
        // The type id read here is the same one signed in setMd5Data, so the sign and the request
        // id match as long as App's value has not changed in between.
        getSpecialReminderData(App.getInstance().getSpecialTypeId());
    }

    public void setMd5Data() {
        context = this;
        userName = App.getInstance().getUserName();
        dsBeanList = new ArrayList<>();
        // The signed text has the form loginName=<user>&id=<type id>&key=..., and the hex digest
        // is upper-cased before it is sent.
        signSpecial = MD5Util.encrypt("loginName=" + userName + "&id=" + App.getInstance().getSpecialTypeId() + "&key=YOUR_SIGN_KEY").toUpperCase();
        // A missing connection only shows a toast; initData still shows the dialog and sends the
        // request.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * Builds a new adapter over dsBeanList and registers the click listener; it is only called
     * from onNext after the list has been filled.
     */
    public void setListViewData() {
        commonAdapter = new CommonAdapter<GetSpecialBonusListEntity.ResultBean.ListBean.DsBean>(context, dsBeanList, R.layout.item_bonus_coins_layout) {
            @Override
            public void setViewData(ViewHolder viewHolder, GetSpecialBonusListEntity.ResultBean.ListBean.DsBean dsBean, int position) {
                // The points value goes through DoubleUtils.doubleTrans2 and is concatenated with
                // an empty string before display.
                viewHolder.setText(DoubleUtils.doubleTrans2(dsBean.getIntegral()) + "", R.id.text_view_coins_bonus_coins);
                TextView textViewItem = (TextView) viewHolder.getView(R.id.text_view_item_bonus_coins);
                TextView textViewEntryPeople = (TextView) viewHolder.getView(R.id.text_view_entry_people_bonus_coins);
                TextView textViewReasonReward = (TextView) viewHolder.getView(R.id.text_view_reward_reason_bonus_coins);
                // Concatenating with "" means a null field arrives as the text "null" rather than
                // as null.
                setTextViewShowText(textViewItem, dsBean.getRemark1() + "");
                setTextViewShowText(textViewEntryPeople, dsBean.getEntry_people() + "");
                setTextViewShowText(textViewReasonReward, dsBean.getReward_reason() + "");
                // remark4 holds the state as a string; only "-1", "0", "1", "3" and "4" are given
                // a label, and any other value leaves the state text unchanged.
                switch (dsBean.getRemark4()) {
                    case "-1":
                        viewHolder.setText(R.string.state_back, R.id.text_view_check_state_bonus_coins);
                        break;
                    case "0":
                        viewHolder.setText(R.string.state_keep, R.id.text_view_check_state_bonus_coins);
                        break;
                    case "1":
                        viewHolder.setText(R.string.state_ing, R.id.text_view_check_state_bonus_coins);
                        break;
                    case "3":
                        viewHolder.setText(R.string.state_pass, R.id.text_view_check_state_bonus_coins);
                        break;
                    case "4":
                        viewHolder.setText(R.string.state_waste, R.id.text_view_check_state_bonus_coins);
                        break;
                }
            }
        };
        listViewSpecialBonus.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
        listViewSpecialBonus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, BonusCoinsDetailActivity.class);
                // The record id is passed through App rather than the Intent, so it is saved
                // before the detail activity starts.
                App.getInstance().saveIntegerRewardCoinsID(dsBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Clears old records, builds the request with a listener for the reply, sets user name, sign
     * and id, and hands it to HttpManager; the list is only shown later, when onNext runs.
     */
    public void getSpecialReminderData(int id) {
        dsBeanList.clear();
        GetSpecialBonusListApi getSpecialBonusListApi = new GetSpecialBonusListApi(new HttpOnNextListener<GetSpecialBonusListEntity>() {
            @Override
            public void onNext(GetSpecialBonusListEntity getSpecialBonusListEntity) {
                // The dialog is dismissed first on every reply, whether or not it succeeded.
                dialog.dismiss();
                if (getSpecialBonusListEntity.getSuccess() == 1) {
                    // An empty ds list shows a toast and returns before any adapter is built, so
                    // the list is not filled.
                    if (getSpecialBonusListEntity.getResult().getList().getDs().size() == 0) {
                        App.showToast("暂无数据");
                        return;
                    } else {
                        // Copies each record in reply order, which fixes the order of the rows.
                        for (int i = 0; i < getSpecialBonusListEntity.getResult().getList().getDs().size(); i++) {
                            GetSpecialBonusListEntity.ResultBean.ListBean.DsBean dsBean = getSpecialBonusListEntity.getResult().getList().getDs().get(i);
                            dsBeanList.add(dsBean);
                        }
                        setListViewData();
                    }
                } else {
                    // Any success code other than 1 shows the server's message and leaves the list
                    // untouched.
                    App.showToast(getSpecialBonusListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base error handling the dialog is dismissed; no records are loaded.
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        getSpecialBonusListApi.setStringName(userName);
        getSpecialBonusListApi.setStringSign(signSpecial);
        getSpecialBonusListApi.setId(id);
        HttpManager.getInstance().doHttpDeal(getSpecialBonusListApi);
    }

    /**
     * The back area closes this screen.
     */
    @OnClick(R.id.relative_layout_common_back_push)
    public void onViewClicked() {
        finish();
    }
}
