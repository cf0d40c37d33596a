/*
 * Connects HaveDoneActivity's view fields and click handlers to the views in its layout. The
 * constructor finds each required view by id, stores it in the activity's field, and gives the
 * clickable ones a debouncing listener that forwards to onClick or onClickBack. Clickable views
 * are also kept here so that unbind can detach their listeners and null the activity's fields.
 */
package com.zenmevia.servicemoneynew.activity.work;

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

public class HaveDoneActivity_ViewBinding implements Unbinder {
  private HaveDoneActivity target;

  /**
   * Keeps each view that got a listener, so unbind can remove the listener later.
   */
  private View view2131298118;

  private View view2131297394;

  private View view2131297375;

  private View view2131298692;

  private View view2131297431;

  /**
   * Searches the window's decor view, so it must be called after the layout is set; otherwise the
   * required lookups fail.
   */
  public HaveDoneActivity_ViewBinding(HaveDoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HaveDoneActivity_ViewBinding(final HaveDoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.text_view_entry_time_have_done_delete, "field 'textViewEntryTimeHaveDoneDelete' and method 'onClick'");
    target.textViewEntryTimeHaveDoneDelete = Utils.castView(view, R.id.text_view_entry_time_have_done_delete, "field 'textViewEntryTimeHaveDoneDelete'", TextView.class);
    view2131298118 = view;
    // DebouncingOnClickListener ignores clicks that come right after one it just handled, which
    // guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Four controls route to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.textViewEntryTimeHaveDone = Utils.findRequiredViewAsType(source, R.id.text_view_entry_time_have_done, "field 'textViewEntryTimeHaveDone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_entry_time_have_done, "field 'relativeEntryTimeHaveDone' and method 'onClick'");
    target.relativeEntryTimeHaveDone = Utils.castView(view, R.id.relative_entry_time_have_done, "field 'relativeEntryTimeHaveDone'", RelativeLayout.class);
    view2131297394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTextEntryPeople = Utils.findRequiredViewAsType(source, R.id.edit_text_entry_people_have_done, "field 'editTextEntryPeople'", EditText.class);
    target.textViewCheckPeopleHaveDone = Utils.findRequiredViewAsType(source, R.id.text_view_check_people_have_done, "field 'textViewCheckPeopleHaveDone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_check_people_have_done, "field 'relativeCheckPeopleHaveDone' and method 'onClick'");
    target.relativeCheckPeopleHaveDone = Utils.castView(view, R.id.relative_check_people_have_done, "field 'relativeCheckPeopleHaveDone'", RelativeLayout.class);
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_search_have_done, "field 'textViewSearchHaveDone' and method 'onClick'");
    target.textViewSearchHaveDone = Utils.castView(view, R.id.text_view_search_have_done, "field 'textViewSearchHaveDone'", TextView.class);
    view2131298692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewHaveDone = Utils.findRequiredViewAsType(source, R.id.list_view_have_done, "field 'listViewHaveDone'", ListView.class);
    target.xrefreshViewHaveDone = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_have_done, "field 'xrefreshViewHaveDone'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back control alone calls onClickBack rather than onClick.
        target.onClickBack();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
  }

  @Override
  public void unbind() {
    HaveDoneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds references to the layout's
    // views.
    target.textViewEntryTimeHaveDoneDelete = null;
    target.textViewEntryTimeHaveDone = null;
    target.relativeEntryTimeHaveDone = null;
    target.editTextEntryPeople = null;
    target.textViewCheckPeopleHaveDone = null;
    target.relativeCheckPeopleHaveDone = null;
    target.textViewSearchHaveDone = null;
    target.listViewHaveDone = null;
    target.xrefreshViewHaveDone = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;

    // The listeners are removed from the stored views so they stop calling back into the activity.
    view2131298118.setOnClickListener(null);
    view2131298118 = null;
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131298692.setOnClickListener(null);
    view2131298692 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
