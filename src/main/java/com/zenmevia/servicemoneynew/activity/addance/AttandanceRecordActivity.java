/*
 * Drives a monthly attendance summary screen: it fetches one summary row per person for a chosen
 * month and department, lists them, and opens a detail screen when a nonzero count is tapped.
 * setMD5 (called from initView) must run first, because it creates the lists, the handler and the
 * request sign that every later request reuses. The first load goes through getData, which appends
 * rows and builds the row adapter directly. Searches and pull-to-refresh go through
 * getDataRefresh, which clears the list and hands the refilled list to MyHandler, which then
 * updates or creates the adapter. The department chosen in the popup is stored in App, and later
 * requests read it back from there.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAttandanceSummaryApi;
import com.zenmevia.servicemoneynew.api.GetUserDepartmentListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAttandanceSummaryEntity;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 功能：考勤统计
 */
public class AttandanceRecordActivity extends Screen {


    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    TextView textViewAttandanceSummarySearch;
    TextView textViewAttandanceSummaryDateDelete;
    TextView textViewAttandanceSummaryDate;
    RelativeLayout relativeAttandanceSummaryDate;
    TextView textViewAttandanceSummaryDepartmentDelete;
    TextView textViewAttandanceSummaryDepartment;
    RelativeLayout relativeAttandanceSummaryDepartment;
    ListView listViewAttandanceSummary;
    XRefreshView xrefreshViewAttandanceSummary;
    /**
     * Set to this activity in setMD5 and used as the Context for adapters, dialogs, styles and
     * intents.
     */
    private Context context;
    // 定义一个弱引用的handler
    private MyHandler myHandler;
    private String userName;
    /**
     * Upper-cased MD5 of the login name plus a fixed key; computed once and attached to every
     * request this screen makes.
     */
    private String sign;
    /**
     * Departments for the popup, refilled by getDepartMentData; positions in the popup index
     * straight into this list.
     */
    private List<GetUserDepartmentListEntity.ResultBean> departListData;
    /**
     * Rows shown in the summary list; the summary adapter is built over this same list object, so
     * filling or clearing it changes what the adapter holds.
     */
    private List<GetAttandanceSummaryEntity.ResultBean> listSummary;
    /**
     * Replaced by every showLoadingDialog call and dismissed by whichever response or error
     * arrives next.
     */
    private Dialog dialog;
    private CommonAdapter<GetUserDepartmentListEntity.ResultBean> commonAdapter;
    private CommonAdapter<GetAttandanceSummaryEntity.ResultBean> commonAdapterSummary;


    @Override
    protected void initView() {
        super.initView();
        // The title is set right after the layout, so the bound views must already be in place
        // once setContentView returns.
        setContentView(R.layout.activity_attandance_summary_layout);
        textViewCommonClientTitlePush.setText("考勤统计");
        setMD5();

    }

    @Override
    protected void initData() {
        super.initData();

        // The dialog must exist before getData runs, because both its success and error callbacks
        // dismiss it.
        dialog = showLoadingDialog(context);
        // The first load sends an empty date, even though setMD5 has already put the current month
        // in the date view, and it uses the user's own department id.
        getData("", App.getInstance().getUserDeparmentID());
        // Department loading has no dialog of its own; until it succeeds, the department click
        // shows a "no department" toast instead of the popup.
        getDepartMentData();

        setDataRefersh();
    }


    /**
     * 下拉刷新
     */
    public void setDataRefersh() {
        // Turns on pull-to-refresh without load-more paging, so a pull always reloads the whole
        // month rather than adding a page.
        setDataRefershNoPageMore(xrefreshViewAttandanceSummary);
    }


    /**
     * 下拉刷新
     */
    @Override
    public void setPullData() {
        super.setPullData();
        dialog = showLoadingDialog(context);
        String date = textViewAttandanceSummaryDate.getText().toString();
        // Only the first 7 characters of the date text are sent, so a 10-character value is cut to
        // its year-month prefix, while shorter text, including an empty string, is sent unchanged.
        getDataRefresh(date.length() >= 7 ? date.substring(0, 7) : date, App.getInstance().getDepartmentListID());
    }


