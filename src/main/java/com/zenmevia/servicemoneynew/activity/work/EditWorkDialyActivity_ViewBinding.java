/*
 * Connects the views of an EditWorkDialyActivity layout to the activity's fields and wires its
 * four clickable views. The start time, end time and save views all call target.onClick(view), and
 * the back bar calls onClickBack(). Each clickable view is kept in a view7f... field so that
 * unbind() can remove its listener. unbind() nulls every bound field and throws if it is called a
 * second time.
 */
package com.zenmevia.servicemoneynew.activity.work;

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

public class EditWorkDialyActivity_ViewBinding implements Unbinder {
  private EditWorkDialyActivity target;

  private View view7f08032c;

  private View view7f080326;

  private View view7f080302;

  private View view7f0801f5;

  public EditWorkDialyActivity_ViewBinding(EditWorkDialyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public EditWorkDialyActivity_ViewBinding(final EditWorkDialyActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found untyped first. It is then cast into its field, kept for
    // unbind(), and given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.text_view_edit_work_dialy_start_time, "field 'textViewEditWorkDialyStartTime' and method 'onClick'");
    target.textViewEditWorkDialyStartTime = Utils.castView(view, R.id.text_view_edit_work_dialy_start_time, "field 'textViewEditWorkDialyStartTime'", TextView.class);
    view7f08032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so that onClick can switch on its id. The same handler
        // serves the start, end and save views.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_edit_work_dialy_end_time, "field 'textViewEditWorkDialyEndTime' and method 'onClick'");
    target.textViewEditWorkDialyEndTime = Utils.castView(view, R.id.text_view_edit_work_dialy_end_time, "field 'textViewEditWorkDialyEndTime'", TextView.class);
    view7f080326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are found and cast in a single call.
    target.linearLayoutRemindPerson = Utils.findRequiredViewAsType(source, R.id.linear_layout_remind_person_edit, "field 'linearLayoutRemindPerson'", LinearLayout.class);
    target.textViewRemindPerson = Utils.findRequiredViewAsType(source, R.id.text_view_add_work_remind_person_edit, "field 'textViewRemindPerson'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_dit_work_dialy_content_right, "field 'webView'", WebView.class);
    target.editViewEditWorkDialyCompentAdviceRight = Utils.findRequiredViewAsType(source, R.id.edit_view_edit_work_dialy_compent_advice_right, "field 'editViewEditWorkDialyCompentAdviceRight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_edit_work_dialy_save, "field 'textViewEditWorkDialySave' and method 'onClick'");
    target.textViewEditWorkDialySave = Utils.castView(view, R.id.text_view_edit_work_dialy_save, "field 'textViewEditWorkDialySave'", TextView.class);
    view7f080302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back bar gets a separate handler with no argument, so its taps never reach onClick.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClickBack'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view7f0801f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
  }

  @Override
  public void unbind() {
    EditWorkDialyActivity target = this.target;
    // Setting this.target to null on the first call makes a second unbind() throw here, before any
    // fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewEditWorkDialyStartTime = null;
    target.textViewEditWorkDialyEndTime = null;
    target.linearLayoutRemindPerson = null;
    target.textViewRemindPerson = null;
    target.webView = null;
    target.editViewEditWorkDialyCompentAdviceRight = null;
    target.textViewEditWorkDialySave = null;
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;

    // Removes the listener from each of the four clickable views so none of them keeps a reference
    // to the activity.
    view7f08032c.setOnClickListener(null);
    view7f08032c = null;
    view7f080326.setOnClickListener(null);
    view7f080326 = null;
    view7f080302.setOnClickListener(null);
    view7f080302 = null;
    view7f0801f5.setOnClickListener(null);
    view7f0801f5 = null;
  }
}
