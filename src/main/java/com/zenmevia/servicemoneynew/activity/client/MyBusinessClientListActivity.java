/*
 * Shows a paged, searchable list of the user's business clients, fetched from the server and drawn
 * by ClientMyAdapterNew. initView runs setMD5 to build the request credentials and lists; initData
 * then makes the first request, whose success creates the adapter over clientResourceList.
 * Pull-to-refresh, load-more, sort picks and search clicks all add to that same list and post a
 * message to MyHandler, which redraws the adapter. Three drop-down popups pick the sort order,
 * search field and comparison operator; requests read the chosen values back from the TextViews,
 * or from App for the field name. A network-state event on RxBus reloads the list when the
 * connection returns and turns pulling off when it drops.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.zenmevia.servicemoneynew.api.GetBusinessClientListApi;
import com.zenmevia.servicemoneynew.api.GetClientSearchTypeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.entity.ClientSeachFiledMangerEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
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

public class MyBusinessClientListActivity extends Screen {


    /**
     * These views are bound by ButterKnife. Several TextViews also hold filter state: requests
     * read their current text instead of keeping a separate field.
     */
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.textView_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_client_list_type_special_right)
    TextView textViewClientListTypeSpecialRight;
    @BindView(R.id.text_view_client_list_type_level_special_right)
    TextView textViewClientListTypeLevelSpecialRight;
    /**
     * Holds the chosen sort label, which is sent unchanged as the sorts parameter. It starts with
     * whatever text the layout gives it.
     */
    @BindView(R.id.text_view_client_left_sort_special)
    TextView textViewClientLeftSortSpecial;
    @BindView(R.id.relative_client_sort_special)
    RelativeLayout relativeClientSortSpecial;
    @BindView(R.id.text_view_client_list_special_type)
    TextView textViewClientListSpecialType;
    @BindView(R.id.relative_client_list_type_special)
    RelativeLayout relativeClientListTypeSpecial;
    @BindView(R.id.edit_text_title_search_client_list_special)
    EditText editTextTitleSearchClientListSpecial;
    /**
     * Holds the chosen comparison operator. Empty text or the placeholder "请选择" is sent as an
     * empty nexus.
     */
    @BindView(R.id.text_view_client_list_type_level_special)
    TextView textViewClientListTypeLevelSpecial;
    @BindView(R.id.relative_client_list_type_level_special)
    RelativeLayout relativeClientListTypeLevelSpecial;
    @BindView(R.id.relative_client_list_search_special)
    RelativeLayout relativeClientListSearchSpecial;
    @BindView(R.id.listView_client_special)
    ListView listViewClientSpecial;
    @BindView(R.id.refreshView_client_special)
    XRefreshView refreshViewClientSpecial;

    // 排序
    private String strSorts;
    // 搜索内容
    private String strSearch;
    // 排序类型
    private List<String> stringListRight;
    // 客户资源
    private List<ClientResource> clientResourceList;

    /**
     * Created only in setListViewData, after a successful first load. It stays null until then, so
     * every other path checks for null before notifying it.
     */
    private ClientMyAdapterNew clientMyRecyclerAdapter;
    /**
     * Receives message 0 after each list change and redraws the adapter on the handler's thread.
     */
    private MyHandler myHandler;
    /**
     * Loading dialog. Both callbacks of getClientListFirst dismiss it, so it must be created
     * before that method is called.
     */
    private Dialog dialog;
    /**
     * Sort choices shown in the sort popup. The label the user picks is itself passed as the sorts
     * value.
     */
    private String[] rightData = {"录入时间-从近到远", "累计金额-从多到少", "购买日期-从近到远", "回访日期-从近到远", "首字母升序-从A到Z", "首字母降序-从Z到A"};
    private SFPopupWindow sortPopupWindow;
    private View viewSort;
    private ListView listViewSort;
    private View viewType;
    private ListView listViewSearchType;
    private CommonAdapter<ClientSeachFiledMangerEntity.ResultBean.DsBean> commonAdapterType;
    private Context context;
    /**
     * Request signature, computed once in setMD5 and attached to every API call together with
     * userName.
     */
    private String sign;
    private String userName;
    private SFPopupWindow popupWindowSearchType;
    /**
     * Index 0 is always a placeholder entry with an empty field name, and the server's fields
     * follow it. A size of 1 means no fields have arrived.
     */
    private List<ClientSeachFiledMangerEntity.ResultBean.DsBean> typeDataList;
    // 部门类型
    private int type;
    // 类型设置
    private String[] typeLevelData = {"请选择", "包含", "不包含", "等于", "不等于", "大于等于", "小于等于", "为空值", "不为空值", "大于", "小于"};
    /**
     * Rebuilt from typeLevelData each time the operator popup is toggled, so it never holds
     * duplicates.
     */
    private List<String> typeLevelList;
    private View viewLevel;
    private ListView listViewSearchLevel;
    private SFPopupWindow popupWindowSearchLevel;
    private CommonAdapter<String> commonAdapterLevel;
    /**
     * Operator sent as nexus. It is empty when nothing real is selected.
     */
    private String typeLevel;
    // 每页数据条数
    private final static int pagesize = 20;

    /**
     * One-based index of the page last requested. Load-more increments it first and rolls it back
     * on failure; a refresh or new search resets it to 1.
     */
    private int pageindex = 1;

    // 刷新时间
    private static long lastRefreshTime;

    /**
     * setMD5 sets the title on a view from this layout and creates context, the lists and the
     * handler that initData uses, so it runs right after setContentView.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_my_special_layout);
        setMD5();
    }

    /**
     * Relies on initView having set context and the lists. Without a network nothing is requested,
     * no adapter is created, and only a toast is shown.
     */
    @Override
    protected void initData() {
        super.initData();
        if (NetUtil.isConnected(context)) {
            getSearchFiledManager();
            dialog = showLoadingDialog(context);
            // The first load uses no filter, no sort and page 1, matching pageindex's starting
            // value.
            getClientListFirst("", "", 1, pagesize, "");
            // 设置上拉加载
            setListRefresh();
        } else {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * Passes the refresh view to the base class helper so pull-up loading is set up on it.
     */
    public void setListRefresh() {
        setDataRefershPageMore(refreshViewClientSpecial);
    }

    /**
     * Subscribes to the app-wide RxBus. The subscription is bound until the DESTROY event, so it
     * ends with the activity.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        // 监听联网状态信息
        RxBus.getBus().toObserverable(this.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // Other event types on the bus are ignored. Only the network-state event
                        // changes anything here.
                        if (o instanceof UpdataNetWorkStateEvent) {
                            if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                                // Closes any dialog still showing before a new one replaces the
                                // field, so the old one is not left on screen.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                dialog = showLoadingDialog(context);
                                getClientListFirst("", "", 1, pagesize, "");
                                // getSearchFiledManager resets the list to the placeholder first,
                                // so calling it again does not duplicate fields.
                                getSearchFiledManager();
                                refreshViewClientSpecial.setPullLoadEnable(true);
                                refreshViewClientSpecial.setPullRefreshEnable(true);
                            } else {
                                // While offline, both pull gestures are disabled so no request can
                                // start.
                                refreshViewClientSpecial.setPullLoadEnable(false);
                                refreshViewClientSpecial.setPullRefreshEnable(false);
                            }
                        }
                    }
                });
    }

    /**
     * Pull-to-refresh: reads the search text and operator from the views, empties the shared list,
     * and requests page 1 with the label currently in the sort view.
     */
    @Override
    public void setPullData() {
        super.setPullData();

        // 筛选字段
        if (StringUtil.isEmpty(editTextTitleSearchClientListSpecial.getText().toString())) {
            strSearch = "";
        } else {
            strSearch = editTextTitleSearchClientListSpecial.getText().toString();
        }

        // 类型
        if (StringUtil.isEmpty(textViewClientListTypeLevelSpecial.getText().toString()) | textViewClientListTypeLevelSpecial.getText().toString().equals("请选择")) {
            typeLevel = "";
        } else {
            typeLevel = textViewClientListTypeLevelSpecial.getText().toString();
        }
        // Clearing and notifying before the request removes stale rows right away. getClientList
        // only appends, so without this the old rows would remain.
        clientResourceList.clear();
        if (clientMyRecyclerAdapter != null) {
            clientMyRecyclerAdapter.notifyDataSetChanged();
        }
        getClientList(strSearch, textViewClientLeftSortSpecial.getText().toString(), 1, pagesize, typeLevel);
        pageindex = 1;
    }


    /**
     * Load-more: moves to the next page and requests it with the same filters. For example,
     * pageindex 1 becomes 2, and with pagesize 20 the server is asked for the second block of 20
     * rows.
     */
    @Override
    public void setPullDataMore(XRefreshView refreshView) {
        super.setPullDataMore(refreshView);
        pageindex++;
        // 筛选字段
        if (StringUtil.isEmpty(editTextTitleSearchClientListSpecial.getText().toString())) {
            strSearch = "";
        } else {
            strSearch = editTextTitleSearchClientListSpecial.getText().toString();
        }
        // 类型
        if (StringUtil.isEmpty(textViewClientListTypeLevelSpecial.getText().toString()) | textViewClientListTypeLevelSpecial.getText().toString().equals("请选择")) {
            typeLevel = "";
        } else {
            typeLevel = textViewClientListTypeLevelSpecial.getText().toString();
        }
        // The field name is not passed here; loadMoreGetClientList reads it from App.
        loadMoreGetClientList(strSearch, textViewClientLeftSortSpecial.getText().toString(), pageindex, pagesize, typeLevel);

    }

    /**
     * Appends one page to clientResourceList and stops the load-more spinner in every outcome. A
     * non-success reply or an error rolls pageindex back by one, so the next pull asks for the
     * same page again. An empty page only shows a toast and keeps the new index.
     */
    public void loadMoreGetClientList(String value, String sorts, int pageIndex, int pageSize, String nexus) {
        GetBusinessClientListApi api = new GetBusinessClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity subjects) {
                // A non-success reply shows the server's message and leaves the list unchanged.
                if (subjects.getSuccess() != 1) {
                    App.showToast(subjects.getMsg());
                    pageindex--;
                    refreshViewClientSpecial.stopLoadMore();
                    return;
                }
                if (subjects.getResult().size() == 0) {
                    App.showToast("已无更多数据");
                } else {
                    // 添加集合数据
                    for (int i = 0; i < subjects.getResult().size(); i++) {
                        // Copies each result row into a ClientResource. getClientList and
                        // getClientListFirst use the same field mapping, so a change here must be
                        // made in all three places.
                        ClientListEntity.ResultBean resultBean = subjects.getResult().get(i);
                        ClientResource clientResource = new ClientResource();
                        clientResource.setName(resultBean.getCustomer_name());
                        clientResource.setNumber(resultBean.getPhone());
                        clientResource.setSex(resultBean.getSex());
                        clientResource.setClientId(resultBean.getId());
                        clientResource.setDiscountNumber(resultBean.getDiscount());
                        clientResource.setMemberColor(resultBean.getMember_color());
                        clientResource.setClientAddress(resultBean.getCompany_address());
                        clientResource.setPhoto_url(resultBean.getPhoto());
                        clientResourceList.add(clientResource);
                    }
                }
                // The handler looks only at what = 0, so the obj set here is not read.
                Message msgB = new Message();
                msgB.what = 0;
                msgB.obj = clientResourceList;
                myHandler.sendMessage(msgB);
                refreshViewClientSpecial.stopLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                pageindex--;
                refreshViewClientSpecial.stopLoadMore();
            }
        }, this);
        api.setLoginName(userName);
        api.setSign(sign);
        api.setSorts(sorts);
        // The field name comes from the value last saved by the search-field popup. An empty name
        // is saved when the placeholder is picked.
        api.setFiledName(App.getInstance().getClientFiledTypeName());
        api.setNexus(nexus);
        api.setValue(value);
        api.setPageIndex(pageIndex);
        api.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Sets up shared state that every later step needs: context, handler, the lists, the user name
     * and the signature. Any request made before this runs would have no credentials.
     */
    public void setMD5() {
        context = this;
        myHandler = new MyHandler(this);
        stringListRight = new ArrayList<>();
        clientResourceList = new ArrayList<>();
        typeDataList = new ArrayList<>();
        typeLevelList = new ArrayList<>();
        userName = App.getInstance().getUserName();
        // The signature is the result of MD5Util.encrypt on "loginName=<user>&key=<fixed key>",
        // upper-cased.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        textViewCommonClientTitlePush.setText("我的行业客户");
        // Copies the sort labels into the list that the sort popup's adapter shows.
        for (int i = 0; i < rightData.length; i++) {
            stringListRight.add(rightData[i]);
        }

    }


    /**
     * Appends one page to clientResourceList without clearing it. Callers clear the list first
     * when they want page 1 to replace it. It never creates the adapter, so results only appear
     * once the first load has made one.
     */
    public void getClientList(String value, String sorts, int pageIndex, int pageSize, String nexus) {
        GetBusinessClientListApi api = new GetBusinessClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity subjects) {
                if (subjects.getSuccess() != 1) {
                    // A non-success reply shows no toast; it only asks the handler to redraw the
                    // current list.
                    myHandler.sendEmptyMessage(0);
                    return;
                }
                if (subjects.getResult().size() == 0) {
                    App.showToast("暂无数据");
                } else {
                    // 添加集合数据
                    for (int i = 0; i < subjects.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = subjects.getResult().get(i);
                        ClientResource clientResource = new ClientResource();
                        clientResource.setName(resultBean.getCustomer_name());
                        clientResource.setNumber(resultBean.getPhone());
                        clientResource.setSex(resultBean.getSex());
                        clientResource.setClientId(resultBean.getId());
                        clientResource.setDiscountNumber(resultBean.getDiscount());
                        clientResource.setMemberColor(resultBean.getMember_color());
                        clientResource.setClientAddress(resultBean.getCompany_address());
                        clientResource.setPhoto_url(resultBean.getPhoto());
                        clientResourceList.add(clientResource);
                    }
                }
                Message msgB = new Message();
                msgB.what = 0;
                msgB.obj = clientResourceList;
                myHandler.sendMessage(msgB);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                // An error shows its message and still triggers a redraw, so rows cleared before
                // the request disappear from the screen.
                myHandler.sendEmptyMessage(0);
            }
        }, this);
        api.setLoginName(userName);
        api.setSign(sign);
        api.setFiledName(App.getInstance().getClientFiledTypeName());
        api.setNexus(nexus);
        api.setValue(value);
        api.setSorts(sorts);
        api.setPageIndex(pageIndex);
        api.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Rebuilds the search-field list: the placeholder goes in first, then the server's fields are
     * appended when the reply succeeds. Only onNext is overridden here, so after a failure the
     * list holds just the placeholder.
     */
    public void getSearchFiledManager() {
        typeDataList.clear();
        ClientSeachFiledMangerEntity.ResultBean.DsBean def = new ClientSeachFiledMangerEntity.ResultBean.DsBean();
        def.setFiledtitle("请选择");
        def.setFiledname("");
        typeDataList.add(0, def);
        GetClientSearchTypeApi api = new GetClientSearchTypeApi(new HttpOnNextListener<ClientSeachFiledMangerEntity>() {
            @Override
            public void onNext(ClientSeachFiledMangerEntity subjects) {
                if (subjects.getSuccess() != 1) {
                    App.showToast(subjects.getMsg());
                    return;
                }
                // Fields keep the server's order after the placeholder, so popup position i
                // matches typeDataList index i.
                for (int i = 0; i < subjects.getResult().getDs().size(); i++) {
                    ClientSeachFiledMangerEntity.ResultBean.DsBean dsBean = subjects.getResult().getDs().get(i);
                    typeDataList.add(dsBean);
                }
            }
        }, this);
        api.setLoginName(userName);
        api.setSign(sign);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Loads page 1 and builds a new adapter from the result through setListViewData. Both
     * callbacks dismiss the dialog, so callers must create it first, as initData and the reconnect
     * handler do.
     */
    public void getClientListFirst(String value, String sorts, int pageIndex, int pageSize, String nexus) {

        // Clearing here makes a reconnect reload replace the rows instead of adding to them.
        clientResourceList.clear();
        GetBusinessClientListApi api = new GetBusinessClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity subjects) {
                dialog.dismiss();
                // On a non-success reply it returns after dismissing the dialog, without calling
                // setListViewData.
                if (subjects.getSuccess() != 1) {
                    return;
                }
                if (subjects.getResult().size() == 0) {
                    App.showToast("暂无数据");
                } else {
                    // 添加集合数据
                    for (int i = 0; i < subjects.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = subjects.getResult().get(i);
                        ClientResource clientResource = new ClientResource();
                        clientResource.setName(resultBean.getCustomer_name());
                        clientResource.setNumber(resultBean.getPhone());
                        clientResource.setSex(resultBean.getSex());
                        clientResource.setClientId(resultBean.getId());
                        clientResource.setDiscountNumber(resultBean.getDiscount());
                        clientResource.setMemberColor(resultBean.getMember_color());
                        clientResource.setClientAddress(resultBean.getCompany_address());
                        clientResource.setPhoto_url(resultBean.getPhoto());
                        clientResourceList.add(clientResource);
                    }
                }
                setListViewData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        api.setLoginName(userName);
        api.setSign(sign);
        api.setFiledName(App.getInstance().getClientFiledTypeName());
        api.setNexus(nexus);
        api.setValue(value);
        api.setSorts(sorts);
        api.setPageIndex(pageIndex);
        api.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * Sets the alpha of the whole window. The popups use 0.6 to dim the screen while open and 1 to
     * restore it.
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Click handler for the header controls. The plain-label ids end with break and do nothing;
     * only the surrounding layouts act.
     */
    @OnClick({R.id.text_view_client_left_sort_special, R.id.relative_client_sort_special, R.id.text_view_client_list_special_type, R.id.relative_client_list_type_special, R.id.edit_text_title_search_client_list_special, R.id.text_view_client_list_type_level_special, R.id.relative_client_list_type_level_special, R.id.relative_client_list_search_special, R.id.relative_layout_common_back_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.relative_layout_common_back_push:
                finish();

                break;
            case R.id.text_view_client_left_sort_special:
                break;
            // Captures the search text and operator into fields before opening the sort popup. Its
            // item click reads these fields, not the views.
            case R.id.relative_client_sort_special:
                // 筛选字段
                if (StringUtil.isEmpty(editTextTitleSearchClientListSpecial.getText().toString())) {
                    strSearch = "";
                } else {
                    strSearch = editTextTitleSearchClientListSpecial.getText().toString();
                }
                // 类型
                if (StringUtil.isEmpty(textViewClientListTypeLevelSpecial.getText().toString()) | textViewClientListTypeLevelSpecial.getText().toString().equals("请选择")) {
                    typeLevel = "";
                } else {
                    typeLevel = textViewClientListTypeLevelSpecial.getText().toString();
                }
                // 排序
                showSortPop();
                break;
            case R.id.text_view_client_list_special_type:

                break;
            // Refuses to open the field popup when offline or when typeDataList holds only the
            // placeholder.
            case R.id.relative_client_list_type_special:
                // 设置弹窗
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
            case R.id.edit_text_title_search_client_list_special:
                break;
            case R.id.text_view_client_list_type_level_special:
                break;
            case R.id.relative_client_list_type_level_special:
                setPopSearchTypeLevel();
                break;
            case R.id.relative_client_list_search_special:
                type = PreferencesUtil.getInt("department_type", 2);
                strSorts = textViewClientLeftSortSpecial.getText().toString();
                // 筛选字段
                if (StringUtil.isEmpty(editTextTitleSearchClientListSpecial.getText().toString())) {
                    strSearch = "";
                } else {
                    strSearch = editTextTitleSearchClientListSpecial.getText().toString();
                }
                // 类型
                if (StringUtil.isEmpty(textViewClientListTypeLevelSpecial.getText().toString()) | textViewClientListTypeLevelSpecial.getText().toString().equals("请选择")) {
                    typeLevel = "";
                } else {
                    typeLevel = textViewClientListTypeLevelSpecial.getText().toString();
                }
                // getClientList appends, so the list is cleared and paging reset before page 1 of
                // the new search is requested.
                clientResourceList.clear();
                pageindex = 1;
                getClientList(strSearch, strSorts, 1, pagesize, typeLevel);
                break;
        }
    }

    /**
     * Toggles the search-field popup: if it is showing, this closes it; otherwise it inflates a
     * new view, adapter and popup each time.
     */
    public void setPopTypeSearch() {
        if (popupWindowSearchType != null && popupWindowSearchType.isShowing()) {
            popupWindowSearchType.dismiss();
            backgroundAlpha(1f);
        } else {
            // 利用layoutInflater获得View
            LayoutInflater inflater = LayoutInflater.from(context);
            // 下拉布局
            viewType = inflater.inflate(R.layout.pop_menulist_sort, null);
            listViewSearchType = (ListView) viewType.findViewById(R.id.menulist_sort);
            // The adapter wraps typeDataList directly, so it shows whatever fields have arrived by
            // the time the popup opens.
            commonAdapterType = new CommonAdapter<ClientSeachFiledMangerEntity.ResultBean.DsBean>(context, typeDataList, R.layout.item_pop_list_sort) {
                @Override
                public void setViewData(ViewHolder holder, ClientSeachFiledMangerEntity.ResultBean.DsBean dataBean, int position) {

                    TextView textViewPop = (TextView) holder.getView(R.id.menuitem_sort);
                    setTextViewShowText(textViewPop, dataBean.getFiledtitle() + "");
                }
            };
            listViewSearchType.setAdapter(commonAdapterType);
            commonAdapterType.notifyDataSetChanged();
            listViewSearchType.setOnItemClickListener((adapterView, view, i, l) -> {
                textViewClientListSpecialType.setText(typeDataList.get(i).getFiledtitle());
                // The chosen field's name is saved in App, and each list request reads it from
                // there. Picking the placeholder saves an empty name.
                App.getInstance().saveClientFiledTypeName(typeDataList.get(i).getFiledname());
                if (popupWindowSearchType != null && popupWindowSearchType.isShowing()) {
                    popupWindowSearchType.dismiss();
                    backgroundAlpha(1f);
                }
            });
            popupWindowSearchType = new SFPopupWindow(context);
            popupWindowSearchType.setContentView(viewType);
            // 重设高度
            int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
            // Popup height is one third of the screen height. For example, 1920 pixels gives 640.
            popupWindowSearchType.setHeight(h);
            popupWindowSearchType.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
            popupWindowSearchType.setAnimationStyle(R.style.PopupAnimation);
            popupWindowSearchType.update();
            popupWindowSearchType.setBackgroundDrawable(new BitmapDrawable());
            popupWindowSearchType.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            popupWindowSearchType.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindowSearchType.setTouchable(true);
            popupWindowSearchType.setOutsideTouchable(true);
            popupWindowSearchType.setFocusable(true);
            popupWindowSearchType.showAsDropDown(relativeClientListTypeSpecial, 0, 0);
            // Touches outside the popup close it, restore the alpha and consume the event.
            popupWindowSearchType.setTouchInterceptor((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindowSearchType.dismiss();
                    backgroundAlpha(1f);
                    return true;
                }
                return false;
            });
        }

    }

    /**
     * Restores full window alpha after any popup dismissal, including ones the touch interceptor
     * and item clicks do not handle.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Toggles the operator popup. The list is refilled before the showing check, so every opening
     * starts from the full operator set.
     */
    public void setPopSearchTypeLevel() {
        typeLevelList.clear();
        for (int i = 0; i < typeLevelData.length; i++) {
            typeLevelList.add(typeLevelData[i]);
        }
        if (popupWindowSearchLevel != null && popupWindowSearchLevel.isShowing()) {
            popupWindowSearchLevel.dismiss();
            backgroundAlpha(1f);
        } else {
            // 利用layoutInflater获得View
            LayoutInflater inflater = LayoutInflater.from(context);
            // 下拉布局
            viewLevel = inflater.inflate(R.layout.pop_menulist_sort, null);
            listViewSearchLevel = (ListView) viewLevel.findViewById(R.id.menulist_sort);
            commonAdapterLevel = new CommonAdapter<String>(context, typeLevelList, R.layout.item_pop_list_sort) {
                @Override
                public void setViewData(ViewHolder holder, String dataBean, int position) {

                    TextView textViewPop = (TextView) holder.getView(R.id.menuitem_sort);
                    setTextViewShowText(textViewPop, dataBean + "");
                }
            };
            listViewSearchLevel.setAdapter(commonAdapterLevel);
            commonAdapterLevel.notifyDataSetChanged();
            // Picking an operator only updates the label. It takes effect on the next refresh,
            // search or sort request, which reads the label.
            listViewSearchLevel.setOnItemClickListener((adapterView, view, i, l) -> {
                textViewClientListTypeLevelSpecial.setText(typeLevelList.get(i));
                if (popupWindowSearchLevel != null && popupWindowSearchLevel.isShowing()) {
                    popupWindowSearchLevel.dismiss();
                    backgroundAlpha(1f);
                }
            });
            popupWindowSearchLevel = new SFPopupWindow(context);
            popupWindowSearchLevel.setContentView(viewLevel);
            // 重设高度
            int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
            popupWindowSearchLevel.setHeight(h);
            popupWindowSearchLevel.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
            popupWindowSearchLevel.setAnimationStyle(R.style.PopupAnimation);
            popupWindowSearchLevel.update();
            popupWindowSearchLevel.setBackgroundDrawable(new BitmapDrawable());
            popupWindowSearchLevel.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            popupWindowSearchLevel.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindowSearchLevel.setTouchable(true);
            popupWindowSearchLevel.setOutsideTouchable(true);
            popupWindowSearchLevel.setFocusable(true);
            popupWindowSearchLevel.showAsDropDown(relativeClientListTypeLevelSpecial, 0, 0);
            popupWindowSearchLevel.setTouchInterceptor((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindowSearchLevel.dismiss();
                    backgroundAlpha(1f);
                    return true;
                }
                return false;
            });
        }

    }

    /**
     * Holds the activity weakly and skips the update once it has been collected. Message 0 redraws
     * the adapter if it exists.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        if (clientMyRecyclerAdapter != null) {
                            clientMyRecyclerAdapter.notifyDataSetChanged();

                        }
                        break;
                }
            }
        }
    }

    /**
     * Creates a fresh adapter over the shared clientResourceList. Later loads change that same
     * list, so a notify is enough to redraw after them.
     */
    public void setListViewData() {
        clientMyRecyclerAdapter = new ClientMyAdapterNew(context, clientResourceList);

        listViewClientSpecial.setAdapter(clientMyRecyclerAdapter);
        clientMyRecyclerAdapter.notifyDataSetChanged();
    }


    /**
     * Toggles the sort popup in the same way as the other two: close it if showing, otherwise
     * build it anew and show it under the sort bar.
     */
    public void showSortPop() {
        if (sortPopupWindow != null && sortPopupWindow.isShowing()) {
            sortPopupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            // 利用layoutInflater获得View
            LayoutInflater inflater = LayoutInflater.from(context);
            // 下拉布局
            viewSort = inflater.inflate(R.layout.pop_menulist_sort, null);
            listViewSort = (ListView) viewSort.findViewById(R.id.menulist_sort);
            CommonAdapter<String> commonAdapter = new CommonAdapter<String>(context, stringListRight, R.layout.item_pop_list_sort) {
                @Override
                public void setViewData(ViewHolder holder, String dataBean, int position) {

                    TextView textViewPop = (TextView) holder.getView(R.id.menuitem_sort);
                    setTextViewShowText(textViewPop, dataBean + "");
                }
            };
            listViewSort.setAdapter(commonAdapter);
            commonAdapter.notifyDataSetChanged();
            // Shows the picked label and closes the popup, then, if online, reloads page 1 with
            // the new sort.
            listViewSort.setOnItemClickListener((adapterView, view, i, l) -> {
                textViewClientLeftSortSpecial.setText(stringListRight.get(i));
                if (sortPopupWindow != null && sortPopupWindow.isShowing()) {
                    sortPopupWindow.dismiss();
                    backgroundAlpha(1f);
                }
                // 重新请求数据
                if (NetUtil.isConnected(context)) {
                    clientResourceList.clear();
                    pageindex = 1;
                    // Uses the strSearch and typeLevel captured by onViewClicked just before the
                    // popup opened, and the picked label as the sort.
                    getClientList(strSearch, stringListRight.get(i), 1, pagesize, typeLevel);
                } else {
                    App.showToast("网络开小差了，请检查网络状况！");
                }
            });
            sortPopupWindow = new SFPopupWindow(context);
            sortPopupWindow.setContentView(viewSort);
            // 重设高度
            int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
            sortPopupWindow.setHeight(h);
            sortPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
            sortPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            sortPopupWindow.update();
            sortPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            sortPopupWindow.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            sortPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sortPopupWindow.setTouchable(true);
            sortPopupWindow.setOutsideTouchable(true);
            sortPopupWindow.setFocusable(true);
            sortPopupWindow.showAsDropDown(relativeClientSortSpecial, 0, 0);
            sortPopupWindow.setTouchInterceptor((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    sortPopupWindow.dismiss();
                    backgroundAlpha(1f);
                    return true;
                }
                return false;
            });
        }

    }


}
