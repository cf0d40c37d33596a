/*
 * Shows the follow-up records of the client whose id App holds, as a paged list with
 * pull-to-refresh and load-more. initView reads the user and client, then builds the MD5 request
 * sign. initData shows a loading dialog, asks for page 1 and turns on paging. Every page is
 * appended to the one shared resultBeanList. The first load and pull-refresh go through getData,
 * which rebuilds the adapter. Load-more goes through getDataLoadMore, which hands the list to
 * MyHandler to refresh the existing adapter. Tapping a row stores its id in App and opens the
 * detail screen.
 */
package com.zenmevia.servicemoneynew.fragment.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientAddFollowActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientFollowDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetTrackidRecordApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.TrackidRecordEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择客户的跟踪记录
 */

public class ClientFragmentFollow extends StateFragment {
    /**
     * These fields are package-private so that ClientFragmentFollow_ViewBinding, in the same
     * package, can assign them from the inflated layout; they are null again after unbind.
     */
    ListView listViewClientFollow;
    TextView textViewCommonClientTitle;
    TextView textViewCommonClientAdd;
    XRefreshView xrefreshViewClientFollow;
    RelativeLayout relativeLayoutBack;

    /**
     * stringUserName, customerId and md5Sign are set once in initView and reused unchanged by
     * every page request, so a different client needs a new fragment.
     */
    private String stringUserName;
    private int customerId;
    private String stringSign;
    private String md5Sign;
    /**
     * Created in initData and dismissed by getData's callbacks; pull-refresh also runs getData, so
     * dismiss is called again on this same dialog.
     */
    private Dialog dialog;

    private CommonAdapter<TrackidRecordEntity.ResultBean> commonAdapter;
    /**
     * Single list shared by the adapter, both loaders and the click handler, so position i in the
     * ListView is index i here.
     */
    private List<TrackidRecordEntity.ResultBean> resultBeanList;

    /**
     * Load-more results reach the adapter through this handler.
     */
    private MyHandler myHandler;
    private Screen screen;
    //当前页
    private int page = 1;
    //每页多少条
    private int pagesize = 20;

    /**
     * Only stores the Screen; the views and data are prepared later by initView and initData.
     */
    public static ClientFragmentFollow newInstance(Screen screen) {
        ClientFragmentFollow clientFragmentFollow = new ClientFragmentFollow();
        clientFragmentFollow.setFragmentActivity(screen);
        return clientFragmentFollow;
    }

    public void setFragmentActivity(Screen screen) {
        this.screen = screen;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        textViewCommonClientTitle.setText("跟踪记录");
        // Built here, before any request is sent, because getDataLoadMore's callback posts to it.
        myHandler = new MyHandler(getActivity());

        stringUserName = App.getInstance().getUserName();
        customerId = App.getApp().getClientID();
        resultBeanList = new ArrayList<>();
        // The sign covers loginName and customerId in that order, then is MD5-hashed and
        // upper-cased; it must be rebuilt if either value changes.
        stringSign = "loginName=" + stringUserName + "&customerId=" + customerId + "&key=YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(stringSign).toUpperCase();
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        super.initData(saveInstanceState);
        // The dialog must exist before getData runs, because both of getData's callbacks dismiss
        // it.
        dialog = showLoadingDialog(getActivity());
        getData(page, pagesize);
        setDataRefersh();
    }

    /**
     * Turns on pull-refresh with load-more for this fragment's XRefreshView; the base class then
     * calls setPullData and setPullDataMore.
     */
    public void setDataRefersh() {
        setDataRefershPageMore(xrefreshViewClientFollow);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        resultBeanList.clear();
        if (commonAdapter != null) {
            commonAdapter.update(resultBeanList);
        }
        getData(1, pagesize);
        // The request already got 1 explicitly, so resetting the field after the call only affects
        // the next load-more, which will ask for page 2.
        page = 1;
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // page is advanced before the request is sent. An empty page still moves it on; a failed
        // page steps it back so the same page is asked for again.
        getDataLoadMore(++page, pagesize);
    }

