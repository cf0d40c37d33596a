/*
 * Connects a PushWorkDialyDetailActivity's view fields to views found by id under a source view,
 * and sends clicks on four of them to the activity's single onClick method. The constructor looks
 * up and casts each view. It keeps the four clickable ones in private fields so unbind can detach
 * their listeners later. unbind nulls every bound field on the activity and removes every
 * listener. It may run only once, because afterwards the binding holds no target.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

public class PushWorkDialyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; becoming null is how a repeated unbind is
   * detected.
   */
  private PushWorkDialyDetailActivity target;

  /**
   * Clickable views are kept here as well as on the activity, because unbind nulls the activity's
   * fields first and still needs these to remove listeners.
   */
  private View addClickView;
  private View backClickView;
  private View choosePersonClickView;
  private View saveClickView;

  @UiThread
  public PushWorkDialyDetailActivity_ViewBinding(PushWorkDialyDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity
    // window; the content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushWorkDialyDetailActivity_ViewBinding(final PushWorkDialyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type; the quoted text
    // names the field and method in that error.
    target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewMiddle'", TextView.class);
    // For a clickable view the raw view is fetched once, then cast for the activity field and kept
    // uncast for listener registration.
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewAdd' and method 'onClick'");
    target.textViewAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewAdd'", TextView.class);
    addClickView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers call the same onClick, so the activity has to tell them apart by the
        // id of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_common_back, "field 'textViewBack' and method 'onClick'");
    target.textViewBack = Utils.castView(view, R.id.text_view_common_back, "field 'textViewBack'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewWorkDialyDetailEntryPersonRight = Utils.findRequiredViewAsType(source, R.id.text_view_work_dialy_detail_entry_person_right, "field 'textViewWorkDialyDetailEntryPersonRight'", TextView.class);
    target.textViewWorkDialyDetailEntryTimeRight = Utils.findRequiredViewAsType(source, R.id.text_view_work_dialy_detail_entry_time_right, "field 'textViewWorkDialyDetailEntryTimeRight'", TextView.class);
    target.textViewWorkDialyDetailBeginTimeRight = Utils.findRequiredViewAsType(source, R.id.text_view_work_dialy_detail_begin_time_right, "field 'textViewWorkDialyDetailBeginTimeRight'", TextView.class);
    target.textViewWorkDialyDetailEndTimeRight = Utils.findRequiredViewAsType(source, R.id.text_view_work_dialy_detail_end_time_right, "field 'textViewWorkDialyDetailEndTimeRight'", TextView.class);
    target.textViewWorkDialyDetailDirectorRight = Utils.findRequiredViewAsType(source, R.id.text_view_work_dialy_detail_director_right, "field 'textViewWorkDialyDetailDirectorRight'", TextView.class);
    // The content area is a WebView rather than a TextView, so it is filled by loading markup, not
    // by setting text.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_work_dialy_detail_content_right, "field 'webView'", WebView.class);
    target.textViewWorkDialyDetailDirectorDiviceRight = Utils.findRequiredViewAsType(source, R.id.text_view_work_dialy_detail_director_divice_right, "field 'textViewWorkDialyDetailDirectorDiviceRight'", TextView.class);
    target.textViewRemindPerson = Utils.findRequiredViewAsType(source, R.id.text_view_work_dialy_detail_remind_person_right, "field 'textViewRemindPerson'", TextView.class);
    target.linearLayoutBack = Utils.findRequiredViewAsType(source, R.id.linear_layout_feedback_layout_dialy_detail, "field 'linearLayoutBack'", LinearLayout.class);
    target.myListViewBack = Utils.findRequiredViewAsType(source, R.id.my_list_view_feed_back_dialy_detail, "field 'myListViewBack'", MyListView.class);
    // The choose-person row is a RelativeLayout, so taps anywhere on the row count, not only on
    // its text.
    view = Utils.findRequiredView(source, R.id.relative_dialy_detail_person_back, "field 'relativeLayoutChoosePerson' and method 'onClick'");
    target.relativeLayoutChoosePerson = Utils.castView(view, R.id.relative_dialy_detail_person_back, "field 'relativeLayoutChoosePerson'", RelativeLayout.class);
    choosePersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewChoosePerson = Utils.findRequiredViewAsType(source, R.id.text_view_dialy_detail_person_back, "field 'textViewChoosePerson'", TextView.class);
    target.editTextContentBack = Utils.findRequiredViewAsType(source, R.id.edit_text_dialy_detail_content_back, "field 'editTextContentBack'", EditText.class);
    // The save button is the last clickable view; its listener, like the others, stays registered
    // until unbind.
    view = Utils.findRequiredView(source, R.id.text_view_detail_dialy_save, "field 'textViewSave' and method 'onClick'");
    target.textViewSave = Utils.castView(view, R.id.text_view_detail_dialy_save, "field 'textViewSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushWorkDialyDetailActivity target = this.target;
    // A second unbind throws here instead of running again over fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a later unbind fails at the guard
    // above.
    this.target = null;

    target.textViewMiddle = null;
    target.textViewAdd = null;
    target.textViewBack = null;
    target.textViewWorkDialyDetailEntryPersonRight = null;
    target.textViewWorkDialyDetailEntryTimeRight = null;
    target.textViewWorkDialyDetailBeginTimeRight = null;
    target.textViewWorkDialyDetailEndTimeRight = null;
    target.textViewWorkDialyDetailDirectorRight = null;
    target.webView = null;
    target.textViewWorkDialyDetailDirectorDiviceRight = null;
    target.textViewRemindPerson = null;
    target.linearLayoutBack = null;
    target.myListViewBack = null;
    target.relativeLayoutChoosePerson = null;
    target.textViewChoosePerson = null;
    target.editTextContentBack = null;
    target.textViewSave = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    addClickView.setOnClickListener(null);
    addClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    choosePersonClickView.setOnClickListener(null);
    choosePersonClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
