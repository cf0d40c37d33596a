/*
 * Shows a message hub with five entries, each opening its own screen with no extras, plus count
 * badges beside four of them. initView finds the views, hides every badge, and builds the user
 * name and request signature. initData creates four presenters with those two values and starts
 * their loads. Badge numbers change only through RxBus events, which the subscription in initEvent
 * matches by type and which stop arriving when the activity is destroyed.
 */
package com.zenmevia.servicemoneynew.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.work.CompanyNewsActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.event.ClueHomeEvent;
import com.zenmevia.servicemoneynew.event.NotFollowUpEvent;
import com.zenmevia.servicemoneynew.event.ReminderNumsChangeEvent;
import com.zenmevia.servicemoneynew.event.ToDoNumsChangeEvent;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.MessageBirthdayReminderPresent;
import com.zenmevia.servicemoneynew.present.MessageCluePresent;
import com.zenmevia.servicemoneynew.present.MessageCompanyNewsPresent;
import com.zenmevia.servicemoneynew.present.MessageNotFollowUpPresent;
import com.zenmevia.servicemoneynew.present.MessagePreFollowUpPresenter;
import com.zenmevia.servicemoneynew.present.MessageSpecialDataPresent;
import com.zenmevia.servicemoneynew.present.MessageTodoDataPresent;
import com.zenmevia.servicemoneynew.present.MessageWorkReminderPresent;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.functions.Action1;

/**
 * 消息
 */
public class MessageActivity extends Screen {
    private RelativeLayout mRlBack;

    /**
     * Each of these rows opens a separate screen; the matching TextViews below are their count
     * badges.
     */
    private LinearLayout mLlWaitToDo;//待办事项
    private LinearLayout mLlReminderNotices;//提醒通知
    private LinearLayout mLlClientRemind;//客户提醒
    private LinearLayout mLlAnnouncement;//公告
    private LinearLayout mLlAttentionClient;//关注客户

    private TextView mTvNumWaitToDo;
    private TextView mTvNumReminderNotices;
    private TextView mTvNumClientRemind;
    private TextView mTvNumAnnouncement;
    private TextView mTvAttentionClient;

    private MessageCompanyNewsPresent companyNewsPresent;//公司动态Present

    private MessageNotFollowUpPresent notFollowUpPresent;
    private MessagePreFollowUpPresenter preFollowUpPresenter;
    private MessageWorkReminderPresent workReminderPresent;
    private MessageBirthdayReminderPresent birthdayReminderPresent;
    private MessageSpecialDataPresent specialDataPresent;
    private MessageTodoDataPresent todoDataPresent;
    private MessageCluePresent cluePresent;

