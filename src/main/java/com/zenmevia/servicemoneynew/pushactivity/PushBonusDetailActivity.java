/*
 * Shows one bonus-points reward record opened from a push and lets the current user approve,
 * reject or void it. initView sets the layout, reads the user name and reward id from App and
 * builds two upper-case MD5 signatures. initData then calls getBonusCoinsData, whose reply fills
 * the header fields, sets the status label, shows or hides the footer of action buttons and builds
 * the progress list through setListData. A footer tap opens a shared ApprovePopupWindow whose
 * callback calls sendAuting; a successful audit reply starts MainActivity and finishes this
 * screen. auditLogListBeen is the shared state between the reply handler and the list adapter.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Intent;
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
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetIntegralRewardAudtingApi;
import com.zenmevia.servicemoneynew.api.GetShowIntegralRewardApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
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

/**
 * Detail and approval screen for one reward; the view fields below are filled and cleared by
 * PushBonusDetailActivity_ViewBinding.
 */
public class PushBonusDetailActivity extends Screen {

    /**
     * Assigned by PushBonusDetailActivity_ViewBinding from the layout and set back to null by its
     * unbind, so none of these is usable outside that window.
     */
    ImageView mIv;
    TextView mTvApplyUserName;
    TextView mTvApplyUserDepartment;
    TextView textViewBonusCoins;
    TextView textViewBonusBeginTime;
    TextView textViewBonusApprovalState;
    TextView textViewBonusBeginPerson;
    TextView textViewBonusRewardReason;
    TextView textViewBonusReviewInformation;
    MyListView listViewBonusReviewInformation;
    EditText editTextBonusReviewContent;
    TextView textViewBonusBack;
    TextView textViewBonusWaste;
    TextView textViewBonusPass;
    TextView textViewBonusClientName;
    LinearLayout linearBonusCoinsReviewLayoutOutside;
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;

    /**
     * Read once in initView; the detail request and its signature use this copy, while sendAuting
     * reads the id from App again.
     */
    private int integerRewardId;
    private String stringName;
    /**
     * Rows of the progress list: one row built from the reward itself, then the server's audit log
     * entries in the order received.
     */
    private List<GetShowIntegralRewardEntity.ResultBean.AuditLogListBean> auditLogListBeen;
    private CommonAdapter<GetShowIntegralRewardEntity.ResultBean.AuditLogListBean> commonAdapter;

