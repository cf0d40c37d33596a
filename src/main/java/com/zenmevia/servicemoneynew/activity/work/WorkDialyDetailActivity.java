/*
 * Shows one work diary entry with its replies, and lets the user post a reply or open the edit
 * screen. initView inflates a header for the entry's fields and HTML content, and builds two MD5
 * signatures from the user name and record id held in App. When online, initData then calls
 * getData for the entry and getDepartMember for the user list. getData copies the response into
 * string fields that the edit button later forwards to EditWorkDialyActivity, and it rebuilds the
 * reply list with the header on top. An RxBus subscription reruns getData whenever the network
 * comes back, until the activity is destroyed.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonNoHolderAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetAddWorkdiaryBackApi;
import com.zenmevia.servicemoneynew.api.GetWorkDiaryDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.MutiReminderPersonBean;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetAddWorkdiaryBackEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkDiaryDetailEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class WorkDialyDetailActivity extends Screen {
    /**
     * textViewBack, editTextContentBack, textViewSave, textViewAdd, textViewMiddle and mLv are
     * assigned by WorkDialyDetailActivity_ViewBinding, not in this class.
     */
    TextView textViewBack;
    EditText editTextContentBack;
    TextView textViewSave;
    /**
     * Header of mLv that holds entry person, entry time, reminder names, work date, comment count
     * and the WebView; it is inflated once in initView.
     */
    private View headView;
    TextView textViewWorkDialyDetailEntryPersonRight, textViewWorkDialyDetailEntryTimeRight,
            textViewRemindPerson;
    private TextView textViewSure;
    WebView webView;
    private WebSettings settings;
    private View pullView;
    private ListView listViewPull;

    /**
     * MD5Sign signs only the login name and goes with the detail and user-list requests. MDSign
     * also covers the record id and signs the reply request.
     */
    private String MD5Sign, MDSign, sign, userName;
    private int id;

    /**
     * Filled from the detail response in getData and passed on to the edit screen. Each one is the
     * response value with an empty string appended, so a null value becomes the text null.
     */
    private String startTime, endTime, stringDirector, entryUserName, addTime, stringContent,
            selectedReminderId, backCommend, selectedReminderName, checkPeopleId, remark3Names;
    /**
     * Members from getDepartMember; entries are only appended here, never cleared.
     */
    private List<MutiReminderPersonBean> nameList;
    /**
     * Replies shown under the header; the list is cleared and refilled on each successful getData.
     */
    private List<GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean> backList = new ArrayList<>();
    private CommonAdapter<GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean> commonAdapterBackList;
    private CommonNoHolderAdapter<MutiReminderPersonBean> commonAdapterMulti;
    private SFPopupWindow sfPopupWindowReminderPerson;
    private Context context;
    /**
     * Read from the initType intent extra, 0 when absent; the value 1 makes the back button start
     * MainActivity before finishing.
     */
    private int InitType = 0;
    private TextView mTvWorkDate;
    ListView mLv;
    private TextView mTvCommentNum;
    TextView textViewAdd;
    TextView textViewMiddle;

    /**
     * 初始化视图，获取View对象
     */
    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.activity_work_dialy_detail_layout);
        // Inflated without a parent so that setBackRecommendData can later attach it to mLv as a
        // header.
        headView = LayoutInflater.from(this).inflate(R.layout.head_view_work_dialy_detail_activity, null);
        textViewWorkDialyDetailEntryPersonRight = (TextView) headView.findViewById(R.id.text_view_work_dialy_detail_entry_person_right);
        textViewWorkDialyDetailEntryTimeRight = (TextView) headView.findViewById(R.id.text_view_work_dialy_detail_entry_time_right);
        textViewRemindPerson = (TextView) headView.findViewById(R.id.text_view_work_dialy_detail_remind_person_right);
        webView = (WebView) headView.findViewById(R.id.web_view_work_dialy_detail_content_right);
        mTvWorkDate = (TextView) headView.findViewById(R.id.tv_workDate_workDialyDetail_activity);
        mTvCommentNum = (TextView) headView.findViewById(R.id.tv_commentNum_workDialyDetail_headView);

        textViewBack.setVisibility(View.VISIBLE);
        textViewMiddle.setText("日志详情");
        textViewAdd.setText("修改");
        context = this;

        userName = App.getInstance().getUserName();
        // The record to show comes from App rather than from the intent, so it must be stored
        // there before this screen starts.
        id = App.getInstance().getWorkDialyRecoredID();
        sign = "loginName=" + userName + "&key=YOUR_SIGN_KEY";
        String MDString = "loginName=" + userName + "&id=" + App.getInstance().getWorkDialyRecoredID() + "&key=YOUR_SIGN_KEY";
        MD5Sign = MD5Util.encrypt(sign);
        MDSign = MD5Util.encrypt(MDString);

        // Zoom stays enabled while the on-screen controls are hidden. Wide viewport with overview
        // mode fits the HTML to the view width, JavaScript is off, and text is drawn at 300
        // percent.
        settings = webView.getSettings();
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        settings.setTextZoom(300);
        nameList = new ArrayList<>();

        InitType = getIntent().getIntExtra("initType", 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // When offline, only a toast is shown and no request is sent. The RxBus listener in
        // initEvent later reloads the entry, but not the user list.
        if (!NetUtil.isConnected(this)) {
            App.showToast("网络开小差了，请检查网络状况！");
        } else {
            getData();
            getDepartMember();
        }
    }

    /**
     * Receives clicks from the binding for the back, edit and save views, switching on the view
     * id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_common_back:
                // With InitType 1, MainActivity is started before finishing; with any other value
                // the screen just finishes.
                if (InitType == 1) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.text_view_common_client_add:
                // Fields are forwarded as last loaded by getData; if no response has arrived yet,
                // they are still null.
                Intent intent = new Intent(this, EditWorkDialyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("directorName", stringDirector);
                bundle.putString("addTime", addTime);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                bundle.putString("entryUser", entryUserName);
                bundle.putString("stringContent", stringContent);
                bundle.putString("backCommend", backCommend);
                // checkPeopleId can be the text null because getData appends an empty string to a
                // null report_to value. For example, null becomes the text null, fails the second
                // test, and checkId is sent as an empty string.
                if ((checkPeopleId != null && !checkPeopleId.equals("null") && !StringUtil.isEmpty(checkPeopleId))) {
                    bundle.putString("checkId", checkPeopleId);
                } else {
                    bundle.putString("checkId", "");
                }
                bundle.putString("names", remark3Names);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.text_view_detail_dialy_save:
                // Only an exactly empty text is rejected; a reply made only of spaces is still
                // sent.
                if (!editTextContentBack.getText().toString().equals("")) {
                    String result = editTextContentBack.getText().toString();

                    final GetAddWorkdiaryBackApi getAddWorkdiaryBackApi = new GetAddWorkdiaryBackApi(new HttpOnNextListener<GetAddWorkdiaryBackEntity>() {
                        @Override
                        public void onNext(GetAddWorkdiaryBackEntity getAddWorkdiaryBackEntity) {
                            // On success, the server message is shown and the screen closes. On
                            // failure, or in onError, only a toast is shown and the typed text
                            // stays in the field.
                            if (getAddWorkdiaryBackEntity.getSuccess() == 1) {
                                App.showToast(getAddWorkdiaryBackEntity.getMsg());
                                finish();

                            } else {
                                App.showToast(getAddWorkdiaryBackEntity.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            App.showToast(e.getMessage());
                        }

                    }, this);

                    // The reply targets the record id held in App and is signed with MDSign, which
                    // includes that id; userids is sent as an empty string.
                    getAddWorkdiaryBackApi.setId(App.getInstance().getWorkDialyRecoredID());
                    getAddWorkdiaryBackApi.setSign(MDSign);
                    getAddWorkdiaryBackApi.setUserids("");

                    getAddWorkdiaryBackApi.setUsername(userName);

                    getAddWorkdiaryBackApi.setContent(result);

                    HttpManager.getInstance().doHttpDeal(getAddWorkdiaryBackApi);


                } else {
                    App.showToast("回复内容不能为空");
                }
                break;
        }
    }

    /**
     * Fetches the user list for the current user and appends each entry's true name and user id to
     * nameList. nameList is not cleared first, so a second call would add every user again.
     */
    public void getDepartMember() {
        final GetAccountsUserListApi getAccountsUserListApi = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity getAccountsUserListEntity) {
                if (getAccountsUserListEntity.getSuccess() == 1) {
                    for (int i = 0; i < getAccountsUserListEntity.getResult().getDs().size(); i++) {
                        MutiReminderPersonBean mutiReminderPersonBean = new MutiReminderPersonBean();
                        mutiReminderPersonBean.setName(getAccountsUserListEntity.getResult().getDs().get(i).getTruename());
                        mutiReminderPersonBean.setUserId(getAccountsUserListEntity.getResult().getDs().get(i).getUserid());
                        nameList.add(mutiReminderPersonBean);
                    }
                } else {
                    App.showToast(getAccountsUserListEntity.getMsg());
                }

            }

        }, this);

        getAccountsUserListApi.setSign(MD5Sign);
        getAccountsUserListApi.setStringName(userName);
        HttpManager.getInstance().doHttpDeal(getAccountsUserListApi);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //注册rxbus
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // Only a network-ok state event triggers a reload; other bus objects and
                        // network-lost events are ignored. bindUntilEvent(DESTROY) ends the
                        // subscription with the activity.
                        if (o instanceof UpdataNetWorkStateEvent) {
                            UpdataNetWorkStateEvent event = (UpdataNetWorkStateEvent) o;
                            if (event.isNetOk()) {
                                getData();
                            }
                        }
                    }
                });
    }

    /**
     * Requests the entry by the id read in initView. When success is 1, it copies the fields,
     * fills the header and rebuilds the reply list; any other response changes nothing and shows
     * no message.
     */
    public void getData() {
        GetWorkDiaryDetailApi getWorkDiaryDetailApi = new GetWorkDiaryDetailApi(new HttpOnNextListener<GetWorkDiaryDetailEntity>() {
            @Override
            public void onNext(GetWorkDiaryDetailEntity getWorkDiaryDetailEntity) {
                if (getWorkDiaryDetailEntity.getSuccess() == 1) {
                    entryUserName = getWorkDiaryDetailEntity.getResult().getRemark1() + "";
                    addTime = getWorkDiaryDetailEntity.getResult().getAddtime() + "";
                    startTime = getWorkDiaryDetailEntity.getResult().getStart_time() + "";
                    endTime = getWorkDiaryDetailEntity.getResult().getEnd_time() + "";
                    stringDirector = getWorkDiaryDetailEntity.getResult().getRemark2() + "";
                    stringContent = getWorkDiaryDetailEntity.getResult().getWork_content() + "";
                    backCommend = getWorkDiaryDetailEntity.getResult().getWork_comment() + "";
                    checkPeopleId = getWorkDiaryDetailEntity.getResult().getReport_to() + "";
                    remark3Names = getWorkDiaryDetailEntity.getResult().getRemark2() + "";

                    // Example: a start of 09:00 and an end of 18:00 give the label
                    // 工作时间：09:00至18:00.
                    setTextViewShowText(mTvWorkDate, "工作时间：" + getWorkDiaryDetailEntity.getResult().getStart_time() + "至" + getWorkDiaryDetailEntity.getResult().getEnd_time());
                    setTextViewShowText(textViewRemindPerson, "提醒人员：" + remark3Names);
                    setTextViewShowText(textViewWorkDialyDetailEntryPersonRight, entryUserName);
                    setTextViewShowText(textViewWorkDialyDetailEntryTimeRight, addTime);
                    // Loads stringContent as UTF-8 HTML with no base URL; when the response had no
                    // content, this string is the text null.
                    webView.loadDataWithBaseURL(null, stringContent, "text/html", "utf-8", null);

                    // Clearing first keeps a reload triggered by the network event from doubling
                    // the replies.
                    backList.clear();
                    if (getWorkDiaryDetailEntity.getResult().getWorkdiaryCommentList().size() > 0) {
                        // Example: three replies give 回复（3）. An empty list gives 回复（0） and still
                        // calls setBackRecommendData, so the header is attached even with no
                        // replies.
                        setTextViewShowText(mTvCommentNum, "回复（" + getWorkDiaryDetailEntity.getResult().getWorkdiaryCommentList().size() + "）");

                        for (int i = 0; i < getWorkDiaryDetailEntity.getResult().getWorkdiaryCommentList().size(); i++) {
                            GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean workdiaryCommentListBean =
                                    getWorkDiaryDetailEntity.getResult().getWorkdiaryCommentList().get(i);
                            backList.add(workdiaryCommentListBean);
                        }
                        setBackRecommendData();

                    } else {
                        setTextViewShowText(mTvCommentNum, "回复（0）");
                        setBackRecommendData();
                    }

                }

            }

        }, this);

        getWorkDiaryDetailApi.setName(userName);
        getWorkDiaryDetailApi.setId(id);
        getWorkDiaryDetailApi.setSign(MD5Sign);
        HttpManager.getInstance().doHttpDeal(getWorkDiaryDetailApi);
    }

    /**
     * Builds a new adapter over backList on every call, binding date, user and comment for each
     * reply. Each value has an empty string appended, so a null value shows as the text null.
     */
    public void setBackRecommendData() {
        commonAdapterBackList = new CommonAdapter<GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean>(context, backList, R.layout.item_client_follow_up_detail_activity) {
            @Override
            public void setViewData(ViewHolder holder, GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean applyDetailEntityResultBean, int position) {
                CircleImageView imageViewHead = (CircleImageView) holder.getView(R.id.civ_item_clientFUD_activity);
                TextView textViewUser = (TextView) holder.getView(R.id.tv_name_item_clientFUD_activity);
                TextView textViewDate = (TextView) holder.getView(R.id.tv_date_item_clientFUD_activity);
                TextView textViewContent = (TextView) holder.getView(R.id.tv_msg_ClientFUD_activity);
                setTextViewShowText(textViewDate, applyDetailEntityResultBean.getAddtime() + "");
                setTextViewShowText(textViewUser, applyDetailEntityResultBean.getAddUser() + "");
                setTextViewShowText(textViewContent, applyDetailEntityResultBean.getComment() + "");
            }
        };
        // The header count check stops headView from being added a second time when getData runs
        // again; the header is added before setAdapter.
        if (mLv.getHeaderViewsCount() == 0) {
            mLv.addHeaderView(headView);
        }
        mLv.setAdapter(commonAdapterBackList);
        commonAdapterBackList.notifyDataSetChanged();


    }
}
