/*
 * Shows a paged customer list in one of two modes, picked by the "initType" intent extra. Mode 1
 * loads the public pool through GetDiscardListApi and draws rows with an inline CommonAdapter
 * whose swipe action reclaims a customer. Any other value loads one staff member's customers (the
 * "uid" extra) through GetClientListApi and draws them with ClientMyAdapter. A right-hand drawer
 * edits pending filters (sex, three tag groups fetched from GetCustomerListQueryDataApi, one
 * sort); the confirm button copies them into the m-prefixed committed fields, which every list
 * request reads. pageIndex moves forward on load-more and steps back when a page fails, and an
 * RxBus MoveClientEvent sends a transfer request and drops the moved row.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.ClientMyAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetClientListApi;
import com.zenmevia.servicemoneynew.api.GetCustomerInfoUpdateStateApi;
import com.zenmevia.servicemoneynew.api.GetCustomerListQueryDataApi;
import com.zenmevia.servicemoneynew.api.GetDiscardListApi;
import com.zenmevia.servicemoneynew.api.GetMoveCustomApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerInfoUpdateStateEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerListQueryDataEntity;
import com.zenmevia.servicemoneynew.entity.GetMoveCustomEntity;
import com.zenmevia.servicemoneynew.event.MoveClientEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import rx.functions.Action1;

/**
 * 公海客户 / 员工客户列表
 */

public class HighSeasClientOrStaffClientActivity extends Screen {
    private ImageView mIvBack;
    private TextView mTvTitle;
    private EditText mEt;//搜索框
    private LinearLayout mLlFiltrate;//筛选
    /**
     * Pull and load-more container around the list; every list response that ends a load-more
     * calls stopLoadMore on it.
     */
    private XRefreshView mXrv;
    private ListView mLv;
    /**
     * Locked closed in initView, so it opens only through the filter button's openDrawer call.
     */
    private DrawerLayout mDl;
    private TextView mTvMan;//男
    private TextView mTvWoman;//女
    private TagFlowLayout mTflClientSource;//客户来源标签

    private TagFlowLayout mTflSalesLeads;//销售线索标签
    private TagFlowLayout mTflMemberType;//会员类型标签
    private TextView mTvAscendingRecord;//录入时间升序
    private TextView mTvDescRecord;//录入时间降序
    private TextView mTvAscendingMoney;//累计金额升序
    private TextView mTvDescMoney;//累计金额降序
    private TextView mTvAscendingShoppingTime;//购买时间升序
    private TextView mTvDescShoppingTime;//购买时间降序
    private TextView mTvAscendingFollowUp;//回访日期升序
    private TextView mTvDescFollowUp;//回访日期降序
    private Button mBtnReset;//重置
    private Button mBtnAffirm;//确定

    /**
     * Null until the filter-option response arrives in initDrawerLayout, which is why
     * updateDrawerLayout checks each one before redrawing.
     */
    private TagAdapter clientSourceTagAdapter, salesLeadsTagAdapter, memberTypeTagAdapter;
    /**
     * Display strings filled from the filter-option response; a tag's position in its
     * TagFlowLayout is its index here, and onTagClick reads the selected value back by that index.
     */
    private List<String> clientSourceList = new ArrayList<>();
    private List<String> salesLeadsList = new ArrayList<>();
    private List<String> memberTypeList = new ArrayList<>();
    /**
     * Set by a tag click so the next full redraw of that group highlights the pending value
     * instead of the committed one; getView clears it again when it builds the group's last tag.
     */
    private boolean isClickClientSourceTa = false;
    private boolean isClickSalesLeadsTa = false;
    private boolean isClickMemberTypeTa = false;
    /**
     * True after the reset button until a tag click or the drawer closing clears it; while true,
     * every tag draws gray, and closing the drawer copies the committed filters back into the
     * pending ones.
     */
    private boolean isReset = false;//重置

    /**
     * Committed search text sent as the request's value; it changes only on an IME search action
     * or on confirm.
     */
    private String mSearchName = "";
    /**
     * Read from the "initType" extra; only 1 selects the public-pool path, and every other value,
     * including 0 when the extra is absent, takes the staff path.
     */
    private int initType;//1公海客户2员工客户
    /**
     * Pending filter values, edited by drawer clicks and reset; no request reads them until the
     * confirm button copies them into the m-prefixed fields below.
     */
    private String sex = "";
    private String developer_user = "";
    private String customer_type = "";
    private String customlevel = "";
    private String sorts = "";