    public void setMD5() {


        // Also sets up the shared state that initData and every request depend on, so it must run
        // before any of them.
        this.context = this;
        myHandler = new MyHandler(this);
        userName = App.getInstance().getUserName();

        departListData = new ArrayList<>();
        listSummary = new ArrayList<>();

        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();

        // Fills the date view with the current month, and the check below then shows the clear
        // button.
        setNowDateNoDay(textViewAttandanceSummaryDate);

        setTextViewShowText(textViewAttandanceSummaryDepartment, "" + App.getInstance().getClientDeparmentName());
        // Resets the stored department id to the user's own, so searches start from the department
        // whose name was just displayed.
        App.getInstance().setDepartmentListID(App.getInstance().getUserDeparmentID());


        if (StringUtil.isNotEmpty(textViewAttandanceSummaryDate.getText().toString())) {
            textViewAttandanceSummaryDateDelete.setVisibility(View.VISIBLE);
        }


        // Only warns; the requests that follow are still sent when there is no connection.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * 获取信息
     */
    public void getData(String date, int departId) {

        GetAttandanceSummaryApi getAttandanceSummaryApi = new GetAttandanceSummaryApi(new HttpOnNextListener<GetAttandanceSummaryEntity>() {
            @Override
            public void onNext(GetAttandanceSummaryEntity o) throws JSONException {


                dialog.dismiss();


                if (o.getSuccess() == 1) {

                    // An empty result returns before setlistViewData, so no adapter is created and
                    // the list view stays unset.
                    if (o.getResult().size() == 0) {
                        App.showToast("暂无数据");
                        return;
                    }


                    for (int i = 0; i < o.getResult().size(); i++) {
                        GetAttandanceSummaryEntity.ResultBean resultBean = o.getResult().get(i);
                        listSummary.add(resultBean);
                    }

                    // Builds a new adapter over listSummary each time, which replaces any adapter
                    // already on the list view.
                    setlistViewData();

                } else {
                    App.showToast(o.getMsg());
                }


            }


            // On failure only the dialog is dismissed; the list keeps whatever rows it had.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();

            }
        }, this);


        getAttandanceSummaryApi.setSign(sign);
        getAttandanceSummaryApi.setUserName(userName);
        getAttandanceSummaryApi.setDate(date);
        getAttandanceSummaryApi.setDepartId(departId);
        HttpManager.getInstance().doHttpDeal(getAttandanceSummaryApi);
    }


    /**
     * 下拉刷新
     */
    public void getDataRefresh(String date, int departId) {
        // Clearing and notifying before the request empties the visible list at once, so stale
        // rows never sit beside the new results.
        listSummary.clear();
        if (commonAdapterSummary != null) {
            commonAdapterSummary.notifyDataSetChanged();
        }
        GetAttandanceSummaryApi getAttandanceSummaryApi = new GetAttandanceSummaryApi(new HttpOnNextListener<GetAttandanceSummaryEntity>() {
            @Override
            public void onNext(GetAttandanceSummaryEntity o) throws JSONException {


                dialog.dismiss();

                // A failed or empty response still falls through to the handler message below, so
                // the cleared list is pushed to the adapter and the screen shows no rows.
                if (o.getSuccess() != 1) {
                    App.showToast(o.getMsg());

                } else if (o.getResult().size() == 0) {
                    App.showToast("暂无数据");

                } else {
                    for (int i = 0; i < o.getResult().size(); i++) {
                        GetAttandanceSummaryEntity.ResultBean resultBean = o.getResult().get(i);
                        listSummary.add(resultBean);
                    }
                }

                // The refilled list is passed through MyHandler as message 124 rather than applied
                // here; the handler either updates the existing adapter or builds the first one.
                Message message = new Message();
                message.what = 124;

                message.obj = listSummary;

                myHandler.sendMessage(message);
            }


            // A network error sends no message, so the list stays as it was cleared at the start.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();

            }
        }, this);


