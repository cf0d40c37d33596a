/*
 * Shows an existing follow-up record for editing and sends the changed record to the server.
 * initView lays out the screen, switches rows by StringUtil.isTaiTan, builds the MD5 request signs
 * and fills the views from the launching Intent's extras and the App singleton. initData then
 * sends three dictionary requests whose results fill the lists behind the pick-list popups.
 * Tapping a picker field hands its TextView to showPopList, and the overrides setPopListView and
 * setPopListViewItemData use that view's id to pick the list, first to fill the popup and then to
 * write the chosen name back. Saving reads the on-screen texts, validates them and posts them with
 * ChangeTrackidRecordApi; on success it opens ClientFollowDetailActivity and closes this screen.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.ChangeTrackidRecordApi;
import com.zenmevia.servicemoneynew.api.GetFollowTrackModeApi;
import com.zenmevia.servicemoneynew.api.GetSubDataDictionaryApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.ChangeTrackidRecordEntity;
import com.zenmevia.servicemoneynew.entity.GetFollowTrackModeEntity;
import com.zenmevia.servicemoneynew.entity.GetSubDataDictionaryEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Extends Screen, which supplies showPopList, showBottoPopupWindowDate, setTextViewShowText and
 * the popup hooks overridden below. ButterKnife injects the annotated view fields from the ids of
 * activity_client_change_follow_layout.
 */
