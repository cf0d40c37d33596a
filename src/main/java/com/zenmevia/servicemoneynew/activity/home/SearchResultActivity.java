/*
 * Lists the clients matching a search term, 20 per page, through GetClientListApi, with
 * pull-to-refresh and load-more driven by XRefreshView. The page field holds shared paging state.
 * Page 1 replaces clientResourceList and attaches a fresh adapter, while higher pages append and
 * notify. A failed load-more rolls page back. A new term typed here is saved into the same
 * "searchHistoryList" preference SearchActivity reads. Leaving by the back button or back key
 * returns the current term with result code 1.
 */
package com.zenmevia.servicemoneynew.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.ClientMyAdapter;
import com.zenmevia.servicemoneynew.api.GetClientListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.fragment.client.AllClientFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends Screen {
    /**
     * 搜索条件
     */
    private String searchCondition;
    /**
     * ImageView
     */
    private ImageView mIvBack;
    /**
     * EditText
     */
    private EditText mEt;
    /**
     * ListView
     */
    private ListView listView;
    /**
     * 客户资源适配器
     */
    private ClientMyAdapter clientMyRecyclerAdapter;
    private List<ClientResource> clientResourceList = new ArrayList<>();
    private List<String> seekHistoryList = new ArrayList<>();
    /** 刷新 */
    private XRefreshView xRefreshView;
    /**
     * Page to request next. Pull-to-refresh and new searches reset it to 1, and load-more raises
     * it before the request.
     */
    private int page = 1;
    private String userName;
    private String sign;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_search_result);
        searchCondition = getIntent().getStringExtra("searchCondition");
        mIvBack = (ImageView) findViewById(R.id.iv_back_searchResult_activity);
        mEt = (EditText) findViewById(R.id.et_searchResult_activity);
        xRefreshView = (XRefreshView) findViewById(R.id.xrv_searchResult_activity);
        listView = (ListView) findViewById(R.id.lv_searchResult_activity);
        userName = App.getInstance().getUserName();
        // Request signature: the uppercase MD5 of "loginName=<user>&key=" followed by a fixed key
        // string. It is computed once here and reused for every page.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=" + "SIGN_KEY_PLACEHOLDER").toUpperCase();
        // Built before any data arrives. setListViewData replaces it when the first page loads.
        clientMyRecyclerAdapter = new ClientMyAdapter(this, clientResourceList, this, false, AllClientFragment.class.getName());
        setDataRefershPageMore(xRefreshView);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("searchCondition", searchCondition);
                setResult(1, intent);
                finish();
            }
        });
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH){
                    if (!TextUtils.isEmpty(mEt.getText().toString())){

                        String searchHistoryList = PreferencesUtil.getString("searchHistoryList");
                        // Re-reads the saved history before the duplicate check. This screen keeps
                        // its own list, so without the re-read, saving would drop terms stored by
                        // SearchActivity.
                        if (!TextUtils.isEmpty(searchHistoryList)){
                            Gson gson = new Gson();
                            seekHistoryList = gson.fromJson(searchHistoryList, new TypeToken<List<String>>() {}.getType());
                        }

                        boolean isHas = false;
                        for (int j = 0; j < seekHistoryList.size(); j++) {
                            if (seekHistoryList.get(j).equals(mEt.getText().toString())){
                                isHas = true;
                                break;
                            }
                        }
                        if (!isHas){
                            seekHistoryList.add(mEt.getText().toString());
                            PreferencesUtil.putString("searchHistoryList", new Gson().toJson(seekHistoryList));
                        }
                        //点击后隐藏软件盘
                        hideKeyboard(mEt);
                        //重新搜索
                        searchCondition = mEt.getText().toString();
                        // Resets to the first page, so the reply clears the old results instead of
                        // appending to them.
                        page = 1;
                        searchGoodsPages(mEt.getText().toString());
                    }else{
                        Toast.makeText(SearchResultActivity.this, "请输入搜索条件！", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    protected void initData() {
        super.initData();
        searchGoodsPages(searchCondition);
    }
    //获取客户信息
    private void searchGoodsPages(String value) {
        GetClientListApi getClientListApi = new GetClientListApi(
                new HttpOnNextListener<ClientListEntity>() {
                    @Override
                    public void onNext(ClientListEntity s) {
                        if (s.getSuccess() != 1) {
                            App.showToast(s.getMsg());
                            // Undoes the page increment of a failed load-more, so the next attempt
                            // asks for the same page again. For example, page 3 fails, page
                            // returns to 2, and the next load-more requests 3 again.
                            if (page > 1) {
                                page -= 1;
                            }
                            xRefreshView.stopLoadMore();
                            return;
                        }
                        // Page 1 replaces the list; higher pages append to it.
                        if (page == 1) {
                            clientResourceList.clear();
                        }
                        if (s.getResult().size() != 0) {
                            for (int i = 0; i < s.getResult().size(); i++) {
                                ClientListEntity.ResultBean data = s.getResult().get(i);
                                ClientResource clientResource = new ClientResource();
                                // The string concatenation turns the field into text, including
                                // when it is null, before the check. A missing value is stored as
                                // "0".
                                if (StringUtil.isNull(data.getIsTrackidRecord() + "")) {
                                    clientResource.setIsTrackidRecord("0");
                                } else {
                                    clientResource.setIsTrackidRecord(data.getIsTrackidRecord());
                                }
                                clientResource.setAttention(data.getAttention());
                                clientResource.setName(data.getCustomer_name());
                                clientResource.setNumber(data.getPhone());
                                clientResource.setSex(data.getSex());
                                clientResource.setClientId(data.getId());
                                clientResource.setDiscountNumber(data.getDiscount());
                                clientResource.setMemberColor(data.getMember_color());
                                clientResource.setClientAddress(data.getCompany_address());
                                clientResource.setPhoto_url(data.getPhoto());
                                clientResource.setMember_level(data.getMember_level());
                                clientResource.setCustomer_type(data.getCustomer_type());
                                clientResourceList.add(clientResource);
                            }
                        } else {
                            // An empty page leaves the list as it was. On a load-more that means
                            // nothing new is added.
                            App.showToast("暂无数据");
                        }
                        // Page 1 attaches a new adapter; later pages only refresh the adapter
                        // already showing clientResourceList.
                        if (page == 1) {
                            setListViewData();
                        } else {
                            clientMyRecyclerAdapter.notifyDataSetChanged();
                        }
                        // Called on every outcome, success, server failure or error, so the
                        // load-more indicator always ends.
                        xRefreshView.stopLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        App.showToast(e.getMessage());
                        if (page > 1) {
                            page -= 1;
                        }
                        xRefreshView.stopLoadMore();
                    }
                }
                , this);
        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);//签名
        // Only value carries the search term, and every other filter is sent empty. With page size
        // 20, page 3 asks for the third block of 20 clients.
        getClientListApi.setType(0);
        getClientListApi.setFiledName("");
        getClientListApi.setNexus("");
        getClientListApi.setValue(value);//搜索条件
        getClientListApi.setUid("");
        getClientListApi.setSorts("");
        getClientListApi.setPageIndex(page);
        getClientListApi.setPageSize(20);
        getClientListApi.setCustomerName("");
        getClientListApi.setMemberNumber("");
        getClientListApi.setSex("");
        getClientListApi.setDeveloper_user("");
        getClientListApi.setCustomer_type("");
        getClientListApi.setCustomlevel("");
        HttpManager.getInstance().doHttpDeal(getClientListApi);
    }

    public void setListViewData() {
        // A new adapter over the same clientResourceList. Load-more later relies on it being the
        // one attached to listView.
        clientMyRecyclerAdapter = new ClientMyAdapter(this, clientResourceList, this, false, AllClientFragment.class.getName());
        listView.setAdapter(clientMyRecyclerAdapter);
        clientMyRecyclerAdapter.notifyDataSetChanged();
    }
    @Override
    public void setPullData() {
        super.setPullData();
        // Pull-to-refresh reloads the current term from the first page.
        page = 1;
        searchGoodsPages(searchCondition);
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // Raised before the request; the failure paths in the listener lower it again.
        page += 1;
        searchGoodsPages(searchCondition);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the given view, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The hardware back key does the same as the back button: it returns the current term
            // with result code 1 and closes. Other keys fall through to the default handling.
            case KeyEvent.KEYCODE_BACK:
                // 返回时把搜索条件带回上一页
                Intent intent = new Intent();
                intent.putExtra("searchCondition", searchCondition);
                setResult(1, intent);
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
