/*
 * Connects the views of the contract add screen to the fields of CompactAddActivity, and sends
 * clicks on five of them to the activity's onClick: the back area, both date texts, the save
 * button and the content text. The constructor finds each view under a root view, checks its type,
 * stores it on the target and keeps each clickable view in a field of its own. unbind clears all
 * eleven view fields on the target, removes the five listeners and can run only once. The
 * clickable views here match the ids in the activity's @OnClick list, so the switch in onClick
 * receives every one of them.
 */
package com.zenmevia.servicemoneynew.activity.compact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class CompactAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CompactAddActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view.
   */
  private View view2131297431;

  private View view2131298058;

  private View view2131298052;

  private View view2131296371;

  private View view2131298049;

  /**
   * Looks up views from the window's decor view, so the content view must already be set when this
   * runs or the lookups throw.
   */
  public CompactAddActivity_ViewBinding(CompactAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompactAddActivity_ViewBinding(final CompactAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception that quotes this description if no view with this id exists under
    // source.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // Every listener forwards to the same onClick, which picks its branch by v.getId(). The
    // debouncing base class ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.editTextCompactNumberAdd = Utils.findRequiredViewAsType(source, R.id.edit_text_compact_number_add, "field 'editTextCompactNumberAdd'", EditText.class);
    target.editTextCompactTitleAdd = Utils.findRequiredViewAsType(source, R.id.edit_text_compact_title_add, "field 'editTextCompactTitleAdd'", EditText.class);
    target.editTextCompactTotalNumberAdd = Utils.findRequiredViewAsType(source, R.id.edit_text_compact_total_number_add, "field 'editTextCompactTotalNumberAdd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_compact_time, "field 'textViewCompactTime' and method 'onClick'");
    target.textViewCompactTime = Utils.castView(view, R.id.text_view_compact_time, "field 'textViewCompactTime'", TextView.class);
    view2131298058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_compact_limit_time, "field 'textViewCompactLimitTime' and method 'onClick'");
    target.textViewCompactLimitTime = Utils.castView(view, R.id.text_view_compact_limit_time, "field 'textViewCompactLimitTime'", TextView.class);
    view2131298052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // castView checks that the save view is a Button, so a view of another type at this id throws
    // here rather than at first use.
    view = Utils.findRequiredView(source, R.id.button_add_rest_work_reason_save, "field 'buttonAddRestWorkReasonSave' and method 'onClick'");
    target.buttonAddRestWorkReasonSave = Utils.castView(view, R.id.button_add_rest_work_reason_save, "field 'buttonAddRestWorkReasonSave'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewCommonBackPush = Utils.findRequiredViewAsType(source, R.id.text_view_common_back_push, "field 'textViewCommonBackPush'", TextView.class);
    target.textViewCompactClientNameAdd = Utils.findRequiredViewAsType(source, R.id.text_view_compact_client_name_add, "field 'textViewCompactClientNameAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_compact_content_add, "field 'textViewCompactContentAdd' and method 'onClick'");
    target.textViewCompactContentAdd = Utils.castView(view, R.id.text_view_compact_content_add, "field 'textViewCompactContentAdd'", TextView.class);
    view2131298049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompactAddActivity target = this.target;
    // A repeat call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object remains.
    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.editTextCompactNumberAdd = null;
    target.editTextCompactTitleAdd = null;
    target.editTextCompactTotalNumberAdd = null;
    target.textViewCompactTime = null;
    target.textViewCompactLimitTime = null;
    target.buttonAddRestWorkReasonSave = null;
    target.textViewCommonBackPush = null;
    target.textViewCompactClientNameAdd = null;
    target.textViewCompactContentAdd = null;

    // Detaching the listeners drops the activity reference each one captured. All five fields are
    // set here, because otherwise the constructor would have thrown before returning.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131298058.setOnClickListener(null);
    view2131298058 = null;
    view2131298052.setOnClickListener(null);
    view2131298052 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298049.setOnClickListener(null);
    view2131298049 = null;
  }
}
