/*
 * Shows a paged list of contract records for the client id held in App, fetched pagesize rows at a
 * time through GetCompactClientListApi and HttpManager. initView calls setMD5Data, which sets the
 * context, handler, request sign and backing list; initData depends on all of these, then shows a
 * loading dialog and requests page 1. Pull-to-refresh and load-more go through getListDataPull and
 * getListDataLoadMore. All three loaders fill the one shared dsBeanList. The first load builds the
 * adapter directly, while the other two post message 125 to MyHandler, which updates the adapter
 * or builds it if none exists yet. A network-restored event from RxBus reloads from page 1 until
 * the activity is destroyed.
 */
package com.zenmevia.servicemoneynew.activity.compact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetCompactClientListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetCompactClientListEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class CompactClientListActivity extends Screen {

    @BindView(R.id.list_view_compact_list_client)
    ListView listViewCompactList;
    @BindView(R.id.xrefresh_view_compact_list_client)
    XRefreshView xrefreshViewCompactList;
    @BindView(R.id.text_view_common_client_title)
    TextView textViewCommonClientTitle;
    @BindView(R.id.relative_layout_common_back)
    RelativeLayout relativeLayoutCommonBack;
    @BindView(R.id.text_view_common_client_add)
    TextView textViewCommonClientAdd;

    /**
     * Receives the list-refresh messages posted by the pull and load-more callbacks; it is created
     * in setMD5Data and bound to that thread's looper.
     */
    private MyHandler myHandler;
    private String userName;
    /**
     * Uppercased MD5 of "loginName=<user>&key=sl", computed once in setMD5Data and sent with every
     * list request.
     */
    private String sign;
    private Context context;
    private Dialog dialog;
    /**
     * Rows per request, passed unchanged by all three loaders.
     */
    private int pagesize = 20;
    /**
     * 1-based index of the last requested page. setPullDataMore increments it before asking, and
     * getListDataLoadMore decrements it on a failed reply so a retry asks for the same page.
     * Example: page is 1, load-more asks for 2, the server fails, page returns to 1, and the next
     * load-more asks for 2 again.
     */
    private int page = 1;
    /**
     * The single list behind the adapter: getListData and getListDataPull clear it, and
     * getListDataLoadMore appends to it.
     */
    private List<GetCompactClientListEntity.ResultBean.DsBean> dsBeanList;
    /**
     * Stays null until setListViewData runs, which happens only after a non-empty first load or
     * through MyHandler.
     */
    private CommonAdapter<GetCompactClientListEntity.ResultBean.DsBean> commonAdapter;


    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_compact_list_layout);
        textViewCommonClientTitle.setText("合同记录");
        // Must come before the network check because it assigns the context that the check uses.
        setMD5Data();
        //网络异常
        if (!NetUtil.isNetworkValidate(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        dialog = showLoadingDialog(context);
        getListData(pagesize, 1);
        setDataRefersh();
    }


    /**
     * Besides building the sign, it initialises context, myHandler and dsBeanList, so everything
     * else in the class depends on it having run.
     */
    public void setMD5Data() {
        context = this;
        myHandler = new MyHandler(this);
        userName = App.getInstance().getUserName();
        sign = "loginName=" + userName + "&key=sl";
        sign = MD5Util.encrypt(sign);
        sign = sign.toUpperCase();
        dsBeanList = new ArrayList<>();
    }


    @Override
    public void initEvent() {
        super.initEvent();
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so later
        // network events do not reach a dead screen.
        RxBus.getBus().toObserverable(this.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object object) {
                        //网络恢复后重新加载数据
                        if (object instanceof UpdataNetWorkStateEvent) {
                            if (((UpdataNetWorkStateEvent) object).isNetOk()) {
                                // Resets paging so that a later load-more continues from page 2 of
                                // the reloaded list.
                                page = 1;
                                // Dismisses any earlier dialog before the field is replaced;
                                // otherwise that dialog would stay on screen with nothing left to
                                // dismiss it.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                dialog = showLoadingDialog(context);
                                getListData(pagesize, 1);
                            }
                        }
                    }
                });
    }


    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewCompactList);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        dsBeanList.clear();
        page = 1;
        getListDataPull(pagesize, page);
    }


    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        page++;
        getListDataLoadMore(pagesize, page);
    }

    /**
     * Used for the first load and the network-recovery reload. It clears the list and, when a
     * success reply has rows, copies them in and builds a new adapter. A success reply with no
     * rows only shows a toast, and a failure code shows the server message. The dialog is
     * dismissed on every reply and on error.
     */
    public void getListData(int pageSize, int pageIndex) {
        dsBeanList.clear();
        GetCompactClientListApi getCompactClientListApi = new GetCompactClientListApi(new HttpOnNextListener<GetCompactClientListEntity>() {
            @Override
            public void onNext(GetCompactClientListEntity getCompactClientListEntity) {
                dialog.dismiss();
                if (getCompactClientListEntity.getSuccess() == 1) {
                    // With an empty page the list stays cleared and any existing adapter is left
                    // showing its old rows.
                    if (getCompactClientListEntity.getResult().getDs().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < getCompactClientListEntity.getResult().getDs().size(); i++) {
                            GetCompactClientListEntity.ResultBean.DsBean dsBean = getCompactClientListEntity.getResult().getDs().get(i);
                            dsBeanList.add(dsBean);
                        }
                        // Replaces the adapter each time instead of calling update.
                        setListViewData();
                    }
                } else {
                    App.showToast(getCompactClientListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        // The same five request fields are set in all three loaders: user name, sign, client id,
        // page size and page index.
        getCompactClientListApi.setStringName(userName);
        getCompactClientListApi.setStringSign(sign);
        getCompactClientListApi.setCustomerId(App.getInstance().getClientID());
        getCompactClientListApi.setPageSize(pageSize);
        getCompactClientListApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getCompactClientListApi);
    }

    /**
     * Pushes the cleared list to the adapter at once, so old rows vanish while the request is
     * pending. A success reply posts message 125 even with no rows, so the view ends up empty.
     * There is no onError override here, so a failed request leaves the list empty.
     */
    public void getListDataPull(int pageSize, int pageIndex) {
        dsBeanList.clear();
        if (commonAdapter != null) {
            commonAdapter.update(dsBeanList);
        }
        GetCompactClientListApi getCompactClientListApi = new GetCompactClientListApi(new HttpOnNextListener<GetCompactClientListEntity>() {
            @Override
            public void onNext(GetCompactClientListEntity getCompactClientListEntity) {
                if (getCompactClientListEntity.getSuccess() == 1) {
                    if (getCompactClientListEntity.getResult().getDs().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < getCompactClientListEntity.getResult().getDs().size(); i++) {
                            GetCompactClientListEntity.ResultBean.DsBean dsBean = getCompactClientListEntity.getResult().getDs().get(i);
                            dsBeanList.add(dsBean);
                        }
                    }
                    // MyHandler does the adapter work, creating the adapter if the first load
                    // found no rows.
                    Message msg = new Message();
                    msg.what = 125;
                    msg.obj = dsBeanList;
                    myHandler.sendMessage(msg);
                } else {
                    App.showToast(getCompactClientListEntity.getMsg());
                }
            }
        }, this);
        getCompactClientListApi.setStringName(userName);
        getCompactClientListApi.setStringSign(sign);
        getCompactClientListApi.setCustomerId(App.getInstance().getClientID());
        getCompactClientListApi.setPageSize(pageSize);
        getCompactClientListApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getCompactClientListApi);
    }

    /**
     * Appends to the existing list without clearing it. Every reply path and the error path call
     * stopLoadMore, so the footer always stops.
     */
    public void getListDataLoadMore(int pageSize, int pageIndex) {
        GetCompactClientListApi getCompactClientListApi = new GetCompactClientListApi(new HttpOnNextListener<GetCompactClientListEntity>() {
            @Override
            public void onNext(GetCompactClientListEntity getCompactClientListEntity) {
                if (getCompactClientListEntity.getSuccess() == 1) {
                    // An empty page does not roll page back. Example: page 3 comes back empty,
                    // page stays 3, and the next load-more asks for 4.
                    if (getCompactClientListEntity.getResult().getDs().size() == 0) {
                        App.showToast("已无更多数据");
                        xrefreshViewCompactList.stopLoadMore();
                    } else {
                        for (int i = 0; i < getCompactClientListEntity.getResult().getDs().size(); i++) {
                            GetCompactClientListEntity.ResultBean.DsBean dsBean = getCompactClientListEntity.getResult().getDs().get(i);
                            dsBeanList.add(dsBean);
                        }
                    }
                    // Posted even when the page was empty, which resends the unchanged list.
                    Message msg = new Message();
                    msg.what = 125;
                    msg.obj = dsBeanList;
                    myHandler.sendMessage(msg);
                    xrefreshViewCompactList.stopLoadMore();
                } else {
                    App.showToast(getCompactClientListEntity.getMsg());
                    page--;
                    xrefreshViewCompactList.stopLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                page--;
                xrefreshViewCompactList.stopLoadMore();
            }
        }, this);
        getCompactClientListApi.setStringName(userName);
        getCompactClientListApi.setStringSign(sign);
        getCompactClientListApi.setCustomerId(App.getInstance().getClientID());
        getCompactClientListApi.setPageSize(pageSize);
        getCompactClientListApi.setPageIndex(pageIndex);
        HttpManager.getInstance().doHttpDeal(getCompactClientListApi);
    }


    /**
     * The adapter wraps dsBeanList itself, so later update calls receive the same list object.
     */
    public void setListViewData() {
        commonAdapter = new CommonAdapter<GetCompactClientListEntity.ResultBean.DsBean>(context, dsBeanList, R.layout.item_compact_list_layout) {

            @Override
            public void setViewData(ViewHolder holder, GetCompactClientListEntity.ResultBean.DsBean item, int position) {

                TextView textCompanyClient = (TextView) holder.getView(R.id.text_view_custorm_name_item_compact);
                // The "" + prefix turns a null name into the text "null" instead of throwing.
                setTextViewShowText(textCompanyClient, "" + item.getCustomer_name());

                TextView textCompactTime = (TextView) holder.getView(R.id.text_view_add_time_compact_item_compact);
                setTextViewShowText(textCompactTime, item.getSubmittime() + " ");

                TextView textCompactContent = (TextView) holder.getView(R.id.text_view_compact_title_item_compact);
                setTextViewShowText(textCompactContent,"" + item.getCompact_title());

                // Concatenation turns a null money value into "null", which is shown as 0. Any
                // other value is formatted by DoubleUtils.doubleTrans2.
                if (("" + item.getMoney()).equals("null")) {
                    holder.setText("0", R.id.text_view_compact_number_item_compact);
                } else {
                    holder.setText(DoubleUtils.doubleTrans2(item.getMoney()), R.id.text_view_compact_number_item_compact);
                }
            }
        };

        listViewCompactList.setAdapter(commonAdapter);

        listViewCompactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                Intent compactDetailIntent = new Intent(context, CompactDetailActivity.class);
                // The id passes through App rather than the Intent; CompactDetailActivity reads it
                // back with getCompactID in setMD5.
                App.getInstance().saveCompactID(dsBeanList.get(position).getCompactId());
                startActivity(compactDetailIntent);
            }
        });
    }


    @OnClick({R.id.relative_layout_common_back, R.id.text_view_common_client_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back:
                finish();
                break;
            case R.id.text_view_common_client_add: {
                App.showToast("暂时不可以新增");
            }
            break;
        }

    }

    /**
     * Holds the activity through a WeakReference and drops messages once it has been collected.
     * Only what == 125 is handled; other codes are ignored.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 125:
                        if (commonAdapter != null) {
                            // msg.obj is dsBeanList, so this hands the adapter the same list it
                            // already wraps.
                            commonAdapter.update((List<GetCompactClientListEntity.ResultBean.DsBean>) msg.obj);
                        } else {
                            // Reached when the first load returned no rows, so no adapter was
                            // built.
                            setListViewData();
                        }
                        break;

                }
            }
        }
    }
}
