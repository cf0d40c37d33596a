/*
 * Connects MyProductClientListActivity's fields to the views in its layout and sends clicks on
 * five RelativeLayouts to its onViewClicked, reversing both in unbind. Each id is found under a
 * root view and cast to the field's type before assignment. The clickable views are stored again
 * in the view2131297431-style fields because unbind needs them to remove listeners. The same ids
 * and view types as the business client list are expected here. A missing id or mismatched type
 * makes the constructor throw.
 */
package com.zenmevia.servicemoneynew.activity.client;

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

/**
 * Tied to a single activity instance. target stays set until unbind, whose null check on it
 * rejects a second call.
 */
public class MyProductClientListActivity_ViewBinding implements Unbinder {
  private MyProductClientListActivity target;

  /**
   * Held only so its listener can be removed in unbind; the four View fields below serve the same
   * purpose.
   */
  private View view2131297431;

  private View view2131297384;

  private View view2131297383;

  private View view2131297380;

  private View view2131297386;

  /**
   * Searches from the window's decor view, so setContentView must have run before this constructor
   * or the first required lookup throws.
   */
  public MyProductClientListActivity_ViewBinding(MyProductClientListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProductClientListActivity_ViewBinding(final MyProductClientListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method and appears in the exception raised
    // when the id is not found; castView also throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClicked'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // Clicks are debounced, so a repeat that arrives before the previous click is processed is
    // ignored. The view is forwarded so onViewClicked can branch on which of the five views was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only bindings like this one take no listener and need no saved View reference.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.textViewClientListTypeSpecialRight = Utils.findRequiredViewAsType(source, R.id.text_view_client_list_type_special_right, "field 'textViewClientListTypeSpecialRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_client_list_type_special, "field 'relativeClientListTypeSpecial' and method 'onViewClicked'");
    target.relativeClientListTypeSpecial = Utils.castView(view, R.id.relative_client_list_type_special, "field 'relativeClientListTypeSpecial'", RelativeLayout.class);
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewClientListTypeLevelSpecialRight = Utils.findRequiredViewAsType(source, R.id.text_view_client_list_type_level_special_right, "field 'textViewClientListTypeLevelSpecialRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_client_list_type_level_special, "field 'relativeClientListTypeLevelSpecial' and method 'onViewClicked'");
    target.relativeClientListTypeLevelSpecial = Utils.castView(view, R.id.relative_client_list_type_level_special, "field 'relativeClientListTypeLevelSpecial'", RelativeLayout.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextTitleSearchClientListSpecial = Utils.findRequiredViewAsType(source, R.id.edit_text_title_search_client_list_special, "field 'editTextTitleSearchClientListSpecial'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_client_list_search_special, "field 'relativeClientListSearchSpecial' and method 'onViewClicked'");
    target.relativeClientListSearchSpecial = Utils.castView(view, R.id.relative_client_list_search_special, "field 'relativeClientListSearchSpecial'", RelativeLayout.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewClientLeftSortSpecial = Utils.findRequiredViewAsType(source, R.id.text_view_client_left_sort_special, "field 'textViewClientLeftSortSpecial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_client_sort_special, "field 'relativeClientSortSpecial' and method 'onViewClicked'");
    target.relativeClientSortSpecial = Utils.castView(view, R.id.relative_client_sort_special, "field 'relativeClientSortSpecial'", RelativeLayout.class);
    view2131297386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewClientSpecial = Utils.findRequiredViewAsType(source, R.id.list_view_client_special, "field 'listViewClientSpecial'", ListView.class);
    target.refreshViewClientSpecial = Utils.findRequiredViewAsType(source, R.id.refresh_view_client_special, "field 'refreshViewClientSpecial'", XRefreshView.class);
    target.textViewClientListSpecialType = Utils.findRequiredViewAsType(source, R.id.text_view_client_list_special_type, "field 'textViewClientListSpecialType'", TextView.class);
    target.textViewClientListTypeLevelSpecial = Utils.findRequiredViewAsType(source, R.id.text_view_client_list_type_level_special, "field 'textViewClientListTypeLevelSpecial'", TextView.class);
  }

  /**
   * Clearing target first makes any later call hit the IllegalStateException above.
   */
  @Override
  public void unbind() {
    MyProductClientListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity keeps no references to its bound views.
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewClientListTypeSpecialRight = null;
    target.relativeClientListTypeSpecial = null;
    target.textViewClientListTypeLevelSpecialRight = null;
    target.relativeClientListTypeLevelSpecial = null;
    target.editTextTitleSearchClientListSpecial = null;
    target.relativeClientListSearchSpecial = null;
    target.textViewClientLeftSortSpecial = null;
    target.relativeClientSortSpecial = null;
    target.listViewClientSpecial = null;
    target.refreshViewClientSpecial = null;
    target.textViewClientListSpecialType = null;
    target.textViewClientListTypeLevelSpecial = null;

    // Detaching the listeners stops each view from keeping the anonymous listener, and through it
    // target, reachable.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
  }
}
