/*
 * Connects FragmentMineFragment's view fields to views in its inflated layout and routes clicks
 * from six rows to the fragment's handlers. The constructor finds each required view by id, casts
 * it where a field needs it, and keeps each clickable view in a field of its own. It installs
 * DebouncingOnClickListener instances that call onClick or onViewClickedVoice. unbind clears the
 * fragment's view fields and removes every listener, and it throws if the bindings were already
 * cleared.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class FragmentMineFragment_ViewBinding implements Unbinder {
  private FragmentMineFragment target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener.
   */
  private View view2131297007;

  private View view2131297128;

  private View view2131297129;

  private View view2131297104;

  private View view2131297552;

  private View view2131297072;

  public FragmentMineFragment_ViewBinding(final FragmentMineFragment target, View source) {
    this.target = target;

    View view;
    target.textViewMineNowVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_mine_fragment, "field 'textViewMineNowVersion'", TextView.class);
    // The about-us row is both stored in the fragment and routed to onClick, where its id opens
    // the hotline request.
    view = Utils.findRequiredView(source, R.id.ll_aboutUs_mine_fragment, "field 'relativeLayoutHotLine' and method 'onClick'");
    target.relativeLayoutHotLine = Utils.castView(view, R.id.ll_aboutUs_mine_fragment, "field 'relativeLayoutHotLine'", LinearLayout.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The setting row goes to onViewClickedVoice, which asks the user to confirm logging out.
    view = Utils.findRequiredView(source, R.id.ll_setting_mine_fragment, "field 'relativeLayoutSettingVoice' and method 'onViewClickedVoice'");
    target.relativeLayoutSettingVoice = Utils.castView(view, R.id.ll_setting_mine_fragment, "field 'relativeLayoutSettingVoice'", LinearLayout.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_mine_fragment, "field 'mRlShare' and method 'onClick'");
    target.mRlShare = Utils.castView(view, R.id.ll_share_mine_fragment, "field 'mRlShare'", LinearLayout.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myQRCode_mine_fragment, "field 'mLlQRCode' and method 'onClick'");
    target.mLlQRCode = Utils.castView(view, R.id.ll_myQRCode_mine_fragment, "field 'mLlQRCode'", LinearLayout.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_userName_mine_fragment, "field 'mTvName'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName_mine_fragment, "field 'mTvCompanyName'", TextView.class);
    target.mTvPostName = Utils.findRequiredViewAsType(source, R.id.tv_position_mine_fragment, "field 'mTvPostName'", TextView.class);
    target.mTvIv = Utils.findRequiredViewAsType(source, R.id.tv_headerTv_mine_fragment, "field 'mTvIv'", TextView.class);
    target.mLlCardBg = Utils.findRequiredViewAsType(source, R.id.ll_cardBg_mine_fragment, "field 'mLlCardBg'", LinearLayout.class);
    // Bound only for clicks; the fragment looks up the badge views inside this row itself in
    // initView.
    view = Utils.findRequiredView(source, R.id.rl_openMessageActivity_mine_fragment, "method 'onClick'");
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The feedback row is routed to onClick as well, whose switch decides what its id does.
    view = Utils.findRequiredView(source, R.id.ll_feedback_mine_fragment, "method 'onClick'");
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMineFragment target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMineNowVersion = null;
    target.relativeLayoutHotLine = null;
    target.relativeLayoutSettingVoice = null;
    target.mRlShare = null;
    target.mLlQRCode = null;
    target.mTvName = null;
    target.mTvCompanyName = null;
    target.mTvPostName = null;
    target.mTvIv = null;
    target.mLlCardBg = null;

    // Listeners are removed from the stored views so none of them keeps calling into the fragment
    // after unbinding.
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
  }
}
