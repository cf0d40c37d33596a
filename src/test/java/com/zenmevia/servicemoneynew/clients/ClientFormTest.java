package com.zenmevia.servicemoneynew.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientAddClientActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientChangeActivity;
import com.zenmevia.servicemoneynew.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;

/** A client's record, and adding and editing a client with the server-defined form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ClientFormTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private ClientAddClientActivity addScreen() {
        Ui.mainSlot(rule, "zhangsan", 2);
        Ui.latestPopup().getContentView().findViewById(R.id.ll_addClient_mainActivity_popwindow).performClick();
        Intent intent = ServerRule.waitForStarted();
        return Robolectric.buildActivity(ClientAddClientActivity.class, intent).setup().get();
    }

    private static void type(ListView form, String title, String value) {
        Ui.editText(Ui.row(form, title)).setText(value);
        ServerRule.waitUntil(() -> true);
    }

    private static PopupWindow openChoices(ListView form, String title) {
        Ui.row(form, title).findViewById(R.id.relative_type_pull_pull).performClick();
        return Ui.latestPopup();
    }

    private ClientDetailActivity detail(int clientId) {
        rule.loggedIn("zhangsan");
        App.getInstance().saveClientID(clientId);
        return Robolectric.buildActivity(ClientDetailActivity.class).setup().get();
    }

    /** The 详细信息 tab's list, once the record has loaded. */
    private static ListView details(ClientDetailActivity detail) {
        ServerRule.waitUntil(() -> detail.findViewById(R.id.lv_clientDetail_fragment) != null);
        return detail.findViewById(R.id.lv_clientDetail_fragment);
    }

    @Test
    public void aClientAddedWithTheServersFormIsStoredAndOpened() {
        ClientAddClientActivity add = addScreen();
        ListView form = add.findViewById(R.id.recycler_view_add_client);
        type(form, "客户姓名", "李雷");
        type(form, "手机号", "13911112222");
        Ui.tapItem(openChoices(form, "性别").getContentView().findViewById(R.id.menulist_sort), "男");
        Ui.tapItem(openChoices(form, "会员等级").getContentView().findViewById(R.id.menulist_sort), "银卡");
        Ui.tapItem(openChoices(form, "所属行业").getContentView().findViewById(R.id.menulist_sort), "制造业,机械制造");
        ServerRule.waitUntil(() -> true);
        PopupWindow cancelled = openChoices(form, "兴趣爱好");
        Ui.row(cancelled.getContentView().findViewById(R.id.list_view_pull), "旅游").findViewById(R.id.check_box_pull_multi).performClick();
        cancelled.getContentView().findViewById(R.id.text_view_cancel_pull_layout).performClick();
        assertFalse(cancelled.isShowing());
        assertNull("a cancelled choice", Ui.text(Ui.row(form, "兴趣爱好"), "旅游"));
        View hobbies = openChoices(form, "兴趣爱好").getContentView();
        ListView hobbyList = hobbies.findViewById(R.id.list_view_pull);
        Ui.row(hobbyList, "运动").findViewById(R.id.check_box_pull_multi).performClick();
        Ui.row(hobbyList, "读书").findViewById(R.id.check_box_pull_multi).performClick();
        hobbies.findViewById(R.id.text_view_pull_sure).performClick();
        ServerRule.waitUntil(() -> true);
        add.findViewById(R.id.button_add_client_make_sure).performClick();

        Ui.waitForToast("添加成功");
        assertEquals(ClientDetailActivity.class.getName(), ServerRule.waitForStarted().getComponent().getClassName());
        JsonObject stored = rule.server.store.byId("clients", App.getInstance().getClientID());
        assertEquals("李雷", Store.str(stored, "customer_name"));
        assertEquals("13911112222", Store.str(stored, "phone"));
        assertEquals("男", Store.str(stored, "sex"));
        assertEquals("98", Store.str(stored, "discount"));
        assertEquals("运动,读书", Store.str(stored.getAsJsonObject("fields"), "hobby"));
        assertEquals("制造业,机械制造", Store.str(stored.getAsJsonObject("fields"), "profession_classify"));
        assertEquals("2", Store.str(stored, "uid"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void aFieldOfATypeTheAppDoesNotKnowLeavesTheFormUsable() {
        rule.server.store.insert("client_fields", JsonParser.parseString(
                "{'filedname': 'website', 'filedtitle': '网址', 'texttype': '网址', 'ismustwrite': 0}").getAsJsonObject());
        ClientAddClientActivity add = addScreen();
        ListView form = add.findViewById(R.id.recycler_view_add_client);
        type(form, "客户姓名", "李雷");
        type(form, "手机号", "13911112222");
        add.findViewById(R.id.button_add_client_make_sure).performClick();
        Ui.waitForToast("添加成功");
        assertEquals("李雷", Store.str(rule.server.store.byId("clients", App.getInstance().getClientID()), "customer_name"));
    }

    @Test
    public void anEmptyRequiredFieldOrATakenPhoneIsRefusedByTheServer() {
        ClientAddClientActivity add = addScreen();
        ListView form = add.findViewById(R.id.recycler_view_add_client);
        type(form, "手机号", "13911112222");
        int clients = rule.server.store.table("clients").size();
        add.findViewById(R.id.button_add_client_make_sure).performClick();
        Ui.waitForToast("请填写客户姓名");

        type(form, "客户姓名", "李雷");
        type(form, "手机号", "13900000011");
        add.findViewById(R.id.button_add_client_make_sure).performClick();
        Ui.waitForToast("该手机号已是客户：13900000011");
        assertEquals(clients, rule.server.store.table("clients").size());
        assertNull(ServerRule.nextStarted());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aClearedRequiredFieldWarnsAndIsRefused() {
        ClientAddClientActivity add = addScreen();
        ListView form = add.findViewById(R.id.recycler_view_add_client);
        type(form, "客户姓名", "李雷");
        type(form, "客户姓名", "");
        Ui.waitForToast("请填写必填项");
        type(form, "手机号", "13911112222");
        add.findViewById(R.id.button_add_client_make_sure).performClick();
        Ui.waitForToast("请填写客户姓名");
        assertFalse(add.isFinishing());
    }

    @Test
    public void theRecordShowsTheClientsHeaderAndDetails() {
        ClientDetailActivity detail = detail(1);
        ServerRule.waitUntil(() -> "赵敏".contentEquals(((TextView) detail.findViewById(R.id.tv_name_clientDetail_activity)).getText()));
        View header = detail.getWindow().getDecorView();
        assertEquals("金卡", ((TextView) detail.findViewById(R.id.tv_level_clientDetail_activity)).getText().toString());
        assertEquals("张三(销售一部)", ((TextView) detail.findViewById(R.id.tv_customerName_clientDetail_activity)).getText().toString());
        assertEquals("杭州明远贸易有限公司", ((TextView) detail.findViewById(R.id.tv_companyName_clientDetail_activity)).getText().toString());
        assertEquals("创建时间：2026-11-02 09:30:00", ((TextView) detail.findViewById(R.id.tv_createTime_clientDetail_activity)).getText().toString());
        ListView details = details(detail);
        assertEquals("浙江省杭州市西湖区文三路 90 号",
                ((TextView) Ui.row(details, "公司地址").findViewById(R.id.tv_value_item_clientDetail)).getText().toString());
        assertTrue(Ui.text(header, "详细信息") != null);

        detail.findViewById(R.id.ll_phone_clientDetail_activity).performClick();
        Intent dial = ServerRule.waitForStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getData().toString());
    }

    @Test
    public void aMissingClientShowsTheServersMessage() {
        ClientDetailActivity detail = detail(999);
        Ui.waitForToast("客户不存在");
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_name_clientDetail_activity)).getText().toString());
    }

    @Test
    public void editingAClientStoresTheFormAndReopensTheRecord() {
        ClientDetailActivity detail = detail(1);
        ListView details = details(detail);
        Ui.row(details, "编辑").findViewById(R.id.tv_edit_item_clientDetail).performClick();
        Intent intent = ServerRule.waitForStarted();
        ClientChangeActivity change = Robolectric.buildActivity(ClientChangeActivity.class, intent).setup().get();
        ListView form = change.findViewById(R.id.recycler_view_change_client);
        EditText company = Ui.row(form, "公司名称").findViewById(R.id.edit_ext_type_normal_text_value);
        ServerRule.waitUntil(() -> "杭州明远贸易有限公司".contentEquals(company.getText()));
        company.setText("");
        form.invalidateViews();
        assertEquals("a cleared field stays cleared when redrawn", "", Ui.editText(Ui.row(form, "公司名称")).getText().toString());
        type(form, "公司名称", "杭州明远科技有限公司");
        type(form, "备注", "老客户");
        change.findViewById(R.id.tv_rightText_comTitleBar_layout).performClick();

        Ui.waitForToast("修改成功");
        assertEquals(ClientDetailActivity.class.getName(), ServerRule.waitForStarted().getComponent().getClassName());
        JsonObject stored = rule.server.store.byId("clients", 1);
        assertEquals("杭州明远科技有限公司", Store.str(stored, "company_name"));
        assertEquals("赵敏", Store.str(stored, "customer_name"));
        ClientDetailActivity again = Robolectric.buildActivity(ClientDetailActivity.class).setup().get();
        ListView info = details(again);
        assertEquals("老客户", ((TextView) Ui.row(info, "备注").findViewById(R.id.tv_value_item_clientDetail)).getText().toString());
    }
}