public class ClientChangeFollowActivity extends Screen {


    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_change_follow_save)
    TextView textViewChangeFollowSave;
    @BindView(R.id.text_view_change_follow_type)
    TextView textViewChangeFollowType;
    @BindView(R.id.text_view_change_follow_client)
    TextView textViewChangeFollowClient;
    @BindView(R.id.text_view_change_follow_person)
    TextView textViewChangeFollowPerson;
    @BindView(R.id.text_view_change_follow_content_left)
    TextView textViewChangeFollowContentLeft;
    @BindView(R.id.text_view_change_follow_date)
    TextView textViewChangeFollowDate;
    @BindView(R.id.text_view_change_follow_next_date)
    TextView textViewChangeFollowNextDate;
    @BindView(R.id.edit_text_change_follow_feed_back_advice)
    EditText editTextChangeFollowFeedBackAdvice;
    @BindView(R.id.text_view_change_follow_feedBack_advice_left)
    TextView textViewChangeFollowFeedBackAdviceLeft;
    @BindView(R.id.edit_text_change_follow_compent_advice)
    EditText editTextChangeFollowCompentAdvice;
    @BindView(R.id.text_view_change_follow_compent_advice_left)
    TextView textViewChangeFollowCompentAdviceLeft;
    @BindView(R.id.text_view_remind_person_edit_follow)
    TextView textViewRemindPersonEditFollow;
    @BindView(R.id.edit_text_change_follow_reminder_time)
    EditText editTextChangeFollowReminderTime;
    @BindView(R.id.text_view_change_follow_reminder_time_left)
    TextView textViewChangeFollowReminderTimeLeft;
    @BindView(R.id.relative_change_follow_remind)
    RelativeLayout relativeChangeFollowRemind;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.grid_view_compat_image_detail)
    MyGridView gridViewCompatImageDetail;
    @BindView(R.id.text_view_change_follow_state)
    TextView textViewChangeFollowState;
    @BindView(R.id.linear_layout_change_follow_state)
    LinearLayout linearLayoutChangeFollowState;
    @BindView(R.id.linear_layout_company_name_change)
    LinearLayout linearLayoutCompanyNameChange;
    @BindView(R.id.view_company_name_change)
    View viewCompanyNameChange;
    @BindView(R.id.view_follow_state_change)
    View viewFollowStateChange;
    @BindView(R.id.text_view_change_company_name)
    TextView textViewChangeCompanyName;
    @BindView(R.id.text_view_change_follow_sale_chance)
    TextView textViewChangeFollowSaleChance;
    @BindView(R.id.linear_change_follow_sale_chance)
    LinearLayout linearChangeFollowSaleChance;
    @BindView(R.id.view_change_follow_Sale_chance)
    View viewChangeFollowSaleChance;
    /**
     * Image paths shown in the grid, taken from App rather than from the Intent extras.
     */
    private List<String> imageList;
    /**
     * Track-mode choices (fieldName track_mode), filled by getFollowType; setPopListViewItemData
     * indexes this list in the same order the popup shows it.
     */
    private List<GetFollowTrackModeEntity.ResultBean.DsBean> followPathData;
    /**
     * Sale-chance choices, fetched with fieldName customer_type by getSalecChance.
     */
    private List<GetFollowTrackModeEntity.ResultBean.DsBean> saleChanceData;
    /**
     * Snapshot of the current time taken at the end of setViewText; year, month and day copy its
     * fields, and month follows android.text.format.Time, so it counts from 0 for January.
     */
    private Time t;
    private int year;
    private int month;
    private int day;
    /**
     * Track-state choices from GetSubDataDictionaryApi with fieldName track_state.
     */
    private List<GetSubDataDictionaryEntity.ResultBean.DsBean> followPathDataType;
    private String strRemindTime;
    private int isRemind;
    private String userName;
    /**
     * Each sign is the upper-case MD5 of a query string built from the login name, the fieldName
     * for dictionary requests, and a fixed key. Each dictionary request must carry the sign built
     * with the same fieldName it sends.
     */
    private String sign;
    private String signType;
    private String signTrackMode;
    private String signSale;
    private String stringFollowClientName;
    private String stringFollowPeople;
    private String stringNames;
    private String stringIsRemind;
    /**
     * Track-mode text read at save time; it holds the displayed Chinese name, not an id.
     */
    private String pullDownString;
    /**
     * HTML body from the FollowContent extra; it is shown read-only in the WebView and sent back
     * unchanged as trace_content.
     */
    private String content;
    private Context context;
    private WebSettings settings;
    /**
     * Entry date from the AddTime extra, sent back unchanged as entry_date.
     */
    private String stringAddTime;
    /**
     * Sale-chance value sent on save; it stays empty while the picker still shows its placeholder.
     */
    private String stringCustomType = "";
    private Bundle bundle;

    @Override
    protected void initView() {
        super.initView();
        // Every bound field used after this point belongs to this layout.
        setContentView(R.layout.activity_client_change_follow_layout);
        textViewCommonClientTitlePush.setText("修改跟踪记录");
        // In the TaiTan variant the company-name row replaces the track-state and sale-chance
        // rows, and each row is hidden or shown together with its divider view. The track-state
        // text is still filled from the extras and still checked on save, even while its row is
        // hidden.
        if (StringUtil.isTaiTan()) {
            linearLayoutChangeFollowState.setVisibility(View.GONE);
            linearLayoutCompanyNameChange.setVisibility(View.VISIBLE);
            viewFollowStateChange.setVisibility(View.GONE);
            viewCompanyNameChange.setVisibility(View.VISIBLE);
            linearChangeFollowSaleChance.setVisibility(View.GONE);
            viewChangeFollowSaleChance.setVisibility(View.GONE);

        } else {
            linearLayoutChangeFollowState.setVisibility(View.VISIBLE);
            linearLayoutCompanyNameChange.setVisibility(View.GONE);
            viewFollowStateChange.setVisibility(View.VISIBLE);
            viewCompanyNameChange.setVisibility(View.GONE);
            linearChangeFollowSaleChance.setVisibility(View.VISIBLE);
            viewChangeFollowSaleChance.setVisibility(View.VISIBLE);
        }
        // Must run before setViewText. It sets context, which setImageListData and Glide use, and
        // it creates the three lists that the initData requests fill.
        setMD5SignData();
        setViewText();
    }

    @Override
    protected void initData() {
        super.initData();
        // Results come back through the listeners, so each popup list stays empty until its
        // request has succeeded.
        getFollowType();
        getSalecChance();
        getType();
    }

    public void setViewText() {
        // getExtras() must return a Bundle, because it is read without a check. Bundle.getString
        // gives null for a missing key, and setText shows that as empty text.
        bundle = getIntent().getExtras();
        stringAddTime = bundle.getString("AddTime");
        stringFollowClientName = bundle.getString("FollowObject");
        stringFollowPeople = bundle.getString("FollowPeople");
        stringNames = bundle.getString("names");

        //设置客户拜访图片数据
        imageList = App.getInstance().getImageList();
        // Needs context, which setMD5SignData sets earlier in initView.
        setImageListData();


        textViewChangeFollowSaleChance.setText(bundle.getString("sale_chance"));
        textViewChangeCompanyName.setText(bundle.getString("company_name"));
        // The names extra fills the reminder-person view and is also sent as remark3 on save.
        textViewRemindPersonEditFollow.setText(stringNames);


        textViewChangeFollowDate.setText(bundle.getString("FollowDate"));
        textViewChangeFollowNextDate.setText(bundle.getString("FollowNextTime"));
        editTextChangeFollowCompentAdvice.setText(bundle.getString("FollowCompentResponse"));
        editTextChangeFollowFeedBackAdvice.setText(bundle.getString("FollowFeedBackResponse"));
        // The reminder lead time is an editable number that is checked against a limit of 60 on
        // save.
        editTextChangeFollowReminderTime.setText(bundle.getString("FollowForwardTime"));

        content = bundle.getString("FollowContent");
        // These settings fit the HTML to the screen width (wide viewport plus overview mode) and
        // allow pinch zoom without on-screen zoom buttons. Text zoom 300 renders text at 300
        // percent.
        settings = webView.getSettings();
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        settings.setBuiltInZoomControls(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        settings.setTextZoom(300);
        // Loads the HTML string directly with a null base URL, so relative links inside it have no
        // page to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        textViewChangeFollowType.setText(bundle.getString("FollowType"));
        textViewChangeFollowPerson.setText(stringFollowPeople);
        textViewChangeFollowClient.setText(stringFollowClientName);
        textViewChangeFollowState.setText(bundle.getString("track_state"));


        t = new Time();
        t.setToNow();
        year = t.year;
        month = t.month;
        day = t.monthDay;


    }

    /**
     * Prepares state shared by the rest of the screen. For a login name u1, signTrackMode is the
     * upper-case MD5 hex of "loginName=u1&fieldName=track_mode&key=…", and sign is the same hash
     * without the fieldName part. Any change to these strings changes every request's sign.
     */
    public void setMD5SignData() {
        context = this;
        followPathData = new ArrayList<>();
        followPathDataType = new ArrayList<>();
        saleChanceData = new ArrayList<>();
        userName = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        signTrackMode = MD5Util.encrypt("loginName=" + userName + "&fieldName=track_mode&key=sl").toUpperCase();
        signType = MD5Util.encrypt("loginName=" + userName + "&fieldName=track_state&key=sl").toUpperCase();
        signSale = MD5Util.encrypt("loginName=" + userName + "&fieldName=customer_type&key=sl").toUpperCase();
    }

    //获取跟踪方式数据
    public void getFollowType() {
        // Clearing first keeps a repeated call from adding a second copy of the choices.
        followPathData.clear();
        GetFollowTrackModeApi getFollowTrackModeApi = new GetFollowTrackModeApi(new HttpOnNextListener<GetFollowTrackModeEntity>() {
            @Override
            public void onNext(GetFollowTrackModeEntity getFollowTrackModeEntity) {
                // This listener overrides only onNext: a success code other than 1 is dropped
                // silently and the list stays empty.
                if (getFollowTrackModeEntity.getSuccess() != 1) {
                    return;
                }
                // Copies the ds rows in server order; the popup shows that order and the clicked
                // index points into it.
                for (int i = 0; i < getFollowTrackModeEntity.getResult().getDs().size(); i++) {
                    GetFollowTrackModeEntity.ResultBean.DsBean dsBean = getFollowTrackModeEntity.getResult().getDs().get(i);
                    followPathData.add(dsBean);
                }
            }
        }, this);
        getFollowTrackModeApi.setUsername(userName);
        // track_mode here pairs with signTrackMode, whose hash includes the same field name.
        getFollowTrackModeApi.setFiledName("track_mode");
        getFollowTrackModeApi.setSign(signTrackMode);
        HttpManager.getInstance().doHttpDeal(getFollowTrackModeApi);
    }

   //获取销售机会数据
    public void getSalecChance() {

        saleChanceData.clear();

        // Uses the same request type as getFollowType but asks for the customer_type field, so its
        // rows fill saleChanceData instead.
        GetFollowTrackModeApi getFollowTrackModeApi = new GetFollowTrackModeApi(new HttpOnNextListener<GetFollowTrackModeEntity>() {
            @Override
            public void onNext(GetFollowTrackModeEntity getFollowTrackModeEntity) {
                if (getFollowTrackModeEntity.getSuccess() != 1) {
                    return;
                }
                for (int i = 0; i < getFollowTrackModeEntity.getResult().getDs().size(); i++) {
                    GetFollowTrackModeEntity.ResultBean.DsBean dsBean = getFollowTrackModeEntity.getResult().getDs().get(i);
                    saleChanceData.add(dsBean);
                }
            }
        }, this);

        getFollowTrackModeApi.setUsername(userName);
        // customer_type pairs with signSale.
        getFollowTrackModeApi.setFiledName("customer_type");
        getFollowTrackModeApi.setSign(signSale);

        HttpManager.getInstance().doHttpDeal(getFollowTrackModeApi);
    }


    public void getType() {
        followPathDataType.clear();
        GetSubDataDictionaryApi getSubDataDictionaryApi = new GetSubDataDictionaryApi(new HttpOnNextListener<GetSubDataDictionaryEntity>() {
            @Override
            public void onNext(GetSubDataDictionaryEntity getSubDataDictionaryEntity) {
                // Unlike the other two requests, this one toasts the server's msg on failure, and
                // onError toasts network errors after the default handling.
                if (getSubDataDictionaryEntity.getSuccess() != 1) {
                    App.showToast(getSubDataDictionaryEntity.getMsg());
                    return;
                }
                for (int i = 0; i < getSubDataDictionaryEntity.getResult().getDs().size(); i++) {
                    GetSubDataDictionaryEntity.ResultBean.DsBean dsBean = getSubDataDictionaryEntity.getResult().getDs().get(i);
                    followPathDataType.add(dsBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        // This API takes the login name through setName rather than setUsername.
        getSubDataDictionaryApi.setName(userName);
        // track_state pairs with signType.
        getSubDataDictionaryApi.setFiledName("track_state");
        getSubDataDictionaryApi.setSign(signType);
        HttpManager.getInstance().doHttpDeal(getSubDataDictionaryApi);
    }





    /**
     * These setPop methods only choose which TextView opens the pick list; the id of that view
     * later drives both popup overrides.
     */
    public void setPopWindowType() {
        showPopList(textViewChangeFollowType);

    }


    public void setPopWindowSaleChance() {
        showPopList(textViewChangeFollowSaleChance);

    }


    public void setPopWindowFollowObject() {
        showPopList(textViewChangeFollowClient);
    }


    public void setPopFollowState() {
        showPopList(textViewChangeFollowState);
    }


    @Override
    public void setPopListView(ListView pullLisView, final TextView textView) {
        super.setPopListView(pullLisView, textView);
        switch (textView.getId()) {
            case R.id.text_view_change_follow_sale_chance:
                CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean> commonAdapterSaleChance = new CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean>(context, saleChanceData, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder viewHolder, GetFollowTrackModeEntity.ResultBean.DsBean dsBean, int position) {
                        TextView textView1 = viewHolder.getView(R.id.menuitem_sort_right);
                        // Appending "" turns a null name into the text "null" rather than passing
                        // null on.
                        setTextViewShowText(textView1, dsBean.getChinese_name() + "");
                    }
                };
                pullLisView.setAdapter(commonAdapterSaleChance);
                commonAdapterSaleChance.notifyDataSetChanged();
                break;

            case R.id.text_view_change_follow_state:
                CommonAdapter<GetSubDataDictionaryEntity.ResultBean.DsBean> commonAdapter = new CommonAdapter<GetSubDataDictionaryEntity.ResultBean.DsBean>(context, followPathDataType, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder viewHolder, GetSubDataDictionaryEntity.ResultBean.DsBean dsBean, int position) {
                        TextView textView1 = viewHolder.getView(R.id.menuitem_sort_right);
                        setTextViewShowText(textView1, dsBean.getChinese_name() + "");
                    }
                };
                pullLisView.setAdapter(commonAdapter);
                commonAdapter.notifyDataSetChanged();
                break;
            case R.id.text_view_change_follow_type:
                CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean> commonAdapterType = new CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder viewHolder, GetFollowTrackModeEntity.ResultBean.DsBean dsBean, int position) {
                        TextView textView = viewHolder.getView(R.id.menuitem_sort_right);
                        setTextViewShowText(textView, dsBean.getChinese_name() + "");
                    }
                };
                pullLisView.setAdapter(commonAdapterType);
                commonAdapterType.notifyDataSetChanged();
                break;
        }
    }

    //设置图片数据
    public void setImageListData() {
        // imageList must be non-null here, because size() is called on it; the count is printed to
        // standard output.
        System.out.println("----->+" + imageList.size());
        // Each grid cell loads its path with Glide, caches all sizes on disk, keeps the memory
        // cache, and falls back to error_picture when loading fails.
        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(context, imageList, R.layout.item_compact_image_layout) {

            @Override
            public void setViewData(ViewHolder viewHolder, String imagePath, int position) {
                ImageView imageView = viewHolder.getView(R.id.image_view_item_grid_view);
                Glide.with(context)
                        .load(imagePath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                        .skipMemoryCache(false)
                        .error(R.mipmap.error_picture)
                        .into(imageView);
            }
        };
        gridViewCompatImageDetail.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPopListViewItemData(int i, TextView textView) {
        super.setPopListViewItemData(i, textView);
        switch (textView.getId()) {
            case R.id.text_view_change_follow_sale_chance:
                textViewChangeFollowSaleChance.setText(saleChanceData.get(i).getChinese_name());
                break;
            case R.id.text_view_change_follow_state:
                textViewChangeFollowState.setText(followPathDataType.get(i).getChinese_name());
                break;
            case R.id.text_view_change_follow_type:
                textViewChangeFollowType.setText(followPathData.get(i).getChinese_name());
                break;
        }
    }

    @OnClick(R.id.relative_layout_common_back_push)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.text_view_change_follow_sale_chance)
    public void onViewClicked() {
        setPopWindowSaleChance();
    }

    @OnClick({R.id.text_view_change_follow_date, R.id.text_view_change_follow_next_date,
            R.id.text_view_change_follow_type,
            R.id.text_view_change_follow_state,
            R.id.text_view_change_follow_save})
    public void onClick(View view) {
        // Date fields open the bottom date picker under their own title, the two picker fields
        // open the pop list, and save validates the form and posts it.
        switch (view.getId()) {
            case R.id.text_view_change_follow_date:
                showBottoPopupWindowDate(textViewChangeFollowDate, "跟踪时间");
                break;
            case R.id.text_view_change_follow_next_date:
                showBottoPopupWindowDate(textViewChangeFollowNextDate, "下次跟踪时间");
                break;
            case R.id.text_view_change_follow_state:
                setPopFollowState();
                break;
            case R.id.text_view_change_follow_type:
                setPopWindowType();
                break;
            case R.id.text_view_change_follow_save:
                String feedBackAdvice = editTextChangeFollowFeedBackAdvice.getText().toString();
                String compentAdvice = editTextChangeFollowCompentAdvice.getText().toString();

                String followDate = textViewChangeFollowDate.getText().toString();
                String nextDate = textViewChangeFollowNextDate.getText().toString();
                String followState = textViewChangeFollowState.getText().toString();
                String followClient = textViewChangeFollowClient.getText().toString();
                String followPerson = textViewChangeFollowPerson.getText().toString();
                pullDownString = textViewChangeFollowType.getText().toString();

                strRemindTime = editTextChangeFollowReminderTime.getText().toString();
                // Checks run in this order and stop at the first failure with a toast: content,
                // track mode, track state, follow date. A field that still shows the placeholder
                // 请选择 counts as unselected.
                if (StringUtil.isEmpty(content)) {
                    App.showToast("跟踪内容不能为空");
                    return;
                }
                if (pullDownString.equals("请选择") || StringUtil.isEmpty(pullDownString)) {
                    App.showToast("请选择跟踪方式");
                    return;
                }

                if (followState.equals("请选择") || StringUtil.isEmpty(followState)) {
                    App.showToast("请选择跟踪状态");
                    return;
                }
                if (followDate.equals("请选择") || StringUtil.isEmpty(followDate)) {
                    App.showToast("请选择跟踪日期");
                    return;
                }
                //销售机会
                if (textViewChangeFollowSaleChance.getText().toString().equals("请选择")) {
                    stringCustomType = "";

                } else {
                    stringCustomType = textViewChangeFollowSaleChance.getText().toString();
                }
                if (nextDate.equals("请选择")) {
                    nextDate = "";

                }

                // An empty reminder time skips the check; otherwise any value above 60 is refused,
                // so 60 passes and 61 is rejected.
                if (StringUtil.isNotEmpty(strRemindTime)) {
                    if (StringUtil.toInt(strRemindTime) > 60) {
                        App.showToast("提早提醒时间不能超过两个月");
                        return;
                    }
                }


                // On success the detail screen starts as a new activity and this one finishes. On
                // failure the server's msg is toasted and the form stays open for another try.
                ChangeTrackidRecordApi changeTrackidRecordApi = new ChangeTrackidRecordApi(new HttpOnNextListener<ChangeTrackidRecordEntity>() {
                    @Override
                    public void onNext(ChangeTrackidRecordEntity changeTrackidRecordEntity) {
                        if (changeTrackidRecordEntity.getSuccess() != 1) {
                            App.showToast(changeTrackidRecordEntity.getMsg());
                            return;
                        }
                        Intent intent = new Intent(ClientChangeFollowActivity.this, ClientFollowDetailActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, this);
                // The record id and customer id come from App, not from the Intent, so they must
                // be set there before this screen opens. This request carries the plain sign,
                // which has no fieldName.
                changeTrackidRecordApi.setUsername(userName);
                changeTrackidRecordApi.setSign(sign);
                changeTrackidRecordApi.setId(App.getInstance().getFollowID());
                changeTrackidRecordApi.setEntry_date(stringAddTime);
                changeTrackidRecordApi.setTrack_mode(pullDownString);
                changeTrackidRecordApi.setTrack_state(followState);

                changeTrackidRecordApi.setTrack_people(followPerson);
                changeTrackidRecordApi.setTrace_content(content);

                changeTrackidRecordApi.setTrace_object(followClient);

                changeTrackidRecordApi.setFeedback_comment(feedBackAdvice);
                changeTrackidRecordApi.setCompetent_comment(compentAdvice);
                changeTrackidRecordApi.setNext_trace_time(nextDate);
                changeTrackidRecordApi.setRemind_time(strRemindTime);
                changeTrackidRecordApi.setRemark3(stringNames);
                changeTrackidRecordApi.setFk_customerID(App.getInstance().getClientID());
                changeTrackidRecordApi.setTrack_date(followDate);
                changeTrackidRecordApi.setCustomertype(stringCustomType);
                // The form stays editable until the listener above receives the response.
                HttpManager.getInstance().doHttpDeal(changeTrackidRecordApi);
                break;
        }
    }


}
