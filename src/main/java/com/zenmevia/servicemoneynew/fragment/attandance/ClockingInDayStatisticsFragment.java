/*
 * Shows one month of attendance as a calendar, with days the server flags as errors marked in red,
 * plus the clock-in and clock-out records for the selected day. getDayStatistics asks for the
 * per-day results of the month held in the year and month fields. Its response fills dataList,
 * hands the error days to the calendar and fills adapterList for the day selected at that moment.
 * Picking a day in another month tells DateChangeCallBack and reloads, while picking a day in the
 * loaded month reads dataList directly. setDate lets the host switch month; its first effective
 * call only stores the date, because initData makes the first request.
 */
package com.zenmevia.servicemoneynew.fragment.attandance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAttendanceDayStatisticsApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetAttendanceDayStatisticsEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ClockingInDayStatisticsFragment extends StateFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    private CalendarLayout mCalendarLayout;
    private CalendarView mCalendarView;
    private DateChangeCallBack mDateChangeCallBack;
    private TextView mTvDepartment,mTvWorkDuration;
    /**
     * Resolved once in initView; red is the scheme color given to error days on the calendar.
     */
    private int red,yellow;
    private MyListView mMlv;
    private CommonAdapter<GetAttendanceDayStatisticsEntity.WorkAttendanceList> commonAdapter;
    /**
     * Holds one entry per day of the loaded month, so index i is day i + 1. Each request empties
     * it and each successful response replaces it whole.
     */
    private List<GetAttendanceDayStatisticsEntity.Result> dataList = new ArrayList<>();
    /**
     * Records for the selected day. Each new CommonAdapter gets this same list instance, so
     * clearing and refilling it is what changes the rows.
     */
    private List<GetAttendanceDayStatisticsEntity.WorkAttendanceList> adapterList = new ArrayList<>();
    /**
     * Stays 0 until setDate or a selection in a new month sets it. With month it forms the request
     * date and decides whether a selected day belongs to the loaded month.
     */
    private int year = 0;
    private int month = 0;
    /**
     * True until setDate first changes the date, so that call does not repeat the load made by
     * initData.
     */
    private boolean isFirst = true;


    @Override
    protected int getContentView() {
        return R.layout.fragment_clocking_in_day_statistics;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mCalendarLayout = (CalendarLayout) view.findViewById(R.id.calendarLayout_clockingInDayStat_fragment);
        mCalendarView = (CalendarView) view.findViewById(R.id.calendarView_clockingInDayStat_fragment);
        mTvDepartment = (TextView) view.findViewById(R.id.tv_userDepartment_clockingInDayStat_fragment);
        mTvWorkDuration = (TextView) view.findViewById(R.id.tv_workDuration_clockingInDayStat_fragment);
        mMlv = (MyListView) view.findViewById(R.id.mlv_clockingInDayStat_fragment);

        red = getResources().getColor(R.color.colorRed);
        yellow = getResources().getColor(R.color.colorYellow);
        // The department label is set once from the app-wide value and never updated by the
        // requests here.
        mTvDepartment.setText(App.getInstance().getClientDeparmentName());
    }

    public void setDateChangeCallBack(DateChangeCallBack dateChangeCallBack){
        mDateChangeCallBack = dateChangeCallBack;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Without these registrations onCalendarSelect never runs, so picking a day would neither
        // reload nor show that day's records.
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
    }

    /**
     * Acts only when the pair differs from the stored one. For example, setDate(2024, 3) twice in
     * a row does nothing the second time, while a later setDate(2024, 4) reloads and scrolls the
     * calendar to the 1st of April.
     */
    public void setDate(int year,int month){
        if(this.year != year || this.month != month){
            this.year = year;
            this.month = month;
            if(isFirst){//第一次加载数据由initData请求
                isFirst = false;
            }else{
                getDayStatistics();
                mCalendarView.scrollToCalendar(year,month,1);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Uses year and month as they stand now, so a setDate(2024, 3) made before this point
        // makes the request for "2024-3".
        getDayStatistics();
    }

    /**
     * Starts an asynchronous request whose callback rebuilds the calendar marks and the list for
     * the selected day, then sends it through HttpManager.
     */
    private void getDayStatistics(){
        GetAttendanceDayStatisticsApi getAttendanceDayStatisticsApi = new GetAttendanceDayStatisticsApi(new HttpOnNextListener<GetAttendanceDayStatisticsEntity>() {
            @Override
            public void onNext(GetAttendanceDayStatisticsEntity getAttendanceDayStatisticsEntity) throws JSONException {
                // Only success code 1 updates the view. Any other code shows the server message,
                // and dataList stays the empty list set before the request.
                if(getAttendanceDayStatisticsEntity.getSuccess() == 1){
                    dataList.clear();
                    dataList = null;
                    // Keyed by the Calendar's string form, so each day is stored once. One
                    // Calendar is built for the key and an equal one for the value.
                    Map<String, Calendar> map = new HashMap<>();
                    dataList = getAttendanceDayStatisticsEntity.getResult();
                    //获取异常或缺卡日期列表
                    for (int i = 0; i < dataList.size(); i++) {
                        // Index i maps to day i + 1. For example, an error at index 4 marks day 5
                        // red.
                        if (dataList.get(i).isError()) {
                            map.put(getSchemeCalendar(year, month, i + 1, red, "").toString(),
                                    getSchemeCalendar(year, month, i + 1, red, ""));
                        }
                    }
                    // The map sent here sets the scheme dates that mark this month's error days.
                    mCalendarView.setSchemeDate(map);
                    //刷新ListView（显示当日数据）
                    adapterList.clear();
                    // The selected day is read as a 1-based day of the month, so day 15 reads index 14.
                    int dayIndex = mCalendarView.getSelectedCalendar().getDay() - 1;
                    // A null record list leaves adapterList empty, so the check below hides the
                    // list.
                    if (dataList.get(dayIndex).getWorkAttendanceList() != null) {
                        for (int i = 0; i < dataList.get(dayIndex).getWorkAttendanceList().size(); i++) {
                            adapterList.add(dataList.get(dayIndex).getWorkAttendanceList().get(i));
                        }
                    }
                    if (adapterList.size() < 1) {
                        mMlv.setVisibility(View.GONE);
                    } else {
                        mMlv.setVisibility(View.VISIBLE);
                        setCommonAdapter();
                    }
                }else{
                    App.showToast(getAttendanceDayStatisticsEntity.getMsg());
                }
            }
        }, this);
        // Runs before the response arrives. A selection made meanwhile sees size 0 in
        // onCalendarSelect and skips the day details.
        dataList = new ArrayList<>();
        // The month is not zero-padded: year 2024 and month 3 send "2024-3".
        getAttendanceDayStatisticsApi.setDate(year + "-" + month);
        HttpManager.getInstance().doHttpDealFragment(getAttendanceDayStatisticsApi);
    }

    /**
     * Builds a calendar mark for one day. The color is used for that day on its own, and the
     * callers here always pass empty scheme text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A month change is handled only when a callback is set. Without one, a day in another
        // month goes to the lookup below and is read from the loaded month by its day number.
        if (mDateChangeCallBack != null && (year != calendar.getYear() || month != calendar.getMonth())) {
            mDateChangeCallBack.dateChange(calendar.getYear(), calendar.getMonth()); //通知外部，刷新日历数据
            // The fields are updated before getDayStatistics because the request reads them to
            // build its date.
            year = calendar.getYear();
            month = calendar.getMonth();
            getDayStatistics();
        } else if (calendar.getDay() <= dataList.size()) {
            // Only this path sets the duration text. A value of 8, for example, shows as "8小时".
            mTvWorkDuration.setText(dataList.get(calendar.getDay() - 1).getWorkHour() + "小时");
            if (dataList.get(calendar.getDay() - 1).getWorkAttendanceList() != null && dataList.get(calendar.getDay() - 1).getWorkAttendanceList().size() > 0) {
                mMlv.setVisibility(View.VISIBLE);
                adapterList.clear();
                for (int i = 0; i < dataList.get(calendar.getDay() - 1).getWorkAttendanceList().size(); i++) {
                    adapterList.add(dataList.get(calendar.getDay() - 1).getWorkAttendanceList().get(i));
                }
                setCommonAdapter();
            } else {
                mMlv.setVisibility(View.GONE);
            }
        }
    }

    //刷新ListView的打卡记录
    private void setCommonAdapter() {
        // A new adapter is built on each refresh, bound to adapterList and the row layout.
        commonAdapter = new CommonAdapter<GetAttendanceDayStatisticsEntity.WorkAttendanceList>(getContext(), adapterList, R.layout.item_mlv_clocking_in_day_statistics) {
            @Override
            public void setViewData(ViewHolder holder, GetAttendanceDayStatisticsEntity.WorkAttendanceList workAttendanceList, int position) {

                TextView tvOnWorkTime = ((TextView) holder.getView(R.id.tv_goToWorkTime_clockingInDayStat_item));
                TextView tvOnWorkState = ((TextView) holder.getView(R.id.tv_goToWorkState_clockingInDayStat_item));
                TextView tvTrueOnWorkTime = ((TextView) holder.getView(R.id.tv_clockGoToWorkTime_clockingInDayStat_item));
                TextView tvOffWorkTime = ((TextView) holder.getView(R.id.tv_offWorkTime_clockingInDayStat_item));
                TextView tvOffWorkState = ((TextView) holder.getView(R.id.tv_offWorkState_clockingInDayStat_item));
                TextView tvTrueOffWorkTime = ((TextView) holder.getView(R.id.tv_clockOffWorkTime_clockingInDayStat_item));

                // Rows read their values from adapterList by position rather than from the item
                // passed in, which works only while both refer to the same list.
                tvOnWorkTime.setText(adapterList.get(position).getInCheckTime());
                tvOffWorkTime.setText(adapterList.get(position).getOutCheckTime());
                tvTrueOffWorkTime.setText(adapterList.get(position).getUserOutCheckTime());

                // There are four cases for the clock-in state. "迟到" and "缺卡" show a badge, yellow
                // or red. "外勤" hides the badge and uses the field prefix. Any other value hides
                // the badge and shows the actual time only when it is not empty.
                if(adapterList.get(position).getInCheckErrorMsg().equals("迟到")) {
                    tvOnWorkState.setVisibility(View.VISIBLE);
                    tvOnWorkState.setText("迟到");
                    tvTrueOnWorkTime.setText("内勤打卡：" + adapterList.get(position).getUserInCheckTime());
                    tvOnWorkState.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_yellow_line_bg));
                    tvOnWorkState.setTextColor(getResources().getColor(R.color.yellowClockStateText));
                }else if(adapterList.get(position).getInCheckErrorMsg().equals("缺卡")){
                    tvOnWorkState.setVisibility(View.VISIBLE);
                    tvOnWorkState.setText("缺卡");
                    tvTrueOnWorkTime.setText("内勤打卡：" + adapterList.get(position).getUserInCheckTime());
                    tvOnWorkState.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_red_line_bg));
                    tvOnWorkState.setTextColor(getResources().getColor(R.color.redClockStateText));
                }else if(adapterList.get(position).getInCheckErrorMsg().equals("外勤")){
                    tvOnWorkState.setText("外勤");
                    tvOnWorkState.setVisibility(View.GONE);
                    tvTrueOnWorkTime.setText("外勤打卡：" + adapterList.get(position).getUserInCheckTime());
                }else{
                    tvOnWorkState.setText("");
                    tvOnWorkState.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(adapterList.get(position).getUserInCheckTime()))
                        tvTrueOnWorkTime.setText("");
                    else
                        tvTrueOnWorkTime.setText("内勤打卡：" + adapterList.get(position).getUserInCheckTime());
                }

                // The clock-out state follows the same four cases as clock-in. Here the actual
                // time was already set above and is overwritten in each branch.
                if(adapterList.get(position).getOutCheckErrorMsg().equals("迟到")) {
                    tvOffWorkState.setText("迟到");
                    tvOffWorkState.setVisibility(View.VISIBLE);
                    tvTrueOffWorkTime.setText("内勤打卡：" + adapterList.get(position).getUserOutCheckTime());
                    tvOffWorkState.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_yellow_line_bg));
                    tvOffWorkState.setTextColor(getResources().getColor(R.color.yellowClockStateText));
                }else if(adapterList.get(position).getOutCheckErrorMsg().equals("缺卡")){
                    tvOffWorkState.setText("缺卡");
                    tvOffWorkState.setVisibility(View.VISIBLE);
                    tvTrueOffWorkTime.setText("内勤打卡：" + adapterList.get(position).getUserOutCheckTime());
                    tvOffWorkState.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_red_line_bg));
                    tvOffWorkState.setTextColor(getResources().getColor(R.color.redClockStateText));
                }else if(adapterList.get(position).getOutCheckErrorMsg().equals("外勤")){
                    tvOffWorkState.setText("外勤");
                    tvOffWorkState.setVisibility(View.GONE);
                    tvTrueOffWorkTime.setText("外勤打卡：" + adapterList.get(position).getUserOutCheckTime());
                }else{
                    tvOffWorkState.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(adapterList.get(position).getUserOutCheckTime()))
                        tvTrueOffWorkTime.setText("");
                    else
                        tvTrueOffWorkTime.setText("内勤打卡：" + adapterList.get(position).getUserOutCheckTime());
                }

            }
        };
        mMlv.setAdapter(commonAdapter);
    }

    /**
     * The host implements this so it can follow a month change made by picking a day in this
     * calendar.
     */
    public interface DateChangeCallBack {
        void dateChange(int year, int month);
    }
}
