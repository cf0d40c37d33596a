/*
 * Shows a list of outside-attendance records for one user and month, fetched from the server.
 * initView reads the attendance type, user id and month from the launching intent. It also signs
 * the login name with MD5 and creates an empty backing list. getOutsideDetailList sends these
 * values through HttpManager; on success the returned ds rows replace listData, and setListData
 * binds them to the ListView through CommonAdapter. A loading dialog is shown before each request
 * and dismissed by either callback, and a network-restored event on RxBus reruns the request.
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
import com.zenmevia.servicemoneynew.api.GetOutsideDetailListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetOutsideDetailListEntity;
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
 * 外出时候出勤一览
 **/

public class OutsideDetailListActivity extends Screen {

    /**
     * These three view fields are assigned by OutsideDetailListActivity_ViewBinding, not in this
     * class.
     */
    ListView listViewAttendanceDetail;
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;

    /**
     * This is the uppercased result of MD5Util.encrypt over stringSign. It is computed once in
     * initView and sent with every request.
     */
    private String MD5Sign;
    private String userName;
    private String stringSign;
    private String userid;
    /**
     * userid and year_month are passed unchanged to the request, while abnormal_type is used only
     * to build the title.
     */
    private String year_month;
    private String abnormal_type;
    /**
     * The same list is reused across requests. It is cleared and refilled only on a non-empty
     * successful response.
     */
    private List<GetOutsideDetailListEntity.ResultBean.DsBean> listData;
    private Dialog dialog;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_attendance_detail);
        abnormal_type = getIntent().getStringExtra("attendanceType");
        // For example, an extra of "外出" gives the title "外出详情". If the extra is absent,
        // getStringExtra returns null and the title reads "null详情".
        textViewCommonClientTitlePush.setText(abnormal_type + "详情");
        userid = getIntent().getStringExtra("userid");
        year_month = getIntent().getStringExtra("year_month");
        // The signature depends only on the login name, so it is built here once rather than on
        // each request.
        userName = App.getInstance().getUserName();
        //MD5加密
        stringSign = "loginName=" + userName + "&key=SIGN_KEY_PLACEHOLDER";
        MD5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        listData = new ArrayList<>();
        // This only warns the user; nothing here stops the request, and a later network-restored
        // event triggers a reload through initEvent.
        if (!NetUtil.isNetworkValidate(this)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog field must be set before the request starts, because both onNext and onError
        // dismiss it.
        dialog = showLoadingDialog(this);
        getOutsideDetailList();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //网络监听事件
        RxBus.getBus().toObserverable(this.<Object>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                        // An open dialog is dismissed before the field is overwritten; otherwise
                        // it would stay on screen with nothing left to close it.
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        dialog = showLoadingDialog(OutsideDetailListActivity.this);
                        getOutsideDetailList();
                    }
                }
            }
        });
    }

    /**
     * 获取出勤一览接口
     */
    public void getOutsideDetailList() {
        GetOutsideDetailListApi getOutsideDetailListApi = new GetOutsideDetailListApi(new HttpOnNextListener<GetOutsideDetailListEntity>() {
            @Override
            public void onNext(GetOutsideDetailListEntity getOutsideDetailListEntity) {
                dialog.dismiss();
                // A success value of 1 means the data is usable. Any other value shows the
                // server's msg as a toast and leaves the list as it was.
                if (getOutsideDetailListEntity.getSuccess() == 1) {
                    if (getOutsideDetailListEntity.getResult() != null
                            && getOutsideDetailListEntity.getResult().getDs() != null
                            && getOutsideDetailListEntity.getResult().getDs().size() != 0) {
                        // This makes the list visible again in case an earlier empty result hid
                        // it.
                        listViewAttendanceDetail.setVisibility(View.VISIBLE);
                        listData.clear();
                        for (int i = 0; i < getOutsideDetailListEntity.getResult().getDs().size(); i++) {
                            GetOutsideDetailListEntity.ResultBean.DsBean entity = getOutsideDetailListEntity.getResult().getDs().get(i);
                            listData.add(entity);
                        }
                        setListData();
                    } else {
                        // INVISIBLE keeps the list's layout space. listData is not cleared here,
                        // only hidden.
                        listViewAttendanceDetail.setVisibility(View.INVISIBLE);
                    }
                } else {
                    App.showToast(getOutsideDetailListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error only the dialog is dismissed; the list keeps whatever it showed before.
                dialog.dismiss();
            }
        }, this);
        getOutsideDetailListApi.setName(userName);
        getOutsideDetailListApi.setSign(MD5Sign);
        getOutsideDetailListApi.setUserid(userid);
        getOutsideDetailListApi.setYear_month(year_month);
        HttpManager.getInstance().doHttpDeal(getOutsideDetailListApi);
    }

    /**
     * 设置ListView显示
     */
    public void setListData() {
        // Each call creates a new adapter over the same listData instance.
        CommonAdapter<GetOutsideDetailListEntity.ResultBean.DsBean> commonAdapter = new CommonAdapter<GetOutsideDetailListEntity.ResultBean.DsBean>(OutsideDetailListActivity.this, listData, R.layout.item_outside_detail) {
            @Override
            public void setViewData(ViewHolder holder, GetOutsideDetailListEntity.ResultBean.DsBean entity, int position) {
                TextView textViewTrueName = holder.getView(R.id.text_view_true_name);
                TextView textViewDepartment = holder.getView(R.id.text_view_department);
                TextView textViewTodayCheckIn = holder.getView(R.id.text_view_today_checkintime);
                // The view named textViewTodayCheckOut is bound to text_view_address and shows the
                // address.
                TextView textViewTodayCheckOut = holder.getView(R.id.text_view_address);
                // Concatenating with "" turns each value into a String, so a null field is shown
                // as the text "null".
                setTextViewShowText(textViewTrueName, entity.getTruename() + "");
                setTextViewShowText(textViewDepartment, entity.getDepartment() + "");
                setTextViewShowText(textViewTodayCheckIn, entity.getToday_check_in_time() + "");
                setTextViewShowText(textViewTodayCheckOut, entity.getAddress() + "");
            }
        };
        listViewAttendanceDetail.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * 点击返回
     */
    public void onClickBack() {
        // This is reached through the back layout's click listener set in the binding class.
        finish();

    }
}
