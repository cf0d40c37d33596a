/*
 * Requests a sales target summary for an id, type, year and month, and shows the target, forecast
 * and performance amounts along with a percentage on a MyProgressView. The constructor only stores
 * the views and resets the progress view to 0 out of 100; nothing is fetched until getTargetData
 * is called. Each call sends a new GetTargetHomePlanApi through the HttpManager singleton. Replies
 * from overlapping calls are not filtered, so whichever reply arrives last sets the views.
 */
package com.zenmevia.servicemoneynew.present;

import android.widget.TextView;

import com.zenmevia.servicemoneynew.api.GetTargetHomePlanApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetTargetHomePlanEntity;
import com.zenmevia.servicemoneynew.fragment.HomeFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.zenmevia.servicemoneynew.view.MyProgressView;

public class HomeTargetPlanDataPresent {
    private HomeFragment homeFragment;
    private TextView textViewTargetNumber;
    private TextView textViewPredictNumber;
    private TextView textViewSaleOrderNumber;
    private MyProgressView myProgressView;

    public HomeTargetPlanDataPresent(HomeFragment homeFragment, TextView textViewTargetNumber, TextView textViewPredictNumber, TextView textViewSaleOrderNumber, MyProgressView myProgressView) {
        super();
        this.homeFragment = homeFragment;
        this.textViewTargetNumber = textViewTargetNumber;
        this.textViewPredictNumber = textViewPredictNumber;
        this.textViewSaleOrderNumber = textViewSaleOrderNumber;
        this.myProgressView = myProgressView;

        // The progress view starts empty: current 0 against a maximum of 100, with a score of 0.
        myProgressView.setCurrentCount(0f);
        myProgressView.setMaxCount(100f);
        myProgressView.setScore(0);
    }

    /**
     * Year and month are combined by TimeSetUtil.getNowDateYearMonth into the single date
     * parameter; the other arguments are passed on unchanged.
     */
    public void getTargetData(final String id, final int type, final int year, final int month, final String loginName, final String sign) {
        HttpOnNextListener<GetTargetHomePlanEntity> onNextListener = new HttpOnNextListener<GetTargetHomePlanEntity>() {
            @Override
            public void onNext(GetTargetHomePlanEntity getTargetHomePlanEntity) {
                int success = getTargetHomePlanEntity.getSuccess();

                // A status other than 1 shows the message as a toast and leaves all views and the
                // progress as they were.
                if (success != 1) {
                    App.showToast(getTargetHomePlanEntity.getMsg());
                    return;
                }

                // The fallback is "0" with no unit, while a present target gets a 元 suffix.
                if (StringUtil.isNull(getTargetHomePlanEntity.getResult().getSalestarget() + ""))
                    textViewTargetNumber.setText("0");
                else
                    textViewTargetNumber.setText(getTargetHomePlanEntity.getResult().getSalestarget() + "元");

                if (StringUtil.isNull(getTargetHomePlanEntity.getResult().getSaleforecast() + ""))
                    textViewPredictNumber.setText("0");
                else
                    textViewPredictNumber.setText(getTargetHomePlanEntity.getResult().getSaleforecast() + "元");

                // Only the performance amount goes through DoubleUtils.doubleTrans2 before the
                // unit is added; the target and forecast are shown as received.
                if (StringUtil.isNull(getTargetHomePlanEntity.getResult().getPerformance() + ""))
                    textViewSaleOrderNumber.setText("0");
                else
                    textViewSaleOrderNumber.setText(DoubleUtils.doubleTrans2(getTargetHomePlanEntity.getResult().getPerformance()) + "元");


                // The maximum is set back to 100 on every reply, so the percentage maps straight
                // onto it: 75 becomes a score of 75 and a current count of 75.0 out of 100.
                myProgressView.setMaxCount(100f);
                myProgressView.setScore(getTargetHomePlanEntity.getResult().getPercentage());
                myProgressView.setCurrentCount((float) getTargetHomePlanEntity.getResult().getPercentage());
            }
        };

        GetTargetHomePlanApi getTargetHomePlanApi = new GetTargetHomePlanApi(onNextListener, homeFragment);
        getTargetHomePlanApi.setDate(TimeSetUtil.getNowDateYearMonth(year, month));
        getTargetHomePlanApi.setId(id);
        getTargetHomePlanApi.setLoginName(loginName);
        getTargetHomePlanApi.setType(type);
        getTargetHomePlanApi.setSign(sign);

        HttpManager manager = HttpManager.getInstance();
        manager.doHttpDealFragment(getTargetHomePlanApi);
    }


}
