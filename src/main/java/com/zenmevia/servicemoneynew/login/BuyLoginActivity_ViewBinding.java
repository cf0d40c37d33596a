/*
 * Binds BuyLoginActivity's views: the constructor finds the back layout and the title text under
 * the given root, stores them in the activity's fields and routes a click on the back layout to
 * onClick; unbind undoes all of this and may run only once.
 */
package com.zenmevia.servicemoneynew.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class BuyLoginActivity_ViewBinding implements Unbinder {
  private BuyLoginActivity target;

  private View relativeLayoutCommonBackWorkTogetherView;

  public BuyLoginActivity_ViewBinding(BuyLoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BuyLoginActivity_ViewBinding(final BuyLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutCommonBackWorkTogether' and method 'onClick'");
    target.relativeLayoutCommonBackWorkTogether = Utils.castView(view, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutCommonBackWorkTogether'", RelativeLayout.class);
    relativeLayoutCommonBackWorkTogetherView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so one fast double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.textViewCommonWorkTogetherTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_work_together_title, "field 'textViewCommonWorkTogetherTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyLoginActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackWorkTogether = null;
    target.textViewCommonWorkTogetherTitle = null;

    relativeLayoutCommonBackWorkTogetherView.setOnClickListener(null);
    relativeLayoutCommonBackWorkTogetherView = null;
  }
}
