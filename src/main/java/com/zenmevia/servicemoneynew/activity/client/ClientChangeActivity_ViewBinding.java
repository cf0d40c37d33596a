/*
 * Binds ClientChangeActivity's four view fields to views found in a source view, the window's
 * decor view by default, and routes the back layout's clicks to target.onClick through a
 * debouncing listener. unbind clears those fields and that listener and may run only once.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ClientChangeActivity_ViewBinding implements Unbinder {
  private ClientChangeActivity target;

  private View relativeLayoutCommonBackPushView;

  @UiThread
  public ClientChangeActivity_ViewBinding(ClientChangeActivity target) {
    // Uses the decor view, so the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientChangeActivity_ViewBinding(final ClientChangeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from source.
    target.listViewChangeClient = Utils.findRequiredViewAsType(source, R.id.recycler_view_change_client, "field 'listViewChangeClient'", ListView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    // Kept so unbind can remove the click listener after the target field is cleared.
    relativeLayoutCommonBackPushView = view;
    // The debouncing listener suppresses rapid repeated clicks before target.onClick finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.mTvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText_comTitleBar_layout, "field 'mTvTitleRightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientChangeActivity target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewChangeClient = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.mTvTitleRightText = null;

    relativeLayoutCommonBackPushView.setOnClickListener(null);
    relativeLayoutCommonBackPushView = null;
  }
}
