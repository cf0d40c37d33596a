/*
 * Shows a paged list of meeting records for the client id and user name held by App, and opens the
 * detail or add screen from it. initView sets the layout and calls setMD5, which fills the user,
 * client id, request sign, list and handler; every later request reads these. initData, pull-down
 * and a network-restored bus event reload page 1 through getData, which empties the shared
 * beanList and then builds a new adapter over it. Pull-up raises page and calls getDataMore, which
 * appends to the same beanList and posts a message so MyHandler refreshes the existing adapter.
 * Because the adapter and the item click listener both read beanList, list positions always index
 * the same records.
 */
package com.zenmevia.servicemoneynew.activity.client.meeting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetMeetingListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetMeetingListEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MeetingListActivity extends Screen {

    /**
     * These view fields are assigned by MeetingListActivity_ViewBinding and are null until that
     * binding has run.
     */
    RelativeLayout relativeLayoutCommonBack;
    TextView textViewCommonClientTitle;
    TextView textViewCommonClientAdd;
    ListView listViewMeeting;
    XRefreshView xrefreshViewMeeting;
    private Context context;
    private String stringUserName;
    private String stringSign;
    private String md5Sign;
    private Dialog dialog;
    private CommonAdapter<GetMeetingListEntity.ResultBean> commonAdapter;
    /**
     * The one list behind the adapter and the click listener. getData clears it and getDataMore
     * appends to it, so it is never replaced.
     */
    private List<GetMeetingListEntity.ResultBean> beanList;
    private int customerId;
    /**
     * The 1-based number of the last page asked for. getData resets it and pull-up raises it
     * before each load-more request.
     */
    private int page = 1;
    /**
     * Rows asked for per request. With 20, page 3 covers rows 41 to 60.
     */
    private int pagesize = 20;
    private MyHandler myHandler;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_meeting_list);
        // setMD5 writes to textViewCommonClientTitle, so the views must already be bound here or
        // that call throws.
        setMD5();
    }


    @Override
    protected void initData() {
        super.initData();
        // The dialog is assigned before the request because getData's callbacks call dismiss on
        // it.
        dialog = showLoadingDialog(context);
        getData(1,pagesize);
        setDataRefersh();
    }

    /**
     * Sets up the state every request needs: user name, client id, the upper-cased MD5 sign of the
     * login string, the empty list and the handler. The sign is computed once and reused, so a
     * change of user name needs this method to run again.
     */
    public void setMD5() {
        context = this;
        textViewCommonClientTitle.setText("参会记录");
        stringUserName = App.getInstance().getUserName();
        customerId = App.getApp().getClientID();
        stringSign = "loginName=" + stringUserName + "&key=YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        beanList = new ArrayList<>();
        myHandler = new MyHandler(this);
        // Only shows a warning. Loading still goes ahead, and a later network-restored event
        // triggers a reload.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }

    }

    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewMeeting);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //刷新
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof UpdataNetWorkStateEvent) {
                            if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                                // The showing dialog is closed before its reference is replaced,
                                // so it is not left on screen with nothing able to dismiss it.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                dialog = showLoadingDialog(context);
                                getData(1,pagesize);
                            }
                        }
                    }
                });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void setPullData() {
        super.setPullData();
        dialog = showLoadingDialog(context);
        getData(1,pagesize);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // Pre-increment, so the raised value is both stored and sent. After a reload page is 1,
        // and one pull-up asks for page 2.
        int nextPage = ++page;
        getDataMore(nextPage,pagesize);
    }

    //获取数据
    public void getData(int startPage, int pageSize) {
        // The list is emptied and the adapter notified before the request, so a failed reload
        // leaves an empty list rather than stale rows.
        beanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        // Keeps page in step with the reload so the next pull-up asks for startPage + 1.
        page = startPage;
        GetMeetingListApi getMeetingListApi = new GetMeetingListApi(new HttpOnNextListener<GetMeetingListEntity>() {
            @Override
            public void onNext(GetMeetingListEntity getMeetingListEntity) {
                // Dismissed on every response, including responses where success is not 1; those
                // add nothing to the list.
                dialog.dismiss();
                if (getMeetingListEntity.getSuccess() == 1) {
                    if (getMeetingListEntity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        GetMeetingListEntity.ResultBean bean;
                        for (int i = 0; i < getMeetingListEntity.getResult().size(); i++) {
                            bean = getMeetingListEntity.getResult().get(i);
                            beanList.add(bean);
                        }
                        // A new adapter is built over beanList each time page 1 arrives. An empty
                        // page instead shows a toast and leaves the list empty.
                        setlistViewData();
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
        getMeetingListApi.setUsername(stringUserName);
        getMeetingListApi.setFkCustomer(customerId);
        getMeetingListApi.setStartTime("");
        getMeetingListApi.setEndTime("");
        getMeetingListApi.setMeetingAddress("");
        getMeetingListApi.setStartPage(startPage);
        getMeetingListApi.setPageSize(pageSize);
        getMeetingListApi.setSign(md5Sign);
        HttpManager.getInstance().doHttpDeal(getMeetingListApi);

    }

    /**
     * 上拉加载更多
     */
    public void getDataMore(int startPage, int pageSize) {
        // Unlike getData, this neither clears beanList nor resets page. The new rows are appended
        // after the ones already shown.
        GetMeetingListApi getMeetingListApi = new GetMeetingListApi(new HttpOnNextListener<GetMeetingListEntity>() {
            @Override
            public void onNext(GetMeetingListEntity getMeetingListEntity) {
                if (getMeetingListEntity.getSuccess() == 1) {
                    if (getMeetingListEntity.getResult().size() == 0) {
                        // Load-more is ended both on an empty page and after rows are added. On an
                        // error it is not ended here.
                        xrefreshViewMeeting.stopLoadMore();
                        App.showToast("已无更多数据");
                    } else {
                        GetMeetingListEntity.ResultBean bean;
                        for (int i = 0; i < getMeetingListEntity.getResult().size(); i++) {
                            bean = getMeetingListEntity.getResult().get(i);
                            beanList.add(bean);
                        }
                        // what = 0 is the only code MyHandler acts on. It makes MyHandler call
                        // notifyDataSetChanged on the adapter already in place.
                        Message message = new Message();
                        message.what = 0;
                        message.obj = beanList;
                        myHandler.sendMessage(message);
                        xrefreshViewMeeting.stopLoadMore();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getMeetingListApi.setUsername(stringUserName);
        getMeetingListApi.setFkCustomer(customerId);
        getMeetingListApi.setStartTime("");
        getMeetingListApi.setEndTime("");
        getMeetingListApi.setMeetingAddress("");
        getMeetingListApi.setStartPage(startPage);
        getMeetingListApi.setPageSize(pageSize);
        getMeetingListApi.setSign(md5Sign);
        HttpManager.getInstance().doHttpDeal(getMeetingListApi);

    }

    /**
     * Binds each beanList row to item_meeting_list_layout. Each value is joined with "" to make it
     * a string before it is shown.
     */
    public void setlistViewData() {
        commonAdapter = new CommonAdapter<GetMeetingListEntity.ResultBean>(context,
                beanList, R.layout.item_meeting_list_layout) {
            @Override
            public void setViewData(ViewHolder holder,
                                    GetMeetingListEntity.ResultBean resultBean, int position) {
                TextView textViewItemMeetingAddTime = (TextView) holder.getView(R.id.text_view_item_meeting_add_time);
                TextView textViewPeopleMeeting = (TextView) holder.getView(R.id.text_view_people_meeting);
                TextView textViewMeetingContent = (TextView) holder.getView(R.id.text_view_meeting_content);
                TextView textViewMeetingRemark = (TextView) holder.getView(R.id.text_view_meeting_remark);
                setTextViewShowText(textViewItemMeetingAddTime, resultBean.getWritetime() + "");
                setTextViewShowText(textViewPeopleMeeting, resultBean.getInvited() + "");
                setTextViewShowText(textViewMeetingContent, resultBean.getMeeting_theme() + "");
                setTextViewShowText(textViewMeetingRemark, resultBean.getRemark1() + "");
            }
        };
        listViewMeeting.setAdapter(commonAdapter);
        listViewMeeting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MeetingDetailActivity.class);
                // position indexes beanList directly, which matches because the adapter shows that
                // same list. The id is stored in App before the detail screen starts, and
                // MeetingUpdateActivity later reads it back through getMeetingID.
                App.getInstance().saveMeetingID(beanList.get(position).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Holds the activity through a WeakReference and does nothing once that reference is cleared.
     * Otherwise what == 0 refreshes the current adapter, if there is one.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        if (commonAdapter != null) {
                            commonAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Called through the debounced click listeners set by the view binding. Back closes the
     * screen; add opens MeetingAddActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back:
                finish();
                break;
            case R.id.text_view_common_client_add:
                Intent intent = new Intent(context, MeetingAddActivity.class);
                startActivity(intent);
                break;
        }
    }
}
