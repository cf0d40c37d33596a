/*
 * Builds the rows of a home-screen list whose kinds come from an integer type list, where values 1
 * to 5 pick a schedule, target, sales briefing, performance ranking or radar chart layout. getView
 * inflates a fresh layout per row, binds its widgets into a new ViewHolder, and each init method
 * wires its clicks and starts its own network request through HttpManager, filling the widgets
 * when the callback arrives. Requests are tied to the supplied StateFragment, and the target and
 * radar requests carry a signature derived from the logged-in user name. The schedule row hosts a
 * child fragment through the supplied FragmentManager and keeps the selected weekday, Monday as 0
 * through Sunday as 6, in an adapter-wide field that updateViewForSchedule turns into a highlight.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.home.AddScheduleActivity;
import com.zenmevia.servicemoneynew.activity.home.ScheduleActivity;
import com.zenmevia.servicemoneynew.activity.work.target.TargetPlanListActivity;
import com.zenmevia.servicemoneynew.api.GetRankApi;
import com.zenmevia.servicemoneynew.api.GetSaleBriefingApi;
import com.zenmevia.servicemoneynew.api.targetplan.TargetPlanPageListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetRankEntity;
import com.zenmevia.servicemoneynew.entity.GetSaleBriefingEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.TargetPlanPageListEntity;
import com.zenmevia.servicemoneynew.fragment.NewHomeFragmentScheduleFragment;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.HomeRechartDataPresent;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.view.IndicatorProgressBar;
import com.zenmevia.servicemoneynew.view.MyRadarChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * 首页新框架适配器
 */
public class NewHomeFragmentAdapter extends BaseAdapter {

    /**
     * Used to inflate every row layout and popup, to read colours and to start activities from
     * click handlers.
     */
    private Context mContext;
    /**
     * Row kinds in display order; getCount reports its size and getView switches on each entry, so
     * the list passed in is used directly rather than copied.
     */
    private List<Integer> mTypeList = new ArrayList<>();
    /**
     * Used by the schedule row to place its child fragment into the row's FrameLayout, so it must
     * belong to a host that is still active when getView runs.
     */
    private FragmentManager mFragmentManager;

    /**
     * Selected weekday for the schedule row, 0 for Monday up to 6 for Sunday; it is recomputed
     * from the clock each time a schedule row is built and then overwritten by weekday taps.
     */
    private int scheduleShowIndex = 0;//记录日程显示的第几天的计划

    /**
     * Passed to every network request and to the radar presenter, which tie their callbacks to
     * this fragment.
     */
    private StateFragment stateFragment;

    /**
     * Uppercased MD5 digest of the login-name query string, computed once here and sent with the
     * target-plan request.
     */
    private String sign;

