/*
 * Connects SettingActivity's fields to its layout views and sends clicks on the save button to
 * onViewClicked. A DebouncingOnClickListener wraps the save button's click so that rapid repeat
 * clicks are ignored. unbind clears the fields and the click listener and throws if called a
 * second time.
 */
package com.zenmevia.servicemoneynew.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View buttonSaveIpView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity's decor view as the root to look up views.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.editTextCommon = Utils.findRequiredViewAsType(source, R.id.edit_text_common, "field 'editTextCommon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_save_ip, "field 'buttonSaveIp' and method 'onViewClicked'");
    target.buttonSaveIp = Utils.castView(view, R.id.button_save_ip, "field 'buttonSaveIp'", Button.class);
    // Kept so unbind can remove the click listener from the same view.
    buttonSaveIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back_setting_activity, "field 'mIvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextCommon = null;
    target.buttonSaveIp = null;
    target.mIvBack = null;

    buttonSaveIpView.setOnClickListener(null);
    buttonSaveIpView = null;
  }
}
