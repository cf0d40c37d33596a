package com.zenmevia.servicemoneynew.push;

import static com.zenmevia.servicemoneynew.push.PushScreensTest.application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushApplyForMoneyDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushBonusDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushExpenseAccountDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushGiveAndExchangeDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushRechargeManagerDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushResignCheckActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;

import server.Store;

/** The approver opens a pushed application from its notification and passes it there with an opinion. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PushApprovalTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private static final String PENDING = "'customer_id': 1, 'uid': '2', 'create_time': '2026-12-16 10:00:00', 'approvers': ['1'],"
            + " 'step': 0, 'audit_state': 0, 'audits': []";

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"报销", PushExpenseAccountDetailActivity.class, "reimbursements",
                        application("'reim_type': '招待费', 'remark1': '880', 'leave_reason': '宴请'"), R.id.ll_agree_expenseAccountDetail_activity},
                {"请款", PushApplyForMoneyDetailActivity.class, "fund_requests",
                        application("'funds_type': '预付款', 'remark1': '5000', 'funds_reason': '展台'"), R.id.ll_agree_applyForMoneyDetail_activity},
                {"考勤补签", PushResignCheckActivity.class, "replenish_signs",
                        application("'attendance_time': '2026-12-15 09:00', 'attendance_type': 1, 'frequency': 1, 'reason': '晚到'"),
                        R.id.ll_agree_attandceCheck_activity},
                {"奖励积分", PushBonusDetailActivity.class, "rewards",
                        "{" + PENDING + ", 'integral': 350, 'reward_reason': '转介绍', 'entry_people': '张三', 'workflow_id': 3}",
                        R.id.ll_agree_bonusCoinsDetail_activity},
                {"赠送/兑换", PushGiveAndExchangeDetailActivity.class, "exchanges",
                        "{" + PENDING + ", 'exchange_date': '2026-12-16 09:30', 'exchange_place': '销售一部', 'salesman': '2',"
                                + " 'salesmanName': 'zhangsan', 'adduser': 'zhangsan', 'addtime': '2026-12-16 09:30:00', 'remark': '赠送',"
                                + " 'use_integral': 0, 'products': [], 'workflow_id': 4}",
                        R.id.ll_agree_giveAndExchangeDetail_activity},
                {"充值", PushRechargeManagerDetailActivity.class, "top_ups",
                        "{" + PENDING + ", 'top_up_mode': '刷卡', 'top_up_user': 'zhangsan', 'remark': '续费', 'remark4': '2026-12-16 10:00:00',"
                                + " 'top_up_amount': 1200, 'workflow_id': 2}",
                        R.id.text_view_bonus_pass},
        });
    }

    private final String type;
    private final Class<? extends Activity> screen;
    private final String table;
    private final String row;
    private final int pass;

    public PushApprovalTest(String type, Class<? extends Activity> screen, String table, String row, int pass) {
        this.type = type;
        this.screen = screen;
        this.table = table;
        this.row = row;
        this.pass = pass;
    }

    @Before
    public void approverLoggedIn() {
        Push.approverLoggedIn(rule);
    }

    @Test
    public void passingThePushedApplicationRecordsTheOpinionAndReturnsToTheMainScreen() {
        int id = Push.store(rule, table, row);
        Activity detail = Push.open(screen, type, id);
        View passButton = detail.findViewById(pass);
        ServerRule.waitUntil(passButton::isShown);
        PopupWindow popup = null;
        if (passButton.getId() == R.id.text_view_bonus_pass) {
            ((EditText) detail.findViewById(R.id.edit_text_bonus_review_content)).setText("同意办理");
            passButton.performClick();
        } else {
            passButton.performClick();
            popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ((EditText) popup.getContentView().findViewById(R.id.et_popupWindowApprove)).setText("同意办理");
            shadowOf(Looper.getMainLooper()).idle();
            popup.getContentView().findViewById(R.id.ll_popupWindowApprove).performClick();
        }
        ServerRule.waitUntil(() -> "审批成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject stored = rule.server.store.byId(table, id);
        assertEquals("1", Store.str(stored, "step"));
        assertTrue(stored.get("audits").toString().contains("同意办理"));
        assertEquals(MainActivity.class.getName(), ServerRule.nextStarted().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }
}
