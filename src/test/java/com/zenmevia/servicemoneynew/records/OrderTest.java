package com.zenmevia.servicemoneynew.records;

import static com.zenmevia.servicemoneynew.records.Records.choose;
import static com.zenmevia.servicemoneynew.ServerRule.click;
import static com.zenmevia.servicemoneynew.records.Records.click;
import static com.zenmevia.servicemoneynew.records.Records.last;
import static com.zenmevia.servicemoneynew.records.Records.openClient;
import static com.zenmevia.servicemoneynew.records.Records.start;
import static com.zenmevia.servicemoneynew.records.Records.tab;
import static com.zenmevia.servicemoneynew.records.Records.text;
import static com.zenmevia.servicemoneynew.records.Records.waitForText;
import static com.zenmevia.servicemoneynew.ServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.client.AddMoneyInfoActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientAddOrderMutiActivity;
import com.zenmevia.servicemoneynew.activity.client.OrderCheckListDetailActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalOrderListActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.fragment.client.detail.OrderRecordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** A client's orders: add one with products, browse, approve, add a payment, its payments. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private ClientAddOrderMutiActivity openAddScreen() {
        openClient(rule, "zhangsan", 1);
        OrderRecordFragment orders = tab(OrderRecordFragment.class);
        click(orders.getView().findViewById(R.id.ll_addOrderRecord_clientOrderRecord_fragment));
        return start(ClientAddOrderMutiActivity.class);
    }

    @Test
    public void anOrderWithProductsAndAFirstPaymentWaitsForApproval() {
        ClientAddOrderMutiActivity add = openAddScreen();
        ListView lines = add.findViewById(R.id.my_list_view_add_order);
        View product = lines.getChildAt(0).findViewById(R.id.relative_add_order_product_detail);
        ServerRule.waitUntil(() -> {
            click(product);
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.list_view_pull_common) != null;
        });
        ListView products = ShadowDialog.getLatestDialog().findViewById(R.id.list_view_pull_common);
        products.performItemClick(null, 0, 0);
        ((EditText) add.findViewById(R.id.edit_text_order_add_paid_by_cash_amount)).setText("100");
        choose(add, R.id.relative_add_order_flow_path, "订单审批");
        PopupWindow reopened = Records.openPopup(add, R.id.relative_add_order_flow_path);
        ServerRule.layOut(Records.find(reopened.getContentView(), ListView.class));
        reopened.dismiss();
        choose(add, R.id.text_view_order_add_sales_man, "张三");
        String receivable = ((TextView) add.findViewById(R.id.text_view_add_order_should_recieve_money)).getText().toString();
        click(add, R.id.button_add_order_make_sure);
        waitForToast("添加成功");

        JsonObject order = last(rule, "orders");
        assertEquals("1", Store.str(order, "customer_id"));
        assertEquals("净水器 A1", Store.str(order.getAsJsonArray("products").get(0).getAsJsonObject(), "buy_product"));
        assertEquals(2980 * 0.95, Double.parseDouble(receivable), 0.001);
        assertEquals(2980 * 0.95, order.get("actual_amount").getAsDouble(), 0.001);
        assertEquals("2", Store.str(order, "salesman"));
        assertEquals(1, order.get("workflow_id").getAsInt());
        assertEquals(0, order.get("audit_state").getAsInt());
        JsonObject payment = last(rule, "order_payments");
        assertEquals(order.get("id"), payment.get("order_id"));
        assertEquals(100, payment.get("cash_consume_amount").getAsDouble(), 0.001);

        OrderRecordFragment orders = tab(OrderRecordFragment.class);
        ServerRule.waitUntil(() -> ServerRule.texts(orders.getView()).contains("净水器 A1"));
        assertTrue(ServerRule.texts(orders.getView()).contains("¥100"));
    }

    @Test
    public void anOrderNeedsAProduct() {
        ClientAddOrderMutiActivity add = openAddScreen();
        click(add, R.id.button_add_order_make_sure);
        waitForToast("请先选择商品");
        assertEquals(2, Records.rows(rule, "orders").size());
    }

    private OrderTodoActivity openPendingOrderFromTheWorkTab(String loginName) {
        openClient(rule, loginName, 3);
        TotalOrderListActivity all = Robolectric.buildActivity(TotalOrderListActivity.class).setup().get();
        waitForText(all, "滤芯套装");
        assertTrue(text(all).contains("审核中"));
        ListView list = all.findViewById(R.id.list_view_total_order);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ServerRule.texts(list.getChildAt(i)).contains("滤芯套装")) {
                click(list.getChildAt(i).findViewById(R.id.ll_bg_item_clientOrder_lv));
            }
        }
        OrderTodoActivity todo = start(OrderTodoActivity.class);
        waitForText(todo, "DD202612022");
        return todo;
    }

    @Test
    public void theApproverPassesAnOrderThenAddsAPaymentThatShowsInItsPayments() {
        OrderTodoActivity todo = openPendingOrderFromTheWorkTab("admin");
        click(todo, R.id.ll_agree_orderToDo_activity);
        click(Records.popup().getContentView().findViewById(R.id.ll_popupWindowApprove));
        waitForToast("审批成功");
        assertEquals(1, rule.server.store.byId("orders", 2).get("audit_state").getAsInt());
        assertTrue(todo.isFinishing());

        OrderTodoActivity approved = Robolectric.buildActivity(OrderTodoActivity.class).setup().get();
        TextView addPayment = approved.findViewById(R.id.text_view_common_client_detail_change);
        ServerRule.waitUntil(() -> "添加信息".equals(addPayment.getText().toString()));
        click(addPayment);
        AddMoneyInfoActivity pay = start(AddMoneyInfoActivity.class);
        ((EditText) pay.findViewById(R.id.edit_text_pay_cash)).setText("300");
        ((EditText) pay.findViewById(R.id.edit_text_pay_card)).setText("98");
        ListView delivered = pay.findViewById(R.id.listViewProduct);
        ((EditText) delivered.getChildAt(0).findViewById(R.id.edit_text_real_send)).setText("2");
        assertEquals("398.0", ((TextView) pay.findViewById(R.id.tvRecieveMoney)).getText().toString());
        choose(pay, R.id.tvWorkFollowName, "订单审批");
        click(pay, R.id.tvCommit);
        waitForToast("添加成功");
        assertEquals(1, last(rule, "order_payments").get("workflow_id").getAsInt());
        OrderCheckListDetailActivity payments = start(OrderCheckListDetailActivity.class);
        waitForText(payments, "398");
        assertTrue(text(payments).contains("滤芯套装"));

        JsonObject order = rule.server.store.byId("orders", 2);
        App.getInstance().saveClientOrderID(2);
        OrderTodoActivity after = Robolectric.buildActivity(OrderTodoActivity.class).setup().get();
        TextView unpaid = after.findViewById(R.id.text_view_order_detail_remaining_unpaid);
        ServerRule.waitUntil(() -> "400.0".equals(unpaid.getText().toString()));
        assertEquals(798, order.get("actual_amount").getAsDouble(), 0.001);
        click(after.findViewById(R.id.rl_collectionDelivery_orderReview_footerView));
        waitForText(after, "398");
    }

    @Test
    public void onlyTheApproverSeesTheButtonsAndARejectionNeedsAnOpinion() {
        OrderTodoActivity lisi = openPendingOrderFromTheWorkTab("lisi");
        assertEquals(View.GONE, lisi.findViewById(R.id.ll_footView_orderToDo_activity).getVisibility());

        OrderTodoActivity todo = openPendingOrderFromTheWorkTab("admin");
        assertEquals(View.VISIBLE, todo.findViewById(R.id.ll_footView_orderToDo_activity).getVisibility());
        click(todo, R.id.ll_turnDown_orderToDo_activity);
        click(Records.popup().getContentView().findViewById(R.id.ll_popupWindowApprove));
        waitForToast("请输入意见!");
        ((EditText) Records.popup().getContentView().findViewById(R.id.et_popupWindowApprove)).setText("价格有误");
        click(Records.popup().getContentView().findViewById(R.id.ll_popupWindowApprove));
        waitForToast("已驳回");
        assertEquals(2, rule.server.store.byId("orders", 2).get("audit_state").getAsInt());
    }
}
