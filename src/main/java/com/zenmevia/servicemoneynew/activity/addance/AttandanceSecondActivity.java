/*
 * Runs an attendance screen with an in-office mode and a field mode. While the shared isAlive flag
 * is false, two worker threads run: one posts the clock every second, and the other, every five
 * seconds, sends the router MAC and the last known coordinates to the server and then fetches the
 * shift times and sign records. Each server reply and clock tick goes through MyHandler, which
 * updates the views and caches the sign state in the App singleton, where setTypeShow reads it
 * when the screen is next built. In in-office mode a tap posts a sign-in or sign-out. In field
 * mode a tap takes a camera photo, which is compressed and uploaded with the client name and
 * location. The location listener keeps lat, lng and placename current for all of these requests.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetIsCanAttendanceApi;
import com.zenmevia.servicemoneynew.api.GetSignedListApi;
import com.zenmevia.servicemoneynew.api.GetTakeAttendanceApi;
import com.zenmevia.servicemoneynew.api.GetUploadImageApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetIsCanAttendanceEntity;
import com.zenmevia.servicemoneynew.entity.GetSignedListEntity;
import com.zenmevia.servicemoneynew.entity.GetTakeAttendanceEntity;
import com.zenmevia.servicemoneynew.entity.GetUploadImageEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.service.LocationService;
import com.zenmevia.servicemoneynew.util.BitmapUtil;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.util.net.MacAddressUtils;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * 签到类,有内勤,外勤功能
 */

public class AttandanceSecondActivity extends Screen {
    private static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 6688;
    public static final int NEED_CAMERA = 666;
    public static final int NEED_LOCATION = 888;
    /**
     * Request code for the camera intent. onActivityResult compares against the literal 111, so
     * the two values must stay equal. MyHandler also uses 111, but as a message code, which is a
     * separate numbering.
     */
    public static final int TAKE_PHOTO = 111;
    /**
     * Attendance frequency from the latest poll reply. It stays 0 until the first reply arrives,
     * and an in-office tap sends it as it stands.
     */
    private int frequeny;
    /**
     * Attendance type from the latest poll reply: 0 means sign-out and 1 means sign-in. It is
     * passed unchanged to isTakeAttdanceRequst, so a tap before the first reply sends 0.
     */
    private int type;
    private View popViewPeople;
    private View popViewOk;
    private SFPopupWindow sfPopupWindowOk;
    private SFPopupWindow sfPopupWindowPeople;
    private SFPopupWindow sfPopupWindowPhoto;
    private TextView textViewOkTime;
    private TextView textViewOkSure;
    private ListView listViewSortPeople;
    /**
     * Range flag from the latest poll reply: 1 means inside the attendance area and 0 means
     * outside.
     */
    private int position;
    @BindView(R.id.text_view_location_department)
    TextView textViewLocationDepartment;
    private List<String> typeList;

    /**
     * Labels for the mode picker. The list index is the position that setPopListViewItemData
     * handles (0 in-office, 1 field), and onClick compares the current label with these exact
     * strings to choose the mode.
     */
    private String[] typename = {"正常考勤", "外部考勤"};
    @BindView(R.id.relative_layout_common_back_attance)
    RelativeLayout relativeLayoutCommonBackAttance;
    @BindView(R.id.circle_image_view_attance_circle_inside)
    CircleImageView circleImageViewAttanceCircleInside;
    @BindView(R.id.circle_image_view_attance_circle_outside)
    CircleImageView circleImageViewAttanceCircleOutside;
    @BindView(R.id.text_view_addance_type_left)
    TextView textViewAddanceTypeLeft;
    @BindView(R.id.relative_layout_addance_type)
    RelativeLayout relativeLayoutAddanceType;
    @BindView(R.id.relative_layout_normal_sign_up)
    RelativeLayout relativeLayoutNormalSignUp;
    @BindView(R.id.list_view_normal_sign_up)
    MyListView listViewNormalSignUp;
    @BindView(R.id.list_view_normal_sign_down)
    MyListView listViewNormalSignDown;
    @BindView(R.id.relative_location_get_location_up_work_up)
    RelativeLayout relativeLocationGetLocationUp;
    @BindView(R.id.text_view_location_work_number)
    TextView textViewLocationWorkNumber;
    @BindView(R.id.text_view_location_get_location_up_work_time)
    TextView textViewLocationGetLocationUpWorkTime;
    @BindView(R.id.text_view_attance_now_date)
    TextView textViewAttanceNowDate;
    @BindView(R.id.circle_image_view_location_get_location_up_work_up)
    CircleImageView circleImageViewLocationGetLocationUpWorkUp;
    @BindView(R.id.text_view_location_get_location_up_work_up)
    TextView textViewLocationGetLocationUpWorkUp;
    @BindView(R.id.text_view_location_get_location_up_work_wifi)
    TextView textViewLocationGetLocationUpWorkWifi;
    @BindView(R.id.relative_layout_outer_attance)
    RelativeLayout relativeLayoutOuterAttance;
    @BindView(R.id.relative_layout_ok)
    RelativeLayout relativeLayoutOk;
    @BindView(R.id.relative_layout_normal_sign)
    RelativeLayout relativeLayoutNormalSign;
    @BindView(R.id.text_view_client_location_left)
    TextView textViewClientLocationLeft;
    @BindView(R.id.text_view_client_location_right)
    TextView textViewClientLocationRight;
    @BindView(R.id.text_view_attance_type)
    TextView textViewAttanceType;
    @BindView(R.id.edit_text_client_name_right)
    EditText editTextClientNameRight;
    @BindView(R.id.text_view_client_name_left)
    TextView textViewClientNameLeft;
    @BindView(R.id.relative_client_location_left)
    RelativeLayout relativeOuterClient;
    @BindView(R.id.relative_layout_common_signed_supplement)
    RelativeLayout relativeLayoutCommonSignedSupplement;
    @BindView(R.id.text_view_normal_sign_frequency)
    TextView textViewNormalSignFrequency;
    @BindView(R.id.text_view_isSuccess)
    TextView textViewIsSuccess;
    @BindView(R.id.circle_image_view_attance_circle_innormal)
    CircleImageView circleImageViewAttanceCircleInnormal;

