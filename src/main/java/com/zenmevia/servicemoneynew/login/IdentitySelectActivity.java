/*
 * Identity choice screen: a ViewPager shows three IdentitySelectViewpagerFragment pages with four
 * indicator views below, and two buttons open LoginForPersonActivity or LoginForFirmActivity.
 * initView must run before initEvent, since initEvent attaches listeners to the views that
 * initView looks up. An RxBus subscription closes this screen once a successful login is
 * announced, and the subscription is released when the activity is destroyed.
 */
package com.zenmevia.servicemoneynew.login;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.event.LoginSuccessEvent;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

//身份选择界面
public class IdentitySelectActivity extends Screen {

    private ViewPager mVp;
    /**
     * Pages are created once in initView and handed to the adapter by reference, so the adapter
     * reads this same list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private Button mBtnPerson, mBtnFirm;
    /**
     * Four indicator views; the one for the selected page gets circle_gray999999_bg and the others
     * get circle_gray_eaeaea_bg.
     */
    private View mView1, mView2, mView3, mView4;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_identity_select);
        mVp = (ViewPager) findViewById(R.id.vp_identitySelect_activity);
        mView1 = findViewById(R.id.view1_identitySelect_activity);
        mView2 = findViewById(R.id.view2_identitySelect_activity);
        mView3 = findViewById(R.id.view3_identitySelect_activity);
        mView4 = findViewById(R.id.view4_identitySelect_activity);
        mBtnFirm = (Button) findViewById(R.id.btn_firm_identitySelect_activity);
        mBtnPerson = (Button) findViewById(R.id.btn_person_identitySelect_activity);

        // Builds pages 0, 1 and 2 and tells each fragment its index through setPosition; the
        // adapter's count follows the list size, so it is 3.
        for (int i = 0; i < 3; i++) {
            IdentitySelectViewpagerFragment fragment = new IdentitySelectViewpagerFragment();
            fragment.setPosition(i);
            fragmentList.add(fragment);
        }

        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
        mVp.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a
        // destroyed screen stops reacting to bus events.
        RxBus.getBus().toObserverable(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object obj) {
                // Every bus object arrives here; only a LoginSuccessEvent whose isLoginSuccess is
                // true closes this screen, so after a login from either login page this selector
                // is no longer in the back stack.
                if (obj instanceof LoginSuccessEvent) {
                    if (((LoginSuccessEvent) obj).isLoginSuccess()) {
                        finish();
                    }
                }
            }
        });

        //个人登录页面
        mBtnPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the login page without finishing this one; this screen stays until the
                // login success event arrives.
                Intent intent = new Intent();
                intent.setClass(IdentitySelectActivity.this, LoginForPersonActivity.class);
                startActivity(intent);
            }
        });

        //企业登录页面
        mBtnFirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(IdentitySelectActivity.this, LoginForFirmActivity.class);
                startActivity(intent);
            }
        });

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indicator backgrounds change only here, so their look before any swipe comes
                // from the layout; for example, selecting page 1 gives mView2 circle_gray999999_bg
                // and the other three views circle_gray_eaeaea_bg.
                switch (position) {
                    case 0:
                        mView1.setBackground(getResources().getDrawable(R.drawable.circle_gray999999_bg));
                        mView2.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        mView3.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        mView4.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        break;
                    case 1:
                        mView1.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        mView2.setBackground(getResources().getDrawable(R.drawable.circle_gray999999_bg));
                        mView3.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        mView4.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        break;
                    case 2:
                        mView1.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        mView2.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        mView3.setBackground(getResources().getDrawable(R.drawable.circle_gray999999_bg));
                        mView4.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        break;
                    case 3:
                        mView1.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        mView2.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        mView3.setBackground(getResources().getDrawable(R.drawable.circle_gray_eaeaea_bg));
                        mView4.setBackground(getResources().getDrawable(R.drawable.circle_gray999999_bg));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Minimal pager adapter over a fixed fragment list; FragmentPagerAdapter keeps created
     * fragments in the FragmentManager, so getItem is asked for a position only when no fragment
     * is stored for it yet.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList = new ArrayList<>();

        public MyAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            // Replaces the empty list from the field initializer with the caller's list, so the
            // adapter shares the activity's fragmentList rather than copying it.
            mFragmentList = list;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }

}
