/*
 * Holds the filter, sort and paging values for a paged list request and passes them to
 * RemoteService.getDiscardList. Its fields overlap GetClientListApi's, but it has no type, uid,
 * customerName or memberNumber. The four private filters default to "" while the public fields
 * default to null or 0. An unconfigured instance therefore sends empty strings for sex,
 * developer_user, customer_type and customlevel, and null or 0 for the rest. Construction sets the
 * progress and cancel flags to true.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetDiscardListApi extends BaseEntity {
    public String loginName;
    public String sign;
    public String filedName;
    public String nexus;
    public String value;
    public String sorts;
    /**
     * pageIndex and pageSize are forwarded without checks, so a default instance sends 0 for both.
     */
    public int pageIndex;
    public int pageSize;
    /**
     * These private filters start as empty strings and the setters accept any value, so null
     * reaches the request only when a caller passes it explicitly.
     */
    private String sex = "";
    private String developer_user = "";
    private String customer_type = "";
    private String customlevel = "";

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    public String getNexus() {
        return nexus;
    }

    public void setNexus(String nexus) {
        this.nexus = nexus;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSorts() {
        return sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDeveloper_user() {
        return developer_user;
    }

    public void setDeveloper_user(String developer_user) {
        this.developer_user = developer_user;
    }

    public String getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    public String getCustomlevel() {
        return customlevel;
    }

    public void setCustomlevel(String customlevel) {
        this.customlevel = customlevel;
    }

    public GetDiscardListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetDiscardListApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService apiService) {
        // This call takes twelve positional arguments, and their order must match getDiscardList's
        // parameters. Adjacent String getters can be swapped without a compile error.
        return apiService.getDiscardList(getLoginName(),
                getSign(),
                getFiledName(),
                getNexus(),
                getValue(),
                getSorts(),
                getPageIndex(),
                getPageSize(),
                getSex(),
                getDeveloper_user(),
                getCustomer_type(),
                getCustomlevel());
    }

    @Override
    public Object call(Object o) {
        // Returns null for every input.
        return null;
    }
}
