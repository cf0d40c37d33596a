/*
 * Screen subclass whose initView only calls the base implementation and adds nothing else.
 */
package com.zenmevia.servicemoneynew.activity.client;

import com.zenmevia.servicemoneynew.base.Screen;

public class PersonClientActivity extends Screen {

    @Override
    protected void initView() {
        super.initView();
    }
}
