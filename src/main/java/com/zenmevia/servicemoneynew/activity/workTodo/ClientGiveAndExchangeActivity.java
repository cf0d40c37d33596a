/*
 * Lists the current customer's integral exchange records in a pull-to-refresh list and opens a
 * detail or add screen from it. initView sets the layout and reads the user name and customer id
 * from App, then builds the MD5 sign sent with every request. initData shows a loading dialog and
 * calls getData, whose success callback refills beanList and builds a new adapter. A pull runs
 * getDataRefresh instead, which posts the list to MyHandler; the handler updates the existing
 * adapter or builds one if none exists. A network-restored event on RxBus reruns getData.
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
import com.zenmevia.servicemoneynew.api.GetIntegralExchangeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeEntity;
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

/**
 * initData and initEvent read fields that initView sets, such as context and md5Sign, so initView
 * must run before them.
 */
public class ClientGiveAndExchangeActivity extends Screen {

    @BindView(R.id.text_view_common_back)
    TextView textViewCommonBack;
    @BindView(R.id.text_view_common_client_title)
    TextView textViewCommonClientTitle;
    @BindView(R.id.text_view_common_client_add)
    TextView textViewCommonClientAdd;
    @BindView(R.id.list_view_give)
    ListView listViewGive;
    @BindView(R.id.xrefresh_view_give)
    XRefreshView xrefreshViewGive;

    private Context context;
    /**
     * The rows the list shows. The adapter is built over this same list, and row clicks index into
     * it by position, so it must keep the rows in display order.
     */
    private List<GetIntegralExchangeEntity.ResultBean.IntegralExchangeBean> beanList;

    /**
     * The loading dialog currently shown. Each new load dismisses the old one before showing
     * another, and both request callbacks dismiss it.
     */
    private Dialog dialog;
    private String stringUserName;
    private String stringSign;
    /**
     * The upper-cased MD5Util output for the sign string. It is computed once here and reused by
     * every request.
     */
    private String md5Sign;
    private int customerId;//客户ID

