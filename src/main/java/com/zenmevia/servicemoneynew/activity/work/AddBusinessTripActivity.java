/*
 * Shows a business trip request form, loads the approval flows the logged-in user may pick from,
 * and submits the filled form to the server. setMD5Data computes two upper-case MD5 signatures
 * from the login name and creates followPathData. getWorkFollow then uses the first signature to
 * request the flow list and fill followPathData. The flow popup shows that list, and picking an
 * entry sets followId. On save, onClick checks both times, the type, the reason and the chosen
 * flow, takes the current time and calls addApply with the second signature; the screen closes
 * only when the server reports success 1.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.content.Context;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetBusinessTripAddApi;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetBusinessTripAddEntity;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DateUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 出差申请
 */
public class AddBusinessTripActivity extends Screen {

    @BindView(R.id.relative_layout_common_back_work_together)
    RelativeLayout relativeLayoutBack;
    @BindView(R.id.text_view_common_work_together_title)
    TextView textViewCommonWorkTogetherTitle;
    @BindView(R.id.text_view_add_business_trip_flow)
    TextView textViewAddBusinessTripFlow;
    /**
     * Bound to edit_text_add_business_trip_right; its text is sent as the trip type.
     */
    @BindView(R.id.edit_text_add_business_trip_right)
    EditText editTextAddBusinessTripType;
    @BindView(R.id.text_view_add_business_trip_start_time)
    TextView textViewAddBusinessTripStartTime;
    @BindView(R.id.text_view_add_business_trip_end_time)
    TextView textViewAddBusinessTripEndTime;
    @BindView(R.id.edit_text_add_business_trip_reason_right)
    EditText editTextAddBusinessTripReasonRight;
    @BindView(R.id.button_add_business_trip_reason_save)
    Button buttonAddBusinessTripReasonSave;


    /**
     * stringLoginName feeds both signatures; sign is used for the flow list query and signAdd for
     * the submission.
     */
    private String stringLoginName, sign,signAdd;
    /**
     * Set only when a popup entry is picked; the save check looks at the displayed flow text, not
     * at this field.
     */
    private String followId;

    /**
     * Created in setMD5Data, cleared and refilled by getWorkFollow, and indexed by popup position
     * in the adapter and in setPopListViewItemData.
     */
    private List<GetListFollowNameEntity.ResultBean> followPathData;

