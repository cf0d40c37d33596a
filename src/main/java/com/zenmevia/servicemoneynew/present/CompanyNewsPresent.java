package com.zenmevia.servicemoneynew.present;

import com.zenmevia.servicemoneynew.api.GetHaventReadCompanyNewsApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.CompanyNewsEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 首页公司公告：获取未读新闻，有未读时提示数量
 */
public class CompanyNewsPresent {
    private String userName;
    private String sign;
    private RxFragment rxFragment;

    public CompanyNewsPresent(RxFragment rxFragment, String userName, String sign) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;
        getHaventReadNews();
    }

    private void getHaventReadNews() {
        GetHaventReadCompanyNewsApi api = new GetHaventReadCompanyNewsApi(new HttpOnNextListener<CompanyNewsEntity>() {
            @Override
            public void onNext(CompanyNewsEntity companyNewsEntity) {
                if (companyNewsEntity.getSuccess() != 1) {
                    return;
                }
                int num = companyNewsEntity.getResult().size();
                if (num > 0) {
                    App.showToast("您有" + num + "条未读公告");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，首页", e.getMessage());
            }
        }, rxFragment);
        api.setStringLoginName(userName);
        api.setStringSign(sign);
        HttpManager.getInstance().doHttpDealFragment(api);
    }
}
