/*
 * Requests the main detail record for one order. The caller sets loginName, the int orderid and
 * strSign after construction. getObservable reads them and passes them in that order to
 * RemoteService.getOrderMainInfoDetail. Nothing is cached between calls, so each call to
 * getObservable uses the current field values.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetOrderMainInfoDetailApi extends BaseEntity {
	public String loginName;
	/**
	 * A primitive int, so an order id that was never set is sent as 0.
	 */
	public int orderid;
	public String strSign;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public int getOrderid() {
		return orderid;
	}

	public void setOrderid(int orderid) {
		this.orderid = orderid;
	}

	public String getStrSign() {
		return strSign;
	}

	public void setStrSign(String strSign) {
		this.strSign = strSign;
	}

	/**
	 * Both constructors pass the listener and host to the base and switch on the progress and
	 * cancel flags.
	 */
	public GetOrderMainInfoDetailApi(HttpOnNextListener listener, Screen subscriver) {
		super(listener, subscriver);
		setShowProgress(true);
		setCancel(true);
	}

	public GetOrderMainInfoDetailApi(HttpOnNextListener listener, RxFragment subscriver) {
		super(listener, subscriver);
		setShowProgress(true);
		setCancel(true);
	}

	@Override
	public Observable getObservable(RemoteService remoteService) {
		return remoteService.getOrderMainInfoDetail(getLoginName(),getOrderid(),getStrSign());
	}
	@Override
	public Object call(Object o) {
		return null;
	}
}
