/*
 * Shows a paged, filterable list of work log entries with pull-to-refresh and load-more, and opens
 * the detail or creation screens. initView builds the request signature from the logged-in user
 * name, initEvent wires the "all" reset and the name search, and initData loads the first page and
 * registers refresh and item-click handling. Three fetch methods send the same request shape but
 * treat resultBeanList differently: the first clears it on sending and rebuilds the adapter, the
 * refresh/search one clears it on success, and the load-more one appends. The latter two post the
 * list to the handler, which updates the existing adapter or creates one.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.annotation.SuppressLint;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetListPageApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetListPageEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkDialyActivity extends Screen{
    ListView listViewWorkDialy;
    TextView mTvLogNum, mTvAll, mTvSelectMonth;
    ImageView mIvAll, mIvSelectMonth;
    EditText mEt;
    XRefreshView xRefreshView;
    RelativeLayout relativeLayoutCommonBack;
    /**
     * Backing rows for the adapter; the same instance is given to CommonAdapter and sent in
     * handler messages, so clearing or appending here changes what the list draws.
     */
    private List<GetListPageEntity.ResultBeanList> resultBeanList;
    /**
     * Filled by getDepartMember with a placeholder entry at index 0 followed by the returned
     * members.
     */
    private List<GetAccountsUserListEntity.ResultBean.DsBean> nameList;
    private CommonAdapter<GetListPageEntity.ResultBeanList> commonAdapter;
    /**
     * Fixed page size; pagenow is 1-based, grows on load-more and goes back to 1 on refresh,
     * search, "all" or a month pick.
     */
    private int pagesize = 20;
    private int pagenow = 1;
    /**
     * The shared loading dialog; each request start reassigns it, and each callback dismisses
     * whichever dialog is current at that moment.
     */
    private Dialog dialog;
    TextView textViewMiddle;
    private Context context;
    private String userName;
    private String Md5Sign;
    /**
     * The plain sign string is kept alongside Md5Sign, its upper-cased MD5Util result, which is
     * sent with every request.
     */
    private String sign;
    /**
     * Filters reused by every refresh, search and load-more; empty means no filter. startTime
     * takes the "year-month" form from the month picker.
     */
    private String startTime = "", entryPeople = "", checkPeople = "";
    private  String endTime;
    TextView textViewAdd;
    private SFPopupWindow sfPopupWindow;
    private View popView;
    private ListView listViewSort;

    /**
     * Acts only on message code 123; if an adapter exists it is updated with the list in obj,
     * otherwise setListData builds one from the resultBeanList field.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 123) {
                if (commonAdapter != null) {
                    List<GetListPageEntity.ResultBeanList> listPage = (List<GetListPageEntity.ResultBeanList>) msg.obj;
                    commonAdapter.update(listPage);
                } else {
                    setListData();
                }
            }

        }
    };

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_work_dialy);
        textViewMiddle.setText("工作日志");
        //初始化常用数据
        userName = App.getInstance().getUserName();
        // The user name must already be available from App here, because the signature is computed
        // once and reused by every later request.
        sign = "loginName=" + userName+"&key=sl";
        Md5Sign = MD5Util.encrypt(sign).toUpperCase();
        context = WorkDialyActivity.this;
        resultBeanList = new ArrayList<>();
        nameList = new ArrayList<>();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // 全部
        mTvAll.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // The "all" button puts the month label and arrow icons back to their default look
                // and clears startTime, but keeps the name filter, then reloads from page 1.
                mTvSelectMonth.setText("月份");
                mTvSelectMonth.setTextColor(getResources().getColor(R.color.text_gray1));
                mIvSelectMonth.setImageResource(R.mipmap.triangle_down_black_img);
                mTvAll.setTextColor(getResources().getColor(R.color.common_color_button_blue_text));
                mIvAll.setImageResource(R.mipmap.triangle_down_blue_img);
                pagenow = 1;
                startTime = "";
                dialog = showLoadingDialog(context);
                getWorkListDataPullAndSearch(pagesize, pagenow, "", startTime, entryPeople, checkPeople);
            }
        });

        // 搜索
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pagenow = 1;
                    // Both branches send the same request; the empty branch only clears
                    // entryPeople, so searching with an empty box removes the name filter. Typing
                    // "Li" sets entryPeople to "Li" and loads page 1.
                    if (!TextUtils.isEmpty(mEt.getText().toString())) {
                        dialog = showLoadingDialog(context);
                        entryPeople = mEt.getText().toString();
                        getWorkListDataPullAndSearch(pagesize, pagenow, "", startTime, entryPeople, checkPeople);
                    } else {
                        entryPeople = "";
                        dialog = showLoadingDialog(context);
                        getWorkListDataPullAndSearch(pagesize, pagenow, "", startTime, entryPeople, checkPeople);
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

        // Without a network only a toast is shown; the first load, refresh handling and item
        // clicks are not set up on this path.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        } else {
            dialog = showLoadingDialog(context);
            // The first load ignores the filter fields and sends empty filters with page 1.
            getWorkListData(pagesize, 1, "", "", "", "");

            setListRefreshNow();

            //list项点击跳转详情
            listViewWorkDialy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent=new Intent(WorkDialyActivity.this,WorkDialyDetailActivity.class);
                    startActivity(intent);
                    // The tapped position indexes resultBeanList directly, and the record id is
                    // saved for the detail screen.
                    App.getInstance().saveWorkDialyRecoredID(resultBeanList.get(position).getId());
                }
            });
        }

    }

    /**
     * Resets nameList to the placeholder alone; members are appended only when the response
     * reports success, otherwise the message is toasted.
     */
    public void getDepartMember() {
        nameList.clear();
        GetAccountsUserListEntity.ResultBean.DsBean dsBean_default = new GetAccountsUserListEntity.ResultBean.DsBean();
        dsBean_default.setTruename("请选择");
        nameList.add(0, dsBean_default);
        GetAccountsUserListApi userListApi = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity entity) {
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                }else {
                    for (int i=0;i<entity.getResult().getDs().size();i++){
                        GetAccountsUserListEntity.ResultBean.DsBean dsBean=entity.getResult().getDs().get(i);
                        nameList.add(dsBean);
                    }
                }
            }
        },this);
        userListApi.setSign(Md5Sign);
        userListApi.setStringName(userName);
        HttpManager.getInstance().doHttpDeal(userListApi);
    }

    /**
     * Passes xRefreshView to the base class helper, which drives setPullData and setPullDataMore
     * below.
     */
    public void setListRefreshNow() {
        setDataRefershPageMore(xRefreshView);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        // A pull resets to the first page but keeps the current month and name filters.
        pagenow = 1;

        dialog = showLoadingDialog(context);
        getWorkListDataPullAndSearch(pagesize, 1, "", startTime, entryPeople, checkPeople);
    }

    @Override
    public void setPullDataMore(XRefreshView refreshView) {
        super.setPullDataMore(refreshView);
        //上拉加载更多 pagenow+1
        pagenow = pagenow + 1;

        dialog = showLoadingDialog(context);
        getWorkListDataRfresh(pagesize, pagenow, "", startTime, entryPeople, checkPeople);
    }

    //工作日志列表获取数据
    public void getWorkListData(int pagesize, int pagenow, String content, final String startTime, String name, String auditor) {
        // Here the list is emptied when the request is sent, not when it succeeds.
        resultBeanList.clear();
        GetListPageApi listPageApi = new GetListPageApi(new HttpOnNextListener<GetListPageEntity>() {
            @Override
            public void onNext(GetListPageEntity entity) {
                dialog.dismiss();
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                } else {
                    // Shows the total count reported by the server, not the number of rows on this
                    // page.
                    mTvLogNum.setText("共"+entity.getResult().getCount()+"条目标");
                    if (entity.getResult().getList().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < entity.getResult().getList().size(); i++) {
                            GetListPageEntity.ResultBeanList resultBeanList1 = entity.getResult().getList().get(i);
                            resultBeanList.add(resultBeanList1);
                        }
                    }
                    // The adapter is rebuilt even when the page is empty, so the list shows
                    // whatever resultBeanList now holds.
                    setListData();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        listPageApi.setStringName(userName);
        listPageApi.setSign(Md5Sign);
        listPageApi.setContent(content);
        listPageApi.setStarttime(startTime);
        listPageApi.setEndtime("");
        listPageApi.setName(name);
        listPageApi.setAuditor(auditor);
        listPageApi.setPagenow(pagenow);
        listPageApi.setPagesize(pagesize);
        HttpManager.getInstance().doHttpDeal(listPageApi);
    }

    //工作日志汇报列表刷新搜索获取数据
    public void getWorkListDataPullAndSearch(int pagesize, int pagenow, String content, final String startTime,
                                             String name, String auditor) {
        GetListPageApi listPageApi = new GetListPageApi(new HttpOnNextListener<GetListPageEntity>() {
            @Override
            public void onNext(GetListPageEntity entity) {
                dialog.dismiss();
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                } else {
                    // Clearing only on success means a failed refresh or search leaves the
                    // previous rows visible.
                    resultBeanList.clear();
                    mTvLogNum.setText("共"+entity.getResult().getCount()+"条目标");
                    if (entity.getResult().getList().size() == 0) {
                        App.showToast("暂无数据");
                    } else {
                        for (int i = 0; i < entity.getResult().getList().size(); i++) {
                            GetListPageEntity.ResultBeanList resultBeanList1 = entity.getResult().getList().get(i);
                            resultBeanList.add(resultBeanList1);
                        }
                    }
                    // Code 123 is the only one the handler acts on; obj carries the same
                    // resultBeanList instance, not a copy made here.
                    Message message = new Message();
                    message.what = 123;
                    message.obj = resultBeanList;
                    // 将消息发送到主线程的消息队列
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        listPageApi.setStringName(userName);
        listPageApi.setSign(Md5Sign);
        listPageApi.setContent(content);
        listPageApi.setStarttime(startTime);
        listPageApi.setEndtime("");
        listPageApi.setName(name);
        listPageApi.setAuditor(auditor);
        listPageApi.setPagenow(pagenow);
        listPageApi.setPagesize(pagesize);
        HttpManager.getInstance().doHttpDeal(listPageApi);
    }


    //上拉加载更多设配器刷新
    public void getWorkListDataRfresh(int pagesize, int pagenow, String content, final String startTime, String name, String auditor) {
        GetListPageApi listPageApi = new GetListPageApi(new HttpOnNextListener<GetListPageEntity>() {
            @Override
            public void onNext(GetListPageEntity entity) {
                dialog.dismiss();
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                    // A failed load-more undoes the page increment from setPullDataMore and stops
                    // the footer animation so the user can try again.
                    WorkDialyActivity.this.pagenow--;
                    xRefreshView.stopLoadMore();
                } else {
                    mTvLogNum.setText("共"+entity.getResult().getCount()+"条目标");
                    // An empty page still updates the count and posts the unchanged list, so the
                    // adapter refreshes with no new rows.
                    if (entity.getResult().getList().size() == 0) {
                        App.showToast("已无更多数据");
                    } else {
                        for (int i = 0; i < entity.getResult().getList().size(); i++) {
                            GetListPageEntity.ResultBeanList resultBeanList1 = entity.getResult().getList().get(i);
                            resultBeanList.add(resultBeanList1);
                        }
                    }
                    xRefreshView.stopLoadMore();
                    Message message=new Message();
                    message.what=123;
                    message.obj=resultBeanList;
                    handler.sendMessage(message);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                WorkDialyActivity.this.pagenow--;
                xRefreshView.stopLoadMore();
            }
        }, this);
        listPageApi.setStringName(userName);
        listPageApi.setSign(Md5Sign);
        listPageApi.setContent(content);
        listPageApi.setStarttime(startTime);
        listPageApi.setEndtime("");
        listPageApi.setName(name);
        listPageApi.setAuditor(auditor);
        listPageApi.setPagenow(pagenow);
        listPageApi.setPagesize(pagesize);
        HttpManager.getInstance().doHttpDeal(listPageApi);
    }

    //设置设配器数据
    public void setListData() {
        // A new adapter is bound to the resultBeanList field; setViewData fills each row from the
        // entry at that position.
        commonAdapter = new CommonAdapter<GetListPageEntity.ResultBeanList>(WorkDialyActivity.this, resultBeanList, R.layout.item_work_dialy_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetListPageEntity.ResultBeanList list, int position) {
                CircleImageView circleImageView = (CircleImageView) holder.getView(R.id.civ_workDialy_item);
                TextView tvname = (TextView) holder.getView(R.id.tv_name_workDialy_item);
                TextView tvDate = (TextView) holder.getView(R.id.tv_date_workDialy_item);
                TextView tvRemindPerson = (TextView) holder.getView(R.id.tv_remindPerson_workDialy_item);
                TextView tvWorkLog = (TextView) holder.getView(R.id.tv_workLog_workDialy_item);
                TextView tvWorkDate = (TextView) holder.getView(R.id.tv_workDate_workDialy_item);
                TextView tvCommentNum = (TextView) holder.getView(R.id.tv_commentNum_workDialy_item);
                setTextViewShowText(tvCommentNum,list.getCommentCount()+"");
                setTextViewShowText(tvDate, list.getAddtime());
                setTextViewShowText(tvname,list.getAddname());
                setTextViewShowText(tvRemindPerson, list.getRemark2());
                setTextViewShowText(tvWorkLog, list.getWork_content());
                // Start and end times are joined into one line between the two fixed label
                // strings.
                setTextViewShowText(tvWorkDate, "工作时间：" + list.getStart_time() + "至" + list.getEnd_time());


                // A second group of views in the row layout shows the same add time, author,
                // remark2 and content fields as the group above.
                TextView tvItemWorkDayly = (TextView) holder.getView(R.id.text_view_item_work_dialy);
                TextView tvEntryPersonRight = (TextView) holder.getView(R.id.text_view_work_dialy_entry_person_right);
                TextView tvDirectorRight = (TextView) holder.getView(R.id.text_view_work_dialy_director_right);
                TextView tvContntRight = (TextView) holder.getView(R.id.text_view_work_dialy_content_right);
                setTextViewShowText(tvItemWorkDayly, "" + list.getAddtime());
                setTextViewShowText(tvEntryPersonRight, "" + list.getAddname());
                setTextViewShowText(tvDirectorRight, "" + list.getRemark2());
                setTextViewShowText(tvContntRight, "" + list.getWork_content());
            }
        };
        listViewWorkDialy.setAdapter(commonAdapter);
    }

    /**
     * Routes clicks by view id to back, new-entry or the month picker.
     */
    public void onClickNew(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back:
                finish();
                break;

            // 新建一条日志
            case R.id.text_view_common_client_add:
                startActivity(new Intent(WorkDialyActivity.this,AddWorkDialyActivity.class));
                break;
            case R.id.tv_selectMonth_workDialy_activity:    //月份筛选
                // 时间选择器
                TimePickerView pvTime = new TimePickerBuilder(WorkDialyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. A month index
                        // of 2 becomes 3, so the label reads year/3 and startTime year-3, with no
                        // zero padding.
                        int star = calendar.get(Calendar.MONTH)+1;
                        mTvSelectMonth.setText(year + "/" + star);
                        mTvSelectMonth.setTextColor(getResources().getColor(R.color.common_color_button_blue_text));
                        mIvSelectMonth.setImageResource(R.mipmap.triangle_down_blue_img);
                        mTvAll.setTextColor(getResources().getColor(R.color.text_gray1));
                        mIvAll.setImageResource(R.mipmap.triangle_down_black_img);
                        startTime=year+"-"+star;
                        pagenow = 1;
                        dialog = showLoadingDialog(context);
                        // A month pick resets to page 1 and keeps the name filter.
                        getWorkListDataPullAndSearch(pagesize, 1, "", startTime, entryPeople, checkPeople);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}).setCancelText("取消")
                        .setCancelColor(getResources().getColor(R.color.common_color_button_blue_text)).setSubmitText("确定")
                        .setSubmitColor(getResources().getColor(R.color.common_color_button_blue_text)).setOutSideCancelable(true).setContentTextSize(16).setTextColorCenter(Color.BLACK).build();
                pvTime.show();
                break;

        }
    }

}
