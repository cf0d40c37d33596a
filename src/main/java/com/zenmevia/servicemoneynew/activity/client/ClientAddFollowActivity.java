/*
 * Lets the user write a follow-up record for the client whose id App holds, attach cropped photos,
 * pick colleagues to remind, and submit everything in one request. setMD5Data sets up the request
 * signatures, lists and defaults. initData then sends the dropdown, customer-type and colleague
 * requests, whose callbacks fill the list fields that the popup methods read by matching view id.
 * A photo goes from the camera or the album through the system crop screen into onActivityResult.
 * That method inserts the bitmap at the tapped grid index and starts an upload, whose returned
 * name fills the matching slot of photoNameList. Saving checks the form in a fixed order, joins
 * the photo names and the chosen reminders into comma lists, and closes the screen when the server
 * reports success.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonNoHolderAdapter;
import com.zenmevia.servicemoneynew.adapter.MyGridImageAdapter;
import com.zenmevia.servicemoneynew.adapter.SendPhotoAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.AddTrackidRecordApi;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetCustomerTypeApi;
import com.zenmevia.servicemoneynew.api.GetFollowTrackModeApi;
import com.zenmevia.servicemoneynew.api.GetSubDataDictionaryApi;
import com.zenmevia.servicemoneynew.api.GetTrackidObjectApi;
import com.zenmevia.servicemoneynew.api.GetUploadHeadImageApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.MutiReminderPersonBean;
import com.zenmevia.servicemoneynew.entity.AddTrackidRecordEntity;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerTypeEntity;
import com.zenmevia.servicemoneynew.entity.GetFollowTrackModeEntity;
import com.zenmevia.servicemoneynew.entity.GetSubDataDictionaryEntity;
import com.zenmevia.servicemoneynew.entity.GetTrackidObjectEntity;
import com.zenmevia.servicemoneynew.entity.GetUploadHeadImageEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.http.HttpManagerPhoto;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.AddFollowImagePresent;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.BitmapUtil;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.ScrollRecyclerView;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//客户模块里添加跟踪记录
public class ClientAddFollowActivity extends Screen {

    /**
     * These view fields are used directly after setContentView in initView and setMD5Data with no
     * lookup here, so they must already be non-null by the time setContentView returns.
     */
    EditText editTextAddFollowContent,editTextAddFollowFeedBackAdvice,editTextAddFollowCompentAdvice,editTextAddFollowReminderTime;
    TextView textViewAddFollowSave,textViewAddFollowDate,textViewAddFollowNextDate,textViewAddFollowClient,
             textViewAddFollowSaleChance,textViewAddFollowPerson,textViewAddFollowType,textViewRemindPerson,
             textViewAddFollowCompentAdviceLeft,textViewAddFollowReminderTimeLeft,
             textViewAddFollowFeedBackAdviceLeft,textViewAddFollowContentLeft,textViewAddFollowState,textViewCommonClientTitlePush;
    RelativeLayout relativeLayoutRemindTime,relativeLayoutCommonBackPush;
    LinearLayout linearLayoutRemindPerson,linearAddFollowSaleChance,linearLayoutFollowStateAdd;
    View viewFollowStateAdd,viewAddFollowSaleChance,viewIsRemindAdd;
    /**
     * Shows bitmapList through myGridImageAdapter; tapping its last laid-out cell opens the
     * take-or-pick popup.
     */
    MyGridView gridView;
    ScrollRecyclerView scrollRecyclerView;
    /**
     * Created in setMD5Data and handed to the grid adapter; DELETE_PHOTO messages it receives
     * remove a name from photoNameList.
     */
    private MyHandler handler;
    /**
     * Message what value handled by MyHandler; msg.arg1 carries the index to remove from
     * photoNameList.
     */
    public static final int DELETE_PHOTO = 7;//删除照片显示的标识

    /**
     * Filled from the track_mode dictionary and shown for the type field. The index picked in the
     * popup is read back from this same list in setPopListViewItemData, so both must see the same
     * contents.
     */
    private List<GetFollowTrackModeEntity.ResultBean.DsBean> followPathData;//跟踪方式下拉数据
    /**
     * Filled from the customer_type dictionary for the sale chance field; only used when
     * StringUtil.isTaiTan() is false, because the row is hidden otherwise.
     */
    private List<GetFollowTrackModeEntity.ResultBean.DsBean> saleChanceData;//销售机会下拉数据
    /**
     * Filled from the track_state dictionary and, despite its name, backs the state field
     * (text_view_add_follow_state).
     */
    private List<GetSubDataDictionaryEntity.ResultBean.DsBean> followPathDataType;//跟踪记录类型下拉数据
    /**
     * Filled with the tracking objects for the current client id and backs the client field.
     */
    private List<GetTrackidObjectEntity.ResultBean> followPathDataFollowObject;//跟踪对象下拉数据

    /**
     * Captured once in setMD5Data to build now; they are not refreshed later.
     */
    private int year,month,day,hour,minute,second;//获取系统当前时间相关变量
    /**
     * Each sign* value is an uppercase MD5 over the same parameters its request sends: sign covers
     * loginName only, while the others add a fieldName or the client id. Of these strings only
     * stringCustomType starts as ""; selectedReminderId and selectedReminderName stay null until
     * the reminder picker's confirm button runs.
     */
    private String userName,sign,signTrackMode,signType,signCustomerType,signSale,now,stringTimeNow,pullDownString,trackPeopleName,
                  stringTrackState,stringRemind_time,selectedReminderId,selectedReminderName,stringCustomType="";
    /**
     * Both popups are rebuilt from a fresh layout each time they open; calling their opener while
     * one is showing dismisses it instead.
     */
    private SFPopupWindow sfPopupWindowOk,sfPopupWindowReminderPerson;
    private View popViewOk,pullView;
    /**
     * Colleagues from getDepartMember. Each bean's selected flag is the checkbox state, and it
     * persists between openings of the picker because the same beans are reused.
     */
    private List<MutiReminderPersonBean> nameList;
    private TextView textViewTakePhoto,textViewPickPhoto,textViewSure;
    private ListView listViewPull;
    private CommonNoHolderAdapter<MutiReminderPersonBean> commonAdapterMulti;
    private Context context;
    private Dialog dialog;
    private Time t;
    private LinearLayoutManager manager;
    private AddFollowImagePresent present;

    /**
     * Grid index tapped when the photo popup was opened. onActivityResult inserts both the new
     * bitmap and its name slot at this index.
     */
    private int totalNumber=0;

    //图片选择器
    private MyGridImageAdapter myGridImageAdapter;
    private SendPhotoAdapter adapter;
    /**
     * Uploaded photo names, index-aligned with bitmapList; an empty entry marks an upload that is
     * still pending or has failed, and saving skips such entries.
     */
    private List<String> photoNameList;
    //当前选择的照片
    private String photoName;
    //照片的路径
    private Uri photoUri = null;
    /**
     * Where the crop screen writes its result; the CROP_PHOTO_REQUEST_CODE branch reads the file
     * back from this path.
     */
    private Uri photoOutputUri = null;
    //存放获取到的bitmap集合
    private List<Bitmap> bitmapList;
    //上传图片服务器里面的图片名称字符串
    private String selectedPhotoName="";
    //权限请求判断标识
    private static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0;
    private static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 1;
    /**
     * Request codes matched in onActivityResult: camera, album and crop, in that order of the flow
     * (camera or album, then crop).
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 3;
    private static final int CHOICE_FROM_ALBUM_REQUEST_CODE = 4;
    private static final int CROP_PHOTO_REQUEST_CODE = 5;

    /**
     * setContentView comes first, then setMD5Data creates context, handler and the lists, and only
     * after that are they given to the grid adapter. Swapping these steps would pass null to
     * MyGridImageAdapter.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_add_follow_layout);
        textViewCommonClientTitlePush.setText("添加跟踪记录");
        //获取数据
        setMD5Data();
        //图片适配器
        myGridImageAdapter = new MyGridImageAdapter(context, bitmapList, handler, 2);
        gridView.setAdapter(myGridImageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reacts only to the last child currently laid out, and not while bitmapList holds
                // exactly 100 bitmaps; taps on the other cells are left to whatever the adapter
                // does.
                if (position == parent.getChildCount() - 1 && bitmapList.size() != 100) {
                    // Example: if the grid lays out three cells, tapping index 2 stores 2, so the
                    // next cropped photo and its name slot are inserted at index 2.
                    totalNumber = position;
                    setOkPop(position);
                }
            }
        });

        //设置当前时间
        showCurrentDate();
    }

    /**
     * Uses userName and the signatures from setMD5Data, so it has to run after initView. When
     * offline it only shows a toast: every list stays empty, the pickers open with no rows, and
     * the reminder button reports that there is no data.
     */
    @Override
    protected void initData() {
        super.initData();
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        } else {
            getFollowType();
            getSalecChance();
            // The customer-type preset is fetched only when the sale chance row is visible,
            // matching the visibility switch in setMD5Data.
            if(!StringUtil.isTaiTan()){
                getCustomType();
            }
            getType();
            getFollowObjectData();
            getDepartMember();
        }
    }

    //获取客户类型
    public void getCustomType(){
        // On success writes the returned customer type into the sale chance field as a preset; the
        // user can still replace it from the sale chance popup.
        GetCustomerTypeApi getCustomerTypeApi=new GetCustomerTypeApi(new HttpOnNextListener<GetCustomerTypeEntity>() {
            @Override
            public void onNext(GetCustomerTypeEntity getCustomerTypeEntity) {
                if(getCustomerTypeEntity.getSuccess()!=1){
                    App.showToast(getCustomerTypeEntity.getMsg());
                    return;
                }else{
                    setTextViewShowText(textViewAddFollowSaleChance,""+getCustomerTypeEntity.getResult());
                }
            }
        },this);
        getCustomerTypeApi.setSign(signCustomerType);
        getCustomerTypeApi.setLoginName(userName);
        getCustomerTypeApi.setCustomerId(App.getInstance().getClientID());
        HttpManager.getInstance().doHttpDeal(getCustomerTypeApi);
    }


    //获取本部的同事
    public void getDepartMember() {
        // Appends one bean per returned user, with truename as the display name and userid as the
        // id sent with the record. nameList is not cleared here, so each call adds to what is
        // already there.
        GetAccountsUserListApi getAccountsUserListApi = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity getAccountsUserListEntity) {
                if (getAccountsUserListEntity.getSuccess() != 1) {
                    App.showToast(getAccountsUserListEntity.getMsg());
                } else {
                    for (int i = 0; i < getAccountsUserListEntity.getResult().getDs().size(); i++) {
                        MutiReminderPersonBean mutiReminderPersonBean = new MutiReminderPersonBean();
                        mutiReminderPersonBean.setName(getAccountsUserListEntity.getResult().getDs().get(i).getTruename());
                        mutiReminderPersonBean.setUserId(getAccountsUserListEntity.getResult().getDs().get(i).getUserid());
                        nameList.add(mutiReminderPersonBean);
                    }
                }
            }
        }, this);
        getAccountsUserListApi.setSign(sign);
        getAccountsUserListApi.setStringName(userName);
        HttpManager.getInstance().doHttpDeal(getAccountsUserListApi);
    }

    /**
     * Must run before any request or click handler, because it creates every list and computes
     * userName, the signatures, the tracking person and the entry time used later.
     */
    public void setMD5Data() {
        context = this;
        handler = new MyHandler(this);
        followPathData = new ArrayList<>();
        saleChanceData = new ArrayList<>();
        followPathDataType = new ArrayList<>();
        followPathDataFollowObject = new ArrayList<>();
        nameList = new ArrayList<>();
        bitmapList = new ArrayList<>();
        photoNameList = new ArrayList<>();
        userName = App.getInstance().getUserName();

        //根据登录的帐号取到跟踪人
        if (userName.contains("@")) {
            // Keeps everything before the last '@': "li@corp" gives "li", and "a@b@c" gives "a@b".
            trackPeopleName = userName.substring(0, userName.lastIndexOf('@'));
        } else {
            trackPeopleName = userName;
        }
        // The signed text has the form loginName=<user>&...&key=<key>, hashed and uppercased. It
        // is computed once here, so later changes to the login or the client id are not reflected
        // in it.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=YOUR_SIGN_KEY").toUpperCase();
        signTrackMode = MD5Util.encrypt("loginName=" + userName + "&fieldName=track_mode&key=YOUR_SIGN_KEY").toUpperCase();
        signCustomerType= MD5Util.encrypt("loginName=" + userName + "&id="+App.getInstance().getClientID()+"&key=YOUR_SIGN_KEY").toUpperCase();
        signType = MD5Util.encrypt("loginName=" + userName + "&fieldName=track_state&key=YOUR_SIGN_KEY").toUpperCase();
        signSale = MD5Util.encrypt("loginName=" + userName + "&fieldName=customer_type&key=YOUR_SIGN_KEY").toUpperCase();
        t = new Time();
        t.setToNow();
        year = t.year;
        month = t.month;
        day = t.monthDay;
        hour = t.hour;
        minute = t.minute;
        second = t.second;
        // The field shows getUserNameNotExcludeOther(), while the saved record uses
        // trackPeopleName as both the entry and the tracking person.
        textViewAddFollowPerson.setText(App.getInstance().getUserNameNotExcludeOther());
        // Computed once when the screen is set up and later sent as the entry date, so it holds
        // the time the screen opened, not the time of saving.
        now = TimeSetUtil.getNowTime(year, month, day, hour, minute, second);
        // Under isTaiTan the state and sale chance rows are hidden, and the save handler skips
        // their checks and sends both values as "".
        if(StringUtil.isTaiTan()){
            linearLayoutFollowStateAdd.setVisibility(View.GONE);
            viewFollowStateAdd.setVisibility(View.GONE);
            linearAddFollowSaleChance.setVisibility(View.GONE);
            viewAddFollowSaleChance.setVisibility(View.GONE);
        }else{
            linearLayoutFollowStateAdd.setVisibility(View.VISIBLE);
            viewFollowStateAdd.setVisibility(View.VISIBLE);
            linearAddFollowSaleChance.setVisibility(View.VISIBLE);
            viewAddFollowSaleChance.setVisibility(View.VISIBLE);
        }
    }


    //获取系统内部的跟踪记录类型下拉数据
    public void getFollowType() {
        // Clears the list before the request so that it holds only the latest response. A failed
        // reply returns without a toast and leaves the list empty.
        followPathData.clear();
        GetFollowTrackModeApi getFollowTrackModeApi = new GetFollowTrackModeApi(new HttpOnNextListener<GetFollowTrackModeEntity>() {
            @Override
            public void onNext(GetFollowTrackModeEntity getFollowTrackModeEntity) {
                if (getFollowTrackModeEntity.getSuccess() != 1) {
                    return;
                } else {
                    for (int i = 0; i < getFollowTrackModeEntity.getResult().getDs().size(); i++) {
                        final GetFollowTrackModeEntity.ResultBean.DsBean trackMode = getFollowTrackModeEntity.getResult().getDs().get(i);
                        followPathData.add(trackMode);
                    }
                }
            }
        }, this);
        getFollowTrackModeApi.setUsername(userName);
        getFollowTrackModeApi.setFiledName("track_mode");
        getFollowTrackModeApi.setSign(signTrackMode);
        HttpManager.getInstance().doHttpDeal(getFollowTrackModeApi);
    }

    //获取跟踪的销售机会
    public void getSalecChance() {
        // Same pattern as getFollowType but for the customer_type field, signed with signSale; the
        // result backs the sale chance popup.
        saleChanceData.clear();
        GetFollowTrackModeApi getFollowTrackModeApi = new GetFollowTrackModeApi(new HttpOnNextListener<GetFollowTrackModeEntity>() {
            @Override
            public void onNext(GetFollowTrackModeEntity getFollowTrackModeEntity) {
                if (getFollowTrackModeEntity.getSuccess() != 1) {
                    return;
                } else {
                    for (int i = 0; i < getFollowTrackModeEntity.getResult().getDs().size(); i++) {
                        final GetFollowTrackModeEntity.ResultBean.DsBean trackMode = getFollowTrackModeEntity.getResult().getDs().get(i);
                        saleChanceData.add(trackMode);
                    }
                }
            }
        }, this);
        getFollowTrackModeApi.setUsername(userName);
        getFollowTrackModeApi.setFiledName("customer_type");
        getFollowTrackModeApi.setSign(signSale);
        HttpManager.getInstance().doHttpDeal(getFollowTrackModeApi);
    }

    //获取跟踪对象数据
    public void getFollowObjectData() {
        // Requests the tracking objects of the current client. The result is a plain list rather
        // than a ds wrapper, so the loop walks getResult() directly.
        followPathDataFollowObject.clear();
        GetTrackidObjectApi getTrackidObjectApi = new GetTrackidObjectApi(new HttpOnNextListener<GetTrackidObjectEntity>() {
            @Override
            public void onNext(GetTrackidObjectEntity getTrackidObjectEntity) {
                if (getTrackidObjectEntity.getSuccess() != 1) {
                    return;
                } else {
                    for (int i = 0; i < getTrackidObjectEntity.getResult().size(); i++) {
                        final GetTrackidObjectEntity.ResultBean trackObject = getTrackidObjectEntity.getResult().get(i);
                        followPathDataFollowObject.add(trackObject);
                    }
                }
            }
        }, this);
        getTrackidObjectApi.setName(userName);
        getTrackidObjectApi.setCustomerid(App.getInstance().getClientID());
        getTrackidObjectApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(getTrackidObjectApi);
    }

    //获取内部的记录类型
    public void getType() {
        // Loads the track_state dictionary that backs the state popup. Unlike the other dropdown
        // loaders, it shows a toast both when the server reports failure and when the request
        // itself errors.
        followPathDataType.clear();
        GetSubDataDictionaryApi getSubDataDictionaryApi = new GetSubDataDictionaryApi(new HttpOnNextListener<GetSubDataDictionaryEntity>() {
            @Override
            public void onNext(GetSubDataDictionaryEntity getSubDataDictionaryEntity) {
                if (getSubDataDictionaryEntity.getSuccess() != 1) {
                    App.showToast(getSubDataDictionaryEntity.getMsg());
                    return;
                } else {
                    for (int i = 0; i < getSubDataDictionaryEntity.getResult().getDs().size(); i++) {
                        final GetSubDataDictionaryEntity.ResultBean.DsBean dataType = getSubDataDictionaryEntity.getResult().getDs().get(i);
                        followPathDataType.add(dataType);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());

            }
        }, this);
        getSubDataDictionaryApi.setName(userName);
        getSubDataDictionaryApi.setFiledName("track_state");
        getSubDataDictionaryApi.setSign(signType);
        HttpManager.getInstance().doHttpDeal(getSubDataDictionaryApi);
    }



    //设置跟踪方式，即跟踪记录类型
    public void setPopWindowType() {
        // Each of these wrappers passes the field whose view id selects the list in setPopListView
        // and in setPopListViewItemData.
        showPopList(textViewAddFollowType);
    }

    //设置获取的销售机会
    public void setPopWindowSaleChance() {
        showPopList(textViewAddFollowSaleChance);
    }

    //设置跟踪对象
    public void setPopWindowFollowObject() {
        showPopList(textViewAddFollowClient);
    }

    //设置跟踪状态
    public void setPopFollowState() {
        showPopList(textViewAddFollowState);
    }


    @Override
    public void setPopListView(ListView listViewPop, final TextView textView) {
        // Builds a new adapter over the current contents of the matching list each time the popup
        // opens, keyed by the id of the field passed in; ids without a case leave the popup list
        // without an adapter.
        super.setPopListView(listViewPop, textView);
        switch (textView.getId()) {
            case R.id.text_view_add_follow_type:
                CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean> commonAdapter = new CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, GetFollowTrackModeEntity.ResultBean.DsBean dsBean, int position) {
                        holder.setText(dsBean.getChinese_name(), R.id.menuitem_sort_right);
                    }
                };
                listViewPop.setAdapter(commonAdapter);
                commonAdapter.notifyDataSetChanged();
                break;

            case R.id.text_view_add_follow_sale_chance:
                CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean> commonAdapterChance = new CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean>(context, saleChanceData, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, GetFollowTrackModeEntity.ResultBean.DsBean dsBean, int i) {
                        holder.setText(dsBean.getChinese_name(), R.id.menuitem_sort_right);
                    }
                };
                listViewPop.setAdapter(commonAdapterChance);
                commonAdapterChance.notifyDataSetChanged();
                break;


            case R.id.text_view_add_follow_state:
                CommonAdapter<GetSubDataDictionaryEntity.ResultBean.DsBean> commonAdapterState = new CommonAdapter<GetSubDataDictionaryEntity.ResultBean.DsBean>(context, followPathDataType, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, GetSubDataDictionaryEntity.ResultBean.DsBean resultBean, int position) {
                        holder.setText(resultBean.getChinese_name(), R.id.menuitem_sort_right);
                    }
                };
                listViewPop.setAdapter(commonAdapterState);
                commonAdapterState.notifyDataSetChanged();
                break;


            case R.id.text_view_add_follow_client:
                CommonAdapter<GetTrackidObjectEntity.ResultBean> commonAdapterObject = new CommonAdapter<GetTrackidObjectEntity.ResultBean>(context, followPathDataFollowObject, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, GetTrackidObjectEntity.ResultBean resultBean, int position) {
                        holder.setText(resultBean.getChinese_name(), R.id.menuitem_sort_right);
                    }
                };
                listViewPop.setAdapter(commonAdapterObject);
                commonAdapterObject.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    @Override
    public void setPopListViewItemData(int position, TextView textView) {
        super.setPopListViewItemData(position, textView);
        switch (textView.getId()) {
            case R.id.text_view_add_follow_type:
                textViewAddFollowType.setText(followPathData.get(position).getChinese_name());
                break;

            case R.id.text_view_add_follow_sale_chance:
                textViewAddFollowSaleChance.setText(saleChanceData.get(position).getChinese_name());
                break;

            case R.id.text_view_add_follow_state:
                textViewAddFollowState.setText(followPathDataType.get(position).getChinese_name());
                break;

            case R.id.text_view_add_follow_client:
                textViewAddFollowClient.setText(followPathDataFollowObject.get(position).getChinese_name());
                break;

            default:
                break;
        }
    }

    /**
     * Leaves without saving, so anything entered and any photos already uploaded are not sent with
     * a record.
     */
    public void onClickBack() {
        finish();
    }

    /**
     * nameList is empty until the colleague request has returned, or if that request failed, so
     * the picker only opens once names exist.
     */
    public void onClickReminder() {
        if (nameList.size() > 0) {
            pullMutiPop();
        } else {
            App.showToast("暂无数据");
        }
    }

    /**
     * Routes taps by view id. The sale chance field is opened from onViewClicked and the reminder
     * picker from onClickReminder, not from here.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.text_view_add_follow_date:
                showBottoPopupWindowDate(textViewAddFollowDate,"跟踪时间");
                break;

            case R.id.text_view_add_follow_next_date:
                // Gives the date picker the track-date field as well as the next-date field it
                // writes to.
                showstartEndWindowDate(textViewAddFollowDate,textViewAddFollowNextDate,"下次跟踪时间");
                break;

            case R.id.text_view_add_follow_type:
                setPopWindowType();
                break;

            case R.id.text_view_add_follow_client:
                setPopWindowFollowObject();
                break;

            case R.id.text_view_add_follow_state:
                setPopFollowState();
                break;

            case R.id.text_view_add_follow_save:
                // All field values are read once at this point, so the checks below and the
                // request use a single snapshot of the form.
                final String editTextAddFollowContentText= editTextAddFollowContent.getText().toString();
                String editTextAddFollowFeedBackAdviceText= editTextAddFollowFeedBackAdvice.getText().toString();
                String editTextAddFollowCompentAdviceText= editTextAddFollowCompentAdvice.getText().toString();
                stringTrackState= textViewAddFollowState.getText().toString();
                String textViewAddFollowDateText=textViewAddFollowDate.getText().toString();
                String textViewAddFollowNextDateText=textViewAddFollowNextDate.getText().toString();
                String textViewAddFollowClientText=textViewAddFollowClient.getText().toString();
                String textViewAddFollowTypeText=textViewAddFollowType.getText().toString();
                stringRemind_time=editTextAddFollowReminderTime.getText().toString();

                //判断内容
                if(StringUtil.isEmpty(editTextAddFollowContentText)){
                    App.showToast("跟踪内容不能为空");
                    return;
                }else{
                    // "请选择" is the unset placeholder for the next date; it is sent as an empty
                    // string, which makes this field optional.
                    if(textViewAddFollowNextDateText.equals("请选择")){
                        textViewAddFollowNextDateText="";
                    }
                    // showCurrentDate fills this field with today's date, so the check only fails
                    // if it has been cleared.
                    if(StringUtil.isEmpty(textViewAddFollowDateText)){
                        App.showToast("请选择跟踪日期");
                        return;
                    }else{
                        pullDownString=textViewAddFollowTypeText;
                        // The track mode is required: both the placeholder and an empty text stop
                        // the save with a toast.
                        if(textViewAddFollowTypeText.equals("请选择") || StringUtil.isEmpty(pullDownString)){
                            App.showToast("请选择跟踪方式");
                            return;
                        }else{
                            if(StringUtil.isTaiTan()){
                                // These two fields are hidden in this mode, so blanks are sent
                                // instead of their placeholder text.
                                stringTrackState="";
                                stringCustomType="";
                            }else{
                                stringTrackState=textViewAddFollowState.getText().toString();
                                if(stringTrackState.equals("请选择") || StringUtil.isEmpty(stringTrackState)){
                                    App.showToast("请选择跟踪状态");
                                    return;
                                }else{
                                    //销售机会
                                    if(textViewAddFollowSaleChance.getText().toString().equals("请选择")){
                                        // The sale chance is optional: the placeholder is turned
                                        // into "" rather than rejected.
                                        stringCustomType="";
                                    }else{
                                        stringCustomType=textViewAddFollowSaleChance.getText().toString();
                                    }
                                }
                            }
                            // The tracking object is required in both modes.
                            if(textViewAddFollowClientText.equals("请选择") || StringUtil.isEmpty(textViewAddFollowClientText)){
                                App.showToast("请选择跟踪对象");
                                return;
                            }else{
                                // An empty reminder lead time is allowed. Otherwise the value goes
                                // through StringUtil.toInt and anything above 60 is rejected: "90"
                                // gives 90, so a toast is shown and nothing is sent, while "60"
                                // passes.
                                if(StringUtil.isNotEmpty(stringRemind_time)) {
                                    if (StringUtil.toInt(stringRemind_time) > 60) {
                                        App.showToast("提早提醒时间不能超过两个月");
                                        return;
                                    }
                                }
                                //新增跟踪记录
                                dialog=showLoadingDialog(context);
                                //将图片集合转换成字符串传递给服务器
                                selectedPhotoName="";
                                // Joins the non-empty names with commas: ["a.jpg", "", "b.jpg"]
                                // becomes "a.jpg,b.jpg", so photos still uploading or whose upload
                                // failed are not sent.
                                for(int i=0;i<photoNameList.size();i++){
                                    if(StringUtil.isEmpty(photoNameList.get(i))){
                                        continue;
                                    }
                                    if(selectedPhotoName.equals("")){
                                        selectedPhotoName=selectedPhotoName+photoNameList.get(i);
                                    }else{
                                        selectedPhotoName=selectedPhotoName+","+photoNameList.get(i);
                                    }
                                }

                                // The loading dialog is dismissed on both outcomes. Only a success
                                // response closes the screen; a failure response keeps the form so
                                // it can be resubmitted.
                                AddTrackidRecordApi addTrackidRecordApi=new AddTrackidRecordApi(new HttpOnNextListener<AddTrackidRecordEntity>() {
                                    @Override
                                    public void onNext(AddTrackidRecordEntity addTrackidRecordEntity) {
                                        dialog.dismiss();
                                        if(addTrackidRecordEntity.getSuccess()!=1){
                                            App.showToast("添加失败");
                                        }else{
                                            App.showToast("添加成功");
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        App.showToast(e.getMessage());
                                        dialog.dismiss();
                                    }
                                },this);
                                addTrackidRecordApi.setUsername(userName);
                                addTrackidRecordApi.setSign(sign);
                                // The ids and names are built together in nameList order, so the
                                // nth id belongs to the nth name; both are null if the picker was
                                // never confirmed.
                                addTrackidRecordApi.setUserids(selectedReminderId);
                                addTrackidRecordApi.setRemark3(selectedReminderName);
                                // Uses the time captured in setMD5Data, not the moment of saving.
                                addTrackidRecordApi.setEntry_date(now);
                                // pullDownString holds the chosen track mode text, copied from the
                                // type field during validation.
                                addTrackidRecordApi.setTrack_mode(pullDownString);
                                addTrackidRecordApi.setEntry_people(trackPeopleName);
                                // The login name without its domain part is sent as both the entry
                                // person and the tracking person.
                                addTrackidRecordApi.setTrack_people(trackPeopleName);
                                addTrackidRecordApi.setTrace_content(editTextAddFollowContentText);
                                addTrackidRecordApi.setTrack_state(stringTrackState);
                                addTrackidRecordApi.setTrace_object(textViewAddFollowClientText);
                                addTrackidRecordApi.setFeedback_comment(editTextAddFollowFeedBackAdviceText);
                                addTrackidRecordApi.setCompetent_comment(editTextAddFollowCompentAdviceText);
                                // Empty when the user left the next date at its placeholder.
                                addTrackidRecordApi.setNext_trace_time(textViewAddFollowNextDateText);
                                addTrackidRecordApi.setRemind_time(stringRemind_time);
                                addTrackidRecordApi.setFk_customerID(App.getInstance().getClientID());
                                addTrackidRecordApi.setTrack_date(textViewAddFollowDateText);
                                addTrackidRecordApi.setCustomertype(stringCustomType);
                                // Comma-joined server names of the uploaded photos, built just
                                // above.
                                addTrackidRecordApi.setImages(selectedPhotoName);
                                HttpManager.getInstance().doHttpDeal(addTrackidRecordApi);
                            }
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Toggles the reminder picker: a second call while it is showing closes it, otherwise a new
     * popup is built over nameList.
     */
    public void pullMutiPop() {
        if (sfPopupWindowReminderPerson != null && sfPopupWindowReminderPerson.isShowing()) {
            sfPopupWindowReminderPerson.dismiss();
        } else {
            pullView = LayoutInflater.from(context).inflate(R.layout.pull_layout, null);
            listViewPull = (ListView) pullView.findViewById(R.id.list_view_pull);
            textViewSure = (TextView) pullView.findViewById(R.id.text_view_pull_sure);
            // Each row binds one colleague bean. The checkbox writes straight into that bean, and
            // the chosen names reach the screen only when the confirm button is pressed.
            commonAdapterMulti=new CommonNoHolderAdapter<MutiReminderPersonBean>(context,nameList,R.layout.item_pull_multi_choose_layout) {
                @Override
                public void setViewData(View view, final MutiReminderPersonBean itemData, final int position) {
                    TextView textViewPullMultiName=(TextView) view.findViewById(R.id.text_view_pull_multi_name);
                    final CheckBox checkBoxPullMulti=(CheckBox)view.findViewById(R.id.check_box_pull_multi);
                    // The checkbox state comes from the bean on every bind, so a recycled row view
                    // shows the right state for the colleague it now displays.
                    checkBoxPullMulti.setChecked(itemData.isSelected());
                    textViewPullMultiName.setText(itemData.getName()+"");

                    checkBoxPullMulti.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the new checked state on the bean itself, which is what the
                            // confirm button reads.
                            itemData.setSelected(checkBoxPullMulti.isChecked());
                            String reminderName="";
                            for(int i=0;i<nameList.size();i++){
                                if(nameList.get(i).isSelected()){
                                    if(reminderName.isEmpty() || reminderName.equals("")){
                                        reminderName=reminderName+nameList.get(i).getName();
                                    }else{
                                        reminderName=reminderName+","+nameList.get(i).getName();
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
                    sfPopupWindowReminderPerson.dismiss();
                    // Rebuilt from scratch on each confirm. Example: if the first and third
                    // colleagues (ids 3 and 7, names A and C) are checked, this gives "3,7" and
                    // "A,C"; with none checked, both are "".
                    selectedReminderId="";
                    selectedReminderName="";
                    for(int i=0;i<nameList.size();i++){
                        if(nameList.get(i).isSelected()){
                            if(selectedReminderName.isEmpty() || selectedReminderName.equals("")){
                                selectedReminderId=selectedReminderId+nameList.get(i).getUserId();
                                selectedReminderName=selectedReminderName+nameList.get(i).getName();
                            }else{
                                selectedReminderId=selectedReminderId+","+nameList.get(i).getUserId();
                                selectedReminderName=selectedReminderName+","+nameList.get(i).getName();
                            }
                        }
                    }
                  // Shows the comma-joined names; the ids are kept only in selectedReminderId for
                  // the request.
                  textViewRemindPerson.setText(selectedReminderName);
                }
            });

            listViewPull.setAdapter(commonAdapterMulti);
            commonAdapterMulti.notifyDataSetChanged();
            sfPopupWindowReminderPerson = new SFPopupWindow(context);
            sfPopupWindowReminderPerson.setContentView(pullView);
            // One third of the screen height: on a 1920-pixel-tall display the popup is 640 pixels
            // high.
            int height = context.getResources().getDisplayMetrics().heightPixels * 1 / 3;
            sfPopupWindowReminderPerson.setHeight(height);
            sfPopupWindowReminderPerson.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            sfPopupWindowReminderPerson.setAnimationStyle(R.style.AnimationPreview);
            sfPopupWindowReminderPerson.update();
            sfPopupWindowReminderPerson.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowReminderPerson.setTouchable(true);
            sfPopupWindowReminderPerson.setOutsideTouchable(true);
            // The popup does not take focus. Touches outside it are caught by the interceptor
            // below, and dispatchTouchEvent blocks the activity while the popup shows.
            sfPopupWindowReminderPerson.setFocusable(false);
            sfPopupWindowReminderPerson.showAtLocation(linearLayoutRemindPerson, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            sfPopupWindowReminderPerson.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_OUTSIDE is delivered because outside touches are enabled above; it
                    // closes the popup and consumes the event.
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
     * Sets the alpha of the whole activity window: 0.6 dims the screen behind the photo popup, and
     * 1 restores it.
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void doYourNeedDoCarme() {
        // Reached from the take-photo button only after both the camera and storage permissions
        // are confirmed, and it opens the camera directly.
        super.doYourNeedDoCarme();
        startCamera();
    }

    @Override
    public void doYourNeedDoWriteAndRead() {
        // Adds nothing beyond the base behaviour; the album path calls choiceFromAlbum separately
        // right after this.
        super.doYourNeedDoWriteAndRead();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the reminder popup is showing, the activity's own views get no touches. The popup
        // is a separate window, so its rows and confirm button still work.
        if (sfPopupWindowReminderPerson != null && sfPopupWindowReminderPerson.isShowing())
            return false;
        else
            return super.dispatchTouchEvent(ev);
    }

    public void onViewClicked() {
        // Opens the sale chance popup; onClick does not route that field.
        setPopWindowSaleChance();
    }

    public void setOkPop(int position) {
        // Toggles the photo source popup and restores full window alpha when closing it.
        if (sfPopupWindowOk != null && sfPopupWindowOk.isShowing()) {
            sfPopupWindowOk.dismiss();
            backgroundAlpha(1f);
        } else {
            popViewOk = LayoutInflater.from(context).inflate(R.layout.dialog_common_add_head_layout, null);
            textViewTakePhoto = (TextView) popViewOk.findViewById(R.id.text_view_add_take_photo);
            textViewPickPhoto = (TextView) popViewOk.findViewById(R.id.text_view_add_pick);
            textViewTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sfPopupWindowOk.dismiss();
                    backgroundAlpha(1f);
                    // The camera permission is checked first, then storage; when either is
                    // missing, only requestPermission is called and the camera is not opened from
                    // this tap.
                    if (hasPermission(Manifest.permission.CAMERA, Manifest.permission.CAMERA)) {
                        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            doYourNeedDoCarme();
                        } else {
                            requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }

                    } else {
                        requestPermission(1100, Manifest.permission.CAMERA);
                    }
                }
            });
            textViewPickPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sfPopupWindowOk.dismiss();
                    backgroundAlpha(1f);
                    // Picking from the album needs only the storage permission.
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        doYourNeedDoWriteAndRead();
                        choiceFromAlbum();
                    } else {
                        requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            });
            // Two thirds of the width by half the height: a 1080x1920 screen gives a 720x960
            // popup.
            int width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
            int height = getResources().getDisplayMetrics().heightPixels * 1 / 2;
            sfPopupWindowOk = new SFPopupWindow(context);
            sfPopupWindowOk.setContentView(popViewOk);
            sfPopupWindowOk.setHeight(height);
            sfPopupWindowOk.setWidth(width);
            sfPopupWindowOk.setAnimationStyle(R.style.PopupAnimation);
            // The dismiss listener restores alpha on every way the popup can close, including ones
            // that do not pass through the click handlers.
            sfPopupWindowOk.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            sfPopupWindowOk.update();
            sfPopupWindowOk.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowOk.setTouchable(true);
            sfPopupWindowOk.setOutsideTouchable(true);
            sfPopupWindowOk.setFocusable(true);
            sfPopupWindowOk.setBackgroundDrawable(null);
            // Centred on the screen and shifted 100 pixels down.
            sfPopupWindowOk.showAtLocation(textViewCommonClientTitlePush, Gravity.CENTER, 0, 100);
            sfPopupWindowOk.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch outside closes the popup, restores the window alpha and is consumed.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowOk.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Undoes the 0.6 dimming that setOkPop applies when the popup opens.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    private void startCamera() {
        // The camera writes to a single fixed file in the app's external cache; deleting and
        // recreating it first means each shot replaces the previous one.
        File outputImage = new File(getExternalCacheDir(), "image.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(this, "com.zenmevia.servicemoneynew.fileprovider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // photoUri is kept in a field because the camera result handler crops from it; the
        // returned Intent is not read for this request.
        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
    }

    private void choiceFromAlbum() {
        // Lets any app that offers images return one; its URI arrives in onActivityResult as
        // data.getData().
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOICE_FROM_ALBUM_REQUEST_CODE);
    }

    private void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop app read the input URI, which from the camera is a FileProvider content
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("scale", true);
        //裁剪后的存放位置
        String cropFileName=getPhotoFileName();
        intent.putExtra(MediaStore.EXTRA_OUTPUT,photoOutputUri=Uri.parse("file:////sdcard/"+cropFileName));
        intent.putExtra(MediaStore.EXTRA_OUTPUT,photoOutputUri=Uri.parse("file:////sdcard/"+cropFileName));
        //发送广播刷新相册以保存相片
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The name is built once above, so the crop output, this scan and onActivityResult all
        // use the same path in photoOutputUri.
        photoOutputUri=Uri.parse("file:////sdcard/"+cropFileName);
        scanIntent.setData(photoOutputUri);
        // Asks the media scanner to index the crop output path; the crop itself starts only after
        // this broadcast is sent.
        sendBroadcast(scanIntent);
        startActivityForResult(intent, CROP_PHOTO_REQUEST_CODE);
    }

    // 使用系统当前日期加以调整作为照片的名称
    public static String getPhotoFileName() {
        // Produces names like IMG_ followed by an 8-digit date, an underscore, a 6-digit 24-hour
        // time and .jpg. The literal IMG is quoted so it is not read as a pattern letter, and two
        // calls within the same second return the same name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled camera, album or crop screen leaves the grid
        // and the lists unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case CHOICE_FROM_ALBUM_REQUEST_CODE:
                    // The album's content URI goes straight to the crop screen.
                    cropPhoto(data.getData());
                    break;

                case TAKE_PHOTO_REQUEST_CODE:
                    // The camera result is cropped only when storage permission is held; otherwise
                    // it is requested, and this shot is not cropped.
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        doYourNeedDoWriteAndRead();
                        cropPhoto(photoUri);
                    } else {
                        requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    break;

                case CROP_PHOTO_REQUEST_CODE:
                    // The cropped file is compressed into a separate file, whose path is returned;
                    // only that compressed file is uploaded.
                    final String fileCompressSrc = BitmapUtil.compressImage(photoOutputUri.getPath());
                    File file=new File(fileCompressSrc);
                    if(file.exists()){
                        // The grid thumbnail is decoded from the cropped file itself, not from the
                        // compressed copy.
                        Bitmap bitmap= BitmapFactory.decodeFile(photoOutputUri.getPath());
                        // Both the name slot and the bitmap are inserted at totalNumber, which
                        // keeps photoNameList and bitmapList index-aligned.
                        sendPhotoHead(file,totalNumber,photoNameList);
                        bitmapList.add(totalNumber,bitmap);
                        myGridImageAdapter.notifyDataSetChanged();
                    }else{
                        App.showToast("找不到指定照片");
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public void sendPhotoHead(File file, final int position, final List<String> poptoListNow){
        // An empty entry holds this photo's slot until its upload succeeds, so the name list stays
        // aligned with the grid even while uploads are pending or after they fail.
        final String pending=new String("");
        poptoListNow.add(position,pending);
        // On a failure response the slot keeps its empty value, and the save handler skips that
        // empty entry.
        GetUploadHeadImageApi getUploadHeadApi = new GetUploadHeadImageApi(new HttpOnNextListener<GetUploadHeadImageEntity>() {
            @Override
            public void onNext(GetUploadHeadImageEntity getUploadHeadImageEntity) {
                if (getUploadHeadImageEntity.getSuccess() != 1) {
                    App.showToast(getUploadHeadImageEntity.getMsg());
                    return;
                } else {
                    // The name replaces this photo's own slot, wherever it has moved to since; if
                    // the photo was deleted meanwhile, the name is dropped.
                    int index=StringUtil.indexOfSame(poptoListNow,pending);
                    if(index>=0){
                        poptoListNow.set(index,getUploadHeadImageEntity.getResult());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        // Uploaded through HttpManagerPhoto rather than HttpManager, signed with the
        // loginName-only signature.
        getUploadHeadApi.setFile(file);
        getUploadHeadApi.setUsername(userName);
        getUploadHeadApi.setStringSign(sign);
        HttpManagerPhoto.getInstance().doHttpDeal(getUploadHeadApi);
    }

    //显示当前时间
    private void showCurrentDate() {
        // Time.month is 0-based and is passed to TimeSetUtil.getNowDate unchanged; the local
        // variables shadow the fields with the same names.
        Time time=new Time();
        time.setToNow();
        int year=time.year;
        int month=time.month;
        int day=time.monthDay;
        String nowDate = TimeSetUtil.getNowDate(year, month, day);
        textViewAddFollowDate.setText(nowDate);
    }


    /**
     * Holds the activity through a WeakReference, so a queued message does not keep the activity
     * itself reachable from the queue.
     */
    public class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;
        MyHandler(Activity activity) {
            mActivityReference= new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            // Messages that arrive after the activity has been collected are ignored.
            if (activity != null) {
                switch (msg.what){

                    case DELETE_PHOTO:
                        int position=msg.arg1;
                        // Removes the name at the index sent in arg1 and shifts the later names
                        // down, so pending uploads find their slot again by value rather than by
                        // index.
                        photoNameList.remove(position);
                        for(int k=0;k<photoNameList.size();k++){
                            // Logs each remaining name after the removal.
                            LogUtils.d("此时的图片名称为：",photoNameList.get(k));
                        }
                        myGridImageAdapter.notifyDataSetChanged();
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
