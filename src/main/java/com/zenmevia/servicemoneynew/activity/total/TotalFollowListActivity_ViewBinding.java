/*
 * Assigns the activity's annotated view fields from the layout and routes clicks on the back
 * button to target.onClick. unbind clears every field and the listener again, and can succeed only
 * once.
 */
package com.zenmevia.servicemoneynew.activity.total;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class TotalFollowListActivity_ViewBinding implements Unbinder {
  private TotalFollowListActivity target;

  private View viewRelativeLayoutCommonBack;

  /**
   * Uses the window's decor view as the root when searching for the views.
   */
  public TotalFollowListActivity_ViewBinding(TotalFollowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalFollowListActivity_ViewBinding(final TotalFollowListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.textViewCommonClientTitleTotal = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_total, "field 'textViewCommonClientTitleTotal'", TextView.class);
    target.listViewTotalFollow = Utils.findRequiredViewAsType(source, R.id.list_view_total_follow, "field 'listViewTotalFollow'", ListView.class);
    target.xrefreshViewClientFollow = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_total_follow, "field 'xrefreshViewClientFollow'", XRefreshView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_totalFollowList_activity, "field 'mEt'", EditText.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all_totalFollowList_activity, "field 'mTvAll'", TextView.class);
    target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_all_totalFollowList_activity, "field 'mIvAll'", ImageView.class);
    target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_allNum_totalFollowList_activity, "field 'mTvAllNum'", TextView.class);
    target.mTvSelectMonth = Utils.findRequiredViewAsType(source, R.id.tv_selectMonth_totalFollowList_activity, "field 'mTvSelectMonth'", TextView.class);
    target.mIvSelectMonth = Utils.findRequiredViewAsType(source, R.id.iv_selectMonth_totalFollowList_activity, "field 'mIvSelectMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "method 'onClick'");
    viewRelativeLayoutCommonBack = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TotalFollowListActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCommonClientTitleTotal = null;
    target.listViewTotalFollow = null;
    target.xrefreshViewClientFollow = null;
    target.mEt = null;
    target.mTvAll = null;
    target.mIvAll = null;
    target.mTvAllNum = null;
    target.mTvSelectMonth = null;
    target.mIvSelectMonth = null;

    // Removing the listener drops its reference to the target.
    viewRelativeLayoutCommonBack.setOnClickListener(null);
    viewRelativeLayoutCommonBack = null;
  }
}
