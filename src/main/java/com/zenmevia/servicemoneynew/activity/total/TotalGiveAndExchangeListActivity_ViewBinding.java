/*
 * Binds the activity's four view fields and routes back-button clicks to its onClick, working from
 * a given root view; unbind later clears these references.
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

public class TotalGiveAndExchangeListActivity_ViewBinding implements Unbinder {
  private TotalGiveAndExchangeListActivity target;

  private View viewRelativeLayoutCommonBack;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public TotalGiveAndExchangeListActivity_ViewBinding(TotalGiveAndExchangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired calls throw when a view id is missing or has the wrong type, naming the field
   * or method in the message.
   */
  public TotalGiveAndExchangeListActivity_ViewBinding(final TotalGiveAndExchangeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewCommonClientTitleTotal = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_total, "field 'textViewCommonClientTitleTotal'", TextView.class);
    target.listViewTotalExchange = Utils.findRequiredViewAsType(source, R.id.list_view_total_exchange, "field 'listViewTotalExchange'", ListView.class);
    target.xrefreshViewTotal = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_total_exchange, "field 'xrefreshViewTotal'", XRefreshView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_totalGiveAndExchangeList_activity, "field 'mEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "method 'onClick'");
    viewRelativeLayoutCommonBack = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards the
    // view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can succeed only once: the first call nulls target, so a second call throws. Clearing the
   * fields and the click listener drops every view reference held here.
   */
  @Override
  public void unbind() {
    TotalGiveAndExchangeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCommonClientTitleTotal = null;
    target.listViewTotalExchange = null;
    target.xrefreshViewTotal = null;
    target.mEt = null;

    viewRelativeLayoutCommonBack.setOnClickListener(null);
    viewRelativeLayoutCommonBack = null;
  }
}
