/*
 * Shows one social-relation record for the logged-in user. initView sets the layout and builds a
 * signed request from the user name and relation id kept in App, and initData sends that request
 * through HttpManager. On a reply with success 1, the listener fills the text views, remembers the
 * mobile number and record id, and packs the shown texts into a Bundle. onClick uses that state:
 * the change action forwards the Bundle to ClientChangeRelationShipActivity, the phone row opens
 * the dialer and the back row finishes the screen. Until such a reply arrives, the Bundle is null
 * and the change action does nothing.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetSocialRelationDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.SocialRelationsDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;

public class ClientRelationShipDetailActivity extends Screen {

    /**
     * These view fields are assigned from outside by the binding class, not in this class.
     */
    RelativeLayout relativeLayoutBack;
    TextView textViewCommonClientDetailTitle;
    TextView textViewCommonClientDetailChange;
    TextView textViewRelationshipDetailType;
    TextView textViewRelationshipDetailName;
    TextView textViewRelationshipDetailSex;
    TextView textViewRelationshipDetailIdCardNumber;
    TextView textViewRelationshipDetailAge;
    TextView textViewRelationshipDetailHobby;
    TextView textViewRelationshipDetailMobilePhone;
    TextView textViewRelationshipDetailTelephone;
    TextView textViewRelationshipDetailPosition;
    TextView textViewRelationshipDetailEmile;
    TextView textViewRelationshipDetailQq;
    TextView textViewRelationshipDetailBirthday;
    TextView textViewRelationshipDetailRemark;
    ImageView imageViewCallRelationDetail;
    RelativeLayout relativeLayoutPhoneDetail;

    /**
     * Relation id read from App in initView and sent as the request id.
     */
    private int socialRelationId;
    /**
     * Null until a reply with success 1 arrives; onClick checks it before opening the edit screen.
     */
    private Bundle bundle;
    /**
     * phoneNumber holds the reply's mobile number for the dial action, and signMD5 is the
     * upper-cased digest sent with the request.
     */
    private String username,signMD5,sign,phoneNumber;
    /**
     * Record id taken from the reply, saved to App before the edit screen opens.
     */
    private int relationId;

    /**
     * Has an empty body; the phone-row listener in the binding calls it right after onClick(View).
     */
    public void onClick(){

    }

    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.activity_client_relation_ship_detail_layout);
        textViewCommonClientDetailTitle.setText("社会关系详情");
        // username, socialRelationId and signMD5 must be set here before initData builds the
        // request, since initData reads them without checks.
        username = App.getInstance().getUserName();
        socialRelationId = App.getInstance().getSocialRelationID();
        // Example: user name alice and id 12 give loginName=alice&id=12&key= followed by the fixed
        // key text. The MD5Util digest of that text, upper-cased, becomes the sign.
        sign = "loginName=" + username + "&id="
                + socialRelationId + "&key=YOUR_SIGN_KEY";
        signMD5 = MD5Util.encrypt(sign);
        signMD5 = signMD5.toUpperCase();
    }

    @Override
    protected void initData() {
        super.initData();

        GetSocialRelationDetailApi getSocialRelationDetailApi = new GetSocialRelationDetailApi(new HttpOnNextListener<SocialRelationsDetailEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(SocialRelationsDetailEntity socialRelationsDetailEntity) {
                // Any success value other than 1 only shows the server message and leaves bundle
                // null.
                if (socialRelationsDetailEntity.getSuccess() == 1){
                    // Prefixing with an empty string turns each value, numbers included, into text
                    // for the view.
                    setTextViewShowText(textViewRelationshipDetailType,"" + socialRelationsDetailEntity.getResult().getType());
                    setTextViewShowText(textViewRelationshipDetailName,"" + socialRelationsDetailEntity.getResult().getName());
                    setTextViewShowText(textViewRelationshipDetailSex,"" + socialRelationsDetailEntity.getResult().getSex());
                    setTextViewShowText(textViewRelationshipDetailIdCardNumber,"" + socialRelationsDetailEntity.getResult().getId_card_number());
                    setTextViewShowText(textViewRelationshipDetailAge,"" + socialRelationsDetailEntity.getResult().getAge());
                    setTextViewShowText(textViewRelationshipDetailHobby,"" + socialRelationsDetailEntity.getResult().getHobby());
                    setTextViewShowText(textViewRelationshipDetailMobilePhone,"" + socialRelationsDetailEntity.getResult().getMobile_phone());
                    // Stored from the reply rather than read from the view, so the dial action
                    // uses the server value.
                    phoneNumber = socialRelationsDetailEntity.getResult().getMobile_phone();
                    setTextViewShowText(textViewRelationshipDetailTelephone,"" + socialRelationsDetailEntity.getResult().getPhone());
                    setTextViewShowText(textViewRelationshipDetailPosition,"" + socialRelationsDetailEntity.getResult().getJob());
                    setTextViewShowText(textViewRelationshipDetailEmile,"" + socialRelationsDetailEntity.getResult().getEmail());
                    setTextViewShowText(textViewRelationshipDetailQq,"" + socialRelationsDetailEntity.getResult().getQq());
                    setTextViewShowText(textViewRelationshipDetailBirthday,"" + socialRelationsDetailEntity.getResult().getBirthday());
                    setTextViewShowText(textViewRelationshipDetailRemark,"" + socialRelationsDetailEntity.getResult().getRemark());

                    // Values are read back from the views, so the edit screen receives whatever
                    // text setTextViewShowText left in each one.
                    bundle = new Bundle();
                    bundle.putString("Type",textViewRelationshipDetailType.getText().toString());
                    bundle.putString("Name",textViewRelationshipDetailName.getText().toString());
                    bundle.putString("Sex",textViewRelationshipDetailSex.getText().toString());
                    bundle.putString("IdCardNumber",textViewRelationshipDetailIdCardNumber.getText().toString());
                    bundle.putString("Age",textViewRelationshipDetailAge.getText().toString());
                    bundle.putString("Hobby",textViewRelationshipDetailHobby.getText().toString());
                    bundle.putString("MobilePhone",textViewRelationshipDetailMobilePhone.getText().toString());
                    bundle.putString("Telephone",textViewRelationshipDetailTelephone.getText().toString());
                    bundle.putString("Position",textViewRelationshipDetailPosition.getText().toString());
                    bundle.putString("Emile",textViewRelationshipDetailEmile.getText().toString());
                    bundle.putString("Qq",textViewRelationshipDetailQq.getText().toString());
                    bundle.putString("Birthday",textViewRelationshipDetailBirthday.getText().toString());
                    bundle.putString("Remark",textViewRelationshipDetailRemark.getText().toString());

                    // AddTime is a single space when StringUtil.isNull accepts the text; otherwise
                    // it is the value with a trailing space appended.
                    if (StringUtil.isNull("" + socialRelationsDetailEntity.getResult().getAddtime())){
                        bundle.putString("AddTime"," ");
                    }else {
                        bundle.putString("AddTime",socialRelationsDetailEntity.getResult().getAddtime() +" ");
                    }
                    relationId = socialRelationsDetailEntity.getResult().getId();

                }else {
                    App.showToast(socialRelationsDetailEntity.getMsg());
                }
            }
        },this);
        // The request fields must be set before doHttpDeal, which starts the call with them.
        getSocialRelationDetailApi.setId(socialRelationId);
        getSocialRelationDetailApi.setUsername(username);
        getSocialRelationDetailApi.setStringSign(signMD5);

        HttpManager.getInstance().doHttpDeal(getSocialRelationDetailApi);
    }

    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.relative_common_detail_title_bar_back:

                finish();

                break;
            case R.id.text_view_common_client_detail_change:

                // Ignores the tap until a successful reply has filled bundle.
                if (bundle == null) {
                    break;
                }
                intent = new Intent(this,ClientChangeRelationShipActivity.class);
                intent.putExtras(bundle);
                // Saved to App because the record id is not put in the Bundle.
                App.getInstance().saveSocialRelationID(relationId);
                startActivity(intent);

                break;
            case R.id.relative_layout_phone_detail:

                if (StringUtil.isNotEmpty(phoneNumber)){
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNumber);
                    intent.setData(data);
                    startActivity(intent);
                }else {
                    // Reached when StringUtil.isNotEmpty rejects phoneNumber.
                    App.showToast("不可拨打电话");
                }

                break;
        }
    }
}
