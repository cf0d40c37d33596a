/*
 * Binds the expense-account detail layout's views onto fields of ExpenseAccountDetailActivity and
 * routes clicks on five views to the activity's single onClick method. The constructor looks up
 * each id under a source root, casts the view to the field's declared type and assigns it. For
 * clickable views it also keeps the uncast View in a private field of this class, so unbind can
 * later detach the listener. unbind is one-shot: it nulls every activity field it filled and
 * removes every listener it attached.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.MyListView;

public class ExpenseAccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ExpenseAccountDetailActivity target;

  /**
   * This field and the four View fields below hold the clickable views so unbind can remove their
   * listeners after the activity's own fields are nulled. The three ll_* views get no activity
   * field, so these are their only references here.
   */
  private View textViewWorkDailyDetailBackView;

  private View textViewWorkDailyDetailAddView;

  private View llTurnDownView;

  private View llAbrogationView;

  private View llAgreeView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails.
   */
  public ExpenseAccountDetailActivity_ViewBinding(ExpenseAccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup's quoted description is what Butterknife puts in the error when an id is missing
   * or has the wrong view type. Binding therefore stops with an exception at the first absent or
   * mismatched view.
   */
  public ExpenseAccountDetailActivity_ViewBinding(final ExpenseAccountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_expenseAccountDetail_activity, "field 'mIv'", ImageView.class);
    target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName_expenseAccountDetail_activity, "field 'mTvApplyUserName'", TextView.class);
    target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyUserDepartment_expenseAccountDetail_activity, "field 'mTvApplyUserDepartment'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the activity field,
    // and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack' and method 'onClick'");
    target.textViewWorkDailyDetailBack = Utils.castView(view, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack'", TextView.class);
    textViewWorkDailyDetailBackView = view;
    // The listener passes the clicked view as p0, so the one onClick can tell the five sources
    // apart by id. DebouncingOnClickListener ignores a click arriving while an earlier one is
    // still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewWorkDailyDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_work_daily_detail_title, "field 'textViewWorkDailyDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd' and method 'onClick'");
    target.textViewWorkDailyDetailAdd = Utils.castView(view, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd'", TextView.class);
    textViewWorkDailyDetailAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewExpenseAccountPerson = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_person, "field 'textViewExpenseAccountPerson'", TextView.class);
    target.textViewExpenseAccountType = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_type, "field 'textViewExpenseAccountType'", TextView.class);
    target.textViewExpenseAccountStartTime = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_start_time, "field 'textViewExpenseAccountStartTime'", TextView.class);
    target.textViewExpenseAccountEndTime = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_end_time, "field 'textViewExpenseAccountEndTime'", TextView.class);
    target.textViewExpenseAccountApplyTime = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_apply_time, "field 'textViewExpenseAccountApplyTime'", TextView.class);
    target.textViewExpenseAccountTotalTime = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_total_time, "field 'textViewExpenseAccountTotalTime'", TextView.class);
    target.textViewExpenseAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_number, "field 'textViewExpenseAccountNumber'", TextView.class);
    target.textViewExpenseAccountState = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_state, "field 'textViewExpenseAccountState'", TextView.class);
    target.editTextExpenseAccountReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_expense_account_review_content, "field 'editTextExpenseAccountReviewContent'", EditText.class);
    target.textViewExpenseAccountBack = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_back, "field 'textViewExpenseAccountBack'", TextView.class);
    target.textViewExpenseAccountWaste = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_waste, "field 'textViewExpenseAccountWaste'", TextView.class);
    target.textViewExpenseAccountPass = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_pass, "field 'textViewExpenseAccountPass'", TextView.class);
    target.linearAskForLeaveHide = Utils.findRequiredViewAsType(source, R.id.ll_footView_expenseAccountDetail_activity, "field 'linearAskForLeaveHide'", LinearLayout.class);
    target.textViewExpenseAccountReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_review_information, "field 'textViewExpenseAccountReviewInformation'", TextView.class);
    target.listViewExpenseAccountReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_expense_account_review_information, "field 'listViewExpenseAccountReviewInformation'", MyListView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_money_detail, "field 'webView'", WebView.class);
    target.gridViewCompatImageDetail = Utils.findRequiredViewAsType(source, R.id.grid_view_compat_image_detail, "field 'gridViewCompatImageDetail'", MyGridView.class);
    // These three footer views are bound only for clicks, with no activity field, so the stored
    // View fields are the only handle on them.
    view = Utils.findRequiredView(source, R.id.ll_turnDown_expenseAccountDetail_activity, "method 'onClick'");
    llTurnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abrogation_expenseAccountDetail_activity, "method 'onClick'");
    llAbrogationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree_expenseAccountDetail_activity, "method 'onClick'");
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpenseAccountDetailActivity target = this.target;
    // The null check makes unbind single-use: a second call throws before touching the
    // already-nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view references means the activity no longer holds the view tree
    // after unbinding.
    target.mIv = null;
    target.mTvApplyUserName = null;
    target.mTvApplyUserDepartment = null;
    target.textViewWorkDailyDetailBack = null;
    target.textViewWorkDailyDetailTitle = null;
    target.textViewWorkDailyDetailAdd = null;
    target.textViewExpenseAccountPerson = null;
    target.textViewExpenseAccountType = null;
    target.textViewExpenseAccountStartTime = null;
    target.textViewExpenseAccountEndTime = null;
    target.textViewExpenseAccountApplyTime = null;
    target.textViewExpenseAccountTotalTime = null;
    target.textViewExpenseAccountNumber = null;
    target.textViewExpenseAccountState = null;
    target.editTextExpenseAccountReviewContent = null;
    target.textViewExpenseAccountBack = null;
    target.textViewExpenseAccountWaste = null;
    target.textViewExpenseAccountPass = null;
    target.linearAskForLeaveHide = null;
    target.textViewExpenseAccountReviewInformation = null;
    target.listViewExpenseAccountReviewInformation = null;
    target.webView = null;
    target.gridViewCompatImageDetail = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the views.
    textViewWorkDailyDetailBackView.setOnClickListener(null);
    textViewWorkDailyDetailBackView = null;
    textViewWorkDailyDetailAddView.setOnClickListener(null);
    textViewWorkDailyDetailAddView = null;
    llTurnDownView.setOnClickListener(null);
    llTurnDownView = null;
    llAbrogationView.setOnClickListener(null);
    llAbrogationView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
  }
}
