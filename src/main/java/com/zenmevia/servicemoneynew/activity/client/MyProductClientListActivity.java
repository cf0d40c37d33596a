/*
 * Shows the signed-in user's product clients as a paged list, filtered by a search text, a field
 * chosen from a server-supplied list, a relation operator and a sort label, and fetched through
 * GetProductClientListApi. setMD5 builds the shared state that every request and callback relies
 * on: the client list, the handler, the user name and the sign. initData then loads the field list
 * and the first page, which creates the list adapter. Pull-down refresh, pull-up paging, the
 * search button and the sort popup all append into the same clientResourceList. They then ask
 * MyHandler to redraw it, while pageindex tracks the last page requested. An RxBus network-state
 * event reloads the first page when the connection returns and turns the pull gestures off when it
 * drops.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.ClientMyAdapterNew;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetClientSearchTypeApi;
import com.zenmevia.servicemoneynew.api.GetProductClientListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.entity.ClientSeachFiledMangerEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class MyProductClientListActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.textView_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.editText_title_search_client_list_special)
    EditText editTextTitleSearchClientListSpecial;
    @BindView(R.id.relative_client_list_search_special)
    RelativeLayout relativeClientListSearchSpecial;
    @BindView(R.id.listView_client_special)
    ListView listViewClientSpecial;
    @BindView(R.id.refreshView_client_special)
    XRefreshView refreshViewClientSpecial;
    @BindView(R.id.textView_client_left_sort_special)
    TextView textViewClientLeftSortSpecial;
    @BindView(R.id.relative_client_sort_special)
    RelativeLayout relativeClientSortSpecial;
    @BindView(R.id.textView_client_list_special_type)
    TextView textViewClientListSpecialType;
    TextView textViewClientListTypeSpecialRight;
    @BindView(R.id.relative_client_list_type_special)
    RelativeLayout relativeClientListTypeSpecial;
    @BindView(R.id.textView_client_list_type_level_special_right)
    TextView textViewClientListTypeLevelSpecialRight;
    @BindView(R.id.textView_client_list_type_level_special)
    TextView textViewClientListTypeLevelSpecial;
    @BindView(R.id.relative_client_list_type_level_special)
    RelativeLayout relativeClientListTypeLevelSpecial;
    /**
     * One-based index of the last page asked for: load-more raises it before sending, failures
     * lower it back, and refresh, search and sort set it to 1.
     */
    private int pageindex = 1;
    /**
     * Page size sent with every list request, so load-more asks for rows 21 to 40 when pageindex
     * becomes 2.
     */
    private static final int pagesize = 20;
    /**
     * Single list shared by all three fetch paths and by ClientMyAdapterNew, so callers clear it
     * before asking for page 1 and load-more only appends to it.
     */
    private List<ClientResource> clientResourceList;//客户集合
    /**
     * Backs the field popup; getSearchFiledManager puts a "请选择" entry with an empty field name at
     * index 0, so a size of 1 means no server fields arrived.
     */
    private List<ClientSeachFiledMangerEntity.ResultBean.DsBean> typeDataList;//查询字段集合
    /**
     * Refilled from typeLevelData each time the relation popup button is tapped.
     */
    private List<String> typeLevelList;
    private SFPopupWindow sortPopupWindow;
    private View viewSort;
    private View viewType;
    private View viewLevel;
    private ListView listViewSort;
    private ListView listViewSearchType;
    private ListView listViewSearchLevel;
    private SFPopupWindow popupWindowSearchType;
    private SFPopupWindow popupWindowSearchLevel;
    private Context context;
    private ClientMyAdapterNew clientMyRecyclerAdapter;
    private String userName;
    private String sign;
    /**
     * Receives what=0 from the refresh, search, sort and load-more callbacks so the adapter is
     * redrawn through one place.
     */
    private MyHandler myHandler;
    /**
     * Holds the department_type preference read on a search tap, defaulting to 2.
     */
    private int type;
    /**
     * Loading dialog shown before a first-page load and dismissed by both getClientListFirst
     * callbacks.
     */
    private Dialog dialog;
    private static long lastRefreshTime;
    /**
     * Sort labels shown in the sort popup; the chosen label's text itself is sent as the sorts
     * parameter.
     */
    private String[] rightData = new String[]{"录入时间-从近到远",
            "累计金额-从多到少",
            "购买日期-从近到远",
            "回访日期-从近到远",
            "首字母升序-从A到Z",
            "首字母降序-从Z到A",};
    /**
     * List copy of rightData, filled in setMD5, that backs the sort popup adapter.
     */
    private List<String> stringListRight;
    private CommonAdapter<String> commonAdapterLevel;
    private CommonAdapter<ClientSeachFiledMangerEntity.ResultBean.DsBean> commonAdapterType;

    /**
     * Sort, search and relation values read from the views at the last tap; the sort item click
     * reuses strSearch and typeLevel from the moment the sort button was pressed.
     */
    private String strSorts;
    private String strSearch;
    private String typeLevel;
    /**
     * Relation operator choices; the first one, "请选择", is sent as an empty nexus, so choosing it
     * clears the filter.
     */
    private String[] typeLevelData = new String[]{"请选择", "包含", "不包含", "等于", "不等于", "大于等于", "小于等于", "为空值", "不为空值", "大于", "小于"};

    @Override
    protected void initView() {
        // Sets the layout and then builds the shared lists, handler and sign, which the fetches in
        // initData need to exist.
        super.initView();
        setContentView(R.layout.activity_my_special_layout);
        setMD5();
    }

    @Override
    protected void initData() {
        super.initData();
        // Offline start skips the dialog, both fetches and the refresh setup; the network-state
        // subscriber in initEvent loads the list once the connection comes back.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        // Field list request runs alongside the first page; neither waits for the other.
        getSearchFiledManager();
        dialog = showLoadingDialog(context);
        // First page uses empty search, sort and relation, so the server's defaults apply.
        getClientListFirst("", "", 1, pagesize, "");
        // Hands the refresh view to the base class setup; the pull-down and pull-up work is done
        // by the setPullData and setPullDataMore overrides below.
        setListRefresh();


    }

    public void setListRefresh() {
        setDataRefershPageMore(refreshViewClientSpecial);
    }


    @Override
    public void initEvent() {
        super.initEvent();
        //接收网络监听的订阅者
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                        // Any dialog still showing is dismissed before the field is replaced, so
                        // the old one is not left on screen with no reference.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = showLoadingDialog(context);
                        // Reload uses empty filters, the same as the first start, and re-runs the
                        // field list fetch, which resets typeDataList to the placeholder first.
                        getClientListFirst("", "", 1, pagesize, "");
                        getSearchFiledManager();
                        refreshViewClientSpecial.setPullLoadEnable(true);
                        refreshViewClientSpecial.setPullRefreshEnable(true);
                    } else {

                        // Turning off both gestures while offline keeps pull-down and pull-up from
                        // sending requests that would fail.
                        refreshViewClientSpecial.setPullLoadEnable(false);
                        refreshViewClientSpecial.setPullRefreshEnable(false);
                    }
                }
            }
        });
    }

    @Override
    public void setPullData() {
        super.setPullData();
        if (StringUtil.isEmpty(editTextTitleSearchClientListSpecial.getText().toString())) {
            strSearch = "";
        } else {
            strSearch = editTextTitleSearchClientListSpecial.getText().toString();
        }
        // Empty text or the "请选择" placeholder both become an empty relation; any other choice is
        // sent as its text.
        if (StringUtil.isEmpty(textViewClientListTypeLevelSpecial.getText().toString())
                | textViewClientListTypeLevelSpecial.getText().toString().equals("请选择")) {
            typeLevel = "";
        } else {
            typeLevel = textViewClientListTypeLevelSpecial.getText().toString();
        }
        clientResourceList.clear();
        // Adapter is null until a first-page load has succeeded, so the redraw is skipped before
        // then.
        if (clientMyRecyclerAdapter != null) {
            clientMyRecyclerAdapter.notifyDataSetChanged();
        }
        getClientList(strSearch, textViewClientLeftSortSpecial.getText().toString(), 1, pagesize, typeLevel);
        // Set after the request is sent; a following pull-up then asks for page 2.
        pageindex = 1;
    }

    @Override
    public void setPullDataMore(XRefreshView refreshView) {
        super.setPullDataMore(refreshView);
        pageindex = pageindex + 1;
        LogUtils.d("此时 上拉加载page值为", "" + pageindex);
        if (StringUtil.isEmpty(editTextTitleSearchClientListSpecial.getText().toString())) {
            strSearch = "";
        } else {
            strSearch = editTextTitleSearchClientListSpecial.getText().toString();
        }
        if (StringUtil.isEmpty(textViewClientListTypeLevelSpecial.getText().toString())
                | textViewClientListTypeLevelSpecial.getText().toString().equals("请选择")) {
            typeLevel = "";
        } else {
            typeLevel = textViewClientListTypeLevelSpecial.getText().toString();
        }
        loadMoreGetClientList(strSearch, textViewClientLeftSortSpecial.getText().toString(), pageindex, pagesize, typeLevel);
    }

    /**
     * Fetches one more page and appends it to clientResourceList; every path in both callbacks
     * calls stopLoadMore so the refresh view ends its loading state.
     */
    public void loadMoreGetClientList(String clientNameIn, String sorts, int pageCurrent, int pageSize, String clientType) {
        GetProductClientListApi getClientListApi = new GetProductClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                // Any success code other than 1 counts as failure: the server message is shown and
                // the page increment is undone.
                if (clientListEntity.getSuccess() != 1) {
                    App.showToast(clientListEntity.getMsg());
                    pageindex = pageindex - 1;
                    refreshViewClientSpecial.stopLoadMore();
                    return;
                }
                // Each ResultBean is copied field by field into a new ClientResource; the other
                // two fetch methods map the same eight fields the same way.
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean oneData = clientListEntity.getResult().get(i);
                        ClientResource clientResource = new ClientResource();
                        clientResource.setName(oneData.getCustomer_name());
                        clientResource.setNumber(oneData.getPhone());
                        clientResource.setSex(oneData.getSex());
                        clientResource.setClientId(oneData.getId());
                        clientResource.setDiscountNumber(oneData.getDiscount());
                        clientResource.setMemberColor(oneData.getMember_color());
                        clientResource.setClientAddress(oneData.getCompany_address());
                        clientResource.setPhoto_url(oneData.getPhoto());
                        clientResourceList.add(clientResource);
                    }
                } else {
                    // Empty page only shows a toast; the list is still redrawn and pageindex keeps
                    // its raised value.
                    App.showToast("已无更多数据");
                }
                // Handler reads only what, so obj is carried but not read when it redraws.
                Message message = new Message();
                message.what = 0;
                message.obj = clientResourceList;
                myHandler.sendMessage(message);
                refreshViewClientSpecial.stopLoadMore();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                // Undoes the increment made in setPullDataMore so a retry asks for the same page.
                pageindex = pageindex - 1;
                refreshViewClientSpecial.stopLoadMore();
            }
        }, this);

        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setSorts(sorts);
        // Field name is whatever the field popup last saved in App; all three list requests send
        // it with the relation as nexus and the search text as value.
        getClientListApi.setFiledName(App.getInstance().getClientFiledTypeName());
        getClientListApi.setNexus(clientType);
        getClientListApi.setValue(clientNameIn);
        getClientListApi.setPageIndex(pageCurrent);
        getClientListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDeal(getClientListApi);

    }

    /**
     * Stores the activity as context, creates the handler and empty lists, reads the user name,
     * builds the request sign, sets the title and copies the sort labels into stringListRight.
     */
    public void setMD5() {
        context = this;
        myHandler = new MyHandler(this);
        stringListRight = new ArrayList<>();
        clientResourceList = new ArrayList<>();
        typeDataList = new ArrayList<>();
        typeLevelList = new ArrayList<>();
        userName = App.getInstance().getUserName();
        // Sign is the upper-cased MD5 of a query string made from the user name and a fixed key;
        // both field-list and client-list requests send it next to loginName.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=YOUR_SIGN_KEY").toUpperCase();
        textViewCommonClientTitlePush.setText("我的产品客户");
        for (int i = 0; i < rightData.length; i++) {
            stringListRight.add(rightData[i]);
        }
    }

    /**
     * Page-1 fetch for refresh, search and sort; callers clear the list first, and it shows no
     * dialog and creates no adapter, relying on the one built by getClientListFirst.
     */
    public void getClientList(String clientNameIn, String sorts, int pageCurrent, int pageSize, String clientType) {
        GetProductClientListApi getClientListApi = new GetProductClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                if (clientListEntity.getSuccess() != 1) {
                    // Failure only redraws, leaving the list as the caller left it, which is empty
                    // after the caller's clear.
                    myHandler.sendEmptyMessage(0);
                    return;
                }
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean oneData = clientListEntity.getResult().get(i);
                        ClientResource clientResource = new ClientResource();
                        clientResource.setName(oneData.getCustomer_name());
                        clientResource.setNumber(oneData.getPhone());
                        clientResource.setSex(oneData.getSex());
                        clientResource.setClientId(oneData.getId());
                        clientResource.setDiscountNumber(oneData.getDiscount());
                        clientResource.setMemberColor(oneData.getMember_color());
                        clientResource.setClientAddress(oneData.getCompany_address());
                        clientResource.setPhoto_url(oneData.getPhoto());
                        clientResourceList.add(clientResource);
                    }
                } else {
                    App.showToast("暂无数据");
                }
                Message message = new Message();
                message.what = 0;
                message.obj = clientResourceList;
                // Rows are added off the view path and shown only when the handler calls
                // notifyDataSetChanged.
                myHandler.sendMessage(message);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                // Network or parse error also redraws, so the cleared list shows as empty rather
                // than stale.
                myHandler.sendEmptyMessage(0);
            }
        }, this);

        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setFiledName(App.getInstance().getClientFiledTypeName());
        getClientListApi.setNexus(clientType);
        getClientListApi.setValue(clientNameIn);
        getClientListApi.setSorts(sorts);
        getClientListApi.setPageIndex(pageCurrent);
        getClientListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDeal(getClientListApi);

    }

    public void getSearchFiledManager() {
        // Clearing and re-adding the placeholder happens at once, while server fields arrive
        // later, so until the response typeDataList holds only the placeholder.
        typeDataList.clear();
        ClientSeachFiledMangerEntity.ResultBean.DsBean dsBean = new ClientSeachFiledMangerEntity.ResultBean.DsBean();
        dsBean.setFiledtitle("请选择");
        dsBean.setFiledname("");
        typeDataList.add(0, dsBean);
        GetClientSearchTypeApi getClientSearchTypeApi = new GetClientSearchTypeApi(new HttpOnNextListener<ClientSeachFiledMangerEntity>() {
            @Override
            public void onNext(ClientSeachFiledMangerEntity clientSeachFiledMangerEntity) {
                // On failure the list keeps just the placeholder, and the field button then
                // refuses to open its popup.
                if (clientSeachFiledMangerEntity.getSuccess() != 1) {
                    App.showToast(clientSeachFiledMangerEntity.getMsg());
                    return;
                }
                for (int i = 0; i < clientSeachFiledMangerEntity.getResult().getDs().size(); i++) {
                    ClientSeachFiledMangerEntity.ResultBean.DsBean oneDara = clientSeachFiledMangerEntity.getResult().getDs().get(i);
                    // Server fields follow the placeholder in the order received, so popup
                    // position 0 is "请选择" with an empty field name.
                    typeDataList.add(oneDara);
                }
            }
        }, this);

        getClientSearchTypeApi.setLoginName(userName);
        getClientSearchTypeApi.setSign(sign);

        HttpManager.getInstance().doHttpDeal(getClientSearchTypeApi);
    }

    /**
     * First-page load used at start and on network return: clears the list before sending, then on
     * success builds a new adapter through setListViewData, which is what later redraws act on.
     */
    public void getClientListFirst(String clientNameIn, String sorts, int pageCurrent, int pageSize, String clientType) {
        clientResourceList.clear();
        GetProductClientListApi getClientListApi = new GetProductClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                // Dismissed before the success check so a failed response does not leave the
                // dialog spinning.
                dialog.dismiss();
                if (clientListEntity.getSuccess() != 1) {
                    // Failure returns without building an adapter, so later handler redraws find
                    // it null and do nothing.
                    return;
                }
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean oneData = clientListEntity.getResult().get(i);
                        ClientResource clientResource = new ClientResource();
                        clientResource.setName(oneData.getCustomer_name());
                        clientResource.setNumber(oneData.getPhone());
                        clientResource.setSex(oneData.getSex());
                        clientResource.setClientId(oneData.getId());
                        clientResource.setDiscountNumber(oneData.getDiscount());
                        clientResource.setMemberColor(oneData.getMember_color());
                        clientResource.setClientAddress(oneData.getCompany_address());
                        clientResource.setPhoto_url(oneData.getPhoto());
                        clientResourceList.add(clientResource);
                    }
                } else {
                    App.showToast("暂无数据");
                }
                // Adapter is created only after the rows are in the list, so the first draw
                // already shows them.
                setListViewData();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                // No adapter is built on error, matching the failure path above.
                dialog.dismiss();
            }
        }, this);

        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setFiledName(App.getInstance().getClientFiledTypeName());
        getClientListApi.setNexus(clientType);
        getClientListApi.setValue(clientNameIn);
        getClientListApi.setSorts(sorts);
        getClientListApi.setPageIndex(pageCurrent);
        getClientListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDeal(getClientListApi);

    }

    @OnClick({R.id.relative_layout_common_back_push, R.id.relative_client_list_search_special, R.id.relative_client_sort_special
            , R.id.relative_client_list_type_special, R.id.relative_client_list_type_level_special})
    public void onViewClicked(View view) {
        // Back closes the screen; search, sort, field and relation buttons each read the current
        // view state before acting.
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.relative_client_list_search_special:
                // Stored in type; the request below does not send it.
                type = PreferencesUtil.getInt("department_type", 2);
                strSorts = textViewClientLeftSortSpecial.getText().toString();
                if (StringUtil.isEmpty(editTextTitleSearchClientListSpecial.getText().toString())) {
                    strSearch = "";
                } else {
                    strSearch = editTextTitleSearchClientListSpecial.getText().toString();
                }
                if (StringUtil.isEmpty(textViewClientListTypeLevelSpecial.getText().toString())
                        | textViewClientListTypeLevelSpecial.getText().toString().equals("请选择")) {
                    typeLevel = "";
                } else {
                    typeLevel = textViewClientListTypeLevelSpecial.getText().toString();
                }

                // Clear, then ask for page 1 with the current filters, then reset pageindex so
                // paging restarts from page 2.
                clientResourceList.clear();
                getClientList(strSearch, strSorts, 1, pagesize, typeLevel);
                pageindex = 1;
                break;
            case R.id.relative_client_list_type_level_special:
                // Relation popup needs no network, since its choices come from typeLevelData.
                setPopSearchTypeLevel();
                break;
            case R.id.relative_client_list_type_special:
                //组件查询条件选择
                if (!NetUtil.isConnected(context)) {
                    App.showToast("请检查是否开通权限");
                    return;
                }
                if (typeDataList.size() == 1) {
                    App.showToast("请检查是否开通权限");
                    return;
                }
                setPopTypeSearch();
                break;
            case R.id.relative_client_sort_special:
                // Search and relation are captured here because the sort item click sends
                // strSearch and typeLevel instead of reading the views again.
                if (StringUtil.isEmpty(editTextTitleSearchClientListSpecial.getText().toString())) {
                    strSearch = "";
                } else {
                    strSearch = editTextTitleSearchClientListSpecial.getText().toString();
                }
                if (StringUtil.isEmpty(textViewClientListTypeLevelSpecial.getText().toString())
                        | textViewClientListTypeLevelSpecial.getText().toString().equals("请选择")) {
                    typeLevel = "";
                } else {
                    typeLevel = textViewClientListTypeLevelSpecial.getText().toString();
                }
                showSortPop();
                break;
            default:
                break;

        }
    }

    /**
     * 查询字段类型
     */
    public void setPopTypeSearch() {
        if (popupWindowSearchType != null && popupWindowSearchType.isShowing()) {
            popupWindowSearchType.dismiss();
            backgroundAlpha(1f);
        } else {
            viewType = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
            listViewSearchType = (ListView) viewType.findViewById(R.id.menulist_sort);
            commonAdapterType = new CommonAdapter<ClientSeachFiledMangerEntity.ResultBean.DsBean>(context, typeDataList, R.layout.item_pop_list_sort) {
                @Override
                public void setViewData(ViewHolder holder, ClientSeachFiledMangerEntity.ResultBean.DsBean item, int position) {
                    TextView textViewSort = holder.getView(R.id.menuitem_sort);
                    setTextViewShowText(textViewSort, ""+item.getFiledtitle());
                }
            };
            listViewSearchType.setAdapter(commonAdapterType);
            commonAdapterType.notifyDataSetChanged();
            listViewSearchType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    textViewClientListSpecialType.setText(typeDataList.get(position).getFiledtitle());
                    // Saved field name is read by each list request's setFiledName, so a new field
                    // takes effect on the next search, sort, refresh or page load.
                    App.getInstance().saveClientFiledTypeName(typeDataList.get(position).getFiledname());
                    if (popupWindowSearchType != null && popupWindowSearchType.isShowing()) {
                        popupWindowSearchType.dismiss();
                        backgroundAlpha(1f);
                    }
                }
            });
            popupWindowSearchType = new SFPopupWindow(context);
            // 设置窗口的内容页面
            popupWindowSearchType.setContentView(viewType);
            // 设置窗口显示的菜单高度
            int he = getResources().getDisplayMetrics().heightPixels * 1 / 3;
            popupWindowSearchType.setHeight(he);
            // 设置窗口显示的菜单宽度
            popupWindowSearchType.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置窗口显示的动画效果
            popupWindowSearchType.setAnimationStyle(R.style.PopupAnimation);
            popupWindowSearchType.update();
            popupWindowSearchType.setBackgroundDrawable(new BitmapDrawable());
            // Shared dismiss listener restores full window brightness however the popup closes.
            popupWindowSearchType.setOnDismissListener(new MyProductClientListActivity.poponDismissListener());
            // Dims the activity window to 60% alpha while the popup is open.
            backgroundAlpha(0.6f);
            popupWindowSearchType.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindowSearchType.setTouchable(true);
            popupWindowSearchType.setOutsideTouchable(true);
            popupWindowSearchType.setFocusable(true);
            popupWindowSearchType.showAsDropDown(relativeClientListTypeSpecial, 0, 0);
            // Touch outside the popup closes it and restores brightness; returning true consumes
            // that touch.
            popupWindowSearchType.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
