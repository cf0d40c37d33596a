/*
 * Binds AskForLeaveDetailActivity's list view, back layout and title text to its fields by id and
 * sends back-layout clicks to onClickBack; unbind clears the fields and detaches the listener.
 * Each lookup is required, so a missing id or a view of the wrong type throws while the binding is
 * built rather than later at first use.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class AskForLeaveDetailActivity_ViewBinding implements Unbinder {
  private AskForLeaveDetailActivity target;

  private View relativeLayoutCommonBackPushView;

  public AskForLeaveDetailActivity_ViewBinding(AskForLeaveDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AskForLeaveDetailActivity_ViewBinding(final AskForLeaveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.listViewAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.list_view_attendance_detail, "field 'listViewAttendanceDetail'", ListView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    // Saved so unbind can remove the click listener after the fields are nulled.
    relativeLayoutCommonBackPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
  }

  @Override
  public void unbind() {
    AskForLeaveDetailActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewAttendanceDetail = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;

    relativeLayoutCommonBackPushView.setOnClickListener(null);
    relativeLayoutCommonBackPushView = null;
  }
}
