/*
 * Wires a PushFollowDetailActivity to its layout: the constructor looks up each required view by
 * resource ID, casts it to the declared widget type and stores it in the activity's fields. It
 * also attaches click listeners to four of those views, and each listener forwards to one of the
 * activity's handlers. The same four views are kept in this object's own fields, because unbind
 * needs them to detach the listeners. unbind nulls every activity field the constructor set and
 * clears the listeners, so the activity no longer holds its views. Binding must happen after the
 * layout is in place, and unbind may run only once per binding.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

/** @noinspection ALL*/
public class PushFollowDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set in the constructor and reset to null by
   * unbind, which uses that null to detect a second call.
   */
  private PushFollowDetailActivity target;

  /**
   * Raw views that carry click listeners, held only so unbind can remove those listeners. They are
   * the same objects as the matching activity fields, but unbind nulls those fields before it
   * reaches these.
   */
  private View textViewCommonClientDetailChangeView;
  private View relativeLayoutBackView;
  private View relativeFollowDetailPersonBackView;
  private View textViewDetailFollowSaveView;

  /**
   * Binds against the window's decor view, so every lookup searches the whole window. The content
   * view must already be set, or the first required lookup fails.
   */
  public PushFollowDetailActivity_ViewBinding(PushFollowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root whose descendants are searched for each ID. target is final because the
   * anonymous listeners below capture it.
   */
  public PushFollowDetailActivity_ViewBinding(final PushFollowDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the four clickable views, which need both a typed activity field
    // and the raw View for the listener.
    View view;
    // Each required lookup throws if the ID is absent under source or the view has another type,
    // and the quoted text names the field in that error. A missing view therefore stops binding at
    // that line, and no binding object is returned.
    target.textViewClientFollowAddTimeActivity = Utils.findRequiredViewAsType(source, R.id.text_view_client_follow_add_time_activity, "field 'textViewClientFollowAddTimeActivity'", TextView.class);
    target.textViewFollowTypeActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_type_activity, "field 'textViewFollowTypeActivity'", TextView.class);
    target.textViewFollowPeopleActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_people_activity, "field 'textViewFollowPeopleActivity'", TextView.class);
    target.textViewFollowDateActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_date_activity, "field 'textViewFollowDateActivity'", TextView.class);
    target.textViewFollowNextTimeActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_next_time_activity, "field 'textViewFollowNextTimeActivity'", TextView.class);
    target.textViewFollowCompetentResponseActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_competent_response_activity, "field 'textViewFollowCompetentResponseActivity'", TextView.class);
    target.textViewFollowResponseActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_response_activity, "field 'textViewFollowResponseActivity'", TextView.class);
    target.textViewFollowClientActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_client_activity, "field 'textViewFollowClientActivity'", TextView.class);
    target.textViewFollowForwardReminderTimeActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_forward_reminder_time_activity, "field 'textViewFollowForwardReminderTimeActivity'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_follow_content_activity, "field 'webView'", WebView.class);
    target.textViewCommonClientDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_detail_title, "field 'textViewCommonClientDetailTitle'", TextView.class);
    // Clickable views are found untyped first and then cast, so the same object can fill the
    // activity field and also receive the listener. The description names the handler as well as
    // the field.
    view = Utils.findRequiredView(source, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange' and method 'onClick'");
    target.textViewCommonClientDetailChange = Utils.castView(view, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange'", TextView.class);
    textViewCommonClientDetailChangeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap produces one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Forwards the clicked view to the activity's one-argument onClick, which is the same
        // handler the back bar below uses.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    relativeLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Same handler as the detail-change text; only the view passed in differs.
        target.onClick(view);
      }
    });
    target.textViewFollowStateActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_state_activity, "field 'textViewFollowStateActivity'", TextView.class);
    target.relativeLayoutFollowState = Utils.findRequiredViewAsType(source, R.id.relative_layout_follow_state_detail, "field 'relativeLayoutFollowState'", RelativeLayout.class);
    target.relativeLayoutRemindPersonDetail = Utils.findRequiredViewAsType(source, R.id.relative_follow_remind_person_detail, "field 'relativeLayoutRemindPersonDetail'", RelativeLayout.class);
    target.textViewFollowRemindPerson = Utils.findRequiredViewAsType(source, R.id.text_view_follow_remind_person, "field 'textViewFollowRemindPerson'", TextView.class);
    target.textViewCommonClientDetailBack = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_detail_back, "field 'textViewCommonClientDetailBack'", TextView.class);
    target.textViewFollowTypeActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_type_activity_left, "field 'textViewFollowTypeActivityLeft'", TextView.class);
    target.textViewFollowPeopleActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_people_activity_left, "field 'textViewFollowPeopleActivityLeft'", TextView.class);
    target.textViewFollowStateActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_state_activity_left, "field 'textViewFollowStateActivityLeft'", TextView.class);
    target.textViewFollowClientActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_client_activity_left, "field 'textViewFollowClientActivityLeft'", TextView.class);
    target.textCommonClientIntent = Utils.findRequiredViewAsType(source, R.id.text_common_client_intent, "field 'textCommonClientIntent'", TextView.class);
    target.textViewFollowDateActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_date_activity_left, "field 'textViewFollowDateActivityLeft'", TextView.class);
    target.textViewFollowNextTimeActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_next_time_activity_left, "field 'textViewFollowNextTimeActivityLeft'", TextView.class);
    target.textViewFollowRemindPersonLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_remind_person_left, "field 'textViewFollowRemindPersonLeft'", TextView.class);
    target.textViewFollowForwardReminderTimeActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_forward_reminder_time_activity_left, "field 'textViewFollowForwardReminderTimeActivityLeft'", TextView.class);
    target.textViewClientFollowAddTimeActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_client_follow_add_time_activity_left, "field 'textViewClientFollowAddTimeActivityLeft'", TextView.class);
    target.textViewFollowContentActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_content_activity_left, "field 'textViewFollowContentActivityLeft'", TextView.class);
    target.textViewFollowCompetentResponseActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_competent_response_activity_left, "field 'textViewFollowCompetentResponseActivityLeft'", TextView.class);
    target.textViewFollowResponseActivityLeft = Utils.findRequiredViewAsType(source, R.id.text_view_follow_response_activity_left, "field 'textViewFollowResponseActivityLeft'", TextView.class);
    // Bound as MyListView, so the layout element with this ID must be that class or a subclass for
    // the cast to succeed.
    target.myListViewFeedBackFollowDetail = Utils.findRequiredViewAsType(source, R.id.my_list_view_feed_back_follow_detail, "field 'myListViewFeedBackFollowDetail'", MyListView.class);
    target.linearLayoutFeedbackLayoutFollowDetail = Utils.findRequiredViewAsType(source, R.id.linear_layout_feedback_layout_follow_detail, "field 'linearLayoutFeedbackLayoutFollowDetail'", LinearLayout.class);
    target.textViewFollowDetailPersonBack = Utils.findRequiredViewAsType(source, R.id.text_view_follow_detail_person_back, "field 'textViewFollowDetailPersonBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_follow_detail_person_back, "field 'relativeFollowDetailPersonBack' and method 'onClickChooseBack'");
    target.relativeFollowDetailPersonBack = Utils.castView(view, R.id.relative_follow_detail_person_back, "field 'relativeFollowDetailPersonBack'", RelativeLayout.class);
    relativeFollowDetailPersonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // This handler takes no arguments, so it receives no reference to the clicked view.
        target.onClickChooseBack();
      }
    });
    target.editTextFollowDetailBack = Utils.findRequiredViewAsType(source, R.id.edit_text_follow_detail_content_back, "field 'editTextFollowDetailBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_detail_follow_save, "field 'textViewDetailFollowSave' and method 'onClick'");
    target.textViewDetailFollowSave = Utils.castView(view, R.id.text_view_detail_follow_save, "field 'textViewDetailFollowSave'", TextView.class);
    textViewDetailFollowSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Calls the no-argument onClick overload, not the one taking a View that the change text
        // and back bar use, even though the lookup message names 'onClick' for both.
        target.onClick();
      }
    });
    target.textViewCompanyName = Utils.findRequiredViewAsType(source, R.id.text_view_company_name, "field 'textViewCompanyName'", TextView.class);
    target.relativeLayoutCompanyNameDetail = Utils.findRequiredViewAsType(source, R.id.relative_layout_company_name_detail, "field 'relativeLayoutCompanyNameDetail'", RelativeLayout.class);
    target.textViewFollowSaleChanceActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_sale_chance_activity, "field 'textViewFollowSaleChanceActivity'", TextView.class);
    target.relativeFollowSaleChance = Utils.findRequiredViewAsType(source, R.id.relative_follow_sale_chance, "field 'relativeFollowSaleChance'", RelativeLayout.class);
  }

  /**
   * Releases the bindings. A second call throws IllegalStateException, because target is already
   * null after the first.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled
    // through this reference.
    PushFollowDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding is marked as used even if a later step throws.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the activity no longer references its
    // views. Any activity code that reads one of these fields after unbind gets null.
    target.textViewClientFollowAddTimeActivity = null;
    target.textViewFollowTypeActivity = null;
    target.textViewFollowPeopleActivity = null;
    target.textViewFollowDateActivity = null;
    target.textViewFollowNextTimeActivity = null;
    target.textViewFollowCompetentResponseActivity = null;
    target.textViewFollowResponseActivity = null;
    target.textViewFollowClientActivity = null;
    target.textViewFollowForwardReminderTimeActivity = null;
    target.webView = null;
    target.textViewCommonClientDetailTitle = null;
    target.textViewCommonClientDetailChange = null;
    target.relativeLayoutBack = null;
    target.textViewFollowStateActivity = null;
    target.relativeLayoutFollowState = null;
    target.relativeLayoutRemindPersonDetail = null;
    target.textViewFollowRemindPerson = null;
    target.textViewCommonClientDetailBack = null;
    target.textViewFollowTypeActivityLeft = null;
    target.textViewFollowPeopleActivityLeft = null;
    target.textViewFollowStateActivityLeft = null;
    target.textViewFollowClientActivityLeft = null;
    target.textCommonClientIntent = null;
    target.textViewFollowDateActivityLeft = null;
    target.textViewFollowNextTimeActivityLeft = null;
    target.textViewFollowRemindPersonLeft = null;
    target.textViewFollowForwardReminderTimeActivityLeft = null;
    target.textViewClientFollowAddTimeActivityLeft = null;
    target.textViewFollowContentActivityLeft = null;
    target.textViewFollowCompetentResponseActivityLeft = null;
    target.textViewFollowResponseActivityLeft = null;
    target.myListViewFeedBackFollowDetail = null;
    target.linearLayoutFeedbackLayoutFollowDetail = null;
    target.textViewFollowDetailPersonBack = null;
    target.relativeFollowDetailPersonBack = null;
    target.editTextFollowDetailBack = null;
    target.textViewDetailFollowSave = null;
    target.textViewCompanyName = null;
    target.relativeLayoutCompanyNameDetail = null;
    target.textViewFollowSaleChanceActivity = null;
    target.relativeFollowSaleChance = null;

    // Removing each listener drops the anonymous object that captures target, so the view no
    // longer references the activity through it. The stored view field is then nulled as well.
    textViewCommonClientDetailChangeView.setOnClickListener(null);
    textViewCommonClientDetailChangeView = null;
    relativeLayoutBackView.setOnClickListener(null);
    relativeLayoutBackView = null;
    relativeFollowDetailPersonBackView.setOnClickListener(null);
    relativeFollowDetailPersonBackView = null;
    textViewDetailFollowSaveView.setOnClickListener(null);
    textViewDetailFollowSaveView = null;
  }
}
