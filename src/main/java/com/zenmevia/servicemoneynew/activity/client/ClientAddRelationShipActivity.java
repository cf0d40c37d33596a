/*
 * Adds a social relation record for the current client. initView sets the layout, captures the
 * current time and builds two uppercase MD5 signatures from the login name. initData then calls
 * getFollowType, which fetches the relation type options into followPathData and attaches the sex
 * radio listener. The type field opens a pop-up list backed by that same list. Save reads every
 * input, checks name, mobile number and type in that order, and posts the record. It closes the
 * screen only when the server answers with success code 1, and otherwise shows the server's
 * message.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Context;
import android.text.format.Time;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.AddSocialRelationApi;
import com.zenmevia.servicemoneynew.api.GetFollowTrackModeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.AddSocialRelationEntity;
import com.zenmevia.servicemoneynew.entity.GetFollowTrackModeEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ClientAddRelationShipActivity extends Screen {
    @BindView(R.id.text_view_add_relation_ship_save)
    TextView textViewAddRelationShipSave;
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_add_relation_ship_type)
    TextView textViewAddRelationShipType;
    @BindView(R.id.edit_text_add_relation_ship_name)
    EditText editTextAddRelationShipName;
    @BindView(R.id.radio_group_add_relation_ship_sex)
    RadioGroup radioGroupAddRelationShipSex;
    @BindView(R.id.edit_text_add_relation_ship_mobile_phone)
    EditText editTextAddRelationShipMobilePhone;
    @BindView(R.id.edit_text_add_relation_ship_phone)
    EditText editTextAddRelationShipPhone;
    @BindView(R.id.edit_text_add_relation_ship_position)
    EditText editTextAddRelationShipPosition;
    @BindView(R.id.edit_text_add_relation_ship_id_card_number)
    EditText editTextAddRelationShipIdCardNumber;
    @BindView(R.id.edit_text_add_relation_ship_qq)
    EditText editTextAddRelationShipQq;
    @BindView(R.id.edit_text_add_relation_ship_email_address)
    EditText editTextAddRelationShipEmailAddress;
    @BindView(R.id.edit_text_add_relation_ship_birthday)
    EditText editTextAddRelationShipBirthday;
    @BindView(R.id.edit_text_add_relation_ship_age)
    EditText editTextAddRelationShipAge;
    @BindView(R.id.edit_text_add_relation_ship_hobby)
    EditText editTextAddRelationShipHobby;
    @BindView(R.id.edit_text_add_relation_ship_remark)
    EditText editTextAddRelationShipRemark;
    private Context context;
    /**
     * Relation type options from the server, read both by the pop-up adapter and by position when
     * an item is picked; it starts empty, so the pop-up shows no rows until the response has
     * arrived.
     */
    private List<GetFollowTrackModeEntity.ResultBean.DsBean> followPathData;
    private String userName;
    /**
     * sign covers the login name alone and is sent with the save request; signTrackMode also
     * covers the field name shgxlx and is sent with the type lookup.
     */
    private String sign, signTrackMode;
    /**
     * Reused: set once at start for stringTimeNow and set again at save time, so the sent add time
     * is the moment of saving.
     */
    private Time t;
    private String stringTimeNow, stringName, stringSex, stringMobilePhone, stringPhone, stringPosition, stringIdCardNumber, stringQQ, stringEmailAddress, stringBirthday, stringAge
            , stringHobby, stringRemark, pullDownString;
    /**
     * Snapshot of the start time; month is zero-based as android.text.format.Time defines it and
     * goes to TimeSetUtil unchanged.
     */
    private int year, month, day, hour, minute, second;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_add_relation_ship_layout);
        textViewCommonClientTitlePush.setText("添加社会关系");
        context = ClientAddRelationShipActivity.this;
        t = new Time();
        t.setToNow();
        year = t.year;
        month = t.month;
        day = t.monthDay;
        hour = t.hour; // 0-23
        minute = t.minute;
        second = t.second;
        stringTimeNow = TimeSetUtil.getNowTime(year, month, day, hour, minute, second);
        userName = App.getInstance().getUserName();
        // Both signatures are built once here, from the login name as it stands when the screen
        // starts, and are uppercased after hashing.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        signTrackMode = MD5Util.encrypt("loginName=" + userName + "&fieldName=" + "shgxlx" + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        followPathData = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        getFollowType();
    }

    /**
     * 获取关系类型
     */
    public void getFollowType() {
        // Clears first so a repeat call does not append a second copy of the options.
        followPathData.clear();
        GetFollowTrackModeApi api = new GetFollowTrackModeApi(new HttpOnNextListener<GetFollowTrackModeEntity>() {
            @Override
            public void onNext(GetFollowTrackModeEntity onNextResult) {
                // Any success code other than 1 leaves the list empty and shows no message.
                if (onNextResult.getSuccess() != 1) {
                    return;
                }
                // Appends the returned options in server order, so list positions line up with the
                // pop-up rows.
                for (int i = 0; i < onNextResult.getResult().getDs().size(); i++) {
                    GetFollowTrackModeEntity.ResultBean.DsBean dsBean = onNextResult.getResult().getDs().get(i);
                    followPathData.add(dsBean);
                }
            }
        }, this);
        api.setUsername(userName);
        api.setFiledName("shgxlx");
        api.setSign(signTrackMode);
        HttpManager.getInstance().doHttpDeal(api);
        // Attached each time getFollowType runs, replacing any earlier listener; both branches
        // call the same method, which stores the checked button's label as the sex.
        radioGroupAddRelationShipSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_button_add_relation_ship_left:
                        setRadiobuttonText();
                        break;
                    case R.id.radio_button_add_relation_ship_right:
                        setRadiobuttonText();
                        break;
                }
            }
        });
    }

    @OnClick(R.id.relative_layout_common_back_push)
    public void onClickBack() {
        finish();
    }

    public void setPopWindowType() {
        // Hands the type text view to the base screen's pop-up.
        showPopList(textViewAddRelationShipType);
    }

    @Override
    public void setPopListView(ListView listView, TextView textView) {
        super.setPopListView(listView, textView);
        // Builds a new adapter over followPathData on every call and shows each option's Chinese
        // name in the row's text view.
        CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean> commonAdapter = new CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetFollowTrackModeEntity.ResultBean.DsBean itemTypeEntity, int position) {
                holder.setText(itemTypeEntity.getChinese_name(), R.id.menuitem_sort_right);
            }
        };
        listView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPopListViewItemData(int position, TextView textView) {
        super.setPopListViewItemData(position, textView);
        // position indexes followPathData directly, which matches the rows because the adapter
        // wraps the same list; the result goes to the type field whatever textView is passed.
        textViewAddRelationShipType.setText(followPathData.get(position).getChinese_name());
    }

    @OnClick({R.id.text_view_add_relation_ship_save, R.id.text_view_add_relation_ship_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_add_relation_ship_save:
                // All inputs are read at tap time; age, birthday, email and the other optional
                // fields are sent as typed, with no checks.
                stringName = editTextAddRelationShipName.getText().toString();
                stringMobilePhone = editTextAddRelationShipMobilePhone.getText().toString();
                stringIdCardNumber = editTextAddRelationShipIdCardNumber.getText().toString();
                stringAge = editTextAddRelationShipAge.getText().toString();
                stringHobby = editTextAddRelationShipHobby.getText().toString();
                stringPhone = editTextAddRelationShipPhone.getText().toString();
                stringQQ = editTextAddRelationShipQq.getText().toString();
                stringPosition = editTextAddRelationShipPosition.getText().toString();
                stringEmailAddress = editTextAddRelationShipEmailAddress.getText().toString();
                stringBirthday = editTextAddRelationShipBirthday.getText().toString();
                stringRemark = editTextAddRelationShipRemark.getText().toString();
                pullDownString = textViewAddRelationShipType.getText().toString();
                // Only the first failing check is shown: name, then mobile number, then type. For
                // example, a 10-character number such as 1380013800 is rejected. Only the length
                // is checked, so any 11 characters pass.
                if (StringUtil.isEmpty(stringName)) {
                    App.showToast("请输入姓名");
                } else if (StringUtil.isEmpty(stringMobilePhone) || stringMobilePhone.length() != 11) {
                    App.showToast("请输入正确的手机号码");
                } else if (StringUtil.isEmpty(pullDownString) || pullDownString.equals("请选择")) {
                    App.showToast("请选择社会关系类型");
                } else {
                    AddSocialRelationApi api = new AddSocialRelationApi(new HttpOnNextListener<AddSocialRelationEntity>() {

                        @Override
                        public void onNext(AddSocialRelationEntity baseEntity) {
                            // On failure the screen stays open with the server's message; only
                            // success code 1 closes it.
                            if (baseEntity.getSuccess() != 1) {
                                App.showToast(baseEntity.getMsg());
                                return;
                            }
                            finish();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // Network or parse errors show the throwable's message after the
                            // listener's default error handling.
                            App.showToast(throwable.getMessage());

                        }
                    }, this);
                    api.setQq(stringQQ);
                    // The type is sent as the displayed Chinese name, not as an id.
                    api.setType(pullDownString);
                    // Refreshes t so the add time is the moment of saving, not the screen's start
                    // time.
                    t.setToNow();
                    api.setAddtime(TimeSetUtil.getNowTime(t.year, t.month, t.monthDay, t.hour, t.minute, t.second));
                    api.setAdduserid(App.getInstance().getUserID());
                    api.setAddusername(userName);
                    // A new record is sent with id 0, filed under the client ID held by App.
                    api.setId(0);
                    api.setName(stringName);
                    api.setMobile_phone(stringMobilePhone);
                    api.setPhone(stringPhone);
                    api.setJob(stringPosition);
                    api.setFk_customerID(App.getInstance().getClientID());
                    api.setRemark(stringRemark);
                    api.setEmail(stringEmailAddress);
                    api.setBirthday(stringBirthday);
                    // The five extra remark fields are always sent as empty strings.
                    api.setRemark1("");
                    api.setRemark2("");
                    api.setRemark3("");
                    api.setRemark4("");
                    api.setRemark5("");
                    // stringSex is null if neither radio button was ever checked, and it is sent
                    // as it is.
                    api.setSex(stringSex);
                    api.setId_card_number(stringIdCardNumber);
                    api.setAge(stringAge);
                    api.setHobby(stringHobby);
                    // The save request uses the login-only signature, not the one that includes
                    // the field name.
                    api.setStringSign(sign);
                    api.setLoginName(userName);
                    HttpManager.getInstance().doHttpDeal(api);
                }
                break;
            case R.id.text_view_add_relation_ship_type:
                setPopWindowType();
                break;
        }
    }

    public void setRadiobuttonText() {
        // Looks up the checked button by id; it is only called from the change listener after one
        // of the two known buttons is checked, so that id points at a real button.
        RadioButton radioButton = (RadioButton) findViewById(radioGroupAddRelationShipSex.getCheckedRadioButtonId());
        stringSex = radioButton.getText().toString();
    }
}
