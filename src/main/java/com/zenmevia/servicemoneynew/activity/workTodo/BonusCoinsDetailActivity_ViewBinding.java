package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

public class BonusCoinsDetailActivity_ViewBinding implements Unbinder {
    private BonusCoinsDetailActivity target;

    private View viewBack;
    private View viewTurnDown;
    private View viewAbrogation;
    private View viewAgree;

    public BonusCoinsDetailActivity_ViewBinding(BonusCoinsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BonusCoinsDetailActivity_ViewBinding(final BonusCoinsDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_bonusCoinsDetail_activity, "field 'mIv'", ImageView.class);
        target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName_bonusCoinsDetail_activity, "field 'mTvApplyUserName'", TextView.class);
        target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyUserDepartment_bonusCoinsDetail_activity, "field 'mTvApplyUserDepartment'", TextView.class);
        target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
        target.textViewIntent = Utils.findRequiredViewAsType(source, R.id.text_common_client_intent, "field 'textViewIntent'", TextView.class);
        target.textViewBonusCoins = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_coins, "field 'textViewBonusCoins'", TextView.class);
        target.textViewBonusBeginTime = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_begin_time, "field 'textViewBonusBeginTime'", TextView.class);
        target.textViewBonusBeginPerson = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_begin_person, "field 'textViewBonusBeginPerson'", TextView.class);
        target.textViewBonusApprovalState = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_approval_state, "field 'textViewBonusApprovalState'", TextView.class);
        target.textViewBonusRewardReason = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_reward_reason, "field 'textViewBonusRewardReason'", TextView.class);
        target.textViewBonusClientName = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_client_name, "field 'textViewBonusClientName'", TextView.class);
        target.textViewBonusReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_review_information, "field 'textViewBonusReviewInformation'", TextView.class);
        target.listViewBonusReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_bonus_review_information, "field 'listViewBonusReviewInformation'", MyListView.class);
        target.linearBonusCoinsReviewLayoutOutside = Utils.findRequiredViewAsType(source, R.id.ll_footView_bonusCoinsDetail_activity, "field 'linearBonusCoinsReviewLayoutOutside'", LinearLayout.class);
        target.editTextBonusReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_bonus_review_content, "field 'editTextBonusReviewContent'", EditText.class);
        target.textViewBonusPass = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_pass, "field 'textViewBonusPass'", TextView.class);
        target.textViewBonusBack = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_back, "field 'textViewBonusBack'", TextView.class);
        target.textViewBonusWaste = Utils.findRequiredViewAsType(source, R.id.text_view_bonus_waste, "field 'textViewBonusWaste'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
        target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_turnDown_bonusCoinsDetail_activity, "method 'onClick'");
        viewTurnDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_abrogation_bonusCoinsDetail_activity, "method 'onClick'");
        viewAbrogation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree_bonusCoinsDetail_activity, "method 'onClick'");
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BonusCoinsDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIv = null;
        target.mTvApplyUserName = null;
        target.mTvApplyUserDepartment = null;
        target.textViewCommonClientTitlePush = null;
        target.textViewIntent = null;
        target.textViewBonusCoins = null;
        target.textViewBonusBeginTime = null;
        target.textViewBonusBeginPerson = null;
        target.textViewBonusApprovalState = null;
        target.textViewBonusRewardReason = null;
        target.textViewBonusClientName = null;
        target.textViewBonusReviewInformation = null;
        target.listViewBonusReviewInformation = null;
        target.linearBonusCoinsReviewLayoutOutside = null;
        target.editTextBonusReviewContent = null;
        target.textViewBonusPass = null;
        target.textViewBonusBack = null;
        target.textViewBonusWaste = null;
        target.relativeLayoutCommonBackPush = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTurnDown.setOnClickListener(null);
        viewTurnDown = null;
        viewAbrogation.setOnClickListener(null);
        viewAbrogation = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
    }
}
