/*
 * Shows one overtime request that came in for review and lets the reviewer return, approve or void
 * it. initView stores the login name, the request signature and two empty lists, and initData then
 * calls getData. The getData callback fills the detail text views from the first request row,
 * lists the audit log, and sets the status text and whether the review bar is visible. The three
 * review buttons in onClick all lead to setAuting with a type code, and that request, like
 * getData, reads the record id from App and reuses the stored name and sign. Both header buttons
 * and a successful review open another screen and finish this one.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkTogetherActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetWorkOvertimeAudingApi;
import com.zenmevia.servicemoneynew.api.GetWorkOvertimeDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PushWorkOverTimeDetailActivity extends Screen {
    TextView textViewWorkDailyDetailBack;
    TextView textViewWorkDailyDetailTitle;
    TextView textViewWorkDailyDetailAdd;
    TextView textViewWorkOverTimePerson;
    LinearLayout linearLayoutName;
    TextView textViewWorkOverTimeType;
    TextView textViewWorkOverTimeStartTime;
    TextView textViewWorkOverTimeEndTime;
    TextView textViewWorkOverTimeApplyTime;
    TextView textViewWorkOverTimeTotalTime;
    TextView textViewWorkOverTimeReason;
    TextView textViewWorkOverTimeStateReviewInformation;
    /**
     * Audit log list that getData fills through an adapter it builds for each response.
     */
    MyListView listViewAskForLeaveReviewInformation;
    EditText editTextWorkOverTimeReviewContent;
    TextView textViewWorkOverTimeBack;
    TextView textViewWorkOverTimeWaste;
    TextView textViewWorkOverTimePass;
    /**
     * Container of the review controls; getData shows or hides it from the request state and the
     * confirm flag.
     */
    LinearLayout linearWorkOverTimeHide;
    TextView textViewWorkOverTimeState;
    /**
     * Login name from App, sent as the name of both requests.
     */
    private String stringLoginName;
    /**
     * Upper-case MD5 hex of the login-name string, built once in initView and sent as the sign of
     * both requests.
     */
    private String sign;
    /**
     * Request rows from the detail response. Only index 0 is displayed, and the list is only ever
     * appended to, so a repeated getData would keep the earlier rows in front.
     */
    private List<GetWorkOvertimeDetailEntity.ResultBean.LstBean> lstData;
    /**
     * Audit log entries backing the list adapter; like lstData, this list is only appended to.
     */
    private List<GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean> logListBeanList;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_work_over_time_detail_layout);
        // The title view must already be bound when this runs, right after setContentView, or this
        // call throws NullPointerException.
        textViewWorkDailyDetailTitle.setText("加班详情");
        stringLoginName = App.getInstance().getUserName();
        // The signature is computed once, so later requests from this screen keep the name read
        // here even if App's user name changes.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&key=sl").toUpperCase();
        lstData = new ArrayList<>();
        logListBeanList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the request when the data phase starts; nothing else on this screen triggers a
        // reload.
        getData();
    }

    /**
     * Receives clicks from the five views wired in the binding class. setAuting gets type 0 for
     * return, 1 for pass and 2 for void. Return and void need non-empty review text and otherwise
     * stop with a toast, while pass sends whatever is typed, even an empty string.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_work_daily_detail_add:
                Intent intent2 = new Intent(PushWorkOverTimeDetailActivity.this, WorkTogetherActivity.class);
                startActivity(intent2);
                // finish() after starting the next screen, so this detail screen is not left on
                // the back stack.
                finish();
                break;
            case R.id.text_view_work_daily_detail_back:
                Intent intent = new Intent(PushWorkOverTimeDetailActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.text_view_work_over_time_back:
                String contentBack = editTextWorkOverTimeReviewContent.getText().toString();
                if (StringUtil.isEmpty(contentBack)) {
                    App.showToast("请填写退回内容");
                    return;
                }
                setAuting(0, contentBack);
                break;
            case R.id.text_view_work_over_time_pass:
                String contentPass = editTextWorkOverTimeReviewContent.getText().toString();
                setAuting(1, contentPass);
                break;
            case R.id.text_view_work_over_time_waste:
                String contentWaste = editTextWorkOverTimeReviewContent.getText().toString();
                if (StringUtil.isEmpty(contentWaste)) {
                    App.showToast("请填写作废内容");
                    return;
                }
                setAuting(2, contentWaste);
                break;
        }
    }

    /**
     * Fetches the detail for the id held in App. All view updates happen in the callback, so the
     * fields stay as laid out until the response arrives.
     */
    public void getData() {
        GetWorkOvertimeDetailApi getWorkOvertimeDetailApi = new GetWorkOvertimeDetailApi(new HttpOnNextListener<GetWorkOvertimeDetailEntity>() {
            @Override
            public void onNext(GetWorkOvertimeDetailEntity getWorkOvertimeDetailEntity) {
                // A success code other than 1 only shows the server message and changes no views.
                if (getWorkOvertimeDetailEntity.getSuccess() == 1) {
                    if (getWorkOvertimeDetailEntity.getResult().getLst().size() > 0) {
                        for (int i = 0; i < getWorkOvertimeDetailEntity.getResult().getLst().size(); i++) {
                            GetWorkOvertimeDetailEntity.ResultBean.LstBean lstBean = getWorkOvertimeDetailEntity.getResult().getLst().get(i);
                            lstData.add(lstBean);
                        }
                        // Only the first row fills the detail fields; the total-time field takes
                        // remark5.
                        setTextViewShowText(textViewWorkOverTimePerson, "" + lstData.get(0).getName());
                        setTextViewShowText(textViewWorkOverTimeType, "" + lstData.get(0).getTime_type());
                        setTextViewShowText(textViewWorkOverTimeStartTime, "" + lstData.get(0).getStart_time());
                        setTextViewShowText(textViewWorkOverTimeEndTime, "" + lstData.get(0).getEnd_time());
                        setTextViewShowText(textViewWorkOverTimeApplyTime, "" + lstData.get(0).getAdd_time());
                        setTextViewShowText(textViewWorkOverTimeTotalTime, "" + lstData.get(0).getRemark5());
                        setTextViewShowText(textViewWorkOverTimeReason, "" + lstData.get(0).getLeave_reason());
                    }

                    // Passes the audit count, the confirm flag and the review-information label to
                    // the inherited helper before the log list is built.
                    isTextReviewInformationShow(getWorkOvertimeDetailEntity.getResult().getAuditLogList().size(), getWorkOvertimeDetailEntity.getResult().isComfirm(), textViewWorkOverTimeStateReviewInformation);
                    if (getWorkOvertimeDetailEntity.getResult().getAuditLogList().size() > 0) {
                        for (int i = 0; i < getWorkOvertimeDetailEntity.getResult().getAuditLogList().size(); i++) {
                            GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean auditLogListBean = getWorkOvertimeDetailEntity.getResult().getAuditLogList().get(i);
                            logListBeanList.add(auditLogListBean);
                        }

                        // A new adapter over logListBeanList for each response, using the
                        // reward-recharge item layout: person from start_by, title from comments
                        // and time from app_time.
                        CommonAdapter<GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean> logListBeanCommonAdapter = new CommonAdapter<GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean>(PushWorkOverTimeDetailActivity.this, logListBeanList, R.layout.item_integer_reward_recharge_info_layout) {
                            @Override
                            public void setViewData(ViewHolder viewHolder, GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean auditLogListBean, int position) {
                                TextView textViewName = viewHolder.getView(R.id.text_view_item_integer_reward_info_person_right);
                                TextView textViewTitle = viewHolder.getView(R.id.text_view_item_integer_reward_info_title_right);
                                TextView textViewTime = viewHolder.getView(R.id.text_view_item_integer_reward_info_time_right);
                                setTextViewShowText(textViewName, "" + auditLogListBean.getStart_by());
                                setTextViewShowText(textViewTitle, "" + auditLogListBean.getComments());
                                setTextViewShowText(textViewTime, "" + auditLogListBean.getApp_time());
                            }
                        };
                        listViewAskForLeaveReviewInformation.setAdapter(logListBeanCommonAdapter);
                        logListBeanCommonAdapter.notifyDataSetChanged();
                    }

                    // With no request rows the review bar is hidden and the status logic is
                    // skipped; the audit log above has already been rendered by then.
                    if (getWorkOvertimeDetailEntity.getResult().getLst().isEmpty()) {
                        linearWorkOverTimeHide.setVisibility(View.GONE);
                        return;
                    }
                    // Status code from the first row maps to the back, keep, in-progress, pass and
                    // waste strings for -1, 0, 1, 3 and 4. Any other code, such as 2, leaves the
                    // status text as it was.
                    int state = getWorkOvertimeDetailEntity.getResult().getLst().get(0).getIs_approved();
                    switch (state) {
                        case -1:
                            textViewWorkOverTimeState.setText(R.string.state_back);
                            break;
                        case 0:
                            textViewWorkOverTimeState.setText(R.string.state_keep);
                            break;
                        case 1:
                            textViewWorkOverTimeState.setText(R.string.state_ing);
                            break;
                        case 3:
                            textViewWorkOverTimeState.setText(R.string.state_pass);
                            break;
                        case 4:
                            textViewWorkOverTimeState.setText(R.string.state_waste);
                            break;
                    }

                    // With confirm set, the bar is visible for codes -1, 0 and 1 and hidden for 3
                    // and 4; for example, code 3 shows the pass string and hides the bar. Unlisted
                    // codes keep the bar's current visibility, and without confirm the bar is
                    // hidden.
                    if (getWorkOvertimeDetailEntity.getResult().isComfirm()) {
                        int s = getWorkOvertimeDetailEntity.getResult().getLst().get(0).getIs_approved();
                        switch (s) {
                            case -1:
                                linearWorkOverTimeHide.setVisibility(View.VISIBLE);
                                textViewWorkOverTimeState.setText(R.string.state_back);
                                break;
                            case 0:
                                linearWorkOverTimeHide.setVisibility(View.VISIBLE);
                                textViewWorkOverTimeState.setText(R.string.state_keep);
                                break;
                            case 1:
                                linearWorkOverTimeHide.setVisibility(View.VISIBLE);
                                textViewWorkOverTimeState.setText(R.string.state_ing);
                                break;
                            case 3:
                                linearWorkOverTimeHide.setVisibility(View.GONE);
                                textViewWorkOverTimeState.setText(R.string.state_pass);
                                break;
                            case 4:
                                linearWorkOverTimeHide.setVisibility(View.GONE);
                                textViewWorkOverTimeState.setText(R.string.state_waste);
                                break;
                        }
                    } else {
                        linearWorkOverTimeHide.setVisibility(View.GONE);
                    }
                } else {
                    App.showToast(getWorkOvertimeDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shows the throwable's message after the inherited error handling has run.
                App.showToast(e.getMessage());
            }
        }, PushWorkOverTimeDetailActivity.this);
        getWorkOvertimeDetailApi.setName(stringLoginName);
        getWorkOvertimeDetailApi.setSign(sign);
        // The record id is read from App at call time, and setAuting sends the same value as
        // timeid.
        getWorkOvertimeDetailApi.setId(App.getInstance().getWorkOverTimeID());
        HttpManager.getInstance().doHttpDeal(getWorkOvertimeDetailApi);
    }

    /**
     * Sends the review decision, with types as chosen in onClick and contents as the comment. On
     * success code 1 it shows the server message, opens MainActivity and finishes. Otherwise it
     * shows the message and stays, so the reviewer can try again. Errors go to the listener's
     * default onError, since it is not overridden here.
     */
    public void setAuting(int types, String contents) {
        GetWorkOvertimeAudingApi getWorkOvertimeAudingApi = new GetWorkOvertimeAudingApi(new HttpOnNextListener<GetWorkOvertimeAudingEntity>() {
            @Override
            public void onNext(GetWorkOvertimeAudingEntity getWorkOvertimeAudingEntity) {
                if (getWorkOvertimeAudingEntity.getSuccess() == 1) {
                    App.showToast(getWorkOvertimeAudingEntity.getMsg());
                    Intent intent = new Intent(PushWorkOverTimeDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    App.showToast(getWorkOvertimeAudingEntity.getMsg());
                }
            }
        }, PushWorkOverTimeDetailActivity.this);
        getWorkOvertimeAudingApi.setName(stringLoginName);
        getWorkOvertimeAudingApi.setSign(sign);
        getWorkOvertimeAudingApi.setTimeid(App.getInstance().getWorkOverTimeID());
        getWorkOvertimeAudingApi.setType(types);
        getWorkOvertimeAudingApi.setComment(contents);
        HttpManager.getInstance().doHttpDeal(getWorkOvertimeAudingApi);
    }
}
