/*
 * Wires a PushCompanyNewsDetailsActivity to its layout: the constructor finds the web view, title,
 * author, time and header views by id and stores them in the activity's fields, then hooks the
 * back area to the activity's onClick. unbind reverses all of this and may run only once per
 * binding, after which the activity's view fields are null.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class PushCompanyNewsDetailsActivity_ViewBinding implements Unbinder {
  private PushCompanyNewsDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field holds the same
   * view cast to RelativeLayout.
   */
  private View relativeLayoutCommonBackPushView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PushCompanyNewsDetailsActivity_ViewBinding(PushCompanyNewsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushCompanyNewsDetailsActivity_ViewBinding(PushCompanyNewsDetailsActivity target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_company_detail, "field 'webView'", WebView.class);
    target.textViewNewsDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_news_detail_title, "field 'textViewNewsDetailTitle'", TextView.class);
    target.textViewNewsDetailAddPerson = Utils.findRequiredViewAsType(source, R.id.text_view_news_detail_add_person, "field 'textViewNewsDetailAddPerson'", TextView.class);
    target.textViewNewsDetailAddTime = Utils.findRequiredViewAsType(source, R.id.text_view_news_detail_add_time, "field 'textViewNewsDetailAddTime'", TextView.class);
    View view;
    // Found as a plain View first so one reference serves both the typed field and the listener;
    // each required lookup throws if the id is not under source.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    relativeLayoutCommonBackPushView = view;
    // Debounced, so a rapid second tap is ignored and onClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
  }

  @Override
  public void unbind() {
    PushCompanyNewsDetailsActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.textViewNewsDetailTitle = null;
    target.textViewNewsDetailAddPerson = null;
    target.textViewNewsDetailAddTime = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;

    // Dropping the listener releases the anonymous class that holds target.
    relativeLayoutCommonBackPushView.setOnClickListener(null);
    relativeLayoutCommonBackPushView = null;
  }
}