        getAttandanceSummaryApi.setSign(sign);
        getAttandanceSummaryApi.setUserName(userName);
        getAttandanceSummaryApi.setDate(date);
        getAttandanceSummaryApi.setDepartId(departId);
        HttpManager.getInstance().doHttpDeal(getAttandanceSummaryApi);
    }


    /**
     * 获取部门列表
     */
    public void getDepartMentData() {

        // The list is cleared before the request, so it stays empty from this point until a
        // successful response refills it.
        departListData.clear();


        GetUserDepartmentListApi getUserDepartment = new GetUserDepartmentListApi(new HttpOnNextListener<GetUserDepartmentListEntity>() {
            @Override
            public void onNext(GetUserDepartmentListEntity o) throws JSONException {


                // Any non-success response leaves departListData empty, which the department click
                // handler reports as having no departments.
                if (o.getSuccess() == 1) {


                    for (int i = 0; i < o.getResult().size(); i++) {
                        GetUserDepartmentListEntity.ResultBean resultBean = o.getResult().get(i);
                        departListData.add(resultBean);
                    }


                } else {
                    App.showToast(o.getMsg());
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);


            }
        }, this);


        getUserDepartment.setSign(sign);
        getUserDepartment.setUserName(userName);


        HttpManager.getInstance().doHttpDeal(getUserDepartment);
    }


    /**
     * 弹框部门列表
     */
    public void setPopWindowDepartMentList() {
        showPopList(textViewAttandanceSummaryDepartment);
    }


    /**
     * 弹框列表设置部门适配器
     *
     * @param listView
     * @param textView
     */
    @Override
    public void setPopListView(ListView listView, final TextView textView) {
        // Only the department text view gets an adapter here; for any other view only the base
        // class setup runs.
        super.setPopListView(listView, textView);


        if (textView.getId() == R.id.text_view_attandance_summary_department) {
            // Each popup row shows one department name; the adapter works on departListData
            // itself, so positions match the indexes used in setPopListViewItemData.
            commonAdapter = new CommonAdapter<GetUserDepartmentListEntity.ResultBean>(context, departListData, R.layout.item_pop_client_enter_layout) {
                @Override
                public void setViewData(ViewHolder viewHolder, GetUserDepartmentListEntity.ResultBean item, int position) {


                    TextView menuitem_sort_right = (TextView) viewHolder.getView(R.id.menuitem_sort_right);

                    setTextViewShowText(menuitem_sort_right, "" + item.getDepartment_name());
                }
            };


            listView.setAdapter(commonAdapter);
            commonAdapter.notifyDataSetChanged();
        }


    }


    /*
     * 返回监听，设置部门信息
     * @param textView
     */
    @Override
    public void setPopListViewItemData(int position, TextView textView) {

        // The position is used directly as an index into departListData, so the list must not
        // change between showing the popup and picking a row.
        super.setPopListViewItemData(position, textView);
        if (textView.getId() == R.id.text_view_attandance_summary_department) {
            setTextViewShowText(textViewAttandanceSummaryDepartment, "" + departListData.get(position).getDepartment_name());
            // The id is stored in App, not in a field, and getDataRefresh reads it back from App
            // on the next search or pull.
            App.getInstance().setDepartmentListID(departListData.get(position).getId());

        }


    }

    /**
     * Shared click entry point; the view binding calls it for the back button, the search button,
     * the date-clear button, the date row and the department row.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.relative_layout_common_back_push:
                this.finish();
                break;
            case R.id.relative_attandance_summary_date:
                // Opens a month picker without a day that writes into the date view; the clear
                // button is passed in as well.
                showBottoPopupWindowDeleteNoDay(textViewAttandanceSummaryDate, "选择日期", textViewAttandanceSummaryDateDelete);
                break;
            case R.id.relative_attandance_summary_department:

                // Guards against opening an empty popup when the department request has failed or
                // has not answered yet.
                if (departListData.size() == 0) {
                    App.showToast("暂无部门信息");
                    return;
                }

                setPopWindowDepartMentList();


                break;

            case R.id.text_view_attandance_summary_search: {
                String date = textViewAttandanceSummaryDate.getText().toString();
                dialog = showLoadingDialog(context);
                // Uses the same date trimming and stored department id as setPullData, so a search
                // and a pull send identical requests.
                getDataRefresh(date.length() >= 7 ? date.substring(0, 7) : date, App.getInstance().getDepartmentListID());
                break;
            }

            case R.id.text_view_attandance_summary_date_delete:
                // Clearing the date means the next search sends an empty date, and tapping a count
                // then asks the user to pick a month first.
                textViewAttandanceSummaryDate.setText("");
                textViewAttandanceSummaryDateDelete.setVisibility(View.INVISIBLE);
                break;
        }
    }


    /**
     * Builds the adapter that draws each summary row and attaches tap handlers to its four count
     * fields; it is called from getData and from MyHandler when no adapter exists yet.
     */
    public void setlistViewData() {


        commonAdapterSummary = new CommonAdapter<GetAttandanceSummaryEntity.ResultBean>(context, listSummary, R.layout.item_list_view_attdance_summary_layout) {
            @Override
            public void setViewData(ViewHolder viewHolder, final GetAttandanceSummaryEntity.ResultBean item, int position) {

                TextView text_view_summary_name = (TextView) viewHolder.getView(R.id.text_view_summary_name);
                TextView text_view_department_name = (TextView) viewHolder.getView(R.id.text_view_department_name);
                TextView text_view_actual_day = (TextView) viewHolder.getView(R.id.text_view_actual_day);

                TextView text_view_late_number = (TextView) viewHolder.getView(R.id.text_view_late_number);
                TextView text_view_early_number = (TextView) viewHolder.getView(R.id.text_view_early_number);
                TextView text_view_leave_number = (TextView) viewHolder.getView(R.id.text_view_leave_number);
                TextView text_view_out_number = (TextView) viewHolder.getView(R.id.text_view_out_number);
                TextView text_view_hour_number = (TextView) viewHolder.getView(R.id.text_view_hour_number);
                TextView text_view_stand_number = (TextView) viewHolder.getView(R.id.text_view_stand_number);


                setTextViewShowText(text_view_summary_name, "" + item.getTruename());
                setTextViewShowText(text_view_department_name, "" + item.getDepartment_name());
                setTextViewShowText(text_view_late_number, "" + item.getLatecount());

                // When StringUtil.isNull reports the text form of the absence days as empty, only
                // the label is shown; otherwise the label is styled and the value is appended.
                if (StringUtil.isNull("" + item.getAbsenteeismday())) {
                    text_view_actual_day.setText("缺勤天数：");
                } else {
                    setStyleAndColor("缺勤天数：", text_view_actual_day, "" + item.getAbsenteeismday());
                }


                setTextViewShowText(text_view_early_number, "" + item.getLeaveearlycount());
                setTextViewShowText(text_view_leave_number, "" + item.getAskforleavecount());
                setTextViewShowText(text_view_out_number, "" + item.getOutsidecount());

                setTextViewShowText(text_view_hour_number, "" + item.getActual_workinghours());
                setTextViewShowText(text_view_stand_number, "" + item.getWorkinghours());

                text_view_late_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The count is parsed as text, so a value that is not an integer throws
                        // here and is caught below, and the tap does nothing.
                        try {
                            //迟到
                            if (Integer.parseInt("" + item.getLatecount()) > 0) {


                                Intent intent = new Intent(context, AttendanceDetailActivity.class);

                                intent.putExtra("attendanceType", "迟到");
                                intent.putExtra("userid", item.getUserid());
                                // Unlike the request, the detail screen gets the full date text,
                                // with no trimming to 7 characters.
                                if (textViewAttandanceSummaryDate.getText() != null && !textViewAttandanceSummaryDate.getText().toString().equals("")) {
                                    intent.putExtra("year_month", textViewAttandanceSummaryDate.getText().toString());
                                    context.startActivity(intent);
                                } else {
                                    App.showToast("请先选择月份");
                                }


                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
                text_view_early_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //早退
                        try {
                            // Early leave opens the same detail screen as late arrival; only the
                            // attendanceType extra tells them apart.
                            if (Integer.parseInt("" + item.getLeaveearlycount()) > 0) {
                                Intent intent = new Intent(context, AttendanceDetailActivity.class);

                                intent.putExtra("attendanceType", "早退");
                                intent.putExtra("userid", item.getUserid());
                                if (textViewAttandanceSummaryDate.getText() != null && !textViewAttandanceSummaryDate.getText().toString().equals("")) {
                                    intent.putExtra("year_month", textViewAttandanceSummaryDate.getText().toString());
                                    context.startActivity(intent);
                                } else {
                                    App.showToast("请先选择月份");
                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
                text_view_leave_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //请假
                        try {
                            if (Integer.parseInt("" + item.getAskforleavecount()) > 0) {
                                // Leave counts open a separate leave detail screen but pass the
                                // same three extras.
                                Intent intent = new Intent(context, AskForLeaveDetailActivity.class);

                                intent.putExtra("attendanceType", "请假");
                                intent.putExtra("userid", item.getUserid());
                                if (textViewAttandanceSummaryDate.getText() != null && !textViewAttandanceSummaryDate.getText().toString().equals("")) {
                                    intent.putExtra("year_month", textViewAttandanceSummaryDate.getText().toString());
                                    context.startActivity(intent);
                                } else {
                                    App.showToast("请先选择月份");
                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
                text_view_out_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //外勤
                        try {
                            if (Integer.parseInt("" + item.getOutsidecount()) > 0) {
                                // Field work counts open an outside-work list screen with the same
                                // extras as the other counts.
                                Intent intent = new Intent(context, OutsideDetailListActivity.class);

                                intent.putExtra("attendanceType", "外勤");
                                intent.putExtra("userid", item.getUserid());
                                if (textViewAttandanceSummaryDate.getText() != null && !textViewAttandanceSummaryDate.getText().toString().equals("")) {
                                    intent.putExtra("year_month", textViewAttandanceSummaryDate.getText().toString());
                                    context.startActivity(intent);
                                } else {
                                    App.showToast("请先选择月份");
                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

            }
        };
        // Setting the adapter replaces any earlier one; MyHandler's update path reuses this
        // adapter instead of building a new one.
        listViewAttandanceSummary.setAdapter(commonAdapterSummary);

    }


    /**
     * 设置textView不同的样式
     *
     * @param str1
     * @param textView
     * @param str2
     */
    public void setStyleAndColor(String str1, TextView textView, String str2) {
        /**
         * SpannableString对象会帮我们实现多个样式嵌套
         */
        SpannableString spannableString = new SpannableString(str1 + str2);


        // The gray style covers only the label, from index 0 to str1.length(). For example, with
        // the 5-character label "缺勤天数：" and the value "2", characters 0 to 4 are gray and the "2"
        // at index 5 keeps the view's own style. With exclusive bounds, text typed at either edge
        // does not pick up the style.
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.styleAttandanceGray), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }


    /**
     * Holds the activity only through a WeakReference, so a message arriving after the activity
     * has been collected is skipped.
     */
    private class MyHandler extends Handler {

        // 定义一个弱引用
        WeakReference<Activity> mActivityReference;


        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {


            // A null result means the activity is gone, and the message is then dropped without
            // touching any views.
            final Activity activity = mActivityReference.get();     //获取对象

            if (activity != null) {

                switch (msg.what) {

                    case 124:

                        // msg.obj is listSummary itself, sent by getDataRefresh, so the cast
                        // always matches for message 124.
                        List<GetAttandanceSummaryEntity.ResultBean> listTop = (List<GetAttandanceSummaryEntity.ResultBean>) msg.obj;

                        if (commonAdapterSummary != null) {

                            // Updates the existing adapter with the refilled list; otherwise the
                            // first adapter is built here, which covers a screen whose first load
                            // returned no rows.
                            commonAdapterSummary.update(listTop);

                        } else {
                            setlistViewData();
                        }
                        break;
                }

            }

        }

    }


}
