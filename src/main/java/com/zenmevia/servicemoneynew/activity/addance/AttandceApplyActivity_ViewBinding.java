/*
 * Wires the views of AttandceApplyActivity's layout into its fields and routes their clicks back
 * to it through ButterKnife's helpers. The constructor looks up each view by id under a root view
 * and stores it in the activity. It attaches debouncing click listeners to the back layout, the
 * save button and the sign-flow text. unbind later nulls those same fields and removes the
 * listeners, and it can succeed only once per binding.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class AttandceApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  private AttandceApplyActivity target;

  /**
   * The three view fields keep the clickable views so that unbind can remove their listeners after
   * the activity's own fields have been nulled.
   */
  private View view2131297421;

  private View view2131296365;

  private View view2131297797;

  /**
   * Binds against the window's decor view, so every id must exist somewhere in the activity's view
   * hierarchy.
   */
  public AttandceApplyActivity_ViewBinding(AttandceApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttandceApplyActivity_ViewBinding(final AttandceApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field and method if the id
    // is absent. A layout change that drops this view therefore fails at bind time rather than
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.relative_layout_back_apply_for_old_attandce, "field 'relativeLayoutBackApplyForOldAttandce' and method 'onClick'");
    target.relativeLayoutBackApplyForOldAttandce = Utils.castView(view, R.id.relative_layout_back_apply_for_old_attandce, "field 'relativeLayoutBackApplyForOldAttandce'", RelativeLayout.class);
    view2131297421 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap reaches onClick once. Back and save both call onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewAttandceDate = Utils.findRequiredViewAsType(source, R.id.text_view_attandce_date, "field 'textViewAttandceDate'", TextView.class);
    target.textViewAttandceWeek = Utils.findRequiredViewAsType(source, R.id.text_view_attandce_week, "field 'textViewAttandceWeek'", TextView.class);
    target.textViewAttandceType = Utils.findRequiredViewAsType(source, R.id.text_view_attandce_type, "field 'textViewAttandceType'", TextView.class);
    target.textViewAttandceReason = Utils.findRequiredViewAsType(source, R.id.text_view_attandce_reason, "field 'textViewAttandceReason'", TextView.class);
    target.editTextAttandceReason = Utils.findRequiredViewAsType(source, R.id.edit_text_attandce_reason, "field 'editTextAttandceReason'", EditText.class);
    target.textViewAttandceCheckPersonLeft = Utils.findRequiredViewAsType(source, R.id.text_view_attandce_check_person_left, "field 'textViewAttandceCheckPersonLeft'", TextView.class);
    target.textViewAttandceEntryPersonLeft = Utils.findRequiredViewAsType(source, R.id.text_view_attandce_entry_person_left, "field 'textViewAttandceEntryPersonLeft'", TextView.class);
    target.textViewAttandceEntryPersonRight = Utils.findRequiredViewAsType(source, R.id.text_view_attandce_entry_person_right, "field 'textViewAttandceEntryPersonRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_add_apply_money_reason_save, "field 'buttonAddApplyMoneyReasonSave' and method 'onClick'");
    target.buttonAddApplyMoneyReasonSave = Utils.castView(view, R.id.button_add_apply_money_reason_save, "field 'buttonAddApplyMoneyReasonSave'", Button.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other two listeners, this one calls onClickFlow with no argument.
    view = Utils.findRequiredView(source, R.id.text_view_add_sign_flow, "field 'textViewAddSignFlow' and method 'onClickFlow'");
    target.textViewAddSignFlow = Utils.castView(view, R.id.text_view_add_sign_flow, "field 'textViewAddSignFlow'", TextView.class);
    view2131297797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlow();
      }
    });
  }

  @Override
  public void unbind() {
    AttandceApplyActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutBackApplyForOldAttandce = null;
    target.textViewAttandceDate = null;
    target.textViewAttandceWeek = null;
    target.textViewAttandceType = null;
    target.textViewAttandceReason = null;
    target.editTextAttandceReason = null;
    target.textViewAttandceCheckPersonLeft = null;
    target.textViewAttandceEntryPersonLeft = null;
    target.textViewAttandceEntryPersonRight = null;
    target.buttonAddApplyMoneyReasonSave = null;
    target.textViewAddSignFlow = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer hold a reference to the activity.
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
  }
}
