/*
 * Ties the three views of a big-text row to the fields of a MyViewHolderBig and later releases
 * them. The constructor looks each view up by id under the row's root view, and each lookup must
 * find a view of the named type. unbind nulls the same three fields so the holder no longer keeps
 * those views.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ClientAddMultiRecyclerAdapter$MyViewHolderBig_ViewBinding implements Unbinder {
  private ClientAddMultiRecyclerAdapter.MyViewHolderBig target;

  /**
   * Keeps the holder so unbind can find it later, then fills the title view, the marker view and
   * the EditText. The adapter shows the marker when getIsmustwrite() is 1.
   */
  public ClientAddMultiRecyclerAdapter$MyViewHolderBig_ViewBinding(ClientAddMultiRecyclerAdapter.MyViewHolderBig target,
      View source) {
    this.target = target;

    target.textViewTypeBigTextFileName = Utils.findRequiredViewAsType(source, R.id.text_view_type_big_text_file_name, "field 'textViewTypeBigTextFileName'", TextView.class);
    target.textViewTypeBigTextStar = Utils.findRequiredViewAsType(source, R.id.text_view_type_big_text_star, "field 'textViewTypeBigTextStar'", TextView.class);
    target.editExtTypeBigTextValue = Utils.findRequiredViewAsType(source, R.id.edit_ext_type_big_text_value, "field 'editExtTypeBigTextValue'", EditText.class);
  }

  @Override
  public void unbind() {
    ClientAddMultiRecyclerAdapter.MyViewHolderBig target = this.target;
    // target is nulled on the first call, so a second unbind on the same binding throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTypeBigTextFileName = null;
    target.textViewTypeBigTextStar = null;
    target.editExtTypeBigTextValue = null;
  }
}
