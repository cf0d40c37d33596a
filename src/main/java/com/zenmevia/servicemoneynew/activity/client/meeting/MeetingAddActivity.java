/*
 * Builds and submits a new meeting-attendance record for the current client. initView inflates the
 * layout and calls setMD5, which computes the request signature once, fills in today's date and
 * the inviter, and wires the attendance switch. Tapping save runs setSendData: it checks the date,
 * address and reason fields, then sends a GetMeetingAddApi request through HttpManager. The
 * signature, user name and switch value are fields shared between these steps. The screen closes
 * on a successful reply or when back is tapped.
 */
package com.zenmevia.servicemoneynew.activity.client.meeting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.Time;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetMeetingAddApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetMeetingAddEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;

import org.json.JSONException;

public class MeetingAddActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_meeting_time)
    TextView textViewMeetingTime;
    @BindView(R.id.text_view_inviter)
    TextView textViewInviter;
    @BindView(R.id.edit_text_invited)
    EditText editTextInvited;
    @BindView(R.id.edit_text_meeting_theme)
    EditText editTextMeetingTheme;
    @BindView(R.id.switch_is_reminder_add_follow)
    TextView switchIsReminderAddFollow;
    @BindView(R.id.edit_text_meeting_address)
    EditText editTextMeetingAddress;
    @BindView(R.id.edit_text_meeting_reason)
    EditText editTextMeetingReason;
    @BindView(R.id.edit_text_meeting_response)
    EditText editTextMeetingResponse;
    @BindView(R.id.edit_text_meeting_remark)
    EditText editTextMeetingRemark;
    @BindView(R.id.text_view_meeting_save)
    TextView textViewMeetingSave;
    @BindView(R.id.edit_text_meeting_type)
    EditText editTextMeetingType;
    /**
     * Tracks the attendance switch; false means off. It is flipped only after the background and
     * haveCome are set, so each branch acts on the state from before the click.
     */
    private boolean isCheck=false;
    private Context context;
    /**
     * Holds "是" while the switch is on and "否" while it is off. It stays null until the switch is
     * first clicked, and setSendData sends it as it stands.
     */
    private String haveCome;
    private String stringUserName;
    private String stringSign;
    /**
     * The upper-cased hash of stringSign. It is computed once in setMD5 and reused by every save.
     */
    private String md5Sign;
    private Time t;
    /**
     * Today's date at the moment setMD5 ran. The month comes from Time.month and is zero-based, so
     * March is stored as 2.
     */
    private int year, month, day;

    @Override
    protected void initView() {
        super.initView();
        // The layout must be set before setMD5, because setMD5 writes to bound view fields.
        setContentView(R.layout.activity_meeting_add);
        setMD5();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Must run after the view fields are bound. It writes to the title, date, inviter and switch
     * views and sets every signing field that setSendData reads.
     */
    @SuppressLint("SetTextI18n")
    public void setMD5() {
        context = this;
        textViewCommonClientTitlePush.setText("添加参会信息");
        stringUserName = App.getInstance().getUserName();
        // For a user named alice this gives "loginName=alice&key=" followed by the fixed key. The
        // hash is then upper-cased, so the server gets the same string for the same user.
        stringSign = "loginName=" + stringUserName + "&key=YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        t = new Time();
        t.setToNow();
        year = t.year;
        month = t.month;
        day = t.monthDay;
        // Gives the current date to TimeSetUtil, together with the date view, as a starting value.
        // The month is passed zero-based, as Time supplies it.
        TimeSetUtil.setTimeType(year, month, day, textViewMeetingTime);
        textViewInviter.setText(App.getInstance().getUserNameNotExcludeOther());
        // Only warns; setup continues, and a later save still tries the request.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
        switchIsReminderAddFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Reads every form field, stops at the first missing required value with a toast, and
     * otherwise sends one add request.
     */
    public void setSendData() {
        String strMeetingRemark = editTextMeetingRemark.getText().toString();
        String strInvited = editTextInvited.getText().toString();
        String strMeetingAddress = editTextMeetingAddress.getText().toString();
        String strMeetingTheme = editTextMeetingTheme.getText().toString();
        String strMeetingType = editTextMeetingType.getText().toString();
        String strMeetingReason = editTextMeetingReason.getText().toString();
        String strMeetingResponse = editTextMeetingResponse.getText().toString();
        String strMeetingTime = textViewMeetingTime.getText().toString();
        // "请选择" is treated as no date chosen, the same as empty text. Only the date, address and
        // reason are required, checked in that order; the theme, type, invited, response and
        // remark fields may be empty.
        if (StringUtil.isEmpty(strMeetingTime) || strMeetingTime.equals("请选择")) {
            App.showToast("请选择会议日期");
            return;
        }
        if (StringUtil.isEmpty(strMeetingAddress)) {
            App.showToast("请填写参会地点");
            return;
        }
        if (StringUtil.isEmpty(strMeetingReason)) {
            App.showToast("请填写参会事由");
            return;
        }
        HttpOnNextListener<GetMeetingAddEntity> getMeetingAddListener = new HttpOnNextListener<GetMeetingAddEntity>() {
            @Override
            public void onNext(GetMeetingAddEntity o) throws JSONException {
                // The server message is shown on success and on failure alike. Only success == 1
                // closes the screen, so a failed save keeps the form as typed.
                App.showToast(o.getMsg());
                if (o.getSuccess() != 1) {
                    return;
                }
                finish();
            }
        };
        GetMeetingAddApi getMeetingAddApi = new GetMeetingAddApi(getMeetingAddListener,this);
        // The signature and user name come from setMD5, so a save sends the same signature as the
        // screen's first setup.
        getMeetingAddApi.setSign(md5Sign);
        getMeetingAddApi.setName(stringUserName);
        getMeetingAddApi.setRemark1(strMeetingRemark);
        // The client id and the inviter come from the App singleton rather than the form. The
        // inviter is the same value shown in textViewInviter at setup.
        getMeetingAddApi.setFkCustomer(App.getInstance().getClientID());
        getMeetingAddApi.setAt_info(haveCome);
        getMeetingAddApi.setInvited(strInvited);
        getMeetingAddApi.setInviter(App.getInstance().getUserNameNotExcludeOther());
        getMeetingAddApi.setMeetaddress(strMeetingAddress);
        getMeetingAddApi.setMeeting_theme(strMeetingTheme);
        getMeetingAddApi.setMeeting_type(strMeetingType);
        getMeetingAddApi.setMeetCus(strMeetingResponse);
        getMeetingAddApi.setMeetMatter(strMeetingReason);
        getMeetingAddApi.setMeettime(strMeetingTime);
        // The listener above receives the parsed GetMeetingAddEntity.
        HttpManager.getInstance().doHttpDeal(getMeetingAddApi);
    }

    /**
     * One handler for the three clickable views, dispatched on the view id.
     */
    @OnClick({R.id.relative_layout_common_back_push, R.id.text_view_meeting_time, R.id.text_view_meeting_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.text_view_meeting_time:
                // Passes textViewMeetingTime as the target view; setSendData later reads the date
                // from that view's text.
                showBottoPopupWindowDate(textViewMeetingTime, "参会日期");
                break;
            case R.id.text_view_meeting_save:
                setSendData();
                break;
        }
    }
}
