/*
 * Shows one business-trip application for review and sends the reviewer's decision. setMd5 fills
 * in the login name, the request signature and two empty lists during initView. getData, called
 * from initData, reuses them to fetch the record whose id App holds. The response fills the detail
 * labels from the first record, lists the audit log, and uses the confirm flag and approval code
 * to decide whether the review panel shows. The back, waste and pass buttons go through onClick
 * into setAuting, which posts the same id and signature with a type code and returns to
 * MainActivity on success.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.work.AddBusinessTripActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetBusinessTripAudingApi;
import com.zenmevia.servicemoneynew.api.GetBusinessTripDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetBusinessTripAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetBusinessTripDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PushBusinessTripDetailActivity extends Screen {

    /**
     * View fields stay package-private so PushBusinessTripDetailActivity_ViewBinding can assign
     * them and null them in unbind; the ones whose ids appear in onClick also get its click
     * listener.
     */
    TextView textViewWorkDailyDetailBack;
    TextView textViewWorkDailyDetailTitle;
    TextView textViewWorkDailyDetailAdd;
    TextView textViewBusinessTripPerson;
    TextView textViewBusinessTripType;
    TextView textViewBusinessTripStartTime;
    TextView textViewBusinessTripEndTime;
    TextView textViewBusinessTripApplyTime;
    TextView textViewBusinessTripTotalTime;
    TextView textViewBusinessTripReason;
    TextView textViewBusinessTripState;
    TextView textViewBusinessTripReviewInformation;
    MyListView listViewBusinessTripReviewInformation;
    EditText editTextBusinessTripReviewContent;
    TextView textViewBusinessTripBack;
    TextView textViewBusinessTripWaste;
    TextView textViewBusinessTripPass;
    /**
     * Review panel whose visibility getData sets from the confirm flag and the approval code.
     */
    LinearLayout linearBusinessTripHide;


    private Context context;
    private String stringLoginName;
    /**
     * Uppercase MD5 of the login name plus a fixed key, built once in setMd5 and sent unchanged
     * with both the detail request and the audit request.
     */
    private String sign;
    /**
     * Records copied from the detail response; only index 0 feeds the labels.
     */
    private List<GetBusinessTripDetailEntity.ResultBean.LstBean> lstData;
    /**
     * Backing list of the audit-log adapter, filled in response order.
     */
    private List<GetBusinessTripDetailEntity.ResultBean.AuditLogListBean> logListBeanList;


    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.activity_business_trip_detail_layout);
        // Relies on the title field being bound by this point, since it is dereferenced straight
        // after setContentView.
        textViewWorkDailyDetailTitle.setText("出差详情");

        // getData reads the name, signature and lists set here, so this must run before it.
        setMd5();
    }

    @Override
    protected void initData() {
        super.initData();

        getData();

    }

    /**
     * 获取MD5加密的签名数据
     */
    public void setMd5() {
        context = this;
        stringLoginName = App.getInstance().getUserName();
        // Only the login name goes into the signed string, so the same signature serves every
        // request this screen makes.
        sign = "loginName=" + stringLoginName + "&key=sl";
        sign = MD5Util.encrypt(sign).toUpperCase();
        lstData = new ArrayList<>();
        logListBeanList = new ArrayList<>();
    }


    /**
     * Receives clicks from the five views wired in the binding class and dispatches on the view
     * id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_work_daily_detail_back:

                startActivity(new Intent(this, MainActivity.class));
                // finish closes this detail screen so the back key does not return to it.
                finish();

                break;

            case R.id.text_view_work_daily_detail_add:

                startActivity(new Intent(this, AddBusinessTripActivity.class));
                finish();

                break;

            case R.id.text_view_business_trip_back:

                // Back and waste refuse an empty review text with a toast and send nothing; pass
                // below accepts an empty one.
                String sreasonBack = editTextBusinessTripReviewContent.getText().toString();
                if (StringUtil.isEmpty(sreasonBack)) {
                    App.showToast("请填写退回内容");
                    return;
                }
                setAuting(0, sreasonBack);
                break;

            case R.id.text_view_business_trip_waste:

                String sreasonDelete = editTextBusinessTripReviewContent.getText().toString();
                if (StringUtil.isEmpty(sreasonDelete)) {
                    App.showToast("请填写作废内容");
                    return;
                }
                setAuting(2, sreasonDelete);
                break;

            case R.id.text_view_business_trip_pass:

                String sreasonPass = editTextBusinessTripReviewContent.getText().toString();
                setAuting(1, sreasonPass);
                break;
        }
    }


    public void getData() {
        GetBusinessTripDetailApi getBusinessTripDetailApi = new GetBusinessTripDetailApi(new HttpOnNextListener<GetBusinessTripDetailEntity>() {

            @Override
            public void onNext(GetBusinessTripDetailEntity getBusinessTripDetailEntity) {
                // Any success code other than 1 shows the server message and leaves the labels and
                // panel untouched.
                if (getBusinessTripDetailEntity.getSuccess() != 1) {
                    App.showToast(getBusinessTripDetailEntity.getMsg());
                    return;
                }
                if (getBusinessTripDetailEntity.getResult().getLst().size() > 0) {

                    for (int i = 0; i < getBusinessTripDetailEntity.getResult().getLst().size(); i++) {
                        GetBusinessTripDetailEntity.ResultBean.LstBean lstBean = getBusinessTripDetailEntity.getResult().getLst().get(i);
                        lstData.add(lstBean);
                    }

                    // Concatenating with "" turns a null field into the text "null" rather than
                    // failing.
                    setTextViewShowText(textViewBusinessTripPerson, "" + lstData.get(0).getName());
                    setTextViewShowText(textViewBusinessTripType, "" + lstData.get(0).getTrip_type());
                    setTextViewShowText(textViewBusinessTripStartTime, "" + lstData.get(0).getStart_time());
                    setTextViewShowText(textViewBusinessTripEndTime, "" + lstData.get(0).getEnd_time());
                    setTextViewShowText(textViewBusinessTripApplyTime, "" + lstData.get(0).getAdd_time());
                    // The total-time label comes from remark5 of the first record.
                    setTextViewShowText(textViewBusinessTripTotalTime, "" + lstData.get(0).getRemark5());
                    setTextViewShowText(textViewBusinessTripReason, "" + lstData.get(0).getTrip_reason());


                }
                // Passes the audit-log count and the confirm flag to the superclass helper that
                // handles the review-information label.
                isTextReviewInformationShow(getBusinessTripDetailEntity.getResult().getAuditLogList().size(), getBusinessTripDetailEntity.getResult().isComfirm(), textViewBusinessTripReviewInformation);
                if (getBusinessTripDetailEntity.getResult().getAuditLogList().size() > 0) {
                    for (int i = 0; i < getBusinessTripDetailEntity.getResult().getAuditLogList().size(); i++) {
                        GetBusinessTripDetailEntity.ResultBean.AuditLogListBean logListBean = getBusinessTripDetailEntity.getResult().getAuditLogList().get(i);
                        logListBeanList.add(logListBean);
                    }

                    // The adapter is built only when log entries exist, so an empty log leaves the
                    // list without an adapter; each row reuses the reward-info item layout to show
                    // who acted, the comment and the time.
                    CommonAdapter<GetBusinessTripDetailEntity.ResultBean.AuditLogListBean> adapter = new CommonAdapter<GetBusinessTripDetailEntity.ResultBean.AuditLogListBean>(PushBusinessTripDetailActivity.this, logListBeanList, R.layout.item_integer_reward_recharge_info_layout) {
                        @Override
                        public void setViewData(ViewHolder helper, GetBusinessTripDetailEntity.ResultBean.AuditLogListBean item, int position) {
                            TextView textViewBusinessTripPerson = (TextView) helper.getView(R.id.text_view_item_integer_reward_info_person_right);
                            TextView textViewBusinessTripTitle = (TextView) helper.getView(R.id.text_view_item_integer_reward_info_title_right);
                            TextView textViewBusinessTripTime = (TextView) helper.getView(R.id.text_view_item_integer_reward_info_time_right);

                            setTextViewShowText(textViewBusinessTripPerson, "" + item.getStart_by());
                            setTextViewShowText(textViewBusinessTripTitle, "" + item.getComments());
                            setTextViewShowText(textViewBusinessTripTime, "" + item.getApp_time());

                        }
                    };
                    listViewBusinessTripReviewInformation.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                // With no record there is nothing to review, so the panel is hidden and the
                // approval switch, which reads index 0, is skipped.
                if (getBusinessTripDetailEntity.getResult().getLst().isEmpty()) {
                    linearBusinessTripHide.setVisibility(View.GONE);
                    return;
                }
                // Only a response with the confirm flag gets a state label: codes 1, 0 and -1 keep
                // the panel open, while 4 and 3 close it. Any other code leaves both as they were.
                // For example, is_approved 3 hides the panel and shows state_pass.
                if (getBusinessTripDetailEntity.getResult().isComfirm()) {
                    switch (getBusinessTripDetailEntity.getResult().getLst().get(0).getIs_approved()) {

                        case 1:
                            linearBusinessTripHide.setVisibility(View.VISIBLE);
                            textViewBusinessTripState.setText(R.string.state_ing);
                            break;

                        case 0:
                            linearBusinessTripHide.setVisibility(View.VISIBLE);
                            textViewBusinessTripState.setText(R.string.state_keep);
                            break;
                        case -1:
                            linearBusinessTripHide.setVisibility(View.VISIBLE);
                            textViewBusinessTripState.setText(R.string.state_back);
                            break;
                        case 4:
                            linearBusinessTripHide.setVisibility(View.GONE);
                            textViewBusinessTripState.setText(R.string.state_waste);
                            break;
                        case 3:
                            linearBusinessTripHide.setVisibility(View.GONE);
                            textViewBusinessTripState.setText(R.string.state_pass);
                            break;
                    }
                } else {
                    // Without the confirm flag the panel is hidden and the state label keeps its
                    // layout text.
                    linearBusinessTripHide.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        // The detail request carries no type or comment; the id comes from App, not from the
        // launching Intent.
        getBusinessTripDetailApi.setName(stringLoginName);
        getBusinessTripDetailApi.setSign(sign);
        getBusinessTripDetailApi.setId(App.getInstance().getBusinessTripID());
        HttpManager.getInstance().doHttpDeal(getBusinessTripDetailApi);
    }

    /**
     * 审核出差：type 0 退回，1 通过，2 作废
     */
    public void setAuting(int type, String content) {

        // Sends the decision for the current trip id; content may be empty only for pass, as
        // onClick checks.
        GetBusinessTripAudingApi getBusinessTripAudingApi = new GetBusinessTripAudingApi(new HttpOnNextListener<GetBusinessTripAudingEntity>() {
            @Override
            public void onNext(GetBusinessTripAudingEntity getBusinessTripAudingEntity) {
                // On success the message is shown and the user lands on MainActivity with this
                // screen closed; on failure the screen stays open so the reviewer can retry.
                if (getBusinessTripAudingEntity.getSuccess() == 1) {
                    App.showToast(getBusinessTripAudingEntity.getMsg());
                    Intent intent = new Intent(PushBusinessTripDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {

                    App.showToast(getBusinessTripAudingEntity.getMsg());
                }

            }
        }, this);
        getBusinessTripAudingApi.setName(stringLoginName);
        getBusinessTripAudingApi.setSign(sign);
        getBusinessTripAudingApi.setTripId(App.getInstance().getBusinessTripID());
        getBusinessTripAudingApi.setType(type);
        getBusinessTripAudingApi.setComment(content);
        HttpManager.getInstance().doHttpDeal(getBusinessTripAudingApi);
    }

}
