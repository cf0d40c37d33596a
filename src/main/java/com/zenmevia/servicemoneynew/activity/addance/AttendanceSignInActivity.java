package com.zenmevia.servicemoneynew.activity.addance;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.fragment.attandance.ClockInFragment;
import com.zenmevia.servicemoneynew.fragment.attandance.ClockingInStatisticsFragment;

/**
 * 考勤：打卡和统计两个页签
 */
public class AttendanceSignInActivity extends Screen {

    private ImageView mIvBack;
    private RadioGroup mRg;

    private FragmentManager mFragmentManager;
    private ClockInFragment clockInFragment;
    private ClockingInStatisticsFragment statisticsFragment;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_attendance_sign_in);
        mIvBack = (ImageView) findViewById(R.id.iv_back_attendanceSignIn_activity);
        mRg = (RadioGroup) findViewById(R.id.rg_attendanceSignIn_activity);
        mFragmentManager = getSupportFragmentManager();
        selectTab(1);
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
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectTab(checkedId == R.id.rb_statistics_attendanceSignIn_activity ? 2 : 1);
            }
        });
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (clockInFragment != null) {
            transaction.hide(clockInFragment);
        }
        if (statisticsFragment != null) {
            transaction.hide(statisticsFragment);
        }
        if (index == 1) {
            if (clockInFragment == null) {
                clockInFragment = new ClockInFragment();
                transaction.add(R.id.fl_attendanceSignIn_activity, clockInFragment);
            } else {
                transaction.show(clockInFragment);
            }
        } else {
            if (statisticsFragment == null) {
                statisticsFragment = new ClockingInStatisticsFragment();
                transaction.add(R.id.fl_attendanceSignIn_activity, statisticsFragment);
            } else {
                transaction.show(statisticsFragment);
            }
        }
        transaction.commit();
    }
}
