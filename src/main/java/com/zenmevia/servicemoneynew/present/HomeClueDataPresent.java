/*
 * Requests the user's home clue list when constructed and publishes only how many clues came back,
 * as a ClueHomeEvent sent on RxBus. A non-success reply sends nothing. A network error is only
 * logged, with the error's message.
 */
package com.zenmevia.servicemoneynew.present;

import com.zenmevia.servicemoneynew.api.GetHomeClueApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetHomeClueEntity;
import com.zenmevia.servicemoneynew.event.ClueHomeEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.components.support.RxFragment;

public class HomeClueDataPresent {
    private ClueHomeEvent clueHomeEvent;
    private String sign;
    private String userName;
    private RxFragment rxFragment;

    public HomeClueDataPresent(RxFragment rxFragment,String userName,String sign){
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign =sign;
        getHomeClueList();
    }
    /**
     * Sends the username, the sign and the user id from App. It can be called again to publish a
     * fresh count.
     */
    public void getHomeClueList(){
        GetHomeClueApi getHomeClueApi = new GetHomeClueApi(new HttpOnNextListener<GetHomeClueEntity>() {
            @Override
            public void onNext(GetHomeClueEntity subjects) {
                // When success is not 1, no event is sent, so subscribers keep the last count they
                // received.
                if (subjects.getSuccess() != 1){
                    return;
                }
                // A new event object is created for each reply, replacing the one in the field,
                // and its count is the size of the result list.
                clueHomeEvent = new ClueHomeEvent();
                clueHomeEvent.setNum(subjects.getResult().size());
                RxBus.getBus().send(clueHomeEvent);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面",e.getMessage());
            }
        },rxFragment);
        getHomeClueApi.setUsername(userName);
        getHomeClueApi.setSign(sign);
        getHomeClueApi.setUserid(App.getInstance().getUserID());
        HttpManager.getInstance().doHttpDealFragment(getHomeClueApi);
    }
}
