/*
 * Connects ReportActivity's view fields to views found under a root view, and routes their clicks
 * back to the activity. The constructor looks up twenty-one views by resource id, casts each to
 * its expected type and stores it on the target. It gives twenty of them a debouncing click
 * listener and keeps those twenty in its own fields. unbind() undoes all of this: it nulls the
 * target's fields, removes the twenty listeners and drops the stored views. It is built once per
 * layout and unbound at most once, because a second unbind() throws.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

/**
 * Works as an Unbinder, so the owner can keep it and call unbind() when the views must be
 * released, without knowing which views were bound.
 */
public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * This field is set by the constructor and cleared by unbind(), so its being null is the only
     * record that bindings were already released.
     */
    private ReportActivity target;

    /**
     * These twenty fields keep the views that got click listeners, so unbind() can remove each
     * listener directly instead of searching the view tree again.
     */
    private View view7f0902c2;
    private View view7f0902c6;
    private View view7f0902d0;
    private View view7f0902d2;
    private View view7f0902c3;
    private View view7f0902cc;
    private View view7f0902c5;
    private View view7f0902c4;
    private View view7f0902c9;
    private View view7f0902cd;
    private View view7f0902d1;
    private View view7f0902ca;
    private View view7f0902ce;
    private View view7f0902d3;
    private View view7f0902cb;
    private View view7f0902d5;
    private View view7f0902cf;
    private View view7f0902d4;
    private View view7f0902d6;
    private View view7f0902c1;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set; otherwise the first required lookup fails and no binding is made.
     */
    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which every id below is searched, so a fragment or custom root can
     * be passed instead of the window.
     */
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        // A single temporary is reused for each lookup; only the views that get listeners are
        // copied into the view7f... fields.
        View view;
        // findRequiredView throws instead of returning null when the id is missing under source,
        // and the description string is put into that error message to name the field and method
        // that needed the view.
        view = Utils.findRequiredView(source, R.id.text_statement_customer_source, "field 'textStatementCustomerSource' and method 'onClick'");
        // castView throws if the found view is not a TextView, so a layout that changes this id to
        // another widget type fails here when bound, not later in the activity.
        target.textStatementCustomerSource = Utils.castView(view, R.id.text_statement_customer_source, "field 'textStatementCustomerSource'", TextView.class);
        view7f0902c2 = view;
        // DebouncingOnClickListener drops a click that comes while an earlier debounced click is
        // still being handled, until its re-enable posted to the main thread runs, so a fast
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nineteen text views share the one onClick, which is passed the clicked view
                // so it can tell them apart.
                target.onClick(v);
            }
        });
        // Each entry repeats the same four steps: find, cast and store, remember the view, attach
        // the listener. Adding a view means repeating all four here and adding matching lines in
        // unbind().
        view = Utils.findRequiredView(source, R.id.text_statement_sales_opportunity, "field 'textStatementSalesOpportunity' and method 'onClick'");
        target.textStatementSalesOpportunity = Utils.castView(view, R.id.text_statement_sales_opportunity, "field 'textStatementSalesOpportunity'", TextView.class);
        view7f0902c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_member_types, "field 'textStatementMemberTypes' and method 'onClick'");
        target.textStatementMemberTypes = Utils.castView(view, R.id.text_statement_member_types, "field 'textStatementMemberTypes'", TextView.class);
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_client_hobbies, "field 'textStatementClientHobbies' and method 'onClick'");
        target.textStatementClientHobbies = Utils.castView(view, R.id.text_statement_client_hobbies, "field 'textStatementClientHobbies'", TextView.class);
        view7f0902d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The entries below keep the same pattern; their order sets only the order of lookups, so
        // the first missing id in this order is the one reported.
        view = Utils.findRequiredView(source, R.id.text_statement_total_sales, "field 'textStatementTotalSales' and method 'onClick'");
        target.textStatementTotalSales = Utils.castView(view, R.id.text_statement_total_sales, "field 'textStatementTotalSales'", TextView.class);
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_employee_sales, "field 'textStatementEmployeeSales' and method 'onClick'");
        target.textStatementEmployeeSales = Utils.castView(view, R.id.text_statement_employee_sales, "field 'textStatementEmployeeSales'", TextView.class);
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_department_sales, "field 'textStatementDepartmentSales' and method 'onClick'");
        target.textStatementDepartmentSales = Utils.castView(view, R.id.text_statement_department_sales, "field 'textStatementDepartmentSales'", TextView.class);
        view7f0902c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_product_sales, "field 'textStatementProductSales' and method 'onClick'");
        target.textStatementProductSales = Utils.castView(view, R.id.text_statement_product_sales, "field 'textStatementProductSales'", TextView.class);
        view7f0902c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The lookup order here has no effect on click handling; each listener acts only for the
        // view it was attached to.
        view = Utils.findRequiredView(source, R.id.text_statement_total_increase, "field 'textStatementTotalIncrease' and method 'onClick'");
        target.textStatementTotalIncrease = Utils.castView(view, R.id.text_statement_total_increase, "field 'textStatementTotalIncrease'", TextView.class);
        view7f0902c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_employee_increase, "field 'textStatementEmployeeIncrease' and method 'onClick'");
        target.textStatementEmployeeIncrease = Utils.castView(view, R.id.text_statement_employee_increase, "field 'textStatementEmployeeIncrease'", TextView.class);
        view7f0902cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_department_increase, "field 'textStatementDepartmentIncrease' and method 'onClick'");
        target.textStatementDepartmentIncrease = Utils.castView(view, R.id.text_statement_department_increase, "field 'textStatementDepartmentIncrease'", TextView.class);
        view7f0902d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_total_return, "field 'textStatementTotalReturn' and method 'onClick'");
        target.textStatementTotalReturn = Utils.castView(view, R.id.text_statement_total_return, "field 'textStatementTotalReturn'", TextView.class);
        view7f0902ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_employee_return, "field 'textStatementEmployeeReturn' and method 'onClick'");
        target.textStatementEmployeeReturn = Utils.castView(view, R.id.text_statement_employee_return, "field 'textStatementEmployeeReturn'", TextView.class);
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_department_return, "field 'textStatementDepartmentReturn' and method 'onClick'");
        target.textStatementDepartmentReturn = Utils.castView(view, R.id.text_statement_department_return, "field 'textStatementDepartmentReturn'", TextView.class);
        view7f0902d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // As with every entry before it, storing the view in its field lets unbind() detach this
        // listener even though the target's field is nulled first.
        view = Utils.findRequiredView(source, R.id.text_statement_have_sent, "field 'textStatementHaveSent' and method 'onClick'");
        target.textStatementHaveSent = Utils.castView(view, R.id.text_statement_have_sent, "field 'textStatementHaveSent'", TextView.class);
        view7f0902cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_deposit, "field 'textStatementDeposit' and method 'onClick'");
        target.textStatementDeposit = Utils.castView(view, R.id.text_statement_deposit, "field 'textStatementDeposit'", TextView.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_rankings, "field 'textStatementRankings' and method 'onClick'");
        target.textStatementRankings = Utils.castView(view, R.id.text_statement_rankings, "field 'textStatementRankings'", TextView.class);
        view7f0902cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_participants, "field 'textStatementParticipants' and method 'onClick'");
        target.textStatementParticipants = Utils.castView(view, R.id.text_statement_participants, "field 'textStatementParticipants'", TextView.class);
        view7f0902d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_statement_gift, "field 'textStatementGift' and method 'onClick'");
        target.textStatementGift = Utils.castView(view, R.id.text_statement_gift, "field 'textStatementGift'", TextView.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back layout is bound to a different handler than the text views and is cast to
        // RelativeLayout, so its id must name a RelativeLayout in the layout.
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClicked'");
        target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
        view7f0902c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no argument, so the handler cannot tell which view fired;
                // that is fine here because only this view calls it.
                target.onViewClicked();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call; this view gets no
        // listener, so no view7f... field keeps it and unbind() only nulls the target field.
        target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    }

    /**
     * Releases everything the constructor set up; it must be called at most once for each binding.
     */
    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the rest of the
        // teardown runs.
        ReportActivity target = this.target;
        // A second call finds target already null and throws, so a double unbind is caught instead
        // of ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the field and listener teardown makes any later unbind() call
        // throw, even one made while this teardown is still running.
        this.target = null;

        // Nulling the twenty-one fields drops the activity's references to its views; code in the
        // activity that reads them after this point gets null.
        target.textStatementCustomerSource = null;
        target.textStatementSalesOpportunity = null;
        target.textStatementMemberTypes = null;
        target.textStatementClientHobbies = null;
        target.textStatementTotalSales = null;
        target.textStatementEmployeeSales = null;
        target.textStatementDepartmentSales = null;
        target.textStatementProductSales = null;
        target.textStatementTotalIncrease = null;
        target.textStatementEmployeeIncrease = null;
        target.textStatementDepartmentIncrease = null;
        target.textStatementTotalReturn = null;
        target.textStatementEmployeeReturn = null;
        target.textStatementDepartmentReturn = null;
        target.textStatementHaveSent = null;
        target.textStatementDeposit = null;
        target.textStatementRankings = null;
        target.textStatementParticipants = null;
        target.textStatementGift = null;
        target.relativeLayoutCommonBackPush = null;
        target.textViewCommonClientTitlePush = null;

        // The listeners are anonymous classes that hold the target, so removing them stops these
        // views from keeping the activity reachable. All twenty fields are non-null here, since
        // the constructor either set every one or threw before the object existed.
        view7f0902c2.setOnClickListener(null);
        view7f0902c2 = null;
        view7f0902c6.setOnClickListener(null);
        view7f0902c6 = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f0902d2.setOnClickListener(null);
        view7f0902d2 = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f0902c5.setOnClickListener(null);
        view7f0902c5 = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f0902c9.setOnClickListener(null);
        view7f0902c9 = null;
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f0902ca.setOnClickListener(null);
        view7f0902ca = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
        view7f0902d3.setOnClickListener(null);
        view7f0902d3 = null;
        view7f0902cb.setOnClickListener(null);
        view7f0902cb = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0902cf.setOnClickListener(null);
        view7f0902cf = null;
        view7f0902d4.setOnClickListener(null);
        view7f0902d4 = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
        // The back layout's listener is removed last; the order of these removals does not matter,
        // as each one touches only its own view.
        view7f0902c1.setOnClickListener(null);
        view7f0902c1 = null;
    }
}
