/*
 * Binds the views of an expense-account detail screen into fields of
 * PushExpenseAccountDetailActivity and routes clicks on five of them to that activity's onClick
 * method, using the ButterKnife library. The constructor looks up each view by resource id under a
 * root view and assigns it to an activity field. Clickable views are also kept in this object's
 * own fields so that unbind can later detach their listeners. Construct it once, after the
 * activity's layout exists, and call unbind exactly once, when the activity no longer needs its
 * views.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

/**
 * Holds the bound activity and the five clickable views between construction and unbind.
 */
public class PushExpenseAccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; unbind uses that null as its
   * "already cleared" signal.
   */
  private PushExpenseAccountDetailActivity target;

  /**
   * view1 to view5 keep the clickable views so that unbind can remove their listeners even after
   * the activity's own fields are nulled.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity, or every required lookup below fails.
   */
  public PushExpenseAccountDetailActivity_ViewBinding(PushExpenseAccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root that every id below is searched under; the first lookup that fails
   * throws and ends the binding.
   */
  public PushExpenseAccountDetailActivity_ViewBinding(final PushExpenseAccountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description only names the field in that error message.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_expenseAccountDetail_activity, "field 'mIv'", ImageView.class);
    target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName_rechargeManager_activity, "field 'mTvApplyUserName'", TextView.class);
    target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyUserDepartment_expenseAccountDetail_activity, "field 'mTvApplyUserDepartment'", TextView.class);
    // This is done in two steps, find then cast, because the same view fills a field and also
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack' and method 'onClick'");
    target.textViewWorkDailyDetailBack = Utils.castView(view, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack'", TextView.class);
    view1 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so fast double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity has to tell the views apart by
        // p0, for example by its id.
        target.onClick(p0);
      }
    });
    target.textViewWorkDailyDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_work_daily_detail_title, "field 'textViewWorkDailyDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd' and method 'onClick'");
    target.textViewWorkDailyDetailAdd = Utils.castView(view, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd'", TextView.class);
    view2 = view;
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
    // The field name does not match the id: this field receives the footer layout with the id
    // ll_footView_expenseAccountDetail_activity.
    target.linearAskForLeaveHide = Utils.findRequiredViewAsType(source, R.id.ll_footView_expenseAccountDetail_activity, "field 'linearAskForLeaveHide'", LinearLayout.class);
    target.textViewExpenseAccountReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_expense_account_review_information, "field 'textViewExpenseAccountReviewInformation'", TextView.class);
    target.listViewExpenseAccountReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_expense_account_review_information, "field 'listViewExpenseAccountReviewInformation'", MyListView.class);
    // The three footer layouts are bound only for clicks and get no activity field, so view3,
    // view4 and view5 are the only references to them here.
    view = Utils.findRequiredView(source, R.id.ll_turnDown_expenseAccountDetail_activity, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abrogation_expenseAccountDetail_activity, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree_expenseAccountDetail_activity, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushExpenseAccountDetailActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still reads these fields gets null, so view
    // access must stop before unbind is called.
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

    // Each listener captures target, so clearing it here stops the retained views from holding a
    // reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
