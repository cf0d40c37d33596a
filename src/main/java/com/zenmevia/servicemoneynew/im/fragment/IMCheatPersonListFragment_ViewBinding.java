/*
 * Connects the fragment's three list and search view fields to views in the inflated layout by
 * resource id, and sets them back to null on unbind, so those fields hold views only between
 * construction and unbind.
 */
package com.zenmevia.servicemoneynew.im.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class IMCheatPersonListFragment_ViewBinding implements Unbinder {
  private IMCheatPersonListFragment target;

  public IMCheatPersonListFragment_ViewBinding(IMCheatPersonListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.expandListViewPersonList = Utils.findRequiredViewAsType(source, R.id.expand_list_view_person_list, "field 'expandListViewPersonList'", ExpandableListView.class);
    target.searchView_friend = Utils.findRequiredViewAsType(source, R.id.searchView_friend, "field 'searchView_friend'", SearchView.class);
    target.list_view_friend_search_list = Utils.findRequiredViewAsType(source, R.id.list_view_friend_search_list, "field 'list_view_friend_search_list'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    IMCheatPersonListFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandListViewPersonList = null;
    target.searchView_friend = null;
    target.list_view_friend_search_list = null;
  }
}
