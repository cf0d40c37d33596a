/*
 * Counts the clients not yet followed up and broadcasts that number as a NotFollowUpEvent on
 * RxBus. Constructing the presenter starts the request at once and no public method exists, so
 * each new instance means one fetch.
 */
package com.zenmevia.servicemoneynew.present;

import com.zenmevia.servicemoneynew.api.GetNotFollowUpListApi;
import com.zenmevia.servicemoneynew.entity.NotFollowUpEntity;
import com.zenmevia.servicemoneynew.event.NotFollowUpEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.components.support.RxFragment;

public class NotFollowUpDataPresenter {

    private String userName;
    private String sign;
    private RxFragment rxFragment;
    private NotFollowUpEvent notFollowUpEvent;

    public NotFollowUpDataPresenter(RxFragment rxFragment,String userName,String sign) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;
        // Called last, after userName and sign are assigned, because the request reads both.
        getNotFollowUpList();
    }

    private void getNotFollowUpList() {
        GetNotFollowUpListApi notFollowUpListApi = new GetNotFollowUpListApi(new HttpOnNextListener<NotFollowUpEntity>() {
            @Override
            public void onNext(NotFollowUpEntity notFollowUpEntity) {
                // Any result other than success 1 is dropped and no event is sent.
                if (notFollowUpEntity.getSuccess() != 1){
                    return;
                }
                notFollowUpEvent = new NotFollowUpEvent();
                // The event carries the size of the result list, for example 4 entries give num 4.
                notFollowUpEvent.setNum(notFollowUpEntity.getResult().size());
                RxBus.getBus().send(notFollowUpEvent);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request is only logged, so listeners keep their last count.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        },rxFragment);
        notFollowUpListApi.setLoginName(userName);
        notFollowUpListApi.setSign(sign);
        HttpManager.getInstance().doHttpDealFragment(notFollowUpListApi);
    }
}
