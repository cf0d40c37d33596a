/*
 * Shows one follow-up record and lets the user reply to it, pick people to notify, edit it or jump
 * to the customer's detail screen. initView sets the layout, switches rows on
 * StringUtil.isTaiTan(), builds two upper-case MD5 signatures from the login name and configures
 * the WebView. initData checks connectivity and then sends two independent requests. The detail
 * response fills the text rows, the image grid, the HTML content and the reply list, and stores
 * the customer id that the "total" button later needs. The account-list response fills nameList,
 * which the reminder picker popup reads and marks, and the picker's confirm button produces the
 * user ids that onClickSave sends.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonNoHolderAdapter;
import com.zenmevia.servicemoneynew.adapter.FollowDetailAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.AddTrackRecordBackCommentApi;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetCustomDiscountApi;
import com.zenmevia.servicemoneynew.api.GetTrackidRecordDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.MutiReminderPersonBean;
import com.zenmevia.servicemoneynew.entity.AddTrackRecordBackCommentEntity;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomDiscountEntity;
import com.zenmevia.servicemoneynew.entity.TrackidRecordDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.MyImageViewDialogUtil;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ClientFollowDetailActivity extends Screen {
    TextView textViewFollowForwardReminderTimeActivity;
    TextView textViewIntent;
    RelativeLayout relativeLayoutRemindPersonDetail;
    RelativeLayout relativeLayoutCompanyNameDetail;
    RelativeLayout relativeLayoutFollowState;
    TextView textViewCompanyName;
    RelativeLayout relativeFollowSaleChance;
    TextView textViewFollowSaleChanceActivity;
    TextView textViewFollowStateActivity;
    LinearLayout linearLayoutFeedbackLayoutFollowDetail;
    MyListView myListViewFeedBackFollowDetail;
    MyGridView gridViewCompatImageDetail;
    TextView textViewDetailFollowSave;
    private FollowDetailAdapter adapter;
    private WebSettings settings;
    RelativeLayout relativeLayoutBack;
    TextView textViewCommonClientDetailTitle;
    TextView textViewCommonClientDetailChange;
    TextView textViewClientFollowAddTimeActivity;
    TextView textViewFollowTypeActivity;
    TextView textViewFollowPeopleActivity;
    TextView textViewFollowDateActivity;
    TextView textViewFollowNextTimeActivity;
    TextView textViewFollowCompetentResponseActivity;
    TextView textViewFollowResponseActivity;
    TextView textViewFollowClientActivity;
    TextView textViewFollowRemindPerson;
    private LinearLayoutManager manager;
    WebView webView;
    private Context context;
    private String stringUserName;
    /**
     * Record id read from App in initView; it is signed into stringMD5sign and sent with the
     * detail request.
     */
    private int followId;
    private String stringSign;
    /**
     * Signature over login name and record id, used by the detail request and by the reply-save
     * request.
     */
    private String stringMD5sign;
    private String stringIntent;
    /**
     * Reply comments from the detail response, appended in server order and shown by
     * commonAdapterBackList.
     */
    private List<TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean> backList;
    private CommonAdapter<TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean> commonAdapterBackList;
    RelativeLayout relativeFollowDetailPersonBack;
    TextView textViewFollowDetailPersonBack;
    EditText editTextFollowDetailContentBack;
    private ListView listViewPull;
    private View pullView;
    private TextView textViewSure;
    private SFPopupWindow sfPopupWindowReminderPerson;
    private CommonNoHolderAdapter<MutiReminderPersonBean> commonAdapterMulti;
    /**
     * Colleagues for the reminder picker, filled asynchronously by getDepartMember; each bean also
     * keeps its own checked state, so choices survive closing and reopening the popup.
     */
    private List<MutiReminderPersonBean> nameList;
    /**
     * Signature over the login name only, used by the account-list and discount requests.
     */
    private String sign;
    /**
     * Comma-joined user ids of the checked colleagues; it stays null until the picker's confirm
     * button has been pressed once, and onClickSave sends it as is.
     */
    private String selectedReminderId;
    private String selectedReminderName;
    /**
     * Customer id taken from the detail response; getCustomerDiscount sends it and then opens that
     * customer's detail screen.
     */
    private int customeId;
    /**
     * Image URLs from the detail response, shared by the grid adapter and the full-screen viewer
     * started from a grid click.
     */
    private List<String> imageList;
    /**
     * Raw HTML trace content, kept so the edit screen receives the markup rather than the text the
     * WebView renders.
     */
    private String stringContent;

    @Override
    protected void initView() {
        super.initView();
        // The layout must be set before any field view is touched below.
        setContentView(R.layout.activity_client_follow_detail_layout);
        textViewCommonClientDetailTitle.setText("跟踪记录详情");
        // The same layout serves two variants: when isTaiTan() is true only the company row shows;
        // otherwise the track state and sale chance rows show.
        if (StringUtil.isTaiTan()) {
            relativeLayoutFollowState.setVisibility(View.GONE);//跟踪状态
            relativeLayoutCompanyNameDetail.setVisibility(View.VISIBLE);//收藏单位
            relativeFollowSaleChance.setVisibility(View.GONE);//销售机会
        } else {
            relativeLayoutFollowState.setVisibility(View.VISIBLE);//跟踪状态
            relativeLayoutCompanyNameDetail.setVisibility(View.GONE);//收藏单位
            relativeFollowSaleChance.setVisibility(View.VISIBLE);//销售机会
        }
        // Later requests, adapters and the popup all need this context, so it is set before them.
        context = ClientFollowDetailActivity.this;
        followId = App.getInstance().getFollowID();
        stringUserName = App.getInstance().getUserName();
        // The signature string is the login name, the record id and a fixed key joined as query
        // parameters; MD5Util hashes it and the hash is upper-cased, so user "amy" with record 42
        // hashes "loginName=amy&id=42&key=…".
        stringSign = "loginName=" + stringUserName + "&id=" + followId + "&key=SIGN_KEY_PLACEHOLDER";
        stringMD5sign = MD5Util.encrypt(stringSign).toUpperCase();
        // Same scheme without the id; the variable is first set to the plain string and then
        // overwritten with its hash.
        sign = "loginName=" + stringUserName + "&key=SIGN_KEY_PLACEHOLDER";
        sign = MD5Util.encrypt(sign).toUpperCase();
        // The lists are created empty here because both network callbacks and the popup add to
        // them later.
        backList = new ArrayList<>();
        nameList = new ArrayList<>();
        imageList = new ArrayList<>();
        // Wide viewport plus overview mode fits server HTML to the screen width, and the 300
        // percent text zoom keeps its text readable after that shrink.
        settings = webView.getSettings();
        //支持双指缩放
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //隐藏原生的缩放控件
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        //缩放至屏幕的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        //WebView字体的大小
        settings.setTextZoom(300);
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a network neither request is sent, so the page stays empty and nameList stays
        // empty, and the picker then only shows its no-data toast.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        getDetailData();
        getDepartMember();
    }

    /**
     * Builds a fresh adapter over backList each call; every row shows add time, author and
     * comment, and concatenating with "" turns a null field into the text "null".
     */
    public void setBackRecommendData() {
        commonAdapterBackList = new CommonAdapter<TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean>(context, backList,
                R.layout.item_layout_detail_back_layout) {
            @Override
            public void setViewData(final ViewHolder holder, TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean commentListBean, final int position) {
                TextView textViewBackTime = holder.getView(R.id.text_view_back_time);
                TextView textViewBackPerson = holder.getView(R.id.text_view_back_person);
                TextView textViewBackContent = holder.getView(R.id.text_view_back_content);
                setTextViewShowText(textViewBackTime, commentListBean.getAddtime() + "");
                setTextViewShowText(textViewBackPerson, commentListBean.getAdduser() + "");
                setTextViewShowText(textViewBackContent, commentListBean.getComment() + "");
            }
        };
        myListViewFeedBackFollowDetail.setAdapter(commonAdapterBackList);
        commonAdapterBackList.notifyDataSetChanged();
    }

    /**
     * Requests the record, then on success fills every detail row, loads images and HTML, shows or
     * hides the reply section, and wires the "total" button only after customeId is known.
     */
    public void getDetailData() {
        HttpOnNextListener listener = new HttpOnNextListener<TrackidRecordDetailEntity>() {
            @Override
            public void onNext(TrackidRecordDetailEntity touristCodeEntity) {
                // Any success value other than 1 shows the server message and leaves the views as
                // they were.
                if (touristCodeEntity.getSuccess() == 1) {
                    TrackidRecordDetailEntity.ResultBean bean;
                    bean = touristCodeEntity.getResult();
                    customeId = bean.getFk_customerID();
                    // Each value is turned into a string with + "", so a missing field shows as
                    // "null" and later goes to the edit screen as that text.
                    setTextViewShowText(textViewClientFollowAddTimeActivity, bean.getEntry_date() + "");
                    setTextViewShowText(textViewFollowTypeActivity, bean.getTrack_mode() + "");
                    setTextViewShowText(textViewFollowPeopleActivity, bean.getTrack_people() + "");
                    setTextViewShowText(textViewFollowDateActivity, bean.getTrack_date() + "");
                    setTextViewShowText(textViewFollowNextTimeActivity, bean.getNext_trace_time() + "");
                    setTextViewShowText(textViewFollowCompetentResponseActivity, bean.getCompetent_comment() + "");
                    setTextViewShowText(textViewFollowResponseActivity, bean.getFeedback_comment() + "");
                    setTextViewShowText(textViewFollowClientActivity, bean.getTrace_object() + "");
                    setTextViewShowText(textViewFollowForwardReminderTimeActivity, bean.getRemind_time() + "");
                    setTextViewShowText(textViewCompanyName, bean.getDisease_status() + "");//收藏单位
                    setTextViewShowText(textViewFollowRemindPerson, bean.getRemark3() + "");
                    setTextViewShowText(textViewFollowSaleChanceActivity, bean.getCustomertype() + "");//销售机会
                    setTextViewShowText(textViewFollowStateActivity, bean.getTrack_state() + "");
                    stringContent = bean.getTrace_content();
                    // The image list is emptied before it is refilled from the response.
                    imageList.clear();
                    App.getInstance().setImgListFollowDetail(imageList);
                    // The grid adapter is created only when the response has at least one image;
                    // with none the grid gets no adapter.
                    if (touristCodeEntity.getResult().getImgList().size() != 0) {
                        for (int i = 0; i < touristCodeEntity.getResult().getImgList().size(); i++) {
                            imageList.add(touristCodeEntity.getResult().getImgList().get(i));
                        }
                        setImageListData();
                    }
                    // The base URL is null, so the HTML is rendered as given; relative links
                    // inside it have no base to resolve against.
                    webView.loadDataWithBaseURL(null, bean.getTrace_content(), "text/html", "utf-8",
                            null);
                    // The reply section is hidden when the comment list is empty, and shown and
                    // filled otherwise.
                    if (touristCodeEntity.getResult().getTrackidCommentList().size() > 0) {
                        linearLayoutFeedbackLayoutFollowDetail.setVisibility(View.VISIBLE);
                        for (int i = 0; i < touristCodeEntity.getResult().getTrackidCommentList().size(); i++) {
                            TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean list
                                    = touristCodeEntity.getResult().getTrackidCommentList().get(i);
                            backList.add(list);
                        }
                        setBackRecommendData();
                    } else {
                        linearLayoutFeedbackLayoutFollowDetail.setVisibility(View.GONE);
                    }
                    // The button appears only when the launching intent carries "total" under key
                    // "total"; when the key is absent, null + "" gives "null", which does not
                    // match, so the button stays hidden.
                    if (getIntent().getExtras() != null) {// 是否显示全部按钮
                        Bundle bundle = getIntent().getExtras();
                        stringIntent = bundle.getString("total") + "";
                        if (stringIntent.equals("total")) {
                            textViewIntent.setVisibility(View.VISIBLE);
                            textViewIntent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Runs only after this detail response has set customeId, so
                                    // the discount request sends the right customer.
                                    getCustomerDiscount();
                                }
                            });
                        }
                    }
                } else {
                    App.showToast(touristCodeEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        };
        GetTrackidRecordDetailApi api = new GetTrackidRecordDetailApi(listener, this);
        api.setStringSign(stringMD5sign);
        api.setUsername(stringUserName);
        api.setFollowId(followId);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * The picker is usable only after getDepartMember has delivered at least one colleague; until
     * then a toast is shown instead.
     */
    public void onClickChooseBack() {
        if (nameList.size() > 0) {
            pullMutiPop();
        } else {
            App.showToast("暂无数据");
        }
    }

    /**
     * Turns each account row into a MutiReminderPersonBean with true name and user id, all
     * unselected; rows are appended, so the list grows again if this runs twice.
     */
    public void getDepartMember() {
        HttpOnNextListener listener = new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity touristCodeEntity) {
                if (touristCodeEntity.getSuccess() == 1) {
                    for (int i = 0; i < touristCodeEntity.getResult().getDs().size(); i++) {
                        MutiReminderPersonBean bean = new MutiReminderPersonBean();
                        bean.setName(touristCodeEntity.getResult().getDs().get(i).getTruename());
                        bean.setUserId(touristCodeEntity.getResult().getDs().get(i).getUserid());
                        nameList.add(bean);
                    }
                } else {
                    App.showToast(touristCodeEntity.getMsg());
                }
            }
        };
        GetAccountsUserListApi api = new GetAccountsUserListApi(listener, this);
        api.setSign(sign);
        api.setStringName(stringUserName);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Back closes the screen; change passes the currently displayed values to
     * ClientChangeFollowActivity and then closes this screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_common_detail_title_bar_back:
                finish();
                break;
            case R.id.text_view_common_client_detail_change:
                Intent intent = new Intent(this, ClientChangeFollowActivity.class);
                Bundle bundle = new Bundle();
                // The bundle keys are the names the edit screen reads, and values are taken from
                // the views, so they match what the user sees, including "null" for missing
                // fields.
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
                bundle.putString("names", textViewFollowRemindPerson.getText().toString());// 跟踪状态和收藏单位
                bundle.putString("track_state", textViewFollowStateActivity.getText().toString());
                bundle.putString("company_name", textViewCompanyName.getText().toString());
                bundle.putString("sale_chance", textViewFollowSaleChanceActivity.getText().toString());

                intent.putExtras(bundle);
                startActivity(intent);
                // This screen is finished so that returning from the edit screen does not land on
                // the old, unedited record.
                finish();
                break;
        }
    }

    /**
     * The WebView is cleared, detached from its parent and then destroyed before the activity
     * itself is torn down.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading empty content and clearing history drops the shown page before destroy()
            // releases the view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Works as a toggle: a tap while the popup is showing closes it; otherwise the popup view,
     * adapter and window are built anew over the same nameList.
     */
    public void pullMutiPop() {
        if (sfPopupWindowReminderPerson != null && sfPopupWindowReminderPerson.isShowing()) {
            sfPopupWindowReminderPerson.dismiss();
        } else {
            pullView = LayoutInflater.from(context).inflate(R.layout.pull_layout, null);
            listViewPull = pullView.findViewById(R.id.list_view_pull);
            textViewSure = pullView.findViewById(R.id.text_view_pull_sure);
            commonAdapterMulti = new CommonNoHolderAdapter<MutiReminderPersonBean>(context, nameList,
                    R.layout.item_pull_multi_choose_layout) {
                @Override
                public void setViewData(View resultArrayListBean, final MutiReminderPersonBean bean, final int position) {
                    TextView textView = resultArrayListBean.findViewById(R.id.text_view_pull_multi_name);
                    final CheckBox checkBox = resultArrayListBean.findViewById(R.id.check_box_pull_multi);
                    // Rows are recycled, so the check box is reset from the bean on every bind
                    // rather than keeping the last row's state.
                    checkBox.setChecked(bean.isSelected());
                    textView.setText(bean.getName() + "");
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click writes the box's new state back to its bean, so a rebind
                            // or a reopened popup shows the same choice.
                            bean.setSelected(checkBox.isChecked());
                            String stringContent = "";
                            for (int i = 0; i < nameList.size(); i++) {
                                if (nameList.get(i).isSelected()) {
                                    if (stringContent.isEmpty() || stringContent.equals("")) {
                                        stringContent = stringContent + nameList.get(i).getName();
                                    } else {
                                        stringContent = stringContent + "," + nameList.get(i).getName();
                                    }
                                }
                            }
                        }
                    });
                }
            };
            // Confirm closes the popup and rebuilds both joined strings from scratch in list
            // order; for example checked users at positions 0 and 2 with ids 7 and 9 give "7,9"
            // and their names joined the same way.
            textViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sfPopupWindowReminderPerson.dismiss();
                    selectedReminderId = "";
                    selectedReminderName = "";
                    for (int i = 0; i < nameList.size(); i++) {
                        if (nameList.get(i).isSelected()) {
                            // The first checked entry is added without a leading comma; every
                            // later one is preceded by ",".
                            if (selectedReminderName.isEmpty() || selectedReminderName.equals("")) {
                                selectedReminderId = selectedReminderId + nameList.get(i).getUserId();
                                selectedReminderName = selectedReminderName + nameList.get(i).getName();
                            } else {
                                selectedReminderId = selectedReminderId + "," + nameList.get(i).getUserId();
                                selectedReminderName = selectedReminderName + "," + nameList.get(i).getName();
                            }
                        }
                    }
                    // The chosen names are shown in the reply row; with nothing checked both
                    // strings end up empty.
                    textViewFollowDetailPersonBack.setText(selectedReminderName);
                }
            });
            listViewPull.setAdapter(commonAdapterMulti);
            commonAdapterMulti.notifyDataSetChanged();
            sfPopupWindowReminderPerson = new SFPopupWindow(context);
            sfPopupWindowReminderPerson.setContentView(pullView);
            // The popup is a third of the screen height, for example 640 px on a 1920 px tall
            // screen, and as wide as the screen.
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            int maxHeightOfPopupWindow = screenHeight / 3;
            sfPopupWindowReminderPerson.setHeight(maxHeightOfPopupWindow);
            sfPopupWindowReminderPerson.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            sfPopupWindowReminderPerson.setAnimationStyle(R.style.AnimationPreview);
            sfPopupWindowReminderPerson.update();
            sfPopupWindowReminderPerson.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // The window does not take focus, so outside touches arrive as ACTION_OUTSIDE events
            // for the interceptor below.
            sfPopupWindowReminderPerson.setFocusable(false);
            sfPopupWindowReminderPerson.setOutsideTouchable(true);
            sfPopupWindowReminderPerson.setTouchable(true);
            // 显示在屏幕底部居中
            sfPopupWindowReminderPerson.showAtLocation(relativeLayoutRemindPersonDetail, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // 点击弹出框外部时关闭
            sfPopupWindowReminderPerson.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // An outside touch closes the popup and is consumed; all other touches go on
                    // to the popup content.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowReminderPerson.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * The reply is sent only when the text box is not exactly empty; on success the server message
     * is shown and the screen closes, on failure only the message is shown.
     */
    public void onClickSave() {
        if (editTextFollowDetailContentBack.getText().toString().equals("")) {
            App.showToast("回复内容不能为空");
        } else {
            final String stringFeedBackContentDetail;
            stringFeedBackContentDetail = editTextFollowDetailContentBack.getText().toString();
            HttpOnNextListener listener = new HttpOnNextListener<AddTrackRecordBackCommentEntity>() {
                @Override
                public void onNext(AddTrackRecordBackCommentEntity touristCodeEntity) {
                    if (touristCodeEntity.getSuccess() == 1) {
                        App.showToast(touristCodeEntity.getMsg());
                        finish();
                    } else {
                        App.showToast(touristCodeEntity.getMsg());
                    }
                }
            };
            AddTrackRecordBackCommentApi api = new AddTrackRecordBackCommentApi(listener, this);
            // The id is read from App again rather than from followId; the signature sent with it
            // still covers followId.
            api.setId(App.getInstance().getFollowID());
            api.setSign(stringMD5sign);
            // Passes the ids from the picker's last confirm, which is null if the picker was never
            // confirmed.
            api.setUserids(selectedReminderId);
            api.setUsername(stringUserName);
            api.setContent(stringFeedBackContentDetail);
            HttpManager.getInstance().doHttpDeal(api);
        }
    }

    /**
     * Loads the discount figures for customeId, stores the result in App, and then opens
     * ClientDetailActivity for that customer; on failure only the server message is shown.
     */
    public void getCustomerDiscount() {
        HttpOnNextListener listener = new HttpOnNextListener<GetCustomDiscountEntity>() {
            @Override
            public void onNext(GetCustomDiscountEntity touristCodeEntity) throws JSONException {
                if (touristCodeEntity.getSuccess() == 1) {
                    App.getInstance().saveClientDiscountNumber(touristCodeEntity.getResult());
                    ClientDetailActivity.getIntentToClientDetail(ClientFollowDetailActivity.this, customeId);
                } else {
                    App.showToast(touristCodeEntity.getMsg());
                }
            }
        };
        final GetCustomDiscountApi api = new GetCustomDiscountApi(listener, this);
        api.setUsername(stringUserName);
        api.setSign(sign);
        api.setUserId(customeId);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Binds imageList to the grid with Glide, which caches images on disk and in memory and shows
     * an error picture when loading fails.
     */
    public void setImageListData() {
        CommonAdapter<String> adapter = new CommonAdapter<String>(context, imageList,
                R.layout.item_compact_image_layout) {
            @Override
            public void setViewData(ViewHolder holder, String image, int position) {
                ImageView imageView = holder.getView(R.id.image_view_item_grid_view);
                Glide.with(ClientFollowDetailActivity.this.context).load(image).diskCacheStrategy(
                        DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.error_picture).into(
                        imageView);
            }
        };
        gridViewCompatImageDetail.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A tap opens MyImageViewDialogUtil with the whole list and the tapped position, so the
        // viewer can start at that image.
        gridViewCompatImageDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                new MyImageViewDialogUtil(ClientFollowDetailActivity.this.context,
                        imageList, i);
            }
        });
    }
}
