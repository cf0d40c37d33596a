/*
 * Lets the user edit a recommended business that was opened with its current values passed in the
 * launch Intent's extras. On start it fills the form from those extras, signs requests with a hash
 * of the login name, and, when online, fetches the product list in the background into
 * productListData. The product and state fields open a pop-up list through the Screen hooks
 * setPopListView and setPopListViewItemData, keyed by the clicked view's id. Picking a product
 * stores its id in the App singleton, and Save reads that id back in editData and posts every form
 * field, closing the screen only when the server reports success.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetProductListApi;
import com.zenmevia.servicemoneynew.api.GetRecommendEditApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetProductListEntity;
import com.zenmevia.servicemoneynew.entity.GetRecommendEditEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

//修改推荐业务
public class RecommendBusinessEditActivity extends Screen {

    RelativeLayout relativeLayoutCommonBackPush;//返回
    TextView textViewCommonClientTitlePush;//标题
    TextView textViewNameEditRecommend;//推荐跟进中的业务
    TextView textViewMonthNumberEditRecommendLeft;//月成交量
    EditText editTextMonthNumberEditRecommendLeft;//月成交量
    TextView textViewCompeteManEditRecommendLeft;//竞争人员
    EditText editTextCompeteManEditRecommend;//竞争人员
    TextView textViewCompeteResourceEditRecommendLeft;//竞争资源
    EditText editTextCompeteResourceEditRecommend;//竞争资源
    TextView textViewEntryPersonEditRecommend;//录入人员
    TextView textViewEntryTimeEditRecommend;//录入时间
    TextView textViewStateEditRecommend;//状态
    TextView textViewSaveEditRecommend;//保存

    private Context context;
    private String userName;
    /**
     * Request signature shared by both API calls: the upper-cased MD5 of a string built from the
     * login name, so it is computed once in initView.
     */
    private String sign;
    /**
     * Filled asynchronously by getProductList; it stays empty until the response arrives, which
     * onClick checks before opening the product pop-up.
     */
    private List<GetProductListEntity.ResultBean> productListData;
    /**
     * Copy of the fixed state labels below, used as the state pop-up's data, so it always holds
     * exactly two entries.
     */
    private List<String> typeList;
    private CommonAdapter<GetProductListEntity.ResultBean> commonAdapter;
    private CommonAdapter<String> commonAdapterState;
    private String[] type = {"未成交", "已成交"};

    protected void initView() {
        super.initView();

        setContentView(R.layout.activity_recommend_business_edit_layout);

        textViewCommonClientTitlePush.setText("新增推荐业务");

        context = this;
        userName = App.getInstance().getUserName();
        // The hex digest is upper-cased before use, so the server is expected to compare against
        // upper-case hex.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();

        productListData = new ArrayList<>();
        typeList = new ArrayList<>();

        // Copies the two state labels in array order, so pop-up position 0 is the first label and
        // position 1 the second.
        for (int i = 0; i < type.length; i++) {
            typeList.add(type[i]);
        }

        // Pre-fills the form with the record being edited; the same key names must be used by
        // whoever starts this screen.
        Bundle bundle = getIntent().getExtras();
        textViewNameEditRecommend.setText(bundle.getString("name"));
        editTextMonthNumberEditRecommendLeft.setText(bundle.getString("dosage"));
        editTextCompeteManEditRecommend.setText(bundle.getString("competeman"));
        editTextCompeteResourceEditRecommend.setText(bundle.getString("competeres"));
        textViewEntryPersonEditRecommend.setText(bundle.getString("entryman"));
        textViewEntryTimeEditRecommend.setText(bundle.getString("addtime"));
        textViewStateEditRecommend.setText(bundle.getString("state"));
    }

    protected void initData() {
        super.initData();

        // When offline the product request is never made, so productListData stays empty and
        // tapping the name field only shows the error toast.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }

        getProductList();
    }

    //产品接口
    public void getProductList() {
        // Cleared before the request so a repeated call starts from an empty list rather than
        // appending duplicates.
        productListData.clear();

        GetProductListApi getProductListApi = new GetProductListApi(new HttpOnNextListener<GetProductListEntity>() {
            @Override
            public void onNext(GetProductListEntity getProductListEntity) {
                // Any success code other than 1 shows the server message and leaves the list
                // unchanged.
                if (getProductListEntity.getSuccess() != 1) {
                    App.showToast(getProductListEntity.getMsg());
                    return;
                }

                // Appends the results in server order, so a pop-up position maps directly to the
                // same index in productListData.
                for (int i = 0; i < getProductListEntity.getResult().size(); i++) {
                    GetProductListEntity.ResultBean addSalesApiObject = getProductListEntity.getResult().get(i);
                    productListData.add(addSalesApiObject);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        // The login name and signature are set on the request before it is handed to HttpManager.
        getProductListApi.setStringName(userName);
        getProductListApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getProductListApi);
    }

    //点击十分位的索引列表的填充
    @Override
    public void setPopListView(ListView mListView, TextView view) {
        super.setPopListView(mListView, view);

        // The clicked view's id chooses the data shown: products for the name field, the two state
        // labels for the state field; any other view gets no adapter from this method.
        switch (view.getId()) {
            case R.id.text_view_name_edit_recommend:
                mListView.setAdapter(commonAdapter = new CommonAdapter<GetProductListEntity.ResultBean>(context, productListData,
                        R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, GetProductListEntity.ResultBean entity, final int i) {
                        TextView menuitem_sort_right = (TextView) holder.getView(R.id.menuitem_sort_right);
                        // Only the product name is shown, followed by a trailing space.
                        setTextViewShowText(menuitem_sort_right, entity.getProducts_name() + " ");
                    }
                });
                commonAdapter.notifyDataSetChanged();
                break;
            case R.id.text_view_state_edit_recommend:
                mListView.setAdapter(commonAdapterState = new CommonAdapter<String>(context, typeList,
                        R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, String s, final int i) {
                        TextView menuitem_sort_right = (TextView) holder.getView(R.id.menuitem_sort_right);
                        setTextViewShowText(menuitem_sort_right, s);
                    }
                });
                commonAdapterState.notifyDataSetChanged();
                break;
        }
    }

    //点击十分位的索引列表item的设置
    @Override
    public void setPopListViewItemData(int position, TextView view) {
        super.setPopListViewItemData(position, view);

        // position indexes the same list that filled the pop-up, so it is valid for
        // productListData or typeList respectively.
        switch (view.getId()) {
            case R.id.text_view_name_edit_recommend:
                textViewNameEditRecommend.setText("" + productListData.get(position).getProducts_name());
                // The chosen product id is kept in the App singleton rather than here; editData
                // reads it from there as the cargo id.
                App.getInstance().setRecommendBusinessProductId(productListData.get(position).getId());
                break;
            case R.id.text_view_state_edit_recommend:
                textViewStateEditRecommend.setText(typeList.get(position));
                break;
        }
    }

    public void onClick(View v) {
        // The back button, name field, state field and Save button are the four views wired to
        // this handler by the view binding.
        switch (v.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.text_view_name_edit_recommend:
                if (productListData.size() > 0) {
                    showPopList(textViewNameEditRecommend);
                } else {
                    App.showToast("数据或网络错误");
                }
                break;
            case R.id.text_view_save_edit_recommend:
                // Only the business name is required; the count, competitor and state fields may
                // be sent empty.
                if (textViewNameEditRecommend.getText().toString().equals("")) {
                    App.showToast("请选择推荐业务");
                    return;
                }

                // Arguments follow editData's parameter order (name, competitor, competing
                // resource, state, dosage), not the order the fields appear in the form.
                editData(textViewNameEditRecommend.getText().toString()
                        , editTextCompeteManEditRecommend.getText().toString()
                        , editTextCompeteResourceEditRecommend.getText().toString()
                        , textViewStateEditRecommend.getText().toString()
                        , editTextMonthNumberEditRecommendLeft.getText().toString());
                break;
            case R.id.text_view_state_edit_recommend:
                // typeList always holds the two state labels, so this branch always opens the
                // pop-up.
                if (typeList.size() > 0) {
                    showPopList(textViewStateEditRecommend);
                } else {
                    App.showToast("数据或网络错误");
                }
                break;
        }
    }

    //编辑
    public void editData(String name, String competeman, String competeres, String state, String dosage) {

        // On success the screen closes; on a failure code the message is shown and the form stays
        // open for another try.
        GetRecommendEditApi getRecommendEditApi = new GetRecommendEditApi(new HttpOnNextListener<GetRecommendEditEntity>() {
            @Override
            public void onNext(GetRecommendEditEntity getRecommendEditEntity) {
                if (getRecommendEditEntity.getSuccess() != 1) {
                    App.showToast(getRecommendEditEntity.getMsg());
                    return;
                }

                finish();
            }
        }, this);

        // The record id comes from the App singleton, not from this screen's extras, so it must
        // have been stored there before this screen is used.
        getRecommendEditApi.setId(App.getInstance().getRecommendBusinessId());
        getRecommendEditApi.setUserName(userName);
        getRecommendEditApi.setSign(sign);
        // If no product was picked on this screen, this is whatever product id the App singleton
        // already held.
        getRecommendEditApi.setCargoid(App.getInstance().getRecommendBusinessProductId());
        getRecommendEditApi.setBusinessName(name);
        getRecommendEditApi.setCompetitor(competeman);
        getRecommendEditApi.setCompetitorcargo(competeres);
        getRecommendEditApi.setState(state);
        getRecommendEditApi.setDosage(dosage);
        HttpManager.getInstance().doHttpDeal(getRecommendEditApi);
    }
}
