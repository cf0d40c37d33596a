package com.zenmevia.servicemoneynew.activity.addance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

public class AttandceCheckActivity_ViewBinding implements Unbinder {
  private AttandceCheckActivity target;

  private View viewBack;
  private View viewLlAbrogation;
  private View viewLlAgree;
  private View viewLlTurnDown;

  public AttandceCheckActivity_ViewBinding(AttandceCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttandceCheckActivity_ViewBinding(final AttandceCheckActivity target, View source) {
    this.target = target;

    View view;
    target.textViewCheckAttandceApplyPerson = Utils.findRequiredViewAsType(source, R.id.textView_check_attandce_applyPerson, "field 'textViewCheckAttandceApplyPerson'", TextView.class);
    target.linearLayoutCheckAttandceApplyPerson = Utils.findRequiredViewAsType(source, R.id.linearCheckAttandceApplyPerson, "field 'linearLayoutCheckAttandceApplyPerson'", LinearLayout.class);
    target.textViewCheckAttandceTime = Utils.findRequiredViewAsType(source, R.id.textView_check_attandce_time, "field 'textViewCheckAttandceTime'", TextView.class);
    target.textViewCheckAttandceApplyTime = Utils.findRequiredViewAsType(source, R.id.textView_check_attandce_applyTime, "field 'textViewCheckAttandceApplyTime'", TextView.class);
    target.textViewCheckAttandceReason = Utils.findRequiredViewAsType(source, R.id.textView_check_attandce_reason, "field 'textViewCheckAttandceReason'", TextView.class);
    target.textViewCheckAttandceState = Utils.findRequiredViewAsType(source, R.id.textView_check_attandce_state, "field 'textViewCheckAttandceState'", TextView.class);
    target.linearCheckAttandceReviewLayoutOutside = Utils.findRequiredViewAsType(source, R.id.linear_check_attandce_review_layout_out, "field 'linearCheckAttandceReviewLayoutOutside'", LinearLayout.class);
    target.textViewCheckAttandceBack = Utils.findRequiredViewAsType(source, R.id.textView_check_attandce_back, "field 'textViewCheckAttandceBack'", TextView.class);
    target.textViewCheckAttandcePass = Utils.findRequiredViewAsType(source, R.id.textView_check_attandce_pass, "field 'textViewCheckAttandcePass'", TextView.class);
    target.textViewCheckAttandceWaste = Utils.findRequiredViewAsType(source, R.id.textView_check_attandce_waste, "field 'textViewCheckAttandceWaste'", TextView.class);
    target.listViewCheckAttandceReviewInformation = Utils.findRequiredViewAsType(source, R.id.listView_check_attandce_review_information, "field 'listViewCheckAttandceReviewInformation'", MyListView.class);
    target.textViewCheckAttandceReviewInformation = Utils.findRequiredViewAsType(source, R.id.textView_attandce_review_information_show, "field 'textViewCheckAttandceReviewInformation'", TextView.class);
    target.editTextCheckAttandceReviewContent = Utils.findRequiredViewAsType(source, R.id.editText_check_attandce_review_content, "field 'editTextCheckAttandceReviewContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_back_apply_for_old_attandce, "field 'relativeLayoutBackApplyForOldAttandce' and method 'onClick'");
    target.relativeLayoutBackApplyForOldAttandce = Utils.castView(view, R.id.relative_layout_back_apply_for_old_attandce, "field 'relativeLayoutBackApplyForOldAttandce'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_header_approveProgress_item, "field 'mIv'", ImageView.class);
    target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvApplyUserName'", TextView.class);
    target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvApplyUserDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_abrogation_attandceCheck_activity, "method 'onClick'");
    viewLlAbrogation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree_attandceCheck_activity, "method 'onClick'");
    viewLlAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_turnDown_attandceCheck_activity, "method 'onClick'");
    viewLlTurnDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttandceCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCheckAttandceApplyPerson = null;
    target.linearLayoutCheckAttandceApplyPerson = null;
    target.textViewCheckAttandceTime = null;
    target.textViewCheckAttandceApplyTime = null;
    target.textViewCheckAttandceReason = null;
    target.textViewCheckAttandceState = null;
    target.linearCheckAttandceReviewLayoutOutside = null;
    target.textViewCheckAttandceBack = null;
    target.textViewCheckAttandcePass = null;
    target.textViewCheckAttandceWaste = null;
    target.listViewCheckAttandceReviewInformation = null;
    target.textViewCheckAttandceReviewInformation = null;
    target.editTextCheckAttandceReviewContent = null;
    target.relativeLayoutBackApplyForOldAttandce = null;
    target.mIv = null;
    target.mTvApplyUserName = null;
    target.mTvApplyUserDepartment = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLlAbrogation.setOnClickListener(null);
    viewLlAbrogation = null;
    viewLlAgree.setOnClickListener(null);
    viewLlAgree = null;
    viewLlTurnDown.setOnClickListener(null);
    viewLlTurnDown = null;
  }
}
