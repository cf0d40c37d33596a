/*
 * Hosts the contact-list fragment in a frame layout. The fragment is added on the first selection
 * and only shown after that. initView sets the layout and gets the fragment manager before
 * selectTab(1), which needs both.
 */
package com.zenmevia.servicemoneynew.activity.phonelist;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.fragment.FragmentPhonelistFragment;

/**
 * 用户通讯录
 */

public class PhoneListFragmentActivity extends Screen {

 
	/**
	 * Set in initView; selectTab and hideFragments rely on it.
	 */
	private FragmentManager mFragmentManager;

	private FragmentPhonelistFragment phonelistFragment;
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_phone_list_fragment);
        mFragmentManager = getSupportFragmentManager();
        selectTab(1);
    }

	/**
	 * Only index 1 is handled. Any other index builds a transaction that is never committed, so
	 * nothing changes.
	 */
	private void selectTab(int index) {
        FragmentTransaction transaction =
				mFragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
		case 1:
			if (phonelistFragment == null) {
				phonelistFragment = new FragmentPhonelistFragment();
                phonelistFragment =
						FragmentPhonelistFragment.newInstance(this);
                // Added to fl_phoneListFragment_activity and committed; later calls find the field
                // set and take the show branch.
                transaction.add(R.id.fl_phoneListFragment_activity,
                        phonelistFragment).commit();
			} else {
				transaction.show(phonelistFragment).commit();
			}
			break;
		}
	}

	private void hideFragments(FragmentTransaction transaction) {
		// Hides the fragment only when it exists and is attached, so the first call, with the
		// field still null, does nothing.
		if(phonelistFragment != null && phonelistFragment.isAdded()) {
			transaction.hide(phonelistFragment);
		}
	}
}