    /**
     * The page and pagesize parameters shadow the fields. Rows are appended to resultBeanList, not
     * replacing it, so callers that want a fresh list must clear it first, as setPullData does.
     */
    public void getData(int page, int pagesize) {
        GetTrackidRecordApi orderTrackApi = new GetTrackidRecordApi(new HttpOnNextListener<TrackidRecordEntity>() {
            @Override
            public void onNext(TrackidRecordEntity trackidRecordEntity) {
                dialog.dismiss();
                // A response without success code 1 only closes the dialog: the list is left as it
                // was and no message is shown.
                if (trackidRecordEntity.getSuccess() != 1) {
                    return;
                }
                if (trackidRecordEntity.getResult().size() == 0) {
                    App.showToast("暂无数据");
                } else {
                    // Each server row is copied field by field into a new ResultBean; any field
                    // added to ResultBean must also be copied here and in getDataLoadMore.
                    for (int i = 0; i < trackidRecordEntity.getResult().size(); i++) {
                        TrackidRecordEntity.ResultBean resultBean = new TrackidRecordEntity.ResultBean();
                        resultBean.setId(trackidRecordEntity.getResult().get(i).getId());
                        resultBean.setEntry_date(trackidRecordEntity.getResult().get(i).getEntry_date());
                        resultBean.setTrace_object(trackidRecordEntity.getResult().get(i).getTrace_object());
                        resultBean.setTrace_content(trackidRecordEntity.getResult().get(i).getTrace_content());
                        resultBean.setNext_trace_time(trackidRecordEntity.getResult().get(i).getNext_trace_time());
                        resultBean.setDisease_status(trackidRecordEntity.getResult().get(i).getDisease_status());
                        resultBean.setTrack_date(trackidRecordEntity.getResult().get(i).getTrack_date());
                        resultBean.setTrack_people(trackidRecordEntity.getResult().get(i).getTrack_people());
                        resultBeanList.add(resultBean);
                    }
                    // Builds a new adapter and click listener over the whole list on every
                    // successful first or refresh load.
                    setlistViewData();
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                App.showToast(e.getMessage());
            }
        }, this);
        orderTrackApi.setUsername(stringUserName);
        orderTrackApi.setCustomerId(customerId);
        orderTrackApi.setPageIndex(page);
        orderTrackApi.setPageSize(pagesize);
        orderTrackApi.setStringSign(md5Sign);
        HttpManager.getInstance().doHttpDealFragment(orderTrackApi);
    }

    /**
     * Appends the next page. The page field was already advanced by setPullDataMore, and this
     * method steps it back on failure. For example, page 1 was shown and load-more asked for 2; an
     * error sets it back to 1, so the next pull asks for 2 again.
     */
    public void getDataLoadMore(int page, int pagesize) {
        GetTrackidRecordApi orderTrackApi = new GetTrackidRecordApi(new HttpOnNextListener<TrackidRecordEntity>() {
            @Override
            public void onNext(TrackidRecordEntity trackidRecordEntity) {
                if (trackidRecordEntity.getSuccess() != 1) {
                    // A non-success reply counts as a failure: the page is rolled back and the
                    // load-more spinner is stopped so the user can retry.
                    ClientFragmentFollow.this.page--;
                    xrefreshViewClientFollow.stopLoadMore();
                    return;
                }
                if (trackidRecordEntity.getResult().size() == 0) {
                    xrefreshViewClientFollow.stopLoadMore();
                    App.showToast("已无更多数据");
                } else {
                    for (int i = 0; i < trackidRecordEntity.getResult().size(); i++) {
                        TrackidRecordEntity.ResultBean resultBean = new TrackidRecordEntity.ResultBean();
                        resultBean.setId(trackidRecordEntity.getResult().get(i).getId());
                        resultBean.setEntry_date(trackidRecordEntity.getResult().get(i).getEntry_date());
                        resultBean.setTrace_object(trackidRecordEntity.getResult().get(i).getTrace_object());
                        resultBean.setTrace_content(trackidRecordEntity.getResult().get(i).getTrace_content());
                        resultBean.setNext_trace_time(trackidRecordEntity.getResult().get(i).getNext_trace_time());
                        resultBean.setTrack_date(trackidRecordEntity.getResult().get(i).getTrack_date());
                        resultBean.setTrack_people(trackidRecordEntity.getResult().get(i).getTrack_people());
                        resultBean.setDisease_status(trackidRecordEntity.getResult().get(i).getDisease_status());
                        resultBeanList.add(resultBean);
                    }
                    // The whole shared list is sent with code 124; MyHandler passes it to the
                    // existing adapter. If the first load produced no adapter, nothing is shown.
                    Message message = new Message();
                    message.what = 124;
                    message.obj = resultBeanList;
                    myHandler.sendMessage(message);
                    // Stops the load-more spinner on success as well, and on every other path
                    // through this callback.
                    xrefreshViewClientFollow.stopLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ClientFragmentFollow.this.page--;
                xrefreshViewClientFollow.stopLoadMore();
                App.showToast(e.getMessage());
            }
        }, this);
        orderTrackApi.setUsername(stringUserName);
        orderTrackApi.setCustomerId(customerId);
        orderTrackApi.setPageIndex(page);
        orderTrackApi.setPageSize(pagesize);
        orderTrackApi.setStringSign(md5Sign);
        HttpManager.getInstance().doHttpDealFragment(orderTrackApi);
    }

    /**
     * The adapter binds straight to resultBeanList, so later appends show up once update is
     * called.
     */
    public void setlistViewData() {
        //设置列表
        commonAdapter = new CommonAdapter<TrackidRecordEntity.ResultBean>(getActivity(), resultBeanList, R.layout.item_list_view_client_follow) {
            @Override
            public void setViewData(ViewHolder holder, TrackidRecordEntity.ResultBean itemData, int post) {
                TextView textViewItemName = (TextView) holder.getView(R.id.text_view_item_client_follow);
                // Concatenating with "" turns a null field into the text "null" instead of
                // throwing; every column below does the same.
                String date = itemData.getEntry_date() + "";
                setTextViewShowText(textViewItemName, date);

                //跟踪对象
                TextView textViewFollowName = (TextView) holder.getView(R.id.text_view_follow_client);
                String follow_name = itemData.getTrace_object()+"";
                setTextViewShowText(textViewFollowName,follow_name);

                //跟踪内容
                TextView textViewFollowContent = (TextView)holder.getView(R.id.text_view_follow_content);
                String content = itemData.getTrace_content()+"";
                setTextViewShowText(textViewFollowContent,content);

                //跟踪时间
                TextView textViewFollowDate = (TextView)holder.getView(R.id.text_view_follow_date);
                String follow_date = itemData.getTrack_date() + "";
                setTextViewShowText(textViewFollowDate,follow_date);
                // The last row's label and value depend on isTaiTan(): either "公司名称" with
                // disease_status, or "下次跟踪时间" with next_trace_time.
                if(StringUtil.isTaiTan()){
                    holder.setText("公司名称",R.id.text_view_follow_next_time_left);
                    if(StringUtil.isNull(itemData.getDisease_status()+"")){
                        holder.setText("",R.id.text_view_follow_next_time);
                    }else {
                        holder.setText(""+itemData.getDisease_status(),R.id.text_view_follow_next_time);
                    }
                }else {
                    holder.setText("下次跟踪时间",R.id.text_view_follow_next_time_left);
                    if(StringUtil.isNull(itemData.getNext_trace_time()+"")){
                        holder.setText("",R.id.text_view_follow_next_time);
                    }else {
                        holder.setText(""+itemData.getNext_trace_time(),R.id.text_view_follow_next_time);
                    }
                }
            }
        };
        listViewClientFollow.setAdapter(commonAdapter);
        listViewClientFollow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(getActivity(), ClientFollowDetailActivity.class);
                // Position i indexes resultBeanList directly. The row's id is put in App rather
                // than in the Intent.
                App.getInstance().saveFollowID(resultBeanList.get(i).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Wired to the add button by ClientFragmentFollow_ViewBinding; it opens the add-follow screen.
     */
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), ClientAddFollowActivity.class);
        startActivity(intent);
    }

    /**
     * Wired to the back area by the binding; it closes the whole host activity, not just this
     * fragment.
     */
    public void onClick() {
        getActivity().finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_client_follow;
    }


    /**
     * Holds the activity only weakly, so a pending message does not keep a closed activity alive;
     * the update is skipped once the activity has been collected.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                // Code 124 must match the one sent by getDataLoadMore; the null check covers a
                // load-more that finishes before any adapter has been built.
                if (msg.what == 124 && commonAdapter != null) {
                    commonAdapter.update((List<TrackidRecordEntity.ResultBean>) msg.obj);
                }

            }
        }
    }
}
