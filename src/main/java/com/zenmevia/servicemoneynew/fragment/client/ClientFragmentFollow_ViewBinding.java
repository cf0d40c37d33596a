/*
 * Connects the views in ClientFragmentFollow's layout to its package-private fields and routes the
 * add and back taps to onViewClicked and onClick. unbind undoes all of this exactly once.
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

public class ClientFragmentFollow_ViewBinding implements Unbinder {
  private ClientFragmentFollow target;

  private View viewClientAdd;

  private View viewCommonBack;

  /**
   * Each view lookup is required, so a layout without one of these ids fails here instead of
   * leaving a field null.
   */
  public ClientFragmentFollow_ViewBinding(final ClientFragmentFollow target, View source) {
    this.target = target;

    View view;
    target.listViewClientFollow = Utils.findRequiredViewAsType(source, R.id.list_view_client_follow, "field 'listViewClientFollow'", ListView.class);
    target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onViewClicked'");
    target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
    // The clickable views are kept here so that unbind can remove their listeners.
    viewClientAdd = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap opens the
    // add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.xrefreshViewClientFollow = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_client_follow, "field 'xrefreshViewClientFollow'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutBack'", RelativeLayout.class);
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
    ClientFragmentFollow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewClientFollow = null;
    target.textViewCommonClientTitle = null;
    target.textViewCommonClientAdd = null;
    target.xrefreshViewClientFollow = null;
    target.relativeLayoutBack = null;

    viewClientAdd.setOnClickListener(null);
    viewClientAdd = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
