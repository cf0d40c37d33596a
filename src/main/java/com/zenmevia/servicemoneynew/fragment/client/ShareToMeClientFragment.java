/*
 * Loads a paged list of customer records from GetAtCustomerListApi, filtered by an optional search
 * name, and shows them in a ListView inside an XRefreshView. Page 1 is requested from initData,
 * pull-to-refresh, a new search or a network-restored event. Later pages come from pull-up
 * load-more, which advances pageIndex before the request. Each response is mapped into
 * ClientResource objects kept in clientResourceList, which the adapter wraps: page 1 replaces the
 * list and builds a fresh adapter, while later pages append and only notify. The login name and
 * signature are computed once in initView and sent with every request.
 */
package com.zenmevia.servicemoneynew.fragment.client;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.ClientMyAdapter;
import com.zenmevia.servicemoneynew.api.GetAtCustomerListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.entity.GetAtCustomerListEntity;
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

public class ShareToMeClientFragment extends StateFragment {

    private ListView listView;
    private ClientMyAdapter clientMyRecyclerAdapter;
    /**
     * Shared with the adapter by reference, so rows are appended here and the adapter is notified
     * instead of being given a new list.
     */
    private List<ClientResource> clientResourceList = new ArrayList<>();
    private XRefreshView xRefreshView;

    /**
     * Rows asked for per request; the server returns page pageIndex of this size.
     */
    private int pagesize = 20;
    /**
     * 1-based page counter. It is reset to 1 for refresh, search and reconnect, raised for
     * load-more, and stepped back when a later page fails.
     */
    private int pageIndex = 1;
    private String sign;
    private String userName;
    /**
     * Current filter, reused by refresh, load-more and reconnect reloads; "" means no filter.
     */
    private String mSearchName = "";

    @Override
    protected int getContentView() {
        return R.layout.fragment_share_to_me_client;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        xRefreshView = (XRefreshView) view.findViewById(R.id.xrv_shareToMeClient_fragment);
        listView = (ListView) view.findViewById(R.id.lv_shareToMeClient_fragment);

        setDataRefershPageMore(xRefreshView);

        userName = App.getInstance().getUserName();
        String signStr = "loginName=" + userName + "&key=sl";
        // Signature sent with every request: the uppercased result of MD5Util.encrypt over the
        // login name and a fixed key string, built once here.
        sign = MD5Util.encrypt(signStr).toUpperCase();

        // This adapter is not attached to the list view; setListViewData replaces it when a first
        // page arrives.
        clientMyRecyclerAdapter = new ClientMyAdapter(
                getContext(), clientResourceList, this);
    }

    public void searchName(String serchName) {
        // A new search always restarts at page 1, so its results replace the old rows instead of
        // being appended.
        pageIndex = 1;
        // Null or empty input is stored as "", so later reloads send an empty filter.
        if (TextUtils.isEmpty(serchName)) {
            mSearchName = "";
        } else {
            mSearchName = serchName;
        }
        getAtClientDataFirst(pageIndex, pagesize, serchName);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription lasts until the fragment's DESTROY event, at which point bindUntilEvent
        // ends it.
        RxBus.getBus().toObserverable(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof UpdataNetWorkStateEvent) {
                            // When the network returns, page 1 is reloaded with the current filter
                            // and both pull gestures are re-enabled. While it is down they stay
                            // disabled, so no request can be started by pulling.
                            if (((UpdataNetWorkStateEvent) event).isNetOk()) {
                                pageIndex = 1;
                                getAtClientDataFirst(pageIndex, pagesize, mSearchName);
                                xRefreshView.setPullLoadEnable(true);
                                xRefreshView.setPullRefreshEnable(true);
                            } else {
                                xRefreshView.setPullLoadEnable(false);
                                xRefreshView.setPullRefreshEnable(false);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getAtClientDataFirst(pageIndex, pagesize, mSearchName);
    }

    /**
     * Inside the handler, pageIndex is this captured parameter, not the field. The handler
     * therefore knows which page it answered even if the field has moved since.
     */
    private void getAtClientDataFirst(final int pageIndex, int pagesize, String searchName) {
        GetAtCustomerListApi getAtCustomerListApi = new GetAtCustomerListApi(new HttpOnNextListener<GetAtCustomerListEntity>() {

            @Override
            public void onNext(GetAtCustomerListEntity results) throws JSONException {
                if (results.getSuccess() == 1) {
                    // Clearing only for page 1 makes refresh replace the rows and load-more append
                    // to them.
                    if (pageIndex == 1) {
                        clientResourceList.clear();
                    }
                    // An empty page still falls through to the adapter update below, so an empty
                    // first page leaves the list blank.
                    if (results.getResult().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < results.getResult().size(); i++) {
                            ClientListEntity.ResultBean resultBean = results.getResult().get(i);
                            ClientResource clientResource = new ClientResource();
                            // The concatenation makes a String from whatever the getter returns;
                            // when StringUtil.isNull flags it, the record flag is stored as "0".
                            if (StringUtil.isNull("" + resultBean.getIsTrackidRecord())) {
                                clientResource.setIsTrackidRecord("0");
                            } else {
                                clientResource.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                            }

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
                    }

                    // Later pages only notify, because the existing adapter already wraps
                    // clientResourceList. Page 1 builds and attaches a new adapter.
                    if (pageIndex != 1) {
                        clientMyRecyclerAdapter.notifyDataSetChanged();
                    } else {
                        setListViewData();
                    }
                    xRefreshView.stopLoadMore();
                } else {
                    // Undoes the load-more increment so the next pull-up asks for the same page
                    // again. For example, the field went from 2 to 3, page 3 failed, and the field
                    // returns to 2.
                    if (pageIndex != 1) {
                        ShareToMeClientFragment.this.pageIndex = pageIndex - 1;
                    }
                    xRefreshView.stopLoadMore();
                    App.showToast(results.getMsg());
                }

            }
        }, this);

        getAtCustomerListApi.setName(userName);
        getAtCustomerListApi.setSign(sign);
        // Fixed search type value sent with every request from this screen.
        getAtCustomerListApi.setSearchType(1);
        getAtCustomerListApi.setSearchName(searchName);
        getAtCustomerListApi.setPageIndex(pageIndex);
        getAtCustomerListApi.setPageSize(pagesize);

        HttpManager.getInstance().doHttpDealFragment(getAtCustomerListApi);
    }

    /**
     * Builds a new adapter over the shared list and attaches it, replacing any earlier one.
     */
    public void setListViewData() {
        clientMyRecyclerAdapter = new ClientMyAdapter(
                getContext(), clientResourceList, this);
        listView.setAdapter(clientMyRecyclerAdapter);
        clientMyRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPullData() {
        super.setPullData();
        pageIndex = 1;
        getAtClientDataFirst(pageIndex, pagesize, mSearchName);
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // Advances first, e.g. from 2 to 3, so the request fetches the next page.
        pageIndex++;
        getAtClientDataFirst(pageIndex, pagesize, mSearchName);
    }
}
