/*
 * ButterKnife binding for WorkDialyDetailActivity. It looks up six views in the source view,
 * assigns them to the activity's fields, and routes clicks on textViewAdd, textViewBack and
 * textViewSave to the activity's single onClick, which switches on the view id. unbind nulls those
 * fields, detaches the three listeners, and throws if called twice.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class WorkDialyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private WorkDialyDetailActivity target;

    private View view2131298035;

    private View view2131298031;

    private View view2131298090;

    public WorkDialyDetailActivity_ViewBinding(WorkDialyDetailActivity target) {
        // Uses the window's decor view, so the ids may sit anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws with the quoted field text when the id is not found or the view
     * has the wrong class.
     */
    public WorkDialyDetailActivity_ViewBinding(final WorkDialyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewMiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewAdd' and method 'onClick'");
        target.textViewAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewAdd'", TextView.class);
        view2131298035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back view's id is text_view_common_back, which matches the first case in onClick;
        // because it is cast to TextView, the layout must declare it as one.
        view = Utils.findRequiredView(source, R.id.text_view_common_back, "field 'textViewBack' and method 'onClick'");
        target.textViewBack = Utils.castView(view, R.id.text_view_common_back, "field 'textViewBack'", TextView.class);
        view2131298031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editTextContentBack = Utils.findRequiredViewAsType(source, R.id.et_workDialyDetail_activity, "field 'editTextContentBack'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_view_detail_dialy_save, "field 'textViewSave' and method 'onClick'");
        target.textViewSave = Utils.castView(view, R.id.text_view_detail_dialy_save, "field 'textViewSave'", TextView.class);
        view2131298090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mLv gets no listener here; the activity later adds its header and adapter to it.
        target.mLv = Utils.findRequiredViewAsType(source, R.id.lv_workDialyDetail_activity, "field 'mLv'", ListView.class);
    }

    @Override
    public void unbind() {
        WorkDialyDetailActivity target = this.target;
        // A second unbind throws here instead of calling setOnClickListener on views already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewMiddle = null;
        target.textViewAdd = null;
        target.textViewBack = null;
        target.editTextContentBack = null;
        target.textViewSave = null;
        target.mLv = null;

        // Detaching the listeners stops the view tree from keeping the activity reachable through
        // the anonymous listener classes.
        view2131298035.setOnClickListener(null);
        view2131298035 = null;
        view2131298031.setOnClickListener(null);
        view2131298031 = null;
        view2131298090.setOnClickListener(null);
        view2131298090 = null;
    }
}
