/*
 * Connects a ClientChangeRelationShipActivity to the views of its layout. The two-argument
 * constructor looks up each view by resource ID, stores it in a field of the activity, and gives
 * three of the views click listeners that call back into the activity; unbind undoes all of this.
 * The one-argument constructor only picks the search root and then runs the same path. The layout
 * must be in place before construction, because every lookup is required, and unbind may run once
 * only.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ClientChangeRelationShipActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views. It is null once unbind has run, and that is how a
     * second call to unbind is detected.
     */
    private ClientChangeRelationShipActivity target;

    /**
     * The views that got click listeners, kept here so that unbind can detach those listeners
     * again.
     */
    private View view2131298634;
    private View view2131297926;
    private View view2131297431;

    /**
     * Searches the activity's window decor view, so the content view must already be set or the
     * required lookups below throw.
     */
    public ClientChangeRelationShipActivity_ViewBinding(ClientChangeRelationShipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClientChangeRelationShipActivity_ViewBinding(final ClientChangeRelationShipActivity target,
            View source) {
        this.target = target;

        // Reused for each clickable view. The view is first found as a plain View so that the same
        // instance can be cast into its field, saved for unbind and given a listener.
        View view;
        // Each required lookup throws an IllegalStateException naming the quoted field when the ID
        // is absent or the view has a different type. A layout change that drops or retypes a view
        // therefore fails here rather than later with a null field.
        target.editTextChangeRelationShipName = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_name, "field 'editTextChangeRelationShipName'", EditText.class);
        target.radioButtonChangeRelationShipLeft = Utils.findRequiredViewAsType(source, R.id.radio_button_change_relation_ship_left, "field 'radioButtonChangeRelationShipLeft'", RadioButton.class);
        target.radioButtonChangeRelationShipRight = Utils.findRequiredViewAsType(source, R.id.radio_button_change_relation_ship_right, "field 'radioButtonChangeRelationShipRight'", RadioButton.class);
        target.radioGroupChangeRelationShipSex = Utils.findRequiredViewAsType(source, R.id.radio_group_change_relation_ship_sex, "field 'radioGroupChangeRelationShipSex'", RadioGroup.class);
        target.editTextChangeRelationShipIdCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_id_card_number, "field 'editTextChangeRelationShipIdCardNumber'", EditText.class);
        target.editTextChangeRelationShipAge = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_age, "field 'editTextChangeRelationShipAge'", EditText.class);
        target.editTextChangeRelationShipHobby = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_hobby, "field 'editTextChangeRelationShipHobby'", EditText.class);
        target.editTextChangeRelationShipMobilePhone = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_mobile_phone, "field 'editTextChangeRelationShipMobilePhone'", EditText.class);
        target.editTextChangeRelationShipPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_phone, "field 'editTextChangeRelationShipPhone'", EditText.class);
        target.editTextChangeRelationShipPosition = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_position, "field 'editTextChangeRelationShipPosition'", EditText.class);
        target.editTextChangeRelationShipEmailAddress = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_email_address, "field 'editTextChangeRelationShipEmailAddress'", EditText.class);
        target.editTextChangeRelationShipQq = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_qq, "field 'editTextChangeRelationShipQq'", EditText.class);
        target.editTextChangeRelationShipBirthday = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_birthday, "field 'editTextChangeRelationShipBirthday'", EditText.class);
        target.editTextChangeRelationShipRemark = Utils.findRequiredViewAsType(source, R.id.edit_text_change_relation_ship_remark, "field 'editTextChangeRelationShipRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_view_relation_ship_change, "field 'textViewRelationShipChange' and method 'onClick'");
        target.textViewRelationShipChange = Utils.castView(view, R.id.text_view_relation_ship_change, "field 'textViewRelationShipChange'", TextView.class);
        view2131298634 = view;
        // Debounced: a click that arrives before the listener has re-enabled itself is dropped, so
        // a quick double tap reaches the activity once. The anonymous class captures target, which
        // is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so that the shared onClick(View) can tell this view
                // apart from the type view.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_change_relation_ship_type, "field 'textViewChangeRelationShipType' and method 'onClick'");
        target.textViewChangeRelationShipType = Utils.castView(view, R.id.text_view_change_relation_ship_type, "field 'textViewChangeRelationShipType'", TextView.class);
        view2131297926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
        target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
        view2131297431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onClick, unlike the other two listeners, so the activity
                // has to provide both overloads.
                target.onClick();
            }
        });
        // The title view is bound after the listeners and gets no click handling.
        target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared through it after this.target is set
        // to null.
        ClientChangeRelationShipActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextChangeRelationShipName = null;
        target.radioButtonChangeRelationShipLeft = null;
        target.radioButtonChangeRelationShipRight = null;
        target.radioGroupChangeRelationShipSex = null;
        target.editTextChangeRelationShipIdCardNumber = null;
        target.editTextChangeRelationShipAge = null;
        target.editTextChangeRelationShipHobby = null;
        target.editTextChangeRelationShipMobilePhone = null;
        target.editTextChangeRelationShipPhone = null;
        target.editTextChangeRelationShipPosition = null;
        target.editTextChangeRelationShipEmailAddress = null;
        target.editTextChangeRelationShipQq = null;
        target.editTextChangeRelationShipBirthday = null;
        target.editTextChangeRelationShipRemark = null;
        target.textViewRelationShipChange = null;
        target.textViewChangeRelationShipType = null;
        target.relativeLayoutCommonBackPush = null;
        target.textViewCommonClientTitlePush = null;

        // Removing each listener drops the view's reference to the activity held through the
        // captured target. The saved view field is then cleared as well.
        view2131298634.setOnClickListener(null);
        view2131298634 = null;
        view2131297926.setOnClickListener(null);
        view2131297926 = null;
        view2131297431.setOnClickListener(null);
        view2131297431 = null;
    }
}
