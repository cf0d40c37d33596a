package com.zenmevia.servicemoneynew.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.addance.AskForLeaveDetailActivity;
import com.zenmevia.servicemoneynew.activity.addance.AttandanceRecordActivity;
import com.zenmevia.servicemoneynew.activity.addance.AttendanceDetailActivity;
import com.zenmevia.servicemoneynew.activity.addance.OutsideDetailListActivity;
import com.zenmevia.servicemoneynew.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The team's month summary, and its drill-downs into late cards, leaves and field cards. */
@RunWith(RobolectricTestRunner.class)
public class TeamAttendanceTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private static String open(Class<? extends Activity> screen, Intent intent, int list) {
        Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
        ServerRule.waitUntil(() -> ((ListView) detail.findViewById(list)).getAdapter() != null);
        return ServerRule.texts(detail.findViewById(list));
    }

    @Test
    public void theSummaryCountsEachPersonsMonthAndItsNumbersOpenTheRecords() {
        AttendanceStatisticsTest.card(rule, "3", 1, "09:00", "09:20:00", "迟到", 0);
        AttendanceStatisticsTest.card(rule, "3", 0, "18:00", "18:30:00", "外勤", 1);
        String today = LocalDate.now().toString();
        JsonObject leave = new JsonObject();
        leave.addProperty("uid", "3");
        leave.addProperty("leave_type", "病假");
        leave.addProperty("start_time", today + " 13:00:00");
        leave.addProperty("end_time", today + " 17:00:00");
        leave.addProperty("leave_reason", "看牙医");
        leave.addProperty("is_approved", 3);
        leave.add("approvers", new JsonArray());
        rule.server.store.insert("leaves", leave);

        Office.login(rule, "admin");
        App.getInstance().setDepartmentListID(103);
        AttandanceRecordActivity screen = Robolectric.buildActivity(AttandanceRecordActivity.class).setup().get();
        ListView rows = screen.findViewById(R.id.list_view_attandance_summary);
        ServerRule.waitUntil(() -> rows.getAdapter() != null);
        assertEquals(3, rows.getAdapter().getCount());
        android.view.View lisi = rows.getAdapter().getView(2, null, rows);
        assertTrue(ServerRule.texts(lisi).startsWith("李四\n销售二部\n"));
        long absent = LocalDate.now().withDayOfMonth(1).datesUntil(LocalDate.now()).filter(d -> d.getDayOfWeek().getValue() < 6).count();
        assertTrue(ServerRule.texts(lisi), ServerRule.texts(lisi).contains("缺勤天数：" + absent + "\n"));

        lisi.findViewById(R.id.text_view_late_number).performClick();
        Intent late = ServerRule.nextStarted();
        assertEquals("迟到", late.getStringExtra("attendanceType"));
        assertEquals(today.substring(0, 7), late.getStringExtra("year_month"));
        String lates = open(AttendanceDetailActivity.class, late, R.id.list_view_attendance_detail);
        assertTrue(lates, lates.contains("李四") && lates.contains(today + " 09:20:00") && lates.contains("迟到"));

        lisi.findViewById(R.id.text_view_leave_number).performClick();
        String leaves = open(AskForLeaveDetailActivity.class, ServerRule.nextStarted(), R.id.list_view_attendance_detail);
        assertTrue(leaves, leaves.contains("看牙医") && leaves.contains("审核通过"));

        lisi.findViewById(R.id.text_view_out_number).performClick();
        Intent out = ServerRule.nextStarted();
        assertEquals(OutsideDetailListActivity.class.getName(), out.getComponent().getClassName());
        String outside = open(OutsideDetailListActivity.class, out, R.id.list_view_attendance_detail);
        assertTrue(outside, outside.contains(today + " 18:30:00") && outside.contains("上海市浦东新区张江路 100 号"));

        screen.findViewById(R.id.text_view_attandance_summary_search).performClick();
        ServerRule.waitUntil(() -> rows.getAdapter().getCount() > 0);
        assertEquals("a search keeps the department shown", 3, rows.getAdapter().getCount());
    }
}
