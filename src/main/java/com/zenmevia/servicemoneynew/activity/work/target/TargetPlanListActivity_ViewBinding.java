/*
 * Connects TargetPlanListActivity to its layout: the constructor looks up each required view by
 * resource id, stores it in the activity's field, and sends clicks on the back layout and the add
 * text view to onViewClicked. unbind reverses all of this. Construction needs the activity's
 * content view to exist already, and unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.zenmevia.servicemoneynew.activity.work.target;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class TargetPlanListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks the binding as cleared.
     */
    private TargetPlanListActivity target;

    /**
     * Kept only so unbind can detach the click listener attached below. The activity's own field
     * is nulled separately.
     */
    private View relativeLayoutCommonBackView;
    private View textViewCommonClientAddView;

    public TargetPlanListActivity_ViewBinding(TargetPlanListActivity target) {
        // Searches the window's decor view, so the layout must already be set. Any id missing from
        // it makes the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public TargetPlanListActivity_ViewBinding(final TargetPlanListActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only for the error message when the view is absent or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack' and method 'onViewClicked'");
        target.relativeLayoutCommonBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack'", RelativeLayout.class);
        relativeLayoutCommonBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has
        // run, so a fast double tap reaches onViewClicked once. Both listeners pass the clicked
        // view so the activity can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onViewClicked'");
        target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
        textViewCommonClientAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound without listeners here.
        target.listViewWorkTargetList = Utils.findRequiredViewAsType(source, R.id.list_view_work_target_list, "field 'listViewWorkTargetList'", ListView.class);
        target.xrefreshViewWorkTargetList = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_work_target_list, "field 'xrefreshViewWorkTargetList'", XRefreshView.class);
        target.mTvSelectMonth = Utils.findRequiredViewAsType(source, R.id.tv_selectMonth_targetPlanList_activity, "field 'mTvSelectMonth'", TextView.class);
        target.mIvSelectMonth = Utils.findRequiredViewAsType(source, R.id.iv_selectMonth_targetPlanList_activity, "field 'mIvSelectMonth'", ImageView.class);
        target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all_targetPlanList_activity, "field 'mTvAll'", TextView.class);
        target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_all_targetPlanList_activity, "field 'mIvAll'", ImageView.class);
        target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_allNum_targetPlanList_activity, "field 'mTvAllNum'", TextView.class);
        target.mEt = Utils.findRequiredViewAsType(source, R.id.et_targetPlanList_activity, "field 'mEt'", EditText.class);
    }

    @Override
    public void unbind() {
        TargetPlanListActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind, which would otherwise call setOnClickListener on the
            // already-null view fields below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the activity's fields so the guard above trips on any later call.
        this.target = null;

        target.relativeLayoutCommonBack = null;
        target.textViewCommonClientTitle = null;
        target.textViewCommonClientAdd = null;
        target.listViewWorkTargetList = null;
        target.xrefreshViewWorkTargetList = null;
        target.mTvSelectMonth = null;
        target.mIvSelectMonth = null;
        target.mTvAll = null;
        target.mIvAll = null;
        target.mTvAllNum = null;
        target.mEt = null;

        // The anonymous listeners capture target. Detaching them keeps these views from holding
        // the activity after unbind.
        relativeLayoutCommonBackView.setOnClickListener(null);
        relativeLayoutCommonBackView = null;
        textViewCommonClientAddView.setOnClickListener(null);
        textViewCommonClientAddView = null;
    }
}
