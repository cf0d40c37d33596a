/*
 * Shows a paged, pull-to-refresh list of recharge records for the current user and client.
 * initView reads the user name and builds the request sign once. initData, onResume and
 * pull-to-refresh reset pageIndex to 1 before calling getRechargeManagerApi, while load-more
 * raises pageIndex first. The response callback clears beanList only for page 1, builds a new
 * adapter on page 1 and updates the existing one on later pages, and steps pageIndex back when a
 * page fails or comes back empty. Tapping the add row opens AddRechargeManagerActivity.
 */
package com.zenmevia.servicemoneynew.fragment.client.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.AddRechargeManagerActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetRechargeManagerApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */

public class RechargeRecordFragment extends StateFragment {

    private ListView mLv;
    private XRefreshView mXrv;
    private String userName;
    private String sign;

    private int pageSize = 20;
    private int pageIndex = 1;
    /**
     * Holds every row loaded so far. Page 1 replaces its contents and later pages append to it.
     */
    private List<GetRechargeManagerEntity.ResultBean> beanList = new ArrayList<>();
    private CommonAdapter<GetRechargeManagerEntity.ResultBean> commonAdapter;
    private LinearLayout mLlAdd;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mXrv = (XRefreshView) view.findViewById(R.id.xrv_rechargeRecord_fragment);
        mLv = (ListView) view.findViewById(R.id.lv_rechargeRecord_fragment);
        mLlAdd = (LinearLayout) view.findViewById(R.id.ll_addRechargeRecord_rechargeRecord_fragment);
        userName = App.getInstance().getUserName();
        // Upper-cased MD5 of a query string built from the login name, the client ID and a fixed
        // key. It is computed once here and reused for every page request.
        sign = MD5Util.encrypt("loginName=" + userName + "&customerId=" + App.getApp().getClientID() + "&key=sl").toUpperCase();
        // Hands mXrv to the base class. The setPullData and setPullDataMore overrides below are
        // what turn its gestures into page requests.
        setDataRefershPageMore(mXrv);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, for example after
        // AddRechargeManagerActivity closes, so a newly added record shows up.
        pageIndex = 1;
        getRechargeManagerApi();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mLlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddRechargeManagerActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getRechargeManagerApi();
    }

    /**
     * 获取充值记录内容
     */
    private void getRechargeManagerApi() {

        GetRechargeManagerApi getRechargeManagerApi = new GetRechargeManagerApi(new HttpOnNextListener<GetRechargeManagerEntity>() {
            @Override
            public void onNext(GetRechargeManagerEntity getRechargeManagerEntity) {
                // A failed or empty page undoes the increment made by setPullDataMore, so the next
                // load-more asks for the same page again. For example, an empty page 3 sets
                // pageIndex back to 2. Page 1 is never decremented, and beanList stays as it was.
                if (getRechargeManagerEntity.getSuccess() != 1) {
                    if (pageIndex > 1) pageIndex--;
                    mXrv.stopLoadMore();
                    return;
                }
                if (getRechargeManagerEntity.getResult().size() == 0) {
                    if (pageIndex > 1) pageIndex--;
                    mXrv.stopLoadMore();
                    return;
                }

                // Only a fresh first page replaces the list; any later page is appended to it.
                if (pageIndex == 1) {
                    beanList.clear();
                }
                for (int i = 0; i < getRechargeManagerEntity.getResult().size(); i++) {
                    GetRechargeManagerEntity.ResultBean bean = getRechargeManagerEntity.getResult().get(i);
                    beanList.add(bean);
                }
                // Page 1 builds a new adapter over beanList. Later pages reuse commonAdapter,
                // which exists only after a successful page-1 response.
                if (pageIndex == 1) {
                    setlistViewData();
                } else {
                    commonAdapter.update(beanList);
                    commonAdapter.notifyDataSetChanged();
                }
                // stopLoadMore is called on every path out of the callback, so the load-more
                // indicator always ends.
                mXrv.stopLoadMore();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network error is handled the same way as an empty page: the page number is
                // rolled back and loading stops.
                if (pageIndex > 1) pageIndex--;
                mXrv.stopLoadMore();

            }
        }, this);

        getRechargeManagerApi.setName(userName);
        getRechargeManagerApi.setCustomerId(App.getApp().getClientID());
        getRechargeManagerApi.setPageIndex(pageIndex);
        getRechargeManagerApi.setPageSize(pageSize);
        getRechargeManagerApi.setSign(sign);

        HttpManager.getInstance().doHttpDealFragment(getRechargeManagerApi);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        pageIndex = 1;
        getRechargeManagerApi();
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // Asks for the next page. If that response fails or is empty, the callback steps pageIndex
        // back down.
        pageIndex = pageIndex + 1;
        getRechargeManagerApi();
    }

    /**
     * 显示listView适配器的数据
     */
    private void setlistViewData() {
        // Binds each ResultBean into an item_recharge_record row. The adapter reads beanList
        // directly, so later appends reach it through update and notifyDataSetChanged.
        commonAdapter = new CommonAdapter<GetRechargeManagerEntity.ResultBean>(getContext(), beanList, R.layout.item_recharge_record) {
            @Override
            public void setViewData(ViewHolder holder, GetRechargeManagerEntity.ResultBean getRechargeManagerEntity, int position) {
                TextView rechargeTypeTextView = holder.getView(R.id.tv_rechargeType_item_rechargeRecord);// 充值方式
                TextView dateTextView = holder.getView(R.id.tv_date_item_rechargeRecord); // 购买日期
                TextView moneyTextView = holder.getView(R.id.tv_money_item_rechargeRecord);// 充值金额
                CircleImageView avatarCircleImageView = holder.getView(R.id.civ_item_rechargeRecord);// 头像
                TextView civTextCcircleImageView = holder.getView(R.id.tv_civText_item_rechargeRecord);// 头像没有图片时显示的内容
                TextView nameTextView = holder.getView(R.id.tv_name_item_rechargeRecord);// 名称
                TextView typeTextView = holder.getView(R.id.tv_type_item_rechargeRecord);// 状态


                setTextViewShowText(rechargeTypeTextView, "充值方式：" + getRechargeManagerEntity.getTop_up_mode());
                setTextViewShowText(dateTextView, "购买日期：" + getRechargeManagerEntity.getRemark4());
                setTextViewShowText(moneyTextView, "¥" + getRechargeManagerEntity.getTop_up_amount());
                setTextViewShowText(nameTextView, getRechargeManagerEntity.getTop_up_user());
                // 0是暂存，1是申请中，3是审核通过，4是作废，-1是退回
                switch (getRechargeManagerEntity.getIs_approved()) {
                    // A value outside these five cases matches no case, and typeTextView is left
                    // untouched.
                    case 0:
                        setTextViewShowText(typeTextView, "暂存");
                        break;
                    case 1:
                        setTextViewShowText(typeTextView, "申请中");
                        break;
                    case 3:
                        setTextViewShowText(typeTextView, "审核通过");
                        break;
                    case 4:
                        setTextViewShowText(typeTextView, "作废");
                        break;
                    case -1:
                        setTextViewShowText(typeTextView, "退回");
                        break;
                }

                // With a header URL, the initial-letter text is cleared and Glide loads the image,
                // showing man_client if the load fails. Without a URL, the row shows a blue circle
                // holding the first character of the top-up user, for example "张" for "张三".
                if (!TextUtils.isEmpty(getRechargeManagerEntity.getHeader())) {
                    civTextCcircleImageView.setText("");
                    Glide.with(getContext()).load((getRechargeManagerEntity.getHeader())).skipMemoryCache(false).error(R.mipmap.man_client).into(avatarCircleImageView);
                } else {
                    avatarCircleImageView.setImageResource(R.drawable.circle_blue_bg);
                    civTextCcircleImageView.setText(getRechargeManagerEntity.getTop_up_user().substring(0, 1));
                }
            }
        };
        mLv.setAdapter(commonAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_recharge_record;
    }
}
