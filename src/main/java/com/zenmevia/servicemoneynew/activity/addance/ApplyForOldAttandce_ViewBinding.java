/*
 * Connects ApplyForOldAttandce to its layout: the constructor looks up the back layout, the list
 * view and the refresh view by id, stores them in the screen's fields and routes back clicks to
 * onClick, and unbind reverses all of it. Every lookup is required, so a layout missing one of
 * these ids, or holding the wrong view type, fails while the binding is built instead of leaving a
 * null field.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class ApplyForOldAttandce_ViewBinding implements Unbinder {
  private ApplyForOldAttandce target;

  private View relativeLayoutBackApplyForOldAttandceView;

  public ApplyForOldAttandce_ViewBinding(ApplyForOldAttandce target) {
    // Searches the whole window's decor view, so it only works after the screen's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForOldAttandce_ViewBinding(final ApplyForOldAttandce target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_layout_back_apply_for_old_attandce, "field 'relativeLayoutBackApplyForOldAttandce' and method 'onClick'");
    target.relativeLayoutBackApplyForOldAttandce = Utils.castView(view, R.id.relative_layout_back_apply_for_old_attandce, "field 'relativeLayoutBackApplyForOldAttandce'", RelativeLayout.class);
    // Kept so unbind can still detach the click listener after the target's fields are cleared.
    relativeLayoutBackApplyForOldAttandceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listViewApplyForOldAttandce = Utils.findRequiredViewAsType(source, R.id.list_view_apply_for_old_attandce, "field 'listViewApplyForOldAttandce'", ListView.class);
    target.xrefreshViewClientFollow = Utils.findRequiredViewAsType(source, R.id.xrefresh_apply_for_old_attandce, "field 'xrefreshViewClientFollow'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    ApplyForOldAttandce target = this.target;
    // A second unbind fails fast instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutBackApplyForOldAttandce = null;
    target.listViewApplyForOldAttandce = null;
    target.xrefreshViewClientFollow = null;

    relativeLayoutBackApplyForOldAttandceView.setOnClickListener(null);
    relativeLayoutBackApplyForOldAttandceView = null;
  }
}
