/*
 * Connects the views of the to-do order screen to PushOrderTodoActivity's fields and click
 * handler, then disconnects them on request. The constructor looks up each view by resource id
 * inside a source view (the window's decor view by default) and assigns it to the matching
 * activity field. The back and change views also get a debouncing listener that forwards clicks to
 * target.onClick. unbind clears every field and both listeners, and may run only once per binding.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

/**
 * Holds the activity until unbind, so a null target later shows that the bindings were already
 * cleared.
 */
public class PushOrderTodoActivity_ViewBinding implements Unbinder {
    private PushOrderTodoActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the back view.
     */
    private View view7f09005a;
    /**
     * Kept only so that unbind can detach the click listener from the change view.
     */
    private View view7f0902a2;

    /**
     * Binds against the whole window, so every id below must already be inflated, which means this
     * must run after setContentView.
     */
    public PushOrderTodoActivity_ViewBinding(PushOrderTodoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PushOrderTodoActivity_ViewBinding(final PushOrderTodoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method for that failure message.
        view = Utils.findRequiredView(source, R.id.text_view_common_client_detail_back, "field 'textViewCommonClientDetailBack' and method 'onClick'");
        target.textViewCommonClientDetailBack = Utils.castView(view, R.id.text_view_common_client_detail_back, "field 'textViewCommonClientDetailBack'", TextView.class);
        view7f09005a = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A view with no click handler is found and cast in one step, because no separate
        // reference is needed for unbinding.
        target.textViewCommonClientDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_detail_title, "field 'textViewCommonClientDetailTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange' and method 'onClick'");
        target.textViewCommonClientDetailChange = Utils.castView(view, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange'", TextView.class);
        view7f0902a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listViewOrderToDo = Utils.findRequiredViewAsType(source, R.id.list_view_order_to_do, "field 'listViewOrderToDo'", ListView.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_orderToDo_activity, "field 'mIv'", ImageView.class);
        target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName_orderToDo_activity, "field 'mTvApplyUserName'", TextView.class);
        target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyUserDepartment_orderToDo_activity, "field 'mTvApplyUserDepartment'", TextView.class);
        target.mLlFootView = Utils.findRequiredViewAsType(source, R.id.ll_footView_orderToDo_activity, "field 'mLlFootView'", LinearLayout.class);
        target.mLlAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree_orderToDo_activity, "field 'mLlAgree'", LinearLayout.class);
        target.mLlTurnDown = Utils.findRequiredViewAsType(source, R.id.ll_turnDown_orderToDo_activity, "field 'mLlTurnDown'", LinearLayout.class);
        target.mLlAbrogation = Utils.findRequiredViewAsType(source, R.id.ll_abrogation_orderToDo_activity, "field 'mLlAbrogation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local so that the field can be nulled before the views are cleared.
        PushOrderTodoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewCommonClientDetailBack = null;
        target.textViewCommonClientDetailTitle = null;
        target.textViewCommonClientDetailChange = null;
        target.listViewOrderToDo = null;
        target.mIv = null;
        target.mTvApplyUserName = null;
        target.mTvApplyUserDepartment = null;
        target.mLlFootView = null;
        target.mLlAgree = null;
        target.mLlTurnDown = null;
        target.mLlAbrogation = null;

        // Removing the listeners drops the anonymous classes' hold on target, which they captured
        // as a final parameter.
        view7f09005a.setOnClickListener(null);
        view7f09005a = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
    }
}
