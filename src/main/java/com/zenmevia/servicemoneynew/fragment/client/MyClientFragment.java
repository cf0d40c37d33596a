/*
 * Shows the signed-in user's customers as a paged list with pull-to-refresh and load-more, driven
 * by a search text and a set of filters. initView builds the views and the request signature, and
 * initData asks for page 1. getClientList sends each request with its arguments plus the applied
 * filter fields; its callbacks rebuild the adapter for page 1 and append for later pages. The
 * pageIndex field is shared by search, filter, refresh, load-more and the RxBus handlers, and a
 * failed load-more rolls it back. RxBus events re-enable loading when the network returns, and
 * transfer a customer after a move is chosen in the list.
 */
package com.zenmevia.servicemoneynew.fragment.client;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.ClientMyAdapter;
import com.zenmevia.servicemoneynew.api.GetClientListApi;
import com.zenmevia.servicemoneynew.api.GetMoveCustomApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.entity.GetMoveCustomEntity;
import com.zenmevia.servicemoneynew.event.MoveClientEvent;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import rx.functions.Action1;

public class MyClientFragment extends StateFragment {

    private XRefreshView xRefreshView;
    private List<ClientResource> clientResourceList = new ArrayList<>();
    private ClientMyAdapter clientMyRecyclerAdapter;
    private ListView listView;
    /**
     * Computed once in initView and reused by every list and transfer request.
     */
    private String sign;
    /**
     * 1-based page number of the most recent request; 1 means the response replaces the list.
     */
    private int pageIndex = 1;
    private int pagesize = 20;
    private String userName;
    /**
     * Last search text, with null normalised to "", reused by refresh, load-more and
     * network-recovery reloads.
     */
    private String mSearchName = "";

