/*
 * Drives an attendance clock-in screen that shows the user's scheduled and recorded clock-in
 * times, a live clock, and one clock-in card picked by the server's attendance type. Loading data
 * asks the server whether clocking in is allowed, sending the latest coordinates and the connected
 * Wi-Fi MAC, and also fetches the day's signed list. Each successful answer is cached in
 * getIsCanAttendanceEntity and passed to initializeSignView, which styles the card and wires its
 * click. A click either posts a direct attendance request or takes a camera photo, which
 * onActivityResult compresses and sendPhoto uploads. Every successful clock-in repeats both
 * fetches, whose callbacks dismiss the shared loading dialog, while a location listener keeps lng,
 * lat, placename and locationAddress current and a worker thread posts the time once per second.
 */
package com.zenmevia.servicemoneynew.fragment.attandance;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetIsCanAttendanceApi;
import com.zenmevia.servicemoneynew.api.GetSignedListApi;
import com.zenmevia.servicemoneynew.api.GetTakeAttendanceApi;
import com.zenmevia.servicemoneynew.api.GetUploadImageApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetIsCanAttendanceEntity;
import com.zenmevia.servicemoneynew.entity.GetSignedListEntity;
import com.zenmevia.servicemoneynew.entity.GetTakeAttendanceEntity;
import com.zenmevia.servicemoneynew.entity.GetUploadImageEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.service.LocationService;
import com.zenmevia.servicemoneynew.util.BitmapUtil;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.util.net.MacAddressUtils;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.sxu.shadowdrawable.ShadowDrawable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Lifecycle hooks (initView, initEvent, initData, getContentView) and helpers such as
 * hasPermission, requestPermission, showLoadingDialog and setPerssion come from the StateFragment
 * hierarchy; this class only fills them in for the clock-in screen.
 */
public class ClockInFragment extends StateFragment {
    /**
     * Card views come in two parallel sets, go-to-work and off-work, with the same roles;
     * initializeSignView shows only one set at a time, chosen by the server's attendance type.
     */
    private CircleImageView mCiv;
    private TextView mTvCiv;
    private TextView mTvUserName;
    private TextView mTvUserDepartment;
    private TextView mTvGoToWorkTime;
    private TextView mTvGoToWorkType;
    private LinearLayout mLlGoToWorkBg;
    private TextView mTvGoToWorkClockInTime;
    private LinearLayout mLlGoToWork;
    private TextView mTvGoToWorkTiming;
    private ImageView mIvGoToWorkState;
    private TextView mTvGoToWorkState;
    private TextView mTvOffWorkTime;
    private TextView mTvOffWorkType;
    private LinearLayout mLlOffWorkBg;
    private TextView mTvOffWorkClockInTime;
    private LinearLayout mLlOffWork;
    private TextView mTvOffWorkTiming;
    private ImageView mIvOffWorkState;
    private TextView mTvOffWorkState;

