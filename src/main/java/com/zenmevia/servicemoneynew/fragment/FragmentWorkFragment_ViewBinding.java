package com.zenmevia.servicemoneynew.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class FragmentWorkFragment_ViewBinding implements Unbinder {
  private FragmentWorkFragment target;

  private View relativeWorkSignTotalView;

  public FragmentWorkFragment_ViewBinding(FragmentWorkFragment target, View source) {
    this.target = target;

    View view;
    target.relativeCompanyViewsWork = Utils.findRequiredViewAsType(source, R.id.relative_company_views_work, "field 'relativeCompanyViewsWork'", RelativeLayout.class);
    target.relativeToDoWork = Utils.findRequiredViewAsType(source, R.id.relative_to_do_work, "field 'relativeToDoWork'", RelativeLayout.class);
    target.relativeWorkProjectsWork = Utils.findRequiredViewAsType(source, R.id.relative_work_projects_work, "field 'relativeWorkProjectsWork'", RelativeLayout.class);
    target.relativeWorkMoneyWork = Utils.findRequiredViewAsType(source, R.id.relative_work_money_work, "field 'relativeWorkMoneyWork'", RelativeLayout.class);
    target.relativeWorkLogWork = Utils.findRequiredViewAsType(source, R.id.relative_work_log_work, "field 'relativeWorkLogWork'", RelativeLayout.class);
    target.relativeWorkTeamWork = Utils.findRequiredViewAsType(source, R.id.relative_work_team_work, "field 'relativeWorkTeamWork'", RelativeLayout.class);
    target.relativeWorkSignInWork = Utils.findRequiredViewAsType(source, R.id.relative_work_sign_in_work, "field 'relativeWorkSignInWork'", RelativeLayout.class);
    target.relativeLayoutCompat = Utils.findRequiredViewAsType(source, R.id.relative_work_compat, "field 'relativeLayoutCompat'", RelativeLayout.class);
    target.relativeWorkFile = Utils.findRequiredViewAsType(source, R.id.relative_work_file, "field 'relativeWorkFile'", RelativeLayout.class);
    target.relativeWorkTargetManager = Utils.findRequiredViewAsType(source, R.id.relative_work_target_manager, "field 'relativeWorkTargetManager'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_work_sign_total, "field 'relativeWorkSignTotal' and method 'onViewClickedSign'");
    target.relativeWorkSignTotal = Utils.castView(view, R.id.relative_work_sign_total, "field 'relativeWorkSignTotal'", RelativeLayout.class);
    relativeWorkSignTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedSign();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeCompanyViewsWork = null;
    target.relativeToDoWork = null;
    target.relativeWorkProjectsWork = null;
    target.relativeWorkMoneyWork = null;
    target.relativeWorkLogWork = null;
    target.relativeWorkTeamWork = null;
    target.relativeWorkSignInWork = null;
    target.relativeLayoutCompat = null;
    target.relativeWorkFile = null;
    target.relativeWorkTargetManager = null;
    target.relativeWorkSignTotal = null;

    relativeWorkSignTotalView.setOnClickListener(null);
    relativeWorkSignTotalView = null;
  }
}
