/*
 * Edits an existing meeting record. The form is filled from the launching Intent's extras, a
 * switch view toggles the attended value, and saving checks three required fields before sending a
 * signed update request. The record id comes from App.getMeetingID, which the list screen stores
 * on item click, and the customer key comes from the extra "fkId". The screen closes only when the
 * server reports success.
 */
package com.zenmevia.servicemoneynew.activity.client.meeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetMeetingUpdateApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetMeetingUpdateEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;

import org.json.JSONException;

public class MeetingUpdateActivity extends Screen {

    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    TextView textViewMeetingTimeUpdate;
    TextView switchIsReminderAddFollow;
    TextView textViewMeetingSaveUpdate;
    EditText editTextMeetingRemarkUpdate;
    EditText editTextMeetingTypeUpdate;
    TextView textViewInviterUpdate;
    EditText editTextInvitedUpdate;
    EditText editTextMeetingThemeUpdate;
    EditText editTextMeetingAddressUpdate;
    EditText editTextMeetingReasonUpdate;
    EditText editTextMeetingResponseUpdate;
    private Context context;
    private String stringUserName;
    private String stringSign;
    private String md5Sign;
    private Time time;
    private int year;
    private int month;
    private int day;
    /**
     * Holds one of the two attendance strings sent as at_info. setShowData fills it from the extra
     * "meetingCome", and each tap on the switch flips it.
     */
    private String haveCome;
    private int fkID;
    /**
     * Toggle state for the switch. When it is false a tap turns the switch on; each tap then
     * inverts it.
     */
    private boolean isCheck = false;


    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_meeting_update);
        // setMD5 sets the title text and reads the Intent, so it needs the views bound and the
        // extras present.
        setMD5();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    public void setMD5() {
        context = this;
        textViewCommonClientTitlePush.setText("添加参会信息");
        stringUserName = App.getInstance().getUserName();
        stringSign = "loginName=" + stringUserName + "&key=YOUR_SIGN_KEY";
        // The sign hashes the login string with the user name, as on the list screen, and is
        // upper-cased before sending.
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        time = new Time();
        time.setToNow();
        year = time.year;
        // android.text.format.Time numbers months from zero, so January is 0 here.
        month = time.month;
        day = time.monthDay;
        setShowData();
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
        switchIsReminderAddFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The background image and haveCome change together, so the picture shown always
                // matches the value that will be sent.
                if (!isCheck) {
                    switchIsReminderAddFollow.setBackgroundResource(R.mipmap.turn_on);
                    haveCome = "是";
                } else {
                    switchIsReminderAddFollow.setBackgroundResource(R.mipmap.turn_off);
                    haveCome = "否";
                }
                isCheck = !isCheck;
            }
        });
    }

    public void setShowData() {
        Intent intent = getIntent();
        // The launching Intent must carry extras. A missing bundle, or a missing "meetingCome"
        // key, throws NullPointerException in this method.
        Bundle bundle = intent.getExtras();

        editTextMeetingRemarkUpdate.setText(bundle.getString("meetingRemark"));
        textViewMeetingTimeUpdate.setText(bundle.getString("meetingTime"));
        editTextMeetingTypeUpdate.setText(bundle.getString("meetingType"));
        textViewInviterUpdate.setText(bundle.getString("inviter"));
        editTextInvitedUpdate.setText(bundle.getString("invited"));
        editTextMeetingThemeUpdate.setText(bundle.getString("meetingTheme"));
        editTextMeetingAddressUpdate.setText(bundle.getString("meetingAddress"));
        editTextMeetingReasonUpdate.setText(bundle.getString("meetingReason"));
        editTextMeetingResponseUpdate.setText(bundle.getString("meetingReaponse"));
        editTextMeetingRemarkUpdate.setText(bundle.getString("meetingRemark"));
        if (bundle.getString("meetingCome").equals("是")) {
            switchIsReminderAddFollow.setBackgroundResource(R.mipmap.turn_on);
            haveCome = "是";
        } else {
            switchIsReminderAddFollow.setBackgroundResource(R.mipmap.turn_off);
            haveCome = "否";
        }
        // getInt returns 0 when "fkId" is absent, and that 0 is then sent as the customer key.
        fkID = bundle.getInt("fkId");
    }

    public void setSendData() {
        String meetingRemarkUpdate = editTextMeetingRemarkUpdate.getText().toString();
        String meetingInvited = editTextInvitedUpdate.getText().toString();
        String meetingAddress = editTextMeetingAddressUpdate.getText().toString();
        String meetingTheme = editTextMeetingThemeUpdate.getText().toString();
        String meetingType = editTextMeetingTypeUpdate.getText().toString();
        String meetingReason = editTextMeetingReasonUpdate.getText().toString();
        String meetingResponse = editTextMeetingResponseUpdate.getText().toString();
        String meetingTime = textViewMeetingTimeUpdate.getText().toString();
        String meetingInviter = textViewInviterUpdate.getText().toString();
        // Checks run in order and stop at the first failure. With both the time and the address
        // empty, only the date toast appears. A time still reading the placeholder text counts as
        // missing.
        if (StringUtil.isEmpty(meetingTime) || meetingTime.equals("请选择")) {
            App.showToast("请选择会议日期");
        } else if (StringUtil.isEmpty(meetingAddress)) {
            App.showToast("请填写参会地点");
        } else if (StringUtil.isEmpty(meetingReason)) {
            App.showToast("请填写参会事由");
        } else {
            GetMeetingUpdateApi getMeetingUpdateApi = new GetMeetingUpdateApi(new HttpOnNextListener<GetMeetingUpdateEntity>() {
                @Override
                public void onNext(GetMeetingUpdateEntity getMeetingUpdateEntity) throws JSONException {
                    // The server message is shown on every response, but the screen closes only
                    // when success is 1, so a rejected update keeps the user's edits.
                    App.showToast(getMeetingUpdateEntity.getMsg());
                    if (getMeetingUpdateEntity.getSuccess() == 1) {
                        finish();
                    }
                }
            }, this);

            // Uses the id stored by the list screen's item click, not an Intent extra.
            getMeetingUpdateApi.setId(App.getInstance().getMeetingID());
            getMeetingUpdateApi.setSign(md5Sign);
            getMeetingUpdateApi.setName(stringUserName);
            getMeetingUpdateApi.setRemark1(meetingRemarkUpdate);
            getMeetingUpdateApi.setFkCustomer(fkID);
            getMeetingUpdateApi.setAt_info(haveCome);
            getMeetingUpdateApi.setInvited(meetingInvited);
            getMeetingUpdateApi.setInviter(meetingInviter);
            getMeetingUpdateApi.setMeetaddress(meetingAddress);
            getMeetingUpdateApi.setMeeting_theme(meetingTheme);
            getMeetingUpdateApi.setMeeting_type(meetingType);
            getMeetingUpdateApi.setMeetCus(meetingResponse);
            getMeetingUpdateApi.setMeetMatter(meetingReason);
            getMeetingUpdateApi.setMeettime(meetingTime);
            HttpManager.getInstance().doHttpDeal(getMeetingUpdateApi);

        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.text_view_meeting_time_update:
                // Passes the time text view to the popup. setSendData later reads this view's text
                // as the meeting time.
                showBottoPopupWindowDate(textViewMeetingTimeUpdate, "参会日期");
                break;
            case R.id.text_view_meeting_save_update:
                setSendData();
                break;
        }
    }
}
