/*
 * Shows one work-diary record fetched from the server, lets the user pick colleagues to notify,
 * and posts a reply to that record. initView sets the layout, configures the WebView and
 * precomputes two MD5 request signatures; initData then, only when the network is up, issues the
 * detail request followed by the account-list request. The detail callback fills the string fields
 * and labels, renders the diary body as HTML and lists earlier replies, while the account callback
 * fills nameList, which the multi-select popup reads and marks. Saving sends the reply text with
 * the comma-joined ids chosen in that popup, and the edit button forwards the fetched fields to
 * the edit screen.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.work.EditWorkDialyActivity;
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
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Within this class, every other method is reached from the initView and initData overrides, from
 * a server callback or from a click handler.
 */
public class PushWorkDialyDetailActivity extends Screen {

    @BindView(R.id.text_view_common_back)
    TextView textViewBack;
    @BindView(R.id.text_view_common_client_add)
    TextView textViewAdd;
    @BindView(R.id.text_view_work_dialy_detail_entry_person_right)
    TextView textViewWorkDialyDetailEntryPersonRight;
    @BindView(R.id.text_view_work_dialy_detail_entry_time_right)
    TextView textViewWorkDialyDetailEntryTimeRight;
    @BindView(R.id.text_view_work_dialy_detail_begin_time_right)
    TextView textViewWorkDialyDetailBeginTimeRight;
    @BindView(R.id.text_view_work_dialy_detail_end_time_right)
    TextView textViewWorkDialyDetailEndTimeRight;
    @BindView(R.id.text_view_work_dialy_detail_director_right)
    TextView textViewWorkDialyDetailDirectorRight;
    @BindView(R.id.text_view_work_dialy_detail_director_divice_right)
    TextView textViewWorkDialyDetailDirectorDiviceRight;
    @BindView(R.id.web_view_work_dialy_detail_content_right)
    WebView webView;
    @BindView(R.id.text_view_common_client_title)
    TextView textViewMiddle;
    @BindView(R.id.text_view_work_dialy_detail_remind_person_right)
    TextView textViewRemindPerson;
    @BindView(R.id.text_view_dialy_detail_person_back)
    TextView textViewChoosePerson;
    @BindView(R.id.relative_dialy_detail_person_back)
    RelativeLayout relativeLayoutChoosePerson;
    @BindView(R.id.edit_text_dialy_detail_content_back)
    EditText editTextContentBack;
    @BindView(R.id.text_view_detail_dialy_save)
    TextView textViewSave;
    @BindView(R.id.linear_layout_feedback_layout_dialy_detail)
    LinearLayout linearLayoutBack;
    @BindView(R.id.my_list_view_feed_back_dialy_detail)
    MyListView myListViewBack;
    /**
     * Same settings object that webView.getSettings() returns, so the settings calls made through
     * either path in initView act on one object.
     */
    private WebSettings settings;
    private String userName;
    /**
     * Plain text that MD5Sign is hashed from; it holds only the login name and key.
     */
    private String sign;
    /**
     * Signature for the detail and account-list requests, which carry no record id.
     */
    private String MD5Sign;
    /**
     * Signature for the reply request; its source text also includes the record id, so it matches
     * only that record.
     */
    private String MDSign;
    /**
     * Id of the diary record shown, read from the App singleton once in initView.
     */
    private int id;
    private Context context;
    private View pullView;
    private SFPopupWindow sfPopupWindowReminderPerson;
    private TextView textViewSure;
    private ListView listViewPull;
    /**
     * Adapter for the popup rows; it is rebuilt on every opening but reads the same nameList
     * beans.
     */
    private CommonNoHolderAdapter<MutiReminderPersonBean> commonAdapterMulti;
    private CommonAdapter<GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean> commonAdapterBackList;
    /**
     * Comma-joined names and ids of the people ticked, rebuilt from nameList each time the popup's
     * confirm button is tapped.
     */
    private String selectedReminderName;
    private String selectedReminderId;
    /**
     * One bean per account returned by the account-list request; each bean's selected flag is the
     * only place a tick is stored.
     */
    private List<MutiReminderPersonBean> nameList;
    /**
     * The fields from here to checkPeopleId are filled by the detail callback and read by the edit
     * button handler; until that callback succeeds they stay null.
     */
    private String entryUserName;
    private String addTime;
    private String startTime;
    private String endTime;
    private String stringDirector;
    private String stringContent;
    private String backCommend;
    private List<GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean> backList;
    private String remark3Names;
    /**
     * Built by string concatenation, so a missing report_to value arrives here as the text "null".
     */
    private String checkPeopleId;

