/*
 * Connects the views of a CompanyNewsDetailsActivity layout to the activity's fields and sends
 * taps on the back bar to target.onClick(). The constructor looks up each required view under the
 * source root and casts it to the field's type. It keeps the back bar in view7f0801f5 so that
 * unbind() can remove that listener later. unbind() clears every bound field and may run only
 * once; a second call throws IllegalStateException.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class CompanyNewsDetailsActivity_ViewBinding implements Unbinder {
  private CompanyNewsDetailsActivity target;

  private View view7f0801f5;

  public CompanyNewsDetailsActivity_ViewBinding(CompanyNewsDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window. The layout must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyNewsDetailsActivity_ViewBinding(final CompanyNewsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_company_detail, "field 'webView'", WebView.class);
    target.textViewNewsDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_news_detail_title, "field 'textViewNewsDetailTitle'", TextView.class);
    target.textViewNewsDetailAddPerson = Utils.findRequiredViewAsType(source, R.id.text_view_news_detail_add_person, "field 'textViewNewsDetailAddPerson'", TextView.class);
    target.textViewNewsDetailAddTime = Utils.findRequiredViewAsType(source, R.id.text_view_news_detail_add_time, "field 'textViewNewsDetailAddTime'", TextView.class);
    // The back bar is fetched untyped first because that same View is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view7f0801f5 = view;
    // The debouncing listener lets rapid repeated taps reach onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.relativeContainer = Utils.findRequiredViewAsType(source, R.id.llBg_companyNewsDetails_activity, "field 'relativeContainer'", LinearLayout.class);
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.mTvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_readNum_companyNewsDetail_activity, "field 'mTvReadNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyNewsDetailsActivity target = this.target;
    // Clearing this.target before the fields are cleared makes any later unbind() fail fast at
    // this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.textViewNewsDetailTitle = null;
    target.textViewNewsDetailAddPerson = null;
    target.textViewNewsDetailAddTime = null;
    target.relativeLayoutCommonBackPush = null;
    target.relativeContainer = null;
    target.textViewCommonClientTitlePush = null;
    target.mTvReadNum = null;

    // Removing the listener drops the anonymous class's reference to the activity so the view no
    // longer holds onto it.
    view7f0801f5.setOnClickListener(null);
    view7f0801f5 = null;
  }
}
