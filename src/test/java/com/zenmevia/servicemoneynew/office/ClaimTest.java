package com.zenmevia.servicemoneynew.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.work.AddApplyForMoneyActivity;
import com.zenmevia.servicemoneynew.activity.work.AddExpenseAccountActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Expense claims and funds requests with receipt photos. */
@RunWith(RobolectricTestRunner.class)
public class ClaimTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        Office.login(rule, "zhangsan");
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private JsonObject saved(String table, int before) {
        Office.waitForToast("提交成功");
        assertEquals(before + 1, rule.server.store.table(table).size());
        JsonObject row = rule.server.store.table(table).get(before);
        assertEquals("2", Store.str(row, "uid"));
        assertEquals(1, row.getAsJsonArray("images").size());
        String image = row.getAsJsonArray("images").get(0).getAsString();
        assertTrue(image, image.startsWith(rule.server.baseUrl() + "/files/"));
        return row;
    }

    @Test
    public void anExpenseClaimWithAReceiptPhoto() throws Exception {
        AddExpenseAccountActivity screen = Robolectric.buildActivity(AddExpenseAccountActivity.class).setup().get();
        type(screen, R.id.edit_text_add_expense_account_right, "交通费");
        type(screen, R.id.edit_text_add_expense_account_total_number_right, "236.5");
        type(screen, R.id.edit_text_add_expense_account_reason_right, "拜访客户的出租车费");
        Dialog[] picker = new Dialog[1];
        ServerRule.waitUntil(() -> {
            Office.click(screen, R.id.tv_add_expense_account_right);
            return (picker[0] = ShadowDialog.getLatestDialog()) != null;
        });
        Office.withText(picker[0].getWindow().getDecorView(), "确定").performClick();
        Office.click(screen, R.id.iv_addPhoto_addWorkExpenseAccount_activity);
        rule.takePhoto(screen);

        Office.click(screen, R.id.button_add_expense_account_reason_save);
        JsonObject claim = saved("reimbursements", 1);
        assertEquals("交通费", Store.str(claim, "reim_type"));
        assertEquals("236.5", Store.str(claim, "remark1"));
        assertEquals("拜访客户的出租车费", Store.str(claim, "leave_reason"));
        assertEquals(8, Store.toInt(Store.str(claim, "workflow_id"), 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFundsRequestWithAPhoto() throws Exception {
        AddApplyForMoneyActivity screen = Robolectric.buildActivity(AddApplyForMoneyActivity.class).setup().get();
        type(screen, R.id.edit_text_add_apply_money_right, "备用金");
        type(screen, R.id.edit_text_add_apply_money_total_number_right, "3000");
        type(screen, R.id.edit_text_add_apply_money_reason_right, "春节促销活动物料");
        Office.choose(screen, R.id.text_view_add_apply_money_flow, 0);
        GridView photos = screen.findViewById(R.id.grid_view);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        rule.takePhoto(screen);
        JsonObject flow = rule.server.store.byId("workflows", 9);
        flow.addProperty("type", "停用");
        Office.click(screen, R.id.button_add_apply_money_reason_save);
        Office.waitForToast("请选择审批流程");
        flow.addProperty("type", "请款");

        Office.click(screen, R.id.button_add_apply_money_reason_save);
        JsonObject request = saved("fund_requests", 1);
        assertEquals("备用金", Store.str(request, "funds_type"));
        assertEquals("3000", Store.str(request, "remark1"));
        assertEquals("春节促销活动物料", Store.str(request, "funds_reason"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aClaimWithoutAWorkflowIsRefusedWithTheServersMessage() {
        AddExpenseAccountActivity screen = Robolectric.buildActivity(AddExpenseAccountActivity.class).setup().get();
        Office.click(screen, R.id.button_add_expense_account_reason_save);
        assertEquals("请填写报销类型", Office.toast());
        type(screen, R.id.edit_text_add_expense_account_right, "交通费");
        type(screen, R.id.edit_text_add_expense_account_total_number_right, "20");
        type(screen, R.id.edit_text_add_expense_account_reason_right, "地铁");
        Office.click(screen, R.id.button_add_expense_account_reason_save);
        Office.waitForToast("请选择审批流程");
        assertEquals(1, rule.server.store.table("reimbursements").size());
        assertTrue(!screen.isFinishing());
    }
}
