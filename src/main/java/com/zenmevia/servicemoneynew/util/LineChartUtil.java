package com.zenmevia.servicemoneynew.util;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one or more lines on a LineChart, point i of each line at x = i, labelled with xLabels.
 */
public class LineChartUtil {
    private LineChart lineChart;
    private List<ILineDataSet> dataSets = new ArrayList<>();

    public LineChartUtil(LineChart lineChart) {
        this.lineChart = lineChart;
        lineChart.setDescription(null);
        lineChart.setScaleEnabled(false);
        lineChart.getAxisLeft().setStartAtZero(true);
        lineChart.getAxisRight().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
    }

    /**
     * Starts the chart with its first line; the x labels come from xLabels.
     */
    public void showLineChart(List<Float> values, String label, int color, final List<String> xLabels) {
        lineChart.getXAxis().setLabelCount(xLabels.size());
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                return index >= 0 && index < xLabels.size() ? xLabels.get(index) : "";
            }
        });
        dataSets.clear();
        addLine(values, label, color);
    }

    public void addLine(List<Float> values, String label, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            Entry entry = new Entry();
            entry.setX(i);
            entry.setY(values.get(i));
            entries.add(entry);
        }
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setValueTextSize(9f);
        set.setDrawFilled(false);
        dataSets.add(set);
        lineChart.setData(new LineData(dataSets));
        lineChart.invalidate();
    }
}
