/*
 * Wires the views of the detail screen into the fields of ApplyForMoneyDetailActivity and routes
 * five clickable views to its single onClick method. The two-argument constructor looks up each
 * view by resource id under the given root, casts it to the field's type and assigns it. The
 * one-argument constructor passes the activity window's decor view as that root. Views that carry
 * a click handler are also kept in fields of this object, so unbind can later detach their
 * listeners. unbind undoes all of this once and throws if it is called again.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.MyListView;

//申请借款详情的页面
public class ApplyForMoneyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in here; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private ApplyForMoneyDetailActivity target;

    /**
     * Click-bound views kept only so unbind can remove their listeners; each listener captures
     * target, so clearing them drops that reference to the activity.
     */
    private View textViewWorkDailyDetailBackView;
    private View textViewWorkDailyDetailAddView;
    private View turnDownView;
    private View abrogationView;
    private View agreeView;


    public ApplyForMoneyDetailActivity_ViewBinding(ApplyForMoneyDetailActivity target) {
        // Searches from the window's decor view, so every id below must exist somewhere in the
        // activity's current content, or the lookup throws an exception naming the field.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyForMoneyDetailActivity_ViewBinding(final ApplyForMoneyDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call both finds and casts: it throws if the id is absent or
        // the view has another class, and quoted text such as field 'mIv' is what that error
        // message reports.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_applyForMoneyDetail_activity, "field 'mIv'", ImageView.class);
        target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName_applyForMoneyDetail_activity, "field 'mTvApplyUserName'", TextView.class);
        target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyUserDepartment_applyForMoneyDetail_activity, "field 'mTvApplyUserDepartment'", TextView.class);
        // view is reused for every view that also needs a listener: it is looked up once, cast
        // into the activity field, remembered here for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack' and method 'onClick'");
        target.textViewWorkDailyDetailBack = Utils.castView(view, R.id.text_view_work_daily_detail_back, "field 'textViewWorkDailyDetailBack'", TextView.class);
        textViewWorkDailyDetailBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to the
        // activity's shared onClick, which has to tell the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewWorkDailyDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_work_daily_detail_title, "field 'textViewWorkDailyDetailTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd' and method 'onClick'");
        target.textViewWorkDailyDetailAdd = Utils.castView(view, R.id.text_view_work_daily_detail_add, "field 'textViewWorkDailyDetailAdd'", TextView.class);
        textViewWorkDailyDetailAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewApplyMoneyPerson = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_person, "field 'textViewApplyMoneyPerson'", TextView.class);
        target.textViewApplyMoneyType = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_type, "field 'textViewApplyMoneyType'", TextView.class);
        target.textViewApplyMoneyStartTime = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_start_time, "field 'textViewApplyMoneyStartTime'", TextView.class);
        target.textViewApplyMoneyEndTime = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_end_time, "field 'textViewApplyMoneyEndTime'", TextView.class);
        target.textViewApplyMoneyApplyTime = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_apply_time, "field 'textViewApplyMoneyApplyTime'", TextView.class);
        target.textViewApplyMoneyTotalTime = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_total_time, "field 'textViewApplyMoneyTotalTime'", TextView.class);
        target.textViewApplyMoneyNumber = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_number, "field 'textViewApplyMoneyNumber'", TextView.class);
        target.textViewApplyMoneyState = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_state, "field 'textViewApplyMoneyState'", TextView.class);
        target.textViewApplyMoneyReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_review_information, "field 'textViewApplyMoneyReviewInformation'", TextView.class);
        target.listViewApplyMoneyReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_apply_money_review_information, "field 'listViewApplyMoneyReviewInformation'", MyListView.class);
        target.editTextApplyMoneyReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_apply_money_review_content, "field 'editTextApplyMoneyReviewContent'", EditText.class);
        target.textViewApplyMoneyBack = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_back, "field 'textViewApplyMoneyBack'", TextView.class);
        target.textViewApplyMoneyWaste = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_waste, "field 'textViewApplyMoneyWaste'", TextView.class);
        target.textViewApplyMoneyPass = Utils.findRequiredViewAsType(source, R.id.text_view_apply_money_pass, "field 'textViewApplyMoneyPass'", TextView.class);
        // The field name and the resource id differ here, so renaming either one must keep this
        // pairing in step.
        target.linearAskForLeaveHide = Utils.findRequiredViewAsType(source, R.id.ll_footView_applyForMoneyDetail_activity, "field 'linearAskForLeaveHide'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView_money_detail, "field 'webView'", WebView.class);
        target.gridViewCompatImageDetail = Utils.findRequiredViewAsType(source, R.id.grid_view_compat_image_detail, "field 'gridViewCompatImageDetail'", MyGridView.class);
        // The three footer actions are bound to onClick only and have no field in the activity;
        // their views are held solely in this object for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_turnDown_applyForMoneyDetail_activity, "method 'onClick'");
        turnDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_abrogation_applyForMoneyDetail_activity, "method 'onClick'");
        abrogationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree_applyForMoneyDetail_activity, "method 'onClick'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls target before anything else, so a repeated call fails fast with the exception. It then
     * clears every view field in the activity and detaches the five listeners in the order they
     * were set.
     */
    @Override
    public void unbind() {
        ApplyForMoneyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mTvApplyUserName = null;
        target.mTvApplyUserDepartment = null;
        target.textViewWorkDailyDetailBack = null;
        target.textViewWorkDailyDetailTitle = null;
        target.textViewWorkDailyDetailAdd = null;
        target.textViewApplyMoneyPerson = null;
        target.textViewApplyMoneyType = null;
        target.textViewApplyMoneyStartTime = null;
        target.textViewApplyMoneyEndTime = null;
        target.textViewApplyMoneyApplyTime = null;
        target.textViewApplyMoneyTotalTime = null;
        target.textViewApplyMoneyNumber = null;
        target.textViewApplyMoneyState = null;
        target.textViewApplyMoneyReviewInformation = null;
        target.listViewApplyMoneyReviewInformation = null;
        target.editTextApplyMoneyReviewContent = null;
        target.textViewApplyMoneyBack = null;
        target.textViewApplyMoneyWaste = null;
        target.textViewApplyMoneyPass = null;
        target.linearAskForLeaveHide = null;
        target.webView = null;
        target.gridViewCompatImageDetail = null;

        // The click views are read from this object's own fields, not from the activity, so they
        // are still available after the activity fields above have been nulled.
        textViewWorkDailyDetailBackView.setOnClickListener(null);
        textViewWorkDailyDetailBackView = null;
        textViewWorkDailyDetailAddView.setOnClickListener(null);
        textViewWorkDailyDetailAddView = null;
        turnDownView.setOnClickListener(null);
        turnDownView = null;
        abrogationView.setOnClickListener(null);
        abrogationView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