    @Override
    protected void initView() {
        super.initView();
        // The layout is set before any bound view is touched below.
        setContentView(R.layout.activity_work_dialy_detail_layout);
        textViewBack.setVisibility(View.VISIBLE);
        textViewMiddle.setText("日志详情");
        textViewAdd.setText("修改");
        context = this;
        userName = App.getInstance().getUserName();
        id = App.getInstance().getWorkDialyRecoredID();
        // Both signature sources use the same query-string shape, for example
        // loginName=amy&key=... and loginName=amy&id=42&key=..., and each is hashed once here for
        // reuse by every request.
        sign = "loginName=" + userName + "&key=" + "YOUR_SIGN_KEY";
        // The id is read again from App rather than from the id field, giving the same value at
        // this point.
        String MDData = "loginName=" + userName + "&id=" + App.getInstance().getWorkDialyRecoredID() + "&key=" + "YOUR_SIGN_KEY";
        MD5Sign = MD5Util.encrypt(sign);
        MDSign = MD5Util.encrypt(MDData);
        settings = webView.getSettings();
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        settings.setTextZoom(300);//网页字体放大
        nameList = new ArrayList<>();
        backList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        // Offline, neither request is sent, so nameList stays empty and the detail labels stay
        // blank.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        getData();
        getDepartMember();
    }

