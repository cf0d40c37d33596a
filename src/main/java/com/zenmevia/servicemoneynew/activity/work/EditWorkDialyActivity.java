/*
 * Lets the user edit an existing work-diary entry. initView fills the form from the launching
 * Intent's extras and renders the entry's HTML content in a WebView. initData then loads the
 * department member list into nameList. Tapping a time field opens a bottom picker popup, and
 * tapping save checks both times before addWorkDialy sends the edit. On success, the record ID
 * returned by the server replaces the one stored in App, and WorkDialyDetailActivity opens.
 * Requests are signed with an MD5 of the login name plus a fixed key, which is computed once in
 * initView.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetEditWorkdiaryApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetEditWorkdiaryEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DateUtils;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMainDate;

import java.util.ArrayList;
import java.util.List;

public class EditWorkDialyActivity extends Screen {
    /**
     * These view fields are package-private so that the binding class in the same package can
     * assign them and later null them.
     */
    TextView textViewEditWorkDialyStartTime;
    TextView textViewEditWorkDialyEndTime;
    LinearLayout linearLayoutRemindPerson;
    TextView textViewRemindPerson;
    WebView webView;
    EditText editViewEditWorkDialyCompentAdviceRight;
    TextView textViewEditWorkDialySave;
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    private Context context;
    private String userName;
    private int id;
    private String MD5Sign;
    private String sign;
    private String beginTime;
    private Time t;
    private int year;
    private int month;
    private int day;
    private WheelMainDate wheelMainDate;

    private SFPopupWindow sfPopupWindowPeople;
    private List<GetAccountsUserListEntity.ResultBean.DsBean> nameList;
    private View popViewPeople;
    private ListView listViewSortPeople;
    private int isRemind;
    private String stringTitle;
    private String stringNames;
    private String directorId;
    private String content;
    private WebSettings settings;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_work_dialy_layout);
        textViewCommonClientTitlePush.setText("修改工作日志");
        context = this;
        userName = App.getInstance().getUserName();
        id = App.getInstance().getWorkDialyRecoredID();
        // The signature input has the form "loginName=<userName>&key=sl"; for a user "u1" the
        // hashed string is "loginName=u1&key=sl".
        sign = "loginName=" + userName + "&key=sl";
        MD5Sign = MD5Util.encrypt(sign);
        nameList = new ArrayList<>();

        t = new Time();
        t.setToNow();
        // android.text.format.Time counts months from 0, so month holds 0 to 11, while monthDay
        // holds 1 to 31.
        year = t.year;
        month = t.month;
        day = t.monthDay;

        // The launching Intent must carry extras with the keys startTime, endTime, checkId,
        // stringContent, names and backCommend; getString returns null for any key that is absent.
        Bundle data = getIntent().getExtras();
        textViewEditWorkDialyStartTime.setText(data.getString("startTime"));
        textViewEditWorkDialyEndTime.setText(data.getString("endTime"));
        directorId = data.getString("checkId");
        content = data.getString("stringContent");
        stringNames = data.getString("names");
        textViewRemindPerson.setText(stringNames);
        editViewEditWorkDialyCompentAdviceRight.setText(data.getString("backCommend"));
        // Moves the cursor to the end of the pre-filled comment. This step is skipped when the
        // comment is empty or null, because calling length() on null would throw.
        if (StringUtil.isNotEmpty(data.getString("backCommend"))) {
            editViewEditWorkDialyCompentAdviceRight.setSelection(data.getString("backCommend").length());
        }
        settings = webView.getSettings();
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Wide viewport with overview mode shrinks the page to the screen width. The text zoom of
        // 300 then draws the text at three times its normal size on top of that.
        webView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setTextZoom(300);

        // With a null base URL, the HTML string from "stringContent" is loaded directly as page
        // data.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    protected void initData() {
        super.initData();
        getDepartMember();
    }

    /**
     * Handles taps by view id: the two time fields open the picker, and save runs validation. Each
     * failed check shows a toast and returns before anything is sent.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_edit_work_dialy_start_time:
                setTime(textViewEditWorkDialyStartTime, "开始时间");
                break;
            case R.id.text_view_edit_work_dialy_end_time:
                setTime(textViewEditWorkDialyEndTime, "结束时间");
                break;
            case R.id.text_view_edit_work_dialy_save:
                String isSendedStartTime = textViewEditWorkDialyStartTime.getText().toString();
                String onSendedEndTime = textViewEditWorkDialyEndTime.getText().toString();
                String compentAdvice = editViewEditWorkDialyCompentAdviceRight.getText().toString();
                // "请选择" is the placeholder text shown before a time is picked, so it counts as
                // unset, just like an empty string.
                if (StringUtil.isEmpty(isSendedStartTime) || isSendedStartTime.equals("请选择")) {
                    App.showToast("请选择开始时间");
                    return;
                }
                if (StringUtil.isEmpty(onSendedEndTime) || onSendedEndTime.equals("请选择")) {
                    App.showToast("请选择结束时间");
                    return;
                }
                // Stops the save whenever DateUtils.isDateOneBiggerDate returns true for the pair
                // (start, end).
                if (DateUtils.isDateOneBiggerDate(isSendedStartTime, onSendedEndTime)) {
                    App.showToast("请填写正确的开始时间或结束时间");
                    return;
                }
                // The comment text from the EditText is passed as the content argument, and the
                // director id comes from the checkId extra.
                addWorkDialy(isSendedStartTime, onSendedEndTime, compentAdvice, directorId);
                break;
        }
    }

    //获取部门人员
    public void getDepartMember() {
        GetAccountsUserListApi getAccountsUserListApi = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity getAccountsUserListEntity) {
                // Only a success value of 1 adds members. Members are appended to nameList rather
                // than replacing it, so a second call would add the list again.
                if (getAccountsUserListEntity.getSuccess() == 1) {
                    for (int i = 0; i < getAccountsUserListEntity.getResult().getDs().size(); i++) {
                        GetAccountsUserListEntity.ResultBean.DsBean ds = getAccountsUserListEntity.getResult().getDs().get(i);
                        nameList.add(ds);
                    }
                } else {
                    App.showToast(getAccountsUserListEntity.getMsg());
                }
            }
        }, this);
        // The signature and user name must be set on the request before doHttpDeal sends it.
        getAccountsUserListApi.setSign(MD5Sign);
        getAccountsUserListApi.setStringName(userName);
        HttpManager.getInstance().doHttpDeal(getAccountsUserListApi);
    }

    public void setTime(final TextView textView, String type) {
        showBottoPopupWindow(textView, type);
    }

    //后退
    public void onClickBack() {
        finish();
    }

    /**
     * Inside this method, content is the comment text from the parameter, not the HTML field of
     * the same name. The parameter hides that field.
     */
    public void addWorkDialy(String beginTime, String endTime, String content, String checkId) {
        GetEditWorkdiaryApi getEditWorkdiaryApi = new GetEditWorkdiaryApi(new HttpOnNextListener<GetEditWorkdiaryEntity>() {
            @Override
            public void onNext(GetEditWorkdiaryEntity getEditWorkdiaryEntity) {
                if (getEditWorkdiaryEntity.getSuccess() == 1) {
                    App.showToast(getEditWorkdiaryEntity.getMsg());
                    Intent intent = new Intent(EditWorkDialyActivity.this, WorkDialyDetailActivity.class);
                    startActivity(intent);
                    // The returned record ID is converted with StringUtil.StringToInt and saved in
                    // App, so later reads of the record ID see the edited entry.
                    String recodeId = getEditWorkdiaryEntity.getResult();
                    App.getInstance().saveWorkDialyRecoredID(StringUtil.StringToInt(recodeId));
                    finish();
                } else {
                    App.showToast(getEditWorkdiaryEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getEditWorkdiaryApi.setName(userName);
        getEditWorkdiaryApi.setSign(MD5Sign);
        getEditWorkdiaryApi.setEndTime(endTime);
        // The record ID is read from App at send time, and the reminder names sent as remark2 are
        // the unchanged "names" extra.
        getEditWorkdiaryApi.setId(App.getInstance().getWorkDialyRecoredID());
        getEditWorkdiaryApi.setStartTime(beginTime);
        getEditWorkdiaryApi.setRemark2(stringNames);
        getEditWorkdiaryApi.setRecommend(content);


        HttpManager.getInstance().doHttpDeal(getEditWorkdiaryApi);
    }
}