// 如果点击了popupwindow的外部，popupwindow也会消失
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupWindowSearchType.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * Relation popup: refills typeLevelList from the eleven typeLevelData entries on every tap,
     * even one that closes the popup, then toggles the window the same way as the field popup.
     */
    public void setPopSearchTypeLevel() {
typeLevelList.clear();
                for (int j1=0;j1<typeLevelData.length ;j1++){
                    typeLevelList.add(typeLevelData[j1]);
            }
        if (popupWindowSearchLevel != null && popupWindowSearchLevel.isShowing()) {
            popupWindowSearchLevel.dismiss();
            backgroundAlpha(1f);
        } else {
            viewLevel = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
            listViewSearchLevel = (ListView) viewLevel.findViewById(R.id.menulist_sort);
            commonAdapterLevel = new CommonAdapter<String>(context, typeLevelList, R.layout.item_pop_list_sort) {
                @Override
                public void setViewData(ViewHolder holder, String item, int position) {
                    TextView textViewSort = holder.getView(R.id.menuitem_sort);
                    setTextViewShowText(textViewSort, ""+item);
                }
            };
            listViewSearchLevel.setAdapter(commonAdapterLevel);
            commonAdapterLevel.notifyDataSetChanged();
            listViewSearchLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the label changes; the next request reads it, and "请选择" is turned into
                    // an empty relation there.
                    textViewClientListTypeLevelSpecial.setText(typeLevelList.get(position));
                    if (popupWindowSearchLevel != null && popupWindowSearchLevel.isShowing()) {
                        popupWindowSearchLevel.dismiss();
                        backgroundAlpha(1f);
                    }
                }
            });
            popupWindowSearchLevel = new SFPopupWindow(context);
            // 设置窗口的内容页面
            popupWindowSearchLevel.setContentView(viewLevel);
            // 设置窗口显示的菜单高度
            int he = getResources().getDisplayMetrics().heightPixels * 1 / 3;
            popupWindowSearchLevel.setHeight(he);
            // 设置窗口显示的菜单宽度
            popupWindowSearchLevel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置窗口显示的动画效果
            popupWindowSearchLevel.setAnimationStyle(R.style.PopupAnimation);
            popupWindowSearchLevel.update();
            popupWindowSearchLevel.setBackgroundDrawable(new BitmapDrawable());
            popupWindowSearchLevel.setOnDismissListener(new MyProductClientListActivity.poponDismissListener());
            backgroundAlpha(0.6f);
            popupWindowSearchLevel.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindowSearchLevel.setTouchable(true);
            popupWindowSearchLevel.setOutsideTouchable(true);
            popupWindowSearchLevel.setFocusable(true);
            popupWindowSearchLevel.showAsDropDown(relativeClientListTypeLevelSpecial, 0, 0);
            popupWindowSearchLevel.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
