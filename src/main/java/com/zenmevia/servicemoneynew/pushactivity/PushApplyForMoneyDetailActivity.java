/*
 * Shows one funds request fetched from the server, builds its approval timeline, and lets the
 * current user approve, reject or void it from a popup. initView loads the layout and calls
 * setMd5, which fills the login name, the signature and the two empty lists. initData then calls
 * getData, which must run after setMd5 because it reads all of those. getData fills the header
 * fields from the first request record and shows the timeline: a built-in submitter row followed
 * by the server's audit log. The action buttons open ApprovePopupWindow, whose callback sends the
 * decision through setAuting, and on success the screen returns to MainActivity.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.work.AddBusinessTripActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetRequestFundsAudingApi;
import com.zenmevia.servicemoneynew.api.GetRequestFundsDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetRequestFundsAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetRequestFundsDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Detail screen for the funds request whose ID is held by App; both the detail and the audit
 * requests use that same ID.
 */
public class PushApplyForMoneyDetailActivity extends Screen {

    @BindView(R.id.text_view_work_daily_detail_back)
    TextView textViewWorkDailyDetailBack;
    @BindView(R.id.text_view_apply_money_waste)
    TextView textViewApplyMoneyWaste;
    @BindView(R.id.text_view_work_daily_detail_title)
    TextView textViewWorkDailyDetailTitle;
    @BindView(R.id.text_view_work_daily_detail_add)
    TextView textViewWorkDailyDetailAdd;

    @BindView(R.id.iv_head)
    ImageView mIv;

    @BindView(R.id.linear_ask_for_leave_hide)
    LinearLayout linearAskForLeaveHide;

    @BindView(R.id.text_view_apply_money_state)
    TextView textViewApplyMoneyState;
    @BindView(R.id.text_view_apply_money_person)
    TextView textViewApplyMoneyPerson;
    @BindView(R.id.text_view_apply_money_type)
    TextView textViewApplyMoneyType;
    @BindView(R.id.text_view_apply_money_start_time)
    TextView textViewApplyMoneyStartTime;
    @BindView(R.id.text_view_apply_money_end_time)
    TextView textViewApplyMoneyEndTime;
    @BindView(R.id.text_view_apply_money_apply_time)
    TextView textViewApplyMoneyApplyTime;
    @BindView(R.id.text_view_apply_money_total_time)
    TextView textViewApplyMoneyTotalTime;
    @BindView(R.id.text_view_apply_money_number)
    TextView textViewApplyMoneyNumber;

    @BindView(R.id.listView_apply_money_review_information)
    MyListView listViewApplyMoneyReviewInformation;
    @BindView(R.id.textView_apply_money_review_information)
    TextView textViewApplyMoneyReviewInformation;

    @BindView(R.id.edittext_apply_money_review_content)
    EditText editTextApplyMoneyReviewContent;
    @BindView(R.id.text_view_apply_money_back)
    TextView textViewApplyMoneyBack;
    @BindView(R.id.text_view_apply_money_pass)
    TextView textViewApplyMoneyPass;
    @BindView(R.id.tv_applyUser_applyMoneyDetail_activity)
    TextView mTvApplyUserName;

    @BindView(R.id.tv_apply_department_applyMoneyDetail_activity)
    TextView mTvApplyUserDepartment;


