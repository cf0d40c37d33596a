/*
 * Shows one recharge record and lets the reviewer approve, reject or void it. setMd5Data first
 * fills the login name, record id and request signatures. getBonusCoinsData then reads those
 * fields to fetch the record, fill the text views, set the status and build the audit timeline,
 * which setListData binds to the list. The action buttons open one shared ApprovePopupWindow, and
 * its callback sends the decision through sendAuting. After a successful load with the "total"
 * extra, a visible link fetches the customer discount and opens the customer detail screen for the
 * parsed customeId.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.zenmevia.servicemoneynew.api.GetRechargeManagerAutingApi;
import com.zenmevia.servicemoneynew.api.GetRechargeManagerDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetCustomDiscountEntity;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerAutingEntity;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 充值详情页面
 */
public class RechargeManagerDetailActivity extends Screen{

    /**
     * Hidden by default as far as this code goes; it is shown and given a click handler only when
     * the launching intent carries the "total" extra equal to "total".
     */
    TextView textViewIntent;

    /**
     * Record id read from App in setMd5Data. The detail request, the auditing request and the
     * signature string all use it, so they always refer to the same record.
     */
    private int topUpRecordid;
    /**
     * Customer id parsed from the record's remark2 field after a successful detail load. The
     * discount request and the customer detail navigation both use it.
     */
    private int customeId;
    /**
     * Holds the "total" extra as text. Because it is concatenated with "", a missing extra becomes
     * the text "null", which falls to the default branch.
     */
    private  String stringIntent;
    ImageView mIvApplyUserHeader;
    //客户名字
    TextView mTvApplyUserName;
    //客户部门
    TextView mTvApplyUserDepartment;
    //充值人
    TextView textViewRechargePerson;
    //充值数额
   TextView textViewRechargeNumber;
    //充值者方式
    TextView textViewRechargeBy;
    //账号信息
    TextView  textViewRechargeBeginPerson;
    //开始时间
   TextView textViewStartTime;
    //备注
    TextView textViewRechargeRemark;

    TextView textViewRechargeState;

    //审核信息
    MyListView listViewBonusReviewInformation;

    TextView textViewRechargeReviewInformation;

    /**
     * Shown or hidden from the server's confirm flag and the record status. It is also the anchor
     * view the approval popup is shown against.
     */
    LinearLayout linearBonusCoinsReviewLayoutOutside;



    TextView textViewCommonClientTitlePush;
    RelativeLayout relativeLayoutCommonBackPush;
    private CommonAdapter<GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean> commonAdapter;//通用适配器    // 审批相关数据
    /**
     * Timeline rows for the adapter. The first row is a locally built "submitted" entry, followed
     * by the server's audit log entries in their received order.
     */
    private  List<GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean> auditLogListBeen;

    private ApprovePopupWindow approvePopupWindow; //自定义审批弹框

    private Context context;
    private String stringName;
    /**
     * Plain text that is hashed into stringMD5Sign; it combines the login name, the record id and
     * a fixed key.
     */
    private String stringSign;
    /**
     * Upper-cased MD5 of stringSign. It signs both the detail request and the auditing request,
     * since both send the same name and record id.
     */
    private String stringMD5Sign;
    /**
     * Signature for the discount request. It is hashed from the login name and the key only, with
     * no record id, because that request does not send one.
     */
    private String discountSign;

    LinearLayout linearMiddleBonus;


