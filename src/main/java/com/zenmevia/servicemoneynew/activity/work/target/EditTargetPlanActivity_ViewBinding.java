/*
 * Binds EditTargetPlanActivity's views to its fields with ButterKnife helpers and routes clicks on
 * four of them (back, executor row, month row, save) to onViewClicked. findRequiredView and
 * findRequiredViewAsType fail when a view is absent or has the wrong type, so the layout must
 * contain every listed id. unbind nulls the activity's fields and removes the click listeners, and
 * a second call throws IllegalStateException.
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

public class EditTargetPlanActivity_ViewBinding implements Unbinder {
  private EditTargetPlanActivity target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131297431;

  private View view2131296923;

  private View view2131296925;

  private View view2131296381;

  /**
   * Uses the window's decor view as the lookup root, so the content view must be set before this
   * binding is created.
   */
  public EditTargetPlanActivity_ViewBinding(EditTargetPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditTargetPlanActivity_ViewBinding(final EditTargetPlanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClicked'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // its cycle, so double taps do not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in a single step and are not kept in this
    // class.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.textViewTargetActionerEdit = Utils.findRequiredViewAsType(source, R.id.text_view_target_actioner_edit, "field 'textViewTargetActionerEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_target_actioner_edit, "field 'linearLayoutTargetActionerEdit' and method 'onViewClicked'");
    target.linearLayoutTargetActionerEdit = Utils.castView(view, R.id.linear_layout_target_actioner_edit, "field 'linearLayoutTargetActionerEdit'", LinearLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textViewTargetMonthEdit = Utils.findRequiredViewAsType(source, R.id.text_view_target_month_edit, "field 'textViewTargetMonthEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_target_month_edit, "field 'linearLayoutTargetMonthEdit' and method 'onViewClicked'");
    target.linearLayoutTargetMonthEdit = Utils.castView(view, R.id.linear_layout_target_month_edit, "field 'linearLayoutTargetMonthEdit'", LinearLayout.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editTextTargetNumberEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_target_number_edit, "field 'editTextTargetNumberEdit'", EditText.class);
    target.editTextPredictCompeteTargetEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_predict_compete_target_edit, "field 'editTextPredictCompeteTargetEdit'", EditText.class);
    target.editTextRemarkRechargeEditRight = Utils.findRequiredViewAsType(source, R.id.edit_text_remark_recharge_edit_right, "field 'editTextRemarkRechargeEditRight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_target_edit_save, "field 'buttonTargetEditSave' and method 'onViewClicked'");
    target.buttonTargetEditSave = Utils.castView(view, R.id.button_target_edit_save, "field 'buttonTargetEditSave'", Button.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditTargetPlanActivity target = this.target;
    // The target is nulled right after this check, so only the first unbind does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewTargetActionerEdit = null;
    target.linearLayoutTargetActionerEdit = null;
    target.textViewTargetMonthEdit = null;
    target.linearLayoutTargetMonthEdit = null;
    target.editTextTargetNumberEdit = null;
    target.editTextPredictCompeteTargetEdit = null;
    target.editTextRemarkRechargeEditRight = null;
    target.buttonTargetEditSave = null;

    // Removing the listeners stops the views from calling back into the activity once its fields
    // are null.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
