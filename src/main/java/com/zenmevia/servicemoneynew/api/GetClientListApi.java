/*
 * Holds the filter, sort and paging values for a client-list query and passes them to
 * RemoteService.getClientList. A caller creates it with a listener and either a Screen or an
 * RxFragment, then fills the fields through the setters. getObservable reads every getter once, at
 * the moment it is called, so later setter calls do not change an Observable already built. Fields
 * never set are sent with their declared or Java default values.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 获取所有客户资料列表
 */

public class GetClientListApi extends BaseEntity {

    /**
     * The six private filter fields start as empty strings, not null, so a caller that sets none
     * of them still passes "" for each. The public String fields below start as null and the int
     * fields as 0.
     */
    private String customerName = "";

    private String memberNumber = "";

    private String sex = "";

    private String developer_user = "";

    private String customer_type = "";

    private String customlevel = "";

    /**
     * pageSize and pageIndex are passed through unchanged with no range check, so 0 is sent for
     * each one that is never set.
     */
    public int pageSize;

    public int pageIndex;

    public int type;

    public String loginName;

    public String sign;

    public String filedName;

    public String nexus;

    public String value;

    public String sorts;

    public String uid;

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

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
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

    /**
     * Both constructors hand their arguments to BaseEntity and then set the progress and cancel
     * flags to true; the RxFragment variant does the same for fragment callers.
     */
    public GetClientListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetClientListApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService apiService) {
        // The arguments are positional, so their order here must match the parameter order of
        // RemoteService.getClientList. Swapping two String getters would still compile but would
        // put each value in the other's slot.
        return apiService.getClientList(getLoginName(),
                getSign(),
                getFiledName(),
                getNexus(),
                getValue(),
                getType(),
                getUid(),
                getSorts(),
                getPageIndex(),
                getPageSize(),
                getCustomerName(),
                getMemberNumber(),
                getSex(),
                getDeveloper_user(),
                getCustomer_type(),
                getCustomlevel());
    }

    @Override
    public Object call(Object o) {
        // Returns null for every input; nothing in this class maps the response.
        return null;
    }
}