// 如果点击了popupwindow的外部，popupwindow也会消失
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupWindowSearchLevel.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    public void setListViewData() {
        // Each first-page load wraps the same shared list in a new adapter, so other methods must
        // mutate clientResourceList, not replace it.
        clientMyRecyclerAdapter = new ClientMyAdapterNew(context, clientResourceList);
        listViewClientSpecial.setAdapter(clientMyRecyclerAdapter);
        clientMyRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Sort popup toggle: choosing a label shows it, closes the popup, and if online reloads page 1
     * sorted by that label with the search and relation captured when the button was pressed.
     */
    public void showSortPop() {
        if (sortPopupWindow != null && sortPopupWindow.isShowing()) {
            sortPopupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            viewSort = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
            listViewSort = (ListView) viewSort.findViewById(R.id.menulist_sort);
            CommonAdapter<String> stringCommonAdapter = new CommonAdapter<String>(context, stringListRight, R.layout.item_pop_list_sort) {
                @Override
                public void setViewData(ViewHolder holder, String item, int position) {
                    TextView textViewSort = holder.getView(R.id.menuitem_sort);
                    setTextViewShowText(textViewSort, ""+item);
                }
            };
            listViewSort.setAdapter(stringCommonAdapter);
            stringCommonAdapter.notifyDataSetChanged();
            listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    textViewClientLeftSortSpecial.setText(stringListRight.get(position));
                    if (sortPopupWindow != null && sortPopupWindow.isShowing()) {
                        sortPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    // Offline the label still changes, but no request is sent; the next refresh or
                    // search uses it.
                    if (!NetUtil.isConnected(context)) {
                        App.showToast("网络开小差了，请检查网络状况！");
                        return;
                    }
                    // Clear before the request because getClientList only appends.
                    clientResourceList.clear();
                    getClientList(strSearch, stringListRight.get(position), 1, pagesize, typeLevel);
                    pageindex = 1;

                }
            });
            sortPopupWindow = new SFPopupWindow(context);
            // 设置窗口的内容页面
            sortPopupWindow.setContentView(viewSort);
            // 设置窗口显示的菜单高度
            int he = getResources().getDisplayMetrics().heightPixels * 1 / 3;
            sortPopupWindow.setHeight(he);
            // 设置窗口显示的菜单宽度
            sortPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置窗口显示的动画效果
            sortPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            sortPopupWindow.update();
            sortPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            sortPopupWindow.setOnDismissListener(new MyProductClientListActivity.poponDismissListener());
            backgroundAlpha(0.6f);
            sortPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sortPopupWindow.setTouchable(true);
            sortPopupWindow.setOutsideTouchable(true);
            sortPopupWindow.setFocusable(true);
            sortPopupWindow.showAsDropDown(relativeClientSortSpecial, 0, 0);
            sortPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
// 如果点击了popupwindow的外部，popupwindow也会消失
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sortPopupWindow.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Single dismiss behaviour for all three popups, undoing the dim that was applied when each
     * one opened.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Created in setMD5, so its messages run on the thread that ran that method; it holds the
     * activity weakly and handles only what=0.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Redraw is skipped once the weakly held activity has been collected; otherwise it is
            // skipped only when no adapter has been built yet.
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        if (clientMyRecyclerAdapter != null) {
                            clientMyRecyclerAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
