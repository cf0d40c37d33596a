/*
 * Shows a paged list of sales targets fetched from the server, filtered by a year-month period and
 * by an actioner name typed into the search box, and opens the edit screen for a tapped row.
 * setMd5Sign builds the signature, the shared list and the handler, and initData then loads page 1
 * and requests the available periods, which become the options of a picker. Every list request
 * sends the same user name, signature, page index, page size and filters, and each success fills
 * the single dataList that the adapter shows. Pull-to-refresh and filter changes restart from page
 * 1, while load-more advances the page and winds it back when a request fails. The first load
 * builds the adapter directly, and later results reach it through MyHandler.
 */
package com.zenmevia.servicemoneynew.activity.work.target;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.targetplan.TargetPlanPageListApi;
import com.zenmevia.servicemoneynew.api.targetplan.TargetPlanTypeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.targetplan.TargetPlanPageListEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.TargetPlanTypeEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.view.IndicatorProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import butterknife.BindView;
import butterknife.OnClick;

public class TargetPlanListActivity extends Screen {
    @BindView(R.id.relative_layout_common_back)
    RelativeLayout relativeLayoutCommonBack;
    @BindView(R.id.text_view_common_client_title)
    TextView textViewCommonClientTitle;
    @BindView(R.id.text_view_common_client_add)
    TextView textViewCommonClientAdd;
    @BindView(R.id.listView_work_target_list)
    ListView listViewWorkTargetList;

