/*
 * Shows a paged list of meeting records for the client whose id is held by App, fetched 20 rows at
 * a time. getMeetingListApi sends the current pageIndex and the precomputed sign. Its callback
 * replaces beanList on page 1 or appends to it on later pages, and it builds the adapter through
 * setlistViewData only for a first page that has rows. onResume, initData and pull-to-refresh
 * request page 1, while load-more advances pageIndex first, so beanList, pageIndex and
 * commonAdapter are shared by the callback and the UI handlers.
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
import com.zenmevia.servicemoneynew.activity.client.meeting.MeetingAddActivity;
import com.zenmevia.servicemoneynew.activity.client.meeting.MeetingDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetMeetingListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetMeetingListEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 会议纪要
 */
public class MeetingRecordFragment extends StateFragment {

    /**
     * Source text of the request signature, "loginName=<user>&key=sl"; its MD5Util digest,
     * uppercased, is kept in md5Sign and sent with every request.
     */
    private String stringSign;
    private String stringUserName;
    private String md5Sign;
    private XRefreshView mXrv;
    private ListView mLv;
    /**
     * Client id read from App once in initView; every meeting request from this fragment filters
     * by it.
     */
    private int customerId;
    private CommonAdapter<GetMeetingListEntity.ResultBean> commonAdapter;
    private LinearLayout mLlAdd;
    //请求几条数据
    private int pageSize = 20;
    //请求第几页
    private int pageIndex = 1;
    /**
     * The adapter is built over this same list object, so clearing or appending here and then
     * calling notifyDataSetChanged is what updates the screen.
     */
    private List<GetMeetingListEntity.ResultBean> beanList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_meeting_record;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mXrv = (XRefreshView) view.findViewById(R.id.xrv_meetingRecord_fragment);
        mLv = (ListView) view.findViewById(R.id.lv_meetingRecord_fragment);
        mLlAdd = (LinearLayout) view.findViewById(R.id.ll_addMeetingRecord_meetingRecord_fragment);

        stringUserName = App.getInstance().getUserName();
        customerId = App.getApp().getClientID();

        // The sign is built once here, so later requests keep the user name read at this point.
        stringSign = "loginName=" + stringUserName + "&key=sl";
        md5Sign = MD5Util.encrypt(stringSign);
        md5Sign = md5Sign.toUpperCase();

        //初始化分页控件
        setDataRefershPageMore(mXrv);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back from the add or detail screen reloads page 1 and replaces the rows shown.
        pageIndex = 1;
        getMeetingListApi();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //添加会议
        mLlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MeetingAddActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getMeetingListApi();
    }

    //获取会议纪要数据
    private void getMeetingListApi() {
        GetMeetingListApi getMeetingListApi = new GetMeetingListApi(new HttpOnNextListener<GetMeetingListEntity>() {
            @Override
            public void onNext(GetMeetingListEntity entity) {
                // A non-success response leaves the rows and the page number as they were.
                if (entity.getSuccess() != 1) {
                    return;
                }
                // An empty page 1 means the client has no meetings, so the shown rows are cleared.
                // An empty later page keeps the current rows and only stops the load-more spinner.
                if (entity.getResult().size() == 0) {
                    if (pageIndex == 1) {
                        beanList.clear();
                        if (commonAdapter != null) {
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                    mXrv.stopLoadMore();
                    return;
                }
                //刷新时清空集合
                if (pageIndex == 1) {
                    beanList.clear();
                }

                for (int i = 0; i < entity.getResult().size(); i++) {
                    GetMeetingListEntity.ResultBean resultBean = entity.getResult().get(i);
                    beanList.add(resultBean);
                }
                // Page 1 builds a new adapter over beanList, while later pages only notify the
                // existing one. That relies on a page 1 with rows having been loaded first, since
                // before that commonAdapter is still null.
                if (pageIndex == 1) {
                    setlistViewData();
                } else {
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
        getMeetingListApi.setUsername(stringUserName);
        getMeetingListApi.setFkCustomer(customerId);
        // Time range and address filters are sent empty, so only the client and the page select
        // rows.
        getMeetingListApi.setStartTime("");
        getMeetingListApi.setEndTime("");
        getMeetingListApi.setMeetingAddress("");
        getMeetingListApi.setStartPage(pageIndex);
        getMeetingListApi.setPageSize(pageSize);
        getMeetingListApi.setSign(md5Sign);
        HttpManager.getInstance().doHttpDealFragment(getMeetingListApi);

    }

    //设置会议纪要列表
    public void setlistViewData() {
        commonAdapter = new CommonAdapter<GetMeetingListEntity.ResultBean>(getContext(), beanList, R.layout.item_meeting_record) {
            @Override
            public void setViewData(ViewHolder holder, GetMeetingListEntity.ResultBean item, int position) {
                CircleImageView circleImageView = (CircleImageView) holder.getView(R.id.civ_item_meetingRecord);
                TextView tvCirText = (TextView) holder.getView(R.id.tv_civText_item_meetingRecord);
                TextView name = (TextView) holder.getView(R.id.tv_name_item_meetingRecord);
                TextView tvDate = (TextView) holder.getView(R.id.tv_date_item_meetingRecord);
                TextView tvMsg = (TextView) holder.getView(R.id.tv_msg_item_meetingRecord);
                TextView tvMeetingType = (TextView) holder.getView(R.id.tv_meetingType_item_meetingRecord);
                TextView tvState = (TextView) holder.getView(R.id.tv_state_item_meetingRecord);

                setTextViewShowText(tvDate, "会议日期：" + item.getMeettime());
                setTextViewShowText(tvMsg, item.getMeeting_theme());
                setTextViewShowText(tvMeetingType, item.getMeeting_type());
                setTextViewShowText(name, item.getInviter());//邀请人

                // With a header URL the initial text is cleared and Glide loads the image, falling
                // back to man_client on error. Without one, a blue circle shows the inviter's
                // first character, e.g. inviter "张三" shows "张", and an empty inviter shows
                // nothing.
                if (!TextUtils.isEmpty(item.getHeader())) {
                    tvCirText.setText("");
                    Glide.with(getContext()).load(item.getHeader()).skipMemoryCache(false).error(R.mipmap.man_client).into(circleImageView);
                } else {
                    circleImageView.setImageResource(R.drawable.circle_blue_bg);
                    tvCirText.setText(TextUtils.isEmpty(item.getInviter()) ? "" : item.getInviter().substring(0, 1));
                }
            }
        };

        mLv.setAdapter(commonAdapter);
        //条目点击
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), MeetingDetailActivity.class);
                // The detail screen gets no extras; the meeting id travels through App, so it is
                // saved before startActivity.
                App.getInstance().saveMeetingID(beanList.get(position).getId());
                startActivity(intent);
            }
        });


    }

    @Override
    public void setPullDataMore(XRefreshView view) {
        super.setPullDataMore(view);

        // Load-more asks for the next page, e.g. after page 1 (rows 1–20) this requests page 2
        // (rows 21–40), which onNext appends.
        pageIndex++;

        getMeetingListApi();

    }

    @Override
    public void setPullData() {
        super.setPullData();
        // Refresh restarts from page 1 so onNext clears beanList before adding the new rows.
        pageIndex = 1;
        getMeetingListApi();

    }
}
