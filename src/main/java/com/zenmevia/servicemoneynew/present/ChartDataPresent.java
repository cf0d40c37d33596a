/*
 * Fetches one day's report for the current user and department over HTTP as soon as the presenter
 * is constructed, then draws the report's first series as a bar chart. The constructor calls
 * getReportData. Its success callback copies the category labels and the first series' values into
 * the x and y string lists, then hands them to setBarChartData. setBarChartData styles the chart,
 * turns each value into a BarEntry at its list position, and either updates the chart's existing
 * first data set or creates a new one. MyXFormatter maps those positions back to category labels
 * on the x axis.
 */
package com.zenmevia.servicemoneynew.present;

import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zenmevia.servicemoneynew.api.GetReportDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetReportDetailEntity;
import com.zenmevia.servicemoneynew.fragment.HomeFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ChartDataPresent {
    private HomeFragment homeFragment;
    private BarChart chartBar;

    /**
     * Holds the first series' values as strings; they are parsed to floats only when bar entries
     * are built.
     */
    private List<String> yStringListBar;
    /**
     * Reused entry list: it is cleared at the start of every setBarChartData call before being
     * refilled and passed to the data set.
     */
    private ArrayList<BarEntry> valuesBar;


    /**
     * nowDate is sent as both start and end time, so the request covers that single date.
     */
    private String nowDate,userName;



    /**
     * Category labels in response order; label i names the bar at x position i.
     */
    private List<String> xStringListBar;







    /**
     * Title from the latest response; it is used as the data set label only when a new data set is
     * created.
     */
    private String stringTitle;


    /**
     * The request starts inside the constructor, so the fragment and chart must already be usable
     * when this is called.
     */
    public ChartDataPresent(HomeFragment homeFragment, BarChart chartBar, String userName,String nowDate) {
        this.homeFragment = homeFragment;
        this.chartBar = chartBar;

        this.userName=userName;

        this.nowDate=nowDate;

        yStringListBar=new ArrayList<>();

        xStringListBar=new ArrayList<>();



        valuesBar=new ArrayList<BarEntry>();


        // Runs after the lists are created because the response callback writes into them.
        getReportData();


    }



    public void getReportData(){
        GetReportDetailApi getReportDetailApi=new GetReportDetailApi(new HttpOnNextListener<GetReportDetailEntity>() {
            @Override
            public void onNext(GetReportDetailEntity getReportDetailEntity) {
                // Any success value other than 1 only shows the server message, and the chart
                // keeps what it already showed.
                if(getReportDetailEntity.getSuccess()!=1){
                    App.showToast(getReportDetailEntity.getMsg());
                }else{

                    // Cleared first so a repeated request replaces the labels and values instead
                    // of appending to them.
                    xStringListBar.clear();
                    yStringListBar.clear();

                    for(int i=0;i<getReportDetailEntity.getResult().getCategory().size();i++){
                       xStringListBar.add(getReportDetailEntity.getResult().getCategory().get(i));
                    }

                    // Only series 0 is read, so a successful response must contain at least one
                    // series or get(0) throws.
                    for(int i=0;i<getReportDetailEntity.getResult().getSeries().get(0).getData().size();i++){
                        yStringListBar.add(getReportDetailEntity.getResult().getSeries().get(0).getData().get(i));
                    }

                    stringTitle=getReportDetailEntity.getResult().getTitle();

                    // With no categories the chart is cleared and shows its no-data text in blue,
                    // and setBarChartData is skipped.
                    if(xStringListBar.size()==0){
                        chartBar.setNoDataText("暂无数据");
                        chartBar.setNoDataTextColor(Color.BLUE);
                        chartBar.clear();

                        return;
                    }

                    setBarChartData(xStringListBar,yStringListBar,stringTitle);

                    // Recomputes the chart from its data, then invalidate schedules the redraw.
                    chartBar.notifyDataSetChanged();
                    chartBar.invalidate();



                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to the listener's base handling; the chart is left unchanged.
                super.onError(e);


            }
        },homeFragment);




        // Of the request fields, only the user name, department and date vary; the others are
        // fixed literals.
        getReportDetailApi.setName(userName);
        getReportDetailApi.setBtn("2");
        getReportDetailApi.setDatetype("日");
        // Appending "" turns the numeric department ID into the string the setter takes.
        getReportDetailApi.setDepartment(App.getInstance().getUserDeparmentID() + "");
        getReportDetailApi.setReporttype("销售机会");
        getReportDetailApi.setDeptype("1");
        getReportDetailApi.setStartTime(nowDate);
        getReportDetailApi.setEndTime(nowDate);







        // Sends the request through the fragment-bound manager; the reply arrives in onNext above.
        HttpManager.getInstance().doHttpDealFragment(getReportDetailApi);


    }



    /**
     * Precondition: yValueString has at least as many items as xValueString, and each value parses
     * as a float, or the entry loop throws.
     */
    public void setBarChartData(List<String> xValueString, List<String> yValueString, String title) {
        valuesBar.clear();

        // The left axis starts at zero so bars rise from a zero baseline; the right axis is
        // hidden.
        chartBar.getAxisLeft().setAxisMinValue(0f);
        chartBar.getAxisRight().setEnabled(false);

        chartBar.getXAxis().setEnabled(true);
        chartBar.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chartBar.getXAxis().setTextSize(8);
        chartBar.getXAxis().setTextColor(Color.RED);
       chartBar.getXAxis().setDrawAxisLine(false);
        chartBar.getXAxis().setDrawGridLines(false);

        // One label per category, e.g. seven categories ask for seven labels.
        chartBar.getXAxis().setLabelCount(xValueString.size());

        chartBar.getXAxis().setAvoidFirstLastClipping(false);

        // The label formatter is installed only when labels exist; otherwise the axis keeps
        // whatever formatter it had.
        if(xValueString.size()>0){
            MyXFormatter myXFormatter=new MyXFormatter(xValueString);
            chartBar.getXAxis().setValueFormatter(myXFormatter);
        }



        Legend mLegend = chartBar.getLegend();
        mLegend.setForm(Legend.LegendForm.NONE); // 最下面的那个东东的形状
        mLegend.setTextColor(Color.parseColor("#ffffff")); // 最下面的那个的字体颜色
        mLegend.setTextSize(2f); // 最下面的那个的字体大小
        mLegend.setFormToTextSpace(5f); // 个体图形与文字间的间隙
        mLegend.setMaxSizePercent(0.5f);



        // Animates the X axis over 500 ms and the Y axis over 1000 ms.
        chartBar.animateXY(500,1000);



        // Labels are tilted 60 degrees so long category names take less horizontal room.
        chartBar.getXAxis().setLabelRotationAngle(60f);




        chartBar.setDescription(null);
        chartBar.setNoDataText("暂无数据");
        chartBar.setScaleEnabled(false);
        chartBar.setDoubleTapToZoomEnabled(false);
        chartBar.setNoDataTextColor(Color.BLUE);
        chartBar.setDrawGridBackground(true);
        chartBar.setGridBackgroundColor(Color.WHITE);
        chartBar.setDrawBorders(true);
        chartBar.setBorderColor(Color.GRAY);
        chartBar.setBorderWidth(2f);






        // Bar i sits at x = i, which MyXFormatter turns back into label i.
        for (int i = 0; i <xValueString.size() ; i++) {
            BarEntry entry = new BarEntry(i, Float.parseFloat(yValueString.get(i)));
            valuesBar.add(entry);
        }



        // On later calls the existing first data set gets the new values; its label is not
        // updated, so it keeps the title from when it was created.
        if (chartBar.getData() != null && chartBar.getData().getDataSetCount() > 0) {
            BarDataSet mDataSet= (BarDataSet) chartBar.getData().getDataSetByIndex(0);
            mDataSet.setValues(valuesBar);
            mDataSet.setColors(new int[]{Color.BLUE});
            chartBar.getData().notifyDataChanged();
            chartBar.notifyDataSetChanged();;
        } else {

            // create a dataset and give it a type
            BarDataSet set1 = new BarDataSet(valuesBar, title);
            // setColors below replaces this single color, so the bars draw in blue.
            set1.setColor(Color.BLACK);
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(Color.RED);
            set1.setValueTextSize(9f);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);
            set1.setColors(new int[]{Color.BLUE});


            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            BarData data = new BarData(dataSets);

            // Attaching the new data object replaces any earlier chart data.
            chartBar.setData(data);

            chartBar.notifyDataSetChanged();
            chartBar.invalidate();
        }
    }



    /**
     * Maps an axis value to a label by truncating it to an int and wrapping modulo the label
     * count, e.g. 4.0 with 3 labels gives index 1.
     */
    public class MyXFormatter implements IAxisValueFormatter {
        private static final String TAG = "MyXFormatter";
        private List<String> mValues;

        public MyXFormatter(List<String> values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axes) {
            Log.d(TAG, "----->getFormattedValue: " + value);
            if(mValues.size()>0){
               return mValues.get((int) value % mValues.size());
            }else{
                // An empty label list yields blank axis labels.
                return "";
            }

        }
    }


}
