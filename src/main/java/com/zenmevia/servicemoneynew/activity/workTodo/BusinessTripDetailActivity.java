package com.zenmevia.servicemoneynew.activity.workTodo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.work.WorkTogetherActivity;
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

import java.util.List;

/**
 * 出差详情
 */
public class BusinessTripDetailActivity extends Screen {

    TextView textViewWorkDailyDetailBack;
    TextView textViewWorkDailyDetailTitle;
    TextView textViewWorkDailyDetailAdd;
    //出差人
    TextView textViewBusinessTripPerson;
    //出差类型
    TextView textViewBusinessTripType;
    TextView textViewBusinessTripStartTime;
    TextView textViewBusinessTripEndTime;
    TextView textViewBusinessTripApplyTime;
    TextView textViewBusinessTripTotalTime;
    TextView textViewBusinessTripReason;
    TextView textViewBusinessTripState;
    TextView textViewBusinessTripReviewInformation;
    //审核意见列表
    MyListView listViewBusinessTripReviewInformation;
    EditText editTextBusinessTripReviewContent;
    //退回
    TextView textViewBusinessTripBack;
    //作废
    TextView textViewBusinessTripWaste;
    //通过
    TextView textViewBusinessTripPass;
    LinearLayout linearBusinessTripHide;

    private String stringLoginName, sign;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_business_trip_detail_layout);
        textViewWorkDailyDetailTitle.setText("出差详情");
        stringLoginName = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&key=sl").toUpperCase();
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    public void onClick(View v) {
        String content = editTextBusinessTripReviewContent.getText().toString();
        switch (v.getId()) {
            case R.id.text_view_work_daily_detail_back:
                finish();
                break;
            case R.id.text_view_work_daily_detail_add:
                startActivity(new Intent(this, WorkTogetherActivity.class));
                finish();
                break;
            case R.id.text_view_business_trip_back:
                if (StringUtil.isEmpty(content)) {
                    App.showToast("请填写退回内容");
                } else {
                    setAuting(0, content);
                }
                break;
            case R.id.text_view_business_trip_waste:
                if (StringUtil.isEmpty(content)) {
                    App.showToast("请填写作废内容");
                } else {
                    setAuting(2, content);
                }
                break;
            case R.id.text_view_business_trip_pass:
                setAuting(1, content);
                break;
            default:
                break;
        }
    }

    /**
     * 出差详情
     */
    public void getData() {
        GetBusinessTripDetailApi api = new GetBusinessTripDetailApi(new HttpOnNextListener<GetBusinessTripDetailEntity>() {
            @Override
            public void onNext(GetBusinessTripDetailEntity entity) {
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                    return;
                }
                List<GetBusinessTripDetailEntity.ResultBean.LstBean> lst = entity.getResult().getLst();
                if (lst.size() == 0) {
                    return;
                }
                GetBusinessTripDetailEntity.ResultBean.LstBean trip = lst.get(0);
                setTextViewShowText(textViewBusinessTripPerson, "" + trip.getName());
                setTextViewShowText(textViewBusinessTripType, "" + trip.getTrip_type());
                setTextViewShowText(textViewBusinessTripStartTime, "" + trip.getStart_time());
                setTextViewShowText(textViewBusinessTripEndTime, "" + trip.getEnd_time());
                setTextViewShowText(textViewBusinessTripApplyTime, "" + trip.getAdd_time());
                setTextViewShowText(textViewBusinessTripTotalTime, "" + trip.getRemark5());
                setTextViewShowText(textViewBusinessTripReason, "" + trip.getTrip_reason());

                List<GetBusinessTripDetailEntity.ResultBean.AuditLogListBean> logList = entity.getResult().getAuditLogList();
                isTextReviewInformationShow(logList.size(), entity.getResult().isComfirm(), textViewBusinessTripReviewInformation);
                CommonAdapter<GetBusinessTripDetailEntity.ResultBean.AuditLogListBean> adapter = new CommonAdapter<GetBusinessTripDetailEntity.ResultBean.AuditLogListBean>(BusinessTripDetailActivity.this, logList, R.layout.item_integer_reward_recharge_info_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, GetBusinessTripDetailEntity.ResultBean.AuditLogListBean item, int position) {
                        TextView textViewPerson = holder.getView(R.id.text_view_item_integer_reward_info_person_right);
                        TextView textViewTitle = holder.getView(R.id.text_view_item_integer_reward_info_title_right);
                        TextView textViewTime = holder.getView(R.id.text_view_item_integer_reward_info_time_right);
                        setTextViewShowText(textViewPerson, "" + item.getStart_by());
                        setTextViewShowText(textViewTitle, "" + item.getComments());
                        setTextViewShowText(textViewTime, "" + item.getApp_time());
                    }
                };
                listViewBusinessTripReviewInformation.setAdapter(adapter);

                // -1 退回, 0 保存, 1 审核中, 3 通过, 4 作废；待本人审核且未结束时显示审核操作
                int isApproved = trip.getIs_approved();
                switch (isApproved) {
                    case -1:
                        textViewBusinessTripState.setText(R.string.state_back);
                        break;
                    case 0:
                        textViewBusinessTripState.setText(R.string.state_keep);
                        break;
                    case 1:
                        textViewBusinessTripState.setText(R.string.state_ing);
                        break;
                    case 3:
                        textViewBusinessTripState.setText(R.string.state_pass);
                        break;
                    case 4:
                        textViewBusinessTripState.setText(R.string.state_waste);
                        break;
                    default:
                        break;
                }
                boolean canAudit = entity.getResult().isComfirm() && isApproved != 3 && isApproved != 4;
                linearBusinessTripHide.setVisibility(canAudit ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        api.setName(stringLoginName);
        api.setSign(sign);
        api.setId(App.getInstance().getBusinessTripID());
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * type 0 退回，1 通过，2 作废；content 审核意见
     */
    public void setAuting(int type, String content) {
        GetBusinessTripAudingApi api = new GetBusinessTripAudingApi(new HttpOnNextListener<GetBusinessTripAudingEntity>() {
            @Override
            public void onNext(GetBusinessTripAudingEntity entity) {
                App.showToast(entity.getMsg());
                if (entity.getSuccess() == 1) {
                    finish();
                }
            }
        }, this);
        api.setName(stringLoginName);
        api.setSign(sign);
        api.setTripId(App.getInstance().getBusinessTripID());
        api.setType(type);
        api.setComment(content);
        HttpManager.getInstance().doHttpDeal(api);
    }
}
