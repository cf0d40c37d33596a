/*
 * Shows one report as a line or bar chart for a department and date range picked on screen. On
 * startup it builds a request signature from the user name, reads the report button and report
 * type from the launching intent, and fetches the user's departments, showing the first one's
 * label. Picking a department in the tree popup, or a chart kind in the list popup, sends a report
 * request with the current date granularity and both date texts. Its callback refills the shared x
 * and y string lists and redraws whichever chart isShowLine selects.
 */
package com.zenmevia.servicemoneynew.activity.statement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetReportDetailApi;
import com.zenmevia.servicemoneynew.api.GetUserDepartmentApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetReportDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.view_tree.Dept;
import com.zenmevia.servicemoneynew.view.view_tree.Node;
import com.zenmevia.servicemoneynew.view.view_tree.NodeHelper;
import com.zenmevia.servicemoneynew.view.view_tree.NodeTreeAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 报表详情
 * */
public class StatementDetailOldActivity extends Screen {

    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.radio_group_statement)
    RadioGroup radioGroupStatement;
    @BindView(R.id.relative_layout_statement_department)
    RelativeLayout relativeLayoutStatementDepartment;
    @BindView(R.id.radio_button_day)
    RadioButton radioButtonDay;
    @BindView(R.id.radio_button_month)
    RadioButton radioButtonMonth;
    @BindView(R.id.radio_button_year)
    RadioButton radioButtonYear;
    @BindView(R.id.relative_layout_statement_line_type)
    RelativeLayout relativeLayoutStatementLineType;
    @BindView(R.id.line_chart)
    LineChart chartLine;
    @BindView(R.id.bar_chart)
    BarChart chartBar;
    @BindView(R.id.text_view_department)
    TextView textViewDepartment;
    @BindView(R.id.text_view_statement_start_time)
    TextView textViewStatementStartTime;
    @BindView(R.id.text_view_statement_end_time)
    TextView textViewStatementEndTime;
    @BindView(R.id.text_view_line_type)
    TextView textViewLineType;

    private Context context;
    /**
     * Values kept in dateType and sent as the report's date type; the radio group switches among
     * these three.
     */
    private static String CHOOSE_DAY = "日";
    private static String CHOOSE_MONTH = "月";
    private static String CHOOSE_YEAR = "年";
    private String userName;
    private String sign;
    /**
     * Starts as day, matching the day button that setButtonChoose checks.
     */
    private String dateType = CHOOSE_DAY;
    /**
     * Last chart kind picked from typeList; it is only shown in textViewLineType.
     */
    private String lineType;
    /**
     * Both come from the launching intent extras and go unchanged into every report request.
     */
    private String stringBtn;
    private String stringType;
    /**
     * Set only when a department node is picked; until then both are 0, and requests send 0 for
     * each.
     */
    private int departmentId;
    private int departmentType;
    /**
     * Report title from the last successful response; it labels a chart's data set only when that
     * set is first built.
     */
    private String stringTitle;

    /**
     * Index 0 is the line chart and index 1 the bar chart; setPopListViewItemData relies on this
     * order.
     */
    private String[] type = {"折线图", "柱状图"};
    private List<String> typeList;
    /**
     * Category labels and series values from the last successful report, matched by index and
     * cleared on each success.
     */
    private List<String> xStringList;
    private List<String> yStringList;
    /**
     * Reused entry buffers; each chart method clears and refills its own before handing it to the
     * chart.
     */
    private ArrayList<Entry> values1;
    private ArrayList<BarEntry> valuesBar;
    /**
     * Chooses which chart the report callback redraws; starts true, so the line chart is drawn
     * first.
     */
    private boolean isShowLine = true;
    /**
     * Kept so that tapping the department row while the popup is open closes it instead of
     * building a second one.
     */
    private SFPopupWindow clientPopupWindow;
    private ListView mTree;
    private NodeTreeAdapter mAdapter;
    /**
     * Ordered nodes behind the department tree, refilled from data each time the popup is built,
     * but only if data is non-empty.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    /**
     * Departments from the last successful department response; cleared before each department
     * request.
     */
    private List<Node> data = new ArrayList<>();
    private View viewList;

    @Override
    protected void initView() {
        super.initView();
        // The layout is inflated first because setMD5 and setButtonChoose use bound views right
        // after.
        setContentView(R.layout.activity_statement_detail);
        textViewCommonClientTitlePush.setText("报表详情");
        // setMD5 fills userName and sign, which the requests in this class send.
        setMD5();
        setButtonChoose();
    }

    /**
     * Besides the signature, this creates the list fields and reads the intent extras, so it must
     * run before any chart or request method uses them.
     */
    public void setMD5() {
        context = this;
        typeList = new ArrayList<>();
        values1 = new ArrayList<>();
        valuesBar = new ArrayList<>();
        yStringList = new ArrayList<>();
        xStringList = new ArrayList<>();
        setTypeData();
        userName = App.getInstance().getUserName();
        // Signature is the MD5 of the login name joined with a fixed key, upper-cased; the
        // department request sends it with the user name.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=YOUR_SIGN_KEY").toUpperCase();
        Intent intent = getIntent();
        stringBtn = intent.getStringExtra("reportBtn");
        stringType = intent.getStringExtra("reportType");
        // Both date fields start from setNowDate, and their text is later sent as the report's
        // start and end.
        setNowDate(textViewStatementStartTime);
        setNowDate(textViewStatementEndTime);
        // Placeholder label until a chart kind is picked from the popup.
        textViewLineType.setText("生成报表");
    }

    /**
     * 类別
     * */
    private void setTypeData() {
        // Clearing first keeps typeList at exactly two entries if this runs again.
        typeList.clear();
        for (int i = 0; i < type.length; i++) {
            typeList.add(type[i]);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // With no connection the department list is never requested, so data stays empty and the
        // department popup has no new nodes.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        setMenuList();
    }

    /**
     * 选择事件
     */
    public void setButtonChoose() {
        // Only dateType changes here; no request is sent, so the new granularity is used by the
        // next report request.
        radioGroupStatement.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_day:
                        dateType = CHOOSE_DAY;
                        break;
                    case R.id.radio_button_month:
                        dateType = CHOOSE_MONTH;
                        break;
                    case R.id.radio_button_year:
                        dateType = CHOOSE_YEAR;
                        break;
                }
            }
        });
        // The listener is registered first, so checking day here also runs it and sets dateType
        // through it.
        radioButtonDay.setChecked(true);
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window; 1 restores full opacity.
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    public void setMenuList() {
        // Cleared before sending, so the list stays empty until a successful response arrives.
        data.clear();
        GetUserDepartmentApi getUserDepartmentApi = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity getUserDepartmentEntity) {
                // On failure no message is shown and data stays empty.
                if (getUserDepartmentEntity.getSuccess() != 1) {
                    return;
                }
                for (int i = 0; i <getUserDepartmentEntity.getResult().size(); i++) {
                    // The parent id is turned into a string for Dept, while the id is passed as
                    // returned; sex is copied only when present.
                    Dept dept = new Dept(getUserDepartmentEntity.getResult().get(i).getId(), getUserDepartmentEntity.getResult().get(i).getParentId() + "", getUserDepartmentEntity.getResult().get(i).getName(), getUserDepartmentEntity.getResult().get(i).getTotal());
                    if (getUserDepartmentEntity.getResult().get(i).getSex() != null) {
                        dept.setSex(getUserDepartmentEntity.getResult().get(i).getSex());
                    }
                    dept.setType(getUserDepartmentEntity.getResult().get(i).getType());
                    data.add(dept);
                }
                if (!data.isEmpty()) {
                    // Only the first department's label is shown; departmentId and departmentType
                    // are not changed here.
                    textViewDepartment.setText(data.get(0).get_label());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        getUserDepartmentApi.setStringName(userName);
        getUserDepartmentApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getUserDepartmentApi);
    }

    @OnClick({R.id.relative_layout_common_back_push, R.id.relative_layout_statement_department, R.id.relative_layout_statement_line_type, R.id.text_view_statement_end_time, R.id.text_view_statement_start_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                // Back closes the activity; the other rows open the department, chart kind and
                // date popups.
                finish();
                break;
            case R.id.relative_layout_statement_department:
                showDepartMentPop();
                break;
            case R.id.relative_layout_statement_line_type:
                showPopListAsDown(textViewLineType, relativeLayoutStatementLineType.getWidth());
                break;
            case R.id.text_view_statement_end_time:
                showBottoPopupWindowDate(textViewStatementEndTime, "结束时间");
                break;
            case R.id.text_view_statement_start_time:
                showBottoPopupWindowDate(textViewStatementStartTime, "开始时间");
                break;
        }
    }

    @Override
    public void setSendForReport() {
        super.setSendForReport();
    }

    @Override
    public void setPopListViewItemData(int position, TextView view) {
        super.setPopListViewItemData(position, view);
        // The picked label replaces the line type text; position 0 means line and 1 means bar,
        // following the order of type.
        lineType = typeList.get(position);
        textViewLineType.setText(lineType);
        if (position == 0) {
            chartLine.setVisibility(View.VISIBLE);
            chartBar.setVisibility(View.GONE);
            isShowLine = true;
            // The chart is drawn at once from the lists left by the previous response, then drawn
            // again by the request's callback, which reads the isShowLine value set just above.
            getReportData(dateType, textViewStatementStartTime.getText().toString(), textViewStatementEndTime.getText().toString());
            setLineChartData(xStringList, yStringList, stringTitle);
        } else if (position == 1) {
            chartBar.setVisibility(View.VISIBLE);
            chartLine.setVisibility(View.GONE);
            isShowLine = false;
            getReportData(dateType, textViewStatementStartTime.getText().toString(), textViewStatementEndTime.getText().toString());
            setBarChartData(xStringList, yStringList, stringTitle);
        }
    }

    @Override
    public void setPopListView(ListView listView, TextView view) {
        super.setPopListView(listView, view);
        // Lists the two chart kinds from typeList; the row the user taps comes back through
        // setPopListViewItemData as a position.
        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(context, typeList, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder helper, String item, int position) {
                helper.setText(item, R.id.menuitem_sort_right);
            }
        };
        listView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * 弹出部门
     */
    public void showDepartMentPop() {
        // Works as a toggle: if the popup is showing, a tap closes it and restores the window;
        // otherwise a fresh popup is built.
        if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
            clientPopupWindow.dismiss();
            backgroundAlpha(1f);
        }else {
            viewList = LayoutInflater.from(context).inflate(R.layout.pop_menulist, null);
            mTree = viewList.findViewById(R.id.menulist);
            // When no departments are loaded, the previous node list is left as it is.
            if (!data.isEmpty()) {
                mLinkedList.clear();
                mLinkedList.addAll(NodeHelper.sortNodes(data));
            }
            mAdapter = new NodeTreeAdapter(context,
                    mLinkedList);
            mTree.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    // Stores the picked department's type and id; the id is cast to String, so
                    // get_id must hold a String here.
                    PreferencesUtil.putInt( "state_ment_department_type",
                            mLinkedList.get(position).getType());
                    PreferencesUtil.putString("state_ment_department_id",
                            (String) mLinkedList.get(position).get_id());
                    textViewDepartment.setText(mLinkedList.get(position).get_label());
                    // These fields feed getReportData, which is sent right away with the current
                    // date type and date texts.
                    departmentId = StringUtil.toInt(mLinkedList.get(position).get_id());
                    departmentType = mLinkedList.get(position).getType();
                    getReportData(dateType, textViewStatementStartTime.getText().toString(), textViewStatementEndTime.getText().toString());
                }
            });

            //宽度为屏幕宽度的一半
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width_device = dm.widthPixels;
            // The popup is half the screen width, for example 540 px on a 1080 px wide screen.
            int popWidth = width_device * 1 / 2;

            //设置菜单宽度
            clientPopupWindow = new SFPopupWindow(context);
            clientPopupWindow.setContentView(viewList);
            //设置PopunWindow的高度，不然显示不了
            clientPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            clientPopupWindow.setWidth(popWidth);
            clientPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            clientPopupWindow.update();
            clientPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            clientPopupWindow.setOnDismissListener(new poponDismissListener());
            // The window is dimmed before showing; closing by toggle, item tap, outside touch or
            // any other dismiss sets it back to 1.
            backgroundAlpha(0.6f);

            clientPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            clientPopupWindow.setTouchable(true);
            // Outside touches are allowed and the window is focusable, so a tap outside or the
            // back key can close it.
            clientPopupWindow.setOutsideTouchable(true);
            clientPopupWindow.setFocusable(true);

            clientPopupWindow.showAsDropDown(relativeLayoutStatementDepartment, 0, 0);

            //添加pop窗口关闭事件，主要是实现关闭时改變背景的透明度
            clientPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // An outside touch is consumed here by closing the popup and restoring alpha;
                    // any other event returns false and goes on to the popup.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                        return true;

                    }
                    return false;
                }
            });
        }
    }

    /**
     * Restores full window alpha whenever the department popup is dismissed, whatever the cause.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * Sends one report request; on success it refills the shared lists and redraws the chart that
     * isShowLine selects. time is the date granularity, and dateTime and enDateTime are the start
     * and end texts. If success is not 1, the message is shown and the lists and charts stay
     * unchanged.
     */
    public void getReportData(String time, String dateTime, String enDateTime) {
        GetReportDetailApi getReportDetailApi = new GetReportDetailApi(new HttpOnNextListener<GetReportDetailEntity>() {
            @Override
            public void onNext(GetReportDetailEntity getReportDetailEntity) {
                if (getReportDetailEntity.getSuccess() != 1) {
                    App.showToast(getReportDetailEntity.getMsg());
                    return;
                }
                xStringList.clear();
                yStringList.clear();
                for (int i = 0; i < getReportDetailEntity.getResult().getCategory().size(); i++) {
                    xStringList.add(getReportDetailEntity.getResult().getCategory().get(i));
                }
                // Only the first series is read; it needs at least as many values as there are
                // categories, because the chart methods read y values by category position.
                for (int i = 0; i < getReportDetailEntity.getResult().getSeries().get(0).getData().size(); i++) {
                    yStringList.add(getReportDetailEntity.getResult().getSeries().get(0).getData().get(i));
                }
                stringTitle = getReportDetailEntity.getResult().getTitle();
                if (isShowLine) {
                    setLineChartData(xStringList, yStringList, stringTitle);
                } else {
                    setBarChartData(xStringList, yStringList, stringTitle);
                }
            }
        }, this);
        getReportDetailApi.setName(userName);
        getReportDetailApi.setBtn(stringBtn);
        getReportDetailApi.setDatetype(time);
        // Department id and type are sent as decimal strings, for example "0" and "0" before any
        // department is picked.
        getReportDetailApi.setDepartment(departmentId + "");
        getReportDetailApi.setReporttype(stringType);
        getReportDetailApi.setDeptype(departmentType + "");
        getReportDetailApi.setStartTime(dateTime);
        getReportDetailApi.setEndTime(enDateTime);
        HttpManager.getInstance().doHttpDeal(getReportDetailApi);
    }

    /**
     * 折线图设置
     *
     * @param xList
     * @param yList
     */
    public void setLineChartData(List<String> xList, List<String> yList, String title) {
        // Styles the chart, builds one entry per x label with index i as x and yList[i] as y, then
        // either swaps the values into the existing first data set or, on first use, builds a new
        // styled set. Styling and the label formatter from the first build stay in place on later
        // calls.
        values1.clear();
        chartLine.setNoDataText("目前木有数据哦");
        //设置是否可以缩放
        chartLine.setScaleEnabled(false);
        //启用或禁用缩放在两个轴上通过双击。
        chartLine.setDoubleTapToZoomEnabled(false);
        chartLine.getAxisLeft().setStartAtZero(true);
        chartLine.getAxisRight().setEnabled(false);
        XAxis xAxis = chartLine.getXAxis();
        //显示X轴
        xAxis.setEnabled(true);
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.RED);
        //X轴网格显示
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        // Asks for one label fewer than the number of categories, for example 4 labels for 5
        // categories.
        xAxis.setLabelCount(xList.size() - 1);
        chartLine.setDescription(null);
        //当没有数据时，显示的文字颜色
        chartLine.setNoDataTextColor(Color.BLUE);
        // 是否绘制网格背景
        chartLine.setDrawGridBackground(true);
        // 折线图背景
        chartLine.setGridBackgroundColor(Color.GREEN);
        chartLine.setDrawBorders(true);
        // 折线图外围边框颜色
        chartLine.setBorderColor(Color.GRAY);
        // 边框的宽度
        chartLine.setBorderWidth(2f);

        for (int i = 0; i < xList.size(); i++) {
            Entry entry = new Entry();
            entry.setX(i);
            // For example, three labels with values "1.5", "2", "0" give entries (0,1.5), (1,2),
            // (2,0).
            entry.setY(StringUtil.StringToFloat(yList.get(i)));
            //将数据添加进入
            values1.add(entry);
        }
        // Reusing the set keeps its styling and title; both notify calls let the data and the view
        // recompute their ranges before redrawing.
        if (chartLine.getData() != null &&
                chartLine.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) chartLine.getData().getDataSetByIndex(0);
            lineDataSet.setValues(values1);
            chartLine.getData().notifyDataChanged();
            chartLine.notifyDataSetChanged();
        } else {
            //添加数据
            LineDataSet lineDataSet = new LineDataSet(values1, title);
            //设置折线的颜色
            lineDataSet.setColor(Color.BLACK);
            //设置焦点颜色
            lineDataSet.setCircleColor(Color.BLACK);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            //点击后的高亮线的显示样式
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
            //设置点击交点后显示高亮线宽
            lineDataSet.setHighlightLineWidth(1f);
            //设置显示高亮线
            lineDataSet.setHighlightEnabled(true);
            //设置高亮线的颜色
            lineDataSet.setHighLightColor(Color.RED);
            lineDataSet.setValueTextSize(9f);
            //填充背景,只对单条曲线
            lineDataSet.setDrawFilled(false);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Turns the x position back into its category text; it reads the field, so
                    // later responses relabel the axis without a new formatter.
                    return String.valueOf(xStringList.get((int) value));
                }
            });
            //获取系统版本
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_group);
                lineDataSet.setFillDrawable(drawable);
            } else {
                lineDataSet.setFillColor(Color.BLACK);
            }
            List<ILineDataSet> sets = new ArrayList<>();
            sets.add(lineDataSet);
            LineData data = new LineData(sets);
            chartLine.setData(data);
            chartLine.invalidate();
        }
    }

    /**
     * 柱状图设置
     *
     * @param xList
     * @param yList
     */
    public void setBarChartData(List<String> xList, List<String> yList, String title) {
        // Same flow as setLineChartData for bars. Each y value goes straight through
        // Float.parseFloat, so every value must be numeric text.
        valuesBar.clear();
        chartBar.setNoDataText("目前木有数据哦");
        //设置是否可以缩放
        chartBar.setScaleEnabled(false);
        //启用或禁用缩放在两个轴上通过双击。
        chartBar.setDoubleTapToZoomEnabled(false);
        chartBar.getAxisLeft().setStartAtZero(true);
        chartBar.getAxisRight().setEnabled(false);
        XAxis xAxis = chartBar.getXAxis();
        //显示X轴
        xAxis.setEnabled(true);
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.RED);
        //X轴网格显示
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setLabelCount(xList.size() - 1);
        chartBar.setDescription(null);
        //当没有数据时，显示的文字颜色
        chartBar.setNoDataTextColor(Color.BLUE);
        // 是否绘制网格背景
        chartBar.setDrawGridBackground(true);
        // 柱状图背景
        chartBar.setGridBackgroundColor(Color.GREEN);
        chartBar.setDrawBorders(true);
        // 柱状图外围边框颜色
        chartBar.setBorderColor(Color.GRAY);
        // 边框的宽度
        chartBar.setBorderWidth(2f);

        for (int i = 0; i < xList.size(); i++) {
            // The bar index i is the x value, for example the third category becomes BarEntry(2,
            // value).
            BarEntry entry = new BarEntry(i, Float.parseFloat(yList.get(i)));
            //将数据添加进入
            valuesBar.add(entry);
        }
        // With an existing set, only its values are replaced, so the title and colors from the
        // first build remain.
        if (chartBar.getData() != null &&
                chartBar.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) chartBar.getData().getDataSetByIndex(0);
            barDataSet.setValues(valuesBar);
            chartBar.getData().notifyDataChanged();
            chartBar.notifyDataSetChanged();
        } else {
            //添加数据
            BarDataSet barDataSet = new BarDataSet(valuesBar, title);
            //设置柱的颜色
            barDataSet.setColor(Color.BLACK);
            //设置高亮及高亮的颜色
            barDataSet.setHighlightEnabled(true);
            barDataSet.setHighLightColor(Color.RED);
            barDataSet.setValueTextSize(9f);
            //设置单个状态的栏的图例
            barDataSet.setFormLineWidth(1f);
            barDataSet.setFormSize(15f);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Same index-to-category mapping as the line chart, reading the shared
                    // xStringList.
                    return String.valueOf(xStringList.get((int) value));
                }
            });
            //获取系统版本
            if (Utils.getSDKInt() >= 18) {
                barDataSet.setBarShadowColor(Color.YELLOW);
            } else {
                barDataSet.setBarBorderColor(Color.BLUE);
            }
            List<IBarDataSet> sets = new ArrayList<>();
            sets.add(barDataSet);
            BarData data = new BarData(sets);
            chartBar.setData(data);
            chartBar.invalidate();
        }
    }
}
