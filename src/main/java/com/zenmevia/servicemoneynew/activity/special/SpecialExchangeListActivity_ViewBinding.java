/*
 * Connects SpecialExchangeListActivity's annotated fields and its back handler to views under a
 * root view, and releases them in unbind. The one-argument constructor takes the activity window's
 * decor view as that root. The two-argument constructor finds each required view by id, casts it,
 * stores it in the activity and attaches a debouncing click listener that calls onViewClicked.
 */
package com.zenmevia.servicemoneynew.activity.special;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class SpecialExchangeListActivity_ViewBinding implements Unbinder {
  private SpecialExchangeListActivity target;

  /**
   * Kept so unbind can clear the click listener on the same view.
   */
  private View view2131297431;

  public SpecialExchangeListActivity_ViewBinding(SpecialExchangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialExchangeListActivity_ViewBinding(final SpecialExchangeListActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with this description when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClicked'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // The debouncing listener routes clicks to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.listViewSpecialExchange = Utils.findRequiredViewAsType(source, R.id.list_view_special_exchange, "field 'listViewSpecialExchange'", ListView.class);
  }

  @Override
  public void unbind() {
    SpecialExchangeListActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.listViewSpecialExchange = null;

    // The listener is removed so the view no longer calls into the released activity.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