    /**
     * Both are set in initView and read in initData, so they stay null until initView has run.
     */
    private String userName;
    private String sign;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_message);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back_message_activity);
        mLlWaitToDo = (LinearLayout) findViewById(R.id.ll_waitToDo_message_activity);
        mLlReminderNotices = (LinearLayout) findViewById(R.id.ll_reminderNotices_message_activity);
        mLlClientRemind = (LinearLayout) findViewById(R.id.ll_clientRemind_message_activity);
        mLlAnnouncement = (LinearLayout) findViewById(R.id.ll_announcement_message_activity);
        mLlAttentionClient = (LinearLayout) findViewById(R.id.ll_attentionClient_message_activity);
        mTvNumWaitToDo = (TextView) findViewById(R.id.tv_numWaitToDo_message_activity);
        mTvNumReminderNotices = (TextView) findViewById(R.id.tv_numReminderNotices_message_activity);
        mTvNumClientRemind = (TextView) findViewById(R.id.tv_numClientRemind_message_activity);
        mTvNumAnnouncement = (TextView) findViewById(R.id.tv_numAnnouncement_message_activity);
        mTvAttentionClient = (TextView) findViewById(R.id.tv_attentionClient_message_activity);

        // Every badge starts hidden, so nothing is shown for a category until an event reports a
        // nonzero count for it.
        mTvNumWaitToDo.setVisibility(View.GONE);
        mTvNumReminderNotices.setVisibility(View.GONE);
        mTvNumClientRemind.setVisibility(View.GONE);
        mTvNumAnnouncement.setVisibility(View.GONE);
        mTvAttentionClient.setVisibility(View.GONE);

        userName = App.getInstance().getUserName();
        // The signature is the MD5Util digest of a query-style string built from the login name
        // and a fixed key, upper-cased; ReminderNoticesActivity builds the same value the same
        // way.
        sign = MD5Util.encrypt("loginname=" + userName + "&key=" + "sl").toUpperCase();
    }

    @Override
    protected void initData() {
        super.initData();

        // Each presenter receives this activity together with the user name and signature, and its
        // call starts a load for this screen; the badge counts on screen change only through the
        // bus events handled in initEvent.
        workReminderPresent=new MessageWorkReminderPresent(this,userName,sign);
        workReminderPresent.getWorkReminderListForActivity();

        cluePresent=new MessageCluePresent(this,userName,sign);
        cluePresent.getHomeClueListForActivity();

        todoDataPresent=new MessageTodoDataPresent(this,userName,sign);
        todoDataPresent.getToDoListForActivity();

        notFollowUpPresent=new MessageNotFollowUpPresent(this,userName,sign);
        notFollowUpPresent.getNFUListForActivity();

    }

    @Override
    public void initEvent() {
        super.initEvent();

        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each row click starts its target activity with a bare Intent and leaves this screen on
        // the back stack.
        mLlClientRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MessageActivity.this,ClientRemindActivity.class);
                startActivity(intent);
            }
        });

        mLlWaitToDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MessageActivity.this,WaitToDoActivity.class);
                startActivity(intent);
            }
        });

        mLlReminderNotices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MessageActivity.this,ReminderNoticesActivity.class);
                startActivity(intent);
            }
        });

        mLlAnnouncement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MessageActivity.this,CompanyNewsActivity.class);
                startActivity(intent);
            }
        });

        mLlAttentionClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MessageActivity.this,AttentionClientActivity.class);
                startActivity(intent);
            }
        });

        //RxBus总线操作
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof ToDoNumsChangeEvent){
                    ToDoNumsChangeEvent event=(ToDoNumsChangeEvent)o;
                    // A count of 0 hides the badge; any other value is shown as its decimal text,
                    // so a count of 3 shows "3". The same rule applies to each branch below.
                    if (event.getNum()!=0){
                        mTvNumWaitToDo.setVisibility(View.VISIBLE);
                        mTvNumWaitToDo.setText(String.valueOf(event.getNum()));
                    }else {
                        mTvNumWaitToDo.setVisibility(View.GONE);
                    }
                }else if (o instanceof ReminderNumsChangeEvent){
                    ReminderNumsChangeEvent event=(ReminderNumsChangeEvent)o;
                    if (event.getNum()!=0){
                        mTvNumReminderNotices.setVisibility(View.VISIBLE);
                        mTvNumReminderNotices.setText(String.valueOf(event.getNum()));
                    }else {
                        mTvNumReminderNotices.setVisibility(View.GONE);
                    }
                }else if (o instanceof NotFollowUpEvent){
                    // NotFollowUpEvent counts go to the client-remind badge.
                    NotFollowUpEvent event=(NotFollowUpEvent)o;
                    if (event.getNum()!=0){
                        mTvNumClientRemind.setVisibility(View.VISIBLE);
                        mTvNumClientRemind.setText(String.valueOf(event.getNum()));
                    }else {
                        mTvNumClientRemind.setVisibility(View.GONE);
                    }
                }else if (o instanceof ClueHomeEvent){
                    // ClueHomeEvent counts go to the attention-client badge.
                    ClueHomeEvent event=(ClueHomeEvent)o;
                    if (event.getNum()!=0){
                        mTvAttentionClient.setVisibility(View.VISIBLE);
                        mTvAttentionClient.setText(String.valueOf(event.getNum()));
                    }else {
                        mTvAttentionClient.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
