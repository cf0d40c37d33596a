package com.zenmevia.servicemoneynew.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import server.Store;

/** Clocking in and out at the office or in the field, allowed by the device's position or the office Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClockInTest.Geocoded.class)
public class ClockInTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** Android's Geocoder answering an address without a street number. */
    @Implements(Geocoder.class)
    public static class Geocoded {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "浙江省杭州市西湖区文三路");
            address.setLocality("杭州市");
            address.setSubLocality("西湖区");
            address.setThoroughfare("文三路");
            return Collections.singletonList(address);
        }
    }

    private ActivityController<AttendanceSignInActivity> controller;

    private AttendanceSignInActivity open() {
        Office.login(rule, "zhangsan");
        ServerRule.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(AttendanceSignInActivity.class).setup();
        return controller.get();
    }

    /** The clock threads started since {@code before} that still run. */
    private static long clocksStartedSince(Set<Thread> before) {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getClass().getName().endsWith("ClockInFragment$MyThread")).count();
    }

    private List<JsonObject> cards() {
        return rule.server.store.where("attendances", c -> Store.str(c, "uid").equals("2")
                && Store.str(c, "date").equals(LocalDate.now().toString()));
    }

    /** 切换外勤, then 上班打卡 takes a photo: the field clock-in that sends the device's position. */
    private void clockInInTheField(AttendanceSignInActivity screen) throws Exception {
        TextView goToWorkType = screen.findViewById(R.id.tv_goToWorkType_clockIn_fragment);
        ServerRule.waitUntil(() -> goToWorkType.getVisibility() == View.VISIBLE);
        goToWorkType.performClick();
        assertEquals("切换内勤", goToWorkType.getText().toString());
        TextView place = screen.findViewById(R.id.tv_goToWorkState_clockIn_fragment);
        ServerRule.waitUntil(() -> "杭州市西湖区文三路".contentEquals(place.getText()));
        screen.findViewById(R.id.ll_goToWork_clockIn_fragment).performClick();
        Uri output = shadowOf(screen).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent camera = ServerRule.answerWithPhoto(screen, new File(Environment.getExternalStorageDirectory(), "mms/" + output.getLastPathSegment()));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Office.waitForToast("打卡成功！");
    }

    @Test
    public void aFieldClockInWithAPhotoThenAnOfficeClockOutAtTheCompany() throws Exception {
        Office.locateAt(30.2780, 120.1410);
        AttendanceSignInActivity screen = open();
        TextView goToWorkState = screen.findViewById(R.id.tv_goToWorkState_clockIn_fragment);
        ServerRule.waitUntil(() -> "已进入考勤范围内".contentEquals(goToWorkState.getText()));
        clockInInTheField(screen);
        assertEquals(1, cards().size());
        JsonObject field = cards().get(0);
        assertEquals("外勤", Store.str(field, "abnormal_type"));
        assertEquals("浙江省杭州市西湖区文三路", Store.str(field, "address"));
        assertEquals(1, Store.toInt(Store.str(field, "attendance_type"), -1));
        assertTrue(Store.str(field, "photo").startsWith(rule.server.baseUrl() + "/files/"));

        TextView offWorkState = screen.findViewById(R.id.tv_offWorkState_clockIn_fragment);
        ServerRule.waitUntil(() -> "已进入考勤范围内".contentEquals(offWorkState.getText()));
        // Gone out of range since the range check: the server refuses, and the screen is usable again
        Office.locateAt(31.2036, 121.5906);
        ServerRule.waitUntil(() -> true);
        screen.findViewById(R.id.ll_offWork_clockIn_fragment).performClick();
        Office.waitForToast("不在考勤范围内，无法打卡");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Office.locateAt(30.2780, 120.1410);
        ServerRule.waitUntil(() -> true);
        screen.findViewById(R.id.ll_offWork_clockIn_fragment).performClick();
        ServerRule.waitUntil(() -> cards().size() == 2);
        JsonObject office = cards().get(1);
        assertEquals(0, Store.toInt(Store.str(office, "attendance_type"), -1));
        assertEquals(0, Store.toInt(Store.str(office, "outside"), -1));
        TextView clockedOut = screen.findViewById(R.id.tv_offWorkClockInTime_clockIn_fragment);
        ServerRule.waitUntil(() -> clockedOut.getText().toString().trim().equals(Store.str(office, "actualtime").substring(11)));
        ServerRule.waitUntil(() -> clockedOut.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.tv_offWorkType_clockIn_fragment).performClick();
        assertEquals(View.VISIBLE, clockedOut.getVisibility());
        assertEquals(Store.str(field, "actualtime").substring(11),
                ((TextView) screen.findViewById(R.id.tv_goToWorkClockInTime_clockIn_fragment)).getText().toString().trim());
    }

    /** Connects the device's Wi-Fi to the router with this address. */
    private static void onWifi(String router) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(router);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    @Test
    public void onTheCompanysWifiTheOfficeClockInIsAllowedOnTheFirstOpen() {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Office.locateAt(31.2036, 121.5906);
        onWifi("c8:3a:35:0a:1b:2c");
        AttendanceSignInActivity screen = open();
        assertEquals(1, clocksStartedSince(before));
        TextView state = screen.findViewById(R.id.tv_goToWorkState_clockIn_fragment);
        ServerRule.waitUntil(() -> "已进入考勤范围内".contentEquals(state.getText()));
        screen.findViewById(R.id.ll_goToWork_clockIn_fragment).performClick();
        ServerRule.waitUntil(() -> cards().size() == 1);
        assertEquals(0, Store.toInt(Store.str(cards().get(0), "outside"), -1));
        // Leaving the screen stops its clock
        controller.pause().stop().destroy();
        ServerRule.waitUntil(() -> clocksStartedSince(before) == 0);
    }

    @Test
    public void awayFromTheCompanyTheOfficeClockOutIsRefused() throws Exception {
        Office.locateAt(31.2036, 121.5906);
        onWifi("00:11:22:33:44:55");
        AttendanceSignInActivity screen = open();
        clockInInTheField(screen);
        TextView offWorkState = screen.findViewById(R.id.tv_offWorkState_clockIn_fragment);
        ServerRule.waitUntil(() -> "不在考勤范围内".contentEquals(offWorkState.getText()));
        screen.findViewById(R.id.ll_offWork_clockIn_fragment).performClick();
        assertEquals("未满足打卡条件，无法打卡", Office.toast());
        ServerRule.waitUntil(() -> true);
        assertEquals(1, cards().size());
    }
}
