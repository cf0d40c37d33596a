/*
 * Connects the summary screen's layout to AttandanceRecordActivity using the ButterKnife library.
 * It looks up each required view by id and stores it in the activity's fields. Five of those views
 * get debounced click listeners that all call onViewClicked. The clickable views are also kept
 * here, so unbind can remove their listeners and clear the activity's fields in a single call.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class AttandanceRecordActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private AttandanceRecordActivity target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener without
     * looking the view up again.
     */
    private View view2131297431;
    private View view2131297850;
    private View view2131297847;
    private View view2131297371;
    private View view2131297372;

    public AttandanceRecordActivity_ViewBinding(AttandanceRecordActivity target) {
        // Binds against the window's decor view, which holds the whole content layout once
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public AttandanceRecordActivity_ViewBinding(final AttandanceRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClicked'");
        target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
        view2131297431 = view;
        // The debounced listener drops rapid repeat taps and forwards a single click to the shared
        // onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title view is bound without a listener, because it only displays text.
        target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_attandance_summary_search, "field 'textViewAttandanceSummarySearch' and method 'onViewClicked'");
        target.textViewAttandanceSummarySearch = Utils.castView(view, R.id.text_view_attandance_summary_search, "field 'textViewAttandanceSummarySearch'", TextView.class);
        view2131297850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_attandance_summary_date_delete, "field 'textViewAttandanceSummaryDateDelete' and method 'onViewClicked'");
        target.textViewAttandanceSummaryDateDelete = Utils.castView(view, R.id.text_view_attandance_summary_date_delete, "field 'textViewAttandanceSummaryDateDelete'", TextView.class);
        view2131297847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The date text view has no listener; taps on the surrounding date row open the picker
        // instead.
        target.textViewAttandanceSummaryDate = Utils.findRequiredViewAsType(source, R.id.text_view_attandance_summary_date, "field 'textViewAttandanceSummaryDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_attandance_summary_date, "field 'relativeAttandanceSummaryDate' and method 'onViewClicked'");
        target.relativeAttandanceSummaryDate = Utils.castView(view, R.id.relative_attandance_summary_date, "field 'relativeAttandanceSummaryDate'", RelativeLayout.class);
        view2131297371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The department clear view is bound with no click listener, so onViewClicked never
        // receives taps from it.
        target.textViewAttandanceSummaryDepartmentDelete = Utils.findRequiredViewAsType(source, R.id.text_view_attandance_summary_department_delete, "field 'textViewAttandanceSummaryDepartmentDelete'", TextView.class);
        target.textViewAttandanceSummaryDepartment = Utils.findRequiredViewAsType(source, R.id.text_view_attandance_summary_department, "field 'textViewAttandanceSummaryDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_attandance_summary_department, "field 'relativeAttandanceSummaryDepartment' and method 'onViewClicked'");
        target.relativeAttandanceSummaryDepartment = Utils.castView(view, R.id.relative_attandance_summary_department, "field 'relativeAttandanceSummaryDepartment'", RelativeLayout.class);
        view2131297372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listViewAttandanceSummary = Utils.findRequiredViewAsType(source, R.id.list_view_attandance_summary, "field 'listViewAttandanceSummary'", ListView.class);
        // The refresh view is bound last; the activity only uses it when initData turns on
        // pull-to-refresh.
        target.xrefreshViewAttandanceSummary = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_attandance_summary, "field 'xrefreshViewAttandanceSummary'", XRefreshView.class);
    }

    @Override
    public void unbind() {
        AttandanceRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail instead of running the teardown twice.
        this.target = null;

        // Nulling the activity's fields drops its references to the views after unbinding.
        target.relativeLayoutCommonBackPush = null;
        target.textViewCommonClientTitlePush = null;
        target.textViewAttandanceSummarySearch = null;
        target.textViewAttandanceSummaryDateDelete = null;
        target.textViewAttandanceSummaryDate = null;
        target.relativeAttandanceSummaryDate = null;
        target.textViewAttandanceSummaryDepartmentDelete = null;
        target.textViewAttandanceSummaryDepartment = null;
        target.relativeAttandanceSummaryDepartment = null;
        target.listViewAttandanceSummary = null;
        target.xrefreshViewAttandanceSummary = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, and the kept view is then released.
        view2131297431.setOnClickListener(null);
        view2131297431 = null;
        view2131297850.setOnClickListener(null);
        view2131297850 = null;
        view2131297847.setOnClickListener(null);
        view2131297847 = null;
        view2131297371.setOnClickListener(null);
        view2131297371 = null;
        view2131297372.setOnClickListener(null);
        view2131297372 = null;
    }
}
