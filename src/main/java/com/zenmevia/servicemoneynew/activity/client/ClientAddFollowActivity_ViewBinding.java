/*
 * Connects the views of ClientAddFollowActivity's layout to its fields and routes their clicks to
 * four activity handlers. Six controls share onClick(View), so the activity must tell them apart
 * by the clicked view. The back row, the reminder row and the sale-chance row each call their own
 * no-argument handler. Each of the nine clickable views is also kept in a field of this class, so
 * unbind can detach its listener after it clears the activity's fields. Construction must follow
 * the activity's setContentView, and unbind may be called only once.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.ScrollRecyclerView;

public class ClientAddFollowActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private ClientAddFollowActivity target;

  /**
   * This field and the eight below each hold one view that received a click listener, so unbind
   * can remove exactly those listeners.
   */
  private View view2131297737;

  private View view2131297739;

  private View view2131297743;

  private View view2131297745;

  private View view2131297734;

  private View view2131297744;

  private View view2131297431;

  private View view2131296919;

  private View view2131296884;

  /**
   * Searches the whole window through its decor view, so every id below must be in the layout
   * already set on the activity; a missing id throws from Utils with the quoted field description
   * in the message.
   */
  public ClientAddFollowActivity_ViewBinding(ClientAddFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and assigns it to the matching activity field in the order
   * listed. Any id that is missing, or whose view is not the requested class, stops binding with
   * an exception, leaving earlier fields set and later ones unset.
   */
  public ClientAddFollowActivity_ViewBinding(final ClientAddFollowActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so it is copied into a field of this class before the next
    // lookup overwrites it.
    View view;
    // The description names both the field and the handler, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.text_view_add_follow_date, "field 'textViewAddFollowDate' and method 'onClick'");
    target.textViewAddFollowDate = Utils.castView(view, R.id.text_view_add_follow_date, "field 'textViewAddFollowDate'", TextView.class);
    view2131297737 = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // activity until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single onClick handler branch on which of the six views sharing it
        // was tapped, for example the date text versus the save text.
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and need no tracking field; unbind
    // only clears their activity field.
    target.relativeLayoutRemindTime = Utils.findRequiredViewAsType(source, R.id.relative_add_follow_remind_time, "field 'relativeLayoutRemindTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_add_follow_next_date, "field 'textViewAddFollowNextDate' and method 'onClick'");
    target.textViewAddFollowNextDate = Utils.castView(view, R.id.text_view_add_follow_next_date, "field 'textViewAddFollowNextDate'", TextView.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewAddFollowCompentAdviceLeft = Utils.findRequiredViewAsType(source, R.id.text_view_add_follow_compent_advice_left, "field 'textViewAddFollowCompentAdviceLeft'", TextView.class);
    target.editTextAddFollowCompentAdvice = Utils.findRequiredViewAsType(source, R.id.edit_text_add_follow_compent_advice, "field 'editTextAddFollowCompentAdvice'", EditText.class);
    target.textViewAddFollowFeedBackAdviceLeft = Utils.findRequiredViewAsType(source, R.id.text_view_add_follow_feed_back_advice_left, "field 'textViewAddFollowFeedBackAdviceLeft'", TextView.class);
    target.editTextAddFollowFeedBackAdvice = Utils.findRequiredViewAsType(source, R.id.edit_text_add_follow_feed_back_advice, "field 'editTextAddFollowFeedBackAdvice'", EditText.class);
    target.textViewAddFollowReminderTimeLeft = Utils.findRequiredViewAsType(source, R.id.text_view_add_follow_reminder_time_left, "field 'textViewAddFollowReminderTimeLeft'", TextView.class);
    target.editTextAddFollowReminderTime = Utils.findRequiredViewAsType(source, R.id.edit_text_add_follow_reminder_time, "field 'editTextAddFollowReminderTime'", EditText.class);
    target.textViewAddFollowContentLeft = Utils.findRequiredViewAsType(source, R.id.text_view_add_follow_content_left, "field 'textViewAddFollowContentLeft'", TextView.class);
    target.editTextAddFollowContent = Utils.findRequiredViewAsType(source, R.id.edit_text_add_follow_content, "field 'editTextAddFollowContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_add_follow_save, "field 'textViewAddFollowSave' and method 'onClick'");
    target.textViewAddFollowSave = Utils.castView(view, R.id.text_view_add_follow_save, "field 'textViewAddFollowSave'", TextView.class);
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_follow_type, "field 'textViewAddFollowType' and method 'onClick'");
    target.textViewAddFollowType = Utils.castView(view, R.id.text_view_add_follow_type, "field 'textViewAddFollowType'", TextView.class);
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewAddFollowPerson = Utils.findRequiredViewAsType(source, R.id.text_view_add_follow_person, "field 'textViewAddFollowPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_add_follow_client, "field 'textViewAddFollowClient' and method 'onClick'");
    target.textViewAddFollowClient = Utils.castView(view, R.id.text_view_add_follow_client, "field 'textViewAddFollowClient'", TextView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_follow_state, "field 'textViewAddFollowState' and method 'onClick'");
    target.textViewAddFollowState = Utils.castView(view, R.id.text_view_add_follow_state, "field 'textViewAddFollowState'", TextView.class);
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // onClickBack takes no view, since only this row uses that handler.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    // onClickReminder also takes no argument; this row is its only caller here.
    view = Utils.findRequiredView(source, R.id.linear_layout_remind_person_add, "field 'linearLayoutRemindPerson' and method 'onClickReminder'");
    target.linearLayoutRemindPerson = Utils.castView(view, R.id.linear_layout_remind_person_add, "field 'linearLayoutRemindPerson'", LinearLayout.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReminder();
      }
    });
    target.textViewRemindPerson = Utils.findRequiredViewAsType(source, R.id.text_view_remind_person_add, "field 'textViewRemindPerson'", TextView.class);
    target.linearLayoutFollowStateAdd = Utils.findRequiredViewAsType(source, R.id.linear_layout_follow_state_add, "field 'linearLayoutFollowStateAdd'", LinearLayout.class);
    // These plain views use findRequiredView without a type, so no cast can fail; only a missing
    // id throws.
    target.viewFollowStateAdd = Utils.findRequiredView(source, R.id.view_follow_state_add, "field 'viewFollowStateAdd'");
    target.viewIsRemindAdd = Utils.findRequiredView(source, R.id.view_is_remind_add, "field 'viewIsRemindAdd'");
    target.textViewAddFollowSaleChance = Utils.findRequiredViewAsType(source, R.id.text_view_add_follow_sale_chance, "field 'textViewAddFollowSaleChance'", TextView.class);
    // onViewClicked is reached only from this row in this binding, so it needs no view argument to
    // know the source.
    view = Utils.findRequiredView(source, R.id.linear_add_follow_sale_chance, "field 'linearAddFollowSaleChance' and method 'onViewClicked'");
    target.linearAddFollowSaleChance = Utils.castView(view, R.id.linear_add_follow_sale_chance, "field 'linearAddFollowSaleChance'", LinearLayout.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.viewAddFollowSaleChance = Utils.findRequiredView(source, R.id.view_add_follow_sale_chance, "field 'viewAddFollowSaleChance'");
    // The util package's custom widgets are type-checked like the standard ones, so the layout
    // must declare these classes or subclasses of them.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.scrollRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollViewRecyclerView, "field 'scrollRecyclerView'", ScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so its fields can still be cleared after this.target is nulled.
    ClientAddFollowActivity target = this.target;
    // A repeated call stops here with an IllegalStateException, before any field access is
    // attempted.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; activity code that runs
    // after unbind will see these fields as null.
    target.textViewAddFollowDate = null;
    target.relativeLayoutRemindTime = null;
    target.textViewAddFollowNextDate = null;
    target.textViewAddFollowCompentAdviceLeft = null;
    target.editTextAddFollowCompentAdvice = null;
    target.textViewAddFollowFeedBackAdviceLeft = null;
    target.editTextAddFollowFeedBackAdvice = null;
    target.textViewAddFollowReminderTimeLeft = null;
    target.editTextAddFollowReminderTime = null;
    target.textViewAddFollowContentLeft = null;
    target.editTextAddFollowContent = null;
    target.textViewAddFollowSave = null;
    target.textViewAddFollowType = null;
    target.textViewAddFollowPerson = null;
    target.textViewAddFollowClient = null;
    target.textViewAddFollowState = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.linearLayoutRemindPerson = null;
    target.textViewRemindPerson = null;
    target.linearLayoutFollowStateAdd = null;
    target.viewFollowStateAdd = null;
    target.viewIsRemindAdd = null;
    target.textViewAddFollowSaleChance = null;
    target.linearAddFollowSaleChance = null;
    target.viewAddFollowSaleChance = null;
    target.gridView = null;
    target.scrollRecyclerView = null;

    // Removing each listener breaks the link from the view to the captured activity; each tracked
    // view is detached first, then its field is dropped.
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
  }
}