    //构造函数——进行初始化
    public NewHomeFragmentAdapter(Context mContext,List<Integer> mTypeList,FragmentManager mFragmentManager,StateFragment stateFragment){
        // The type list and fragment manager are kept as given, so later changes to the caller's
        // list show up in getCount and getView.
        this.mContext = mContext;
        this.mTypeList = mTypeList;
        this.stateFragment = stateFragment;
        this.mFragmentManager = mFragmentManager;
        // App.getInstance() must already hold the logged-in user name when the adapter is built,
        // because the digest is fixed at this point and not refreshed if the user changes.
        sign = MD5Util.encrypt("loginName=" + App.getInstance().getUserName() + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
    }
    @Override
    public int getCount() {
        // One row per entry in the type list, including entries whose type matches no case in
        // getView.
        return mTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        // No backing item objects exist; rows are described only by their type code, so callers
        // get null here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
    //ListView的核心，设置每一个条目的显示
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is made on every call and stored as the row's tag by the init method, so
        // nothing is read back from a recycled view.
        ViewHolder viewHolder = new ViewHolder();
        // Each matching case inflates a fresh layout and ignores any recycled convertView; a type
        // outside 1 to 5 falls through, and the incoming convertView, which may be null, is
        // returned unchanged.
        switch (mTypeList.get(position)){//根据条目的类型选择对应的布局
            case 1://日程
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_schedule_new_home,parent,false);
                convertView = initScheduleLayout(convertView,viewHolder);
                break;
            case 2://目标
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_target_new_home,parent,false);
                convertView = initTargetLayout(convertView,viewHolder);
                break;
            case 3://销售简报
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sales_new_home,parent,false);
                convertView = initSalesLayout(convertView,viewHolder);
                break;
            case 4://业绩
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_performance_new_home,parent,false);
                convertView = initPerformanceLayout(convertView,viewHolder);
                break;
            case 5://雷达图
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_radarchart_new_home,parent,false);
                convertView = initRadarChartLayout(convertView,viewHolder);
                break;
        }

        // Every call for types 1, 2, 3 and 5 also issues a new network request or fragment
        // transaction, so rebinding a row repeats that work.
        return convertView;
    }

    /*
    日程列表布局初始化
     */
    private View initScheduleLayout(View convertView, final ViewHolder viewHolder) {
        //默认显示当天的日程
        Calendar ca = Calendar.getInstance();
        // Fixing the zone to GMT+8 makes the default weekday follow that zone rather than the
        // device zone, so near midnight it can differ from the local day.
        ca.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Calendar numbers Sunday as 1 and Saturday as 7, so subtracting 2 maps Monday 2 to 0 and
        // Saturday 7 to 5, while Sunday 1 becomes -1.
        scheduleShowIndex = ca.get(Calendar.DAY_OF_WEEK) - 2;
        // Sunday's -1 is moved to 6 so the range is 0 to 6 with Monday first, matching
        // updateViewForSchedule.
        if (scheduleShowIndex == -1)
        scheduleShowIndex = 6;
        // Each weekday has three views, a background layout, a select marker and a select icon,
        // which updateViewForSchedule toggles together.
        viewHolder.mTvOpenSchedule = convertView.findViewById(R.id.tv_openSchedule_item_scheduleNewHome);
        viewHolder.mLlMonday = convertView.findViewById(R.id.ll_mondayBg_newHome_fragment);
        viewHolder.mLlTuesday = convertView.findViewById(R.id.ll_tuesdayBg_newHome_fragment);
        viewHolder.mLlWednesday = convertView.findViewById(R.id.ll_wednesdayBg_newHome_fragment);
        viewHolder.mLlThursday = convertView.findViewById(R.id.ll_thursdayBg_newHome_fragment);
        viewHolder.mLlFriday = convertView.findViewById(R.id.ll_fridayBg_newHome_fragment);
        viewHolder.mLlSaturday = convertView.findViewById(R.id.ll_saturdayBg_newHome_fragment);
        viewHolder.mLlSunday = convertView.findViewById(R.id.ll_sundayBg_newHome_fragment);

        viewHolder.mVSelectMonday = convertView.findViewById(R.id.v_selectMonday_newHome_fragment);
        viewHolder.mVSelectTuesday = convertView.findViewById(R.id.v_selectTuesDay_newHome_fragment);
        viewHolder.mVSelectWednesday = convertView.findViewById(R.id.v_selectWednesday_newHome_fragment);
        viewHolder.mVSelectThursday = convertView.findViewById(R.id.v_selectThursday_newHome_fragment);
        viewHolder.mVSelectFriday = convertView.findViewById(R.id.v_selectFriday_newHome_fragment);
        viewHolder.mVSelectSaturday = convertView.findViewById(R.id.v_selectSaturday_newHome_fragment);
        viewHolder.mVSelectSunday = convertView.findViewById(R.id.v_selectSunday_newHome_fragment);

        viewHolder.mIvSelectMonday = convertView.findViewById(R.id.iv_selectMonday_newHome_fragment);
        viewHolder.mIvSelectTuesday = convertView.findViewById(R.id.iv_selectTuesDay_newHome_fragment);
        viewHolder.mIvSelectWednesday = convertView.findViewById(R.id.iv_selectWednesday_newHome_fragment);
        viewHolder.mIvSelectThursday = convertView.findViewById(R.id.iv_selectThursday_newHome_fragment);
        viewHolder.mIvSelectFriday = convertView.findViewById(R.id.iv_selectFriday_newHome_fragment);
        viewHolder.mIvSelectSaturday = convertView.findViewById(R.id.iv_selectSaturday_newHome_fragment);
        viewHolder.mIvSelectSunday = convertView.findViewById(R.id.iv_selectSunday_newHome_fragment);

        viewHolder.mFl = convertView.findViewById(R.id.fl_newHome_fragment);
        viewHolder.mTvAddSchedule = convertView.findViewById(R.id.tv_addSchedule_newHome_fragment);


        //在日程的子FragmentFrameLayout页面添加子Fragment
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // One child fragment per built row; the weekday click handlers below keep a reference to
        // it and push date changes into it directly.
        final NewHomeFragmentScheduleFragment scheduleFragment = new NewHomeFragmentScheduleFragment();
        // The date is set before the fragment is committed, so its first display already uses
        // today's index.
        scheduleFragment.setDate(scheduleShowIndex);

        // Highlights today's weekday before any tap, so the strip and the fragment start on the
        // same day.
        updateViewForSchedule(viewHolder,scheduleShowIndex);//进入默认选中当天的日程

        // Replace swaps out whatever fragment this manager already holds in that container id; the
        // commit runs asynchronously, so the fragment is attached after getView returns.
        transaction.replace(R.id.fl_newHome_fragment,scheduleFragment).commit();

        // Opens the full schedule screen; no data is passed in the intent.
        viewHolder.mTvOpenSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ScheduleActivity.class);
                mContext.startActivity(intent);
            }
        });

        // Opens the add-schedule screen with an empty intent.
        viewHolder.mTvAddSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,AddScheduleActivity.class);
                mContext.startActivity(intent);
            }
        });

        // Each weekday handler does the same three steps with its own index: tell the fragment the
        // new day, redraw the highlight, then store the index; for example tapping Wednesday sends
        // 2 to both calls.
        viewHolder.mLlMonday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is updated in place rather than replaced, so the child fragment
                // instance stays the same across taps.
                scheduleFragment.updateDate(0);
                updateViewForSchedule(viewHolder,0);
                scheduleShowIndex = 0;
            }
        });

        viewHolder.mLlTuesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleFragment.updateDate(1);
                updateViewForSchedule(viewHolder,1);
                scheduleShowIndex = 1;
            }
        });

        viewHolder.mLlWednesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleFragment.updateDate(2);
                updateViewForSchedule(viewHolder,2);
                scheduleShowIndex = 2;
            }
        });

        viewHolder.mLlThursday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleFragment.updateDate(3);
                updateViewForSchedule(viewHolder,3);
                scheduleShowIndex = 3;
            }
        });

        viewHolder.mLlFriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleFragment.updateDate(4);
                updateViewForSchedule(viewHolder,4);
                scheduleShowIndex = 4;
            }
        });

        viewHolder.mLlSaturday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleFragment.updateDate(5);
                updateViewForSchedule(viewHolder,5);
                scheduleShowIndex = 5;
            }
        });

        viewHolder.mLlSunday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleFragment.updateDate(6);
                updateViewForSchedule(viewHolder,6);
                scheduleShowIndex = 6;
            }
        });
        // The holder is stored as the tag in every init method, though getView never reads it
        // back.
        convertView.setTag(viewHolder);
        return convertView;
    }

    /*
    目标条目布局初始化
     */
    private View initTargetLayout(View convertView, final ViewHolder viewHolder) {
        // The row shows either a data panel or a no-data panel; only one is made visible once the
        // request settles.
        viewHolder.mTvOpenTarget = convertView.findViewById(R.id.tv_openTarget_item_newHome);
        viewHolder.mLlDataBg = convertView.findViewById(R.id.ll_dataBg_item_target_newHome);
        viewHolder.mLlNoDataBg = convertView.findViewById(R.id.ll_noDataBg_item_target_newHome);
        viewHolder.mTvTargetUserName = convertView.findViewById(R.id.tv_userName_newHome_fragment);
        viewHolder.mTvTargetDate = convertView.findViewById(R.id.tv_date_newHome_fragment);
        viewHolder.mTvTargetName = convertView.findViewById(R.id.tv_targetName_newHome_fragment);
        viewHolder.mTvIndicatorPb = convertView.findViewById(R.id.tv_indicatorPb_newHome_fragment);
        viewHolder.mIpb = convertView.findViewById(R.id.ipb_newHome_fragment);
        viewHolder.mTvTargetNumber = convertView.findViewById(R.id.tv_targetNum_newHome_fragment);

        // Opens the full target plan list; no filter is passed along.
        viewHolder.mTvOpenTarget.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TargetPlanListActivity.class);
                mContext.startActivity(intent);
            }
        });

        // Callbacks run after the request completes, so they write into this row's holder even if
        // the row has since scrolled or been rebuilt.
        TargetPlanPageListApi targetPlanPageListApi = new TargetPlanPageListApi(new HttpOnNextListener<TargetPlanPageListEntity>() {
            @Override
            public void onNext(final TargetPlanPageListEntity targetPlanPageListEntity) throws JSONException {
                // A success code other than 1 shows the server message as a toast and leaves both
                // panels as the layout defines them.
                if (targetPlanPageListEntity.getSuccess() == 1) {
                    // A null or empty list falls to the else branch and shows the no-data panel;
                    // with data, only the first entry of the page is displayed.
                    if (targetPlanPageListEntity.getResult().getList() != null && targetPlanPageListEntity.getResult().getList().size() > 0) {
                        viewHolder.mLlDataBg.setVisibility(View.VISIBLE);
                        viewHolder.mLlNoDataBg.setVisibility(View.GONE);

                        // The date label prefixes the raw addtime string as returned by the
                        // server, with no reformatting.
                        viewHolder.mTvTargetUserName.setText(targetPlanPageListEntity.getResult().getList().get(0).getFk_username());
                        viewHolder.mTvTargetDate.setText("制定时间：" + targetPlanPageListEntity.getResult().getList().get(0).getAddtime());
                        viewHolder.mTvTargetName.setText("目标");
                        viewHolder.mTvTargetNumber.setText(targetPlanPageListEntity.getResult().getList().get(0).getSalestarget() + "元");

                        // Max and progress are cast to int, so fractional amounts are truncated;
                        // for example a target of 10000.9 and achievement of 2500.7 give a bar of
                        // 2500 out of 10000.
                        viewHolder.mIpb.setMax((int) targetPlanPageListEntity.getResult().getList().get(0).getSalestarget());
                        viewHolder.mIpb.setProgress((int) targetPlanPageListEntity.getResult().getList().get(0).getAchievement());
                        // The bar reports its animated position through this listener, and both
                        // callbacks slide the percentage label horizontally to that position so it
                        // tracks the bar's end.
                        viewHolder.mIpb.setOnLoadingCallBackListener(new IndicatorProgressBar.onLoadingCallBackListener() {
                            @Override
                            public void onLoadingCallBack(ProgressBar progressBar, int position) {
                                // The label moves on each loading tick, so its text is recomputed
                                // here as well as in onFinish.
                                viewHolder.mTvIndicatorPb.setTranslationX(position);
                                // A zero target gives 0 instead of dividing by zero; otherwise
                                // achievement divided by target times 100, so 2500 over 10000
                                // gives 25.0.
                                double percent = targetPlanPageListEntity.getResult().getList().get(0).getSalestarget() == 0 ? 0 : targetPlanPageListEntity.getResult().getList().get(0).getAchievement() / targetPlanPageListEntity.getResult().getList().get(0).getSalestarget() * 100.0F;
                                viewHolder.mTvIndicatorPb.setText(String.format("%.1f", percent) + "%");
                                // A zero percentage forces the bar back to 0 so an animation step
                                // cannot leave it partly filled.
                                if (percent == 0)
                                    viewHolder.mIpb.setProgress(0);
                            }

                            @Override
                            public void onFinish(ProgressBar progressBar, int position) {
                                viewHolder.mTvIndicatorPb.setTranslationX(position);
                                // Either a zero target or an achievement that truncates to 0, such
                                // as 0.6, ends with an empty bar and the literal text 0% before
                                // any division is tried.
                                if (targetPlanPageListEntity.getResult().getList().get(0).getSalestarget() == 0 || (int) targetPlanPageListEntity.getResult().getList().get(0).getAchievement() == 0) {
                                    viewHolder.mIpb.setProgress(0);
                                    viewHolder.mTvIndicatorPb.setText("0%");
                                    return;
                                }
                                // Unlike the loading callback, achievement is truncated to int
                                // first; for example 2500.7 over 10000 gives 25.0 here.
                                double percent = (int) targetPlanPageListEntity.getResult().getList().get(0).getAchievement() / targetPlanPageListEntity.getResult().getList().get(0).getSalestarget() * 100.0F;
                                viewHolder.mTvIndicatorPb.setText(String.format("%.1f", percent) + "%");
                            }
                        });
                    } else {
                        viewHolder.mLlDataBg.setVisibility(View.GONE);
                        viewHolder.mLlNoDataBg.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-success reply keeps whatever panels were showing and only surfaces the
                    // message.
                    App.showToast(targetPlanPageListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request is shown as an empty target list rather than an error panel.
                viewHolder.mLlDataBg.setVisibility(View.GONE);
                viewHolder.mLlNoDataBg.setVisibility(View.VISIBLE);
            }
        },stateFragment);

        // Asks for page 1 with up to 10 plans, with empty start time and year-month values.
        targetPlanPageListApi.setUsername(App.getInstance().getUserName());
        targetPlanPageListApi.setSign(sign);
        targetPlanPageListApi.setStartTime("");
        targetPlanPageListApi.setIndex(1);
        targetPlanPageListApi.setYearMonth("");
        targetPlanPageListApi.setPageSize(10);
        // The action user comes from getUserNameNotExcludeOther, which may differ from the plain
        // user name set above.
        targetPlanPageListApi.setUsernameAction(App.getInstance().getUserNameNotExcludeOther());
        // The request is sent on every build of this row; nothing here caches the previous
        // response.
        HttpManager.getInstance().doHttpDealFragment(targetPlanPageListApi);

        convertView.setTag(viewHolder);
        return convertView;
    }


    /*
    销售简报布局初始化
     */
    private View initSalesLayout(View convertView, final ViewHolder viewHolder) {
        // Six text views: the period selector and five counters that the response fills.
        viewHolder.mTvSalesSelectDate = convertView.findViewById(R.id.tv_salesDateSelect_newHome_fragment);
        viewHolder.mTvAddNewClientNum = convertView.findViewById(R.id.tv_addNewClientNum_newHome_fragment);
        viewHolder.mTvDealClientNum = convertView.findViewById(R.id.tv_dealClientNum_newHome_fragment);
        viewHolder.mTvVisitClientNum = convertView.findViewById(R.id.tv_visitClientNum_newHome_fragment);
        viewHolder.mTvAddNewOrderNum = convertView.findViewById(R.id.tv_addNewOrder_newHome_fragment);
        viewHolder.mTvDealAmount = convertView.findViewById(R.id.tv_dealAmount_newHome_fragment);

        // The period label's initial text comes from the layout, and onNext reads it to decide
        // between day and month figures.
        getDataForSalesLayout(viewHolder.mTvSalesSelectDate,viewHolder.mTvAddNewClientNum,viewHolder.mTvDealClientNum,viewHolder.mTvVisitClientNum,viewHolder.mTvAddNewOrderNum,viewHolder.mTvDealAmount);
        convertView.setTag(viewHolder);
        return convertView;
    }

    /*
    请求数据填充销售简报条目的数据
     */
    private void getDataForSalesLayout(final TextView mTvSalesSelectDate, final TextView mTvAddNewClientNum, final TextView mTvDealClientNum, final TextView mTvVisitClientNum, final TextView mTvAddNewOrderNum, final TextView mTvDealAmount) {

        // The reply carries both day and month figures; a label equal to 今天 selects the day set
        // and any other text selects the month set, and the entity is kept so later popup taps
        // switch sets without another request.
        GetSaleBriefingApi getSaleBriefingApi = new GetSaleBriefingApi(new HttpOnNextListener<GetSaleBriefingEntity>() {
            @Override
            public void onNext(final GetSaleBriefingEntity getSaleBriefingEntity) throws JSONException {
                //初始化数据，根据选择的时间
                if (mTvSalesSelectDate.getText().toString().equals("今天")){
                    mTvAddNewClientNum.setText(getSaleBriefingEntity.getResult().getDayData().getData().getNewCustomerCount() + "");
                    mTvDealClientNum.setText(getSaleBriefingEntity.getResult().getDayData().getData().getNewOrderCount() + "");
                    mTvVisitClientNum.setText(getSaleBriefingEntity.getResult().getDayData().getData().getTrackidRecordCount() + "");
                    mTvAddNewOrderNum.setText(getSaleBriefingEntity.getResult().getDayData().getData().getOrderNum() + "");
                    mTvDealAmount.setText(getSaleBriefingEntity.getResult().getDayData().getData().getPayOrderMoney() + "");
                } else {
                    mTvAddNewClientNum.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getNewCustomerCount() + "");
                    mTvDealClientNum.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getNewOrderCount() + "");
                    mTvVisitClientNum.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getTrackidRecordCount() + "");
                    mTvAddNewOrderNum.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getOrderNum() + "");
                    mTvDealAmount.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getPayOrderMoney() + "");
                }

                // The selector click listener is attached only after a successful reply, so
                // tapping the label before data arrives does nothing.
                mTvSalesSelectDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_new_home_fragment_sales,null);

                        TextView mToday = contentView.findViewById(R.id.tv_today_pup_newHomeFragmentSales);
                        TextView mMonth = contentView.findViewById(R.id.tv_month_pup_newHomeFragmentSales);


                        // A new popup is built on every tap, sized to its content.
                        final PopupWindow popupWindow = new PopupWindow(contentView);
                        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Outside touches can dismiss the popup without a choice, leaving the
                        // current figures in place.
                        popupWindow.setOutsideTouchable(true);
                        mToday.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTvSalesSelectDate.setText("今天");
                                mTvAddNewClientNum.setText(getSaleBriefingEntity.getResult().getDayData().getData().getNewCustomerCount() + "");
                                mTvDealClientNum.setText(getSaleBriefingEntity.getResult().getDayData().getData().getNewOrderCount() + "");
                                mTvVisitClientNum.setText(getSaleBriefingEntity.getResult().getDayData().getData().getTrackidRecordCount() + "");
                                mTvAddNewOrderNum.setText(getSaleBriefingEntity.getResult().getDayData().getData().getOrderNum() + "");
                                mTvDealAmount.setText(getSaleBriefingEntity.getResult().getDayData().getData().getPayOrderMoney() + "");
                                popupWindow.dismiss();

                            }
                        });
                        mMonth.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTvSalesSelectDate.setText("本月");
                                mTvAddNewClientNum.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getNewCustomerCount() + "");
                                mTvDealClientNum.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getNewOrderCount() + "");
                                mTvVisitClientNum.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getTrackidRecordCount() + "");
                                mTvAddNewOrderNum.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getOrderNum() + "");
                                mTvDealAmount.setText(getSaleBriefingEntity.getResult().getMonthData().getData().getPayOrderMoney() + "");
                                popupWindow.dismiss();
                            }
                        });
                        // Shown right under the selector label with no offset; choosing either
                        // option rewrites the label and all five counters from the stored reply,
                        // then dismisses.
                        popupWindow.showAsDropDown(mTvSalesSelectDate,0,0);

                    }
                });


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        },stateFragment);
        // This request sets no user name or signature in the shown code before it is sent.
        HttpManager.getInstance().doHttpDealFragment(getSaleBriefingApi);
    }

    /*
    业绩排行布局初始化
     */
    private View initPerformanceLayout(View convertView, final ViewHolder viewHolder) {

        // The ranking list is a custom list view filled by a CommonAdapter.
        viewHolder.mMlv = convertView.findViewById(R.id.mlv_newHome_fragment);
        // The GMT+8 calendar decides which month's ranking is requested.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Shared between the adapter and the response callback; the callback refills it and then
        // hands it back to the adapter.
        final List<GetRankEntity.Data> dataList = new ArrayList<>();
        // Each ranking item shows a 1-based rank, an avatar, the person's name, achievement and
        // completion rate with a percent sign.
        final CommonAdapter commonAdapter = new CommonAdapter<GetRankEntity.Data>(mContext, dataList,R.layout.item_item_perfromance_newhome) {
            @Override
            public void setViewData(com.zenmevia.servicemoneynew.adapter.ViewHolder viewHolder, GetRankEntity.Data data,int position) {
                TextView mTvNumber = viewHolder.getView(R.id.tv_number_iItem_performance_newHome);
                ImageView mIvHeadImg = viewHolder.getView(R.id.iv_headImg_iItem_performance_newHome);
                TextView mTvName = viewHolder.getView(R.id.tv_name_iItem_performance_newHome);
                TextView mTvPerformance = viewHolder.getView(R.id.tv_performance_iItem_performance_newHome);
                TextView mTvProgress = viewHolder.getView(R.id.tv_progress_iItem_performance_newHome);

                // Rank is the list position plus 1, so order follows the server's order.
                mTvNumber.setText((position + 1) + "");
                // An empty or null header URL shows the default avatar directly; a URL is loaded
                // by Glide, with the same default image shown if loading fails.
                if (!TextUtils.isEmpty(data.getHeader())) {
                    Glide.with(mContext)
                            .load(data.getHeader())
                            .error(R.mipmap.man_client)
                            .into(mIvHeadImg);
                } else {
                    mIvHeadImg.setImageResource(R.mipmap.man_client);
                }
                mTvName.setText(data.getTruename());
                mTvPerformance.setText(data.getAchievement() + "");
                mTvProgress.setText(data.getCompletionRate() + "%");
            }
        };
        // The adapter is attached with an empty list, so the ranking stays blank until the
        // response arrives.
        viewHolder.mMlv.setAdapter(commonAdapter);
        GetRankApi getRankApi = new GetRankApi(new HttpOnNextListener<GetRankEntity>() {
            @Override
            public void onNext(GetRankEntity getRankEntity) throws JSONException {
                // Clearing first keeps the list from doubling when a response arrives again for
                // the same list.
                dataList.clear();
                for (int i = 0;i<getRankEntity.getData().size();i++){
                    dataList.add(getRankEntity.getData().get(i));
                }
                // The adapter receives the same list object it was created with.
                commonAdapter.update(dataList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        },stateFragment);
        // Requests the top 5 entries.
        getRankApi.setTop(5);
        // Calendar months are 0-based, so adding 1 turns index 2 into 3; the value is not
        // zero-padded, giving a year followed by -3.
        getRankApi.setYearMonth(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
        HttpManager.getInstance().doHttpDealFragment(getRankApi);




        convertView.setTag(viewHolder);
        return convertView;
    }

    /*
    雷达图布局初始化
     */
    private View initRadarChartLayout(View convertView, final ViewHolder viewHolder) {

        // The presenter draws directly into this chart view once its data arrives.
        viewHolder.mMyRadarChart = convertView.findViewById(R.id.radar_newHome_fragment);

        // Loading for this row is handed to the presenter, which receives the state fragment,
        // chart view and context.
        HomeRechartDataPresent homeRechartDataPresent = new HomeRechartDataPresent(stateFragment,viewHolder.mMyRadarChart,mContext);
        String uid = App.getInstance().getUserID();
        String uname = App.getInstance().getUserName();
        // The digest is rebuilt from the same string as the constructor's sign field, so it uses
        // the current user name at the time this row is built.
        homeRechartDataPresent.getRaderWapData(uid,uname,MD5Util.encrypt("loginName=" + App.getInstance().getUserName() + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase());

        convertView.setTag(viewHolder);
        return convertView;
    }

    //更新日程显示的布局
    private void updateViewForSchedule(ViewHolder viewHolder,int showIndex) {
        // Every weekday is first reset to white with hidden marker and icon, so only the chosen
        // day ends up highlighted.
        viewHolder.mLlMonday.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        viewHolder.mLlTuesday.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        viewHolder.mLlWednesday.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        viewHolder.mLlThursday.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        viewHolder.mLlFriday.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        viewHolder.mLlSaturday.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        viewHolder.mLlSunday.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        // Markers are made INVISIBLE rather than GONE, so they keep their space and the strip does
        // not shift when the selection moves.
        viewHolder.mVSelectMonday.setVisibility(View.INVISIBLE);
        viewHolder.mVSelectTuesday.setVisibility(View.INVISIBLE);
        viewHolder.mVSelectWednesday.setVisibility(View.INVISIBLE);
        viewHolder.mVSelectThursday.setVisibility(View.INVISIBLE);
        viewHolder.mVSelectFriday.setVisibility(View.INVISIBLE);
        viewHolder.mVSelectSaturday.setVisibility(View.INVISIBLE);
        viewHolder.mVSelectSunday.setVisibility(View.INVISIBLE);

        viewHolder.mIvSelectMonday.setVisibility(View.INVISIBLE);
        viewHolder.mIvSelectTuesday.setVisibility(View.INVISIBLE);
        viewHolder.mIvSelectWednesday.setVisibility(View.INVISIBLE);
        viewHolder.mIvSelectThursday.setVisibility(View.INVISIBLE);
        viewHolder.mIvSelectFriday.setVisibility(View.INVISIBLE);
        viewHolder.mIvSelectSaturday.setVisibility(View.INVISIBLE);
        viewHolder.mIvSelectSunday.setVisibility(View.INVISIBLE);

        // The add-schedule button is shown for every selection.
        viewHolder.mTvAddSchedule.setVisibility(View.VISIBLE);

        // An index outside 0 to 6 matches no case, leaving all seven days unhighlighted.
        switch (showIndex){
            case 0://0,1,2,3,4,5,6 对应 周一到周日
                viewHolder.mLlMonday.setBackgroundColor(mContext.getResources().getColor(R.color.bluef6fcff));
                viewHolder.mVSelectMonday.setVisibility(View.VISIBLE);
                viewHolder.mIvSelectMonday.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewHolder.mLlTuesday.setBackgroundColor(mContext.getResources().getColor(R.color.bluef6fcff));
                viewHolder.mVSelectTuesday.setVisibility(View.VISIBLE);
                viewHolder.mIvSelectTuesday.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.mLlWednesday.setBackgroundColor(mContext.getResources().getColor(R.color.bluef6fcff));
                viewHolder.mVSelectWednesday.setVisibility(View.VISIBLE);
                viewHolder.mIvSelectWednesday.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder.mLlThursday.setBackgroundColor(mContext.getResources().getColor(R.color.bluef6fcff));
                viewHolder.mVSelectThursday.setVisibility(View.VISIBLE);
                viewHolder.mIvSelectThursday.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewHolder.mLlFriday.setBackgroundColor(mContext.getResources().getColor(R.color.bluef6fcff));
                viewHolder.mVSelectFriday.setVisibility(View.VISIBLE);
                viewHolder.mIvSelectFriday.setVisibility(View.VISIBLE);
                break;
            case 5:
                viewHolder.mLlSaturday.setBackgroundColor(mContext.getResources().getColor(R.color.bluef6fcff));
                viewHolder.mVSelectSaturday.setVisibility(View.VISIBLE);
                viewHolder.mIvSelectSaturday.setVisibility(View.VISIBLE);
                break;
            case 6:
                viewHolder.mLlSunday.setBackgroundColor(mContext.getResources().getColor(R.color.bluef6fcff));
                viewHolder.mVSelectSunday.setVisibility(View.VISIBLE);
                viewHolder.mIvSelectSunday.setVisibility(View.VISIBLE);
                break;
        }
    }
    //ViewHolder封装类
    class ViewHolder{
        /**
         * Holds views for all five row kinds; each row fills only the group for its own type, and
         * the rest stay null.
         */
        TextView mTvOpenSchedule;

        //日程布局控件
        LinearLayout mLlMonday;
        LinearLayout mLlTuesday;
        LinearLayout mLlWednesday;
        LinearLayout mLlThursday;
        LinearLayout mLlFriday;
        LinearLayout mLlSaturday;
        LinearLayout mLlSunday;

        /**
         * Select marker for each weekday, toggled between visible and invisible.
         */
        View mVSelectMonday;
        View mVSelectTuesday;
        View mVSelectWednesday;
        View mVSelectThursday;
        View mVSelectFriday;
        View mVSelectSaturday;
        View mVSelectSunday;

        /**
         * Select icon for each weekday, toggled together with the marker.
         */
        ImageView mIvSelectMonday;
        ImageView mIvSelectTuesday;
        ImageView mIvSelectWednesday;
        ImageView mIvSelectThursday;
        ImageView mIvSelectFriday;
        ImageView mIvSelectSaturday;
        ImageView mIvSelectSunday;

        /**
         * Container that receives the schedule child fragment.
         */
        FrameLayout mFl;
        TextView mTvAddSchedule;

        //销售简报控件
        TextView mTvSalesSelectDate;//销售简报中的日期选择
        TextView mTvAddNewClientNum;//新增客户数
        TextView mTvDealClientNum;//成交客户数
        TextView mTvVisitClientNum;//拜访客户数
        TextView mTvAddNewOrderNum;//新增订单量
        TextView mTvDealAmount;//成交金额

        //目标控件
        TextView mTvOpenTarget;

        LinearLayout mLlDataBg;//目标列表有数据的布局
        LinearLayout mLlNoDataBg;//目标列表无数据的布局

        TextView mTvTargetUserName;//目标制定者姓名
        TextView mTvTargetDate;//目标制定时间
        TextView mTvTargetName;//目标名
        /**
         * Percentage label that slides along with the progress bar's position.
         */
        TextView mTvIndicatorPb;
        /**
         * Progress bar whose max is the target amount and whose progress is the achievement.
         */
        IndicatorProgressBar mIpb;
        TextView mTvTargetNumber;//目标数额

        //业绩排行控件
        MyListView mMlv;
        TextView mTvPerformanceSelectDate;

        //雷达图控件
        MyRadarChart mMyRadarChart;
    }
}