    /**
     * Sends the account-list request signed with MD5Sign; the result only feeds nameList, so the
     * person picker has nothing to show until this succeeds.
     */
    public void getDepartMember() {
        GetAccountsUserListApi getAccountsUserListApi = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity getAccountsUserListEntity) {
                // A success code other than 1 shows the server message and adds no names.
                if (getAccountsUserListEntity.getSuccess() != 1) {
                    App.showToast(getAccountsUserListEntity.getMsg());
                    return;
                }
                // Copies each returned account's display name and user id into a new bean,
                // appending to nameList without clearing it first.
                for (int i = 0; i < getAccountsUserListEntity.getResult().getDs().size(); i++) {
                    MutiReminderPersonBean reminderPersonBean = new MutiReminderPersonBean();
                    reminderPersonBean.setName(getAccountsUserListEntity.getResult().getDs().get(i).getTruename());
                    reminderPersonBean.setUserId(getAccountsUserListEntity.getResult().getDs().get(i).getUserid());
                    nameList.add(reminderPersonBean);
                }
            }
        }, this);
        getAccountsUserListApi.setSign(MD5Sign);
        getAccountsUserListApi.setStringName(userName);
        HttpManager.getInstance().doHttpDeal(getAccountsUserListApi);
    }


    /**
     * Toggles the picker: a second tap while it is open dismisses it, otherwise a fresh view,
     * adapter and window are built over the same nameList.
     */
    public void pullMutiPop() {
        if (sfPopupWindowReminderPerson != null && sfPopupWindowReminderPerson.isShowing()) {
            sfPopupWindowReminderPerson.dismiss();
        } else {
            pullView = LayoutInflater.from(context).inflate(R.layout.pull_layout, null);
            listViewPull = (ListView) pullView.findViewById(R.id.list_view_pull);
            textViewSure = (TextView) pullView.findViewById(R.id.text_view_pull_sure);
            commonAdapterMulti = new CommonNoHolderAdapter<MutiReminderPersonBean>(context, nameList,
                    R.layout.item_pull_multi_choose_layout) {
                @Override
                public void setViewData(final View view, final MutiReminderPersonBean item, int position) {
                    TextView textViewName = (TextView) view.findViewById(R.id.text_view_pull_multi_name);
                    final CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_box_pull_multi);
                    // Restores the tick from the bean, so reopening the popup shows the earlier
                    // choices.
                    checkBox.setChecked(item.isSelected());
                    textViewName.setText("" + item.getName());
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Writing the box state into the bean is what records the choice; the
                            // confirm button reads only these flags.
                            item.setSelected(checkBox.isChecked());
                            String remindPersonNames = "";
                            for (int i = 0; i < nameList.size(); i++) {
                                if (nameList.get(i).isSelected()) {
                                    if (remindPersonNames.isEmpty() || remindPersonNames.equals("")) {
                                        remindPersonNames = remindPersonNames + nameList.get(i).getName();
                                    } else {
                                        remindPersonNames = remindPersonNames + ',' + nameList.get(i).getName();
                                    }
                                }
                            }
                        }
                    });
                }
            };

            textViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebuilds both strings from empty so unticked people drop out; with A (id 3)
                    // and B (id 7) ticked the result is ids "3,7" and names "A,B", the first entry
                    // having no leading comma.
                    sfPopupWindowReminderPerson.dismiss();
                    selectedReminderId = "";
                    selectedReminderName = "";
                    for (int i = 0; i < nameList.size(); i++) {
                        if (nameList.get(i).isSelected()) {
                            if (selectedReminderName.isEmpty() || selectedReminderName.equals("")) {
                                selectedReminderId = selectedReminderId + nameList.get(i).getUserId();
                                selectedReminderName = selectedReminderName + nameList.get(i).getName();
                            } else {
                                selectedReminderId = selectedReminderId + "," + nameList.get(i).getUserId();
                                selectedReminderName = selectedReminderName + "," + nameList.get(i).getName();
                            }
                        }
                    }
                    textViewChoosePerson.setText(selectedReminderName);
                }
            });
            listViewPull.setAdapter(commonAdapterMulti);
            commonAdapterMulti.notifyDataSetChanged();
            sfPopupWindowReminderPerson = new SFPopupWindow(context);
            sfPopupWindowReminderPerson.setContentView(pullView);
            // Height is a third of the screen height in pixels, for example 1920 gives 640.
            int screen_height = context.getResources().getDisplayMetrics().heightPixels * 1 / 3;
            // 设置弹出窗体的高
            sfPopupWindowReminderPerson.setHeight(screen_height);
            // 设置弹出窗体的宽
            sfPopupWindowReminderPerson.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            // 设置弹出窗体的动画
            sfPopupWindowReminderPerson.setAnimationStyle(R.style.AnimationPreview);
            sfPopupWindowReminderPerson.update();
            // 设置输入法模式
            sfPopupWindowReminderPerson.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowReminderPerson.setTouchable(true);
            sfPopupWindowReminderPerson.setOutsideTouchable(true);
            sfPopupWindowReminderPerson.setFocusable(false);
            sfPopupWindowReminderPerson.showAtLocation(textViewChoosePerson, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // With outside touches enabled, a touch outside the window arrives here as
            // ACTION_OUTSIDE, dismisses the popup and is consumed; any other touch returns false
            // and is handled normally.
            sfPopupWindowReminderPerson.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowReminderPerson.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    @OnClick({R.id.text_view_common_back, R.id.text_view_common_client_add, R.id.text_view_detail_dialy_save, R.id.relative_dialy_detail_person_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_common_back:
                // Starts MainActivity; this activity is not finished by this branch.
                startActivity(new Intent(PushWorkDialyDetailActivity.this, MainActivity.class));
                break;
            // Passes the fetched strings to the edit screen under fixed keys; if the detail
            // request has not succeeded yet these values are null.
            case R.id.text_view_common_client_add:
                Intent intent = new Intent(this, EditWorkDialyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("directorName", stringDirector);
                bundle.putString("addTime", addTime);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                bundle.putString("entryUser", entryUserName);
                bundle.putString("stringContent", stringContent);
                bundle.putString("backCommend", backCommend);
                // Covers a null field, the "null" text produced by concatenating a missing value,
                // and an empty string, sending an empty checkId in each case.
                if (checkPeopleId == null || checkPeopleId.equals("null") || StringUtil.isEmpty(checkPeopleId)) {
                    bundle.putString("checkId", "");
                } else {
                    bundle.putString("checkId", checkPeopleId);
                }
                // Sends the label text rather than remark3Names, so the edit screen gets exactly
                // what is displayed.
                bundle.putString("names", textViewRemindPerson.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.text_view_detail_dialy_save:
                // An empty field is rejected with a toast and no request is sent.
                if (editTextContentBack.getText().toString().equals("")) {
                    App.showToast("回复内容不能为空");
                    return;
                }
                String content = editTextContentBack.getText().toString();
                GetAddWorkdiaryBackApi getAddWorkdiaryBackApi = new GetAddWorkdiaryBackApi(new HttpOnNextListener<GetAddWorkdiaryBackEntity>() {
                    @Override
                    public void onNext(GetAddWorkdiaryBackEntity getAddWorkdiaryBackEntity) {
                        // The server message is shown either way; only a success code of 1 closes
                        // this screen.
                        if (getAddWorkdiaryBackEntity.getSuccess() != 1) {
                            App.showToast(getAddWorkdiaryBackEntity.getMsg());
                            return;
                        } else {
                            App.showToast(getAddWorkdiaryBackEntity.getMsg());
                            finish();
                        }
                    }
                }, this);
                getAddWorkdiaryBackApi.setId(App.getInstance().getWorkDialyRecoredID());
                // Uses the id-bearing signature, matching the record id set just above.
                getAddWorkdiaryBackApi.setSign(MDSign);
                // Ids come from the popup's confirm step, so people ticked but not confirmed are
                // not sent.
                getAddWorkdiaryBackApi.setUserids(selectedReminderId);
                getAddWorkdiaryBackApi.setUsername(userName);
                getAddWorkdiaryBackApi.setContent(content);
                HttpManager.getInstance().doHttpDeal(getAddWorkdiaryBackApi);
                break;
            case R.id.relative_dialy_detail_person_back:
                // nameList is empty when the account request has not returned, failed, or was
                // skipped offline, so the popup is not opened.
                if (nameList.size() <= 0) {
                    App.showToast("暂无数据");
                    return;
                }
                pullMutiPop();
                break;
        }
    }

    /**
     * Sends the detail request signed with MD5Sign and, on a success code of 1, copies the record
     * into fields, labels, the WebView and the reply list; any other code leaves the screen
     * unchanged without a message.
     */
    public void getData() {
        GetWorkDiaryDetailApi getWorkDiaryDetailApi = new GetWorkDiaryDetailApi(new HttpOnNextListener<GetWorkDiaryDetailEntity>() {
            @Override
            public void onNext(GetWorkDiaryDetailEntity getWorkDiaryDetailEntity) {
                if (getWorkDiaryDetailEntity.getSuccess() != 1) {
                    return;
                }
                // Prefixing with "" turns each value into a String, so a missing value becomes the
                // text "null".
                entryUserName = "" + getWorkDiaryDetailEntity.getResult().getRemark1();
                addTime = "" + getWorkDiaryDetailEntity.getResult().getAddtime();
                startTime = "" + getWorkDiaryDetailEntity.getResult().getStart_time();
                endTime = "" + getWorkDiaryDetailEntity.getResult().getEnd_time();
                stringDirector = "" + getWorkDiaryDetailEntity.getResult().getRemark2();
                stringContent = "" + getWorkDiaryDetailEntity.getResult().getWork_content();
                backCommend = "" + getWorkDiaryDetailEntity.getResult().getWork_comment();
                checkPeopleId = "" + getWorkDiaryDetailEntity.getResult().getReport_to();
                remark3Names = "" + getWorkDiaryDetailEntity.getResult().getRemark2();
                setTextViewShowText(textViewRemindPerson, remark3Names);
                setTextViewShowText(textViewWorkDialyDetailEntryPersonRight, entryUserName);
                setTextViewShowText(textViewWorkDialyDetailEntryTimeRight, addTime);
                setTextViewShowText(textViewWorkDialyDetailBeginTimeRight, startTime);
                setTextViewShowText(textViewWorkDialyDetailEndTimeRight, endTime);
                setTextViewShowText(textViewWorkDialyDetailDirectorRight, stringDirector);
                setTextViewShowText(textViewWorkDialyDetailDirectorDiviceRight, backCommend);
                // The body is treated as HTML and rendered with no base URL.
                webView.loadDataWithBaseURL(null, stringContent, "text/html", "utf-8", null);
                // The reply section is shown only when at least one reply exists; the replies are
                // appended to backList and then bound.
                if (getWorkDiaryDetailEntity.getResult().getWorkdiaryCommentList().size() > 0) {
                    linearLayoutBack.setVisibility(View.VISIBLE);
                    for (int i = 0; i < getWorkDiaryDetailEntity.getResult().getWorkdiaryCommentList().size(); i++) {
                        GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean bean = getWorkDiaryDetailEntity.getResult().getWorkdiaryCommentList().get(i);
                        backList.add(bean);
                    }
                    setBackRecommendData();
                } else {
                    linearLayoutBack.setVisibility(View.GONE);
                }
            }
        }, this);
        getWorkDiaryDetailApi.setName(userName);
        getWorkDiaryDetailApi.setId(id);
        getWorkDiaryDetailApi.setSign(MD5Sign);
        HttpManager.getInstance().doHttpDeal(getWorkDiaryDetailApi);
    }

    /**
     * Binds backList to the reply list view through a new adapter, showing time, author and text
     * per row.
     */
    public void setBackRecommendData() {
        commonAdapterBackList = new CommonAdapter<GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean>(context,
                backList, R.layout.item_layout_detail_back_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetWorkDiaryDetailEntity.ResultBean.WorkdiaryCommentListBean item, int position) {
                TextView textViewTime = holder.getView(R.id.text_view_back_time);
                TextView textViewPerson = holder.getView(R.id.text_view_back_person);
                TextView textViewContent = holder.getView(R.id.text_view_back_content);
                // Concatenation with "" makes a missing value show as "null" rather than failing.
                setTextViewShowText(textViewTime, "" + item.getAddtime());
                setTextViewShowText(textViewPerson, "" + item.getAddUser());
                setTextViewShowText(textViewContent, "" + item.getComment());
            }
        };
        myListViewBack.setAdapter(commonAdapterBackList);
        // Redraws the list from backList after the adapter is set.
        commonAdapterBackList.notifyDataSetChanged();
    }
}
