/*
 * ButterKnife binding for WorkDialyActivity. The constructor looks up eleven views in the given
 * source view and stores them in the activity's fields. It also wires three of them, textViewAdd,
 * relativeLayoutCommonBack and mTvSelectMonth, to the activity's onClickNew through debouncing
 * listeners. unbind reverses this by nulling every bound field and removing the three listeners,
 * and it works only once per binding.
 */
package com.zenmevia.servicemoneynew.activity.work;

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

public class WorkDialyActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private WorkDialyActivity target;

    /**
     * The views that carry click listeners are kept here so unbind can detach the listeners after
     * the target's fields have been cleared.
     */
    private View view2131298035;

    private View view2131297428;

    private View view2131299203;

    public WorkDialyActivity_ViewBinding(WorkDialyActivity target) {
        // Binds against the activity window's decor view, so every looked-up id must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when an id is not found, using the quoted text that names the field
     * and method in its message. castView and findRequiredViewAsType also check that the view has
     * the expected class.
     */
    public WorkDialyActivity_ViewBinding(final WorkDialyActivity target, View source) {
        this.target = target;

        View view;
        target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewMiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewAdd' and method 'onClickNew'");
        target.textViewAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewAdd'", TextView.class);
        view2131298035 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onClickNew once; all three clickable views share onClickNew, which must tell them apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNew(v);
            }
        });
        target.listViewWorkDialy = Utils.findRequiredViewAsType(source, R.id.list_view_work_dialy, "field 'listViewWorkDialy'", ListView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_work_dialy, "field 'xRefreshView'", XRefreshView.class);
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack' and method 'onClickNew'");
        target.relativeLayoutCommonBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack'", RelativeLayout.class);
        view2131297428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNew(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selectMonth_workDialy_activity, "field 'mTvSelectMonth' and method 'onClickNew'");
        target.mTvSelectMonth = Utils.castView(view, R.id.tv_selectMonth_workDialy_activity, "field 'mTvSelectMonth'", TextView.class);
        view2131299203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNew(v);
            }
        });
        target.mIvSelectMonth = Utils.findRequiredViewAsType(source, R.id.iv_selectMonth_workDialy_activity, "field 'mIvSelectMonth'", ImageView.class);
        target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all_workDialy_activity, "field 'mTvAll'", TextView.class);
        target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_all_workDialy_activity, "field 'mIvAll'", ImageView.class);
        target.mTvLogNum = Utils.findRequiredViewAsType(source, R.id.tv_allNum_workDialy_activity, "field 'mTvLogNum'", TextView.class);
        target.mEt = Utils.findRequiredViewAsType(source, R.id.et_workDialy_activity, "field 'mEt'", EditText.class);
    }

    @Override
    public void unbind() {
        WorkDialyActivity target = this.target;
        // A second unbind throws here instead of touching listener views that were already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewMiddle = null;
        target.textViewAdd = null;
        target.listViewWorkDialy = null;
        target.xRefreshView = null;
        target.relativeLayoutCommonBack = null;
        target.mTvSelectMonth = null;
        target.mIvSelectMonth = null;
        target.mTvAll = null;
        target.mIvAll = null;
        target.mTvLogNum = null;
        target.mEt = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes, which hold the final target.
        view2131298035.setOnClickListener(null);
        view2131298035 = null;
        view2131297428.setOnClickListener(null);
        view2131297428 = null;
        view2131299203.setOnClickListener(null);
        view2131299203 = null;
    }
}
