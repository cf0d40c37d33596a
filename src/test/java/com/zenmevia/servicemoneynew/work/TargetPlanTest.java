package com.zenmevia.servicemoneynew.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.work.target.AddTargetPlanActivity;
import com.zenmevia.servicemoneynew.activity.work.target.EditTargetPlanActivity;
import com.zenmevia.servicemoneynew.activity.work.target.TargetPlanListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;
import java.util.List;

import server.Store;

/** Sales targets with their progress from the approved orders, added and edited. */
@RunWith(RobolectricTestRunner.class)
public class TargetPlanTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        rule.loggedIn("admin");
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private AddTargetPlanActivity addFor(String... who) {
        AddTargetPlanActivity add = Robolectric.buildActivity(AddTargetPlanActivity.class).setup().get();
        Work.waitForLists(add, "data", "monthData");
        Work.click(add, R.id.linear_layout_target_actioner);
        Work.chooseInTree(who);
        Work.click(add, R.id.linear_layout_target_month);
        Work.choose(YearMonth.now().toString());
        return add;
    }

    @Test
    public void targetsShowTheirProgressAndOneIsAddedForAnEmployee() {
        rule.server.store.byId("target_plans", 1).addProperty("yearmonth", "2025-05");
        Work.order(rule, "2", "2025-05-03", 3000, 1);
        Work.order(rule, "2", "2025-05-31", 2500, 1);
        Work.order(rule, "2", "2025-05-09", 900, 0);
        Work.order(rule, "2", "2025-06-01", 800, 1);
        TargetPlanListActivity list = Work.fromWorkTab(R.id.ll_managementObjectives_work_fragment);
        Work.waitForText(list.getWindow().getDecorView(), "10000.0元");
        ListView rows = list.findViewById(R.id.list_view_work_target_list);
        ProgressBar progress = Work.row(rows, "张三").findViewById(R.id.ipb_targetPlanList_item);
        assertEquals(10000, progress.getMax());
        assertEquals(5500, progress.getProgress());

        AddTargetPlanActivity add = ServerRule.open(list.findViewById(R.id.text_view_common_client_add));
        Work.waitForLists(add, "data", "monthData");
        Work.click(add, R.id.linear_layout_target_actioner);
        Work.chooseInTree("总公司(3人)", "销售二部(1人)", "李四(0人)");
        Work.click(add, R.id.linear_layout_target_month);
        Work.choose(YearMonth.now().toString());
        type(add, R.id.edit_text_target_number, "20000");
        type(add, R.id.edit_text_predict_compete_target, "15000");
        type(add, R.id.edit_text_remark_recharge_add_right, "南京市场");
        Work.click(add, R.id.button_target_add_save);
        ServerRule.waitForToast("添加成功");

        List<JsonObject> targets = rule.server.store.table("target_plans");
        JsonObject saved = targets.get(targets.size() - 1);
        assertEquals("3", Store.str(saved, "fk_userid"));
        assertEquals("李四", Store.str(saved, "fk_username"));
        assertEquals(YearMonth.now().toString(), Store.str(saved, "yearmonth"));
        assertEquals(15000, Store.toInt(Store.str(saved, "saleforecast"), 0));
        TargetPlanListActivity again = Work.fromWorkTab(R.id.ll_managementObjectives_work_fragment);
        Work.waitForText(again.getWindow().getDecorView(), "20000.0元");
        assertTrue(Work.texts(again.getWindow().getDecorView()).contains("共2条目标"));
    }

    @Test
    public void aTargetIsEditedFromTheList() {
        TargetPlanListActivity list = Work.fromWorkTab(R.id.ll_managementObjectives_work_fragment);
        Work.waitForText(list.getWindow().getDecorView(), "10000.0元");
        Work.tapRow(list.findViewById(R.id.list_view_work_target_list), "张三");
        EditTargetPlanActivity edit = (EditTargetPlanActivity) ServerRule.start(ServerRule.waitForStarted());
        ServerRule.waitUntil(() -> true);
        assertEquals("10000", ((EditText) edit.findViewById(R.id.edit_text_target_number_edit)).getText().toString());
        Work.waitForLists(edit, "data", "monthData");
        Work.click(edit, R.id.linear_layout_target_actioner_edit);
        Work.chooseInTree("总公司(3人)", "销售一部(1人)");
        Work.click(edit, R.id.linear_layout_target_actioner_edit);
        Work.chooseInTree("销售二部(1人)", "李四(0人)");
        type(edit, R.id.edit_text_target_number_edit, "12000");
        type(edit, R.id.edit_text_remark_recharge_edit_right, "加上滤芯销售");
        Work.click(edit, R.id.button_target_edit_save);
        ServerRule.waitForToast("修改成功");

        JsonObject target = rule.server.store.byId("target_plans", 1);
        assertEquals(12000, Store.toInt(Store.str(target, "salestarget"), 0));
        assertEquals("加上滤芯销售", Store.str(target, "remark"));
        assertEquals("李四", Store.str(target, "fk_username"));
        assertEquals("2026-11", Store.str(target, "yearmonth"));
    }

    @Test
    public void aTargetNeedsItsPersonAnAmountAndNoOtherForTheSameMonth() {
        AddTargetPlanActivity empty = Robolectric.buildActivity(AddTargetPlanActivity.class).setup().get();
        Work.click(empty, R.id.button_target_add_save);
        assertEquals("请选择执行人", Work.toast());

        AddTargetPlanActivity add = addFor("总公司(3人)", "销售一部(1人)");
        Work.click(add, R.id.button_target_add_save);
        assertEquals("请填写预计完成数目", Work.toast());
        type(add, R.id.edit_text_predict_compete_target, "20000");
        Work.click(add, R.id.button_target_add_save);
        assertEquals("请填写目标数目", Work.toast());
        type(add, R.id.edit_text_target_number, "0");
        Work.click(add, R.id.button_target_add_save);
        ServerRule.waitForToast("目标金额必须大于0");
        rule.server.store.insert("target_plans", JsonParser.parseString("{'fk_userid': '102', 'fkid_type': 1, 'fk_username': '销售一部',"
                + " 'yearmonth': '" + YearMonth.now() + "', 'salestarget': 50000}").getAsJsonObject());
        type(add, R.id.edit_text_target_number, "30000");
        Work.click(add, R.id.button_target_add_save);
        ServerRule.waitForToast("该执行人在此月份已有目标");
        assertEquals(2, rule.server.store.table("target_plans").size());
    }
}
