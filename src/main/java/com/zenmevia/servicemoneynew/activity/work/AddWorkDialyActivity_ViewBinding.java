/*
 * Binds the layout views of AddWorkDialyActivity to its fields and wires their click handlers,
 * then undoes both in unbind. The start time, end time and save views are routed to onClick(View),
 * the back view to onClickBack, and the reminder row to the no-argument onClick. Each listener is
 * a debouncing one, which drops rapid repeated taps. unbind must run once only: it nulls the
 * target's bound fields and the clickable views' listeners.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class AddWorkDialyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private AddWorkDialyActivity target;

    private View viewStartTime;
    private View viewEndTime;
    private View viewSave;
    private View viewBack;
    private View viewRemindPerson;

    public AddWorkDialyActivity_ViewBinding(AddWorkDialyActivity target) {
        // Without an explicit source view, the window's decor view is searched, which covers the
        // whole layout that setContentView loaded.
        this(target, target.getWindow().getDecorView());
    }

    public AddWorkDialyActivity_ViewBinding(final AddWorkDialyActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the ID is absent from the source, and castView throws if the
        // view has the wrong type; the description string is used in those error messages.
        view = Utils.findRequiredView(source, R.id.text_view_add_work_dialy_start_time, "field 'textViewAddWorkDialyStartTime' and method 'onClick'");
        target.textViewAddWorkDialyStartTime = Utils.castView(view, R.id.text_view_add_work_dialy_start_time, "field 'textViewAddWorkDialyStartTime'", TextView.class);
        viewStartTime = view;
        // Each clickable view is stored in a field so that unbind can detach its listener later.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_add_work_dialy_end_time, "field 'textViewAddWorkDialyEndTime' and method 'onClick'");
        target.textViewAddWorkDialyEndTime = Utils.castView(view, R.id.text_view_add_work_dialy_end_time, "field 'textViewAddWorkDialyEndTime'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onClick(v);
            }
        });
        // The content and title views get no click handler, so they are bound by type only and
        // have no stored view field.
        target.editTextTextViewAddWorkDialyContentRight = Utils.findRequiredViewAsType(source, R.id.edit_text_text_view_add_work_dialy_content_right, "field 'editTextTextViewAddWorkDialyContentRight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_view_add_work_dialy_save, "field 'textViewAddWorkDialySave' and method 'onClick'");
        target.textViewAddWorkDialySave = Utils.castView(view, R.id.text_view_add_work_dialy_save, "field 'textViewAddWorkDialySave'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack' and method 'onClickBack'");
        target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack'", RelativeLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onClickBack();
            }
        });
        target.textViewCommonWorkTogetherTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_work_together_title, "field 'textViewCommonWorkTogetherTitle'", TextView.class);
        target.textViewAddWorkRemindPerson = Utils.findRequiredViewAsType(source, R.id.text_view_add_work_remind_person, "field 'textViewAddWorkRemindPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_layout_remind_person, "field 'linearLayoutRemindPerson' and method 'onClick'");
        target.linearLayoutRemindPerson = Utils.castView(view, R.id.linear_layout_remind_person, "field 'linearLayoutRemindPerson'", LinearLayout.class);
        viewRemindPerson = view;
        // This listener calls the no-argument onClick overload, so a tap on the reminder row opens
        // the picker instead of going through the ID switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddWorkDialyActivity target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewAddWorkDialyStartTime = null;
        target.textViewAddWorkDialyEndTime = null;
        target.editTextTextViewAddWorkDialyContentRight = null;
        target.textViewAddWorkDialySave = null;
        target.relativeLayoutBack = null;
        target.textViewCommonWorkTogetherTitle = null;
        target.textViewAddWorkRemindPerson = null;
        target.linearLayoutRemindPerson = null;

        // The listeners are detached after the target's fields are nulled; this step needs only
        // the stored view fields, not the target.
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRemindPerson.setOnClickListener(null);
        viewRemindPerson = null;
    }
}
