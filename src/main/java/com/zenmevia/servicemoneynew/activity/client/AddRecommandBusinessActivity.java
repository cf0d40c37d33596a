/*
 * Lets the user add a recommended business for the current client. initData fetches the product
 * list, and the name and state text views open pop lists through showPopList and the
 * setPopListView and setPopListViewItemData overrides. The save tap posts the entered fields with
 * GetRecommendAddApi. Choosing a product writes its id into the App singleton, and addData reads
 * that id back as the cargo id, so the two steps share state through App rather than through
 * fields. userName and sign are computed once in initView and reused by both requests, so initView
 * must run before either call.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetProductListApi;
import com.zenmevia.servicemoneynew.api.GetRecommendAddApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetProductListEntity;
import com.zenmevia.servicemoneynew.entity.GetRecommendAddEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增推荐业务
 */
public class AddRecommandBusinessActivity extends Screen {

    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    //推荐业务
    TextView textViewNameAddRecommend;
    //月度达成数量
    TextView textViewMonthNumberAddRecommendLeft;
    EditText editTextMonthNumberAddRecommendLeft;
    //属主操作
    TextView textViewCompeteManAddRecommendLeft;
    EditText editTextCompeteManAddRecommend;
    //属主货源
    TextView textViewCompeteResourceAddRecommendLeft;
    EditText editTextCompeteResourceAddRecommend;
    //录入人
    TextView textViewEntryPersonAddRecommend;
    //状态
    TextView textViewStateAddRecommend;
    TextView textViewSaveAddRecommend;

    /**
     * Set to this activity in initView; used for the network check and as the context of both pop
     * list adapters.
     */
    private Context context;
    private String userName;
    /**
     * Request signature: an MD5 of text built from the login name and a fixed key, upper-cased;
     * both API calls send it together with userName.
     */
    private String sign;

    /**
     * Filled by getProductList's response. The name pop list adapter is built over this same list
     * object, so products added here appear the next time that list is opened.
     */
    private List<GetProductListEntity.ResultBean> productListData;
    private List<String> typeList;
    private CommonAdapter<GetProductListEntity.ResultBean> commonAdapter;
    private CommonAdapter<String> commonAdapterState;

