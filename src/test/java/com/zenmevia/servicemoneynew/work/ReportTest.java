package com.zenmevia.servicemoneynew.work;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.statement.StatementDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ReportActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reports computed from the stored clients and orders, over a date range and a department or employee. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        rule.loggedIn("admin");
    }

    private void client(String owner, String created) {
        JsonObject client = new JsonObject();
        client.addProperty("customer_name", "客户" + created);
        client.addProperty("uid", owner);
        client.addProperty("create_time", created);
        rule.server.store.insert("clients", client);
    }

    private static StatementDetailActivity report(int entry, String from, String to) {
        ReportActivity reports = Work.fromWorkTab(R.id.ll_reportForms_work_fragment);
        StatementDetailActivity report = ServerRule.open(reports.findViewById(entry));
        ServerRule.waitUntil(() -> "总公司".contentEquals(((TextView) report.findViewById(R.id.text_view_department)).getText()));
        Work.click(report, R.id.text_view_statement_start_time);
        Work.pick(from);
        Work.click(report, R.id.text_view_statement_end_time);
        Work.pick(to);
        return report;
    }

    /** What a chart shows: each x label with its value. */
    private static String chart(BarLineChartBase<?> chart) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; chart.getData() != null && i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            out.append(chart.getXAxis().getValueFormatter().getFormattedValue(i, chart.getXAxis())).append('=')
                    .append(chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void employeeSalesSumTheApprovedOrdersOfEachEmployee() {
        Work.order(rule, "2", "2025-03-02", 1000, 1);
        Work.order(rule, "2", "2025-03-30", 2980, 1);
        Work.order(rule, "3", "2025-03-05", 300, 1);
        Work.order(rule, "3", "2025-03-06", 500, 0);
        Work.order(rule, "3", "2025-04-01", 700, 1);
        StatementDetailActivity report = report(R.id.text_statement_employee_sales, "2025-03-01", "2025-03-31");
        assertEquals("员工销量报表", ((TextView) report.findViewById(R.id.text_view_common_client_title_push)).getText().toString());
        Work.click(report, R.id.text_view_statement_do);
        LineChart line = report.findViewById(R.id.chart_line);
        ServerRule.waitUntil(() -> line.getData() != null);
        assertEquals("王经理=0.0 张三=3980.0 李四=300.0", chart(line));
    }

    @Test
    public void newClientsOfADepartmentByMonthAsLineAndBars() {
        client("3", "2025-01-20 09:00:00");
        client("3", "2025-03-31 18:00:00");
        client("3", "2025-03-01 08:00:00");
        client("2", "2025-02-11 08:00:00");
        StatementDetailActivity report = report(R.id.text_statement_department_increase, "2025-01-01", "2025-03-31");
        Work.click(report, R.id.relative_layout_statement_department);
        Work.chooseInTree("总公司(3人)", "销售一部(1人)");
        Work.click(report, R.id.relative_layout_statement_department);
        Work.chooseInTree("销售二部(1人)");
        Work.click(report, R.id.relative_layout_statement_date_type);
        Work.choose("月");
        Work.click(report, R.id.text_view_statement_do);
        LineChart line = report.findViewById(R.id.chart_line);
        ServerRule.waitUntil(() -> line.getData() != null);
        assertEquals("2025-01=1.0 2025-02=0.0 2025-03=2.0", chart(line));

        Work.click(report, R.id.relative_layout_statement_line_type);
        Work.choose("柱状图");
        BarChart bars = report.findViewById(R.id.chart_bar);
        assertEquals(View.VISIBLE, bars.getVisibility());
        assertEquals("2025-01=1.0 2025-02=0.0 2025-03=2.0", chart(bars));
    }

    @Test
    public void aRangeThatEndsBeforeItStartsShowsTheServersMessage() {
        StatementDetailActivity report = report(R.id.text_statement_total_return, "2026-12-10", "2026-12-01");
        Work.click(report, R.id.text_view_statement_do);
        ServerRule.waitForToast("请选择正确的开始时间和结束时间");
        assertEquals(null, ((LineChart) report.findViewById(R.id.chart_line)).getData());
    }
}
