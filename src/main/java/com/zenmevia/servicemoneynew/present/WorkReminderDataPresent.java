/*
 * Requests the work reminder list as soon as it is constructed and, when the reply's success code
 * is 1, posts a ReminderNumsChangeEvent holding the number of reminders on RxBus for any
 * subscriber that shows the count. Errors are only logged. Calling `getWorkReminderList` again
 * repeats the request and posts a fresh event.
 */
package com.zenmevia.servicemoneynew.present;

import com.zenmevia.servicemoneynew.api.GetRemindListApi;
import com.zenmevia.servicemoneynew.entity.GetRemindListEntity;
import com.zenmevia.servicemoneynew.event.ReminderNumsChangeEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 工作提醒
 */
public class WorkReminderDataPresent {
    private RxFragment rxFragment;
    private String userName;
    private String sign;
    /**
     * Replaced by a new event object on every successful response.
     */
    private ReminderNumsChangeEvent reminderNumsChangeEvent;

    public WorkReminderDataPresent(RxFragment rxFragment, String userName, String sign) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;
        getWorkReminderList();
    }


    /**
     * 获取工作提醒列表
     */
    public void getWorkReminderList() {
        GetRemindListApi api = new GetRemindListApi(new HttpOnNextListener<GetRemindListEntity>() {
            @Override
            public void onNext(GetRemindListEntity getRemindListEntity) {
                if (getRemindListEntity.getSuccess() == 1) {
                    reminderNumsChangeEvent = new ReminderNumsChangeEvent();
                    // The count is the size of the returned list, so three reminders post 3 and an
                    // empty list posts 0.
                    reminderNumsChangeEvent.setNum(getRemindListEntity.getResult().size());
                    RxBus.getBus().send(reminderNumsChangeEvent);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures only log their message; no event is posted, so listeners keep the
                // previous count.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, rxFragment);
        api.setStringName(userName); //设置用户名
        api.setStringSign(sign); //设置登录标识
        HttpManager.getInstance().doHttpDealFragment(api); //发送请求
    }
}