    /**
     * Carries refreshed rows from getDataRefresh's callback to the adapter, using message code
     * 125.
     */
    private MyHandler myHandler;
    private CommonAdapter<GetIntegralExchangeEntity.ResultBean.IntegralExchangeBean> commonAdapter;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_give_and_exchange_layout);
        context=this;

        myHandler = new MyHandler(this);
        textViewCommonClientTitle.setText("赠送兑换");//赠送兑换

        stringUserName = App.getInstance().getUserName();
        customerId= App.getApp().getClientID();
        // The sign covers only the login name and the key; customerId is sent separately and is
        // not part of it.
        stringSign = "loginName=" + stringUserName + "&key=YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();

        beanList = new ArrayList<>();

        // Being offline at start only shows a toast. initData still sends its request, and the
        // network event in initEvent retries once connectivity returns.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog is shown before getData because the request callbacks dismiss it.
        dialog = showLoadingDialog(context);
        getData();

        setDataRefersh();

        listViewGive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The detail screen gets its id through App.saveGiveExchangeID, not the Intent, so
                // the id is saved before the screen starts. Position i indexes straight into
                // beanList because the adapter is built over that list.
                Intent setIntent = new Intent(context, ClientGiveAndExchangeDetailActivity.class);
                App.getInstance().saveGiveExchangeID(beanList.get(i).getId());
                startActivity(setIntent);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so later
        // events no longer reach getData.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof UpdataNetWorkStateEvent) {
                            UpdataNetWorkStateEvent event = (UpdataNetWorkStateEvent) o;
                            // Only a network-ok event reloads; other bus objects and not-ok events
                            // are ignored. An ok event dismisses any open dialog, shows a new one
                            // and runs getData.
                            if (event.isNetOk()) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                dialog = showLoadingDialog(context);
                                getData();
                            }
                        }
                    }
                });
    }

    public void setDataRefersh() {
        setDataRefershNoPageMore(xrefreshViewGive);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        // Dismissing first keeps a pull from stacking a second dialog over one that is still
        // showing.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getDataRefresh();
    }

    /*获取相关数据*/
    public void getData() {

        // Cleared when rows arrive, so the response replaces the rows rather than adding to
        // them.

        GetIntegralExchangeApi getIntegralExchangeApi = new GetIntegralExchangeApi(new HttpOnNextListener<GetIntegralExchangeEntity>() {
            @Override
            public void onNext(GetIntegralExchangeEntity getIntegralExchangeEntity) {
                // The dialog is dismissed before the checks, so the early returns on failure or an
                // empty result still clear the loading state.
                dialog.dismiss();
                //进行解析获取并填充到适配器内
                if(getIntegralExchangeEntity.getSuccess()!=1)
                {
                    return;
                }

                // An empty result leaves beanList and the adapter untouched.
                if (getIntegralExchangeEntity.getResult().size() == 0) {
                    return;
                }

                // The list is cleared and then refilled. For example, 3 old rows and a 2-entry
                // result leave 2 rows. Each result entry adds its nested getIntegralExchange()
                // object.
                beanList.clear();
                for (int i = 0; i < getIntegralExchangeEntity.getResult().size(); i++) {
                    GetIntegralExchangeEntity.ResultBean.IntegralExchangeBean bean = getIntegralExchangeEntity.getResult().get(i).getIntegralExchange();
                    beanList.add(bean);
                }

                // The first load creates the adapter; a refresh creates it if this one did not.
                setlistViewData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the rows stay as they were; only the dialog is closed.
                dialog.dismiss();
            }
        }, this);

        // Every request sends the same three values: name, sign and customer id.
        getIntegralExchangeApi.setName(stringUserName);
        getIntegralExchangeApi.setSign(md5Sign);
        getIntegralExchangeApi.setCustomerid(customerId);

        HttpManager.getInstance().doHttpDeal(getIntegralExchangeApi);
    }

    /*获取相关数据刷新*/
    public void getDataRefresh() {

        GetIntegralExchangeApi getIntegralExchangeApi = new GetIntegralExchangeApi(new HttpOnNextListener<GetIntegralExchangeEntity>() {
            @Override
            public void onNext(GetIntegralExchangeEntity getIntegralExchangeEntity) {
                dialog.dismiss();
                //进行解析获取并填充到适配器内
                if(getIntegralExchangeEntity.getSuccess()!=1)
                {
                    return;
                }

                // As in getData, a failed or empty response keeps the rows already shown.
                if (getIntegralExchangeEntity.getResult().size() == 0) {
                    return;
                }

                beanList.clear();
                for (int i = 0; i < getIntegralExchangeEntity.getResult().size(); i++) {
                    GetIntegralExchangeEntity.ResultBean.IntegralExchangeBean bean = getIntegralExchangeEntity.getResult().get(i).getIntegralExchange();
                    beanList.add(bean);
                }

                // The update goes through MyHandler with code 125. msg.obj is beanList itself,
                // which may be the same list the adapter already holds.
                Message message=new Message();
                message.what=125;
                message.obj=beanList;
                myHandler.sendMessage(message);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);

        getIntegralExchangeApi.setName(stringUserName);
        getIntegralExchangeApi.setSign(md5Sign);
        getIntegralExchangeApi.setCustomerid(customerId);

        HttpManager.getInstance().doHttpDeal(getIntegralExchangeApi);
    }

    /*填充数据到ListView中*/
    public void setlistViewData() {
        // Each call builds a new adapter over beanList and replaces any previous one, and getData
        // calls it on every successful load.
        commonAdapter = new CommonAdapter<GetIntegralExchangeEntity.ResultBean.IntegralExchangeBean>(context, beanList, R.layout.item_give_and_exchange_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetIntegralExchangeEntity.ResultBean.IntegralExchangeBean data, int position) {
                // The used integral is formatted by DoubleUtils.doubleTrans2, and the "" prefix
                // turns the result into a String.
                holder.setText("" + DoubleUtils.doubleTrans2(data.getUse_integral()),R.id.text_view_use_coins_give);//兑换金币

                TextView textViewAddTime=(TextView) holder.getView(R.id.text_view_add_time_give);
                TextView textViewSalesMan=(TextView) holder.getView(R.id.text_view_sales_man_give);
                TextView textViewEntryPerson=(TextView) holder.getView(R.id.text_view_entry_person_give);

                // String concatenation shows a null field as the text "null".
                setTextViewShowText(textViewAddTime,""+data.getAddtime());
                setTextViewShowText(textViewSalesMan,""+data.getSalesmanName());
                setTextViewShowText(textViewEntryPerson,""+data.getAdduser());

                int state = data.getIs_finish();
                // Maps is_finish to a label: -1 means returned, 0 created, 1 approved and 3
                // voided. Any other value sets no text on the state view.
                switch (state) {
                    case -1:
                        holder.setText("退回", R.id.text_view_state_give);
                        break;
                    case 0:
                        holder.setText("建单", R.id.text_view_state_give);
                        break;
                    case 1:
                        holder.setText("审批通过", R.id.text_view_state_give);
                        break;
                    case 3:
                        holder.setText("作废", R.id.text_view_state_give);
                        break;
                }
            }
        };
        listViewGive.setAdapter(commonAdapter);
    }

    /**
     * Back finishes this screen. Add opens AddGiveAndExchangeActivity and also finishes this
     * screen, so leaving the add screen does not return to this list.
     */
    @OnClick({R.id.text_view_common_back, R.id.text_view_common_client_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_common_back:
                //返回
                finish();
                break;
            case R.id.text_view_common_client_add:
                //添加
                Intent setIntent = new Intent(context, AddGiveAndExchangeActivity.class);
                startActivity(setIntent);
                finish();
                break;
        }
    }

    /**
     * This Handler is bound to the Looper of the thread that created it in initView, and
     * handleMessage runs on that thread.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(android.app.Activity activity) {
            mActivityReference = new WeakReference<android.app.Activity>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            // If the weak reference has been cleared, the message is dropped without touching the
            // list.
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 125:
                        // If the first load failed or came back empty, no adapter exists yet, so
                        // the refresh builds it.
                        if(commonAdapter!=null) {
                            commonAdapter.update((List<GetIntegralExchangeEntity.ResultBean.IntegralExchangeBean>) msg.obj);
                        } else {
                            setlistViewData();
                        }
                        break;
                }
            }
        }
    }
}
