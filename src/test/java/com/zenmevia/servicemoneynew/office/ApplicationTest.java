package com.zenmevia.servicemoneynew.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.work.AddBusinessTripActivity;
import com.zenmevia.servicemoneynew.activity.work.AddRestActivity;
import com.zenmevia.servicemoneynew.activity.work.AddWorkOverTimeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** Leave, overtime and business-trip applications, stored for the workflow's approvers. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        Office.login(rule, "zhangsan");
    }

    private <T extends Activity> T open(Class<T> type) {
        T screen = Robolectric.buildActivity(type).setup().get();
        ServerRule.waitUntil(() -> true);
        return screen;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private JsonObject savedIn(String table, Activity screen, int save) {
        int before = rule.server.store.table(table).size();
        Office.click(screen, save);
        Office.waitForToast("提交成功");
        assertTrue(screen.isFinishing());
        List<JsonObject> rows = rule.server.store.table(table);
        assertEquals(before + 1, rows.size());
        JsonObject row = rows.get(before);
        assertEquals("2", Store.str(row, "uid"));
        assertEquals("[\"1\"]", row.get("approvers").toString());
        assertEquals(1, Store.toInt(Store.str(row, "is_approved"), 0));
        return row;
    }

    @Test
    public void aLeaveApplication() {
        AddRestActivity screen = open(AddRestActivity.class);
        Office.choose(screen, R.id.text_view_add_rest_work_flow, 0);
        Office.choose(screen, R.id.text_view_add_rest_work_type, 1);
        Office.click(screen, R.id.text_view_add_rest_work_start_time);
        Office.pick("2027-01-04 09:00");
        Office.click(screen, R.id.text_view_add_rest_work_end_time);
        Office.pick("2027-01-05 18:00");
        type(screen, R.id.edit_text_add_rest_work_reason_right, "发烧就医");
        assertEquals("请假审批", ((TextView) screen.findViewById(R.id.text_view_add_rest_work_flow)).getText().toString());

        JsonObject leave = savedIn("leaves", screen, R.id.button_add_rest_work_reason_save);
        assertEquals("病假", Store.str(leave, "leave_type"));
        assertEquals("2027-01-04 09:00:00", Store.str(leave, "start_time"));
        assertEquals("2027-01-05 18:00:00", Store.str(leave, "end_time"));
        assertEquals("发烧就医", Store.str(leave, "leave_reason"));
    }

    @Test
    public void anOvertimeApplication() {
        AddWorkOverTimeActivity screen = open(AddWorkOverTimeActivity.class);
        Office.choose(screen, R.id.rl_add_work_over_time_work_flow, 0);
        Office.choose(screen, R.id.rl_work_over_time_work_type, 1);
        Office.click(screen, R.id.rl_add_work_over_time_start_time);
        Office.pick("2027-01-09 09:00");
        Office.click(screen, R.id.rl_add_work_over_time_end_time);
        Office.pick("2027-01-09 15:30");
        type(screen, R.id.edit_text_add_work_over_time_reason_right, "年终盘点");

        JsonObject overtime = savedIn("overtimes", screen, R.id.button_add_work_over_time_reason_save);
        assertEquals("休息日加班", Store.str(overtime, "time_type"));
        assertEquals("2027-01-09 15:30:00", Store.str(overtime, "end_time"));
        assertEquals("年终盘点", Store.str(overtime, "leave_reason"));
    }

    @Test
    public void aBusinessTripApplication() {
        AddBusinessTripActivity screen = open(AddBusinessTripActivity.class);
        Office.choose(screen, R.id.text_view_add_business_trip_flow, 0);
        Office.click(screen, R.id.text_view_add_business_trip_start_time);
        Office.pick("2027-01-11 08:00");
        Office.click(screen, R.id.text_view_add_business_trip_end_time);
        Office.pick("2027-01-13 20:00");
        type(screen, R.id.edit_text_add_business_trip_right, "客户拜访");
        type(screen, R.id.edit_text_add_business_trip_reason_right, "上海恒信机械厂续约");

        JsonObject trip = savedIn("trips", screen, R.id.button_add_business_trip_reason_save);
        assertEquals("客户拜访", Store.str(trip, "trip_type"));
        assertEquals("2027-01-11 08:00:00", Store.str(trip, "start_time"));
        assertEquals("上海恒信机械厂续约", Store.str(trip, "trip_reason"));
    }

    @Test
    public void aLeaveFormMissingAFieldSaysWhichAndSendsNothing() {
        AddRestActivity screen = open(AddRestActivity.class);
        Office.click(screen, R.id.button_add_rest_work_reason_save);
        assertEquals("请选择请假开始时间", Office.toast());
        Office.click(screen, R.id.text_view_add_rest_work_start_time);
        Office.pick("2027-01-04 09:00");
        Office.click(screen, R.id.text_view_add_rest_work_end_time);
        Office.pick("2027-01-04 18:00");
        Office.click(screen, R.id.button_add_rest_work_reason_save);
        assertEquals("请选择请假类型", Office.toast());
        ServerRule.waitUntil(() -> true);
        assertEquals(1, rule.server.store.table("leaves").size());
    }
}
