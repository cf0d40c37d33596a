/*
 * Shows one month's attendance summary: a ring that fills with error days against all counted
 * days, plus counts for late arrivals, early leaves, absences, missing punches, three kinds of
 * overtime, make-up punches, field work, business trips and leave. getData requests the summary
 * for the year and month fields and writes each result value into its TextView. A failed response
 * only shows the server message. setDate works like the day fragment's: the first effective call
 * stores the date for initData's load, and later changes reload.
 */
package com.zenmevia.servicemoneynew.fragment.attandance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetAttendanceMonthStatisticsApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetAttendanceMonthStatisticsEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.view.RoundProgressBar;

import org.json.JSONException;

public class ClockingInMonthStatisticsFragment extends StateFragment{

    /**
     * Its max and progress are reset from each successful response.
     */
    private RoundProgressBar mRoundProgressBar;
    private TextView mTvNormalDayNum,mTvErrorDayNum,mTvLateNum,mTvLeaveEarlyNum,mTvAbsenteeismNum,mTvDeficiencyClockNum,mTvWorkDayNum,mTvDayOffNum,
            mTvHolidaysNum,mTvMakeUpClockNum,mTvFieldWorkNum,mTvBusinessTripNum,mTvAskForLeaveNum;
    /**
     * Both are 0 until setDate changes them, and together they form the request date.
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
        return R.layout.fragment_clocking_in_month_statistics;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mRoundProgressBar = (RoundProgressBar) view.findViewById(R.id.rpb_clockInMonthStat_fragment);
        mTvNormalDayNum = (TextView) view.findViewById(R.id.tv_normalDayNumber_clockInMonthStat_fragment);
        mTvErrorDayNum = (TextView) view.findViewById(R.id.tv_errorDayNumber_clockInMonthStat_fragment);
        mTvLateNum = (TextView) view.findViewById(R.id.tv_lateNumber_clockInMonthStat_fragment);
        mTvLeaveEarlyNum = (TextView) view.findViewById(R.id.tv_leaveEarlyNumber_clockInMonthStat_fragment);
        mTvAbsenteeismNum = (TextView) view.findViewById(R.id.tv_absenteeismNumber_clockInMonthStat_fragment);
        mTvDeficiencyClockNum = (TextView) view.findViewById(R.id.tv_deficiencyClockNumber_clockInMonthStat_fragment);
        mTvWorkDayNum = (TextView) view.findViewById(R.id.tv_workDayNumber_clockInMonthStat_fragment);
        mTvDayOffNum = (TextView) view.findViewById(R.id.tv_dayOffNumber_clockInMonthStat_fragment);
        mTvHolidaysNum = (TextView) view.findViewById(R.id.tv_holidaysNumber_clockInMonthStat_fragment);
        mTvMakeUpClockNum = (TextView) view.findViewById(R.id.tv_makeUpClockNumber_clockInMonthStat_fragment);
        mTvFieldWorkNum = (TextView) view.findViewById(R.id.tv_fieldWorkNumber_clockInMonthStat_fragment);
        mTvBusinessTripNum = (TextView) view.findViewById(R.id.tv_businessTripNumber_clockInMonthStat_fragment);
        mTvAskForLeaveNum = (TextView) view.findViewById(R.id.tv_askForLeaveNumber_clockInMonthStat_fragment);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first request uses whatever year and month hold at this point.
        getData();
    }

    /**
     * Reloads only when the pair differs from the stored one and this is not the first such
     * change. Calling it twice with the same values reloads once at most.
     */
    public void setDate(int year, int month){
        if(this.year != year || this.month != month){
            this.year = year;
            this.month = month;
            if(isFirst){//第一次加载数据由initData请求
                isFirst = false;
            }else{
                getData();
            }
        }
    }


    /**
     * Public, so the host can also force a reload of the current month.
     */
    public void getData(){
        GetAttendanceMonthStatisticsApi getAttendanceMonthStatisticsApi = new GetAttendanceMonthStatisticsApi(new HttpOnNextListener<GetAttendanceMonthStatisticsEntity>() {
            @Override
            public void onNext(GetAttendanceMonthStatisticsEntity getAttendanceMonthStatisticsEntity) throws JSONException {
                if(getAttendanceMonthStatisticsEntity.getSuccess() == 1){
                    // The ring's max is normal plus error days, and its progress is error days.
                    // For example, 20 normal and 2 error days give max 22 and progress 2.
                    mRoundProgressBar.setMax(getAttendanceMonthStatisticsEntity.getResult().getNormalday() + getAttendanceMonthStatisticsEntity.getResult().getErrorday());
                    mRoundProgressBar.setProgress(getAttendanceMonthStatisticsEntity.getResult().getErrorday());
                    mTvNormalDayNum.setText("正常：" + getAttendanceMonthStatisticsEntity.getResult().getNormalday() + "天");
                    mTvErrorDayNum.setText("异常：" + getAttendanceMonthStatisticsEntity.getResult().getErrorday() + "天");
                    mTvLateNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getLatecount()));
                    mTvLeaveEarlyNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getLeaveearlycount()));
                    mTvAbsenteeismNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getAbsenteeismday()));
                    mTvDeficiencyClockNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getShortagecount()));
                    // The three overtime values go into the views with the work-day, day-off and
                    // holiday ids, shown as bare numbers.
                    mTvWorkDayNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getWorkovertime()));
                    mTvDayOffNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getRestdayovertime()));
                    mTvHolidaysNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getHolidayovertime()));
                    mTvMakeUpClockNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getReplenishsigncount()));
                    mTvFieldWorkNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getOutsidecount()));
                    mTvBusinessTripNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getBusinesstravelcount()));
                    mTvAskForLeaveNum.setText(String.valueOf(getAttendanceMonthStatisticsEntity.getResult().getAskforleavecount()));
                }else{
                    // On failure the views keep the values from the last successful load.
                    App.showToast(getAttendanceMonthStatisticsEntity.getMsg());
                }

            }
        }, this);
        // The month is not zero-padded: year 2024 and month 3 send "2024-3".
        getAttendanceMonthStatisticsApi.setDate(year + "-" + month);
        HttpManager.getInstance().doHttpDealFragment(getAttendanceMonthStatisticsApi);
    }
}
