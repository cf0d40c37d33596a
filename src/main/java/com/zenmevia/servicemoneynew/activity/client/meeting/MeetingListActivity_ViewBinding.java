/*
 * Binds MeetingListActivity's views: it looks up each required view by id under a root view,
 * stores it in the activity's field, and routes clicks on the back and add views to onViewClicked
 * through debounced listeners. unbind undoes this and may run only once.
 */
package com.zenmevia.servicemoneynew.activity.client.meeting;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class MeetingListActivity_ViewBinding implements Unbinder {
  private MeetingListActivity target;
  private View viewRelativeLayoutCommonBack;
  private View viewTextViewCommonClientAdd;

  public MeetingListActivity_ViewBinding(MeetingListActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole content
    // of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingListActivity_ViewBinding(final MeetingListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and the message names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack' and method 'onViewClicked'");
    target.relativeLayoutCommonBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack'", RelativeLayout.class);
    // The view is kept so unbind can remove its listener after the activity fields have been
    // cleared.
    viewRelativeLayoutCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onViewClicked'");
    target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
    viewTextViewCommonClientAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and refresh views have no listeners here, so only a field is set for each.
    target.listViewMeeting = Utils.findRequiredViewAsType(source, R.id.list_view_meeting, "field 'listViewMeeting'", ListView.class);
    target.xrefreshViewMeeting = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_meeting, "field 'xrefreshViewMeeting'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    MeetingListActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBack = null;
    target.textViewCommonClientTitle = null;
    target.textViewCommonClientAdd = null;
    target.listViewMeeting = null;
    target.xrefreshViewMeeting = null;

    viewRelativeLayoutCommonBack.setOnClickListener(null);
    viewRelativeLayoutCommonBack = null;
    viewTextViewCommonClientAdd.setOnClickListener(null);
    viewTextViewCommonClientAdd = null;
  }
}
