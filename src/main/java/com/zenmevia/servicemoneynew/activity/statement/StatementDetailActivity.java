/*
 * Drives a report screen: it reads the report identifiers and title from the launching Intent,
 * defaults the date range to the first of the current month up to today, and loads the user's
 * departments, picking the first one. When the query button is tapped it sends the user, date
 * type, range and department to the report endpoint. The first category list and first series are
 * then stored in two pairs of parallel lists and drawn as a line chart. The bar chart is built
 * from those same lists only when the user switches the chart type. Popup lists choose the date
 * type, the chart type and the department, and each popup dims the window while it is open.
 */
package com.zenmevia.servicemoneynew.activity.statement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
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
 * Screen subclass whose shared fields are filled step by step: setMD5 prepares lists and intent
 * values, setMenuList fills the department fields, getReportData fills the chart lists, and the
 * popup callbacks read them.
 */
public class StatementDetailActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_date_type)
    TextView textViewDateType;
    @BindView(R.id.relative_layout_statement_date_type)
    RelativeLayout relativeLayoutStatementDateType;
    @BindView(R.id.text_view_statement_start_time)
    TextView textViewStatementStartTime;
    @BindView(R.id.text_view_statement_end_time)
    TextView textViewStatementEndTime;
    @BindView(R.id.text_view_department)
    TextView textViewDepartment;
    @BindView(R.id.relative_layout_statement_department)
    RelativeLayout relativeLayoutStatementDepartment;
    @BindView(R.id.text_view_statement_do)
    TextView textViewStatementDo;
    @BindView(R.id.chart_bar)
    BarChart chartBar;
    @BindView(R.id.text_view_line_type)
    TextView textViewLineType;
    @BindView(R.id.relative_layout_statement_line_type)
    RelativeLayout relativeLayoutStatementLineType;
    @BindView(R.id.chart_line)
    LineChart chartLine;
    /**
     * Assigned only in setMD5. Every network check, adapter and popup below uses it, so setMD5
     * must run before any of them.
     */
    private Context context;

    /**
     * Department popup; showDepartMentPop replaces it each time it opens, and this field lets the
     * next call dismiss the one that is showing.
     */
    private SFPopupWindow clientPopupWindow;

    /**
     * Built from the type and datetype arrays, so a popup position indexes the same order: 0 is
     * line and 1 is bar; 0, 1 and 2 are day, month and year.
     */
    private List<String> typeList;
    private List<String> datetypeList;

    /**
     * Entry buffers that are cleared and refilled on every redraw of the line and bar charts.
     */
    private ArrayList<Entry> values1;
    private ArrayList<BarEntry> valuesBar;

    /**
     * Last chart type picked in the type popup; it is only written and shown, never read back.
     */
    private String lineType;
    /**
     * Sent as the datetype parameter; its default matches the first datetype entry, so an
     * untouched picker queries by day.
     */
    private String dateType = CHOOSE_DAY;
    /**
     * Uppercased MD5 signature built in setMD5 and sent with the department request together with
     * userName.
     */
    private String sign;
    private String userName;
    /**
     * Intent extras "reportBtn" and "reportType", forwarded unchanged as the btn and reporttype
     * request parameters.
     */
    private String stringBtn;
    private String stringType;
    /**
     * Report title from the last successful response, used as the dataset label of both charts.
     */
    private String stringTitle;

    /**
     * Current year and month read from Time in setMD5 to build the default start date; Time months
     * are zero-based.
     */
    private int year;
    private int month;
    private Time time;
    private int departmentId;//部门Id
    private int departmentType;//类型

    private Dialog dialog;

    /**
     * The day, month and year values assigned to dateType; they equal the datetype labels at the
     * same positions.
     */
    private static String CHOOSE_DAY = "日";
    private static String CHOOSE_MONTH = "月";
    private static String CHOOSE_YEAR = "年";

    /**
     * Display labels whose order fixes the positions tested in setPopListViewItemData.
     */
    private String[] type = new String[]{"折线图", "柱状图"};
    private String[] datetype = new String[]{"日", "月", "年"};

    /**
     * Two parallel pairs: x holds category labels and y holds numeric strings at the same index.
     * getReportData fills both pairs with identical data; the Bar pair feeds only setBarChartData.
     */
    private List<String> yStringList;
    private List<String> xStringList;
    private List<String> yStringListBar;
    private List<String> xStringListBar;

    //Tree工具相关  树节点列表
    private LinkedList<Node> mNodeLinkedList = new LinkedList<Node>();
    /**
     * Raw Dept records from the department request, cleared by setMenuList and sorted into
     * mNodeLinkedList when the popup opens.
     */
    private List<Node> data = new ArrayList<Node>();
    /**
     * Adapter and list view of the department tree, rebuilt on every popup open. Click positions
     * index mNodeLinkedList.
     */
    private NodeTreeAdapter adapter;
    private ListView tree;

    /**
     * Inflated popup layout that holds the tree list view.
     */
    private View viewList;

    /**
     * Lays out the screen and then runs setMD5, which needs the inflated views and also assigns
     * context for later calls.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_statement_detail_new);
        setMD5();
    }

    @Override
    protected void initData() {
        super.initData();
        // Depends on context already set by setMD5. Without a connection it shows a toast and
        // skips the department request, so departmentId and departmentType stay 0.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        setMenuList();
    }
    /**
     * Handles the date-type selector and the query button.
     */
    @OnClick({R.id.relative_layout_statement_date_type, R.id.text_view_statement_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_statement_date_type:
                showPopListAsDown(textViewDateType, relativeLayoutStatementDateType.getWidth());
                break;
            // Resets the display to the line chart before querying, because a successful response
            // draws only the line chart.
            case R.id.text_view_statement_do:
                chartLine.setVisibility(View.VISIBLE);
                chartBar.setVisibility(View.GONE);
                textViewLineType.setText("折线图");
                // The dialog must be assigned before the request starts, because both the success
                // and error callbacks dismiss it.
                dialog = showLoadingDialog(context);
                getReportData(dateType, textViewStatementStartTime.getText().toString(), textViewStatementEndTime.getText().toString());
                break;
        }
    }

    //改变窗口透明度
    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; the popups set 0.6 to dim it while open
        // and 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //获取部门树数据
    public void setMenuList() {
        // Clearing first means a repeated call rebuilds the list instead of appending duplicates
        // to it.
        data.clear();
        GetUserDepartmentApi api = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity getDepartmentEntity) {
                // A response without success code 1 leaves data empty and the department text
                // unchanged.
                if (getDepartmentEntity.getSuccess() != 1) {
                    return;
                }
                //动态的获取请求数据
                for (int i = 0; i < getDepartmentEntity.getResult()
                        .size(); i++) {
                    // Converts each result into a Dept; parentId is turned into a String, and sex
                    // is copied only when present so a null value never overwrites the Dept
                    // default.
                    Dept dept = new Dept(getDepartmentEntity.getResult()
                            .get(i)
                            .getId(), getDepartmentEntity.getResult()
                            .get(i)
                            .getParentId() + "", getDepartmentEntity.getResult()
                            .get(i)
                            .getName(), getDepartmentEntity.getResult()
                            .get(i)
                            .getTotal());
                    if (getDepartmentEntity.getResult()
                            .get(i)
                            .getSex() != null) {
                        dept.setSex(getDepartmentEntity.getResult()
                                .get(i)
                                .getSex());
                    }
                    dept.setType(getDepartmentEntity.getResult()
                            .get(i)
                            .getType());
                    data.add(dept);
                }
                // With no departments the defaults stay at 0, and those zeros are sent as
                // department and deptype.
                if (data.isEmpty()) {
                    return;
                }
                // Selects the first record as the default department, so a query works before the
                // user opens the tree.
                textViewDepartment.setText(data.get(0).get_label());
                departmentId = StringUtil.toInt(data.get(0).get_id());
                departmentType = data.get(0).getType();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        // Authenticates the request with the login name and the signature from setMD5.
        api.setStringName(userName);
        api.setStringSign(sign);
        HttpManager.getInstance()
                .doHttpDeal(api);
    }

    /**
     * Initialises every list and reads user and intent data. Because initView calls it, the other
     * methods can assume non-null lists and context.
     */
    public void setMD5() {
        context = this;
        typeList = new ArrayList<>();
        datetypeList = new ArrayList<>();
        values1 = new ArrayList<>();
        valuesBar = new ArrayList<>();
        yStringList = new ArrayList<>();
        xStringList = new ArrayList<>();
        yStringListBar = new ArrayList<>();
        xStringListBar = new ArrayList<>();
        setTypeData();
        userName = App.getInstance()
                .getUserName();
        // The signature is the uppercased MD5 of the query string made from the login name and the
        // key.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=" + "SIGN_KEY_PLACEHOLDER")
                .toUpperCase();
        Intent intent = getIntent();
        stringBtn = intent.getStringExtra("reportBtn");
        stringType = intent.getStringExtra("reportType");
        textViewCommonClientTitlePush.setText(intent.getStringExtra("title"));
        // Default range starts on day 01 of the current month, for example year 2024 with month
        // index 2 giving that month's first day, and ends at the date setNowDate writes.
        time = new Time();
        time.setToNow();
        year = time.year;
        month = time.month;
        textViewStatementStartTime.setText(TimeSetUtil.getNowDateYearMonth(year, month) + "-" + "01");
        setNowDate(textViewStatementEndTime);
        textViewLineType.setText("折线图");
    }

    /**
     * Copies the arrays into the popup lists; clearing first keeps repeated calls from growing
     * them.
     */
    private void setTypeData() {
        typeList.clear();
        datetypeList.clear();
        for (int i = 0; i < type.length; i++) {
            typeList.add(type[i]);
        }

        for (int i = 0; i < datetype.length; i++) {
            datetypeList.add(datetype[i]);
        }
    }

    /**
     * Back closes the screen; the date fields open a date picker aimed at that TextView; the
     * department row toggles the tree popup; the chart-type row opens the type list.
     */
    @OnClick({R.id.relative_layout_common_back_push, R.id.text_view_statement_start_time, R.id.text_view_statement_end_time, R.id.relative_layout_statement_department, R.id.relative_layout_statement_line_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.text_view_statement_start_time:
                showBottoPopupWindowDate(textViewStatementStartTime, "开始时间");
                break;
            case R.id.text_view_statement_end_time:
                showBottoPopupWindowDate(textViewStatementEndTime, "结束时间");
                break;
            case R.id.relative_layout_statement_department:
                showDepartMentPop();
                break;
            case R.id.relative_layout_statement_line_type:
                showPopListAsDown(textViewLineType, relativeLayoutStatementLineType.getWidth());
                break;
        }
    }

    /**
     * The TextView id tells which popup produced the position: the chart-type anchor indexes
     * typeList, the date-type anchor indexes datetypeList.
     */
    @Override
    public void setPopListViewItemData(int position, TextView tv) {
        super.setPopListViewItemData(position, tv);
        switch (tv.getId()) {
            case R.id.text_view_line_type:
                lineType = typeList.get(position);
                textViewLineType.setText(lineType);
                // The line chart keeps the data getReportData drew, so here it is only shown
                // again. When there are no categories it is cleared to show the no-data text.
                if (position == 0) {
                    chartLine.setVisibility(View.VISIBLE);
                    chartBar.setVisibility(View.GONE);
                    // An empty category list means no successful query with data has run yet, or
                    // the last response had none.
                    if (xStringList.size() == 0) {
                        chartLine.setNoDataText("暂无数据");
                        chartLine.setNoDataTextColor(Color.BLUE);
                        chartLine.clear();
                        return;
                    }
                } else if (position == 1) {
                    chartBar.setVisibility(View.VISIBLE);
                    chartLine.setVisibility(View.GONE);
                    if (xStringListBar.size() == 0) {
                        chartBar.setNoDataText("暂无数据");
                        chartBar.setNoDataTextColor(Color.BLUE);
                        chartBar.clear();
                        return;
                    }
                    // The bar chart is built lazily from the Bar lists each time bar is chosen,
                    // using the last report title as its label.
                    setBarChartData(xStringListBar, yStringListBar, stringTitle);
                    chartBar.notifyDataSetChanged();
                    chartBar.invalidate();
                }
                break;
            case R.id.text_view_date_type:
                textViewDateType.setText(datetypeList.get(position));
                // Maps position 0, 1 or 2 to day, month or year, which the next query sends as
                // datetype; other positions leave dateType as it is.
                if (position == 0) {
                    dateType = CHOOSE_DAY;
                } else if (position == 1) {
                    dateType = CHOOSE_MONTH;
                } else if (position == 2) {
                    dateType = CHOOSE_YEAR;
                }
                break;
        }
    }

    /**
     * Fills the popup list with the option set that matches its anchor, using the same order that
     * setPopListViewItemData indexes.
     */
    @Override
    public void setPopListView(ListView mListView, TextView tv) {
        super.setPopListView(mListView, tv);
        switch (tv.getId()) {
            case R.id.text_view_line_type:
                CommonAdapter<String> adapter = new CommonAdapter<String>(context, typeList, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder viewHolder, String s, int position) {
                        TextView title = (TextView) viewHolder.getView(R.id.menuitem_sort_right);
                        setTextViewShowText(title, s + "");
                    }
                };
                mListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.text_view_date_type:
                CommonAdapter<String> adapter1 = new CommonAdapter<String>(context, datetypeList, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder viewHolder, String s, int position) {
                        TextView title = (TextView) viewHolder.getView(R.id.menuitem_sort_right);
                        setTextViewShowText(title, s + "");
                    }
                };
                mListView.setAdapter(adapter1);
                adapter1.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Restores full window opacity however the department popup closes.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    public void showDepartMentPop() {
        // Acts as a toggle: a second tap on the department row while the popup shows just closes
        // it.
        if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
            clientPopupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            //重新装载布局文件
            viewList = LayoutInflater.from(context).inflate(R.layout.pop_menulist, null);
            tree = (ListView) viewList.findViewById(R.id.menulist);
            // Keeps the previously sorted nodes when data is empty, so the tree can still open
            // after a failed reload.
            if (!data.isEmpty()) {
                mNodeLinkedList.clear();
                mNodeLinkedList.addAll(NodeHelper.sortNodes(data));
            }
            adapter = new NodeTreeAdapter(context, mNodeLinkedList);
            tree.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            tree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    // Stores the chosen department type and id in preferences. The cast assumes
                    // get_id returns a String, and the same id is then parsed to an int for the
                    // request.
                    PreferencesUtil.putInt("state_ment_department_type", mNodeLinkedList.get(position).getType());
                    PreferencesUtil.putString("state_ment_department_id", (String) mNodeLinkedList.get(position).get_id());
                    textViewDepartment.setText(mNodeLinkedList.get(position).get_label());
                    departmentId = StringUtil.toInt(mNodeLinkedList.get(position).get_id());
                    departmentType = mNodeLinkedList.get(position).getType();
                }
            });
            //设置宽的时候要使用这个设置宽高方法
            int width = getResources().getDisplayMetrics().widthPixels * 1 / 2;
            // The width is half the screen in whole pixels; for example, 1080 pixels wide gives
            // 540.
            clientPopupWindow = new SFPopupWindow(context);
            clientPopupWindow.setContentView(viewList);
            clientPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            clientPopupWindow.setWidth(width);
            clientPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            clientPopupWindow.update();
            //允许点击外部取消
            clientPopupWindow.setBackgroundDrawable(new BitmapDrawable());

            //取消监听
            clientPopupWindow.setOnDismissListener(new poponDismissListener());
            // Dims the window before showing the popup; the dismiss listener and the outside-touch
            // handler both restore it to 1.
            backgroundAlpha(0.6f);
            clientPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            //设置可触
            clientPopupWindow.setTouchable(true);
            //设置非PopupWindow区域可触
            clientPopupWindow.setOutsideTouchable(true);
            clientPopupWindow.setFocusable(true);
            //在部门栏下面显示
            clientPopupWindow.showAsDropDown(relativeLayoutStatementDepartment, 0, 0);

            // An outside touch closes the popup and consumes the event, so it does not also reach
            // the view underneath.
            clientPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    //获取图表报表数据
    public void getReportData(String dateString, String startTimeString, String endTimeString) {
        // Requests report points for the given date type and range, using the current department
        // and the intent values. Results replace all four chart lists.
        GetReportDetailApi api = new GetReportDetailApi(new HttpOnNextListener<GetReportDetailEntity>() {
            @Override
            public void onNext(GetReportDetailEntity getReportDetailEntity) {
                // The dialog closes first so it also closes when the response reports failure,
                // which only shows the server message.
                dialog.dismiss();
                if (getReportDetailEntity.getSuccess() != 1) {
                    App.showToast(getReportDetailEntity.getMsg());
                    return;
                }
                // All four lists are cleared before the empty check, so an empty result also
                // empties the bar data that a later type switch would use.
                xStringList.clear();
                yStringList.clear();
                xStringListBar.clear();
                yStringListBar.clear();
                // An empty category list leaves the line chart visible but cleared, with its
                // no-data text.
                if (getReportDetailEntity.getResult().getCategory().size() == 0) {
                    chartLine.setVisibility(View.VISIBLE);
                    chartBar.setVisibility(View.GONE);
                    chartLine.clear();
                    chartLine.setNoDataText("暂无数据");
                    chartLine.setNoDataTextColor(Color.BLUE);
                    chartLine.notifyDataSetChanged();
                    chartLine.invalidate();
                } else {
                    // Copies every category label into both x lists at the same index.
                    for (int i = 0; i < getReportDetailEntity.getResult().getCategory().size(); i++) {
                        xStringList.add(getReportDetailEntity.getResult()
                                .getCategory()
                                .get(i));
                        xStringListBar.add(getReportDetailEntity.getResult()
                                .getCategory()
                                .get(i));
                    }
                    // Only the first series is used. Its values must be at least as many as the
                    // categories, because the chart loops index y by each x position.
                    for (int i = 0; i < getReportDetailEntity.getResult()
                            .getSeries()
                            .get(0)
                            .getData()
                            .size(); i++) {
                        yStringList.add(getReportDetailEntity.getResult()
                                .getSeries()
                                .get(0)
                                .getData()
                                .get(i));
                        yStringListBar.add(getReportDetailEntity.getResult()
                                .getSeries()
                                .get(0)
                                .getData()
                                .get(i));
                    }
                    // For example, categories a, b and c with data 3, 5 and 2 become line points
                    // (0,3), (1,5) and (2,2) labelled a, b and c.
                    stringTitle = getReportDetailEntity.getResult()
                            .getTitle();
                    setLineChartData(xStringList, yStringList, stringTitle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        // Empty or unpicked values travel as they are; the department id and type go as decimal
        // strings, for example 0 before departments load.
        api.setName(userName);
        api.setBtn(stringBtn);
        api.setDatetype(dateString);
        api.setDepartment(departmentId + "");
        api.setReporttype(stringType);
        api.setDeptype(departmentType + "");
        api.setStartTime(startTimeString);
        api.setEndTime(endTimeString);
        HttpManager.getInstance()
                .doHttpDeal(api);
    }

    //生成图表数据
    public void setLineChartData(List<String> xList, List<String> yList, String title) {
        // Rebuilds the line chart from parallel lists; the x value of each point is its list
        // index, and the formatter maps it back to a label.
        values1.clear();
        // The left axis starts at zero and the right axis is hidden, so the only scale begins at
        // 0.
        chartLine.getAxisLeft()
                .setStartAtZero(true);
        chartLine.getAxisRight()
                .setEnabled(false);

        XAxis xAxis = chartLine.getXAxis();
        chartLine.getXAxis()
                .setEnabled(true);
        chartLine.getXAxis()
                .setPosition(XAxis.XAxisPosition.BOTTOM);
        chartLine.getXAxis()
                .setTextSize(8f);
        chartLine.getXAxis()
                .setTextColor(Color.RED);
        chartLine.getXAxis()
                .setDrawAxisLine(false);
        chartLine.getXAxis()
                .setDrawGridLines(false);
        // The label count is one less than the number of categories; for 12 categories it asks for
        // 11 labels.
        chartLine.getXAxis()
                .setLabelCount(xList.size() - 1);//设置量显示时的显示标记数量

        // The formatter keeps the list passed in, xStringList here, so its labels follow later
        // refills of that list.
        if (xList.size() > 0) {
            MyXFormatter formatter = new MyXFormatter(xList);
            xAxis.setValueFormatter(formatter);
        }

        chartLine.getLegend()
                .setEnabled(false);//隐藏底部说明
        chartLine.getXAxis()
                .setLabelRotationAngle(60f);
        chartLine.setDescription(null);
        chartLine.setScaleEnabled(false);
        chartLine.setDoubleTapToZoomEnabled(false);
        chartLine.setDragDecelerationEnabled(false);
        chartLine.setNoDataText("暂无数据");
        chartLine.setNoDataTextColor(Color.BLUE);
        chartLine.setDrawGridBackground(true);
        //背景颜色
        chartLine.setGridBackgroundColor(Color.WHITE);
        //绘制图表边框的线
        chartLine.setDrawBorders(true);
        // The animation runs on every redraw, for 500 ms along X and 1000 ms along Y.
        chartLine.animateXY(500, 1000);//数据显示动画，从左往右依次显示
        //边线颜色
        chartLine.setBorderColor(Color.GRAY);
        chartLine.setBorderWidth(2f);
        //设置数据
        for (int i = 0; i < xList.size(); i++) {
            // Each y string is converted with StringUtil.StringToFloat at the same index as its x
            // label.
            Entry entry = new Entry();
            entry.setX(i);
            entry.setY(StringUtil.StringToFloat(yList.get(i)));
            values1.add(entry);
        }
        // A chart that already has a dataset gets its values swapped in place, so the label from
        // the first build stays and the title argument is ignored.
        if (chartLine.getData() != null && chartLine.getData()
                .getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) chartLine.getData()
                    .getDataSetByIndex(0);
            set.setValues(values1);
            chartLine.getData()
                    .notifyDataChanged();
            chartLine.notifyDataSetChanged();
        } else {
            // First build: a black line with dashed red highlight lines and no fill, wrapped as
            // the only dataset of the chart.
            LineDataSet set1 = new LineDataSet(values1, title);
            set1.setColor(Color.BLACK);
            set1.setCircleColor(Color.BLACK);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            //点击某个点时出现十字线效果
            set1.setHighlightLineWidth(1f);
            set1.setHighlightEnabled(true);
            //设置十字交叉点击线的颜色
            set1.setHighLightColor(Color.RED);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            chartLine.setData(data);
            //刷新下
            chartLine.notifyDataSetChanged();
            chartLine.invalidate();
        }
    }

    /**
     * Turns axis positions into category labels by index, wrapping with the modulo.
     */
    public class MyXFormatter implements IAxisValueFormatter {
        private static final String TAG = "MyXFormatter";
        private List<String> mValues;

        public MyXFormatter(List<String> values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Worked example: with 5 labels a value of 7.0 becomes 7 % 5 = 2 and returns the third
            // label; an empty list returns an empty string.
            if (mValues.size() > 0) {
                return mValues.get((int) value % mValues.size());
            } else {
                return "";
            }

        }
    }


    /**
     * Same construction as the line chart but for bars. It is called only from the chart-type
     * popup, with the Bar lists and the stored title.
     */
    public void setBarChartData(List<String> xList, List<String> yList, String title) {
        valuesBar.clear();
        // Pins the bar axis at zero so the bars rise from a zero baseline; the right axis is
        // hidden.
        chartBar.getAxisLeft()
                .setAxisMinValue(0);
        chartBar.getAxisRight()
                .setEnabled(false);//右侧Y轴不显示
        chartBar.getXAxis()
                .setEnabled(true);//X轴显示
        chartBar.getXAxis()
                .setPosition(XAxis.XAxisPosition.BOTTOM);//X轴标签显示位置   在图标下方显示
        chartBar.getXAxis()
                .setTextSize(8f);//设置字体大小
        chartBar.getXAxis()
                .setTextColor(Color.RED);//设置字体颜色
        chartBar.getXAxis()
                .setDrawAxisLine(false);//不绘制轴线
        chartBar.getXAxis()
                .setDrawGridLines(false);//不绘制网格线
        // Unlike the line chart, the label count equals the number of categories. Edge clipping of
        // the first and last label is avoided.
        chartBar.getXAxis()
                .setLabelCount(xList.size());//设置量显示时的显示标记数量
        chartBar.getXAxis()
                .setAvoidFirstLastClipping(true);
        // Uses the same index-to-label formatter on the bar x axis, backed by xStringListBar.
        if (xList.size() > 0) {
            MyXFormatter formatter = new MyXFormatter(xList);
            chartBar.getXAxis()
                    .setValueFormatter(formatter);
        }

        chartBar.getLegend()
                .setEnabled(false);//隐藏底部说明
        chartBar.animateXY(500, 1000);//数据显示动画，从左往右依次显示
        chartBar.getXAxis()
                .setLabelRotationAngle(60f);
        chartBar.setDescription(null);
        chartBar.setNoDataText("暂无数据");
        chartBar.setScaleEnabled(false);
        chartBar.setDoubleTapToZoomEnabled(false);
        chartBar.setNoDataTextColor(Color.BLUE);
        chartBar.setDrawGridBackground(true);
        //背景颜色
        chartBar.setGridBackgroundColor(Color.WHITE);
        //绘制图表边框的线
        chartBar.setDrawBorders(true);
        //边线颜色
        chartBar.setBorderColor(Color.GRAY);
        chartBar.setBorderWidth(2f);
        //设置数据
        for (int i = 0; i < xList.size(); i++) {
            // The y strings are parsed with Float.parseFloat here, while the line chart uses
            // StringUtil.StringToFloat; bar positions are the list indexes.
            BarEntry entry = new BarEntry(i, Float.parseFloat(yList.get(i)));
            valuesBar.add(entry);
        }

        // A bar chart that already has a dataset keeps its original label and only has its values
        // replaced.
        if (chartBar.getData() != null && chartBar.getData()
                .getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) chartBar.getData()
                    .getDataSetByIndex(0);
            set.setValues(valuesBar);
            // The blue colour is set again here because setValues does not set a colour on the
            // dataset.
            set.setColors(new int[]{Color.BLUE});
            chartBar.getData()
                    .notifyDataChanged();
            chartBar.notifyDataSetChanged();
        } else {
            // First build: a single blue dataset with red highlight, labelled with the title
            // passed in.
            BarDataSet set1 = new BarDataSet(valuesBar, title);
            set1.setColor(Color.BLACK);
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(Color.RED);
            set1.setValueTextSize(9f);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);
            set1.setColors(new int[]{Color.BLUE});
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            chartBar.setData(data);
            //刷新下
            chartBar.notifyDataSetChanged();
            chartBar.invalidate();
        }
    }
}
