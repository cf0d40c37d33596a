/*
 * Connects a BusinessTripDetailActivity to the views of its layout. The constructor looks up each
 * required view by resource id inside a source view, casts it to the field's type and stores it on
 * the target. For the five clickable views it also installs a DebouncingOnClickListener that
 * forwards to the target's onClick, and it keeps those views in fields so their listeners can be
 * detached later. The one-argument constructor uses the activity window's decor view as the
 * source. unbind may run once after construction: it nulls every bound field on the target and
 * clears the five listeners.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

public class BusinessTripDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null here to detect that the
     * bindings were already cleared.
     */
    private BusinessTripDetailActivity target;

    /**
     * These five views are kept only so unbind can remove their click listeners; each one is
     * assigned in the constructor next to its target field.
     */
    private View view2131298790;
    private View view2131298789;
    private View view2131297883;
    private View view2131297893;
    private View view2131297885;

    /**
     * Searches the whole window content, so every id below must be in the activity's current view
     * hierarchy; setContentView has to have run first, or the lookups fail.
     */
    public BusinessTripDetailActivity_ViewBinding(BusinessTripDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BusinessTripDetailActivity_ViewBinding(final BusinessTripDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error, so a layout without this id stops binding at once.
        view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack' and method 'onClick'");
        target.textViewWorkDailyDetailBack = Utils.castView(view, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack'", TextView.class);
        view2131298790 = view;
        // All five clickable views forward to the same target.onClick, which must tell them apart
        // by view id; the debouncing listener filters rapid repeat clicks before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title takes no clicks, so it is looked up and cast in one step and is not kept for
        // unbinding.
        target.textViewWorkDailyDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_work_daily_detail_title, "field 'textViewWorkDailyDetailTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd' and method 'onClick'");
        target.textViewWorkDailyDetailAdd = Utils.castView(view, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd'", TextView.class);
        view2131298789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewBusinessTripPerson = Utils.findRequiredViewAsType(source, R.id.text_view_business_trip_person, "field 'textViewBusinessTripPerson'", TextView.class);
        target.textViewBusinessTripType = Utils.findRequiredViewAsType(source, R.id.text_view_business_trip_type, "field 'textViewBusinessTripType'", TextView.class);
        target.textViewBusinessTripStartTime = Utils.findRequiredViewAsType(source, R.id.text_view_business_trip_start_time, "field 'textViewBusinessTripStartTime'", TextView.class);
        target.textViewBusinessTripEndTime = Utils.findRequiredViewAsType(source, R.id.text_view_business_trip_end_time, "field 'textViewBusinessTripEndTime'", TextView.class);
        target.textViewBusinessTripApplyTime = Utils.findRequiredViewAsType(source, R.id.text_view_business_trip_apply_time, "field 'textViewBusinessTripApplyTime'", TextView.class);
        target.textViewBusinessTripTotalTime = Utils.findRequiredViewAsType(source, R.id.text_view_business_trip_total_time, "field 'textViewBusinessTripTotalTime'", TextView.class);
        target.textViewBusinessTripReason = Utils.findRequiredViewAsType(source, R.id.text_view_business_trip_reason, "field 'textViewBusinessTripReason'", TextView.class);
        target.textViewBusinessTripState = Utils.findRequiredViewAsType(source, R.id.text_view_business_trip_state, "field 'textViewBusinessTripState'", TextView.class);
        target.textViewBusinessTripReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_business_trip_review_information, "field 'textViewBusinessTripReviewInformation'", TextView.class);
        // The view with this id must be a MyListView; the typed lookup fails if the layout
        // declares another class under it.
        target.listViewBusinessTripReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_business_trip_review_information, "field 'listViewBusinessTripReviewInformation'", MyListView.class);
        target.editTextBusinessTripReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_business_trip_review_content, "field 'editTextBusinessTripReviewContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_view_business_trip_back, "field 'textViewBusinessTripBack' and method 'onClick'");
        target.textViewBusinessTripBack = Utils.castView(view, R.id.text_view_business_trip_back, "field 'textViewBusinessTripBack'", TextView.class);
        view2131297883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_business_trip_waste, "field 'textViewBusinessTripWaste' and method 'onClick'");
        target.textViewBusinessTripWaste = Utils.castView(view, R.id.text_view_business_trip_waste, "field 'textViewBusinessTripWaste'", TextView.class);
        view2131297893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_business_trip_pass, "field 'textViewBusinessTripPass' and method 'onClick'");
        target.textViewBusinessTripPass = Utils.castView(view, R.id.text_view_business_trip_pass, "field 'textViewBusinessTripPass'", TextView.class);
        view2131297885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for display only, like the other typed lookups, so unbind only has to null this
        // field and has no listener to remove.
        target.linearBusinessTripHide = Utils.findRequiredViewAsType(source, R.id.linear_business_trip_hide, "field 'linearBusinessTripHide'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // reaches the activity while a second unbind call finds null and throws.
        BusinessTripDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewWorkDailyDetailBack = null;
        target.textViewWorkDailyDetailTitle = null;
        target.textViewWorkDailyDetailAdd = null;
        target.textViewBusinessTripPerson = null;
        target.textViewBusinessTripType = null;
        target.textViewBusinessTripStartTime = null;
        target.textViewBusinessTripEndTime = null;
        target.textViewBusinessTripApplyTime = null;
        target.textViewBusinessTripTotalTime = null;
        target.textViewBusinessTripReason = null;
        target.textViewBusinessTripState = null;
        target.textViewBusinessTripReviewInformation = null;
        target.listViewBusinessTripReviewInformation = null;
        target.editTextBusinessTripReviewContent = null;
        target.textViewBusinessTripBack = null;
        target.textViewBusinessTripWaste = null;
        target.textViewBusinessTripPass = null;
        target.linearBusinessTripHide = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity; the view fields are then nulled as well.
        view2131298790.setOnClickListener(null);
        view2131298790 = null;
        view2131298789.setOnClickListener(null);
        view2131298789 = null;
        view2131297883.setOnClickListener(null);
        view2131297883 = null;
        view2131297893.setOnClickListener(null);
        view2131297893 = null;
        view2131297885.setOnClickListener(null);
        view2131297885 = null;
    }
}
