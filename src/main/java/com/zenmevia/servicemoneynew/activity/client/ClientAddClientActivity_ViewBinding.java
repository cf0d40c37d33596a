/*
 * Binds the views of ClientAddClientActivity's layout to its fields, routes clicks on the back row
 * to onClickBack, and undoes both in unbind. The constructor must run after the activity's content
 * view is set, because each lookup throws when its id is absent. unbind may be called only once
 * per binding.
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

public class ClientAddClientActivity_ViewBinding implements Unbinder {
  private ClientAddClientActivity target;

  /**
   * Holds the back row so unbind can detach its listener; the anonymous listener captures the
   * activity, so leaving it attached would keep the activity reachable from the view.
   */
  private View view2131297431;

  public ClientAddClientActivity_ViewBinding(ClientAddClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientAddClientActivity_ViewBinding(final ClientAddClientActivity target, View source) {
    this.target = target;

    View view;
    target.listViewAddClient = Utils.findRequiredViewAsType(source, R.id.recycler_view_add_client, "field 'listViewAddClient'", ListView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientAddClientActivity target = this.target;
    // A second call fails here with a clear message, because the first call already nulled
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewAddClient = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;

    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
