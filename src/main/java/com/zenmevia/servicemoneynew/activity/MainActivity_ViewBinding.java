/*
 * Binds MainActivity's container and bottom bar: the constructors look up container_main and
 * bottom_view_main in the given view (the window's decor view by default) and assign them to the
 * activity, failing if either is missing or has the wrong type.
 */
package com.zenmevia.servicemoneynew.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.view.boottom_bar.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", FrameLayout.class);
    target.bottomViewMain = Utils.findRequiredViewAsType(source, R.id.bottom_view_main, "field 'bottomViewMain'", BottomBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind works once, because it clears the target first and a second call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerMain = null;
    target.bottomViewMain = null;
  }
}
