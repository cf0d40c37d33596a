/*
 * Connects RechargeManagerActivity's annotated fields to views in its layout and routes clicks on
 * the back and add views to its onClick. The one-argument constructor looks up views in the
 * activity window's decor view. Each lookup goes through Butterknife Utils, which fails if the id
 * is missing or the view has the wrong type. unbind clears the fields and listeners and may run
 * only once, since a second call throws IllegalStateException.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class RechargeManagerActivity_ViewBinding implements Unbinder {
  private RechargeManagerActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View textViewCommonBackView;

  private View textViewCommonClientAddView;

  public RechargeManagerActivity_ViewBinding(RechargeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeManagerActivity_ViewBinding(final RechargeManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_view_common_back, "field 'textViewCommonBack' and method 'onClick'");
    target.textViewCommonBack = Utils.castView(view, R.id.text_view_common_back, "field 'textViewCommonBack'", TextView.class);
    textViewCommonBackView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onClick'");
    target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
    textViewCommonClientAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listViewRechargeManager = Utils.findRequiredViewAsType(source, R.id.list_view_recharge_manager, "field 'listViewRechargeManager'", ListView.class);
    target.xrefreshViewRechargeManager = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_recharge_manager, "field 'xrefreshViewRechargeManager'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    RechargeManagerActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCommonBack = null;
    target.textViewCommonClientTitle = null;
    target.textViewCommonClientAdd = null;
    target.listViewRechargeManager = null;
    target.xrefreshViewRechargeManager = null;

    // Removing the listeners stops the views from holding references to the activity.
    textViewCommonBackView.setOnClickListener(null);
    textViewCommonBackView = null;
    textViewCommonClientAddView.setOnClickListener(null);
    textViewCommonClientAddView = null;
  }
}
