/*
 * Binds OrderCheckListDetailActivity's back button, title, add label, list and refresh view to its
 * fields, and sends back-button clicks to onClick through a debouncing listener. The back view is
 * also kept in view2131297428 so unbind can remove its listener. unbind nulls target first, so a
 * second call throws. A missing id or wrong view type makes the constructor throw, naming the
 * field.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class OrderCheckListDetailActivity_ViewBinding implements Unbinder {
  private OrderCheckListDetailActivity target;

  private View view2131297428;

  /**
   * The decor view is the search root, so setContentView must already have run.
   */
  public OrderCheckListDetailActivity_ViewBinding(OrderCheckListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCheckListDetailActivity_ViewBinding(final OrderCheckListDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
    target.textViewCommonClientAdd = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
    target.listViewClientOrderCheck = Utils.findRequiredViewAsType(source, R.id.list_view_client_order_check, "field 'listViewClientOrderCheck'", ListView.class);
    target.xrefreshViewClientOrderCheck = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_client_order_check, "field 'xrefreshViewClientOrderCheck'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    OrderCheckListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutBack = null;
    target.textViewCommonClientTitle = null;
    target.textViewCommonClientAdd = null;
    target.listViewClientOrderCheck = null;
    target.xrefreshViewClientOrderCheck = null;

    // Detaching the listener ends the view's reference to the listener that captures target.
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
  }
}
