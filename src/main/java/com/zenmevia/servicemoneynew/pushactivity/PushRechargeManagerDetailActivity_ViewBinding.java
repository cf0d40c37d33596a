/*
 * Connects the views of the recharge detail screen to PushRechargeManagerDetailActivity's fields
 * and its single onClick method, then disconnects them on request. The constructor finds each
 * required view by id inside the source view and casts it to the field's type. The return, void,
 * approve and back views each get a debouncing listener that calls target.onClick, which
 * dispatches on the view id. unbind clears all the fields and the four listeners, and throws if it
 * is called again.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

/**
 * The activity reads these fields in initView and in its callbacks, so binding must finish before
 * those run.
 */
public class PushRechargeManagerDetailActivity_ViewBinding implements Unbinder {
    private PushRechargeManagerDetailActivity target;

    /**
     * These four references exist only so that unbind can detach each click listener; the approve
     * view is stored in view7f090244.
     */
    private View view7f090244;
    private View view7f090249;
    private View view7f090250;
    private View view7f090340;

    /**
     * Uses the window's decor view as the search root, which requires the layout to be inflated
     * first.
     */
    public PushRechargeManagerDetailActivity_ViewBinding(PushRechargeManagerDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails if its id is missing from the source view or has another type; the quoted
     * text names the field for that failure.
     */
    public PushRechargeManagerDetailActivity_ViewBinding(final PushRechargeManagerDetailActivity target, View source) {
        this.target = target;

        View view;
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
        target.editTextBonusReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_bonus_review_content, "field 'editTextBonusReviewContent'", EditText.class);
        // The return view is bound both as a field and as a click source; onClick tells it apart
        // by R.id.text_view_bonus_back.
        view = Utils.findRequiredView(source, R.id.text_view_bonus_back, "field 'textViewRechargeBack' and method 'onClick'");
        target.textViewRechargeBack = Utils.castView(view, R.id.text_view_bonus_back, "field 'textViewRechargeBack'", TextView.class);
        view7f090249 = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so one tap sends one review request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_bonus_waste, "field 'textViewRechargeWaste' and method 'onClick'");
        target.textViewRechargeWaste = Utils.castView(view, R.id.text_view_bonus_waste, "field 'textViewRechargeWaste'", TextView.class);
        view7f090250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The approve view is handled in the same way as the return and void views, and onClick
        // chooses type 1 for it.
        view = Utils.findRequiredView(source, R.id.text_view_bonus_pass, "field 'textViewRechargePass' and method 'onClick'");
        target.textViewRechargePass = Utils.castView(view, R.id.text_view_bonus_pass, "field 'textViewRechargePass'", TextView.class);
        view7f090244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The activity shows or hides this panel from the detail response, so it is bound without
        // a listener.
        target.linearBonusCoinsReviewLayoutOutside = Utils.findRequiredViewAsType(source, R.id.linear_bonus_coins_review_layout_outside, "field 'linearBonusCoinsReviewLayoutOutside'", LinearLayout.class);
        target.linearMiddleBonus = Utils.findRequiredViewAsType(source, R.id.linear_middle_bonus, "field 'linearMiddleBonus'", LinearLayout.class);
        // The back view uses the same onClick; its branch opens MainActivity and finishes the
        // activity.
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
        target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
        view7f090340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    }

    @Override
    public void unbind() {
        PushRechargeManagerDetailActivity target = this.target;
        // Binding is single use: once target is null, another unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used even though the fields are cleared
        // afterwards.
        this.target = null;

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
        target.editTextBonusReviewContent = null;
        target.textViewRechargeBack = null;
        target.textViewRechargeWaste = null;
        target.textViewRechargePass = null;
        target.linearBonusCoinsReviewLayoutOutside = null;
        target.linearMiddleBonus = null;
        target.relativeLayoutCommonBackPush = null;
        target.textViewCommonClientTitlePush = null;

        // Detaching the listeners drops the anonymous classes' references to the activity, which
        // they captured as a final parameter.
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
        view7f090250.setOnClickListener(null);
        view7f090250 = null;
        view7f090244.setOnClickListener(null);
        view7f090244 = null;
        view7f090340.setOnClickListener(null);
        view7f090340 = null;
    }
}
