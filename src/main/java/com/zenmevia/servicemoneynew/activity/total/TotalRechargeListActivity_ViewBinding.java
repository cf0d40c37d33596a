/*
 * Binds TotalRechargeListActivity's view fields to the views with matching ids under a root view,
 * and routes clicks on the back layout to the activity's onClick. The one-argument constructor
 * uses the window's decor view as that root. unbind clears the fields and the click listener, and
 * it may run only once.
 */
package com.zenmevia.servicemoneynew.activity.total;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class TotalRechargeListActivity_ViewBinding implements Unbinder {
  private TotalRechargeListActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back layout.
   */
  private View view2131297428;

  public TotalRechargeListActivity_ViewBinding(TotalRechargeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalRechargeListActivity_ViewBinding(final TotalRechargeListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error that includes the description string if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack' and method 'onClick'");
    target.relativeLayoutCommonBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack'", RelativeLayout.class);
    view2131297428 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonClientTitleTotal = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_total, "field 'textViewCommonClientTitleTotal'", TextView.class);
    target.listViewTotalRecharge = Utils.findRequiredViewAsType(source, R.id.list_view_total_recharge, "field 'listViewTotalRecharge'", ListView.class);
    target.xrefreshViewTotal = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_total_recharge, "field 'xrefreshViewTotal'", XRefreshView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_totalRechargeList_activity, "field 'mEt'", EditText.class);
  }

  @Override
  public void unbind() {
    TotalRechargeListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBack = null;
    target.textViewCommonClientTitleTotal = null;
    target.listViewTotalRecharge = null;
    target.xrefreshViewTotal = null;
    target.mEt = null;

    view2131297428.setOnClickListener(null);
    view2131297428 = null;
  }
}
