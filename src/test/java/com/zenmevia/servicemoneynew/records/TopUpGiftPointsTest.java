package com.zenmevia.servicemoneynew.records;

import static com.zenmevia.servicemoneynew.records.Records.choose;
import static com.zenmevia.servicemoneynew.ServerRule.click;
import static com.zenmevia.servicemoneynew.records.Records.click;
import static com.zenmevia.servicemoneynew.records.Records.last;
import static com.zenmevia.servicemoneynew.records.Records.openClient;
import static com.zenmevia.servicemoneynew.records.Records.start;
import static com.zenmevia.servicemoneynew.records.Records.tab;
import static com.zenmevia.servicemoneynew.records.Records.tapRow;
import static com.zenmevia.servicemoneynew.records.Records.text;
import static com.zenmevia.servicemoneynew.records.Records.waitForText;
import static com.zenmevia.servicemoneynew.ServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.total.TotalBonusListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalGiveAndExchangeListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalRechargeListActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AddBonusCoinsActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AddGiveAndExchangeActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AddRechargeManagerActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.BonusCoinsDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ClientGiveAndExchangeDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.RechargeManagerDetailActivity;
import com.zenmevia.servicemoneynew.fragment.client.detail.BonusPointsFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.GiveExchangeFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.RechargeRecordFragment;
import com.zenmevia.servicemoneynew.util.MyDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** A client's top-ups, gifts and exchanges, reward points: add, browse, approve. */
@RunWith(RobolectricTestRunner.class)
public class TopUpGiftPointsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** Opens a record from its Work-tab list as its approver and passes it. */
    private Activity approveFromTheWorkTab(Class<? extends Activity> list, int listId, String row,
                                           Class<? extends Activity> detail, int agree) {
        openClient(rule, "admin", 2);
        Activity all = Robolectric.buildActivity(list).setup().get();
        tapRow(all.findViewById(listId), row);
        Activity shown = start(detail);
        waitForText(shown, "等待王经理审批");
        click(shown, agree);
        click(Records.popup().getContentView().findViewById(R.id.ll_popupWindowApprove));
        waitForToast("审批成功");
        return Robolectric.buildActivity(detail).setup().get();
    }

    @Test
    public void aTopUpWithAWorkflowIsListedAsApplied() {
        openClient(rule, "zhangsan", 2);
        RechargeRecordFragment topUps = tab(RechargeRecordFragment.class);
        click(topUps.getView().findViewById(R.id.ll_addRechargeRecord_rechargeRecord_fragment));
        AddRechargeManagerActivity add = start(AddRechargeManagerActivity.class);
        click(add, R.id.button_recharge_add_save);
        waitForToast("请选择充值方式");
        choose(add, R.id.text_view_type_recharge_add, "刷卡");
        click(add, R.id.button_recharge_add_save);
        waitForToast("请填写充值金额");
        ((EditText) add.findViewById(R.id.edit_text_number_remark_recharge_add_right)).setText("800");
        choose(add, R.id.text_view_work_flow_number_remark_recharge_add, "充值审批");
        click(add, R.id.button_recharge_add_save);
        waitForToast("添加成功");

        JsonObject row = last(rule, "top_ups");
        assertEquals(800, row.get("top_up_amount").getAsDouble(), 0.001);
        assertEquals("刷卡", Store.str(row, "top_up_mode"));
        assertEquals(0, row.get("audit_state").getAsInt());
        RechargeRecordFragment shown = tab(RechargeRecordFragment.class);
        ServerRule.waitUntil(() -> ServerRule.texts(shown.getView()).contains("¥800"));
        assertTrue(ServerRule.texts(shown.getView()).contains("申请中"));
    }

    @Test
    public void theApproverPassesATopUpFromTheWorkTab() {
        Activity detail = approveFromTheWorkTab(TotalRechargeListActivity.class, R.id.list_view_total_recharge, "500",
                RechargeManagerDetailActivity.class, R.id.ll_agree_rechargeManager_activity);
        assertEquals(1, rule.server.store.byId("top_ups", 1).get("audit_state").getAsInt());
        waitForText(detail, "审核通过");
        assertTrue(text(detail).contains("王经理已完成审批"));
    }

    @Test
    public void aGiftOfAProductIsAddedAndListed() {
        openClient(rule, "zhangsan", 2);
        GiveExchangeFragment gifts = tab(GiveExchangeFragment.class);
        click(gifts.getView().findViewById(R.id.ll_addGiveExchange_giveExchange_fragment));
        AddGiveAndExchangeActivity add = start(AddGiveAndExchangeActivity.class);
        click(add, R.id.button_add_give_save);
        waitForToast("请选择要赠送兑换的商品");
        ListView lines = add.findViewById(R.id.my_list_view_add_give);
        View product = lines.getChildAt(0).findViewById(R.id.relative_add_give_product_detail);
        EditText quantity = lines.getChildAt(0).findViewById(R.id.edit_text_number_product_detail_give_right);
        quantity.setText("");
        ServerRule.waitUntil(() -> {
            click(product);
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.list_view_pull_common) != null;
        });
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view_pull_common)).performItemClick(null, 2, 2);
        waitForToast("请选择赠送兑换的商品数量");
        click(lines.getChildAt(0).findViewById(R.id.switch_is_give));
        waitForToast("请填写正确的赠送兑换商品数量");
        quantity.setText("1");
        click(add, R.id.text_view_number_add_add_give);
        ServerRule.layOut(lines);
        click(lines.getChildAt(1).findViewById(R.id.relative_add_give_product_detail));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view_pull_common)).performItemClick(null, 0, 0);
        click(add, R.id.text_view_number_reduce_add_give);
        click(((MyDialog) ShadowDialog.getLatestDialog()).positive);
        click(add, R.id.button_add_give_save);
        waitForToast("请选择赠送兑换日期");
        click(add, R.id.text_view_date_add_give);
        click(Records.popup().getContentView().findViewById(R.id.tv_ensure));
        choose(add, R.id.text_view_work_flow_add_give, "赠送兑换审批");
        click(add, R.id.button_add_give_save);
        waitForToast("添加成功");

        JsonObject row = last(rule, "exchanges");
        assertEquals(1, row.getAsJsonArray("products").size());
        assertEquals("上门保养服务", Store.str(row.getAsJsonArray("products").get(0).getAsJsonObject(), "integral_products"));
        assertEquals(1, row.getAsJsonArray("products").get(0).getAsJsonObject().get("is_gift").getAsInt());
        assertEquals(0, row.get("use_integral").getAsDouble(), 0.001);
        GiveExchangeFragment shown = tab(GiveExchangeFragment.class);
        ServerRule.waitUntil(() -> ServerRule.texts(shown.getView()).contains("上门保养服务"));
    }

    @Test
    public void theApproverPassesAnExchangeFromTheWorkTab() {
        Activity detail = approveFromTheWorkTab(TotalGiveAndExchangeListActivity.class, R.id.list_view_total_exchange,
                "滤芯套装", ClientGiveAndExchangeDetailActivity.class, R.id.ll_agree_giveAndExchangeDetail_activity);
        assertEquals(1, rule.server.store.byId("exchanges", 1).get("audit_state").getAsInt());
        waitForText(detail, "审批通过");
    }

    @Test
    public void awardedPointsNeedAPositiveNumberAndAReason() {
        openClient(rule, "zhangsan", 1);
        BonusPointsFragment points = tab(BonusPointsFragment.class);
        click(points.getView().findViewById(R.id.ll_addBonusPoints_bonusPoints_fragment));
        AddBonusCoinsActivity add = start(AddBonusCoinsActivity.class);
        click(add, R.id.button_bonus_coins_save);
        waitForToast("请填写奖励的积分");
        ((EditText) add.findViewById(R.id.edit_text_add_bonus_coins_coins_right)).setText("150");
        click(add, R.id.button_bonus_coins_save);
        waitForToast("请填写奖励原因");
        ((EditText) add.findViewById(R.id.edit_text_add_bonus_coins_reward_reason_right)).setText("老客户转介绍");
        choose(add, R.id.text_view_add_bonus_coins_work_flow, "奖励积分审批");
        click(add, R.id.button_bonus_coins_save);
        waitForToast("添加成功");

        JsonObject row = last(rule, "rewards");
        assertEquals(150, row.get("integral").getAsDouble(), 0.001);
        assertEquals("老客户转介绍", Store.str(row, "reward_reason"));
        BonusPointsFragment shown = tab(BonusPointsFragment.class);
        ServerRule.waitUntil(() -> ServerRule.texts(shown.getView()).contains("老客户转介绍"));
    }

    @Test
    public void theApproverPassesRewardPointsFromTheWorkTab() {
        Activity detail = approveFromTheWorkTab(TotalBonusListActivity.class, R.id.list_view_total_bonus, "推荐新客户",
                BonusCoinsDetailActivity.class, R.id.ll_agree_bonusCoinsDetail_activity);
        assertEquals(1, rule.server.store.byId("rewards", 1).get("audit_state").getAsInt());
        waitForText(detail, "审核通过");
    }
}
