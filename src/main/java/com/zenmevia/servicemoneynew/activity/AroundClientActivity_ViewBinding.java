/*
 * Butter Knife–style binding for AroundClientActivity. The constructors look up the back layout,
 * title text and map view under a root view, which defaults to the window's decor view. They
 * assign these views to the activity's fields and route clicks on the back layout to
 * target.onClick through a debounced listener. unbind nulls those fields and detaches the
 * listener, and it may run only once per binding.
 */
package com.zenmevia.servicemoneynew.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zenmevia.servicemoneynew.R;

public class AroundClientActivity_ViewBinding implements Unbinder {
  private AroundClientActivity target;

  /**
   * Kept so unbind can remove the click listener after the target reference is cleared.
   */
  private View relativeLayoutCommonBackPushView;

  public AroundClientActivity_ViewBinding(AroundClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AroundClientActivity_ViewBinding(final AroundClientActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: binding fails at once if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    relativeLayoutCommonBackPushView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    AroundClientActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.mapView = null;

    relativeLayoutCommonBackPushView.setOnClickListener(null);
    relativeLayoutCommonBackPushView = null;
  }
}
