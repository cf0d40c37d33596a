/*
 * Screen that shows the 购买充值 title and closes when its back area is tapped;
 * BuyLoginActivity_ViewBinding fills the two view fields and routes that tap to onClick.
 */
package com.zenmevia.servicemoneynew.login;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;

/**
 * 购买充值
 */
public class BuyLoginActivity extends Screen{


    RelativeLayout relativeLayoutCommonBackWorkTogether;
    TextView textViewCommonWorkTogetherTitle;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_buy_login);
        textViewCommonWorkTogetherTitle.setText("购买充值");
    }

    @Override
    protected void initData() {
        super.initData();

    }

    public void onClick() {
        finish();
    }
}
