/*
 * Connects RecommandBusinessDetailActivity's annotated fields and its click handler to the views
 * of a layout, and undoes this on unbind. The constructor looks up each required view in the
 * source view and stores it in the activity's field. It wires the back and edit views to the
 * activity's onClick through debounced listeners, and keeps those two views so unbind can detach
 * their listeners. unbind may run only once: it clears target first and throws if target is
 * already null.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class RecommandBusinessDetailActivity_ViewBinding implements Unbinder {
  private RecommandBusinessDetailActivity target;

  private View viewRelativeLayoutCommonBack;

  private View viewTextViewCommonClientAdd;

  public RecommandBusinessDetailActivity_ViewBinding(RecommandBusinessDetailActivity target) {
    // Uses the activity window's decor view as the source, so the lookup covers the whole content
    // view. The layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecommandBusinessDetailActivity_ViewBinding(final RecommandBusinessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type. The
    // quoted text names the field in that error.
    target.textViewRecommendNameDetail = Utils.findRequiredViewAsType(source, R.id.text_view_recommend_name_detail, "field 'textViewRecommendNameDetail'", TextView.class);
    target.textViewMonthUserDetail = Utils.findRequiredViewAsType(source, R.id.text_view_month_user_detail, "field 'textViewMonthUserDetail'", TextView.class);
    target.textViewCompeteManDetail = Utils.findRequiredViewAsType(source, R.id.text_view_compete_man_detail, "field 'textViewCompeteManDetail'", TextView.class);
    target.textViewCompeteResourceDetail = Utils.findRequiredViewAsType(source, R.id.text_view_compete_resource_detail, "field 'textViewCompeteResourceDetail'", TextView.class);
    target.textViewEntryPersonDetail = Utils.findRequiredViewAsType(source, R.id.text_view_entry_person_detail, "field 'textViewEntryPersonDetail'", TextView.class);
    target.textViewEntryTimeDetail = Utils.findRequiredViewAsType(source, R.id.text_view_entry_time_detail, "field 'textViewEntryTimeDetail'", TextView.class);
    target.textViewStateDetail = Utils.findRequiredViewAsType(source, R.id.text_view_state_detail, "field 'textViewStateDetail'", TextView.class);
    // Clickable views are first found as plain views, so the same view can receive the listener
    // and also be cast into the field. Each such view is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack' and method 'onClick'");
    target.relativeLayoutCommonBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack'", RelativeLayout.class);
    viewRelativeLayoutCommonBack = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not finish the screen or open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onClick'");
    target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
    viewTextViewCommonClientAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommandBusinessDetailActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRecommendNameDetail = null;
    target.textViewMonthUserDetail = null;
    target.textViewCompeteManDetail = null;
    target.textViewCompeteResourceDetail = null;
    target.textViewEntryPersonDetail = null;
    target.textViewEntryTimeDetail = null;
    target.textViewStateDetail = null;
    target.relativeLayoutCommonBack = null;
    target.textViewCommonClientTitle = null;
    target.textViewCommonClientAdd = null;

    // Removing the listeners stops the kept views from calling back into an activity whose fields
    // are now null.
    viewRelativeLayoutCommonBack.setOnClickListener(null);
    viewRelativeLayoutCommonBack = null;
    viewTextViewCommonClientAdd.setOnClickListener(null);
    viewTextViewCommonClientAdd = null;
  }
}
