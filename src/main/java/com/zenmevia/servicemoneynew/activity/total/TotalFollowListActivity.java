/*
 * Shows a paged, filterable list of follow-up records fetched from the server, with a search on
 * the entry person, a date picker, an "all" reset and pull-to-refresh paging. setMD5Data prepares
 * the shared lists, the user name and the request signatures; initData then shows a loading
 * dialog, requests page 1, fetches the track-mode options and wires paging. The filter fields
 * entryTime, stringType and entryPerson, together with page, are shared state that every reload
 * reads, so each handler updates them before calling a loader. The three loaders differ in how
 * they refresh the list: getData rebuilds the adapter, getDataPull reuses it through a MyHandler
 * message, and getDataLoadMore appends the next page and rolls page back on failure. Tapping a row
 * stores its id in App and opens the detail screen.
 */
package com.zenmevia.servicemoneynew.activity.total;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientFollowUpDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAllFollowPageApi;
import com.zenmevia.servicemoneynew.api.GetFollowTrackModeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAllFollowEntityPage;
import com.zenmevia.servicemoneynew.entity.GetFollowTrackModeEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.RlSelectStaffClickPresenter;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * Builds on the Screen base class, which supplies the loading dialog, the pull-to-refresh hooks
 * and the popup list callbacks overridden here.
 */
public class TotalFollowListActivity extends Screen {
    private Context context;
    @BindView(R.id.text_view_common_client_title_total)
    TextView textViewCommonClientTitleTotal;
    @BindView(R.id.list_view_total_follow)
    ListView listViewTotalFollow;
    @BindView(R.id.xrefresh_view_total_follow)
    XRefreshView xrefreshViewClientFollow;

