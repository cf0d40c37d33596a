/*
 * Lets the user pick a date and a time, type reminder text, and save it as a schedule. The two
 * pickers write formatted strings into the date and time views. The submit handler reads those
 * strings back, checks them, may insert an event into the device calendar, and then posts them to
 * the server. The calendar step depends on hasPermissionDismiss, which initView sets from the
 * current calendar permissions and onRequestPermissionsResult updates after the system dialog. The
 * server call in addSchedule closes the screen only when the response reports success.
 */
package com.zenmevia.servicemoneynew.activity.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.AddScheduleApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.AddScheduleEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.CalendarReminderUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;

/*
    添加日程提醒界面
 */
public class AddScheduleActivity extends Screen {
    //返回按钮
    private RelativeLayout mRlBack;
    //日期
    private TextView mTvDate;
    //时间
    private TextView mTvTime;
    //内容
    private EditText mEt;
    //按钮
    private Button mBtn;

    /**
     * True whenever read or write calendar access is not known to be granted. It is set true
     * before the permission request, so a save made while the dialog is still pending skips the
     * calendar insert.
     */
    boolean hasPermissionDismiss = false;//有权限没有通过

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_add_schedule);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back_addSchedule_activity);
        mTvDate = (TextView) findViewById(R.id.tv_date_addSchedule_activity);
        mTvTime = (TextView) findViewById(R.id.tv_time_addSchedule_activity);
        mEt = (EditText) findViewById(R.id.et_content_addSchedule_activity);
        mBtn = (Button) findViewById(R.id.btn_addSchedule_activity);
        //申请日程读写权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            //有权限
            hasPermissionDismiss = false;
        } else {
            //申请
            hasPermissionDismiss = true;
            // Both permissions are asked for in one request. onRequestPermissionsResult matches
            // 1105 as the request code, so the two values must stay equal.
            ActivityCompat.requestPermissions(AddScheduleActivity.this, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                    1105);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //点击返回
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击日期
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen date is kept only as display text, as year-month-day with no zero
                // padding. For example, 7 March 2023 becomes 2023-3-7, which the submit handler
                // later parses.
                TimePickerBuilder build = new TimePickerBuilder(AddScheduleActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int y = calendar.get(Calendar.YEAR);
                        // Calendar months are zero-based, so March reads as 2 and is shifted to 3.
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int d = calendar.get(Calendar.DATE);
                        mTvDate.setText(y + "-" + month + "-" + d);
                    }
                });
                build
                        .setCancelText("取消")
                        .setCancelColor(ContextCompat.getColor(AddScheduleActivity.this, R.color.common_color_button_blue_text))
                        .setSubmitText("确定")
                        .setSubmitColor(ContextCompat.getColor(AddScheduleActivity.this, R.color.common_color_button_blue_text))
                        .setOutSideCancelable(true)
                        .setContentTextSize(16)
                        .setTextColorCenter(Color.BLACK)
                        .build()
                        .show();
            }
        });
        //点击时间
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerBuilder build = new TimePickerBuilder(AddScheduleActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int h = calendar.get(Calendar.HOUR_OF_DAY);
                        int i = calendar.get(Calendar.MINUTE);
                        // Pads hour and minute to two digits each so the text fits the HH:mm part
                        // of the parse pattern. For example, hour 9 and minute 5 give 09:05, and
                        // hour 14 and minute 30 give 14:30.
                        if (i > 9) {
                            if (h > 9) {
                                mTvTime.setText(h + ":" + i);
                            } else {
                                mTvTime.setText("0" + h + ":" + i);
                            }
                        } else {
                            if (h > 9) {
                                mTvTime.setText(h + ":0" + i);
                            } else {
                                mTvTime.setText("0" + h + ":0" + i);
                            }
                        }
                    }
                });
                // The flags turn on only the fourth and fifth picker columns, hours and minutes,
                // so only the time of day in the selected Date is used.
                build.setType(new boolean[]{false, false, false, true, true, false})
                        .setCancelText("取消")
                        .setCancelColor(ContextCompat.getColor(AddScheduleActivity.this, R.color.common_color_button_blue_text))
                        .setSubmitText("确定")
                        .setSubmitColor(ContextCompat.getColor(AddScheduleActivity.this, R.color.common_color_button_blue_text))
                        .setOutSideCancelable(true)
                        .setContentTextSize(16)
                        .setTextColorCenter(Color.BLACK)
                        .build()
                        .show();
            }
        });
        //点击确定
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order date, time, content, and the first empty field stops the
                // save with its own toast. Nothing is written or sent until all three are filled.
                if (TextUtils.isEmpty(mTvDate.getText().toString())) {
                    App.showToast("请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                    App.showToast("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(mEt.getText().toString())) {
                    App.showToast("请输入提醒内容");
                    return;
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d = null;
                try {
                    // Seconds are appended because the pattern requires them. Numeric fields parse
                    // with fewer digits, so text such as 2023-3-7 09:05:00 becomes a Date in the
                    // device time zone.
                    d = simpleDateFormat.parse(mTvDate.getText().toString() + " " + mTvTime.getText().toString() + ":00");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If parsing fails, d stays null and only the calendar insert is skipped. The
                // server request below is still sent with the raw strings.
                if (d!=null){
                    // Milliseconds since the epoch for the chosen moment, used as the event start
                    // time.
                    long rightNow = d.getTime();
                    //如果有权限就添加到系统日历中
                    if (!hasPermissionDismiss) {
                        // The event gets a fixed title, with the typed text as its description.
                        CalendarReminderUtils.addCalendarEvent(AddScheduleActivity.this, "示例CRM_日程提醒", mEt.getText().toString(), rightNow);
                    }
                }
                addSchedule();
            }
        });
    }

    /*  添加日程的网络请求  */
    private void addSchedule() {
        // The listener runs when the response arrives. With any success value other than 1, the
        // screen stays open with no message, and errors are left to the base listener.
        AddScheduleApi api = new AddScheduleApi(new HttpOnNextListener<AddScheduleEntity>() {
            @Override
            public void onNext(AddScheduleEntity addScheduleEntity) throws JSONException {
                //1代表添加成功
                if (addScheduleEntity.getSuccess() == 1) {
                    App.showToast("添加成功!");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        // The server receives the same display strings the user saw, not the parsed timestamp.
        api.setContents(mEt.getText().toString());
        api.setScheduleDate(mTvDate.getText().toString());
        api.setScheduleTime(mTvTime.getText().toString());
        HttpManager.getInstance().doHttpDeal(api);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry marks the calendar as unavailable and stops the scan. Only a non-empty
        // result with every entry granted clears the flag, so an empty result from an interrupted
        // request leaves the flag true.
        if (requestCode == 1105) {
            for (int i = 0; i < grantResults.length; i++) {
                //用户给了拒绝权限
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                    App.showToast("读写日历权限未获取，无法将日程添加到系统日历中！");
                    //只要有一个没有给用户这个权限，后面的就不会在询问用户了
                    return;
                }
            }
            //权限全部通过
            if (grantResults.length > 0) {
                hasPermissionDismiss = false;
            }
        }
    }
}
