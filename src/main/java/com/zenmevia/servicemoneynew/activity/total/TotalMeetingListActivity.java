/*
 * Shows a paged, searchable list of meeting records fetched from the server, with pull-to-refresh,
 * load-more and a tap-through to a detail screen. The fields page, pagesize, inviter, meetTime and
 * meetAddress hold the current query, and beanList is the single row list shared by the adapter
 * and the handler. initView sets the layout and calls setMD5Data to fill userName, sign, beanList
 * and the handler; initData then opens a loading dialog and requests page 1. Refresh, search and
 * network-restored events reset page to 1 and call getData, which rebuilds the adapter. Load-more
 * increments page and calls getDataMore, which appends rows and posts the list through MyHandler
 * to the existing adapter.
 */
package com.zenmevia.servicemoneynew.activity.total;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.meeting.MeetingDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetMeetingListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetMeetingListEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.RlSelectStaffClickPresenter;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class TotalMeetingListActivity extends Screen {


    @BindView(R.id.relative_layout_common_back)
    RelativeLayout relativeLayoutCommonBack;
    @BindView(R.id.text_view_common_client_title_total)
    TextView textViewCommonClientTitleTotal;
    @BindView(R.id.list_view_total_meeting)
    ListView listViewTotalMeeting;
    @BindView(R.id.xrefresh_view_total_meeting)
    XRefreshView xrefreshViewTotalMeeting;
    @BindView(R.id.et_totalMeetingList_activity)
    EditText mEt;
    private Dialog dialog;
    /**
     * One-based page index sent as startPage; reset to 1 on refresh, search and reconnect,
     * incremented by load-more and decremented when load-more fails.
     */
    private int page = 1;
    /**
     * Rows requested per page, so load-more asks for rows 21 to 40 when page becomes 2.
     */
    private int pagesize = 20;
    private Context context;
    /**
     * Query filters; meetTime and meetAddress stay empty in this class, while inviter comes from
     * the search box.
     */
    private String meetTime = "";
    private String meetAddress = "";
    private String inviter = "";
    private MyHandler myHandler;
    /**
     * Same list instance throughout: getData clears it, responses fill it, and the adapter and
     * MyHandler messages both point at it.
     */
    private List<GetMeetingListEntity.ResultBean> beanList;
    private RlSelectStaffClickPresenter rlSelectStaffClickPresenter;
    private CommonAdapter<GetMeetingListEntity.ResultBean> commonAdapter;
    private String userName;
    /**
     * Request signature computed once in setMD5Data and attached to every request.
     */
    private String sign;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_total_meeting_list);
        textViewCommonClientTitleTotal.setText("参会记录");
        // Runs here so context, beanList, userName and sign exist before initData issues the first
        // request.
        setMD5Data();
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog must be set before getData, because its response callbacks call dismiss on it
        // without a null check.
        dialog = showLoadingDialog(context);
        // First load: no filters, page 1.
        getData("", "", "", 1, pagesize);
        // Hands the refresh view to Screen's helper, which routes pull and load-more gestures to
        // setPullData and setPullDataMore below.
        setDataRefersh();
    }

    public void setMD5Data() {
        context = this;
        userName = App.getInstance().getUserName();
        // MD5 of "loginName=<user>&key=..." in upper-case hex.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=YOUR_SIGN_KEY").toUpperCase();
        beanList = new ArrayList<>();
        myHandler = new MyHandler(this);
        // Offline only shows a toast; initData still sends its request, whose failure arrives in
        // onError.
        boolean isConnected = NetUtil.isConnected(context);
        if (!isConnected) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription is bound to DESTROY, so bus events stop reaching this activity once it
        // is destroyed.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    // Only a network-restored event triggers a reload, of page 1 with the current
                    // filters.
                    if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                        // Dismisses the old dialog before the field is overwritten, otherwise it
                        // would stay on screen with no reference left to close it.
                        if (dialog != null) dialog.dismiss();
                        page = 1;
                        dialog = showLoadingDialog(context);
                        getData(meetTime, inviter, meetAddress, page, pagesize);
                    }

                }

            }
        });
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    // Non-empty text becomes the inviter filter; empty text clears it and reloads
                    // everything. Both paths send empty time and address.
                    if(!TextUtils.isEmpty(mEt.getText().toString())){

                        dialog = showLoadingDialog(context);
                        inviter = mEt.getText().toString();
                        getData("", inviter, "", 1, pagesize);
                    }else {

                        inviter="";
                        dialog = showLoadingDialog(context);
                        getData("", "", "", 1, pagesize);
                    }

                    // Returning true consumes the search action; any other IME action falls
                    // through to default handling.
                    return true;
                } else {
                    return false;
                }
            }
        });


    }

    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewTotalMeeting);

    }

    @Override
    public void setPullData() {
        super.setPullData();
        // Cleared here and again inside getData before the request is sent.
        beanList.clear();
        page = 1;
        if (dialog != null) dialog.dismiss();
        dialog = showLoadingDialog(context);
        getData(meetTime,inviter, meetAddress, page, pagesize);
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // Advanced before the request; getDataMore rolls it back on failure, so a retry asks for
        // the same page.
        page++;
        if (dialog != null) dialog.dismiss();
        dialog = showLoadingDialog(context);
        getDataMore(meetTime, inviter,meetAddress, page, pagesize);

    }


    /**
     * 获得数据
     *
     * @param endTime
     * @param startPage
     * @param pageSize
     */
    public void getData(String endTime, String inviter, String meetAddress, int startPage, int pageSize) {
        // Empties the visible list immediately so stale rows are not shown while the request runs.
        beanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetMeetingListApi getMeetingListApi = new GetMeetingListApi(new HttpOnNextListener<GetMeetingListEntity>() {
            @Override
            public void onNext(GetMeetingListEntity getMeetingListEntity) {
                dialog.dismiss();
                // Only success 1 touches the list; other codes leave it empty and show no message.
                if (getMeetingListEntity.getSuccess() == 1) {
                    if (getMeetingListEntity.getResult().size() != 0) {//说明有数据
                        for (int position = 0; position < getMeetingListEntity.getResult().size(); position++) {
                            GetMeetingListEntity.ResultBean bean = getMeetingListEntity.getResult().get(position);
                            beanList.add(bean);
                        }
                        // Builds a fresh adapter over beanList on every successful load, replacing
                        // the previous one.
                        setlistViewData();
                    } else {
                        App.showToast("暂无数据");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        getMeetingListApi.setUsername(userName);
        // The one date argument is sent as both start time and end time.
        getMeetingListApi.setStartTime(endTime);
        getMeetingListApi.setMeetingAddress(meetAddress);
        getMeetingListApi.setStartPage(startPage);
        getMeetingListApi.setPageSize(pageSize);
        getMeetingListApi.setSign(sign);
        getMeetingListApi.setInviter(inviter);
        getMeetingListApi.setFkCustomer(0);
        getMeetingListApi.setEndTime(endTime);
        // HttpManager sends the request; the result comes back through the listener above.
        HttpManager.getInstance().doHttpDeal(getMeetingListApi);
    }

/**
 * 获得数据
 *
 * @param endTime
 * @param startPage
 * @param pageSize
 */
    public void getListDataPull(String endTime, String inviter, String meetAddress, int startPage, int pageSize) {
        // Same request as getData, but the result is pushed to the existing adapter through
        // MyHandler instead of rebuilding it, so it does nothing visible before setlistViewData
        // has run once.
        beanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetMeetingListApi getMeetingListApi = new GetMeetingListApi(new HttpOnNextListener<GetMeetingListEntity>() {
            @Override
            public void onNext(GetMeetingListEntity getMeetingListEntity) {
                dialog.dismiss();
                if (getMeetingListEntity.getSuccess() == 1) {
                    if (getMeetingListEntity.getResult().size() != 0) {//说明有数据
                        for (int position = 0; position < getMeetingListEntity.getResult().size(); position++) {
                            GetMeetingListEntity.ResultBean bean = getMeetingListEntity.getResult().get(position);
                            beanList.add(bean);
                        }
                    } else {
                        App.showToast("暂无数据");

                    }
                } else {
                    // A failed status shows the server message and returns before posting, so the
                    // cleared list is never pushed.
                    App.showToast(getMeetingListEntity.getMsg());
                    return;
                }
                // what 0 is the only case MyHandler handles.
                Message msg = new Message();
                msg.what = 0;
                msg.obj = beanList;
                myHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        getMeetingListApi.setUsername(userName);
        getMeetingListApi.setStartTime(endTime);
        getMeetingListApi.setMeetingAddress(meetAddress);
        getMeetingListApi.setStartPage(startPage);
        getMeetingListApi.setPageSize(pageSize);
        getMeetingListApi.setSign(sign);
        getMeetingListApi.setInviter(inviter);
        getMeetingListApi.setFkCustomer(0);
        getMeetingListApi.setEndTime(endTime);
        HttpManager.getInstance().doHttpDeal(getMeetingListApi);
    }

    /**
     * Unlike getData, the list is not cleared, so new rows are appended after those already shown.
     */
    public void getDataMore(String endTime, String inviter, String meetAddress, int startPage, int pageSize) {
        GetMeetingListApi getMeetingListApi = new GetMeetingListApi(new HttpOnNextListener<GetMeetingListEntity>() {
            @Override
            public void onNext(GetMeetingListEntity getMeetingListEntity) {
                dialog.dismiss();
                if (getMeetingListEntity.getSuccess() == 1) {
                    if (getMeetingListEntity.getResult().size() != 0) {//说明有数据
                        for (int position = 0; position < getMeetingListEntity.getResult().size(); position++) {
                            GetMeetingListEntity.ResultBean bean = getMeetingListEntity.getResult().get(position);
                            beanList.add(bean);
                        }
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = beanList;
                        myHandler.sendMessage(msg);
                        // Every path calls stopLoadMore so the load-more footer never stays
                        // spinning.
                        xrefreshViewTotalMeeting.stopLoadMore();
                    } else {
                        xrefreshViewTotalMeeting.stopLoadMore();
                        App.showToast("已无更多数据");

                    }
                } else {
                    // Undoes the page++ from setPullDataMore when the server reports failure.
                    page--;
                    xrefreshViewTotalMeeting.stopLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
                // Same rollback on a transport error.
                page--;
                xrefreshViewTotalMeeting.stopLoadMore();
            }
        }, this);
        getMeetingListApi.setUsername(userName);
        getMeetingListApi.setStartTime(endTime);
        getMeetingListApi.setEndTime(endTime);
        getMeetingListApi.setMeetingAddress(meetAddress);
        getMeetingListApi.setStartPage(startPage);
        getMeetingListApi.setPageSize(pageSize);
        getMeetingListApi.setSign(sign);
        getMeetingListApi.setInviter(inviter);
        getMeetingListApi.setFkCustomer(0);
        HttpManager.getInstance().doHttpDeal(getMeetingListApi);
    }


    public void setlistViewData() {
        // Binds each ResultBean to one item_meeting_record row: date, theme, type, inviter name
        // and avatar.
        commonAdapter = new CommonAdapter<GetMeetingListEntity.ResultBean>(context, beanList, R.layout.item_meeting_record) {
            @Override
            public void setViewData(ViewHolder viewHolder, GetMeetingListEntity.ResultBean resultBean, int position) {
                CircleImageView circleImageItemMeetingRecord = (CircleImageView) viewHolder.getView(R.id.civ_item_meetingRecord);
                TextView textViewCivTextItemMeetingRecord = (TextView) viewHolder.getView(R.id.tv_civText_item_meetingRecord);
                TextView textViewTextViewNameItemMeetingRecord = (TextView) viewHolder.getView(R.id.tv_name_item_meetingRecord);
                TextView textViewDateItemMeetingRecord = (TextView) viewHolder.getView(R.id.tv_date_item_meetingRecord);
                TextView textViewMsgItemMeetingRecord = (TextView) viewHolder.getView(R.id.tv_msg_item_meetingRecord);
                TextView textViewMeetingTypeItemMeetingRecord = (TextView) viewHolder.getView(R.id.tv_meetingType_item_meetingRecord);
                TextView textViewStateItemMeetingRecord = (TextView) viewHolder.getView(R.id.tv_state_item_meetingRecord);
                setTextViewShowText(textViewDateItemMeetingRecord, "会议日期：" + resultBean.getMeettime());
                setTextViewShowText(textViewMsgItemMeetingRecord, resultBean.getMeeting_theme());
                setTextViewShowText(textViewMeetingTypeItemMeetingRecord, resultBean.getMeeting_type());
                setTextViewShowText(textViewTextViewNameItemMeetingRecord, resultBean.getInviter());
                // Loads the avatar URL with Glide, falling back to the default image on load
                // error; an empty URL sets that image directly.
                if (!TextUtils.isEmpty(resultBean.getHeader())) {
                    Glide.with(context).load(resultBean.getHeader()).skipMemoryCache(false).error(R.mipmap.man_client).into(circleImageItemMeetingRecord);
                } else {
                    circleImageItemMeetingRecord.setImageResource(R.mipmap.man_client);
                }
            }
        };
        listViewTotalMeeting.setAdapter(commonAdapter);
        listViewTotalMeeting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, MeetingDetailActivity.class);
                // The row position indexes beanList directly; the meeting id travels through App,
                // not as an Intent extra.
                App.getInstance().saveMeetingID(beanList.get(i).getId());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.relative_layout_common_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back:
                finish();
                break;
        }
    }

    /**
     * Holds the activity weakly and skips messages after it is gone; otherwise it updates the
     * outer commonAdapter.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        if (commonAdapter != null) {
                            // msg.obj is beanList itself; nothing happens if no adapter has been
                            // built yet.
                            commonAdapter.update((List<GetMeetingListEntity.ResultBean>) msg.obj);
                        }

                        break;

                }

            }
        }
    }
}
