/*
 * Loads the user's work reminders and either shows them in a collapsible list with a count badge
 * or only broadcasts their count. It follows the same scheme as the to-do presenter: the view
 * constructor wires badge, pull icon, panel and list view and creates the backing list, while the
 * Screen constructor supports getWorkReminderListForActivity, which only sends the count. Every
 * count goes out as a ReminderNumsChangeEvent on RxBus. A row click converts the reminder's string
 * id to an int, stores it in the App singleton and opens the matching detail activity.
 */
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
import com.zenmevia.servicemoneynew.activity.client.ClientFollowDetailActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkDialyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetRemindListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetRemindListEntity;
import com.zenmevia.servicemoneynew.event.ReminderNumsChangeEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageWorkReminderPresent extends MessageBasePresent implements AdapterView.OnItemClickListener {

    /**
     * Lifecycle owner passed with the request in getWorkReminderList; set only by the view
     * constructor.
     */
    private RxFragment rxFragment;
    private RelativeLayout relativeLayoutDetailReminder;
    private TextView textViewReminder;
    private ImageView imageViewReminderPull;
    private ListView listViewMessageDetailReminder;
    private Context context;
    private String userName;
    private String sign;
    private Screen screen;
    private CommonAdapter<GetRemindListEntity.ResultBean> commonAdapterWorkReminder;
    /**
     * Backing list shared by the adapter and onItemClick, so click positions index the rows shown.
     */
    private List<GetRemindListEntity.ResultBean> listDataWorkReminder;
    /**
     * True while the reminder panel is expanded; reset to false when the fetched list is empty.
     */
    private boolean isShowReminder = false;
    private ReminderNumsChangeEvent reminderNumsChangeEvent;

    /**
     * Count-only mode: views, context and the backing list stay null, so the view methods must not
     * be called on this instance.
     */
    public MessageWorkReminderPresent(Screen screen, String userName, String sign) {
        this.screen = screen;
        this.userName = userName;
        this.sign = sign;
    }

    public MessageWorkReminderPresent(RxFragment rxFragment, String userName, String sign, Context context, RelativeLayout relativeLayoutDetailReminder, TextView textViewReminder, ImageView imageViewReminderPull, ListView listViewMessageDetailReminder) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;
        this.context = context;
        this.relativeLayoutDetailReminder = relativeLayoutDetailReminder;
        this.textViewReminder = textViewReminder;
        this.imageViewReminderPull = imageViewReminderPull;
        this.listViewMessageDetailReminder = listViewMessageDetailReminder;
        listDataWorkReminder = new ArrayList<>();
    }

    /**
     * Fetches reminders for the fragment, updating the badge, panel and list and sending the
     * count.
     */
    public void getWorkReminderList() {
        GetRemindListApi remindListApi = new GetRemindListApi(new HttpOnNextListener<GetRemindListEntity>() {
            @Override
            public void onNext(GetRemindListEntity getRemindListEntity) {
                // A result other than success 1 is ignored, leaving views and the last sent count
                // as they were.
                if (getRemindListEntity.getSuccess() != 1) {
                    return;
                }
                // An empty result hides the badge before workReminderNumsChange runs, so the event
                // carries 0.
                if (getRemindListEntity.getResult().size() == 0) {
                    relativeLayoutDetailReminder.setVisibility(View.GONE);
                    textViewReminder.setVisibility(View.INVISIBLE);
                    isShowReminder = false;
                    imageViewReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
                    workReminderNumsChange();
                } else {
                    textViewReminder.setVisibility(View.VISIBLE);
                    // The badge text is set before workReminderNumsChange parses it back: 5
                    // reminders give "5" and an event with num 5.
                    textViewReminder.setText(getRemindListEntity.getResult().size() + "");
                    workReminderNumsChange();
                    // Cleared first so a refresh replaces the previous reminders rather than
                    // adding to them.
                    listDataWorkReminder.clear();
                    for (int i = 0; i < getRemindListEntity.getResult().size(); i++) {
                        GetRemindListEntity.ResultBean bean = getRemindListEntity.getResult().get(i);
                        listDataWorkReminder.add(bean);
                    }
                    setListViewRefershWorkReminder();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are only logged; the badge and list keep their earlier state.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, rxFragment);
        remindListApi.setStringName(userName);
        remindListApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDealFragment(remindListApi);
    }

    /**
     * Count-only fetch for the Screen mode; it sends the result size and touches no view.
     */
    public void getWorkReminderListForActivity() {
        GetRemindListApi remindListApi = new GetRemindListApi(new HttpOnNextListener<GetRemindListEntity>() {
            @Override
            public void onNext(GetRemindListEntity getRemindListEntity) {
                if (getRemindListEntity.getSuccess() != 1) {
                    return;
                }
                if (getRemindListEntity.getResult().size() == 0) {
                    workReminderNumsChange(0);
                } else {
                    workReminderNumsChange(getRemindListEntity.getResult().size());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, screen);
        remindListApi.setStringName(userName);
        remindListApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(remindListApi);
    }

    /**
     * Creates a fresh adapter over listDataWorkReminder on each refresh and makes this object the
     * row click handler.
     */
    public void setListViewRefershWorkReminder() {
        commonAdapterWorkReminder = new CommonAdapter<GetRemindListEntity.ResultBean>(context, listDataWorkReminder, R.layout.item_work_reminder_layout) {
            @Override
            public void setViewData(ViewHolder helper, GetRemindListEntity.ResultBean item, int position) {
                TextView textViewWorkReminderName = helper.getView(R.id.text_view_work_reminder_name);
                TextView textViewWorkReminderContent = helper.getView(R.id.text_view_work_reminder_content);
                // Appending "" shows a null name or type as the text "null".
                setTextViewShowText(textViewWorkReminderName, item.getName() + "");
                setTextViewShowText(textViewWorkReminderContent, item.getWorkflowtype() + "");
            }
        };
        listViewMessageDetailReminder.setAdapter(commonAdapterWorkReminder);
        commonAdapterWorkReminder.notifyDataSetChanged();
        listViewMessageDetailReminder.setOnItemClickListener(this);
    }

    /**
     * Takes the count from the badge text, sending 0 whenever the badge is not visible.
     */
    public void workReminderNumsChange() {
        int num = StringUtil.toInt(textViewReminder.getText().toString());
        reminderNumsChangeEvent = new ReminderNumsChangeEvent();
        if (textViewReminder.getVisibility() == View.VISIBLE) {
            reminderNumsChangeEvent.setNum(num);
        } else {
            reminderNumsChangeEvent.setNum(0);
        }
        RxBus.getBus().send(reminderNumsChangeEvent);
    }

    public void workReminderNumsChange(int num) {
        reminderNumsChangeEvent = new ReminderNumsChangeEvent();
        reminderNumsChangeEvent.setNum(num);
        RxBus.getBus().send(reminderNumsChangeEvent);
    }

    /**
     * Shows a toast when there are no reminders; otherwise expands or collapses the panel and
     * flips isShowReminder.
     */
    public void workReminderListShowOrNot() {
        if (textViewReminder.getVisibility() != View.VISIBLE) {
            App.showToast("暂无数据");
        } else {
            if (isShowReminder == false) {
                relativeLayoutDetailReminder.setVisibility(View.VISIBLE);
                imageViewReminderPull.setBackgroundResource(R.mipmap.open_message_new);
            } else {
                relativeLayoutDetailReminder.setVisibility(View.GONE);
                imageViewReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
            }
            isShowReminder = !isShowReminder;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reacts only to clicks from the reminder list view, matched by its id.
        switch (parent.getId()) {
            case R.id.list_view_message_detail_reminder:
                // Workflow types with no case here fall through the switch and open nothing.
                switch (listDataWorkReminder.get(position).getWorkflowtype()) {
                    case "工作日志":
                        Intent workDialyIntent = new Intent(context, WorkDialyDetailActivity.class);
                        // Reminder ids are strings, so each case converts the id with
                        // StringUtil.StringToInt before saving it in App.
                        App.getInstance().saveWorkDialyRecoredID(StringUtil.StringToInt(listDataWorkReminder.get(position).getId()));
                        context.startActivity(workDialyIntent);
                        break;
                    case "跟踪提醒":
                        Intent clientFollowIntent = new Intent(context, ClientFollowDetailActivity.class);
                        App.getInstance().saveFollowID(StringUtil.StringToInt(listDataWorkReminder.get(position).getId()));
                        context.startActivity(clientFollowIntent);
                        break;
                    case "订单提醒":
                        // Order reminders open OrderTodoActivity without the "cishu" extra that
                        // the to-do presenter adds.
                        Intent orterTodoIntent = new Intent(context, OrderTodoActivity.class);
                        App.getInstance().saveClientOrderID(StringUtil.StringToInt(listDataWorkReminder.get(position).getId()));
                        context.startActivity(orterTodoIntent);
                        break;
                }
                break;
        }
    }
}
