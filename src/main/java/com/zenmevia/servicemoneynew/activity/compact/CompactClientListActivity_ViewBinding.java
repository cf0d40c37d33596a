/*
 * Connects CompactClientListActivity's annotated fields to views looked up by id under a root
 * view, using the window's decor view when only the activity is given. Clicks on the back layout
 * and the add text go to the activity's onClick through DebouncingOnClickListener. unbind reverses
 * this: it nulls every field and removes both listeners. It clears target on the first call, so a
 * second call throws IllegalStateException.
 */
package com.zenmevia.servicemoneynew.activity.compact;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class CompactClientListActivity_ViewBinding implements Unbinder {
  private CompactClientListActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener; the field below does the same for
   * the add view.
   */
  private View view2131297428;

  private View view2131298035;

  public CompactClientListActivity_ViewBinding(CompactClientListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompactClientListActivity_ViewBinding(final CompactClientListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is what the error names if the id is missing from the layout or the
    // view has the wrong type.
    target.listViewCompactList = Utils.findRequiredViewAsType(source, R.id.list_view_compact_list_client, "field 'listViewCompactList'", ListView.class);
    target.xrefreshViewCompactList = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_compact_list_client, "field 'xrefreshViewCompactList'", XRefreshView.class);
    target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
    // One lookup serves both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack' and method 'onClick'");
    target.relativeLayoutCommonBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack'", RelativeLayout.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onClick'");
    target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
    view2131298035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompactClientListActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewCompactList = null;
    target.xrefreshViewCompactList = null;
    target.textViewCommonClientTitle = null;
    target.relativeLayoutCommonBack = null;
    target.textViewCommonClientAdd = null;

    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131298035.setOnClickListener(null);
    view2131298035 = null;
  }
}
