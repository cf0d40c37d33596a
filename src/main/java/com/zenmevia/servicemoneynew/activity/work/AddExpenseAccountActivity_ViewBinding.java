/*
 * Connects the expense-entry screen's views to fields on an AddExpenseAccountActivity and sends
 * clicks on four of them to its onClick. The two-argument constructor does all lookups against one
 * root view and keeps each clickable view. unbind later uses those kept views to clear the
 * target's fields and remove the listeners.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyGridView;

public class AddExpenseAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private AddExpenseAccountActivity target;

  /**
   * The four views that got click listeners, kept only so unbind can detach those listeners.
   */
  private View backClickView;
  private View rightClickView;
  private View saveClickView;
  private View addPhotoClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * view tree.
   */
  public AddExpenseAccountActivity_ViewBinding(AddExpenseAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddExpenseAccountActivity_ViewBinding(final AddExpenseAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // missing from the layout. That makes a layout mismatch fail here, at bind time, instead of as
    // a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack'", RelativeLayout.class);
    backClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its debounce resets, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonWorkTogetherTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_work_together_title, "field 'textViewCommonWorkTogetherTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_expense_account_right, "field 'editTextAddExpenseAccountRight' and method 'onClick'");
    target.editTextAddExpenseAccountRight = Utils.castView(view, R.id.tv_add_expense_account_right, "field 'editTextAddExpenseAccountRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only looked up and typed, with no listener, so their values are read by the
    // activity itself.
    target.editTextAddEAR = Utils.findRequiredViewAsType(source, R.id.edit_text_add_expense_account_right, "field 'editTextAddEAR'", EditText.class);
    target.editTextAddExpenseAccountTotalNumberRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_expense_account_total_number_right, "field 'editTextAddExpenseAccountTotalNumberRight'", EditText.class);
    target.editTextAddExpenseAccountReasonRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_expense_account_reason_right, "field 'editTextAddExpenseAccountReasonRight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_add_expense_account_reason_save, "field 'buttonAddExpenseAccountReasonSave' and method 'onClick'");
    target.buttonAddExpenseAccountReasonSave = Utils.castView(view, R.id.button_add_expense_account_reason_save, "field 'buttonAddExpenseAccountReasonSave'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_addPhoto_addWorkExpenseAccount_activity, "field 'mIvAddPhoto' and method 'onClick'");
    target.mIvAddPhoto = Utils.castView(view, R.id.iv_addPhoto_addWorkExpenseAccount_activity, "field 'mIvAddPhoto'", ImageView.class);
    addPhotoClickView = view;
    // Each clickable view forwards the clicked View itself, so the activity's onClick tells the
    // four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExpenseAccountActivity target = this.target;
    // Only one unbind is allowed per binding; the null target from the first call makes a second
    // call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutBack = null;
    target.textViewCommonWorkTogetherTitle = null;
    target.editTextAddExpenseAccountRight = null;
    target.editTextAddEAR = null;
    target.editTextAddExpenseAccountTotalNumberRight = null;
    target.editTextAddExpenseAccountReasonRight = null;
    target.buttonAddExpenseAccountReasonSave = null;
    target.gridView = null;
    target.mIvAddPhoto = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, so the view no longer holds it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    addPhotoClickView.setOnClickListener(null);
    addPhotoClickView = null;
  }
}
