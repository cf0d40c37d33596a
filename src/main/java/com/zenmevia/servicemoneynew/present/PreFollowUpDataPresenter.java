/*
 * Fetches the pre-booking follow-up list for one user and publishes only how many entries it has,
 * as a PreFollowUpEvent on the RxBus. The request starts from the constructor, so building the
 * presenter is the whole use. The login name and sign given there go with the request. The
 * RxFragment is passed to the API object together with the listener.
 */
package com.zenmevia.servicemoneynew.present;

import com.zenmevia.servicemoneynew.api.GetPreFollowUpListApi;
import com.zenmevia.servicemoneynew.entity.PredictionFollowUpEntity;
import com.zenmevia.servicemoneynew.event.PreFollowUpEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 标题：预定跟进数据展示
 * 描述：通过网络请求获取预定跟进数量并发送事件
 */

public class PreFollowUpDataPresenter {

    private String userName;
    private String sign;
    private RxFragment rxFragment;

    private PreFollowUpEvent preFollowUpEvent;

    public PreFollowUpDataPresenter(RxFragment rxFragment, String userName, String sign) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;

        // The request fires only after all three fields are set, because getPreFollowUpList reads
        // userName and sign.
        getPreFollowUpList();
    }

    /**
     * 描述：获取网络预定跟进列表
     */
    private void getPreFollowUpList() {
        GetPreFollowUpListApi getPreFollowUpListApi = new GetPreFollowUpListApi(new HttpOnNextListener<PredictionFollowUpEntity>() {
            @Override
            public void onNext(PredictionFollowUpEntity predictionFollowUpEntity) {
                // If the success flag is anything other than 1, the response is dropped and no
                // event is sent, so subscribers keep the count they last received.
                if (predictionFollowUpEntity.getSuccess() != 1) {
                    return;
                }

                preFollowUpEvent = new PreFollowUpEvent();
                // Only the size of the result list is published; for example, 4 follow-ups give an
                // event with num 4.
                preFollowUpEvent.setNum(predictionFollowUpEntity.getResult().size());
                RxBus.getBus().send(preFollowUpEvent);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // Errors are only logged here and no zero-count event is sent.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, rxFragment);

        getPreFollowUpListApi.setLoginName(userName);
        getPreFollowUpListApi.setSign(sign);

        HttpManager.getInstance().doHttpDealFragment(getPreFollowUpListApi);
    }

}
