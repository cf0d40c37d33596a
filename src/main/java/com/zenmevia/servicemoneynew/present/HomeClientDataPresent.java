/*
 * Fetches the home-page customer summary when constructed and writes four counts into the given
 * TextViews. The new customer, new order and total customer counts use the unit "个", and the visit
 * count uses "次". Each number is styled blue and its unit normal by setStyleAndColor.
 */
package com.zenmevia.servicemoneynew.present;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetHomeCustomerApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetHomeCustomerEntity;
import com.zenmevia.servicemoneynew.fragment.HomeFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

public class HomeClientDataPresent {
    private String signVersion;
    private String userName;
    private TextView textViewAddClientClientNumber;
    private TextView textViewAddClientConnectNumber;
    private TextView textViewTotalClientNumber;
    private TextView textViewVisitClientClientNumber;
    private Context context;
    private HomeFragment homeFragment;
    /**
     * getHomeClientData runs from inside the constructor, so all four TextViews and the fragment
     * must already be valid when this object is built.
     */
    public HomeClientDataPresent(HomeFragment homeFragment,Context context,String userName,String signVersion,TextView textViewAddClientClientNumber,
                                 TextView textViewAddClientConnectNumber,TextView textViewTotalClientNumber,TextView textViewVisitClientClientNumber){
        this.homeFragment = homeFragment;
        this.context = context;
        this.userName = userName;
        this.signVersion = signVersion;
        this.textViewAddClientClientNumber = textViewAddClientClientNumber;
        this.textViewAddClientConnectNumber = textViewAddClientConnectNumber;
        this.textViewTotalClientNumber = textViewTotalClientNumber;
        this.textViewVisitClientClientNumber = textViewVisitClientClientNumber;
        getHomeClientData();
    }
    public void getHomeClientData(){
        GetHomeCustomerApi getHomeCustomerApi = new GetHomeCustomerApi(new HttpOnNextListener<GetHomeCustomerEntity>() {
            @Override
            public void onNext(GetHomeCustomerEntity getHomeCustomerEntity) {
                if (getHomeCustomerEntity.getSuccess() == 1){
                    // The visit count goes through DoubleUtils.doubleTrans2 before display. The
                    // other three counts are turned into text by concatenating them with "".
                    String visitCount = DoubleUtils.doubleTrans2(getHomeCustomerEntity.getResult().getTrackidRecordCount());
                    setStyleAndColor("" + getHomeCustomerEntity.getResult().getNewCustomerCount(), textViewAddClientClientNumber, "个");
                    setStyleAndColor("" + getHomeCustomerEntity.getResult().getNewOrderCount(), textViewAddClientConnectNumber, "个");
                    setStyleAndColor("" + getHomeCustomerEntity.getResult().getCustomerCount(), textViewTotalClientNumber, "个");
                    setStyleAndColor(visitCount, textViewVisitClientClientNumber, "次");
                }else {
                    App.showToast(getHomeCustomerEntity.getMsg());
                }
            }
        }, homeFragment);
        // The login name and signVersion given to the constructor are sent with every call.
        getHomeCustomerApi.setLoginName(userName);
        getHomeCustomerApi.setSign(signVersion);
        HttpManager.getInstance().doHttpDealFragment(getHomeCustomerApi);
    }
    /**
     * Styles number blue and exactly one following character normal, so unit should be a single
     * character. For example, "12"+"个" gives blue 0–2 and normal 2–3. Any further suffix
     * characters keep the TextView's own style.
     */
    public void setStyleAndColor(String number, TextView textView, String unit) {
        SpannableString s = new SpannableString(number + unit);
        s.setSpan(new TextAppearanceSpan(context, R.style.styleBlue), 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new TextAppearanceSpan(context, R.style.styleNormal), number.length(), number.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(s, TextView.BufferType.SPANNABLE);
    }
}
