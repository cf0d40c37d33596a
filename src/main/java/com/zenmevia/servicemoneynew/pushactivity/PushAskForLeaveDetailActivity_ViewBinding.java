/*
 * Looks up the views of a leave-request detail screen in a given view tree and stores them in the
 * fields of a PushAskForLeaveDetailActivity, using ButterKnife helpers that fail fast if a view is
 * missing or has the wrong type. Five of these views are tappable, and each one forwards its click
 * to the activity's single onClick method. The binding keeps those five views in its own fields so
 * that unbind can later detach their listeners. The constructor must finish before unbind is
 * called, and unbind may run only once, because it nulls the target and throws on a second call.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

public class PushAskForLeaveDetailActivity_ViewBinding implements Unbinder {
  private PushAskForLeaveDetailActivity target;

  /**
   * One of five clickable views kept only so unbind can reach it and clear its listener; the
   * non-clickable views need no such field because nothing of theirs is left to detach.
   */
  private View view2131298790;

  private View view2131298789;

  private View view2131297831;

  private View view2131297841;

  private View view2131297833;

  /**
   * Searches the whole window through its decor view, so the activity's content must already be
   * set, or every required lookup below throws.
   */
  public PushAskForLeaveDetailActivity_ViewBinding(PushAskForLeaveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in a fixed order; if any required view is absent or has the wrong
   * type, an exception stops binding partway, leaving later fields unset.
   */
  public PushAskForLeaveDetailActivity_ViewBinding(final PushAskForLeaveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error message that is thrown when this view is
    // missing, naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack' and method 'onClick'");
    target.textViewWorkDailyDetailBack = Utils.castView(view, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack'", TextView.class);
    view2131298790 = view;
    // All five listeners call the same target.onClick, so that method must tell the buttons apart
    // by the view it receives; the debouncing base class drops rapid repeat taps before they reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Combines lookup and cast in one call for views that only need a field and no listener.
    target.textViewWorkDailyDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_work_daily_detail_title, "field 'textViewWorkDailyDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd' and method 'onClick'");
    target.textViewWorkDailyDetailAdd = Utils.castView(view, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd'", TextView.class);
    view2131298789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewAskForLeavePerson = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_person, "field 'textViewAskForLeavePerson'", TextView.class);
    target.textViewAskForLeaveType = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_type, "field 'textViewAskForLeaveType'", TextView.class);
    target.textViewAskForLeaveStartTime = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_start_time, "field 'textViewAskForLeaveStartTime'", TextView.class);
    target.textViewAskForLeaveEndTime = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_end_time, "field 'textViewAskForLeaveEndTime'", TextView.class);
    target.textViewAskForLeaveApplyTime = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_apply_time, "field 'textViewAskForLeaveApplyTime'", TextView.class);
    target.textViewAskForLeaveTotalTime = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_total_time, "field 'textViewAskForLeaveTotalTime'", TextView.class);
    target.textViewAskForLeaveReason = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_reason, "field 'textViewAskForLeaveReason'", TextView.class);
    target.textViewAskForLeaveState = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_state, "field 'textViewAskForLeaveState'", TextView.class);
    target.textViewAskForLeaveStateReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_state_review_information, "field 'textViewAskForLeaveStateReviewInformation'", TextView.class);
    // The list is cast to the app's own MyListView type, so a plain ListView at this id in the
    // layout would make binding fail.
    target.listViewAskForLeaveReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_ask_for_leave_review_information, "field 'listViewAskForLeaveReviewInformation'", MyListView.class);
    target.editTextAskForLeaveReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_ask_for_leave_review_content, "field 'editTextAskForLeaveReviewContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_ask_for_leave_back, "field 'textViewAskForLeaveBack' and method 'onClick'");
    target.textViewAskForLeaveBack = Utils.castView(view, R.id.text_view_ask_for_leave_back, "field 'textViewAskForLeaveBack'", TextView.class);
    view2131297831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_ask_for_leave_waste, "field 'textViewAskForLeaveWaste' and method 'onClick'");
    target.textViewAskForLeaveWaste = Utils.castView(view, R.id.text_view_ask_for_leave_waste, "field 'textViewAskForLeaveWaste'", TextView.class);
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_ask_for_leave_pass, "field 'textViewAskForLeavePass' and method 'onClick'");
    target.textViewAskForLeavePass = Utils.castView(view, R.id.text_view_ask_for_leave_pass, "field 'textViewAskForLeavePass'", TextView.class);
    view2131297833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearAskForLeaveHide = Utils.findRequiredViewAsType(source, R.id.linear_ask_for_leave_hide, "field 'linearAskForLeaveHide'", LinearLayout.class);
    target.linearMiddleBonus = Utils.findRequiredViewAsType(source, R.id.linear_middle_bonus, "field 'linearMiddleBonus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the field be cleared first, so the null check also works
    // as a guard against a second unbind.
    PushAskForLeaveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be freed even if the activity object
    // outlives it.
    target.textViewWorkDailyDetailBack = null;
    target.textViewWorkDailyDetailTitle = null;
    target.textViewWorkDailyDetailAdd = null;
    target.textViewAskForLeavePerson = null;
    target.textViewAskForLeaveType = null;
    target.textViewAskForLeaveStartTime = null;
    target.textViewAskForLeaveEndTime = null;
    target.textViewAskForLeaveApplyTime = null;
    target.textViewAskForLeaveTotalTime = null;
    target.textViewAskForLeaveReason = null;
    target.textViewAskForLeaveState = null;
    target.textViewAskForLeaveStateReviewInformation = null;
    target.listViewAskForLeaveReviewInformation = null;
    target.editTextAskForLeaveReviewContent = null;
    target.textViewAskForLeaveBack = null;
    target.textViewAskForLeaveWaste = null;
    target.textViewAskForLeavePass = null;
    target.linearAskForLeaveHide = null;
    target.linearMiddleBonus = null;

    // Each anonymous listener holds the final target captured in the constructor, so removing the
    // listeners breaks the link from the views back to the activity; these calls rely on the
    // constructor having stored all five views.
    view2131298790.setOnClickListener(null);
    view2131298790 = null;
    view2131298789.setOnClickListener(null);
    view2131298789 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
    view2131297833.setOnClickListener(null);
    view2131297833 = null;
  }
}
