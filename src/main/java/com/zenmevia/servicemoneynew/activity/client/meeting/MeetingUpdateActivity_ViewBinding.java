/*
 * Connects the views of the meeting update screen to fields of MeetingUpdateActivity, and sends
 * clicks on the back area, the meeting time text and the save text to the activity's
 * onViewClicked. The constructor looks up each view under a root view, checks its type and stores
 * it on the target. It also keeps the three clickable views in fields of its own. unbind reverses
 * this: it clears the target's view fields, detaches the three listeners and leaves the binder
 * unable to run a second time.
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

public class MeetingUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MeetingUpdateActivity target;

  /**
   * Clickable views are held here only so that unbind can remove the listeners attached to them.
   */
  private View view2131297431;

  private View view2131298436;

  private View view2131298434;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the lookups throw.
   */
  public MeetingUpdateActivity_ViewBinding(MeetingUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingUpdateActivity_ViewBinding(final MeetingUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that quotes this description if no view with the id
    // exists under source, and castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClicked'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind removes it. DebouncingOnClickListener ignores a click that follows another too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_meeting_time_update, "field 'textViewMeetingTimeUpdate' and method 'onViewClicked'");
    target.textViewMeetingTimeUpdate = Utils.castView(view, R.id.text_view_meeting_time_update, "field 'textViewMeetingTimeUpdate'", TextView.class);
    view2131298436 = view;
    // Same handler as the back area, so onViewClicked must tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editTextMeetingTypeUpdate = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_type_update, "field 'editTextMeetingTypeUpdate'", EditText.class);
    target.textViewInviterUpdate = Utils.findRequiredViewAsType(source, R.id.text_view_inviter_update, "field 'textViewInviterUpdate'", TextView.class);
    target.editTextInvitedUpdate = Utils.findRequiredViewAsType(source, R.id.edit_text_invited_update, "field 'editTextInvitedUpdate'", EditText.class);
    target.editTextMeetingThemeUpdate = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_theme_update, "field 'editTextMeetingThemeUpdate'", EditText.class);
    target.switchIsReminderAddFollow = Utils.findRequiredViewAsType(source, R.id.switch_is_reminder_update_follow, "field 'switchIsReminderAddFollow'", TextView.class);
    target.editTextMeetingAddressUpdate = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_address_update, "field 'editTextMeetingAddressUpdate'", EditText.class);
    target.editTextMeetingReasonUpdate = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_reason_update, "field 'editTextMeetingReasonUpdate'", EditText.class);
    target.editTextMeetingResponseUpdate = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_response_update, "field 'editTextMeetingResponseUpdate'", EditText.class);
    target.editTextMeetingRemarkUpdate = Utils.findRequiredViewAsType(source, R.id.edit_text_meeting_remark_update, "field 'editTextMeetingRemarkUpdate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_meeting_save_update, "field 'textViewMeetingSaveUpdate' and method 'onViewClicked'");
    target.textViewMeetingSaveUpdate = Utils.castView(view, R.id.text_view_meeting_save_update, "field 'textViewMeetingSaveUpdate'", TextView.class);
    view2131298434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingUpdateActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even while the activity object remains.
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewMeetingTimeUpdate = null;
    target.editTextMeetingTypeUpdate = null;
    target.textViewInviterUpdate = null;
    target.editTextInvitedUpdate = null;
    target.editTextMeetingThemeUpdate = null;
    target.switchIsReminderAddFollow = null;
    target.editTextMeetingAddressUpdate = null;
    target.editTextMeetingReasonUpdate = null;
    target.editTextMeetingResponseUpdate = null;
    target.editTextMeetingRemarkUpdate = null;
    target.textViewMeetingSaveUpdate = null;

    // Removing the listeners drops the activity reference each one captured. All three fields are
    // non-null here because the constructor either set them all or threw before returning.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131298436.setOnClickListener(null);
    view2131298436 = null;
    view2131298434.setOnClickListener(null);
    view2131298434 = null;
  }
}
