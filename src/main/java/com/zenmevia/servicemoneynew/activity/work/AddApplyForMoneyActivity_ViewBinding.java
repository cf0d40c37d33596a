/*
 * Connects AddApplyForMoneyActivity's view fields to the widgets in its layout, and sends clicks
 * on the back area, the flow text and the save button to the activity's onClick. The constructor
 * finds each required view by resource id under a source view, casts it to the field's type and
 * stores it on the target. It also keeps the three clickable views in fields of its own, so unbind
 * can later detach their listeners. unbind may run only once: it nulls the target's fields and the
 * listeners, and a second call throws.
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
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.ScrollRecyclerView;

public class AddApplyForMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here means the bindings were
     * already released.
     */
    private AddApplyForMoneyActivity target;

    /**
     * These three views are kept only so unbind can remove the click listeners attached in the
     * constructor.
     */
    private View view2131297432;
    private View view2131297713;
    private View view2131296365;

    /**
     * Binds against the activity's window decor view, so the activity's content view must already
     * be set, or the required-view lookups fail.
     */
    public AddApplyForMoneyActivity_ViewBinding(AddApplyForMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous click listener below captures it and forwards the
     * clicked view to target.onClick.
     */
    public AddApplyForMoneyActivity_ViewBinding(final AddApplyForMoneyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack' and method 'onClick'");
        target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack'", RelativeLayout.class);
        view2131297432 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        target.textViewCommonWorkTogetherTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_work_together_title, "field 'textViewCommonWorkTogetherTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_add_apply_money_flow, "field 'textViewAddApplyMoneyFlow' and method 'onClick'");
        target.textViewAddApplyMoneyFlow = Utils.castView(view, R.id.text_view_add_apply_money_flow, "field 'textViewAddApplyMoneyFlow'", TextView.class);
        view2131297713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editTextAddApplyMoneyRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_apply_money_right, "field 'editTextAddApplyMoneyRight'", EditText.class);
        target.editTextAddApplyMoneyTotalNumberRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_apply_money_total_number_right, "field 'editTextAddApplyMoneyTotalNumberRight'", EditText.class);
        target.editTextAddApplyMoneyReasonRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_apply_money_reason_right, "field 'editTextAddApplyMoneyReasonRight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_add_apply_money_reason_save, "field 'buttonAddApplyMoneyReasonSave' and method 'onClick'");
        target.buttonAddApplyMoneyReasonSave = Utils.castView(view, R.id.button_add_apply_money_reason_save, "field 'buttonAddApplyMoneyReasonSave'", Button.class);
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two are the project's own view classes, so the cast fails if the layout declares
        // another widget type under these ids.
        target.scrollRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollViewRecyclerView, "field 'scrollRecyclerView'", ScrollRecyclerView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    }

    @Override
    public void unbind() {
        AddApplyForMoneyActivity target = this.target;
        // Copying target to a local first lets the method detect a repeated call: after the first
        // call this.target is null, and the exception is thrown before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayoutBack = null;
        target.textViewCommonWorkTogetherTitle = null;
        target.textViewAddApplyMoneyFlow = null;
        target.editTextAddApplyMoneyRight = null;
        target.editTextAddApplyMoneyTotalNumberRight = null;
        target.editTextAddApplyMoneyReasonRight = null;
        target.buttonAddApplyMoneyReasonSave = null;
        target.scrollRecyclerView = null;
        target.gridView = null;

        // Removing the listeners drops the anonymous classes' references to the activity along
        // with the stored views.
        view2131297432.setOnClickListener(null);
        view2131297432 = null;
        view2131297713.setOnClickListener(null);
        view2131297713 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
    }
}
