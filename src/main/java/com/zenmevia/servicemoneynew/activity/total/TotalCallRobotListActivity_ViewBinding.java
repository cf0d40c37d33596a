/*
 * Connects TotalCallRobotListActivity to its layout. The constructor looks up four views by id,
 * stores them in the activity's fields, and sends clicks on the back button to onClick through a
 * debouncing listener. unbind reverses this once by nulling those fields and removing the
 * listener.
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

public class TotalCallRobotListActivity_ViewBinding implements Unbinder {
  private TotalCallRobotListActivity target;

  private View viewCommonBack;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public TotalCallRobotListActivity_ViewBinding(TotalCallRobotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalCallRobotListActivity_ViewBinding(final TotalCallRobotListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.textViewCommonClientTitleTotal = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_total, "field 'textViewCommonClientTitleTotal'", TextView.class);
    target.listViewTotalCallrobot = Utils.findRequiredViewAsType(source, R.id.list_view_total_callrobot, "field 'listViewTotalCallrobot'", ListView.class);
    target.xrefreshViewTotalCallrobot = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_total_callrobot, "field 'xrefreshViewTotalCallrobot'", XRefreshView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_totalCallRobotList_activity, "field 'mEt'", EditText.class);
    // The back view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "method 'onClick'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TotalCallRobotListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCommonClientTitleTotal = null;
    target.listViewTotalCallrobot = null;
    target.xrefreshViewTotalCallrobot = null;
    target.mEt = null;

    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
