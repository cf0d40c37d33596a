/*
 * Connects ClientRelationShipDetailActivity's eighteen view fields to views found under a source
 * view and wires three of those views to click handlers. The back row and the change text call
 * onClick(View), and the phone row calls onClick(View) and then onClick(). Each clickable view is
 * also kept in its own field, so unbind can detach its listener after nulling every bound field.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ClientRelationShipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ClientRelationShipDetailActivity target;

  /**
   * This field and the two below keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131297389;

  private View view2131298037;

  private View view2131297450;

  /**
   * Uses the decor view, so the activity's layout has to be set before this constructor runs.
   */
  public ClientRelationShipDetailActivity_ViewBinding(ClientRelationShipDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientRelationShipDetailActivity_ViewBinding(final ClientRelationShipDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack' and method 'onClick'");
    // castView throws if the view found is not a RelativeLayout.
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    view2131297389 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for fields that have no
    // click handler.
    target.textViewCommonClientDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_detail_title, "field 'textViewCommonClientDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange' and method 'onClick'");
    target.textViewCommonClientDetailChange = Utils.castView(view, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange'", TextView.class);
    view2131298037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewRelationshipDetailType = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_type, "field 'textViewRelationshipDetailType'", TextView.class);
    target.textViewRelationshipDetailName = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_name, "field 'textViewRelationshipDetailName'", TextView.class);
    target.textViewRelationshipDetailSex = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_sex, "field 'textViewRelationshipDetailSex'", TextView.class);
    target.textViewRelationshipDetailIdCardNumber = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_id_card_number, "field 'textViewRelationshipDetailIdCardNumber'", TextView.class);
    target.textViewRelationshipDetailAge = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_age, "field 'textViewRelationshipDetailAge'", TextView.class);
    target.textViewRelationshipDetailHobby = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_hobby, "field 'textViewRelationshipDetailHobby'", TextView.class);
    target.textViewRelationshipDetailMobilePhone = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_mobile_phone, "field 'textViewRelationshipDetailMobilePhone'", TextView.class);
    target.textViewRelationshipDetailTelephone = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_telephone, "field 'textViewRelationshipDetailTelephone'", TextView.class);
    target.textViewRelationshipDetailPosition = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_position, "field 'textViewRelationshipDetailPosition'", TextView.class);
    target.textViewRelationshipDetailEmile = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_emile, "field 'textViewRelationshipDetailEmile'", TextView.class);
    target.textViewRelationshipDetailQq = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_qq, "field 'textViewRelationshipDetailQq'", TextView.class);
    target.textViewRelationshipDetailBirthday = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_birthday, "field 'textViewRelationshipDetailBirthday'", TextView.class);
    target.textViewRelationshipDetailRemark = Utils.findRequiredViewAsType(source, R.id.text_view_relationship_detail_remark, "field 'textViewRelationshipDetailRemark'", TextView.class);
    // The call icon is bound but gets no listener of its own.
    target.imageViewCallRelationDetail = Utils.findRequiredViewAsType(source, R.id.image_view_call_relation_detail, "field 'imageViewCallRelationDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_phone_detail, "field 'relativeLayoutPhoneDetail', method 'onClick', and method 'onClick'");
    target.relativeLayoutPhoneDetail = Utils.castView(view, R.id.relative_layout_phone_detail, "field 'relativeLayoutPhoneDetail'", RelativeLayout.class);
    view2131297450 = view;
    // This row's single listener calls both onClick overloads in order, and the one without
    // arguments has an empty body.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClientRelationShipDetailActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the bound views.
    target.relativeLayoutBack = null;
    target.textViewCommonClientDetailTitle = null;
    target.textViewCommonClientDetailChange = null;
    target.textViewRelationshipDetailType = null;
    target.textViewRelationshipDetailName = null;
    target.textViewRelationshipDetailSex = null;
    target.textViewRelationshipDetailIdCardNumber = null;
    target.textViewRelationshipDetailAge = null;
    target.textViewRelationshipDetailHobby = null;
    target.textViewRelationshipDetailMobilePhone = null;
    target.textViewRelationshipDetailTelephone = null;
    target.textViewRelationshipDetailPosition = null;
    target.textViewRelationshipDetailEmile = null;
    target.textViewRelationshipDetailQq = null;
    target.textViewRelationshipDetailBirthday = null;
    target.textViewRelationshipDetailRemark = null;
    target.imageViewCallRelationDetail = null;
    target.relativeLayoutPhoneDetail = null;

    // The views are reached through these saved fields rather than through target, whose fields
    // are already null by this point.
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
  }
}
