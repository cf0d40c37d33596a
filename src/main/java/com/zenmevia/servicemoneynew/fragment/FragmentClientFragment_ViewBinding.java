/*
 * Connects FragmentClientFragment's fields to views found under a layout root and routes their
 * clicks back into the fragment. The constructor looks up each required id in source, casts the
 * view to the field's type and stores it on target. Seven of those views also get a debouncing
 * click listener that calls addClick, onClick or onClickTitle. Those seven views are kept in
 * fields of the binding so unbind can remove their listeners after it nulls every target field. A
 * binding allows one unbind only: a second call finds target null and throws.
 */
package com.zenmevia.servicemoneynew.fragment;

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
 * Holds the bound fragment and the clickable views; unbind clears both, so an instance is not
 * reused afterwards.
 */
public class FragmentClientFragment_ViewBinding implements Unbinder {
  private FragmentClientFragment target;

  /**
   * The seven views that received click listeners, kept only so unbind can reach them again and
   * set their listeners to null.
   */
  private View addClientTitleListenerView;
  private View departmentListenerView;
  private View sortListenerView;
  private View listTypeListenerView;
  private View listTypeLevelListenerView;
  private View searchListenerView;
  private View seaListenerView;

  /**
   * Expects source to be the inflated root that contains every id below. A failed lookup throws
   * before later fields are set, leaving target partly bound. Each listener captures target, so
   * the views refer to the fragment until unbind detaches them.
   */
  public FragmentClientFragment_ViewBinding(final FragmentClientFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // class; the quoted field text is used only in that error message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_client, "field 'listView'", ListView.class);
    // Views that have a handler are fetched untyped first, so the same View can be cast into the
    // field and also given the listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.text_view_add_client_title_client, "field 'textViewAddClientTitle' and method 'addClick'");
    target.textViewAddClientTitle = Utils.castView(view, R.id.text_view_add_client_title_client, "field 'textViewAddClientTitle'", TextView.class);
    addClientTitleListenerView = view;
    // DebouncingOnClickListener drops clicks that arrive while it is still blocked from a previous
    // one, then calls doClick, so rapid repeat taps do not reach addClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.refreshViewClient = Utils.findRequiredViewAsType(source, R.id.refresh_view_client_fragment, "field 'refreshViewClient'", XRefreshView.class);
    target.textViewClientLeft = Utils.findRequiredViewAsType(source, R.id.text_view_client_left, "field 'textViewClientLeft'", TextView.class);
    target.textViewClientMiddleTotalNumber = Utils.findRequiredViewAsType(source, R.id.text_view_client_middle_total_number, "field 'textViewClientMiddleTotalNumber'", TextView.class);
    // Department and sort both go to target.onClick and pass the clicked view p0, so the fragment
    // has to tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.linear_client_department, "field 'linearClientDepartment' and method 'onClick'");
    target.linearClientDepartment = Utils.castView(view, R.id.linear_client_department, "field 'linearClientDepartment'", RelativeLayout.class);
    departmentListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewClientTotalNumberRight = Utils.findRequiredViewAsType(source, R.id.text_view_client_total_number_right, "field 'textViewClientTotalNumberRight'", TextView.class);
    target.textViewClientLeftSort = Utils.findRequiredViewAsType(source, R.id.text_view_client_left_sort, "field 'textViewClientLeftSort'", TextView.class);
    target.textViewClientTotalNumberRightSort = Utils.findRequiredViewAsType(source, R.id.text_view_client_total_number_right_sort, "field 'textViewClientTotalNumberRightSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_client_sort, "field 'relativeLayoutSort' and method 'onClick'");
    target.relativeLayoutSort = Utils.castView(view, R.id.relative_client_sort, "field 'relativeLayoutSort'", RelativeLayout.class);
    sortListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewClientListType = Utils.findRequiredViewAsType(source, R.id.text_view_client_list_type, "field 'textViewClientListType'", TextView.class);
    // Four title-bar views (list type, list type level, search and sea) share onClickTitle and
    // likewise receive the clicked view.
    view = Utils.findRequiredView(source, R.id.relative_client_list_type, "field 'relativeClientListType' and method 'onClickTitle'");
    target.relativeClientListType = Utils.castView(view, R.id.relative_client_list_type, "field 'relativeClientListType'", RelativeLayout.class);
    listTypeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle(p0);
      }
    });
    target.textViewClientListTypeLevel = Utils.findRequiredViewAsType(source, R.id.text_view_client_list_type_level, "field 'textViewClientListTypeLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_client_list_type_level, "field 'relativeClientListTypeLevel' and method 'onClickTitle'");
    target.relativeClientListTypeLevel = Utils.castView(view, R.id.relative_client_list_type_level, "field 'relativeClientListTypeLevel'", RelativeLayout.class);
    listTypeLevelListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle(p0);
      }
    });
    target.editTextTitleSearchClientList = Utils.findRequiredViewAsType(source, R.id.edit_text_title_search_client_list, "field 'editTextTitleSearchClientList'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_client_list_search, "field 'relativeClientListSearch' and method 'onClickTitle'");
    target.relativeClientListSearch = Utils.castView(view, R.id.relative_client_list_search, "field 'relativeClientListSearch'", RelativeLayout.class);
    searchListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle(p0);
      }
    });
    // Unlike the other click targets, this one is cast to TextView; if the layout used another
    // class here, binding would throw.
    view = Utils.findRequiredView(source, R.id.text_view_client_list_sea, "field 'textViewClientListSea' and method 'onClickTitle'");
    target.textViewClientListSea = Utils.castView(view, R.id.text_view_client_list_sea, "field 'textViewClientListSea'", TextView.class);
    seaListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle(p0);
      }
    });
    target.relativeLayoutTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_client, "field 'relativeLayoutTitle'", RelativeLayout.class);
    target.listViewClientSea = Utils.findRequiredViewAsType(source, R.id.list_view_client_sea, "field 'listViewClientSea'", ListView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any repeat call throw, while the
    // rest of the method still works through the local.
    FragmentClientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field goes back to null so the fragment no longer points at views of a torn-down
    // layout.
    target.listView = null;
    target.textViewAddClientTitle = null;
    target.refreshViewClient = null;
    target.textViewClientLeft = null;
    target.textViewClientMiddleTotalNumber = null;
    target.linearClientDepartment = null;
    target.textViewClientTotalNumberRight = null;
    target.textViewClientLeftSort = null;
    target.textViewClientTotalNumberRightSort = null;
    target.relativeLayoutSort = null;
    target.textViewClientListType = null;
    target.relativeClientListType = null;
    target.textViewClientListTypeLevel = null;
    target.relativeClientListTypeLevel = null;
    target.editTextTitleSearchClientList = null;
    target.relativeClientListSearch = null;
    target.textViewClientListSea = null;
    target.relativeLayoutTitle = null;
    target.listViewClientSea = null;

    // Removing each listener cuts the link from the view to the anonymous listener that captured
    // target; clearing the field then lets the binding drop the view as well.
    addClientTitleListenerView.setOnClickListener(null);
    addClientTitleListenerView = null;
    departmentListenerView.setOnClickListener(null);
    departmentListenerView = null;
    sortListenerView.setOnClickListener(null);
    sortListenerView = null;
    listTypeListenerView.setOnClickListener(null);
    listTypeListenerView = null;
    listTypeLevelListenerView.setOnClickListener(null);
    listTypeLevelListenerView = null;
    searchListenerView.setOnClickListener(null);
    searchListenerView = null;
    seaListenerView.setOnClickListener(null);
    seaListenerView = null;
  }
}
