/*
 * Loads one gift/exchange record from the server, shows its header fields, product lines and
 * approval timeline, and lets the user send an approve, void or reject decision for it. setMd5Data
 * reads the login name and record id from the App singleton and builds an upper-cased MD5
 * signature, which both the detail request and the decision request send along with the name. The
 * detail response decides from isComfirm and is_finish whether the decision button bar is shown,
 * and fills two adapters over lists created once in setMd5Data. The buttons open one shared
 * ApprovePopupWindow, whose callback maps its state to a server type for sendAuting; a successful
 * decision returns to MainActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetIntegralExchangeAutingapi;
import com.zenmevia.servicemoneynew.api.GetIntegralExchangeDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeAutingEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 说明:推送赠送兑换详情界面
 */
public class PushGiveAndExchangeDetailActivity extends Screen {
    @BindView(R.id.textView_giveDetailBack)
    TextView textViewGiveDetailBack;
    @BindView(R.id.text_view_product_information_give_detail)
    TextView textViewProductInformationGiveDetail;
    @BindView(R.id.textView_giveDetailWaste)
    TextView textViewGiveDetailWaste;
    @BindView(R.id.textView_giveDetailPass)
    TextView textViewGiveDetailPass;
    /**
     * Holds the decision buttons; it is made visible only for a confirmable record in state 0 or
     * -1, and it is also the parent view the popup is shown against.
     */
    @BindView(R.id.linearBonusCoinsReviewLayoutOutside)
    LinearLayout linearBonusCoinsReviewLayoutOutside;
    @BindView(R.id.textView_applyUserName)
    TextView mTvApplyUserName;
    @BindView(R.id.textView_applyUserDepartment)
    TextView mTvApplyUserDepartment;
    @BindView(R.id.textView_state)
    TextView textViewState;
    @BindView(R.id.imageView_softInput)
    ImageView mIv;
    @BindView(R.id.textView_useCoins_giveDetail)
    TextView textViewUseCoinsGiveDetail;
    @BindView(R.id.textView_client_giveDetail)
    TextView textViewClientGiveDetail;
    @BindView(R.id.listView_product_information_giveDetail)
    MyListView listViewProductInformationGiveDetail;
    @BindView(R.id.textView_date_giveDetail)
    TextView textViewDateGiveDetail;
    @BindView(R.id.textView_path_giveDetail)
    TextView textViewPathGiveDetail;
    @BindView(R.id.textView_addTime_giveDetail)
    TextView textViewAddTimeGiveDetail;
    @BindView(R.id.textView_salesMan_giveDetail)
    TextView textViewSalesManGiveDetail;
    @BindView(R.id.textView_checkPerson_giveDetail)
    TextView textViewCheckPersonGiveDetail;
    @BindView(R.id.textView_entryPerson_giveDetail)
    TextView textViewEntryPersonGiveDetail;
    @BindView(R.id.textView_remark_giveDetail)
    TextView textViewRemarkGiveDetail;
    @BindView(R.id.listView_giveDetailReviewInformation)
    MyListView listViewGiveDetailReviewInformation;
    @BindView(R.id.edit_text_give_detail_review_content)
    EditText editTextGiveDetailReviewContent;
    @BindView(R.id.textView_giveDetailReviewInformation)
    TextView textViewGiveDetailReviewInformation;
    private String stringSign;
    /**
     * Signature reused unchanged by both the detail request and the decision request, so it must
     * be built before either is sent.
     */
    private String stringMD5Sign;
    private String name;
    private CommonAdapter<GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean> commonAdapter;
    private Context context;
    /**
     * Backing list of the timeline adapter; after a successful load, index 0 is the row built
     * locally from the record header, followed by the server's audit rows.
     */
    private List<GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean> auditLogListBeen;
    /**
     * Record id read from App in setMd5Data and sent as ieid by both requests.
     */
    private int giveid;
    private CommonAdapter<GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean> commonAdapterProduct;
    private List<GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean> productListBeen;
    /**
     * Created on the first button press and reused afterwards; only its text changes between
     * presses.
     */
    private ApprovePopupWindow approvePopupWindow;
    @BindView(R.id.tv_common_clientTitle_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_give_and_exchange_detail_layout);
        textViewCommonClientTitlePush.setText("赠送兑换详情");
        // Must run before getBonusCoinsData, which clears the two lists that are only created
        // here.
        setMd5Data();
    }

    /**
     * Takes the user name and record id from App at this point, so later changes in App are not
     * picked up by this screen.
     */
    public void setMd5Data() {
        context = this;
        name = App.getInstance().getUserName();
        giveid = App.getInstance().getGiveExchangeID();
        // Signed text is the login name plus a fixed key; the server-side check depends on this
        // exact order and format.
        stringSign = "loginName=" + name + "&key=SIGN_KEY_PLACEHOLDER";
        stringMD5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        // The lists are created once and later only cleared and refilled, so the adapters keep
        // working on these same instances.
        auditLogListBeen = new ArrayList<>();
        productListBeen = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        getBonusCoinsData();
    }

    /**
     * 请求数据
     */
    public void getBonusCoinsData() {
        // Cleared before the request so a repeated call starts from empty lists instead of
        // appending to the previous rows.
        productListBeen.clear();
        auditLogListBeen.clear();
        GetIntegralExchangeDetailApi getIntegralExchangeDetailApi = new GetIntegralExchangeDetailApi(new HttpOnNextListener<GetIntegralExchangeDetailEntity>() {
            @Override
            public void onNext(GetIntegralExchangeDetailEntity getIntegralExchangeDetailEntity) {
                // Only success == 1 refreshes the screen; any other value just shows the server
                // message and leaves the views as they were.
                if (getIntegralExchangeDetailEntity.getSuccess() == 1) {
                    textViewUseCoinsGiveDetail.setText(DoubleUtils.doubleTrans2(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getUse_integral()));
                    setTextViewShowText(mTvApplyUserName, getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getApp_by());
                    // Concatenating with "" turns a null value into the text "null" instead of
                    // passing null to setTextViewShowText.
                    setTextViewShowText(textViewClientGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getCustomerName());
                    setTextViewShowText(textViewDateGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getExchange_date());
                    setTextViewShowText(textViewPathGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getExchange_place());
                    setTextViewShowText(textViewAddTimeGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getAddtime());
                    setTextViewShowText(textViewSalesManGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getSalesmanName());
                    // The check-person field shows app_by, the same value as the applicant name
                    // above.
                    setTextViewShowText(textViewCheckPersonGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getApp_by());
                    setTextViewShowText(textViewEntryPersonGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getAdduser());
                    setTextViewShowText(textViewRemarkGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getRemark());
                    // Buttons stay visible only when the record is confirmable and is_finish is 0
                    // (建单) or -1 (退回); for example is_finish 1 shows 审批通过 and hides them. An
                    // unlisted is_finish leaves both the state text and the button visibility
                    // unchanged.
                    if (getIntegralExchangeDetailEntity.getResult().isComfirm() == true) {
                        switch (getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getIs_finish()) {
                            case 3:
                                textViewState.setText("作废");
                                linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                                break;
                            case 0:
                                textViewState.setText("建单");
                                linearBonusCoinsReviewLayoutOutside.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                textViewState.setText("审批通过");
                                linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                                break;
                            case -1:
                                textViewState.setText("退回");
                                linearBonusCoinsReviewLayoutOutside.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    } else {
                        // A record the user cannot confirm never shows the decision buttons,
                        // whatever its state.
                        linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                    }
                    // Builds a local first timeline row from the header (addtime, remark, app_by)
                    // with state 3, so the adapter draws it as the 发起请求 step with a grey circle.
                    GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean auditLogListBean = new GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean();
                    auditLogListBean.setApp_time(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getAddtime());
                    auditLogListBean.setComments(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getRemark());
                    auditLogListBean.setStart_by(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getApp_by());
                    auditLogListBean.setState(3);
                    auditLogListBeen.add(auditLogListBean);
                    // With no server audit rows the timeline is hidden and no adapter is built, so
                    // the local row alone is never shown; with two server rows the list holds
                    // three entries.
                    if (getIntegralExchangeDetailEntity.getResult().getAuditLogList().size() != 0) {
                        listViewGiveDetailReviewInformation.setVisibility(View.VISIBLE);
                        for (int i = 0; i < getIntegralExchangeDetailEntity.getResult().getAuditLogList().size(); i++) {
                            GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean auditLogListBean1 = getIntegralExchangeDetailEntity.getResult().getAuditLogList().get(i);
                            auditLogListBeen.add(auditLogListBean1);
                        }
                        // Passes is_finish so the adapter can choose the icon of the last row.
                        setListData(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getIs_finish());
                    } else {
                        listViewGiveDetailReviewInformation.setVisibility(View.GONE);
                    }
                    // Product rows are copied one by one into the shared list; the adapter is
                    // built only when there is at least one row.
                    if (getIntegralExchangeDetailEntity.getResult().getIntegralExchangeSub().size() != 0) {
                        listViewProductInformationGiveDetail.setVisibility(View.VISIBLE);
                        for (int j = 0; j < getIntegralExchangeDetailEntity.getResult().getIntegralExchangeSub().size(); j++) {
                            GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean integralExchangeSubBean = getIntegralExchangeDetailEntity.getResult().getIntegralExchangeSub().get(j);
                            productListBeen.add(integralExchangeSubBean);
                        }
                        setListDataProduct();
                    } else {
                        listViewProductInformationGiveDetail.setVisibility(View.GONE);
                    }
                } else {
                    App.showToast(getIntegralExchangeDetailEntity.getMsg());
                }
            }
        }, this);
        // The request carries the name, the signature built from that name, and the record id.
        getIntegralExchangeDetailApi.setName(name);
        getIntegralExchangeDetailApi.setSign(stringMD5Sign);
        getIntegralExchangeDetailApi.setIeid(giveid);
        HttpManager.getInstance().doHttpDeal(getIntegralExchangeDetailApi);
    }

    /**
     * 设置列表
     */
    public void setListData(final int finish) {
        // A new adapter over the shared list is built on each call; positions index straight into
        // auditLogListBeen rather than using the item argument.
        commonAdapter = new CommonAdapter<GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean>(context, auditLogListBeen, R.layout.item_approve_progress) {
            @Override
            public void setViewData(ViewHolder holder, GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean t, int positon) {
                ImageView circleIcon = holder.getView(R.id.iv_circle_approveProgress_item);                //圆圈标识
                LinearLayout lineTopLayout = holder.getView(R.id.ll_lineTop_approveProgress_item);          //上部分线
                LinearLayout lineLayout = holder.getView(R.id.ll_line_approveProgress_item);                //下部分线
                TextView stateText = holder.getView(R.id.tv_state_approveProgress_item);                    //状态文本
                ImageView headerIcon = holder.getView(R.id.iv_header_approveProgress_item);                 //头像
                TextView headerText = holder.getView(R.id.tv_header_approveProgress_item);                  //头像文本
                TextView contentText = holder.getView(R.id.tv_approveContent_approveProgress_item);         //审批人内容内容文本
                TextView msgText = holder.getView(R.id.tv_msg_approveProgress_item);                        //说明文本
                TextView dateText = holder.getView(R.id.tv_date_approveProgress_item);                      //日期文本

                //设置头像
                headerIcon.setImageResource(R.drawable.circle_blue_bg);
                // Uses the first character of start_by as the avatar label, for example "Admin"
                // gives "A".
                headerText.setText(auditLogListBeen.get(positon).getStart_by().substring(0, 1));

                //审批步骤1的显示
                if (positon == 0) {
                    // The first row has nothing above it, so its upper connector is hidden but
                    // keeps its space.
                    lineTopLayout.setVisibility(View.INVISIBLE);
                } else {
                    lineTopLayout.setVisibility(View.VISIBLE);
                }
                //判断状态显示结果
                switch (auditLogListBeen.get(positon).getState()) {
                    //未开始
                    case 0:
                        // State 0 (not started) shows only the person's name.
                        contentText.setText(auditLogListBeen.get(positon).getStart_by());
                        stateText.setText("未开始");
                        break;
                    //等待审批
                    case 1:
                        contentText.setText("等待" + auditLogListBeen.get(positon).getStart_by() + "审批");
                        stateText.setText("等待审批");
                        break;
                    //审批完成
                    case 2:
                        stateText.setText("审批结果");
                        contentText.setText(auditLogListBeen.get(positon).getStart_by() + "已完成审批");
                        break;
                    //发起请求
                    case 3:
                        // State 3 is the value given to the local submit row built in
                        // getBonusCoinsData.
                        stateText.setText("发起请求");
                        contentText.setText(auditLogListBeen.get(positon).getStart_by() + "提交了赠送兑换申请");
                        // The submit row gets a grey circle here; the rules below can replace it
                        // only if this row is also the last one.
                        circleIcon.setImageResource(R.drawable.circle_gray999999_bg);
                        break;
                    //审批失败
                    case -1:
                        // State -1 shows the rejection wording with the same 审批结果 title used for
                        // state 2.
                        contentText.setText("未通过" + auditLogListBeen.get(positon).getStart_by() + "的审批");
                        stateText.setText("审批结果");
                        break;
                }
                //设置状态图标:中间步骤显示审批成功
                if (positon != 0 && positon + 1 < auditLogListBeen.size()) {
                    // Rows between the first and the last get the success icon; with three rows
                    // only index 1 gets it.
                    circleIcon.setImageResource(R.mipmap.success_img_approve);
                }
                //设置状态图标:最后一步根据审批结果显示状态图标
                if (positon + 1 == auditLogListBeen.size()) {
                    // The last row has no step below it, so its lower connector is removed. The
                    // icon comes from the record's is_finish: 0 grey, 1 success, 3 fail, while -1
                    // keeps the icon chosen above. setListData is only called with at least two
                    // rows, so the first row is never also the last.
                    lineLayout.setVisibility(View.GONE);
                    switch (finish) {
                        case -1:
                            break;
                        case 0:
                            circleIcon.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 1:
                            circleIcon.setImageResource(R.mipmap.success_img_approve);
                            break;
                        case 3:
                            circleIcon.setImageResource(R.mipmap.fail_img_approve);
                            break;
                    }
                } else {
                    // Every other row shows the lower connector that links it to the next step.
                    lineLayout.setVisibility(View.VISIBLE);
                }

                //设置说明显示文本
                if (!TextUtils.isEmpty(auditLogListBeen.get(positon).getComments())) {
                    // Comments are shown only when non-empty; the empty case uses INVISIBLE so the
                    // row height stays the same.
                    msgText.setVisibility(View.VISIBLE);
                    msgText.setText(auditLogListBeen.get(positon).getComments());
                } else {
                    msgText.setVisibility(View.INVISIBLE);
                }
                //设置日期显示
                dateText.setText(auditLogListBeen.get(positon).getApp_time());
            }
        };
        // Attaches the new adapter; the extra notify refreshes it against the list filled just
        // before this call.
        listViewGiveDetailReviewInformation.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * 设置产品列表
     */
    public void setListDataProduct() {

        // Product adapter over productListBeen, built only after that list has been filled by the
        // detail response.
        commonAdapterProduct = new CommonAdapter<GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean>(context, productListBeen, R.layout.item_give_and_exchange_product_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean t, int positon) {
                // is_gift 0 labels the line 兑换 and 1 labels it 赠送; any other value sets no label
                // text.
                if (t.getIs_gift() == 0) {
                    holder.setText("兑换", R.id.text_view_item_give_is_give);
                } else if (t.getIs_gift() == 1) {
                    holder.setText("赠送", R.id.text_view_item_give_is_give);
                }

                // Unit price, total price and points go through DoubleUtils.doubleTrans2 before
                // display.
                holder.setText(DoubleUtils.doubleTrans2(t.getUnit_price()), R.id.text_view_item_give_single_price);
                holder.setText(DoubleUtils.doubleTrans2(t.getAll_price()), R.id.text_view_item_give_total_price);
                holder.setText(DoubleUtils.doubleTrans2(t.getAll_integral()), R.id.text_view_item_give_coins);

                TextView buyProduct = holder.getView(R.id.text_view_item_give_buy_product);
                TextView num = holder.getView(R.id.text_view_item_give_number);
                // Concatenating with "" turns a null product name or quantity into the text "null"
                // before display.
                setTextViewShowText(buyProduct, t.getIntegral_products() + "");
                setTextViewShowText(num, t.getQuantity() + "");


            }
        };
        listViewProductInformationGiveDetail.setAdapter(commonAdapterProduct);
        commonAdapterProduct.notifyDataSetChanged();

    }

    /**
     * 提交审批结果
     * type:审批结果类型
     * commit:审批意见
     */
    public void sendAuting(final int type, String commit) {
        // Sends the decision for the current record; type comes from the popup mapping in
        // showPopupWindow (1, 0 or 2) and commit is the entered opinion.
        GetIntegralExchangeAutingapi getIntegralExchangeAutingapi = new GetIntegralExchangeAutingapi(new HttpOnNextListener<GetIntegralExchangeAutingEntity>() {
            @Override
            public void onNext(GetIntegralExchangeAutingEntity getIntegralExchangeAutingEntity) {
                // On success the message is shown, MainActivity is started and this screen is
                // finished; on failure the screen stays open so the user can try again.
                if (getIntegralExchangeAutingEntity.getSuccess() == 1) {
                    App.showToast(getIntegralExchangeAutingEntity.getMsg());
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    App.showToast(getIntegralExchangeAutingEntity.getMsg());
                }
            }
        }, this);
        // Uses the same name and signature built in setMd5Data plus the record id loaded at that
        // time.
        getIntegralExchangeAutingapi.setComment(commit);
        getIntegralExchangeAutingapi.setIeid(giveid);
        getIntegralExchangeAutingapi.setType(type);
        getIntegralExchangeAutingapi.setName(name);
        getIntegralExchangeAutingapi.setSign(stringMD5Sign);
        HttpManager.getInstance().doHttpDeal(getIntegralExchangeAutingapi);
    }

    /**
     * The three decision buttons share one popup and differ only in the title passed in; the back
     * area starts MainActivity and finishes this screen instead of returning to the previous
     * screen.
     */
    @OnClick({R.id.ll_agree_giveAndExchangeDetail_activity
            , R.id.ll_abrogation_giveAndExchangeDetail_activity
            , R.id.ll_turnDown_giveAndExchangeDetail_activity
            , R.id.relative_layout_common_back_push})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_abrogation_giveAndExchangeDetail_activity:
                // 作废 (void) opens the popup with that title; the server type comes from the state
                // the popup reports back.
                showPopupWindow("作废");
                break;
            case R.id.ll_agree_giveAndExchangeDetail_activity:
                showPopupWindow("通过");
                break;
            case R.id.ll_turnDown_giveAndExchangeDetail_activity:
                showPopupWindow("驳回");
                break;
            case R.id.relative_layout_common_back_push:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }


    @Override
    protected void onRestart() {
        // Returning to this screen reapplies the dimmed background only while the popup is still
        // showing, otherwise restores full opacity.
        super.onRestart();
        //PopupWindow正在显示时保持背景变暗,否则恢复背景
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1f);
        }
    }

    /**
     * PopupWindow消失时监听
     */
    private class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Undoes the dimming done in showPopupWindow whenever the popup closes, whichever way
            // it is closed.
            backgroundAlpha(1f);
        }
    }

    /**
     * Creates the popup on first use, wiring its callback and dismiss listener once; later calls
     * only change the title text before showing it again.
     */
    private void showPopupWindow(String str) {
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String commit, int state) {
                    // Popup state maps to server type: 1 sends type 1, 2 sends type 0, 3 sends
                    // type 2. For example state 2 with commit "ok" calls sendAuting(0, "ok").
                    switch (state) {
                        case 1:
                            // Only state 1 normalises the opinion: a null or empty commit is sent
                            // as "" so the request always has a string.
                            if (TextUtils.isEmpty(commit))
                                sendAuting(1, "");
                            else sendAuting(1, commit);
                            break;
                        case 2:
                            sendAuting(0, commit);
                            break;
                        case 3:
                            sendAuting(2, commit);
                            break;
                    }

                }
            }, str, this, this);
            // The listener is set only when the popup is created, and the same instance is reused,
            // so it stays attached for later shows.
            approvePopupWindow.setOnDismissListener(new poponDismissListener());
        } else {
            approvePopupWindow.setText(str);
        }
        // Shown at the bottom centre of the window, using the button bar as the parent view.
        approvePopupWindow.showAtLocation(linearBonusCoinsReviewLayoutOutside, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dimmed after showing; poponDismissListener resets the alpha to 1 when the popup closes.
        backgroundAlpha(0.5f);
    }
}
