/*
 * Shows one client follow-up record together with its comment thread, and lets the user post a new
 * comment on it. initView binds the views and builds an upper-cased MD5 sign from the login name
 * and follow ID, and both request paths reuse that sign. getData fetches the record, fills the
 * inflated header view, copies the comments into dataList and attaches a fresh MyAdapter. When a
 * posted comment succeeds, the input is cleared and getData(2) runs again so the list shows the
 * new comment.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.AddTrackRecordBackCommentApi;
import com.zenmevia.servicemoneynew.api.GetTrackidRecordDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.AddTrackRecordBackCommentEntity;
import com.zenmevia.servicemoneynew.entity.TrackidRecordDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户跟进详情页面
 */

public class ClientFollowUpDetailActivity extends Screen {

    private View headView;
    private CircleImageView mHeadViewCiv;
    private TextView mHeadViewTvName;
    private TextView mHeadViewTvDate;
    private TextView mHeadViewTvFollowUpType;
    private TextView mHeadViewTvMsg;
    private ImageView mHeadViewIv1, mHeadViewIv2, mHeadViewIv3;
    private TextView mHeadViewTvNextDate;
    private TextView mHeadViewTvFollowUpPerson;
    private RelativeLayout mRlBack;
    private ListView mLv;
    private EditText mEt;
    private TextView mTvSubmit;
    private LinearLayout mLlImgBg;
    private TextView mTvTitle;

    /**
     * Follow-up record ID read from App in initView; it goes into the sign and the detail request.
     */
    private int followId;
    private String stringUserName;
    private String stringSign;
    /**
     * Upper-case hex MD5 of stringSign, sent as the signature on both the detail request and the
     * comment request.
     */
    private String stringMD5sign;
    /**
     * Customer ID taken from each successful detail response.
     */
    private int customerId;
    /**
     * Backing list for MyAdapter; getData clears it and refills it with the comments of the latest
     * response.
     */
    private List<TrackidRecordDetailEntity.ResultBean.TrackidCommentListBean> dataList = new ArrayList<>();

