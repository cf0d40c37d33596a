/*
 * Connects AddBusinessTripActivity's eight view fields to its layout and sends clicks on five of
 * them (the back area, flow text, start time, end time and save button) to the activity's onClick.
 * The constructor finds each view by resource id under a source view and casts it to the field's
 * type. Each clickable view is also kept in a field here, so unbind can remove its listener.
 * unbind nulls the target's fields and the stored views, and throws if called a second time.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class AddBusinessTripActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private AddBusinessTripActivity target;

    /**
     * One field per clickable view, kept only so unbind can detach the listener set on it.
     */
    private View view2131297432;
    private View view2131297718;
    private View view2131297719;
    private View view2131297717;
    private View view2131296366;

    /**
     * Uses the window decor view as the root for the lookups, so the layout must already be set on
     * the activity.
     */
    public AddBusinessTripActivity_ViewBinding(AddBusinessTripActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The final target is captured by every anonymous listener below; a missing id makes
     * findRequiredView throw, with the quoted field description in the message.
     */
    public AddBusinessTripActivity_ViewBinding(final AddBusinessTripActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack' and method 'onClick'");
        target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack'", RelativeLayout.class);
        view2131297432 = view;
        // The debouncing listener ignores clicks that come in quick succession, so onClick runs
        // once for a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewCommonWorkTogetherTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_work_together_title, "field 'textViewCommonWorkTogetherTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_add_business_trip_flow, "field 'textViewAddBusinessTripFlow' and method 'onClick'");
        target.textViewAddBusinessTripFlow = Utils.castView(view, R.id.text_view_add_business_trip_flow, "field 'textViewAddBusinessTripFlow'", TextView.class);
        view2131297718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // editTextAddBusinessTripType is bound to edit_text_add_business_trip_right; the activity
        // reads its text as the trip type.
        target.editTextAddBusinessTripType = Utils.findRequiredViewAsType(source, R.id.edit_text_add_business_trip_right, "field 'editTextAddBusinessTripType'", EditText.class);
        // The start and end times are TextViews with click handlers, because the activity's
        // onClick opens its time popups from them rather than taking typed text.
        view = Utils.findRequiredView(source, R.id.text_view_add_business_trip_start_time, "field 'textViewAddBusinessTripStartTime' and method 'onClick'");
        target.textViewAddBusinessTripStartTime = Utils.castView(view, R.id.text_view_add_business_trip_start_time, "field 'textViewAddBusinessTripStartTime'", TextView.class);
        view2131297719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_add_business_trip_end_time, "field 'textViewAddBusinessTripEndTime' and method 'onClick'");
        target.textViewAddBusinessTripEndTime = Utils.castView(view, R.id.text_view_add_business_trip_end_time, "field 'textViewAddBusinessTripEndTime'", TextView.class);
        view2131297717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The reason field has no click handler, so it uses the combined lookup-and-cast call.
        target.editTextAddBusinessTripReasonRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_business_trip_reason_right, "field 'editTextAddBusinessTripReasonRight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_add_business_trip_reason_save, "field 'buttonAddBusinessTripReasonSave' and method 'onClick'");
        target.buttonAddBusinessTripReasonSave = Utils.castView(view, R.id.button_add_business_trip_reason_save, "field 'buttonAddBusinessTripReasonSave'", Button.class);
        view2131296366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading into a local first means a second call finds this.target null and throws before
        // touching any field.
        AddBusinessTripActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after its bindings are
        // released.
        target.relativeLayoutBack = null;
        target.textViewCommonWorkTogetherTitle = null;
        target.textViewAddBusinessTripFlow = null;
        target.editTextAddBusinessTripType = null;
        target.textViewAddBusinessTripStartTime = null;
        target.textViewAddBusinessTripEndTime = null;
        target.editTextAddBusinessTripReasonRight = null;
        target.buttonAddBusinessTripReasonSave = null;

        // Clearing each listener drops the anonymous classes' references to the activity before
        // the stored views are released.
        view2131297432.setOnClickListener(null);
        view2131297432 = null;
        view2131297718.setOnClickListener(null);
        view2131297718 = null;
        view2131297719.setOnClickListener(null);
        view2131297719 = null;
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131296366.setOnClickListener(null);
        view2131296366 = null;
    }
}
