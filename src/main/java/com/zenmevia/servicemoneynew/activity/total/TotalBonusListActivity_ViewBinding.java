/*
 * Attaches the bonus list screen's title, list, refresh container and search box to a
 * TotalBonusListActivity's fields, and routes taps on the back layout to its onClick. Only the
 * back layout is kept here, as it is the one view given a listener. unbind clears the four fields
 * and that listener, and can run just once.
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

public class TotalBonusListActivity_ViewBinding implements Unbinder {
  private TotalBonusListActivity target;

  /**
   * Held only so unbind can remove its listener; the activity has no field for this view.
   */
  private View viewBack;

  public TotalBonusListActivity_ViewBinding(TotalBonusListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalBonusListActivity_ViewBinding(final TotalBonusListActivity target, View source) {
    this.target = target;

    View view;
    target.textViewCommonClientTitleTotal = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_total, "field 'textViewCommonClientTitleTotal'", TextView.class);
    target.listViewTotalBonus = Utils.findRequiredViewAsType(source, R.id.list_view_total_bonus, "field 'listViewTotalBonus'", ListView.class);
    target.xrefreshViewTotalBonus = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_total_bonus, "field 'xrefreshViewTotalBonus'", XRefreshView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_totalBonusList_activity, "field 'mEt'", EditText.class);
    // Looked up without a cast because only the listener is needed. The tap reaches onClick, which
    // finishes the activity for this id.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotalBonusListActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCommonClientTitleTotal = null;
    target.listViewTotalBonus = null;
    target.xrefreshViewTotalBonus = null;
    target.mEt = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
