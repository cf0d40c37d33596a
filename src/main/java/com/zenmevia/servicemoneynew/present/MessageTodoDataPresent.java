package com.zenmevia.servicemoneynew.present;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.zenmevia.servicemoneynew.event.ToDoNumsChangeEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageTodoDataPresent extends MessageBasePresent implements AdapterView.OnItemClickListener {

    /**
     * Lifecycle owner handed to the request in getToDoList; it is set only by the view
     * constructor.
     */
    private RxFragment rxFragment;
    private RelativeLayout relativeLayoutDetailTodo;
    private TextView textViewTodo;
    private ImageView imageViewTodoPull;
    private ListView listViewMessageDetailTodo;
    private Context context;
    private String userName;
    private String sign;
    private Screen screen;
    private CommonAdapter<GetApproveListEntity.ResultBean> commonAdapterToDo;
    /**
     * Backing list shared by the adapter and onItemClick, so a click position indexes the same
     * items the rows show.
     */
    private List<GetApproveListEntity.ResultBean> listDataTodo;
    private boolean isShowTodo = false;
    /**
     * Extra passed to OrderTodoActivity on an order click, rebuilt on each such click.
     */
    private String cichu;
    /**
     * Holds the last event sent; each send builds a new instance rather than reusing this one.
     */
    private ToDoNumsChangeEvent toDoNumsChangeEvent;

    public MessageTodoDataPresent(Screen screen, String userName, String sign) {
        this.screen = screen;
        this.userName = userName;
        this.sign = sign;
    }

    public MessageTodoDataPresent(RxFragment rxFragment, String userName, String sign, Context context, RelativeLayout relativeLayoutDetailTodo, TextView textViewTodo, ImageView imageViewTodoPull, ListView listViewMessageDetailTodo) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;
        this.context = context;
        this.relativeLayoutDetailTodo = relativeLayoutDetailTodo;
        this.textViewTodo = textViewTodo;
        this.imageViewTodoPull = imageViewTodoPull;
        this.listViewMessageDetailTodo = listViewMessageDetailTodo;
        listDataTodo = new ArrayList<>();
    }

    /**
     * Fetches the list for the fragment and updates badge, panel and list, sending the count on
     * the way.
     */
    public void getToDoList() {
        GetApproveListApi approveListApi = new GetApproveListApi(new HttpOnNextListener<GetApproveListEntity>() {
            @Override
            public void onNext(GetApproveListEntity getApproveListEntity) {
                // Any result other than success 1 is dropped: views keep their previous state and
                // no event is sent.
                if (getApproveListEntity.getSuccess() != 1) {
                    return;
                }
                if (getApproveListEntity.getResult().size() == 0) {
                    relativeLayoutDetailTodo.setVisibility(View.GONE);
                    isShowTodo = false;
                    textViewTodo.setVisibility(View.INVISIBLE);
                    imageViewTodoPull.setBackgroundResource(R.mipmap.not_open_message_new);
                    toDoNumsChange();
                } else {
                    textViewTodo.setVisibility(View.VISIBLE);
                    textViewTodo.setText(getApproveListEntity.getResult().size() + "");
                    toDoNumsChange();
                    // Clearing first makes a refresh replace the old rows instead of appending to
                    // them.
                    listDataTodo.clear();
                    for (int i = 0; i < getApproveListEntity.getResult().size(); i++) {
                        GetApproveListEntity.ResultBean bean = getApproveListEntity.getResult().get(i);
                        listDataTodo.add(bean);
                    }
                    setListViewRefershToDo();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request is only logged; the badge, panel and list keep whatever they
                // showed before.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, rxFragment);
        approveListApi.setStringName(userName);
        approveListApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDealFragment(approveListApi);
    }

    /**
     * Count-only fetch for the Screen mode; it sends the result size and updates no view.
     */
    public void getToDoListForActivity() {
        GetApproveListApi approveListApi = new GetApproveListApi(new HttpOnNextListener<GetApproveListEntity>() {
            @Override
            public void onNext(GetApproveListEntity getApproveListEntity) {
                if (getApproveListEntity.getSuccess() != 1) {
                    return;
                }
                if (getApproveListEntity.getResult().size() == 0) {
                    // Both branches send the result size, so an empty result sends 0 here as well.
                    toDoNumsChange(0);
                } else {
                    toDoNumsChange(getApproveListEntity.getResult().size());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, screen);
        approveListApi.setStringName(userName);
        approveListApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(approveListApi);
    }

    /**
     * Builds a new adapter over listDataTodo on every refresh and registers this object as the row
     * click handler.
     */
    public void setListViewRefershToDo() {
        commonAdapterToDo = new CommonAdapter<GetApproveListEntity.ResultBean>(context, listDataTodo, R.layout.item_to_do) {
            @Override
            public void setViewData(ViewHolder helper, GetApproveListEntity.ResultBean item, int position) {
                TextView textViewToDoName = helper.getView(R.id.text_view_to_do_name);
                TextView textViewToDoContent = helper.getView(R.id.text_view_to_do_content);
                // Appending "" turns a null name or type into the text "null" instead of passing
                // null on.
                setTextViewShowText(textViewToDoName, item.getName() + "");
                setTextViewShowText(textViewToDoContent, item.getWorkflowtype() + "");
            }
        };
        listViewMessageDetailTodo.setAdapter(commonAdapterToDo);
        commonAdapterToDo.notifyDataSetChanged();
        listViewMessageDetailTodo.setOnItemClickListener(this);
    }

    /**
     * Reads the count from the badge rather than from the data, so the badge must already be
     * updated when this is called.
     */
    public void toDoNumsChange() {
        int num = StringUtil.toInt(textViewTodo.getText().toString());
        toDoNumsChangeEvent = new ToDoNumsChangeEvent();
        if (textViewTodo.getVisibility() == View.VISIBLE) {
            toDoNumsChangeEvent.setNum(num);
        } else {
            toDoNumsChangeEvent.setNum(0);
        }
        RxBus.getBus().send(toDoNumsChangeEvent);
    }

    public void toDoNumsChange(int num) {
        toDoNumsChangeEvent = new ToDoNumsChangeEvent();
        toDoNumsChangeEvent.setNum(num);
        RxBus.getBus().send(toDoNumsChangeEvent);
    }

    /**
     * With the badge hidden there is nothing to expand, so a toast is shown and isShowTodo stays
     * unchanged.
     */
    public void toDoListShowOrNot() {
        if (textViewTodo.getVisibility() != View.VISIBLE) {
            App.showToast("暂无数据");
        } else {
            if (isShowTodo == false) {
                relativeLayoutDetailTodo.setVisibility(View.VISIBLE);
                imageViewTodoPull.setBackgroundResource(R.mipmap.open_message_new);
            } else {
                relativeLayoutDetailTodo.setVisibility(View.GONE);
                imageViewTodoPull.setBackgroundResource(R.mipmap.not_open_message_new);
            }
            // Flipped after the views are updated, so the next call takes the other branch.
            isShowTodo = !isShowTodo;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Handles only clicks from the to-do list view, matched by its id.
        switch (parent.getId()) {
            case R.id.list_view_message_detail_todo:
                // Dispatches on the workflow type text of the clicked row; a type not listed
                // reaches default and nothing opens.
                switch (listDataTodo.get(position).getWorkflowtype()) {
                    case "请假":
                        Intent leavedIntent = new Intent(context, AskForLeaveApproveActivity.class);
                        // AskForLeaveApproveActivity serves three workflow types, told apart by
                        // the "type" extra: 3 here, 1 for the next case and 2 for the fourth.
                        leavedIntent.putExtra("type", 3);
                        // Each case saves the row id through its own App setter before starting
                        // the activity, so the detail screen can read it there.
                        App.getInstance().saveAskForLeaveID(listDataTodo.get(position).getId());
                        context.startActivity(leavedIntent);
                        break;
                    case "加班":
                        Intent overTimeIntent = new Intent(context, AskForLeaveApproveActivity.class);
                        overTimeIntent.putExtra("type", 1);
                        App.getInstance().saveWorkOverTimeID(listDataTodo.get(position).getId());
                        context.startActivity(overTimeIntent);
                        break;
                    case "报销":
                        Intent expenseAccountIntent = new Intent(context, ExpenseAccountDetailActivity.class);
                        App.getInstance().saveExpenseAccountID(listDataTodo.get(position).getId());
                        context.startActivity(expenseAccountIntent);
                        break;
                    case "出差":
                        Intent businessTripIntent = new Intent(context, AskForLeaveApproveActivity.class);
                        businessTripIntent.putExtra("type", 2);
                        App.getInstance().saveBusinessTripID(listDataTodo.get(position).getId());
                        context.startActivity(businessTripIntent);
                        break;
                    case "充值":
                        Intent rechargeMoneyIntent = new Intent(context, RechargeManagerDetailActivity.class);
                        App.getInstance().saveRechargeMoneyID(listDataTodo.get(position).getId());
                        context.startActivity(rechargeMoneyIntent);
                        break;
                    case "请款":
                        Intent applyMoneyIntent = new Intent(context, ApplyForMoneyDetailActivity.class);
                        App.getInstance().saveApplyMoneyID(listDataTodo.get(position).getId());
                        context.startActivity(applyMoneyIntent);
                        break;
                    case "赠送/兑换":
                        Intent giveExchangeIntent = new Intent(context, ClientGiveAndExchangeDetailActivity.class);
                        App.getInstance().saveGiveExchangeID(listDataTodo.get(position).getId());
                        context.startActivity(giveExchangeIntent);
                        break;
                    case "奖励积分":
                        Intent rewardIntent = new Intent(context, BonusCoinsDetailActivity.class);
                        App.getInstance().saveIntegerRewardCoinsID(listDataTodo.get(position).getId());
                        context.startActivity(rewardIntent);
                        break;
                    case "订单":
                        // The order id is saved before the frequency is read, so it is stored
                        // whether or not the order has a frequency.
                        App.getInstance().saveClientOrderID(listDataTodo.get(position).getId());
                        // cichu is reset on every order click and set only when frequency is
                        // non-null, so the "cishu" extra is null for an order without one.
                        cichu = null;
                        if (listDataTodo.get(position).getFrequency() != null) {
                            cichu = listDataTodo.get(position).getFrequency()+"";
                        }
                        Intent orderTodoIntent = new Intent(context, OrderTodoActivity.class);
                        orderTodoIntent.putExtra("cishu", cichu);
                        context.startActivity(orderTodoIntent);
                        break;
                    case "考勤补签":
                        Intent attendceCheckActivityIntent = new Intent(context, AttandceCheckActivity.class);
                        App.getInstance().setAttdenceSignId(listDataTodo.get(position).getId());
                        context.startActivity(attendceCheckActivityIntent);
                        break;
                    default:
                        break;
                }
        }
    }
}
