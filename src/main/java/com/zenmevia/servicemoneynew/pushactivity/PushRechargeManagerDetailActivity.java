/*
 * Shows one recharge application and lets the reviewer return, void or approve it. initView sets
 * the layout and title, then setMd5Data builds the login name, record id and MD5 signature.
 * initData then sends the detail request, whose callback fills the text fields, shows or hides the
 * review panel and lists the audit log. onClick checks the comment text and passes a review type
 * code to sendAuting. That request reuses the same name and signature and returns to MainActivity
 * once the server reports success.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetRechargeManagerAutingApi;
import com.zenmevia.servicemoneynew.api.GetRechargeManagerDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerAutingEntity;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值管理详情
 */
public class PushRechargeManagerDetailActivity extends Screen{
    /**
     * Receives the customer name from the detail response.
     */
    TextView textViewRechargePerson;
    //客户名称：
    LinearLayout linearLayoutClientName;
    TextView textViewRechargeNumber;//充值金额
    TextView textViewRechargeBy;//充值方式
    TextView textViewStartTime;//发起时间
    TextView textViewRechargeBeginPerson;//发起人
    TextView textViewRechargeRemark;//申请备注
    //审批状态：
    TextView textViewRechargeState;//审核状态(-1:退回中;0:暂存中;1:申请中;3:审核通过;4:作废)
    TextView textViewRechargeReviewInformation;
    MyListView listViewBonusReviewInformation;
    EditText editTextBonusReviewContent;
    TextView textViewRechargeBack;
    TextView textViewRechargeWaste;
    TextView textViewRechargePass;
    LinearLayout linearBonusCoinsReviewLayoutOutside;//审核布局的外层布局
    LinearLayout linearMiddleBonus;
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    /**
     * Login name taken from App, sent with both the detail request and the review request.
     */
    private String stringName;
    private String stringSign;
    /**
     * Upper-case MD5 of stringSign, computed once and reused by every request this screen sends.
     */
    private String stringMD5Sign;
    private Context context;
    /**
     * Backs the audit log list; setMd5Data creates it, and the detail callback appends to it.
     */
    private List<GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean> auditLogListBeen;
    /**
     * Read from App in setMd5Data, and included in the signature and in both requests.
     */
    private int topUpRecordid;//充值申请记录id
    private CommonAdapter<GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean> commonAdapter;
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_recharge_manager_layout);
        textViewCommonClientTitlePush.setText("充值详情");
        setMd5Data();
    }
    /**
     * Builds the signature text "loginName=<name>&topUpRecordid=<id>&key=sl", so name user1 and id
     * 42 give "loginName=user1&topUpRecordid=42&key=sl", then hashes it and upper-cases the hash.
     * getBonusCoinsData reads these fields, so this has to run before it.
     */
    public void setMd5Data(){
        context=this;
        stringName= App.getInstance().getUserName();
        topUpRecordid=App.getInstance().getRechargeMoneyID();
        stringSign="loginName="+stringName+"&topUpRecordid="+topUpRecordid+"&key=sl";
        stringMD5Sign= MD5Util.encrypt(stringSign).toUpperCase();
        auditLogListBeen=new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        getBonusCoinsData();
    }

    /**
     * 获取充值详情数据
     */
    public void getBonusCoinsData(){
        GetRechargeManagerDetailApi api=new GetRechargeManagerDetailApi(new HttpOnNextListener<GetRechargeManagerDetailEntity>() {
            @Override
            public void onNext(GetRechargeManagerDetailEntity getRechargeManagerDetailEntity) {
                // Any success code other than 1 shows the server message and leaves the screen
                // unfilled.
                if (getRechargeManagerDetailEntity.getSuccess()!=1){
                    App.showToast(getRechargeManagerDetailEntity.getMsg());
                    return;
                }
                // Appending "" turns each value into text; a null value becomes the text "null"
                // before setTextViewShowText receives it.
                setTextViewShowText(textViewRechargePerson,getRechargeManagerDetailEntity.getResult().getCustomerName()+"");//客户名称
                setTextViewShowText(textViewRechargeNumber,getRechargeManagerDetailEntity.getResult().getCustomerTopUpRecord().getTop_up_amount()+"");//充值金额
                setTextViewShowText(textViewRechargeBy,getRechargeManagerDetailEntity.getResult().getCustomerTopUpRecord().getTop_up_mode()+"");//充值方式
                setTextViewShowText(textViewStartTime,getRechargeManagerDetailEntity.getResult().getCustomerTopUpRecord().getRemark4()+"");//发起时间
                setTextViewShowText(textViewRechargeBeginPerson,getRechargeManagerDetailEntity.getResult().getCustomerTopUpRecord().getTop_up_user()+"");//发起人
                //申请备注
                setTextViewShowText(textViewRechargeRemark,getRechargeManagerDetailEntity.getResult().getCustomerTopUpRecord().getRemark()+"");
                // The server's confirm flag decides whether the reviewer sees the return, void and
                // approve controls.
                if (getRechargeManagerDetailEntity.getResult().isComfirm()==true){
                    linearBonusCoinsReviewLayoutOutside.setVisibility(View.VISIBLE);
                }else {
                    linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                }
                //审核状态(-1:退回中;0:暂存中;1:申请中;3:审核通过;4:作废)
                switch (getRechargeManagerDetailEntity.getResult().getCustomerTopUpRecord().getIs_approved()){
                    case -1:
                        textViewRechargeState.setText("退回中");
                        break;
                    case 0:
                        textViewRechargeState.setText("暂存中");
                        break;
                    case 1:
                        textViewRechargeState.setText("申请中");
                        break;
                    case 3:
                        textViewRechargeState.setText("审核通过");
                        linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                        break;
                    case 4:
                        textViewRechargeState.setText("作废");
                        linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                        break;
                }
                //审核记录
                isTextReviewInformationShow(getRechargeManagerDetailEntity.getResult().getAuditLogList().size(),getRechargeManagerDetailEntity.getResult().isComfirm(),textViewRechargeReviewInformation);
                // An empty audit log hides the list and never builds an adapter.
                if (getRechargeManagerDetailEntity.getResult().getAuditLogList().size()!=0){
                    listViewBonusReviewInformation.setVisibility(View.VISIBLE);
                    // Copies the entries into auditLogListBeen instead of using the response list,
                    // because the adapter is bound to that field.
                    for(int i=0;i<getRechargeManagerDetailEntity.getResult().getAuditLogList().size();i++){
                        GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean auditLogListBean=getRechargeManagerDetailEntity.getResult().getAuditLogList().get(i);
                        auditLogListBeen.add(auditLogListBean);
                    }
                    setListData();
                }else {
                    listViewBonusReviewInformation.setVisibility(View.GONE);
                }
            }
        },this);
        api.setName(stringName);
        api.setSign(stringMD5Sign);
        api.setTopUpRecordid(topUpRecordid);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Builds a new adapter over auditLogListBeen each time it is called. Each row shows the
     * operator, the comment and the time of one audit entry.
     */
    public void setListData(){
        commonAdapter=new CommonAdapter<GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean>(context,auditLogListBeen,R.layout.item_integer_reward_recharge_info_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean data, int position) {
                TextView textViewItemIntegerRewardInfoPersonRight=(TextView)holder.getView(R.id.text_view_item_integer_reward_info_person_right);
                TextView textViewItemIntegerRewardInfoTitleRight=(TextView)holder.getView(R.id.text_view_item_integer_reward_info_title_right);
                TextView textViewItemIntegerRewardInfoTimeRight=(TextView)holder.getView(R.id.text_view_item_integer_reward_info_time_right);
                setTextViewShowText(textViewItemIntegerRewardInfoPersonRight,data.getStart_by()+"");//操作者
                setTextViewShowText(textViewItemIntegerRewardInfoTitleRight,data.getComments()+"");//描述
                setTextViewShowText(textViewItemIntegerRewardInfoTimeRight,data.getApp_time()+"");//时间
            }
        };
        listViewBonusReviewInformation.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Review type codes sent to the server: 0 return, 1 approve, 2 void.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.text_view_bonus_back:
                //审核类型
                /**
                 * 0退回,1通过,2,作废
                 */
                String remarkContentBack=editTextBonusReviewContent.getText().toString();
                // A return needs a reason, so empty text stops here with a toast and sends
                // nothing.
                if (StringUtil.isEmpty(remarkContentBack)){
                    App.showToast("请填写退回理由");
                    return;
                }
                sendAuting(0,remarkContentBack);
                break;
            case R.id.text_view_bonus_waste://作废
                String remarkContentWaste=editTextBonusReviewContent.getText().toString();
                // Voiding also needs a reason, checked in the same way.
                if (StringUtil.isEmpty(remarkContentWaste)){
                    App.showToast("请填写作废理由");
                    return;
                }

                sendAuting(2,remarkContentWaste);
                break;
            case R.id.text_view_bonus_pass://通过
                // Approval sends whatever comment is present, including an empty one.
                sendAuting(1,editTextBonusReviewContent.getText().toString());
                break;
            case R.id.relative_layout_common_back_push:
                // The back view opens MainActivity and closes this screen instead of simply
                // finishing.
                startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * 提交审核
     */
    public void sendAuting(int stingstate, String stringCommit){
        // Sends the review decision; stingstate is the type code chosen in onClick and
        // stringCommit is the comment text.
        GetRechargeManagerAutingApi api=new GetRechargeManagerAutingApi(new HttpOnNextListener<GetRechargeManagerAutingEntity>() {
            @Override
            public void onNext(GetRechargeManagerAutingEntity getRechargeManagerAutingEntity) {
                // On success, shows the server message, opens MainActivity and closes this screen.
                if (getRechargeManagerAutingEntity.getSuccess()==1){
                    App.showToast(getRechargeManagerAutingEntity.getMsg());
                    Intent intent=new Intent(context, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    // On failure, only the message is shown and the screen stays open, so the
                    // reviewer can change the comment and try again.
                    App.showToast(getRechargeManagerAutingEntity.getMsg());
                }
            }
        },this);
        api.setComment(stringCommit);
        api.setTopUpRecordid(topUpRecordid);
        /**
         * 审核类型
         */
        api.setType(stingstate);
        api.setName(stringName);
        api.setSign(stringMD5Sign);
        HttpManager.getInstance().doHttpDeal(api);
    }
}
