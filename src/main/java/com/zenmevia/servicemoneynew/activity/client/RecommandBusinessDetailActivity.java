/*
 * Shows the details of one recommended business, fetched from the server each time the screen
 * resumes, and opens an edit screen filled with what is shown. initView sets the layout and title
 * texts and builds the request signature from the login name and the business id held in App.
 * onResume calls getDetailData, whose callback fills the seven detail fields or shows the server's
 * message. The edit click copies the fields' current text into the intent, so it carries whatever
 * the fields show at that moment.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetRecommendDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetRecommendDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;

/**
 * Fields marked with BindView are set by RecommandBusinessDetailActivity_ViewBinding and set back
 * to null by its unbind.
 */
public class RecommandBusinessDetailActivity extends Screen {
    @BindView(R.id.text_view_recommend_name_detail)
    TextView textViewRecommendNameDetail;
    @BindView(R.id.text_view_month_user_detail)
    TextView textViewMonthUserDetail;
    @BindView(R.id.text_view_compete_man_detail)
    TextView textViewCompeteManDetail;
    @BindView(R.id.text_view_compete_resource_detail)
    TextView textViewCompeteResourceDetail;
    @BindView(R.id.text_view_entry_person_detail)
    TextView textViewEntryPersonDetail;
    @BindView(R.id.text_view_entry_time_detail)
    TextView textViewEntryTimeDetail;
    @BindView(R.id.text_view_state_detail)
    TextView textViewStateDetail;
    @BindView(R.id.relative_layout_common_back)
    RelativeLayout relativeLayoutCommonBack;
    @BindView(R.id.text_view_common_client_title)
    TextView textViewCommonClientTitle;
    @BindView(R.id.text_view_common_client_add)
    TextView textViewCommonClientAdd;

    private Context context;
    private String userName;
    private String sign;

    @Override
    protected void initView() {
        super.initView();
        // The bound text views are used right after this call, so they must be bound by the time
        // it returns.
        setContentView(R.layout.activity_recommend_detail_layout);
        textViewCommonClientTitle.setText("推荐业务详情");
        textViewCommonClientAdd.setText("修改");
        context = RecommandBusinessDetailActivity.this;

        userName = App.getInstance().getUserName();
        // The signature is the upper-cased MD5 of a query string built from the login name and the
        // business id read from App. It is computed only once, here. getDetailData reads the id
        // from App again on every call, so the id and the signature agree only while App keeps the
        // same id.
        sign = MD5Util.encrypt("loginName=" + userName + "&id=" + App.getInstance().getRecommendBusinessId() + "&key=sl").toUpperCase();
    }

    @Override
    protected void initData() {
        super.initData();

        // Being offline only brings up a toast. This check does not stop the fetch, which onResume
        // starts on its own.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching on every resume, not just once, means each return to this screen reloads the
        // data, for example coming back from the edit screen.
        getDetailData();
    }

    public void getDetailData() {

        GetRecommendDetailApi getRecommendDetailApi = new GetRecommendDetailApi(new HttpOnNextListener<GetRecommendDetailEntity>() {
            @Override
            public void onNext(GetRecommendDetailEntity getRecommendDetailEntity) {

                // A success value of 1 marks a good reply. Any other value shows the server's
                // message and leaves the fields as they were.
                if (getRecommendDetailEntity.getSuccess() == 1) {

                    // Adding an empty string in front turns each value into text. A null value
                    // becomes the four letters "null" rather than an empty field.
                    setTextViewShowText(textViewRecommendNameDetail, ""+getRecommendDetailEntity.getResult().getBusinessname());
                    setTextViewShowText(textViewMonthUserDetail, ""+getRecommendDetailEntity.getResult().getDosage());
                    setTextViewShowText(textViewCompeteManDetail, ""+getRecommendDetailEntity.getResult().getCompetitor());
                    setTextViewShowText(textViewCompeteResourceDetail, ""+getRecommendDetailEntity.getResult().getCompetitorcargo());
                    setTextViewShowText(textViewEntryPersonDetail, ""+getRecommendDetailEntity.getResult().getAdduser());
                    setTextViewShowText(textViewEntryTimeDetail, ""+getRecommendDetailEntity.getResult().getAddtime());
                    setTextViewShowText(textViewStateDetail, ""+getRecommendDetailEntity.getResult().getState());
                } else {

                    App.showToast(getRecommendDetailEntity.getMsg());
                }
            }
        }, RecommandBusinessDetailActivity.this);

        getRecommendDetailApi.setUserName(userName);
        getRecommendDetailApi.setId(App.getInstance().getRecommendBusinessId());
        getRecommendDetailApi.setSign(sign);

        HttpManager.getInstance().doHttpDeal(getRecommendDetailApi);
    }

    @OnClick({R.id.relative_layout_common_back, R.id.text_view_common_client_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back:
                finish();
                break;
            // The extras carry the displayed text, not the entity. If the fetch has not yet filled
            // the fields, the edit screen gets the layout's initial text.
            case R.id.text_view_common_client_add:
                Intent intent = new Intent(RecommandBusinessDetailActivity.this, RecommendBusinessEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", textViewRecommendNameDetail.getText().toString());
                bundle.putString("dosage", textViewMonthUserDetail.getText().toString());
                bundle.putString("competeman", textViewCompeteManDetail.getText().toString());
                bundle.putString("competeres", textViewCompeteResourceDetail.getText().toString());
                bundle.putString("entryman", textViewEntryPersonDetail.getText().toString());
                bundle.putString("addtime", textViewEntryTimeDetail.getText().toString());
                bundle.putString("state", textViewStateDetail.getText().toString());

                intent.putExtras(bundle);

                startActivity(intent);
                break;
        }
    }
}