    /**
     * Must run before getData and the click handlers, because they read the views and the sign set
     * here.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_follow_up_detail);
        followId = App.getInstance().getFollowID();
        stringUserName = App.getInstance().getUserName();
        // For example, a user "u1" with follow ID 7 gives "loginName=u1&id=7&key=sl", which is
        // then hashed on the next line.
        stringSign = "loginName=" + stringUserName + "&id=" + followId + "&key=sl";
        stringMD5sign = MD5Util.encrypt(stringSign).toUpperCase();
        mRlBack = (RelativeLayout) findViewById(R.id.relative_layout_common_back_push);
        mTvTitle = (TextView) findViewById(R.id.text_view_common_client_title_push);
        mLv = (ListView) findViewById(R.id.lv_clientFollowUpDetail_activity);
        mEt = (EditText) findViewById(R.id.et_clientFollowUpDetail_activity);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit_clientFollowUpDetail_activity);
        // Inflated with no parent because ListView.addHeaderView attaches it to the list later, in
        // getData.
        headView = LayoutInflater.from(this).inflate(R.layout.item_head_view_client_follow_up_detail_activity, null);
        mHeadViewCiv = (CircleImageView) headView.findViewById(R.id.civ_item_headViewCFUD_activity);
        mHeadViewTvName = (TextView) headView.findViewById(R.id.tv_name_item_headViewCFUD_activity);
        mHeadViewTvDate = (TextView) headView.findViewById(R.id.tv_date_item_headViewCFUD_activity);
        mHeadViewTvFollowUpType = (TextView) headView.findViewById(R.id.tv_connectType_item_headViewCFUD_activity);
        mHeadViewTvMsg = (TextView) headView.findViewById(R.id.tv_msg_item_headViewCFUD_activity);
        mLlImgBg = (LinearLayout) headView.findViewById(R.id.ll_imageBg_item_headViewCFUD_activity);
        mHeadViewIv1 = (ImageView) headView.findViewById(R.id.iv1_item_headViewCFUD_activity);
        mHeadViewIv2 = (ImageView) headView.findViewById(R.id.iv2_item_headViewCFUD_activity);
        mHeadViewIv3 = (ImageView) headView.findViewById(R.id.iv3_item_headViewCFUD_activity);
        mHeadViewTvNextDate = (TextView) headView.findViewById(R.id.tv_nextTime_item_headViewCFUD_activity);
        mHeadViewTvFollowUpPerson = (TextView) headView.findViewById(R.id.tv_followUpPerson_item_headViewCFUD_activity);
    }

    @Override
    protected void initData() {
        super.initData();
        getData(1);
    }

    /**
     * type 1 marks the first load, which adds the header view; any other value is a reload and
     * leaves the header as it is.
     */
    private void getData(final int type) {
        GetTrackidRecordDetailApi api = new GetTrackidRecordDetailApi(new HttpOnNextListener<TrackidRecordDetailEntity>() {
            @Override
            public void onNext(TrackidRecordDetailEntity entity) {
                // Any success code other than 1 only shows the server message, leaving the screen
                // unchanged.
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                } else {
                    TrackidRecordDetailEntity.ResultBean result = entity.getResult();
                    customerId = result.getFk_customerID();
                    mHeadViewTvName.setText(entity.getResult().getTruename());
                    mHeadViewTvDate.setText(entity.getResult().getEntry_date());
                    mHeadViewTvFollowUpType.setText("跟踪方式：" + entity.getResult().getTrack_mode());
                    mHeadViewTvMsg.setText(entity.getResult().getTrace_content());
                    // The image strip is hidden when the list is null or empty, and shown
                    // otherwise.
                    if (entity.getResult().getImgList() != null && entity.getResult().getImgList().size() > 0) {
                        mLlImgBg.setVisibility(View.VISIBLE);
                        // Fills at most three image slots: 1 image loads iv1, 2 images load iv1
                        // and iv2, and 3 or more load the first three, so with 5 images indexes 0,
                        // 1 and 2 are shown.
                        switch (entity.getResult().getImgList().size()) {
                            case 1:
                                Glide.with(ClientFollowUpDetailActivity.this).load(entity.getResult().getImgList().get(0)).into(mHeadViewIv1);
                                break;
                            case 2:
                                Glide.with(ClientFollowUpDetailActivity.this).load(entity.getResult().getImgList().get(0)).into(mHeadViewIv1);
                                Glide.with(ClientFollowUpDetailActivity.this).load(entity.getResult().getImgList().get(1)).into(mHeadViewIv2);
                                break;
                            default:
                                Glide.with(ClientFollowUpDetailActivity.this).load(entity.getResult().getImgList().get(0)).into(mHeadViewIv1);
                                Glide.with(ClientFollowUpDetailActivity.this).load(entity.getResult().getImgList().get(1)).into(mHeadViewIv2);
                                Glide.with(ClientFollowUpDetailActivity.this).load(entity.getResult().getImgList().get(2)).into(mHeadViewIv3);
                        }
                    } else {
                        mLlImgBg.setVisibility(View.GONE);
                    }
                    mHeadViewTvNextDate.setText("下次拜访时间：" + entity.getResult().getNext_trace_time());
                    mHeadViewTvFollowUpPerson.setText("跟踪对象：" + entity.getResult().getTrace_object());

                    // Cleared first so that a reload replaces the old comments instead of
                    // appending duplicates.
                    dataList.clear();

                    for (int i = 0; i < entity.getResult().getTrackidCommentList().size(); i++) {
                        dataList.add(entity.getResult().getTrackidCommentList().get(i));
                    }
                    // The header is added only on the first load, so a reload after posting does
                    // not add it a second time.
                    if (type == 1)
                        mLv.addHeaderView(headView);

                    // A new adapter is set on every successful load, which redraws the list from
                    // dataList.
                    MyAdapter adapter = new MyAdapter();
                    mLv.setAdapter(adapter);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, ClientFollowUpDetailActivity.this);
        // The sign, user name and follow ID must all be set before the request is handed to
        // HttpManager.
        api.setStringSign(stringMD5sign);
        api.setUsername(stringUserName);
        api.setFollowId(followId);
        HttpManager.getInstance().doHttpDeal(api);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks only empty input; whitespace-only text still passes and gets posted.
                if (TextUtils.isEmpty(mEt.getText().toString())) {
                    Toast.makeText(ClientFollowUpDetailActivity.this, "请输入要发表的评论！", Toast.LENGTH_SHORT).show();
                } else {
                    // On success this clears the input and reloads the detail with type 2, so the
                    // new comment shows without adding the header again.
                    AddTrackRecordBackCommentApi api = new AddTrackRecordBackCommentApi(new HttpOnNextListener<AddTrackRecordBackCommentEntity>() {
                        @Override
                        public void onNext(AddTrackRecordBackCommentEntity o) {
                            if (o.getSuccess() != 1)
                                App.showToast(o.getMsg());
                            else {
                                App.showToast(o.getMsg());
                                mEt.setText("");
                                getData(2);
                            }
                        }
                    }, ClientFollowUpDetailActivity.this);
                    // The ID is read again from App here, while the sign is still the one built in
                    // initView.
                    api.setId(App.getInstance().getFollowID());
                    api.setSign(stringMD5sign);
                    // An empty string is sent as the user IDs.
                    api.setUserids("");
                    api.setUsername(stringUserName);
                    // The text is read at the moment of the click and sent as the comment body.
                    api.setContent(mEt.getText().toString());
                    HttpManager.getInstance().doHttpDeal(api);
                }
            }
        });
    }

    /**
     * Shows one comment row per dataList entry. Because the header is added with addHeaderView,
     * ListView wraps this adapter, so the position i passed in indexes dataList directly.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from dataList alone; the header row is counted by ListView's
            // wrapping adapter, not here.
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(ClientFollowUpDetailActivity.this).inflate(R.layout.item_client_follow_up_detail_activity, viewGroup, false);
                holder = new ViewHolder();
                holder.mCiv = (CircleImageView) view.findViewById(R.id.civ_item_clientFUD_activity);
                holder.mTvName = (TextView) view.findViewById(R.id.tv_name_item_clientFUD_activity);
                holder.mTvDate = (TextView) view.findViewById(R.id.tv_date_item_clientFUD_activity);
                holder.mTvMsg = (TextView) view.findViewById(R.id.tv_msg_ClientFUD_activity);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The comment text, time and author are rebound on every call, so a reused row never
            // keeps an earlier comment's values.
            holder.mTvMsg.setText(dataList.get(i).getComment());
            holder.mTvDate.setText(dataList.get(i).getAddtime());
            holder.mTvName.setText(dataList.get(i).getAdduser());
            return view;
        }

        /**
         * Caches the row's child views, stored with setTag, to avoid repeated findViewById
         * lookups.
         */
        class ViewHolder {
            CircleImageView mCiv;
            TextView mTvName;
            TextView mTvDate;
            TextView mTvMsg;
        }
    }
}
