package com.zenmevia.servicemoneynew.home;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.statement.StatisticalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** The statistics screen from the home header, charted from the stored clients, follow-ups and orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class StatisticsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private void client(String uid, String type, LocalDate created) {
        Home.insert(rule, "clients", "{customer_name:'客户',uid:'" + uid + "',customer_type:'" + type + "',create_time:'" + created + " 09:00:00'}");
    }

    @Test
    public void theMonthsClientsFollowUpsOrdersAndOpportunitiesAreCharted() {
        LocalDate today = LocalDate.now();
        Home.clear(rule, "clients", "orders", "follow_ups");
        client("2", "意向客户", today);
        client("2", "意向客户", today);
        client("2", "成交客户", today.minusMonths(1));
        client("3", "意向客户", today);
        Home.insert(rule, "orders", "{salesman:'2',customer_id:1,actual_amount:2980,audit_state:1,create_time:'" + today + " 10:00:00'}");
        rule.loggedIn("zhangsan");
        StatisticalActivity statistics = ServerRule.open(Home.main().findViewById(R.id.ll_bg1_item_head_newHome_fragment));
        View bars = statistics.findViewById(R.id.mlv_statistical_activity);
        ServerRule.waitUntil(() -> ServerRule.texts(bars).contains("成交金额")
                && ServerRule.texts(statistics.findViewById(R.id.mlv_trapezoid_statistical_activity)).contains("%")
                && !ServerRule.texts(statistics.findViewById(R.id.mlv_pieChartValue_statistical_fragment)).isEmpty());

        assertEquals("王经理\n张三\n李四\n", ServerRule.texts(statistics.findViewById(R.id.mlv_pieChartValue_statistical_fragment)));
        assertEquals("新增客户\n跟进次数\n订单数\n成交金额\n", ServerRule.texts(bars));
        // 意向客户 3、成交客户 1
        assertEquals("75%\n25%\n", ServerRule.texts(statistics.findViewById(R.id.mlv_trapezoid_statistical_activity)));
        BarChart amounts = ServerRule.views(bars, BarChart.class).get(6);
        assertEquals(2980f, amounts.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);

        // 点张三的扇区：本月开发 2 个，上月 1 个
        PieChart pie = statistics.findViewById(R.id.pieChart_statistical_activity);
        pie.draw(new Canvas(Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        float x = pie.getWidth() / 2f + Math.min(pie.getWidth(), pie.getHeight()) * 0.4f;
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, pie.getHeight() / 2f + 5, 0));
        assertEquals("本月2", ((TextView) statistics.findViewById(R.id.tv_thisMonth_pieChart_statistical_activity)).getText().toString());
        assertEquals("上月1", ((TextView) statistics.findViewById(R.id.tv_lastMonth_pieChart_statistical_activity)).getText().toString());
    }
}
