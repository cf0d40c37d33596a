/*
 * Hosts three approval-list fragments in a swipeable tab pager that share one search box. initView
 * builds the fragments, the pager and the tabs, and initEvent wires the back button, page changes
 * and the search key. Each tab keeps its own last submitted search text in searchNameMap, keyed by
 * page index, and that text is put back into the box whenever the page is selected. The adapter
 * writes whatever fragment instance the FragmentManager actually hosts back into the list and
 * fields, so later searches reach the attached fragment rather than the one created in initView.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.fragment.approve.ApprovedFragment;
import com.zenmevia.servicemoneynew.fragment.approve.InitiatedFragment;
import com.zenmevia.servicemoneynew.fragment.approve.WaitForApproveFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestForApprovalActivity extends Screen {
    private TabLayout mTabLayout;
    private ViewPager mVp;
    private WaitForApproveFragment waitForApproveFragment;
    private ApprovedFragment approvedFragment;
    private InitiatedFragment initiatedFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The order must match fragmentList (0 waiting, 1 approved, 2 initiated), because getPageTitle
     * and the search switch both index by page position.
     */
    private String[] titleList = {"待审批", "已审批", "已发起"};
    private EditText mEt;
    private ImageView mIvBack;
    /**
     * Index of the page on screen; it stays 0 until the first onPageSelected call and decides
     * which fragment receives a search.
     */
    private int selectPosition = 0;
    /**
     * Holds the last submitted search text per page index; seeding keys 0 to 2 with empty strings
     * means get never returns null when a page is selected.
     */
    private Map<Integer, String> searchNameMap;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_request_approval);
        mIvBack = findViewById(R.id.iv_back_requestApproval_activity);
        mEt = findViewById(R.id.et_requestApproval_activity);
        mTabLayout = findViewById(R.id.tl_requestApproval_activity);
        mVp = findViewById(R.id.vp_requestApproval_activity);
        approvedFragment = new ApprovedFragment();
        initiatedFragment = new InitiatedFragment();
        waitForApproveFragment = new WaitForApproveFragment();
        fragmentList.add(waitForApproveFragment);
        fragmentList.add(approvedFragment);
        fragmentList.add(initiatedFragment);
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        mVp.setAdapter(myAdapter);
        // The limit equals the page count (3), so every fragment stays alive off-screen and keeps
        // its filtered list while the user swipes.
        mVp.setOffscreenPageLimit(titleList.length);
        // Tabs are created from the adapter, so their labels come from getPageTitle.
        mTabLayout.setupWithViewPager(mVp);

        searchNameMap = new HashMap<>();
        searchNameMap.put(0, "");
        searchNameMap.put(1, "");
        searchNameMap.put(2, "");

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


        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                // Shows the selected tab's own last search; text that was typed but never
                // submitted with the search key is dropped on a page switch.
                mEt.setText(searchNameMap.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // For example, searching "abc" on page 1 calls
                    // approvedFragment.setSearchName("abc") and stores "abc" under key 1.
                    switch (selectPosition) {
                        case 0:
                            waitForApproveFragment.setSearchName(mEt.getText().toString());
                            searchNameMap.put(selectPosition, mEt.getText().toString());
                            break;
                        case 1:
                            approvedFragment.setSearchName(mEt.getText().toString());
                            searchNameMap.put(selectPosition, mEt.getText().toString());
                            break;
                        case 2:
                            initiatedFragment.setSearchName(mEt.getText().toString());
                            searchNameMap.put(selectPosition, mEt.getText().toString());
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The super call can hand back a fragment the FragmentManager restored instead of the
            // one from getItem; storing it in fragmentList and in the matching field keeps
            // setSearchName aimed at the displayed instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentList.set(position, fragment);
            if (fragment instanceof WaitForApproveFragment) {
                waitForApproveFragment = (WaitForApproveFragment) fragment;
            } else if (fragment instanceof ApprovedFragment) {
                approvedFragment = (ApprovedFragment) fragment;
            } else if (fragment instanceof InitiatedFragment) {
                initiatedFragment = (InitiatedFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList[position];
        }
    }

}