    private LocationManager locationManager;
    private String locationProvider;
    private String userName;
    /**
     * Request signature built once in setMd5Data and attached to every API call on this screen.
     */
    private String sign;
    private LocationService locationService;
    private List<GetSignedListEntity.ResultBean.AttendanceTimeBean> timeBeen;
    private List<GetSignedListEntity.ResultBean.AttendanceInfoBean> infoBeen;

    private boolean isGo = false;
    /**
     * Becomes true once a non-empty shift list has been shown. Until then, an empty list raises a
     * toast on every five-second poll.
     */
    private boolean isHaveSet = false;
    private Context context;
    /**
     * Created on the main thread in setMd5Data, so its messages are handled on the main thread
     * even when they are sent from the worker threads.
     */
    private MyHandler myHandler;
    /**
     * Router MAC, or a single space when the device is not on Wi-Fi. The poll thread refreshes it
     * before each availability request.
     */
    private String stringRouterAddress;
    private MyThread myThread;
    private MyThread1 myThread1;
    private View popView;
    private RelativeLayout relativeLayoutPhoto;
    private TextView textViewTakePhoto;
    private TextView textViewSendPhoto;
    private ImageView imageViewPhoto;
    private ImageView imageViewShowPhoto;
    private File sendFile;
    private File fileBase64;
    /**
     * Last address text from the location listener. Like lat and lng, it is null until the first
     * valid fix and is left unchanged when a fix reports an error code.
     */
    private String placename;
    private String lat;
    private String lng;
    private Uri imageUri;
    private SFPopupWindow sfPopupWindow;

    /**
     * Photo directory under external storage. takePhoto creates it when it does not exist and
     * builds each photo path inside it.
     */
    private String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mms";
    private File photo_file = new File(path);
    /**
     * Path the camera writes to. takePhoto sets it, onActivityResult compresses the file at it,
     * and the saved-state bundle keeps it if the activity is recreated while the camera is open.
     */
    private String photoPath;
    private Dialog dialog;
    private String nowDate;
    private int second;
    private String now;
    private int day;
    private int month;
    private int year;
    private int hour;
    private int minute;
    /**
     * Written by showCurrentTime on the clock thread and read by showCurrentDate on the main
     * thread.
     */
    private Time time;
    /**
     * Stop flag shared by both worker loops, which run while it is false. onStop and onDestroy set
     * it to true, and onRestart clears it before restarting the threads. The loops read this
     * activity field, not Thread.isAlive().
     */
    private boolean isAlive = false;
    /**
     * Together with isOn, records which label (sign-out or sign-in) was last written in in-office
     * mode. A repeated poll with the same type therefore does not overwrite a confirmed label such
     * as signed-in or signed-out.
     */
    private boolean isOff = false;
    private boolean isOn = false;
    private boolean isChange = false;

    @Override
    protected void initView() {
        super.initView();
        // The layout is set before setMd5Data runs, because setMd5Data writes to bound text views.
        setContentView(R.layout.activity_attandance);
        // Must run before setTypeData and before the threads start, because it creates typeList
        // and myHandler, which both of those depend on.
        setMd5Data(); //拼接签名
        setTypeShow();
        setTypeData();
        // Location updates start now if fine location is granted. Otherwise the permission is
        // requested with code 1102.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            doYourNeedDoGetLocation();
        } else
            requestPermission(1102, Manifest.permission.ACCESS_FINE_LOCATION);

