/*
 * Connects PushResignCheckActivity's annotated fields to views in its inflated layout and sends
 * clicks on four views to its onClick. The constructor looks up each view, stores it in the
 * activity, and installs debouncing click listeners on the back area and the three action areas.
 * It keeps those four views so unbind can remove their listeners after nulling every injected
 * field. The activity's layout must already be set before construction, because lookups start from
 * the given root view.
 */
package com.zenmevia.servicemoneynew.pushactivity;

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

/**
 * Implements ButterKnife's Unbinder, so the same object both performs the binding and later undoes
 * it through unbind.
 */
public class PushResignCheckActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which marks the binding as cleared.
   */
  private PushResignCheckActivity target;

  /**
   * Click targets kept only so unbind can detach their listeners; three of them have no matching
   * field in the activity.
   */
  private View relativeLayoutBackView;
  private View turnDownView;
  private View abrogationView;
  private View agreeView;

  public PushResignCheckActivity_ViewBinding(PushResignCheckActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor works only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public PushResignCheckActivity_ViewBinding(final PushResignCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // type, naming the field in the message.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_attandceCheck_activity, "field 'mIv'", ImageView.class);
    target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName_attandceCheck_activity, "field 'mTvApplyUserName'", TextView.class);
    target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyUserDepartment_attandceCheck_activity, "field 'mTvApplyUserDepartment'", TextView.class);
    View view;
    // The back area is both an injected field and a click source. The view is found first, then
    // cast, so the same reference can receive the listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_back_apply_for_old_attandce, "field 'relativeLayoutBackApplyForOldAttandce' and method 'onClick'");
    target.relativeLayoutBackApplyForOldAttandce = Utils.castView(view, R.id.relative_layout_back_apply_for_old_attandce, "field 'relativeLayoutBackApplyForOldAttandce'", RelativeLayout.class);
    relativeLayoutBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, and each accepted click is
    // forwarded to the activity's single onClick, which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textViewCheckAttandceApplyPerson = Utils.findRequiredViewAsType(source, R.id.text_view_check_attandce_apply_person, "field 'textViewCheckAttandceApplyPerson'", TextView.class);
    target.linearLayoutCheckAttandceApplyPerson = Utils.findRequiredViewAsType(source, R.id.linear_layout_check_attandce_apply_person, "field 'linearLayoutCheckAttandceApplyPerson'", LinearLayout.class);
    target.textViewCheckAttandceTime = Utils.findRequiredViewAsType(source, R.id.text_view_check_attandce_time, "field 'textViewCheckAttandceTime'", TextView.class);
    target.textViewCheckAttandceApplyTime = Utils.findRequiredViewAsType(source, R.id.text_view_check_attandce_apply_time, "field 'textViewCheckAttandceApplyTime'", TextView.class);
    target.textViewCheckAttandceReason = Utils.findRequiredViewAsType(source, R.id.text_view_check_attandce_reason, "field 'textViewCheckAttandceReason'", TextView.class);
    target.textViewCheckAttandceState = Utils.findRequiredViewAsType(source, R.id.text_view_check_attandce_state, "field 'textViewCheckAttandceState'", TextView.class);
    target.textViewCheckAttandceReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_check_attandce_review_information, "field 'textViewCheckAttandceReviewInformation'", TextView.class);
    target.listViewCheckAttandceReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_check_attandce_review_information, "field 'listViewCheckAttandceReviewInformation'", MyListView.class);
    target.editTextCheckAttandceReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_check_attandce_review_content, "field 'editTextCheckAttandceReviewContent'", EditText.class);
    target.textViewCheckAttandceBack = Utils.findRequiredViewAsType(source, R.id.text_view_check_attandce_back, "field 'textViewCheckAttandceBack'", TextView.class);
    target.textViewCheckAttandceWaste = Utils.findRequiredViewAsType(source, R.id.text_view_check_attandce_waste, "field 'textViewCheckAttandceWaste'", TextView.class);
    target.textViewCheckAttandcePass = Utils.findRequiredViewAsType(source, R.id.text_view_check_attandce_pass, "field 'textViewCheckAttandcePass'", TextView.class);
    target.linearCheckAttandceReviewLayoutOutside = Utils.findRequiredViewAsType(source, R.id.ll_footView_attandceCheck_activity, "field 'linearCheckAttandceReviewLayoutOutside'", LinearLayout.class);
    // The reject, void and approve areas are bound for clicks only; the activity holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_turnDown_attandceCheck_activity, "method 'onClick'");
    turnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abrogation_attandceCheck_activity, "method 'onClick'");
    abrogationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree_attandceCheck_activity, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PushResignCheckActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every injected field so the activity no longer holds its views after unbinding.
    target.mIv = null;
    target.mTvApplyUserName = null;
    target.mTvApplyUserDepartment = null;
    target.relativeLayoutBackApplyForOldAttandce = null;
    target.textViewCheckAttandceApplyPerson = null;
    target.linearLayoutCheckAttandceApplyPerson = null;
    target.textViewCheckAttandceTime = null;
    target.textViewCheckAttandceApplyTime = null;
    target.textViewCheckAttandceReason = null;
    target.textViewCheckAttandceState = null;
    target.textViewCheckAttandceReviewInformation = null;
    target.listViewCheckAttandceReviewInformation = null;
    target.editTextCheckAttandceReviewContent = null;
    target.textViewCheckAttandceBack = null;
    target.textViewCheckAttandceWaste = null;
    target.textViewCheckAttandcePass = null;
    target.linearCheckAttandceReviewLayoutOutside = null;

    // Detaching the listeners removes the views' references back to the activity through the click
    // closures.
    relativeLayoutBackView.setOnClickListener(null);
    relativeLayoutBackView = null;
    turnDownView.setOnClickListener(null);
    turnDownView = null;
    abrogationView.setOnClickListener(null);
    abrogationView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
