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
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetNotFollowUpListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.NotFollowUpEntity;
import com.zenmevia.servicemoneynew.event.NotFollowUpEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息模块的走访提醒（未跟进客户）presenter
 */
public class MessageNotFollowUpPresent extends MessageBasePresent implements AdapterView.OnItemClickListener {
    private Screen screen;
    private RxFragment rxFragment;
    private String userName;
    private String sign;
    private Context context;
    private RelativeLayout rlNFUReminder;
    private TextView tvNFUReminder;
    private ImageView ivNFUReminderPull;
    private ListView lvNFUDetailReminder;
    private List<NotFollowUpEntity.Result> listDataNFU;
    private boolean isShowNFU = false;

    public MessageNotFollowUpPresent(Screen screen, String userName, String sign) {
        this.screen = screen;
        this.userName = userName;
        this.sign = sign;
    }

    public MessageNotFollowUpPresent(RxFragment rxFragment, String userName, String sign, Context context, RelativeLayout rlNFUReminder,
                                     TextView tvNFUReminder, ImageView ivNFUReminderPull, ListView lvNFUDetailReminder) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;
        this.context = context;
        this.rlNFUReminder = rlNFUReminder;
        this.tvNFUReminder = tvNFUReminder;
        this.ivNFUReminderPull = ivNFUReminderPull;
        this.lvNFUDetailReminder = lvNFUDetailReminder;
        listDataNFU = new ArrayList<>();
    }

    public void getNFUList() {
        GetNotFollowUpListApi api = new GetNotFollowUpListApi(new HttpOnNextListener<NotFollowUpEntity>() {
            @Override
            public void onNext(NotFollowUpEntity notFollowUpEntity) {
                if (notFollowUpEntity.getSuccess() != 1) {
                    return;
                }
                if (notFollowUpEntity.getResult().size() == 0) {
                    rlNFUReminder.setVisibility(View.GONE);
                    tvNFUReminder.setVisibility(View.INVISIBLE);
                    ivNFUReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
                    isShowNFU = false;
                    nFUNumsChange(0);
                } else {
                    tvNFUReminder.setVisibility(View.VISIBLE);
                    tvNFUReminder.setText("" + notFollowUpEntity.getResult().size());
                    nFUNumsChange(notFollowUpEntity.getResult().size());
                    listDataNFU.clear();
                    listDataNFU.addAll(notFollowUpEntity.getResult());
                    setListViewNFU();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, rxFragment);
        api.setLoginName(userName);
        api.setSign(sign);
        HttpManager.getInstance().doHttpDealFragment(api);
    }

    public void getNFUListForActivity() {
        GetNotFollowUpListApi api = new GetNotFollowUpListApi(new HttpOnNextListener<NotFollowUpEntity>() {
            @Override
            public void onNext(NotFollowUpEntity notFollowUpEntity) {
                if (notFollowUpEntity.getSuccess() != 1) {
                    return;
                }
                nFUNumsChange(notFollowUpEntity.getResult().size());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, screen);
        api.setLoginName(userName);
        api.setSign(sign);
        HttpManager.getInstance().doHttpDeal(api);
    }

    private void setListViewNFU() {
        CommonAdapter<NotFollowUpEntity.Result> adapter = new CommonAdapter<NotFollowUpEntity.Result>(context, listDataNFU, R.layout.item_work_reminder_layout) {
            @Override
            public void setViewData(ViewHolder holder, NotFollowUpEntity.Result result, int position) {
                TextView textViewName = holder.getView(R.id.text_view_work_reminder_name);
                TextView textViewContent = holder.getView(R.id.text_view_work_reminder_content);
                setTextViewShowText(textViewName, "" + result.getName());
                setTextViewShowText(textViewContent, "" + result.getRemark());
            }
        };
        lvNFUDetailReminder.setAdapter(adapter);
        lvNFUDetailReminder.setOnItemClickListener(this);
    }

    private void nFUNumsChange(int num) {
        NotFollowUpEvent notFollowUpEvent = new NotFollowUpEvent();
        notFollowUpEvent.setNum(num);
        RxBus.getBus().send(notFollowUpEvent);
    }

    public void nFUListShowOrNot() {
        if (tvNFUReminder.getVisibility() == View.VISIBLE) {
            if (!isShowNFU) {
                rlNFUReminder.setVisibility(View.VISIBLE);
                ivNFUReminderPull.setBackgroundResource(R.mipmap.open_message_new);
            } else {
                rlNFUReminder.setVisibility(View.GONE);
                ivNFUReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
            }
            isShowNFU = !isShowNFU;
        } else {
            App.showToast("暂无数据");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        App.getInstance().saveClientID(StringUtil.toInt("" + listDataNFU.get(position).getId()));
        context.startActivity(new Intent(context, ClientDetailActivity.class));
    }
}
