package com.zenmevia.servicemoneynew.fragment;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Tracks whether the fragment is visible to the user, as a ViewPager reports it, and calls
 * lazyLoad each time it becomes visible. A fragment outside a pager counts as visible.
 */
public abstract class LazyFragment extends RxFragment {
    protected boolean isVisible = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
