/*
 * Screen subclass that places loading and result (no data, error, no network) views over a
 * RelativeLayout found in initView. Each of these views is inflated once and then reused: showing
 * it updates its text, removes it from the layout and adds it back at full size, and the dismiss
 * methods remove it again. The show methods rely on initView having already set stateLayout.
 */
package com.zenmevia.servicemoneynew.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;

public class StateScreen extends Screen
{
	public final int TYPE_INIT = 0; // 初始化
	public final int TYPE_RELOAD = 1; // 重新加载
	public final int TYPE_NEXT = 2; // 加载更多
	public final int TYPE_SYNC = 3; // 同步数据

	// 无数据
	public final int RESULT_NODATA = 0;
	// 异常
	public final int RESULT_ERROR = 1;
	// 无网络
	public final int RESULT_NOWIFI = 2;

	/** 加载视图 */
	private View mLoadingView;

	/** 加载结果视图 */
	private View mResultView;

	// 基础布局
	private RelativeLayout stateLayout;

	@Override
	protected void initView() {
		super.initView();
		stateLayout = (RelativeLayout)findViewById(R.id.relative_layout_common);
	}

	public void showLoadingView() {
		showLoadingView(getString(R.string.loading));
	}

	/**
	 * Removing before adding avoids adding a view that already has a parent, which Android
	 * rejects, and re-adds it as the last child so it draws above the earlier children.
	 */
	public void showLoadingView(String loading) {
		if (mLoadingView == null) {
			mLoadingView = LayoutInflater.from(this).inflate(R.layout.common_loading_view, null);
		}

		TextView text = (TextView) mLoadingView.findViewById(R.id.loading_txt);
		text.setText(loading);

		stateLayout.removeView(mLoadingView);
		stateLayout.addView(mLoadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void showResultView(int type, String result, View.OnClickListener l) {
		if (mResultView == null) {
			mResultView = LayoutInflater.from(this).inflate(R.layout.common_result_view, null);
		}

		TextView text = (TextView) mResultView.findViewById(R.id.result_txt);
		text.setText(result);

		// 异常类型不设置图标
		if (type == RESULT_NODATA) {
			// Icons go in the top slot, above the text, and any type other than RESULT_NODATA or
			// RESULT_NOWIFI, not just RESULT_ERROR, clears them.
			text.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.no_data, 0, 0);
		} else if (type == RESULT_NOWIFI) {
			text.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.net_error_src, 0, 0);
		} else {
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		stateLayout.removeView(mResultView);
		stateLayout.addView(mResultView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// A null listener leaves the text's previous listener in place, because the same result
		// view is reused across calls.
		if (l != null) {
			text.setOnClickListener(l);
		}
	}

	/* 快捷方法 */
	public void showNoDataView(View.OnClickListener l) {
		showResultView(RESULT_NODATA, "无数据", l);
	}

	public void showNoDataView(String str, View.OnClickListener l) {
		showResultView(RESULT_NODATA, str, l);
	}

	public void showErrorView(String str, View.OnClickListener l) {
		showResultView(RESULT_ERROR, str, l);
	}
	public void showNoWifiView(String str, View.OnClickListener l) {
		showResultView(RESULT_NOWIFI, str, l);
	}

	public void showNoWifiView(View.OnClickListener l) {
		showResultView(RESULT_NOWIFI, "无网络", l);
	}

	public void showErrorView(View.OnClickListener l) {
		showResultView(RESULT_ERROR, "数据异常", l);
	}

	/**
	 * Does nothing if the loading view was never created.
	 */
	public void dismissLoadingView() {
		if (mLoadingView != null)
			stateLayout.removeView(mLoadingView);
	}

	public void dismissResultView() {
		if (mResultView != null)
			stateLayout.removeView(mResultView);
	}


}
