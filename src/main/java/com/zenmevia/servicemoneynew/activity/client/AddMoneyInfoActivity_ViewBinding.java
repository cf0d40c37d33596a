/*
 * Connects AddMoneyInfoActivity to its layout views through Butter Knife. The constructor looks up
 * each view by id under the given root and stores it in the matching activity field. For the back
 * button, the workflow name, the date row and the commit button, it also keeps the view and
 * attaches a click listener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity fields, detaching those four listeners and dropping the target, so a second unbind
 * throws.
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
import com.zenmevia.servicemoneynew.util.MyListView;

/**
 * Keeps the four clickable views so unbind can remove their listeners after the activity fields
 * are cleared.
 */
public class AddMoneyInfoActivity_ViewBinding implements Unbinder {
  private AddMoneyInfoActivity target;

  private View relativeLayoutCommonBackPushView;
  private View tvWorkFollowNameView;
  private View rlDateView;
  private View tvCommitView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's content view when this runs.
   */
  public AddMoneyInfoActivity_ViewBinding(AddMoneyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with the quoted field description if an id is missing or has the
   * wrong view type. A layout change that drops one of these ids fails at bind time rather than
   * later.
   */
  public AddMoneyInfoActivity_ViewBinding(final AddMoneyInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onViewClicked'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    relativeLayoutCommonBackPushView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so quick double taps on commit reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast. No reference is kept here because
    // unbind has nothing to detach from them.
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvWorkFollowName, "field 'tvWorkFollowName' and method 'onViewClicked'");
    target.tvWorkFollowName = Utils.castView(view, R.id.tvWorkFollowName, "field 'tvWorkFollowName'", TextView.class);
    tvWorkFollowNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvProductTitle'", TextView.class);
    target.listViewProduct = Utils.findRequiredViewAsType(source, R.id.listViewProduct, "field 'listViewProduct'", MyListView.class);
    target.tvPayMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvPayMoneyTitle, "field 'tvPayMoneyTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecieveMoney = Utils.findRequiredViewAsType(source, R.id.tvRecieveMoney, "field 'tvRecieveMoney'", TextView.class);
    target.rlRecieveMoney = Utils.findRequiredViewAsType(source, R.id.rlRecieveMoney, "field 'rlRecieveMoney'", RelativeLayout.class);
    target.editTextPayCard = Utils.findRequiredViewAsType(source, R.id.edit_text_pay_card, "field 'editTextPayCard'", EditText.class);
    target.editTextPayCash = Utils.findRequiredViewAsType(source, R.id.edit_text_pay_cash, "field 'editTextPayCash'", EditText.class);
    target.editTextRemark = Utils.findRequiredViewAsType(source, R.id.edit_text_remark, "field 'editTextRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMoneyInfoActivity target = this.target;
    // target doubles as the bound flag. It is cleared before the fields, so any later unbind call
    // fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBackPush = null;
    target.textViewCommonClientTitlePush = null;
    target.tvWorkFollowName = null;
    target.tvProductTitle = null;
    target.listViewProduct = null;
    target.tvPayMoneyTitle = null;
    target.tvDate = null;
    target.rlDate = null;
    target.tvRecieveMoney = null;
    target.rlRecieveMoney = null;
    target.editTextPayCard = null;
    target.editTextPayCash = null;
    target.editTextRemark = null;
    target.tvCommit = null;

    // Removing the listeners stops the stored views from holding callbacks into the activity after
    // unbind.
    relativeLayoutCommonBackPushView.setOnClickListener(null);
    relativeLayoutCommonBackPushView = null;
    tvWorkFollowNameView.setOnClickListener(null);
    tvWorkFollowNameView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
