/*
 * Ties the five views of a dropdown or date row to the fields of a MyViewHolderPull and later
 * releases them. The constructor looks each view up by id under the row's root view, and each
 * lookup must find a view of the named type. The RelativeLayout is the tap area the adapter
 * listens on, and the choice-name view shows the picked value. unbind nulls all five fields.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ClientAddMultiRecyclerAdapter$MyViewHolderPull_ViewBinding implements Unbinder {
  private ClientAddMultiRecyclerAdapter.MyViewHolderPull target;

  /**
   * Keeps the holder for unbind, then fills title, marker, choice text, the view named
   * textViewTypePullGo and the tap area, in that order.
   */
  public ClientAddMultiRecyclerAdapter$MyViewHolderPull_ViewBinding(ClientAddMultiRecyclerAdapter.MyViewHolderPull target,
      View source) {
    this.target = target;

    target.textViewTypePullFileName = Utils.findRequiredViewAsType(source, R.id.text_view_type_pull_file_name, "field 'textViewTypePullFileName'", TextView.class);
    target.textViewTypePullStar = Utils.findRequiredViewAsType(source, R.id.text_view_type_pull_star, "field 'textViewTypePullStar'", TextView.class);
    target.textViewTypePullChoiceName = Utils.findRequiredViewAsType(source, R.id.text_view_type_pull_choice_name, "field 'textViewTypePullChoiceName'", TextView.class);
    target.textViewTypePullGo = Utils.findRequiredViewAsType(source, R.id.text_view_type_pull_go, "field 'textViewTypePullGo'", TextView.class);
    target.relativeTypePullPull = Utils.findRequiredViewAsType(source, R.id.relative_type_pull_pull, "field 'relativeTypePullPull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClientAddMultiRecyclerAdapter.MyViewHolderPull target = this.target;
    // target is nulled on the first call, so unbind can succeed only once for a given binding; a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTypePullFileName = null;
    target.textViewTypePullStar = null;
    target.textViewTypePullChoiceName = null;
    target.textViewTypePullGo = null;
    target.relativeTypePullPull = null;
  }
}
