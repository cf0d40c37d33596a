/*
 * Looks up the activity's views by id in a root view, stores them in the activity's fields, and
 * attaches click listeners that call back into the activity; unbind() later reverses both steps.
 * The constructor must run after the activity's layout is set, because every lookup requires its
 * view to exist. Three clickable views share the activity's onClick(View), so that method must
 * tell them apart by the view it receives. The back container instead calls onClickBack().
 * References to the four clickable views are kept here so unbind() can detach their listeners.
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

public class AddRechargeManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a second unbind() call is detected and rejected.
   */
  private AddRechargeManagerActivity target;

  /**
   * Held only so unbind() can remove this view's click listener; the other three View fields serve
   * the same purpose.
   */
  private View textViewWorkFlowNumberRemarkRechargeAddView;

  private View textViewTypeRechargeAddView;

  private View buttonRechargeAddSaveView;

  private View relativeLayoutCommonBackPushView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public AddRechargeManagerActivity_ViewBinding(AddRechargeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRechargeManagerActivity_ViewBinding(final AddRechargeManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from the description string if the id is absent,
    // naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.text_view_work_flow_number_remark_recharge_add, "field 'textViewWorkFlowNumberRemarkRechargeAdd' and method 'onClick'");
    // castView fails here if the found view is not a TextView, rather than failing later where the
    // field is used.
    target.textViewWorkFlowNumberRemarkRechargeAdd = Utils.castView(view, R.id.text_view_work_flow_number_remark_recharge_add, "field 'textViewWorkFlowNumberRemarkRechargeAdd'", TextView.class);
    textViewWorkFlowNumberRemarkRechargeAddView = view;
    // The debouncing listener ignores a repeat tap that comes before the previous click has been
    // handled, so onClick is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are found and cast in one call, and no reference to them is
    // kept here.
    target.editTextNumberRemarkRechargeAddRight = Utils.findRequiredViewAsType(source, R.id.edit_text_number_remark_recharge_add_right, "field 'editTextNumberRemarkRechargeAddRight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_type_recharge_add, "field 'textViewTypeRechargeAdd' and method 'onClick'");
    target.textViewTypeRechargeAdd = Utils.castView(view, R.id.text_view_type_recharge_add, "field 'textViewTypeRechargeAdd'", TextView.class);
    textViewTypeRechargeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTextRemarkRechargeAddRight = Utils.findRequiredViewAsType(source, R.id.edit_text_remark_recharge_add_right, "field 'editTextRemarkRechargeAddRight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_recharge_add_save, "field 'buttonRechargeAddSave' and method 'onClick'");
    target.buttonRechargeAddSave = Utils.castView(view, R.id.button_recharge_add_save, "field 'buttonRechargeAddSave'", Button.class);
    buttonRechargeAddSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the three views above, this back container is routed to onClickBack(), which takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    relativeLayoutCommonBackPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.linearLayoutFollowRecharge = Utils.findRequiredViewAsType(source, R.id.linear_layout_follow_recharge, "field 'linearLayoutFollowRecharge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddRechargeManagerActivity target = this.target;
    // A second unbind() fails fast instead of running with a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later call to unbind() hits the
    // check above.
    this.target = null;

    target.textViewWorkFlowNumberRemarkRechargeAdd = null;
    target.editTextNumberRemarkRechargeAddRight = null;
    target.textViewTypeRechargeAdd = null;
    target.editTextRemarkRechargeAddRight = null;
    target.buttonRechargeAddSave = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.linearLayoutFollowRecharge = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, so the views no longer keep the activity reachable.
    textViewWorkFlowNumberRemarkRechargeAddView.setOnClickListener(null);
    textViewWorkFlowNumberRemarkRechargeAddView = null;
    textViewTypeRechargeAddView.setOnClickListener(null);
    textViewTypeRechargeAddView = null;
    buttonRechargeAddSaveView.setOnClickListener(null);
    buttonRechargeAddSaveView = null;
    relativeLayoutCommonBackPushView.setOnClickListener(null);
    relativeLayoutCommonBackPushView = null;
  }
}
