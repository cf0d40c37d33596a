/*
 * Binds the views of a multi-order entry screen onto fields of its activity, wires click handlers,
 * and undoes both on unbind. The constructor looks up each view under a root view and casts it to
 * the field's declared type. For eight clickable views it also keeps the view in a private field
 * and installs a debouncing listener that forwards to onClick, onLimitDateClick or
 * onViewClickedBack on the activity. unbind may run once after construction. It nulls every
 * activity field set here and detaches the eight listeners, so neither side keeps holding the
 * other.
 */
package com.zenmevia.servicemoneynew.activity.client;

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
 * Holds the activity only while bound; a non-null target means the bindings are live, and unbind
 * uses that to reject a second call.
 */
public class ClientAddOrderMutiActivity_ViewBinding implements Unbinder {
  private ClientAddOrderMutiActivity target;

  /**
   * Each of these eight fields keeps a view that received a click listener, so unbind can later
   * remove that listener; views bound without a handler are not kept here because they only need
   * nulling on the activity.
   */
  private View view2131296370;

  private View view2131297363;

  private View view2131297749;

  private View view2131297774;

  private View view2131298490;

  private View view2131297767;

  private View view2131297364;

  private View view2131297431;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view has to be set
   * before this runs, or the required lookups fail.
   */
  public ClientAddOrderMutiActivity_ViewBinding(ClientAddOrderMutiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has the wrong type, so one absent
   * view stops binding partway, with the fields before it already assigned.
   */
  public ClientAddOrderMutiActivity_ViewBinding(final ClientAddOrderMutiActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error message when the view is missing or
    // cannot be cast.
    view = Utils.findRequiredView(source, R.id.button_add_order_make_sure, "field 'buttonAddOrderMakeSure' and method 'onClick'");
    target.buttonAddOrderMakeSure = Utils.castView(view, R.id.button_add_order_make_sure, "field 'buttonAddOrderMakeSure'", Button.class);
    // Kept so unbind can clear this view's listener.
    view2131296370 = view;
    // The debouncing listener collapses rapid repeat taps and passes the tapped view, so one
    // onClick handler serves all five views wired to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_add_order_flow_path, "field 'relativeAddOrderFlowPath' and method 'onClick'");
    target.relativeAddOrderFlowPath = Utils.castView(view, R.id.relative_add_order_flow_path, "field 'relativeAddOrderFlowPath'", RelativeLayout.class);
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which finds and casts in one step and
    // keeps no local reference.
    target.textViewAddOrderFlowPathLeft = Utils.findRequiredViewAsType(source, R.id.text_view_add_order_flow_path_left, "field 'textViewAddOrderFlowPathLeft'", TextView.class);
    target.textViewAddOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_view_add_order_number, "field 'textViewAddOrderNumber'", TextView.class);
    // The add and reduce controls both go to the same onClick as the confirm button, which
    // receives the tapped view.
    view = Utils.findRequiredView(source, R.id.text_view_add_order_add, "field 'textViewAddOrderAdd' and method 'onClick'");
    target.textViewAddOrderAdd = Utils.castView(view, R.id.text_view_add_order_add, "field 'textViewAddOrderAdd'", TextView.class);
    view2131297749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_order_reduce, "field 'textViewAddOrderReduce' and method 'onClick'");
    target.textViewAddOrderReduce = Utils.castView(view, R.id.text_view_add_order_reduce, "field 'textViewAddOrderReduce'", TextView.class);
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewOrderAddSaleByDepartment = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_sale_by_department, "field 'textViewOrderAddSaleByDepartment'", TextView.class);
    target.textViewOrderAddOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_order_total_price, "field 'textViewOrderAddOrderTotalPrice'", TextView.class);
    target.textViewOrderAddDiscountPrice = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_discount_price, "field 'textViewOrderAddDiscountPrice'", TextView.class);
    target.textViewOrderAddShouldRecieveMoney = Utils.findRequiredViewAsType(source, R.id.text_view_add_order_should_recieve_money, "field 'textViewOrderAddShouldRecieveMoney'", TextView.class);
    // The salesman text view is also clickable and shares the same onClick handler.
    view = Utils.findRequiredView(source, R.id.text_view_order_add_sales_man, "field 'textViewOrderAddSalesMan' and method 'onClick'");
    target.textViewOrderAddSalesMan = Utils.castView(view, R.id.text_view_order_add_sales_man, "field 'textViewOrderAddSalesMan'", TextView.class);
    view2131298490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewOrderAddHavePayByCard = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_have_pay_by_card, "field 'textViewOrderAddHavePayByCard'", TextView.class);
    target.textViewOrderAddToCheckAmountOfCard = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_to_check_amount_of_card, "field 'textViewOrderAddToCheckAmountOfCard'", TextView.class);
    target.textViewOrderAddTotalCoins = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_total_coins, "field 'textViewOrderAddTotalCoins'", TextView.class);
    target.textViewOrderAddMemberLevelDiscount = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_member_level_discount, "field 'textViewOrderAddMemberLevelDiscount'", TextView.class);
    target.editTextOrderAddDiscountNumericNull = Utils.findRequiredViewAsType(source, R.id.edit_text_order_add_discount_numeric_null, "field 'editTextOrderAddDiscountNumericNull'", EditText.class);
    target.editTextOrderAddDiscountDiscountAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_order_add_discount_discount_amount, "field 'editTextOrderAddDiscountDiscountAmount'", EditText.class);
    target.textViewOrderAddRemainingUnpaid = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_remaining_unpaid, "field 'textViewOrderAddRemainingUnpaid'", TextView.class);
    target.editTextOrderAddConsumptionByCard = Utils.findRequiredViewAsType(source, R.id.edit_text_order_add_consumption_by_card, "field 'editTextOrderAddConsumptionByCard'", EditText.class);
    target.textViewOrderAddHavePaidCash = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_have_paid_cash, "field 'textViewOrderAddHavePaidCash'", TextView.class);
    target.textViewOrderAddToCheckCash = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_to_check_cash, "field 'textViewOrderAddToCheckCash'", TextView.class);
    target.textViewOrderAddEntryPerson = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_entry_person, "field 'textViewOrderAddEntryPerson'", TextView.class);
    target.editTextOrderAddEarlyReminderTime = Utils.findRequiredViewAsType(source, R.id.edit_text_order_add_early_reminder_time, "field 'editTextOrderAddEarlyReminderTime'", EditText.class);
    target.editTextOrderAddRemark = Utils.findRequiredViewAsType(source, R.id.edit_text_order_add_remark, "field 'editTextOrderAddRemark'", EditText.class);
    target.editTextOrderAddPaidByCashAmount = Utils.findRequiredViewAsType(source, R.id.edit_text_order_add_paid_by_cash_amount, "field 'editTextOrderAddPaidByCashAmount'", EditText.class);
    target.TextViewOrderAddHaveRecieveMoneyAmount = Utils.findRequiredViewAsType(source, R.id.text_view_order_add_have_recieve_money_amount, "field 'TextViewOrderAddHaveRecieveMoneyAmount'", TextView.class);
    target.editTextOrderAddReceieveMoneyRemark = Utils.findRequiredViewAsType(source, R.id.edit_text_order_add_receieve_money_remark, "field 'editTextOrderAddReceieveMoneyRemark'", EditText.class);
    // The footer layout and the custom list view are bound like the other fields; MyListView must
    // be the exact view type in the layout, or the cast fails.
    target.linearLayoutFooter = Utils.findRequiredViewAsType(source, R.id.footer_client_add_order, "field 'linearLayoutFooter'", LinearLayout.class);
    target.myListViewAddOrder = Utils.findRequiredViewAsType(source, R.id.my_list_view_add_order, "field 'myListViewAddOrder'", MyListView.class);
    // The delete text and the whole limit-date row both route to onLimitDateClick, which receives
    // whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.text_view_add_order_limit_date_delete, "field 'textViewAddOrderLimitDateDelete' and method 'onLimitDateClick'");
    target.textViewAddOrderLimitDateDelete = Utils.castView(view, R.id.text_view_add_order_limit_date_delete, "field 'textViewAddOrderLimitDateDelete'", TextView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLimitDateClick(p0);
      }
    });
    target.textViewAddOrderLimitDate = Utils.findRequiredViewAsType(source, R.id.text_view_add_order_limit_date, "field 'textViewAddOrderLimitDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_add_order_limit_date, "field 'relativeAddOrderLimitDate' and method 'onLimitDateClick'");
    target.relativeAddOrderLimitDate = Utils.castView(view, R.id.relative_add_order_limit_date, "field 'relativeAddOrderLimitDate'", RelativeLayout.class);
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLimitDateClick(p0);
      }
    });
    target.relativeLayoutTitleAddOrderPath = Utils.findRequiredViewAsType(source, R.id.relative_layout_title_add_order_path, "field 'relativeLayoutTitleAddOrderPath'", RelativeLayout.class);
    // The back row calls onViewClickedBack with no argument, unlike the other handlers, which get
    // the tapped view.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClickedBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    ClientAddOrderMutiActivity target = this.target;
    // A second unbind call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, in the same set that the
    // constructor assigned.
    target.buttonAddOrderMakeSure = null;
    target.relativeAddOrderFlowPath = null;
    target.textViewAddOrderFlowPathLeft = null;
    target.textViewAddOrderNumber = null;
    target.textViewAddOrderAdd = null;
    target.textViewAddOrderReduce = null;
    target.textViewOrderAddSaleByDepartment = null;
    target.textViewOrderAddOrderTotalPrice = null;
    target.textViewOrderAddDiscountPrice = null;
    target.textViewOrderAddShouldRecieveMoney = null;
    target.textViewOrderAddSalesMan = null;
    target.textViewOrderAddHavePayByCard = null;
    target.textViewOrderAddToCheckAmountOfCard = null;
    target.textViewOrderAddTotalCoins = null;
    target.textViewOrderAddMemberLevelDiscount = null;
    target.editTextOrderAddDiscountNumericNull = null;
    target.editTextOrderAddDiscountDiscountAmount = null;
    target.textViewOrderAddRemainingUnpaid = null;
    target.editTextOrderAddConsumptionByCard = null;
    target.textViewOrderAddHavePaidCash = null;
    target.textViewOrderAddToCheckCash = null;
    target.textViewOrderAddEntryPerson = null;
    target.editTextOrderAddEarlyReminderTime = null;
    target.editTextOrderAddRemark = null;
    target.editTextOrderAddPaidByCashAmount = null;
    target.TextViewOrderAddHaveRecieveMoneyAmount = null;
    target.editTextOrderAddReceieveMoneyRemark = null;
    target.linearLayoutFooter = null;
    target.myListViewAddOrder = null;
    target.textViewAddOrderLimitDateDelete = null;
    target.textViewAddOrderLimitDate = null;
    target.relativeAddOrderLimitDate = null;
    target.relativeLayoutTitleAddOrderPath = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;

    // Removes each anonymous listener, which captures the activity, from its view, then drops the
    // stored view reference.
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131297774.setOnClickListener(null);
    view2131297774 = null;
    view2131298490.setOnClickListener(null);
    view2131298490 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
