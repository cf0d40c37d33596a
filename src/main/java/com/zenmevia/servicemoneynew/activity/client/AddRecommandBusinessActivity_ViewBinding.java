/*
 * Connects AddRecommandBusinessActivity's view fields to the views in its layout and routes clicks
 * on the back bar, business name, state and save views to the activity's onClick. The constructor
 * finds each view by id and assigns it to the matching field. unbind later nulls those fields and
 * detaches the four click listeners, and it can run only once per binding.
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

public class AddRecommandBusinessActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddRecommandBusinessActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View viewBackPush;

  private View viewNameAddRecommend;

  private View viewStateAddRecommend;

  private View viewSaveAddRecommend;

  /**
   * Searches the activity window's decor view, so lookups cover the whole view tree; the
   * activity's content view must be set before this runs.
   */
  public AddRecommandBusinessActivity_ViewBinding(AddRecommandBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRecommandBusinessActivity_ViewBinding(final AddRecommandBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout, and
    // castView fails the same way if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    viewBackPush = view;
    // The debouncing listener drops a click that follows an accepted click too closely, so a
    // double tap does not finish the screen or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_name_add_recommend, "field 'textViewNameAddRecommend' and method 'onClick'");
    target.textViewNameAddRecommend = Utils.castView(view, R.id.text_view_name_add_recommend, "field 'textViewNameAddRecommend'", TextView.class);
    viewNameAddRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewMonthNumberAddRecommendLeft = Utils.findRequiredViewAsType(source, R.id.text_view_month_number_add_recommend_left, "field 'textViewMonthNumberAddRecommendLeft'", TextView.class);
    target.editTextMonthNumberAddRecommendLeft = Utils.findRequiredViewAsType(source, R.id.edit_text_month_number_add_recommend_left, "field 'editTextMonthNumberAddRecommendLeft'", EditText.class);
    target.textViewCompeteManAddRecommendLeft = Utils.findRequiredViewAsType(source, R.id.text_view_compete_man_add_recommend_left, "field 'textViewCompeteManAddRecommendLeft'", TextView.class);
    target.editTextCompeteManAddRecommend = Utils.findRequiredViewAsType(source, R.id.edit_text_compete_man_add_recommend, "field 'editTextCompeteManAddRecommend'", EditText.class);
    target.textViewCompeteResourceAddRecommendLeft = Utils.findRequiredViewAsType(source, R.id.text_view_compete_resource_add_recommend_left, "field 'textViewCompeteResourceAddRecommendLeft'", TextView.class);
    target.editTextCompeteResourceAddRecommend = Utils.findRequiredViewAsType(source, R.id.edit_text_compete_resource_add_recommend, "field 'editTextCompeteResourceAddRecommend'", EditText.class);
    target.textViewEntryPersonAddRecommend = Utils.findRequiredViewAsType(source, R.id.text_view_entry_person_add_recommend, "field 'textViewEntryPersonAddRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_state_add_recommend, "field 'textViewStateAddRecommend' and method 'onClick'");
    target.textViewStateAddRecommend = Utils.castView(view, R.id.text_view_state_add_recommend, "field 'textViewStateAddRecommend'", TextView.class);
    viewStateAddRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_save_add_recommend, "field 'textViewSaveAddRecommend' and method 'onClick'");
    target.textViewSaveAddRecommend = Utils.castView(view, R.id.text_view_save_add_recommend, "field 'textViewSaveAddRecommend'", TextView.class);
    viewSaveAddRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException when called after bindings were already cleared.
   */
  @Override
  public void unbind() {
    AddRecommandBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once the activity is gone.
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewNameAddRecommend = null;
    target.textViewMonthNumberAddRecommendLeft = null;
    target.editTextMonthNumberAddRecommendLeft = null;
    target.textViewCompeteManAddRecommendLeft = null;
    target.editTextCompeteManAddRecommend = null;
    target.textViewCompeteResourceAddRecommendLeft = null;
    target.editTextCompeteResourceAddRecommend = null;
    target.textViewEntryPersonAddRecommend = null;
    target.textViewStateAddRecommend = null;
    target.textViewSaveAddRecommend = null;

    // Each listener is cleared before its saved view is released, so clicks no longer reach the
    // activity.
    viewBackPush.setOnClickListener(null);
    viewBackPush = null;
    viewNameAddRecommend.setOnClickListener(null);
    viewNameAddRecommend = null;
    viewStateAddRecommend.setOnClickListener(null);
    viewStateAddRecommend = null;
    viewSaveAddRecommend.setOnClickListener(null);
    viewSaveAddRecommend = null;
  }
}
