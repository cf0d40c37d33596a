/*
 * Lists the follow-up records of the customer held by App, twenty per page, with pull-to-refresh
 * and load-more through the XRefreshView hooks from StateFragment. getData sends a signed request
 * with the stored user name, customer id and the current pageIndex. Its callback either rebuilds
 * the adapter for page 1 or appends to resultBeanList and refreshes the existing adapter for later
 * pages. pageIndex is shared state: onResume and pull-to-refresh reset it to 1, and load-more
 * increments it before fetching. Tapping a row saves that record's id in App and opens the
 * follow-up detail screen.
 */
package com.zenmevia.servicemoneynew.fragment.client.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientAddFollowActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientFollowUpDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetTrackidRecordApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.TrackidRecordEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ClientFollowUpFragment extends StateFragment {
    private ListView mLv;
    private XRefreshView mXrv;
    private LinearLayout mLlAddFollowUp;

    private CommonAdapter<TrackidRecordEntity.ResultBean> commonAdapter;

    private List<TrackidRecordEntity.ResultBean> resultBeanList = new ArrayList<>();

    /**
     * A 1-based page number sent with each request. In the callback it decides whether the list is
     * replaced or appended to.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    private String stringSign;


    @Override
    protected void initView(View view) {
        super.initView(view);
        mLv = (ListView) view.findViewById(R.id.lv_clientFollowUp_fragment);
        mXrv = (XRefreshView) view.findViewById(R.id.xrv_clientFollowUp_fragment);
        mLlAddFollowUp = (LinearLayout) view.findViewById(R.id.ll_addFollowUp_clientFollowUp_fragment);
        mLlAddFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ClientAddFollowActivity.class);
                startActivity(intent);
            }
        });
        // Registers the refresh view with StateFragment, which calls back into setPullData and
        // setPullDataMore below.
        setDataRefershPageMore(mXrv);
        // Built once here, so initView must run before the first getData. The string joins the
        // login name, the customer id and a fixed key, and getData hashes it with MD5 and
        // upper-cases the hex on each request.
        stringSign = "loginName=" + App.getInstance().getUserName() + "&customerId=" + App.getApp().getClientID() + "&key=sl";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the add or detail screen resets to the first page and fetches again. New
        // or edited records then appear, and any later pages already loaded are dropped.
        pageIndex = 1;
        getData();
    }

    private void getData() {
        GetTrackidRecordApi getTrackidRecordApi = new GetTrackidRecordApi(new HttpOnNextListener<TrackidRecordEntity>() {
            @Override
            public void onNext(TrackidRecordEntity trackidRecordEntity) {
                // A response whose success is anything other than 1 is ignored, and the list stays
                // as it was.
                if (trackidRecordEntity.getSuccess() != 1) {
                    return;
                }
                // An empty page 1 means the customer has no records, so the list is cleared and a
                // fresh adapter shows it empty. An empty later page only ends the load-more
                // spinner and keeps the rows already shown.
                if (trackidRecordEntity.getResult().size() == 0) {
                    if (pageIndex == 1) {
                        resultBeanList.clear();
                        setlistViewData();
                    }
                    mXrv.stopLoadMore();
                    return;
                }
                // Page 1 replaces the list and later pages append to it. After pages 1 and 2 of
                // twenty each, the list holds up to 40 records in server order.
                if (pageIndex == 1) {
                    resultBeanList.clear();
                }
                for (int i = 0; i < trackidRecordEntity.getResult().size(); i++) {
                    // Each record is copied field by field into a new ResultBean rather than added
                    // as the response object itself.
                    TrackidRecordEntity.ResultBean resultBean = new TrackidRecordEntity.ResultBean();
                    resultBean.setId(trackidRecordEntity.getResult().get(i).getId());
                    resultBean.setEntry_date(trackidRecordEntity.getResult().get(i).getEntry_date());
                    resultBean.setTrace_object(trackidRecordEntity.getResult().get(i).getTrace_object());
                    resultBean.setTrace_content(trackidRecordEntity.getResult().get(i).getTrace_content());
                    resultBean.setNext_trace_time(trackidRecordEntity.getResult().get(i).getNext_trace_time());
                    resultBean.setTrack_date(trackidRecordEntity.getResult().get(i).getTrack_date());
                    resultBean.setTrack_people(trackidRecordEntity.getResult().get(i).getTrack_people());
                    resultBean.setDisease_status(trackidRecordEntity.getResult().get(i).getDisease_status());
                    resultBean.setImageList(trackidRecordEntity.getResult().get(i).getImageList());
                    resultBean.setTruename(trackidRecordEntity.getResult().get(i).getTruename());
                    resultBean.setTrack_mode(trackidRecordEntity.getResult().get(i).getTrack_mode());
                    resultBeanList.add(resultBean);
                }
                // Page 1 builds a new adapter over resultBeanList. Later pages hand the same list
                // to the adapter that an earlier page-1 load created, then notify it.
                if (pageIndex == 1) {
                    setlistViewData();
                } else {
                    commonAdapter.update(resultBeanList);
                    commonAdapter.notifyDataSetChanged();
                }
                mXrv.stopLoadMore();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        getTrackidRecordApi.setUsername(App.getInstance().getUserName());
        getTrackidRecordApi.setCustomerId(App.getApp().getClientID());
        getTrackidRecordApi.setPageIndex(pageIndex);
        getTrackidRecordApi.setPageSize(pageSize);
        // The signature is recomputed from stringSign on every request, while the user name and
        // customer id are set directly on each call.
        getTrackidRecordApi.setStringSign(MD5Util.encrypt(stringSign).toUpperCase());
        HttpManager.getInstance().doHttpDealFragment(getTrackidRecordApi);
    }

    public void setlistViewData() {
        // A new adapter is created on each page-1 load and bound to the list, so it wraps the
        // current resultBeanList.
        commonAdapter = new CommonAdapter<TrackidRecordEntity.ResultBean>(getActivity(), resultBeanList, R.layout.item_client_follow_up_fragment) {
            @Override
            public void setViewData(ViewHolder holder, TrackidRecordEntity.ResultBean bean, int position) {
                CircleImageView mCiv = (CircleImageView) holder.getView(R.id.civ_item_clientFollowUp_fragment);
                TextView mTvName = (TextView) holder.getView(R.id.tv_name_item_followUp_fragment);
                TextView mTvDate = (TextView) holder.getView(R.id.tv_date_item_followUp_fragment);
                TextView mTvConnectType = (TextView) holder.getView(R.id.tv_connectType_item_clientFollowUp_fragment);
                TextView mTvMsg = (TextView) holder.getView(R.id.tv_msg_item_clientFollowUp_fragment);
                LinearLayout mLlImage = (LinearLayout) holder.getView(R.id.ll_imageBg_item_clientFollowUp_fragment);
                ImageView mIv1 = (ImageView) holder.getView(R.id.iv1_item_clientFollowUp_fragment);
                ImageView mIv2 = (ImageView) holder.getView(R.id.iv2_item_clientFollowUp_fragment);
                ImageView mIv3 = (ImageView) holder.getView(R.id.iv3_item_clientFollowUp_fragment);
                TextView mTvNextTime = (TextView) holder.getView(R.id.tv_nextTime_item_clientFollowUp_fragment);

                mTvName.setText(bean.getTruename());
                mTvDate.setText(bean.getEntry_date());
                mTvConnectType.setText("跟踪方式：" + bean.getTrack_mode());
                mTvMsg.setText(bean.getTrace_content());
                //里面有图片
                if (bean.getImageList() != null && bean.getImageList().size() > 0) {
                    // Up to three thumbnails are shown. Unused second and third slots are set
                    // INVISIBLE rather than GONE, so they keep their space in the row. With two
                    // images, slot 2 shows and slot 3 is hidden.
                    mLlImage.setVisibility(View.VISIBLE);
                    mIv2.setVisibility(bean.getImageList().size() > 1 ? View.VISIBLE : View.INVISIBLE);
                    mIv3.setVisibility(bean.getImageList().size() > 2 ? View.VISIBLE : View.INVISIBLE);

                    // Loads one image per visible slot. Size 2 fills the first two slots, and the
                    // default branch covers three or more images but shows only the first three.
                    switch (bean.getImageList().size()) {
                        case 1:
                            Glide.with(getContext()).load(bean.getImageList().get(0)).into(mIv1);
                            break;
                        case 2:
                            Glide.with(getContext()).load(bean.getImageList().get(0)).into(mIv1);
                            Glide.with(getContext()).load(bean.getImageList().get(1)).into(mIv2);
                            break;
                        default:
                            Glide.with(getContext()).load(bean.getImageList().get(0)).into(mIv1);
                            Glide.with(getContext()).load(bean.getImageList().get(1)).into(mIv2);
                            Glide.with(getContext()).load(bean.getImageList().get(2)).into(mIv3);
                            break;

                    }
                } else {
                    // Rows without images hide the whole image strip.
                    mLlImage.setVisibility(View.GONE);
                }
                // The next visit time is shown after a fixed label, just as the tracking mode is
                // above.
                mTvNextTime.setText("下次拜访时间：" + bean.getNext_trace_time());


            }
        };
        mLv.setAdapter(commonAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), ClientFollowUpDetailActivity.class);
                // The tapped record's id is stored in App before the detail activity starts, and
                // the intent carries no extras. The position indexes resultBeanList directly,
                // matching the adapter's order.
                App.getInstance().saveFollowID(resultBeanList.get(i).getId());
                startActivity(intent);

            }
        });
    }


    @Override
    public void setPullData() {
        super.setPullData();
        // Pull-to-refresh restarts at page 1, which replaces the list in the callback.
        pageIndex = 1;
        getData();
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // Load-more asks for the next page. The callback appends it, and an empty page stops
        // further loading.
        pageIndex++;
        getData();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_client_follow_up;
    }
}
