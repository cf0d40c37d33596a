package com.zenmevia.servicemoneynew.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.addance.AttandceCheckActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ApplyForMoneyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AskForLeaveApproveActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.BonusCoinsDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ClientGiveAndExchangeDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ExpenseAccountDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.RechargeManagerDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetApproveListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetApproveListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办事项
 */
public class WaitToDoActivity extends Screen {
    //返回按钮
    private RelativeLayout mRlBack;
    //列表
    private ListView mLv;
    private String userName;
    private String sign;
    private List<GetApproveListEntity.ResultBean> listDataTodo = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_wait_to_do);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back_waitToDo_activity);
        mLv = (ListView) findViewById(R.id.lv_waitToDo_activity);
        userName = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getToDoList();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openToDo(listDataTodo.get(position));
            }
        });
    }

    /*  待办数据  */
    public void getToDoList() {
        GetApproveListApi approveListApi = new GetApproveListApi(new HttpOnNextListener<GetApproveListEntity>() {
            @Override
            public void onNext(GetApproveListEntity getApproveListEntity) {
                if (getApproveListEntity.getSuccess() != 1) {
                    return;
                }
                listDataTodo.clear();
                listDataTodo.addAll(getApproveListEntity.getResult());
                if (listDataTodo.size() == 0) {
                    App.showToast("暂无数据");
                }
                setListViewToDo();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，待办页面", e.getMessage());
            }
        }, this);
        approveListApi.setStringName(userName);
        approveListApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(approveListApi);
    }

    public void setListViewToDo() {
        CommonAdapter<GetApproveListEntity.ResultBean> commonAdapterToDo = new CommonAdapter<GetApproveListEntity.ResultBean>(this, listDataTodo, R.layout.item_to_do) {
            @Override
            public void setViewData(ViewHolder helper, GetApproveListEntity.ResultBean item, int position) {
                TextView textViewToDoName = helper.getView(R.id.text_view_to_do_name);
                TextView textViewToDoContent = helper.getView(R.id.text_view_to_do_content);
                setTextViewShowText(textViewToDoName, item.getName() + "");
                setTextViewShowText(textViewToDoContent, item.getWorkflowtype() + "");
            }
        };
        mLv.setAdapter(commonAdapterToDo);
    }

    /**
     * 按审批类型打开对应的审批页，单据id存入App
     */
    private void openToDo(GetApproveListEntity.ResultBean item) {
        Intent intent;
        switch (item.getWorkflowtype()) {
            case "请假":
                intent = new Intent(this, AskForLeaveApproveActivity.class);
                intent.putExtra("type", 3);
                App.getInstance().saveAskForLeaveID(item.getId());
                break;
            case "加班":
                intent = new Intent(this, AskForLeaveApproveActivity.class);
                intent.putExtra("type", 1);
                App.getInstance().saveWorkOverTimeID(item.getId());
                break;
            case "出差":
                intent = new Intent(this, AskForLeaveApproveActivity.class);
                intent.putExtra("type", 2);
                App.getInstance().saveBusinessTripID(item.getId());
                break;
            case "报销":
                intent = new Intent(this, ExpenseAccountDetailActivity.class);
                App.getInstance().saveExpenseAccountID(item.getId());
                break;
            case "充值":
                intent = new Intent(this, RechargeManagerDetailActivity.class);
                App.getInstance().saveRechargeMoneyID(item.getId());
                break;
            case "请款":
                intent = new Intent(this, ApplyForMoneyDetailActivity.class);
                App.getInstance().saveApplyMoneyID(item.getId());
                break;
            case "赠送/兑换":
                intent = new Intent(this, ClientGiveAndExchangeDetailActivity.class);
                App.getInstance().saveGiveExchangeID(item.getId());
                break;
            case "奖励积分":
                intent = new Intent(this, BonusCoinsDetailActivity.class);
                App.getInstance().saveIntegerRewardCoinsID(item.getId());
                break;
            case "订单":
                intent = new Intent(this, OrderTodoActivity.class);
                App.getInstance().saveClientOrderID(item.getId());
                if (item.getFrequency() != null) {
                    intent.putExtra("cishu", item.getFrequency() + "");
                }
                break;
            case "考勤补签":
                intent = new Intent(this, AttandceCheckActivity.class);
                App.getInstance().setAttdenceSignId(item.getId());
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
