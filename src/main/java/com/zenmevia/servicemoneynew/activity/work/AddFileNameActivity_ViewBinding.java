/*
 * Binds the add-file screen's views to fields of an AddFileNameActivity and routes clicks on four
 * of them to its onClick. The constructor finds each view by id under one root, assigns it to the
 * target and keeps the clickable ones. unbind clears the target's fields and removes those
 * listeners, and it may run only once.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class AddFileNameActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind so that a repeated unbind can be detected and
   * rejected.
   */
  private AddFileNameActivity target;

  /**
   * The four views carrying click listeners: back, save, file row and person row. They are kept
   * only so unbind can remove the listeners.
   */
  private View backClickView;
  private View saveClickView;
  private View chooseNameClickView;
  private View choosePersonClickView;

  public AddFileNameActivity_ViewBinding(AddFileNameActivity target) {
    // Searches the activity's whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public AddFileNameActivity_ViewBinding(final AddFileNameActivity target, View source) {
    this.target = target;

    View view;
    // The title is bound first; AddFileNameActivity.initView writes to it right after
    // setContentView.
    target.textViewtitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewtitle'", TextView.class);
    // findRequiredView throws IllegalStateException with this description if the id is absent, so
    // a layout without one of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutBack'", RelativeLayout.class);
    backClickView = view;
    // All four listeners pass the clicked view through, and AddFileNameActivity.onClick switches
    // on its id. The debouncing wrapper drops a repeat tap that arrives before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_file_save, "field 'textViewSave' and method 'onClick'");
    target.textViewSave = Utils.castView(view, R.id.text_view_add_file_save, "field 'textViewSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_add_file_file_name, "field 'relativeLayoutChooseName' and method 'onClick'");
    target.relativeLayoutChooseName = Utils.castView(view, R.id.relative_add_file_file_name, "field 'relativeLayoutChooseName'", RelativeLayout.class);
    chooseNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The file-name and person labels have no listener; their text is set by the activity and
    // checked on save.
    target.textViewChooseName = Utils.findRequiredViewAsType(source, R.id.text_view_add_file_file_name, "field 'textViewChooseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_add_file_person, "field 'relativeLayoutChoosePerson' and method 'onClick'");
    target.relativeLayoutChoosePerson = Utils.castView(view, R.id.relative_add_file_person, "field 'relativeLayoutChoosePerson'", RelativeLayout.class);
    choosePersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewChoosePerson = Utils.findRequiredViewAsType(source, R.id.text_view_add_file_person, "field 'textViewChoosePerson'", TextView.class);
    target.editTextRemark = Utils.findRequiredViewAsType(source, R.id.edit_text_add_file_remark, "field 'editTextRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    AddFileNameActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewtitle = null;
    target.relativeLayoutBack = null;
    target.textViewSave = null;
    target.relativeLayoutChooseName = null;
    target.textViewChooseName = null;
    target.relativeLayoutChoosePerson = null;
    target.textViewChoosePerson = null;
    target.editTextRemark = null;

    // Detaching the listeners means the views no longer refer back to the activity through them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    chooseNameClickView.setOnClickListener(null);
    chooseNameClickView = null;
    choosePersonClickView.setOnClickListener(null);
    choosePersonClickView = null;
  }
}
