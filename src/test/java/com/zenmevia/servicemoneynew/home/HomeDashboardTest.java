package com.zenmevia.servicemoneynew.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.data.RadarData;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.home.EditHomeFragmentActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.view.MyRadarChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;

/** The home dashboard's cards, computed by the server stand-in from stored data, and choosing them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HomeDashboardTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void theCardsShowTodaysScheduleSalesRankAndRadar() {
        LocalDate today = LocalDate.now();
        Home.clear(rule, "clients", "orders", "order_payments", "follow_ups", "target_plans");
        Home.insert(rule, "schedules", "{uid:'2',schedule_date:'" + today + "',schedule_time:'10:00',contents:'给周杰回电话'}");
        Home.insert(rule, "clients", "{customer_name:'周杰',uid:'2',state:0,create_time:'" + today + " 09:00:00'}");
        Home.insert(rule, "clients", "{customer_name:'吴昊',uid:'3',state:0,create_time:'" + today.minusDays(40) + " 09:00:00'}");
        Home.insert(rule, "clients", "{customer_name:'郑爽',uid:'3',state:0,create_time:'" + today + " 09:30:00'}");
        int mine = Home.insert(rule, "orders", "{salesman:'2',customer_id:1,actual_amount:2980,audit_state:1,create_time:'" + today + " 10:00:00'}").get("id").getAsInt();
        int lisis = Home.insert(rule, "orders", "{salesman:'3',customer_id:2,actual_amount:1000,audit_state:1,create_time:'" + today.withDayOfMonth(1) + " 10:00:00'}").get("id").getAsInt();
        Home.insert(rule, "order_payments", "{uid:'2',order_id:" + mine + ",payment_amount:2000,add_time:'" + today + " 10:30:00'}");
        Home.insert(rule, "order_payments", "{uid:'2',order_id:" + mine + ",payment_amount:500,add_time:'" + today.withDayOfMonth(1) + " 10:30:00'}");
        Home.insert(rule, "order_payments", "{uid:'3',order_id:" + lisis + ",payment_amount:700,add_time:'" + today + " 10:30:00'}");
        Home.insert(rule, "follow_ups", "{uid:'2',customer_id:1,create_time:'" + today + " 11:00:00'}");
        Home.insert(rule, "follow_ups", "{uid:'3',customer_id:2,create_time:'" + today + " 11:00:00'}");
        Home.insert(rule, "target_plans", "{fkid_type:2,fk_userid:'2',yearmonth:'" + YearMonth.now() + "',salestarget:10000}");
        rule.loggedIn("zhangsan");
        MainActivity main = Home.main();
        ListView home = main.findViewById(R.id.lv_newHome_fragment);
        // 本人的新增客户、成交客户、拜访、新增订单、回款，李四的不算
        String paid = today.getDayOfMonth() == 1 ? "2500" : "2000";
        String sales = "今天\n1\n1\n1\n1\n" + paid + "\n";
        ServerRule.waitUntil(() -> ServerRule.texts(home).contains("给周杰回电话") && ServerRule.texts(home).contains("29.8%")
                && ServerRule.texts(home).contains("\n" + paid + "\n"));

        String texts = ServerRule.texts(home);
        assertTrue(texts, texts.contains("给周杰回电话\n10:00\n"));
        assertTrue(texts, texts.contains(sales));
        assertTrue(texts, texts.contains("1\n张三\n2980.0\n29.8%\n2\n李四\n1000.0\n0.0%\n"));
        // 目标进度：本人本月的目标
        ServerRule.waitUntil(() -> ServerRule.texts(home).contains("目标\n"));
        assertTrue(ServerRule.texts(home), ServerRule.texts(home).contains("目标\n10000.0元"));

        // Two other days tapped in a row: the card shows one day's schedule, not both
        int[] dayTabs = {R.id.ll_mondayBg_newHome_fragment, R.id.ll_tuesdayBg_newHome_fragment, R.id.ll_wednesdayBg_newHome_fragment};
        int first = today.getDayOfWeek().getValue() == 1 ? 1 : 0;
        int second = today.getDayOfWeek().getValue() <= 2 ? 2 : 1;
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        Home.insert(rule, "schedules", "{uid:'2',schedule_date:'" + monday.plusDays(first) + "',schedule_time:'09:00',contents:'周会'}");
        Home.insert(rule, "schedules", "{uid:'2',schedule_date:'" + monday.plusDays(second) + "',schedule_time:'09:00',contents:'拜访吴昊'}");
        main.findViewById(dayTabs[first]).performClick();
        main.findViewById(dayTabs[second]).performClick();
        ServerRule.waitUntil(() -> true);
        ListView schedule = main.findViewById(R.id.mlv_newHomeSchedule_fragment);
        ServerRule.layOut(schedule);
        assertEquals(1, schedule.getChildCount());

        main.findViewById(R.id.tv_salesDateSelect_newHome_fragment).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_month_pup_newHomeFragmentSales).performClick();
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_dealClientNum_newHome_fragment)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_addNewOrder_newHome_fragment)).getText().toString());
        assertEquals("2500", ((TextView) main.findViewById(R.id.tv_dealAmount_newHome_fragment)).getText().toString());

        // 战斗力：客户开发、订单数、转介绍、成交数、线索、回访量、订单金额，本人和本部门人均
        RadarData radar = ((MyRadarChart) main.findViewById(R.id.radar_newHome_fragment)).getData();
        int staff = rule.server.store.where("accounts", a -> a.get("fk_DepartmentID").getAsInt() == 102).size();
        float[] own = {1, 1, 0, 1, 0, 1, 2980};
        for (int i = 0; i < own.length; i++) {
            assertEquals(own[i], radar.getDataSetByIndex(0).getEntryForIndex(i).getY(), 0);
            assertEquals(own[i] / staff, radar.getDataSetByIndex(1).getEntryForIndex(i).getY(), 0.05);
        }

        main.findViewById(R.id.ll_bg3_item_head_newHome_fragment).performClick();
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRadarOfAnAccountTheServerDoesNotKnowShowsItsMessage() {
        rule.loggedIn("zhangsan");
        rule.server.store.table("accounts").removeIf(a -> "zhangsan".equals(a.get("login_name").getAsString()));
        Home.main();
        ServerRule.waitForToast("用户不存在");
    }

    @Test
    public void theChosenCardsAreSavedAndShownInTheirOrder() {
        rule.loggedIn("zhangsan");
        MainActivity main = Home.main();
        ListView home = main.findViewById(R.id.lv_newHome_fragment);
        main.findViewById(R.id.tv_edit_newHome_fragment).performClick();
        ActivityController<EditHomeFragmentActivity> edit = Robolectric.buildActivity(EditHomeFragmentActivity.class,
                ServerRule.waitForStarted()).setup();
        ListView hidden = edit.get().findViewById(R.id.lv_editHomeFragment_activity);
        android.support.v7.widget.RecyclerView shown = edit.get().findViewById(R.id.rv_editHomeFragment_activity);

        // 去掉日程和目标，再把日程加回来，它排到最后
        shown.getChildAt(0).findViewById(R.id.iv_edit_item_editHomeFragment_activity).performClick();
        ServerRule.waitUntil(() -> true);
        shown.getChildAt(0).findViewById(R.id.iv_edit_item_editHomeFragment_activity).performClick();
        ServerRule.waitUntil(() -> hidden.getChildCount() == 2);
        assertEquals("日程安排\n目标进度\n", ServerRule.texts(hidden));
        hidden.getChildAt(0).findViewById(R.id.iv_edit_item_editHomeFragment_activity).performClick();
        ServerRule.waitUntil(() -> hidden.getChildCount() == 1);
        edit.pause().stop().destroy();
        assertEquals(Arrays.asList(3, 4, 5, 1), App.getInstance().getHomeShowList());

        main.getSupportFragmentManager().getFragments().get(0).onResume();
        ServerRule.waitUntil(() -> home.getChildCount() == 6);
        assertNotNull(home.getChildAt(1).findViewById(R.id.tv_salesDateSelect_newHome_fragment));
        assertNotNull(home.getChildAt(4).findViewById(R.id.tv_openSchedule_item_scheduleNewHome));
    }
}
