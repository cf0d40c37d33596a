/*
 * Shows the activity_work_reminder layout with an empty left title, a middle title and back
 * handling from Screen, and loads no data.
 */
package com.zenmevia.servicemoneynew.activity.work;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;

public class WorkReminderActivity extends Screen {
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_work_reminder);
        setScreenTitle("");
        setScreenTitleMiddle("工作提醒");
        registerTitleBack();
    }

    @Override
    protected void initData() {
        super.initData();

    }
}
