/*
 * Shows the detail of one reward-points request and lets the current user approve, reject or void
 * it. initView reads the login name and reward id from App and builds three uppercase MD5
 * signatures from them. initData then calls getBonusCoinsData, whose callback fills the text
 * views, decides whether the review panel is visible, and builds the audit timeline that
 * setListData binds to the list. Tapping one of the three action views opens a shared
 * ApprovePopupWindow; its callback calls sendAuting with a numeric type, and the screen finishes
 * when the server reports success. When the launching intent carries a "total" extra whose value
 * is "total", an extra link view is shown that fetches the customer discount and opens the client
 * detail screen.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetCustomDiscountApi;
import com.zenmevia.servicemoneynew.api.GetIntegralRewardAudtingApi;
import com.zenmevia.servicemoneynew.api.GetShowIntegralRewardApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetCustomDiscountEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralRewardAudtingEntity;
import com.zenmevia.servicemoneynew.entity.GetShowIntegralRewardEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 *
 * 奖励积分详情
 */

public class BonusCoinsDetailActivity extends Screen{
    ImageView mIv;
    TextView mTvApplyUserName;
    TextView mTvApplyUserDepartment;
    TextView textViewCommonClientTitlePush;
    TextView textViewIntent;
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewBonusCoins;
    TextView textViewBonusBeginTime;
    TextView textViewBonusBeginPerson;
    TextView textViewBonusApprovalState;
    TextView textViewBonusRewardReason;
    TextView textViewBonusClientName;
    TextView textViewBonusReviewInformation;
    MyListView listViewBonusReviewInformation;
    LinearLayout linearBonusCoinsReviewLayoutOutside;
    EditText editTextBonusReviewContent;
    TextView textViewBonusPass;
    TextView textViewBonusBack;
    TextView textViewBonusWaste;

    /**
     * Reward id copied from App in initView and sent with the detail request; sendAuting reads the
     * id from App again instead of using this field.
     */
    private int integerRewardId;


    /**
     * Created on the first showPopupWindow call and then reused; later calls only replace its
     * title.
     */
    private ApprovePopupWindow approvePopupWindow;
    private String stringName;

    /**
     * Customer id taken from the detail response; getCustomerDiscount sends it, so it stays 0
     * until that response has arrived.
     */
    private int customeId;
    private String stringIntent;

    /**
     * Plain text of the signature for the detail request; stringMD5Sign holds its uppercase MD5
     * hash.
     */
    private String stringSign;
    private String stringMD5Sign;
    /**
     * Timeline rows in display order: first a row built locally from the reward itself, then the
     * server's audit log entries in the order received.
     */
    private List<GetShowIntegralRewardEntity.ResultBean.AuditLogListBean> auditLogListBeen;
    private CommonAdapter<GetShowIntegralRewardEntity.ResultBean.AuditLogListBean> commonAdapter;
    /**
     * Plain text of the signature for the audit request, keyed with RewardID instead of
     * integralRewardId; md5sign holds its uppercase hash.
     */
    private String sign;
    private String md5sign;

