/*
 * Shows the paged points-reward entries for the customer whose id App holds, fetched from
 * GetIntegralRewardApi into a ListView with pull-to-refresh and load-more. The login name, that
 * customer id and a signature over both are read once in initView and sent with each request. Page
 * 1 is loaded on initData, on every onResume and on pull-down; pull-up advances pageIndex and
 * appends. Responses fill beanList, which a CommonAdapter built on the first page wraps. Tapping a
 * row stores the entry id in App and opens the detail screen, and the add bar opens the add
 * screen.
 */
package com.zenmevia.servicemoneynew.fragment.client.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.AddBonusCoinsActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.BonusCoinsDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetIntegralRewardApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetIntegralRewardEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BonusPointsFragment extends StateFragment {

    private XRefreshView mXrv;
    private ListView mLv;
    private LinearLayout mLlAdd;

    private String stringUserName;
    private int customerId;
    private String stringSign;
    /**
     * Uppercased MD5Util.encrypt result over the login name, customer id and a fixed key. It is
     * built from the same customerId that each request sends.
     */
    private String md5Sign;

    /**
     * Rows per page; pageIndex counts from 1.
     */
    private int pageSize = 20;
    private int pageIndex = 1;

    /**
     * Rows from every loaded page; both the adapter and the item click handler index into this
     * list.
     */
    private List<GetIntegralRewardEntity.ResultBean> beanList = new ArrayList<>();
    private CommonAdapter<GetIntegralRewardEntity.ResultBean> commonAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_bonus_points;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mXrv = (XRefreshView) view.findViewById(R.id.xrv_bonusPoints_fragment);
        mLv = (ListView) view.findViewById(R.id.lv_bonusPoints_fragment);
        mLlAdd = (LinearLayout) view.findViewById(R.id.ll_addBonusPoints_bonusPoints_fragment);

        stringUserName = App.getInstance().getUserName();
        customerId = App.getApp().getClientID();
        stringSign = "loginName=" + stringUserName + "&customerId=" +customerId
                + "&key=sl";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        setDataRefershPageMore(mXrv);
    }

    @Override
    public void onResume() {
        // Resets to page 1 and reloads each time the fragment resumes, for example on return from
        // the add or detail screen it opens.
        super.onResume();
        pageIndex = 1;
        getIntegralRewardApi();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mLlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddBonusCoinsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getIntegralRewardApi();
    }

    private void getIntegralRewardApi() {
        GetIntegralRewardApi getIntegralRewardApi = new GetIntegralRewardApi(new HttpOnNextListener<GetIntegralRewardEntity>() {
            @Override
            public void onNext(GetIntegralRewardEntity result) {
                // A failed response only stops the loader; rows already shown stay and no message
                // appears.
                if (result.getSuccess() != 1) {
                    mXrv.stopLoadMore();
                    return;
                }

                // An empty page 1 clears the old rows and redraws the adapter if one exists, so
                // stale entries vanish. An empty later page only ends the load-more.
                if (result.getResult().size() == 0) {
                    if (pageIndex == 1) {
                        beanList.clear();
                        if (commonAdapter != null) {
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                    mXrv.stopLoadMore();
                    return;
                }

                // Clearing only for page 1 makes refresh replace the rows while load-more appends.
                if (pageIndex == 1) {
                    beanList.clear();
                }

                for (int i = 0; i < result.getResult().size();i++) {
                    GetIntegralRewardEntity.ResultBean resultBean = result.getResult().get(i);
                    beanList.add(resultBean);
                }

                // The first page builds and attaches a new adapter; later pages hand the grown
                // list to the existing one and redraw.
                if (pageIndex == 1) {
                    setlistViewData();
                } else {
                    commonAdapter.update(beanList);
                    commonAdapter.notifyDataSetChanged();
                }
                mXrv.stopLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mXrv.stopLoadMore();
            }
        }, this);

        getIntegralRewardApi.setStringUserName(stringUserName);
        getIntegralRewardApi.setCustromId(customerId);
        getIntegralRewardApi.setPageindex(pageIndex);
        getIntegralRewardApi.setPageSize(pageSize);
        getIntegralRewardApi.setSign(md5Sign);

        HttpManager.getInstance().doHttpDealFragment(getIntegralRewardApi);
    }

    /**
     * Creates the row adapter and the click handler over beanList. It runs for each first page, so
     * every refresh rebuilds the adapter.
     */
    public void setlistViewData() {
        commonAdapter = new CommonAdapter<GetIntegralRewardEntity.ResultBean>(getContext(), beanList,
                R.layout.item_bonus_points) {
            @Override
            public void setViewData(ViewHolder viewHolder, GetIntegralRewardEntity.ResultBean data, int position) {
                CircleImageView civ = (CircleImageView) viewHolder.getView(R.id.civ_item_bonusPoints);
                TextView tvCivText = (TextView) viewHolder.getView(R.id.tv_civText_item_bonusPoints);
                TextView tvName = (TextView) viewHolder.getView(R.id.tv_name_item_bonusPoints);
                TextView tvDate = (TextView) viewHolder.getView(R.id.tv_date_item_bonusPoints);
                TextView tvCause = (TextView) viewHolder.getView(R.id.tv_cause_item_bonusPoints);
                TextView tvIntegralNum = (TextView) viewHolder.getView(R.id.tv_integralNum_item_bonusPoints);
                TextView tvType = (TextView) viewHolder.getView(R.id.tv_type_item_bonusPoints);

                // Points are passed through DoubleUtils.doubleTrans2 before display.
                setTextViewShowText(tvIntegralNum, "" + DoubleUtils.doubleTrans2(data.getIntegral()));
                setTextViewShowText(tvName, data.getEntry_people());
                setTextViewShowText(tvCause, data.getReward_reason());
                // Remark1 is shown after a fixed start-time label.
                setTextViewShowText(tvDate, "发起时间：" + data.getRemark1());
                // Remark4 selects the status label for tvType among "0", "1", "3", "4" and "-1".
                // Any other value leaves tvType as it was.
                switch (data.getRemark4()) {
                    case "0":
                        setTextViewShowText(tvType, "暂存");
                        break;
                    case "1":
                        setTextViewShowText(tvType, "审核中");
                        break;
                    case "3":
                        setTextViewShowText(tvType, "审核通过");
                        break;
                    case "4":
                        setTextViewShowText(tvType, "作废");
                        break;
                    case "-1":
                        setTextViewShowText(tvType, "退回");
                        break;
                    default:
                        break;
                }
                // With a header URL, Glide loads it into the circle, falling back to
                // R.mipmap.man_client on error. Without one, the circle gets a blue background and
                // shows the first character of entry_people.
                if (!TextUtils.isEmpty(data.getHeader())) {
                    // The text is cleared because row views are reused and may still hold a letter
                    // from an earlier row.
                    tvCivText.setText("");
                    Glide.with(getContext())
                            .load(data.getHeader())
                            .skipMemoryCache(false)
                            .error(R.mipmap.man_client)
                            .into(civ);
                } else {
                    civ.setImageResource(R.drawable.circle_blue_bg);
                    tvCivText.setText(data.getEntry_people().substring(0, 1));
                }
            }
        };
        mLv.setAdapter(commonAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), BonusCoinsDetailActivity.class);
                // The id travels through App storage, not the Intent. Position indexes beanList
                // directly because the adapter wraps that list.
                App.getInstance().saveIntegerRewardCoinsID(beanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setPullData() {
        super.setPullData();
        pageIndex = 1;
        getIntegralRewardApi();
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // Advances first so the request asks for the next page, e.g. 1 becomes 2.
        pageIndex++;
        getIntegralRewardApi();
    }
}