    //刷选条件
    private String customerName = "";
    /**
     * Unprefixed filter fields are staged values edited through setters; requests never read them
     * until selectCondition copies them.
     */
    private String memberNumber = "";
    private String sex = "";
    private String developer_user = "";
    private String customer_type = "";
    private String customlevel = "";
    private String sorts = "";
    /**
     * The m-prefixed fields are the applied filters that getClientList sends with every request;
     * recoverSelectCondition copies them back over the staged ones.
     */
    private String mCustomerName = "";
    private String mMemberNumber = "";
    private String mSex = "";
    private String mDeveloper_user = "";
    private String mCustomer_type = "";
    private String mCustomlevel = "";
    private String mSorts = "";

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_client;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        xRefreshView = (XRefreshView) contentView.findViewById(R.id.xrv_myClient_fragment);
        listView = (ListView) contentView.findViewById(R.id.lv_myClient_fragment);
        setDataRefershPageMore(xRefreshView);
        userName = App.getInstance().getUserName();
        // The login name is uppercased into a signature here, so a user-name change after the view
        // is built is not reflected in it.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        // Created early so the transfer callback has an adapter before the first page arrives;
        // setListViewData replaces it on every page-1 load.
        clientMyRecyclerAdapter = new ClientMyAdapter(getContext(), clientResourceList, this,true,MyClientFragment.class.getName());
    }

    //搜索执行的方法
    public void searchName(String searchName) {
        // Resetting to page 1 makes the response clear and replace the current list.
        pageIndex = 1;
        if (TextUtils.isEmpty(searchName)) {
            mSearchName = "";
        } else {
            mSearchName = searchName;
        }
        // The raw argument is sent, but mSearchName is what later reloads reuse.
        getClientList(searchName, 2, App.getInstance().getUserID(),mSorts,pageIndex,pagesize,"","");
    }

    //选择条件执行的方法
    public void selectCondition(){
        // Commits every staged filter, then reloads from page 1 with the current search text.
        mCustomerName = customerName;
        mMemberNumber = memberNumber;
        mSex = sex;
        mDeveloper_user = developer_user;
        mCustomer_type = customer_type;
        mCustomlevel = customlevel;
        mSorts = sorts;
        pageIndex = 1;
        getClientList(mSearchName, 2, App.getInstance().getUserID(),sorts,pageIndex,pagesize,"","");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription is dropped when the fragment reaches DESTROY.
        RxBus.getBus().
                toObserverable(bindUntilEvent(FragmentEvent.DESTROY)).
                subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof UpdataNetWorkStateEvent) {
                        // When the connection returns, page 1 is reloaded and both gestures come
                        // back; while offline both are disabled, so no pull can start a request.
                        if (((UpdataNetWorkStateEvent) event).isNetOk()) {
                                pageIndex = 1;
                                getClientList(mSearchName, 2, App.getInstance().getUserID(),mSorts,pageIndex,pagesize,"","");
                                xRefreshView.setPullLoadEnable(true);
                                xRefreshView.setPullRefreshEnable(true);
                            } else {
                                xRefreshView.setPullLoadEnable(false);
                                xRefreshView.setPullRefreshEnable(false);
                            }
                        }else if (event instanceof MoveClientEvent){
                            MoveClientEvent mEvent = (MoveClientEvent) event;
                            // Move events carry a class name, and only those tagged with this
                            // fragment's class are handled here.
                            if (!(mEvent.getClassName().equals(MyClientFragment.class.getName())))return;
                            // Captured as final so the asynchronous callback removes the row that
                            // was chosen; it is removed only on a successful reply.
                            final int removePosition = mEvent.getRemovePosition();
                            GetMoveCustomApi getMoveCustomApi = new GetMoveCustomApi(new HttpOnNextListener<GetMoveCustomEntity>() {
                                @Override
                                public void onNext(GetMoveCustomEntity baseResultEntity) throws JSONException {
                                    if (baseResultEntity.getSuccess() != 1)return;
                                    App.showToast("转移成功");
                                    clientMyRecyclerAdapter.removeItem(removePosition);
                                    clientMyRecyclerAdapter.notifyDataSetChanged();
                                }
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    App.showToast(e.toString());
                                }
                            }, MyClientFragment.this);
                            getMoveCustomApi.setName(userName);
                            getMoveCustomApi.setSign(sign);
                            // Concatenating with "" turns the id into the string the request
                            // takes.
                            getMoveCustomApi.setCustomid(mEvent.getCustomerChooseId() + "");
                            getMoveCustomApi.setDeptname("");
                            getMoveCustomApi.setSaleid(mEvent.getSalesId());
                            getMoveCustomApi.setSalename("");
                            getMoveCustomApi.setNames(mEvent.getCustomerChooseName());
                            HttpManager.getInstance().doHttpDealFragment(getMoveCustomApi);
                        }
                    }
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getClientList("", 2, App.getInstance().getUserID(),sorts,pageIndex,pagesize,"","");
    }

    /**
     * 获取客户列表
     */
    private void getClientList(String value, final int type, String uid, String sorts, final int pageIndex, int pageSize, String nexus, String filedName) {
        // The pageIndex parameter shadows the field, and the callbacks capture this copy, so each
        // response is judged by the page it asked for even if the field has moved on since.
        GetClientListApi getClientListApi = new GetClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                // A non-success reply is ignored: the list is not changed and the load-more
                // indicator is not stopped.
                if (clientListEntity.getSuccess() != 1) return;
                // Page 1 replaces the list and later pages append to it, so an empty page 1 leaves
                // an empty list.
                if (pageIndex == 1) clientResourceList.clear();
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = clientListEntity.getResult().get(i);
                        ClientResource clientResource = new ClientResource();
                        // The value is turned into a string before StringUtil.isNull checks it;
                        // when that reports null, "0" is stored instead.
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + ""))
                            clientResource.setIsTrackidRecord("0");
                        else
                            clientResource.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        clientResource.setAttention(resultBean.getAttention());
                        clientResource.setName(resultBean.getCustomer_name());
                        clientResource.setNumber(resultBean.getPhone());
                        clientResource.setSex(resultBean.getSex());
                        clientResource.setClientId(resultBean.getId());
                        clientResource.setDiscountNumber(resultBean.getDiscount());
                        clientResource.setMemberColor(resultBean.getMember_color());
                        clientResource.setClientAddress(resultBean.getCompany_address());
                        clientResource.setPhoto_url(resultBean.getPhoto());
                        clientResource.setMember_level(resultBean.getMember_level());
                        clientResource.setCustomer_type(resultBean.getCustomer_type());
                        clientResourceList.add(clientResource);
                    }
                } else {
                    // An empty page keeps the rows already shown (none for page 1) and only shows
                    // a toast.
                    App.showToast("暂无数据");
                }
                // Later pages only notify the current adapter; page 1 rebuilds it through
                // setListViewData.
                if (pageIndex != 1) {
                    clientMyRecyclerAdapter.notifyDataSetChanged();
                } else {

                    setListViewData();
                }
                // Ends the load-more indicator whether or not rows were added.
                xRefreshView.stopLoadMore();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                // Rolls back only if the failed page was past 1 and the field still equals it.
                // Example: loading page 3 fails while the field is 3, so the field becomes 2 and
                // the next load-more asks for 3 again; if a refresh reset the field to 1
                // meanwhile, it is left alone.
                if (pageIndex > 1 && MyClientFragment.this.pageIndex == pageIndex) MyClientFragment.this.pageIndex = pageIndex - 1;
                xRefreshView.stopLoadMore();
            }
        }, this);
        // Every caller passes type 2 and empty nexus and filedName.
        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setType(type);
        getClientListApi.setFiledName(filedName);
        getClientListApi.setNexus(nexus);
        getClientListApi.setValue(value);
        getClientListApi.setUid(uid);
        getClientListApi.setSorts(sorts);
        getClientListApi.setPageIndex(pageIndex);
        getClientListApi.setPageSize(pageSize);
        // The filter values come from the applied m-prefixed fields, not the staged ones.
        getClientListApi.setCustomerName(mCustomerName);
        getClientListApi.setMemberNumber(mMemberNumber);
        getClientListApi.setSex(mSex);
        getClientListApi.setDeveloper_user(mDeveloper_user);
        getClientListApi.setCustomer_type(mCustomer_type);
        getClientListApi.setCustomlevel(mCustomlevel);
        HttpManager.getInstance().doHttpDealFragment(getClientListApi);
    }

    /**
     * Builds a new adapter over the same list instance and attaches it to the ListView.
     */
    public void setListViewData() {
        clientMyRecyclerAdapter = new ClientMyAdapter(getContext(), clientResourceList, this,true,MyClientFragment.class.getName());
        listView.setAdapter(clientMyRecyclerAdapter);
        clientMyRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPullData() {
        super.setPullData();
        // Pull-to-refresh restarts at page 1 with the saved search text and sort.
        pageIndex = 1;
        getClientList(mSearchName, 2, App.getInstance().getUserID(),mSorts,pageIndex,pagesize,"","");
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // The page is advanced before the request; onError steps it back if the request fails.
        pageIndex += 1;
        getClientList(mSearchName, 2, App.getInstance().getUserID(),mSorts,pageIndex,pagesize,"","");
    }

    //筛选清除条件
    public void clearSelectCondition(){
        // Clears only the staged values; the applied filters stay in effect until selectCondition
        // runs.
        customerName = "";
        memberNumber = "";
        sex = "";
        developer_user = "";
        customer_type = "";
        customlevel = "";
        sorts = "";
    }
    //筛选还原条件
    public void recoverSelectCondition(){
        // Discards staged edits by copying the applied values back.
        customerName = mCustomerName;
        memberNumber = mMemberNumber;
        sex = mSex;
        developer_user = mDeveloper_user;
        customer_type = mCustomer_type;
        customlevel = mCustomlevel;
        sorts = mSorts;
    }


    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDeveloper_user() {
        return developer_user;
    }

    public void setDeveloper_user(String developer_user) {
        this.developer_user = developer_user;
    }

    public String getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    public String getCustomlevel() {
        return customlevel;
    }

    public void setCustomlevel(String customlevel) {
        this.customlevel = customlevel;
    }

    public String getSorts() {
        return sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }

    /**
     * These accessors change the applied filters directly, without selectCondition or a reload;
     * the new values go out with the next request.
     */
    public String getmCustomerName() {
        return mCustomerName;
    }

    public void setmCustomerName(String mCustomerName) {
        this.mCustomerName = mCustomerName;
    }

    public String getmMemberNumber() {
        return mMemberNumber;
    }

    public void setmMemberNumber(String mMemberNumber) {
        this.mMemberNumber = mMemberNumber;
    }

    public String getmSex() {
        return mSex;
    }

    public void setmSex(String mSex) {
        this.mSex = mSex;
    }

    public String getmDeveloper_user() {
        return mDeveloper_user;
    }

    public void setmDeveloper_user(String mDeveloper_user) {
        this.mDeveloper_user = mDeveloper_user;
    }

    public String getmCustomer_type() {
        return mCustomer_type;
    }

    public void setmCustomer_type(String mCustomer_type) {
        this.mCustomer_type = mCustomer_type;
    }

    public String getmCustomlevel() {
        return mCustomlevel;
    }

    public void setmCustomlevel(String mCustomlevel) {
        this.mCustomlevel = mCustomlevel;
    }

    public String getmSorts() {
        return mSorts;
    }

    public void setmSorts(String mSorts) {
        this.mSorts = mSorts;
    }
}
