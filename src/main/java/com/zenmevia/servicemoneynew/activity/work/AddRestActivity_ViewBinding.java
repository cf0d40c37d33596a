/*
 * Connects AddRestActivity to its layout. The constructor finds each required view in a source
 * view, stores eight of them in the activity's fields and gives seven a click listener that
 * forwards to target.onClick. Each forward is wrapped in ButterKnife's DebouncingOnClickListener,
 * which drops a click that comes right after another. unbind reverses all of this once by clearing
 * the fields and removing the listeners; a second call throws.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class AddRestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, which is how a repeated unbind is
   * detected.
   */
  private AddRestActivity target;

  /**
   * Each view field keeps a clickable view so unbind can remove its listener. The title and reason
   * views have none because they get no click listener.
   */
  private View view2131297432;

  private View view2131297793;

  private View view2131297795;

  private View view2131297794;

  private View view2131297792;

  private View view2131296371;

  private View view2131298045;

  /**
   * Searches from the activity window's decor view, so the content view must already be set.
   */
  public AddRestActivity_ViewBinding(AddRestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRestActivity_ViewBinding(final AddRestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so every
    // listed id must exist there.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack' and method 'onClick'");
    target.relativeLayoutBack = Utils.castView(view, R.id.relative_layout_common_back_work_together, "field 'relativeLayoutBack'", RelativeLayout.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonWorkTogetherTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_work_together_title, "field 'textViewCommonWorkTogetherTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_add_rest_work_flow, "field 'textViewAddRestWorkFlow' and method 'onClick'");
    target.textViewAddRestWorkFlow = Utils.castView(view, R.id.text_view_add_rest_work_flow, "field 'textViewAddRestWorkFlow'", TextView.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_rest_work_type, "field 'textViewAddRestWorkType' and method 'onClick'");
    target.textViewAddRestWorkType = Utils.castView(view, R.id.text_view_add_rest_work_type, "field 'textViewAddRestWorkType'", TextView.class);
    view2131297795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_rest_work_start_time, "field 'textViewAddRestWorkStartTime' and method 'onClick'");
    target.textViewAddRestWorkStartTime = Utils.castView(view, R.id.text_view_add_rest_work_start_time, "field 'textViewAddRestWorkStartTime'", TextView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_add_rest_work_end_time, "field 'textViewAddRestWorkEndTime' and method 'onClick'");
    target.textViewAddRestWorkEndTime = Utils.castView(view, R.id.text_view_add_rest_work_end_time, "field 'textViewAddRestWorkEndTime'", TextView.class);
    view2131297792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTextAddRestWorkReasonRight = Utils.findRequiredViewAsType(source, R.id.edit_text_add_rest_work_reason_right, "field 'editTextAddRestWorkReasonRight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_add_rest_work_reason_save, "field 'buttonAddRestWorkReasonSave' and method 'onClick'");
    target.buttonAddRestWorkReasonSave = Utils.castView(view, R.id.button_add_rest_work_reason_save, "field 'buttonAddRestWorkReasonSave'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back text view is only clicked and never stored on the target, so view2131298045 is its
    // sole reference.
    view = Utils.findRequiredView(source, R.id.text_view_common_work_together_back, "method 'onClick'");
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRestActivity target = this.target;
    // A second or later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutBack = null;
    target.textViewCommonWorkTogetherTitle = null;
    target.textViewAddRestWorkFlow = null;
    target.textViewAddRestWorkType = null;
    target.textViewAddRestWorkStartTime = null;
    target.textViewAddRestWorkEndTime = null;
    target.editTextAddRestWorkReasonRight = null;
    target.buttonAddRestWorkReasonSave = null;

    // Removing each listener drops that anonymous class's reference to the activity.
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131297795.setOnClickListener(null);
    view2131297795 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
  }
}
