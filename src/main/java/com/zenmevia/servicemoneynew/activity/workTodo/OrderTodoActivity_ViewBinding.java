/*
 * Binds the order to-do layout's views onto fields of OrderTodoActivity and sends clicks on the
 * header's back and change views to the activity's onClick. Each id is looked up under a source
 * root and cast to the field type. The two clickable views are also kept as plain View fields so
 * unbind can detach their listeners. unbind nulls all eleven activity fields, removes both
 * listeners and throws if called again.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class OrderTodoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null so that a repeated call can be detected.
   */
  private OrderTodoActivity target;

  private View textViewCommonClientDetailBackView;

  private View textViewCommonClientDetailChangeView;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the required
   * lookups throw.
   */
  public OrderTodoActivity_ViewBinding(OrderTodoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTodoActivity_ViewBinding(final OrderTodoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in Butterknife's error if this id is
    // missing; the view is found once and used both for the cast field and for the listener.
    view = Utils.findRequiredView(source, R.id.text_view_common_client_detail_back, "field 'textViewCommonClientDetailBack' and method 'onClick'");
    target.textViewCommonClientDetailBack = Utils.castView(view, R.id.text_view_common_client_detail_back, "field 'textViewCommonClientDetailBack'", TextView.class);
    textViewCommonClientDetailBackView = view;
    // DebouncingOnClickListener drops clicks arriving while an earlier one is pending. p0 is the
    // clicked view, which lets onClick distinguish back from change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonClientDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_detail_title, "field 'textViewCommonClientDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange' and method 'onClick'");
    target.textViewCommonClientDetailChange = Utils.castView(view, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange'", TextView.class);
    textViewCommonClientDetailChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewOrderToDo = Utils.findRequiredViewAsType(source, R.id.list_view_order_to_do, "field 'listViewOrderToDo'", ListView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_orderToDo_activity, "field 'mIv'", ImageView.class);
    target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName_orderToDo_activity, "field 'mTvApplyUserName'", TextView.class);
    target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyUserDepartment_orderToDo_activity, "field 'mTvApplyUserDepartment'", TextView.class);
    target.mLlFootView = Utils.findRequiredViewAsType(source, R.id.ll_footView_orderToDo_activity, "field 'mLlFootView'", LinearLayout.class);
    // The agree, turn-down and abrogation layouts are stored as fields only; no click listener is
    // attached to them here.
    target.mLlAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree_orderToDo_activity, "field 'mLlAgree'", LinearLayout.class);
    target.mLlTurnDown = Utils.findRequiredViewAsType(source, R.id.ll_turnDown_orderToDo_activity, "field 'mLlTurnDown'", LinearLayout.class);
    target.mLlAbrogation = Utils.findRequiredViewAsType(source, R.id.ll_abrogation_orderToDo_activity, "field 'mLlAbrogation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderTodoActivity target = this.target;
    // Throwing on a second call keeps unbind from dereferencing the already-nulled View fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCommonClientDetailBack = null;
    target.textViewCommonClientDetailTitle = null;
    target.textViewCommonClientDetailChange = null;
    target.listViewOrderToDo = null;
    target.mIv = null;
    target.mTvApplyUserName = null;
    target.mTvApplyUserDepartment = null;
    target.mLlFootView = null;
    target.mLlAgree = null;
    target.mLlTurnDown = null;
    target.mLlAbrogation = null;

    // Removing the listeners drops their captured reference to the activity.
    textViewCommonClientDetailBackView.setOnClickListener(null);
    textViewCommonClientDetailBackView = null;
    textViewCommonClientDetailChangeView.setOnClickListener(null);
    textViewCommonClientDetailChangeView = null;
  }
}
