/*
 * Lists the contracts of the customer whose id App holds, fetched page by page from
 * GetCompactClientListApi into a ListView with pull-to-refresh and load-more. Every request goes
 * through getListDataLoadMore with a page size and index passed in. It also sends a login name and
 * signature computed once in initView, plus a customer id read from App on each call. Page 1
 * clears dsBeanList and builds a new CommonAdapter over it; later pages append to the same list
 * and notify. Tapping a row stores the contract id in App and opens CompactDetailActivity.
 */
package com.zenmevia.servicemoneynew.fragment.client.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.compact.CompactDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetCompactClientListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetCompactClientListEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ClientContractFragment extends StateFragment {

    private int pageSize = 20;
    /**
     * Counts from 1. Refresh resets it to 1 and load-more pre-increments it.
     */
    private int pageIndex = 1;

    private LinearLayout mLlAdd;
    private ListView mLv;
    private XRefreshView mXrv;
    private String userName;
    private String sign;
    /**
     * Rows from every loaded page; the adapter and the click handler both index into it.
     */
    private List<GetCompactClientListEntity.ResultBean.DsBean> dsBeanList = new ArrayList<>();
    private CommonAdapter<GetCompactClientListEntity.ResultBean.DsBean> commonAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_client_contract;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mXrv = (XRefreshView) view.findViewById(R.id.xrv_clientContract_fragment);
        mLv = (ListView) view.findViewById(R.id.lv_clientContract_fragment);
        mLlAdd = (LinearLayout) view.findViewById(R.id.ll_addContract_clientContract_fragment);
        userName = App.getInstance().getUserName();
        String signStr = "loginName=" + userName + "&key=sl";
        // Signature over the login name and a fixed key only, built once; the customer id is not
        // part of it.
        sign = MD5Util.encrypt(signStr).toUpperCase();

        setDataRefershPageMore(mXrv);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mLlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getListDataLoadMore(pageSize, pageIndex);
    }

    /**
     * The parameters shadow the fields and are captured by the handler, so each response is
     * matched to the page it requested.
     */
    public void getListDataLoadMore(final int pageSize, final int pageIndex) {
        GetCompactClientListApi getCompactClientListApi = new GetCompactClientListApi(new HttpOnNextListener<GetCompactClientListEntity>() {

            @Override
            public void onNext(GetCompactClientListEntity results) {
                if (results.getSuccess() == 1) {

                    // The list is cleared and redrawn before the empty check, so a refresh that
                    // returns no contracts still removes the old rows.
                    if (pageIndex == 1) {
                        dsBeanList.clear();
                        if (commonAdapter != null) {
                            commonAdapter.notifyDataSetChanged();
                        }
                    }

                    // An empty page stops the loader and changes nothing else.
                    if (results.getResult().getDs().size() == 0) {
                        mXrv.stopLoadMore();
                        return;
                    }

                    for (int i = 0; i < results.getResult().getDs().size(); i++) {
                        GetCompactClientListEntity.ResultBean.DsBean dsBean = results.getResult().getDs().get(i);
                        dsBeanList.add(dsBean);
                    }

                    // Later pages pass the grown list to the existing adapter; page 1 builds a new
                    // one.
                    if (pageIndex != 1) {
                        commonAdapter.update(dsBeanList);
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        setListViewData();
                    }
                    mXrv.stopLoadMore();

                } else {
                    // On failure the loader stops and the server message is shown as a toast;
                    // existing rows stay.
                    mXrv.stopLoadMore();
                    App.showToast(results.getMsg());
                }
            }
        }, this);

        getCompactClientListApi.setStringName(userName);
        getCompactClientListApi.setStringSign(sign);
        // The customer id is read from App at request time, so each page uses whichever customer
        // is current when it loads.
        getCompactClientListApi.setCustomerId(App.getInstance().getClientID());
        getCompactClientListApi.setPageSize(pageSize);
        getCompactClientListApi.setPageIndex(pageIndex);

        HttpManager.getInstance().doHttpDealFragment(getCompactClientListApi);
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);

        // The pre-increment advances the field before the call, e.g. 1 becomes 2, so the request
        // is for the next page.
        getListDataLoadMore(pageSize, ++pageIndex);
    }

    @Override
    public void setPullData() {
        super.setPullData();

        // Refresh restarts at page 1, which makes the handler clear the list.
        pageIndex = 1;
        getListDataLoadMore(pageSize, pageIndex);
    }

    public void setListViewData() {
        commonAdapter = new CommonAdapter<GetCompactClientListEntity.ResultBean.DsBean>(getContext(), dsBeanList,
                R.layout.item_compact_list_activity) {
            @Override
            public void setViewData(ViewHolder viewHolder, GetCompactClientListEntity.ResultBean.DsBean data, int position) {
                TextView tvNumber = (TextView) viewHolder.getView(R.id.tv_number_item_compactList_activity);
                TextView tvDate = (TextView) viewHolder.getView(R.id.tv_date_item_compactList_activity);
                TextView tvTitle = (TextView) viewHolder.getView(R.id.tv_title_item_compactList_activity);
                TextView tvClientName = (TextView) viewHolder.getView(R.id.tv_clientName_item_compactList_activity);
                TextView tvMoney = (TextView) viewHolder.getView(R.id.tv_money_item_compactList_activity);
                setTextViewShowText(tvNumber, data.getNumber());
                setTextViewShowText(tvDate, data.getSubmittime());
                setTextViewShowText(tvTitle, data.getCompact_title());
                setTextViewShowText(tvClientName, data.getCustomer_name());
                // Money is shown through String.valueOf, with no formatting.
                setTextViewShowText(tvMoney, String.valueOf(data.getMoney()));
            }
        };
        mLv.setAdapter(commonAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), CompactDetailActivity.class);
                // The contract id is handed to the detail screen through App storage, not through
                // Intent extras.
                App.getInstance().saveCompactID(dsBeanList.get(position).getCompactId());
                startActivity(intent);
            }
        });
    }
}