    /**
     * Set to this activity in setMd5 and used as the adapter's context.
     */
    private Context context;
    private String stringLoginName;
    /**
     * Computed once in setMd5 and sent with both the detail and the audit requests.
     */
    private String sign;
    /**
     * Created on the first action tap and then reused, so the callback given at creation serves
     * every later tap.
     */
    private ApprovePopupWindow approvePopupWindow;
    /**
     * Timeline rows: index 0 is the submitter row built in getData, and the server's audit entries
     * follow it in server order.
     */
    private List<GetRequestFundsDetailEntity.ResultBean.AuditLogListBean> logListBeanList;
    /**
     * Request records from the detail response; only index 0 feeds the header fields and the
     * timeline icons.
     */
    private List<GetRequestFundsDetailEntity.ResultBean.LstBean> lstData;

    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.activity_apply_for_money_detail_layout);
        textViewWorkDailyDetailTitle.setText("请款详情");
        // Has to run before initData calls getData, because getData reads stringLoginName, sign,
        // context and both lists set here.
        setMd5();

    }

    @Override
    protected void initData() {
        super.initData();

        getData();

    }

    //公共信息
    public void setMd5() {
        context = this;
        stringLoginName = App.getInstance().getUserName();
        // The signature depends only on the login name: the MD5 of "loginName=<name>&key=…",
        // upper-cased. That is why one value serves every request this screen sends.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&key=YOUR_SIGN_KEY").toUpperCase();

        // getData only appends to these lists and never clears them.
        lstData = new ArrayList<>();
        logListBeanList = new ArrayList<>();


    }

    public void getData() {
        GetRequestFundsDetailApi api = new GetRequestFundsDetailApi(new HttpOnNextListener<GetRequestFundsDetailEntity>() {
            @Override
            public void onNext(GetRequestFundsDetailEntity result) {
                // A success value of 1 marks a usable response; any other value only shows the
                // server message.
                if (result.getSuccess() == 1) {

                    // Copies every returned record, but the header fields below read only the
                    // first one.
                    if (result.getResult().getLst().size() > 0) {
                        for (int i = 0; i < result.getResult().getLst().size(); i++) {
                            GetRequestFundsDetailEntity.ResultBean.LstBean infoData = result.getResult().getLst().get(i);
                            lstData.add(infoData);
                        }

                        //设置资料填写页面
                        setTextViewShowText(mTvApplyUserName, lstData.get(0).getName());

                        // Appending "" turns non-string values, null included, into text before
                        // display.
                        setTextViewShowText(textViewApplyMoneyPerson, lstData.get(0).getName() + "");
                        setTextViewShowText(textViewApplyMoneyType, lstData.get(0).getFunds_type() + "");
                        setTextViewShowText(textViewApplyMoneyStartTime, lstData.get(0).getStart_time() + "");
                        setTextViewShowText(textViewApplyMoneyEndTime, lstData.get(0).getEnd_time() + "");
                        setTextViewShowText(textViewApplyMoneyApplyTime, lstData.get(0).getAdd_time() + "");
                        setTextViewShowText(textViewApplyMoneyTotalTime, lstData.get(0).getRemark5());
                        setTextViewShowText(textViewApplyMoneyNumber, lstData.get(0).getRemark1() + "");

                    }

                    // With no records there is nothing to show, so the timeline and the action
                    // panel stay as they are.
                    if (lstData.isEmpty()) {
                        return;
                    }
                    //自己是发起人
                    GetRequestFundsDetailEntity.ResultBean.AuditLogListBean bean = new GetRequestFundsDetailEntity.ResultBean.AuditLogListBean();
                    bean.setApp_time(lstData.get(0).getAdd_time());
                    bean.setComments(lstData.get(0).getFunds_reason());
                    bean.setStart_by(lstData.get(0).getName());
                    bean.setState(3);//发起请求
                    logListBeanList.add(bean);

                    //审批列表不为空
                    if (logListBeanList.size() > 0) {
                        for (int i = 0; i < result.getResult().getAuditLogList().size(); i++) {
                            GetRequestFundsDetailEntity.ResultBean.AuditLogListBean logListBean = result.getResult().getAuditLogList().get(i);
                            logListBeanList.add(logListBean);
                        }

                        // Binds each timeline row from logListBeanList to item_approve_progress;
                        // position decides the connector lines and the node icon.
                        CommonAdapter<GetRequestFundsDetailEntity.ResultBean.AuditLogListBean> adapter = new CommonAdapter<GetRequestFundsDetailEntity.ResultBean.AuditLogListBean>(context,
                                logListBeanList, R.layout.item_approve_progress) {


                            @Override
                            public void setViewData(ViewHolder holder, GetRequestFundsDetailEntity.ResultBean.AuditLogListBean auditLogListBean, int position) {
                                ImageView mIvStateImg = holder.getView(R.id.iv_circle_approveProgress_item);
                                LinearLayout mLLLineTop = holder.getView(R.id.ll_lineTop_approveProgress_item);
                                LinearLayout mLLLine = holder.getView(R.id.ll_line_approveProgress_item);

                                TextView mTvState = holder.getView(R.id.tv_state_approveProgress_item);

                                ImageView mIvHead = holder.getView(R.id.iv_header_approveProgress_item);
                                TextView mTvHead = holder.getView(R.id.tv_header_approveProgress_item);

                                TextView mTvApproveContent = holder.getView(R.id.tv_approveContent_approveProgress_item);
                                TextView mTvMsg = holder.getView(R.id.tv_msg_approveProgress_item);
                                TextView mTvDate = holder.getView(R.id.tv_date_approveProgress_item);


                                mIvHead.setImageResource(R.drawable.circle_blue_bg);
                                // The avatar shows the first character of start_by on a blue
                                // circle, so start_by must be non-empty for every row.
                                mTvHead.setText(logListBeanList.get(position).getStart_by().substring(0, 1));

                                // The first row hides its upper connector so the timeline starts
                                // at its first node.
                                if (position == 0) {
                                    mLLLineTop.setVisibility(View.INVISIBLE);

                                } else {
                                    mLLLineTop.setVisibility(View.VISIBLE);
                                }


                                //-1-未通过，0-未开始，1-等待审批，2-已完成审批，3-发起请求
                                switch (logListBeanList.get(position).getState()) {
                                    case 0:
                                        mTvApproveContent.setText(logListBeanList.get(position).getStart_by());
                                        mTvState.setText("未开始");
                                        break;
                                    case 1:
                                        mTvApproveContent.setText("等待" + logListBeanList.get(position).getStart_by() + "审批");
                                        mTvState.setText("等待审批");

                                        break;
                                    case 2:
                                        mTvApproveContent.setText(logListBeanList.get(position).getStart_by() + "已完成审批");
                                        mTvState.setText("审批结果");
                                        break;
                                    case -1:
                                        mTvApproveContent.setText("未通过" + logListBeanList.get(position).getStart_by() + "的审批");
                                        mTvState.setText("审批结果");
                                        break;
                                    case 3:
                                        mTvState.setText("发起请求");
                                        mTvApproveContent.setText(logListBeanList.get(position).getStart_by() + "提交了请款申请");
                                        mIvStateImg.setImageResource(R.drawable.circle_gray999999_bg);
                                        break;
                                }

                                //如果是最后一个，设置当前状态
                                if (position + 1 == logListBeanList.size()) {
                                    mLLLine.setVisibility(View.GONE);

                                    switch (result.getResult().getLst().get(0).getIs_approved()) {

                                        case -1://未通过
                                            mIvStateImg.setImageResource(R.mipmap.fail_img_approve);
                                            break;
                                        case 0://保存
                                            mIvStateImg.setImageResource(R.drawable.circle_gray999999_bg);
                                            break;
                                        case 1://提交
                                            mIvStateImg.setImageResource(R.drawable.circle_gray999999_bg);
                                            break;
                                        case 2://审核
                                            break;
                                        case 3://完成
                                            mIvStateImg.setImageResource(R.mipmap.success_img_approve);
                                            break;
                                        case 4://作废
                                            mIvStateImg.setImageResource(R.mipmap.fail_img_approve);
                                            break;
                                    }
                                } else {
                                    mLLLine.setVisibility(View.VISIBLE);

                                }


                                //中间的审批节点显示为已通过
                                if (position != 0 && (position + 1 < logListBeanList.size())) {
                                    mIvStateImg.setImageResource(R.mipmap.success_img_approve);

                                }


                                // An empty or null comment hides the message as INVISIBLE rather
                                // than GONE, so the row keeps its height.
                                if (!TextUtils.isEmpty(logListBeanList.get(position).getComments())) {
                                    mTvMsg.setVisibility(View.VISIBLE);
                                    mTvMsg.setText(logListBeanList.get(position).getComments());
                                } else {
                                    mTvMsg.setVisibility(View.INVISIBLE);

                                }

                                mTvDate.setText(logListBeanList.get(position).getApp_time());

                            }
                        };

                        listViewApplyMoneyReviewInformation.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }

                    // isComfirm decides whether the action panel can appear. When it is true,
                    // is_approved -1, 0 and 1 show the panel with a state label, while 3 and 4
                    // hide it. Value 2 or any unlisted value leaves both the panel and the label
                    // unchanged. When isComfirm is false the panel is hidden.
                    if (result.getResult().isComfirm()) {
                        switch (result.getResult().getLst().get(0).getIs_approved()) {
                            case -1:
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewApplyMoneyState.setText(R.string.state_back);
                                break;

                            case 0:
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewApplyMoneyState.setText(R.string.state_keep);
                                break;

                            case 1:
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewApplyMoneyState.setText(R.string.state_ing);
                                break;

                            case 3:
                                linearAskForLeaveHide.setVisibility(View.GONE);
                                textViewApplyMoneyState.setText(R.string.state_pass);
                                break;

                            case 4:
                                linearAskForLeaveHide.setVisibility(View.GONE);
                                textViewApplyMoneyState.setText(R.string.state_waste);

                                break;
                        }
                    } else {
                        linearAskForLeaveHide.setVisibility(View.GONE);

                    }


                } else {
                    // Server-side failure: only its message is shown, and no view changes.
                    App.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport or parsing failure: the error text is shown after the base handling.
                App.showToast(e.getMessage());
            }
        }, this);

        // The detail request carries the login name, the signature and the request ID held by App.
        api.setName(stringLoginName);
        api.setSign(sign);
        api.setId(App.getInstance().getApplyMoneyID());

        HttpManager.getInstance().doHttpDeal(api);
    }

    //审批
    public void setAuting(int type, String content) {
        // Sends the approval decision. type comes from the popup mapping in showPopupWindow and
        // content is the reviewer's comment. On success the screen opens MainActivity and
        // finishes, so this detail screen leaves the back stack. On failure it stays open with the
        // server message.
        GetRequestFundsAudingApi api = new GetRequestFundsAudingApi(new HttpOnNextListener<GetRequestFundsAudingEntity>() {
            @Override
            public void onNext(GetRequestFundsAudingEntity result) {
                if (result.getSuccess() == 1) {
                    App.showToast(result.getMsg());
                    Intent intent = new Intent(PushApplyForMoneyDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    App.showToast(result.getMsg());
                }
            }
        }, this);
        api.setName(stringLoginName);
        api.setSign(sign);
        // The same App-held ID that getData loaded, sent here as requestid.
        api.setRequestid(App.getInstance().getApplyMoneyID());
        api.setType(type);
        api.setComment(content);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Three action rows open the approval popup, and the two title-bar views navigate away.
     */
    @OnClick({R.id.ll_agree_applyForMoneyDetail_activity, R.id.ll_turnDown_applyForMoneyDetail_activity, R.id.ll_abrogation_applyForMoneyDetail_activity, R.id.text_view_work_daily_detail_add,
            R.id.text_view_work_daily_detail_back
    })

    public void onClick(View view) {
        switch (view.getId()) {
            // The three actions share one popup and differ only in the title text passed in; the
            // flag the popup returns decides the request type.
            case R.id.ll_agree_applyForMoneyDetail_activity:
                showPopupWindow("通过");
                break;
            case R.id.ll_turnDown_applyForMoneyDetail_activity:
                showPopupWindow("驳回");

                break;
            case R.id.ll_abrogation_applyForMoneyDetail_activity:
                showPopupWindow("作废");
                break;

            // The title-bar add button opens AddBusinessTripActivity and closes this screen.
            case R.id.text_view_work_daily_detail_add:
                Intent intent0 = new Intent(PushApplyForMoneyDetailActivity.this, AddBusinessTripActivity.class);
                startActivity(intent0);
                finish();
                break;

            // Back goes explicitly to MainActivity and finishes, instead of relying on the back
            // stack.
            case R.id.text_view_work_daily_detail_back:
                Intent intent = new Intent(PushApplyForMoneyDetailActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * When returning from another screen, this reapplies the dim only if the popup is still on
     * screen, and otherwise restores full brightness.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1.0f);
        }
    }

    /**
     * Opens the approval popup at the bottom of the screen and dims the window behind it. The
     * popup is built once with a callback that converts its flag into an audit type, and later
     * calls only change its title.
     */
    private void showPopupWindow(String text) {
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String content, int flag) {
                    // Maps popup flags to audit types: flag 1 becomes type 1, flag 2 becomes type
                    // 0, and flag 3 becomes type 2. Any other flag sends nothing.
                    switch (flag) {
                        case 1:
                            // For flag 1 a null or empty comment is sent as ""; the other flags
                            // pass content through unchanged.
                            if (TextUtils.isEmpty(content)) {
                                setAuting(1, "");
                            } else {
                                setAuting(1, content);
                            }
                            break;
                        case 2:
                            setAuting(0, content);
                            break;
                        case 3:
                            setAuting(2, content);
                            break;
                    }
                }
            }, text, PushApplyForMoneyDetailActivity.this, this);
            // Whenever the popup closes, by action or by dismissal, full window brightness is
            // restored.
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1.0f);
                }
            });
        } else {
            // Only the title changes on reuse; the callback and dismiss listener from the first
            // creation stay in place.
            approvePopupWindow.setText(text);
        }
        // The popup is anchored to the action panel's window, centred horizontally at the bottom
        // with no offset.
        approvePopupWindow.showAtLocation(linearAskForLeaveHide, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the window behind the popup; the dismiss listener and onRestart undo or restore
        // this alpha.
        backgroundAlpha(0.5f);//0.0-1.0
    }
}