    /**
     * The two choices offered in the state pop list; initView copies them into typeList.
     */
    private String[] type = {"未成交", "已成交"};

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_recommend_business_add_layout);
        context = this;

        userName = App.getInstance().getUserName();
        // The hash input depends only on the login name, so the same sign is reused for every
        // request this screen makes.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        productListData = new ArrayList<>();
        typeList = new ArrayList<>();
        for (int i = 0; i < type.length; i++) {
            typeList.add(type[i]);
        }

        // Relies on the view fields already being bound when this runs after setContentView; the
        // empty-string concatenation shows a null name as the text "null" instead of throwing.
        textViewEntryPersonAddRecommend.setText(App.getInstance().getUserNameNotExcludeOther() + "");
    }

    @Override
    protected void initData() {
        super.initData();
        // When offline the request is skipped and productListData stays empty, so a later tap on
        // the business name only shows the data-or-network error toast.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        getProductList();
    }

    /**
     * Click handler for the back bar, business name, state and save views; the name and state
     * views open a pop list only when there is something to choose.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.text_view_name_add_recommend://业务名称
                if (productListData.size() > 0) {
                    showPopList(textViewNameAddRecommend);
                } else {
                    App.showToast("数据或网络错误");
                }
                break;
            case R.id.text_view_state_add_recommend://状态
                if (typeList.size() > 0) {
                    showPopList(textViewStateAddRecommend);
                } else {
                    App.showToast("数据或网络错误");
                }
                break;
            case R.id.text_view_save_add_recommend://确定
                if (!textViewNameAddRecommend.getText().equals("")) {
                    // Arguments follow addData's parameter order: business name, owner operation,
                    // owner supply, state, then the monthly count, each passed as typed, including
                    // empty text.
                    addData(textViewNameAddRecommend.getText().toString(),
                            editTextCompeteManAddRecommend.getText().toString(),
                            editTextCompeteResourceAddRecommend.getText().toString(),
                            textViewStateAddRecommend.getText().toString(),
                            editTextMonthNumberAddRecommendLeft.getText().toString()
                    );
                } else {
                    App.showToast("请选择推荐业务");
                }
                break;
        }
    }

    /**
     * 获取产品列表
     */
    public void getProductList() {
        // Clearing first keeps a repeated call from appending a second copy of the products.
        productListData.clear();
        GetProductListApi mApi = new GetProductListApi(new HttpOnNextListener<GetProductListEntity>() {
            @Override
            public void onNext(GetProductListEntity getProductListEntity) {
                // Success is signalled by getSuccess() == 1; any other value shows the server
                // message and leaves the list empty.
                if (getProductListEntity.getSuccess() == 1) {
                    for (int i = 0; i < getProductListEntity.getResult().size(); i++) {
                        GetProductListEntity.ResultBean resultBean = getProductListEntity.getResult().get(i);
                        productListData.add(resultBean);
                    }
                } else {
                    App.showToast(getProductListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        mApi.setStringName(userName);
        mApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(mApi);
    }

    /**
     * Receives the list inside the pop window and the text view that opened it; that view's id
     * decides which data set is shown. A new adapter is attached each time a pop list opens.
     */
    @Override
    public void setPopListView(final ListView lv, TextView popView) {
        super.setPopListView(lv, popView);
        switch (popView.getId()) {
            case R.id.text_view_name_add_recommend://业务名称
                lv.setAdapter(commonAdapter = new CommonAdapter<GetProductListEntity.ResultBean>(context, productListData, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder viewHolder, GetProductListEntity.ResultBean resultBean, int position) {
                        TextView textView = (TextView) viewHolder.getView(R.id.menuitem_sort_right);
                        // Shows each product's name; a null name is shown as "null" because of the
                        // concatenation.
                        setTextViewShowText(textView, resultBean.getProducts_name() + "");
                    }
                });
                commonAdapter.notifyDataSetChanged();
                break;
            case R.id.text_view_state_add_recommend://状态
                lv.setAdapter(commonAdapterState = new CommonAdapter<String>(context, typeList, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder viewHolder, String resultBean, int position) {
                        viewHolder.setText(resultBean, R.id.menuitem_sort_right);
                    }
                });
                commonAdapterState.notifyDataSetChanged();
                break;
        }
    }

    /**
     * List的item事件
     *
     * @param position
     */
    @Override
    public void setPopListViewItemData(int position, TextView popView) {
        super.setPopListViewItemData(position, popView);//调用父类处理popListView的基础item事件
        switch (popView.getId()) {
            case R.id.text_view_name_add_recommend:
                textViewNameAddRecommend.setText(productListData.get(position).getProducts_name() + "");
                // Stored in the App singleton; addData reads it back as the cargo id, so the
                // product chosen last is the one submitted.
                App.getInstance().setRecommendBusinessProductId(productListData.get(position).getId());
                break;
            case R.id.text_view_state_add_recommend:
                textViewStateAddRecommend.setText(typeList.get(position));
                break;
        }
    }

    /**
     * 新增推荐业务
     */
    public void addData(String businessName, String competitor, String competitorCargo, String state, String dosage) {
        GetRecommendAddApi mApi = new GetRecommendAddApi(new HttpOnNextListener<GetRecommendAddEntity>() {
            @Override
            public void onNext(GetRecommendAddEntity getEnterClientEntity) {
                if (getEnterClientEntity.getSuccess() == 1) {
                    App.showToast(getEnterClientEntity.getMsg());
                    finish();
                } else {
                    App.showToast(getEnterClientEntity.getMsg());
                }
            }
        }, this);
        mApi.setUserName(userName);
        mApi.setSign(sign);
        // Cargo id comes from the last product picked in the name pop list, not from businessName.
        mApi.setCargoid(App.getInstance().getRecommendBusinessProductId());
        mApi.setCustomerid(App.getInstance().getClientID());
        mApi.setBusinessName(businessName);
        mApi.setCompetitor(competitor);
        mApi.setCompetitorcargo(competitorCargo);
        mApi.setState(state);
        mApi.setDosage(dosage);

        HttpManager.getInstance().doHttpDeal(mApi);
    }
}
