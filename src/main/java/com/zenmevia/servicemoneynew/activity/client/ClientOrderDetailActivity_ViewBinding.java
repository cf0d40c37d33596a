/*
 * Connects ClientOrderDetailActivity's view fields to views found under a source view, and sends
 * clicks on the back row and the change text to the activity's onClick(View). The constructor
 * fills the fields and adds the listeners. unbind later clears the same fields and detaches the
 * two listeners kept in its own fields, so unbind must follow construction and may run only once.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ClientOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ClientOrderDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the field below serves the same
   * purpose for the change text.
   */
  private View view2131297389;

  private View view2131298037;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * constructor runs.
   */
  public ClientOrderDetailActivity_ViewBinding(ClientOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientOrderDetailActivity_ViewBinding(final ClientOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    view2131297389 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonClientDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_detail_title, "field 'textViewCommonClientDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange' and method 'onClick'");
    target.textViewCommonClientDetailChange = Utils.castView(view, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange'", TextView.class);
    view2131298037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewOrderDetail = Utils.findRequiredViewAsType(source, R.id.list_view_order_detail, "field 'listViewOrderDetail'", ListView.class);
  }

  @Override
  public void unbind() {
    ClientOrderDetailActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutBack = null;
    target.textViewCommonClientDetailTitle = null;
    target.textViewCommonClientDetailChange = null;
    target.listViewOrderDetail = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
  }
}
