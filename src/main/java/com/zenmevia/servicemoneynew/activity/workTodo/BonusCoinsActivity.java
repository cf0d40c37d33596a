/*
 * Shows the current user's reward-point records as a paged list, with pull-to-refresh and
 * load-more, and opens a detail or add screen from it. initView builds a signed request key from
 * the login name and customer id, and initData starts the first page load. The pull and load-more
 * callbacks call getData for page one or getDataMore for the next page. Both post a
 * GetIntegralRewardApi through HttpManager and append the returned rows to beanList, the list the
 * adapter reads. The page field tracks the last page requested: a failed load-more rolls it back,
 * and a network-restored event on RxBus resets it and reloads.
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
import com.zenmevia.servicemoneynew.api.GetIntegralRewardApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetIntegralRewardEntity;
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

//我的奖励积分
public class BonusCoinsActivity extends Screen {

    private Context context;

    /**
     * Handler that getDataMore uses to refresh the adapter by posting a message instead of calling
     * the adapter directly.
     */
    private MyHandler myHandler;

    private String stringUserName;
    private String stringSign;
    /**
     * Upper-case MD5 of stringSign, computed once in initView and sent with every page request; it
     * has to be rebuilt if the user name or customer id changes while the screen is open.
     */
    private String md5Sign;
    private int customerId;

    /**
     * Backing list for the adapter: getData empties it and both loaders append to it, so its
     * indexes match the list positions used by the item click handler.
     */
    private List<GetIntegralRewardEntity.ResultBean> beanList;

    /**
     * Null until the first non-empty page-one response, which creates it; each later non-empty
     * page-one response creates a new one, hence the null checks before notifying.
     */
    private CommonAdapter<GetIntegralRewardEntity.ResultBean> commonAdapter;
    private Dialog dialog;

    /**
     * Last page requested: set to 1 on a reload, incremented before each load-more, and
     * decremented again if that load fails or the server reports failure.
     */
    private int page = 1;
    private int pagesize = 20;

    @BindView(R.id.text_view_common_back)
    TextView textViewCommonBack;
    @BindView(R.id.text_view_common_client_title)
    TextView textViewCommonClientTitle;
    @BindView(R.id.text_view_common_client_add)
    TextView textViewCommonClientAdd;
    @BindView(R.id.list_view_bonus_coins)
    ListView listViewBonusCoins;
    @BindView(R.id.xrefresh_view_bonus_coins)
    XRefreshView xrefreshViewBonusCoins;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_bonus_coins_layout);
        context = this;
        myHandler = new MyHandler(this);

        textViewCommonClientTitle.setText("奖励积分");

        stringUserName = App.getInstance().getUserName();
        customerId = App.getApp().getClientID();

        // Example: user name abc and customer id 7 give loginName=abc&customerId=7&key=sl, and the
        // upper-case MD5 of that string becomes the sign.
        stringSign = "loginName=" + stringUserName + "&customerId=" + customerId + "&key=sl";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();

        beanList = new ArrayList<>();

        // Being offline at start only shows a toast; initData still sends the first request, and
        // the RxBus listener reloads once the network returns.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The request callbacks dismiss this dialog, so it must exist before getData is called.
        dialog = showLoadingDialog(context);
        getData(1, pagesize);
        setDataRefersh();
    }

    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewBonusCoins);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // bindUntilEvent ends the subscription when the activity is destroyed, so no reload is
        // started after that.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    UpdataNetWorkStateEvent event = (UpdataNetWorkStateEvent) o;
                    // Only a network-up event reloads. Any open dialog is dismissed first so two
                    // are not stacked, then paging restarts at page 1.
                    if (event.isNetOk()) {
                        //联网成功重新加载网络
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

    //初始刷新数据
    @Override
    public void setPullData() {
        super.setPullData();
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getData(1, pagesize);
        // The order against getData does not matter, because getData is passed the literal 1
        // rather than the field.
        page = 1;
    }

    //加载更多数据集合
    @Override
    public void setPullDataMore(XRefreshView xrfresh) {
        super.setPullDataMore(xrfresh);
        // Incremented before the request: for example, page 1 becomes 2, and page 2 with size 20
        // is requested. getDataMore undoes this on failure.
        page++;
        dialog = showLoadingDialog(context);
        getDataMore(page, pagesize);
    }

    /**
     * Starts over at the first page. The list is emptied and the adapter told at once, so old rows
     * vanish before the response arrives; the parameters hide the fields of the same name. A
     * success code of 1 with rows appends them and sets a new adapter. An empty result only shows
     * a toast, and any other code just dismisses the dialog and leaves the list empty.
     */
    public void getData(int page, int pagesize) {
        beanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetIntegralRewardApi getIntegralRewardApi = new GetIntegralRewardApi(new HttpOnNextListener<GetIntegralRewardEntity>() {

            @Override
            public void onNext(GetIntegralRewardEntity getIntegralRewardEntity) {
                dialog.dismiss();
                if (getIntegralRewardEntity.getSuccess() == 1) {
                    if (getIntegralRewardEntity.getResult().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < getIntegralRewardEntity.getResult().size(); i++) {
                            GetIntegralRewardEntity.ResultBean resultBean = getIntegralRewardEntity.getResult().get(i);
                            beanList.add(resultBean);
                        }
                        setlistViewData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);

        getIntegralRewardApi.setStringUserName(stringUserName);
        getIntegralRewardApi.setCustromId(customerId);
        getIntegralRewardApi.setPageindex(page);
        getIntegralRewardApi.setPageSize(pagesize);
        getIntegralRewardApi.setSign(md5Sign);

        HttpManager httpManager = HttpManager.getInstance();
        httpManager.doHttpDeal(getIntegralRewardApi);
    }

    /**
     * Appends the next page to beanList without clearing it. An empty result stops the load-more
     * spinner, while rows are appended and message 0 is posted so MyHandler notifies the existing
     * adapter. A success code other than 1, or an error, rolls page back by one. For example, a
     * failed request for page 3 leaves page at 2, so the next pull asks for page 3 again.
     */
    public void getDataMore(int page, int pagesize) {
        GetIntegralRewardApi getIntegralRewardApi = new GetIntegralRewardApi(new HttpOnNextListener<GetIntegralRewardEntity>() {

            @Override
            public void onNext(GetIntegralRewardEntity getIntegralRewardEntity) {
                dialog.dismiss();
                if (getIntegralRewardEntity.getSuccess() == 1) {
                    if (getIntegralRewardEntity.getResult().size() == 0) {
                        xrefreshViewBonusCoins.stopLoadMore();
                        App.showToast("已无更多数据");
                    } else {
                        for (int i = 0; i < getIntegralRewardEntity.getResult().size(); i++) {
                            GetIntegralRewardEntity.ResultBean resultBean = getIntegralRewardEntity.getResult().get(i);
                            beanList.add(resultBean);
                        }
                        Message message = new Message();
                        message.what = 0;
                        myHandler.sendMessage(message);
                        xrefreshViewBonusCoins.stopLoadMore();
                    }
                } else {
                    // BonusCoinsActivity.this is needed because the parameter page hides the
                    // field.
                    BonusCoinsActivity.this.page--;
                    xrefreshViewBonusCoins.stopLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
                BonusCoinsActivity.this.page--;
                xrefreshViewBonusCoins.stopLoadMore();
            }
        }, this);

        getIntegralRewardApi.setStringUserName(stringUserName);
        getIntegralRewardApi.setCustromId(customerId);
        getIntegralRewardApi.setPageindex(page);
        getIntegralRewardApi.setPageSize(pagesize);
        getIntegralRewardApi.setSign(md5Sign);

        HttpManager httpManager = HttpManager.getInstance();
        httpManager.doHttpDeal(getIntegralRewardApi);
    }

    /**
     * Hands beanList to a new adapter; getDataMore later appends to that same list and relies on
     * notifyDataSetChanged to show the new rows.
     */
    public void setlistViewData() {
        commonAdapter = new CommonAdapter<GetIntegralRewardEntity.ResultBean>(context, beanList, R.layout.item_bonus_coins_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetIntegralRewardEntity.ResultBean data, int position) {
                holder.setText("" + DoubleUtils.doubleTrans2(data.getIntegral()), R.id.text_view_coins_bonus_coins);

                TextView textViewItem = (TextView) holder.getView(R.id.text_view_item_bonus_coins);
                TextView textViewEntryPeople = (TextView) holder.getView(R.id.text_view_entry_people_bonus_coins);
                TextView textViewRewardReason = (TextView) holder.getView(R.id.text_view_reward_reason_bonus_coins);

                // The empty-string prefix turns each value into text, so a null value shows as the
                // word null.
                setTextViewShowText(textViewItem, "" + data.getRemark1());
                setTextViewShowText(textViewEntryPeople, "" + data.getEntry_people());
                setTextViewShowText(textViewRewardReason, "" + data.getReward_reason());

                // remark4 holds the review state as a string code: 0, 1, 3, 4 and -1 map to the
                // five state strings. Any other code, such as 2, leaves the state text untouched
                // by this method.
                String remark4 = data.getRemark4();
                switch (remark4) {
                    case "0":
                        holder.setText(R.string.state_keep, R.id.text_view_check_state_bonus_coins);
                        break;
                    case "1":
                        holder.setText(R.string.state_ing, R.id.text_view_check_state_bonus_coins);
                        break;
                    case "3":
                        holder.setText(R.string.state_pass, R.id.text_view_check_state_bonus_coins);
                        break;
                    case "4":
                        holder.setText(R.string.state_waste, R.id.text_view_check_state_bonus_coins);
                        break;
                    case "-1":
                        holder.setText(R.string.state_back, R.id.text_view_check_state_bonus_coins);
                        break;
                }
            }
        };
        listViewBonusCoins.setAdapter(commonAdapter);

        listViewBonusCoins.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen record's id is handed over through App storage; the Intent itself
                // carries no extras.
                Intent intent = new Intent(context, BonusCoinsDetailActivity.class);
                App.getInstance().saveIntegerRewardCoinsID(beanList.get(i).getId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.text_view_common_back, R.id.text_view_common_client_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_common_back:
                finish();
                break;
            // This screen finishes after launching the add screen, so leaving the add screen does
            // not come back to this list.
            case R.id.text_view_common_client_add:
                startActivity(new Intent(context, AddBonusCoinsActivity.class));
                finish();
                break;
        }
    }


    //创建Handler类，对消息进行处理
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        if (commonAdapter != null) {
                            commonAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

}
