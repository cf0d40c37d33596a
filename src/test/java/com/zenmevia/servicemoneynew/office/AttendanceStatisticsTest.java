package com.zenmevia.servicemoneynew.office;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.addance.AttendanceSignInActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.time.LocalDate;

/** My day and month attendance statistics, counted from the stored clock-ins. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceStatisticsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** A card of lisi's (who has none in the seed) for today. */
    static void card(ServerRule rule, String uid, int type, String planned, String actual, String abnormal, int outside) {
        String today = LocalDate.now().toString();
        JsonObject card = new JsonObject();
        card.addProperty("uid", uid);
        card.addProperty("date", today);
        card.addProperty("frequency", 1);
        card.addProperty("attendance_type", type);
        card.addProperty("attendancetime", today + " " + planned);
        card.addProperty("actualtime", today + " " + actual);
        card.addProperty("abnormal_type", abnormal);
        card.addProperty("outside", outside);
        card.addProperty("address", "上海市浦东新区张江路 100 号");
        rule.server.store.insert("attendances", card);
    }

    @Test
    public void theDayListAndTheMonthCountsShowTodaysCardsOfTheCallerWhileAnotherUserCalledLast() throws IOException {
        card(rule, "3", 1, "09:00", "09:20:00", "迟到", 0);
        card(rule, "3", 0, "18:00", "18:30:00", "外勤", 1);
        Office.login(rule, "lisi");
        ServerRule.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        AttendanceSignInActivity screen = Robolectric.buildActivity(AttendanceSignInActivity.class).setup().get();
        ServerRule.waitUntil(() -> screen.findViewById(R.id.tv_goToWorkType_clockIn_fragment).getVisibility() == View.VISIBLE
                || screen.findViewById(R.id.tv_offWorkType_clockIn_fragment).getVisibility() == View.VISIBLE);

        new URL(rule.server.baseUrl() + "/api/Attendance/GetSigned?loginName=zhangsan").openStream().close();
        screen.findViewById(R.id.rb_statistics_attendanceSignIn_activity).performClick();
        ServerRule.waitUntil(() -> screen.findViewById(R.id.mlv_clockingInDayStat_fragment) != null
                && ServerRule.texts(screen.findViewById(R.id.mlv_clockingInDayStat_fragment)).contains("内勤打卡：09:20:00"));
        String day = ServerRule.texts(screen.findViewById(R.id.mlv_clockingInDayStat_fragment));
        assertTrue(day, day.contains("迟到\n") && day.contains("外勤打卡：18:30:00"));

        screen.findViewById(R.id.ll_typeBg_clockIngInStatistics_fragment).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_monthStatistics_clockingInStat_popupWindow).performClick();
        ServerRule.waitUntil(() -> screen.findViewById(R.id.tv_lateNumber_clockInMonthStat_fragment) != null
                && "1".contentEquals(((TextView) screen.findViewById(R.id.tv_lateNumber_clockInMonthStat_fragment)).getText()));
        assertTrue("1".contentEquals(((TextView) screen.findViewById(R.id.tv_fieldWorkNumber_clockInMonthStat_fragment)).getText()));
        assertTrue("0".contentEquals(((TextView) screen.findViewById(R.id.tv_leaveEarlyNumber_clockInMonthStat_fragment)).getText()));
    }
}
