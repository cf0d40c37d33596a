/*
 * Connects a FragmentMessageChildFragment to the views in an inflated layout through ButterKnife.
 * The constructor looks up each required view under `source`, stores it in the fragment's matching
 * field, and attaches a debounced click listener to eight row views that call the fragment's click
 * methods. unbind() reverses this: it nulls every fragment field and removes those listeners. The
 * constructor must run once, after the layout is inflated, and unbind() may be called only once
 * afterwards.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

public class FragmentMessageChildFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null so a second unbind() can be detected.
   */
  private FragmentMessageChildFragment target;

  /**
   * Each of the eight view fields below keeps the view that received a click listener, so unbind()
   * can detach that listener even after the fragment's own field has been nulled.
   */
  private View view2131297466;

  private View view2131297468;

  private View view2131297467;

  private View view2131297470;

  private View view2131297469;

  private View view2131297465;

  private View view2131297550;

  private View view2131297558;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted description names the field in that message. If a lookup
   * throws partway through, earlier fragment fields stay assigned, no binding object is returned,
   * and so unbind() can never be called for it.
   */
  public FragmentMessageChildFragment_ViewBinding(final FragmentMessageChildFragment target,
      View source) {
    this.target = target;

    // A scratch reference reused by each clickable view: the plain lookup result is kept here so
    // it can be both cast into the fragment field and saved in this class's own field.
    View view;
    // Views without click handlers are found and cast in one call; the cast class must match the
    // layout, e.g. MyListView for the list views.
    target.textViewCompanyNews = Utils.findRequiredViewAsType(source, R.id.text_view_company_news, "field 'textViewCompanyNews'", TextView.class);
    target.imageViewCompanyPull = Utils.findRequiredViewAsType(source, R.id.image_view_company_pull, "field 'imageViewCompanyPull'", ImageView.class);
    target.relativeCompanyNews = Utils.findRequiredViewAsType(source, R.id.relative_layout_detail_company, "field 'relativeCompanyNews'", RelativeLayout.class);
    target.listViewMessageCompanyNews = Utils.findRequiredViewAsType(source, R.id.list_view_message_company_news, "field 'listViewMessageCompanyNews'", MyListView.class);
    target.textViewTodo = Utils.findRequiredViewAsType(source, R.id.text_view_todo, "field 'textViewTodo'", TextView.class);
    target.imageViewTodoPull = Utils.findRequiredViewAsType(source, R.id.image_view_todo_pull, "field 'imageViewTodoPull'", ImageView.class);
    target.listViewMessageDetailTodo = Utils.findRequiredViewAsType(source, R.id.list_view_message_detail_todo, "field 'listViewMessageDetailTodo'", MyListView.class);
    target.relativeLayoutDetailTodo = Utils.findRequiredViewAsType(source, R.id.relative_layout_detail_todo, "field 'relativeLayoutDetailTodo'", RelativeLayout.class);
    target.textViewReminder = Utils.findRequiredViewAsType(source, R.id.text_view_reminder, "field 'textViewReminder'", TextView.class);
    target.imageViewReminderPull = Utils.findRequiredViewAsType(source, R.id.image_view_reminder_pull, "field 'imageViewReminderPull'", ImageView.class);
    target.listViewMessageDetailReminder = Utils.findRequiredViewAsType(source, R.id.list_view_message_detail_reminder, "field 'listViewMessageDetailReminder'", MyListView.class);
    target.relativeLayoutDetailReminder = Utils.findRequiredViewAsType(source, R.id.relative_layout_detail_reminder, "field 'relativeLayoutDetailReminder'", RelativeLayout.class);
    target.imageViewCompanyNews = Utils.findRequiredViewAsType(source, R.id.image_view_company_news, "field 'imageViewCompanyNews'", ImageView.class);
    // The two-step lookup is used where a view both fills a field and receives a click handler, so
    // the error text mentions both the field and the method.
    view = Utils.findRequiredView(source, R.id.relative_message_child_company_news, "field 'relativeMessageChildCompanyNews' and method 'companyClick'");
    target.relativeMessageChildCompanyNews = Utils.castView(view, R.id.relative_message_child_company_news, "field 'relativeMessageChildCompanyNews'", RelativeLayout.class);
    // Saved before the listener is attached, so unbind() can find this view without going through
    // the fragment.
    view2131297466 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so fast taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures `target`, so the fragment stays reachable from this view until
        // unbind() removes the listener.
        target.companyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_message_child_to_do_master, "field 'relativeMessageChildToDoMaster' and method 'todoClick'");
    target.relativeMessageChildToDoMaster = Utils.castView(view, R.id.relative_message_child_to_do_master, "field 'relativeMessageChildToDoMaster'", RelativeLayout.class);
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.todoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_message_child_reminder, "field 'relativeMessageChildReminder' and method 'reminderClick'");
    target.relativeMessageChildReminder = Utils.castView(view, R.id.relative_message_child_reminder, "field 'relativeMessageChildReminder'", RelativeLayout.class);
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reminderClick();
      }
    });
    // The special reminder row is clickable through reminderSpecialClick(), while the other
    // special reminder views below are only looked up.
    view = Utils.findRequiredView(source, R.id.relative_message_special_reminder, "field 'relativeMessageSpecialReminder' and method 'reminderSpecialClick'");
    target.relativeMessageSpecialReminder = Utils.castView(view, R.id.relative_message_special_reminder, "field 'relativeMessageSpecialReminder'", RelativeLayout.class);
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reminderSpecialClick();
      }
    });
    // These lookups come between clickable rows only because of their order here; no lookup
    // depends on an earlier one.
    target.relativeTodo = Utils.findRequiredViewAsType(source, R.id.relative_todo, "field 'relativeTodo'", RelativeLayout.class);
    target.imageViewReminder = Utils.findRequiredViewAsType(source, R.id.image_view_reminder, "field 'imageViewReminder'", ImageView.class);
    target.relativeReminder = Utils.findRequiredViewAsType(source, R.id.relative_reminder, "field 'relativeReminder'", RelativeLayout.class);
    target.imageViewSpecialReminder = Utils.findRequiredViewAsType(source, R.id.image_view_special_reminder, "field 'imageViewSpecialReminder'", ImageView.class);
    target.textViewSpecialReminder = Utils.findRequiredViewAsType(source, R.id.text_view_special_reminder, "field 'textViewSpecialReminder'", TextView.class);
    target.relativeSpecialReminder = Utils.findRequiredViewAsType(source, R.id.relative_special_reminder, "field 'relativeSpecialReminder'", RelativeLayout.class);
    target.imageViewSpecialReminderPull = Utils.findRequiredViewAsType(source, R.id.image_view_special_reminder_pull, "field 'imageViewSpecialReminderPull'", ImageView.class);
    target.listViewMessageDetailSpecialReminder = Utils.findRequiredViewAsType(source, R.id.list_view_message_detail_special_reminder, "field 'listViewMessageDetailSpecialReminder'", MyListView.class);
    target.relativeLayoutDetailSpecialReminder = Utils.findRequiredViewAsType(source, R.id.relative_layout_detail_special_reminder, "field 'relativeLayoutDetailSpecialReminder'", RelativeLayout.class);
    target.textViewClueReminder = Utils.findRequiredViewAsType(source, R.id.text_view_clue_reminder, "field 'textViewClueReminder'", TextView.class);
    target.imageViewClueReminderPull = Utils.findRequiredViewAsType(source, R.id.image_view_clue_reminder_pull, "field 'imageViewClueReminderPull'", ImageView.class);
    // The clue reminder row forwards clicks to reminderClueClick(); its list and detail container
    // are bound just after the listener.
    view = Utils.findRequiredView(source, R.id.relative_message_clue_reminder, "field 'relativeMessageClueReminder' and method 'reminderClueClick'");
    target.relativeMessageClueReminder = Utils.castView(view, R.id.relative_message_clue_reminder, "field 'relativeMessageClueReminder'", RelativeLayout.class);
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reminderClueClick();
      }
    });
    target.listViewMessageDetailClueReminder = Utils.findRequiredViewAsType(source, R.id.list_view_message_detail_clue_reminder, "field 'listViewMessageDetailClueReminder'", MyListView.class);
    target.relativeLayoutDetailClueReminder = Utils.findRequiredViewAsType(source, R.id.relative_layout_detail_clue_reminder, "field 'relativeLayoutDetailClueReminder'", RelativeLayout.class);
    target.textViewBirthdayReminder = Utils.findRequiredViewAsType(source, R.id.text_view_birthday_reminder, "field 'textViewBirthdayReminder'", TextView.class);
    target.imageViewBirthdayReminderPull = Utils.findRequiredViewAsType(source, R.id.image_view_birthday_reminder_pull, "field 'imageViewBirthdayReminderPull'", ImageView.class);
    // Birthday reminder row, forwarding clicks to birthdayRemindClick().
    view = Utils.findRequiredView(source, R.id.relative_message_birthday_reminder, "field 'relativeMessageBirthdayReminder' and method 'birthdayRemindClick'");
    target.relativeMessageBirthdayReminder = Utils.castView(view, R.id.relative_message_birthday_reminder, "field 'relativeMessageBirthdayReminder'", RelativeLayout.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.birthdayRemindClick();
      }
    });
    target.listViewMessageDetailBirthdayReminder = Utils.findRequiredViewAsType(source, R.id.list_view_message_detail_birthday_reminder, "field 'listViewMessageDetailBirthdayReminder'", MyListView.class);
    target.relativeLayoutDetailBirthdayReminder = Utils.findRequiredViewAsType(source, R.id.relative_layout_detail_birthday_reminder, "field 'relativeLayoutDetailBirthdayReminder'", RelativeLayout.class);
    // The not-followed-up background row forwards clicks to notFollowUpClick(); the count text,
    // icon, list and detail container for the same group follow.
    view = Utils.findRequiredView(source, R.id.rl_notFollowUpBg_remind, "field 'mRlNotFollowUpBg' and method 'notFollowUpClick'");
    target.mRlNotFollowUpBg = Utils.castView(view, R.id.rl_notFollowUpBg_remind, "field 'mRlNotFollowUpBg'", RelativeLayout.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notFollowUpClick();
      }
    });
    target.mTvNotFollowUpNum = Utils.findRequiredViewAsType(source, R.id.tv_nFUNumber_remind, "field 'mTvNotFollowUpNum'", TextView.class);
    target.mIvNotFollowUp = Utils.findRequiredViewAsType(source, R.id.iv_view_nFU_remind, "field 'mIvNotFollowUp'", ImageView.class);
    target.mMlvNotFollowUp = Utils.findRequiredViewAsType(source, R.id.lv_message_detail_nFU_reminder, "field 'mMlvNotFollowUp'", MyListView.class);
    target.mRlMlvNotFollowUpBg = Utils.findRequiredViewAsType(source, R.id.rl_detail_nFU_reminder, "field 'mRlMlvNotFollowUpBg'", RelativeLayout.class);
    // The predicted follow-up background row forwards clicks to preFollowUpClick(), which is the
    // last of the eight listeners.
    view = Utils.findRequiredView(source, R.id.rl_predictionFollowUpBg_mc_fragment, "field 'mRlPreFollowUpBg' and method 'preFollowUpClick'");
    target.mRlPreFollowUpBg = Utils.castView(view, R.id.rl_predictionFollowUpBg_mc_fragment, "field 'mRlPreFollowUpBg'", RelativeLayout.class);
    view2131297558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preFollowUpClick();
      }
    });
    // The remaining predicted follow-up views are looked up without handlers, which ends the
    // constructor.
    target.mTvPreFollowUpNum = Utils.findRequiredViewAsType(source, R.id.tv_pFUNumber_mc_fragment, "field 'mTvPreFollowUpNum'", TextView.class);
    target.mIvPreFollowUp = Utils.findRequiredViewAsType(source, R.id.iv_view_pFU_mc_fragment, "field 'mIvPreFollowUp'", ImageView.class);
    target.mMlvPreFollowUp = Utils.findRequiredViewAsType(source, R.id.lv_pFU_detail_mc_fragment, "field 'mMlvPreFollowUp'", MyListView.class);
    target.mRlMlvPreFollowUpBg = Utils.findRequiredViewAsType(source, R.id.rl_pFU_detail_mc_fragment, "field 'mRlMlvPreFollowUpBg'", RelativeLayout.class);
  }

  /**
   * Releases everything the constructor set. It must run at most once per binding, when the
   * fragment no longer needs its views, so the fragment does not keep a stale view tree.
   */
  @Override
  public void unbind() {
    // Reading `target` into a local before clearing the field lets the rest of the method use it,
    // while any later call sees null.
    FragmentMessageChildFragment target = this.target;
    // A second call fails here instead of running into null fields below, because the field was
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each fragment field the constructor assigned is nulled, including the eight clickable views.
    // Their listeners remain attached at this point because they are reached through this class's
    // own fields below.
    target.textViewCompanyNews = null;
    target.imageViewCompanyPull = null;
    target.relativeCompanyNews = null;
    target.listViewMessageCompanyNews = null;
    target.textViewTodo = null;
    target.imageViewTodoPull = null;
    target.listViewMessageDetailTodo = null;
    target.relativeLayoutDetailTodo = null;
    target.textViewReminder = null;
    target.imageViewReminderPull = null;
    target.listViewMessageDetailReminder = null;
    target.relativeLayoutDetailReminder = null;
    target.imageViewCompanyNews = null;
    target.relativeMessageChildCompanyNews = null;
    target.relativeMessageChildToDoMaster = null;
    target.relativeMessageChildReminder = null;
    target.relativeMessageSpecialReminder = null;
    target.relativeTodo = null;
    target.imageViewReminder = null;
    target.relativeReminder = null;
    target.imageViewSpecialReminder = null;
    target.textViewSpecialReminder = null;
    target.relativeSpecialReminder = null;
    target.imageViewSpecialReminderPull = null;
    target.listViewMessageDetailSpecialReminder = null;
    target.relativeLayoutDetailSpecialReminder = null;
    target.textViewClueReminder = null;
    target.imageViewClueReminderPull = null;
    target.relativeMessageClueReminder = null;
    target.listViewMessageDetailClueReminder = null;
    target.relativeLayoutDetailClueReminder = null;
    target.textViewBirthdayReminder = null;
    target.imageViewBirthdayReminderPull = null;
    target.relativeMessageBirthdayReminder = null;
    target.listViewMessageDetailBirthdayReminder = null;
    target.relativeLayoutDetailBirthdayReminder = null;
    target.mRlNotFollowUpBg = null;
    target.mTvNotFollowUpNum = null;
    target.mIvNotFollowUp = null;
    target.mMlvNotFollowUp = null;
    target.mRlMlvNotFollowUpBg = null;
    target.mRlPreFollowUpBg = null;
    target.mTvPreFollowUpNum = null;
    target.mIvPreFollowUp = null;
    target.mMlvPreFollowUp = null;
    target.mRlMlvPreFollowUpBg = null;

    // Removing each listener drops the reference it holds to the fragment. The field is then
    // nulled so this binding no longer holds the view.
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    // This is the last of the eight listener views, matching the eight setOnClickListener calls in
    // the constructor.
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
  }
}
