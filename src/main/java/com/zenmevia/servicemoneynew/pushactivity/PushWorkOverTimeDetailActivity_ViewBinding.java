/*
 * Binds the activity's views by id from a root view and sends clicks on its five action views to
 * the activity's onClick. The constructor must run after the layout is set, because each lookup is
 * required and fails with the quoted field description when the id is absent. Clickable views are
 * also kept in private fields so unbind can detach their listeners. unbind then clears every bound
 * field on the activity and may run only once.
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

public class PushWorkOverTimeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private PushWorkOverTimeDetailActivity target;

  /**
   * Header back view, kept so unbind can remove its click listener; the four view fields below
   * serve the same purpose for the other clickable views.
   */
  private View viewDailyDetailBack;

  private View viewDailyDetailAdd;

  private View viewOverTimeBack;

  private View viewOverTimeWaste;

  private View viewOverTimePass;

  public PushWorkOverTimeDetailActivity_ViewBinding(PushWorkOverTimeDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PushWorkOverTimeDetailActivity_ViewBinding(final PushWorkOverTimeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView rather than findRequiredViewAsType, because this
    // view also needs a listener and is stored in viewDailyDetailBack.
    view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack' and method 'onClick'");
    target.textViewWorkDailyDetailBack = Utils.castView(view, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack'", TextView.class);
    viewDailyDetailBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes the clicked view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that only display data are looked up and cast in one call.
    target.textViewWorkDailyDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_work_daily_detail_title, "field 'textViewWorkDailyDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd' and method 'onClick'");
    target.textViewWorkDailyDetailAdd = Utils.castView(view, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd'", TextView.class);
    viewDailyDetailAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textViewWorkOverTimePerson = Utils.findRequiredViewAsType(source, R.id.text_view_work_over_time_person, "field 'textViewWorkOverTimePerson'", TextView.class);
    target.linearLayoutName = Utils.findRequiredViewAsType(source, R.id.linear_layout_name, "field 'linearLayoutName'", LinearLayout.class);
    target.textViewWorkOverTimeType = Utils.findRequiredViewAsType(source, R.id.text_view_work_over_time_type, "field 'textViewWorkOverTimeType'", TextView.class);
    target.textViewWorkOverTimeStartTime = Utils.findRequiredViewAsType(source, R.id.text_view_work_over_time_start_time, "field 'textViewWorkOverTimeStartTime'", TextView.class);
    target.textViewWorkOverTimeEndTime = Utils.findRequiredViewAsType(source, R.id.text_view_work_over_time_end_time, "field 'textViewWorkOverTimeEndTime'", TextView.class);
    target.textViewWorkOverTimeApplyTime = Utils.findRequiredViewAsType(source, R.id.text_view_work_over_time_apply_time, "field 'textViewWorkOverTimeApplyTime'", TextView.class);
    target.textViewWorkOverTimeTotalTime = Utils.findRequiredViewAsType(source, R.id.text_view_work_over_time_total_time, "field 'textViewWorkOverTimeTotalTime'", TextView.class);
    target.textViewWorkOverTimeReason = Utils.findRequiredViewAsType(source, R.id.text_view_work_over_time_reason, "field 'textViewWorkOverTimeReason'", TextView.class);
    target.textViewWorkOverTimeStateReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_work_over_time_state_review_information, "field 'textViewWorkOverTimeStateReviewInformation'", TextView.class);
    // MyListView is the list that getData fills through the audit log adapter.
    target.listViewAskForLeaveReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_ask_for_leave_review_information, "field 'listViewAskForLeaveReviewInformation'", MyListView.class);
    target.editTextWorkOverTimeReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_work_over_time_review_content, "field 'editTextWorkOverTimeReviewContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_work_over_time_back, "field 'textViewWorkOverTimeBack' and method 'onClick'");
    target.textViewWorkOverTimeBack = Utils.castView(view, R.id.text_view_work_over_time_back, "field 'textViewWorkOverTimeBack'", TextView.class);
    viewOverTimeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The void and pass buttons follow the same pattern; each click reaches onClick and from there
    // setAuting.
    view = Utils.findRequiredView(source, R.id.text_view_work_over_time_waste, "field 'textViewWorkOverTimeWaste' and method 'onClick'");
    target.textViewWorkOverTimeWaste = Utils.castView(view, R.id.text_view_work_over_time_waste, "field 'textViewWorkOverTimeWaste'", TextView.class);
    viewOverTimeWaste = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_work_over_time_pass, "field 'textViewWorkOverTimePass' and method 'onClick'");
    target.textViewWorkOverTimePass = Utils.castView(view, R.id.text_view_work_over_time_pass, "field 'textViewWorkOverTimePass'", TextView.class);
    viewOverTimePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The review bar and the status label are bound last; getData changes both after the detail
    // response arrives.
    target.linearWorkOverTimeHide = Utils.findRequiredViewAsType(source, R.id.linear_work_over_time_hide, "field 'linearWorkOverTimeHide'", LinearLayout.class);
    target.textViewWorkOverTimeState = Utils.findRequiredViewAsType(source, R.id.text_view_work_over_time_state, "field 'textViewWorkOverTimeState'", TextView.class);
  }

  @Override
  public void unbind() {
    PushWorkOverTimeDetailActivity target = this.target;
    // A second unbind throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail before it touches the
    // fields.
    this.target = null;

    // Every bound field is nulled, so code that reads these views after unbind gets null.
    target.textViewWorkDailyDetailBack = null;
    target.textViewWorkDailyDetailTitle = null;
    target.textViewWorkDailyDetailAdd = null;
    target.textViewWorkOverTimePerson = null;
    target.linearLayoutName = null;
    target.textViewWorkOverTimeType = null;
    target.textViewWorkOverTimeStartTime = null;
    target.textViewWorkOverTimeEndTime = null;
    target.textViewWorkOverTimeApplyTime = null;
    target.textViewWorkOverTimeTotalTime = null;
    target.textViewWorkOverTimeReason = null;
    target.textViewWorkOverTimeStateReviewInformation = null;
    target.listViewAskForLeaveReviewInformation = null;
    target.editTextWorkOverTimeReviewContent = null;
    target.textViewWorkOverTimeBack = null;
    target.textViewWorkOverTimeWaste = null;
    target.textViewWorkOverTimePass = null;
    target.linearWorkOverTimeHide = null;
    target.textViewWorkOverTimeState = null;

    // Listeners are removed from the stored views, so these views no longer hold references to
    // this binding or to the activity.
    viewDailyDetailBack.setOnClickListener(null);
    viewDailyDetailBack = null;
    viewDailyDetailAdd.setOnClickListener(null);
    viewDailyDetailAdd = null;
    viewOverTimeBack.setOnClickListener(null);
    viewOverTimeBack = null;
    viewOverTimeWaste.setOnClickListener(null);
    viewOverTimeWaste = null;
    viewOverTimePass.setOnClickListener(null);
    viewOverTimePass = null;
  }
}
