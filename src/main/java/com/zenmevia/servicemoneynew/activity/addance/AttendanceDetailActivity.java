package com.zenmevia.servicemoneynew.activity.addance;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAttendanceDetailListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAttendanceDetailListEntity;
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
 * 迟到、早退详情页
 */

public class AttendanceDetailActivity extends Screen {

    ListView listViewAttendanceDetail;
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;

    private String abnormal_type;
    private String userid;
    private String year_month;
    private Dialog dialog;

    private String userName;
    private String MD5Sign;

    private List<GetAttendanceDetailListEntity.ResultBean> listData;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_attendance_detail);
        listViewAttendanceDetail = (ListView) findViewById(R.id.list_view_attendance_detail);
        relativeLayoutCommonBackPush = (RelativeLayout) findViewById(R.id.relative_layout_common_back_push);
        textViewCommonClientTitlePush = (TextView) findViewById(R.id.text_view_common_client_title_push);

        abnormal_type = getIntent().getStringExtra("attendanceType");
        textViewCommonClientTitlePush.setText(abnormal_type + "详情");
        userid = getIntent().getStringExtra("userid");
        year_month = getIntent().getStringExtra("year_month");
        userName = App.getInstance().getUserName();
        MD5Sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();

        listData = new ArrayList<>();
        if (!NetUtil.isNetworkValidate(this)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        dialog = showLoadingDialog(this);
        getAttendanceDetailList();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        relativeLayoutCommonBackPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //网络恢复后重新加载
        RxBus.getBus().toObserverable(this.<Object>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent && ((UpdataNetWorkStateEvent) o).isNetOk()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = showLoadingDialog(AttendanceDetailActivity.this);
                    getAttendanceDetailList();
                }
            }
        });
    }

    /**
     * 获取迟到、早退记录
     */
    public void getAttendanceDetailList() {
        GetAttendanceDetailListApi getAttendanceDetailListApi = new GetAttendanceDetailListApi(new HttpOnNextListener<GetAttendanceDetailListEntity>() {
            @Override
            public void onNext(GetAttendanceDetailListEntity getAttendanceDetailListEntity) {
                dialog.dismiss();
                if (getAttendanceDetailListEntity.getSuccess() != 1) {
                    App.showToast(getAttendanceDetailListEntity.getMsg());
                    return;
                }
                listData.clear();
                if (getAttendanceDetailListEntity.getResult() != null && getAttendanceDetailListEntity.getResult().size() != 0) {
                    listViewAttendanceDetail.setVisibility(View.VISIBLE);
                    listData.addAll(getAttendanceDetailListEntity.getResult());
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
        getAttendanceDetailListApi.setName(userName);
        getAttendanceDetailListApi.setSign(MD5Sign);
        getAttendanceDetailListApi.setUserid(userid);
        getAttendanceDetailListApi.setYear_month(year_month);
        getAttendanceDetailListApi.setAbnormal_type(abnormal_type);
        HttpManager.getInstance().doHttpDeal(getAttendanceDetailListApi);
    }

    public void setListData() {
        CommonAdapter<GetAttendanceDetailListEntity.ResultBean> commonAdapter = new CommonAdapter<GetAttendanceDetailListEntity.ResultBean>(this, listData, R.layout.item_attendance_detail) {
            @Override
            public void setViewData(ViewHolder holder, GetAttendanceDetailListEntity.ResultBean item, int position) {
                TextView textViewTrueName = holder.getView(R.id.text_view_true_name);
                TextView textViewWorkNumber = holder.getView(R.id.text_view_work_number);
                TextView textViewCheckInTime = holder.getView(R.id.text_view_check_in_time);
                TextView textViewAbnormalType = holder.getView(R.id.text_view_abnormal_type);
                setTextViewShowText(textViewTrueName, item.getTruename() + "");
                setTextViewShowText(textViewWorkNumber, item.getWorknumber() + "");
                setTextViewShowText(textViewCheckInTime, item.getCheck_in_time() + "");
                setTextViewShowText(textViewAbnormalType, item.getAbnormal_type() + "");
            }
        };
        listViewAttendanceDetail.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }
}