    private String userName;
    private String sign;
    private Context context;
    /**
     * Index of the page last requested: it starts at 1, is reset to 1 by refresh, search and
     * filter changes, and goes up by one for each load-more.
     */
    private int page = 1;
    /**
     * Rows asked for per request; the server receives it as the page size on every list call.
     */
    private int pagesize = 20;
    /**
     * Sent as the start-time filter; within this class it is only ever set to the empty string.
     */
    private String addTime = "";
    /**
     * The one list shared by the adapter and all three loaders; the adapter is built over this
     * same instance, so clearing or appending here changes what the list shows once the adapter is
     * notified.
     */
    private List<TargetPlanPageListEntity.ResultBeanList> dataList;
    private CommonAdapter<TargetPlanPageListEntity.ResultBeanList> commonAdapter;
    /**
     * Stays null until the period list arrives in getTimeType, so nothing can open the picker
     * before then.
     */
    private OptionsPickerView pvOptions;
    private String monthTime = "";//年月筛选字段
    /**
     * Name filter taken from the search box; empty means no name filter is sent.
     */
    private String actionName = "";
    @Nullable
    @BindView(R.id.xrefreshView_work_target_list)
    XRefreshView xrefreshViewWorkTargetList;
    @Nullable
    @BindView(R.id.tv_all_targetList)
    TextView mTvAll;
    @Nullable
    @BindView(R.id.iv_all_targetList)
    ImageView mIvAll;
    @Nullable
    @BindView(R.id.tv_allNum_targetList)
    TextView mTvAllNum;
    @Nullable
    @BindView(R.id.tv_selectMonth_targetList)
    TextView mTvSelectMonth;
    @Nullable
    @BindView(R.id.iv_selectMonth_targetList)
    ImageView mIvSelectMonth;
    @Nullable
    @BindView(R.id.et_targetList)
    EditText mEt;
    private MyHandler myHandler;
    /**
     * Periods returned by the server; the picker's selected index is looked up in this list.
     */
    private List<String> monthData;
    /**
     * The current loading dialog; each request shows a new one, and the response callbacks dismiss
     * whichever dialog is stored here when they run.
     */
    private Dialog dialog;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_work_target_plan_list_layout);
        textViewCommonClientTitle.setText("目标管理");
        // Creates the context, dataList, monthData and handler that initEvent and initData use, so
        // it must run before either of them.
        setMd5Sign();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mTvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = showLoadingDialog(context);
                //监听到点击全部，那么就将 时期 的筛选条件去掉
                mTvSelectMonth.setText("时期");
                mTvSelectMonth.setTextColor(getResources().getColor(R.color.text_gray1));
                mIvSelectMonth.setImageResource(R.mipmap.triangle_down_black_img);
                mTvAll.setTextColor(getResources().getColor(R.color.common_color_button_blue_text));
                mIvAll.setImageResource(R.mipmap.triangle_down_blue_img);
                // The paging and both period filters are reset, but the stored actionName is left
                // as it was; this request sends an empty name, while later pulls and load-more
                // still send the stored one.
                page = 1;
                addTime = "";
                monthTime = "";
                clearDataList();
                // getDataMore appends to the list that was just emptied, so the result is page 1
                // alone.
                getDataMore(addTime,page,monthTime,"");
            }
        });
        mTvSelectMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvOptions is null until getTimeType succeeds, so taps made before then do
                // nothing.
                if (pvOptions != null) {
                    pvOptions.show();
                }
            }
        });
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, and
                // returning false lets other actions take their default behaviour.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    page = 1;
                    // Both branches reload from page 1 with the current period filter; non-empty
                    // text becomes the name filter, and empty text clears it, so searching with an
                    // empty box lists every name again.
                    if (!TextUtils.isEmpty(mEt.getText().toString())) {
                        dialog = showLoadingDialog(context);
                        actionName = mEt.getText().toString();
                        clearDataList();
                        getDataMore(addTime,page,monthTime,actionName);
                    }else {
                        actionName = "";
                        dialog = showLoadingDialog(context);
                        clearDataList();
                        getDataMore(addTime,page,monthTime,actionName);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        dialog = showLoadingDialog(context);
        // The first load passes empty filters directly instead of the fields, which hold empty
        // strings at this point anyway.
        getData("",page,"","");
        //获取时间
        getTimeType();
        setListRefreshNow();
        listViewWorkTargetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TargetPlanListActivity.this, EditTargetPlanActivity.class);
                Bundle bundle = new Bundle();
                // position indexes dataList directly, so this relies on the list matching what the
                // adapter currently shows.
                bundle.putString("actioner",dataList.get(position).getFk_username());
                bundle.putString("monthtime",dataList.get(position).getYearmonth());
                // The target is narrowed to int for the editor, so any fractional part is dropped.
                bundle.putInt("target",(int) dataList.get(position).getSalestarget());
                bundle.putInt("forecast",dataList.get(position).getSaleforecast());
                bundle.putInt("type",dataList.get(position).getFkid_type());
                bundle.putString("userId",dataList.get(position).getFk_userid());
                bundle.putString("remark",dataList.get(position).getRemark());
                intent.putExtras(bundle);
                startActivity(intent);
                // The row id goes into the App singleton rather than into the extras, so the
                // editor must read it from there.
                App.getInstance().setTargetPlanId(dataList.get(position).getId());
            }
        });
    }


    /**
     * 获取md5签名和用户名
     */
    public void setMd5Sign() {
        context = this;
        userName = App.getInstance().getUserName();
        // The signature is computed once from the user name known at setup and reused by every
        // request, so a later change of user name is not reflected until the screen is recreated.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        dataList = new ArrayList<>();
        monthData = new ArrayList<>();
        myHandler = new MyHandler(this);
        // Connectivity is checked only here; without a network the user sees a toast and setup
        // carries on.
        if(!NetUtil.isConnected(context)){
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * 刷新控件状态的设置
     */
    public void setListRefreshNow() {
        /*下拉刷新*/
        setDataRefershPageMore(xrefreshViewWorkTargetList);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        // Any dialog still showing is dismissed first, because once the field is overwritten the
        // callbacks can no longer reach it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        // getDataPull is given 1 explicitly, so setting page afterwards does not change what is
        // requested.
        getDataPull(addTime,1,monthTime,actionName);
        page = 1;
    }

    @Override
    public void setPullDataMore(XRefreshView view) {
        super.setPullDataMore(view);
        // The page goes up before the request is made; getDataMore's failure paths undo it, so
        // page 2 going to 3 and failing returns to 2.
        page++;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = showLoadingDialog(context);
        getDataMore(addTime,page,monthTime,actionName);
    }

    @OnClick({R.id.relative_layout_common_back, R.id.text_view_common_client_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back:
                finish();
                break;
            case R.id.text_view_common_client_add:
                startActivity(new Intent(this,AddTargetPlanActivity.class));
                break;
        }
    }

    /**
     * 获取数据
     *
     * @param page
     */
    public void getData(String addTime,int page,String monthTime,String actionName) {
        // The list is cleared without notifying the adapter; the first load then builds a fresh
        // adapter through setListData, but only when rows arrive.
        dataList.clear();
        TargetPlanPageListApi targetPlanPageListApi = new TargetPlanPageListApi(new HttpOnNextListener<TargetPlanPageListEntity>() {
            @Override
            public void onNext(TargetPlanPageListEntity targetPlanPageListEntity) throws JSONException {
                dialog.dismiss();
                if (targetPlanPageListEntity.getSuccess() == 1) {
                    // The header shows the server's total count, not the number of rows loaded so
                    // far.
                    mTvAllNum.setText("共"+targetPlanPageListEntity.getResult().getCount()+"条目标");
                    // With an empty first page no adapter is created here; a later pull or
                    // load-more creates it through MyHandler.
                    if(targetPlanPageListEntity.getResult().getList().size() != 0){
                        for (int i = 0; i < targetPlanPageListEntity.getResult().getList().size(); i++) {
                            TargetPlanPageListEntity.ResultBeanList entity = targetPlanPageListEntity.getResult().getList().get(i);
                            dataList.add(entity);
                        }
                        setListData();
                    }else {
                        App.showToast("暂无数据");
                    }
                } else {
                    App.showToast(targetPlanPageListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        // The same seven parameters are sent by all three loaders; only the page and filter values
        // differ.
        targetPlanPageListApi.setUsername(userName);
        targetPlanPageListApi.setSign(sign);
        targetPlanPageListApi.setStartTime(addTime);
        targetPlanPageListApi.setIndex(page);
        targetPlanPageListApi.setYearMonth(monthTime);
        targetPlanPageListApi.setPageSize(pagesize);
        targetPlanPageListApi.setUsernameAction(actionName);
        HttpManager.getInstance().doHttpDeal(targetPlanPageListApi);
    }

    /**
     * 获取下拉刷新数据
     *
     * @param page
     */
    //清空列表并通知适配器，避免列表与适配器不一致
    private void clearDataList() {
        dataList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
    }

    public void getDataPull(String addTime,int page,String monthTime,String actionName) {
        // Clearing and notifying at once empties the visible list while the request is in flight.
        clearDataList();
        TargetPlanPageListApi targetPlanPageListApi = new TargetPlanPageListApi(new HttpOnNextListener<TargetPlanPageListEntity>() {
            @Override
            public void onNext(TargetPlanPageListEntity targetPlanPageListEntity) throws JSONException {
                dialog.dismiss();
                if (targetPlanPageListEntity.getSuccess() == 1) {
                    mTvAllNum.setText("共"+targetPlanPageListEntity.getResult().getCount()+"条目标");
                    if (targetPlanPageListEntity.getResult().getList().size() > 0) {
                        for (int i = 0; i < targetPlanPageListEntity.getResult().getList().size(); i++) {
                            TargetPlanPageListEntity.ResultBeanList entity = targetPlanPageListEntity.getResult().getList().get(i);
                            dataList.add(entity);
                        }
                    } else {
                        App.showToast("暂无数据");
                    }
                    // The list is posted even when it is empty, so the adapter shows the cleared
                    // state; MyHandler either updates the existing adapter or builds one.
                    Message message = new Message();
                    message.what = 123;
                    message.obj = dataList;
                    myHandler.sendMessage(message);
                } else {
                    App.showToast(targetPlanPageListEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        targetPlanPageListApi.setUsername(userName);
        targetPlanPageListApi.setSign(sign);
        targetPlanPageListApi.setStartTime(addTime);
        targetPlanPageListApi.setIndex(page);
        targetPlanPageListApi.setYearMonth(monthTime);
        targetPlanPageListApi.setPageSize(pagesize);
        targetPlanPageListApi.setUsernameAction(actionName);
        HttpManager.getInstance().doHttpDeal(targetPlanPageListApi);
    }

    /**
     * 获取加载更多数据
     *
     * @param page
     */
    public void getDataMore(String addTime,int page,String monthTime,String actionName) {
        TargetPlanPageListApi targetPlanPageListApi = new TargetPlanPageListApi(new HttpOnNextListener<TargetPlanPageListEntity>() {
            @Override
            public void onNext(TargetPlanPageListEntity targetPlanPageListEntity) throws JSONException {
                dialog.dismiss();
                if (targetPlanPageListEntity.getSuccess() == 1) {
                    mTvAllNum.setText("共"+targetPlanPageListEntity.getResult().getCount()+"条目标");
                    if (targetPlanPageListEntity.getResult().getList().size() > 0) {
                        for (int i = 0; i < targetPlanPageListEntity.getResult().getList().size(); i++) {
                            TargetPlanPageListEntity.ResultBeanList entity = targetPlanPageListEntity.getResult().getList().get(i);
                            dataList.add(entity);
                        }
                    } else {
                        App.showToast("已无更多数据");
                    }
                    // Load-more is stopped on every outcome, including the failure branches below,
                    // so the refresh view never stays stuck in loading.
                    xrefreshViewWorkTargetList.stopLoadMore();
                    Message message = new Message();
                    message.what = 123;
                    message.obj = dataList;
                    myHandler.sendMessage(message);
                } else {
                    App.showToast(targetPlanPageListEntity.getMsg());
                    xrefreshViewWorkTargetList.stopLoadMore();
                    // A failed load-more rolls the page back but never below 1; filter reloads
                    // call this method with page 1, so their failures leave page at 1.
                    if (TargetPlanListActivity.this.page > 1) {
                        TargetPlanListActivity.this.page--;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                xrefreshViewWorkTargetList.stopLoadMore();
                if (TargetPlanListActivity.this.page > 1) {
                    TargetPlanListActivity.this.page--;
                }
            }
        }, this);
        targetPlanPageListApi.setUsername(userName);
        targetPlanPageListApi.setSign(sign);
        targetPlanPageListApi.setStartTime(addTime);
        targetPlanPageListApi.setIndex(page);
        targetPlanPageListApi.setYearMonth(monthTime);
        targetPlanPageListApi.setPageSize(pagesize);
        targetPlanPageListApi.setUsernameAction(actionName);
        HttpManager.getInstance().doHttpDeal(targetPlanPageListApi);
    }

    /**
     * 为列表加载数据
     */
    public void setListData() {
        // Each call builds a new adapter over the shared dataList, and setAdapter replaces the one
        // attached before.
        commonAdapter = new CommonAdapter<TargetPlanPageListEntity.ResultBeanList>(this, dataList, R.layout.item_target_plan_list_layout) {
            @Override
            public void setViewData(ViewHolder holder, TargetPlanPageListEntity.ResultBeanList item, int position) {
                LinearLayout llTopBg = (LinearLayout) holder.getView(R.id.ll_topBg_item_targetPlanList_item);
                TextView tvAllNum = (TextView) holder.getView(R.id.tv_allNum_targetPlanList_item);
                TextView tvName = (TextView) holder.getView(R.id.tv_name_targetPlanList_item);
                TextView tvDate = (TextView) holder.getView(R.id.tv_date_targetPlanList_item);
                TextView tvTargetName = (TextView) holder.getView(R.id.tv_targetName_targetPlanList_item);
                TextView mTvIndicatorPb = (TextView) holder.getView(R.id.tv_indicatorPb_targetPlanList_item);
                IndicatorProgressBar indicatorProgressBar = (IndicatorProgressBar) holder.getView(R.id.ipb_targetPlanList_item);
                TextView tvTargetNum = (TextView) holder.getView(R.id.tv_targetNum_targetPlanList_item);
                // The per-row header is hidden in both branches; for the first row its count is
                // the number of rows loaded, which differs from the server total shown in
                // mTvAllNum.
                if(position == 0){
                    llTopBg.setVisibility(View.GONE);
                    tvAllNum.setText("共"+dataList.size()+"条目标");
                }else {
                    llTopBg.setVisibility(View.GONE);
                }
                setTextViewShowText(tvName,item.getFk_username());
                setTextViewShowText(tvDate,item.getAddtime());
                setTextViewShowText(tvTargetName,"进度");
                //初始化进度条数据
                indicatorProgressBar.setMax((int) item.getSalestarget());//最大进度就是目标值
                indicatorProgressBar.setProgress((int) item.getAchievement());
                // 设置百分比显示
                indicatorProgressBar.setOnLoadingCallBackListener(new IndicatorProgressBar.onLoadingCallBackListener() {
                    @Override
                    public void onLoadingCallBack(ProgressBar progressBar, int indit_left) {
                        //动画回调 移动百分中tv的位置
                        mTvIndicatorPb.setTranslationX(indit_left);
                        // The percentage is achievement over target times 100, and a zero target
                        // yields 0 instead of a division; "%.1f" keeps one decimal, so 12.34 is
                        // shown as "12.3%".
                        double percent = item.getSalestarget() != 0 ? item.getAchievement()/item.getSalestarget()*100 : 0;//计算百分比
                        mTvIndicatorPb.setText(String.format("%.1f",percent)+"%");
                        // A zero percentage forces the bar back to empty during the animation.
                        if(percent == 0){
                            indicatorProgressBar.setProgress(0);
                        }
                    }

                    @Override
                    public void onFinish(ProgressBar progressBar, int indit_left) {
                        //动画完成回调, 将百分比tv设置相对于的位置
                        mTvIndicatorPb.setTranslationX(indit_left);
                        // The final value is computed only when both target and achievement are
                        // non-zero; otherwise the bar is emptied and the text becomes "0%".
                        if(item.getSalestarget() != 0 && item.getAchievement() != 0){
                            // Here the achievement is cast to int before the division, so its
                            // fractional part is dropped from the final percentage.
                            double percent = (int)item.getAchievement()/item.getSalestarget()*100;//计算百分比
                            mTvIndicatorPb.setText(String.format("%.1f",percent)+"%");
                        }else {
                            indicatorProgressBar.setProgress(0);
                            mTvIndicatorPb.setText("0%");
                        }
                    }
                });
                // The target is shown as its plain value followed by the currency suffix.
                setTextViewShowText(tvTargetNum,item.getSalestarget()+"元");
            }
        };
        listViewWorkTargetList.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    public void getTimeType() {
        // The periods are cleared before the request and then appended in the order the server
        // returns them, which is the order the picker shows.
        monthData.clear();
        TargetPlanTypeApi targetPlanTypeApi = new TargetPlanTypeApi(new HttpOnNextListener<TargetPlanTypeEntity>() {
            @Override
            public void onNext(TargetPlanTypeEntity targetPlanTypeEntity) throws JSONException {
                if (targetPlanTypeEntity.getSuccess() == 1) {
                    for (int i = 0; i < targetPlanTypeEntity.getResult().size(); i++) {
                        monthData.add(targetPlanTypeEntity.getResult().get(i));
                    }
                    //条件选择器
                    pvOptions = new OptionsPickerBuilder(TargetPlanListActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the index of the chosen row in monthData; for example,
                            // index 2 selects the third period the server returned.
                            mTvSelectMonth.setText(monthData.get(options1));
                            mTvSelectMonth.setTextColor(getResources().getColor(R.color.common_color_button_blue_text));
                            mIvSelectMonth.setImageResource(R.mipmap.triangle_down_blue_img);
                            mTvAll.setTextColor(getResources().getColor(R.color.text_gray1));
                            mIvAll.setImageResource(R.mipmap.triangle_down_black_img);
                            // The chosen period becomes the filter; the current name filter is
                            // kept, and the list reloads from page 1 into the emptied list.
                            monthTime = monthData.get(options1);//月时间筛选
                            page = 1;
                            dialog = showLoadingDialog(context);
                            clearDataList();
                            getDataMore(addTime,page,monthTime,actionName);
                        }
                    }).setSubmitText("确定")
                            .setCancelText("取消")
                            .setSubCalSize(18)
                            .setSubmitColor(getResources().getColor(R.color.common_color_button_blue_text))
                            .setCancelColor(getResources().getColor(R.color.common_color_button_blue_text))
                            .setContentTextSize(18)
                            .build();
                    // Only one picker column is set, so option2 and options3 in the callback are
                    // not used.
                    pvOptions.setPicker(monthData);
                } else {
                    App.showToast(targetPlanTypeEntity.getMsg());
                }
            }
        }, this);
        targetPlanTypeApi.setUsername(userName);
        targetPlanTypeApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(targetPlanTypeApi);
    }

    /*********************
     * 默认弹窗Listview处理  复写父类方法
     ************************/
    @Override
    public void setPopListView(ListView listView, TextView tv_title) {
        super.setPopListView(listView, tv_title);
        switch (tv_title.getId()) {
        }
    }

    @Override
    public void setPopListViewItemData(int position, TextView tv_title) {
        super.setPopListViewItemData(position, tv_title);
        switch (tv_title.getId()) {
        }
    }


    public void setPopWindowType() {

    }


    /**
     * The activity is held weakly, so a message that arrives after the activity has been collected
     * is dropped.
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
                switch (msg.what) {
                    // Code 123 is posted by both getDataPull and getDataMore, and each time it
                    // carries the shared dataList.
                    case 123:
                        if (commonAdapter != null) {
                            // update receives the same list instance the adapter already holds.
                            commonAdapter.update((List<TargetPlanPageListEntity.ResultBeanList>) msg.obj);
                        } else {
                            // No adapter exists yet when the first load returned no rows, so one
                            // is built now over the shared list.
                            setListData();
                        }
                        break;
                }
            }
        }
    }
}
