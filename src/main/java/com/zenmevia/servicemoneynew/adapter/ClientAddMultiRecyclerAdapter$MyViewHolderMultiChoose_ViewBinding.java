/*
 * Ties the three views of a multiple-choice row to the fields of a MyViewHolderMultiChoose and
 * later releases them. The constructor looks each view up by id under the row's root view, and
 * each lookup must find a view of the named type, including the MultiLineChooseLayout that shows
 * the options. unbind nulls those fields again.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.zenmevia.servicemoneynew.R;

public class ClientAddMultiRecyclerAdapter$MyViewHolderMultiChoose_ViewBinding implements Unbinder {
  private ClientAddMultiRecyclerAdapter.MyViewHolderMultiChoose target;

  /**
   * Keeps the holder for unbind, then fills the title view, the marker view and the option layout.
   * The adapter later reads the current selection from that layout on every tap.
   */
  public ClientAddMultiRecyclerAdapter$MyViewHolderMultiChoose_ViewBinding(ClientAddMultiRecyclerAdapter.MyViewHolderMultiChoose target,
      View source) {
    this.target = target;

    target.textViewTypeCheckBoxFileName = Utils.findRequiredViewAsType(source, R.id.text_view_type_check_box_file_name, "field 'textViewTypeCheckBoxFileName'", TextView.class);
    target.textViewTypeCheckBoxStar = Utils.findRequiredViewAsType(source, R.id.text_view_type_check_box_star, "field 'textViewTypeCheckBoxStar'", TextView.class);
    target.multiLineChooseLayoutMultiline = Utils.findRequiredViewAsType(source, R.id.flowLayout_type_multiline_choose, "field 'multiLineChooseLayoutMultiline'", MultiLineChooseLayout.class);
  }

  @Override
  public void unbind() {
    ClientAddMultiRecyclerAdapter.MyViewHolderMultiChoose target = this.target;
    // target is nulled on the first call, so calling unbind again on this binding throws rather
    // than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTypeCheckBoxFileName = null;
    target.textViewTypeCheckBoxStar = null;
    target.multiLineChooseLayoutMultiline = null;
  }
}
