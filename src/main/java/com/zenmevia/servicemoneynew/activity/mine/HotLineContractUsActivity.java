package com.zenmevia.servicemoneynew.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;

/**
 * 关于我们：服务热线和QQ，由我的页面取回后传入
 */
public class HotLineContractUsActivity extends Screen {
    private ImageView mIvBack;
    private TextView mTvPhone;
    private TextView mTvQq;

    private String servicePhone;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_hot_line_contract_us);
        mIvBack = (ImageView) findViewById(R.id.iv_back_hotLineContractUs_activity);
        mTvPhone = (TextView) findViewById(R.id.tv_phone_hotLineContractUs_activity);
        mTvQq = (TextView) findViewById(R.id.tv_qq_hotLineContractUs_activity);

        servicePhone = getIntent().getStringExtra("service_phone");
        setTextViewShowText(mTvPhone, servicePhone);
        setTextViewShowText(mTvQq, getIntent().getStringExtra("service_qq"));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(servicePhone)) {
                    App.showToast("不可拨打电话");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + servicePhone));
                startActivity(intent);
            }
        });
    }
}