    LinearLayout linearLayoutClientName;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_recharge_manager_layout);
        textViewCommonClientTitlePush.setText("充值详情");

        // Must run before getBonusCoinsData, which reads stringName, topUpRecordid and
        // stringMD5Sign without checking them.
        setMd5Data();

        getIntent().getExtras();
    }

    public  void  setMd5Data(){
        context = this;
        stringName = App.getInstance().getUserName();
        topUpRecordid =  App.getInstance().getRechargeMoneyID();
        // For example, user "alice" with record 12 gives
        // "loginName=alice&topUpRecordid=12&key=sl". This string is hashed and upper-cased on the
        // next line.
        stringSign = "loginName="+stringName+"&topUpRecordid="+topUpRecordid+"&key=sl";
        stringMD5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        discountSign = MD5Util.encrypt("loginName="+stringName+"&key=sl").toUpperCase();

        // Created empty here. The detail callback appends to it, so each call of getBonusCoinsData
        // adds rows rather than replacing them.
        auditLogListBeen = new ArrayList<>();

    }

    @Override
    protected void initData() {
        super.initData();

        getBonusCoinsData();
    }

    /**
     * 获取充值详情
     */

    public  void  getBonusCoinsData(){
          GetRechargeManagerDetailApi detailApi =  new GetRechargeManagerDetailApi(new HttpOnNextListener<GetRechargeManagerDetailEntity>() {
              @Override
              public void onNext(GetRechargeManagerDetailEntity getBonusCoinsDetailEntity) {

                  // Any success value other than 1 leaves every view unchanged and only toasts the
                  // server message.
                  if (getBonusCoinsDetailEntity.getSuccess() == 1){

                      // remark2 carries the customer id as text. It is converted with
                      // StringUtil.StringToInt and kept for the discount link.
                      customeId = StringUtil.StringToInt( getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getRemark2());

                        Bundle extras = getIntent().getExtras();
                        if (extras != null) {
                            extras = getIntent().getExtras();
                          stringIntent = extras.getString("total") + "";
                            // Only the exact value "total" wires the discount link. Any other
                            // value, including a missing extra, leaves the link untouched.
                            switch (stringIntent) {
                                case "total":
                                    textViewIntent.setVisibility(View.VISIBLE);
                                    textViewIntent.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getCustomerDiscount();
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                        }


                      setTextViewShowText(mTvApplyUserName,getBonusCoinsDetailEntity.getResult().getCustomerName());
                      setTextViewShowText(textViewRechargePerson,""+getBonusCoinsDetailEntity.getResult().getCustomerName());
                      setTextViewShowText(textViewRechargeNumber,""+getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getTop_up_amount());
                        setTextViewShowText(textViewRechargeBy,""+getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getTop_up_mode());
                        setTextViewShowText(textViewStartTime,""+getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getRemark4());
                        setTextViewShowText(textViewRechargeBeginPerson,""+getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getTop_up_user());
                        setTextViewShowText(textViewRechargeRemark,""+getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getRemark());

                        // This runs before the status switch, so statuses 3 and 4 can still hide
                        // the action area even when the confirm flag is true.
                        if (getBonusCoinsDetailEntity.getResult().isComfirm()){
                            linearBonusCoinsReviewLayoutOutside.setVisibility(View.VISIBLE);
                        }else{
                            linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                        }

                      //-1: 退回, 0: 暂存, 1: 申请中, 3: 审核通过, 4: 作废
                        switch (getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getIs_approved()){
                            // Status 2, or any value not listed here, leaves textViewRechargeState
                            // with whatever text it already had.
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
                                //审批如果是完成 的话 下面的审批按钮隐藏
                                textViewRechargeState.setText("审核通过");
                                linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                                break;
                            case 4:
                                linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                                textViewRechargeState.setText("作废");
                                break;
                        }

                      // A synthetic first timeline row built from the record itself. It uses the
                      // record's time (remark4), its remark and the customer name as the
                      // initiator.
                      GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean auditLogListBean = new GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean();
                      auditLogListBean.setApp_time(getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getRemark4()); //申请时间
                      auditLogListBean.setComments(getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getRemark()); //备注信息
                      auditLogListBean.setStart_by(getBonusCoinsDetailEntity.getResult().getCustomerName()); //发起人
                      // State 3 makes the adapter render this row as the request submission with a
                      // gray circle.
                      auditLogListBean.setState(3);  //发起状态
                      auditLogListBeen.add(auditLogListBean);

                    //  根据审核记录数和确认状态设置审核信息的显示
                        isTextReviewInformationShow(getBonusCoinsDetailEntity.getResult().getAuditLogList().size(),getBonusCoinsDetailEntity.getResult().isComfirm(),textViewRechargeReviewInformation);

                      // The list is bound only when the server returned at least one audit entry.
                      // In that case the adapter always has at least two rows: the synthetic one
                      // plus the server entries.
                      if ( getBonusCoinsDetailEntity.getResult().getAuditLogList().size() != 0){

                          for (int i =0 ; i < getBonusCoinsDetailEntity.getResult().getAuditLogList().size() ; i ++){
                                auditLogListBean =    getBonusCoinsDetailEntity.getResult().getAuditLogList().get(i);
                                auditLogListBeen.add(auditLogListBean);

                          }
                          // The record's is_approved value is passed through so that the last
                          // timeline row's icon reflects the overall outcome.
                          setListData(getBonusCoinsDetailEntity.getResult().getCustomerTopUpRecord().getIs_approved());
                      }

                  }else{
                      App.showToast(getBonusCoinsDetailEntity.getMsg());
                  }
              }
          },this);

        detailApi.setName(stringName);
        detailApi.setSign(stringMD5Sign);
        detailApi.setTopUpRecordid(topUpRecordid);
        HttpManager.getInstance().doHttpDeal(detailApi);

    }

    /**
     *
     * 数据填充
     */
    public  void  setListData(final int isAppro){
        //  审批相关信息
        commonAdapter = new CommonAdapter<GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean>(context,auditLogListBeen,R.layout.item_approve_progress) {
            // Reads each row from auditLogListBeen by position rather than from the item argument.
            // Both refer to the same list passed to the adapter.
            @Override
            public void setViewData(ViewHolder viewHolder, GetRechargeManagerDetailEntity.ResultBean.AuditLogListBean auditLogListBean, int position) {
                //  审批控件信息
                ImageView ivCircle = (ImageView) viewHolder.getView(R.id.iv_circle_approveProgress_item);  //状态图标
                LinearLayout llLineTop = (LinearLayout) viewHolder.getView(R.id.ll_lineTop_approveProgress_item); //顶部线
                LinearLayout llLine = (LinearLayout) viewHolder.getView(R.id.ll_line_approveProgress_item);  //底部线
                TextView tvState = (TextView) viewHolder.getView(R.id.tv_state_approveProgress_item); //发起状态
                ImageView ivHeader = (ImageView) viewHolder.getView(R.id.iv_header_approveProgress_item); //头像
                TextView tvHeader = (TextView) viewHolder.getView(R.id.tv_header_approveProgress_item); //头像名字标示
                TextView tvApproveContent = (TextView) viewHolder.getView(R.id.tv_approveContent_approveProgress_item); //审核内容
                TextView tvMsg = (TextView) viewHolder.getView(R.id.tv_msg_approveProgress_item); //审批信息
                TextView tvDate = (TextView) viewHolder.getView(R.id.tv_date_approveProgress_item); //时间

                // 设置文字数据（头像标记 "名字"）
                ivHeader.setImageResource(R.drawable.circle_blue_bg);
                // The avatar label is the first character of the initiator name. For example,
                // "Alice" shows "A".
                tvHeader.setText(auditLogListBeen.get(position).getStart_by().substring(0,1));

                // 设置顶部线状态
                if (position == 0) {
                    llLineTop.setVisibility(View.INVISIBLE);
                } else {
                    llLineTop.setVisibility(View.VISIBLE);
                }

                // 设置发起状态 （ -1:"未通过"  0 :"未开始"  1:"等待审批"  2:"审批结果"  3:"发起请求"）
                switch (auditLogListBeen.get(position).getState()) {
                    case 0:
                        tvApproveContent.setText(auditLogListBeen.get(position).getStart_by());
                        tvState.setText("未开始");
                        break;

                    case 1:
                        tvApproveContent.setText("等待" + auditLogListBeen.get(position).getStart_by() + "审批");
                        tvState.setText("等待审批");
                        break;

                    case 2:
                        tvState.setText("审批结果");
                        tvApproveContent.setText(auditLogListBeen.get(position).getStart_by() + "已完成审批");
                        break;

                    case -1:
                        tvApproveContent.setText("未通过" + auditLogListBeen.get(position).getStart_by() + "的审批");
                        tvState.setText("审批结果");
                        break;

                    // This gray circle matters only for row 0. Middle rows are overwritten with
                    // the success icon below, and the last row is overwritten from isAppro.
                    case 3:
                        tvState.setText("发起请求");
                        tvApproveContent.setText(auditLogListBeen.get(position).getStart_by() + "提交了充值记录申请");
                        ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                        break;
                }



                // 中间的节点显示通过图标
                if (position != 0 && position + 1 < auditLogListBeen.size()) {
                    ivCircle.setImageResource(R.mipmap.success_img_approve);
                }

                // 最后一条数据下条线不显示
                if (position + 1 == auditLogListBeen.size()) {
                    // The last row has no connector line below it. Its icon is chosen from the
                    // record's overall status instead of its own state.
                    llLine.setVisibility(View.GONE);
                    // 根据充值记录的审批状态设置最后一条的图标
                    switch ( isAppro) {
                        // An isAppro value not listed here (for example 2) leaves the icon set by
                        // the state switch or by the middle-row check.
                        case 0:
                            ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 1:
                            ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                            break;

                        case -1:
                            ivCircle.setImageResource(R.mipmap.fail_img_approve);
                            break;

                        case 3:
                            ivCircle.setImageResource(R.mipmap.success_img_approve);
                            break;

                        case 4:
                            ivCircle.setImageResource(R.mipmap.fail_img_approve);
                            break;

                    }
                } else {
                    llLine.setVisibility(View.VISIBLE);
                }

                // 设置审批信息的内容
                if (!TextUtils.isEmpty(auditLogListBeen.get(position).getComments())) {
                    // When there are no comments, INVISIBLE keeps the row height stable instead of
                    // collapsing it.
                    tvMsg.setVisibility(View.VISIBLE);
                    tvMsg.setText(auditLogListBeen.get(position).getComments());
                } else {
                    tvMsg.setVisibility(View.INVISIBLE);
                }

                // 设置时间
                tvDate.setText(auditLogListBeen.get(position).getApp_time());}
        };
        // A new adapter is built on each call to setListData and replaces the previous one on the
        // list.
        listViewBonusReviewInformation.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }


    /**
     * 点击事件
     * @param view
     */
    public void onClick(View view) {
        // The back control closes the screen. The three action rows all open the same popup,
        // differing only in the label text passed to it.
        switch (view.getId()) {
            //返回
            case R.id.relative_layout_common_back_push:
                finish();
                break;

            // 退回
            case R.id.ll_turnDown_rechargeManager_activity:
                //输入退回理由
                showPopupWindow("驳回");

                break;

            // 作废
            case R.id.ll_abrogation_rechargeManager_activity:
                showPopupWindow("作废");
                break;

            // 通过审批
            case R.id.ll_agree_rechargeManager_activity:
                showPopupWindow("通过");
                break;
        }
    }


    /**
     * 审批后续
     */

    public  void sendAuting(int type , String  commit){
        // Sends the reviewer's decision for topUpRecordid. The type value comes from the popup
        // callback mapping in showPopupWindow.
        GetRechargeManagerAutingApi managerAutingApi = new GetRechargeManagerAutingApi(new HttpOnNextListener<GetRechargeManagerAutingEntity>() {
            @Override
            public void onNext(GetRechargeManagerAutingEntity getRechargeManagerAutingEntity) {
                 // A successful decision closes the screen after toasting. On failure the reviewer
                 // stays here and can retry through the popup.
                 if(getRechargeManagerAutingEntity.getSuccess() == 1){
                      App.showToast(getRechargeManagerAutingEntity.getMsg());
                      finish();
                 }else{
                      App.showToast(getRechargeManagerAutingEntity.getMsg());
                 }
            }
        },this);

        managerAutingApi.setComment(commit);
        managerAutingApi.setTopUpRecordid(topUpRecordid);
        managerAutingApi.setType(type);
        managerAutingApi.setName(stringName);
        // This reuses the detail request signature, which is valid because the name and the record
        // id are the same ones it was computed from.
        managerAutingApi.setSign(stringMD5Sign);
        HttpManager.getInstance().doHttpDeal(managerAutingApi);
    }
    //获取客户折扣后跳转客户详情

    public  void    getCustomerDiscount(){

        // Reachable only through textViewIntent, which is wired after a successful detail load. By
        // then customeId has already been parsed.
        GetCustomDiscountApi discountApi = new GetCustomDiscountApi(new HttpOnNextListener<GetCustomDiscountEntity>() {
            @Override
            public void onNext(GetCustomDiscountEntity getCustomDiscountEntity) throws JSONException {
                 if (getCustomDiscountEntity.getSuccess() == 1){
                     // The discount result is stored in App before navigation, so it is already
                     // saved when the customer detail screen opens.
                     App.getInstance().saveClientDiscountNumber(getCustomDiscountEntity.getResult());
                     ClientDetailActivity.getIntentToClientDetail(RechargeManagerDetailActivity.this,customeId);
                 }else{
                     App.showToast(getCustomDiscountEntity.getMsg());
                 }
            }
        },this);
        discountApi.setUsername(stringName);
        discountApi.setSign(discountSign);
        // The customer id from remark2 is sent as the user id of the discount query.
        discountApi.setUserId(customeId);

        HttpManager.getInstance().doHttpDeal(discountApi);
    }

    //返回页面时根据弹框是否显示恢复背景透明度
    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the dimming that matches the popup's visibility. 0.5f is the same value applied
        // whenever the popup opens.
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {// 验证是否正在显示
            // 改背景透明度
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1f);
        }
    }

    /**
     * 初始化审批的布局
     */
    private void showPopupWindow(String approvePopupWindowText) {

        // The popup is built once and then reused. Later calls only change its label, so the
        // callback registered here handles every action.
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String content, int isAddModify) {
                    // Maps the popup's result code to the auditing type sent to the server: 1 goes
                    // to type 1, 2 to type 0 and 3 to type 2. Other codes send nothing.
                    switch (isAddModify) {
                        case 1:
                          // For code 1, empty or null content is sent as "", so the comment passed
                          // is never null on this path.
                          if (!TextUtils.isEmpty(content)){
                              sendAuting(1,content);
                          }else{
                              sendAuting(1,"");
                          }
                            break;

                        case 2:
                            sendAuting(0,content);
                            break;

                        case 3:
                            sendAuting(2,content);
                            break;

                    }
                }
            }, approvePopupWindowText, this, this);
            // Closing the popup by any means restores full opacity, undoing the 0.5f set when it
            // opened.
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //设置背景颜色
                    backgroundAlpha(1f);
                }
            });
        } else {
            // Only the label changes on reuse; the popup's callback and dismiss listener stay the
            // ones set on the first call.
            approvePopupWindow.setText(approvePopupWindowText);
        }
        // 在底部居中显示弹框
        approvePopupWindow.showAtLocation(linearBonusCoinsReviewLayoutOutside, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置背景颜色
        backgroundAlpha(0.5f);
    }


}
