package com.zenmevia.servicemoneynew.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.addance.AttandceCheckActivity;
import com.zenmevia.servicemoneynew.activity.home.WaitToDoActivity;
import com.zenmevia.servicemoneynew.activity.work.RequestForApprovalActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ApplyForMoneyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AskForLeaveApproveActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ExpenseAccountDetailActivity;
import com.zenmevia.servicemoneynew.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** The approver's inbox and to-do list, and approving or rejecting what they hold. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private JsonObject row(String table, int id) {
        return rule.server.store.byId(table, id);
    }

    private static ListView list(Activity screen, int id) {
        ServerRule.waitUntil(() -> screen.findViewById(id) != null && ((ListView) screen.findViewById(id)).getAdapter() != null);
        return screen.findViewById(id);
    }

    /** Opens the approval popup with one of the screen's three buttons, types the opinion and confirms. */
    private static void decide(Activity screen, int button, String opinion) {
        ServerRule.waitUntil(() -> screen.findViewById(button).isShown());
        Office.click(screen, button);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_popupWindowApprove)).setText(opinion);
        popup.findViewById(R.id.ll_popupWindowApprove).performClick();
    }

    @Test
    public void theInboxListsWhatAwaitsTheApproverAndOpensItsApprovalScreen() {
        Office.login(rule, "admin");
        RequestForApprovalActivity screen = Robolectric.buildActivity(RequestForApprovalActivity.class).setup().get();
        ListView pending = list(screen, R.id.lv_waitForApprove_fragment);
        assertEquals(3, pending.getAdapter().getCount());
        String first = ServerRule.texts(pending.getAdapter().getView(2, null, pending));
        assertTrue(first, first.contains("李四提交的请假申请") && first.contains("2026-12-21 09:00:00 - 2026-12-21 18:00:00")
                && first.contains("家中有事") && first.contains("销售二部"));
        pending.performItemClick(null, 2, 2);
        Intent next = ServerRule.nextStarted();
        assertEquals(AskForLeaveApproveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
        assertEquals(1, App.getInstance().getAskForLeaveID());
        assertEquals(0, list(screen, R.id.lv_initiated_fragment).getAdapter().getCount());

        ServerRule.search(screen.findViewById(R.id.et_requestApproval_activity), "张三");
        ServerRule.waitUntil(() -> list(screen, R.id.lv_waitForApprove_fragment).getAdapter().getCount() == 1);
        String claim = ServerRule.texts(pending.getAdapter().getView(0, null, pending));
        assertTrue(claim, claim.contains("张三提交的报销申请") && claim.contains("报销金额：\n560"));
    }

    @Test
    public void approvingALeaveCompletesItForTheApplicant() {
        Office.login(rule, "admin");
        App.getInstance().saveAskForLeaveID(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskForLeaveApproveActivity.class).putExtra("type", 3);
        AskForLeaveApproveActivity screen = Robolectric.buildActivity(AskForLeaveApproveActivity.class, intent).setup().get();
        decide(screen, R.id.ll_agree_askLeaveApprove_activity, "同意，注意安全");
        Office.waitForToast("审批成功");
        assertTrue(screen.isFinishing());
        assertEquals(3, Store.toInt(Store.str(row("leaves", 1), "is_approved"), 0));
        RequestForApprovalActivity inbox = Robolectric.buildActivity(RequestForApprovalActivity.class).setup().get();
        assertEquals(2, list(inbox, R.id.lv_waitForApprove_fragment).getAdapter().getCount());
        ListView approved = list(inbox, R.id.lv_approved_fragment);
        assertEquals(1, approved.getAdapter().getCount());
        assertTrue(ServerRule.texts(approved.getAdapter().getView(0, null, approved)).contains("李四提交的请假申请"));

        Office.login(rule, "lisi");
        AskForLeaveApproveActivity mine = Robolectric.buildActivity(AskForLeaveApproveActivity.class, intent).setup().get();
        String log = ServerRule.texts(list(mine, R.id.mlv_askLeaveApprove_activity));
        assertTrue(log, log.contains("李四提交了请假申请") && log.contains("王经理已完成审批") && log.contains("同意，注意安全"));
        assertFalse(mine.findViewById(R.id.ll_agree_askLeaveApprove_activity).isShown());
    }

    @Test
    public void rejectingAnExpenseClaimWantsAnOpinion() {
        Office.login(rule, "admin");
        App.getInstance().saveExpenseAccountID(1);
        ExpenseAccountDetailActivity screen = Robolectric.buildActivity(ExpenseAccountDetailActivity.class).setup().get();
        ListView log = list(screen, R.id.list_view_expense_account_review_information);
        ServerRule.waitUntil(() -> log.getAdapter().getCount() > 0);
        String submitted = ServerRule.texts(log.getAdapter().getView(0, null, log));
        assertTrue(submitted, submitted.contains("提交了报销申请") && submitted.contains("2026-12-15 16:02:00"));
        decide(screen, R.id.ll_turnDown_expenseAccountDetail_activity, "");
        assertEquals("请输入意见!", Office.toast());
        decide(screen, R.id.ll_turnDown_expenseAccountDetail_activity, "请补充发票");
        Office.waitForToast("已驳回");
        assertEquals(-1, Store.toInt(Store.str(row("reimbursements", 1), "is_approved"), 0));
        assertEquals("请补充发票", Store.str(row("reimbursements", 1).getAsJsonArray("audits").get(0).getAsJsonObject(), "comment"));
    }

    @Test
    public void approvingAFundsRequest() {
        Office.login(rule, "admin");
        App.getInstance().saveApplyMoneyID(1);
        ApplyForMoneyDetailActivity screen = Robolectric.buildActivity(ApplyForMoneyDetailActivity.class).setup().get();
        decide(screen, R.id.ll_agree_applyForMoneyDetail_activity, "");
        Office.waitForToast("审批成功");
        assertEquals(3, Store.toInt(Store.str(row("fund_requests", 1), "is_approved"), 0));
    }

    @Test
    public void anApprovedCorrectionFromTheToDoListMakesTheCardNormal() {
        JsonObject order = new JsonObject();
        order.addProperty("uid", "3");
        order.addProperty("audit_state", 0);
        order.addProperty("step", 0);
        order.add("approvers", com.google.gson.JsonParser.parseString("[\"1\"]"));
        rule.server.store.insert("orders", order);
        Office.login(rule, "admin");
        WaitToDoActivity todo = Robolectric.buildActivity(WaitToDoActivity.class).setup().get();
        ListView items = list(todo, R.id.lv_waitToDo_activity);
        StringBuilder all = new StringBuilder();
        int correction = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            String item = ServerRule.texts(items.getAdapter().getView(i, null, items));
            all.append(item);
            correction = item.equals("张三\n考勤补签\n") ? i : correction;
        }
        for (String pending : new String[]{"李四\n请假\n", "张三\n报销\n", "李四\n请款\n", "李四\n订单\n"}) {
            assertTrue(all.toString(), all.toString().contains(pending));
        }
        items.performItemClick(null, correction, correction);
        Intent next = ServerRule.nextStarted();
        assertEquals(AttandceCheckActivity.class.getName(), next.getComponent().getClassName());

        AttandceCheckActivity screen = Robolectric.buildActivity(AttandceCheckActivity.class, next).setup().get();
        decide(screen, R.id.ll_agree_attandceCheck_activity, "");
        Office.waitForToast("审批成功");
        assertEquals(3, Store.toInt(Store.str(row("replenish_signs", 1), "is_approved"), 0));
        JsonObject card = rule.server.store.where("attendances", c -> Store.str(c, "date").equals("2026-12-15")).get(0);
        assertEquals("2", Store.str(card, "uid"));
        assertEquals("2026-12-15 18:00:00", Store.str(card, "actualtime"));
        assertEquals("正常", Store.str(card, "abnormal_type"));
    }

    @Test
    public void anApplicationDecidedMeanwhileIsRefusedWithTheServersMessage() {
        Office.login(rule, "admin");
        App.getInstance().saveAskForLeaveID(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskForLeaveApproveActivity.class).putExtra("type", 3);
        AskForLeaveApproveActivity screen = Robolectric.buildActivity(AskForLeaveApproveActivity.class, intent).setup().get();
        ServerRule.waitUntil(() -> screen.findViewById(R.id.ll_agree_askLeaveApprove_activity).isShown());
        row("leaves", 1).addProperty("is_approved", 4);
        decide(screen, R.id.ll_agree_askLeaveApprove_activity, "");
        Office.waitForToast("该申请已审批");
        assertFalse(screen.isFinishing());
        assertEquals(4, Store.toInt(Store.str(row("leaves", 1), "is_approved"), 0));
    }
}
