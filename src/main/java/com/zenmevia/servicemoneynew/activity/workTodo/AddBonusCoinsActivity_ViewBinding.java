/*
 * Connects AddBonusCoinsActivity to its layout. Each required view is looked up by id and stored
 * in the activity's package-private field. Clicks on the workflow row and the save button go to
 * onClick, and clicks on the back layout go to onClickBack. unbind undoes the bindings and may run
 * only once. The layout must be in place before construction, because every lookup requires its
 * view.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class AddBonusCoinsActivity_ViewBinding implements Unbinder {
    private AddBonusCoinsActivity target;

    /**
     * The three views with click listeners are kept here so unbind can detach those listeners.
     */
    private View textViewAddBonusCoinsWorkFlowView;
    private View buttonBonusCoinsSaveView;
    private View relativeLayoutCommonBackPushView;

    public AddBonusCoinsActivity_ViewBinding(AddBonusCoinsActivity target) {
        // Binds against the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public AddBonusCoinsActivity_ViewBinding(final AddBonusCoinsActivity target, View source) {
        this.target = target;

        View view;
        // The message text is used only if the id is missing or the view has another type. In that
        // case the lookup throws, leaving the fields assigned so far bound and the rest null.
        view = Utils.findRequiredView(source, R.id.text_view_add_bonus_coins_work_flow, "field 'textViewAddBonusCoinsWorkFlow' and method 'onClick'");
        target.textViewAddBonusCoinsWorkFlow = Utils.castView(view, R.id.text_view_add_bonus_coins_work_flow, "field 'textViewAddBonusCoinsWorkFlow'", TextView.class);
        textViewAddBonusCoinsWorkFlowView = view;
        // This listener and the save listener call the same onClick, which tells them apart by
        // view id. The debouncing base ignores a repeat click until its posted re-enable has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editTextAddBonusCoinsCoinsRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_bonus_coins_coins_right, "field 'editTextAddBonusCoinsCoinsRight'", EditText.class);
        target.editTextAddBonusCoinsRewardReasonRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_bonus_coins_reward_reason_right, "field 'editTextAddBonusCoinsRewardReasonRight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_bonus_coins_save, "field 'buttonBonusCoinsSave' and method 'onClick'");
        target.buttonBonusCoinsSave = Utils.castView(view, R.id.button_bonus_coins_save, "field 'buttonBonusCoinsSave'", Button.class);
        buttonBonusCoinsSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewAddBonusCoinsCoinsLeft = Utils.findRequiredViewAsType(source, R.id.text_view_add_bonus_coins_coins_left, "field 'textViewAddBonusCoinsCoinsLeft'", TextView.class);
        target.textViewAddBonusCoinsRewardReasonLeft = Utils.findRequiredViewAsType(source, R.id.text_view_add_bonus_coins_reward_reason_left, "field 'textViewAddBonusCoinsRewardReasonLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
        target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
        relativeLayoutCommonBackPushView = view;
        // The back layout calls the argument-free onClickBack, so the clicked view is not passed
        // on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // Must be bound before the activity's initView sets the title text.
        target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
        target.linearLayoutWorkFollowBonus = Utils.findRequiredViewAsType(source, R.id.linear_layout_work_follow_bonus, "field 'linearLayoutWorkFollowBonus'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddBonusCoinsActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of clearing the fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so the guard above trips on any later call.
        this.target = null;

        target.textViewAddBonusCoinsWorkFlow = null;
        target.editTextAddBonusCoinsCoinsRight = null;
        target.editTextAddBonusCoinsRewardReasonRight = null;
        target.buttonBonusCoinsSave = null;
        target.textViewAddBonusCoinsCoinsLeft = null;
        target.textViewAddBonusCoinsRewardReasonLeft = null;
        target.relativeLayoutCommonBackPush = null;
        target.textViewCommonClientTitlePush = null;
        target.linearLayoutWorkFollowBonus = null;

        // Each listener captures target. Removing them lets the activity be released even if a
        // view outlives it.
        textViewAddBonusCoinsWorkFlowView.setOnClickListener(null);
        textViewAddBonusCoinsWorkFlowView = null;
        buttonBonusCoinsSaveView.setOnClickListener(null);
        buttonBonusCoinsSaveView = null;
        relativeLayoutCommonBackPushView.setOnClickListener(null);
        relativeLayoutCommonBackPushView = null;
    }
}
