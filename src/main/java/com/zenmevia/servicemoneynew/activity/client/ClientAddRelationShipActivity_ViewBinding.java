/*
 * Wires the add-relationship screen's views into fields of ClientAddRelationShipActivity and later
 * undoes that wiring. The constructor looks up each required view in the source view, casts it to
 * the field's type and stores it on the target. Three of those views also get debounced click
 * listeners that forward to the target's onClick or onClickBack. unbind clears the same fields and
 * listeners and drops the target, so each binding can be unbound only once; a second call throws.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

/**
 * Keeps the target and the three clickable views so unbind can detach exactly the listeners the
 * constructor attached.
 */
public class ClientAddRelationShipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private ClientAddRelationShipActivity target;

  /**
   * The save text view, kept only so unbind can remove its click listener after the target's
   * fields are nulled.
   */
  private View view2131297789;

  /**
   * The type text view, kept for the same reason as the save view.
   */
  private View view2131297791;

  /**
   * The back area, kept for the same reason as the save view.
   */
  private View view2131297431;

  public ClientAddRelationShipActivity_ViewBinding(ClientAddRelationShipActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must
    // already be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ClientAddRelationShipActivity_ViewBinding(final ClientAddRelationShipActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is of
    // another type; the quoted text names the field in that error message.
    target.editTextAddRelationShipName = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_name, "field 'editTextAddRelationShipName'", EditText.class);
    target.radioGroupAddRelationShipSex = Utils.findRequiredViewAsType(source, R.id.radio_group_add_relation_ship_sex, "field 'radioGroupAddRelationShipSex'", RadioGroup.class);
    target.editTextAddRelationShipIdCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_id_card_number, "field 'editTextAddRelationShipIdCardNumber'", EditText.class);
    target.editTextAddRelationShipAge = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_age, "field 'editTextAddRelationShipAge'", EditText.class);
    target.editTextAddRelationShipHobby = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_hobby, "field 'editTextAddRelationShipHobby'", EditText.class);
    target.editTextAddRelationShipMobilePhone = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_mobile_phone, "field 'editTextAddRelationShipMobilePhone'", EditText.class);
    target.editTextAddRelationShipPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_phone, "field 'editTextAddRelationShipPhone'", EditText.class);
    target.editTextAddRelationShipPosition = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_position, "field 'editTextAddRelationShipPosition'", EditText.class);
    target.editTextAddRelationShipEmailAddress = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_email_address, "field 'editTextAddRelationShipEmailAddress'", EditText.class);
    target.editTextAddRelationShipQq = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_qq, "field 'editTextAddRelationShipQq'", EditText.class);
    target.editTextAddRelationShipBirthday = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_birthday, "field 'editTextAddRelationShipBirthday'", EditText.class);
    target.editTextAddRelationShipRemark = Utils.findRequiredViewAsType(source, R.id.edit_text_add_relation_ship_remark, "field 'editTextAddRelationShipRemark'", EditText.class);
    // For clickable views the raw View is looked up first, so the same instance can be cast for
    // the field, stored for unbind and given a listener; the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.text_view_add_relation_ship_save, "field 'textViewAddRelationShipSave' and method 'onClick'");
    target.textViewAddRelationShipSave = Utils.castView(view, R.id.text_view_add_relation_ship_save, "field 'textViewAddRelationShipSave'", TextView.class);
    view2131297789 = view;
    // DebouncingOnClickListener suppresses a second click that arrives before its reset runs on
    // the main thread, so a quick double tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The type view shares the onClick handler with save, and the clicked view passed as the
    // argument is the only thing that differs between the two calls.
    view = Utils.findRequiredView(source, R.id.text_view_add_relation_ship_type, "field 'textViewAddRelationShipType' and method 'onClick'");
    target.textViewAddRelationShipType = Utils.castView(view, R.id.text_view_add_relation_ship_type, "field 'textViewAddRelationShipType'", TextView.class);
    view2131297791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area goes to onClickBack, which takes no argument.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The title text view is bound without a listener, so unbind has nothing to detach for it.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientAddRelationShipActivity target = this.target;
    // Makes unbind single-use because target is nulled before any field is cleared, so a repeat
    // call fails here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected and makes any later use of them fail with a
    // NullPointerException.
    target.editTextAddRelationShipName = null;
    target.radioGroupAddRelationShipSex = null;
    target.editTextAddRelationShipIdCardNumber = null;
    target.editTextAddRelationShipAge = null;
    target.editTextAddRelationShipHobby = null;
    target.editTextAddRelationShipMobilePhone = null;
    target.editTextAddRelationShipPhone = null;
    target.editTextAddRelationShipPosition = null;
    target.editTextAddRelationShipEmailAddress = null;
    target.editTextAddRelationShipQq = null;
    target.editTextAddRelationShipBirthday = null;
    target.editTextAddRelationShipRemark = null;
    target.textViewAddRelationShipSave = null;
    target.textViewAddRelationShipType = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;

    // Listeners are removed through the stored views, because the target's fields were just
    // cleared above.
    view2131297789.setOnClickListener(null);
    view2131297789 = null;
    view2131297791.setOnClickListener(null);
    view2131297791 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
