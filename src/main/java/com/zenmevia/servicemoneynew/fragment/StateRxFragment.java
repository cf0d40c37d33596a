/*
 * Base fragment that wraps the layout from getContentView in a RelativeLayout root and keeps that
 * root across view recreations. onViewCreated runs the hooks in a fixed order: initView, initData,
 * marking the view prepared, lazyLoad, then initEvent. lazyLoad calls downData once, and only
 * after the view is prepared and the fragment is visible. The dismiss methods remove overlay views
 * from the root and set the visibility of the content view.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public abstract class StateRxFragment extends LazyFragment {
    protected abstract int getContentView();

    public final int TYPE_INIT = 0;
    public final int TYPE_RELOAD = 1;
    public final int TYPE_NEXT = 2;
    public final int RESULT_NODATA = 0;
    public final int RESULT_ERROR = 1;
    public final int RESULT_NO_WIFI = 2;
    public final int RESULT_NO_CART = 3;
    public final int RESULT_NO_COUPON = 4;
    public final int RESULT_NO_ORDER_LIST = 5;

    private AppCompatActivity activity;
    private View mContentView;
    private View mResultView;
    private View mLoadingView;

    protected void initView(View parentView) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected void downData() {
    }

    public void initEvent() {
    }

    private RelativeLayout mRootView;

    private boolean isFirst = true;
    private boolean isPrepared;

    @Override
    protected void lazyLoad() {
        // Returns early until onViewCreated has set isPrepared and the fragment is visible, so
        // downData never runs before the views exist.
        if (!isPrepared || !isVisible) {
            return;
        }
        // Clearing isFirst first means downData runs at most once for each instance, even if
        // lazyLoad is called again.
        if (isFirst) {
            isFirst = false;
            downData();
        }
    }

    public interface OnRefreshListener {
        void onRefreshComplete(Object result);
    }

    public AppCompatActivity getInstance() {
        return activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached root is reused. It must be removed from its old parent first, because a view
        // with a parent cannot be added again and Android throws IllegalStateException.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = new RelativeLayout(getActivity());
            // A layout id of 0 means there is no layout to inflate, so the superclass view is
            // used. If that is null, nothing is added to the root.
            if (getContentView() == 0) {
                mContentView = super.onCreateView(inflater, container, savedInstanceState);
            } else {
                mContentView = inflater.inflate(getContentView(), container, false);
            }
            if (mContentView != null) {
                mRootView.addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Binding runs on every call, including when the root is reused.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes mRootView, the same view onCreateView returned, so subclasses look up their views
        // inside the wrapper.
        initView(mRootView);
        initData(savedInstanceState);
        // Set after initView and initData so that the lazyLoad below, and later ones, can rely on
        // both having run.
        isPrepared = true;
        lazyLoad();
        initEvent();
    }

    public void dismissLoadingView() {
        // Returns when the fragment is detached, because there is no window to update.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingView != null) {
            mRootView.removeView(mLoadingView);
        }
        mContentView.setVisibility(View.VISIBLE);
    }

    public void dismissResultView(boolean isExistCache) {
        if (getActivity() == null) {
            return;
        }
        if (mResultView != null) {
            mRootView.removeView(mResultView);
        }
        // With a cache the old content stays visible. Otherwise INVISIBLE hides it but keeps its
        // layout space.
        if (isExistCache) {
            mContentView.setVisibility(View.VISIBLE);
        } else {
            mContentView.setVisibility(View.INVISIBLE);
        }
    }

    public void onRefresh() {
    }

    // Callback for switching back to a home tab
    public interface OnTabChangeListener {
        void changeTab(int position);
    }
}
