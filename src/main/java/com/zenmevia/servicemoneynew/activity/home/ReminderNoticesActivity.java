/*
 * Lists the user's reminders, namely follow-up reminders, order reminders and work logs, fetched
 * once from GetRemindListApi when the screen starts. A successful response is appended to
 * dataList, and only then is the list adapter built. Tapping a row switches on its workflow-type
 * text, stores the record id in App and opens the matching detail screen. The request carries the
 * same signed user name that MessageActivity builds.
 */
package com.zenmevia.servicemoneynew.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientFollowUpDetailActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkDialyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetRemindListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetRemindListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  提醒通知(跟踪提醒,订单提醒,工作日志)
 *
 */
public class ReminderNoticesActivity extends Screen implements AdapterView.OnItemClickListener{

    private RelativeLayout mRlBack;
    private ListView mLv;

    private CommonAdapter<GetRemindListEntity.ResultBean> commonAdapter;
    /**
     * Responses are appended and the list is never cleared; it is both the adapter's source and
     * the lookup for clicks, so row index i is dataList.get(i).
     */
    private List<GetRemindListEntity.ResultBean> dataList=new ArrayList<>();
    
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_reminder_notices);
        mRlBack= (RelativeLayout) findViewById(R.id.rl_back_reminderNotices_activity);
        mLv= (ListView) findViewById(R.id.lv_reminderNotices_activity);

        // The listener is set before any adapter exists; clicks can only arrive after
        // setCommonAdapter has attached one.
        mLv.setOnItemClickListener(this);
    }
    
    @Override
    public void initEvent() {
        super.initEvent();

        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    private void setCommonAdapter() {
        // Built only after data arrives, so the ListView shows no rows until the first successful
        // response with results.
        commonAdapter=new CommonAdapter<GetRemindListEntity.ResultBean>(this,dataList,R.layout.item_lv_reminder_notices_activity) {
            @Override
            public void setViewData(ViewHolder holder, GetRemindListEntity.ResultBean item, int position) {
                TextView name= (TextView) holder.getView(R.id.tv_content_item_lv_reminderNotices_activity);
                TextView dayTime= (TextView) holder.getView(R.id.tv_dayTime_item_lv_reminderNotices_activity);
                TextView time= (TextView) holder.getView(R.id.tv_time_item_lv_reminderNotices_activity);
                TextView type= (TextView) holder.getView(R.id.tv_type_item_lv_reminderNotices_activity);

                name.setText(item.getName());
                type.setText(item.getWorkflowtype());
            }
        };
        mLv.setAdapter(commonAdapter);
    }
    

    public void getData(){
        GetRemindListApi api=new GetRemindListApi(new HttpOnNextListener<GetRemindListEntity>() {
            @Override
            public void onNext(GetRemindListEntity getRemindListEntity) {
                // A success code other than 1 returns quietly, leaving the list unchanged with no
                // message shown.
                if (getRemindListEntity.getSuccess()!=1){
                    return;
                }else {
                    // A null or empty result shows a "暂无数据" (no data) toast instead of building
                    // the adapter.
                    if (getRemindListEntity.getResult() != null && getRemindListEntity.getResult().size() > 0) {
                        for (int i = 0; i < getRemindListEntity.getResult().size(); i++) {
                            dataList.add(getRemindListEntity.getResult().get(i));
                        }
                        setCommonAdapter();
                    }else {
                        App.showToast("暂无数据");
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures are only logged after the superclass handling; the list stays as it
                // was.
                LogUtils.d("网络请求错误，消息页面",e.getMessage());
            }
        },this);
        api.setStringName(App.getInstance().getUserName());
        // The sign is the upper-cased MD5Util digest of the login name joined with a fixed key,
        // matching the value MessageActivity sends.
        api.setStringSign(MD5Util.encrypt("loginname=" + App.getInstance().getUserName() + "&key=" + "sl").toUpperCase());
        HttpManager.getInstance().doHttpDeal(api);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A String switch compares with equals, so a type that matches none of the three labels
        // makes the tap do nothing.
        switch (dataList.get(i).getWorkflowtype()){
            case "工作日志":
                Intent intent1=new Intent(this, WorkDialyDetailActivity.class);
                // The id is converted with StringUtil.StringToInt and passed through App instead
                // of the Intent, so it must be saved before the detail screen starts.
                App.getInstance().saveWorkDialyRecoredID(StringUtil.StringToInt(dataList.get(i).getId()));
                startActivity(intent1);
                break;
            case "跟踪提醒":
                Intent intent3=new Intent(this,ClientFollowUpDetailActivity.class);
                App.getInstance().saveFollowID(StringUtil.StringToInt(dataList.get(i).getId()));
                startActivity(intent3);
                break;
            case "订单提醒":
                String s="";
                // Appending to an empty string turns a null frequency into an empty "cishu" extra,
                // while a frequency of 3 becomes "3".
                if (dataList.get(i).getFrequency()!=null){
                    s+=dataList.get(i).getFrequency();
                }
                Intent intent2=new Intent(this, OrderTodoActivity.class);
                intent2.putExtra("cishu",s);
                App.getInstance().saveClientOrderID(StringUtil.StringToInt(dataList.get(i).getId()));
                startActivity(intent2);
                break;

        }

    }
}
