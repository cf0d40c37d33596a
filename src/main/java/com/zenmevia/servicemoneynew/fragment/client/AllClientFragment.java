/*
 * Shows a paged, pull-to-refresh list of clients fetched from a client-list API, filtered by a
 * search name and a set of conditions, and sends a client transfer request when a matching event
 * arrives on the RxBus. Filters come in two copies: the plain fields are edited through the public
 * setters, and selectCondition copies them into the m-prefixed fields, which are the ones sent
 * with every request. recoverSelectCondition copies the applied values back and
 * clearSelectCondition blanks the edited ones. Every load goes through getClientList, whose
 * listener clears the shared list on page 1, appends rows, and either rebuilds or refreshes the
 * adapter. pageIndex tracks the last requested page and is rolled back when a later page fails.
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

public class AllClientFragment extends StateFragment {

    private XRefreshView xRefreshView;
    private ListView listView;

    private ClientMyAdapter clientMyRecyclerAdapter;

    /**
     * Rows requested per page; searchName passes 20 directly, which equals this value.
     */
    private static final int pagesize = 20;
    /**
     * 1-based page number of the most recent request; load-more increments it before asking.
     */
    private int pageIndex = 1;
    /**
     * Current search value, reused by refresh, load-more and the network-restored reload.
     */
    private String mSearchName = "";

    /**
     * Working filter values, edited through the setters but not sent until selectCondition applies
     * them.
     */
    private String customerName = "";
    private String memberNumber = "";
    private String sex = "";
    private String developer_user = "";
    private String customer_type = "";
    private String customlevel = "";
    private String sorts = "";

    /**
     * Applied filter values; getClientList always sends these, never the working copies.
     */
    private String mCustomerName = "";
    private String mMemberNumber = "";
    private String mSex = "";
    private String mDeveloper_user = "";
    private String mCustomer_type = "";
    private String mCustomlevel = "";
    private String mSorts = "";

    private String sign;
    private String userName;
    /**
     * Backing list shared with the adapter; it is cleared when page 1 arrives and appended to for
     * later pages.
     */
    private List<ClientResource> clientResourceList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_all_client;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        xRefreshView = (XRefreshView) view.findViewById(R.id.xrv_allClient_fragment);
        listView = (ListView) view.findViewById(R.id.lv_allClient_fragment);
        setDataRefershPageMore(xRefreshView);

        userName = App.getInstance().getUserName();
        String rowSign = "loginName=" + userName + "&key=YOUR_SIGN_KEY";
        // The sign is the uppercased result of MD5Util.encrypt over the login name and key string,
        // computed once and reused by both the list and transfer requests.
        sign = MD5Util.encrypt(rowSign).toUpperCase();

        // This adapter is not attached to the ListView; setListViewData attaches a fresh one when
        // the first page arrives.
        clientMyRecyclerAdapter = new ClientMyAdapter(getContext(), clientResourceList, this, true, AllClientFragment.class.getName());
    }

    /**
     * A null or empty name becomes "", and the search restarts at page 1 with the applied sort and
     * filters.
     */
    public void searchName(String name) {
        pageIndex = 1;
        if (TextUtils.isEmpty(name)) {
            mSearchName = "";
        } else {
            mSearchName = name;
        }
        getClientList(mSearchName, 0, "", mSorts, 1, 20, "", "");

    }

    /**
     * Applies the working filters by copying them into the sent copies, then reloads from page 1.
     */
    public void selectCondition() {
        mCustomerName =customerName;
        mMemberNumber =memberNumber;
        mSex = sex;
        mDeveloper_user = developer_user;
        mCustomer_type =customer_type;
        mCustomlevel = customlevel;
        mSorts = sorts;

        pageIndex = 1;
        getClientList(mSearchName, 0, "", mSorts, 1, pagesize, "", "");
    }


    @Override
    public void initEvent() {
        super.initEvent();
        // bindUntilEvent ends this subscription when the fragment is destroyed, so events stop
        // arriving after that.
        RxBus.getBus().toObserverable(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(final Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                        // Reloads page 1 with the current search value and restarts paging.
                        pageIndex = 1;
                        getClientList(mSearchName, 0, "", mSorts, 1, pagesize, "", "");
                        xRefreshView.setPullLoadEnable(true);
                        xRefreshView.setPullRefreshEnable(true);
                    } else {
                        // While offline, both pull gestures are disabled so no requests are
                        // started.
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(false);
                    }
                } else if (o instanceof MoveClientEvent) {
                    MoveClientEvent moveClientEvent = (MoveClientEvent) o;
                    // Only events carrying this class's name are handled; the same name is passed
                    // to the adapter, so events for other lists are ignored.
                    if (!moveClientEvent.getClassName().equals(AllClientFragment.class.getName())) {
                        return;
                    }
                    // The row position is captured now because the removal happens later, in the
                    // response callback.
                    final int removePosition = moveClientEvent.getRemovePosition();

                    HttpOnNextListener getMoveCustomListener = new HttpOnNextListener<GetMoveCustomEntity>() {
                        @Override
                        public void onError(final Throwable e) {
                            super.onError(e);
                            App.showToast(e.toString());
                        }

                        @Override
                        public void onNext(final GetMoveCustomEntity getMoveCustomEntity) throws JSONException {
                            // Only a success value of 1 removes the row; any other value leaves
                            // the list unchanged, with no message.
                            if (getMoveCustomEntity.getSuccess() == 1) {
                                App.showToast("转移成功");
                                clientMyRecyclerAdapter.removeItem(removePosition);
                                clientMyRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                    GetMoveCustomApi getMoveCustomApi = new GetMoveCustomApi(getMoveCustomListener, AllClientFragment.this);
                    getMoveCustomApi.setName(userName);
                    getMoveCustomApi.setSign(sign);
                    // The chosen customer id is turned into a string by concatenating it with "".
                    getMoveCustomApi.setCustomid(moveClientEvent.getCustomerChooseId() + "");
                    getMoveCustomApi.setDeptname("");
                    getMoveCustomApi.setSaleid(moveClientEvent.getSalesId());
                    getMoveCustomApi.setSalename("");
                    getMoveCustomApi.setNames(moveClientEvent.getCustomerChooseName());
                    HttpManager.getInstance().doHttpDealFragment(getMoveCustomApi);
                }
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getClientList("", 0, "", mSorts, 1, pagesize, "", "");
    }

    /**
     * Every caller passes 0 for searchType and "" for originalSearchphone, appfrom and
     * searchLabelId; only the search name, sort, page and page size vary.
     */
    private void getClientList(final String searchName, int searchType, String originalSearchphone, String sorts, final int currentPage, final int pageSize,
                               String appfrom, final String searchLabelId) {

        HttpOnNextListener listener = new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The rollback only undoes a failed load-more that is still the latest request.
                // For example, if load-more raised pageIndex to 3 and page 3 fails, pageIndex
                // returns to 2, so the next pull asks for page 3 again. If a refresh has since
                // reset pageIndex to 1, nothing is changed.
                if (currentPage > 1 && pageIndex == currentPage) {
                    pageIndex--;
                }
                xRefreshView.stopLoadMore();
                App.showToast(e.getMessage());
            }

            @Override
            public void onNext(ClientListEntity clientListEntity) {

                if (clientListEntity.getSuccess() != 1) {
                    if (currentPage > 1 && pageIndex == currentPage) {
                        pageIndex--;
                    }
                    xRefreshView.stopLoadMore();
                    App.showToast(clientListEntity.getMsg());
                    return;
                }
                // Clearing on page 1 makes a refresh or new search replace the list instead of
                // appending to it.
                if (currentPage == 1) {
                    clientResourceList.clear();
                }
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean datas = clientListEntity.getResult().get(i);

                        ClientResource resource = new ClientResource();
                        // The value is turned into a string first so StringUtil.isNull can test
                        // it; when that check reports null, "0" is stored instead.
                        String record = "" + datas.getIsTrackidRecord();
                        if (StringUtil.isNull(record)) {
                            resource.setIsTrackidRecord("0");
                        } else {
                            resource.setIsTrackidRecord(datas.getIsTrackidRecord());
                        }
                        resource.setAttention(datas.getAttention());//设置关注状态
                        resource.setName(datas.getCustomer_name());//设置客户名字
                        resource.setNumber(datas.getPhone());
                        resource.setSex(datas.getSex());
                        resource.setClientId(datas.getId());
                        resource.setDiscountNumber(datas.getDiscount());
                        resource.setMemberColor(datas.getMember_color());
                        resource.setClientAddress(datas.getCompany_address());
                        resource.setPhoto_url(datas.getPhoto());
                        resource.setMember_level(datas.getMember_level());
                        resource.setCustomer_type(datas.getCustomer_type());
                        clientResourceList.add(resource);
                    }
                } else {
                    // On page 1 the list has already been cleared, so an empty result shows an
                    // empty list along with the toast.
                    App.showToast("暂无数据");
                }
                // Page 1 rebuilds and reattaches the adapter; later pages only notify the one
                // already attached.
                if (currentPage != 1) {
                    clientMyRecyclerAdapter.notifyDataSetChanged();
                } else {
                    setListViewData();
                }

                xRefreshView.stopLoadMore();
            }
        };

        GetClientListApi getClientResourceListApi = new GetClientListApi(listener, this);
        getClientResourceListApi.setLoginName(userName);
        getClientResourceListApi.setSign(sign);
        getClientResourceListApi.setType(searchType);
        getClientResourceListApi.setFiledName(searchLabelId);
        getClientResourceListApi.setNexus(appfrom);
        getClientResourceListApi.setValue(searchName);
        getClientResourceListApi.setUid(originalSearchphone);
        getClientResourceListApi.setSorts(sorts);
        getClientResourceListApi.setPageIndex(currentPage);
        getClientResourceListApi.setPageSize(pageSize);

        // Filters always come from the applied copies, so working edits have no effect until
        // selectCondition runs.
        getClientResourceListApi.setCustomerName(mCustomerName);
        getClientResourceListApi.setMemberNumber(mMemberNumber);
        getClientResourceListApi.setSex(mSex);
        getClientResourceListApi.setDeveloper_user(mDeveloper_user);
        getClientResourceListApi.setCustomer_type(mCustomer_type);
        getClientResourceListApi.setCustomlevel(mCustomlevel);

        HttpManager.getInstance().doHttpDealFragment(getClientResourceListApi);
    }

    /**
     * A new adapter is created over the same list on every page-1 load, and
     * clientMyRecyclerAdapter then points to it, so later notify calls and removals use it.
     */
    public void setListViewData() {
        clientMyRecyclerAdapter = new ClientMyAdapter(getContext(), clientResourceList, this, true, AllClientFragment.class.getName());
        listView.setAdapter(clientMyRecyclerAdapter);
        clientMyRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPullData() {
        super.setPullData();
        // Pull-to-refresh restarts paging at page 1 with the current search and applied sort.
        pageIndex = 1;
        getClientList(mSearchName, 0, "", mSorts, 1, pagesize, "", "");
    }

    @Override
    public void setPullDataMore(XRefreshView refreshView) {
        super.setPullDataMore(refreshView);
        // The page is advanced before the request; the listener steps it back if that page fails.
        pageIndex++;
        getClientList(mSearchName, 0, "", mSorts, pageIndex, pagesize, "", "");
    }

    /**
     * Only the working filters are blanked; the applied ones keep filtering until selectCondition
     * runs.
     */
    public void clearSelectCondition() {
        customerName = "";
        memberNumber = "";
        sex = "";
        developer_user = "";
        customer_type = "";
        customlevel = "";
        sorts = "";
    }

    /**
     * Discards unapplied edits by restoring the working filters from the values last applied.
     */
    public void recoverSelectCondition() {
        customerName = mCustomerName;
        memberNumber = mMemberNumber;
        sex = mSex;
        developer_user = mDeveloper_user;
        customer_type = mCustomer_type;
        customlevel = mCustomlevel;
        sorts = mSorts;
    }

    /**
     * Accessors for the working filters; changing them does not affect requests until
     * selectCondition.
     */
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
     * Accessors for the applied filters; setting these changes the next request directly, without
     * selectCondition.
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
