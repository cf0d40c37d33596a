/*
 * Callback contract for one request: onNext must be implemented, while onError and onCancel
 * default to doing nothing, so subclasses override only what they need.
 */
package com.zenmevia.servicemoneynew.remote.listener;

import org.json.JSONException;

public abstract class HttpOnNextListener<T> {

    /**
     * 成功后回调方法
     */
    public abstract void  onNext(T t) throws JSONException;

    /**
     * 失败或者错误方法
     * 自定义异常处理
     */
    public void onError(Throwable e) {}


    /**
     * 取消回调方法
     * */
    public void onCancel(){}

}