    /**
     * Created on the first showPopupWindow call and reused after that; onRestart checks it to
     * decide the background dim.
     */
    private ApprovePopupWindow mPopupWindow;
    /**
     * sign and md5sign are the plain and hashed signature for the audit request, and stringSign
     * and stringMD5Sign are the ones for the detail request.
     */
    private String sign;
    private String stringSign;
    private String stringMD5Sign;
    private String md5sign;

    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.activity_bonus_coins_detail_layout);
        // The title is set only after setContentView has installed the layout.
        textViewCommonClientTitlePush.setText("奖励积分详情");
        stringName = App.getInstance().getUserName();
        integerRewardId = App.getInstance().getIntegerRewardCoinsID();
        // Detail signature text: loginName, integralRewardId and a fixed key joined as query
        // pairs, then MD5-hashed and upper-cased on the next line; for user a and id 7 the text
        // begins loginName=a&integralRewardId=7&key=.
        stringSign = "loginName=" + stringName + "&integralRewardId=" + integerRewardId + "&key=" + "sl";
        stringMD5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        // Same shape for the audit request but with the pair named RewardID, so the two hashes
        // differ even for the same user and id.
        sign = "loginName=" + stringName + "&RewardID=" + integerRewardId + "&key=" + "sl";//MD5校验
        md5sign = MD5Util.encrypt(sign).toUpperCase();
        auditLogListBeen = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();

        // Needs stringMD5Sign, integerRewardId and stringName, which initView sets.
        getBonusCoinsData();
    }

    /**
     * 获取奖励积分详情
     */
    public void getBonusCoinsData() {
        // The reply arrives later through onNext once HttpManager has run the request; this method
        // only sets up and sends it.
        GetShowIntegralRewardApi getShowIntegralRewardApi = new GetShowIntegralRewardApi(new HttpOnNextListener<GetShowIntegralRewardEntity>() {

            @Override
            public void onNext(GetShowIntegralRewardEntity getShowIntegralRewardEntity) {
                // Any success value other than 1 shows the server message and leaves every view as
                // it was.
                if (getShowIntegralRewardEntity.getSuccess() != 1) {
                    App.showToast(getShowIntegralRewardEntity.getMsg());
                    return;
                }
                // The integral is formatted by DoubleUtils.doubleTrans2; the empty-string prefix
                // turns the result into a String for setText.
                textViewBonusCoins.setText("" + DoubleUtils.doubleTrans2(getShowIntegralRewardEntity.getResult().getIntegralReward().getIntegral()));
                // The applicant name and the initiator both come from entry_people, and the begin
                // time comes from remark1.
                setTextViewShowText(mTvApplyUserName, getShowIntegralRewardEntity.getResult().getIntegralReward().getEntry_people());
                setTextViewShowText(textViewBonusBeginTime, "" + getShowIntegralRewardEntity.getResult().getIntegralReward().getRemark1());
                setTextViewShowText(textViewBonusBeginPerson, "" + getShowIntegralRewardEntity.getResult().getIntegralReward().getEntry_people());
                setTextViewShowText(textViewBonusRewardReason, "" + getShowIntegralRewardEntity.getResult().getIntegralReward().getReward_reason());
                setTextViewShowText(textViewBonusClientName, "" + getShowIntegralRewardEntity.getResult().getCustomerName());
                //判断审核通过和审核驳回的布局限制是否显示
                if (getShowIntegralRewardEntity.getResult().isConfirm()) {
                    linearBonusCoinsReviewLayoutOutside.setVisibility(View.VISIBLE);
                } else {
                    linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                }

                //显示审批状态
                switch (getShowIntegralRewardEntity.getResult().getIntegralReward().getRemark4()) {
                    case -1:
                        textViewBonusApprovalState.setText("退回中");
                        break;
                    case 0:
                        textViewBonusApprovalState.setText("暂存中");
                        break;
                    case 1:
                        textViewBonusApprovalState.setText("申请中");
                        break;
                    case 3:
                        textViewBonusApprovalState.setText("审核通过");
                        linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                        break;
                    case 4:
                        textViewBonusApprovalState.setText("作废");
                        linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                //拿到list的数据，设置给审批进度的适配器
                GetShowIntegralRewardEntity.ResultBean.AuditLogListBean auditLogListBean = new GetShowIntegralRewardEntity.ResultBean.AuditLogListBean();
                auditLogListBean.setApp_time(getShowIntegralRewardEntity.getResult().getIntegralReward().getRemark1());
                auditLogListBean.setComments(getShowIntegralRewardEntity.getResult().getIntegralReward().getReward_reason());
                auditLogListBean.setStart_by(getShowIntegralRewardEntity.getResult().getIntegralReward().getEntry_people());
                auditLogListBean.setState(3);
                auditLogListBeen.add(auditLogListBean);

                isTextReviewInformationShow(getShowIntegralRewardEntity.getResult().getAuditLogList().size(), getShowIntegralRewardEntity.getResult().isConfirm(), textViewBonusReviewInformation);
                // With an empty server log the list is hidden and no adapter is set, so the
                // submission row is not shown either.
                if (getShowIntegralRewardEntity.getResult().getAuditLogList().size() != 0) {
                    listViewBonusReviewInformation.setVisibility(View.VISIBLE);
                    for (int i = 0; i < getShowIntegralRewardEntity.getResult().getAuditLogList().size(); i++) {
                        GetShowIntegralRewardEntity.ResultBean.AuditLogListBean dataBean = getShowIntegralRewardEntity.getResult().getAuditLogList().get(i);
                        auditLogListBeen.add(dataBean);
                    }
                    // The overall status is passed so the adapter can pick the icon of the last
                    // row.
                    setListData(getShowIntegralRewardEntity.getResult().getIntegralReward().getRemark4());
                } else {
                    listViewBonusReviewInformation.setVisibility(View.GONE);
                }
            }
        }, this);
        getShowIntegralRewardApi.setStringSign(stringMD5Sign);
        getShowIntegralRewardApi.setIntegralRewardId(integerRewardId);
        getShowIntegralRewardApi.setStringLoginName(stringName);

        HttpManager.getInstance().doHttpDeal(getShowIntegralRewardApi);
    }

    /**
     * 设置审批进度的适配器
     */
    public void setListData(final int isApprove) {
        // The adapter reads the same auditLogListBeen it is given, so rows appended later appear
        // after notifyDataSetChanged.
        commonAdapter = new CommonAdapter<GetShowIntegralRewardEntity.ResultBean.AuditLogListBean>(this, auditLogListBeen, R.layout.item_approve_progress) {

            @Override
            public void setViewData(ViewHolder helper, GetShowIntegralRewardEntity.ResultBean.AuditLogListBean item, int position) {
                ImageView ivCircle = helper.getView(R.id.iv_circle_approveProgress_item);
                LinearLayout llLineTop = helper.getView(R.id.ll_lineTop_approveProgress_item);
                LinearLayout llLine = helper.getView(R.id.ll_line_approveProgress_item);
                TextView tvState = helper.getView(R.id.tv_state_approveProgress_item);
                ImageView ivHeader = helper.getView(R.id.iv_header_approveProgress_item);
                TextView tvHeader = helper.getView(R.id.tv_header_approveProgress_item);
                TextView tvContent = helper.getView(R.id.tv_approveContent_approveProgress_item);
                TextView tvMsg = helper.getView(R.id.tv_msg_approveProgress_item);
                TextView tvDate = helper.getView(R.id.tv_date_approveProgress_item);

                ivHeader.setImageResource(R.drawable.circle_blue_bg);
                // The round header shows the first character of the row's start_by name.
                tvHeader.setText(auditLogListBeen.get(position).getStart_by().substring(0, 1));
                //设置第一个圆点Top线条隐藏
                if (position == 0) {
                    llLineTop.setVisibility(View.INVISIBLE);
                } else {
                    llLineTop.setVisibility(View.VISIBLE);
                }

                // Row state picks the label and sentence: -1 not passed, 0 not started, 1 waiting
                // for that person, 2 approval done, 3 the submission row with a gray dot.
                switch (auditLogListBeen.get(position).getState()) {
                    case -1:
                        tvContent.setText("未通过" + auditLogListBeen.get(position).getStart_by() + "的审批");
                        tvState.setText("审批结果");
                        break;
                    case 0:
                        tvContent.setText(auditLogListBeen.get(position).getStart_by());
                        tvState.setText("未开始");
                        break;
                    case 1:
                        tvContent.setText("等待" + auditLogListBeen.get(position).getStart_by() + "审批");
                        tvState.setText("等待审批");
                        break;
                    case 2:
                        tvState.setText("审批结果");
                        tvContent.setText(auditLogListBeen.get(position).getStart_by() + "已完成审批");
                        break;
                    case 3://发起请求
                        tvState.setText("发起请求");
                        tvContent.setText(auditLogListBeen.get(position).getStart_by() + "提交了奖励积分申请");
                        ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                        break;

                }

                // With three rows, position 2 gives nextPosition 3, equal to the size, so that row
                // hides its lower line and takes its icon from the overall status: -1 or 4 fail, 0
                // or 1 gray, 3 success.
                int nextPosition = position + 1;
                //没有下一个即为最后一个，最后一个隐藏下面的线条，并根据审批结果设置不同的图标
                if (nextPosition == auditLogListBeen.size()) {
                    llLine.setVisibility(View.GONE);
                    switch (isApprove) {
                        case -1:
                        case 4:
                            ivCircle.setImageResource(R.mipmap.fail_img_approve);
                            break;
                        case 1:
                        case 0:
                            ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 3:
                            ivCircle.setImageResource(R.mipmap.success_img_approve);
                            break;
                    }
                } else {
                    llLine.setVisibility(View.VISIBLE);
                }

                // Rows that are neither first nor last always get the success icon, whatever their
                // state; with three rows only position 1 comes here.
                if (position != 0) {
                    if (nextPosition < auditLogListBeen.size()) {
                        ivCircle.setImageResource(R.mipmap.success_img_approve);
                    }
                }

                // Empty or null comments make the message INVISIBLE rather than GONE, so it still
                // takes its space in the row.
                if (!TextUtils.isEmpty(auditLogListBeen.get(position).getComments())) {
                    tvMsg.setVisibility(View.VISIBLE);
                    tvMsg.setText(auditLogListBeen.get(position).getComments());
                } else {
                    tvMsg.setVisibility(View.INVISIBLE);
                }
                tvDate.setText(auditLogListBeen.get(position).getApp_time());
            }
        };
        // A new adapter replaces the old one on every call to this method.
        listViewBonusReviewInformation.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Click target for the views wired in the view binding; the three footer buttons differ only
     * in the label handed to the popup.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_agree_bonusCoinsDetail_activity:
                showPopupWindow("通过");
                break;
            case R.id.ll_turnDown_bonusCoinsDetail_activity:
                showPopupWindow("驳回");
                break;
            case R.id.ll_abrogation_bonusCoinsDetail_activity:
                showPopupWindow("作废");
                break;
            case R.id.relative_layout_common_back_push:
                // The back row opens MainActivity with a plain intent.
                Intent in = new Intent(this, MainActivity.class);
                startActivity(in);
                break;
        }
    }

    /**
     * 向服务器发送数据
     *
     * @param state 状态
     */
    public void sendAuting(final int state, String content) {
        // state goes to the server as the audit type; on success the server message is shown,
        // MainActivity is started and finish closes this screen.
        GetIntegralRewardAudtingApi getIntegralRewardAudtingApi = new GetIntegralRewardAudtingApi(new HttpOnNextListener<GetIntegralRewardAudtingEntity>() {

            @Override
            public void onNext(GetIntegralRewardAudtingEntity getIntegralRewardAudtingEntity) {
                if (getIntegralRewardAudtingEntity.getSuccess() != 1) {
                    App.showToast(getIntegralRewardAudtingEntity.getMsg());
                } else {
                    //关闭当前界面
                    App.showToast(getIntegralRewardAudtingEntity.getMsg());
                    Intent intent = new Intent(PushBonusDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, this);
        getIntegralRewardAudtingApi.setContent(content);
        // The reward id is read from App again here, while md5sign was built from the value read
        // in initView.
        getIntegralRewardAudtingApi.setRewardID(App.getInstance().getIntegerRewardCoinsID());
        getIntegralRewardAudtingApi.setType(state);
        getIntegralRewardAudtingApi.setName(stringName);
        getIntegralRewardAudtingApi.setSign(md5sign);

        HttpManager.getInstance().doHttpDeal(getIntegralRewardAudtingApi);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Keeps the dim in step with the popup on return: 0.5 while it is still showing, full
        // opacity otherwise.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1.0f);
        }
    }

    /**
     * 显示通过、驳回或作废弹窗
     */
    private void showPopupWindow(String s) {
        // The popup is built once; later calls only change its label with setText, so the callback
        // and dismiss listener from the first call stay in place.
        if (mPopupWindow == null) {
            mPopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String content, int type) {
                    // Popup types map to audit states: 1 sends 1, 2 sends 0, 3 sends 2. For type 1
                    // a null or empty content is sent as an empty string.
                    switch (type) {
                        case 1:
                            if (TextUtils.isEmpty(content)) {
                                sendAuting(1, "");
                            } else {
                                sendAuting(1, content);
                            }
                            break;
                        case 2:
                            sendAuting(0, content);
                            break;
                        case 3:
                            sendAuting(2, content);
                            break;
                    }
                }
            }, s, this, this);
            // Dismissing restores full opacity, undoing the 0.5 dim set after each show.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // 恢复背景透明度
                    backgroundAlpha(1.0f);
                }
            });
        } else {
            mPopupWindow.setText(s);
        }
        // Anchored to the footer layout and placed at the bottom centre of the window, then the
        // background is dimmed.
        mPopupWindow.showAtLocation(linearBonusCoinsReviewLayoutOutside,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }
}
