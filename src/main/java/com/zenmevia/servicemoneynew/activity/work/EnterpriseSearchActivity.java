/*
 * Searches enterprise clues in a paged list, filtered by a free-text keyword, a province and three
 * advanced filters (registered capital, establishment, industry). Every query goes through
 * getList, which reads the filter fields and pageIndex at the moment it sends. The keyword box,
 * the two popups and the pull-to-refresh overrides only set those fields and then call getList.
 * The filter options are loaded once by getSearchPara, and only its success builds both popups, so
 * the two tab buttons do nothing until then. Each row can open the dialer with its phone number,
 * or send a take-back request from its swipe menu that removes the row on success.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.ClueEnterpriseListApi;
import com.zenmevia.servicemoneynew.api.ClueEnterpriseSearchPareApi;
import com.zenmevia.servicemoneynew.api.EnterpriseStateApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.ClueEnterpriseListEntity;
import com.zenmevia.servicemoneynew.entity.ClueEnterpriseSearchPareEntity;
import com.zenmevia.servicemoneynew.entity.EnterpriseStateEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 【企业搜索】
 */

public class EnterpriseSearchActivity extends Screen {
    /**返回*/
    private RelativeLayout mRlBack;
    /**搜索编辑框*/
    private EditText mEt;
    /**省级选择区域背景*/
    private RelativeLayout mRlProvinceSelectBg;
    /**省级选择文字*/
    private TextView mTvProvinceSelect;
    /**省级选择图标*/
    private ImageView mIvProvinceSelect;
    /**高级选择区域背景*/
    private RelativeLayout mRlHighSearchBg;
    /**高级搜索文字*/
    private TextView mTvHighSearch;
    /**高级搜索图标*/
    private ImageView mIvHighSearch;
    /**下拉刷新*/
    private XRefreshView mXrv;
    /**列表控件*/
    private ListView mLv;
    /*popupWindow展示背景*/
    private View mVPopupShowBg;

    /**popupWindow--省级搜索 TagAdapter*/
    private TagAdapter provinceTagAdapter;
    /**popupWindow--高级搜索 TagAdapter*/
    private TagAdapter registeredCapitalTagAdapter;
    /**
     * Adapters for the establishment and industry tag groups. Like registeredCapitalTagAdapter,
     * they are created in initHighSearchPopupWindow and stay null until the parameter request
     * succeeds.
     */
    private TagAdapter establishmentTagAdapter;
    private TagAdapter industryTagAdapter;

    /**列表适配器*/
    private CommonAdapter<ClueEnterpriseListEntity.Result> commonAdapter;

