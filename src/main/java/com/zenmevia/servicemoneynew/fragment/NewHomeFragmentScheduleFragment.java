/*
 * Loads the schedule items for one day of the current week and shows at most the first three in a
 * list, or a no-data layout when there are none. The day is Monday plus the offset held in
 * weekNum. initData fetches once at setup, and updateDate changes the offset and fetches again,
 * while setDate only stores it. Each answer replaces the contents of dataList and builds a new
 * adapter over it.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetScheduleListApi;
import com.zenmevia.servicemoneynew.entity.GetScheduleListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

public class NewHomeFragmentScheduleFragment extends StateFragment {
    private LinearLayout mLlNoData;
    private MyListView mMlv;
    /**
     * Days after Monday of the current week: 0 picks Monday and 1 picks Tuesday.
     */
    private int weekNum = 0;
    /**
     * Filled only inside onNext and handed to each new adapter, so the list and what is shown
     * always match the latest answer.
     */
    private List<GetScheduleListEntity.Data> dataList = new ArrayList<>();
    private CommonAdapter<GetScheduleListEntity.Data> commonAdapter;

    /**
     * Stores the offset without fetching, so it takes effect only at the next fetch, such as the
     * one initData starts.
     */
    public void setDate(int num) {
        weekNum = num;
    }

    /**
     * Stores the offset and fetches at once, so the list is replaced when the answer for the new
     * day arrives.
     */
    public void updateDate(int num) {
        weekNum = num;
        getData();
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        mLlNoData = (LinearLayout) parentView.findViewById(R.id.ll_noDataBg_newHomeSchedule_fragment);
        mMlv = (MyListView) parentView.findViewById(R.id.mlv_newHomeSchedule_fragment);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getData();
    }

    private void getData() {
        Calendar calendar = Calendar.getInstance();
        // The week has to start on Monday for the offset below to count from Monday and not from
        // the locale's first day.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Sets the weekday to Monday plus the offset within the week containing today, so with
        // weekNum 2 the request is for Wednesday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek()+weekNum);
        GetScheduleListApi api = new GetScheduleListApi(new HttpOnNextListener<GetScheduleListEntity>() {
            @Override
            public void onNext(GetScheduleListEntity data) throws JSONException {
                // The list is emptied when the answer arrives, so a refetch never appends to the
                // previous day's items, nor two answers to each other.
                dataList.clear();
                // Only the first entry of the result list is read. A null or empty data list adds
                // nothing, so dataList stays empty and the no-data layout is shown.
                if (data.getResult().getList().get(0).getData() != null && data.getResult().getList().get(0).getData().size() > 0) {
                    // Caps the list at three. For example, five items give items 0 to 2, and two
                    // items give both.
                    if (data.getResult().getList().get(0).getData().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            dataList.add(data.getResult().getList().get(0).getData().get(i));
                        }
                    } else {
                        for (int i = 0; i < data.getResult().getList().get(0).getData().size(); i++) {
                            dataList.add(data.getResult().getList().get(0).getData().get(i));
                        }
                    }
                }
                if (dataList.size() > 0) {
                    mMlv.setVisibility(View.VISIBLE);
                    mLlNoData.setVisibility(View.GONE);
                    // A new adapter is built on every answer, so the list rebinds rows for the
                    // current dataList.
                    commonAdapter = new CommonAdapter<GetScheduleListEntity.Data>(getContext(), dataList, R.layout.item_newhome_schedule_fragment) {
                        @Override
                        public void setViewData(ViewHolder holder, GetScheduleListEntity.Data data, int position) {
                            TextView mTvSchedule = (TextView) holder.getView(R.id.tv_scheduleContent_item_newHomeSchedule_fragment);
                            TextView mTvTime = (TextView) holder.getView(R.id.tv_time_item_newHomeSchedule_fragment);
                            mTvSchedule.setText(data.getContents());
                            mTvTime.setText(data.getScheduleTime());
                        }
                    };
                    mMlv.setAdapter(commonAdapter);
                } else {
                    mMlv.setVisibility(View.GONE);
                    mLlNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        // Calendar months start at 0, hence the +1. Parts are not zero-padded, so month index 2
        // and day 5 give "...-3-5".
        api.setDay(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
        api.setYearMonth("");
        HttpManager.getInstance().doHttpDealFragment(api);

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_newhome_schedule;
    }
}
