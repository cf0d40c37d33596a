/*
 * Ties the three views of a single-choice row to the fields of a MyViewHolderSingleChoose and
 * later releases them. The constructor looks each view up by id under the row's root view, and
 * each lookup must find a view of the named type, including the MultiLineChooseLayout that lists
 * the options. unbind nulls the same three fields.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.zenmevia.servicemoneynew.R;

public class ClientAddMultiRecyclerAdapter$MyViewHolderSingleChoose_ViewBinding implements Unbinder {
  private ClientAddMultiRecyclerAdapter.MyViewHolderSingleChoose target;

  /**
   * Keeps the holder for unbind, then fills the title view, the marker view and the option layout.
   * The adapter sets that layout's option list and its tap listener on each bind.
   */
  public ClientAddMultiRecyclerAdapter$MyViewHolderSingleChoose_ViewBinding(ClientAddMultiRecyclerAdapter.MyViewHolderSingleChoose target,
      View source) {
    this.target = target;

    target.textViewTypeSingleChooseFileName = Utils.findRequiredViewAsType(source, R.id.text_view_type_single_choose_file_name, "field 'textViewTypeSingleChooseFileName'", TextView.class);
    target.textViewTypeSingleChooseStar = Utils.findRequiredViewAsType(source, R.id.text_view_type_single_choose_star, "field 'textViewTypeSingleChooseStar'", TextView.class);
    target.multiLineChooseLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_type_single_choose, "field 'multiLineChooseLayout'", MultiLineChooseLayout.class);
  }

  @Override
  public void unbind() {
    ClientAddMultiRecyclerAdapter.MyViewHolderSingleChoose target = this.target;
    // target is nulled on the first call, so a second unbind on this binding throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTypeSingleChooseFileName = null;
    target.textViewTypeSingleChooseStar = null;
    target.multiLineChooseLayout = null;
  }
}
