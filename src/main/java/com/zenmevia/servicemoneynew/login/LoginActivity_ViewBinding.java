/*
 * Connects LoginActivity's widget fields and handlers to the views of its layout, and later
 * detaches them. The constructor looks up each view by id and casts it into the matching activity
 * field. For the check box and the four clickable views it attaches listeners that forward to
 * setCheckBoxChange or setClick, and it keeps each of those views in a field of its own. unbind
 * reverses this in one call: it clears the activity's fields, removes those listeners, and refuses
 * a second call.
 */
package com.zenmevia.servicemoneynew.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Views kept only so that unbind can remove the listeners attached to them.
   */
  private View checkBoxLoginBinding;
  private View buttonLoginBinding;
  private View changePasswordBinding;
  private View settingBinding;
  private View buyBinding;
  private View phoneNumberBinding;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding to an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is missing from the
    // layout or the view has a different type.
    target.imageViewLoginLogo = Utils.findRequiredViewAsType(source, R.id.image_view_login_logo, "field 'imageViewLoginLogo'", ImageView.class);
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.edit_text_username, "field 'editTextUsername'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'editTextPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.check_box_login, "field 'checkBoxLogin' and method 'setCheckBoxChange'");
    target.checkBoxLogin = Utils.castView(view, R.id.check_box_login, "field 'checkBoxLogin'", CheckBox.class);
    checkBoxLoginBinding = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCheckBoxChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'setClick'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    buttonLoginBinding = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap runs setClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views forward here with the tapped view, and setClick tells them
        // apart by id.
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_change_password, "field 'textViewChangePassword' and method 'setClick'");
    target.textViewChangePassword = Utils.castView(view, R.id.text_view_change_password, "field 'textViewChangePassword'", TextView.class);
    changePasswordBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_login_setting, "field 'textViewSetting' and method 'setClick'");
    target.textViewSetting = Utils.castView(view, R.id.text_view_login_setting, "field 'textViewSetting'", TextView.class);
    settingBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_buy_login, "field 'textViewBuy' and method 'setClick'");
    target.textViewBuy = Utils.castView(view, R.id.text_view_buy_login, "field 'textViewBuy'", TextView.class);
    buyBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_login_phone_number, "field 'textViewChangePhoneNumber' and method 'setClick'");
    target.textViewChangePhoneNumber = Utils.castView(view, R.id.text_view_login_phone_number, "field 'textViewChangePhoneNumber'", TextView.class);
    phoneNumberBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind.
    target.imageViewLoginLogo = null;
    target.editTextUsername = null;
    target.editTextPassword = null;
    target.checkBoxLogin = null;
    target.buttonLogin = null;
    target.textViewChangePassword = null;
    target.textViewSetting = null;
    target.textViewBuy = null;
    target.textViewChangePhoneNumber = null;

    ((CompoundButton) checkBoxLoginBinding).setOnCheckedChangeListener(null);
    checkBoxLoginBinding = null;
    buttonLoginBinding.setOnClickListener(null);
    buttonLoginBinding = null;
    changePasswordBinding.setOnClickListener(null);
    changePasswordBinding = null;
    settingBinding.setOnClickListener(null);
    settingBinding = null;
    buyBinding.setOnClickListener(null);
    buyBinding = null;
    phoneNumberBinding.setOnClickListener(null);
    phoneNumberBinding = null;
  }
}
