/*
 * Switches which fragment is shown in one container of the main screen as bottom-bar tabs are
 * selected. The constructor adds the first fragment and registers this object as the bar's
 * listener. Each later selection goes through onCheckedChanged, which adds the target fragment if
 * needed, calls onPause and onResume by hand, and lets showTab show the target and hide the rest.
 * Tab index 2 never switches fragments; it opens a popup at the bottom of the main activity's
 * frame layout instead. currentTab starts at 0 and tells getCurrentFragment which fragment is
 * shown.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.widget.RadioGroup;

import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.view.MainActivityPopupWindow;
import com.zenmevia.servicemoneynew.view.boottom_bar.BottomBar;

import java.util.ArrayList;

public class FragmentTabAdapter implements BottomBar.OnTabSelectedListener {

    private ArrayList<Fragment> fragments;// 一个tab页面对应一个Fragment
    public BottomBar bottomBar;
    private int fragmentContentId;// Activity中所要被替换的区域的id
    private Screen fragmentActivity; // fragment管理者是一个activity
    private int currentTab; // 当前的Tab页面索引

    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;
    private MainActivity mainActivity;
    private MainActivityPopupWindow mainActivityPopWindow;
    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }


    public FragmentTabAdapter(Screen fragmentActivity, ArrayList<Fragment> fragments, int fragmentContentId,
                              BottomBar bottomBar, MainActivity mainActivity) {
        this.fragments = fragments;
        this.bottomBar = bottomBar;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        this.mainActivity = mainActivity;

        // Any exception here is swallowed. With an empty fragment list, for example, the get
        // throws, the listener is never registered, and the bar does nothing.
        try {
            FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            // Adding a fragment that is already added throws, so the first fragment is added only
            // when it is missing.
            if (!fragments.get(0).isAdded()) {
                fragmentTransaction.add(fragmentContentId, fragments.get(0));
            }
            // commitAllowingStateLoss does not throw after the activity state has been saved,
            // unlike commit, but the change may then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
            this.bottomBar.setOnTabSelectedListener(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onTabSelected(int position, int prePosition) {
        onCheckedChanged(position, prePosition);
    }

    @Override
    public void onTabReselected(int position) {
    }

    @Override
    public void onTabUnselected(int position) {
    }

    public void onCheckedChanged(int index, int prePosition) {

        // Index 2 acts as an action tab: it never changes currentTab or the shown fragment.
        if (index == 2) {
            // The popup is created on the first use and then reused; both branches show it at the
            // same anchor.
            if (mainActivityPopWindow == null) {
                mainActivityPopWindow = new MainActivityPopupWindow(fragmentActivity, fragmentActivity);
                mainActivityPopWindow.showAtLocation(mainActivity.getFrameLayout(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mainActivityPopWindow.showAtLocation(mainActivity.getFrameLayout(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else {
            // The loop acts only when i equals index, so an index at or beyond the list size does
            // nothing.
            for (int i = 0; i < fragments.size(); i++) {
                if (i == index) {
                    try {
                        Fragment fragment = fragments.get(i);
                        FragmentTransaction ft = obtainFragmentTransaction(index);
                        // currentTab still holds the old tab here, because showTab updates it only
                        // afterwards, so it is the outgoing fragment that gets paused.
                        getCurrentFragment().onPause(); // 暂停当前tab
                        // An already added fragment is only resumed by hand; a new one is added to
                        // the container and gets its own lifecycle calls.
                        if (fragment.isAdded()) {
                            fragment.onResume(); // 启动目标tab的onResume()
                        } else {
                            ft.add(fragmentContentId, fragment);
                        }
                        showTab(index); // 显示目标tab
                        ft.commitAllowingStateLoss();
                        bottomBar.setCurrentItem(index);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * 切换tab
     *
     * @param idx
     */
    private void showTab(int idx) {
        for (int i = 0; i < fragments.size(); i++) {
            try {
                Fragment fragment = fragments.get(i);
                // Each fragment gets its own transaction, committed separately, so one failure
                // skips only that fragment's show or hide.
                FragmentTransaction ft = obtainFragmentTransaction(idx);
                if (idx == i) {
                    ft.show(fragment);
                } else {
                    ft.hide(fragment);
                }
                ft.commitAllowingStateLoss();
            } catch (Exception e) {

            }
        }
        // currentTab is updated even when some of the transactions above failed.
        currentTab = idx; // 更新目标tab为当前tab
    }

    private FragmentTransaction obtainFragmentTransaction(int index) {
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        return ft;
    }

    /**
     * 切换Fragment的显示与隐藏
     *
     * @param fragmentManager
     * @param showFragment
     * @param hideFragment
     */
    void showHideFragment(FragmentManager fragmentManager, Fragment showFragment, Fragment hideFragment) {
        // Returns early when both are the same fragment, so no transaction shows and hides one
        // fragment at once. Unlike the rest of the class, this uses commit.
        if (showFragment == hideFragment) {
            return;
        }
        fragmentManager.beginTransaction().show(showFragment).hide(hideFragment)
                .commit();
    }

    // 获取当前的Tab页面索引
    public int getCurrentTab() {
        return currentTab;
    }

    // 获取当前的Fragment
    public Fragment getCurrentFragment() {
        // Throws if the fragment list is empty.
        return fragments.get(currentTab);
    }

    // 供tab切换中加入新的操作
    public static abstract class OnRgsExtraCheckedChangedListener {

        public abstract void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index);
    }

    // 可覆写扩展
    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return onRgsExtraCheckedChangedListener;
    }

    // 供调用者调用扩展
    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }
}
