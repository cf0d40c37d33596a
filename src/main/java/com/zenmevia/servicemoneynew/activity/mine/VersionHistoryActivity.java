/*
 * Shows the app's release history as a list fetched from the server, with a loading dialog while
 * each request runs. The request is signed with the uppercased MD5Util digest of a loginName
 * string, built once in initView and reused for every fetch. An RxBus subscription, ended at
 * activity destroy, fetches again with a fresh dialog whenever a network-restored event arrives,
 * so getVersionHistory may run several times. An empty result hides the list and shows the no-data
 * text; a non-success code only shows the server message.
 */
package com.zenmevia.servicemoneynew.activity.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSystemVersionListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetSystemVersionListEntity;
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

public class VersionHistoryActivity extends Screen {

    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    ListView listViewVersionHistory;
    TextView textViewNoData;

    /**
     * Shared by initData, the bus handler and both request callbacks, which dismiss whichever
     * dialog is current.
     */
    private Dialog dialog; //对话框控件
    /**
     * Backs the adapter and is emptied and refilled on each successful non-empty fetch.
     */
    private List<GetSystemVersionListEntity.ResultBean> listData; //数据列表
    private String stringSign;
    private String userName;
    private String MD5Sign;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_version_history_layout);
        textViewCommonClientTitlePush.setText("版本更新日志");
        userName = App.getInstance().getUserName();
        // Same loginName=<user>&key= form with a fixed key that PersonalDataActivity uses for its
        // upload signature.
        stringSign = "loginName=" + userName + "&key=" + "sl";
        MD5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        listData = new ArrayList<>();

        // Only warns. The request started from initData still runs, and its failure reaches
        // onError.
        if (!NetUtil.isNetworkValidate(this)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog is assigned before the request because both callbacks dismiss it.
        dialog = showLoadingDialog(VersionHistoryActivity.this);
        getVersionHistory();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //Rxbus
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    UpdataNetWorkStateEvent equipmentStatusEvent = (UpdataNetWorkStateEvent) o;
                    if (equipmentStatusEvent.isNetOk()) {
                        // An earlier dialog is closed first so repeated reconnect events do not
                        // stack dialogs.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dialog = showLoadingDialog(VersionHistoryActivity.this);
                        getVersionHistory(); // 网络断开，回复时，重新获取数据。
                    }
                }
            }
        });
    }

    /**
     * 获取版本更新历史列表
     */
    public void getVersionHistory() {
        GetSystemVersionListApi api = new GetSystemVersionListApi(new HttpOnNextListener<GetSystemVersionListEntity>() {
            @Override
            public void onNext(GetSystemVersionListEntity getSystemVersionListEntity) {
                // Dismissed before any branch, so a failure code or an empty list also removes the
                // dialog.
                dialog.dismiss();
                if (getSystemVersionListEntity.getSuccess() == 1) {
                    if (getSystemVersionListEntity.getResult().size() != 0) {
                        listViewVersionHistory.setVisibility(View.VISIBLE); // 显示listview
                        textViewNoData.setVisibility(View.GONE);
                        // Cleared before refilling, so a refetch after reconnection replaces the
                        // entries instead of duplicating them.
                        listData.clear();
                        for (int i = 0; i < getSystemVersionListEntity.getResult().size(); i ++) {
                            GetSystemVersionListEntity.ResultBean resultBean = getSystemVersionListEntity.getResult().get(i);
                            listData.add(resultBean);
                        }
                        setListData();
                    } else {
                        // INVISIBLE keeps the list's layout space while the no-data text is shown.
                        listViewVersionHistory.setVisibility(View.INVISIBLE);
                        textViewNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    App.showToast(getSystemVersionListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);

        api.setStringName(userName);
        api.setSign(MD5Sign);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * 设置ListView显示版本数据
     */
    public void setListData() {
        // A new adapter over listData is set on every call. Each row shows the version, release
        // date and remark1, and concatenating with "" turns a null field into the text null.
        CommonAdapter<GetSystemVersionListEntity.ResultBean> commonAdapter = new CommonAdapter<GetSystemVersionListEntity.ResultBean>(VersionHistoryActivity.this, listData, R.layout.item_version_history_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetSystemVersionListEntity.ResultBean resultBean, int position) {
                TextView textViewVersionCodeName = (TextView) holder.getView(R.id.text_view_version_code_name_right);
                TextView textViewVersionCodeDate = (TextView) holder.getView(R.id.text_view_version_code_date_right);
                TextView textViewVersionCodeConten = (TextView) holder.getView(R.id.text_view_version_code_content_right);

                setTextViewShowText(textViewVersionCodeName,"" + resultBean.getVersion()); // 版本名称
                setTextViewShowText(textViewVersionCodeDate,"" + resultBean.getRelease_date()); // 发布日期
                setTextViewShowText(textViewVersionCodeConten,"" + resultBean.getRemark1()); // 更新内容

            }
        };
        listViewVersionHistory.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * 返回上一页
     */
    public void onClickBack() {
        finish();
    }
}