    /**
     * The name and id must be read before the signature strings are built. For example, name "a"
     * and id 7 give "loginName=a&integralRewardId=7&key=sl" before hashing. The list is created
     * here, before initData starts the request whose callback appends to it.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_bonus_coins_detail_layout);
        textViewCommonClientTitlePush.setText("奖励积分详情");
        stringName = App.getInstance().getUserName();
        integerRewardId = App.getInstance().getIntegerRewardCoinsID();
        stringSign = "loginName=" + stringName + "&integralRewardId=" + integerRewardId + "&key=sl";
        stringMD5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        sign = "loginName=" + stringName + "&RewardID=" + integerRewardId + "&key=sl";
        md5sign = MD5Util.encrypt(sign).toUpperCase();
        // discountSign is first set to the plain text and then overwritten with its uppercase
        // hash, so after initView it holds only the hash.
        discountSign = "loginName=" + stringName + "&key=sl";
        discountSign = MD5Util.encrypt(discountSign).toUpperCase();
        auditLogListBeen = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        getBonusCoinsData();
    }

    /**
     * Sends the login name, reward id and signature, then does all of the screen filling inside
     * onNext. The list is appended to and never cleared, so each call adds its rows to those
     * already present.
     */
    public void getBonusCoinsData(){
        GetShowIntegralRewardApi api = new GetShowIntegralRewardApi(new HttpOnNextListener<GetShowIntegralRewardEntity>() {
            @Override
            public void onNext(GetShowIntegralRewardEntity getShowIntegralRewardEntity) {
                // Any success value other than 1 only shows the server message and leaves the
                // views unfilled.
                if(getShowIntegralRewardEntity.getSuccess()==1){

                    customeId = getShowIntegralRewardEntity.getResult().getIntegralReward().getFk_customerID();
                    if(getIntent().getExtras()!=null){
                        Bundle bundle = getIntent().getExtras();
                        // Appending "" turns a missing extra into the string "null", so equals
                        // never meets a null value and the link appears only for an actual "total"
                        // value.
                        stringIntent = bundle.getString("total") + "";
                        if(stringIntent.equals("total")){
                            textViewIntent.setVisibility(View.VISIBLE);
                            textViewIntent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getCustomerDiscount();
                                }
                            });
                        }
                    }
                    //奖励积分
                    textViewBonusCoins.setText(DoubleUtils.doubleTrans2(getShowIntegralRewardEntity.getResult().getIntegralReward().getIntegral()) + "");
                    //申请人
                    setTextViewShowText(mTvApplyUserName,getShowIntegralRewardEntity.getResult().getIntegralReward().getEntry_people());
                    //申请时间
                    setTextViewShowText(textViewBonusBeginTime,getShowIntegralRewardEntity.getResult().getIntegralReward().getRemark1() + "");
                    //申请人
                    setTextViewShowText(textViewBonusBeginPerson,getShowIntegralRewardEntity.getResult().getIntegralReward().getEntry_people() + "");
                    //奖励理由
                    setTextViewShowText(textViewBonusRewardReason,getShowIntegralRewardEntity.getResult().getIntegralReward().getReward_reason() + "");
                    //客户名称
                    setTextViewShowText(textViewBonusClientName,getShowIntegralRewardEntity.getResult().getCustomerName() + "");

                    // The panel first follows isConfirm; the status switch below can still hide it
                    // for statuses 3 and 4 even when confirmation is allowed.
                    boolean isShow = getShowIntegralRewardEntity.getResult().isConfirm();
                    if(isShow){
                        linearBonusCoinsReviewLayoutOutside.setVisibility(View.VISIBLE);
                    }else{
                        linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                    }

                    //审核状态
                    switch (getShowIntegralRewardEntity.getResult().getIntegralReward().getRemark4()){
                        //退回中
                        case -1:
                            textViewBonusApprovalState.setText("退回中");
                            break;
                        //暂存中
                        case 0:
                            textViewBonusApprovalState.setText("暂存中");
                            break;
                        //申请中
                        case 1:
                            textViewBonusApprovalState.setText("申请中");
                            break;
                        //审核通过
                        case 3:
                            textViewBonusApprovalState.setText("审核通过");
                            linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                            break;
                        //作废
                        case 4:
                            textViewBonusApprovalState.setText("作废");
                            linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    // This local row is given state 3 so the adapter renders it as the submission
                    // step. Its time, comment and person come from the reward's remark1, reason
                    // and entry_people.
                    GetShowIntegralRewardEntity.ResultBean.AuditLogListBean auditLogListBean = new GetShowIntegralRewardEntity.ResultBean.AuditLogListBean();
                    auditLogListBean.setApp_time(getShowIntegralRewardEntity.getResult().getIntegralReward().getRemark1());
                    auditLogListBean.setComments(getShowIntegralRewardEntity.getResult().getIntegralReward().getReward_reason());
                    auditLogListBean.setStart_by(getShowIntegralRewardEntity.getResult().getIntegralReward().getEntry_people());
                    auditLogListBean.setState(3);

                    auditLogListBeen.add(auditLogListBean);


                    // Receives the server log size, not the size of the local list, together with
                    // the confirm flag.
                    isTextReviewInformationShow(getShowIntegralRewardEntity.getResult().getAuditLogList().size(),
                            getShowIntegralRewardEntity.getResult().isConfirm(),textViewBonusReviewInformation);

                    // The adapter is attached only when the server log is non-empty. With zero
                    // entries the local row is still added to the list, but no timeline is shown,
                    // because setListData is never called.
                    if(getShowIntegralRewardEntity.getResult().getAuditLogList().size()!=0){
                        for(int i=0;i<getShowIntegralRewardEntity.getResult().getAuditLogList().size();i++){
                            GetShowIntegralRewardEntity.ResultBean.AuditLogListBean auditLogListBean1 = getShowIntegralRewardEntity.getResult().getAuditLogList().get(i);
                            auditLogListBeen.add(auditLogListBean1);
                        }
                        setListData(getShowIntegralRewardEntity.getResult().getIntegralReward().getRemark4());
                    }

                }else{
                    App.showToast(getShowIntegralRewardEntity.getMsg());
                }
            }

        },this);
        api.setStringSign(stringMD5Sign);
        api.setIntegralRewardId(integerRewardId);
        api.setStringLoginName(stringName);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * isApproved is the reward status (remark4) and decides only the icon of the last row. Every
     * row reads its data from auditLogListBeen by position rather than from the bean parameter.
     */
    public void setListData(final int isApproved){
        commonAdapter = new CommonAdapter<GetShowIntegralRewardEntity.ResultBean.AuditLogListBean>(this,auditLogListBeen,R.layout.item_approve_progress) {
            @Override
            public void setViewData(ViewHolder holder, GetShowIntegralRewardEntity.ResultBean.AuditLogListBean auditLogListBean, int i) {
                ImageView imageCircle = (ImageView) holder.getView(R.id.iv_circle_approveProgress_item);
                LinearLayout linearLineTop = (LinearLayout) holder.getView(R.id.ll_lineTop_approveProgress_item);
                LinearLayout linearLine = (LinearLayout) holder.getView(R.id.ll_line_approveProgress_item);
                TextView textState = (TextView) holder.getView(R.id.tv_state_approveProgress_item);
                ImageView ivHeader = (ImageView) holder.getView(R.id.iv_header_approveProgress_item);
                TextView textViewHead = (TextView) holder.getView(R.id.tv_header_approveProgress_item);
                TextView textApproveContent = (TextView) holder.getView(R.id.tv_approveContent_approveProgress_item);
                TextView textMsg = (TextView) holder.getView(R.id.tv_msg_approveProgress_item);
                TextView textDate = (TextView) holder.getView(R.id.tv_date_approveProgress_item);
                //设置头像 文字 头像背景图片
                ivHeader.setImageResource(R.drawable.circle_blue_bg);
                // The avatar text is the first character of the person's name.
                textViewHead.setText(auditLogListBeen.get(i).getStart_by().substring(0,1));
                //第一行上面的线是否显示
                if (i == 0) {
                    linearLineTop.setVisibility(View.INVISIBLE);
                } else {
                    linearLineTop.setVisibility(View.VISIBLE);
                }
                //设置申请状态
                switch (auditLogListBeen.get(i).getState()) {
                    case -1:
                        textApproveContent.setText("未通过" + auditLogListBeen.get(i).getStart_by() + "的审批");
                        textState.setText("审批结果");
                        break;
                    case 0:
                        textApproveContent.setText(auditLogListBeen.get(i).getStart_by());
                        textState.setText("未开始");
                        break;
                    case 1:
                        textApproveContent.setText("等待" + auditLogListBeen.get(i).getStart_by() + "审批");
                        textState.setText("等待审批");
                        break;
                    case 2:
                        textState.setText("审批结果");
                        textApproveContent.setText(auditLogListBeen.get(i).getStart_by() + "已完成审批");
                        break;
                    case 3:
                        textState.setText("发起请求");
                        textApproveContent.setText(auditLogListBeen.get(i).getStart_by()+"提交了奖励积分申请");
                        imageCircle.setImageResource(R.drawable.circle_gray999999_bg);
                        break;
                }

                // Only rows strictly between the first and the last get the success icon. For
                // example, with 4 rows, rows 1 and 2 get it, row 0 keeps the state-based icon and
                // row 3 is handled below.
                if (i != 0) {
                    if(i+1<auditLogListBeen.size())
                        imageCircle.setImageResource(R.mipmap.success_img_approve);
                }
                // The last row has no line beneath it, and its icon shows the overall reward
                // status: -1 and 4 show failure, 0 and 1 show gray, and 3 shows success.
                if ((i + 1) == auditLogListBeen.size()) {
                    linearLine.setVisibility(View.GONE);
                    switch(isApproved){
                        case -1:
                            imageCircle.setImageResource(R.mipmap.fail_img_approve);
                            break;
                        case 0:
                            imageCircle.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 1:
                            imageCircle.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 3:
                            imageCircle.setImageResource(R.mipmap.success_img_approve);
                            break;
                        case 4:
                            imageCircle.setImageResource(R.mipmap.fail_img_approve);
                            break;
                    }
                } else {
                    linearLine.setVisibility(View.VISIBLE);
                }
                // INVISIBLE rather than GONE keeps the row height the same whether or not there is
                // a comment.
                if (!TextUtils.isEmpty(auditLogListBeen.get(i).getComments())) {
                    textMsg.setVisibility(View.VISIBLE);
                    textMsg.setText(auditLogListBeen.get(i).getComments());
                } else {
                    textMsg.setVisibility(View.INVISIBLE);
                }
                textDate.setText(auditLogListBeen.get(i).getApp_time());

            }

        };
        // A fresh adapter is set on each call, so the list always shows the whole of
        // auditLogListBeen.
        listViewBonusReviewInformation.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * The back view finishes the screen. The three action views open the same popup and differ
     * only in the title passed to it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.ll_agree_bonusCoinsDetail_activity:
                showPopupWindow("通过");
                break;
            case R.id.ll_turnDown_bonusCoinsDetail_activity:
                showPopupWindow("驳回");
                break;
            case R.id.ll_abrogation_bonusCoinsDetail_activity:
                showPopupWindow("作废");
                break;
        }
    }

    /**
     * type is 1 for agree, 0 for reject and 2 for void, as mapped in the popup callback. The
     * request is signed with md5sign. On success the server message is shown and the screen
     * finishes; otherwise only the message is shown.
     */
    public void sendAuting(int type,String content){
        GetIntegralRewardAudtingApi api = new GetIntegralRewardAudtingApi(new HttpOnNextListener<GetIntegralRewardAudtingEntity>() {
            @Override
            public void onNext(GetIntegralRewardAudtingEntity getIntegralRewardAudtingEntity) {
                if(getIntegralRewardAudtingEntity.getSuccess()==1){
                    App.showToast(getIntegralRewardAudtingEntity.getMsg());
                    finish();
                }else{
                    App.showToast(getIntegralRewardAudtingEntity.getMsg());
                }
            }
        },this);
        api.setContent(content);
        api.setRewardID(App.getInstance().getIntegerRewardCoinsID());
        api.setType(type);
        api.setName(stringName);
        api.setSign(md5sign);
        HttpManager.getInstance().doHttpDeal(api);
    }

    private String discountSign;
    /**
     * On success the discount result is stored in App before the client detail screen is opened
     * for customeId, so that screen is opened only after the discount has been saved.
     */
    public void getCustomerDiscount(){
        GetCustomDiscountApi api = new GetCustomDiscountApi(new HttpOnNextListener<GetCustomDiscountEntity>() {
            @Override
            public void onNext(GetCustomDiscountEntity getCustomDiscountEntity) throws JSONException {
                if(getCustomDiscountEntity.getSuccess()==1){
                    App.getInstance().saveClientDiscountNumber(getCustomDiscountEntity.getResult());
                    ClientDetailActivity.getIntentToClientDetail(BonusCoinsDetailActivity.this,customeId);
                }else{
                    App.showToast(getCustomDiscountEntity.getMsg());
                }
            }
        },this);
        api.setUsername(stringName);
        api.setSign(discountSign);
        api.setUserId(customeId);
        HttpManager.getInstance().doHttpDeal(api);
    }


    /**
     * Returning from another screen reapplies the dimming only when the popup is still showing;
     * otherwise full opacity is restored.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(approvePopupWindow!=null && approvePopupWindow.isShowing()){
            backgroundAlpha(0.5f);
        }else{
            backgroundAlpha(1);
        }
    }
    /**
     * 展示popupwindow
     */
    private void showPopupWindow(String title) {
        // Building the popup and its dismiss listener only once means the callback and the alpha
        // reset are registered a single time.
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String text, int approveResult) {
                    // Popup results 1, 2 and 3 map to audit types 1, 0 and 2; any other result
                    // sends nothing.
                    switch (approveResult) {
                        case 1://同意
                            // TextUtils.isEmpty also treats null as empty, so an agree with no
                            // text sends "" while reject and void pass the text through unchanged.
                            if(TextUtils.isEmpty(text)){
                                sendAuting(1,"");
                            }else{
                                sendAuting(1,text);
                            }
                            break;
                        case 2://驳回
                            sendAuting(0,text);
                            break;
                        case 3://作废
                            sendAuting(2,text);
                            break;
                    }
                }
            }, title, this,this);
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal restores full opacity, undoing the 0.5 dimming applied when the
                    // popup was shown.
                    backgroundAlpha(1f);
                }
            });
        } else {
            approvePopupWindow.setText(title);
        }
        // Anchored to the review panel at the bottom center; the background is dimmed only after
        // the popup is shown.
        approvePopupWindow.showAtLocation(linearBonusCoinsReviewLayoutOutside, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);

    }
}