    /**
     * Written only by MyThread on its worker thread; the UI never reads these fields directly, it
     * gets the formatted time through myHandler.
     */
    private Time time;
    private int hour;    //时
    private int minute;  //分
    private int second;  //秒
    private int year;
    private int month;
    private int day;
    /**
     * Latest formatted time string built by MyThread and also sent as the message payload.
     */
    private String now;
    private String nowDate;
    /**
     * Request signature computed once in initView and attached to every API call, so it must be
     * set before any request is made.
     */
    private String sign;
    private String userName;
    /**
     * Coordinates are kept as strings and start empty; the location listener treats an empty lat
     * as "no fix yet", so they must not be set to a non-empty placeholder.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Frequency and type from the last server answer are stored here by initializeSignView and
     * later passed to the attendance request when a card is clicked.
     */
    private int frequeny;
    /**
     * One loading dialog shared by the clock-in and upload flows; whichever callback finishes the
     * flow dismisses it, and a new click overwrites the reference.
     */
    private Dialog dialog;
    private int type;
    private File sendFile;
    /**
     * Stays empty until location is enabled, then holds the connected Wi-Fi MAC or a single space
     * when the device is not on Wi-Fi.
     */
    private String stringRouterAddress = "";
    /**
     * Last successful range-check answer; the mode toggles re-render from it rather than asking
     * the server again.
     */
    private GetIsCanAttendanceEntity getIsCanAttendanceEntity;
    /**
     * City, district, street and street number joined with no separator; shown on a card while its
     * label reads 切换内勤.
     */
    private String locationAddress = "";
    /**
     * Remains null until the first location fix, so clock-ins before then send a null address.
     */
    private String placename;
    /**
     * Photo directory under the external storage root; camera output files are created inside it.
     */
    private String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mms";
    /**
     * Starts as the directory itself, then takePhoto reassigns it to the individual photo file.
     */
    private File photo_file = new File(path);
    /**
     * Absolute path of the last requested photo, read by onActivityResult to find the camera's
     * output.
     */
    private String photoPath;
    private MyThread myThread;
    /**
     * A Handler built without a Looper binds to the thread that creates the fragment, so the label
     * updates run there rather than on MyThread.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 124 is the message code MyThread sends, so both timing labels show the same second.
            if (msg.what == 124) {
                mTvGoToWorkTiming.setText(msg.obj + "");
                mTvOffWorkTiming.setText(msg.obj + "");
            }
        }
    };

    @Override
    protected void initView(View view) {
        super.initView(view);
        userName = App.getInstance().getUserName();
        // The signature is the upper-cased MD5 of the query text loginName=<user>&key=sl, so any
        // change to the login name changes every request's sign.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();

        mCiv = view.findViewById(R.id.civ_clockIn_fragment);
        mTvCiv = view.findViewById(R.id.tv_civText_clockIn_fragment);
        mTvUserName = view.findViewById(R.id.tv_userName_clockIn_fragment);
        mTvUserDepartment = view.findViewById(R.id.tv_department_clockIn_fragment);
        mTvGoToWorkTime = view.findViewById(R.id.tv_goToWorkTime_clockIn_fragment);
        mTvGoToWorkType = view.findViewById(R.id.tv_goToWorkType_clockIn_fragment);
        mLlGoToWorkBg = view.findViewById(R.id.ll_goToWorkBg_clockIn_fragment);
        mTvGoToWorkClockInTime = view.findViewById(R.id.tv_goToWorkClockInTime_clockIn_fragment);
        mLlGoToWork = view.findViewById(R.id.ll_goToWork_clockIn_fragment);
        mTvGoToWorkTiming = view.findViewById(R.id.tv_goToWorkTiming_clockIn_fragment);
        mIvGoToWorkState = view.findViewById(R.id.iv_goToWorkState_clockIn_fragment);
        mTvGoToWorkState = view.findViewById(R.id.tv_goToWorkState_clockIn_fragment);
        mTvOffWorkTime = view.findViewById(R.id.tv_offWorkTime_clockIn_fragment);
        mTvOffWorkType = view.findViewById(R.id.tv_offWorkType_clockIn_fragment);
        mLlOffWorkBg = view.findViewById(R.id.ll_offWorkBg_clockIn_fragment);
        mTvOffWorkClockInTime = view.findViewById(R.id.tv_offWorkClockInTime_clockIn_fragment);
        mLlOffWork = view.findViewById(R.id.ll_offWork_clockIn_fragment);
        mTvOffWorkTiming = view.findViewById(R.id.tv_offWorkTiming_clockIn_fragment);
        mIvOffWorkState = view.findViewById(R.id.iv_offWorkState_clockIn_fragment);
        mTvOffWorkState = view.findViewById(R.id.tv_offWorkState_clockIn_fragment);

        // Started on each view creation and stopped by the interrupt in onDestroyView, keeping one
        // ticking thread per view.
        myThread = new MyThread();
        myThread.start();

        mCiv.setImageResource(R.drawable.circle_blue_bg);
        // The avatar text is the first character of the true name drawn over a blue circle; an
        // empty name would make substring(0, 1) throw.
        mTvCiv.setText(App.getInstance().getTrueName().substring(0, 1));
        mTvUserName.setText(App.getInstance().getTrueName());
        mTvUserDepartment.setText("部门：" + App.getInstance().getClientDeparmentName());

        // Location is the gate for the range check: without the grant the fragment asks for it,
        // and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            //申请定位权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 27 must match the case in onRequestPermissionsResult that starts or
                // skips location.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        27);
            }
        } else {
            // Already granted, so location starts right away and the range check is sent.
            doYourNeedDoLocation(true);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Each label flips between the two texts; any other text is left as is, and the card is
        // then restyled from the cached answer without a new request.
        mTvGoToWorkType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTvGoToWorkType.getText().equals("切换外勤")) {
                    mTvGoToWorkType.setText("切换内勤");
                } else if (mTvGoToWorkType.getText().equals("切换内勤")) {
                    mTvGoToWorkType.setText("切换外勤");
                }
                // Re-rendering is what changes the card's colour, icon and click behaviour,
                // because initializeSignView branches on the label text.
                initializeSignView(getIsCanAttendanceEntity);
            }
        });
        mTvOffWorkType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTvOffWorkType.getText().equals("切换外勤")) {
                    mTvOffWorkType.setText("切换内勤");
                } else if (mTvOffWorkType.getText().equals("切换内勤")) {
                    mTvOffWorkType.setText("切换外勤");
                }
                initializeSignView(getIsCanAttendanceEntity);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both requests go out together; either callback can dismiss the dialog, so their order of
        // arrival doesn't matter.
        isAbleAttdanceRequst();
        getNormalSignedListData();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_clock_in;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 is the code takePhoto uses; a cancelled camera (any result other than RESULT_OK)
        // does nothing.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            // The camera wrote its full-size image to photoPath; BitmapUtil returns the path of a
            // compressed copy, and that copy is what gets uploaded.
            sendFile = new File(BitmapUtil.compressImage(photoPath));
            // Uploading only starts with storage permission; otherwise the 1101 request is made
            // and the result is handled in onRequestPermissionsResult.
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                dialog = showLoadingDialog(getContext());
                sendPhoto(sendFile);
            } else {
                requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Builds two kinds of text from the signed-list response: scheduled times from
     * getAttendanceTime and actual clock-in times from getAttendanceInfo, split by attendance
     * type.
     */
    private void initializeSignTimeView(GetSignedListEntity getSignedListEntity) {
        String normalGoToWorkTime = "";
        String normalOffWorkTime = "";
        String normalGoToWorkClockInTime = "";
        String normalOffWorkClockInTime = "";
        // A null result or list leaves the strings empty, which keeps the current schedule text
        // and hides the clock-in rows below.
        if (getSignedListEntity.getResult() != null && getSignedListEntity.getResult().getAttendanceTime() != null) {
            for (int i = 0; i < getSignedListEntity.getResult().getAttendanceTime().size(); i++) {
                // Each entry adds its time plus two spaces; uptimes 09:00 and 13:30 produce "09:00
                // 13:30  ", trailing spaces included.
                normalGoToWorkTime = normalGoToWorkTime + getSignedListEntity.getResult().getAttendanceTime().get(i).getAttendanceuptime() + "  ";
                normalOffWorkTime = normalOffWorkTime + getSignedListEntity.getResult().getAttendanceTime().get(i).getAttendanceouttime() + "  ";
            }
        }
        if (getSignedListEntity.getResult() != null && getSignedListEntity.getResult().getAttendanceInfo() != null) {
            for (int i = 0; i < getSignedListEntity.getResult().getAttendanceInfo().size(); i++) {
                // Type 1 records go to the go-to-work card and type 0 to the off-work card; any
                // other type is ignored.
                if (getSignedListEntity.getResult().getAttendanceInfo().get(i).getAttendance_type() == 1) {
                    normalGoToWorkClockInTime = normalGoToWorkClockInTime + getSignedListEntity.getResult().getAttendanceInfo().get(i).getActualtime() + "  ";
                } else if (getSignedListEntity.getResult().getAttendanceInfo().get(i).getAttendance_type() == 0) {
                    normalOffWorkClockInTime = normalOffWorkClockInTime + getSignedListEntity.getResult().getAttendanceInfo().get(i).getActualtime() + "  ";
                }
            }
        }
        // Empty schedule text leaves whatever the view already shows instead of clearing it.
        if (!TextUtils.isEmpty(normalGoToWorkTime)) {
            mTvGoToWorkTime.setText(normalGoToWorkTime);
        }
        if (!TextUtils.isEmpty(normalOffWorkTime)) {
            mTvOffWorkTime.setText(normalOffWorkTime);
        }
        // Actual clock-in rows are hidden when there are no matching records, so a card with no
        // punches shows no empty row.
        if (!TextUtils.isEmpty(normalGoToWorkClockInTime)) {
            mTvGoToWorkClockInTime.setVisibility(View.VISIBLE);
            mTvGoToWorkClockInTime.setText(normalGoToWorkClockInTime);
        } else {
            mTvGoToWorkClockInTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(normalOffWorkClockInTime)) {
            mTvOffWorkClockInTime.setVisibility(View.VISIBLE);
            mTvOffWorkClockInTime.setText(normalOffWorkClockInTime);
        } else {
            mTvOffWorkClockInTime.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the range-check answer into one styled card: attendance type 0 shows the off-work card
     * and 1 the go-to-work card; other values leave visibility untouched. Style and click depend
     * on isAttendance (0 or 1) together with the card's mode label.
     */
    private void initializeSignView(GetIsCanAttendanceEntity getIsCanAttendanceEntity) {

        // Stored in fields so the click listener and isTakeAttdanceRequst send the values from
        // this answer.
        frequeny = getIsCanAttendanceEntity.getResult().getFrequency();
        type = getIsCanAttendanceEntity.getResult().getAttendance_type();
        // The same answer is copied into the App singleton, where other screens can read the sign
        // flags.
        App.getInstance().setIsCanSign(getIsCanAttendanceEntity.getResult().getIsAttendance());
        App.getInstance().setIsPositionOk(getIsCanAttendanceEntity.getResult().getPosition());
        App.getInstance().setSignType(getIsCanAttendanceEntity.getResult().getAttendance_type());
        // Off-work card only; the go-to-work card and its toggle are hidden.
        if (getIsCanAttendanceEntity.getResult().getAttendance_type() == 0) {
            mLlGoToWorkBg.setVisibility(View.GONE);
            mTvGoToWorkType.setVisibility(View.GONE);
            mLlOffWorkBg.setVisibility(View.VISIBLE);
            mTvOffWorkType.setVisibility(View.VISIBLE);
            // Keeps an empty clock-in row hidden even if an earlier render made it visible.
            if (TextUtils.isEmpty(mTvOffWorkClockInTime.getText())) {
                mTvOffWorkClockInTime.setVisibility(View.GONE);
            }
            // Re-set on every render; the listener reads the entity passed to this call, so after
            // a toggle it acts on the same cached answer.
            mLlOffWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside the range, the 切换外勤 label blocks clocking in, while the other mode
                    // still allows a photo clock-in.
                    if (getIsCanAttendanceEntity.getResult().getIsAttendance() == 0) {//不可打卡
                        if (mTvOffWorkType.getText().toString().equals("切换外勤")) {
                            App.showToast("未满足打卡条件，无法打卡");
                        } else {
                            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                if (hasPermission(Manifest.permission.CAMERA, Manifest.permission.CAMERA)) {
                                    doYourNeedDoCarme();
                                } else {
                                    requestPermission(1100, Manifest.permission.CAMERA);
                                }
                            } else {
                                requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    } else if (getIsCanAttendanceEntity.getResult().getIsAttendance() == 1) {//可打卡
                        // In range with the 切换外勤 label the server is asked directly; the dialog is
                        // dismissed by the refresh callbacks after success or by the failure
                        // branch.
                        if (mTvOffWorkType.getText().toString().equals("切换外勤")) {
                            dialog = showLoadingDialog(getContext());
                            isTakeAttdanceRequst(type, frequeny);
                        } else {
                            // The photo path needs storage first, then camera; each missing grant
                            // triggers its own request code (1101, 1100).
                            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                if (hasPermission(Manifest.permission.CAMERA, Manifest.permission.CAMERA)) {
                                    doYourNeedDoCarme();
                                } else {
                                    requestPermission(1100, Manifest.permission.CAMERA);
                                }
                            } else {
                                requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    }
                }
            });
            // The card look matches the click rules above: grey with a cross icon when out of
            // range under 切换外勤, blue with a tick when in range, orange with the address in the
            // other mode.
            if (getIsCanAttendanceEntity.getResult().getIsAttendance() == 0) {//不可打卡
                if (mTvOffWorkType.getText().toString().equals("切换外勤")) {
                    mIvOffWorkState.setVisibility(View.VISIBLE);
                    mTvOffWorkState.setVisibility(View.VISIBLE);
                    mIvOffWorkState.setImageResource(R.mipmap.fork_img_clock_in_fragment);
                    mTvOffWorkState.setText("不在考勤范围内");
                    // Colours in #AARRGGBB form give the shadow the card colour at alpha 0xaa (170
                    // of 255), so the shadow is a lighter copy of the card.
                    ShadowDrawable sd = new ShadowDrawable.Builder()
                            .setBgColor(Color.parseColor("#999999"))
                            .setShadowColor(Color.parseColor("#aa999999"))
                            .setShape(2)
                            .setShapeRadius(10)
                            .setShadowRadius(10)
                            .setOffsetX(0)
                            .setOffsetY(10).builder();
                    // The card is switched to a software layer before the shadow drawable becomes
                    // its background; each branch repeats this pair.
                    mLlOffWork.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    ViewCompat.setBackground(mLlOffWork, sd);
                } else if (mTvOffWorkType.getText().toString().equals("切换内勤")) {
                    mIvOffWorkState.setVisibility(View.GONE);
                    // The address row is hidden until a location fix has filled locationAddress;
                    // the location listener updates it later for this mode.
                    if (TextUtils.isEmpty(locationAddress)) {
                        mTvOffWorkState.setVisibility(View.GONE);
                    } else {
                        mTvOffWorkState.setVisibility(View.VISIBLE);
                        mTvOffWorkState.setText(locationAddress);
                    }
                    ShadowDrawable sd = new ShadowDrawable.Builder()
                            .setBgColor(Color.parseColor("#f8981b"))
                            .setShadowColor(Color.parseColor("#aaf8981b"))
                            .setShape(2)
                            .setShapeRadius(10)
                            .setShadowRadius(10)
                            .setOffsetX(0)
                            .setOffsetY(10).builder();
                    mLlOffWork.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    ViewCompat.setBackground(mLlOffWork, sd);
                }
            } else if (getIsCanAttendanceEntity.getResult().getIsAttendance() == 1) {//可打卡
                if (mTvOffWorkType.getText().toString().equals("切换外勤")) {
                    mIvOffWorkState.setVisibility(View.VISIBLE);
                    mTvOffWorkState.setVisibility(View.VISIBLE);
                    mIvOffWorkState.setImageResource(R.mipmap.hook_img_clock_in_fragment);
                    mTvOffWorkState.setText("已进入考勤范围内");
                    ShadowDrawable sd = new ShadowDrawable.Builder()
                            .setBgColor(Color.parseColor("#00a6eb"))
                            .setShadowColor(Color.parseColor("#aa00a6eb"))
                            .setShape(2)
                            .setShapeRadius(10)
                            .setShadowRadius(10)
                            .setOffsetX(0)
                            .setOffsetY(10).builder();
                    mLlOffWork.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    ViewCompat.setBackground(mLlOffWork, sd);
                } else if (mTvOffWorkType.getText().toString().equals("切换内勤")) {
                    mIvOffWorkState.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(locationAddress)) {
                        mTvOffWorkState.setVisibility(View.GONE);
                    } else {
                        mTvOffWorkState.setVisibility(View.VISIBLE);
                        mTvOffWorkState.setText(locationAddress);
                    }
                    ShadowDrawable sd = new ShadowDrawable.Builder()
                            .setBgColor(Color.parseColor("#f8981b"))
                            .setShadowColor(Color.parseColor("#aaf8981b"))
                            .setShape(2)
                            .setShapeRadius(10)
                            .setShadowRadius(10)
                            .setOffsetX(0)
                            .setOffsetY(10).builder();
                    mLlOffWork.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    ViewCompat.setBackground(mLlOffWork, sd);
                }
            }
        } else if (getIsCanAttendanceEntity.getResult().getAttendance_type() == 1) {
            // Go-to-work card only; it mirrors the off-work branch with the go-to-work views and
            // label.
            mTvGoToWorkType.setVisibility(View.VISIBLE);
            mLlGoToWorkBg.setVisibility(View.VISIBLE);
            mLlOffWorkBg.setVisibility(View.GONE);
            mTvOffWorkType.setVisibility(View.GONE);
            // Same click rules as the off-work card, reading mTvGoToWorkType instead.
            mLlGoToWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getIsCanAttendanceEntity.getResult().getIsAttendance() == 0) {//不可打卡
                        if (mTvGoToWorkType.getText().toString().equals("切换外勤")) {
                            App.showToast("未满足打卡条件，无法打卡");
                        } else {
                            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                if (hasPermission(Manifest.permission.CAMERA, Manifest.permission.CAMERA)) {
                                    doYourNeedDoCarme();
                                } else {
                                    requestPermission(1100, Manifest.permission.CAMERA);
                                }
                            } else {
                                requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    } else if (getIsCanAttendanceEntity.getResult().getIsAttendance() == 1) {//可打卡
                        if (mTvGoToWorkType.getText().toString().equals("切换外勤")) {
                            dialog = showLoadingDialog(getContext());
                            isTakeAttdanceRequst(type, frequeny);
                        } else {
                            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                if (hasPermission(Manifest.permission.CAMERA, Manifest.permission.CAMERA)) {
                                    doYourNeedDoCarme();
                                } else {
                                    requestPermission(1100, Manifest.permission.CAMERA);
                                }
                            } else {
                                requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    }
                }
            });
            // Same four visual states as the off-work card, applied to the go-to-work views.
            if (getIsCanAttendanceEntity.getResult().getIsAttendance() == 0) {//不可打卡
                if (mTvGoToWorkType.getText().toString().equals("切换外勤")) {
                    mIvGoToWorkState.setVisibility(View.VISIBLE);
                    mTvGoToWorkState.setVisibility(View.VISIBLE);
                    mIvGoToWorkState.setImageResource(R.mipmap.fork_img_clock_in_fragment);
                    mTvGoToWorkState.setText("不在考勤范围内");
                    ShadowDrawable sd = new ShadowDrawable.Builder()
                            .setBgColor(Color.parseColor("#999999"))
                            .setShadowColor(Color.parseColor("#aa999999"))
                            .setShape(2)
                            .setShapeRadius(10)
                            .setShadowRadius(10)
                            .setOffsetX(0)
                            .setOffsetY(10).builder();
                    mLlGoToWork.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    ViewCompat.setBackground(mLlGoToWork, sd);
                } else if (mTvGoToWorkType.getText().toString().equals("切换内勤")) {
                    mIvGoToWorkState.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(locationAddress)) {
                        mTvGoToWorkState.setVisibility(View.GONE);
                    } else {
                        mTvGoToWorkState.setVisibility(View.VISIBLE);
                        mTvGoToWorkState.setText(locationAddress);
                    }
                    ShadowDrawable sd = new ShadowDrawable.Builder()
                            .setBgColor(Color.parseColor("#f8981b"))
                            .setShadowColor(Color.parseColor("#aaf8981b"))
                            .setShape(2)
                            .setShapeRadius(10)
                            .setShadowRadius(10)
                            .setOffsetX(0)
                            .setOffsetY(10).builder();
                    mLlGoToWork.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    ViewCompat.setBackground(mLlGoToWork, sd);
                }
            } else if (getIsCanAttendanceEntity.getResult().getIsAttendance() == 1) {//可打卡
                if (mTvGoToWorkType.getText().toString().equals("切换外勤")) {
                    mIvGoToWorkState.setVisibility(View.VISIBLE);
                    mTvGoToWorkState.setVisibility(View.VISIBLE);
                    mIvGoToWorkState.setImageResource(R.mipmap.hook_img_clock_in_fragment);
                    mTvGoToWorkState.setText("已进入考勤范围内");
                    ShadowDrawable sd = new ShadowDrawable.Builder()
                            .setBgColor(Color.parseColor("#00a6eb"))
                            .setShadowColor(Color.parseColor("#aa00a6eb"))
                            .setShape(2)
                            .setShapeRadius(10)
                            .setShadowRadius(10)
                            .setOffsetX(0)
                            .setOffsetY(10).builder();
                    mLlGoToWork.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    ViewCompat.setBackground(mLlGoToWork, sd);
                } else if (mTvGoToWorkType.getText().toString().equals("切换内勤")) {
                    mIvGoToWorkState.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(locationAddress)) {
                        mTvGoToWorkState.setVisibility(View.GONE);
                    } else {
                        mTvGoToWorkState.setVisibility(View.VISIBLE);
                        mTvGoToWorkState.setText(locationAddress);
                    }
                    ShadowDrawable sd = new ShadowDrawable.Builder()
                            .setBgColor(Color.parseColor("#f8981b"))
                            .setShadowColor(Color.parseColor("#aaf8981b"))
                            .setShape(2)
                            .setShapeRadius(10)
                            .setShadowRadius(10)
                            .setOffsetX(0)
                            .setOffsetY(10).builder();
                    mLlGoToWork.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    ViewCompat.setBackground(mLlGoToWork, sd);
                }
            }
        }

    }

    /**
     * Parameters shadow the fields of the same names; callers pass the frequency and type stored
     * by initializeSignView.
     */
    private void isTakeAttdanceRequst(int type, int frequeny) {
        GetTakeAttendanceApi getTakeAttendanceApi = new GetTakeAttendanceApi(new HttpOnNextListener<GetTakeAttendanceEntity>() {
            @Override
            public void onNext(GetTakeAttendanceEntity getTakeAttendanceEntity) {
                // On success the dialog stays open until the range check or signed-list callback
                // closes it, so the refreshed card appears before the dialog goes away.
                if (getTakeAttendanceEntity.getSuccess() == 1) {
                    App.showToast("打卡成功！");
                    isAbleAttdanceRequst();
                    getNormalSignedListData();

                } else {
                    // On a server failure nothing is refreshed, so this dismissal is the only one
                    // for the flow.
                    dialog.dismiss();
                    App.showToast(getTakeAttendanceEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);

        // Location values are whatever the listener last stored: empty strings and a null address
        // before the first fix.
        getTakeAttendanceApi.setName(userName);
        getTakeAttendanceApi.setSign(sign);
        getTakeAttendanceApi.setLng(lng);
        getTakeAttendanceApi.setLat(lat);
        // The MAC is an empty string before location is enabled and a single space when not on
        // Wi-Fi.
        getTakeAttendanceApi.setMac(stringRouterAddress);
        getTakeAttendanceApi.setStringAddress(placename);
        getTakeAttendanceApi.setFrequency(frequeny);
        getTakeAttendanceApi.setAttendance_type(type);
        // The fragment is passed as the owner of each request through the listener constructor,
        // and HttpManager dispatches it for a fragment caller.
        HttpManager.getInstance().doHttpDealFragment(getTakeAttendanceApi);
    }

    /**
     * Range check sent from initData, from doYourNeedDoLocation, on the first location fix and
     * after each successful clock-in; each success replaces the cached answer and restyles the
     * card.
     */
    private void isAbleAttdanceRequst() {
        GetIsCanAttendanceApi getIsCanAttendanceApi = new GetIsCanAttendanceApi(new HttpOnNextListener<GetIsCanAttendanceEntity>() {
            @Override
            public void onNext(GetIsCanAttendanceEntity getIsCanAttendanceEntity) {
                // Only a success flag of 1 updates the cache; a failure keeps the previous answer
                // and only shows the server message.
                if (getIsCanAttendanceEntity.getSuccess() == 1) {
                    ClockInFragment.this.getIsCanAttendanceEntity = getIsCanAttendanceEntity;
                    initializeSignView(ClockInFragment.this.getIsCanAttendanceEntity);

                    // The dialog may never have been created (first load) or may already be closed
                    // by the signed-list callback, hence both checks.
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                } else {
                    // This branch doesn't close the dialog; the signed-list callback still can.
                    App.showToast(getIsCanAttendanceEntity.getMsg());
                }
            }
        }, this);

        getIsCanAttendanceApi.setName(userName);
        getIsCanAttendanceApi.setSign(sign);
        getIsCanAttendanceApi.setLng(lng);
        getIsCanAttendanceApi.setLat(lat);
        getIsCanAttendanceApi.setMac(stringRouterAddress);
        HttpManager.getInstance().doHttpDealFragment(getIsCanAttendanceApi);
    }

    /**
     * Fetches the day's schedule and clock-ins for the user; only name and sign are sent, no
     * location.
     */
    private void getNormalSignedListData() {
        GetSignedListApi getSignedListApi = new GetSignedListApi(new HttpOnNextListener<GetSignedListEntity>() {
            @Override
            public void onNext(GetSignedListEntity getSignedListEntity) {
                // The response is rendered without checking a success flag; initializeSignTimeView
                // copes with a null result by leaving views as they were.
                initializeSignTimeView(getSignedListEntity);
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }, this);

        getSignedListApi.setName(userName);
        getSignedListApi.setSign(sign);
        HttpManager.getInstance().doHttpDealFragment(getSignedListApi);
    }

    /**
     * Uploads the compressed photo with the current location; a success counts as a clock-in and
     * triggers the same refresh as a direct one.
     */
    public void sendPhoto(File file) {

        GetUploadImageApi getUploadImageApi = new GetUploadImageApi(new HttpOnNextListener<GetUploadImageEntity>() {
            @Override
            public void onNext(GetUploadImageEntity getUploadImageEntity) {
                if (getUploadImageEntity.getSuccess() == 1) {
                    App.showToast("打卡成功！");
                    isAbleAttdanceRequst();
                    getNormalSignedListData();
                } else {
                    dialog.dismiss();
                    App.showToast(getUploadImageEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                App.showToast(e.getMessage() + "");
            }
        }, this);

        getUploadImageApi.setName(userName);
        getUploadImageApi.setSign(sign);
        // Customer name is always sent empty from this screen.
        getUploadImageApi.setCustomer_name("");
        // Null until the first location fix, like the coordinates.
        getUploadImageApi.setAddress(placename);
        getUploadImageApi.setLng(lng);
        getUploadImageApi.setLat(lat);
        getUploadImageApi.setFile(file);
        HttpManager.getInstance().doHttpDealFragment(getUploadImageApi);
    }

    @Override
    public void doYourNeedDoCarme() {
        super.doYourNeedDoCarme();
        takePhoto();
    }

    /**
     * Starts the system camera and has it write the full-size image to a new timestamped file
     * under path, whose location is kept in photoPath for onActivityResult.
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        String photoFileName = getPhotoFileName();

        // Creates the photo directory on first use; the camera cannot write into a missing folder.
        if (!photo_file.exists()) {
            photo_file.mkdirs();// 创建照片的存储目录
        }
        // Each call points to a fresh name, so earlier photos are not overwritten.
        photo_file = new File(path, "/" + photoFileName);
        photoPath = path + "/" + photoFileName;
        Uri photoUri;
        if (android.os.Build.VERSION.SDK_INT < 24) {
            photoUri = Uri.fromFile(photo_file);
        } else {
            // The authority string must match the provider declared in the app manifest, or
            // getUriForFile throws.
            photoUri = FileProvider.getUriForFile(getContext(), "com.zenmevia.servicemoneynew.fileprovider", photo_file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 指定存储路径，这样就可以保存原图了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The request code 1111 is what onActivityResult checks before uploading.
        startActivityForResult(intent, 1111);
    }

    /**
     * 用当前时间给取得的图片命名
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // Quoting IMG makes SimpleDateFormat print it literally, giving names such as
        // IMG_<date>_<time>.jpg with second precision.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    public void doYourNeedDoWriteAndRead() {
        super.doYourNeedDoWriteAndRead();
        // After storage is granted, camera is requested next if still missing; a grant then
        // reaches doYourNeedDoCarme through the 1100 case.
        if (!hasPermission(Manifest.permission.CAMERA, Manifest.permission.CAMERA)) {
            requestPermission(1100, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onResume() {
        // Location updates only resume if doYourNeedDoLocation has already fetched the service,
        // i.e. after location permission was granted.
        super.onResume();
        if (locationService != null) {
            locationService.registerListener(bdAbstractLocationListener);
            locationService.start();
        }
    }

    @Override
    public void onStop() {
        // Location stops while the fragment is not visible and resumes in onResume.
        super.onStop();
        if (locationService != null) {
            locationService.unregisterListener(bdAbstractLocationListener);
            locationService.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Interrupting wakes the sleep in MyThread, which then breaks out of its loop; an
        // interrupt outside the sleep is still seen, because the set flag makes the next sleep
        // throw at once.
        myThread.interrupt();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the stop from onStop so the listener is also released on destroy.
        if (locationService != null) {
            locationService.unregisterListener(bdAbstractLocationListener);
            locationService.stop();
        }
    }

    /**
     * Null until doYourNeedDoLocation(true) takes the shared service from the App object; every
     * lifecycle use checks for null first.
     */
    private LocationService locationService;
    private BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null results and the three failure types are ignored, leaving the previous
            // coordinates and address in place.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                    || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }
            // The range check sent on open had no position yet, so the first fix asks again.
            boolean first = TextUtils.isEmpty(lat);
            // Coordinates become strings through Double's default text form, which is how the API
            // calls send them.
            lng = bdLocation.getLongitude() + "";
            lat = bdLocation.getLatitude() + "";
            // A null address field is turned into the text null by the concatenation.
            placename = bdLocation.getAddress().address + "";
            StringBuffer sb = new StringBuffer(256);
            sb.append(bdLocation.getCity());
            sb.append(bdLocation.getDistrict());
            sb.append(bdLocation.getStreet());
            sb.append(bdLocation.getStreetNumber());
            // StringBuffer appends a null part as the text null, so a missing city or street shows
            // up inside the address.
            locationAddress = sb.toString();
            if (first) {
                isAbleAttdanceRequst();
            }
            // Cards in the 切换内勤 mode show the address, so a new fix refreshes it without
            // re-rendering the whole card.
            if (mTvOffWorkType.getText().toString().equals("切换内勤")) {//定位成功之后 的手动切换 逻辑
                mIvOffWorkState.setVisibility(View.GONE);
                if (TextUtils.isEmpty(locationAddress)) {
                    mTvOffWorkState.setVisibility(View.GONE);
                } else {
                    mTvOffWorkState.setVisibility(View.VISIBLE);
                    mTvOffWorkState.setText(locationAddress);
                }
            }
            if (mTvGoToWorkType.getText().toString().equals("切换内勤")) {//定位成功之后 的手动切换 逻辑
                mIvGoToWorkState.setVisibility(View.GONE);
                if (TextUtils.isEmpty(locationAddress)) {
                    mTvGoToWorkState.setVisibility(View.GONE);
                } else {
                    mTvGoToWorkState.setVisibility(View.VISIBLE);
                    mTvGoToWorkState.setText(locationAddress);
                }
            }
            // The toast fires only when all four address parts were empty strings, which also
            // leaves both address rows hidden.
            if (TextUtils.isEmpty(sb.toString())) {
                App.showToast("获取位置失败");
            }

            if (bdLocation.getPoiList() != null && !bdLocation.getPoiList().isEmpty()) {
                for (int i = 0; i < bdLocation.getPoiList().size(); i++) {
                    Poi poi = bdLocation.getPoiList().get(i);
                    sb.append(poi.getName() + ";");
                }
            }
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(bdLocation.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(bdLocation.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(bdLocation.getAltitude());
                sb.append("\ngps status : ");
                sb.append(bdLocation.getGpsAccuracyStatus());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");
            } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                if (bdLocation.hasAltitude()) {// *****如果有海拔高度*****
                    sb.append("\nheight : ");
                    sb.append(bdLocation.getAltitude());
                }
                // 运营商信息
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
    };

    @Override
    public void doYourNeedDoLocation(boolean isOpen) {
        super.doYourNeedDoLocation(isOpen);
        // Denied location (false) skips the service, but the range check below is still sent, with
        // empty coordinates.
        if (isOpen) {
            locationService = App.getApp().locationService;
            locationService.registerListener(bdAbstractLocationListener);
            getArguments();
            // The shared service is given its default client options before it starts, on every
            // grant.
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
            locationService.start();
            // The MAC of the connected Wi-Fi is read once here; later network changes are not
            // picked up until this runs again.
            if (NetUtil.isWifi(getContext())) {
                stringRouterAddress = MacAddressUtils.getConnectedWifiMacAddress(getContext());
            } else {
                stringRouterAddress = " ";
            }
        }
        // Sent right away with whatever location is stored; the listener resends it once the first
        // fix arrives.
        isAbleAttdanceRequst();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array means the request was interrupted, so no grant or denial is acted
        // on.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            // Only the first result is checked, as each request here asks for a single permission.
            case 27:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoLocation(true);
                } else {
                    // Passing false still sends the range check, so the card gets its state even
                    // without location.
                    doYourNeedDoLocation(false);
                    setPerssion("定位");
                }
                break;
            // Camera granted leads straight to taking the photo.
            case 1100:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoCarme();
                } else {
                    setPerssion("相机");
                }
                break;
            // Storage granted goes on to check camera rather than taking the photo directly.
            case 1101:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoWriteAndRead();
                } else {
                    setPerssion("读写");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ticks once per second until interrupted, posting the current time text to myHandler so the
     * labels are only touched on the handler's thread.
     */
    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (true) {
                time = new Time();
                time.setToNow();
                hour = time.hour;
                minute = time.minute;
                second = time.second;
                // TimeSetUtil formats the hour, minute and second read just above into the text
                // shown on both cards.
                now = TimeSetUtil.getNowTimeSecond(hour, minute, second);
                Message message = new Message();
                message.what = 124;
                message.obj = now;
                // A new Message per tick, tagged 124, which is the only code handleMessage reacts
                // to.
                myHandler.sendMessage(message);
                try {
                    // The interrupt from onDestroyView lands here; the catch breaks out of the
                    // loop so the thread ends.
                    Thread.sleep(1000);//休眠1秒
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
