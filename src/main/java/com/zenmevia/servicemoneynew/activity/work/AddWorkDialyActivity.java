/*
 * Sets up a screen for writing a work-log entry and posts it to the server. It also loads the user
 * list that the reminder picker offers. The first setup step reads the user name and derives the
 * MD5 request signature that both requests reuse, so it must run before getDepartMember or
 * addWorkDialy. Loading the users fills two lists in step: raw entries for the empty check, and
 * checkable beans for the picker. Confirming the picker turns the checked beans into comma-joined
 * ID and name strings, and the save request sends them along with the start and end times and the
 * content.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.content.Context;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonNoHolderAdapter;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetAddWorkdiaryApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.MutiReminderPersonBean;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetAddWorkdiaryEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DateUtils;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMainDate;

import java.util.ArrayList;
import java.util.List;

public class AddWorkDialyActivity extends Screen {
    TextView textViewAddWorkDialyStartTime;
    TextView textViewAddWorkDialyEndTime;
    EditText editTextTextViewAddWorkDialyContentRight;
    TextView textViewAddWorkDialySave;
    RelativeLayout relativeLayoutBack;
    TextView textViewCommonWorkTogetherTitle;
    TextView textViewAddWorkRemindPerson;
    LinearLayout linearLayoutRemindPerson;
    private String name, stringTitle;
    private String directorId;
    private int isRemind;
    private Time t;
    private int year;
    private int month;
    private int day;
    private Context context;
    /**
     * Stays null until the reminder picker is first opened, and a new window replaces it on each
     * reopen; pullMutiPop and dispatchTouchEvent both test it for null and for isShowing before
     * use.
     */
    private SFPopupWindow sfPopupWindowReminderPerson;
    private TextView textViewSure;
    private View pullView;
    private RelativeLayout relativeLayoutCommonItem;
    /**
     * Filled in the same loop as nameList, so the two lists always have the same length; each
     * bean's selected flag records the picker's checked state between openings.
     */
    private List<MutiReminderPersonBean> nameListRemind;
    private WheelMainDate wheelMainDate;
    private List<GetAccountsUserListEntity.ResultBean.DsBean> nameList;
    private ListView listViewPull;
    private CommonNoHolderAdapter<MutiReminderPersonBean> commonAdapterMulti;
    private boolean isSelected = false;
    /**
     * Both stay null until the picker's confirm button is pressed, so a save before that sends
     * null reminder fields; after a confirm with nothing checked they are empty strings.
     */
    private String selectedReminderId;
    private String selectedReminderName;
    private String sign;
    private String md5Sign;
    private String beginTime;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_work_dialy_layout);
        context = this;
        // The title view must already be bound here, or this call throws a NullPointerException.
        textViewCommonWorkTogetherTitle.setText("添加工作日志");
        name = App.getInstance().getUserName();
        // The request signature is the MD5 of the login name joined with a fixed key, uppercased;
        // it is computed once and reused by both requests.
        sign = "loginName=" + name + "&key=YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(sign).toUpperCase();
        nameList = new ArrayList<>();
        nameListRemind = new ArrayList<>();
        t = new Time();
        t.setToNow();
        year = t.year;
        month = t.month;
        day = t.monthDay;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no connection, the user list is never requested, so nameList stays empty and the
        // reminder row only shows a toast.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        } else {
            //获取部门成员列表
            getDepartMember();
        }
    }

    /**
     * Handles clicks on the start time, end time and save views; the reminder row uses the
     * no-argument onClick overload instead.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_add_work_dialy_start_time:
                setTime(textViewAddWorkDialyStartTime, "开始时间");
                break;
            case R.id.text_view_add_work_dialy_end_time:
                setTime(textViewAddWorkDialyEndTime, "结束时间");
                break;
            case R.id.text_view_add_work_dialy_save:
                String beginTime = textViewAddWorkDialyStartTime.getText().toString();
                String endTime = textViewAddWorkDialyEndTime.getText().toString();
                String conTentRight = editTextTextViewAddWorkDialyContentRight.getText().toString();
                //以下为逻辑判断
                if (StringUtil.isEmpty(beginTime) || beginTime.equals("请选择")) {
                    App.showToast("请选择开始时间");
                    return;
                }
                if (StringUtil.isEmpty(endTime) || endTime.equals("请选择")) {
                    App.showToast("请选择结束时间");
                    return;
                }
                //判断时间
                if (DateUtils.isDateOneBiggerDate(beginTime, endTime)) {
                    App.showToast("请填写正确的开始时间或结束时间");
                    return;
                }
                if (StringUtil.isEmpty(conTentRight)) {
                    App.showToast("请填写日志内容");
                    return;
                }
                // No image is attached from this screen, so the recommend field is always sent as
                // an empty string.
                addWorkDialy(beginTime, endTime, conTentRight, "");
                break;
        }
    }

    /**
     * Appends to the existing lists rather than replacing them, so each extra call adds duplicate
     * entries.
     */
    public void getDepartMember() {
        GetAccountsUserListApi getAccountsUserListApi = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity getAccountsUserListEntity) {
                // Only a success code of 1 fills the lists; any other code shows the server's
                // message and leaves them unchanged.
                if (getAccountsUserListEntity.getSuccess() == 1) {
                    for (int i = 0; i < getAccountsUserListEntity.getResult().getDs().size(); i++) {
                        GetAccountsUserListEntity.ResultBean.DsBean list = getAccountsUserListEntity.getResult().getDs().get(i);
                        nameList.add(list);
                        MutiReminderPersonBean mutiBean = new MutiReminderPersonBean();
                        mutiBean.setName(getAccountsUserListEntity.getResult().getDs().get(i).getTruename());
                        mutiBean.setUserId(getAccountsUserListEntity.getResult().getDs().get(i).getUserid());
                        nameListRemind.add(mutiBean);
                    }
                } else {
                    App.showToast(getAccountsUserListEntity.getMsg());
                }
            }
        }, this);
        getAccountsUserListApi.setSign(md5Sign);
        getAccountsUserListApi.setStringName(name);
        HttpManager.getInstance().doHttpDeal(getAccountsUserListApi);
    }

    public void setTime(TextView time, String title) {
        showBottoPopupWindowDate(time, title);
    }

    /**
     * On success the server message is shown and the screen closes; on failure the message is
     * shown and the screen stays open so the user can retry.
     */
    public void addWorkDialy(String beginTime, String endTime, String conTentRight, String imageUrl) {
        GetAddWorkdiaryApi getAddWorkdiaryApi = new GetAddWorkdiaryApi(new HttpOnNextListener<GetAddWorkdiaryEntity>() {
            @Override
            public void onNext(GetAddWorkdiaryEntity getAddWorkdiaryEntity) {
                App.showToast(getAddWorkdiaryEntity.getMsg());
                if (getAddWorkdiaryEntity.getSuccess() == 1) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shows the exception's own message as the toast text.
                App.showToast(e.getMessage());
            }
        }, this);
        getAddWorkdiaryApi.setName(name);
        getAddWorkdiaryApi.setSign(md5Sign);
        getAddWorkdiaryApi.setEndTime(endTime);
        getAddWorkdiaryApi.setStartTime(beginTime);
        // Remark1 gets the unfiltered user name, while the name field gets the name from
        // getUserName.
        getAddWorkdiaryApi.setRemark1(App.getInstance().getUserNameNotExcludeOther());
        getAddWorkdiaryApi.setRemark2(selectedReminderName);
        // The same comma-joined ID string is sent as both reportTo and userids.
        getAddWorkdiaryApi.setReportTo(selectedReminderId);
        getAddWorkdiaryApi.setRecommend(imageUrl);
        getAddWorkdiaryApi.setUserids(selectedReminderId);
        getAddWorkdiaryApi.setWorkcontent(conTentRight);
        HttpManager.getInstance().doHttpDeal(getAddWorkdiaryApi);
    }

    public void onClickBack() {
        finish();
    }

    /**
     * Handles taps on the reminder row; the picker opens only after the user list has arrived.
     */
    public void onClick() {
        //选择提醒上的人员
        if (nameList.size() > 0) {
            pullMutiPop();
        } else {
            App.showToast("暂无数据");
        }

    }

    public void pullMutiPop() {
        //====新建工作日志界面
        //  弹窗选择提醒人相关逻辑代码
        //显示popupwindow
        //==========提醒人
        if (sfPopupWindowReminderPerson != null && sfPopupWindowReminderPerson.isShowing()) {
            sfPopupWindowReminderPerson.dismiss();
        } else {
            pullView = LayoutInflater.from(context).inflate(R.layout.pull_layout, null);
            //初始化控件
            listViewPull = pullView.findViewById(R.id.list_view_pull);
            textViewSure = pullView.findViewById(R.id.text_view_pull_sure);
            commonAdapterMulti = new CommonNoHolderAdapter<MutiReminderPersonBean>(context, nameListRemind, R.layout.item_pull_multi_choose_layout) {
                @Override
                public void setViewData(View item_view, MutiReminderPersonBean item, int position) {
                    //填充数据
                    TextView textViewName = item_view.findViewById(R.id.text_view_pull_multi_name);
                    CheckBox checkBox = item_view.findViewById(R.id.check_box_pull_multi);
                    checkBox.setChecked(item.isSelected());
                    textViewName.setText(item.getName() + "");
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Writes the check state back to the bean, so it survives row
                            // recycling in the list and later reopenings of the picker.
                            item.setSelected(checkBox.isChecked());
                            String nameStr = "";
                            for (int i = 0; i < nameListRemind.size(); i++) {
                                //遍历 获取 选中人的 名字
                                if (nameListRemind.get(i).isSelected()) {
                                    if (!nameStr.isEmpty() && !nameStr.equals("")) {
                                        //如果多选
                                        nameStr += "," + nameListRemind.get(i).getName();
                                    } else {
                                        nameStr += nameListRemind.get(i).getName();
                                    }
                                }
                            }
                        }
                    });
                }
            };
            //确定提交按钮的逻辑
            textViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sfPopupWindowReminderPerson.dismiss();
                    // The strings are reset on each confirm and then rebuilt from the selected
                    // flags. For example, with users 3 "A" and 7 "C" checked, the ID becomes "3,7"
                    // and the name "A,C".
                    selectedReminderId = "";
                    selectedReminderName = "";
                    for (int i = 0; i < nameListRemind.size(); i++) {
                        //遍历 获取 选中人的 名字
                        if (nameListRemind.get(i).isSelected()) {
                            if (!selectedReminderName.isEmpty() && !selectedReminderName.equals("")) {
                                //如果多选
                                selectedReminderId += "," + nameListRemind.get(i).getUserId();
                                selectedReminderName += "," + nameListRemind.get(i).getName();
                            } else {
                                selectedReminderId += nameListRemind.get(i).getUserId();
                                selectedReminderName += nameListRemind.get(i).getName();
                            }
                        }
                    }
                    //显示选中的提醒人
                    textViewAddWorkRemindPerson.setText(selectedReminderName);
                }
            });
            listViewPull.setAdapter(commonAdapterMulti);
            commonAdapterMulti.notifyDataSetChanged();
            //创建popupwindow
            sfPopupWindowReminderPerson = new SFPopupWindow(context);
            //设置contentView
            sfPopupWindowReminderPerson.setContentView(pullView);
            //设置高度
            int hight = context.getResources().getDisplayMetrics().heightPixels * 1 / 3;
            // The multiplication happens before the integer division; for example, a 1920-pixel
            // screen gives 1920 * 1 / 3 = 640 pixels.
            sfPopupWindowReminderPerson.setHeight(hight);
            sfPopupWindowReminderPerson.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置动画
            sfPopupWindowReminderPerson.setAnimationStyle(R.style.AnimationPreview);
            //刷新状态
            sfPopupWindowReminderPerson.update();
            sfPopupWindowReminderPerson.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowReminderPerson.setTouchable(true);
            // Outside touches stay enabled so the touch interceptor below receives ACTION_OUTSIDE.
            sfPopupWindowReminderPerson.setOutsideTouchable(true);
            //不获取焦点
            sfPopupWindowReminderPerson.setFocusable(false);
            //在底部居中显示
            sfPopupWindowReminderPerson.showAtLocation(linearLayoutRemindPerson, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            //点击弹窗外部时消失
            sfPopupWindowReminderPerson.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // A touch outside the picker closes it and consumes the event; any other touch
                    // falls through to normal handling.
                    if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowReminderPerson.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    //弹窗显示时拦截界面的触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the picker is showing, every touch sent to this screen is dropped, so the form
        // underneath cannot be used until the picker closes.
        if (sfPopupWindowReminderPerson != null && sfPopupWindowReminderPerson.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
