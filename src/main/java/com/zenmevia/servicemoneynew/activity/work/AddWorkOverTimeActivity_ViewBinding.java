/*
 * Connects AddWorkOverTimeActivity's annotated fields and its onClick handler to views found by id
 * under a root view, and releases them later. The constructor looks up each required view, assigns
 * the field views, and attaches a debouncing listener that forwards clicks to target.onClick for
 * the back area, the save button and the four picker rows. unbind clears the fields and listeners
 * and may run only once.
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

public class AddWorkOverTimeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as already cleared.
     */
    private AddWorkOverTimeActivity target;

    /**
     * Views that got click listeners, kept so unbind can detach them; the back area and save
     * button are also fields on target, while the four picker rows are not.
     */
    private View view2131297432;
    private View view2131296372;
    private View view2131297519;
    private View view2131297567;
    private View view2131297518;
    private View view2131297517;

    public AddWorkOverTimeActivity_ViewBinding(AddWorkOverTimeActivity target) {
        // The search root is the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AddWorkOverTimeActivity_ViewBinding(final AddWorkOverTimeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent from the layout, and
        // castView then checks that the view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack' and method 'onClick'");
        target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack'", RelativeLayout.class);
        view2131297432 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before passing
        // one on to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views have no click handler, so they are only looked up and assigned with their
        // type checked.
        target.textViewCommonWorkTogetherTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_work_together_title, "field 'textViewCommonWorkTogetherTitle'", TextView.class);
        target.textViewAddWorkOverTimeWorkFlow = Utils.findRequiredViewAsType(source, R.id.text_view_add_work_over_time_work_flow, "field 'textViewAddWorkOverTimeWorkFlow'", TextView.class);
        target.textViewAddWorkOverTimeWorkType = Utils.findRequiredViewAsType(source, R.id.text_view_add_work_over_time_work_type, "field 'textViewAddWorkOverTimeWorkType'", TextView.class);
        target.textViewAddWorkOverTimeStartTime = Utils.findRequiredViewAsType(source, R.id.text_view_add_work_over_time_start_time, "field 'textViewAddWorkOverTimeStartTime'", TextView.class);
        target.textViewAddWorkOverTimeEndTime = Utils.findRequiredViewAsType(source, R.id.text_view_add_work_over_time_end_time, "field 'textViewAddWorkOverTimeEndTime'", TextView.class);
        target.editTextAddWorkOverTimeReasonRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_work_over_time_reason_right, "field 'editTextAddWorkOverTimeReasonRight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_add_work_over_time_reason_save, "field 'buttonAddWorkOverTimeReasonSave' and method 'onClick'");
        target.buttonAddWorkOverTimeReasonSave = Utils.castView(view, R.id.button_add_work_over_time_reason_save, "field 'buttonAddWorkOverTimeReasonSave'", Button.class);
        view2131296372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Picker rows have no field; only their listener is bound and the view kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_add_work_over_time_work_flow, "method 'onClick'");
        view2131297519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_work_over_time_work_type, "method 'onClick'");
        view2131297567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_work_over_time_start_time, "method 'onClick'");
        view2131297518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_work_over_time_end_time, "method 'onClick'");
        view2131297517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddWorkOverTimeActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field references are cleared so the activity no longer points at its views.
        target.relativeLayoutBack = null;
        target.textViewCommonWorkTogetherTitle = null;
        target.textViewAddWorkOverTimeWorkFlow = null;
        target.textViewAddWorkOverTimeWorkType = null;
        target.textViewAddWorkOverTimeStartTime = null;
        target.textViewAddWorkOverTimeEndTime = null;
        target.editTextAddWorkOverTimeReasonRight = null;
        target.buttonAddWorkOverTimeReasonSave = null;

        // Listeners are detached so the views stop referring to the activity through target.
        view2131297432.setOnClickListener(null);
        view2131297432 = null;
        view2131296372.setOnClickListener(null);
        view2131296372 = null;
        view2131297519.setOnClickListener(null);
        view2131297519 = null;
        view2131297567.setOnClickListener(null);
        view2131297567 = null;
        view2131297518.setOnClickListener(null);
        view2131297518 = null;
        view2131297517.setOnClickListener(null);
        view2131297517 = null;
    }
}
