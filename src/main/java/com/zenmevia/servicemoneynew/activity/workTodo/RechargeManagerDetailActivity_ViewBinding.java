/*
 * Binds the views of RechargeManagerDetailActivity's layout into the activity's fields, wires four
 * clickable views to its onClick method, and undoes all of it on unbind. The constructor looks up
 * each view by id under a root view, either the window's decor view or one the caller supplies,
 * and assigns it straight into the activity's fields, so those fields must be visible to this
 * class. The four clickable views are also kept here, because unbind needs them to detach
 * listeners after the activity's fields are cleared. The target field doubles as the bound/unbound
 * flag, so unbind may be called only once.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

public class RechargeManagerDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private RechargeManagerDetailActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; three of them have no
     * matching field in the activity.
     */
    private View relativeLayoutCommonBackPushView;
    private View llTurnDownView;
    private View llAbrogationView;
    private View llAgreeView;

    public RechargeManagerDetailActivity_ViewBinding(RechargeManagerDetailActivity target) {
        // Uses the whole window's decor view as the search root, so setContentView must already
        // have run or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeManagerDetailActivity_ViewBinding(final RechargeManagerDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing under source or the view
        // has another type; the quoted text names the field in that error.
        target.mIvApplyUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_rechargeManager_activity, "field 'mIvApplyUserHeader'", ImageView.class);
        target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName_rechargeManager_activity, "field 'mTvApplyUserName'", TextView.class);
        target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyUserDepartment_rechargeManager_activity, "field 'mTvApplyUserDepartment'", TextView.class);
        target.textViewRechargePerson = Utils.findRequiredViewAsType(source, R.id.text_view_recharge_person, "field 'textViewRechargePerson'", TextView.class);
        target.linearLayoutClientName = Utils.findRequiredViewAsType(source, R.id.linear_layout_client_name, "field 'linearLayoutClientName'", LinearLayout.class);
        target.textViewRechargeNumber = Utils.findRequiredViewAsType(source, R.id.text_view_recharge_number, "field 'textViewRechargeNumber'", TextView.class);
        target.textViewRechargeBy = Utils.findRequiredViewAsType(source, R.id.text_view_recharge_by, "field 'textViewRechargeBy'", TextView.class);
        target.textViewStartTime = Utils.findRequiredViewAsType(source, R.id.text_view_start_time, "field 'textViewStartTime'", TextView.class);
        target.textViewRechargeBeginPerson = Utils.findRequiredViewAsType(source, R.id.text_view_recharge_begin_person, "field 'textViewRechargeBeginPerson'", TextView.class);
        target.textViewRechargeRemark = Utils.findRequiredViewAsType(source, R.id.text_view_recharge_remark, "field 'textViewRechargeRemark'", TextView.class);
        target.textViewRechargeState = Utils.findRequiredViewAsType(source, R.id.text_view_recharge_state, "field 'textViewRechargeState'", TextView.class);
        target.textViewRechargeReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_recharge_review_information, "field 'textViewRechargeReviewInformation'", TextView.class);
        target.listViewBonusReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_bonus_review_information, "field 'listViewBonusReviewInformation'", MyListView.class);
        target.linearBonusCoinsReviewLayoutOutside = Utils.findRequiredViewAsType(source, R.id.linear_bonus_coins_review_layout_outside, "field 'linearBonusCoinsReviewLayoutOutside'", LinearLayout.class);
        target.linearMiddleBonus = Utils.findRequiredViewAsType(source, R.id.linear_middle_bonus, "field 'linearMiddleBonus'", LinearLayout.class);
        // One lookup serves both the field assignment and the click listener, so the field and the
        // listener refer to the same view instance.
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
        target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
        relativeLayoutCommonBackPushView = view;
        // The debouncing listener filters out rapid repeat clicks before forwarding the clicked
        // view to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
        target.textViewIntent = Utils.findRequiredViewAsType(source, R.id.text_common_client_intent, "field 'textViewIntent'", TextView.class);
        // The turn-down, abrogation and agree views are bound for clicks only; all four listeners
        // call the same target.onClick, so the activity has to tell them apart by the view's id.
        view = Utils.findRequiredView(source, R.id.ll_turnDown_rechargeManager_activity, "method 'onClick'");
        llTurnDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_abrogation_rechargeManager_activity, "method 'onClick'");
        llAbrogationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree_rechargeManager_activity, "method 'onClick'");
        llAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RechargeManagerDetailActivity target = this.target;
        // A second unbind fails fast here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released even while the activity object
        // itself lives on.
        target.mIvApplyUserHeader = null;
        target.mTvApplyUserName = null;
        target.mTvApplyUserDepartment = null;
        target.textViewRechargePerson = null;
        target.linearLayoutClientName = null;
        target.textViewRechargeNumber = null;
        target.textViewRechargeBy = null;
        target.textViewStartTime = null;
        target.textViewRechargeBeginPerson = null;
        target.textViewRechargeRemark = null;
        target.textViewRechargeState = null;
        target.textViewRechargeReviewInformation = null;
        target.listViewBonusReviewInformation = null;
        target.linearBonusCoinsReviewLayoutOutside = null;
        target.linearMiddleBonus = null;
        target.relativeLayoutCommonBackPush = null;
        target.textViewCommonClientTitlePush = null;
        target.textViewIntent = null;

        // The anonymous listeners capture target, so they are removed here; left attached, they
        // would keep the activity reachable through its views.
        relativeLayoutCommonBackPushView.setOnClickListener(null);
        relativeLayoutCommonBackPushView = null;
        llTurnDownView.setOnClickListener(null);
        llTurnDownView = null;
        llAbrogationView.setOnClickListener(null);
        llAbrogationView = null;
        llAgreeView.setOnClickListener(null);
        llAgreeView = null;
    }
}
