/*
 * Shows a paged list of recharge records for the current user and client, fetched from the server
 * into a pull-to-refresh list. initView builds an MD5 request signature once from the login name
 * and client id. initData then loads page 1, and the pull, load-more and network-restored
 * callbacks each send a new request with that same signature. All three loaders share beanList:
 * the first load and refresh clear it before requesting, while load-more appends to it. Results
 * reach the adapter either directly or through MyHandler's message 125, and page tracks the last
 * page asked for.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetRechargeManagerApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * @Description: 充值管理
 */
public class RechargeManagerActivity extends Screen {

    @BindView(R.id.text_view_common_back)
    TextView textViewCommonBack;
    @BindView(R.id.text_view_common_client_title)
    TextView textViewCommonClientTitle;
    @BindView(R.id.text_view_common_client_add)
    TextView textViewCommonClientAdd;
    @BindView(R.id.list_view_recharge_manager)
    ListView listViewRechargeManager;
    @BindView(R.id.xrefresh_view_recharge_manager)
    XRefreshView xrefreshViewRechargeManager;

    /**
     * Loading dialog of the request in flight; each request path shows a new one and every
     * response callback dismisses it without a null check, so it must be set before any request is
     * sent.
     */
    private Dialog dialog;
    /**
     * Page number of the latest load: reset to 1 by refresh and network recovery, raised by one
     * per load-more, and lowered again when that load fails, so the next load-more retries the
     * same page.
     */
    private int page = 1;
    /**
     * Rows asked for per request; every loader is called with this value.
     */
    private int pagesize = 20;
    /**
     * md5Sign is computed once in initView and reused by every request, so it reflects the user
     * and client at screen start.
     */
    private String stringUserName, stringSign, md5Sign;
    private int customerId;
    private Context context;
    /**
     * Rows collected from responses; item clicks index it by list position, so its order must
     * match the rows the adapter shows.
     */
    private List<GetRechargeManagerEntity.ResultBean> beanList;
    private CommonAdapter<GetRechargeManagerEntity.ResultBean> commonAdapter;
    /**
     * Delivers refresh and load-more results to the adapter through message code 125.
     */
    private MyHandler myHandler;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.client_recharge_manager_layout);
        context = this;
        myHandler = new MyHandler(this);
        textViewCommonClientTitle.setText("充值管理");
        stringUserName = App.getInstance().getUserName();
        customerId = App.getApp().getClientID();
        // The signature input joins login name, client id and then the key string with & in that
        // fixed order, for example loginName=a&customerId=7&key= followed by the key; its MD5,
        // upper-cased, is sent as the sign.
        stringSign = "loginName=" + stringUserName + "&" + "customerId=" + customerId + "&" + "key=" + "YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();//生成MD5加密并转换成大写
        beanList = new ArrayList<>();
        // Only warns; initData still sends the first request, and initEvent reloads once a
        // network-restored event arrives.
        if(!NetUtil.isConnected(context)){
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Shown before getData because getData's callbacks dismiss it.
        dialog = showLoadingDialog(context);
        getData(1, pagesize);
        setDataRefersh();
        listViewRechargeManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(context, RechargeManagerDetailActivity.class);
                // The chosen record's id goes to the detail screen through App storage rather than
                // Intent extras, using the clicked position directly as an index into beanList.
                App.getInstance().saveRechargeMoneyID(beanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription lasts until the activity is destroyed. Only an UpdataNetWorkStateEvent
        // with a true state is acted on: it replaces the loading dialog, resets paging to 1 and
        // reloads the first page from an emptied list.
        RxBus.getBus().toObserverable(this.<Object>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    boolean isOK = ((UpdataNetWorkStateEvent) o).isNetOk();
                    if (isOK) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dialog = showLoadingDialog(context);
                        page = 1;
                        getData(1, pagesize);
                    }
                }
            }
        });
    }

    public void setDataRefersh(){
        // Hands the refresh view to the Screen base so its pull and load-more gestures reach
        // setPullData and setPullDataMore.
        setDataRefershPageMore(xrefreshViewRechargeManager);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        // Uses getDataRefresh rather than getData: it also clears the list, but toasts when the
        // result is empty and hands rows to MyHandler, which updates the existing adapter instead
        // of rebuilding it.
        getDataRefresh(1, pagesize);
        page = 1;
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshViewMore) {
        super.setPullDataMore(xRefreshViewMore);
        // Advanced before the request; getDataMore's failure paths lower it again, so if page 3
        // fails the next pull asks for page 3 once more.
        page = page + 1;
        dialog = showLoadingDialog(context);
        getDataMore(page, pagesize);
    }

    /**
     * Clears the list and redraws it empty before requesting, so stale rows vanish while loading.
     * On success with a non-empty result it appends the rows and builds a fresh adapter through
     * setlistViewData. A success value other than 1 or an empty result leaves the list empty with
     * no message, and errors toast the exception message. The page parameter shadows the field.
     */
    public void getData(int page, int pagesize) {
        beanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetRechargeManagerApi httpRechargeManager = new GetRechargeManagerApi(new HttpOnNextListener<GetRechargeManagerEntity>() {
            @Override
            public void onNext(GetRechargeManagerEntity getRechargeManagerEntity) {
                dialog.dismiss();
                // Any success value other than 1 stops here, leaving the list as cleared above.
                if (getRechargeManagerEntity.getSuccess() != 1) {
                    return;
                }

                if (getRechargeManagerEntity.getResult().size() == 0) {
                    return;
                }

                for (int i = 0; i < getRechargeManagerEntity.getResult().size(); i++) {
                    GetRechargeManagerEntity.ResultBean resultBean_item = getRechargeManagerEntity.getResult().get(i);
                    beanList.add(resultBean_item);
                }

                setlistViewData();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        httpRechargeManager.setName(stringUserName);
        httpRechargeManager.setCustomerId(customerId);
        httpRechargeManager.setPageIndex(page);
        httpRechargeManager.setPageSize(pagesize);
        httpRechargeManager.setSign(md5Sign);
        HttpManager.getInstance().doHttpDeal(httpRechargeManager);

    }

    /**
     * Same request as getData, but a non-empty result is posted to MyHandler as message 125 with
     * beanList attached, so an existing adapter is updated in place. An empty result toasts a
     * no-data notice, and errors only dismiss the dialog.
     */
    public void getDataRefresh(int page, int pagesize) {
        beanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetRechargeManagerApi httpRechargeManager = new GetRechargeManagerApi(new HttpOnNextListener<GetRechargeManagerEntity>() {
            @Override
            public void onNext(GetRechargeManagerEntity getRechargeManagerEntity) {
                dialog.dismiss();
                if (getRechargeManagerEntity.getSuccess() != 1) {
                    return;
                }

                if (getRechargeManagerEntity.getResult().size() == 0) {
                    App.showToast("暂无数据");
                    return;
                }

                for (int i = 0; i < getRechargeManagerEntity.getResult().size(); i++) {
                    GetRechargeManagerEntity.ResultBean resultBean_item = getRechargeManagerEntity.getResult().get(i);
                    beanList.add(resultBean_item);
                }
                Message message = new Message();
                message.obj = beanList;
                message.what = 125;
                myHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        httpRechargeManager.setName(stringUserName);
        httpRechargeManager.setCustomerId(customerId);
        httpRechargeManager.setPageIndex(page);
        httpRechargeManager.setPageSize(pagesize);
        httpRechargeManager.setSign(md5Sign);
        HttpManager.getInstance().doHttpDeal(httpRechargeManager);
    }

    /**
     * Appends the requested page to beanList without clearing it. Every outcome calls stopLoadMore
     * so the refresh view leaves its loading state. A success value other than 1 or an error also
     * decrements page, while an empty page keeps the raised value and toasts that nothing more
     * exists.
     */
    public void getDataMore(int page, int pagesize) {
        GetRechargeManagerApi httpRechargeManager = new GetRechargeManagerApi(new HttpOnNextListener<GetRechargeManagerEntity>() {
            @Override
            public void onNext(GetRechargeManagerEntity getRechargeManagerEntity) {
                dialog.dismiss();
                if (getRechargeManagerEntity.getSuccess() != 1) {
                    RechargeManagerActivity.this.page = RechargeManagerActivity.this.page - 1;
                    xrefreshViewRechargeManager.stopLoadMore();
                    return;
                }

                if (getRechargeManagerEntity.getResult().size() == 0) {
                    xrefreshViewRechargeManager.stopLoadMore();
                    App.showToast("已无更多数据");
                    return;
                }

                for (int i = 0; i < getRechargeManagerEntity.getResult().size(); i++) {
                    GetRechargeManagerEntity.ResultBean resultBean_item = getRechargeManagerEntity.getResult().get(i);
                    beanList.add(resultBean_item);
                }
                // Posted only after the rows are appended, so MyHandler sees the longer list.
                Message message = new Message();
                message.what = 125;
                myHandler.sendMessage(message);
                xrefreshViewRechargeManager.stopLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
                RechargeManagerActivity.this.page = RechargeManagerActivity.this.page - 1;
                xrefreshViewRechargeManager.stopLoadMore();
            }
        }, this);
        httpRechargeManager.setName(stringUserName);
        httpRechargeManager.setCustomerId(customerId);
        httpRechargeManager.setPageIndex(page);
        httpRechargeManager.setPageSize(pagesize);
        httpRechargeManager.setSign(md5Sign);
        HttpManager.getInstance().doHttpDeal(httpRechargeManager);

    }

    /**
     * Builds a new adapter over beanList and attaches it, replacing any earlier one; MyHandler
     * calls it only while no adapter exists yet.
     */
    private void setlistViewData() {
        commonAdapter = new CommonAdapter<GetRechargeManagerEntity.ResultBean>(context, beanList, R.layout.item_recharge_manager_layout) {
            @Override
            public void setViewData(ViewHolder viewHolder, GetRechargeManagerEntity.ResultBean resultBean, int position) {
                TextView textViewRechargeTime = viewHolder.getView(R.id.text_view_item_time_recharge_manager);
                TextView textViewRechargeNumber = viewHolder.getView(R.id.text_view_number_recharge_manager);
                TextView textViewRechargePerson = viewHolder.getView(R.id.text_view_person_recharge_manager);
                TextView textViewRechargeType = viewHolder.getView(R.id.text_view_type_recharge_manager);
                // Each value is joined with an empty string before display, so a null object field
                // shows as the text null instead of failing.
                setTextViewShowText(textViewRechargeTime, resultBean.getRemark4() + "");
                setTextViewShowText(textViewRechargeNumber, resultBean.getTop_up_amount() + "");
                setTextViewShowText(textViewRechargePerson, resultBean.getTop_up_user() + "");
                setTextViewShowText(textViewRechargeType, resultBean.getTop_up_mode() + "");

                // Maps approval codes -1, 0, 1, 3 and 4 to status strings; any other code, 2
                // included, sets no status text here.
                switch (resultBean.getIs_approved()) {
                    case -1://返回
                        viewHolder.setText(R.string.state_back, R.id.text_view_state_recharge_manager);
                        break;
                    case 0://保存
                        viewHolder.setText(R.string.state_keep, R.id.text_view_state_recharge_manager);
                        break;
                    case 1://进行中
                        viewHolder.setText(R.string.state_ing, R.id.text_view_state_recharge_manager);
                        break;
                    case 3://通过
                        viewHolder.setText(R.string.state_pass, R.id.text_view_state_recharge_manager);
                        break;
                    case 4://废弃
                        viewHolder.setText(R.string.state_waste, R.id.text_view_state_recharge_manager);
                        break;
                }

            }
        };
        listViewRechargeManager.setAdapter(commonAdapter);
    }

    /**
     * Wired to the back and add views by the binding class. Add opens the new-recharge screen and
     * finishes this one, so this list is no longer on the back stack when that screen closes.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_view_common_client_add:
                startActivity(new Intent(context, AddRechargeManagerActivity.class));
                finish();
                break;
            case R.id.text_view_common_back:
                finish();
                break;
        }
    }

    /**
     * Holds the activity weakly and drops messages once it is gone, so a late response does not
     * touch a destroyed screen. Message 125 passes msg.obj to the existing adapter's update, or
     * builds the adapter if none exists yet.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity theActivity = mActivityReference.get();
            if (theActivity == null) {
                return;
            }
            switch (msg.what) {
                case 125:
                    if (commonAdapter != null) {
                        commonAdapter.update((List<GetRechargeManagerEntity.ResultBean>) (msg.obj));
                    } else {
                        setlistViewData();
                    }
                    break;
            }
        }
    }

}
