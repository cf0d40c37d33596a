/*
 * Wires PushOrderDetailActivity's annotated fields and click handler to views. The constructor
 * looks up each required id in a source view, casts it to the field's type and assigns it to the
 * target. For the back layout and the change label, it also installs a debouncing listener that
 * forwards to target.onClick. unbind clears those fields and listeners and can run only once.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class PushOrderDetailActivity_ViewBinding implements Unbinder {
  private PushOrderDetailActivity target;

  /**
   * Keeps the two clickable views so unbind can detach their listeners.
   */
  private View view2131297389;

  private View view2131298037;

  public PushOrderDetailActivity_ViewBinding(PushOrderDetailActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PushOrderDetailActivity_ViewBinding(final PushOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    view2131297389 = view;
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
    PushOrderDetailActivity target = this.target;
    // A second unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutBack = null;
    target.textViewCommonClientDetailTitle = null;
    target.textViewCommonClientDetailChange = null;
    target.listViewOrderDetail = null;

    // Removing the listeners stops these views from keeping the activity reachable through
    // target.onClick.
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
  }
}
