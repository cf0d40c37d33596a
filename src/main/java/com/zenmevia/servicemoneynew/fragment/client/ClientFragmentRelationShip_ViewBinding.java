/*
 * Binds the relationship fragment's views by id and connects its add and back clicks, then
 * releases them in unbind. The constructor looks up each required view in source, casts it to the
 * field's type, and attaches debouncing listeners that call onViewClicked and onClick. The two
 * clickable views are kept in fields so that unbind can detach their listeners. unbind clears
 * every bound field and throws IllegalStateException if it is called a second time.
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

public class ClientFragmentRelationShip_ViewBinding implements Unbinder {
  private ClientFragmentRelationShip target;

  /**
   * Holds the add view so unbind can remove its click listener.
   */
  private View view2131298035;

  /**
   * Holds the back view for the same reason.
   */
  private View view2131297428;

  public ClientFragmentRelationShip_ViewBinding(final ClientFragmentRelationShip target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not found in source.
    target.listViewClientRelationship = Utils.findRequiredViewAsType(source, R.id.list_view_client_relationship, "field 'listViewClientRelationship'", ListView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewAdd' and method 'onViewClicked'");
    target.textViewAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewAdd'", TextView.class);
    view2131298035 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap starts
    // the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xrefreshViewClientRelationship = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_client_relationship, "field 'xrefreshViewClientRelationship'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClientFragmentRelationShip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above and throws.
    this.target = null;

    target.listViewClientRelationship = null;
    target.textViewTitle = null;
    target.textViewAdd = null;
    target.xrefreshViewClientRelationship = null;
    target.relativeLayoutBack = null;

    view2131298035.setOnClickListener(null);
    view2131298035 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
  }
}
