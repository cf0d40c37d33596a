/*
 * Connects MeetingDetailActivity's annotated fields and click handler to its inflated views. The
 * constructor looks up each required id under the source view, casts it to the field's type and
 * assigns it. The back, change and intent views also get a debounced click listener that forwards
 * to onViewClicked. These three views are kept in fields of their own so unbind can detach their
 * listeners. unbind clears every field it set and fails on a second call.
 */
package com.zenmevia.servicemoneynew.activity.client.meeting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class MeetingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what blocks a second unbind.
   */
  private MeetingDetailActivity target;

  /**
   * Holds the view found for relative_common_detail_title_bar_back so unbind can remove its
   * listener.
   */
  private View view2131297389;

  /**
   * Holds the view found for text_view_common_client_detail_change so unbind can remove its
   * listener.
   */
  private View view2131298037;

  /**
   * Holds the view found for text_common_client_intent so unbind can remove its listener.
   */
  private View view2131297652;

  /**
   * Looks views up from the window's decor view, which needs the activity's content view already
   * set.
   */
  public MeetingDetailActivity_ViewBinding(MeetingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingDetailActivity_ViewBinding(final MeetingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if text_view_meeting_detail_date is missing or is not a TextView; each following
    // lookup applies the same rule to its own id and type.
    target.textViewMeetingDetailDate = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_date, "field 'textViewMeetingDetailDate'", TextView.class);
    target.linearLayoutClientName = Utils.findRequiredViewAsType(source, R.id.linear_layout_client_name, "field 'linearLayoutClientName'", LinearLayout.class);
    target.textViewMeetingDetailType = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_type, "field 'textViewMeetingDetailType'", TextView.class);
    target.textViewMeetingDetailInviter = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_inviter, "field 'textViewMeetingDetailInviter'", TextView.class);
    target.textViewMeetingDetailInvited = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_invited, "field 'textViewMeetingDetailInvited'", TextView.class);
    target.textViewMeetingDetailTheme = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_theme, "field 'textViewMeetingDetailTheme'", TextView.class);
    target.textViewMeetingDetailIsHere = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_is_here, "field 'textViewMeetingDetailIsHere'", TextView.class);
    target.textViewMeetingDetailAddress = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_address, "field 'textViewMeetingDetailAddress'", TextView.class);
    target.textViewMeetingDetailComeReason = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_come_reason, "field 'textViewMeetingDetailComeReason'", TextView.class);
    target.textViewMeetingDetailResponse = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_response, "field 'textViewMeetingDetailResponse'", TextView.class);
    target.textViewMeetingDetailRemark = Utils.findRequiredViewAsType(source, R.id.text_view_meeting_detail_remark, "field 'textViewMeetingDetailRemark'", TextView.class);
    // Clickable views are found first and then cast separately, because the same view object is
    // needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.relative_common_detail_title_bar_back, "field 'relativeCommonDetailTitleBarBack' and method 'onViewClicked'");
    target.relativeCommonDetailTitleBarBack = Utils.castView(view, R.id.relative_common_detail_title_bar_back, "field 'relativeCommonDetailTitleBarBack'", RelativeLayout.class);
    view2131297389 = view;
    // Debounced, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewCommonClientDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_detail_title, "field 'textViewCommonClientDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange' and method 'onViewClicked'");
    target.textViewCommonClientDetailChange = Utils.castView(view, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange'", TextView.class);
    view2131298037 = view;
    // A double tap on change is filtered in the same way, so one tap starts one editor and closes
    // this screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_common_client_intent, "field 'textCommonClientIntent' and method 'onViewClicked'");
    target.textCommonClientIntent = Utils.castView(view, R.id.text_common_client_intent, "field 'textCommonClientIntent'", TextView.class);
    view2131297652 = view;
    // This view's clicks also go to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy so the activity's fields can be cleared after this.target is nulled.
    MeetingDetailActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMeetingDetailDate = null;
    target.linearLayoutClientName = null;
    target.textViewMeetingDetailType = null;
    target.textViewMeetingDetailInviter = null;
    target.textViewMeetingDetailInvited = null;
    target.textViewMeetingDetailTheme = null;
    target.textViewMeetingDetailIsHere = null;
    target.textViewMeetingDetailAddress = null;
    target.textViewMeetingDetailComeReason = null;
    target.textViewMeetingDetailResponse = null;
    target.textViewMeetingDetailRemark = null;
    target.relativeCommonDetailTitleBarBack = null;
    target.textViewCommonClientDetailTitle = null;
    target.textViewCommonClientDetailChange = null;
    target.textCommonClientIntent = null;

    // Removes the listeners, each holding the activity, from the three clickable views before
    // dropping the references.
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
  }
}
