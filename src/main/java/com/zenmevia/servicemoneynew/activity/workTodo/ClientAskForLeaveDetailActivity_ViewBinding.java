/*
 * Binds the leave-request detail screen's views to fields of ClientAskForLeaveDetailActivity and
 * sends clicks on five of its text views to the activity's onClick. The constructor looks up each
 * view by id under a source view, casts it to the field's type and assigns it. For the five
 * clickable views it also keeps the view in a field of this binder and attaches a debouncing
 * listener. unbind() reverses all of this by nulling the activity's fields, removing the five
 * listeners and dropping the kept views, and it can run only once per binder.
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

public class ClientAskForLeaveDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, which is how a second
     * unbind() call is detected.
     */
    private ClientAskForLeaveDetailActivity target;

    /**
     * These five fields hold the views that got click listeners, so unbind() can remove those
     * listeners later. The other bound views have no listener, so the binder keeps no reference to
     * them.
     */
    private View dailyDetailBackClickView;
    private View dailyDetailAddClickView;
    private View askForLeaveBackClickView;
    private View askForLeaveWasteClickView;
    private View askForLeavePassClickView;

    /**
     * The window's decor view is the search root, so the activity's content view must already be
     * set or the required-view lookups throw.
     */
    public ClientAskForLeaveDetailActivity_ViewBinding(ClientAskForLeaveDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is not found under source, Utils throws, and the
     * description string names the field (and method) in the message. Fields are assigned in
     * order, so a failure part way leaves the earlier fields set.
     */
    public ClientAskForLeaveDetailActivity_ViewBinding(final ClientAskForLeaveDetailActivity target, View source) {
        this.target = target;

        View view;
        // This uses findRequiredView followed by castView instead of one typed lookup because the
        // raw View is also needed, both to keep in a field and to attach the listener.
        view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack' and method 'onClick'");
        target.textViewWorkDailyDetailBack = Utils.castView(view, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack'", TextView.class);
        dailyDetailBackClickView = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so a quick double tap reaches onClick once. All five listeners pass the clicked
        // View, so onClick must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title has no click binding, so a single typed lookup is enough.
        target.textViewWorkDailyDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_work_daily_detail_title, "field 'textViewWorkDailyDetailTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd' and method 'onClick'");
        target.textViewWorkDailyDetailAdd = Utils.castView(view, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd'", TextView.class);
        dailyDetailAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewAskForLeavePerson = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_person, "field 'textViewAskForLeavePerson'", TextView.class);
        target.textViewAskForLeaveType = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_type, "field 'textViewAskForLeaveType'", TextView.class);
        target.textViewAskForLeaveStartTime = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_start_time, "field 'textViewAskForLeaveStartTime'", TextView.class);
        target.textViewAskForLeaveEndTime = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_end_time, "field 'textViewAskForLeaveEndTime'", TextView.class);
        target.textViewAskForLeaveApplyTime = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_apply_time, "field 'textViewAskForLeaveApplyTime'", TextView.class);
        target.textViewAskForLeaveTotalTime = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_total_time, "field 'textViewAskForLeaveTotalTime'", TextView.class);
        target.textViewAskForLeaveReason = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_reason, "field 'textViewAskForLeaveReason'", TextView.class);
        target.textViewAskForLeaveState = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_state, "field 'textViewAskForLeaveState'", TextView.class);
        target.textViewAskForLeaveStateReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_ask_for_leave_state_review_information, "field 'textViewAskForLeaveStateReviewInformation'", TextView.class);
        // findRequiredViewAsType throws if the view found at this id is not of the given class,
        // here MyListView.
        target.listViewAskForLeaveReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_ask_for_leave_review_information, "field 'listViewAskForLeaveReviewInformation'", MyListView.class);
        target.editTextAskForLeaveReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_ask_for_leave_review_content, "field 'editTextAskForLeaveReviewContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_view_ask_for_leave_back, "field 'textViewAskForLeaveBack' and method 'onClick'");
        target.textViewAskForLeaveBack = Utils.castView(view, R.id.text_view_ask_for_leave_back, "field 'textViewAskForLeaveBack'", TextView.class);
        askForLeaveBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_ask_for_leave_waste, "field 'textViewAskForLeaveWaste' and method 'onClick'");
        target.textViewAskForLeaveWaste = Utils.castView(view, R.id.text_view_ask_for_leave_waste, "field 'textViewAskForLeaveWaste'", TextView.class);
        askForLeaveWasteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_ask_for_leave_pass, "field 'textViewAskForLeavePass' and method 'onClick'");
        target.textViewAskForLeavePass = Utils.castView(view, R.id.text_view_ask_for_leave_pass, "field 'textViewAskForLeavePass'", TextView.class);
        askForLeavePassClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linearAskForLeaveHide = Utils.findRequiredViewAsType(source, R.id.linear_ask_for_leave_hide, "field 'linearAskForLeaveHide'", LinearLayout.class);
        target.linearMiddleBonus = Utils.findRequiredViewAsType(source, R.id.linear_middle_bonus, "field 'linearMiddleBonus'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is nulled before clearing anything, so a
        // repeated call finds null and throws instead of touching the activity again.
        ClientAskForLeaveDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all 19 view fields, so the activity keeps no references to its views after
        // unbind.
        target.textViewWorkDailyDetailBack = null;
        target.textViewWorkDailyDetailTitle = null;
        target.textViewWorkDailyDetailAdd = null;
        target.textViewAskForLeavePerson = null;
        target.textViewAskForLeaveType = null;
        target.textViewAskForLeaveStartTime = null;
        target.textViewAskForLeaveEndTime = null;
        target.textViewAskForLeaveApplyTime = null;
        target.textViewAskForLeaveTotalTime = null;
        target.textViewAskForLeaveReason = null;
        target.textViewAskForLeaveState = null;
        target.textViewAskForLeaveStateReviewInformation = null;
        target.listViewAskForLeaveReviewInformation = null;
        target.editTextAskForLeaveReviewContent = null;
        target.textViewAskForLeaveBack = null;
        target.textViewAskForLeaveWaste = null;
        target.textViewAskForLeavePass = null;
        target.linearAskForLeaveHide = null;
        target.linearMiddleBonus = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // capture target, so a listener left on a view would still lead back to the activity.
        dailyDetailBackClickView.setOnClickListener(null);
        dailyDetailBackClickView = null;
        dailyDetailAddClickView.setOnClickListener(null);
        dailyDetailAddClickView = null;
        askForLeaveBackClickView.setOnClickListener(null);
        askForLeaveBackClickView = null;
        askForLeaveWasteClickView.setOnClickListener(null);
        askForLeaveWasteClickView = null;
        askForLeavePassClickView.setOnClickListener(null);
        askForLeavePassClickView = null;
    }
}
