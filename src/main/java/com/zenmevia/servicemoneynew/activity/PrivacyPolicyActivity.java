package com.zenmevia.servicemoneynew.activity;

import android.view.View;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends Screen {

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_privacy_policy);
        ((TextView) findViewById(R.id.tv_content_privacy_policy_activity)).setText(
                "为了向你提供统计、联系客户等服务，我们需要收集你的设备信息（设备标识、网络状态）、" +
                "位置信息（考勤打卡、周边客户）、通讯录（导入客户）、相机与相册（上传图片）、麦克风（通话录音）等个人信息，" +
                "仅用于提供上述服务。\n\n你可以在“设置”中查看、变更、删除个人信息并管理你的授权。");
        findViewById(R.id.iv_back_privacy_policy_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
