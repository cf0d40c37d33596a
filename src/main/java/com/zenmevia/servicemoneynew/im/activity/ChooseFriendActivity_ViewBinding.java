/*
 * Connects four views from ChooseFriendActivity's layout to its fields: the title bar, the group
 * list, the search box and the search result list. Unbind clears them again. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which fails with the field name in its message if the id
 * is missing or the view has the wrong type.
 */
package com.zenmevia.servicemoneynew.im.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.im.ui.TemplateTitle;

public class ChooseFriendActivity_ViewBinding implements Unbinder {
  private ChooseFriendActivity target;

  public ChooseFriendActivity_ViewBinding(ChooseFriendActivity target) {
    // Views are searched under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFriendActivity_ViewBinding(ChooseFriendActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.chooseTitle, "field 'title'", TemplateTitle.class);
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupList, "field 'mGroupListView'", ExpandableListView.class);
    target.searchView_cf = Utils.findRequiredViewAsType(source, R.id.searchView_cf, "field 'searchView_cf'", SearchView.class);
    target.list_view_cf_search_list = Utils.findRequiredViewAsType(source, R.id.list_view_cf_search_list, "field 'list_view_cf_search_list'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    ChooseFriendActivity target = this.target;
    // Unbinding is allowed only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, so this binding no longer holds the activity after
    // unbind.
    this.target = null;

    target.title = null;
    target.mGroupListView = null;
    target.searchView_cf = null;
    target.list_view_cf_search_list = null;
  }
}