        // The threads are only constructed here. initData starts them, and both post through
        // myHandler.
        myThread1 = new MyThread1(this);
        myThread = new MyThread(this);
    }

    @Override
    protected void initData() {
        super.initData();
        //本类中,这里启动两个线程
        //1.实时显示时间
        //2.发送MAC地址并获取考勤信息
        myThread.start(); //实时显示时间
        myThread1.start();//获取考勤组中的实时考勤信息
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // bindUntilEvent(DESTROY) ends this subscription when the activity is destroyed, so the
        // callback never fires on a dead screen.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object object) {

                if (object instanceof UpdataNetWorkStateEvent) {
                    if (((UpdataNetWorkStateEvent) object).isNetOk()) {

                        // When the network comes back, any worker thread that has already ended is
                        // replaced. Threads that are still running are left alone.
                        restartThreads();

                    }
                }
            }
        });

    }

    public void setMd5Data() {
        userName = App.getInstance().getUserName();
        // Signs the login name with a fixed key through MD5Util.encrypt, then upper-cases the
        // result. The same value is reused for every request.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        context = this;
        myHandler = new MyHandler(this);
        //数据
        typeList = new ArrayList<>();
        // Concatenating with "" turns the stored value into text, whatever its type.
        textViewLocationWorkNumber.setText("" + App.getInstance().getUserWorkNumber());
        textViewLocationDepartment.setText("" + App.getInstance().getClientDeparmentName());
        timeBeen = new ArrayList<>();
        infoBeen = new ArrayList<>();
    }

    @Override
    public void doYourNeedDoGetLocation() {
        super.doYourNeedDoGetLocation();
        // -----------location config ------------
        locationService = App.getApp().locationService;
        //获取locationservice实例，建议应用中只初始化1个location实例，然后使用，可以参考其他示例的activity，都是通过此种方式获取locationservice实例的
        locationService.registerListener(bdAbstractLocationListener);
        //注册监听
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        // The service was registered with bdAbstractLocationListener just above, so fixes start
        // flowing into lat, lng and placename.
        locationService.start();
    }

    /**
     * 根据保存的考勤状态显示正常考勤模式下的页面
     */
    public void setTypeShow() {
        // Reads the state cached in App by the last poll, so the button can show sign-in or
        // sign-out before the first poll of this visit replies. It only acts while the mode label
        // reads the in-office entry.
        if (textViewAddanceTypeLeft.getText().toString().equals("正常考勤")) {
            //正常打卡模式,设置当前类型【1】
            if (App.getInstance().getSignType() == 0) {//签退
                // Rewrites the label only on a change from another state, so a confirmed
                // signed-out label survives repeated polls that still report sign-out.
                if (!isOff) {
                    textViewLocationGetLocationUpWorkUp.setText("签退");
                    isOff = true;
                    isOn = false;
                }
            } else if (App.getInstance().getSignType() == 1) {
                // Same guard for sign-in. The flags are set outside the check, but the end state
                // matches the sign-out branch.
                if (!isOn) {
                    textViewLocationGetLocationUpWorkUp.setText("签到");
                }
                isOn = true;
                isOff = false;
            }

            //设置本页面签到的按钮【1】——是否在坐标范围内
            //Position  1为在范围内,0为不在范围内
            if (App.getInstance().getIsPositionOk() == 0) {
                // Range flag 0 shows the fail badge and the out-of-range text. Any value other
                // than 0 or 1 leaves both as they are.
                textViewIsSuccess.setBackgroundResource(R.mipmap.fail_attance);
                textViewLocationGetLocationUpWorkWifi.setText("不在考勤范围内");
            } else if (App.getInstance().getIsPositionOk() == 1) {
                textViewIsSuccess.setBackgroundResource(R.mipmap.success_attance);
                textViewLocationGetLocationUpWorkWifi.setText("已进入考勤范围");
            }
            //设置本页面签到的按钮【2】——是否是上班时间
            if (App.getInstance().getIsCanSign() == 0) { //是否可以签到
                // isCanSign 0 greys the mode text and shows only the inactive ring. onClick also
                // refuses an in-office tap in this state.
                textViewAttanceType.setTextColor(Color.parseColor("#333333"));
                circleImageViewAttanceCircleInside.setVisibility(View.GONE);
                circleImageViewAttanceCircleOutside.setVisibility(View.GONE);
                circleImageViewAttanceCircleInnormal.setVisibility(View.VISIBLE);
                circleImageViewLocationGetLocationUpWorkUp.setImageResource(R.color.common_innormal_inside_addance);
            } else if (App.getInstance().getIsCanSign() == 1) {
                textViewAttanceType.setTextColor(Color.parseColor("#00a6eb"));
                circleImageViewLocationGetLocationUpWorkUp.setImageResource(R.color.color_radio_button_bottom_press);
                circleImageViewAttanceCircleInside.setVisibility(View.VISIBLE);
                circleImageViewAttanceCircleOutside.setVisibility(View.GONE);
                circleImageViewAttanceCircleInnormal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置背景色
     *
     * @param alpha
     */
    @Override
    public void backgroundAlpha(float alpha) {
        // Sets the window's alpha. 0.6 dims the screen behind a popup, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 添加类型数据
     */
    public void setTypeData() {
        // Copies the two mode labels into typeList, which must already exist, so setMd5Data has to
        // run first.
        for (int i = 0; i < typename.length; i++) {
            typeList.add(typename[i]);
        }
    }

    /**
     * 设置签到类型弹出框
     */
    public void setTypePopWindow() {
        // The popup list is built through the setPopListView override below.
        showPopList(textViewAddanceTypeLeft);
    }

    @Override
    public void setPopListView(ListView listView, TextView textView) {
        super.setPopListView(listView, textView);
        // Binds the two-entry typeList, one label per row.
        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(context, typeList, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder viewHolder, String data, int position) {
                viewHolder.setText(data, R.id.menuitem_sort_right);
            }
        };
        listView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPopListViewItemData(int position, TextView textView) {
        super.setPopListViewItemData(position, textView);
        // Shows the chosen label. onClick and MyHandler both key their behaviour off this text.
        textViewAddanceTypeLeft.setText(typeList.get(position));
        switch (position) {
            case 0:
                // In-office mode: shows the normal sign block and hides the field form, then
                // repaints the button from the isCanSign value cached in App.
                textViewAttanceType.setText("当前为内勤打卡模式");
                relativeLayoutOk.setVisibility(View.VISIBLE);
                relativeLayoutOuterAttance.setVisibility(View.GONE);
                relativeLayoutNormalSign.setVisibility(View.VISIBLE);
                if (App.getInstance().getIsCanSign() == 0) { //是否可以签到
                    textViewAttanceType.setTextColor(Color.parseColor("#333333"));
                    circleImageViewAttanceCircleInside.setVisibility(View.GONE);
                    circleImageViewAttanceCircleOutside.setVisibility(View.GONE);
                    circleImageViewAttanceCircleInnormal.setVisibility(View.VISIBLE);
                    circleImageViewLocationGetLocationUpWorkUp.setImageResource(R.color.common_innormal_inside_addance);
                } else if (App.getInstance().getIsCanSign() == 1) {
                    textViewAttanceType.setTextColor(Color.parseColor("#00a6eb"));
                    circleImageViewLocationGetLocationUpWorkUp.setImageResource(R.color.color_radio_button_bottom_press);
                    circleImageViewAttanceCircleInside.setVisibility(View.VISIBLE);
                    circleImageViewAttanceCircleOutside.setVisibility(View.GONE);
                    circleImageViewAttanceCircleInnormal.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Field mode: hides the in-office panels, shows the client form and forces the
                // button label to sign-in.
                textViewAttanceType.setText("当前为外勤打卡模式");
                relativeLayoutOk.setVisibility(View.INVISIBLE);
                relativeLayoutOuterAttance.setVisibility(View.VISIBLE);
                textViewAttanceType.setTextColor(Color.parseColor("#f8981b"));
                textViewLocationGetLocationUpWorkUp.setText("签到");
                // Clearing both flags means that, after switching back to in-office mode, the next
                // poll rewrites the label from the server's attendance type.
                isOn = false;
                isOff = false;
                circleImageViewLocationGetLocationUpWorkUp.setImageResource(R.color.common_normal_inside_addance);
                circleImageViewAttanceCircleInside.setVisibility(View.GONE);
                circleImageViewAttanceCircleOutside.setVisibility(View.VISIBLE);
                circleImageViewAttanceCircleInnormal.setVisibility(View.GONE);
                relativeLayoutNormalSign.setVisibility(View.GONE);
                break;
            default:

                break;
        }
    }

    /**
     * 【1】 发送Mac地址
     */
    public void isAbleAttdanceRequst() {
        // The poll request, which asks whether the user can sign now and which sign type applies.
        // On success the reply goes to MyHandler as message 123 so the views are changed on the
        // main thread. On failure the server message is shown as a toast.
        GetIsCanAttendanceApi getIsCanAttendanceApi = new GetIsCanAttendanceApi(new HttpOnNextListener<GetIsCanAttendanceEntity>() {
            @Override
            public void onNext(GetIsCanAttendanceEntity entity) {
                if (entity.getSuccess() == 1) {
                    Message message = new Message();
                    message.what = 123;
                    message.obj = entity;
                    myHandler.sendMessage(message);

                } else
                    App.showToast(entity.getMsg());

            }
        }, this);
        // Sends the current lng, lat and router MAC, so the server's range check uses whatever the
        // listener and sendRouterMacAddress last produced.
        getIsCanAttendanceApi.setName(userName);
        getIsCanAttendanceApi.setSign(sign);
        getIsCanAttendanceApi.setLng(lng);
        getIsCanAttendanceApi.setLat(lat);
        getIsCanAttendanceApi.setMac(stringRouterAddress);
        HttpManager.getInstance().doHttpDeal(getIsCanAttendanceApi);

    }

    /**
     * 【1】 点击处，产生签到或者签退动作
     * attendance_type：【0】代表签退，【1】代表签到
     */
    public void isTakeAttdanceRequst(int attendype, int pinlv) {
        // Posts the sign itself. attendype and pinlv come from the latest poll (type and
        // frequeny). dialog must have been created by the caller, because both callbacks dismiss
        // it.
        GetTakeAttendanceApi getTakeAttendanceApi = new GetTakeAttendanceApi(new HttpOnNextListener<GetTakeAttendanceEntity>() {
            @Override
            public void onNext(GetTakeAttendanceEntity entity) {
                // Dismissed before the success check, so the loading dialog closes on failure
                // replies too.
                dialog.dismiss();
                if (entity.getSuccess() == 1) {
                    //弹出框显示签到成功
                    setOkPop(entity.getResult());
                    // Turns sign-out into signed-out and sign-in into signed-in. The isOn and
                    // isOff guards keep later polls from reverting this label.
                    if (textViewLocationGetLocationUpWorkUp.getText().toString().equals("签退"))
                        textViewLocationGetLocationUpWorkUp.setText("已签退");
                    else if (textViewLocationGetLocationUpWorkUp.getText().toString().equals("签到"))
                        textViewLocationGetLocationUpWorkUp.setText("已签到");
                    isChange = true;
                } else {
                    App.showToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        // Besides the poll fields, the sign carries the address text and the frequency and type
        // chosen by the caller.
        getTakeAttendanceApi.setName(userName);
        getTakeAttendanceApi.setSign(sign);
        getTakeAttendanceApi.setLng(lng);
        getTakeAttendanceApi.setLat(lat);
        getTakeAttendanceApi.setMac(stringRouterAddress);
        getTakeAttendanceApi.setStringAddress(placename);
        getTakeAttendanceApi.setFrequency(pinlv);
        getTakeAttendanceApi.setAttendance_type(attendype);
        HttpManager.getInstance().doHttpDeal(getTakeAttendanceApi);
    }

    /**
     * 签到成功弹出框
     */
    public void setOkPop(String time) {
        // Works as a toggle: if the popup is already showing, this call only closes it and
        // restores the window alpha instead of showing a second one.
        if (sfPopupWindowOk != null && sfPopupWindowOk.isShowing()) {
            sfPopupWindowOk.dismiss();
            backgroundAlpha(1f);
        } else {
            //初始化pop布局数据
            popViewOk = LayoutInflater.from(context).inflate(R.layout.attandce_dialog_sign_ok_layout, null);
            textViewOkTime = (TextView) popViewOk.findViewById(R.id.text_view_attdance_ok_time);
            textViewOkSure = (TextView) popViewOk.findViewById(R.id.text_view_attdance_sure);
            textViewOkTime.setText("" + time);
            textViewOkSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sfPopupWindowOk.dismiss();
                }
            });
            //设置pop宽高
            int width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
            int height = getResources().getDisplayMetrics().heightPixels * 1 / 2;
            sfPopupWindowOk = new SFPopupWindow(context);
            sfPopupWindowOk.setContentView(popViewOk);
            sfPopupWindowOk.setHeight(height);
            sfPopupWindowOk.setWidth(width);
            //设置进出动画
            sfPopupWindowOk.setAnimationStyle(R.style.PopupAnimation);
            //设置pop关闭监听，处理其他事件
            sfPopupWindowOk.setOnDismissListener(new poponDismissListener());
            // Dims the window while the popup shows. poponDismissListener restores alpha 1 on
            // every dismissal.
            backgroundAlpha(0.6f);
            sfPopupWindowOk.update();
            sfPopupWindowOk.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowOk.setTouchable(true);
            sfPopupWindowOk.setOutsideTouchable(true);
            sfPopupWindowOk.setFocusable(true);
            sfPopupWindowOk.setBackgroundDrawable(null);
            // Centred on the screen, 100 px below the centre.
            sfPopupWindowOk.showAtLocation(circleImageViewLocationGetLocationUpWorkUp, Gravity.CENTER, 0, 100);
            // A touch outside the popup closes it and undims the window.
            sfPopupWindowOk.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.relative_layout_common_back_attance, R.id.relative_layout_addance_type,
            R.id.relative_layout_common_signed_supplement, R.id.circle_image_view_location_get_location_up_work_up})
    public void onClick(View view) {
        // Dispatches the four bound views: back, mode picker, supplement request and the sign
        // button.
        switch (view.getId()) {
            case R.id.relative_layout_common_back_attance:
                finish();
                break;
            case R.id.relative_layout_addance_type:
                setTypePopWindow();
                break;
            case R.id.circle_image_view_location_get_location_up_work_up:
                //点击后的事件
                if (App.getInstance().getIsCanSign() == 0&&textViewAddanceTypeLeft.getText().toString().equals("正常考勤")) {
                    App.showToast("暂时不可以签到");
                    return;
                }
                // A field sign needs a client name first. The photo step then goes through the
                // camera permission, requested with code 1100 when missing.
                if (textViewAddanceTypeLeft.getText().toString().equals("外部考勤")) {
                    if (StringUtil.isEmpty(editTextClientNameRight.getText() + "")) {
                        App.showToast("请先填写拜访客户姓名");
                        return;
                    }
                    //开启拍照
                    if (hasPermission(Manifest.permission.CAMERA, Manifest.permission.CAMERA)) {
                        doYourNeedDoCarme();
                    } else
                        requestPermission(1100, Manifest.permission.CAMERA);
                } else {
                    // The loading dialog is created before the request so that the request's
                    // callbacks can dismiss it.
                    dialog = showLoadingDialog(context);
                    //签到或签退
                    isTakeAttdanceRequst(type, frequeny);
                }
                break;
            case R.id.relative_layout_common_signed_supplement:
                // Opens the supplementary attendance screen.
                startActivity(new Intent(this, ApplyForOldAttandce.class));

                break;

            default:
                break;
        }
    }

    @Override
    public void doYourNeedDoCarme() {
        // Called once camera permission is available, and goes straight to the camera intent.
        super.doYourNeedDoCarme();
        //开启拍照
        takePhoto();


    }

    /**
     * 展示拍照、上传照片界面
     */
    public void setPopCarme() {
        // Toggles the photo popup the same way setOkPop does. Its add-photo area closes the popup
        // and launches the camera again.
        if (sfPopupWindow != null && sfPopupWindow.isShowing()) {
            sfPopupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            //初始化pop布局数据
            popView = LayoutInflater.from(context).inflate(R.layout.attandce_dialog_common_layout, null);
            relativeLayoutPhoto = (RelativeLayout) popView.findViewById(R.id.relative_layout_add_photo);
            imageViewPhoto = (ImageView) popView.findViewById(R.id.image_view_add_photo);
            imageViewShowPhoto = (ImageView) popView.findViewById(R.id.image_view_show_photo);
            textViewTakePhoto = (TextView) popView.findViewById(R.id.text_view_dialog_re_take_photo);
            textViewSendPhoto = (TextView) popView.findViewById(R.id.text_view_dialog_send_photo);

            relativeLayoutPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sfPopupWindow.dismiss();
                    backgroundAlpha(1.0f);
                    //跳转拍照
                    takePhoto();
                }
            });
            //设置pop宽高
            int width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
            int height = getResources().getDisplayMetrics().heightPixels * 1 / 2;
            sfPopupWindow = new SFPopupWindow(context);
            sfPopupWindow.setContentView(popView);
            sfPopupWindow.setHeight(height);
            sfPopupWindow.setWidth(width);
            //设置进出动画
            sfPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            //设置pop关闭监听，处理其他事件
            sfPopupWindow.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            sfPopupWindow.update();
            sfPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindow.setTouchable(true);
            sfPopupWindow.setOutsideTouchable(true);
            sfPopupWindow.setFocusable(true);
            sfPopupWindow.setBackgroundDrawable(null);
            sfPopupWindow.showAtLocation(circleImageViewLocationGetLocationUpWorkUp, Gravity.CENTER, 0, 0);
            sfPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindow.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    public void sendRouterMacAddress() {
        // On Wi-Fi, the connected router's MAC identifies the office network. Otherwise a single
        // space is sent in its place.
        if (NetUtil.isWifi(context)) {
            // 用于验证的唯一路由器mac地址
            stringRouterAddress = MacAddressUtils.getConnectedWifiMacAddress(context);
        } else {
            stringRouterAddress = " ";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed capture for the TAKE_PHOTO request continues. A cancelled camera leaves
        // the screen unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            // The photo at photoPath is compressed, and the returned path becomes the upload file.
            String fileOld = BitmapUtil.compressImage(photoPath);
            sendFile = new File(fileOld);
            // The loading dialog is opened before the storage permission check, and the upload
            // callbacks dismiss it.
            dialog = showLoadingDialog(context);
            // The upload starts directly when write permission is held. Otherwise the permission
            // is requested with code 1101.
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                doYourNeedDoWriteAndRead();
            } else {
                requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void doYourNeedDoWriteAndRead() {
        super.doYourNeedDoWriteAndRead();
        // The client name is read at upload time, so edits made while the camera was open are
        // included.
        sendPhoto(sendFile, editTextClientNameRight.getText() + "");
    }

    /**
     * 发送照片
     */
    public void sendPhoto(File file, String name) {
        // Uploads the field photo. Success shows the server result in the OK popup, and both the
        // failure reply and onError close the dialog and show a toast.
        GetUploadImageApi getUploadImageApi = new GetUploadImageApi(new HttpOnNextListener<GetUploadImageEntity>() {
            @Override
            public void onNext(GetUploadImageEntity entity) {
                if (entity.getSuccess() == 1) {
                    dialog.dismiss();
                    //展示成功界面
                    setOkPop(entity.getResult() + "");
                } else {
                    dialog.dismiss();
                    App.showToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                App.showToast(e.getMessage() + "");
            }
        }, this);
        // Besides the photo file, the upload carries the client name and the last fix's address
        // and coordinates.
        getUploadImageApi.setName(userName);
        getUploadImageApi.setSign(sign);
        getUploadImageApi.setCustomer_name(name);//客户姓名
        getUploadImageApi.setAddress(placename);//定位的地址信息
        getUploadImageApi.setLng(lng);//经度
        getUploadImageApi.setLat(lat); //纬度
        getUploadImageApi.setFile(file); //照片路径转化为文件
        HttpManager.getInstance().doHttpDeal(getUploadImageApi);

    }

    /**
     * 定位入口
     */
    private BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                // Results carrying a server, network or criteria error code return early, so lat,
                // lng and placename keep the previous fix.
                int code = bdLocation.getLocType();
                //百度定位 sdk 内部会对所有定位结果进行校验，对于错误定位结果，SDK 通过 error code 的方式返回错误类型。
                if (code == BDLocation.TypeServerError || code == BDLocation.TypeNetWorkException
                        || code == BDLocation.TypeCriteriaException) {
                    return;
                }
                // Coordinates are stored as text through concatenation and sent as strings by
                // every request on this screen.
                lng = bdLocation.getLongitude() + "";
                lat = bdLocation.getLatitude() + "";
                placename = bdLocation.getAddress().address + "";


                // Builds the visible address from city, district, street and street number.
                StringBuffer sb = new StringBuffer(256);
                sb.append(bdLocation.getCity());
                sb.append(bdLocation.getDistrict());
                sb.append(bdLocation.getStreet());  //街道
                sb.append(bdLocation.getStreetNumber()); //门牌号
                // Any null part is appended as the text "null", for example a missing street
                // number, and this branch then shows the failure text instead of a partial
                // address.
                if (sb.toString().contains("null")) {
                    textViewClientLocationRight.setText("获取位置失败");
                } else {
                    textViewClientLocationRight.setText(sb.toString() + "");
                }


                if (bdLocation.getPoiList() != null && !bdLocation.getPoiList().isEmpty()) {
                    for (int i = 0; i < bdLocation.getPoiList().size(); i++) {
                        Poi poi = bdLocation.getPoiList().get(i);
                        sb.append(poi.getName() + ";");
                    }
                }
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(bdLocation.getSpeed());// 单位：公里每小时
                    sb.append("\nsatellite : ");
                    sb.append(bdLocation.getSatelliteNumber());
                    sb.append("\nheight : ");
                    sb.append(bdLocation.getAltitude());// 单位：米
                    sb.append("\ngps status : ");
                    sb.append(bdLocation.getGpsAccuracyStatus());
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    // 运营商信息
                    if (bdLocation.hasAltitude()) {// *****如果有海拔高度*****
                        sb.append("\nheight : ");
                        sb.append(bdLocation.getAltitude());// 单位：米
                    }
                    sb.append("\noperationers : ");
                    sb.append(bdLocation.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }

            }
        }
    };


    /**
     * 删除拍照路径对应的内容
     *
     * @param context
     * @param imageUri
     */
    public static void delteImageUri(Context context, Uri imageUri) {
        // Deletes the media entry at the given Uri through the context's content resolver.
        context.getContentResolver().delete(imageUri, null, null);
    }


    //关闭pop监听事件
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Every popup on this screen uses this listener, so any way of closing one undims the
            // window.
            backgroundAlpha(1f);
        }
    }


    /**
     * handler
     */
    private class MyHandler extends Handler {
        //持有对象的若引用
        WeakReference<Activity> mActivityReference;

        /**
         * Holds the activity weakly. The handler is built on the main thread, so every case below
         * runs there.
         */
        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped once the activity has been collected.
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    // Message 111 shows its object as the client location text.
                    case 111:
                        textViewClientLocationRight.setText(msg.obj + "");
                        break;
                    case 123:
                        GetIsCanAttendanceEntity entity = (GetIsCanAttendanceEntity) msg.obj;
                        // Keeps the poll's frequency, type and range flag for the next in-office
                        // sign.
                        frequeny = entity.getResult().getFrequency();
                        type = entity.getResult().getAttendance_type();
                        position = entity.getResult().getPosition();
                        // Caches the same state in App so that setTypeShow and onClick can read
                        // it, including on the next launch.
                        App.getInstance().setIsCanSign(entity.getResult().getIsAttendance());
                        App.getInstance().setIsPositionOk(entity.getResult().getPosition());
                        App.getInstance().setSignType(entity.getResult().getAttendance_type());

                        // The button only changes while in-office mode is selected. In field mode
                        // the poll is stored but not shown.
                        if (textViewAddanceTypeLeft.getText().toString().equals("正常考勤")) {
                            //正常打卡模式,设置当前类型【1】
                            if (entity.getResult().getAttendance_type() == 0) {//签退
                                // Same label guard as setTypeShow: a confirmed signed-out or
                                // signed-in label survives repeated polls.
                                if (!isOff) {
                                    textViewLocationGetLocationUpWorkUp.setText("签退");
                                    isOff = true;
                                    isOn = false;
                                }
                            } else if (entity.getResult().getAttendance_type() == 1) {
                                if (!isOn) {
                                    textViewLocationGetLocationUpWorkUp.setText("签到");
                                }
                                isOn = true;
                                isOff = false;
                            }
                            //设置本页面签到的按钮【1】——是否在坐标范围内
                            //Position  1为在范围内,0为不在范围内
                            if (entity.getResult().getPosition() == 0) {
                                // Range 0 shows the fail badge and 1 the success badge. Other
                                // values leave them unchanged.
                                textViewIsSuccess.setBackgroundResource(R.mipmap.fail_attance);
                                textViewLocationGetLocationUpWorkWifi.setText("不在考勤范围内");
                            } else if (entity.getResult().getPosition() == 1) {
                                textViewIsSuccess.setBackgroundResource(R.mipmap.success_attance);
                                textViewLocationGetLocationUpWorkWifi.setText("已进入考勤范围");
                            }
                            //设置本页面签到的按钮【2】——是否是上班时间
                            if (entity.getResult().getIsAttendance() == 0) { //是否可以签到
                                // isAttendance 0 greys out the button, and 1 shows it in the
                                // active colour.
                                textViewAttanceType.setTextColor(Color.parseColor("#333333"));
                                circleImageViewAttanceCircleInside.setVisibility(View.GONE);
                                circleImageViewAttanceCircleOutside.setVisibility(View.GONE);
                                circleImageViewAttanceCircleInnormal.setVisibility(View.VISIBLE);
                                circleImageViewLocationGetLocationUpWorkUp.setImageResource(R.color.common_innormal_inside_addance);
                            } else if (entity.getResult().getIsAttendance() == 1) {
                                textViewAttanceType.setTextColor(Color.parseColor("#00a6eb"));
                                circleImageViewLocationGetLocationUpWorkUp.setImageResource(R.color.color_radio_button_bottom_press);
                                circleImageViewAttanceCircleInside.setVisibility(View.VISIBLE);
                                circleImageViewAttanceCircleOutside.setVisibility(View.GONE);
                                circleImageViewAttanceCircleInnormal.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 124:
                        // Message 124 carries the formatted clock text. The date label is
                        // refreshed on every tick as well.
                        textViewLocationGetLocationUpWorkTime.setText(msg.obj + "");
                        showCurrentDate();
                        break;
                    case 126:
                        GetSignedListEntity getSignedListEntity = (GetSignedListEntity) msg.obj;
                        // Both lists are emptied first, so each poll replaces the displayed
                        // records instead of adding to them.
                        timeBeen.clear();
                        infoBeen.clear();
                        // An empty shift list skips both adapters. The toast repeats every poll
                        // until a shift list has been shown once.
                        if (getSignedListEntity.getResult().getAttendanceTime().size() == 0) {
                            if (!isHaveSet) {
                                App.showToast("请检查设置的班次信息");
                            }
                        } else {
                            // Each shift row shows its up-time and out-time joined with a dash.
                            for (int i = 0; i < getSignedListEntity.getResult().getAttendanceTime().size(); i++) {
                                GetSignedListEntity.ResultBean.AttendanceTimeBean timeBean = getSignedListEntity.getResult().getAttendanceTime().get(i);
                                timeBeen.add(timeBean);
                            }
                            // A new adapter is built on every poll reply.
                            CommonAdapter<GetSignedListEntity.ResultBean.AttendanceTimeBean> commonAdapter = new CommonAdapter<GetSignedListEntity.ResultBean.AttendanceTimeBean>(
                                    context, timeBeen, R.layout.item_normal_sign_up_layout
                            ) {
                                @Override
                                public void setViewData(ViewHolder viewHolder, GetSignedListEntity.ResultBean.AttendanceTimeBean data, int position) {
                                    viewHolder.setText(data.getAttendanceuptime() + "-" + data.getAttendanceouttime(), R.id.text_view_item_normal_up_content);
                                }
                            };
                            listViewNormalSignUp.setAdapter(commonAdapter);
                            commonAdapter.notifyDataSetChanged();
                            // Records are listed only when the reply has at least one.
                            if (getSignedListEntity.getResult().getAttendanceInfo().size() > 0) {
                                for (int i = 0; i < getSignedListEntity.getResult().getAttendanceInfo().size(); i++) {
                                    GetSignedListEntity.ResultBean.AttendanceInfoBean infoBean = getSignedListEntity.getResult().getAttendanceInfo().get(i);
                                    infoBeen.add(infoBean);
                                }
                                CommonAdapter<GetSignedListEntity.ResultBean.AttendanceInfoBean> commonAdapter1 = new CommonAdapter<GetSignedListEntity.ResultBean.AttendanceInfoBean>(
                                        context, infoBeen, R.layout.item_normal_sign_down_layout
                                ) {
                                    @Override
                                    public void setViewData(ViewHolder viewHolder, GetSignedListEntity.ResultBean.AttendanceInfoBean data, int position) {
                                        // Type 1 rows get the sign-in icon, and every other type
                                        // gets the sign-back icon.
                                        if (data.getAttendance_type() == 1) {
                                            viewHolder.setImageRes(R.mipmap.sign_in, R.id.text_view_image_down_sign);
                                        } else {
                                            viewHolder.setImageRes(R.mipmap.sign_back, R.id.text_view_image_down_sign);
                                        }
                                        viewHolder.setText(data.getActualtime() + "", R.id.text_view_content_down_sign);
                                    }
                                };
                                listViewNormalSignDown.setAdapter(commonAdapter1);
                                commonAdapter1.notifyDataSetChanged();

                            }
                            // Set only after a non-empty shift list, which stops the empty-list
                            // toast for the rest of this activity's life.
                            isHaveSet = true;
                        }
                        break;
                }
            }
        }
    }



    /**
     * 展示拍照界面
     */
    public void takePhoto() {
        // Launches the camera so that it writes the full-size image to a time-stamped file.
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = getPhotoFileName();
        // Creates the photo directory on first use.
        if (!photo_file.exists()) {
            photo_file.mkdirs();// 创建照片的存储目录
        }
        photo_file = new File(path, "/" + fileName); // 给新照的照片文件命名
        // Saved so onActivityResult can find the file, since the camera returns no path for
        // EXTRA_OUTPUT captures.
        photoPath = path + "/" + fileName;
        // 调用系统摄像头，开启拍照意图
        Uri imagePathUrl = null;
        // Before API 24 a file Uri is passed. From API 24 the file is exposed through the
        // FileProvider with this authority instead.
        if (Build.VERSION.SDK_INT < 24) {
            // 指定头像输出地址是本地应用程序
            imagePathUrl = Uri.fromFile(photo_file);
        } else {
            //注意授予图片权限
            imagePathUrl = FileProvider.getUriForFile(
                    context,
                    "com.zenmevia.servicemoneynew.fileprovider",
                    photo_file);
            // Read permission on the content Uri is granted to the camera app.
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imagePathUrl);
        // The result returns to onActivityResult under TAKE_PHOTO (111).
        startActivityForResult(takePhotoIntent, TAKE_PHOTO);
    }

    public static String getPhotoFileName() {
        // Names the file with the literal IMG, an underscore, then the device's current time as
        // yyyyMMdd_HHmmss, plus .jpg. Two photos taken in the same second get the same name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pending photo path so that recreation during the camera step does not lose
        // it.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The saved path is restored only when the field is still empty.
        if (TextUtils.isEmpty(photoPath)) {
            photoPath = savedInstanceState.getString("photoPath");
        }
    }

    /**
     * 获取当前时间戳
     */
    private void showCurrentTime() {
        // Runs on MyThread. It stores the time in the shared field and hands the formatted text to
        // the main thread as message 124.
        time = new Time();
        time.setToNow();
        // 获得当前的小时
        hour = time.hour;
        // 获取当前的分钟
        minute = time.minute;
        second = time.second;
        // TimeSetUtil formats the hour, minute and second.
        now = TimeSetUtil.getNowTimeSecond(hour, minute, second);
        Message message = new Message();
        message.what = 124;
        message.obj = now;
        myHandler.sendMessage(message);
    }

    /**
     * 使用最近一次取得的时间显示当前日期
     */
    private void showCurrentDate() {
        new Time().setToNow();
        // Year, month and day come from the time field that showCurrentTime last set, not from the
        // new Time created on the line above.
        year = time.year;
        // time.month is zero-based in android.text.format.Time (0 = January) and is passed to
        // TimeSetUtil.getNowDate unchanged.
        month = time.month;
        day = time.monthDay;
        nowDate = TimeSetUtil.getNowDate(year, month, day);
        textViewAttanceNowDate.setText(nowDate);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends both worker loops at their next check and stops location updates.
        isAlive = true;
        if (locationService != null) {
            locationService.unregisterListener(bdAbstractLocationListener);
            locationService.stop(); //停止定位服务
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The same teardown as onDestroy, so polling and location stop whenever the screen is not
        // visible.
        isAlive = true;
        if (locationService != null) {
            locationService.unregisterListener(bdAbstractLocationListener);
            locationService.stop(); //停止定位服务
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before restartThreads, otherwise the new threads would exit at once.
        isAlive = false;
        if (locationService != null) {
            locationService.registerListener(bdAbstractLocationListener);
            locationService.start();
        }
        // The previous threads end within one sleep period, at most 1 s for the clock and 5 s for
        // the poll, so a thread that is still finishing is not replaced.
        restartThreads();
    }

    //线程结束后不能再次start，重新创建后启动
    private void restartThreads() {
        // A Thread object can be started only once, so a thread that has ended is replaced by a
        // new instance. A thread that is still alive is kept, which avoids running two copies.
        if (!myThread.isAlive()) {
            myThread = new MyThread(this);
            myThread.start();
        }
        if (!myThread1.isAlive()) {
            myThread1 = new MyThread1(this);
            myThread1.start();
        }
    }

    /**
     * 获取班次信息及签到记录
     */
    public void getNormalSignedListData() {
        //发送正常考勤信息
        GetSignedListApi getSignedListApi = new GetSignedListApi(new HttpOnNextListener<GetSignedListEntity>() {
            // Every reply goes to MyHandler as message 126 without a success check.
            @Override
            public void onNext(GetSignedListEntity entity) {
                Message message = new Message();
                message.obj = entity;
                message.what = 126;
                myHandler.sendMessage(message);
            }

        }, this);
        // Sends only the name and sign.
        getSignedListApi.setName(userName);
        getSignedListApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(getSignedListApi);
    }

    /**
     * 定时发送MAC地址并获取考勤信息
     */
    private class MyThread1 extends Thread {
        /**
         * The poll thread. Each pass refreshes the MAC, asks whether a sign is possible, fetches
         * the shift list, then sleeps 5 s.
         */
        private boolean mRunning = false;
        //持有对象的若引用
        WeakReference<Activity> mActivityReference;

        public MyThread1(Activity activity) {
            //初始化时,接受activity
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            super.run();
            Looper.prepare();
            // Reads the activity's isAlive field, so the loop ends once onStop or onDestroy sets
            // it to true.
            while (!isAlive) {
                try {
                    // The MAC is refreshed before the availability request so that the request
                    // carries the current network.
                    sendRouterMacAddress();
                    isAbleAttdanceRequst();
                    //获取当前考勤信息
                    getNormalSignedListData();
                    // With one pass every 5 s, the button state and record lists lag the server by
                    // up to about 5 s.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    // An interrupt only logs. The loop continues until the flag changes.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 每秒刷新当前时间
     */
    private class MyThread extends Thread {
        private boolean mRunning = false;
        //持有对象的若引用
        WeakReference<Activity> mActivityReference;

        public MyThread(Activity activity) {
            //初始化时,接受activity
            mActivityReference = new WeakReference<Activity>(activity);

        }

        @Override
        public void run() {
            super.run();
            // Ticks once per second while the shared flag is false.
            while (!isAlive) {
                try {
                    // Runs off the main thread, and the view update arrives later through message
                    // 124.
                    showCurrentTime();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
