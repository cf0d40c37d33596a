/*
 * Shows the signed-in user's finished workflow items in a list that can be filtered by application
 * time, workflow type and applicant. setMd5, called from initView, sets the shared state every
 * later step depends on: context, the request sign, the backing lists, the handler and the type
 * choices. The first load and any reload after the network returns go through getData, which
 * builds a new adapter. The search button and setPullData read the three filter widgets and call
 * getDataRefresh, whose result goes through MyHandler into the existing adapter. Tapping a row
 * opens a detail screen chosen by the row's workflow type.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.workTodo.ApplyForMoneyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AskForLeaveApproveActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ExpenseAccountDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetDoneWorkApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetDoneWorkEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 工作-已办事项
 */
public class HaveDoneActivity extends Screen {
    /**
     * Current filter values; an empty string means no filter on that field and is sent to the
     * server as it is.
     */
    private String entryPerson,entryTime,stringType;
    /**
     * sign is the upper-cased MD5Util.encrypt result of "loginName=<user name>&key=sl" and is sent
     * with every request made here.
     */
    private String stringLoginName,sign;
    private Context context;
    private Dialog dialog;
    /**
     * Created only by setlistViewData; MyHandler updates it only when it is non-null.
     */
    private CommonAdapter<GetDoneWorkEntity.ResultBean> commonAdapter;
    private List<GetAccountsUserListEntity.ResultBean.DsBean> nameList;
    /**
     * Backing list for both the row adapter and the click handler, which looks rows up by list
     * position, so both must see the same contents.
     */
    private List<GetDoneWorkEntity.ResultBean> resultBeanList;
    private List<String> followPathDataType;
    private MyHandler myHandler;
    /**
     * Index 0 is the placeholder "请选择", which the filter reading turns into an empty type; the
     * other entries are the same type strings the item-click switch compares against.
     */
    private String[] nameType = {"请选择","请假","加班","报销","出差","请款"};
    /**
     * These view fields are filled by HaveDoneActivity_ViewBinding and set back to null by its
     * unbind.
     */
    RelativeLayout relativeEntryTimeHaveDone;
    RelativeLayout relativeCheckPeopleHaveDone;
    TextView textViewEntryTimeHaveDone;
    TextView textViewSearchHaveDone;
    EditText editTextEntryPeople;
    TextView textViewCheckPeopleHaveDone;
    TextView textViewEntryTimeHaveDoneDelete;
    ListView listViewHaveDone;
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    XRefreshView xrefreshViewHaveDone;
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_work_have_done);
        textViewCommonClientTitlePush.setText("已办事项");
        // Must run before anything else here: initData's getData and the network check below both
        // use the context, sign and lists that setMd5 sets.
        setMd5();
        if(!NetUtil.isConnected(context)){
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog is assigned before the request because both callbacks call dismiss on it
        // without a null check.
        dialog = showLoadingDialog(context);
        // Three empty filters request the full list.
        getData("","","");
        setDataRefersh();
        listViewHaveDone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes resultBeanList directly, so the list must stay in step
                // with what the adapter is showing.
                int id = resultBeanList.get(i).getId();
                String workflowtype = resultBeanList.get(i).getWorkflowtype();
                // The record id is saved on the App singleton rather than put in the intent.
                // Leave, overtime and business trip share one approval screen, told apart by the
                // "type" extra (3, 1 and 2). A type matching no case does nothing.
                switch (workflowtype){
                    case "请假":
                        Intent intent = new Intent(context, AskForLeaveApproveActivity.class);
                        intent.putExtra("type",3);
                        App.getInstance().saveAskForLeaveID(StringUtil.toInt(id));
                        startActivity(intent);
                        break;
                    case "加班":
                        Intent intent1 = new Intent(context, AskForLeaveApproveActivity.class);
                        intent1.putExtra("type",1);
                        App.getInstance().saveWorkOverTimeID(StringUtil.toInt(id));
                        startActivity(intent1);
                        break;
                    case "报销":
                        Intent intent2 = new Intent(context, ExpenseAccountDetailActivity.class);
                        App.getInstance().saveExpenseAccountID(StringUtil.toInt(id));
                        startActivity(intent2);
                        break;
                    case "出差":
                        Intent intent3 = new Intent(context, AskForLeaveApproveActivity.class);
                        intent3.putExtra("type",2);
                        App.getInstance().saveBusinessTripID(StringUtil.toInt(id));
                        startActivity(intent3);
                        break;
                    case "请款":
                        Intent intent4 = new Intent(context, ApplyForMoneyDetailActivity.class);
                        App.getInstance().saveApplyMoneyID(StringUtil.toInt(id));
                        startActivity(intent4);
                        break;
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription stays active until the activity is destroyed. When the network comes
        // back, it drops any showing dialog and reloads with empty filters, so filters already
        // typed in are not applied to that reload.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof UpdataNetWorkStateEvent){
                    if(((UpdataNetWorkStateEvent) o).isNetOk()){
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        dialog = showLoadingDialog(context);
                        getData("","","");
                    }
                }
            }
        });
    }

    public void setDataRefersh(){
        // The base class is given the refresh view; setPullData below is this screen's override
        // for reloading it.
        setDataRefershNoPageMore(xrefreshViewHaveDone);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        // Same filter reading as the search button. Example: person field "abc", type label still
        // "请选择", time empty gives getDataRefresh("", "", "abc").
        if(StringUtil.isEmpty(editTextEntryPeople.getText().toString())){
            entryPerson = "";
        }else {
            entryPerson = editTextEntryPeople.getText().toString();
        }
        if(StringUtil.isEmpty(textViewCheckPeopleHaveDone.getText().toString())|| textViewCheckPeopleHaveDone.getText().toString().equals("请选择")){
            stringType = "";
        }else {
            stringType = textViewCheckPeopleHaveDone.getText().toString();
        }
        if(StringUtil.isEmpty(textViewEntryTimeHaveDone.getText().toString())){
            entryTime="";
        }else {
            entryTime = textViewEntryTimeHaveDone.getText().toString();
        }
        // The old dialog is dismissed before the field is overwritten; otherwise its reference
        // would be lost while it is still on screen.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = showLoadingDialog(context);
        getDataRefresh(entryTime,stringType,entryPerson);
    }

    /**
     * Does more than the sign: it sets context, creates the lists and handler, and fills the type
     * choices. A second call would append the six type entries again, giving duplicate choices.
     */
    public void setMd5(){
        context = this;
        stringLoginName = App.getInstance().getUserName();
        String str = "loginName=" + stringLoginName+"&key=sl";
        sign = MD5Util.encrypt(str).toUpperCase();
        nameList = new ArrayList<>();
        followPathDataType = new ArrayList<>();
        resultBeanList = new ArrayList<>();
        // The time-clear button is shown only when a time is already filled in.
        if(StringUtil.isNotEmpty(textViewEntryTimeHaveDone.getText().toString())){
            textViewEntryTimeHaveDoneDelete.setVisibility(View.VISIBLE);
        }
        myHandler = new MyHandler(this);
        setFollwType();
    }

    public void setFollwType(){
        // Copies all six nameType entries, in order, into the popup's choice list.
        for (int i=0;i<nameType.length;i++){
            followPathDataType.add(nameType[i]);
        }

    }

    /**
     * The view binding routes the four clickable controls' clicks here; the switch picks the
     * action by view id.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.relative_entry_time_have_done:
                showBottoPopupWindowDelete(textViewEntryTimeHaveDone,"申请时间",textViewEntryTimeHaveDoneDelete);
                break;
            case R.id.relative_check_people_have_done:
                setPopType();
                break;
            case R.id.text_view_search_have_done:
                // When clickUtil.check reports the search button's id, the tap is dropped and no
                // request is sent.
                if (clickUtil.check(textViewSearchHaveDone.getId())){
                    return;
                }
                if(StringUtil.isEmpty(editTextEntryPeople.getText().toString())){
                    entryPerson = "";
                }else {
                    entryPerson = editTextEntryPeople.getText().toString();
                }
                if(StringUtil.isEmpty(textViewCheckPeopleHaveDone.getText().toString())|| textViewCheckPeopleHaveDone.getText().toString().equals("请选择")){
                    stringType = "";
                }else {
                    stringType = textViewCheckPeopleHaveDone.getText().toString();
                }
                if(StringUtil.isEmpty(textViewEntryTimeHaveDone.getText().toString())){
                    entryTime="";
                }else {
                    entryTime = textViewEntryTimeHaveDone.getText().toString();
                }
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                dialog = showLoadingDialog(context);
                getDataRefresh(entryTime,stringType,entryPerson);
                break;
            case R.id.text_view_entry_time_have_done_delete:
                // Clears only the time filter and hides its clear button; no reload happens until
                // the next search or pull.
                textViewEntryTimeHaveDone.setText("");
                textViewEntryTimeHaveDoneDelete.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void onClickBack(){
        finish();
    }

    /**
     * Full load: the end time is always sent empty, so time filters only on the start side. On
     * success the rows are replaced and a new adapter is built.
     */
    public void getData(String time,String type,String person){
        GetDoneWorkApi getDoneWorkApi = new GetDoneWorkApi(new HttpOnNextListener<GetDoneWorkEntity>(){
            @Override
            public void onNext(GetDoneWorkEntity getDoneWorkEntity) {
                dialog.dismiss();
                // The old rows are cleared before copying, so an empty result leaves an empty
                // list, plus the "暂无数据" toast.
                resultBeanList.clear();
                if(getDoneWorkEntity.getResult().size()!=0){
                    for (int i=0;i<getDoneWorkEntity.getResult().size();i++){
                        GetDoneWorkEntity.ResultBean resultBean = getDoneWorkEntity.getResult().get(i);
                        resultBeanList.add(resultBean);
                    }
                }else {
                    App.showToast("暂无数据");
                }

                // A new adapter is set each time, so the list view always shows the freshly filled
                // resultBeanList.
                setlistViewData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        },this);
        getDoneWorkApi.setLoginName(stringLoginName);
        getDoneWorkApi.setSign(sign);
        getDoneWorkApi.setStart_time(time);
        getDoneWorkApi.setEnd_time("");
        getDoneWorkApi.setWorkflowtype(type);
        getDoneWorkApi.setProposer(person);
        HttpManager.getInstance().doHttpDeal(getDoneWorkApi);
    }

    /**
     * Same request as getData, but the result is handed to MyHandler, which updates the existing
     * adapter instead of building a new one.
     */
    public void getDataRefresh(String time,String type,String person){
        GetDoneWorkApi getDoneWorkApi = new GetDoneWorkApi(new HttpOnNextListener<GetDoneWorkEntity>(){
            @Override
            public void onNext(GetDoneWorkEntity getDoneWorkEntity) {
                dialog.dismiss();
                resultBeanList.clear();
                if(getDoneWorkEntity.getResult().size()!=0){
                    for (int i=0;i<getDoneWorkEntity.getResult().size();i++){
                        GetDoneWorkEntity.ResultBean resultBean = getDoneWorkEntity.getResult().get(i);
                        resultBeanList.add(resultBean);
                    }
                }else {
                    App.showToast("暂无数据");
                }
                // what 0 is the only code MyHandler acts on; obj carries the same resultBeanList
                // instance the click handler reads.
                Message message = new Message();
                message.what = 0;
                message.obj = resultBeanList;
                myHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        },this);
        getDoneWorkApi.setLoginName(stringLoginName);
        getDoneWorkApi.setSign(sign);
        getDoneWorkApi.setStart_time(time);
        getDoneWorkApi.setEnd_time("");
        getDoneWorkApi.setWorkflowtype(type);
        getDoneWorkApi.setProposer(person);
        HttpManager.getInstance().doHttpDeal(getDoneWorkApi);
    }

    public void setlistViewData(){
        // Each row shows add time, applicant name, workflow type and reason. The +"" concatenation
        // turns a null field into the text "null".
        commonAdapter = new CommonAdapter<GetDoneWorkEntity.ResultBean>(context,resultBeanList, R.layout.item_list_view_have_done_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetDoneWorkEntity.ResultBean resultBean, int i) {
                TextView textViewItem = holder.getView(R.id.text_view_item_have_done);
                TextView textViewApplyPerson = holder.getView(R.id.text_view_have_done_apply_person);
                TextView textViewFlowType = holder.getView(R.id.text_view_have_done_flow_type);
                TextView textViewReason = holder.getView(R.id.text_view_have_done_reason);

                setTextViewShowText(textViewItem,resultBean.getAdd_time()+"");
                setTextViewShowText(textViewApplyPerson,resultBean.getName()+"");
                setTextViewShowText(textViewFlowType,resultBean.getWorkflowtype()+"");
                setTextViewShowText(textViewReason,resultBean.getReason()+"");
            }
        };
        listViewHaveDone.setAdapter(commonAdapter);
    }

    public void getDepartMember(){
        // The list is reset and a "请选择" placeholder is put at index 0. On success the accounts are
        // appended after it; otherwise the server's message is shown as a toast.
        nameList.clear();
        GetAccountsUserListEntity.ResultBean.DsBean select = new GetAccountsUserListEntity.ResultBean.DsBean();
        select.setTruename("请选择");
        nameList.add(0,select);
        GetAccountsUserListApi getAccountsUserListApi = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity getAccountsUserListEntity) {
                if(getAccountsUserListEntity.getSuccess()==1){
                    for (int i=0;i<getAccountsUserListEntity.getResult().getDs().size();i++){
                        GetAccountsUserListEntity.ResultBean.DsBean dsBean = getAccountsUserListEntity.getResult().getDs().get(i);
                        nameList.add(dsBean);
                    }
                }else {
                    App.showToast(getAccountsUserListEntity.getMsg());
                }
            }
        }, this);
        getAccountsUserListApi.setSign(sign);
        getAccountsUserListApi.setStringName(stringLoginName);
        HttpManager.getInstance().doHttpDeal(getAccountsUserListApi);
    }

    public void setPopType(){
        // Opens the base class's popup list for the type label; the two overrides below fill it
        // and handle the pick.
        showPopList(textViewCheckPeopleHaveDone);
    }

    @Override
    public void setPopListView(ListView listView, TextView textView) {
        super.setPopListView(listView, textView);
        // The popup rows come from followPathDataType, so they match what setPopListViewItemData
        // indexes.
        CommonAdapter<String> adapter = new CommonAdapter<String>(context,followPathDataType, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder holder, String s, int i) {
                TextView textView = holder.getView(R.id.menuitem_sort_right);
                setTextViewShowText(textView,s+"");
            }
        };
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPopListViewItemData(int position, TextView textView) {
        super.setPopListViewItemData(position, textView);
        // position indexes followPathDataType. Picking position 0 sets the label to "请选择", which
        // the filter reading treats as no type.
        textViewCheckPeopleHaveDone.setText(followPathDataType.get(position));
    }

    private class MyHandler extends Handler {
        /**
         * The activity is held weakly, so a queued message does not keep it reachable; once it has
         * been collected, messages are ignored.
         */
        WeakReference<Activity> mActivityReference;

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                if (msg != null) {
                    switch (msg.what) {
                        case 0:
                            if(commonAdapter!=null){
                                List<GetDoneWorkEntity.ResultBean> resultBeans = (List<GetDoneWorkEntity.ResultBean>) msg.obj;
                                // The cast is unchecked; it relies on getDataRefresh always
                                // putting a List of ResultBean in obj for what 0.
                                commonAdapter.update(resultBeans);
                            }
                            break;
                    }
                }
            }
        }
    }
}
