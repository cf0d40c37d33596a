/*
 * Finds the version-history screen's views under a root view and stores them in the activity's
 * fields. It also wires the back control's click to onClickBack. unbind reverses both steps. It
 * may run only once per binding: a second call throws, because the target reference is already
 * cleared.
 */
package com.zenmevia.servicemoneynew.activity.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

/**
 * 版本历史
 */
public class VersionHistoryActivity_ViewBinding implements Unbinder {
  private VersionHistoryActivity target;

  /**
   * Kept only so unbind can detach the back control's click listener after the activity fields are
   * nulled.
   */
  private View view2131297431;

  public VersionHistoryActivity_ViewBinding(VersionHistoryActivity target) {
    // The window's decor view is the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VersionHistoryActivity_ViewBinding(final VersionHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.listViewVersionHistory = Utils.findRequiredViewAsType(source, R.id.list_view_version_history, "field 'listViewVersionHistory'", ListView.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.text_view_no_data, "field 'textViewNoData'", TextView.class);
    // Looked up as a plain View and then cast, because the same view both fills a field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap on back calls
    // onClickBack once.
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
    VersionHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewVersionHistory = null;
    target.textViewNoData = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;

    // Removing the listener stops the view from holding the activity after unbinding.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
