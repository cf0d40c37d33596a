/*
 * Binds AddTargetPlanActivity's annotated fields to views found by id. It routes clicks on four of
 * them (back bar, executor row, month row and save button) to onViewClicked, passing the clicked
 * view so its id picks the branch. Each clickable view is kept in its own field so unbind can
 * remove its listener. unbind also nulls all ten bound fields and may run only once. Every lookup
 * is required, so the layout must contain every id with the expected view type.
 */
package com.zenmevia.servicemoneynew.activity.work.target;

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

public class AddTargetPlanActivity_ViewBinding implements Unbinder {
  private AddTargetPlanActivity target;

  /**
   * Held only so unbind can detach the back bar's listener. The other three view fields play the
   * same role for their views.
   */
  private View view2131297431;

  private View view2131296922;

  private View view2131296924;

  private View view2131296380;

  public AddTargetPlanActivity_ViewBinding(AddTargetPlanActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddTargetPlanActivity_ViewBinding(final AddTargetPlanActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method; it appears in the error raised if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClicked'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // Debounced: a second click delivered before the main thread re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    // Views without listeners get only a typed lookup and are not kept for unbind.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.textViewTargetActionerAdd = Utils.findRequiredViewAsType(source, R.id.text_view_target_actioner_add, "field 'textViewTargetActionerAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_target_actioner, "field 'linearLayoutTargetActioner' and method 'onViewClicked'");
    target.linearLayoutTargetActioner = Utils.castView(view, R.id.linear_layout_target_actioner, "field 'linearLayoutTargetActioner'", LinearLayout.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewTargetMonthAdd = Utils.findRequiredViewAsType(source, R.id.text_view_target_month_add, "field 'textViewTargetMonthAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_target_month, "field 'linearLayoutTargetMonth' and method 'onViewClicked'");
    target.linearLayoutTargetMonth = Utils.castView(view, R.id.linear_layout_target_month, "field 'linearLayoutTargetMonth'", LinearLayout.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextTargetNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_target_number, "field 'editTextTargetNumber'", EditText.class);
    target.editTextPredictCompeteTarget = Utils.findRequiredViewAsType(source, R.id.edit_text_predict_compete_target, "field 'editTextPredictCompeteTarget'", EditText.class);
    target.editTextRemarkRechargeAddRight = Utils.findRequiredViewAsType(source, R.id.edit_text_remark_recharge_add_right, "field 'editTextRemarkRechargeAddRight'", EditText.class);
    // Save button. Its click runs validation and then the add request in onViewClicked.
    view = Utils.findRequiredView(source, R.id.button_target_add_save, "field 'buttonTargetAddSave' and method 'onViewClicked'");
    target.buttonTargetAddSave = Utils.castView(view, R.id.button_target_add_save, "field 'buttonTargetAddSave'", Button.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTargetPlanActivity target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewTargetActionerAdd = null;
    target.linearLayoutTargetActioner = null;
    target.textViewTargetMonthAdd = null;
    target.linearLayoutTargetMonth = null;
    target.editTextTargetNumber = null;
    target.editTextPredictCompeteTarget = null;
    target.editTextRemarkRechargeAddRight = null;
    target.buttonTargetAddSave = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