    /**
     * Committed filter values that getClientList sends with every page; they change only on
     * confirm, so paging keeps the same filters the list was built with.
     */
    private String mSex = "";
    private String mDeveloper_user = "";
    private String mCustomer_type = "";
    private String mCustomlevel = "";
    private String mSorts = "";
    /**
     * Request signature built once in initView from the login name; the same value goes with every
     * list, reclaim, transfer and filter-option request.
     */
    private String sign;
    private String userName;
    /**
     * Rows of every page loaded so far; page 1 clears it, later pages append, and it is the list
     * handed to whichever adapter setListViewData builds.
     */
    private List<ClientResource> clientResourceList = new ArrayList<>();
    /**
     * Page last requested; set to 1 by refresh, search and confirm, raised by load-more, and
     * stepped back by one when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for in each request; the value never changes.
     */
    private int pageSize = 20;
    /**
     * Built only in mode 1, by setListViewData on each page-1 response; later public-pool pages
     * update it in place.
     */
    private CommonAdapter<ClientResource> commonAdapter;
    /**
     * The callback returns false, so any message sent here falls through to Handler's own
     * handleMessage.
     */
    private Handler myHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    /**
     * Stays empty in mode 1; in staff mode it holds the "uid" extra and is sent as the list
     * request's uid.
     */
    private String uId = "";//uid
    /**
     * Built only in staff mode, on each page-1 response; the MoveClientEvent handler and later
     * staff pages notify it.
     */
    private ClientMyAdapter clientMyRecyclerAdapter;

