/*
 * Connects CompactDetailActivity to its layout by looking up each bound view field in a root view
 * and casting it to its type. The back area and the download text also get click listeners that
 * forward to the activity's onClick. The constructor needs the activity's content to be in place,
 * because a missing required view makes the lookup throw. unbind reverses all of this once: it
 * nulls every field it set and removes both listeners.
 */
package com.zenmevia.servicemoneynew.activity.compact;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyGridView;

public class CompactDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, and that is how a second unbind call
   * is detected.
   */
  private CompactDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the back area view.
   */
  private View view2131297431;

  /**
   * Kept so unbind can remove the click listener from the download text view.
   */
  private View view2131298050;

  public CompactDetailActivity_ViewBinding(CompactDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompactDetailActivity_ViewBinding(final CompactDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first because the same instance is cast into the field and
    // also given the click listener. The description string names the field and method in the
    // error raised if this id is absent.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // The debouncing listener filters rapid repeat clicks before handing the view to the
    // activity's shared onClick, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    target.textViewCompactNumberDetail = Utils.findRequiredViewAsType(source, R.id.text_view_compact_number_detail, "field 'textViewCompactNumberDetail'", TextView.class);
    target.textViewCompactClientNameDetail = Utils.findRequiredViewAsType(source, R.id.text_view_compact_client_name_detail, "field 'textViewCompactClientNameDetail'", TextView.class);
    target.textViewCompactMoneyDetail = Utils.findRequiredViewAsType(source, R.id.text_view_compact_money_detail, "field 'textViewCompactMoneyDetail'", TextView.class);
    target.textViewCompactSignTimeDetail = Utils.findRequiredViewAsType(source, R.id.text_view_compact_sign_time_detail, "field 'textViewCompactSignTimeDetail'", TextView.class);
    target.textViewCompactEndTimeDetail = Utils.findRequiredViewAsType(source, R.id.text_view_compact_end_time_detail, "field 'textViewCompactEndTimeDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_compact_down_load, "field 'textViewCompactDownLoad' and method 'onClick'");
    target.textViewCompactDownLoad = Utils.castView(view, R.id.text_view_compact_down_load, "field 'textViewCompactDownLoad'", TextView.class);
    view2131298050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridViewCompatImageDetail = Utils.findRequiredViewAsType(source, R.id.grid_view_compat_image_detail, "field 'gridViewCompatImageDetail'", MyGridView.class);
    target.textViewCompactTitleDetail = Utils.findRequiredViewAsType(source, R.id.text_view_compact_title_detail, "field 'textViewCompactTitleDetail'", TextView.class);
    target.mTvEnteringPerson = Utils.findRequiredViewAsType(source, R.id.tv_enteringPerson_compactDetail_activity, "field 'mTvEnteringPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    CompactDetailActivity target = this.target;
    // Clearing target before anything else makes any later call fail here instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.textViewCompactNumberDetail = null;
    target.textViewCompactClientNameDetail = null;
    target.textViewCompactMoneyDetail = null;
    target.textViewCompactSignTimeDetail = null;
    target.textViewCompactEndTimeDetail = null;
    target.textViewCompactDownLoad = null;
    target.gridViewCompatImageDetail = null;
    target.textViewCompactTitleDetail = null;
    target.mTvEnteringPerson = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
  }
}