    /**分页页数*/
    private int pageIndex = 1;
    /** 模糊搜索关键字*/
    private String value ="";
    /**省级搜索选中值*/
    private String province = "";
    /** 高级搜索信息*/
    private String registeredCapital = "";
    /**
     * Committed advanced filters, which start empty. Only the confirm button writes them, and
     * getList sends them exactly as they are.
     */
    private String industry = "";
    private String establishment = "";
    /**高级选择菜单默认选中值*/
    private String selectRegisteredCapital = "";
    /**
     * Pending picks that are drawn highlighted in the advanced popup. Tag taps and reset change
     * only these. The popup's dismiss listener copies the committed values back over them.
     */
    private String selectIndustry = "";
    private String selectEstablishment = "";
    /**popupWindow--省级搜索 数据源*/
    private List<String> provinceSelect = new ArrayList<>();
    /**popupWindow--高级搜索 数据源*/
    private List<String> registeredCapitalSelect = new ArrayList<>();
    /**
     * Option lists filled by getSearchPara. Each TagAdapter is constructed on one of these lists,
     * so they are filled before the popups are built.
     */
    private List<String> establishmentSelect = new ArrayList<>();
    private List<String> industrySelect = new ArrayList<>();
    /**popupWindow--省级搜索 实体类*/
    private PopupWindow popupWindowProvinceSelect;
    /**popupWindow--高级搜索 实体类*/
    private PopupWindow popupWindowHighSearch;
    /** 列表数据源*/
    private List<ClueEnterpriseListEntity.Result> dataList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_enterprise_search);
        mRlBack = findViewById(R.id.rl_back_enterpriseSearch_activity);
        mEt = findViewById(R.id.et_enterpriseSearch_activity);
        mRlProvinceSelectBg = findViewById(R.id.rl_provinceSelectBg_enterpriseSearch_activity);
        mTvProvinceSelect = findViewById(R.id.tv_provinceSelect_enterpriseSearch_activity);
        mIvProvinceSelect = findViewById(R.id.iv_provinceSelect_enterpriseSearch_activity);
        mRlHighSearchBg = findViewById(R.id.rl_highSearchBg_enterpriseSearch_activity);
        mTvHighSearch = findViewById(R.id.tv_highSearch_enterpriseSearch_activity);
        mIvHighSearch = findViewById(R.id.iv_highSearch_enterpriseSearch_activity);
        mXrv = findViewById(R.id.xrv_enterpriseSearch_activity);
        mLv = findViewById(R.id.lv_enterpriseSearch_activity);
        mVPopupShowBg = findViewById(R.id.v_popupWindowShowBg_enterpriseSearch_activity);
        // The refresh view is handed to the base class here. The pull-down and load-more overrides
        // further below reset or advance pageIndex and then call getList.
        setDataRefershPageMore(mXrv);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first page is requested with an empty keyword and empty filters. The two requests do
        // not depend on each other, so the list can appear before the filter popups exist.
        getList();
        getSearchPara();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dimming overlay follows the popups: it is visible only while either popup is open.
        // This keeps it from staying on screen when returning to this screen with both popups
        // closed.
        if ((popupWindowProvinceSelect!=null && popupWindowProvinceSelect.isShowing()) ||
                (popupWindowHighSearch!=null && popupWindowHighSearch.isShowing())){
            mVPopupShowBg.setVisibility(View.VISIBLE);
        }else {
            mVPopupShowBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //返回
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterpriseSearchActivity.this.finish();
            }
        });

        //省级选择popupWindow
        mRlProvinceSelectBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until getSearchPara has built the popup. After that the tap
                // toggles it: an open popup is closed, and its dismiss listener restores the tab.
                // A closed popup first closes the advanced popup, so at most one is open. Then the
                // tab turns blue with an up arrow, and the popup drops below the tab over the
                // overlay.
                if (popupWindowProvinceSelect != null){
                    if (popupWindowProvinceSelect.isShowing()){
                        popupWindowProvinceSelect.dismiss();
                    }else {
                        if (popupWindowHighSearch != null && popupWindowHighSearch.isShowing()){
                            popupWindowHighSearch.dismiss();
                        }
                        mTvProvinceSelect.setTextColor(getResources().getColor(R.color.common_color_title_bar_bg));
                        mIvProvinceSelect.setImageResource(R.mipmap.arrow_top_blue_img);
                        popupWindowProvinceSelect.showAsDropDown(mRlProvinceSelectBg);
                        mVPopupShowBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //高级搜索popupWindow
        mRlHighSearchBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the province tab, with the roles of the two popups swapped.
                // Closing this popup also discards unconfirmed picks through its dismiss listener.
                if (popupWindowHighSearch != null){
                    if (popupWindowHighSearch.isShowing()){
                        popupWindowHighSearch.dismiss();
                    }else {
                        if (popupWindowProvinceSelect != null && popupWindowProvinceSelect.isShowing()){
                            popupWindowProvinceSelect.dismiss();
                        }
                        mTvHighSearch.setTextColor(getResources().getColor(R.color.common_color_title_bar_bg));
                        mIvHighSearch.setImageResource(R.mipmap.arrow_top_blue_img);
                        popupWindowHighSearch.showAsDropDown(mRlHighSearchBg);
                        mVPopupShowBg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //搜索编辑框搜索事件
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; other actions return false so
                // default handling continues. The text is kept in value, so later paging,
                // refreshes and filter changes reuse it until the next search. Each search
                // restarts the list at page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEt.getText().toString())){
                        value = "";
                    }else {
                        value = mEt.getText().toString();
                    }
                    pageIndex = 1;
                    getList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getList(){
        //获取列表数据
        ClueEnterpriseListApi api = new ClueEnterpriseListApi(new HttpOnNextListener<ClueEnterpriseListEntity>() {

            // Merges one page into dataList: page 1 replaces the list and later pages append.
            // Example: page 1 returns 20 rows, then a load-more sets pageIndex to 2 and 20 more
            // rows bring dataList to 40. The adapter is created on the first non-empty reply and
            // updated in place afterwards.
            @Override
            public void onNext(ClueEnterpriseListEntity entity) throws JSONException {
                // A response whose success flag is not 1 leaves the list unchanged without a
                // message; a failed load-more steps the page number back so it is asked again.
                if (entity.getSuccess() !=1){
                    if (pageIndex > 1){
                        pageIndex--;
                    }
                    return;
                }
                if (entity.getResult() != null &&
                        entity.getResult().size() > 0){
                    // The old rows are cleared only when a non-empty page 1 arrives. The previous
                    // list therefore stays on screen while the request is in flight.
                    if (pageIndex == 1){
                        dataList.clear();
                    }
                    for (int i = 0; i < entity.getResult().size(); i++) {
                        dataList.add(entity.getResult().get(i));
                    }
                    if (commonAdapter != null){
                        commonAdapter.update(dataList);
                    }else {
                        setListViewData();
                    }
                }else {
                    // An empty reply on page 1, such as a search with no match, empties the list
                    // on screen; on later pages the loaded rows stay. The toast appears in both
                    // cases, and pageIndex is not changed on this path.
                    if (pageIndex == 1){
                        dataList.clear();
                        // Without an adapter nothing has been shown yet, so clearing dataList is
                        // enough.
                        if (commonAdapter != null){
                            commonAdapter.update(dataList);
                        }
                    }
                    App.showToast("已无法加载更多");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more undoes the increment made in setPullDataMore. For example,
                // pageIndex 3 goes back to 2, so the next pull-up asks for page 3 again. A failed
                // page 1 has nothing to undo.
                if (pageIndex > 1){
                    pageIndex--;
                }
            }
        }, this);
        // Every request reads the shared fields at send time, so callers change them first and
        // then call getList. The province tag "全部" is sent as an empty province. The advanced
        // filters sent are the committed values, not the pending picks, and each page holds 20
        // rows.
        api.setSorts("");
        api.setValue(value);
        if (province.equals("全部")){
            api.setProvince("");
        }else {
            api.setProvince(province);
        }
        api.setRegisteredCapital(registeredCapital);
        api.setEstablishment(establishment);
        api.setIndustry(industry);
        api.setPageIndex(pageIndex);
        api.setPageSize(20);
        HttpManager.getInstance().doHttpDeal(api);

    }

    /**
     * 获取高级搜索页面数据
     */
    private void getSearchPara(){
        ClueEnterpriseSearchPareApi api = new ClueEnterpriseSearchPareApi(new HttpOnNextListener<ClueEnterpriseSearchPareEntity>() {

            @Override
            public void onNext(ClueEnterpriseSearchPareEntity entity) throws JSONException {
                // The option lists and popups are built only when the success flag is 1. Any other
                // reply, or an error, leaves both popups null, and the tab clicks then do nothing.
                // "全部" is placed first in the province options, ahead of the regions from the
                // server.
                if (entity.getSuccess() !=1){
                    return;
                }
                provinceSelect.add("全部");
                for (int i = 0; i < entity.getResult().getRegion().size(); i++) {
                    provinceSelect.add(entity.getResult().getRegion().get(i));
                }
                for (int i = 0; i < entity.getResult().getRegisteredCapital().size(); i++) {
                    registeredCapitalSelect.add(entity.getResult().getRegisteredCapital().get(i));
                }
                for (int i = 0; i < entity.getResult().getEstablishment().size(); i++) {
                    establishmentSelect.add(entity.getResult().getEstablishment().get(i));
                }
                for (int i = 0; i < entity.getResult().getIndustry().size(); i++) {
                    industrySelect.add(entity.getResult().getIndustry().get(i));
                }

                // The popups are built after the lists are filled because each TagAdapter is
                // constructed on these lists.
                initProvinceSelectPopupWindow();
                initHighSearchPopupWindow();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     *  listView初始化
     */
    public void setListViewData(){
        // Called only from getList, on the first non-empty page. The adapter is built on dataList
        // itself, so later changes to that list reach the view once update or notifyDataSetChanged
        // is called.
        commonAdapter = new CommonAdapter<ClueEnterpriseListEntity.Result>(this,
                dataList,R.layout.item_enterprise_search_activity){
            @Override
            public void setViewData(ViewHolder holder, final ClueEnterpriseListEntity.Result item, final int position) {

                // Runs each time a row is bound. Because row views are reused, every listener is
                // set again here so that it captures the current item.
                final ImageView imageView_call = (ImageView) holder.getView(R.id.image_view_call_item_enterpriseSearch_activity);
                final TextView civTextView_item = (TextView) holder.getView(R.id.tv_civText_item_enterpriseSearch_activity);
                RelativeLayout relativeLayout_call = (RelativeLayout) holder.getView(R.id.relative_layout_call_item_enterpriseSearch_activity);
                // The row's root view is cast to SwipeMenuLayout, so the item layout must have
                // that as its root. It is kept so the menu can be closed after a successful
                // take-back.
                final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getConvertView();
                TextView address_num = (TextView) holder.getView(R.id.tv_takeBack_item_enterpriseSearch_activity);
                address_num.setText("收回");
                address_num.setBackgroundResource(R.color.common_normal_inside_addance);

                // The take-back button sends the row's customer id. A reply whose success flag is
                // not 1 shows the server's message and keeps the row.
                address_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EnterpriseStateApi api = new EnterpriseStateApi(new HttpOnNextListener<EnterpriseStateEntity>() {

                            @Override
                            public void onNext(EnterpriseStateEntity entity) {
                                if (entity.getSuccess() !=1){
                                    App.showToast(entity.getMsg());
                                    return;
                                }
                                App.showToast("收回成功");
                                swipeMenuLayout.quickClose();
                                // The adapter shows dataList itself, so the row's item is removed
                                // from it once.
                                dataList.remove(item);
                                commonAdapter.notifyDataSetChanged();
                            }
                        }, EnterpriseSearchActivity.this);
                        api.setCustomerId(item.getId());
                        HttpManager.getInstance().doHttpDeal(api);
                    }
                });

                relativeLayout_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call. A row without a phone number gets a toast
                        // instead.
                        if (StringUtil.isNotEmpty(item.getPhone())){
                            //跳转到拨号界面
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + item.getPhone());
                            intent.setData(data);
                            startActivity(intent);
                        }else {
                            App.showToast("不可拨打电话");
                        }
                    }
                });

                //无头像时显示的名称首字
                String firstChar;
                // The name's first character becomes the avatar letter when there is no photo; a
                // name of "Beta Ltd" gives "B". A name that StringUtil.isNull accepts gives an
                // empty letter.
                if (StringUtil.isNull("" + item.getCustomer_name())){
                    holder.setText("", R.id.text_view_name_item_enterpriseSearch_activity);
                    firstChar = "";
                }else {
                    holder.setText(item.getCustomer_name(), R.id.text_view_name_item_enterpriseSearch_activity);
                    firstChar = item.getCustomer_name().substring(0,1);
                }

                if (StringUtil.isNull("" + item.getPhone())){
                    holder.setText("", R.id.text_view_number_item_enterpriseSearch_activity);
                }else {
                    holder.setText(item.getPhone(), R.id.text_view_number_item_enterpriseSearch_activity);
                }

                holder.setText(item.getCompany_address(), R.id.text_view_adress_item_enterpriseSearch_activity);
                ImageView imageView = (ImageView) holder.getView(R.id.image_view_item_enterpriseSearch_activity);

                // With no photo, the view is first cleared from Glide. This stops a load started
                // for the row this view showed before from later replacing the blue circle, which
                // carries the letter. With a photo, the letter is blanked and the photo is loaded.
                // The sex field only chooses the image shown if the load fails.
                if (TextUtils.isEmpty(item.getPhoto())){
                    Glide.clear(imageView);
                    imageView.setImageResource(R.drawable.circle_blue_bg);
                    civTextView_item.setText(firstChar);
                }else {
                    civTextView_item.setText("");
                    if ("男".equals(item.getSex())) {

                        Glide.with(EnterpriseSearchActivity.this).load(item.getPhoto()).skipMemoryCache(false).error(R.mipmap.man_client).into(imageView);
                    } else if ("女".equals(item.getSex())) {

                        Glide.with(EnterpriseSearchActivity.this).load(item.getPhoto()).skipMemoryCache(false).error(R.mipmap.woman_client).into(imageView);
                    } else {

                        Glide.with(EnterpriseSearchActivity.this).load(item.getPhoto()).skipMemoryCache(false).error(R.mipmap.unknown_client).into(imageView);
                    }
                }
            }
        };
        mLv.setAdapter(commonAdapter);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void setPullData() {
        super.setPullData();
        // Pull-down restarts at page 1 with the current keyword and filters, and that reply
        // replaces dataList.
        pageIndex = 1;
        getList();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void setPullDataMore(XRefreshView mXrvMore) {
        super.setPullDataMore(mXrvMore);
        // The page number is advanced before the request is sent; getList's failure paths step it
        // back.
        pageIndex++;
        getList();
    }

    /**
     * 初始化省级搜索copopWindow
     */
    private void initProvinceSelectPopupWindow() {
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.popupwindow_region_select_enterprise_search_activity, null);
        final TagFlowLayout tagFlowLayout = popupView.findViewById(R.id.tfl_popup_regionSelect_ES_activity);

        // The popup is focusable and touchable outside, so a tap outside or the back key closes it
        // and runs the dismiss listener below.
        popupWindowProvinceSelect = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowProvinceSelect.setOutsideTouchable(true);

        provinceTagAdapter = new TagAdapter(provinceSelect) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = LayoutInflater.from(EnterpriseSearchActivity.this).inflate(R.layout.item_tfl_client_fragment, tagFlowLayout, false);
                TextView textView = view.findViewById(R.id.tv_item_tfl_client_fragment);
                textView.setText(o.toString());
                // The tag equal to the applied province is drawn blue and all others gray, so the
                // popup always shows the province filter in force.
                if (o.toString().equals(province)){
                    textView.setTextColor(ContextCompat.getColor(EnterpriseSearchActivity.this, R.color.common_color_button_blue_text));
                    textView.setBackground(ContextCompat.getDrawable(EnterpriseSearchActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                }else {
                    textView.setTextColor(ContextCompat.getColor(EnterpriseSearchActivity.this, R.color.common_color_black_text));
                    textView.setBackground(ContextCompat.getDrawable(EnterpriseSearchActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                }
                return view;
            }
        };
        tagFlowLayout.setAdapter(provinceTagAdapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A province tap takes effect at once; unlike the advanced popup, there is no
                // confirm step. The tags are redrawn, page 1 is loaded with the new province, and
                // the popup closes.
                province = provinceSelect.get(position);
                provinceTagAdapter.notifyDataChanged();
                pageIndex = 1;
                getList();
                popupWindowProvinceSelect.dismiss();
                return false;
            }
        });

        popupWindowProvinceSelect.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // However the popup closes, the tab goes back to gray with a down arrow and the
                // overlay is hidden. This undoes what the tab click set.
                mTvProvinceSelect.setTextColor(getResources().getColor(R.color.common_color_grey_text));
                mIvProvinceSelect.setImageResource(R.mipmap.arrow_bottom_img);
                mVPopupShowBg.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 初始化高级搜索copopWindow
     */
    private void initHighSearchPopupWindow() {
        // Builds the advanced popup with three tag groups plus reset and confirm buttons. Picks
        // are held in the select fields, and only confirm copies them into the filters that
        // getList sends.
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.popupwindow_advanced_select_enterprise_search_activity, null);
        final TagFlowLayout tagFlowLayout1 = popupView.findViewById(R.id.tfl1_popup_advancedSelect_ES_activity);
        final TagFlowLayout tagFlowLayout2 = popupView.findViewById(R.id.tfl2_popup_advancedSelect_ES_activity);
        final TagFlowLayout tagFlowLayout3 = popupView.findViewById(R.id.tfl3_popup_advancedSelect_ES_activity);
        Button btn_reset = popupView.findViewById(R.id.btn_reset_popup_advancedSelect_ES_activity);
        Button btn_affirm = popupView.findViewById(R.id.btn_affirm_popup_advancedSelect_ES_activity);

        popupWindowHighSearch = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowHighSearch.setOutsideTouchable(true);

        registeredCapitalTagAdapter = new TagAdapter(registeredCapitalSelect) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = LayoutInflater.from(EnterpriseSearchActivity.this).inflate(R.layout.item_tfl_client_fragment, tagFlowLayout1, false);
                TextView textView = view.findViewById(R.id.tv_item_tfl_client_fragment);
                textView.setText(o.toString());
                // Highlighting follows the pending pick, not the committed filter, so a tap shows
                // at once, before it is confirmed.
                if (o.toString().equals(selectRegisteredCapital)){
                    textView.setTextColor(ContextCompat.getColor(EnterpriseSearchActivity.this, R.color.common_color_button_blue_text));
                    textView.setBackground(ContextCompat.getDrawable(EnterpriseSearchActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                }else {
                    textView.setTextColor(ContextCompat.getColor(EnterpriseSearchActivity.this, R.color.common_color_black_text));
                    textView.setBackground(ContextCompat.getDrawable(EnterpriseSearchActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                }

                return view;
            }
        };
        tagFlowLayout1.setAdapter(registeredCapitalTagAdapter);
        tagFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tap only records the pending pick and redraws the group. Tapping the chosen
                // tag again keeps it selected, so only reset clears a group.
                selectRegisteredCapital = registeredCapitalSelect.get(position);
                registeredCapitalTagAdapter.notifyDataChanged();
                return false;
            }
        });

        establishmentTagAdapter = new TagAdapter(establishmentSelect) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = LayoutInflater.from(EnterpriseSearchActivity.this).inflate(R.layout.item_tfl_client_fragment, tagFlowLayout2, false);
                TextView textView = view.findViewById(R.id.tv_item_tfl_client_fragment);
                textView.setText(o.toString());
                if (o.toString().equals(selectEstablishment)){
                    textView.setTextColor(ContextCompat.getColor(EnterpriseSearchActivity.this, R.color.common_color_button_blue_text));
                    textView.setBackground(ContextCompat.getDrawable(EnterpriseSearchActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                }else {
                    textView.setTextColor(ContextCompat.getColor(EnterpriseSearchActivity.this, R.color.common_color_black_text));
                    textView.setBackground(ContextCompat.getDrawable(EnterpriseSearchActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                }

                return view;
            }
        };
        tagFlowLayout2.setAdapter(establishmentTagAdapter);
        tagFlowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectEstablishment = establishmentSelect.get(position);
                establishmentTagAdapter.notifyDataChanged();
                return false;
            }
        });

        industryTagAdapter = new TagAdapter(industrySelect) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = LayoutInflater.from(EnterpriseSearchActivity.this).inflate(R.layout.item_tfl_client_fragment, tagFlowLayout3, false);
                TextView textView = view.findViewById(R.id.tv_item_tfl_client_fragment);
                textView.setText(o.toString());
                if (o.toString().equals(selectIndustry)){
                    textView.setTextColor(ContextCompat.getColor(EnterpriseSearchActivity.this, R.color.common_color_button_blue_text));
                    textView.setBackground(ContextCompat.getDrawable(EnterpriseSearchActivity.this, R.drawable.rounded_rectangle_blue_f6fdff_bg));
                }else {
                    textView.setTextColor(ContextCompat.getColor(EnterpriseSearchActivity.this, R.color.common_color_black_text));
                    textView.setBackground(ContextCompat.getDrawable(EnterpriseSearchActivity.this, R.drawable.rounded_rectangle_gray_f7f8f9_bg));
                }

                return view;
            }
        };
        tagFlowLayout3.setAdapter(industryTagAdapter);
        tagFlowLayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectIndustry = industrySelect.get(position);
                industryTagAdapter.notifyDataChanged();
                return false;
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the pending picks. Without confirm, the dismiss listener restores
                // the committed values, so reset followed by a tap outside changes nothing.
                selectEstablishment = "";
                selectIndustry = "";
                selectRegisteredCapital = "";
                establishmentTagAdapter.notifyDataChanged();
                industryTagAdapter.notifyDataChanged();
                registeredCapitalTagAdapter.notifyDataChanged();
            }
        });

        btn_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the pending picks and reloads from page 1. The dismiss that follows
                // copies these same values back, so they remain highlighted.
                establishment = selectEstablishment;
                industry = selectIndustry;
                registeredCapital = selectRegisteredCapital;
                pageIndex = 1;
                getList();

                popupWindowHighSearch.dismiss();
            }
        });

        popupWindowHighSearch.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Drops unconfirmed picks. Example: industry is "A", the user taps "B" and then
                // closes the popup; selectIndustry returns to "A", so reopening the popup shows
                // the filter actually in use.
                selectEstablishment = establishment;
                selectIndustry = industry;
                selectRegisteredCapital = registeredCapital;
                establishmentTagAdapter.notifyDataChanged();
                industryTagAdapter.notifyDataChanged();
                registeredCapitalTagAdapter.notifyDataChanged();
                mTvHighSearch.setTextColor(getResources().getColor(R.color.common_color_grey_text));
                mIvHighSearch.setImageResource(R.mipmap.arrow_bottom_img);
                mVPopupShowBg.setVisibility(View.GONE);
            }
        });

    }
}