    /**
     * Options for the track-mode popup. Index 0 always holds the placeholder entry added by
     * getFollowType, and the server entries follow it.
     */
    private List<GetFollowTrackModeEntity.ResultBean.DsBean> followPathData;//回访方式
    private Dialog dialog;
    /**
     * sign signs the follow-list requests and signTrackMode signs the track-mode request. Both are
     * upper-cased MD5 digests built once in setMD5Data from the user name.
     */
    private String userName, sign, signTrackMode;
    /**
     * These are the active filters, sent with every list request. An unset filter is sent as an
     * empty string.
     */
    private String entryPerson = "", stringType = "", entryTime = "";
    private List<GetAllFollowEntityPage.ResultBeanList> resultBeanList;
    /**
     * page is the 1-based index of the last page requested. pagesize is the fixed number of rows
     * asked for per request.
     */
    private int page = 1, pagesize = 20;
    private MyHandler myHandler;
    /**
     * Stays null until the first successful result reaches setListData, which is why loaders check
     * it before notifying.
     */
    private CommonAdapter<GetAllFollowEntityPage.ResultBeanList> commonAdapter;
    private RlSelectStaffClickPresenter rlSelectStaffClickPresenter;
    @BindView(R.id.et_totalFollowList_activity)
    EditText mEt;
    @BindView(R.id.tv_all_totalFollowList_activity)
    TextView mTvAll;
    @BindView(R.id.iv_all_totalFollowList_activity)
    ImageView mIvAll;
    @BindView(R.id.tv_allNum_totalFollowList_activity)
    TextView mTvAllNum;
    @BindView(R.id.tv_selectMonth_totalFollowList_activity)
    TextView mTvSelectMonth;
    @BindView(R.id.iv_selectMonth_totalFollowList_activity)
    ImageView mIvSelectMonth;

    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.total_activity_follow_list_layout);
        textViewCommonClientTitleTotal.setText("跟踪记录");
        // This must run before initData, because it assigns context and creates both lists and the
        // signatures that the loaders use.
        setMD5Data();
        // The check only warns and loading still goes ahead in initData. The listener in initEvent
        // reloads when an event reports that the network is back.
        if (NetUtil.isConnected(context) == false) {
            App.showToast("网络开小差了，请检查网络状况！");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        dialog = showLoadingDialog(context);
        // Starts with no filters. The fourth argument is the page size and the fifth is the page
        // index.
        getData("", "", "", pagesize, page);
        // Fills followPathData for the track-mode popup.
        getFollowType();
        setDataRefersh();

    }

    @Override
    public void initEvent() {
        super.initEvent();
        //网络状态监听
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent) {
                    UpdataNetWorkStateEvent updataNetWorkStateEvent = (UpdataNetWorkStateEvent) o;
                    if (updataNetWorkStateEvent.isNetOk()) {
                        // Dismisses any dialog still showing from an earlier request before the
                        // reference is replaced; otherwise nothing would be left to dismiss it.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = showLoadingDialog(context);
                        page = 1;
                        // Reloads page 1 with the current filters through getData, which clears
                        // the list and rebuilds the adapter.
                        getData(entryTime, stringType, entryPerson, pagesize, 1);
                    }

                }
            }
        });
        //edittext监听
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a request. Returning true consumes it;
                // any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    if (!TextUtils.isEmpty(mEt.getText().toString())) {
                        dialog = showLoadingDialog(context);
                        entryPerson = mEt.getText().toString();
                        // The search text is kept in entryPerson, so later refreshes and paging
                        // keep the filter.
                        getDataPull(entryTime, stringType, entryPerson, pagesize, 1);
                    } else {
                        // Submitting an empty field clears the person filter, so the next request
                        // covers all entry persons again.
                        entryPerson = "";
                        dialog = showLoadingDialog(context);
                        getDataPull(entryTime, stringType, entryPerson, pagesize, 1);
                    }
                    return true;
                }
                return false;
            }
        });
        //全部点击
        mTvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the date filter and swaps the highlight colours and arrows back to the
                // "all" state. The track-mode and person filters are kept.
                mTvSelectMonth.setText("日期");
                mTvSelectMonth.setTextColor(getResources().getColor(R.color.text_gray1));
                mIvSelectMonth.setImageResource(R.mipmap.triangle_down_black_img);
                mTvAll.setTextColor(getResources().getColor(R.color.common_color_button_blue_text));
                mIvAll.setImageResource(R.mipmap.triangle_down_blue_img);
                entryTime = "";
                page = 1;
                getDataPull(entryTime, stringType, entryPerson, pagesize, 1);
            }
        });
        //日期点击
        mTvSelectMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerBuilder(TotalFollowListActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, so index 2 becomes 3. With day 5 the
                        // filter reads year-3-5, without zero padding, and the button shows the
                        // same string.
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        mTvSelectMonth.setText(year + "-" + month + "-" + day);
                        mTvSelectMonth.setTextColor(getResources().getColor(R.color.common_color_button_blue_text));
                        mIvSelectMonth.setImageResource(R.mipmap.triangle_down_blue_img);
                        mTvAll.setTextColor(getResources().getColor(R.color.text_gray1));
                        mIvAll.setImageResource(R.mipmap.triangle_down_black_img);
                        entryTime = year + "-" + month + "-" + day;
                        page = 1;
                        getDataPull(entryTime, stringType, entryPerson, pagesize, 1);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                        .setCancelText("取消")
                        .setCancelColor(getResources().getColor(R.color.common_color_button_blue_text))
                        .setSubmitText("确定")
                        .setSubmitColor(getResources().getColor(R.color.common_color_button_blue_text))
                        .setOutSideCancelable(true)
                        .setContentTextSize(16)
                        .setTextColorCenter(Color.BLACK)
                        .build();
                pvTime.show();
            }
        });
    }

    public void setMD5Data() {
        context = this;
        followPathData = new ArrayList<>();
        resultBeanList = new ArrayList<>();
        userName = App.getInstance().getUserName();
        // The digest input is the login name plus a fixed key in query-string form. The result is
        // upper-cased before being sent as the sign parameter.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        // Same scheme with fieldName=track_mode added, so this sign matches only the track-mode
        // request.
        signTrackMode = MD5Util.encrypt("loginName=" + userName + "&fieldName=track_mode&key=sl").toUpperCase();
        // Created here so the handler exists before any loader can post to it.
        myHandler = new MyHandler(this);
    }

    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewClientFollow);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        resultBeanList.clear();
        // Pull-to-refresh always restarts from page 1 with the current filters.
        page = 1;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getData(entryTime, stringType, entryPerson, pagesize, 1);
    }

    @Override
    public void setPullDataMore(XRefreshView refreshView) {
        super.setPullDataMore(refreshView);
        // page is advanced before the request. getDataLoadMore decrements it again on failure, so
        // a failed request for page 3 puts page back at 2 and the next pull asks for 3 again.
        page++;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getDataLoadMore(entryTime, stringType, entryPerson, pagesize, page);
    }

    /**
     * 跟踪方式
     */
    public void getFollowType() {
        // Clearing first stops repeated calls from stacking duplicate placeholders and options.
        followPathData.clear();
        GetFollowTrackModeEntity.ResultBean.DsBean track = new GetFollowTrackModeEntity.ResultBean.DsBean();
        track.setChinese_name("请选择");
        track.setBackground_name("请选择");
        // With the placeholder at index 0, server options start at index 1, and a failed request
        // leaves only the placeholder.
        followPathData.add(0, track);
        GetFollowTrackModeApi followTrackModeApi = new GetFollowTrackModeApi(new HttpOnNextListener<GetFollowTrackModeEntity>() {
            @Override
            public void onNext(GetFollowTrackModeEntity getFollowTrackModeEntity) {
                // Any success code other than 1 leaves the list as it is and shows no toast.
                if (getFollowTrackModeEntity.getSuccess() != 1) {
                    return;
                }
                for (int i = 0; i < getFollowTrackModeEntity.getResult().getDs().size(); i++) {
                    GetFollowTrackModeEntity.ResultBean.DsBean dsBean = getFollowTrackModeEntity.getResult().getDs().get(i);
                    followPathData.add(dsBean);
                }
            }
        }, this);
        followTrackModeApi.setUsername(userName);
        followTrackModeApi.setFiledName("track_mode");
        followTrackModeApi.setSign(signTrackMode);
        HttpManager.getInstance().doHttpDeal(followTrackModeApi);
    }

    /**
     * Bound to the back button by the view binding class. Other ids are ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.relative_layout_common_back) {//返回
            finish();
        }
    }

    @Override
    public void setPopListView(ListView statusListView, final TextView showType) {
        super.setPopListView(statusListView, showType);
        // The popup adapter reads followPathData directly, so options that arrived after
        // getFollowType appear whenever the popup is built.
        CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean> followCommonAdapter = new CommonAdapter<GetFollowTrackModeEntity.ResultBean.DsBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(final ViewHolder holder, GetFollowTrackModeEntity.ResultBean.DsBean dsBean, int position) {
                holder.setText(dsBean.getChinese_name(), R.id.menuitem_sort_right);

            }
        };
        statusListView.setAdapter(followCommonAdapter);
        followCommonAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPopListViewItemData(int position, TextView showType) {
        super.setPopListViewItemData(position, showType);
    }

    public void setPopWindowType() {

    }

    /**
     * 获取全部跟踪
     */
    public void getData(String entryTime, String entryType, String entryPerson, int page, int currentPage) {
        // Clearing and notifying first empties the visible list at once, so stale rows are not
        // shown while the request runs.
        resultBeanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetAllFollowPageApi single = new GetAllFollowPageApi(new HttpOnNextListener<GetAllFollowEntityPage>() {
            @Override

            public void onNext(GetAllFollowEntityPage getAllFollowEntity) {
                dialog.dismiss();
                if (getAllFollowEntity.getSuccess() != 1) {
                    App.showToast(getAllFollowEntity.getMsg());
                    return;
                }
                // An empty page shows a toast and returns, leaving the list empty and the count
                // label unchanged.
                if (getAllFollowEntity.getResult().getList().size() == 0) {
                    App.showToast("暂无数据");
                    return;
                }
                for (int i = 0; i < getAllFollowEntity.getResult().getList().size(); i++) {
                    GetAllFollowEntityPage.ResultBeanList userListBean = getAllFollowEntity.getResult().getList().get(i);
                    resultBeanList.add(userListBean);
                }
                // The label shows the total count reported by the server, not the size of this
                // page.
                mTvAllNum.setText("共"+getAllFollowEntity.getResult().getCount()+"条");
                // Each successful load builds a fresh adapter, replacing the previous one.
                setListData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }

        }, this);
        single.setStringName(userName);
        single.setStringSign(sign);
        single.setTrack_time(entryTime);
        single.setTrack_mode(entryType);
        single.setTrack_people(entryPerson);
        single.setPageSize(page);
        single.setPageIndex(currentPage);
        HttpManager.getInstance().doHttpDeal(single);
    }

    /**
     * 获取全部跟踪
     */
    public void getDataPull(String entryTime, String entryType, String entryPerson, int page, int currentPage) {
        resultBeanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetAllFollowPageApi single = new GetAllFollowPageApi(new HttpOnNextListener<GetAllFollowEntityPage>() {
            @Override

            public void onNext(GetAllFollowEntityPage getAllFollowEntity) {
                dialog.dismiss();
                if (getAllFollowEntity.getSuccess() != 1) {
                    App.showToast(getAllFollowEntity.getMsg());
                    return;
                }
                if (getAllFollowEntity.getResult().getList().size() == 0) {
                    App.showToast("暂无数据");
                } else {
                    for (int i = 0; i < getAllFollowEntity.getResult().getList().size(); i++) {
                        GetAllFollowEntityPage.ResultBeanList userListBean = getAllFollowEntity.getResult().getList().get(i);
                        resultBeanList.add(userListBean);
                    }
                }
                mTvAllNum.setText("共"+getAllFollowEntity.getResult().getCount()+"条");
                // The adapter is created only for the first result. Later results reuse it and are
                // pushed through MyHandler.
                if (commonAdapter == null) {
                    setListData();
                }
                // Code 125 is the only message MyHandler acts on. It hands the shared list to
                // commonAdapter.update.
                Message message = new Message();
                message.what = 125;
                message.obj = resultBeanList;
                myHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }

        }, this);
        single.setStringName(userName);
        single.setStringSign(sign);
        single.setTrack_time(entryTime);
        single.setTrack_mode(entryType);
        single.setTrack_people(entryPerson);
        single.setPageSize(page);
        single.setPageIndex(currentPage);
        HttpManager.getInstance().doHttpDeal(single);
    }


    public void setListData() {
        // The adapter is built over resultBeanList itself, so loaders that add to that list change
        // what the adapter holds.
        commonAdapter = new CommonAdapter<GetAllFollowEntityPage.ResultBeanList>(context, resultBeanList, R.layout.item_client_follow_up_fragment) {
            @Override
            public void setViewData(final ViewHolder holder, final GetAllFollowEntityPage.ResultBeanList userListBean, int position) {
                CircleImageView civ_item_clientFollowUp_fragment = ((CircleImageView) holder.getView(R.id.civ_item_clientFollowUp_fragment));//头像
                TextView tv_name_item_followUp_fragment = ((TextView) holder.getView(R.id.tv_name_item_followUp_fragment));//名字
                TextView tv_date_item_followUp_fragment = ((TextView) holder.getView(R.id.tv_date_item_followUp_fragment));//日期
                TextView tv_connectType_item_clientFollowUp_fragment = ((TextView) holder.getView(R.id.tv_connectType_item_clientFollowUp_fragment));//跟踪方式
                TextView tv_msg_item_clientFollowUp_fragment = ((TextView) holder.getView(R.id.tv_msg_item_clientFollowUp_fragment));//内容信息
                LinearLayout ll_imageBg_item_clientFollowUp_fragment = ((LinearLayout) holder.getView(R.id.ll_imageBg_item_clientFollowUp_fragment));//图片盒子
                ImageView iv1_item_clientFollowUp_fragment = ((ImageView) holder.getView(R.id.iv1_item_clientFollowUp_fragment));
                ImageView iv2_item_clientFollowUp_fragment = ((ImageView) holder.getView(R.id.iv2_item_clientFollowUp_fragment));
                ImageView iv3_item_clientFollowUp_fragment = ((ImageView) holder.getView(R.id.iv3_item_clientFollowUp_fragment));
                TextView tv_nextTime_item_clientFollowUp_fragment = ((TextView) holder.getView(R.id.tv_nextTime_item_clientFollowUp_fragment));
                //设置数据
                tv_name_item_followUp_fragment.setText(userListBean.getTruename());
                tv_date_item_followUp_fragment.setText(userListBean.getEntry_date());
                tv_connectType_item_clientFollowUp_fragment.setText("跟踪方式：" + userListBean.getTrack_mode());
                tv_msg_item_clientFollowUp_fragment.setText(userListBean.getTrace_content());
                //设置图片
                if (userListBean.getImageList() != null && userListBean.getImageList().size() > 0) {
                    ll_imageBg_item_clientFollowUp_fragment.setVisibility(View.VISIBLE);
                    int size = userListBean.getImageList().size();
                    // With one image, the second and third slots load null, so a recycled row does
                    // not keep pictures from an earlier record. With two images only the third
                    // slot is cleared. With three or more, the first three are shown and the rest
                    // are ignored.
                    switch (size) {
                        case 1:
                            Glide.with(TotalFollowListActivity.this).load(userListBean.getImageList().get(0))
                                    .into(iv1_item_clientFollowUp_fragment);
                            Glide.with(TotalFollowListActivity.this).load((String) null)
                                    .into(iv2_item_clientFollowUp_fragment);
                            Glide.with(TotalFollowListActivity.this).load((String) null)
                                    .into(iv3_item_clientFollowUp_fragment);
                            break;
                        case 2:
                            Glide.with(TotalFollowListActivity.this).load(userListBean.getImageList().get(0))
                                    .into(iv1_item_clientFollowUp_fragment);
                            Glide.with(TotalFollowListActivity.this).load(userListBean.getImageList().get(1))
                                    .into(iv2_item_clientFollowUp_fragment);
                            Glide.with(TotalFollowListActivity.this).load((String) null)
                                    .into(iv3_item_clientFollowUp_fragment);
                            break;
                        default:
                            Glide.with(TotalFollowListActivity.this).load(userListBean.getImageList().get(0))
                                    .into(iv1_item_clientFollowUp_fragment);
                            Glide.with(TotalFollowListActivity.this).load(userListBean.getImageList().get(1))
                                    .into(iv2_item_clientFollowUp_fragment);
                            Glide.with(TotalFollowListActivity.this).load(userListBean.getImageList().get(2))
                                    .into(iv3_item_clientFollowUp_fragment);
                            break;
                    }
                } else {
                    ll_imageBg_item_clientFollowUp_fragment.setVisibility(View.GONE);
                }
                //下次拜访时间
                tv_nextTime_item_clientFollowUp_fragment.setText("下次拜访时间：" + userListBean.getNext_trace_time());
            }
        };
        listViewTotalFollow.setAdapter(commonAdapter);
        // Set again each time setListData runs, replacing the earlier listener.
        listViewTotalFollow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen gets no extras; it reads the record id saved in App just
                // before it starts.
                Intent intent = new Intent(context, ClientFollowUpDetailActivity.class);
                // position indexes resultBeanList, which matches the adapter rows because both use
                // the same list.
                App.getInstance().saveFollowID(resultBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Appends the next page without clearing, for pull-up loading. Parameters are the same as in
     * getData.
     */
    public void getDataLoadMore(String entryTime, String entryType, String entryPerson, int page, int currentPage) {
        GetAllFollowPageApi single = new GetAllFollowPageApi(new HttpOnNextListener<GetAllFollowEntityPage>() {
            @Override
            public void onNext(GetAllFollowEntityPage getAllFollowEntity) {
                dialog.dismiss();
                if (getAllFollowEntity.getSuccess() != 1) {
                    App.showToast(getAllFollowEntity.getMsg());
                    // Rolls page back so the failed page is requested again next time.
                    TotalFollowListActivity.this.page--;
                    xrefreshViewClientFollow.stopLoadMore();
                    return;
                }
                // An empty page ends loading with a toast and leaves the list as it is.
                if (getAllFollowEntity.getResult().getList().size() == 0) {
                    xrefreshViewClientFollow.stopLoadMore();
                    App.showToast("已无更多数据");
                } else {
                    for (int i = 0; i < getAllFollowEntity.getResult().getList().size(); i++) {
                        GetAllFollowEntityPage.ResultBeanList userListBean = getAllFollowEntity.getResult().getList().get(i);
                        resultBeanList.add(userListBean);
                    }
                    Message message = new Message();
                    message.what = 125;
                    message.obj = resultBeanList;
                    myHandler.sendMessage(message);
                    // stopLoadMore runs on every path here and in onError, so the load-more state
                    // always ends.
                    xrefreshViewClientFollow.stopLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("1111", e.getMessage());
                dialog.dismiss();
                TotalFollowListActivity.this.page--;
                xrefreshViewClientFollow.stopLoadMore();
            }

        }, this);
        single.setStringName(userName);
        single.setStringSign(sign);
        single.setTrack_time(entryTime);
        single.setTrack_mode(entryType);
        single.setTrack_people(entryPerson);
        single.setPageSize(page);
        single.setPageIndex(currentPage);
        HttpManager.getInstance().doHttpDeal(single);
    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivityReference.get();
            if (activity != null) {
                // Messages that arrive before the adapter exists are ignored.
                if (msg.what == 125) {
                    if (commonAdapter != null) {
                        List<GetAllFollowEntityPage.ResultBeanList> listName = (List<GetAllFollowEntityPage.ResultBeanList>) msg.obj;
                        commonAdapter.update(listName);
                    }
                }
            }
        }
    }
}
