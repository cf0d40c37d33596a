/*
 * Connects RecommandBusinessListActivity's annotated fields and its click handler to the views of
 * a layout, and undoes this on unbind. The back and add views are first found as plain views, so
 * each can get a debounced listener that calls the activity's onClick and be kept for unbind. The
 * title, list and refresh views are only looked up and typed. unbind throws if the bindings were
 * already cleared, then sets the fields to null and detaches both listeners.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class RecommandBusinessListActivity_ViewBinding implements Unbinder {
  private RecommandBusinessListActivity target;

  private View viewRelativeLayoutCommonBack;

  private View viewTextViewCommonClientAdd;

  public RecommandBusinessListActivity_ViewBinding(RecommandBusinessListActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommandBusinessListActivity_ViewBinding(final RecommandBusinessListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack' and method 'onClick'");
    target.relativeLayoutCommonBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack'", RelativeLayout.class);
    viewRelativeLayoutCommonBack = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap on
    // add does not start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onClick'");
    target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
    viewTextViewCommonClientAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups throw if the id is absent or the view has another type, so the layout must
    // contain both the list view and the refresh view.
    target.listViewRecommendList = Utils.findRequiredViewAsType(source, R.id.list_view_recommend_list, "field 'listViewRecommendList'", ListView.class);
    target.xrefreshViewRecommendList = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_recommend_list, "field 'xrefreshViewRecommendList'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    RecommandBusinessListActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBack = null;
    target.textViewCommonClientTitle = null;
    target.textViewCommonClientAdd = null;
    target.listViewRecommendList = null;
    target.xrefreshViewRecommendList = null;

    viewRelativeLayoutCommonBack.setOnClickListener(null);
    viewRelativeLayoutCommonBack = null;
    viewTextViewCommonClientAdd.setOnClickListener(null);
    viewTextViewCommonClientAdd = null;
  }
}