    /**
     * Binds views, reads the mode extras and computes sign; it runs before initData and initEvent,
     * so both can rely on the views, userName and sign set here.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_high_seas_client);
        Intent intent = getIntent();
        // A missing extra yields 0, which getClientList and setListViewData treat as staff mode.
        initType = intent.getIntExtra("initType", 0);
        mTvTitle = (TextView) findViewById(R.id.tv_title_highSeasClient_activity);
        mIvBack = (ImageView) findViewById(R.id.iv_back_highSeasClient_activity);
        mEt = (EditText) findViewById(R.id.et_highSeasClient_activity);
        mLlFiltrate = (LinearLayout) findViewById(R.id.ll_filtrate_highSeasClient_activity);
        mXrv = (XRefreshView) findViewById(R.id.xrv_highSeasClient_activity);
        mLv = (ListView) findViewById(R.id.lv_highSeasClient_activity);
        mDl = (DrawerLayout) findViewById(R.id.dl_highSeasClient_activity);
        mTvMan = (TextView) findViewById(R.id.tv_man_sexSelect_highSeasClient_activity);
        mTvWoman = (TextView) findViewById(R.id.tv_woman_sexSelect_highSeasClient_activity);
        mTflClientSource = (TagFlowLayout) findViewById(R.id.tfl_clientSource_highSeasClient_activity);
        mTflSalesLeads = (TagFlowLayout) findViewById(R.id.tfl_salesLeads_highSeasClient_activity);
        mTflMemberType = (TagFlowLayout) findViewById(R.id.tfl_memberType_highSeasClient_activity);
        mTvAscendingRecord = (TextView) findViewById(R.id.tv_ascending_recordSelect_highSeasClient_activity);
        mTvDescRecord = (TextView) findViewById(R.id.tv_desc_recordSelect_highSeasClient_activity);
        mTvAscendingMoney = (TextView) findViewById(R.id.tv_ascending_moneySelect_highSeasClient_activity);
        mTvDescMoney = (TextView) findViewById(R.id.tv_desc_moneySelect_highSeasClient_activity);
        mTvAscendingShoppingTime = (TextView) findViewById(R.id.tv_ascending_shoppingTimeSelect_highSeasClient_activity);
        mTvDescShoppingTime = (TextView) findViewById(R.id.tv_desc_shoppingTimeSelect_highSeasClient_activity);
        mTvAscendingFollowUp = (TextView) findViewById(R.id.tv_ascending_followUpSelect_highSeasClient_activity);
        mTvDescFollowUp = (TextView) findViewById(R.id.tv_desc_followUpSelect_highSeasClient_activity);
        mBtnReset = (Button) findViewById(R.id.btn_reset_highSeasClient_activity);
        mBtnAffirm = (Button) findViewById(R.id.btn_affirm_highSeasClient_activity);
        //禁用抽屉侧滑
        mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The login name is both the request's loginName and part of the signed string, so both
        // must come from the same userName.
        userName = App.getInstance().getUserName();
        // Uppercase MD5 hex of "loginName=<name>&key=<fixed key>"; it is computed once here, so a
        // login change needs a new activity to pick it up.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=YOUR_SIGN_KEY").toUpperCase();
        // Hands the refresh view to the Screen base, whose setPullData and setPullDataMore are
        // overridden below to reload page 1 or fetch the next page.
        setDataRefershPageMore(mXrv);
        // Mode 1 uses a fixed title; in staff mode the title is the "uname" extra and uId takes
        // the "uid" extra that scopes the staff list.
        if (initType == 1) {
            mTvTitle.setText("公海客户");
        } else {
            mTvTitle.setText(intent.getStringExtra("uname"));
            uId = intent.getStringExtra("uid");
        }
    }

    /**
     * Wires the drawer, which also starts the filter-option request, then loads page 1 with empty
     * committed filters.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before any drawer use, because it creates the listeners and starts the request
        // that builds the three tag adapters.
        initDrawerLayout();
//        获取列表数据
        getClientList(mSearchName, mSorts, 1, pageSize, "", "");
    }

    /**
     * Registers the transfer-event subscription and the controls that drive paging and filtering.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription is bound to the DESTROY lifecycle event, so events stop reaching this
        // screen once it is destroyed.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The bus carries objects of any type; only MoveClientEvent is handled and
                // everything else is ignored.
                if (o instanceof MoveClientEvent) {
                    MoveClientEvent moveClientEvent = (MoveClientEvent) o;
                    // Events name their target screen; any event that names a different class is
                    // dropped here.
                    if (!moveClientEvent.getClassName().equals(HighSeasClientOrStaffClientActivity.class.getName())) {
                        return;
                    }
                    // Copied into a final local so the asynchronous success callback removes the
                    // row that was chosen when the event arrived.
                    final int removePosition = moveClientEvent.getRemovePosition();
                    GetMoveCustomApi getMoveCustomApi = new GetMoveCustomApi(new HttpOnNextListener<GetMoveCustomEntity>() {
                        @Override
                        public void onNext(GetMoveCustomEntity getMoveCustomEntity) throws JSONException {
                            // Any success code other than 1 leaves the list untouched and shows
                            // nothing.
                            if (getMoveCustomEntity.getSuccess() != 1) {
                                return;
                            }
                            App.showToast("转移成功");
                            // Only clientMyRecyclerAdapter is touched, so this path works only
                            // after a staff-mode page 1 has built it.
                            clientMyRecyclerAdapter.removeItem(removePosition);
                            clientMyRecyclerAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            App.showToast(e.toString());
                        }
                    }, HighSeasClientOrStaffClientActivity.this);
                    getMoveCustomApi.setName(userName);
                    getMoveCustomApi.setSign(sign);
                    // The chosen id is concatenated with an empty string so the API receives it as
                    // text.
                    getMoveCustomApi.setCustomid(moveClientEvent.getCustomerChooseId() + "");
                    // Department and sales names are sent blank; only the sales id and the
                    // customer names come from the event.
                    getMoveCustomApi.setDeptname("");
                    getMoveCustomApi.setSaleid(moveClientEvent.getSalesId());
                    getMoveCustomApi.setSalename("");
                    getMoveCustomApi.setNames(moveClientEvent.getCustomerChooseName());
                    HttpManager.getInstance().doHttpDeal(getMoveCustomApi);
                }
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Search runs only on the keyboard's search action and always starts again at page 1 with
        // the committed filters.
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    // Returning true consumes the search action; any other action falls to the
                    // final false, so the keyboard's default handling applies.
                    case EditorInfo.IME_ACTION_SEARCH:
                        //新的搜索从第一页开始
                        pageIndex = 1;
                        // A non-empty box becomes the search value; an empty one clears it, so
                        // searching with an empty box lists everything under the current filters.
                        if (!TextUtils.isEmpty(mEt.getText().toString())) {
                            mSearchName = mEt.getText().toString();
//                            获取列表数据
                            getClientList(mSearchName, mSorts, pageIndex, pageSize, "", "");
                        } else {
                            mSearchName = "";
//                            获取列表数据
                            getClientList(mSearchName, mSorts, pageIndex, pageSize, "", "");
                        }
                        return true;
                }
                return false;
            }
        });
        // Reset only clears the pending filters and repaints the drawer; the committed filters and
        // the list stay as they are until confirm.
        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before updateDrawerLayout because that method reads the flag to decide
                // whether to clear or to highlight.
                isReset = true;
                updateDrawerLayout();
            }
        });
        // Confirm copies the pending filters into the committed ones, re-reads the search box and
        // reloads page 1.
        mBtnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After this copy the pending and committed values match, so onDrawerClosed's
                // copy-back is harmless even when reset preceded confirm (both sides are then
                // empty).
                mSex = sex;
                mDeveloper_user = developer_user;
                mCustomer_type = customer_type;
                mCustomlevel = customlevel;
                mSorts = sorts;
                // Resetting the field keeps the next load-more asking for page 2 of the new result
                // set.
                pageIndex = 1;
                // The box is read again here, so text typed without pressing search is also
                // applied.
                if (!TextUtils.isEmpty(mEt.getText().toString())) {
                    mSearchName = mEt.getText().toString();
                } else {
                    mSearchName = "";
                }
//                获取列表数据
                getClientList(mSearchName, mSorts, 1, pageSize, "", "");
                // Closing fires onDrawerClosed, which clears isReset if reset was pressed during
                // this visit.
                mDl.closeDrawers();
            }
        });
    }

    /**
     * Requests one page and merges it into clientResourceList. The final pageIndex parameter
     * shadows the field: callbacks use it to tell page 1 from later pages and write rollbacks to
     * the field through the outer this. Sex, developer, type and level come from the committed
     * fields, not from parameters.
     */
    private void getClientList(String searchName, String sorts, final int pageIndex, int pageSize, String nexus, String filedName) {
        // The mode chooses both the API and, through setListViewData, the adapter that will show
        // the rows.
        if (initType == 1) {
//            公海客户
            GetDiscardListApi getDiscardListApi = new GetDiscardListApi(new HttpOnNextListener<ClientListEntity>() {
                // Handles one public-pool page: on failure it rolls back paging, on success it
                // converts each result into a ClientResource and refreshes the adapter.
                @Override
                public void onNext(ClientListEntity clientListEntity) {
                    // On a failed later page the field drops back one so the next load-more asks
                    // for the same page again; e.g. field 3 after pull-more, failure sets 2, next
                    // pull requests 3 again. A failed page 1 only returns.
                    if (clientListEntity.getSuccess() != 1) {
                        if (pageIndex != 1) {
                            HighSeasClientOrStaffClientActivity.this.pageIndex = pageIndex - 1;
                            mXrv.stopLoadMore();
                        }
                        return;
                    }
                    // Page 1 clears before appending, so a refresh or new search replaces the rows
                    // instead of adding to them.
                    if (pageIndex == 1) {
                        clientResourceList.clear();
                    }
                    if (clientListEntity.getResult().size() > 0) {
                        for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                            ClientListEntity.ResultBean resultBean = clientListEntity.getResult().get(i);
                            ClientResource clientResource = new ClientResource();
                            // The value is turned into a String before StringUtil.isNull sees it;
                            // whenever that check holds, "0" is stored instead of the raw value.
                            if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                                clientResource.setIsTrackidRecord("0");
                            } else {
                                clientResource.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                            }
                            clientResource.setAttention(resultBean.getAttention());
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
                    } else {
                        // An empty page still runs the code below, so an empty page 1 rebuilds the
                        // adapter over an empty list and the old rows disappear.
                        App.showToast("暂无数据");
                    }
                    // Later pages reuse the existing adapter; page 1 always builds a new one
                    // through setListViewData.
                    if (pageIndex != 1) {
                        commonAdapter.update(clientResourceList);
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        setListViewData();
                    }
                    // Called after every successful response, page 1 included, so any running
                    // load-more indicator stops.
                    mXrv.stopLoadMore();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    App.showToast(e.getMessage());
                    if (pageIndex != 1) {
                        HighSeasClientOrStaffClientActivity.this.pageIndex = pageIndex - 1;
                        mXrv.stopLoadMore();
                    }
                }
            }, this);
            getDiscardListApi.setLoginName(userName);
            getDiscardListApi.setSign(sign);
            // filedName and nexus are always passed as empty strings by every caller in this
            // class.
            getDiscardListApi.setFiledName(filedName);
            getDiscardListApi.setNexus(nexus);
            // The search text travels as the request's value field.
            getDiscardListApi.setValue(searchName);
            getDiscardListApi.setSorts(sorts);
            getDiscardListApi.setPageIndex(pageIndex);
            getDiscardListApi.setPageSize(pageSize);
            // Filters come from the committed fields, so drawer edits that were not confirmed
            // never reach the server.
            getDiscardListApi.setSex(mSex);
            getDiscardListApi.setDeveloper_user(mDeveloper_user);
            getDiscardListApi.setCustomer_type(mCustomer_type);
            getDiscardListApi.setCustomlevel(mCustomlevel);
            HttpManager.getInstance().doHttpDeal(getDiscardListApi);
        } else {
//            员工客户
            GetClientListApi getClientListApi = new GetClientListApi(new HttpOnNextListener<ClientListEntity>() {
                // Handles one staff-list page in the same way as the public-pool branch, but also
                // copies member level and customer type into each row.
                @Override
                public void onNext(ClientListEntity clientListEntity) {
                    // Same rollback rule as the public-pool branch: only pages after 1 step the
                    // field back and stop load-more.
                    if (clientListEntity.getSuccess() != 1) {
                        if (pageIndex != 1) {
                            HighSeasClientOrStaffClientActivity.this.pageIndex = pageIndex - 1;
                            mXrv.stopLoadMore();
                        }
                        return;
                    }
                    if (pageIndex == 1) {
                        clientResourceList.clear();
                    }
                    // Checks for a non-empty page; an empty page toasts and still refreshes the
                    // adapter below.
                    if (clientListEntity.getResult().size() != 0) {
                        for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                            ClientListEntity.ResultBean resultBean = clientListEntity.getResult().get(i);
                            ClientResource clientResource = new ClientResource();
                            if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                                clientResource.setIsTrackidRecord("0");
                            } else {
                                clientResource.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                            }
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
                        App.showToast("暂无数据");
                    }

                    // Later pages only notify clientMyRecyclerAdapter, which must have been built
                    // by the page-1 response.
                    if (pageIndex != 1) {
                        clientMyRecyclerAdapter.notifyDataSetChanged();
                    } else {
                        setListViewData();
                    }
                    mXrv.stopLoadMore();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    App.showToast(e.getMessage());
                    if (pageIndex != 1) {
                        HighSeasClientOrStaffClientActivity.this.pageIndex = pageIndex - 1;
                        mXrv.stopLoadMore();
                    }
                }
            }, this);
            getClientListApi.setLoginName(userName);
            getClientListApi.setSign(sign);
            // Type is fixed at 2 for every staff-list request.
            getClientListApi.setType(2);
            getClientListApi.setFiledName(filedName);
            getClientListApi.setNexus(nexus);
            getClientListApi.setValue(searchName);
            // Scopes the list to the staff member passed in the "uid" extra.
            getClientListApi.setUid(uId);
            getClientListApi.setSorts(sorts);
            getClientListApi.setPageIndex(pageIndex);
            getClientListApi.setPageSize(pageSize);
            // Name and member-number filters are sent blank; searching goes only through value.
            getClientListApi.setCustomerName("");
            getClientListApi.setMemberNumber("");
            getClientListApi.setSex(mSex);
            getClientListApi.setDeveloper_user(mDeveloper_user);
            getClientListApi.setCustomer_type(mCustomer_type);
            getClientListApi.setCustomlevel(mCustomlevel);
            HttpManager.getInstance().doHttpDeal(getClientListApi);
        }
    }

    /**
     * Builds the adapter for the current mode over clientResourceList and attaches it to the
     * ListView; it runs on every successful page-1 response, so each refresh replaces the adapter.
     */
    public void setListViewData() {
        if (initType == 1) {
            commonAdapter = new CommonAdapter<ClientResource>(HighSeasClientOrStaffClientActivity.this, clientResourceList, R.layout.item_client_list_view) {
                // Binds one public-pool row: it turns the swipe delete action into a reclaim,
                // fills name and phone, opens the detail screen on tap, and draws either a photo
                // or a name initial.
                @Override
                public void setViewData(final ViewHolder holder, final ClientResource item, final int position) {
                    ImageView imageViewCall = (ImageView) holder.getView(R.id.image_view_call_item_client_list);//电话图标
                    final TextView civText = (TextView) holder.getView(R.id.tv_civText_item_client_list);//头像
                    RelativeLayout relativeLayoutCall = (RelativeLayout) holder.getView(R.id.relative_layout_call_item_client_list);
                    final RelativeLayout relative_layout_client = (RelativeLayout) holder.getView(R.id.relative_client_list);
                    // The row's root view is cast to SwipeMenuLayout, so item_client_list_view
                    // must have one as its root.
                    final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getConvertView();
                    TextView text_delete = (TextView) holder.getView(R.id.text_delete);//删除
                    TextView text_attention = (TextView) holder.getView(R.id.text_attention);//关注
                    TextView text_translate = (TextView) holder.getView(R.id.text_translate);//移交
                    // Public-pool rows show only one swipe action, relabelled "收回" and recoloured.
                    text_attention.setVisibility(View.GONE);
                    text_translate.setVisibility(View.GONE);
                    text_delete.setText("收回");
                    text_delete.setBackgroundResource(R.color.common_normal_inside_addance);
                    text_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When App reports the user suffix "g", a top-up toast is shown and no
                            // request is sent.
                            if (App.getInstance().getUserSuffix().equals("g")) {
                                Toast.makeText(HighSeasClientOrStaffClientActivity.this, "您的获客次数不足，请先充值", Toast.LENGTH_SHORT).show();
                            } else
                            {
                                //收回
                                GetCustomerInfoUpdateStateApi getCustomerInfoUpdateStateApi = new GetCustomerInfoUpdateStateApi(new HttpOnNextListener<GetCustomerInfoUpdateStateEntity>() {
                                    @Override
                                    public void onNext(GetCustomerInfoUpdateStateEntity getCustomerInfoUpdateStateEntity) {
                                        // A failed reclaim shows the server's message and keeps
                                        // the row.
                                        if (getCustomerInfoUpdateStateEntity.getSuccess() != 1) {
                                            App.showToast(getCustomerInfoUpdateStateEntity.getMsg());
                                            return;
                                        }
                                        App.showToast("收回成功");
                                        // The swipe menu is closed before the row is removed, so
                                        // the recycled view is not reused while still open.
                                        swipeMenuLayout.quickClose();
                                        // Removes the bound item object, not an index, then
                                        // redraws the list.
                                        clientResourceList.remove(item);
                                        commonAdapter.notifyDataSetChanged();
                                    }
                                }, HighSeasClientOrStaffClientActivity.this);
                                getCustomerInfoUpdateStateApi.setLoginName(userName);
                                // The customer id is read from the list at the bound position when
                                // the button is tapped.
                                getCustomerInfoUpdateStateApi.setCustomerId(clientResourceList.get(position).getClientId());
                                // State 0 is the value sent for a reclaim.
                                getCustomerInfoUpdateStateApi.setState(0);
                                getCustomerInfoUpdateStateApi.setSign(sign);
                                HttpManager.getInstance().doHttpDeal(getCustomerInfoUpdateStateApi);
                            }
                        }
                    });
                    // Becomes the avatar text when there is no photo; it stays empty when the name
                    // is empty.
                    String firstCharacterName = "";
                    //判断姓名是否为空
                    if (StringUtil.isNull(item.getName() + "")) {
                        holder.setText("", R.id.text_view_name_item_client_list);
                    } else {
                        holder.setText(item.getName(), R.id.text_view_name_item_client_list);
                        // Keeps only the first character; e.g. a name "Wang Li" yields "W".
                        firstCharacterName = item.getName().substring(0, 1);
                    }

                    //判断电话是否为空
                    if (StringUtil.isNull(item.getNumber() + "")) {
                        holder.setText("", R.id.text_view_number_item_client_list);
                    } else {
                        // The phone number is shown as stored, with no formatting.
                        holder.setText(item.getNumber(), R.id.text_view_number_item_client_list);
                    }

                    relative_layout_client.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Client id, name and discount go into App, and the phone number into
                            // preferences under "SeaPhoneNumber"; the intent itself carries no
                            // extras.
                            ClientResource clientResource = clientResourceList.get(position);

                            App.getInstance().saveClientID(clientResource.getClientId());
                            App.getInstance().saveClientName(clientResource.getName());
                            App.getInstance().saveClientDiscountNumber(clientResource.getDiscountNumber());
                            Intent intent = new Intent(HighSeasClientOrStaffClientActivity.this, ClientDetailActivity.class);
                            // An empty number is saved as "", so a value from an earlier row does
                            // not remain.
                            if (StringUtil.isNull(item.getNumber() + "")) {
                                PreferencesUtil.putString("SeaPhoneNumber", "");
                            } else {
                                PreferencesUtil.putString("SeaPhoneNumber", item.getNumber() + "");
                            }
                            //公海
                            PreferencesUtil.putInt("SeaType", 1);
                            startActivity(intent);
                        }
                    });
                    // Public-pool rows hide both the call area and the call icon.
                    relativeLayoutCall.setVisibility(View.GONE);
                    imageViewCall.setVisibility(View.GONE);
                    holder.setText(item.getClientAddress(), R.id.text_view_adress_item_client_list);
                    CircleImageView imageView = (CircleImageView) holder.getView(R.id.image_view_item_client_list);

                    // With no photo URL the avatar is a blue circle with the initial; otherwise
                    // the text is cleared and Glide loads the photo, choosing the fallback image
                    // by sex ("男", "女", or anything else).
                    if (TextUtils.isEmpty(item.getPhoto_url())) {
                        imageView.setImageResource(R.drawable.circle_blue_bg);
                        civText.setText(firstCharacterName);
                    } else {
                        civText.setText("");
                        if ("男".equals(item.getSex())) {
                            // skipMemoryCache(false) leaves Glide's memory cache enabled; error()
                            // only sets the image shown if the load fails.
                            Glide.with(HighSeasClientOrStaffClientActivity.this).load(item.getPhoto_url())
                                    .skipMemoryCache(false).error(R.mipmap.man_client).into(imageView);
                        } else if ("女".equals(item.getSex())) {
                            Glide.with(HighSeasClientOrStaffClientActivity.this).load(item.getPhoto_url())
                                    .skipMemoryCache(false).error(R.mipmap.woman_client).into(imageView);
                        } else {
                            Glide.with(HighSeasClientOrStaffClientActivity.this).load(item.getPhoto_url())
                                    .skipMemoryCache(false).error(R.mipmap.unknown_client).into(imageView);
                        }
                    }
                }
            };

            mLv.setAdapter(commonAdapter);
        } else {
            // Staff rows are drawn by ClientMyAdapter; passing this class's name matches the
            // MoveClientEvent filter in initEvent.
            clientMyRecyclerAdapter = new ClientMyAdapter(this, clientResourceList, this, true, HighSeasClientOrStaffClientActivity.class.getName());
            mLv.setAdapter(clientMyRecyclerAdapter);
            clientMyRecyclerAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Pull-to-refresh reloads page 1 with the current committed search and filters.
     */
    @Override
    public void setPullData() {
        super.setPullData();
        // The field is reset first so that a later load-more continues from page 2.
        pageIndex = 1;
//        获取列表数据
        getClientList(mSearchName, mSorts, 1, pageSize, "", "");
    }

    /**
     * Load-more raises the field and requests that page; if it fails, getClientList's callbacks
     * lower the field again.
     */
    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        pageIndex++;
//        获取列表数据
        getClientList(mSearchName, mSorts, pageIndex, pageSize, "", "");
    }

    /**
     * Repaints the drawer. It redraws the tags, grays the sex and sort buttons, then either clears
     * the pending filters (after reset) or highlights the committed sex and sort. Called when the
     * drawer opens and when reset is pressed.
     */
    private void updateDrawerLayout() {
        // Each adapter exists only after the filter-option response; before that, the tag groups
        // are empty and are skipped.
        if (clientSourceTagAdapter != null) {
            clientSourceTagAdapter.notifyDataChanged();
        }
        if (salesLeadsTagAdapter != null) {
            salesLeadsTagAdapter.notifyDataChanged();
        }
        if (memberTypeTagAdapter != null) {
            memberTypeTagAdapter.notifyDataChanged();
        }
        //性别
        mTvMan.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
        mTvWoman.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
        mTvMan.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        mTvWoman.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));

        //排序
        mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
        mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
        mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
        mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
        mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
        mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
        mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
        mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

        mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
        mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
        mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
        mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
        mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
        mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
        mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
        mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

        // Reset clears the pending values only; the tags turn gray because their getView checks
        // isReset while it is true.
        if (isReset) {
            sex = "";
            developer_user = "";
            customer_type = "";
            customlevel = "";
            sorts = "";
        } else {
            // A non-empty committed sex highlights "男" when it equals that value; any other
            // non-empty value highlights the woman button.
            if (!TextUtils.isEmpty(mSex)) {
                if (mSex.equals("男")) {
                    mTvMan.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                    mTvMan.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                } else {
                    mTvWoman.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                    mTvWoman.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                }
            }

            // Every sort value set by a button is six characters: four for the field, two for the
            // direction; e.g. "累计金额降序" splits into "累计金额" and "降序" and highlights mTvDescMoney.
            if (!TextUtils.isEmpty(mSorts)) {
                String headStr = mSorts.substring(0, 4);//前四位
                String bottomStr = mSorts.substring(4, 6);//后两位
                // A direction other than "升序" counts as descending in each of the four branches.
                if (headStr.equals("录入时间")) {
                    if (bottomStr.equals("升序")) {
                        mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                        mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                    } else {
                        mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                        mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                    }
                } else if (headStr.equals("累计金额")) {
                    if (bottomStr.equals("升序")) {
                        mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                        mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                    } else {
                        mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                        mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                    }
                } else if (headStr.equals("购买时间")) {
                    if (bottomStr.equals("升序")) {
                        mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                        mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                    } else {
                        mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                        mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                    }
                } else if (headStr.equals("回访日期")) {
                    if (bottomStr.equals("升序")) {
                        mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                        mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                    } else {
                        mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                        mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                    }
                }
            }
        }
    }

    /**
     * Wires the drawer controls and starts the request for the three tag groups; initData calls it
     * once.
     */
    private void initDrawerLayout() {
        mLlFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is locked closed, which blocks opening by swipe but not this
                // openDrawer call.
                mDl.openDrawer(Gravity.END);
            }
        });
        mDl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening shows the committed selection, not any unconfirmed pending values left
                // from an earlier visit.
                updateDrawerLayout();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing after reset without confirm copies the committed filters back into the
                // pending ones, so the reset is undone; e.g. committed sex "男", reset, close → sex
                // is "男" again.
                if (isReset) {
                    isReset = false;
                    sex = mSex;
                    developer_user = mDeveloper_user;
                    customer_type = mCustomer_type;
                    customlevel = mCustomlevel;
                    sorts = mSorts;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Sets pending sex to "男" and highlights only the man button. It also repaints all eight
        // sort buttons gray while leaving the pending sorts value unchanged.
        mTvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "男";
                mTvMan.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvWoman.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvMan.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvWoman.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));

                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });
        // Mirror of the man button: sets pending sex to "女" and applies the same repaint of the
        // sort buttons.
        mTvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "女";
                mTvWoman.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvMan.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvWoman.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvMan.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));

                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });
        // Sets the pending sort to "录入时间升序", highlights this button and grays the other seven; the
        // seven sort handlers below follow the same pattern with their own six-character value.
        mTvAscendingRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sorts = "录入时间升序";
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });
        // Pending sort becomes "录入时间降序"; only this button keeps the highlight.
        mTvDescRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sorts = "录入时间降序";
                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });
        // Pending sort becomes "累计金额升序"; only this button keeps the highlight.
        mTvAscendingMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sorts = "累计金额升序";
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });
        // Pending sort becomes "累计金额降序"; only this button keeps the highlight.
        mTvDescMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sorts = "累计金额降序";
                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });
        // Pending sort becomes "购买时间升序"; only this button keeps the highlight.
        mTvAscendingShoppingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sorts = "购买时间升序";
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });
        // Pending sort becomes "购买时间降序"; only this button keeps the highlight.
        mTvDescShoppingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sorts = "购买时间降序";
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });
        // Pending sort becomes "回访日期升序"; only this button keeps the highlight.
        mTvAscendingFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sorts = "回访日期升序";
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });
        // Pending sort becomes "回访日期降序"; only this button keeps the highlight.
        mTvDescFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sorts = "回访日期降序";
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景

                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色

                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));//默认背景
            }
        });

        // Fetches the options for the three tag groups; on success it fills the lists and builds
        // each TagAdapter and its click listener.
        GetCustomerListQueryDataApi getCustomerListQueryDataApi = new GetCustomerListQueryDataApi(new HttpOnNextListener<GetCustomerListQueryDataEntity>() {
            @Override
            public void onNext(GetCustomerListQueryDataEntity getCustomerListQueryDataEntity) throws JSONException {
                // Created once and captured by the three getView implementations below.
                final LayoutInflater layoutInflater = LayoutInflater.from(HighSeasClientOrStaffClientActivity.this);
                // Developer names feed the client-source tags, customer types the sales-lead tags,
                // and member levels the member-type tags; each string is also the value a click
                // stores in the matching pending field.
                for (int i = 0; i < getCustomerListQueryDataEntity.getResult().getDeveloper_user().size(); i++) {
                    clientSourceList.add(getCustomerListQueryDataEntity.getResult().getDeveloper_user().get(i).getChinese_name());
                }
                for (int i = 0; i < getCustomerListQueryDataEntity.getResult().getCustomer_type().size(); i++) {
                    salesLeadsList.add(getCustomerListQueryDataEntity.getResult().getCustomer_type().get(i).getChinese_name());
                }
                for (int i = 0; i < getCustomerListQueryDataEntity.getResult().getCustomlevel().size(); i++) {
                    memberTypeList.add(getCustomerListQueryDataEntity.getResult().getCustomlevel().get(i).getMember_level());
                }
                //客户来源标签
                clientSourceTagAdapter = new TagAdapter(clientSourceList) {
                    // Draws one client-source tag. Right after a click the pending developer_user
                    // is highlighted; on any other redraw the committed mDeveloper_user is. Reset
                    // overrides both with gray.
                    @Override
                    public View getView(final FlowLayout parent, final int position, final Object s) {
                        // Inflated against the flow layout without attaching, so its layout params
                        // apply and TagFlowLayout adds the view itself.
                        final View view = layoutInflater.inflate(R.layout.item_tfl_client_fragment, mTflClientSource, false);
                        TextView textView = (TextView) view.findViewById(R.id.tv_item_tfl_client_fragment);
                        textView.setText(s.toString());
                        if (isClickClientSourceTa) {
                            if (developer_user.equals(s.toString())) {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                            }
                            // Clearing the flag at the last position limits the pending highlight
                            // to the one redraw that the click started; e.g. with 3 tags, the flag
                            // clears while building position 2.
                            if (position == clientSourceList.size() - 1) {
                                isClickClientSourceTa = false;
                            }
                        } else {
                            if (mDeveloper_user.equals(s.toString())) {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                            }
                        }
                        // Checked last so that reset wins over either highlight.
                        if (isReset) {
                            textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                            textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                        }
                        return view;
                    }
                };
                mTflClientSource.setAdapter(clientSourceTagAdapter);
                mTflClientSource.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Stores the tapped string as the pending value and clears isReset so the
                        // new choice can show before the redraw.
                        developer_user = clientSourceList.get(position);
                        isReset = false;
                        isClickClientSourceTa = true;
                        clientSourceTagAdapter.notifyDataChanged();
                        return false;
                    }
                });
                //销售线索标签
                salesLeadsTagAdapter = new TagAdapter(salesLeadsList) {
                    // Draws one sales-lead tag with the same pending, committed and reset rules as
                    // the client-source group, using customer_type and mCustomer_type.
                    @Override
                    public View getView(final FlowLayout parent, int position, Object s) {
                        View view = layoutInflater.inflate(R.layout.item_tfl_client_fragment, mTflSalesLeads, false);
                        TextView textView = (TextView) view.findViewById(R.id.tv_item_tfl_client_fragment);
                        textView.setText(s.toString());
                        if (isClickSalesLeadsTa) {
                            if (customer_type.equals(s.toString())) {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                            }
                            // Ends the pending-highlight redraw once the last sales-lead tag is
                            // built.
                            if (position == salesLeadsList.size() - 1) {
                                isClickSalesLeadsTa = false;
                            }
                        } else {
                            if (mCustomer_type.equals(s.toString())) {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                            }
                        }
                        if (isReset) {
                            textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                            textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                        }
                        return view;
                    }
                };
                mTflSalesLeads.setAdapter(salesLeadsTagAdapter);
                mTflSalesLeads.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Stores the tapped sales-lead string as pending customer_type and redraws
                        // the group.
                        customer_type = salesLeadsList.get(position);
                        isReset = false;
                        isClickSalesLeadsTa = true;
                        salesLeadsTagAdapter.notifyDataChanged();
                        return false;
                    }
                });
                //会员类型标签
                memberTypeTagAdapter = new TagAdapter(memberTypeList) {
                    // Draws one member-type tag with the same rules, using customlevel and
                    // mCustomlevel.
                    @Override
                    public View getView(FlowLayout parent, int position, Object s) {
                        View view = layoutInflater.inflate(R.layout.item_tfl_client_fragment, mTflMemberType, false);
                        TextView textView = (TextView) view.findViewById(R.id.tv_item_tfl_client_fragment);
                        textView.setText(s.toString());
                        if (isClickMemberTypeTa) {
                            if (customlevel.equals(s.toString())) {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                            }
                            // Ends the pending-highlight redraw once the last member-type tag is
                            // built.
                            if (position == memberTypeList.size() - 1) {
                                isClickMemberTypeTa = false;
                            }
                        } else {
                            if (mCustomlevel.equals(s.toString())) {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_button_blue_text));
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                                textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                            }
                        }
                        if (isReset) {
                            textView.setTextColor(ContextCompat.getColor(HighSeasClientOrStaffClientActivity.this, R.color.common_color_black_text));//默认文本颜色
                            textView.setBackground(ContextCompat.getDrawable(HighSeasClientOrStaffClientActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                        }
                        return view;
                    }
                };
                mTflMemberType.setAdapter(memberTypeTagAdapter);
                mTflMemberType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Stores the tapped member level as pending customlevel and redraws the
                        // group.
                        customlevel = memberTypeList.get(position);
                        isReset = false;
                        isClickMemberTypeTa = true;
                        memberTypeTagAdapter.notifyDataChanged();
                        return false;
                    }
                });
            }

            // Only the base handling runs, so the three tag groups stay empty and their adapters
            // stay null.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        HttpManager.getInstance().doHttpDeal(getCustomerListQueryDataApi);
    }
}
