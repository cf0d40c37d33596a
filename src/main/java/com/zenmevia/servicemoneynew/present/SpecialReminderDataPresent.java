/*
 * Fetches the special-reminder detail list for the user and publishes only its size as a
 * SpecialReminderNumsEvent on the RxBus. The constructor stores the fragment, login name and sign
 * and then starts the request immediately. getSpecialReminderListData is public, so the owner can
 * call it again to refresh the count, and each successful call sends a new event.
 */
package com.zenmevia.servicemoneynew.present;

import com.zenmevia.servicemoneynew.api.GetSpecialReminderListDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetSpecialReminderListDetailEntity;
import com.zenmevia.servicemoneynew.event.SpecialReminderNumsEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 标题：特别提醒数据展示
 * 描述：通过网络请求获取特别提醒数量并发送事件
 */

public class SpecialReminderDataPresent {
    private String userName;
    private String signSpecial;
    private RxFragment rxFragment;

    private SpecialReminderNumsEvent specialReminderNumsEvent;

    public SpecialReminderDataPresent(RxFragment rxFragment, String userName, String signSpecial) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.signSpecial = signSpecial;

        // The fetch runs last in the constructor because it reads all three fields just set.
        getSpecialReminderListData();
    }

    /**
     * 描述：从网络获取 特别提醒数
     */
    public void getSpecialReminderListData() {
        GetSpecialReminderListDetailApi getSpecialReminderListDetailApi = new GetSpecialReminderListDetailApi(new HttpOnNextListener<GetSpecialReminderListDetailEntity>() {
            @Override
            public void onNext(GetSpecialReminderListDetailEntity getSpecialReminderListDetailEntity) {

                // If the success flag is anything other than 1, nothing is published, and
                // listeners keep their previous count.
                if (getSpecialReminderListDetailEntity.getSuccess() != 1) {
                    return;
                }

                specialReminderNumsEvent = new SpecialReminderNumsEvent();
                // The count is the number of returned items; for example, 7 reminders give num 7.
                specialReminderNumsEvent.setNum(getSpecialReminderListDetailEntity.getResult().size());
                RxBus.getBus().send(specialReminderNumsEvent);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a network error, the error is only logged and no event is sent.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());

            }
        }, rxFragment);
        getSpecialReminderListDetailApi.setStringName(userName);
        getSpecialReminderListDetailApi.setStringSign(signSpecial);
        // The user id comes from the App singleton rather than from the constructor, so it must
        // already be set when this runs.
        getSpecialReminderListDetailApi.setUserid(App.getInstance().getUserID());
        // An id of 0 is sent on every call of this method.
        getSpecialReminderListDetailApi.setId(0);
        HttpManager.getInstance().doHttpDealFragment(getSpecialReminderListDetailApi);

    }

}
