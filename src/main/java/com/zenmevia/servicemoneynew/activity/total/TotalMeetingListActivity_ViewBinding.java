/*
 * Binds TotalMeetingListActivity's annotated view fields to views in its window and routes
 * back-button clicks to onViewClicked. unbind nulls those fields and removes the click listener,
 * and may be called only once.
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

public class TotalMeetingListActivity_ViewBinding implements Unbinder {
  private TotalMeetingListActivity target;

  private View view7f090494;

  public TotalMeetingListActivity_ViewBinding(TotalMeetingListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TotalMeetingListActivity_ViewBinding(final TotalMeetingListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without the back button fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack' and method 'onViewClicked'");
    target.relativeLayoutCommonBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack'", RelativeLayout.class);
    // Kept only so unbind can detach the click listener.
    view7f090494 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous
    // click's handling completes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewCommonClientTitleTotal = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_total, "field 'textViewCommonClientTitleTotal'", TextView.class);
    target.listViewTotalMeeting = Utils.findRequiredViewAsType(source, R.id.list_view_total_meeting, "field 'listViewTotalMeeting'", ListView.class);
    target.xrefreshViewTotalMeeting = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_total_meeting, "field 'xrefreshViewTotalMeeting'", XRefreshView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_totalMeetingList_activity, "field 'mEt'", EditText.class);
  }

  @Override
  public void unbind() {
    TotalMeetingListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBack = null;
    target.textViewCommonClientTitleTotal = null;
    target.listViewTotalMeeting = null;
    target.xrefreshViewTotalMeeting = null;
    target.mEt = null;

    view7f090494.setOnClickListener(null);
    view7f090494 = null;
  }
}