    /**
     * Submission timestamp, rebuilt by setNowTime each time save is pressed.
     */
    private String now;
    private Context context;
    /**
     * Time fields copied from android.text.format.Time, whose month runs 0 to 11, so March is
     * stored as 2.
     */
    private Time time;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_add_work_fly_layout);
        textViewCommonWorkTogetherTitle.setText("出差申请");
        context= AddBusinessTripActivity.this;
        // Must run before getWorkFollow, which reads stringLoginName and sign and clears
        // followPathData, all set here.
        setMD5Data();
    }

    @Override
    protected void initData() {
        super.initData();
        getWorkFollow();
    }



    /**
     * 获取MD5加密数据
     */
    public void setMD5Data() {
        stringLoginName = App.getInstance().getUserName();
        // Both signed strings are & separated name=value pairs ending with the key; the flow query
        // string adds workflowType=出差, so sign and signAdd differ for the same user.
        String signString = "loginName=" + stringLoginName + "&workflowType=" + "出差" + "&key=YOUR_SIGN_KEY";
        String signAddString = "loginName=" + stringLoginName + "&key=YOUR_SIGN_KEY";
        // The digest is upper-cased before use, so the server sees upper-case hex.
        sign = MD5Util.encrypt(signString).toUpperCase();
        signAdd = MD5Util.encrypt(signAddString).toUpperCase();
        followPathData = new ArrayList<>();
    }

    /**
     * 获取当前时间
     */
    public void setNowTime() {
        time = new Time();
        time.setToNow();
        year = time.year;
        month = time.month;
        day = time.monthDay;
        hour = time.hour;
        minute = time.minute;
        second = time.second;
        // The month is passed to TimeSetUtil still 0-based, as Time reports it.
        now = TimeSetUtil.getNowTime(year, month, day, hour, minute, second);
    }

    /**
     * 获取流程申请路径
     */
    public void getWorkFollow() {
        // Clearing first means a repeated call does not add the same entries twice, since onNext
        // only appends.
        followPathData.clear();
        GetListFollowNameApi api = new GetListFollowNameApi(new HttpOnNextListener<GetListFollowNameEntity>() {
            @Override
            public void onNext(GetListFollowNameEntity entity) {
                // Any success value other than 1 shows the server message and leaves the list
                // empty, so the flow picker then refuses to open.
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                    return;
                }
                // Entries are appended in server order, so a popup position equals the index in
                // followPathData.
                for (int i = 0; i < entity.getResult().size(); i++) {
                    GetListFollowNameEntity.ResultBean resultBean = entity.getResult().get(i);
                    followPathData.add(resultBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        api.setLoginName(stringLoginName);
        api.setWorkflowType("出差");
        api.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * 点击事件
     * @param view
     */
    public void onClick(View view) {
        // Each id here has a click listener in the view binding; the ids are compared against the
        // clicked view.
        switch (view.getId()) {
            case R.id.relative_layout_common_back_work_together:
                finish();
                break;
            case R.id.text_view_add_business_trip_start_time:
                showBottoPopupWindow(textViewAddBusinessTripStartTime,"出差开始时间");
                break;
            case R.id.text_view_add_business_trip_end_time:
                showstartEndPopupWindow(textViewAddBusinessTripStartTime,textViewAddBusinessTripEndTime,"出差结束时间");
                break;
            case R.id.text_view_add_business_trip_flow:
                // An empty list means the flow query failed or returned nothing, so the popup is
                // not shown.
                if (followPathData.size() == 0) {
                    App.showToast("请检查是否开通权限");
                    return;
                }
                showPopList(textViewAddBusinessTripFlow);
                break;
            case R.id.button_add_business_trip_reason_save:
                String startTime = textViewAddBusinessTripStartTime.getText().toString();
                String endTime = textViewAddBusinessTripEndTime.getText().toString();
                String reason = editTextAddBusinessTripReasonRight.getText().toString();
                String type = editTextAddBusinessTripType.getText().toString();
                String flow = textViewAddBusinessTripFlow.getText().toString();
                // The timestamp is taken before validation, so it reflects when save was pressed,
                // even if a check below rejects the form.
                setNowTime();
                // A time view still showing 请选择 counts as not chosen, the same as empty text.
                if (StringUtil.isEmpty(startTime) || startTime.equals("请选择")) {
                    App.showToast("请选择出差开始时间");
                    return;
                }
                if (StringUtil.isEmpty(endTime) || endTime.equals("请选择")) {
                    App.showToast("请选择出差结束时间");
                    return;
                }
                // The range is rejected when isDateOneBigger returns true for the start time
                // compared with the end time.
                if (DateUtils.isDateOneBigger(startTime,endTime)) {
                    App.showToast("请填写正确的开始时间或结束时间");
                    return;
                }
                if (StringUtil.isEmpty(type)) {
                    App.showToast("请填写出差类型");
                    return;
                }
                if (StringUtil.isEmpty(reason)) {
                    App.showToast("请填写出差原因");
                    return;
                }
                // The flow is judged by its displayed text; 请选择 again means nothing has been
                // picked.
                if (StringUtil.isEmpty(flow) || flow.equals("请选择")) {
                    App.showToast("请选择流程");
                    return;
                }
                // Arguments follow addApply's parameter order: add time, end, start, reason, type,
                // flow id.
                addApply(now,endTime,startTime,reason,type,followId);
                break;
        }
    }

    /**
     * 设置流程
     * @param list
     * @param view
     */
    @Override
    public void setPopListView(ListView list, TextView view) {
        super.setPopListView(list, view);
        // A new adapter is built over followPathData each time the popup list is set up, and each
        // row shows the entry's main workflow name.
        CommonAdapter adapter = new CommonAdapter<GetListFollowNameEntity.ResultBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetListFollowNameEntity.ResultBean o, int position) {
                TextView menuItemTitle = (TextView) holder.getView(R.id.menuitem_sort_right);
                setTextViewShowText(menuItemTitle, "" + o.getMainworkflow_name());
            }
        };
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPopListViewItemData(int position, TextView view) {
        super.setPopListViewItemData(position, view);
        // position indexes followPathData directly, so the list must not change between showing
        // the popup and picking, or the name and id would come from another entry.
        textViewAddBusinessTripFlow.setText(followPathData.get(position).getMainworkflow_name());
        followId = followPathData.get(position).getMainWorkflowid();
    }

    /**
     * 申请提交
     * @param addTime
     * @param endTime
     * @param startTime
     * @param reason
     * @param type
     * @param flowId
     */
    public void addApply(String addTime,String endTime,String startTime,String reason,String type,String flowId) {
        GetBusinessTripAddApi api = new GetBusinessTripAddApi(new HttpOnNextListener<GetBusinessTripAddEntity>() {
            @Override
            public void onNext(GetBusinessTripAddEntity entity) {
                // Both branches show the server message; only success 1 also closes the screen.
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                } else {
                    finish();
                    App.showToast(entity.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        api.setName(stringLoginName);
        // signAdd is derived from the login name alone, without the workflow type.
        api.setSign(signAdd);
        api.setFlowId(flowId);
        api.setAdd_time(addTime);
        api.setEnd_time(endTime);
        // remark2 is filled from getUserWorkNumber, while worknumber is filled from getUID.
        api.setRemark2(App.getInstance().getUserWorkNumber());
        api.setStart_time(startTime);
        api.setApplyName(App.getInstance().getUserNameNotExcludeOther());
        api.setWorknumber(App.getInstance().getUID());
        api.setTrip_reason(reason);
        api.setTrip_type(type);
        HttpManager.getInstance().doHttpDeal(api);
    }
}
