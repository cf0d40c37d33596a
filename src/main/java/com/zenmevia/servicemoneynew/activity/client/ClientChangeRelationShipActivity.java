/*
 * Edits an existing social relation of a client. initView fills the form from the Intent extras
 * and builds two MD5 signatures from the login name. initData then fetches the list of relation
 * types for the "shgxlx" field into followPathData, which backs the type pop-up list. Tapping
 * submit reads every field, checks the name, mobile number and type, and sends a
 * ChangeSocialRelationApi request through HttpManager. The screen closes on success and shows the
 * server message otherwise. setMenuList relies on followPathData and signTrackMode, which initView
 * creates, so initView has to run first.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Context;
import android.os.Bundle;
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
import com.zenmevia.servicemoneynew.api.ChangeSocialRelationApi;
import com.zenmevia.servicemoneynew.api.GetFollowTrackModeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.ChangeSocialRelationEntity;
import com.zenmevia.servicemoneynew.entity.GetFollowTrackModeEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改社会关系
 */

public class ClientChangeRelationShipActivity extends Screen {

    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_change_relation_ship_type)
    TextView textViewChangeRelationShipType;
    @BindView(R.id.text_view_relation_ship_change)
    TextView textViewRelationShipChange;
    @BindView(R.id.edit_text_change_relation_ship_name)
    EditText editTextChangeRelationShipName;
    /**
     * The left button stands for the value "男". initView checks it when the passed-in Sex equals
     * that text and checks the right button for any other value.
     */
    @BindView(R.id.radio_button_add_relation_ship_left)
    RadioButton radioButtonChangeRelationShipLeft;
    @BindView(R.id.radio_button_add_relation_ship_right)
    RadioButton radioButtonChangeRelationShipRight;
    @BindView(R.id.radio_group_add_relation_ship_sex)
    RadioGroup radioGroupChangeRelationShipSex;
    @BindView(R.id.edit_text_change_relation_ship_id_card_number)
    EditText editTextChangeRelationShipIdCardNumber;
    @BindView(R.id.edit_text_change_relation_ship_age)
    EditText editTextChangeRelationShipAge;
    @BindView(R.id.edit_text_change_relation_ship_hobby)
    EditText editTextChangeRelationShipHobby;
    @BindView(R.id.edit_text_change_relation_ship_mobile_phone)
    EditText editTextChangeRelationShipMobilePhone;
    @BindView(R.id.edit_text_change_relation_ship_phone)
    EditText editTextChangeRelationShipPhone;
    @BindView(R.id.edit_text_change_relation_ship_position)
    EditText editTextChangeRelationShipPosition;
    @BindView(R.id.edit_text_change_relation_ship_email_address)
    EditText editTextChangeRelationShipEmailAddress;
    @BindView(R.id.edit_text_change_relation_ship_qq)
    EditText editTextChangeRelationShipQq;
    @BindView(R.id.edit_text_change_relation_ship_birthday)
    EditText editTextChangeRelationShipBirthday;
    @BindView(R.id.edit_text_change_relation_ship_remark)
    EditText editTextChangeRelationShipRemark;

    /**
     * Kept after initView because submit reads "AddTime" from it again and sends that value back
     * unchanged.
     */
    private Bundle bundle;
    //    用户登陆名
    private String userName;
    //    社会关系类型数据
    private List<GetFollowTrackModeEntity.ResultBean.DsBean> followPathData;

    /**
     * Uppercase MD5 of "loginName=<user>&fieldName=shgxlx&key=" followed by the key. It is sent
     * only with the relation-type lookup.
     */
    private String signTrackMode;
    /**
     * Uppercase MD5 of "loginName=<user>&key=" followed by the same key, without the field name.
     * It is sent with the save request.
     */
    private String sign;
    private String stringName;
    private String stringEmailAddress;
    private String stringPosition;
    private String stringQQ;
    private String stringBirthday;
    private String stringRemark;
    private String stringPhone;
    private String stringMobilePhone;
    private String stringIdCardNumber;
    private String stringAge;
    private String stringHobby;
    /**
     * Holds the type text at submit time. This is either the value passed in or the name last
     * chosen from the pop-up list.
     */
    private String pullDownString;
    private List<String> stringList;
    /**
     * Holds the text of the currently checked sex radio button. It is sent as the sex value and
     * refreshed whenever the check changes.
     */
    private String stringSex;
    private Context context;

    @Override
    protected void initView() {
        super.initView();
        // The layout has to be set before the title and form views below are written.
        setContentView(R.layout.activity_client_change_relationship_layout);
        textViewCommonClientTitlePush.setText("修改社会关系");
        context = this;

//        登陆名
        userName = App.getInstance().getUserName();
        // The user name is concatenated into the signed string. For user "abc" the hashed input
        // starts "loginName=abc&key=", and the digest is uppercased before it is stored.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=" + "SIGN_KEY_PLACEHOLDER").toUpperCase();
//        获取跟进方式数据
        followPathData = new ArrayList<>();
//加密
        signTrackMode = MD5Util.encrypt("loginName=" + userName + "&fieldName=" + "shgxlx" + "&key=" + "SIGN_KEY_PLACEHOLDER").toUpperCase();

        // The extras carry the current values of the relation. Each key maps to one form field,
        // and "Emile" supplies the email field.
        bundle = getIntent().getExtras();
        editTextChangeRelationShipName.setText(bundle.getString("Name"));
        if (bundle.getString("Sex").equals("男")) {
            radioButtonChangeRelationShipLeft.setChecked(true);
        } else {
            radioButtonChangeRelationShipRight.setChecked(true);
        }
        // Captures the initial sex right after setChecked. The change listener is only registered
        // later, in setMenuList, so without this call stringSex would stay null whenever the user
        // left the sex unchanged.
        setRadiobuttonText();
        editTextChangeRelationShipIdCardNumber.setText(bundle.getString("IdCardNumber"));
        editTextChangeRelationShipAge.setText(bundle.getString("Age"));
        editTextChangeRelationShipHobby.setText(bundle.getString("Hobby"));
        editTextChangeRelationShipMobilePhone.setText(bundle.getString("MobilePhone"));
        editTextChangeRelationShipPhone.setText(bundle.getString("Telephone"));
        editTextChangeRelationShipPosition.setText(bundle.getString("Position"));
        editTextChangeRelationShipEmailAddress.setText(bundle.getString("Emile"));
        editTextChangeRelationShipQq.setText(bundle.getString("Qq"));
        editTextChangeRelationShipBirthday.setText(bundle.getString("Birthday"));
        editTextChangeRelationShipRemark.setText(bundle.getString("Remark"));
        // Pre-filling the type lets submit pass the type check without the user opening the list
        // again.
        textViewChangeRelationShipType.setText(bundle.getString("Type"));
    }

    @Override
    protected void initData() {
        super.initData();
        setMenuList();
    }

    public void setMenuList() {
        //        调用获取跟进方式接口
        followPathData.clear();
        GetFollowTrackModeApi getFollowTrackModeApi = new GetFollowTrackModeApi(new HttpOnNextListener<GetFollowTrackModeEntity>() {
            @Override
            public void onNext(GetFollowTrackModeEntity entity) {
                // When success isn't 1, the list stays empty and the pop-up list opens with no
                // rows.
                if (entity.getSuccess() != 1) {
                    return;
                }
                // Items are appended in the order the server returns them. That order is what the
                // positions in setPopListViewItemData refer to.
                for (int i = 0; i < entity.getResult().getDs().size(); i++) {
                    GetFollowTrackModeEntity.ResultBean.DsBean followTrack =
                            entity.getResult().getDs().get(i);
                    followPathData.add(followTrack);
                }
            }
        }, this);
        getFollowTrackModeApi.setUsername(userName);
        // This field name must match the "shgxlx" inside signTrackMode, because the signature is
        // computed over it.
        getFollowTrackModeApi.setFiledName("shgxlx");
        getFollowTrackModeApi.setSign(signTrackMode);
        HttpManager.getInstance().doHttpDeal(getFollowTrackModeApi);


        // Both cases re-read the checked button, so any change of sex refreshes stringSex.
        radioGroupChangeRelationShipSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

    //    返回
    public void onClick() {
        // The back arrow simply closes the screen without saving.
        finish();
    }

    //    社会关系下拉
    public void setPopWindowType() {
        // Opens the base class's pop-up list for the type view. The two overrides below supply its
        // adapter and handle the row that gets picked.
        showPopList(textViewChangeRelationShipType);
    }

    @Override
    public void setPopListView(ListView listView, TextView textView) {
        super.setPopListView(listView, textView);
        // The adapter wraps followPathData itself rather than a copy, so types that arrived after
        // the request show up when the list is opened.
        CommonAdapter followPathAdapter = new CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetFollowTrackModeEntity.ResultBean.DsBean o, int position) {
                // Each row shows the type's Chinese name, which is the same text written back into
                // the type field when the row is picked.
                holder.setText(o.getChinese_name(), R.id.menuitem_sort_right);
            }
        };

        listView.setAdapter(followPathAdapter);
        followPathAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPopListViewItemData(int position, TextView textView) {
        super.setPopListViewItemData(position, textView);
        // The position is an index into followPathData. The chosen name becomes pullDownString at
        // the next submit.
        textViewChangeRelationShipType.setText(followPathData.get(position).getChinese_name());
    }

    //    获取性别
    public void setRadiobuttonText() {
        // Looks up the checked button by id and uses its label as the sex value. For example, with
        // the left button checked the label "男" is the value.
        View checkRadioButton = findViewById(radioGroupChangeRelationShipSex.getCheckedRadioButtonId());
        RadioButton button1 = (RadioButton) checkRadioButton;
        stringSex = button1.getText().toString();
    }

    /**
     * Handles two kinds of tap: the type field opens the pop-up list, and the change button
     * validates the form and submits it.
     */
    @OnClick({R.id.text_view_change_relation_ship_type, R.id.text_view_relation_ship_change})
    public void onClick(View view) {
        switch (view.getId()) {
//            类型下拉
            case R.id.text_view_change_relation_ship_type:
                setPopWindowType();
                break;
//      提交
            case R.id.text_view_relation_ship_change:
                // Every field is read again on each tap, so edits made after a failed submit are
                // picked up.
                stringName = editTextChangeRelationShipName.getText().toString();
                stringMobilePhone = editTextChangeRelationShipMobilePhone.getText().toString();
                stringIdCardNumber = editTextChangeRelationShipIdCardNumber.getText().toString();
                stringAge = editTextChangeRelationShipAge.getText().toString();
                stringHobby = editTextChangeRelationShipHobby.getText().toString();
                stringPhone = editTextChangeRelationShipPhone.getText().toString();
                stringQQ = editTextChangeRelationShipQq.getText().toString();
                stringPosition = editTextChangeRelationShipPosition.getText().toString();
                stringEmailAddress = editTextChangeRelationShipEmailAddress.getText().toString();
                stringBirthday = editTextChangeRelationShipBirthday.getText().toString();
                stringRemark = editTextChangeRelationShipRemark.getText().toString();
                pullDownString = textViewChangeRelationShipType.getText().toString();
                // The checks run in order, and only the first failing one shows its toast before
                // returning.
                if (StringUtil.isEmpty(stringName)) {
                    App.showToast("请输入姓名");
                    return;
                }
                // Only the length is checked. "1381234567" has 10 characters and is rejected,
                // while any 11 characters pass.
                if (StringUtil.isEmpty(stringMobilePhone) || stringMobilePhone.length() != 11) {
                    App.showToast("请输入正确的手机号码");
                    return;
                }
                // "请选择" counts as not chosen, the same as an empty type.
                if (StringUtil.isEmpty(pullDownString) || pullDownString.equals("请选择")) {
                    App.showToast("请选择社会关系类型");
                    return;
                }
                // When the server reports success the screen finishes. Otherwise it stays open and
                // shows the server message, so the user can correct the form and tap submit again.
                ChangeSocialRelationApi changeSocialRelationApi = new ChangeSocialRelationApi(new HttpOnNextListener<ChangeSocialRelationEntity>() {
                    @Override
                    public void onNext(ChangeSocialRelationEntity entity) {
                        if (entity.getSuccess() != 1) {
                            App.showToast(entity.getMsg());
                            return;
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, and then the exception message is shown as a
                        // toast.
                        super.onError(e);
                        App.showToast(e.getMessage());
                    }
                }, this);
                changeSocialRelationApi.setQq(stringQQ);
                changeSocialRelationApi.setType(pullDownString);
                // The record's original add time comes from the extras. The relation id and the
                // customer id come from App rather than from the Intent.
                changeSocialRelationApi.setAddtime(bundle.getString("AddTime"));
                changeSocialRelationApi.setAdduserid(App.getInstance().getUserID());
                changeSocialRelationApi.setAddusername(userName);
                changeSocialRelationApi.setId(App.getInstance().getSocialRelationID());
                changeSocialRelationApi.setName(stringName);
                changeSocialRelationApi.setMobile_phone(stringMobilePhone);
                changeSocialRelationApi.setPhone(stringPhone);
                changeSocialRelationApi.setJob(stringPosition);
                changeSocialRelationApi.setFk_customerID(App.getInstance().getClientID());
                changeSocialRelationApi.setRemark(stringRemark);
                changeSocialRelationApi.setEmail(stringEmailAddress);
                changeSocialRelationApi.setBirthday(stringBirthday);
                // The five extra remark fields are always sent as empty strings.
                changeSocialRelationApi.setRemark1("");
                changeSocialRelationApi.setRemark2("");
                changeSocialRelationApi.setRemark3("");
                changeSocialRelationApi.setRemark4("");
                changeSocialRelationApi.setRemark5("");
                changeSocialRelationApi.setSex(stringSex);
                changeSocialRelationApi.setId_card_number(stringIdCardNumber);
                changeSocialRelationApi.setAge(stringAge);
                changeSocialRelationApi.setHobby(stringHobby);
                // The save request is signed with sign, which doesn't cover the field name used by
                // the type lookup.
                changeSocialRelationApi.setStringSign(sign);
                changeSocialRelationApi.setLoginName(userName);
                HttpManager.getInstance().doHttpDeal(changeSocialRelationApi);

                break;
        }
    }
}
