/*
 * Connects a ClientGiveAndExchangeDetailActivity to its layout. The constructor looks up each
 * required view by resource id and writes it into the activity's fields. It also gives four views
 * click listeners that all forward to the activity's single onClick method. Those four clickable
 * views are kept in this object's own fields so that unbind can detach the listeners and then null
 * every view field it filled. unbind may run only once, since a second call throws.
 */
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

public class ClientGiveAndExchangeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null also marks the
     * binding as already cleared.
     */
    private ClientGiveAndExchangeDetailActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners. Of
     * these, only the back view is also stored on the activity.
     */
    private View relativeLayoutCommonBackPushView;
    private View turnDownView;
    private View abrogationView;
    private View agreeView;

    public ClientGiveAndExchangeDetailActivity_ViewBinding(ClientGiveAndExchangeDetailActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's current view hierarchy when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ClientGiveAndExchangeDetailActivity_ViewBinding(final ClientGiveAndExchangeDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing from source or the view is
        // not of the given class. The quoted text names the field in that error message.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_giveAndExchangeDetail_activity, "field 'mIv'", ImageView.class);
        target.mTvApplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName_giveAndExchangeDetail_activity, "field 'mTvApplyUserName'", TextView.class);
        target.mTvApplyUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_applyUserDepartment_giveAndExchangeDetail_activity, "field 'mTvApplyUserDepartment'", TextView.class);
        target.textViewClientGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_client_give_detail, "field 'textViewClientGiveDetail'", TextView.class);
        target.textViewDateGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_date_give_detail, "field 'textViewDateGiveDetail'", TextView.class);
        target.textViewPathGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_path_give_detail, "field 'textViewPathGiveDetail'", TextView.class);
        target.textViewAddTimeGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_add_time_give_detail, "field 'textViewAddTimeGiveDetail'", TextView.class);
        target.textViewSalesManGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_sales_man_give_detail, "field 'textViewSalesManGiveDetail'", TextView.class);
        target.textViewUseCoinsGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_use_coins_give_detail, "field 'textViewUseCoinsGiveDetail'", TextView.class);
        target.textViewCheckPersonGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_check_person_give_detail, "field 'textViewCheckPersonGiveDetail'", TextView.class);
        target.textViewEntryPersonGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_entry_person_give_detail, "field 'textViewEntryPersonGiveDetail'", TextView.class);
        target.textViewState = Utils.findRequiredViewAsType(source, R.id.text_view_state_give_detail, "field 'textViewState'", TextView.class);
        target.textViewRemarkGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_remark_give_detail, "field 'textViewRemarkGiveDetail'", TextView.class);
        target.textViewProductInformationGiveDetail = Utils.findRequiredViewAsType(source, R.id.text_view_product_information_give_detail, "field 'textViewProductInformationGiveDetail'", TextView.class);
        target.listViewProductInformationGiveDetail = Utils.findRequiredViewAsType(source, R.id.list_view_product_information_give_detail, "field 'listViewProductInformationGiveDetail'", MyListView.class);
        target.textViewGiveDetailReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_give_detail_review_information, "field 'textViewGiveDetailReviewInformation'", TextView.class);
        target.listViewGiveDetailReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_give_detail_review_information, "field 'listViewGiveDetailReviewInformation'", MyListView.class);
        target.editTextGiveDetailReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_give_detail_review_content, "field 'editTextGiveDetailReviewContent'", EditText.class);
        target.textViewGiveDetailBack = Utils.findRequiredViewAsType(source, R.id.text_view_give_detail_back, "field 'textViewGiveDetailBack'", TextView.class);
        target.textViewGiveDetailWaste = Utils.findRequiredViewAsType(source, R.id.text_view_give_detail_waste, "field 'textViewGiveDetailWaste'", TextView.class);
        target.textViewGiveDetailPass = Utils.findRequiredViewAsType(source, R.id.text_view_give_detail_pass, "field 'textViewGiveDetailPass'", TextView.class);
        target.linearBonusCoinsReviewLayoutOutside = Utils.findRequiredViewAsType(source, R.id.ll_footView_giveAndExchangeDetail_activity, "field 'linearBonusCoinsReviewLayoutOutside'", LinearLayout.class);
        // A single local variable is reused for each view that needs a click listener, and its
        // value is copied into the matching field before the variable is reassigned.
        View view;
        // The description names both a field and a method because this one view is stored on the
        // activity and also delivers clicks.
        view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
        // The type check is done separately from the lookup, so the listener below is attached to
        // the same plain View that is later cleared in unbind.
        target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
        relativeLayoutCommonBackPushView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches the
        // activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners pass the clicked view to the same onClick, so the activity
                // must tell them apart by view id.
                target.onClick(p0);
            }
        });
        target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
        target.textViewIntent = Utils.findRequiredViewAsType(source, R.id.text_common_client_intent, "field 'textViewIntent'", TextView.class);
        // The turn-down, abrogation and agree rows have no field on the activity, so they can only
        // be reached through the references saved here.
        view = Utils.findRequiredView(source, R.id.ll_turnDown_giveAndExchangeDetail_activity, "method 'onClick'");
        turnDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_abrogation_giveAndExchangeDetail_activity, "method 'onClick'");
        abrogationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree_giveAndExchangeDetail_activity, "method 'onClick'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any other work, so a
        // second call to unbind hits the exception below.
        ClientGiveAndExchangeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of a layout it no longer
        // uses. Code that reads these fields after unbind gets null.
        target.mIv = null;
        target.mTvApplyUserName = null;
        target.mTvApplyUserDepartment = null;
        target.textViewClientGiveDetail = null;
        target.textViewDateGiveDetail = null;
        target.textViewPathGiveDetail = null;
        target.textViewAddTimeGiveDetail = null;
        target.textViewSalesManGiveDetail = null;
        target.textViewUseCoinsGiveDetail = null;
        target.textViewCheckPersonGiveDetail = null;
        target.textViewEntryPersonGiveDetail = null;
        target.textViewState = null;
        target.textViewRemarkGiveDetail = null;
        target.textViewProductInformationGiveDetail = null;
        target.listViewProductInformationGiveDetail = null;
        target.textViewGiveDetailReviewInformation = null;
        target.listViewGiveDetailReviewInformation = null;
        target.editTextGiveDetailReviewContent = null;
        target.textViewGiveDetailBack = null;
        target.textViewGiveDetailWaste = null;
        target.textViewGiveDetailPass = null;
        target.linearBonusCoinsReviewLayoutOutside = null;
        target.relativeLayoutCommonBackPush = null;
        target.textViewCommonClientTitlePush = null;
        target.textViewIntent = null;

        // The listeners capture target, so they are removed to stop these views from keeping the
        // activity reachable. This step relies on the constructor having set all four view
        // references.
        relativeLayoutCommonBackPushView.setOnClickListener(null);
        relativeLayoutCommonBackPushView = null;
        turnDownView.setOnClickListener(null);
        turnDownView = null;
        abrogationView.setOnClickListener(null);
        abrogationView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
