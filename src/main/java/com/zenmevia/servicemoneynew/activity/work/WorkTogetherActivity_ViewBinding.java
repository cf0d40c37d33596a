/*
 * Connects WorkTogetherActivity's annotated fields to views in its layout and wires the back bar's
 * click to onClick, then undoes both in unbind. The constructor looks up each view by id. unbind
 * clears the fields and the listener and may run only once.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class WorkTogetherActivity_ViewBinding implements Unbinder {
  private WorkTogetherActivity target;

  private View view2131297431;

  public WorkTogetherActivity_ViewBinding(WorkTogetherActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkTogetherActivity_ViewBinding(final WorkTogetherActivity target, View source) {
    this.target = target;

    View view;
    // A required, typed lookup: a missing view or a view of the wrong type fails here rather than
    // later.
    target.gridViewWorkTogether = Utils.findRequiredViewAsType(source, R.id.grid_view_work_together, "field 'gridViewWorkTogether'", GridView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    // The clicked view is kept only so unbind can detach its listener.
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkTogetherActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridViewWorkTogether = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;

    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
