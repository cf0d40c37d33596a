package com.zenmevia.servicemoneynew.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.home.AddScheduleActivity;
import com.zenmevia.servicemoneynew.activity.home.ScheduleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** Adding a schedule item from the home card (also to the system calendar), and the month's schedule list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ScheduleTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** The system calendar: one calendar (id 7); keeps the events and reminders written to it. */
    public static class Calendars extends ContentProvider {
        static final List<ContentValues> written = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            cursor.addRow(new Object[]{7L});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            written.add(values);
            return ContentUris.withAppendedId(uri, written.size());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the picker of a text view and confirms it with the wheels set to the values given (the rest stay as they are). */
    private static void pick(TextView field, int... values) {
        field.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = ServerRule.views(picker.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        ServerRule.views(picker.getWindow().getDecorView(), Button.class).get(1).performClick();
    }

    private AddScheduleActivity addScreen() {
        rule.loggedIn("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        MainActivity main = Home.main();
        return ServerRule.open(main.findViewById(R.id.tv_addSchedule_newHome_fragment));
    }

    @Test
    public void anAddedItemIsStoredAndListedOnItsDayAndWrittenToTheCalendar() {
        Calendars.written.clear();
        Robolectric.setupContentProvider(Calendars.class, CalendarContract.AUTHORITY);
        AddScheduleActivity add = addScreen();
        TextView date = add.findViewById(R.id.tv_date_addSchedule_activity);
        pick(date);
        pick(add.findViewById(R.id.tv_time_addSchedule_activity), 9, 5);
        ((EditText) add.findViewById(R.id.et_content_addSchedule_activity)).setText("拜访孙丽");
        add.findViewById(R.id.btn_addSchedule_activity).performClick();
        ServerRule.waitForToast("添加成功!");
        assertTrue(add.isFinishing());

        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), date.getText().toString());
        JsonObject stored = rule.server.store.where("schedules", s -> s.get("contents").getAsString().equals("拜访孙丽")).get(0);
        assertEquals(today.toString(), stored.get("schedule_date").getAsString());
        assertEquals("09:05", stored.get("schedule_time").getAsString());
        ContentValues event = Calendars.written.get(0);
        assertEquals("拜访孙丽", event.getAsString(CalendarContract.Events.DESCRIPTION));
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals(today.atTime(9, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                (long) event.getAsLong(CalendarContract.Events.DTSTART));

        ScheduleActivity list = ServerRule.open(Home.main().findViewById(R.id.tv_openSchedule_item_scheduleNewHome));
        ServerRule.waitUntil(() -> ServerRule.texts(list.findViewById(R.id.mlv_schedule_activity)).contains("拜访孙丽"));
        assertTrue(ServerRule.texts(list.findViewById(R.id.mlv_schedule_activity)).contains("拜访孙丽\n上午\n09:05\n"));

        rule.loggedIn("lisi");
        ScheduleActivity others = ServerRule.open(Home.main().findViewById(R.id.tv_openSchedule_item_scheduleNewHome));
        ServerRule.waitUntil(() -> true);
        assertFalse(ServerRule.texts(others.findViewById(R.id.mlv_schedule_activity)).contains("拜访孙丽"));
    }

    @Test
    public void eachEmptyFieldIsNamedAndNothingIsSent() {
        AddScheduleActivity add = addScreen();
        int stored = rule.server.store.table("schedules").size();
        add.findViewById(R.id.btn_addSchedule_activity).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        pick(add.findViewById(R.id.tv_date_addSchedule_activity));
        add.findViewById(R.id.btn_addSchedule_activity).performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        pick(add.findViewById(R.id.tv_time_addSchedule_activity), 14, 30);
        add.findViewById(R.id.btn_addSchedule_activity).performClick();
        assertEquals("请输入提醒内容", ShadowToast.getTextOfLatestToast());
        ServerRule.waitUntil(() -> true);
        assertEquals(stored, rule.server.store.table("schedules").size());
    }
}
