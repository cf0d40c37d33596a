/*
 * Binds ChangePasswordActivity's four EditText fields and the change button from a root view, and
 * routes button clicks to onViewClicked; unbind clears every field and the listener, and may run
 * only once.
 */
package com.zenmevia.servicemoneynew.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View buttonChangePasswordView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the decor view as the root, so the layout must be set before construction or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.editTextOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_old_password, "field 'editTextOldPassword'", EditText.class);
    target.editTextPasswordNew = Utils.findRequiredViewAsType(source, R.id.edit_text_password_new, "field 'editTextPasswordNew'", EditText.class);
    target.editTextPasswordMore = Utils.findRequiredViewAsType(source, R.id.edit_text_password_more, "field 'editTextPasswordMore'", EditText.class);
    // The button view is kept in buttonChangePasswordView so that unbind can remove its click
    // listener later.
    view = Utils.findRequiredView(source, R.id.button_change_password, "field 'buttonchange' and method 'onViewClicked'");
    target.buttonchange = Utils.castView(view, R.id.button_change_password, "field 'buttonchange'", Button.class);
    buttonChangePasswordView = view;
    // The debounced listener drops rapid repeat taps, which cuts duplicate password-change
    // requests from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.editTextChangeUsername = Utils.findRequiredViewAsType(source, R.id.edit_text_change_username, "field 'editTextChangeUsername'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextOldPassword = null;
    target.editTextPasswordNew = null;
    target.editTextPasswordMore = null;
    target.buttonchange = null;
    target.editTextChangeUsername = null;

    buttonChangePasswordView.setOnClickListener(null);
    buttonChangePasswordView = null;
  }
}
