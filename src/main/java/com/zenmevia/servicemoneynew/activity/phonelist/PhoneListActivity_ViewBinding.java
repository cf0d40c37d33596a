/*
 * Finds the contact screen's views under a root view and stores them in PhoneListActivity's
 * fields. Clicks on the back area and both text buttons go to onViewClicked, which switches on the
 * view id. Every lookup is required, so a layout lacking any of these ids fails when the binding
 * is built. unbind nulls the fields and removes all three listeners; a second call throws
 * IllegalStateException.
 */
package com.zenmevia.servicemoneynew.activity.phonelist;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class PhoneListActivity_ViewBinding implements Unbinder {
  private PhoneListActivity target;

  /**
   * This and the next two view fields are kept only so unbind can detach their click listeners.
   */
  private View view2131297430;

  private View view2131297687;

  private View view2131297688;

  public PhoneListActivity_ViewBinding(PhoneListActivity target) {
    // The window's decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneListActivity_ViewBinding(final PhoneListActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast, because the same view both fills a field and gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_phone, "field 'relativeLayoutCommonBackPhone' and method 'onViewClicked'");
    target.relativeLayoutCommonBackPhone = Utils.castView(view, R.id.relative_layout_common_back_phone, "field 'relativeLayoutCommonBackPhone'", RelativeLayout.class);
    view2131297430 = view;
    // Each listener passes the clicked view so onViewClicked can tell the three controls apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewCommonEdit = Utils.findRequiredViewAsType(source, R.id.text_view_common_edit, "field 'textViewCommonEdit'", TextView.class);
    target.relativeLayoutCommonEdit = Utils.findRequiredViewAsType(source, R.id.relative_layout_common_edit, "field 'relativeLayoutCommonEdit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_phone_list_left, "field 'textPhoneListLeft' and method 'onViewClicked'");
    target.textPhoneListLeft = Utils.castView(view, R.id.text_phone_list_left, "field 'textPhoneListLeft'", TextView.class);
    view2131297687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_phone_list_right, "field 'textPhoneListRight' and method 'onViewClicked'");
    target.textPhoneListRight = Utils.castView(view, R.id.text_phone_list_right, "field 'textPhoneListRight'", TextView.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewPhoneList = Utils.findRequiredViewAsType(source, R.id.list_view_phone_list, "field 'listViewPhoneList'", ListView.class);
    // The field scrollView_home receives the SearchView with id sv_phoneList_activity.
    target.scrollView_home = Utils.findRequiredViewAsType(source, R.id.sv_phoneList_activity, "field 'scrollView_home'", SearchView.class);
    target.list_view_phone_search_list = Utils.findRequiredViewAsType(source, R.id.list_view_phone_search_list, "field 'list_view_phone_search_list'", ListView.class);
  }

  @Override
  public void unbind() {
    PhoneListActivity target = this.target;
    // Guards against a second unbind; the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackPhone = null;
    target.textViewCommonEdit = null;
    target.relativeLayoutCommonEdit = null;
    target.textPhoneListLeft = null;
    target.textPhoneListRight = null;
    target.listViewPhoneList = null;
    target.scrollView_home = null;
    target.list_view_phone_search_list = null;

    // Detaching the listeners stops the released views from holding the activity.
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
  }
}
