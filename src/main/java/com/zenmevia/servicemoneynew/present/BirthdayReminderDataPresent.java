package com.zenmevia.servicemoneynew.present;

import com.zenmevia.servicemoneynew.api.GetBirthdayRemindApi;
import com.zenmevia.servicemoneynew.entity.GetBirthdayRemindEntity;
import com.zenmevia.servicemoneynew.event.BirthdayRemindEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 生日提醒：获取生日提醒数量并通过RxBus发送BirthdayRemindEvent
 */
public class BirthdayReminderDataPresent {
    private String userName;
    private String sign;
    private RxFragment rxFragment;

    public BirthdayReminderDataPresent(RxFragment rxFragment, String userName, String sign) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;
        getBirthdayRemindList();
    }

    private void getBirthdayRemindList() {
        GetBirthdayRemindApi getBirthdayRemindApi = new GetBirthdayRemindApi(new HttpOnNextListener<GetBirthdayRemindEntity>() {
            @Override
            public void onNext(GetBirthdayRemindEntity getBirthdayRemindEntity) {
                if (getBirthdayRemindEntity.getSuccess() != 1) {
                    return;
                }
                BirthdayRemindEvent birthdayRemindEvent = new BirthdayRemindEvent();
                birthdayRemindEvent.setNum(getBirthdayRemindEntity.getResult().size());
                RxBus.getBus().send(birthdayRemindEvent);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，首页", e.getMessage());
            }
        }, rxFragment);
        getBirthdayRemindApi.setUsername(userName);
        getBirthdayRemindApi.setSign(sign);
        HttpManager.getInstance().doHttpDealFragment(getBirthdayRemindApi);
    }
}
