/*
 * Shows a five-page client list screen: a TabLayout bound to a ViewPager of child fragments, one
 * search box shared by all pages, and an end-side drawer of filter and sort controls whose entry
 * is shown only on pages 0 and 1. The field selectPosition records the visible page and routes
 * every search, filter, sort, reset and confirm action to the matching child fragment. The drawer
 * keeps no filter values of its own; updateDrawerLayout repaints it from values read back from the
 * child whenever it opens or a filter page is selected. Tag texts for three filter groups arrive
 * from GetCustomerListQueryDataApi, and their TagAdapters are built only then. initView must run
 * before initEvent, because every listener set there dereferences views and child fragments that
 * initView assigns.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.home.MessageActivity;
import com.zenmevia.servicemoneynew.api.GetCustomerListQueryDataApi;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetCustomerListQueryDataEntity;
import com.zenmevia.servicemoneynew.fragment.client.AllClientFragment;
import com.zenmevia.servicemoneynew.fragment.client.DepartmentFragment;
import com.zenmevia.servicemoneynew.fragment.client.MyClientFragment;
import com.zenmevia.servicemoneynew.fragment.client.MyShareClientFragment;
import com.zenmevia.servicemoneynew.fragment.client.ShareToMeClientFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ClientFragment extends StateFragment {
    /**
     * View references assigned by initView from the layout named in getContentView; they stay null
     * until then, which is why setMessageNum checks one of them before touching the badge.
     */
    private TabLayout mTabLayout;
    private EditText mEt;
    private LinearLayout mLlFiltrate;
    private ViewPager mVp;
    private DrawerLayout mDl;
    /**
     * Gender options in the drawer; at most one is highlighted, and the man view is chosen only
     * for the value 男 while any other non-empty value highlights the woman view.
     */
    private TextView mTvMan;
    private TextView mTvWoman;
    private TagFlowLayout mTflClientSource;
    private TagFlowLayout mTflSalesLeads;
    private TagFlowLayout mTflMemberType;
    /**
     * Eight sort options in four ascending and descending pairs; both the click handlers and
     * updateDrawerLayout leave at most one of the eight highlighted at a time.
     */
    private TextView mTvAscendingRecord;
    private TextView mTvDescRecord;
    private TextView mTvAscendingMoney;
    private TextView mTvDescMoney;
    private TextView mTvAscendingShoppingTime;
    private TextView mTvDescShoppingTime;
    private TextView mTvAscendingFollowUp;
    private TextView mTvDescFollowUp;
    /**
     * Reset clears the visible filter page's conditions through updateDrawerLayout; Affirm applies
     * them and closes the drawer.
     */
    private Button mBtnReset;
    private Button mBtnAffirm;
    /**
     * Badge area for unread messages: the layout opens MessageActivity, the background is hidden
     * for a zero count, and the text shows the count otherwise.
     */
    private RelativeLayout mRlOpenMessageActivity;
    private LinearLayout mLlNumBgOpenMessageActivity;
    private TextView mTvNumOpenMessageActivity;

    /**
     * Child pages created in initView and kept as fields so the search, filter and sort listeners
     * can call their methods directly; only allClientFragment and myClientFragment receive drawer
     * conditions.
     */
    private MyClientFragment myClientFragment;
    private AllClientFragment allClientFragment;
    private DepartmentFragment departmentFragment;
    private ShareToMeClientFragment shareToMeClientFragment;
    private MyShareClientFragment myShareClientFragment;
    private Screen screen;
    /**
     * Unread message count; setMessageNum stores it even before the views exist, so initView can
     * show a count that was set earlier.
     */
    private int messageNum = 0;
    // 客户来源list
    private List<String> clientSourceList = new ArrayList<>();
    /**
     * Tag texts for the sales-lead and member-type groups, appended in onNext; each TagAdapter
     * draws from its list and each tag click reads the text back by the same position.
     */
    private List<String> salesLeadsList = new ArrayList<>();
    private List<String> memberTypeList = new ArrayList<>();
    /**
     * Pages in pager order; index i must match titleList[i] and the searchNameMap key i + 1, and
     * MyAdapter.getItem reads it by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * All three stay null until the query-data response has been handled, so every use outside
     * onNext must check for null first, as updateDrawerLayout does.
     */
    private TagAdapter clientSourceTagAdapter;
    private TagAdapter salesLeadsTagAdapter;
    private TagAdapter memberTypeTagAdapter;
    /**
     * Tab titles in page order (all clients, my clients, subordinate departments, shared to me,
     * shared by me); its length of five also sets the pager's offscreen limit in initView.
     */
    private String[] titleList = new String[]{"全部客户", "我的客户", "下属部门","共享给我的","我共享的"};
    // 判断是否点击了客户来源的标签
    private boolean isClickClientSourceTa = false;
    // 判断是否点击了销售线索的标签
    private boolean isClickSalesLeadsTa = false;
    // 判断是否点击了会员类型的标签
    private boolean isClickMemberTypeTa = false;
    // 标记当前被选的界面的编号(默认被选位置为全部客户界面)
    private int selectPosition = 0;
    // 用来标记重置
    private boolean isReset = false;
    // 搜索框缓存信息
    private Map<Integer,String> searchNameMap;

    /**
     * Creates the fragment and stores the given Screen on it through setFragmentActivity before
     * returning it to the caller.
     */
    public static ClientFragment newInstance(Screen screen) {
        ClientFragment clientFragment = new ClientFragment();
        clientFragment.setFragmentActivity(screen);
        return clientFragment;
    }

    public void setFragmentActivity(Screen screen) {
        this.screen = screen;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_client_new;
    }

    /**
     * Looks up every view, locks the drawer against swipe opening, seeds the search cache, builds
     * the five child pages and the pager, and shows any message count stored earlier.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Each ID must exist in the inflated layout, because findViewById returns null otherwise
        // and the listeners in initEvent call methods on every one of these fields.
        mTabLayout = rootView.findViewById(R.id.tl_client_fragment);
        mEt = rootView.findViewById(R.id.et_client_fragment);
        mLlFiltrate = rootView.findViewById(R.id.ll_filtrate_client_fragment);
        mVp = rootView.findViewById(R.id.vp_client_fragment);
        mDl = rootView.findViewById(R.id.dl_client_fragment);
        mTvMan = rootView.findViewById(R.id.tv_man_sexSelect_client_fragment);
        mTvWoman = rootView.findViewById(R.id.tv_woman_sexSelect_client_fragment);
        mTflClientSource = rootView.findViewById(R.id.tfl_clientSource_client_fragment);
        mTflSalesLeads = rootView.findViewById(R.id.tfl_salesLeads_client_fragment);
        mTflMemberType = rootView.findViewById(R.id.tfl_memberType_client_fragment);
        mTvAscendingRecord = rootView.findViewById(R.id.tv_ascending_recordSelect_client_fragment);
        mTvDescRecord = rootView.findViewById(R.id.tv_desc_recordSelect_client_fragment);
        mTvAscendingMoney = rootView.findViewById(R.id.tv_ascending_moneySelect_client_fragment);
        mTvDescMoney = rootView.findViewById(R.id.tv_desc_moneySelect_client_fragment);
        mTvAscendingShoppingTime = rootView.findViewById(R.id.tv_ascending_shoppingTimeSelect_client_fragment);
        mTvDescShoppingTime = rootView.findViewById(R.id.tv_desc_shoppingTimeSelect_client_fragment);
        mTvAscendingFollowUp = rootView.findViewById(R.id.tv_ascending_followUpSelect_client_fragment);
        mTvDescFollowUp = rootView.findViewById(R.id.tv_desc_followUpSelect_client_fragment);
        mBtnReset = rootView.findViewById(R.id.btn_reset_client_fragment);
        mBtnAffirm = rootView.findViewById(R.id.btn_affirm_client_fragment);
        mRlOpenMessageActivity = rootView.findViewById(R.id.rl_openMessageActivity_client_fragment);
        mLlNumBgOpenMessageActivity = rootView.findViewById(R.id.ll_numBgOpenMessageActivity_client_fragment);
        mTvNumOpenMessageActivity = rootView.findViewById(R.id.tv_numOpenMessageActivity_client_fragment);
        // 设置主动不能开启抽屉布局
        mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // 初始化搜索缓存信息
        searchNameMap = new HashMap<>();
        // Keys 1 to 5 stand for pages 0 to 4, each key being the page position plus one; every
        // entry starts empty, so selecting a page before any search there clears the box.
        searchNameMap.put(1,"");
        searchNameMap.put(2,"");
        searchNameMap.put(3,"");
        searchNameMap.put(4,"");
        searchNameMap.put(5,"");

        // 实例化组件
        allClientFragment = new AllClientFragment();
        myClientFragment = new MyClientFragment();
        departmentFragment = new DepartmentFragment();
        shareToMeClientFragment = new ShareToMeClientFragment();
        myShareClientFragment = new MyShareClientFragment();
        // 向list中添加组件
        fragmentList.add(allClientFragment);
        // The order of these adds fixes the positions 0 to 4 that selectPosition, onPageSelected,
        // titleList and searchNameMap all rely on.
        fragmentList.add(myClientFragment);
        fragmentList.add(departmentFragment);
        fragmentList.add(shareToMeClientFragment);
        fragmentList.add(myShareClientFragment);
        // The adapter uses the child FragmentManager, so the pages are nested inside this
        // fragment; the offscreen limit set next keeps up to five pages on each side, which covers
        // all five, so no child is torn down while swiping and the conditions each one holds
        // survive page changes.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager());
        // 给ViewPager设置适配器
        mVp.setAdapter(adapter);
        // 设置可以缓存的页面
        mVp.setOffscreenPageLimit(titleList.length);
        // 将ViewPager和TabLayout关联起来
        mTabLayout.setupWithViewPager(mVp);
        // 初始化消息数量
        if (messageNum == 0) {
            // A zero count hides the badge with INVISIBLE, which keeps its space in the layout;
            // any other value, negative included, is shown as plain text. setMessageNum repeats
            // this rule for later changes.
            mLlNumBgOpenMessageActivity.setVisibility(View.INVISIBLE);
        } else {
            mLlNumBgOpenMessageActivity.setVisibility(View.VISIBLE);
            mTvNumOpenMessageActivity.setText(String.valueOf(messageNum));
        }
    }

    /**
     * Registers the message entry, the page listener, the search action, the drawer controls and
     * the Reset and Affirm buttons; initDrawerLayout also sends the tag-data request from here.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        // 进入消息组件
        mRlOpenMessageActivity.setOnClickListener(new View.OnClickListener() {
            // Starts MessageActivity with an explicit intent built from this fragment's context;
            // the badge is not changed by this click.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
            }
        });


        // Only onPageSelected does work; the scroll callbacks are empty, and selectPosition's
        // default of 0 stands for the first page before any selection event has arrived.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case records the page and replaces the search box text with that page's
                // cached text, read under position plus one (page 3 reads key 4). Pages 0 and 1
                // show the filter entry and call updateDrawerLayout, because both share one drawer
                // and it must show the newly selected child's conditions rather than the previous
                // page's.
                switch (position) {
                    case 0:
                        mLlFiltrate.setVisibility(View.VISIBLE);
                        selectPosition = 0;
                        mEt.setText(searchNameMap.get(1));
                        updateDrawerLayout();
                        break;
                    case 1:
                        mLlFiltrate.setVisibility(View.VISIBLE);
                        selectPosition = 1;
                        mEt.setText(searchNameMap.get(2));
                        updateDrawerLayout();
                        break;
                    case 2:
                        // Pages 2 to 4 hide the filter entry; with the drawer locked closed
                        // against swipes, the drawer cannot be opened from these pages, and they
                        // do not refresh it.
                        mLlFiltrate.setVisibility(View.GONE);
                        selectPosition = 2;
                        mEt.setText(searchNameMap.get(3));
                        break;
                    case 3:
                        mLlFiltrate.setVisibility(View.GONE);
                        selectPosition = 3;
                        mEt.setText(searchNameMap.get(4));
                        break;
                    case 4:
                        mLlFiltrate.setVisibility(View.GONE);
                        selectPosition = 4;
                        mEt.setText(searchNameMap.get(5));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // 搜索框点击搜索监听
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled and consumed by returning true; any other
                // action returns false so the system's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Page 2 has no case, so a search there reaches no child fragment and leaves
                    // key 3 unchanged; the other four cases each hand the box text to their page
                    // and cache it.
                    switch (selectPosition) {
                        case 0:
                            allClientFragment.searchName(mEt.getText().toString());
                            // Each searchable page writes its text back to searchNameMap under
                            // its own key, so the box shows it again when the page is reselected.
                            searchNameMap.put(1,mEt.getText().toString());
                            break;
                        case 1:
                            myClientFragment.searchName(mEt.getText().toString());
                            searchNameMap.put(2,mEt.getText().toString());
                            break;
                        case 3:
                            shareToMeClientFragment.searchName(mEt.getText().toString());
                            searchNameMap.put(4,mEt.getText().toString());
                            break;
                        case 4:
                            myShareClientFragment.searchName(mEt.getText().toString());
                            searchNameMap.put(5,mEt.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        // Wires the drawer controls and issues the tag-data request; it runs after initView has
        // assigned every view these listeners use.
        initDrawerLayout();

        // 点击重置
        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before updateDrawerLayout makes that call clear the child's
                // conditions and return before restoring any highlight, and the tag adapters it
                // refreshes paint every tag unselected. The flag stays true until the drawer
                // closes or a tag is clicked.
                isReset = true;
                updateDrawerLayout();
            }
        });

        // 点击确定
        mBtnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the conditions gathered in the drawer to the visible filter page; any
                // position other than 0 goes to myClientFragment, in line with the filter entry
                // being shown only on pages 0 and 1.
                if (selectPosition == 0) {
                    allClientFragment.selectCondition();
                } else {
                    myClientFragment.selectCondition();
                }
                // Closing fires onDrawerClosed; if Reset was pressed and no tag has been clicked
                // since, that callback then calls recoverSelectCondition on the same child after
                // selectCondition here.
                mDl.closeDrawers();
            }
        });
    }

    /**
     * 更新抽屉布局UI
     */
    private void updateDrawerLayout() {
        // Rebuilds the drawer's look from the visible child's state: every gender and sort view is
        // painted unselected and the tag adapters redraw, then either the child's conditions are
        // cleared on reset or the matching gender and sort views are highlighted again. Adapters
        // are null until onNext has run; notifyDataChanged makes each TagFlowLayout call getView
        // again, where tag colors are decided.
        if (clientSourceTagAdapter != null) {
            clientSourceTagAdapter.notifyDataChanged();
        }
        if (salesLeadsTagAdapter != null) {
            salesLeadsTagAdapter.notifyDataChanged();
        }
        if (memberTypeTagAdapter != null) {
            memberTypeTagAdapter.notifyDataChanged();
        }
        // Baseline for the gender pair: both unselected, so only the restore branch further down
        // can highlight one of them.
        mTvMan.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvWoman.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvMan.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        mTvWoman.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        // All eight sort views return to unselected too, so a sort left highlighted for the other
        // filter page does not carry over.
        mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
        mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
        mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));

        // 点击重置
        if (isReset) {
            // 字段值清空
            if (selectPosition == 0) {
                // Clearing happens on the child; the early return leaves every gender and sort
                // view unselected, and isReset stays set so onDrawerClosed can react to it later.
                allClientFragment.clearSelectCondition();
            } else {
                myClientFragment.clearSelectCondition();
            }
            return;
        }

        /* 恢复被选 */
        // 性别
        if (selectPosition == 0) {
            // TextUtils.isEmpty treats null and empty alike, so either leaves both gender views
            // unselected; 男 highlights the man view and any other text the woman view.
            if (!TextUtils.isEmpty(allClientFragment.getmSex())) {
                if (allClientFragment.getmSex().equals("男")) {
                    mTvMan.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                    mTvMan.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                } else {
                    mTvWoman.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                    mTvWoman.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                }
            }
        } else {
            // The else branch serves page 1, the only other page whose filter entry is visible,
            // and reads the same values from myClientFragment.
            if (!TextUtils.isEmpty(myClientFragment.getmSex())) {
                if (myClientFragment.getmSex().equals("男")) {
                    mTvMan.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                    mTvMan.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                } else {
                    mTvWoman.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                    mTvWoman.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                }
            }
        }

        // 排序
        String sortName = "";
        String sortState = "";
        // Sort values are the six-character strings passed by the sort click handlers: four
        // characters name the field and the last two the direction. For 累计金额降序, substring(0, 4)
        // gives 累计金额 and substring(4, 6) gives 降序, selecting the descending money view. An empty
        // or null value returns with every sort view unselected; any non-empty value must have at
        // least six characters for these calls.
        if (selectPosition == 0) {
            if (TextUtils.isEmpty(allClientFragment.getmSorts())) {
                return;
            }
            sortName = allClientFragment.getmSorts().substring(0, 4);
            sortState = allClientFragment.getmSorts().substring(4, 6);
        } else {
            if (TextUtils.isEmpty(myClientFragment.getmSorts())) {
                return;
            }
            sortName = myClientFragment.getmSorts().substring(0, 4);
            sortState = myClientFragment.getmSorts().substring(4, 6);
        }
        // Within a matched field, 升序 picks the ascending view and any other direction the
        // descending one; a field name matching none of the four branches leaves all eight views
        // unselected.
        if (sortName.equals("录入时间")) {
            if (sortState.equals("升序")) {
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
            } else {
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
            }
        } else if (sortName.equals("累计金额")) {
            if (sortState.equals("升序")) {
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
            } else {
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
            }
        } else if (sortName.equals("购买时间")) {
            if (sortState.equals("升序")) {
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
            } else {
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
            }
        } else if (sortName.equals("回访日期")) {
            if (sortState.equals("升序")) {
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
            } else {
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
            }
        }
    }

    /**
     * 抽屉布局的初始化设置
     */
    private void initDrawerLayout() {
        // 打开筛选
        mLlFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening from code is the only way into the drawer, because initView locks it
                // closed against swipe gestures and DrawerLayout's lock mode does not stop
                // openDrawer calls.
                mDl.openDrawer(Gravity.END);
            }
        });

        // 抽屉布局的状态监听
        mDl.addDrawerListener(new DrawerLayout.DrawerListener() {
            // Only the opened and closed callbacks carry logic; slide and state changes are
            // ignored.
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Repaints the drawer from the visible child's stored conditions each time it
                // finishes opening, so it reflects whichever of pages 0 and 1 is current.
                updateDrawerLayout();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Reset leaves isReset true until here unless a tag click has cleared it; the flag
                // is dropped first, and recoverSelectCondition then runs on the visible filter
                // page's child.
                if (isReset) {
                    isReset = false;
                    if (selectPosition == 0) {
                        allClientFragment.recoverSelectCondition();
                    } else {
                        myClientFragment.recoverSelectCondition();
                    }
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // 点击男
        mTvMan.setOnClickListener(new View.OnClickListener() {
            // Stores 男 on the visible filter page's child, highlights the man view over the woman
            // view, then repaints all eight sort views unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSex("男");
                } else {
                    myClientFragment.setSex("男");
                }
                mTvMan.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvWoman.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvMan.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvWoman.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 点击女
        mTvWoman.setOnClickListener(new View.OnClickListener() {
            // Mirror of the man handler: stores 女 on the visible filter page's child, highlights
            // the woman view over the man view and repaints all eight sort views unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSex("女");
                } else {
                    myClientFragment.setSex("女");
                }
                mTvWoman.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvMan.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvWoman.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvMan.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 客户录入升序
        mTvAscendingRecord.setOnClickListener(new View.OnClickListener() {
            // Passes 录入时间升序, whose first four characters are the field and last two the direction
            // that updateDrawerLayout splits apart later; highlights this view and repaints the
            // other seven unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSorts("录入时间升序");
                } else {
                    myClientFragment.setSorts("录入时间升序");
                }
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 客户录入倒叙
        mTvDescRecord.setOnClickListener(new View.OnClickListener() {
            // Passes 录入时间降序 to the visible filter page's child; highlights this view and repaints
            // its ascending partner and the six other sort views unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSorts("录入时间降序");
                } else {
                    myClientFragment.setSorts("录入时间降序");
                }
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 客户金额升序
        mTvAscendingMoney.setOnClickListener(new View.OnClickListener() {
            // Passes 累计金额升序, the money field with the ascending direction; highlights this view
            // and paints the descending partner and the six record, shopping-time and follow-up
            // views unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSorts("累计金额升序");
                } else {
                    myClientFragment.setSorts("累计金额升序");
                }
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 客户金额降序
        mTvDescMoney.setOnClickListener(new View.OnClickListener() {
            // Passes 累计金额降序 to the visible filter page's child; highlights this view and repaints
            // the other seven sort views unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSorts("累计金额降序");
                } else {
                    myClientFragment.setSorts("累计金额降序");
                }
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 购买时间升序
        mTvAscendingShoppingTime.setOnClickListener(new View.OnClickListener() {
            // Passes 购买时间升序, the shopping-time field with the ascending direction; highlights this
            // view and paints its partner and the six other sort views unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSorts("购买时间升序");
                } else {
                    myClientFragment.setSorts("购买时间升序");
                }
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 购买时间降序
        mTvDescShoppingTime.setOnClickListener(new View.OnClickListener() {
            // Passes 购买时间降序 to the visible filter page's child; highlights this view and repaints
            // the other seven sort views unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSorts("购买时间降序");
                } else {
                    myClientFragment.setSorts("购买时间降序");
                }
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 回访日期升序
        mTvAscendingFollowUp.setOnClickListener(new View.OnClickListener() {
            // Passes 回访日期升序, the follow-up field with the ascending direction; highlights this
            // view and paints its partner and the six other sort views unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSorts("回访日期升序");
                } else {
                    myClientFragment.setSorts("回访日期升序");
                }
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 回访日期降序
        mTvDescFollowUp.setOnClickListener(new View.OnClickListener() {
            // Passes 回访日期降序 to the visible filter page's child; highlights this view and repaints
            // the other seven sort views unselected.
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    allClientFragment.setSorts("回访日期降序");
                } else {
                    myClientFragment.setSorts("回访日期降序");
                }
                mTvDescFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                mTvAscendingFollowUp.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                mTvAscendingFollowUp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                // 清空排序，更新UI显示
                mTvDescRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingRecord.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingMoney.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvDescShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvAscendingShoppingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                mTvDescShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                mTvAscendingShoppingTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
            }
        });

        // 获取标签的数据
        GetCustomerListQueryDataApi getCustomerListQueryDataApi = new GetCustomerListQueryDataApi(new HttpOnNextListener<GetCustomerListQueryDataEntity>() {
            // Runs when the query-data response arrives: copies texts from three result lists into
            // the tag lists, then builds one TagAdapter and one click listener per group. Entries
            // are appended to the lists, which start empty, so list order becomes tag order and
            // tag position.
            @Override
            public void onNext(GetCustomerListQueryDataEntity getCustomerListQueryDataEntity) throws JSONException {
                // One inflater, built from this fragment's context, is captured by all three
                // adapters' getView methods.
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                // Client-source tags take each developer_user entry's Chinese name, sales-lead
                // tags each customer_type entry's Chinese name, and member-type tags each
                // customlevel entry's member level.
                for (int i = 0; i < getCustomerListQueryDataEntity.getResult().getDeveloper_user().size(); i++) {
                    clientSourceList.add(getCustomerListQueryDataEntity.getResult().getDeveloper_user().get(i).getChinese_name());
                }
                for (int i = 0; i < getCustomerListQueryDataEntity.getResult().getCustomer_type().size(); i++) {
                    salesLeadsList.add(getCustomerListQueryDataEntity.getResult().getCustomer_type().get(i).getChinese_name());
                }
                for (int i = 0; i < getCustomerListQueryDataEntity.getResult().getCustomlevel().size(); i++) {
                    memberTypeList.add(getCustomerListQueryDataEntity.getResult().getCustomlevel().get(i).getMember_level());
                }


                // 设置适配器
                clientSourceTagAdapter = new TagAdapter<String>(clientSourceList) {
                    // Paints one tag by comparing its text with a value read from the visible
                    // filter page's child: right after a click it compares with getDeveloper_user,
                    // the value just set; otherwise with getmDeveloper_user. A pending reset
                    // overrides both and paints the tag unselected.
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        View view = inflater.inflate(R.layout.item_tfl_client_fragment, mTflClientSource, false);
                        TextView tv = (TextView) view.findViewById(R.id.tv_item_tfl_client_fragment);
                        tv.setText(o.toString());

                        // The click flag covers one full redraw: it is cleared when position size
                        // - 1 is drawn, so later redraws, such as the one on drawer opening,
                        // compare with getmDeveloper_user again. With three tags, the redraw after
                        // a click compares positions 0, 1 and 2 with the clicked value and clears
                        // the flag at 2.
                        if (isClickClientSourceTa ) {
                            // 区分取值
                            if (selectPosition == 0) {
                                if (allClientFragment.getDeveloper_user().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            } else {
                                // 如果点击了当前的标签，则不判断之前的值
                                if (myClientFragment.getDeveloper_user().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            }
                            // 最后一个判断一下是否点击了选择，如果已经赋值了，则不管
                            if (position == clientSourceList.size() - 1) {
                                isClickClientSourceTa = false;
                            }
                        } else {
                            // 对view重新变色
                            if (selectPosition == 0) {
                                // Outside that one redraw, such as on drawer opening or page
                                // selection, the tag is compared with getmDeveloper_user from the
                                // visible filter page's child.
                                if (allClientFragment.getmDeveloper_user().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            } else {
                                if (myClientFragment.getmDeveloper_user().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            }
                        }

                        // Checked after both comparisons so a pending reset wins over them and
                        // every tag shows as unselected.
                        if (isReset) {
                            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                            tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                        }

                        return view;
                    }
                };
                mTflClientSource.setAdapter(clientSourceTagAdapter);
                // 点击监听
                mTflClientSource.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    // Stores the tapped tag's text on the visible filter page's child, arms the
                    // one-redraw click flag and drops any pending reset, so the redraw highlights
                    // this tag and onDrawerClosed will not call recoverSelectCondition. Only this
                    // group's adapter is refreshed here.
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        if (selectPosition == 0) {
                            allClientFragment.setDeveloper_user(clientSourceList.get(position));
                        } else {
                            myClientFragment.setDeveloper_user(clientSourceList.get(position));
                        }
                        isClickClientSourceTa = true;
                        isReset = false;
                        clientSourceTagAdapter.notifyDataChanged();
                        return false;
                    }
                });

                salesLeadsTagAdapter = new TagAdapter<String>(salesLeadsList) {
                    // Same scheme as the client-source tags, comparing with getCustomer_type
                    // during the redraw after a click and with getmCustomer_type at any other
                    // time.
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        View view = inflater.inflate(R.layout.item_tfl_client_fragment, mTflSalesLeads, false);
                        TextView tv = (TextView) view.findViewById(R.id.tv_item_tfl_client_fragment);
                        tv.setText(o.toString());

                        if (isClickSalesLeadsTa) {
                            // 区分取值
                            if (selectPosition == 0) {
                                if (allClientFragment.getCustomer_type().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            } else {
                                // 如果点击了当前的标签，则不判断之前的值
                                if (myClientFragment.getCustomer_type().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            }
                            // 最后一个判断一下是否点击了选择，如果已经赋值了，则不管
                            if (position == salesLeadsList.size() - 1) {
                                isClickSalesLeadsTa = false;
                            }
                        } else {
                            // 对view重新变色
                            if (selectPosition == 0) {
                                // Outside the post-click redraw, the sales-lead tag is compared
                                // with getmCustomer_type from the visible filter page's child.
                                if (allClientFragment.getmCustomer_type().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            } else {
                                if (myClientFragment.getmCustomer_type().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            }
                        }

                        // 点击重置后
                        if (isReset) {
                            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                            tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                        }
                        return view;
                    }
                };
                mTflSalesLeads.setAdapter(salesLeadsTagAdapter);
                // 点击监听
                mTflSalesLeads.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    // Same as the client-source click, writing through setCustomer_type; the two
                    // flags are set in the opposite order, which has no effect since both are read
                    // only during the redraw that follows.
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        if (selectPosition == 0) {
                            allClientFragment.setCustomer_type(salesLeadsList.get(position));
                        } else {
                            myClientFragment.setCustomer_type(salesLeadsList.get(position));
                        }
                        isReset = false;
                        isClickSalesLeadsTa = true;
                        salesLeadsTagAdapter.notifyDataChanged();
                        return false;
                    }
                });

                memberTypeTagAdapter = new TagAdapter<String>(memberTypeList) {
                    // Same scheme again for member-type tags, comparing with getCustomlevel after
                    // a click and getmCustomlevel otherwise; a pending reset still paints every
                    // tag unselected.
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        View view = inflater.inflate(R.layout.item_tfl_client_fragment, mTflMemberType, false);
                        TextView tv = (TextView) view.findViewById(R.id.tv_item_tfl_client_fragment);
                        tv.setText(o.toString());

                        if (isClickMemberTypeTa) {
                            // 区分取值
                            if (selectPosition == 0) {
                                if (allClientFragment.getCustomlevel().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            } else {
                                if (myClientFragment.getCustomlevel().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            }
                            // 最后一个判断一下是否点击了选择，如果已经赋值了，则不管
                            if (position == memberTypeList.size() - 1) {
                                isClickMemberTypeTa = false;
                            }
                        } else {
                            // 对view重新变色
                            if (selectPosition == 0) {
                                // Outside the post-click redraw, the member-type tag is compared
                                // with getmCustomlevel from the visible filter page's child.
                                if (allClientFragment.getmCustomlevel().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            } else {
                                if (myClientFragment.getmCustomlevel().equals(o.toString())) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_button_blue_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_blue_f6fdff_bg));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                                }
                            }
                        }

                        if (isReset) {
                            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_text));
                            tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                        }

                        return view;
                    }
                };
                mTflMemberType.setAdapter(memberTypeTagAdapter);
                // 点击监听
                mTflMemberType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    // Stores the tapped member-type text through setCustomlevel, clears a pending
                    // reset and arms the click flag before redrawing only this group.
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        if (selectPosition == 0) {
                            allClientFragment.setCustomlevel(memberTypeList.get(position));
                        } else {
                            myClientFragment.setCustomlevel(memberTypeList.get(position));
                        }
                        isReset = false;
                        isClickMemberTypeTa = true;
                        memberTypeTagAdapter.notifyDataChanged();
                        return false;
                    }
                });
            }

            // Defers to the listener base class; the tag lists then stay empty and the adapters
            // null, and updateDrawerLayout's null checks keep the drawer usable without tags.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        // Sends the request built above through HttpManager's doHttpDealFragment; until onNext
        // runs, the three tag groups have no adapter and show no tags even if the drawer is
        // opened.
        HttpManager.getInstance().doHttpDealFragment(getCustomerListQueryDataApi);
    }

    // 内置ViewPager适配器
    public class MyAdapter extends FragmentPagerAdapter {

        /**
         * Serves the pages from fragmentList and their tab titles from titleList, both indexed by
         * pager position.
         */
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the instance created in initView for that position.
         */
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList[position];
        }

        /**
         * Fixed at 5; it must stay equal to the sizes of fragmentList and titleList, since getItem
         * and getPageTitle index both lists by position.
         */
        @Override
        public int getCount() {
            return 5;
        }
    }

    /**
     * Can be called before the view exists: the count is stored and the null check returns early,
     * and initView later shows it. For example, setMessageNum(3) before initView stores 3 and
     * initView then shows "3"; once the views exist the badge updates at once, hidden for 0 and
     * showing the number otherwise.
     */
    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;

        if (mTvNumOpenMessageActivity == null) return;

        if (messageNum == 0) {
            mLlNumBgOpenMessageActivity.setVisibility(View.INVISIBLE);
        } else {
            mLlNumBgOpenMessageActivity.setVisibility(View.VISIBLE);
            mTvNumOpenMessageActivity.setText(String.valueOf(this.messageNum));
        }
    }
}
