/*
 * Builds a JSON body from one AddGiveAndExchangeMainInfoBean and a list of AddGiveAndExchangeBean
 * items, then posts it through RemoteService.getIntegralExchangeAdd together with loginName, sign
 * and workflowId. getObservable copies selected bean values into two Gson trees, an
 * "integralExchange" object and an "integralExchangeSub" array, joins them under one root and
 * serializes the result. integralExchange and integralExchangeSub must both be set before
 * getObservable, because it dereferences them directly and throws NullPointerException if either
 * is null. Construction sets the progress and cancel flags to true.
 */
package com.zenmevia.servicemoneynew.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.AddGiveAndExchangeBean;
import com.zenmevia.servicemoneynew.bean.AddGiveAndExchangeMainInfoBean;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class GetIntegralExchangeAddApi extends BaseEntity {

    public AddGiveAndExchangeMainInfoBean integralExchange;

    public List<AddGiveAndExchangeBean> integralExchangeSub;

    public String loginName;

    public String sign;

    /**
     * workflowId is an int, so a caller that never sets it sends 0.
     */
    public int workflowId;

    public AddGiveAndExchangeMainInfoBean getIntegralExchange() {
        return integralExchange;
    }

    public void setIntegralExchange(AddGiveAndExchangeMainInfoBean integralExchange) {
        this.integralExchange = integralExchange;
    }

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

    public int getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(int workflowId) {
        this.workflowId = workflowId;
    }

    public List<AddGiveAndExchangeBean> getIntegralExchangeSub() {
        return integralExchangeSub;
    }

    public void setIntegralExchangeSub(List<AddGiveAndExchangeBean> integralExchangeSub) {
        this.integralExchangeSub = integralExchangeSub;
    }

    public GetIntegralExchangeAddApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetIntegralExchangeAddApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService apiService) {
        JsonObject params = new JsonObject();

        JsonObject integralExchangeCond = new JsonObject();

        // Each text field is written only when StringUtil.isNotEmpty accepts it; values it rejects
        // are left out of the object entirely instead of being sent as keys.
        if (StringUtil.isNotEmpty(integralExchange.getExchange_date())) {
            integralExchangeCond.addProperty("exchange_date", integralExchange.getExchange_date());
        }
        if (StringUtil.isNotEmpty(integralExchange.getRemark())) {
            integralExchangeCond.addProperty("remark", integralExchange.getRemark());
        }
        if (StringUtil.isNotEmpty(integralExchange.getExchange_place())) {
            integralExchangeCond.addProperty("exchange_place", integralExchange.getExchange_place());
        }
        if (StringUtil.isNotEmpty(integralExchange.getSalesman())) {
            integralExchangeCond.addProperty("salesman", integralExchange.getSalesman());
        }
        if (StringUtil.isNotEmpty(integralExchange.getSalesmanName())) {
            integralExchangeCond.addProperty("salesmanName", integralExchange.getSalesmanName());
        }
        if (StringUtil.isNotEmpty(integralExchange.getAddtime())) {
            integralExchangeCond.addProperty("addtime", integralExchange.getAddtime());
        }
        if (StringUtil.isNotEmpty(integralExchange.getAdduser())) {
            integralExchangeCond.addProperty("adduser", integralExchange.getAdduser());
        }
        // use_integral and fk_customer are written unconditionally. They are converted with
        // Double.valueOf and Integer.valueOf so that Gson emits them as JSON numbers, not strings.
        integralExchangeCond.addProperty("use_integral", Double.valueOf(integralExchange.getUse_integral()));

        if (StringUtil.isNotEmpty(integralExchange.getApp_by())) {
            integralExchangeCond.addProperty("app_by", integralExchange.getApp_by());
        }
        integralExchangeCond.addProperty("fk_customer", Integer.valueOf(integralExchange.getFk_customer()));

        JsonArray integralExchangeSubCond = new JsonArray();

        // A fresh JsonObject is created on every pass. Reusing one instance would add the same
        // object to the array several times, and every entry would show the last item's values.
        JsonObject jsonObject = null;
        // The loop adds one array element per list item, in list order, and an empty list yields
        // "integralExchangeSub":[]. Numeric fields are copied as given, so all_price and
        // all_integral are not recomputed from the quantity and unit values. For example, a bean
        // with quantity 2, unit_price 5 and all_price 9 is sent with all_price 9.
        for (int i = 0; i < integralExchangeSub.size(); i++) {
            jsonObject = new JsonObject();
            if (StringUtil.isNotEmpty(integralExchangeSub.get(i).getIntegral_products())) {
                jsonObject.addProperty("integral_products", integralExchangeSub.get(i).getIntegral_products());
            }
            jsonObject.addProperty("productid", Integer.valueOf(integralExchangeSub.get(i).getProductid()));
            jsonObject.addProperty("is_gift", Integer.valueOf(integralExchangeSub.get(i).getIs_gift()));
            if (StringUtil.isNotEmpty(integralExchangeSub.get(i).getProducts_spec())) {
                jsonObject.addProperty("products_spec", integralExchangeSub.get(i).getProducts_spec());
            }
            jsonObject.addProperty("quantity", Integer.valueOf(integralExchangeSub.get(i).getQuantity()));
            jsonObject.addProperty("unit_price", Double.valueOf(integralExchangeSub.get(i).getUnit_price()));
            jsonObject.addProperty("all_price", Double.valueOf(integralExchangeSub.get(i).getAll_price()));
            jsonObject.addProperty("unit_integral", Double.valueOf(integralExchangeSub.get(i).getUnit_integral()));
            jsonObject.addProperty("all_integral", Double.valueOf(integralExchangeSub.get(i).getAll_integral()));
            integralExchangeSubCond.add(jsonObject);
        }

        // Gson's JsonObject keeps insertion order, so the serialized text starts with the
        // "integralExchangeSub" key, followed by "integralExchange".
        params.add("integralExchangeSub", integralExchangeSubCond);
        params.add("integralExchange", integralExchangeCond);
        String resultJson = params.toString();
        // The serialized text is sent as written, keeping any escapes Gson produced. The body is
        // labelled application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), resultJson);
        // loginName, sign and workflowId are passed as separate arguments alongside the body, not
        // inside the JSON.
        return apiService.getIntegralExchangeAdd(getLoginName(), getSign(), getWorkflowId(), requestBody);
    }

    @Override
    public Object call(Object o) {
        // Returns null for any input.
        return null;
    }
}
