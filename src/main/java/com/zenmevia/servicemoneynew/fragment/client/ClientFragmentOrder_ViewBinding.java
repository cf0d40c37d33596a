/*
 * Connects the views in ClientFragmentOrder's layout to its fields and routes the add and back
 * taps to onViewClicked and onClick. unbind clears the fields and listeners again.
 */
package com.zenmevia.servicemoneynew.fragment.client;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class ClientFragmentOrder_ViewBinding implements Unbinder {
  private ClientFragmentOrder target;

  private View viewClientAdd;

  private View viewCommonBack;

  /**
   * The lookups are required, so a layout missing any of these ids fails at bind time.
   */
  public ClientFragmentOrder_ViewBinding(final ClientFragmentOrder target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewAdd' and method 'onViewClicked'");
    target.textViewAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewAdd'", TextView.class);
    viewClientAdd = view;
    // Debounced, so rapid repeat taps start the add-order screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.listViewClientOrder = Utils.findRequiredViewAsType(source, R.id.list_view_client_order, "field 'listViewClientOrder'", ListView.class);
    target.xrefreshViewClientOrder = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_client_order, "field 'xrefreshViewClientOrder'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    // Kept with viewClientAdd so that unbind can detach both listeners.
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClientFragmentOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewAdd = null;
    target.listViewClientOrder = null;
    target.xrefreshViewClientOrder = null;
    target.relativeLayoutBack = null;

    viewClientAdd.setOnClickListener(null);
    viewClientAdd = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
