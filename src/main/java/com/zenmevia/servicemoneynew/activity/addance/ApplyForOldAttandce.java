/*
 * Shows the signed-in user's attendance summary and abnormal attendance records for the current
 * month. initView inflates the layout, builds the request signature, adds the summary header to
 * the list and fixes the year-month to query, and initData then sends the first request. Two
 * near-identical request methods share listBeen: the first-load path builds an adapter directly,
 * while the pull-refresh path routes the list update through MyHandler, which reuses the adapter
 * when one exists. A network-state event on RxBus toggles pulling and reloads on reconnect, and
 * the subscription ends when the screen is destroyed.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.MyListAdapterSign;
import com.zenmevia.servicemoneynew.api.GetAbnormalSignApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAbnormalSignEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ApplyForOldAttandce extends Screen {


    /**
     * Message code that MyHandler matches against msg.what; any value unique within this handler
     * would work.
     */
    private static final int UPDATA_LIST_VIEW = 123;
    RelativeLayout relativeLayoutBackApplyForOldAttandce;
    ListView listViewApplyForOldAttandce;
    XRefreshView xrefreshViewClientFollow;

    private String userName;
    private String sign;
    private Dialog dialog;
    private View headView;

    private TextView textViewTotal;
    private TextView textViewLate;
    private TextView textViewback;
    /**
     * Backing list shared by both request callbacks and the adapter; it is cleared before each
     * request and refilled from the response, so it only ever holds the latest load's records.
     */
    private List<GetAbnormalSignEntity.ResultBean.AbnormalListBean> listBeen;
    private MyListAdapterSign myListAdapterSign;
    private MyHandler myHandler;
    private int year;
    /**
     * Zero-based month as Time reports it (0 for January), passed unchanged to TimeSetUtil.
     */
    private int momth;
    private Time time;
    /**
     * Year-month sent with every request; it is computed once in initView, so a screen left open
     * past a month boundary keeps querying the month it opened in.
     */
    private String nowDate;
    private Context context;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_apply_for_old_attandce_layout);
        // setMd5Data adds the header to listViewApplyForOldAttandce, so it must come after
        // setContentView has made the list available; setNowDate must run before initData sends
        // the first request with nowDate.
        setMd5Data();
        setNowDate();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both onNext and onError dismiss this field, so it has to be assigned before the request
        // is sent.
        dialog = showLoadingDialog(context);
        getSignInnormalData();
        setDataRefersh();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Enable or disable refreshing depending on the network state
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                        xrefreshViewClientFollow.setPullLoadEnable(true);
                        xrefreshViewClientFollow.setPullRefreshEnable(true);
                        // On reconnect the list is reloaded without a new loading dialog, so the
                        // callback dismisses whichever dialog the field last held.
                        getSignInnormalData();
                    } else {
                        xrefreshViewClientFollow.setPullLoadEnable(false);
                        xrefreshViewClientFollow.setPullRefreshEnable(false);

                    }
                }
            }
        });
    }

    /**
     * Sets the current year and month used for the query.
     */
    public void setNowDate() {
        time = new Time();
        // Reads the device clock in the default time zone.
        time.setToNow();
        year = time.year;
        momth = time.month;
        nowDate = TimeSetUtil.getNowDateYearMonth(year, momth);
    }

    public void setDataRefersh() {

        setDataRefershNoPageMore(xrefreshViewClientFollow);

    }

    @Override
    public void setPullData() {
        super.setPullData();
        // Emptying the list and notifying at once removes the old rows while the reload runs; the
        // adapter is still null when no earlier load returned records, hence the check.
        listBeen.clear();
        if (myListAdapterSign != null) {
            myListAdapterSign.notifyDataSetChanged();
        }
        dialog = showLoadingDialog(context);
        getSignInnormalDataPull();
    }


    public void setMd5Data() {
        userName = App.getInstance().getUserName();
        String stringSign = "loginName=" + userName + "&key=sl";
        // The signature is the upper-cased MD5Util result of a query-style string built from the
        // login name and a fixed key; it depends only on the user name, so it is built once and
        // reused by every request.
        sign = MD5Util.encrypt(stringSign).toUpperCase();

        // Must be set here because initData passes context to showLoadingDialog and setListData
        // uses it for the adapter.
        context = this;
        myHandler = new MyHandler(this);
        listBeen = new ArrayList<>();
        // Inflated without a parent and added here, before setListData ever sets an adapter, which
        // keeps it valid on platforms that require headers to be added before setAdapter.
        headView = LayoutInflater.from(context).inflate(R.layout.head_view_apply_for_old_attdce_layout, null);
        textViewTotal = (TextView) headView.findViewById(R.id.text_view_total_addance);
        textViewLate = (TextView) headView.findViewById(R.id.text_view_innormal_addance);
        textViewback = (TextView) headView.findViewById(R.id.text_view_forget_addance);
        listViewApplyForOldAttandce.addHeaderView(headView);
    }


    public void getSignInnormalData() {
        // Cleared before the request because new rows only arrive later in onNext; a successful
        // response then replaces rather than appends.
        listBeen.clear();
        GetAbnormalSignApi signInApi = new GetAbnormalSignApi(new HttpOnNextListener<GetAbnormalSignEntity>() {
            @Override
            public void onNext(GetAbnormalSignEntity getAbnormalSignEntity) {
                dialog.dismiss();
                // Any success value other than 1 only shows the server message; the header counts
                // keep their earlier text.
                if (getAbnormalSignEntity.getSuccess() != 1) {
                    App.showToast(getAbnormalSignEntity.getMsg());
                    return;
                }
                // Each header label is a fixed caption, a newline, the count from the result and a
                // unit suffix, so a working-day count of 20 shows the caption with 20 and the
                // suffix on the second line.
                textViewTotal.setText("累计签到\n" + getAbnormalSignEntity.getResult().getWorkingday() + "天");
                textViewLate.setText("迟到早退\n" + getAbnormalSignEntity.getResult().getLateleaveearly() + "天");
                textViewback.setText("缺卡\n" + getAbnormalSignEntity.getResult().getAbsenteeismday() + "天");
                // Hiding the list also hides the header, since the header is part of the list
                // view.
                if (getAbnormalSignEntity.getResult().getAbnormalList().size() == 0) {
                    App.showToast("没有异常考勤记录");
                    listViewApplyForOldAttandce.setVisibility(View.INVISIBLE);
                } else {

                    for (int i = 0; i < getAbnormalSignEntity.getResult().getAbnormalList().size(); i++) {
                        GetAbnormalSignEntity.ResultBean.AbnormalListBean abnormalListBean = getAbnormalSignEntity.getResult().getAbnormalList().get(i);
                        listBeen.add(abnormalListBean);
                    }
                    // The loop has just added at least one record, so this branch runs whenever
                    // the response list is non-empty.
                    if (listBeen != null && listBeen.size() != 0) {
                        listViewApplyForOldAttandce.setVisibility(View.VISIBLE);
                        // The first-load path always installs a new adapter, unlike the pull path
                        // which may reuse the old one.
                        setListData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Dismissing after the base listener's handling makes sure the loading dialog
                // closes on failure as well.
                dialog.dismiss();
            }
        }, this);
        // The request carries the user name, the signature and the fixed year-month, the same
        // three values as the pull path.
        signInApi.setName(userName);
        signInApi.setSign(sign);
        signInApi.setYear_month(nowDate);
        HttpManager.getInstance().doHttpDeal(signInApi);
    }

    /**
     * Reloads the data after a pull refresh and updates the list through the handler.
     */
    public void getSignInnormalDataPull() {
        // The adapter was already notified of this clear in setPullData.
        listBeen.clear();


        GetAbnormalSignApi signInApi = new GetAbnormalSignApi(new HttpOnNextListener<GetAbnormalSignEntity>() {
            @Override
            public void onNext(GetAbnormalSignEntity getAbnormalSignEntity) {
                dialog.dismiss();
                if (getAbnormalSignEntity.getSuccess() != 1) {
                    App.showToast(getAbnormalSignEntity.getMsg());
                    return;
                }
                textViewTotal.setText("累计签到\n" + getAbnormalSignEntity.getResult().getWorkingday() + "天");
                textViewLate.setText("迟到早退\n" + getAbnormalSignEntity.getResult().getLateleaveearly() + "天");
                textViewback.setText("缺卡\n" + getAbnormalSignEntity.getResult().getAbsenteeismday() + "天");
                if (getAbnormalSignEntity.getResult().getAbnormalList().size() == 0) {
                    App.showToast("没有异常考勤记录");
                    listViewApplyForOldAttandce.setVisibility(View.INVISIBLE);

                } else {

                    for (int i = 0; i < getAbnormalSignEntity.getResult().getAbnormalList().size(); i++) {
                        GetAbnormalSignEntity.ResultBean.AbnormalListBean abnormalListBean = getAbnormalSignEntity.getResult().getAbnormalList().get(i);
                        listBeen.add(abnormalListBean);
                    }
                    if (listBeen != null && listBeen.size() != 0) {
                        listViewApplyForOldAttandce.setVisibility(View.VISIBLE);
                        // The update is posted to MyHandler instead of calling setListData, so an
                        // existing adapter is refreshed with notifyDataSetChanged rather than
                        // replaced.
                        Message message = new Message();
                        message.what = UPDATA_LIST_VIEW;
                        myHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        signInApi.setName(userName);
        signInApi.setSign(sign);
        signInApi.setYear_month(nowDate);
        HttpManager.getInstance().doHttpDeal(signInApi);
    }

    public void setListData() {
        // Replaces any previous adapter; MyHandler decides between rebuilding and notifying by
        // checking whether myListAdapterSign has been assigned here.
        myListAdapterSign = new MyListAdapterSign(context, listBeen);
        listViewApplyForOldAttandce.setAdapter(myListAdapterSign);
        myListAdapterSign.notifyDataSetChanged();
    }

    /**
     * Back button.
     */
    public void onClick() {
        // Wired to the back layout's click in the view binding.
        finish();
    }


    /**
     * Created with the no-argument Handler constructor in setMd5Data, so messages are delivered on
     * the looper of the thread that ran initView; the screen is held only through a WeakReference.
     */
    private class MyHandler extends Handler {

        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            // get returns null once the screen has been collected, and the message is then
            // dropped.
            final Activity activity = mActivityReference.get();

            if (activity != null) {
                switch (msg.what) {
                    case UPDATA_LIST_VIEW:
                        // The adapter is only created once the first load returned data
                        if (myListAdapterSign == null) {
                            setListData();
                        } else {
                            myListAdapterSign.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }
}
