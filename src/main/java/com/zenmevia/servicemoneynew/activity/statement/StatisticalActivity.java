/*
 * Builds a statistics screen from three independent HTTP replies: a pie chart of shares with a
 * matching color-key list, a list whose rows each draw a pair of grouped bar series, and a list of
 * stacked trapezoid rows with percentages. initView binds the views and computes the login name
 * and MD5 sign, which initData's requests then use. Each request's onNext callback builds its own
 * adapter or chart data and binds it to a MyListView or the PieChart. The pie callback stores the
 * full result in pcData, which the pie's selection listener reads later to fill the this-month and
 * last-month labels.
 */
package com.zenmevia.servicemoneynew.activity.statement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetFiledDataAllApi;
import com.zenmevia.servicemoneynew.api.GetOpportunityApi;
import com.zenmevia.servicemoneynew.api.GetStatisticalDataApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.FiledDataAllEntity;
import com.zenmevia.servicemoneynew.entity.GetOpportunityEntity;
import com.zenmevia.servicemoneynew.entity.GetStatisticalDataEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.view.StatisticalActivityTrapezoidView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class StatisticalActivity extends Screen {
    private PieChart mPc;
    private MyListView mMlv;
    private TextView mTvThisMonthPc;
    private TextView mTvLastMonthPc;
    private MyListView mMlvTrapezoid;
    private MyListView mMlvPieChartValue;
    private List<PieEntry> mPidList = new ArrayList<>();
    /**
     * Each element is one bar-chart row; the row reads its Result at index 1 for labels and the
     * first series, and its Result at index 0 for the title and the second series.
     */
    private List<List<FiledDataAllEntity.Result>> commonAdapterDataList = new ArrayList<List<FiledDataAllEntity.Result>>();
    private CommonAdapter<List<FiledDataAllEntity.Result>> commonAdapter;
    private CommonAdapter<GetStatisticalDataEntity.Data> commonAdapterPieChartValue;
    private String userName;
    private String sign;
    /**
     * Whole result list from the latest successful type-1 statistics reply; the pie selection
     * listener looks values up in its entries 0 and 1 by slice label.
     */
    private List<GetStatisticalDataEntity.Result> pcData;
    private CommonAdapter<GetOpportunityEntity.Data> trapezoidCommonAdapter;
    private RelativeLayout mRlBack;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_statistical);
        userName = App.getInstance().getUserName();
        // Upper-cased MD5 of the login-name query string, computed once here and reused by both
        // the statistics and the opportunity requests.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=" + "YOUR_SIGN_KEY").toUpperCase();
        mPc = (PieChart) findViewById(R.id.pieChart_statistical_activity);
        mTvThisMonthPc = (TextView) findViewById(R.id.tv_thisMonth_pieChart_statistical_activity);
        mTvLastMonthPc = (TextView) findViewById(R.id.tv_lastMonth_pieChart_statistical_activity);
        mMlv = (MyListView) findViewById(R.id.mlv_statistical_activity);
        mMlvPieChartValue = (MyListView) findViewById(R.id.mlv_pieChartValue_statistical_fragment);
        mMlvTrapezoid = (MyListView) findViewById(R.id.mlv_trapezoid_statistical_activity);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back_statistical_activity);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity is the only action bound to the back area.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Type 1 is the only value for which the callback builds the pie; any other type only
        // logs.
        getStatisticalData("developer_user", 1);
        getFiledDataAll();
        getOpportunity();
    }


    /**
     * 工作台统计数据接口
     *
     * @param fieldName 字段类型
     * @param type      切换标识
     */
    public void getStatisticalData(String fieldName, final int type) {
        // The listener runs once per reply; a success flag other than 1 leaves the pie and its key
        // list unchanged.
        GetStatisticalDataApi getStatisticalDataApi = new GetStatisticalDataApi(new HttpOnNextListener<GetStatisticalDataEntity>() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onNext(GetStatisticalDataEntity getStatisticalDataEntity) {
                if (getStatisticalDataEntity.getSuccess() == 1) {
                    // An empty or missing result returns early, so a previously drawn pie stays on
                    // screen.
                    if (null == getStatisticalDataEntity.getResult() || getStatisticalDataEntity.getResult().size() < 1) {
                        Log.e("wyx", "null == getStatisticalDataEntity.getResult() || getStatisticalDataEntity.getResult().size() < 1");
                        return;
                    }
                    if (type == 1) {
                        if (null != getStatisticalDataEntity.getResult() && getStatisticalDataEntity.getResult().size() > 0) {
                            List<PieEntry> pieEntries = new ArrayList<>();
                            // Stored before the charts are built so that the selection listener
                            // set in initPieChart has data to read as soon as a slice can be
                            // tapped.
                            pcData = getStatisticalDataEntity.getResult();
                            // Slices come only from the last Result in the list, while the
                            // selection listener reads entries 0 and 1.
                            GetStatisticalDataEntity.Result pidd = getStatisticalDataEntity.getResult().get(getStatisticalDataEntity.getResult().size() - 1);
                            float allData = 0;
                            List<Integer> colors = new ArrayList<>();
                            // First pass sums every value so the second pass can turn each one
                            // into a share of the total; values arrive as strings, and
                            // Float.parseFloat throws NumberFormatException on text that is not a
                            // number.
                            for (int i = 0; i < pidd.getData().size(); i++) {
                                allData = allData + Float.parseFloat(pidd.getData().get(i).getDataValue());
                            }
                            for (int i = 0; i < pidd.getData().size(); i++) {
                                // Each slice holds its fraction of the total, e.g. values 30 and
                                // 10 give 0.75 and 0.25, and is labelled with its data name for
                                // the selection lookup.
                                pieEntries.add(new PieEntry(Float.parseFloat(pidd.getData().get(i).getDataValue()) / allData, pidd.getData().get(i).getDataName()));
                                // Colors cycle with period 7 keyed on (i + 1) % 7. Slice 0 takes
                                // the first case-1 color, so a last slice that also lands on case
                                // 1 (the 8th of 8, or a single slice) gets the case-2 color
                                // instead and does not match slice 0, its neighbour around the
                                // ring.
                                switch ((i + 1) % 7) {
                                    case 1:
                                        if ((i + 1) == pidd.getData().size()) {
                                            colors.add(Color.parseColor("#00D7BA"));
                                        } else {
                                            colors.add(Color.parseColor("#3F80FF"));
                                        }
                                        break;
                                    case 2:
                                        colors.add(Color.parseColor("#00D7BA"));
                                        break;
                                    case 3:
                                        colors.add(Color.parseColor("#FF9D1D"));
                                        break;
                                    case 4:
                                        colors.add(Color.parseColor("#FF6D39"));
                                        break;
                                    case 5:
                                        colors.add(Color.parseColor("#45B651"));
                                        break;
                                    case 6:
                                        colors.add(Color.parseColor("#00A6EB"));
                                        break;
                                    case 0:
                                        colors.add(Color.parseColor("#8050E3"));
                                        break;
                                }
                            }
                            // The key list applies the same index-to-color rule, so each key row
                            // matches its slice.
                            initPieChartValueAdapter(pidd.getData());
                            // Chart settings and the listener are applied before setPieData
                            // attaches the data and redraws.
                            initPieChart();
                            // The casts hold because both lists were created as ArrayList above.
                            setPieData(mPc, (ArrayList<PieEntry>) pieEntries, (ArrayList<Integer>) colors);
                        }

                    } else {
                        Log.d("statisticalFragment", " type = " + type);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network or parse failures surface only as a toast of the exception text.
                App.showToast(e.toString());
            }
        }, this);
        getStatisticalDataApi.setLoginName(userName);
        getStatisticalDataApi.setSign(sign);
        getStatisticalDataApi.setFiledName(fieldName);
        // The request is sent only after the login name, sign and field name are set on it.
        HttpManager.getInstance().doHttpDeal(getStatisticalDataApi);
    }

    /**
     * 获取工作台提成其他统计接口
     */
    private void getFiledDataAll() {
        GetFiledDataAllApi getFiledDataAllApi = new GetFiledDataAllApi(new HttpOnNextListener<FiledDataAllEntity>() {

            @Override
            public void onNext(FiledDataAllEntity filedDataAllEntity) throws JSONException {
                // Cleared first so a repeated reply replaces rows instead of appending to them;
                // unlike the other two callbacks, no success flag is checked here.
                commonAdapterDataList.clear();
                if (filedDataAllEntity.getResult() != null && filedDataAllEntity.getResult().size() > 0) {
                    for (int i = 0; i < filedDataAllEntity.getResult().size(); i++) {
                        commonAdapterDataList.add(filedDataAllEntity.getResult().get(i));
                    }
                    // The adapter is rebuilt only when rows arrived; it is built over
                    // commonAdapterDataList itself rather than a copy.
                    initCommonAdapter();
                }
            }
        }, this);
        // This request sets only the year-month, an empty string here, and no login name or sign.
        getFiledDataAllApi.setYearMonth("");
        HttpManager.getInstance().doHttpDeal(getFiledDataAllApi);
    }

    /**
     * 获取梯形图
     */
    private void getOpportunity() {
        GetOpportunityApi getOpportunityApi = new GetOpportunityApi(new HttpOnNextListener<GetOpportunityEntity>() {
            @Override
            public void onNext(GetOpportunityEntity getOpportunityEntity) throws JSONException {
                if (getOpportunityEntity.getSuccess() == 1) {
                    if (getOpportunityEntity.getResult() != null && getOpportunityEntity.getResult().size() > 0) {

                        // Despite its name, maxData ends up as the sum of all values, so each
                        // row's percentage is its share of the total.
                        float maxData = 0;
                        List<Integer> colorList = new ArrayList<>();
                        // Rows and colors come from the last Result only; colors cycle with period
                        // 6 on (j + 1) % 6, with no special case for the final row.
                        for (int j = 0; j < getOpportunityEntity.getResult().get(getOpportunityEntity.getResult().size() - 1).getData().size(); j++) {
                            maxData = maxData + getOpportunityEntity.getResult().get(getOpportunityEntity.getResult().size() - 1).getData().get(j).getDataValue();
                            switch ((j + 1) % 6) {
                                case 1:
                                    colorList.add(Color.parseColor("#3F80FF"));
                                    break;
                                case 2:
                                    colorList.add(Color.parseColor("#00D7BA"));
                                    break;
                                case 3:
                                    colorList.add(Color.parseColor("#5D7092"));
                                    break;
                                case 4:
                                    colorList.add(Color.parseColor("#FF9D1D"));
                                    break;
                                case 5:
                                    colorList.add(Color.parseColor("#FF6D39"));
                                    break;
                                case 0:
                                    colorList.add(Color.parseColor("#8050E3"));
                                    break;
                            }
                        }

                        // Copied into an effectively final local so the anonymous adapter below
                        // can capture it.
                        float finalMaxData = maxData;



                        // The row list and colorList are built from the same data list, so
                        // colorList.get(position) always has an entry for each row.
                        trapezoidCommonAdapter = new CommonAdapter<GetOpportunityEntity.Data>(StatisticalActivity.this, getOpportunityEntity.getResult().get(getOpportunityEntity.getResult().size() - 1).getData(), R.layout.item_trapezoid_view_statistical_activity) {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void setViewData(ViewHolder viewHolder, final GetOpportunityEntity.Data item, final int position) {
                                RelativeLayout rlBgItemTrapezoidViewStatisticalActivity = (RelativeLayout) viewHolder.getView(R.id.rl_bg_item_trapezoidViewStatistical_activity);
                                LinearLayout llBgItemTrapezoidViewStatisticalActivity = (LinearLayout) viewHolder.getView(R.id.ll_bg_item_trapezoidViewStatistical_activity);
                                TextView tvItemTrapezoidViewStatisticalActivity = (TextView) viewHolder.getView(R.id.tv_item_trapezoidViewStatistical_activity);

                                // Integer division: with 5 rows spaceW is 70 / 5 = 14 dp, and with
                                // more than 70 rows it becomes 0.
                                int spaceW = 70 / getOpportunityEntity.getResult().get(getOpportunityEntity.getResult().size() - 1).getData().size();
                                // Every branch applies one formula: row p is shifted right by 252
                                // dp minus spaceW·p dp, so each lower row starts further left;
                                // with 5 rows, row 2 sits at 252 − 28 = 224 dp before dip2px
                                // converts it to pixels.
                                if (position == 0) {
                                    llBgItemTrapezoidViewStatisticalActivity.setTranslationX(dip2px(StatisticalActivity.this, 252) - dip2px(StatisticalActivity.this, spaceW * position));
                                } else if (position == 1) {
                                    llBgItemTrapezoidViewStatisticalActivity.setTranslationX(dip2px(StatisticalActivity.this, 252) - dip2px(StatisticalActivity.this, spaceW * position));
                                } else if (position == 2) {
                                    llBgItemTrapezoidViewStatisticalActivity.setTranslationX(dip2px(StatisticalActivity.this, 252) - dip2px(StatisticalActivity.this, spaceW * position));
                                } else if (position == 3) {
                                    llBgItemTrapezoidViewStatisticalActivity.setTranslationX(dip2px(StatisticalActivity.this, 252) - dip2px(StatisticalActivity.this, spaceW * position));
                                } else if (position == 4) {
                                    llBgItemTrapezoidViewStatisticalActivity.setTranslationX(dip2px(StatisticalActivity.this, 252) - dip2px(StatisticalActivity.this, spaceW * position));
                                } else if (position == 5) {
                                    llBgItemTrapezoidViewStatisticalActivity.setTranslationX(dip2px(StatisticalActivity.this, 252) - dip2px(StatisticalActivity.this, spaceW * position));
                                } else if (position == 6) {
                                    llBgItemTrapezoidViewStatisticalActivity.setTranslationX(dip2px(StatisticalActivity.this, 252) - dip2px(StatisticalActivity.this, spaceW * position));
                                } else {
                                    llBgItemTrapezoidViewStatisticalActivity.setTranslationX(dip2px(StatisticalActivity.this, 252) - dip2px(StatisticalActivity.this, spaceW * position));
                                }
                                // The positive-total check avoids dividing by zero; the cast
                                // truncates, e.g. 33 of 120 gives 27.5, shown as "27%".
                                if (finalMaxData > 0) {
                                    tvItemTrapezoidViewStatisticalActivity.setText((int) (item.getDataValue() / finalMaxData * 100) + "%");
                                } else {
                                    tvItemTrapezoidViewStatisticalActivity.setText("0%");
                                }
                                // List row views are recycled, so any trapezoid added by an
                                // earlier binding is removed first; walking backwards keeps
                                // indexes valid while children are removed.
                                for (int c = rlBgItemTrapezoidViewStatisticalActivity.getChildCount() - 1; c >= 0; c--) {
                                    if (rlBgItemTrapezoidViewStatisticalActivity.getChildAt(c) instanceof StatisticalActivityTrapezoidView) {
                                        rlBgItemTrapezoidViewStatisticalActivity.removeViewAt(c);
                                    }
                                }
                                // Each trapezoid gets its row position, the row count, that row's
                                // color and its name.
                                rlBgItemTrapezoidViewStatisticalActivity.addView(new StatisticalActivityTrapezoidView(StatisticalActivity.this, position, getOpportunityEntity.getResult().get(getOpportunityEntity.getResult().size() - 1).getData().size(), colorList.get(position), item.getDataName()));
                            }
                        };
                        mMlvTrapezoid.setAdapter(trapezoidCommonAdapter);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.toString());
            }
        },this);
        // Unlike getFiledDataAll, this request carries the login name and sign.
        getOpportunityApi.setLoginName(userName);
        getOpportunityApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(getOpportunityApi);
    }

    /**
     * Binds one row per entry of commonAdapterDataList; each item must hold at least two Results,
     * because indexes 0 and 1 are read directly.
     */
    private void initCommonAdapter() {
        commonAdapter = new CommonAdapter<List<FiledDataAllEntity.Result>>(StatisticalActivity.this, commonAdapterDataList, R.layout.item_statistical_activity) {
            @Override
            public void setViewData(ViewHolder viewHolder, List<FiledDataAllEntity.Result> item, final int position) {
                TextView tvStatNameItemStatisticalActivity = (TextView) viewHolder.getView(R.id.tv_statName_item_statistical_activity);
                BarChart barChartItemStatisticalActivity = (BarChart) viewHolder.getView(R.id.barChart_item_statistical_activity);
                HorizontalBarChart horizontalBarChartItemStatisticalActivity = (HorizontalBarChart) viewHolder.getView(R.id.horizontalBarChart_item_statistical_activity);
                ArrayList<Float> months = new ArrayList<>();
                ArrayList<Float> banks = new ArrayList<>();
                ArrayList<BarEntry> yValsTotal = new ArrayList<>();
                ArrayList<BarEntry> yValsCard = new ArrayList<>();
                ArrayList<String> xValues = new ArrayList<>();
                // Result 1 supplies the x-axis labels and the first bar series.
                for (int i = 0; i < item.get(1).getData().size(); i++) {
                    yValsTotal.add(new BarEntry(i, item.get(1).getData().get(i).getDataValue()));
                    xValues.add(item.get(1).getData().get(i).getDataName());
                    months.add(item.get(1).getData().get(i).getDataValue());
                }
                // Result 0 supplies the second bar series; setTwoBarChartData reads it with result
                // 1's indexes, so it must be at least as long.
                for (int i = 0; i < item.get(0).getData().size(); i++) {
                    yValsCard.add(new BarEntry(i, item.get(0).getData().get(i).getDataValue()));
                    banks.add(item.get(0).getData().get(i).getDataValue());
                }

                tvStatNameItemStatisticalActivity.setText(item.get(0).getTitle());
                // More than 6 entries switch the row to the horizontal chart, which extends
                // BarChart and so goes through the same setTwoBarChart; the other chart is hidden,
                // so one chart is visible per row.
                if (item.get(0).getData().size() > 6) {
                    barChartItemStatisticalActivity.setVisibility(View.GONE);
                    horizontalBarChartItemStatisticalActivity.setVisibility(View.VISIBLE);
                    setTwoBarChart(horizontalBarChartItemStatisticalActivity, xValues, months, banks, "", "");
                } else {
                    barChartItemStatisticalActivity.setVisibility(View.VISIBLE);
                    horizontalBarChartItemStatisticalActivity.setVisibility(View.GONE);
                    setTwoBarChart(barChartItemStatisticalActivity, xValues, months, banks, "", "");
                }
            }
        };
        mMlv.setAdapter(commonAdapter);
    }

    /**
     * The pie has no center text, entry labels, legend or rotation; the separate key list does the
     * labelling.
     */
    private void initPieChart() {
        mPc.getDescription().setEnabled(false);
        mPc.setHoleColor(Color.WHITE);
        mPc.setTransparentCircleAlpha(110);
        mPc.setHoleRadius(58f);
        mPc.setDrawCenterText(false);
        mPc.setRotationAngle(0);
        mPc.setRotationEnabled(false);
        mPc.setDrawEntryLabels(false);
        mPc.setHighlightPerTapEnabled(true);
        mPc.getLegend().setEnabled(false);

        // A tapped slice is matched by label against the names in pcData entry 0, and the same
        // index is used to read this month from entry 1 and last month from entry 0; if no name
        // matches, both labels keep their old text.
        mPc.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry pe = (PieEntry) e;
                for (int i = 0; i < pcData.get(0).getData().size(); i++) {
                    if (pe.getLabel().equals(pcData.get(0).getData().get(i).getDataName())) {
                        mTvThisMonthPc.setText("本月" + pcData.get(1).getData().get(i).getDataValue());
                        mTvLastMonthPc.setText("上月" + pcData.get(0).getData().get(i).getDataValue());
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });


    }

    private void setPieData(PieChart pc, ArrayList<PieEntry> yValues, ArrayList<Integer> colors) {
        // The empty label is never shown, because initPieChart disables the legend.
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(10f);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // A text size of 0 keeps the fraction values from being drawn on the slices.
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.BLACK);
        pc.setData(data);
        // Clears any slice left selected from an earlier data set before the redraw.
        pc.highlightValues(null);
        pc.invalidate();
    }

    /**
     * @param xValues   x轴数据
     * @param data1     柱状数据，是点的坐标
     * @param data2     同上
     * @param name1     data1的数据名称
     */
    public void setTwoBarChart(BarChart mBarChart, List<String> xValues, List<Float> data1, List<Float> data2, String name1, String name2) {
        // Configures axes and legend, then sets a y range from both series and hands the data to
        // setTwoBarChartData; it is called once per row binding, so a recycled chart is
        // reconfigured each time.
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(true);
        mBarChart.setExtraBottomOffset(10);
        mBarChart.setExtraTopOffset(30);

        /* 获取X轴 */
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1.f);/* 禁止放大后x轴标签重绘 */
        // One label per category; with group width 1.0 (see setTwoBarChartData) and centered
        // labels, each label falls under the middle of its bar pair.
        xAxis.setLabelCount(xValues.size());
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new CustomXValueFormatter(xValues));

        /*获取左边Y轴*/
        YAxis yAxis = mBarChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);
        // The left axis is hidden, but its minimum and maximum set below still fix the bar scale.
        yAxis.setEnabled(false);

        /*设置y轴坐标起始及结束位置*/
        if (data1.isEmpty() || data2.isEmpty()) {
            mBarChart.clear();
            return;
        }
        Float yMin1 = Collections.min(data1);
        Float yMin2 = Collections.min(data2);
        Float yMax1 = Collections.max(data1);
        Float yMax2 = Collections.max(data2);
        Float yMin = yMin1 < yMin2 ? yMin1 : yMin2;
        // The lower bound is 10% of the smaller minimum and the upper bound 110% of the larger
        // maximum, e.g. minimums 20 and 50 give 2, and maximums 80 and 100 give 110.
        Float ymin = Double.valueOf(0.1 * yMin).floatValue();
        Float yMax = yMax1 > yMax2 ? yMax1 : yMax2;
        Float ymax = Double.valueOf(1.1 * yMax).floatValue();
        yAxis.setAxisMaximum(ymax);
        yAxis.setAxisMinimum(ymin);

        /* 获取右边Y轴 */
        YAxis mAxisRight = mBarChart.getAxisRight();
        mAxisRight.setEnabled(false);

        /* 获取图例 */
        Legend mLegend = mBarChart.getLegend();
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        mLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        mLegend.setForm(Legend.LegendForm.SQUARE);
        mLegend.setTextSize(12f);
        // The legend is configured and then disabled, so the series names passed in are not
        // displayed.
        mLegend.setEnabled(false);

        /* 设置值 */
        setTwoBarChartData(mBarChart, xValues, data1, data2, name1, name2);
        // animateX runs a 1500 ms reveal; invalidate then requests the redraw.
        mBarChart.animateX(1500);/* 数据显示动画 */
        mBarChart.invalidate();
    }



    /**
     * @param xValues   x轴数据
     * @param data1     柱状数据，是点的坐标
     * @param data2     同上
     * @param name1     data1的数据名称
     */
    private void setTwoBarChartData(BarChart mChart, List<String> xValues,
                                    List<Float> data1, List<Float> data2, String name1, String name2) {
        /* 创建点的坐标集合 */
        ArrayList<BarEntry> group1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> group2 = new ArrayList<BarEntry>();

        // The loop length comes from data1 alone, and data2 is read at the same indexes.
        int size = data1.size();
        for (int i = 0; i < size; i++) {
            float val = i;
            group1.add(new BarEntry(val, data1.get(i)));
            group2.add(new BarEntry(val, data2.get(i)));

        }

        // A chart that already holds data, such as one in a recycled list row, keeps its two data
        // sets and their colors and only has its values replaced; this assumes the existing data
        // has two BarDataSets.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            // get the set
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mChart.getData().getDataSetByIndex(1);
            set1.setValues(group1);
            set2.setValues(group2);

            // update data
            mChart.getData().notifyDataChanged();
            // Both notify calls are needed: the first recomputes the data's bounds, and the second
            // makes the chart re-read them.
            mChart.notifyDataSetChanged();

        } else {
            // 创建BarData的数据集
            BarDataSet set1, set2;
            // 创建第一条柱状图数据
            set1 = new BarDataSet(group1, name1);
            // 创建第二条柱状图数据
            set2 = new BarDataSet(group2, name2);

            set1.setColor(Color.parseColor("#5AD8A6"));
            set2.setColor(Color.parseColor("#5B8FF9"));

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            dataSets.add(set2);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            // This width is replaced by the 0.45 set below on every call.
            data.setBarWidth(0.9f);
            /* 设置数据 */
            mChart.setData(data);
        }
        /*设置每组数据的间距和距离*/
        float barwidth = 0.45f;
        float barspace = 0.04f;
        mChart.getBarData().setBarWidth(barwidth);
        mChart.getXAxis().setAxisMinimum(0);
        mChart.getXAxis().setAxisMaximum(0 + mChart.getBarData().getGroupWidth(barspace, 0.03f) * xValues.size());
        // groupBars uses the same spaces as getGroupWidth, so the groups exactly fill the axis
        // range set above.
        mChart.groupBars(0, barspace, 0.03f);
    }






    /**
     * Maps an x-axis value to a label by taking the absolute value, truncating it to an int and
     * wrapping it by the label count, e.g. 6.5 with 5 labels gives 6 % 5 = 1, the second label.
     */
    public class CustomXValueFormatter implements IAxisValueFormatter {
        private List<String> labels;

        public CustomXValueFormatter(List<String> labels) {
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return labels.get(Math.abs((int) value) % labels.size());
        }
    }


    // 初始化图表
    private void initBarChart(BarChart mBarChart, ArrayList<BarEntry> yValues1, ArrayList<BarEntry> yValues2, final List<String> xValue, boolean isNeedRight) {
        mBarChart.setBackgroundColor(Color.WHITE);  //设置图表背景颜色

        // 是否绘制网格背景
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);

        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDoubleTapToZoomEnabled(false);  //双击屏幕是否放大
        // 是否启用/ 禁用mBarChart的拖动/平移
        mBarChart.setDragEnabled(false);

        mBarChart.setScaleXEnabled(false);
        mBarChart.setScaleYEnabled(false);
        mBarChart.setScaleEnabled(false);

        mBarChart.setDrawBorders(false);
        //设置描述信息
        Description description = new Description();
        description.setEnabled(false);
        mBarChart.setDescription(description);

        // 设置X轴的位置 保证可以显示XLabel
        mBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mBarChart.getXAxis().setGranularity(1f); //获取或设置应用于轴的两个连续值之间的最小间隔。轴可以展示的最小间隔区间
        //设置坐标最小值
        mBarChart.getAxisLeft().setAxisMinValue(0f);
        mBarChart.getXAxis().setAxisMinimum(0f);
        /*是否绘制轴线*/
        mBarChart.getXAxis().setDrawAxisLine(true);
        mBarChart.getAxisRight().setDrawAxisLine(true);

        // 设置右Y轴顶部留白及Y轴最小值
        mBarChart.getAxisRight().setSpaceTop(15);
        mBarChart.getAxisRight().setAxisMinimum(0f);
        mBarChart.getAxisLeft().setAxisMinimum(0f);
        mBarChart.getAxisLeft().setDrawAxisLine(true);
        mBarChart.getAxisLeft().setEnabled(false);
        // 隐藏网格
        mBarChart.getXAxis().setDrawGridLines(false);
        // 设置右Y轴网格为虚线
        mBarChart.getAxisRight().enableGridDashedLine(0,10,0);
        mBarChart.getXAxis().setAvoidFirstLastClipping(false);

        Legend mLegend = mBarChart.getLegend(); //设置比例图标示（在下面写着first的那个色块）
        mLegend.setForm(Legend.LegendForm.NONE);//色块颜色   (none隐藏， 分别表示左右)
        mLegend.setTextSize(11f);   //颜色字体大小
        mLegend.setTextColor(Color.parseColor("#00ffffff"));//颜色文字颜色

        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//位置  底部
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//位置  水平居中
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//水平排列

        mBarChart.setExtraBottomOffset(16);
        // 是否将标识绘制在图表中
        mLegend.setDrawInside(false);

        // 设置x轴每格 刻度 显示的文字
        mBarChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Same wrap-around label lookup as CustomXValueFormatter.
                return xValue.get((int) Math.abs(value) % xValue.size());
            }
        });
        // 设置X轴每格 刻度 显示的Label数量
        mBarChart.getXAxis().setLabelCount(xValue.size(),true);

        // 需要右Y轴时
        if (isNeedRight) {
            // 设置Y轴每格 刻度 显示的Label数量
            mBarChart.getAxisRight().setLabelCount(xValue.size(),false);
            //关掉屏幕右边中下角的文字描述信息
            mBarChart.getDescription().setEnabled(false);
        }
        // 传数据到填充进图表
        initBarChartData(mBarChart,yValues1,yValues2);
    }

    /**
     * The first series is always added; a second series is added only when yValues2 is non-null,
     * and that choice also picks the value formatter and whether bars are grouped.
     */
    private void initBarChartData(BarChart mBarChart,ArrayList<BarEntry> yValues1, ArrayList<BarEntry> yValues2) {
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        BarDataSet barDataSet1 = new BarDataSet(yValues1,"first");
        barDataSet1.setColors(new int[]{Color.parseColor("#5AD8A6")});
        dataSets.add(barDataSet1);

        if (yValues2 !=null){
            BarDataSet barDataSet2 = new BarDataSet(yValues2,"second");
            barDataSet2.setColor(Color.parseColor("#5B8FF9"));
            dataSets.add(barDataSet2);
        }
        mBarChart.getLegend().setEnabled(false);
        mBarChart.animateXY(1000,2000);
        BarData data = new BarData(dataSets);
        data.setBarWidth(0.3f);
        // 设置柱状图顶部的数值
        if (yValues2 == null){
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return ""+(int) value;
                }
            });
        }else {
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return ""+value;
                }
            });
        }

        mBarChart.setData(data);

        // 两组数据时分组显示
        if (yValues2 !=null){
            mBarChart.getBarData().setBarWidth(0.3f);
            mBarChart.getXAxis().setAxisMinimum(0f);  /* x轴最小坐标 */
            mBarChart.getXAxis().setAxisMaximum(0f + mBarChart.getBarData().getGroupWidth(0.08f, 0f) * yValues1.size());
            mBarChart.groupBars(0f, 0.08f, 0f);
            mBarChart.invalidate();
        }

    }

    /**
     * Builds the pie's color key, one row per slice, in the same order as the pie entries.
     */
    private void initPieChartValueAdapter(final List<GetStatisticalDataEntity.Data> data) {
        commonAdapterPieChartValue = new CommonAdapter<GetStatisticalDataEntity.Data>(StatisticalActivity.this, data, R.layout.item_piechart_value) {
            @Override
            public void setViewData(ViewHolder viewHolder, GetStatisticalDataEntity.Data item, final int position) {
                LinearLayout llItemPieChartValue = (LinearLayout) viewHolder.getView(R.id.ll_item_pieChartValue);
                TextView tvItemPieChartValue = (TextView) viewHolder.getView(R.id.tv_item_pieChartValue);
                tvItemPieChartValue.setText(item.getDataName());
                // Same period-7 rule as the pie colors, including the case-1 switch for the last
                // row, so each key row matches its slice.
                switch ((position + 1) % 7) {
                    case 1:
                        if ((position + 1) == data.size()) {
                            llItemPieChartValue.setBackground(mContext.getResources().getDrawable(R.drawable.circle_00d7ba_bg));
                        } else {
                            llItemPieChartValue.setBackground(mContext.getResources().getDrawable(R.drawable.circle_3f80ff_bg));
                        }
                        break;
                    case 2:
                        llItemPieChartValue.setBackground(mContext.getResources().getDrawable(R.drawable.circle_00d7ba_bg));
                        break;
                    case 3:
                        llItemPieChartValue.setBackground(mContext.getResources().getDrawable(R.drawable.circle_ff9d1d_bg));
                        break;
                    case 4:
                        llItemPieChartValue.setBackground(mContext.getResources().getDrawable(R.drawable.circle_ff6d39_bg));
                        break;
                    case 5:
                        llItemPieChartValue.setBackground(mContext.getResources().getDrawable(R.drawable.circle_45b651_bg));
                        break;
                    case 6:
                        // mutate gives this row its own drawable state, so the color filter
                        // applied next does not tint other users of the same drawable.
                        llItemPieChartValue.setBackground(mContext.getResources().getDrawable(R.drawable.circle_00d7ba_bg).mutate());
                        llItemPieChartValue.getBackground().setColorFilter(Color.parseColor("#00A6EB"), PorterDuff.Mode.SRC_IN);
                        break;
                    case 0:
                        llItemPieChartValue.setBackground(mContext.getResources().getDrawable(R.drawable.circle_8050e3_bg));
                        break;
                }
            }
        };
        mMlvPieChartValue.setAdapter(commonAdapterPieChartValue);
    }

    /**
     * Converts dp to pixels with the screen density; adding 0.5 before the int cast rounds
     * positive values to the nearest pixel, e.g. 14 dp at density 2.75 gives 38.5 + 0.5 = 39.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);
    }
}
