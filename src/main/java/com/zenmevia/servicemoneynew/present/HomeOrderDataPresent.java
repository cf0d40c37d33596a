/*
 * Fetches the home screen's order summary for one login and writes the counts, amounts and
 * quantities into nine TextViews supplied by the caller. The constructor stores the fragment,
 * credentials and views, then sends the request at once, so the views are written whenever the
 * reply arrives. The request is a GetHomeOrderMainCountApi carrying the login name and sign,
 * passed to the HttpManager singleton's doHttpDealFragment. The reply is handled by an
 * HttpOnNextListener: a status other than 1 shows the server message as a toast and leaves every
 * view unchanged, and otherwise all nine views are overwritten.
 */
package com.zenmevia.servicemoneynew.present;

import android.widget.TextView;

import com.zenmevia.servicemoneynew.api.GetHomeOrderMainCountApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetHomeOrderMainCountEntity;
import com.zenmevia.servicemoneynew.fragment.HomeFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;

public class HomeOrderDataPresent {

    /**
     * Handed to the Api together with the listener each time a request is built.
     */
    private HomeFragment homeFragment;
    /**
     * Login name and sign are fixed at construction and sent with every request, including repeat
     * calls to getHomeOrderCount.
     */
    private String userName;
    private String signVersion;
    /**
     * Labels for the order counts: total, confirmed and awaiting confirmation.
     */
    private TextView textViewTotalOrderNumber;
    private TextView textViewTotalOrderNumberSure;
    private TextView textViewTotalOrderNumberNotSure;

    /**
     * Labels for the money amounts that match the three counts above.
     */
    private TextView textViewTotalOrderNumberNum;
    private TextView textViewTotalOrderNumberSureNum;
    private TextView textViewTotalOrderNumberNotSureNum;

    /**
     * Labels for the three quantities, each shown with a 个 suffix.
     */
    private TextView textViewTotalSendNum;
    private TextView textViewRealSendNum;
    private TextView textViewRegisiterNum;

    public HomeOrderDataPresent(HomeFragment homeFragment, String userName, String signVersion,
                                TextView textViewTotalOrderNumber, TextView textViewTotalOrderNumberSure, TextView textViewTotalOrderNumberNotSure,
                                TextView textViewTotalOrderNumberNum, TextView textViewTotalOrderNumberSureNum, TextView textViewTotalOrderNumberNotSureNum,
                                TextView textViewTotalSendNum, TextView textViewRealSendNum, TextView textViewRegisiterNum) {
        super();

        this.homeFragment = homeFragment;
        this.userName = userName;
        this.signVersion = signVersion;

        this.textViewTotalOrderNumber = textViewTotalOrderNumber;
        this.textViewTotalOrderNumberSure = textViewTotalOrderNumberSure;
        this.textViewTotalOrderNumberNotSure = textViewTotalOrderNumberNotSure;
        this.textViewTotalOrderNumberNum = textViewTotalOrderNumberNum;
        this.textViewTotalOrderNumberSureNum = textViewTotalOrderNumberSureNum;
        this.textViewTotalOrderNumberNotSureNum = textViewTotalOrderNumberNotSureNum;
        this.textViewTotalSendNum = textViewTotalSendNum;
        this.textViewRealSendNum = textViewRealSendNum;
        this.textViewRegisiterNum = textViewRegisiterNum;

        // The request is sent from the constructor. Calling getHomeOrderCount again sends a new
        // request, and its reply overwrites the same views.
        getHomeOrderCount();
    }

    public void getHomeOrderCount() {
        HttpOnNextListener onNextListener = new HttpOnNextListener<GetHomeOrderMainCountEntity>() {

            @Override
            public void onNext(GetHomeOrderMainCountEntity getHomeOrderMainCountEntity) {
                // Only 1 counts as success. Any other value shows the message as a toast and
                // returns before any view is touched.
                int success = getHomeOrderMainCountEntity.getSuccess();

                if (success != 1) {
                    App.showToast(getHomeOrderMainCountEntity.getMsg());
                    return;
                }

                // Counts are concatenated with their suffix as they are, with no empty check; an
                // order count of 5 shows "5笔销售订单".
                textViewTotalOrderNumber.setText(getHomeOrderMainCountEntity.getResult().getOrderNum() + "笔销售订单");
                textViewTotalOrderNumberSure.setText(getHomeOrderMainCountEntity.getResult().getPayOrderNum() + "笔已确认");
                textViewTotalOrderNumberNotSure.setText(getHomeOrderMainCountEntity.getResult().getOnapprovalNum() + "笔待确认");

                // The amount is turned into text before the check. If StringUtil.isNull reports
                // it, "0元" is shown; otherwise the amount gets a 元 suffix, so 1200.5 shows
                // "1200.5元".
                if (StringUtil.isNull(getHomeOrderMainCountEntity.getResult().getOrderMoney() + ""))
                    textViewTotalOrderNumberNum.setText("0元");
                else
                    textViewTotalOrderNumberNum.setText(getHomeOrderMainCountEntity.getResult().getOrderMoney() + "元");

                if (StringUtil.isNull(getHomeOrderMainCountEntity.getResult().getPayOrderMoney() + ""))
                    textViewTotalOrderNumberSureNum.setText("0元");
                else
                    textViewTotalOrderNumberSureNum.setText(getHomeOrderMainCountEntity.getResult().getPayOrderMoney() + "元");

                if (StringUtil.isNull(getHomeOrderMainCountEntity.getResult().getOnapprovalMoney() + ""))
                    textViewTotalOrderNumberNotSureNum.setText("0元");
                else
                    textViewTotalOrderNumberNotSureNum.setText(getHomeOrderMainCountEntity.getResult().getOnapprovalMoney() + "元");

                // Quantities have no empty check and are written directly with the 个 suffix.
                textViewTotalSendNum.setText(getHomeOrderMainCountEntity.getResult().getQuantity() + "个");
                textViewRealSendNum.setText(getHomeOrderMainCountEntity.getResult().getReal_quantity() + "个");
                textViewRegisiterNum.setText(getHomeOrderMainCountEntity.getResult().getDeposits_quantity() + "个");
            }

        };

        // Each call builds a new Api object, so the listener and credentials are never shared
        // between requests.
        GetHomeOrderMainCountApi getHomeOrderMainCountApi = new GetHomeOrderMainCountApi(onNextListener, homeFragment);
        getHomeOrderMainCountApi.setLoginName(userName);
        getHomeOrderMainCountApi.setSign(signVersion);

        HttpManager manager = HttpManager.getInstance();
        manager.doHttpDealFragment(getHomeOrderMainCountApi);
    }

}
