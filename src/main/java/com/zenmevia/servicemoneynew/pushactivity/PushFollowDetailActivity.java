/*
 * Shows the detail of one follow-up record, lets the user pick colleagues to notify and post a
 * reply to it. initView reads the follow id and login name from the App singleton, builds two MD5
 * request signatures and sets up the WebView. When the network is up, initData starts two
 * requests. The detail response fills the labels, renders the HTML content and lists earlier
 * replies. The member response fills nameList, which backs a multi-select popup whose picks are
 * joined into id and name strings. The reply button sends the text, the picked ids and the
 * signature, then returns to MainActivity; the change button forwards the shown values to
 * ClientChangeFollowActivity.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientChangeFollowActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonNoHolderAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.AddTrackRecordBackCommentApi;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetTrackidRecordDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.MutiReminderPersonBean;
import com.zenmevia.servicemoneynew.entity.AddTrackRecordBackCommentEntity;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.TrackidRecordDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PushFollowDetailActivity extends Screen {

    RelativeLayout relativeLayoutBack;
    TextView textViewCommonClientDetailTitle;
    TextView textViewCommonClientDetailBack;
    TextView textViewCommonClientDetailChange;
    TextView textCommonClientIntent;

    TextView textViewClientFollowAddTimeActivity;
    TextView textViewFollowTypeActivity;
    TextView textViewFollowPeopleActivity;
    TextView textViewFollowClientActivity;
    TextView textViewFollowDateActivity;
    TextView textViewFollowNextTimeActivity;
    TextView textViewFollowCompetentResponseActivity;
    TextView textViewFollowResponseActivity;
    TextView textViewFollowForwardReminderTimeActivity;
    TextView textViewFollowRemindPerson;

    TextView textViewClientFollowAddTimeActivityLeft;
    TextView textViewFollowClientActivityLeft;
    TextView textViewFollowDateActivityLeft;
    TextView textViewFollowNextTimeActivityLeft;
    TextView textViewFollowCompetentResponseActivityLeft;
    TextView textViewFollowContentActivityLeft;
    TextView textViewFollowResponseActivityLeft;
    TextView textViewFollowForwardReminderTimeActivityLeft;
    TextView textViewFollowTypeActivityLeft;
    TextView textViewFollowPeopleActivityLeft;
    TextView textViewFollowRemindPersonLeft;

    TextView textViewFollowDetailPersonBack;
    RelativeLayout relativeLayoutRemindPersonDetail;
    EditText editTextFollowDetailBack;
    TextView textViewDetailFollowSave;

    RelativeLayout relativeFollowSaleChance;
    TextView textViewFollowSaleChanceActivity;

    RelativeLayout relativeLayoutCompanyNameDetail;
    TextView textViewCompanyName;

    RelativeLayout relativeLayoutFollowState;
    TextView textViewFollowStateActivity;
    TextView textViewFollowStateActivityLeft;
    RelativeLayout relativeFollowDetailPersonBack;

    MyListView myListViewFeedBackFollowDetail;
    /**
     * Replies from the detail response, in response order; setBackRecommendData's adapter reads
     * this list.
     */
    private List<TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean> backList;
    private CommonAdapter<TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean> commonAdapterBackList;
    private Context context;
    /**
     * Adapter for the popup list, rebuilt each time the popup opens, over the same nameList items.
     */
    private CommonNoHolderAdapter<MutiReminderPersonBean> commonAdapterMulti;
    private String remark3Names;
    /**
     * Colleagues from the member-list request. Each item carries its own selected flag, so ticks
     * survive closing and reopening the popup.
     */
    private List<MutiReminderPersonBean> nameList;
    /**
     * Comma-joined user ids of the ticked colleagues, written only by the popup's confirm button
     * and sent with the reply. It stays null until that button has been pressed once.
     */
    private String selectedReminderId;
    private String selectedReminderName;


    //webView对象
    WebView webView;
    //WebSettings对象
    private WebSettings settings;
    LinearLayout linearLayoutFeedbackLayoutFollowDetail;// 意见反馈父布局

    /**
     * Plain text that is hashed into stringMD5sign; it is kept in a field but not read again after
     * initView.
     */
    private String stringSign;
    private String stringUserName;
    /**
     * Upper-case MD5 of stringSign, used by the detail request and reused by the reply request.
     */
    private String stringMD5sign;
    /**
     * Follow record id read once from App in initView; both the signature and the detail request
     * use this value.
     */
    private int followId;

    //弹出的popupWindow
    private SFPopupWindow sfPopupWindowReminderPerson;
    //弹出的view
    private View pullView;
    //popupWindow中的listview
    private ListView listViewPull;
    //popupWindow中的textView
    private TextView textViewSure;
    /**
     * Raw HTML of the record's content. It is kept because the WebView shows it rendered and there
     * is no TextView to read it back from when editing.
     */
    private String stringContent;
    /**
     * Upper-case MD5 of the login name and key without the record id, used only by the member-list
     * request.
     */
    private String sign;

    @Override
    protected void initView() {
        super.initView();
        // The layout is set before any view field is touched below.
        setContentView(R.layout.activity_client_follow_detail_layout);
        textViewCommonClientDetailTitle.setText("跟踪记录详情");
        // The two branches show mutually exclusive rows. One shows the company-name row and hides
        // the state and sale-chance rows; the other does the reverse.
        if (StringUtil.isTaiTan()) {
            relativeLayoutFollowState.setVisibility(View.GONE);
            relativeLayoutCompanyNameDetail.setVisibility(View.VISIBLE);
            relativeFollowSaleChance.setVisibility(View.GONE);
        } else {
            relativeLayoutFollowState.setVisibility(View.VISIBLE);
            relativeLayoutCompanyNameDetail.setVisibility(View.GONE);
            relativeFollowSaleChance.setVisibility(View.VISIBLE);
        }
        followId = App.getInstance().getFollowID();
        stringUserName = App.getInstance().getUserName();
        // Parameters are joined in a fixed order before hashing. For login name "abc" and id 12
        // the input is "loginName=abc&id=12&key=sl", and the hex digest is upper-cased.
        stringSign = "loginName=" + stringUserName + "&id=" + followId + "&key=sl";
        stringMD5sign = MD5Util.encrypt(stringSign).toUpperCase();//转化成大写
        sign = MD5Util.encrypt("loginName=" + stringUserName + "&key=sl").toUpperCase();//转化成大写
        backList = new ArrayList<>();
        // context must be set here because initData runs later and uses it for the network check,
        // and the popup uses it for inflation.
        context = this;
        nameList = new ArrayList<>();
        settings = webView.getSettings();
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);// 设置缩放级别为远
        settings.setBuiltInZoomControls(true);  // enable pinch to zoom without the zoom buttons
        //为WebView设置chromeClient
        webView.setWebChromeClient(new WebChromeClient());
        //设置WevView支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Wide viewport together with overview mode zooms the page out to fit its content width on
        // screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Text zoom is a percentage, so 300 draws page text at three times the default size.
        settings.setTextZoom(300);//设置文字大小

    }

    @Override
    protected void initData() {
        super.initData();
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        } else {
            getDetailData();
            getDepartMember();
        }
    }

    /**
     * 获取详情数据
     */
    public void getDetailData() {
        // The listener runs with the response; a success value other than 1 shows the server
        // message instead of filling the screen.
        GetTrackidRecordDetailApi api = new GetTrackidRecordDetailApi(new HttpOnNextListener<TrackidRecordDetailEntity>() {
            @Override
            public void onNext(TrackidRecordDetailEntity trackidRecordDetailEntity) {
                if (trackidRecordDetailEntity.getSuccess() == 1) {
                    //获取返回来的数据
                    TrackidRecordDetailEntity.ResultBean resultBean = trackidRecordDetailEntity.getResult();
                    // Appending "" turns each value into a String, so a null field is displayed as
                    // the text "null". That text then also travels to the change screen.
                    setTextViewShowText(textViewClientFollowAddTimeActivity, resultBean.getEntry_date() + "");
                    setTextViewShowText(textViewFollowTypeActivity, resultBean.getTrack_mode() + "");
                    setTextViewShowText(textViewFollowPeopleActivity, resultBean.getTrack_people() + "");
                    setTextViewShowText(textViewFollowDateActivity, resultBean.getTrack_date() + "");
                    setTextViewShowText(textViewFollowNextTimeActivity, resultBean.getNext_trace_time() + "");
                    setTextViewShowText(textViewFollowCompetentResponseActivity, resultBean.getCompetent_comment() + "");
                    setTextViewShowText(textViewFollowResponseActivity, resultBean.getFeedback_comment() + "");
                    setTextViewShowText(textViewFollowClientActivity, resultBean.getTrace_object() + "");
                    setTextViewShowText(textViewFollowForwardReminderTimeActivity, resultBean.getRemind_time() + "");
                    // The company-name label is filled from the disease_status field.
                    setTextViewShowText(textViewCompanyName, resultBean.getDisease_status() + "");
                    setTextViewShowText(textViewFollowRemindPerson, resultBean.getRemark3() + "");
                    setTextViewShowText(textViewFollowSaleChanceActivity, resultBean.getCustomertype() + "");
                    setTextViewShowText(textViewFollowStateActivity, resultBean.getTrack_state() + "");
                    stringContent = resultBean.getTrace_content();
                    // The image list is stored on the App singleton, not in this activity.
                    App.getInstance().setImgListFollowDetail(resultBean.getImgList());
                    // The content is HTML rendered by the WebView with a null base URL, using the
                    // JavaScript and zoom settings from initView.
                    webView.loadDataWithBaseURL(null, resultBean.getTrace_content(), "text/html", "utf-8",
                            null);
                    // With at least one reply the feedback block is shown and every reply is
                    // appended to backList; otherwise the block is hidden.
                    if (trackidRecordDetailEntity.getResult().getTrackidCommentList().size() > 0) {
                        linearLayoutFeedbackLayoutFollowDetail.setVisibility(View.VISIBLE);
                        for (int i = 0; i < trackidRecordDetailEntity.getResult().getTrackidCommentList().size(); i++) {
                            //返回来的回复列表
                            TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean trackidCommentListBean = trackidRecordDetailEntity.getResult().getTrackidCommentList().get(i);
                            backList.add(trackidCommentListBean);
                        }
                        // The adapter is built only after backList has been filled.
                        setBackRecommendData();
                    } else {
                        linearLayoutFeedbackLayoutFollowDetail.setVisibility(View.GONE);
                    }
                } else {
                    App.showToast(trackidRecordDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, PushFollowDetailActivity.this);

        // The id set here is the same followId that was hashed into stringMD5sign, so id and
        // signature match.
        api.setStringSign(stringMD5sign);
        api.setUsername(stringUserName);
        api.setFollowId(followId);
        HttpManager.getInstance().doHttpDeal(api);

    }


    public void onClick(View v) {
        switch (v.getId()) {
            // Starts MainActivity without finishing this screen, so this screen stays on the back
            // stack.
            case R.id.relative_common_detail_title_bar_back://返回
                startActivity(new Intent(PushFollowDetailActivity.this, MainActivity.class));
                break;
            case R.id.text_view_common_client_detail_change://修改
                // The change screen receives the values exactly as displayed, including any "null"
                // text. The HTML content is passed from stringContent. This screen then finishes,
                // so returning does not show stale data.
                Intent intent = new Intent(PushFollowDetailActivity.this, ClientChangeFollowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("AddTime", textViewClientFollowAddTimeActivity.getText().toString());

                bundle.putString("FollowType", textViewFollowTypeActivity.getText().toString());
                bundle.putString("FollowPeople", textViewFollowPeopleActivity.getText().toString());
                bundle.putString("FollowObject", textViewFollowClientActivity.getText().toString());
                bundle.putString("FollowDate", textViewFollowDateActivity.getText().toString());
                bundle.putString("FollowNextTime", textViewFollowNextTimeActivity.getText().toString());
                bundle.putString("FollowCompentResponse", textViewFollowCompetentResponseActivity.getText().toString());
                bundle.putString("FollowFeedBackResponse", textViewFollowResponseActivity.getText().toString());
                bundle.putString("FollowContent", stringContent);
                bundle.putString("FollowForwardTime", textViewFollowForwardReminderTimeActivity.getText().toString());
                bundle.putString("names", textViewFollowRemindPerson.getText().toString());
                bundle.putString("track_state", textViewFollowStateActivity.getText().toString());
                bundle.putString("company_name", textViewCompanyName.getText().toString());
                bundle.putString("sale_chance", textViewFollowSaleChanceActivity.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
        }
    }


    /**
     * 设置回复列表
     */
    public void setBackRecommendData() {
        // A new adapter is created on each call and bound to the list. Every row shows the time,
        // author and comment of one reply.
        commonAdapterBackList = new CommonAdapter<TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean>(PushFollowDetailActivity.this, backList, R.layout.item_layout_detail_back_layout) {
            @Override
            public void setViewData(ViewHolder holder, TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean trackidCommentListBean, int position) {
                TextView textViewBackTime = (TextView) holder.getView(R.id.text_view_back_time);
                TextView textViewBackPerson = (TextView) holder.getView(R.id.text_view_back_person);
                TextView textViewBackContent = (TextView) holder.getView(R.id.text_view_back_content);
                setTextViewShowText(textViewBackTime, trackidCommentListBean.getAddtime() + "");
                setTextViewShowText(textViewBackPerson, trackidCommentListBean.getAdduser() + "");
                setTextViewShowText(textViewBackContent, trackidCommentListBean.getComment() + "");
            }
        };
        myListViewFeedBackFollowDetail.setAdapter(commonAdapterBackList);
        commonAdapterBackList.notifyDataSetChanged();
    }

    /**
     * 获取部门成员
     */
    public void getDepartMember() {
        // On success each returned user becomes a MutiReminderPersonBean holding the true name and
        // user id. Entries are appended, so nameList follows the response order.
        GetAccountsUserListApi api = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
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
        }, PushFollowDetailActivity.this);
        // This request uses the signature without the record id.
        api.setSign(sign);
        api.setStringName(stringUserName);
        HttpManager.getInstance().doHttpDeal(api);
    }


    public void onClickChooseBack() {
        // The popup opens only after the member list has arrived with at least one entry; before
        // that only a toast appears.
        if (nameList.size() <= 0) {
            App.showToast("暂无数据");
        } else {
            pullMutiPop();
        }
    }

    public void pullMutiPop() {
        // Acts as a toggle: if the popup is visible it is dismissed. Otherwise a new view, adapter
        // and window are built each time.
        if (sfPopupWindowReminderPerson != null && sfPopupWindowReminderPerson.isShowing()) {
            sfPopupWindowReminderPerson.dismiss();
        } else {
            pullView = LayoutInflater.from(context).inflate(R.layout.pull_layout, null);
            listViewPull = (ListView) pullView.findViewById(R.id.list_view_pull);
            textViewSure = (TextView) pullView.findViewById(R.id.text_view_pull_sure);
            //设置adapter
            commonAdapterMulti = new CommonNoHolderAdapter<MutiReminderPersonBean>(context, nameList, R.layout.item_pull_multi_choose_layout) {
                @Override
                public void setViewData(View convertView, final MutiReminderPersonBean item, int position) {
                    TextView textViewName = (TextView) convertView.findViewById(R.id.text_view_pull_multi_name);
                    final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.check_box_pull_multi);
                    //每次需要把item的选中设置给复选框
                    checkBox.setChecked(item.isSelected());
                    //设置的文字
                    textViewName.setText(item.getName() + "");
                    //加一个点击事件，点击后控制复选框的打勾动作
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //把复選框的状态赋值给item的属性
                            item.setSelected(checkBox.isChecked());
                            String names = "";
                            for (int i = 0; i < nameList.size(); i++) {
                                if (nameList.get(i).isSelected()) {
                                    if (!names.isEmpty() && !names.equals("")) {
                                        names = names + "," + nameList.get(i).getName();
                                    } else {
                                        names = names + nameList.get(i).getName();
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
                    // Confirm rebuilds both strings from scratch, in nameList order. For example,
                    // if users A (id 3) and C (id 7) are ticked, the result is "3,7" and "A,C".
                    // With nothing ticked both become empty strings.
                    sfPopupWindowReminderPerson.dismiss();
                    selectedReminderId = "";
                    selectedReminderName = "";
                    for (int i = 0; i < nameList.size(); i++) {
                        if (nameList.get(i).isSelected()) {
                            // The separator is added only once a name is already present, so no
                            // leading comma appears. The name string decides this for both
                            // strings.
                            if (!selectedReminderName.isEmpty() && !selectedReminderName.equals("")) {
                                selectedReminderId = selectedReminderId + "," + nameList.get(i).getUserId();//添加id
                                selectedReminderName = selectedReminderName + "," + nameList.get(i).getName();
                            } else {
                                selectedReminderId = selectedReminderId + nameList.get(i).getUserId();//添加id
                                selectedReminderName = selectedReminderName + nameList.get(i).getName();
                            }
                        }
                    }
                    // Only the names are shown; the ids stay in selectedReminderId for the reply
                    // request.
                    textViewFollowDetailPersonBack.setText(selectedReminderName);
                }
            });
            listViewPull.setAdapter(commonAdapterMulti);
            commonAdapterMulti.notifyDataSetChanged();
            sfPopupWindowReminderPerson = new SFPopupWindow(context);
            sfPopupWindowReminderPerson.setContentView(pullView);

            // The popup height is a third of the screen height in pixels. The multiplication
            // happens first in integer arithmetic, so 1920 gives 640 and 1000 gives 333.
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;  //屏幕高度的获取

            int heightMost = screenHeight * 1 / 3;

            sfPopupWindowReminderPerson.setHeight(heightMost);
            sfPopupWindowReminderPerson.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            sfPopupWindowReminderPerson.setAnimationStyle(R.style.AnimationPreview);
            sfPopupWindowReminderPerson.update();
            //解决遮挡输入法
            sfPopupWindowReminderPerson.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            sfPopupWindowReminderPerson.setTouchable(true);
            sfPopupWindowReminderPerson.setOutsideTouchable(true);
            // The popup is not focusable, so the reply EditText behind it keeps focus. Outside
            // touches then arrive as ACTION_OUTSIDE, which the interceptor below uses to dismiss
            // the popup.
            sfPopupWindowReminderPerson.setFocusable(false);
            //父布局
            sfPopupWindowReminderPerson.showAtLocation(linearLayoutFeedbackLayoutFollowDetail, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                    0, 0);
            sfPopupWindowReminderPerson.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches outside the popup close it and are consumed by returning true.
                    // Touches inside return false, so the list and button still receive them.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowReminderPerson.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public void onClick() {
        // Only an exactly empty string is rejected; text made of spaces is sent.
        if (editTextFollowDetailBack.getText().toString().equals("")) {
            App.showToast("回复内容不能为空");
        } else {
            String contents = editTextFollowDetailBack.getText().toString();
            AddTrackRecordBackCommentApi api = new AddTrackRecordBackCommentApi(new HttpOnNextListener<AddTrackRecordBackCommentEntity>() {
                @Override
                public void onNext(AddTrackRecordBackCommentEntity addTrackRecordBackCommentEntity) {
                    // On success the server message is shown, MainActivity is started and this
                    // screen finishes; on failure the screen stays open with the text kept.
                    if (addTrackRecordBackCommentEntity.getSuccess() == 1) {
                        App.showToast(addTrackRecordBackCommentEntity.getMsg());
                        Intent intent = new Intent(PushFollowDetailActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        App.showToast(addTrackRecordBackCommentEntity.getMsg());
                    }
                }
            }, PushFollowDetailActivity.this);
            // The id is read from App again, while the signature is the one computed in initView
            // from followId.
            api.setId(App.getInstance().getFollowID());
            api.setSign(stringMD5sign);
            // Carries the ids picked in the popup, or null if confirm was never pressed.
            api.setUserids(selectedReminderId);
            api.setUsername(stringUserName);
            api.setContent(contents);
            HttpManager.getInstance().doHttpDeal(api);
        }

    }


}
