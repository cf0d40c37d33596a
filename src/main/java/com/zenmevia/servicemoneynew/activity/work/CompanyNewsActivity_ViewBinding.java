/*
 * Binds the views of CompanyNewsActivity and its back-button click, and releases them again. The
 * constructor finds each id under the source view and casts it to the field's type. unbind nulls
 * the fields and detaches the click listener.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class CompanyNewsActivity_ViewBinding implements Unbinder {
  private CompanyNewsActivity target;

  /**
   * Keeps the back view so that unbind can remove its listener.
   */
  private View view2131297431;

  public CompanyNewsActivity_ViewBinding(CompanyNewsActivity target) {
    // Uses the window's decor view as the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyNewsActivity_ViewBinding(final CompanyNewsActivity target, View source) {
    this.target = target;

    View view;
    target.editTextCommonAddressAndSearchTitle = Utils.findRequiredViewAsType(source, R.id.edit_text_common, "field 'editTextCommonAddressAndSearchTitle'", EditText.class);
    target.relativeLayoutCommonAddressAndSearchTitle = Utils.findRequiredViewAsType(source, R.id.relative_layout_common_address_and_search_title, "field 'relativeLayoutCommonAddressAndSearchTitle'", LinearLayout.class);
    target.listViewNews = Utils.findRequiredViewAsType(source, R.id.list_view_company_news, "field 'listViewNews'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_company_news, "field 'xRefreshView'", XRefreshView.class);
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    // findRequiredView throws if the id is missing; the string names the method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "method 'onClick'");
    view2131297431 = view;
    // The debouncing listener ignores clicks that follow too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyNewsActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextCommonAddressAndSearchTitle = null;
    target.relativeLayoutCommonAddressAndSearchTitle = null;
    target.listViewNews = null;
    target.xRefreshView = null;
    target.textViewCommonClientTitlePush = null;

    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
