/*
 * Lists a client's recommended businesses page by page, with pull to refresh, load more, a
 * shortcut to add one and a tap to open one's details. initView builds the request signature from
 * the login name and the client id held in App. When online, initData shows a loading dialog and
 * calls getListData for page 1, which builds the adapter over beanList and sets the item click
 * handler. Pull refresh and load more go through getListDataFresh and getListDataMore. These
 * refill or extend beanList and post it to MyHandler, which passes it to the adapter built by
 * getListData. beanList is the one list shared by all of these and by the item click lookup.
 */
package com.zenmevia.servicemoneynew.activity.client;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetRecommendListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetRecommendListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecommandBusinessListActivity extends Screen {
    @BindView(R.id.relative_layout_common_back)
    RelativeLayout relativeLayoutCommonBack;
    @BindView(R.id.text_view_common_client_title)
    TextView textViewCommonClientTitle;
    @BindView(R.id.text_view_common_client_add)
    TextView textViewCommonClientAdd;
    @BindView(R.id.list_view_recommend_list)
    ListView listViewRecommendList;
    @BindView(R.id.xrefresh_view_recommend_list)
    XRefreshView xrefreshViewRecommendList;

    private Context context;
    private Dialog dialog;
    private String userName;
    private String sign;
    /**
     * Holds the rows currently shown, in server order. The adapter is built over this same list
     * and item clicks index into it by position, so clearing or appending here changes what both
     * see.
     */
    private List<GetRecommendListEntity.ResultBean> beanList;
    /**
     * Created only in getListData's success path, and only when at least one row came back. Until
     * then it stays null and MyHandler skips its updates.
     */
    private CommonAdapter<GetRecommendListEntity.ResultBean> commonAdapter;
    private MyHandler myHandler;
    /**
     * pageindex starts at 1 and holds the last page whose rows load more has received.
     */
    private int pageSize = 20;
    private int pageindex = 1;


    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_recommand_list_layout);
        textViewCommonClientTitle.setText("推荐业务");
        context = RecommandBusinessListActivity.this;
        myHandler = new MyHandler(this);
        userName = App.getInstance().getUserName();
        // The signature is the upper-cased MD5 of a query string built from the login name and the
        // client id, and it is computed only once. Every request sends it along with the client id
        // read from App again, so the two agree only while App keeps the same client id.
        sign = MD5Util.encrypt("loginName=" + userName + "&customerId=" + App.getInstance().getClientID() + "&key=sl").toUpperCase();
        beanList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();

        // When offline, nothing is loaded and the refresh setup is skipped too, so no loading
        // dialog exists.
        if (!NetUtil.isConnected(context)) {

            App.showToast("网络开小差了，请检查网络状况！");
        } else {

            // The dialog is kept in a field because getListData's callbacks dismiss it, so it must
            // be set before that call.
            dialog = showLoadingDialog(context);
            getListData(1);
            setDataRefershPageMore(xrefreshViewRecommendList);
        }
    }

    @OnClick({R.id.relative_layout_common_back, R.id.text_view_common_client_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back:
                finish();
                break;
            case R.id.text_view_common_client_add:
                // This screen finishes after starting the add screen, so going back from there
                // does not land on this list.
                startActivity(new Intent(RecommandBusinessListActivity.this, AddRecommandBusinessActivity.class));
                finish();
                break;
        }
    }

    public void getListData(int pageindex) {
        // beanList is emptied before the request is sent, so the reply's rows become the whole
        // list.
        beanList.clear();

        GetRecommendListApi getRecommendListApi = new GetRecommendListApi(new HttpOnNextListener<GetRecommendListEntity>() {
            @Override
            public void onNext(GetRecommendListEntity getRecommendListEntity) {

                // The dialog is dismissed before the success check, so it closes for both a good
                // reply and a server error. onError closes it when the request itself fails.
                dialog.dismiss();

                if (getRecommendListEntity.getSuccess() == 1) {

                    // When the result is empty, neither the adapter nor the item click handler is
                    // created.
                    if (getRecommendListEntity.getResult().size() > 0) {

                        for (int getRecommendIndex = 0; getRecommendIndex < getRecommendListEntity.getResult().size(); getRecommendIndex++) {
                            GetRecommendListEntity.ResultBean resultBean = getRecommendListEntity.getResult().get(getRecommendIndex);
                            beanList.add(resultBean);
                        }

                        // A new adapter is made on each successful call. It is bound to beanList
                        // itself, not a copy, and fills the four text views of each row from the
                        // matching bean.
                        commonAdapter = new CommonAdapter<GetRecommendListEntity.ResultBean>(context, beanList, R.layout.item_recommend_list_layout) {
                            @Override
                            public void setViewData(ViewHolder viewHolder, GetRecommendListEntity.ResultBean resultBean2, int getRecommendIndex2) {
                                TextView textViewItemAddTimeFileItem = (TextView) viewHolder.getView(R.id.text_view_item_add_time_file_item);
                                TextView textViewNameFileItem = (TextView) viewHolder.getView(R.id.text_view_name_file_item);
                                TextView textViewPersonFileItem = (TextView) viewHolder.getView(R.id.text_view_person_file_item);
                                TextView textViewStateFileItem = (TextView) viewHolder.getView(R.id.text_view_state_file_item);

                                setTextViewShowText(textViewItemAddTimeFileItem, ""+resultBean2.getAddtime());
                                setTextViewShowText(textViewNameFileItem, ""+resultBean2.getBusinessname());
                                setTextViewShowText(textViewPersonFileItem, ""+resultBean2.getAdduser());
                                setTextViewShowText(textViewStateFileItem, ""+resultBean2.getState());
                            }
                        };
                        listViewRecommendList.setAdapter(commonAdapter);
                        commonAdapter.notifyDataSetChanged();

                        listViewRecommendList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // The chosen row's id goes through App rather than the intent.
                                // RecommandBusinessDetailActivity reads it back from App to sign
                                // and send its request.
                                App.getInstance().setRecommendBusinessId(beanList.get(position).getId());
                                Intent intent = new Intent(RecommandBusinessListActivity.this, RecommandBusinessDetailActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                } else {

                    App.showToast(getRecommendListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, RecommandBusinessListActivity.this);

        getRecommendListApi.setName(userName);
        getRecommendListApi.setSign(sign);
        getRecommendListApi.setId(App.getInstance().getClientID());
        getRecommendListApi.setPageindex(pageindex);
        getRecommendListApi.setPagesize(pageSize);

        HttpManager.getInstance().doHttpDeal(getRecommendListApi);
    }

    public void getListDataFresh(int pageindex) {
        // Emptying the list and notifying the adapter blanks the list at once, before page 1 comes
        // back.
        beanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }

        GetRecommendListApi getRecommendListApi = new GetRecommendListApi(new HttpOnNextListener<GetRecommendListEntity>() {
            @Override
            public void onNext(GetRecommendListEntity getRecommendListEntity) {

                if (getRecommendListEntity.getSuccess() == 1) {

                    if (getRecommendListEntity.getResult().size() > 0) {

                        for (int getRecommendIndex = 0; getRecommendIndex < getRecommendListEntity.getResult().size(); getRecommendIndex++) {
                            GetRecommendListEntity.ResultBean resultBean = getRecommendListEntity.getResult().get(getRecommendIndex);
                            beanList.add(resultBean);
                        }
                    }

                    // The message is sent even when the result is empty, so an empty page 1 leaves
                    // the list blank. It carries beanList itself, so the handler's update receives
                    // the same list the adapter already holds.
                    Message message = new Message();
                    message.what = 123;
                    message.obj = beanList;
                    myHandler.sendMessage(message);
                } else {

                    App.showToast(getRecommendListEntity.getMsg());
                }
            }
        }, RecommandBusinessListActivity.this);

        getRecommendListApi.setName(userName);
        getRecommendListApi.setSign(sign);
        getRecommendListApi.setId(App.getInstance().getClientID());
        getRecommendListApi.setPageindex(pageindex);
        getRecommendListApi.setPagesize(pageSize);

        HttpManager.getInstance().doHttpDeal(getRecommendListApi);
    }

    /**
     * Unlike the other two loaders, this one does not clear beanList, so the page's rows are added
     * after those already shown.
     */
    public void getListDataMore(final int pageindex) {

        GetRecommendListApi getRecommendListApi = new GetRecommendListApi(new HttpOnNextListener<GetRecommendListEntity>() {
            @Override
            public void onNext(GetRecommendListEntity getRecommendListEntity) {

                if (getRecommendListEntity.getSuccess() == 1) {

                    if (getRecommendListEntity.getResult().size() > 0) {

                        for (int getRecommendIndex = 0; getRecommendIndex < getRecommendListEntity.getResult().size(); getRecommendIndex++) {

                            GetRecommendListEntity.ResultBean resultBean = getRecommendListEntity.getResult().get(getRecommendIndex);
                            beanList.add(resultBean);
                        }
                        // pageindex advances only here, after rows have arrived. An empty or
                        // failed reply keeps the old value. For example, with pageindex 2 and an
                        // empty reply for page 3, the next load more asks for page 3 again.
                        RecommandBusinessListActivity.this.pageindex = pageindex;

                        Message message = new Message();
                        message.what = 123;
                        message.obj = beanList;
                        myHandler.sendMessage(message);
                        // Every branch, onError included, calls stopLoadMore, so the footer never
                        // stays in its loading state.
                        xrefreshViewRecommendList.stopLoadMore();

                    } else {
                        xrefreshViewRecommendList.stopLoadMore();
                        App.showToast("已无更多数据");
                    }

                } else {

                    xrefreshViewRecommendList.stopLoadMore();
                    App.showToast(getRecommendListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                xrefreshViewRecommendList.stopLoadMore();
            }
        }, RecommandBusinessListActivity.this);

        getRecommendListApi.setName(userName);
        getRecommendListApi.setSign(sign);
        getRecommendListApi.setId(App.getInstance().getClientID());
        getRecommendListApi.setPageindex(pageindex);
        getRecommendListApi.setPagesize(pageSize);

        HttpManager.getInstance().doHttpDeal(getRecommendListApi);
    }


    @Override
    public void setPullData() {
        super.setPullData();
        // The page counter is reset as soon as the refresh is sent, not when its reply arrives, so
        // a load more right after it asks for page 2.
        getListDataFresh(1);
        pageindex = 1;
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // Asks for the next page; pageindex advances only when its rows arrive. With pageSize 20,
        // the first load more asks for page 2, which is rows 21 to 40.
        getListDataMore(pageindex + 1);
    }

    /**
     * Carries list replies to the adapter through the looper of the thread that created it in
     * initView. It holds the activity weakly and acts on a message only while the activity is
     * still reachable. 123 is the only code it handles.
     */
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
                    case 123:
                        List<GetRecommendListEntity.ResultBean> list = (List<GetRecommendListEntity.ResultBean>) msg.obj;
                        // No adapter exists until getListData has received at least one row. Until
                        // then, the list passed in here is not shown.
                        if (commonAdapter != null) {
                            commonAdapter.update(list);
                        }
                        break;
                }
            }
        }
    }
}
