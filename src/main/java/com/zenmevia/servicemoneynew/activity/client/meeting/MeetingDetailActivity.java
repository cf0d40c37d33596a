/*
 * Shows one meeting-attendance record and lets the user open it for editing. initView sets the
 * layout and calls setMD5, which stores the user name and request signature. initData then calls
 * getMeetingDetailData, which requests the record whose id App holds and writes each returned
 * field into its text view. On a good reply the record's id is kept in FkID. Tapping change copies
 * the displayed texts and FkID into a Bundle, starts MeetingUpdateActivity with it and closes this
 * screen.
 */
package com.zenmevia.servicemoneynew.activity.client.meeting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetMeetingDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetMeetingDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;

public class MeetingDetailActivity extends Screen {
    @BindView(R.id.text_view_meeting_detail_date)
    TextView textViewMeetingDetailDate;
    @BindView(R.id.linear_layout_client_name)
    LinearLayout linearLayoutClientName;
    @BindView(R.id.text_view_meeting_detail_type)
    TextView textViewMeetingDetailType;
    @BindView(R.id.text_view_meeting_detail_inviter)
    TextView textViewMeetingDetailInviter;
    @BindView(R.id.text_view_meeting_detail_invited)
    TextView textViewMeetingDetailInvited;
    @BindView(R.id.text_view_meeting_detail_theme)
    TextView textViewMeetingDetailTheme;
    @BindView(R.id.text_view_meeting_detail_is_here)
    TextView textViewMeetingDetailIsHere;
    @BindView(R.id.text_view_meeting_detail_address)
    TextView textViewMeetingDetailAddress;
    @BindView(R.id.text_view_meeting_detail_come_reason)
    TextView textViewMeetingDetailComeReason;
    @BindView(R.id.text_view_meeting_detail_response)
    TextView textViewMeetingDetailResponse;
    @BindView(R.id.text_view_meeting_detail_remark)
    TextView textViewMeetingDetailRemark;
    @BindView(R.id.relative_common_detail_title_bar_back)
    RelativeLayout relativeCommonDetailTitleBarBack;
    @BindView(R.id.text_view_common_client_detail_title)
    TextView textViewCommonClientDetailTitle;
    @BindView(R.id.text_view_common_client_detail_change)
    TextView textViewCommonClientDetailChange;
    @BindView(R.id.text_common_client_intent)
    TextView textCommonClientIntent;
    private Context context;
    private String stringSign, stringUserName, md5Sign;
    /**
     * The loaded record's id, later passed to the editor as "fkId". It stays 0 until a reply with
     * success == 1 arrives.
     */
    private int FkID;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_meeting_detail);
        // setMD5 must run before getMeetingDetailData, which reads stringUserName and md5Sign.
        setMD5();
    }

    @Override
    protected void initData() {
        super.initData();
        getMeetingDetailData();
    }

    @SuppressLint("SetTextI18n")
    public void setMD5() {
        context = this;
        textViewCommonClientDetailTitle.setText("参会信息");
        stringUserName = App.getInstance().getUserName();
        // Same signing rule as the add screen: "loginName=" plus the user name plus the fixed key,
        // hashed and upper-cased.
        stringSign = "loginName=" + stringUserName + "&key=YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * Sends one detail request. The listener fills the views only when the reply has success == 1.
     */
    public void getMeetingDetailData() {
        HttpOnNextListener<GetMeetingDetailEntity> getMeetingDetailListener = new HttpOnNextListener<GetMeetingDetailEntity>() {
            @Override
            public void onNext(GetMeetingDetailEntity o) {
                // On failure only the server message is shown; the views keep their layout text
                // and FkID is unchanged.
                if (o.getSuccess() != 1) {
                    App.showToast(o.getMsg());
                    return;
                }
                FkID = o.getResult().getId();
                // Prefixing "" turns each value into a string; a null field becomes the text
                // "null", and that text is what the change button later copies.
                setTextViewShowText(textViewMeetingDetailDate, "" + o.getResult().getMeettime());
                setTextViewShowText(textViewMeetingDetailType, "" + o.getResult().getMeeting_type());
                setTextViewShowText(textViewMeetingDetailInviter, "" + o.getResult().getInviter());
                setTextViewShowText(textViewMeetingDetailInvited, "" + o.getResult().getInvited());
                setTextViewShowText(textViewMeetingDetailTheme, "" + o.getResult().getMeeting_theme());
                setTextViewShowText(textViewMeetingDetailIsHere, "" + o.getResult().getAt_info());
                setTextViewShowText(textViewMeetingDetailAddress, "" + o.getResult().getMeetaddress());
                setTextViewShowText(textViewMeetingDetailComeReason, "" + o.getResult().getMeetMatter());
                setTextViewShowText(textViewMeetingDetailResponse, "" + o.getResult().getMeetCus());
                setTextViewShowText(textViewMeetingDetailRemark, "" + o.getResult().getRemark1());
            }
        };

        GetMeetingDetailApi getMeetingDetailApi = new GetMeetingDetailApi(getMeetingDetailListener,this);
        getMeetingDetailApi.setUsername(stringUserName);
        getMeetingDetailApi.setSign(md5Sign);
        // The record to load is chosen by the meeting id held in App, not by anything passed to
        // this screen.
        getMeetingDetailApi.setId(App.getInstance().getMeetingID());
        HttpManager.getInstance().doHttpDeal(getMeetingDetailApi);
    }


    /**
     * Dispatches the title-bar clicks by view id.
     */
    @OnClick({R.id.relative_common_detail_title_bar_back, R.id.text_view_common_client_detail_change, R.id.text_common_client_intent})
    public void onViewClicked(View view) {
        Intent i;
        Bundle b;
        switch (view.getId()) {
            case R.id.relative_common_detail_title_bar_back:
                finish();
                break;
            case R.id.text_view_common_client_detail_change:
                i = new Intent(context,MeetingUpdateActivity.class);
                b = new Bundle();
                // The Bundle copies what the views currently show, not the raw reply, so any text
                // left from a failed load is passed on as-is.
                b.putString("meetingTime",textViewMeetingDetailDate.getText().toString());
                b.putString("meetingType",textViewMeetingDetailType.getText().toString());
                b.putString("inviter",textViewMeetingDetailInviter.getText().toString());
                b.putString("invited",textViewMeetingDetailInvited.getText().toString());
                b.putString("meetingTheme",textViewMeetingDetailTheme.getText().toString());
                b.putString("meetingCome",textViewMeetingDetailIsHere.getText().toString());
                b.putString("meetingAddress",textViewMeetingDetailAddress.getText().toString());
                b.putString("meetingReason",textViewMeetingDetailComeReason.getText().toString());
                // The key is spelled "meetingReaponse"; the reader must use that exact key.
                b.putString("meetingReaponse",textViewMeetingDetailResponse.getText().toString());
                b.putString("meetingRemark",textViewMeetingDetailRemark.getText().toString());
                // Sends 0 if the click comes before a successful load.
                b.putInt("fkId",FkID);
                i.putExtras(b);
                startActivity(i);
                // The detail screen closes once the editor starts, so leaving the editor does not
                // come back to it.
                finish();
                break;
        }
    }
}
