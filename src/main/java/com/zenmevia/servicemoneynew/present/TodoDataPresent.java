package com.zenmevia.servicemoneynew.present;

import com.zenmevia.servicemoneynew.api.GetApproveListApi;
import com.zenmevia.servicemoneynew.entity.GetApproveListEntity;
import com.zenmevia.servicemoneynew.event.ToDoNumsChangeEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 标题：待办数据展示
 * 描述：通过网络请求获取待办数量并发送事件
 */

public class TodoDataPresent {
    private String userName;
    private String sign;
    private RxFragment rxFragment;


    private ToDoNumsChangeEvent toDoNumsChangeEvent;

    public TodoDataPresent(RxFragment rxFragment, String userName, String sign) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;

        // The request starts only after userName and sign are stored, since getToDoList reads
        // them.
        getToDoList();

    }

    /**
     * 描述：获取网络待办列表
     */
    public void getToDoList() {
        GetApproveListApi getApproveListApi = new GetApproveListApi(new HttpOnNextListener<GetApproveListEntity>() {
            @Override
            public void onNext(GetApproveListEntity getApproveListEntity) {
                // If the success flag is anything other than 1, the response is ignored and no
                // event is sent.
                if (getApproveListEntity.getSuccess() != 1) {
                    return;
                }

                toDoNumsChangeEvent = new ToDoNumsChangeEvent();
                // Only the list length is sent; for example, 3 approvals give num 3.
                toDoNumsChangeEvent.setNum(getApproveListEntity.getResult().size());
                RxBus.getBus().send(toDoNumsChangeEvent);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are only logged, so the last published count stays in effect.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());

            }
        }, rxFragment);

        getApproveListApi.setStringName(userName);
        getApproveListApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDealFragment(getApproveListApi);
    }

}
