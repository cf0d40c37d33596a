/*
 * Connects CreateGroupActivity's action bar, label, group-name input and add-member button from
 * its layout to the activity's fields. Unbind sets those fields back to null. If an id is absent
 * or has the wrong view type, findRequiredViewAsType fails while binding, and the message names
 * the field.
 */
package com.zenmevia.servicemoneynew.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.im.ui.TemplateTitle;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // The decor view is used as the lookup root, so this constructor works only after the layout
    // is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public CreateGroupActivity_ViewBinding(CreateGroupActivity target, View source) {
    this.target = target;

    target.createGroupActionbar = Utils.findRequiredViewAsType(source, R.id.create_group_actionbar, "field 'createGroupActionbar'", TemplateTitle.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.inputGroupName = Utils.findRequiredViewAsType(source, R.id.input_group_name, "field 'inputGroupName'", EditText.class);
    target.btnAddGroupMember = Utils.findRequiredViewAsType(source, R.id.btn_add_group_member, "field 'btnAddGroupMember'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateGroupActivity target = this.target;
    // A null target means unbind already ran; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createGroupActionbar = null;
    target.textview = null;
    target.inputGroupName = null;
    target.btnAddGroupMember = null;
  }
}
