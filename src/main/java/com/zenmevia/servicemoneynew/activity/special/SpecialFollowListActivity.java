/*
 * Shows the follow-up records (跟踪记录) for the special-reminder type id held in App. initData first
 * calls setMd5Data, which sets context, the user name, an empty row list and the request sign. It
 * then opens a loading dialog and sends one request for that type id. The response callback closes
 * the dialog, copies the returned rows into dsBeanList and calls setlistViewData. That method
 * builds a fresh adapter over the list and sends row clicks to the follow detail screen. The back
 * button finishes the activity.
 */
package com.zenmevia.servicemoneynew.activity.special;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientFollowDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSpecialFollowListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetSpecialFollowListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 特殊提醒-跟踪记录
 */
public class SpecialFollowListActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.list_view_special_follow)
    ListView listViewSpecialFollow;
    private Context context;
    private Dialog dialog;
    private CommonAdapter<GetSpecialFollowListEntity.ResultBean.ListBean.DsBean> commonAdapter;
    /**
     * Holds the rows on screen. It is filled only in the success callback, and row clicks read it
     * by position.
     */
    private List<GetSpecialFollowListEntity.ResultBean.ListBean.DsBean> dsBeanList;
    /**
     * Both are set in setMd5Data and sent with every request. signSpecial is fixed to the type id
     * read at that moment.
     */
    private String userName, signSpecial;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_special_follow_list_layout);
        textViewCommonClientTitlePush.setText("跟踪记录");
    }

    @Override
    protected void initData() {
        super.initData();
        // This must run before the next two lines. It assigns context, which showLoadingDialog
        // receives, and creates dsBeanList, which getSpecialReminderData clears.
        setMd5Data();
        dialog = showLoadingDialog(context);
        getSpecialReminderData(App.getInstance().getSpecialTypeId());
    }

    public void setMd5Data() {
        context = this;
        userName = App.getInstance().getUserName();
        dsBeanList = new ArrayList<>();
        // The sign is the upper-case MD5 of a query-style string of login name, type id and a
        // fixed key. Because it is built from the id read here, callers should pass
        // getSpecialReminderData that same id.
        signSpecial = MD5Util.encrypt("loginName=" + userName + "&id=" + App.getInstance().getSpecialTypeId() + "&key=sl").toUpperCase();
        // This only warns and does not return, so initData still opens the dialog and sends the
        // request when offline.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    public void getSpecialReminderData(int id) {
        // The list is cleared before the request, so a reload starts from no rows rather than
        // appending.
        dsBeanList.clear();
        GetSpecialFollowListApi getSpecialFollowListApi = new GetSpecialFollowListApi(new HttpOnNextListener<GetSpecialFollowListEntity>() {
            @Override
            public void onNext(GetSpecialFollowListEntity getSpecialFollowListEntity) {
                // The dialog is dismissed on success, on server failure and in onError, so it must
                // already exist when the request is sent.
                dialog.dismiss();
                // A success flag other than 1 shows the server message and leaves dsBeanList
                // empty.
                if (getSpecialFollowListEntity.getSuccess() != 1) {
                    App.showToast(getSpecialFollowListEntity.getMsg());
                } else {
                    // An empty result only toasts and calls no setAdapter. On first load the list
                    // view then has no adapter.
                    if (getSpecialFollowListEntity.getResult().getList().getDs().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        // Each returned row is copied in server order, so list positions match
                        // what the server sent.
                        for (int i = 0; i < getSpecialFollowListEntity.getResult().getList().getDs().size(); i++) {
                            GetSpecialFollowListEntity.ResultBean.ListBean.DsBean dsBean = getSpecialFollowListEntity.getResult().getList().getDs().get(i);
                            dsBeanList.add(dsBean);
                        }
                        setlistViewData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        // Name, sign and id must all be set before doHttpDeal hands the request off.
        getSpecialFollowListApi.setStringName(userName);
        getSpecialFollowListApi.setStringSign(signSpecial);
        getSpecialFollowListApi.setId(id);
        HttpManager.getInstance().doHttpDeal(getSpecialFollowListApi);
    }

    public void setlistViewData() {
        // A new adapter is made on each successful load, bound to dsBeanList and the client follow
        // row layout.
        commonAdapter = new CommonAdapter<GetSpecialFollowListEntity.ResultBean.ListBean.DsBean>(context, dsBeanList, R.layout.item_list_view_client_follow) {
            @Override
            public void setViewData(ViewHolder holder, GetSpecialFollowListEntity.ResultBean.ListBean.DsBean dsBean, int position) {
                TextView textEntryTime = (TextView) holder.getView(R.id.text_view_item_client_follow);
                // Appending "" turns a null field into the text "null" rather than throwing.
                setTextViewShowText(textEntryTime, dsBean.getEntry_date() + "");
                TextView textViewTraceObject = (TextView) holder.getView(R.id.text_view_follow_client);
                setTextViewShowText(textViewTraceObject, dsBean.getTrace_object() + "");
                TextView textViewFollowContent = (TextView) holder.getView(R.id.text_view_follow_content);
                setTextViewShowText(textViewFollowContent, dsBean.getTrace_content() + "");
                TextView textViewTrackDate = (TextView) holder.getView(R.id.text_view_follow_date);
                setTextViewShowText(textViewTrackDate, dsBean.getTrack_date() + "");
                // StringUtil.isTaiTan() picks the last label and value pair. When true the row
                // shows 公司名称 with disease_status; otherwise it shows 下次跟踪时间 with next_trace_time.
                if (StringUtil.isTaiTan()) {
                    holder.setText("公司名称", R.id.text_view_follow_next_time_left);
                    // Because of + "", a null value reaches isNull as the string "null". When
                    // isNull is true, an empty string is written explicitly.
                    if (StringUtil.isNull(dsBean.getDisease_status() + "")) {
                        holder.setText("", R.id.text_view_follow_next_time);
                    } else {
                        holder.setText(dsBean.getDisease_status() + "", R.id.text_view_follow_next_time);
                    }
                } else {
                    holder.setText("下次跟踪时间", R.id.text_view_follow_next_time_left);
                    if (StringUtil.isNull(dsBean.getNext_trace_time() + "")) {
                        holder.setText("", R.id.text_view_follow_next_time);
                    } else {
                        holder.setText(dsBean.getNext_trace_time() + "", R.id.text_view_follow_next_time);
                    }
                }
                holder.setText(dsBean.getTrack_date(), R.id.text_view_follow_date);
            }
        };
        listViewSpecialFollow.setAdapter(commonAdapter);
        listViewSpecialFollow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(context, ClientFollowDetailActivity.class);
                // The follow id reaches the detail screen through App, not the Intent, which
                // carries no extras. position indexes dsBeanList directly, so the list must match
                // the adapter's rows.
                App.getInstance().saveFollowID(dsBeanList.get(position).getId());
                startActivity(it);
            }
        });
    }

    @OnClick(R.id.relative_layout_common_back_push)
    public void onViewClicked() {
        finish();
    }
}
