package com.zenmevia.servicemoneynew.push;

import static com.zenmevia.servicemoneynew.push.Push.open;
import static com.zenmevia.servicemoneynew.push.Push.store;
import static com.zenmevia.servicemoneynew.push.Push.waitForTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientChangeFollowActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkDialyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AskForLeaveApproveActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.pushactivity.PushApplyForMoneyDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushAskForLeaveDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushBusinessTripDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushOrderTodoActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushWorkDialyDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushWorkOverTimeDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushBonusDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushCompanyNewsDetailsActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushExpenseAccountDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushFollowDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushGiveAndExchangeDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushOrderDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushRechargeManagerDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushResignCheckActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.Store;

/** Each kind of push opens its screen showing the record stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest {
    @Rule
    public ServerRule rule = new ServerRule();

    static final String ORDER = "{'customer_id': 1, 'uid': '2', 'create_time': '2026-12-16 09:00:00', 'order_purchase_date': '2026-12-16',"
            + " 'next_trace_time': '2027-03-16', 'remind_time': 3, 'salesman': '2', 'salesmanname': '张三', 'order_place': '销售一部',"
            + " 'member_level_discount': '100', 'discount_scale': '100', 'remark': '推送的订单', 'entry_people': '张三',"
            + " 'contract_amount': 2980, 'contract_amount_after': 2980, 'actual_amount': 2980, 'privilege_amount': 0, 'integral_all': 298,"
            + " 'remark2': 'DD20261216X', 'products': [{'id': '1', 'buy_product': '净水器 A1', 'remark2': '1', 'remark3': '台',"
            + " 'quantity': 1, 'unit_price': 2980, 'remark1': '2980.0', 'remark4': '100', 'is_member_price': 'false', 'privilege_amount': 0,"
            + " 'integral': 298, 'all_price_after': 2980, 'actual_amount': 2980, 'real_quantity': 1, 'deposits_quantity': 0}],"
            + " 'workflow_id': 1, 'approvers': ['1'], 'step': 0, 'audit_state': 0, 'audits': []}";

    static final String FOLLOW_UP = "{'customer_id': 1, 'uid': '2', 'create_time': '2026-12-16 10:00:00',"
            + " 'entry_date': '2026-12-16 10:00:00', 'track_date': '2026-12-16', 'track_mode': '电话回访', 'track_state': '跟进中',"
            + " 'entry_people': 'zhangsan', 'track_people': 'zhangsan', 'trace_content': '询问滤芯使用情况', 'trace_object': '赵敏',"
            + " 'feedback_comment': '', 'competent_comment': '', 'next_trace_time': '2027-01-16', 'remind_time': '1',"
            + " 'remark3': '', 'userids': '', 'customertype': '意向客户', 'images': [], 'comments': []}";
    static final String DIARY = "{'uid': '2', 'addname': '张三', 'remark1': '张三', 'remark2': '王经理', 'report_to': '1',"
            + " 'userids': '1', 'start_time': '2026-12-16', 'end_time': '2026-12-16', 'work_content': '走访三家新客户',"
            + " 'work_comment': '', 'create_time': '2026-12-16 18:00:00', 'comments': []}";
    static final String LEAVE = application("'leave_type': '病假', 'start_time': '2026-12-22 09:00:00',"
            + " 'end_time': '2026-12-22 18:00:00', 'leave_reason': '感冒发烧'");
    static final String OVERTIME = application("'time_type': '工作日加班', 'start_time': '2026-12-17 18:00:00',"
            + " 'end_time': '2026-12-17 21:00:00', 'leave_reason': '赶年终报表'");
    static final String TRIP = application("'trip_type': '客户拜访', 'start_time': '2026-12-20 08:00:00',"
            + " 'end_time': '2026-12-21 20:00:00', 'trip_reason': '南京客户续约'");

    /** An application of zhangsan's waiting for admin, with these fields. */
    static String application(String fields) {
        return "{'uid': '2', 'add_time': '2026-12-16 08:30:00', 'images': [], 'workflow_id': 5, 'approvers': ['1'], 'step': 0,"
                + " 'is_approved': 1, 'audits': [], " + fields + "}";
    }

    @Before
    public void approverLoggedIn() {
        Push.approverLoggedIn(rule);
    }

    @Test
    public void anOrderReminderShowsTheOrder() {
        int id = store(rule, "orders", ORDER);
        waitForTexts(open(PushOrderDetailActivity.class, "订单提醒", id), "DD20261216X", "推送的订单", "净水器 A1");
    }

    @Test
    public void anOrderToApproveShowsTheOrder() {
        int id = store(rule, "orders", ORDER);
        waitForTexts(open(OrderTodoActivity.class, "订单", id), "DD20261216X", "推送的订单", "净水器 A1");
    }

    @Test
    public void aFollowUpReminderShowsTheFollowUp() {
        waitForTexts(open(PushFollowDetailActivity.class, "跟踪提醒", store(rule, "follow_ups", FOLLOW_UP)), "电话回访", "赵敏", "2027-01-16");
    }

    @Test
    public void aFollowUpReminderIsRepliedToOrOpenedForEditing() {
        int id = store(rule, "follow_ups", FOLLOW_UP);
        App.getInstance().setImgListFollowDetail(Collections.singletonList("/upload/earlier-visit.jpg"));
        PushFollowDetailActivity detail = open(PushFollowDetailActivity.class, "跟踪提醒", id);
        waitForTexts(detail, "电话回访");
        detail.findViewById(R.id.text_view_common_client_detail_change).performClick();
        Intent edit = ServerRule.nextStarted();
        assertEquals(ClientChangeFollowActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("赵敏", edit.getStringExtra("FollowObject"));
        ClientChangeFollowActivity change = Robolectric.buildActivity(ClientChangeFollowActivity.class, edit).setup().get();
        assertEquals(0, ((GridView) change.findViewById(R.id.grid_view_compat_image_detail)).getAdapter().getCount());
        change.findViewById(R.id.text_view_change_follow_save).performClick();
        ServerRule.waitUntil(change::isFinishing);
        assertEquals("询问滤芯使用情况", Store.str(rule.server.store.byId("follow_ups", id), "trace_content"));
        assertEquals("意向客户", Store.str(rule.server.store.byId("follow_ups", id), "customertype"));

        detail = open(PushFollowDetailActivity.class, "跟踪提醒", id);
        waitForTexts(detail, "电话回访");
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.text_view_detail_follow_save).performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edit_text_follow_detail_content_back)).setText("明天带样品过去");
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.text_view_detail_follow_save).performClick();
        ServerRule.waitUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rule.server.store.byId("follow_ups", id).get("comments").toString().contains("明天带样品过去"));
        assertEquals(MainActivity.class.getName(), ServerRule.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anExpenseClaimShowsTheClaim() {
        int id = store(rule, "reimbursements", application("'reim_type': '招待费', 'remark1': '880', 'leave_reason': '宴请恒信采购'"));
        waitForTexts(open(PushExpenseAccountDetailActivity.class, "报销", id), "招待费", "880", "张三");
    }

    @Test
    public void aWorkDiaryShowsTheDiary() {
        int id = store(rule, "work_diaries", DIARY);
        waitForTexts(open(WorkDialyDetailActivity.class, "工作日志", id), "走访三家新客户", "工作时间：2026-12-16至2026-12-16", "提醒人员：王经理");
    }

    @Test
    public void aLeaveOvertimeOrTripShowsTheApplication() {
        waitForTexts(open(AskForLeaveApproveActivity.class, "请假", store(rule, "leaves", LEAVE)), "病假", "感冒发烧");
        waitForTexts(open(AskForLeaveApproveActivity.class, "加班", store(rule, "overtimes", OVERTIME)), "工作日加班", "赶年终报表");
        waitForTexts(open(AskForLeaveApproveActivity.class, "出差", store(rule, "trips", TRIP)), "客户拜访", "南京客户续约");
    }

    @Test
    public void aTopUpShowsTheTopUp() {
        int id = store(rule, "top_ups", "{'customer_id': 1, 'uid': '2', 'create_time': '2026-12-16 10:00:00', 'top_up_mode': '刷卡',"
                + " 'top_up_user': 'zhangsan', 'remark': '会员续费', 'remark4': '2026-12-16 10:00:00', 'top_up_amount': 1200,"
                + " 'workflow_id': 2, 'approvers': ['1'], 'step': 0, 'audit_state': 0, 'audits': []}");
        waitForTexts(open(PushRechargeManagerDetailActivity.class, "充值", id), "刷卡", "会员续费", "1200");
    }

    @Test
    public void aFundRequestShowsTheRequest() {
        int id = store(rule, "fund_requests", application("'funds_type': '预付款', 'remark1': '5000', 'funds_reason': '订购展台'"));
        waitForTexts(open(PushApplyForMoneyDetailActivity.class, "请款", id), "预付款", "5000", "张三");
    }

    @Test
    public void aPointsRewardShowsTheReward() {
        int id = store(rule, "rewards", "{'customer_id': 1, 'uid': '2', 'create_time': '2026-12-16 11:00:00', 'integral': 350,"
                + " 'reward_reason': '老客户转介绍', 'entry_people': '张三', 'workflow_id': 3, 'approvers': ['1'], 'step': 0,"
                + " 'audit_state': 0, 'audits': []}");
        waitForTexts(open(PushBonusDetailActivity.class, "奖励积分", id), "老客户转介绍", "350");
    }

    @Test
    public void aGiftOrExchangeShowsIt() {
        int id = store(rule, "exchanges", "{'customer_id': 1, 'uid': '2', 'create_time': '2026-12-16 09:30:00',"
                + " 'exchange_date': '2026-12-16 09:30', 'exchange_place': '销售一部', 'salesman': '2', 'salesmanName': 'zhangsan',"
                + " 'adduser': 'zhangsan', 'addtime': '2026-12-16 09:30:00', 'remark': '生日赠送', 'use_integral': 0,"
                + " 'products': [{'integral_products': '滤芯套装', 'productid': 2, 'is_gift': 1, 'products_spec': '套', 'quantity': 1,"
                + " 'unit_price': 399, 'all_price': 399, 'unit_integral': 0, 'all_integral': 0}],"
                + " 'workflow_id': 4, 'approvers': ['1'], 'step': 0, 'audit_state': 0, 'audits': []}");
        waitForTexts(open(PushGiveAndExchangeDetailActivity.class, "赠送/兑换", id), "生日赠送", "滤芯套装");
    }

    @Test
    public void aNewsItemShowsTheNews() {
        int id = store(rule, "news", "{'news_title': '春节放假安排', 'news_content': '<p>2月10日至17日放假。</p>',"
                + " 'user_name': '王经理', 'create_time': '2026-12-16 09:00:00', 'click_rate': 0, 'readers': []}");
        waitForTexts(open(PushCompanyNewsDetailsActivity.class, "新闻", id), "春节放假安排", "王经理", "2月10日至17日放假。");
    }

    @Test
    public void aPushedRecordThatIsGoneShowsTheServersMessage() {
        open(PushOrderDetailActivity.class, "订单提醒", 99);
        ServerRule.waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screens in pushactivity/ that no push type starts, opened with the id saved where the receiver saves it. */
    @Test
    public void theOtherPushScreensShowTheirRecords() {
        App app = App.getInstance();
        app.saveAskForLeaveID(store(rule, "leaves", LEAVE));
        waitForTexts(Robolectric.buildActivity(PushAskForLeaveDetailActivity.class).setup().get(), "病假", "感冒发烧", "张三");
        app.saveWorkOverTimeID(store(rule, "overtimes", OVERTIME));
        waitForTexts(Robolectric.buildActivity(PushWorkOverTimeDetailActivity.class).setup().get(), "工作日加班", "赶年终报表", "张三");
        app.saveBusinessTripID(store(rule, "trips", TRIP));
        waitForTexts(Robolectric.buildActivity(PushBusinessTripDetailActivity.class).setup().get(), "客户拜访", "南京客户续约", "张三");
        app.saveClientOrderID(store(rule, "orders", ORDER));
        waitForTexts(Robolectric.buildActivity(PushOrderTodoActivity.class).setup().get(), "DD20261216X", "推送的订单", "净水器 A1");
        app.saveWorkDialyRecoredID(store(rule, "work_diaries", DIARY));
        waitForTexts(Robolectric.buildActivity(PushWorkDialyDetailActivity.class).setup().get(), "走访三家新客户", "2026-12-16 18:00:00");
    }

    @Test
    public void anAttendanceCorrectionShowsTheCorrection() {
        int id = store(rule, "replenish_signs", application("'attendance_time': '2026-12-15 09:00', 'attendance_type': 1,"
                + " 'frequency': 1, 'reason': '地铁故障晚到'"));
        waitForTexts(open(PushResignCheckActivity.class, "考勤补签", id), "2026-12-15 09:00", "地铁故障晚到", "张三");
    }
}
