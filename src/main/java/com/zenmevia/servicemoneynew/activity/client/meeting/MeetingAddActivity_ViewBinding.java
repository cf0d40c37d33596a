/*
 * Connects MeetingAddActivity's annotated fields and click handler to its inflated views. The
 * constructor finds each required view by id, casts it and stores it in the activity's field. It
 * also attaches a debounced click listener to the back, date and save views, and each listener
 * forwards to onViewClicked. The three clickable views are kept in fields of their own so unbind
 * can later detach their listeners. unbind clears every field it set, and it may be called only
 * once.
 */
package com.zenmevia.servicemoneynew.activity.client.meeting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class MeetingAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what the second-call check relies
   * on.
   */
  private MeetingAddActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener; it holds the view found for
   * relative_layout_common_back_push.
   */
  private View view2131297431;

  /**
   * Holds the view found for text_view_meeting_time so its listener can be removed in unbind.
   */
  private View view2131298435;

  /**
   * Holds the view found for text_view_meeting_save so its listener can be removed in unbind.
   */
  private View view2131298433;

  /**
   * Uses the window's decor view as the root for the id lookups, so setContentView must already
   * have run.
   */
  public MeetingAddActivity_ViewBinding(MeetingAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingAddActivity_ViewBinding(final MeetingAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClicked'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // A ButterKnife debouncing listener drops a repeat click that arrives before it re-enables
    // itself on the main thread, so a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_meeting_time, "field 'textViewMeetingTime' and method 'onViewClicked'");
    target.textViewMeetingTime = Utils.castView(view, R.id.text_view_meeting_time, "field 'textViewMeetingTime'", TextView.class);
    view2131298435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewInviter = Utils.findRequiredViewAsType(source, R.id.text_view_inviter, "field 'textViewInviter'", TextView.class);
    target.editTextInvited = Utils.findRequiredViewAsType(source, R.id.edit_text_invited, "field 'editTextInvited'", EditText.class);
    target.editTextMeetingTheme = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_theme, "field 'editTextMeetingTheme'", EditText.class);
    target.switchIsReminderAddFollow = Utils.findRequiredViewAsType(source, R.id.switch_is_reminder_add_follow, "field 'switchIsReminderAddFollow'", TextView.class);
    target.editTextMeetingAddress = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_address, "field 'editTextMeetingAddress'", EditText.class);
    target.editTextMeetingReason = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_reason, "field 'editTextMeetingReason'", EditText.class);
    target.editTextMeetingResponse = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_response, "field 'editTextMeetingResponse'", EditText.class);
    target.editTextMeetingRemark = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_remark, "field 'editTextMeetingRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_meeting_save, "field 'textViewMeetingSave' and method 'onViewClicked'");
    target.textViewMeetingSave = Utils.castView(view, R.id.text_view_meeting_save, "field 'textViewMeetingSave'", TextView.class);
    view2131298433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextMeetingType = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_type, "field 'editTextMeetingType'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before nulling it, so the rest of the method can still clear the
    // activity's views.
    MeetingAddActivity target = this.target;
    // A second unbind fails here instead of writing to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewMeetingTime = null;
    target.textViewInviter = null;
    target.editTextInvited = null;
    target.editTextMeetingTheme = null;
    target.switchIsReminderAddFollow = null;
    target.editTextMeetingAddress = null;
    target.editTextMeetingReason = null;
    target.editTextMeetingResponse = null;
    target.editTextMeetingRemark = null;
    target.textViewMeetingSave = null;
    target.editTextMeetingType = null;

    // Detaching the listeners removes their reference to the activity before the view fields are
    // dropped.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131298435.setOnClickListener(null);
    view2131298435 = null;
    view2131298433.setOnClickListener(null);
    view2131298433 = null;
  }
}
