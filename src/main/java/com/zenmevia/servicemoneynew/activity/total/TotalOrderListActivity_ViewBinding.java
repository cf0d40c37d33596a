/*
 * Binds TotalOrderListActivity's four view fields and its back button to views found under a root
 * view, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. A required id missing from the layout makes
 * Butter Knife's lookup throw.
 */
package com.zenmevia.servicemoneynew.activity.total;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class TotalOrderListActivity_ViewBinding implements Unbinder {
  private TotalOrderListActivity target;

  private View viewCommonBack;

  public TotalOrderListActivity_ViewBinding(TotalOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalOrderListActivity_ViewBinding(final TotalOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.textViewCommonClientTitleTotal = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_total, "field 'textViewCommonClientTitleTotal'", TextView.class);
    target.listViewTotalOrder = Utils.findRequiredViewAsType(source, R.id.list_view_total_order, "field 'listViewTotalOrder'", ListView.class);
    target.xrefreshViewTotalOrder = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_total_order, "field 'xrefreshViewTotalOrder'", XRefreshView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_totalOrderList_activity, "field 'mEt'", EditText.class);
    // The back button goes through a debouncing listener that calls target.onClick, where the back
    // id finishes the activity.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "method 'onClick'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TotalOrderListActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCommonClientTitleTotal = null;
    target.listViewTotalOrder = null;
    target.xrefreshViewTotalOrder = null;
    target.mEt = null;

    // The listener is removed so the back view no longer refers to the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
