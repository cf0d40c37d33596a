/*
 * Shows a month calendar with the schedule entries of the selected day listed below it. initView
 * finds the views, and initEvent wires the listeners and stores today's date. That order matters
 * because initEvent reads mCalendarView. On each resume, getData fetches the whole month for year
 * and month, and the reply fills dataList with one entry per day. The selected day's items are
 * then copied into mLvAdapterDataList and shown. Picking a date in the same month reuses dataList;
 * picking one in another month fetches that month first.
 */
package com.zenmevia.servicemoneynew.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetScheduleListApi;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetScheduleListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ScheduleActivity extends Screen implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    /**
     * Selected date. These stay 0 until initEvent copies the calendar's current year, month and
     * day.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    /**
     * 日历 CalendarView
     */
    private CalendarView mCalendarView;
    /**
     * 日程列表 MyListView
     */
    private MyListView mMlv;
    /** 返回按钮 RelativeLayout */
    private RelativeLayout mRlBack;
    /** 添加日程按钮 TextView */
    private TextView mTvAddSchedule;

    /**
     * Schedule entries of the fetched month, one per day, so day d is read at index d - 1 (day 1
     * is index 0).
     */
    private List<GetScheduleListEntity.ResultList> dataList = new ArrayList<>();
    /**
     * Items of the selected day only, copied out of dataList; the list adapter displays this list.
     */
    private List<GetScheduleListEntity.Data> mLvAdapterDataList = new ArrayList<>();

    /**
     * Rebuilt by every call to setMyListViewAdapter rather than updated in place.
     */
    private CommonAdapter<GetScheduleListEntity.Data> commonAdapter;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_schedule);

        /** 日历 CalendarView */
        mCalendarView = (CalendarView) findViewById(R.id.calendarView_schedule_activity);
        mMlv = (MyListView) findViewById(R.id.mlv_schedule_activity);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back_schedule_activity);
        mTvAddSchedule = (TextView) findViewById(R.id.tv_add_schedule_activity);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);

        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvAddSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScheduleActivity.this, AddScheduleActivity.class);
                startActivity(intent);
            }
        });
        // Seeds the selected date with today, so the first fetch in onResume loads the current
        // month and shows today's items.
        year = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();
        day = mCalendarView.getCurDay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the month every time the screen comes back to the front, including on return
        // from AddScheduleActivity.
        getData();
    }

    private void getData() {
        // Emptied before the request is sent, so nothing from the previous month stays in it while
        // the reply is pending.
        dataList.clear();
        // Captures the month being requested, so the reply can be checked against the month
        // selected when it arrives.
        final int reqYear = year;
        final int reqMonth = month;
        GetScheduleListApi getScheduleListApi = new GetScheduleListApi(
                new HttpOnNextListener<GetScheduleListEntity>() {
                    @Override
                    public void onNext(GetScheduleListEntity s) throws JSONException {
                        // Drops a reply for a month the user has already left. Without this, a
                        // slow reply for an earlier month would overwrite the list of the month
                        // now shown.
                        if (reqYear != year || reqMonth != month) {
                            return;
                        }
                        dataList.clear();
                        for (int i = 0; i < s.getResult().getList().size(); i++) {
                            dataList.add(s.getResult().getList().get(i));
                        }
                        // Shows the items of the day held in the day field when the reply arrives.
                        // That may be a date picked while the request was running. With no entries
                        // the list is hidden rather than emptied.
                        if (dataList.get(day - 1).getData() == null
                                || dataList.get(day - 1).getData().size() <= 0) {
                            mMlv.setVisibility(View.GONE);
                        } else {
                            mMlv.setVisibility(View.VISIBLE);
                            mLvAdapterDataList.clear();
                            for (int j = 0; j < dataList.get(day - 1).getData().size(); j++) {
                                mLvAdapterDataList.add(dataList.get(day - 1).getData().get(j));
                            }
                            setMyListViewAdapter();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
                , this);
        getScheduleListApi.setDay("");
        // The month is sent as year and month joined by a dash, without padding: year 2023 and
        // month 7 give "2023-7". The day is sent empty, so the whole month comes back.
        getScheduleListApi.setYearMonth(year + "-" + month);
        HttpManager.getInstance().doHttpDeal(getScheduleListApi);
    }

    private void setMyListViewAdapter() {
        // Binds each item's contents, time type and scheduled time to the three text views of the
        // row layout.
        commonAdapter = new CommonAdapter<GetScheduleListEntity.Data>(this, mLvAdapterDataList, R.layout.item_mlv_schedule_activity) {
            @Override
            public void setViewData(ViewHolder mViewHolder, GetScheduleListEntity.Data s, int position) {
                TextView tv_content, tv_dayTime, tv_time;
                tv_content = (TextView) mViewHolder.getView(R.id.tv_content_item_mlvSchedule_activity);
                tv_dayTime = (TextView) mViewHolder.getView(R.id.tv_dayTime_item_mlvSchedule_activity);
                tv_time = (TextView) mViewHolder.getView(R.id.tv_time_item_mlvSchedule_activity);
                tv_content.setText(s.getContents());
                tv_dayTime.setText(s.getTimeType());
                tv_time.setText(s.getScheduleTime());
            }
        };
        mMlv.setAdapter(commonAdapter);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The day is stored before the month check, so a fetch started below still shows this day
        // when its reply lands.
        day = calendar.getDay();
        // A date in another month or year means dataList holds the wrong month, so that month is
        // fetched. The selected day is then shown from the reply instead of from stale data.
        if (year != calendar.getYear() || month != calendar.getMonth()){
            year = calendar.getYear();
            month = calendar.getMonth();
            getData();
            return;
        }
        // Same month: the day's items come straight from the cached dataList. This expects
        // dataList to hold an entry for this day.
        if (dataList.get(calendar.getDay() - 1).getData() == null
                || dataList.get(calendar.getDay() - 1).getData().size() <= 0) {
            mMlv.setVisibility(View.GONE);
        } else {
            mMlv.setVisibility(View.VISIBLE);
            mLvAdapterDataList.clear();
            for (int j = 0; j < dataList.get(calendar.getDay() - 1).getData().size(); j++) {
                mLvAdapterDataList.add(dataList.get(calendar.getDay() - 1).getData().get(j));
            }
            setMyListViewAdapter();
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 年份改变事件
     *
     * @param year 最新年份
     */
    @Override
    public void onYearChange(int year) {
    }

}
