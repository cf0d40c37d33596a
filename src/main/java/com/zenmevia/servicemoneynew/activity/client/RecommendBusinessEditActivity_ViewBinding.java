/*
 * Wires RecommendBusinessEditActivity's view fields to views looked up by resource id under a root
 * view, and routes clicks from the back button, name field, state field and Save button to the
 * activity's onClick. Each clickable view is also kept in a field of its own so unbind can remove
 * its listener. unbind then clears those listeners and every field it assigned.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class RecommendBusinessEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RecommendBusinessEditActivity target;

  /**
   * References to the four clickable views, kept only so unbind can detach their listeners.
   */
  private View relativeLayoutCommonBackPushView;
  private View textViewNameEditRecommendView;
  private View textViewStateEditRecommendView;
  private View textViewSaveEditRecommendView;

  public RecommendBusinessEditActivity_ViewBinding(RecommendBusinessEditActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendBusinessEditActivity_ViewBinding(final RecommendBusinessEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    relativeLayoutCommonBackPushView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, which guards against double taps on these controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_name_edit_recommend, "field 'textViewNameEditRecommend' and method 'onClick'");
    target.textViewNameEditRecommend = Utils.castView(view, R.id.text_view_name_edit_recommend, "field 'textViewNameEditRecommend'", TextView.class);
    textViewNameEditRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewMonthNumberEditRecommendLeft = Utils.findRequiredViewAsType(source, R.id.text_view_month_number_edit_recommend_left, "field 'textViewMonthNumberEditRecommendLeft'", TextView.class);
    target.editTextMonthNumberEditRecommendLeft = Utils.findRequiredViewAsType(source, R.id.edit_text_month_number_edit_recommend_left, "field 'editTextMonthNumberEditRecommendLeft'", EditText.class);
    target.textViewCompeteManEditRecommendLeft = Utils.findRequiredViewAsType(source, R.id.text_view_compete_man_edit_recommend_left, "field 'textViewCompeteManEditRecommendLeft'", TextView.class);
    target.editTextCompeteManEditRecommend = Utils.findRequiredViewAsType(source, R.id.edit_text_compete_man_edit_recommend, "field 'editTextCompeteManEditRecommend'", EditText.class);
    target.textViewCompeteResourceEditRecommendLeft = Utils.findRequiredViewAsType(source, R.id.text_view_compete_resource_edit_recommend_left, "field 'textViewCompeteResourceEditRecommendLeft'", TextView.class);
    target.editTextCompeteResourceEditRecommend = Utils.findRequiredViewAsType(source, R.id.edit_text_compete_resource_edit_recommend, "field 'editTextCompeteResourceEditRecommend'", EditText.class);
    target.textViewEntryPersonEditRecommend = Utils.findRequiredViewAsType(source, R.id.text_view_entry_person_edit_recommend, "field 'textViewEntryPersonEditRecommend'", TextView.class);
    target.textViewEntryTimeEditRecommend = Utils.findRequiredViewAsType(source, R.id.text_view_entry_time_edit_recommend, "field 'textViewEntryTimeEditRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_state_edit_recommend, "field 'textViewStateEditRecommend' and method 'onClick'");
    target.textViewStateEditRecommend = Utils.castView(view, R.id.text_view_state_edit_recommend, "field 'textViewStateEditRecommend'", TextView.class);
    textViewStateEditRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Save button goes through the same onClick as the others; the activity tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.text_view_save_edit_recommend, "field 'textViewSaveEditRecommend' and method 'onClick'");
    target.textViewSaveEditRecommend = Utils.castView(view, R.id.text_view_save_edit_recommend, "field 'textViewSaveEditRecommend'", TextView.class);
    textViewSaveEditRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendBusinessEditActivity target = this.target;
    // A second call to unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewNameEditRecommend = null;
    target.textViewMonthNumberEditRecommendLeft = null;
    target.editTextMonthNumberEditRecommendLeft = null;
    target.textViewCompeteManEditRecommendLeft = null;
    target.editTextCompeteManEditRecommend = null;
    target.textViewCompeteResourceEditRecommendLeft = null;
    target.editTextCompeteResourceEditRecommend = null;
    target.textViewEntryPersonEditRecommend = null;
    target.textViewEntryTimeEditRecommend = null;
    target.textViewStateEditRecommend = null;
    target.textViewSaveEditRecommend = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    relativeLayoutCommonBackPushView.setOnClickListener(null);
    relativeLayoutCommonBackPushView = null;
    textViewNameEditRecommendView.setOnClickListener(null);
    textViewNameEditRecommendView = null;
    textViewStateEditRecommendView.setOnClickListener(null);
    textViewStateEditRecommendView = null;
    textViewSaveEditRecommendView.setOnClickListener(null);
    textViewSaveEditRecommendView = null;
  }
}
