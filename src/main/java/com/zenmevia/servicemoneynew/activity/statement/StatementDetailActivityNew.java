/*
 * Shows one report as a line or bar chart for a chosen department, date unit and date range. At
 * start it builds an uppercased MD5 sign from the login name and a key, reads the report button
 * and type from the launching intent, and sets both dates to today. If the device is online it
 * then fetches the user's departments and preselects the first one returned. The department popup
 * shows those departments as a tree, and picking a node changes departmentId and departmentType.
 * The query button sends these settings to the report API, stores the category labels and first
 * series in mXList and mYList, and draws the line chart. Switching chart type redraws from those
 * stored lists, and mPointValues and mAxisValue are rebuilt on every draw.
 */
package com.zenmevia.servicemoneynew.activity.statement;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 报表详情
 */
@SuppressLint({"ClickableViewAccessibility", "Registered"})
public class StatementDetailActivityNew extends Screen {

    // These three values are sent as the datetype request parameter. They match the entries of
    // datetype in order, so a popup position maps straight to one of them.
    private static String CHOOSE_DAY = "日";
    private static String CHOOSE_MONTH = "月";
    private static String CHOOSE_YEAR = "年";
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_date_type)
    TextView textViewDateType;
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.relative_layout_statement_department)
    RelativeLayout relativeLayoutStatementDepartment;
    @BindView(R.id.text_view_statement_department)
    TextView textViewDepartment;
    @BindView(R.id.relative_layout_statement_date_type)
    RelativeLayout relativeLayoutStatementDateType;
    @BindView(R.id.relative_layout_statement_line_type)
    RelativeLayout relativeLayoutStatementLineType;
    @BindView(R.id.text_view_line_type)
    TextView textViewLineType;
    @BindView(R.id.text_view_statement_do)
    TextView textViewStatementDo;
    @BindView(R.id.text_view_statement_start_time)
    TextView textViewStatementStartTime;
    @BindView(R.id.text_view_statement_end_time)
    TextView textViewStatementEndTime;
    @BindView(R.id.chart_line)
    LineChartView chartLine;
    @BindView(R.id.chart_bar)
    ColumnChartView chartBar;

    // Index 0 selects the line chart and index 1 the bar chart, matching the position checks in
    // setPopListViewItemData.
    private String[] type = new String[]{"折线图", "柱状图"};
    private List<String> typeList;
    private Context context;
    // These hold the category labels and first-series values of the last successful report. They
    // are kept so that changing the chart type can redraw without a new request.
    private List<String> mXList = new ArrayList<>();
    private List<String> mYList = new ArrayList<>();
    // Both lists are cleared and refilled by setLineChartData and setBarChartData on every call.
    private List<AxisValue> mAxisValue;
    private List<PointValue> mPointValues;
    private boolean isShowLine = true;
    private List<String> datetypeList;
    private String[] datetype = new String[]{"日", "月", "年"};
    private SFPopupWindow clientPopupWindow;
    private View viewList;
    private ListView mTree;
    private NodeTreeAdapter mAdapter;
    // Holds the sorted department nodes shown in the tree; a clicked row's position indexes into
    // this list.
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    // Holds the flat department list from the last successful department response. It is cleared
    // at the start of each setMenuList.
    private List<Node> data = new ArrayList<>();
    private String userName;
    private String sign;
    // The request uses the day unit until the user picks another entry in the date-type popup.
    private String dateType = CHOOSE_DAY;
    private String lineType;
    private String stringBtn;
    private String stringType;
    // Assigned just before each report request; both request callbacks dismiss it.
    private Dialog dialog;
    // Both stay 0 until the department list arrives or the user picks a node, and are sent as
    // decimal strings.
    private int departmentId;
    private int departmentType;
    // Title of the last report, used as the Y axis name when either chart type is drawn.
    private String stringTitle;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_statement_detail_new_new);
        textViewCommonClientTitlePush.setText("报表详情");
        // setMD5 also sets context, userName, sign and the list fields that initData and the
        // popups use afterwards.
        setMD5();
    }

    //md5加密
    public void setMD5() {
        context = this;
        typeList = new ArrayList<>();
        datetypeList = new ArrayList<>();
        mAxisValue = new ArrayList<>();
        mPointValues = new ArrayList<>();
        mXList = new ArrayList<>();
        mYList = new ArrayList<>();
        setTypeData();
        userName = App.getInstance().getUserName();
        // Only the department request carries this sign; the report request sends the name without
        // it.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=" + "YOUR_SIGN_KEY").toUpperCase();
        Intent stringIntent = getIntent();
        // Both extras go unchanged into the report request as btn and reporttype, and are null if
        // the caller left them out.
        stringBtn = stringIntent.getStringExtra("reportBtn");
        stringType = stringIntent.getStringExtra("reportType");
        //设置开始时间和结束时间为当前天
        setNowDate(textViewStatementStartTime);
        setNowDate(textViewStatementEndTime);
        textViewLineType.setText("折线图");
    }

    //这里是已有的数据
    private void setTypeData() {
        // Clearing first keeps repeated calls from adding the popup labels twice.
        typeList.clear();
        datetypeList.clear();
        for (int i = 0; i < type.length; i++) {
            typeList.add(type[i]);
        }
        for (int i = 0; i < datetype.length; i++) {
            datetypeList.add(datetype[i]);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // When offline, only a toast is shown. The department list is never requested, so the tree
        // stays empty and the department fields stay 0.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        } else {
            setMenuList();
        }
    }

    //选择日，月，年和查询报表
    @OnClick({R.id.relative_layout_statement_date_type, R.id.text_view_statement_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_statement_date_type:
                showPopListAsDown(textViewDateType, relativeLayoutStatementDateType.getWidth());
                break;
            case R.id.text_view_statement_do:
                // A query always resets to the line chart and its label, because getReportData
                // draws only the line chart.
                chartLine.setVisibility(View.VISIBLE);
                chartBar.setVisibility(View.GONE);
                textViewLineType.setText("折线图");
                // The dialog must exist before the request starts, since both onNext and onError
                // dismiss it.
                dialog = showLoadingDialog(context);
                // The dates are sent exactly as the two text views show them.
                getReportData(dateType, textViewStatementStartTime.getText().toString(), textViewStatementEndTime.getText().toString());
                break;
        }
    }

    //背景变暗
    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha dims the whole activity: 0.6 while the department popup is open and 1 to
        // restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    //获取部门列表
    public void setMenuList() {
        // Until the new response arrives, the list stays empty and opening the tree shows its
        // previous contents.
        data.clear();
        GetUserDepartmentApi getUserDepartmentApi = new GetUserDepartmentApi((new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity getUserDepartmentEntity) {
                // On a non-success code nothing happens, so data stays empty and the current
                // selection is kept.
                if (getUserDepartmentEntity.getSuccess() != 1) {

                } else {
                    for (int i = 0; i < getUserDepartmentEntity.getResult().size(); i++) {
                        // The parent id becomes a string by concatenation, so a parentId of 3
                        // becomes "3".
                        Dept singleDept = new Dept(
                                getUserDepartmentEntity.getResult().get(i).getId(),
                                getUserDepartmentEntity.getResult().get(i).getParentId() + "",
                                getUserDepartmentEntity.getResult().get(i).getName(),
                                getUserDepartmentEntity.getResult().get(i).getTotal());
                        // Sex is copied only when the server sends it, so a null value never
                        // overwrites the Dept's own value.
                        if (getUserDepartmentEntity.getResult().get(i).getSex() != null) {
                            singleDept.setSex(getUserDepartmentEntity.getResult().get(i).getSex());
                        }
                        singleDept.setType(getUserDepartmentEntity.getResult().get(i).getType());
                        data.add(singleDept);
                    }
                    // The first entry is preselected in server order, before any tree sorting. For
                    // example, a first entry with id "12" and type 2 sets the label, departmentId
                    // 12 and departmentType 2.
                    if (!data.isEmpty()) {
                        textViewDepartment.setText(data.get(0).get_label());
                        departmentId = StringUtil.toInt(data.get(0).get_id());
                        departmentType = data.get(0).getType();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }), this);
        // Name and sign must be set before doHttpDeal sends the request.
        getUserDepartmentApi.setStringName(userName);
        getUserDepartmentApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getUserDepartmentApi);
    }

    @OnClick({R.id.relative_layout_common_back_push, R.id.relative_layout_statement_department,
            R.id.relative_layout_statement_line_type, R.id.text_view_statement_end_time, R.id.text_view_statement_start_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two date cases pass their own text view and a popup title to the date picker, so
            // the chosen date lands on the view it belongs to.
            case R.id.relative_layout_common_back_push:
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

    //条目点击事件
    @Override
    public void setPopListViewItemData(int position, TextView textView) {
        // The case is chosen by the anchor text view passed to showPopListAsDown. This tells apart
        // the date-type popup and the chart-type popup, which share this callback.
        super.setPopListViewItemData(position, textView);
        switch (textView.getId()) {
            case R.id.text_view_date_type:
                textViewDateType.setText(datetypeList.get(position));
                // The label and dateType come from the same position, so they stay in step. For
                // example, position 1 shows "月" and sends CHOOSE_MONTH.
                if (position == 0) {
                    dateType = CHOOSE_DAY;
                } else if (position == 1) {
                    dateType = CHOOSE_MONTH;
                } else if (position == 2) {
                    dateType = CHOOSE_YEAR;
                }
                break;
            case R.id.text_view_line_type:
                lineType = typeList.get(position);
                textViewLineType.setText(lineType);
                if (position == 0) {
                    chartLine.setVisibility(View.VISIBLE);
                    chartBar.setVisibility(View.GONE);
                    isShowLine = true;
                    // The chart is redrawn from the stored report lists, so no request is sent.
                    // Before any query these lists are empty and the chart draws no points.
                    setLineChartData(mXList, mYList, stringTitle);
                    chartLine.invalidate();
                } else if (position == 1) {
                    chartBar.setVisibility(View.VISIBLE);
                    chartLine.setVisibility(View.GONE);
                    isShowLine = false;
                    // Rebuilds the shared point and axis lists from the same stored data and turns
                    // off zoom on the bar chart.
                    setBarChartData(mXList, mYList, stringTitle);
                    chartBar.invalidate();
                }
                break;
        }
    }

    //展示pop条目
    @Override
    public void setPopListView(ListView listView, TextView textView) {
        super.setPopListView(listView, textView);
        // Uses the same anchor ids as setPopListViewItemData, so the positions clicked there index
        // the same lists shown here.
        switch (textView.getId()) {
            case R.id.text_view_date_type:
                // A new adapter over datetypeList is built each time the popup opens.
                CommonAdapter<String> dateTypeAdapter = new CommonAdapter<String>(context, datetypeList, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, String s, int position) {
                        TextView textView = (TextView) holder.getView(R.id.menuitem_sort_right);
                        setTextViewShowText(textView, s + "");
                    }
                };
                listView.setAdapter(dateTypeAdapter);
                dateTypeAdapter.notifyDataSetChanged();
                break;
            case R.id.text_view_line_type:
                CommonAdapter<String> lineTypeAdapter = new CommonAdapter<String>(context, typeList, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, String s, int position) {
                        TextView textView = (TextView) holder.getView(R.id.menuitem_sort_right);
                        setTextViewShowText(textView, s + "");
                    }
                };
                listView.setAdapter(lineTypeAdapter);
                lineTypeAdapter.notifyDataSetChanged();
                break;
        }
    }

    //展示listView
    public void showDepartMentPop() {
        //　一个自定义的布局，作为显示的内容
        if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
            // Tapping the department row while the popup is open closes it and restores full
            // brightness, so the row works as a toggle.
            clientPopupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            // The tree view and its adapter are rebuilt on every opening.
            viewList = LayoutInflater.from(context).inflate(R.layout.pop_menulist, null);
            mTree = (ListView) viewList.findViewById(R.id.menulist);
            // When data is empty, mLinkedList is not cleared, so the tree shows whatever it held
            // before; it is empty the first time.
            if (!data.isEmpty()) {
                mLinkedList.clear();
                mLinkedList.addAll(NodeHelper.sortNodes(data));
            }
            mAdapter = new NodeTreeAdapter(context, mLinkedList);
            mTree.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing a node closes the popup first and then records the choice.
                    if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    //状态日报部门类型
                    PreferencesUtil.putInt("state_ment_department_type", mLinkedList.get(position).getType());
                    //状态日报部门id
                    PreferencesUtil.putString("state_ment_department_id", (String) mLinkedList.get(position).get_id());
                    // Besides the two preference keys written above, the in-memory id and type are
                    // updated because getReportData reads these fields.
                    textViewDepartment.setText(mLinkedList.get(position).get_label());
                    departmentId = StringUtil.toInt(mLinkedList.get(position).get_id());
                    departmentType = mLinkedList.get(position).getType();
                }
            });
            //宽度为屏幕的一半
            int popWidth = getResources().getDisplayMetrics().widthPixels * 1 / 2;
            // popWidth, computed just above, is half the screen width in pixels; for example, a
            // 1080 px screen gives 540.
            clientPopupWindow = new SFPopupWindow(context);
            clientPopupWindow.setContentView(viewList);
            clientPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            clientPopupWindow.setWidth(popWidth);
            clientPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            clientPopupWindow.update();
            // A background drawable is set together with outside-touchable so that touches outside
            // the popup can dismiss it.
            clientPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The dismiss listener restores full brightness however the popup closes.
            clientPopupWindow.setOnDismissListener(new StatementDetailActivityNew.poponDismissListener());//popWindow消失监听方法
            backgroundAlpha(0.6f);
            clientPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            clientPopupWindow.setTouchable(true);
            clientPopupWindow.setOutsideTouchable(true);
            clientPopupWindow.setFocusable(true);
            // The popup opens directly below the department row with no offset.
            clientPopupWindow.showAsDropDown(relativeLayoutStatementDepartment, 0, 0);
            // Touches outside the popup dismiss it, restore brightness and are consumed; any other
            // event passes through.
            clientPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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

    //报表详情
    public void getReportData(String datetype, String startTime, String endTime) {
        // The request takes the current department fields and the given date unit and range. A
        // successful response refills the stored lists and draws the line chart.
        GetReportDetailApi getReportDetailApi = new GetReportDetailApi((new HttpOnNextListener<GetReportDetailEntity>() {
            @Override
            public void onNext(GetReportDetailEntity getReportDetailEntity) {
                // The dialog is dismissed before the result is checked, so it closes on both
                // success and failure.
                dialog.dismiss();
                // On failure the server message is shown and the stored lists are left as they
                // were, so the old chart remains.
                if (getReportDetailEntity.getSuccess() != 1) {
                    App.showToast(getReportDetailEntity.getMsg());
                } else {
                    // Both lists are cleared before refilling so no points from an earlier report
                    // remain. X labels come from category, and Y values come from the first series
                    // only.
                    mYList.clear();
                    mXList.clear();
                    for (int i = 0; i < getReportDetailEntity.getResult().getCategory().size(); i++) {
                        mXList.add(getReportDetailEntity.getResult().getCategory().get(i));
                    }
                    for (int i = 0; i < getReportDetailEntity.getResult().getSeries().get(0).getData().size(); i++) {
                        mYList.add(getReportDetailEntity.getResult().getSeries().get(0).getData().get(i));
                    }
                    stringTitle = getReportDetailEntity.getResult().getTitle();
                    setLineChartData(mXList, mYList, stringTitle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }), this);
        getReportDetailApi.setName(userName);
        getReportDetailApi.setBtn(stringBtn);
        getReportDetailApi.setDatetype(datetype);
        // The department id and type go out as decimal strings, "0" if nothing has been chosen
        // yet.
        getReportDetailApi.setDepartment(departmentId + "");
        getReportDetailApi.setReporttype(stringType);
        getReportDetailApi.setDeptype(departmentType + "");
        getReportDetailApi.setStartTime(startTime);
        getReportDetailApi.setEndTime(endTime);
        HttpManager.getInstance().doHttpDeal(getReportDetailApi);
    }

    //设置折线图数据
    public void setLineChartData(List<String> xList, List<String> yList, String title) {
        // Point i gets x = i and y = yList[i] parsed as a float. The loop runs over xList's size,
        // so yList needs at least that many entries. For example, x ["1日","2日"] and y ["3","5.5"]
        // give points (0,3) and (1,5.5), with axis labels at 0 and 1.
        mPointValues.clear();
        mAxisValue.clear();
        for (int i = 0; i < xList.size(); i++) {
            final PointValue pointVlue = new PointValue(i, StringUtil.StringToFloat(yList.get(i)));
            mPointValues.add(pointVlue);
        }
        for (int i = 0; i < xList.size(); i++) {
            mAxisValue.add(new AxisValue(i).setLabel(xList.get(i)));
        }
        // The chart holds a single blue smoothed line with circle markers and value labels on each
        // point.
        Line line = new Line(mPointValues).setColor(Color.BLUE);
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(true);
        line.setHasLabels(true);
        line.setHasPoints(true);
        List<Line> lines = new ArrayList<Line>();
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        //设置x轴底部
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(true);  //x坐标轴字体是斜的显示还是直的显示
        axisX.setTextColor(Color.GRAY);  //设置字体颜色 //灰色
        axisX.setTextSize(9);
        // The maximum label width is set to the number of points, so seven points allow labels of
        // up to seven characters.
        axisX.setMaxLabelChars(mAxisValue.size());
        axisX.setValues(mAxisValue); //填充x轴的坐标名称
        data.setAxisXBottom(axisX);
        axisX.setHasLines(true); //x 轴分割线

        // Y轴是根据数据的大小自动设置Y轴上限
        //设置y轴
        Axis axisY = new Axis();
        axisY.setName(title);//y轴标注
        axisY.setHasLines(true);
        data.setAxisYLeft(axisY);
        axisY.setHasTiltedLabels(true);
        axisY.setTextColor(Color.GRAY);  //設置字體顏色 // 灰色
        // Users may zoom horizontally, up to 1.5 times.
        chartLine.setInteractive(true);
        chartLine.setZoomType(ZoomType.HORIZONTAL);  //缩放类型，水平
        chartLine.setMaxZoom((float) 1.5);//最大放大比例
        chartLine.setLineChartData(data);
        chartLine.invalidate();
    }

    //设置柱状图数据
    public void setBarChartData(List<String> xList, List<String> yList, String title) {
        // This rebuilds the same shared lists as setLineChartData, so the values displayed are the
        // same as the line chart's.
        mPointValues.clear();
        mAxisValue.clear();
        for (int i = 0; i < xList.size(); i++) {
            final PointValue pointVlue = new PointValue(i, StringUtil.StringToFloat(yList.get(i)));
            mPointValues.add(pointVlue);
        }
        for (int i = 0; i < xList.size(); i++) {
            mAxisValue.add(new AxisValue(i).setLabel(xList.get(i)));
        }

        chartBar.setZoomEnabled(false);//能否缩放
    }

    // This listener restores full brightness whenever the department popup closes, including after
    // an outside touch or a node choice.
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
