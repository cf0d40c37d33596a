/*
 * Binds the views of a give-and-exchange detail layout to fields of the activity, and sends clicks
 * on four of those views to the activity's single onClick method. The constructor looks up each
 * view by resource id in a source view tree and assigns it to a field of the target. For each
 * clickable view it installs a DebouncingOnClickListener that forwards the click to
 * target.onClick. It keeps the clickable views in its own fields so that unbind can later detach
 * their listeners and clear every reference. unbind may run only once per instance; a second call
 * throws IllegalStateException.
 */
package com.zenmevia.servicemoneynew.pushactivity;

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

public class PushGiveAndExchangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null, and that null is how unbind detects a
   * repeated call.
   */
  private PushGiveAndExchangeDetailActivity target;

  /**
   * This and the next three fields hold the clickable views only so unbind can remove their
   * listeners; only this first one is also stored in an activity field.
   */
  private View relativeLayoutCommonBackPushView;

  private View turnDownView;

  private View abrogationView;

  private View agreeView;

  public PushGiveAndExchangeDetailActivity_ViewBinding(
      PushGiveAndExchangeDetailActivity target) {
    // Binds against the window's decor view, so every id below must exist in the activity's window
    // hierarchy; the activity's content has to be set before this runs or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public PushGiveAndExchangeDetailActivity_ViewBinding(
      final PushGiveAndExchangeDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a click listener.
    View view;
    // Throws if the id is absent from source or the view is not of the given class; the quoted
    // text only names the field in that error message.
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
    // The cast checks that the view at this id is the project's MyListView type, so a plain list
    // view in the layout would fail here.
    target.listViewProductInformationGiveDetail = Utils.findRequiredViewAsType(source, R.id.list_view_product_information_give_detail, "field 'listViewProductInformationGiveDetail'", MyListView.class);
    target.textViewGiveDetailReviewInformation = Utils.findRequiredViewAsType(source, R.id.text_view_give_detail_review_information, "field 'textViewGiveDetailReviewInformation'", TextView.class);
    target.listViewGiveDetailReviewInformation = Utils.findRequiredViewAsType(source, R.id.list_view_give_detail_review_information, "field 'listViewGiveDetailReviewInformation'", MyListView.class);
    target.editTextGiveDetailReviewContent = Utils.findRequiredViewAsType(source, R.id.edit_text_give_detail_review_content, "field 'editTextGiveDetailReviewContent'", EditText.class);
    target.textViewGiveDetailBack = Utils.findRequiredViewAsType(source, R.id.text_view_give_detail_back, "field 'textViewGiveDetailBack'", TextView.class);
    target.textViewGiveDetailWaste = Utils.findRequiredViewAsType(source, R.id.text_view_give_detail_waste, "field 'textViewGiveDetailWaste'", TextView.class);
    target.textViewGiveDetailPass = Utils.findRequiredViewAsType(source, R.id.text_view_give_detail_pass, "field 'textViewGiveDetailPass'", TextView.class);
    target.linearBonusCoinsReviewLayoutOutside = Utils.findRequiredViewAsType(source, R.id.ll_footView_giveAndExchangeDetail_activity, "field 'linearBonusCoinsReviewLayoutOutside'", LinearLayout.class);
    // This view needs both a field and a listener, so it is found once as a plain View and then
    // cast, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    relativeLayoutCommonBackPushView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the previous click's
    // reset runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, which has to tell the views apart by the id of
        // v.
        target.onClick(v);
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    // The turn-down, abrogation and agree views have no activity field; they are looked up only to
    // attach a click listener.
    view = Utils.findRequiredView(source, R.id.ll_turnDown_giveAndExchangeDetail_activity, "method 'onClick'");
    turnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abrogation_giveAndExchangeDetail_activity, "method 'onClick'");
    abrogationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree_giveAndExchangeDetail_activity, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PushGiveAndExchangeDetailActivity target = this.target;
    // Fails fast on a second unbind rather than calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields are nulled, so after unbind this object no longer
    // references the activity.
    this.target = null;

    // After this, the activity's view fields are null, so the activity must not use them once it
    // has called unbind.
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

    // Each listener captures the activity, so leaving it on a view that outlives the screen would
    // keep the activity reachable.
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
