/*
 * Looks up the add-give screen's views inside a source view and stores each one in a field of the
 * activity. The lookup follows the ButterKnife view-binding pattern. Six of the views get
 * debouncing click listeners; the back view's listener calls onClickBack() and the other five call
 * the activity's onClick(View). The constructor must run after the activity's layout is inflated.
 * unbind() may run once, and it nulls the activity fields and detaches every listener the
 * constructor added.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

/**
 * Holds the activity from construction until unbind(); a null target means this binding has
 * already been released.
 */
public class AddGiveAndExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), so this field doubles as the guard against a second unbind.
   */
  private AddGiveAndExchangeActivity target;

  /**
   * Keeps the raw views that received click listeners so unbind() can remove those listeners.
   * Nulling the activity's fields alone would leave the listeners attached.
   */
  private View workFlowAddGiveView;
  private View dateAddGiveView;
  private View numberReduceAddGiveView;
  private View numberAddAddGiveView;
  private View buttonSaveView;
  private View backPushView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run.
   * Otherwise each required lookup fails.
   */
  public AddGiveAndExchangeActivity_ViewBinding(AddGiveAndExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a layout missing any of these ids stops binding with an
   * error. The quoted description string is used only in that error message.
   */
  public AddGiveAndExchangeActivity_ViewBinding(AddGiveAndExchangeActivity target, View source) {
    this.target = target;

    target.textViewClientName = Utils.findRequiredViewAsType(source, R.id.text_view_client_name_add_give, "field 'textViewClientName'", TextView.class);
    View view;
    // Looked up as a plain View first and cast in a second step, because the uncast View is what
    // gets stored for listener removal. The description names both the field and the handler
    // because the view serves both roles.
    view = Utils.findRequiredView(source, R.id.text_view_work_flow_add_give, "field 'textViewWorkFlowAddGive' and method 'onClick'");
    target.textViewWorkFlowAddGive = Utils.castView(view, R.id.text_view_work_flow_add_give, "field 'textViewWorkFlowAddGive'", TextView.class);
    workFlowAddGiveView = view;
    // The debouncing wrapper suppresses rapid repeat clicks. This listener and four others call
    // the same target.onClick, so the activity has to tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_date_add_give, "field 'textViewDateAddGive' and method 'onClick'");
    target.textViewDateAddGive = Utils.castView(view, R.id.text_view_date_add_give, "field 'textViewDateAddGive'", TextView.class);
    dateAddGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewLocationAddGive = Utils.findRequiredViewAsType(source, R.id.text_view_location_add_give, "field 'textViewLocationAddGive'", TextView.class);
    target.textViewSalesManAddGive = Utils.findRequiredViewAsType(source, R.id.text_view_sales_man_add_give, "field 'textViewSalesManAddGive'", TextView.class);
    target.textViewEntryDateAddGive = Utils.findRequiredViewAsType(source, R.id.text_view_entry_date_add_give, "field 'textViewEntryDateAddGive'", TextView.class);
    target.textViewUseCoinsAddGive = Utils.findRequiredViewAsType(source, R.id.text_view_use_coins_add_give, "field 'textViewUseCoinsAddGive'", TextView.class);
    target.textViewChargePersonAddGive = Utils.findRequiredViewAsType(source, R.id.text_view_charge_person_add_give, "field 'textViewChargePersonAddGive'", TextView.class);
    target.textViewEntryPersonAddGive = Utils.findRequiredViewAsType(source, R.id.text_view_entry_person_add_give, "field 'textViewEntryPersonAddGive'", TextView.class);
    target.editTextRemarkAddGiveRight = Utils.findRequiredViewAsType(source, R.id.edit_text_remark_add_give_right, "field 'editTextRemarkAddGiveRight'", EditText.class);
    target.textViewProductInformationAddGive = Utils.findRequiredViewAsType(source, R.id.text_view_product_information_add_give, "field 'textViewProductInformationAddGive'", TextView.class);
    target.textViewNumberAddGiveLeft = Utils.findRequiredViewAsType(source, R.id.text_view_number_add_give_left, "field 'textViewNumberAddGiveLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_number_reduce_add_give, "field 'textViewNumberReduceAddGive' and method 'onClick'");
    target.textViewNumberReduceAddGive = Utils.castView(view, R.id.text_view_number_reduce_add_give, "field 'textViewNumberReduceAddGive'", TextView.class);
    numberReduceAddGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewNumberAddGive = Utils.findRequiredViewAsType(source, R.id.text_view_number_add_give, "field 'textViewNumberAddGive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_number_add_add_give, "field 'textViewNumberAddAddGive' and method 'onClick'");
    target.textViewNumberAddAddGive = Utils.castView(view, R.id.text_view_number_add_add_give, "field 'textViewNumberAddAddGive'", TextView.class);
    numberAddAddGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relativeProductNumberAddGive = Utils.findRequiredViewAsType(source, R.id.relative_product_number_add_give, "field 'relativeProductNumberAddGive'", RelativeLayout.class);
    target.myListViewAddGive = Utils.findRequiredViewAsType(source, R.id.my_list_view_add_give, "field 'myListViewAddGive'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.button_add_give_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.button_add_give_save, "field 'buttonSave'", Button.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view is the only clickable one routed to onClickBack(), and that method takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    backPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.linearLayoutWorkFollowExchange = Utils.findRequiredViewAsType(source, R.id.linear_layout_work_follow_exchange, "field 'linearLayoutWorkFollowExchange'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddGiveAndExchangeActivity target = this.target;
    // Copying target into a local and nulling the field before clearing makes a second unbind()
    // fail immediately instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views once the binding is
    // released.
    target.textViewClientName = null;
    target.textViewWorkFlowAddGive = null;
    target.textViewDateAddGive = null;
    target.textViewLocationAddGive = null;
    target.textViewSalesManAddGive = null;
    target.textViewEntryDateAddGive = null;
    target.textViewUseCoinsAddGive = null;
    target.textViewChargePersonAddGive = null;
    target.textViewEntryPersonAddGive = null;
    target.editTextRemarkAddGiveRight = null;
    target.textViewProductInformationAddGive = null;
    target.textViewNumberAddGiveLeft = null;
    target.textViewNumberReduceAddGive = null;
    target.textViewNumberAddGive = null;
    target.textViewNumberAddAddGive = null;
    target.relativeProductNumberAddGive = null;
    target.myListViewAddGive = null;
    target.buttonSave = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.linearLayoutWorkFollowExchange = null;

    // Each anonymous listener captured target, so it has to be detached from its view as well as
    // forgotten here. Otherwise the view would keep the activity reachable.
    workFlowAddGiveView.setOnClickListener(null);
    workFlowAddGiveView = null;
    dateAddGiveView.setOnClickListener(null);
    dateAddGiveView = null;
    numberReduceAddGiveView.setOnClickListener(null);
    numberReduceAddGiveView = null;
    numberAddAddGiveView.setOnClickListener(null);
    numberAddAddGiveView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    backPushView.setOnClickListener(null);
    backPushView = null;
  }
}
