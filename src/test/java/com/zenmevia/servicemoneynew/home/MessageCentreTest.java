package com.zenmevia.servicemoneynew.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientFollowUpDetailActivity;
import com.zenmevia.servicemoneynew.activity.home.AttentionClientActivity;
import com.zenmevia.servicemoneynew.activity.home.ClientRemindActivity;
import com.zenmevia.servicemoneynew.activity.home.MessageActivity;
import com.zenmevia.servicemoneynew.activity.home.ReminderNoticesActivity;
import com.zenmevia.servicemoneynew.activity.home.WaitToDoActivity;
import com.zenmevia.servicemoneynew.activity.work.CompanyNewsActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkDialyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AskForLeaveApproveActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

/** The message centre's counts and entries, today's reminders, clients due for a visit, followed clients. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MessageCentreTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final LocalDate today = LocalDate.now();
    private int due;
    private int followUp;
    private int order;
    private int diary;

    /** 张三: 周杰 (followed, 10 days without a follow-up), 吴昊 (new, a follow-up due today), an order due today, a diary sent to him today. */
    private void stored() {
        Home.clear(rule, "clients", "follow_ups", "orders", "work_diaries");
        due = Home.insert(rule, "clients", "{customer_name:'周杰',uid:'2',state:0,attention:1,create_time:'" + today.minusDays(10) + " 09:00:00'}").get("id").getAsInt();
        int fresh = Home.insert(rule, "clients", "{customer_name:'吴昊',uid:'2',state:0,attention:0,create_time:'" + today + " 09:00:00'}").get("id").getAsInt();
        Home.insert(rule, "clients", "{customer_name:'孙丽',uid:'3',state:0,attention:1,create_time:'" + today.minusDays(30) + " 09:00:00'}");
        followUp = Home.insert(rule, "follow_ups", "{uid:'2',customer_id:" + fresh + ",create_time:'" + today + " 10:00:00',next_trace_time:'" + today + "'}").get("id").getAsInt();
        order = Home.insert(rule, "orders", "{salesman:'2',customer_id:" + due + ",create_time:'" + today.minusDays(20) + " 10:00:00',next_trace_time:'" + today + "'}").get("id").getAsInt();
        diary = Home.insert(rule, "work_diaries", "{uid:'3',userids:'1,2',create_time:'" + today + " 18:00:00'}").get("id").getAsInt();
        rule.loggedIn("zhangsan");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a row of a list and returns the screen it starts. */
    private static Intent tap(ListView list, int position) {
        ServerRule.waitUntil(() -> list.getChildCount() > position);
        View row = list.getChildAt(position);
        list.performItemClick(row, position, position);
        return ServerRule.waitForStarted();
    }

    @Test
    public void theCentreCountsEachKindAndOpensItsList() {
        stored();
        MessageActivity centre = ServerRule.open(Home.main().findViewById(R.id.rl_openMessageActivity_newHome_fragment));
        ServerRule.waitUntil(() -> centre.findViewById(R.id.tv_attentionClient_message_activity).getVisibility() == View.VISIBLE
                && centre.findViewById(R.id.tv_numReminderNotices_message_activity).getVisibility() == View.VISIBLE
                && centre.findViewById(R.id.tv_numClientRemind_message_activity).getVisibility() == View.VISIBLE);
        assertEquals("3", text(centre, R.id.tv_numReminderNotices_message_activity));
        assertEquals("1", text(centre, R.id.tv_numClientRemind_message_activity));
        assertEquals("1", text(centre, R.id.tv_attentionClient_message_activity));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_numWaitToDo_message_activity).getVisibility());

        int[] entries = {R.id.ll_waitToDo_message_activity, R.id.ll_reminderNotices_message_activity, R.id.ll_clientRemind_message_activity,
                R.id.ll_announcement_message_activity, R.id.ll_attentionClient_message_activity};
        Class<?>[] screens = {WaitToDoActivity.class, ReminderNoticesActivity.class, ClientRemindActivity.class,
                CompanyNewsActivity.class, AttentionClientActivity.class};
        for (int i = 0; i < entries.length; i++) {
            centre.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), ServerRule.waitForStarted().getComponent().getClassName());
        }
    }

    @Test
    public void theToDoListShowsWhatAwaitsMyApprovalAndOpensIt() {
        Home.clear(rule, "leaves");
        int leave = Home.insert(rule, "leaves", "{uid:'3',leave_type:'事假',leave_reason:'回老家',workflow_id:5,approvers:['1'],step:0,is_approved:1,audits:[]}")
                .get("id").getAsInt();
        rule.loggedIn("admin");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ServerRule.waitUntil(() -> centre.findViewById(R.id.tv_numWaitToDo_message_activity).getVisibility() == View.VISIBLE);
        int count = Integer.parseInt(text(centre, R.id.tv_numWaitToDo_message_activity));

        WaitToDoActivity todo = ServerRule.open(centre.findViewById(R.id.ll_waitToDo_message_activity));
        ListView list = todo.findViewById(R.id.lv_waitToDo_activity);
        ServerRule.waitUntil(() -> list.getChildCount() == count);
        int row = 0;
        while (!ServerRule.texts(list.getChildAt(row)).equals("李四\n请假\n")) {
            row++;
        }
        Intent approve = tap(list, row);
        assertEquals(AskForLeaveApproveActivity.class.getName(), approve.getComponent().getClassName());
        assertEquals(3, approve.getIntExtra("type", 0));
        assertEquals(leave, App.getInstance().getAskForLeaveID());
    }

    @Test
    public void todaysRemindersListDiariesFollowUpsAndOrdersAndOpenThem() {
        stored();
        ReminderNoticesActivity notices = Robolectric.buildActivity(ReminderNoticesActivity.class).setup().get();
        ListView list = notices.findViewById(R.id.lv_reminderNotices_activity);
        ServerRule.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("李四的工作日志\n工作日志\n跟进吴昊\n跟踪提醒\n周杰的订单\n订单提醒\n", ServerRule.texts(list));

        assertEquals(WorkDialyDetailActivity.class.getName(), tap(list, 0).getComponent().getClassName());
        assertEquals(diary, App.getInstance().getWorkDialyRecoredID());
        assertEquals(ClientFollowUpDetailActivity.class.getName(), tap(list, 1).getComponent().getClassName());
        assertEquals(followUp, App.getInstance().getFollowID());
        assertEquals(OrderTodoActivity.class.getName(), tap(list, 2).getComponent().getClassName());
        assertEquals(order, App.getInstance().getClientOrderID());
    }

    @Test
    public void clientsDueForAVisitAndFollowedClientsOpenTheClientsRecord() {
        stored();
        ClientRemindActivity remind = Robolectric.buildActivity(ClientRemindActivity.class).setup().get();
        ListView dueList = remind.findViewById(R.id.lv_clientRemind_activity);
        ServerRule.waitUntil(() -> dueList.getChildCount() == 1);
        assertEquals(today.minusDays(3) + "\n周杰 已10天未跟进\n", ServerRule.texts(dueList));
        assertEquals(ClientDetailActivity.class.getName(), tap(dueList, 0).getComponent().getClassName());
        assertEquals(due, App.getInstance().getClientID());

        App.getInstance().saveClientID(0);
        AttentionClientActivity followed = Robolectric.buildActivity(AttentionClientActivity.class).setup().get();
        ListView followedList = followed.findViewById(R.id.lv_attentionClient_activity);
        ServerRule.waitUntil(() -> followedList.getChildCount() == 1);
        assertEquals("周杰\n", ServerRule.texts(followedList));
        assertEquals(ClientDetailActivity.class.getName(), tap(followedList, 0).getComponent().getClassName());
        assertEquals(due, App.getInstance().getClientID());
    }

    @Test
    public void emptyListsSayThereIsNothing() {
        Home.clear(rule, "clients", "follow_ups", "orders", "work_diaries");
        rule.loggedIn("zhangsan");
        for (Class<? extends Activity> screen : Arrays.asList(ReminderNoticesActivity.class, ClientRemindActivity.class,
                AttentionClientActivity.class)) {
            ShadowToast.reset();
            Robolectric.buildActivity(screen).setup();
            ServerRule.waitForToast("暂无数据");
        }
    }
}
