/*
 * Binds the views of ClientChangeFollowActivity's layout to the activity's fields and routes their
 * clicks back to it, in the pattern of the ButterKnife library. The constructor looks up every
 * view by id, casts it to the field's type and stores it on the target. It keeps each clickable
 * view in its own field so that unbind can later detach the listeners. unbind clears all of this
 * once and throws if it is called a second time. The target must already have its content view set
 * before the constructor runs, because every lookup is required.
 */
package com.zenmevia.servicemoneynew.activity.client;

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
import com.zenmevia.servicemoneynew.util.MyGridView;

/**
 * One binding holds one activity. The listeners capture that activity, so it stays referenced
 * until unbind runs.
 */
public class ClientChangeFollowActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null here is how unbind detects that the
   * bindings were already cleared.
   */
  private ClientChangeFollowActivity target;
  /**
   * These seven views are kept here, apart from the target's fields, because unbind must remove
   * the listeners from the same View instances after it has nulled the activity's references to
   * them.
   */
  private View followDateClickView;
  private View followNextDateClickView;
  private View followSaveClickView;
  private View followTypeClickView;
  private View followStateClickView;
  private View backPushClickView;
  private View saleChanceClickView;

  /**
   * Searches the whole window by using the decor view as the root. It only succeeds after
   * setContentView, because findRequiredView throws when an id isn't found in the hierarchy.
   */
  public ClientChangeFollowActivity_ViewBinding(ClientChangeFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientChangeFollowActivity_ViewBinding(final ClientChangeFollowActivity target,
                                                View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message if the id is missing from the layout
    // or the view has the wrong type. This makes a layout/field mismatch fail right here instead
    // of later with a null field.
    view = Utils.findRequiredView(source, R.id.text_view_change_follow_date, "field 'textViewChangeFollowDate' and method 'onClick'");
    target.textViewChangeFollowDate = Utils.castView(view, R.id.text_view_change_follow_date, "field 'textViewChangeFollowDate'", TextView.class);
    followDateClickView = view;
    // DebouncingOnClickListener drops a further click that arrives before the pending one is
    // handled, so a double tap on the date field runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that the activity's onClick(View) can tell the date,
        // next date, save, type and state views apart, since all five share this handler.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_change_follow_next_date, "field 'textViewChangeFollowNextDate' and method 'onClick'");
    target.textViewChangeFollowNextDate = Utils.castView(view, R.id.text_view_change_follow_next_date, "field 'textViewChangeFollowNextDate'", TextView.class);
    followNextDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.editTextChangeFollowCompentAdvice = Utils.findRequiredViewAsType(source, R.id.edit_text_change_follow_compent_advice, "field 'editTextChangeFollowCompentAdvice'", EditText.class);
    target.editTextChangeFollowFeedBackAdvice = Utils.findRequiredViewAsType(source, R.id.edit_text_change_follow_feed_back_advice, "field 'editTextChangeFollowFeedBackAdvice'", EditText.class);
    target.editTextChangeFollowReminderTime = Utils.findRequiredViewAsType(source, R.id.edit_text_change_follow_reminder_time, "field 'editTextChangeFollowReminderTime'", EditText.class);
    // The activity's field is named webView, but the layout id points at the follow-content web
    // view, so the field name and the id differ.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_change_follow_content, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.text_view_change_follow_save, "field 'textViewChangeFollowSave' and method 'onClick'");
    target.textViewChangeFollowSave = Utils.castView(view, R.id.text_view_change_follow_save, "field 'textViewChangeFollowSave'", TextView.class);
    followSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeChangeFollowRemind = Utils.findRequiredViewAsType(source, R.id.relative_change_follow_remind, "field 'relativeChangeFollowRemind'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_change_follow_type, "field 'textViewChangeFollowType' and method 'onClick'");
    target.textViewChangeFollowType = Utils.castView(view, R.id.text_view_change_follow_type, "field 'textViewChangeFollowType'", TextView.class);
    followTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewChangeFollowPerson = Utils.findRequiredViewAsType(source, R.id.text_view_change_follow_person, "field 'textViewChangeFollowPerson'", TextView.class);
    target.textViewChangeFollowClient = Utils.findRequiredViewAsType(source, R.id.text_view_change_follow_client, "field 'textViewChangeFollowClient'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_change_follow_state, "field 'textViewChangeFollowState' and method 'onClick'");
    target.textViewChangeFollowState = Utils.castView(view, R.id.text_view_change_follow_state, "field 'textViewChangeFollowState'", TextView.class);
    followStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    backPushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back container calls the no-argument onClick overload. The activity tells this click
        // apart by the overload used, not by the view id.
        target.onClick();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.textViewChangeFollowReminderTimeLeft = Utils.findRequiredViewAsType(source, R.id.text_view_change_follow_reminder_time_left, "field 'textViewChangeFollowReminderTimeLeft'", TextView.class);
    target.textViewChangeFollowContentLeft = Utils.findRequiredViewAsType(source, R.id.text_view_change_follow_content_left, "field 'textViewChangeFollowContentLeft'", TextView.class);
    target.textViewChangeFollowCompentAdviceLeft = Utils.findRequiredViewAsType(source, R.id.text_view_change_follow_compent_advice_left, "field 'textViewChangeFollowCompentAdviceLeft'", TextView.class);
    target.textViewChangeFollowFeedBackAdviceLeft = Utils.findRequiredViewAsType(source, R.id.text_view_change_follow_feed_back_advice_left, "field 'textViewChangeFollowFeedBackAdviceLeft'", TextView.class);
    target.textViewRemindPersonEditFollow = Utils.findRequiredViewAsType(source, R.id.text_view_remind_person_edit_follow, "field 'textViewRemindPersonEditFollow'", TextView.class);
    // This is bound as a plain View with no cast, so any view type in the layout satisfies it.
    target.viewFollowStateChange = Utils.findRequiredView(source, R.id.view_follow_state_change, "field 'viewFollowStateChange'");
    target.linearLayoutCompanyNameChange = Utils.findRequiredViewAsType(source, R.id.linear_layout_company_name_change, "field 'linearLayoutCompanyNameChange'", LinearLayout.class);
    target.linearLayoutChangeFollowState = Utils.findRequiredViewAsType(source, R.id.linear_layout_follow_state_change, "field 'linearLayoutChangeFollowState'", LinearLayout.class);
    target.viewCompanyNameChange = Utils.findRequiredView(source, R.id.view_company_name_change, "field 'viewCompanyNameChange'");
    target.textViewChangeCompanyName = Utils.findRequiredViewAsType(source, R.id.text_view_change_company_name, "field 'textViewChangeCompanyName'", TextView.class);
    target.textViewChangeFollowSaleChance = Utils.findRequiredViewAsType(source, R.id.text_view_change_follow_sale_chance, "field 'textViewChangeFollowSaleChance'", TextView.class);
    // Unlike the other clickable views, the sale-chance row is wired to onViewClicked rather than
    // onClick.
    view = Utils.findRequiredView(source, R.id.linear_change_follow_sale_chance, "field 'linearChangeFollowSaleChance' and method 'onViewClicked'");
    target.linearChangeFollowSaleChance = Utils.castView(view, R.id.linear_change_follow_sale_chance, "field 'linearChangeFollowSaleChance'", LinearLayout.class);
    saleChanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the handler drops the clicked view.
        target.onViewClicked();
      }
    });
    target.viewChangeFollowSaleChance = Utils.findRequiredView(source, R.id.view_change_follow_sale_chance, "field 'viewChangeFollowSaleChance'");
    // MyGridView is the project's own GridView subclass, and the lookup casts to that exact class.
    target.gridViewCompatImageDetail = Utils.findRequiredViewAsType(source, R.id.grid_view_compat_image_detail, "field 'gridViewCompatImageDetail'", MyGridView.class);
  }

  /**
   * Must run at most once per binding, typically when the activity is torn down, so that the views
   * it holds are released.
   */
  @Override
  public void unbind() {
    ClientChangeFollowActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so the binding stops holding the activity even if one
    // of the steps below were to fail.
    this.target = null;

    // This nulls every field the constructor assigned, including the clickable views, so the
    // activity no longer references its layout.
    target.textViewChangeFollowDate = null;
    target.textViewChangeFollowNextDate = null;
    target.editTextChangeFollowCompentAdvice = null;
    target.editTextChangeFollowFeedBackAdvice = null;
    target.editTextChangeFollowReminderTime = null;
    target.webView = null;
    target.textViewChangeFollowSave = null;
    target.relativeChangeFollowRemind = null;
    target.textViewChangeFollowType = null;
    target.textViewChangeFollowPerson = null;
    target.textViewChangeFollowClient = null;
    target.textViewChangeFollowState = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewChangeFollowReminderTimeLeft = null;
    target.textViewChangeFollowContentLeft = null;
    target.textViewChangeFollowCompentAdviceLeft = null;
    target.textViewChangeFollowFeedBackAdviceLeft = null;
    target.textViewRemindPersonEditFollow = null;
    target.viewFollowStateChange = null;
    target.linearLayoutCompanyNameChange = null;
    target.linearLayoutChangeFollowState = null;
    target.viewCompanyNameChange = null;
    target.textViewChangeCompanyName = null;
    target.textViewChangeFollowSaleChance = null;
    target.linearChangeFollowSaleChance = null;
    target.viewChangeFollowSaleChance = null;
    target.gridViewCompatImageDetail = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds through the captured target.
    followDateClickView.setOnClickListener(null);
    followDateClickView = null;
    followNextDateClickView.setOnClickListener(null);
    followNextDateClickView = null;
    followSaveClickView.setOnClickListener(null);
    followSaveClickView = null;
    followTypeClickView.setOnClickListener(null);
    followTypeClickView = null;
    followStateClickView.setOnClickListener(null);
    followStateClickView = null;
    backPushClickView.setOnClickListener(null);
    backPushClickView = null;
    saleChanceClickView.setOnClickListener(null);
    saleChanceClickView = null;
  }
}
