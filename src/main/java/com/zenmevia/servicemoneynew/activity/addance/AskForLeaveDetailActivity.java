/*
 * Shows the leave applications for a user and month passed in through the Intent, with the leave
 * type named in the title. initView reads the extras and builds the request signature; initData
 * shows a loading dialog and sends the request. Each successful response replaces listData and
 * installs a new adapter whose rows map the approval code to a status label. When RxBus reports
 * the network is back, the request is sent again with a fresh loading dialog, until the screen is
 * destroyed.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAskForLeaveDetailListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveDetailListEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 自己申请假期详情页
 */

public class AskForLeaveDetailActivity extends Screen {

    ListView listViewAttendanceDetail;
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;

    /**
     * Taken from the attendanceType extra and used only for the title; if the extra is missing,
     * string concatenation shows null followed by the suffix.
     */
    private String abnormal_type;
    private String userid;
    /**
     * Passed through unchanged to the request, as is userid.
     */
    private String year_month;
    private Dialog dialog;

    private String userName;
    private String MD5Sign;
    private String stringSign;//拼接的加密前的参数

    private List<GetAskForLeaveDetailListEntity.ResultBean> listData;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_attendance_detail);

        abnormal_type = getIntent().getStringExtra("attendanceType");
        // The title view must already be bound here, so setContentView has to run first.
        textViewCommonClientTitlePush.setText(abnormal_type + "详情");
        userid = getIntent().getStringExtra("userid");
        year_month = getIntent().getStringExtra("year_month");
        userName = App.getInstance().getUserName();
        stringSign = "loginName=" + userName + "&key=sl";
        MD5Sign = MD5Util.encrypt(stringSign).toUpperCase();

        listData = new ArrayList<>();
        //判断有无网络
        if (!NetUtil.isNetworkValidate(this)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        dialog = showLoadingDialog(this);
        getAskForLeaveDetailList();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //添加监听，监听网络情况
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                        //有网络情况下，加载网络资源
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = showLoadingDialog(AskForLeaveDetailActivity.this);
                        getAskForLeaveDetailList();
                    }
                }
            }
        });
    }

    /**
     * 获取表格数据
     */
    public void getAskForLeaveDetailList() {
        GetAskForLeaveDetailListApi getAskForLeaveDetailListApi = new GetAskForLeaveDetailListApi(new HttpOnNextListener<GetAskForLeaveDetailListEntity>() {
            @Override
            public void onNext(GetAskForLeaveDetailListEntity getAskForLeaveDetailListEntity) {
                dialog.dismiss();
                // On failure only the server message is shown; listData and the list keep the
                // previous result.
                if (getAskForLeaveDetailListEntity.getSuccess() != 1) {
                    App.showToast(getAskForLeaveDetailListEntity.getMsg());
                    return;
                }
                // Cleared only after a successful response, so a reload replaces the earlier rows
                // instead of appending to them.
                listData.clear();
                if (getAskForLeaveDetailListEntity.getResult().size() != 0) {
                    listViewAttendanceDetail.setVisibility(View.VISIBLE);
                    for (int i = 0; i < getAskForLeaveDetailListEntity.getResult().size(); i++) {
                        GetAskForLeaveDetailListEntity.ResultBean resultBean = getAskForLeaveDetailListEntity.getResult().get(i);
                        listData.add(resultBean);
                    }
                    // Called for every non-empty response, so each reload installs a fresh adapter
                    // over listData.
                    setListData();
                } else {
                    listViewAttendanceDetail.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        // userid and year_month come straight from the Intent and may be null if the caller left
        // them out.
        getAskForLeaveDetailListApi.setName(userName);
        getAskForLeaveDetailListApi.setSign(MD5Sign);
        getAskForLeaveDetailListApi.setUserid(userid);
        getAskForLeaveDetailListApi.setYear_month(year_month);
        HttpManager.getInstance().doHttpDeal(getAskForLeaveDetailListApi);
    }

    public void setListData() {
        // setViewData fills one row from its holder and item; the row layout has to contain all
        // six view ids used below.
        CommonAdapter<GetAskForLeaveDetailListEntity.ResultBean> commonAdapterAskForLeaveDetailListEntity = new CommonAdapter<GetAskForLeaveDetailListEntity.ResultBean>(this, listData, R.layout.item_askforleave_detail) {

            @Override
            public void setViewData(ViewHolder holder, GetAskForLeaveDetailListEntity.ResultBean item, int position) {
                TextView textViewApplyName = (TextView) holder.getView(R.id.text_view_apply_name);
                TextView textViewStartTime = (TextView) holder.getView(R.id.text_view_start_time);
                TextView textViewEndTime = (TextView) holder.getView(R.id.text_view_end_time);
                TextView textViewReason = (TextView) holder.getView(R.id.text_view_leave_reason);
                TextView textViewTime = (TextView) holder.getView(R.id.text_view_passtime);
                TextView textViewResult = (TextView) holder.getView(R.id.text_view_isapproved);

                // Appending an empty string turns a null field into the text null, so a missing
                // end time shows as null rather than leaving the view blank.
                setTextViewShowText(textViewApplyName, item.getName() + "");
                setTextViewShowText(textViewStartTime, item.getStart_time() + "");
                setTextViewShowText(textViewEndTime, item.getEnd_time() + "");
                setTextViewShowText(textViewReason, item.getLeave_reason() + "");
                setTextViewShowText(textViewTime, item.getPass_time() + "");
                // Codes 1, -1, 3 and 4 each get their own status label; every other value, such as
                // 0 or 2, falls through to the last label.
                if (item.getIs_approved() == 1) {
                    setTextViewShowText(textViewResult, "申请中");
                } else if (item.getIs_approved() == -1) {
                    setTextViewShowText(textViewResult, "退回");
                } else if (item.getIs_approved() == 3) {
                    setTextViewShowText(textViewResult, "审核通过");
                } else if (item.getIs_approved() == 4) {
                    setTextViewShowText(textViewResult, "作废");
                } else {
                    setTextViewShowText(textViewResult, "暂存");
                }

            }
        };
        listViewAttendanceDetail.setAdapter(commonAdapterAskForLeaveDetailListEntity);
        commonAdapterAskForLeaveDetailListEntity.notifyDataSetChanged();
    }

    public void onClickBack() {
        // Wired to the back layout's click in the view binding.
        finish();
    }
}
