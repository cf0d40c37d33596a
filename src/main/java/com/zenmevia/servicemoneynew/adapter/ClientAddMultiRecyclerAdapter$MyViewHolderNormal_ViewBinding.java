/*
 * Ties the three views of a single-line text row to the fields of a MyViewHolderNormal and later
 * releases them. The constructor looks each view up by id under the row's root view, and each
 * lookup must find a view of the named type. unbind nulls the same fields so the holder no longer
 * keeps the row's views.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ClientAddMultiRecyclerAdapter$MyViewHolderNormal_ViewBinding implements Unbinder {
  private ClientAddMultiRecyclerAdapter.MyViewHolderNormal target;

  /**
   * Keeps the holder for unbind, then fills the title view, the marker view and the EditText. The
   * adapter attaches a text watcher to that EditText on each bind.
   */
  public ClientAddMultiRecyclerAdapter$MyViewHolderNormal_ViewBinding(ClientAddMultiRecyclerAdapter.MyViewHolderNormal target,
      View source) {
    this.target = target;

    target.textViewTypeNormalTextFileName = Utils.findRequiredViewAsType(source, R.id.text_view_type_normal_text_file_name, "field 'textViewTypeNormalTextFileName'", TextView.class);
    target.textViewTypeNormalTextStar = Utils.findRequiredViewAsType(source, R.id.text_view_type_normal_text_star, "field 'textViewTypeNormalTextStar'", TextView.class);
    target.editExtTypeNormalTextValue = Utils.findRequiredViewAsType(source, R.id.edit_ext_type_normal_text_value, "field 'editExtTypeNormalTextValue'", EditText.class);
  }

  @Override
  public void unbind() {
    ClientAddMultiRecyclerAdapter.MyViewHolderNormal target = this.target;
    // target is nulled on the first call, so a repeated unbind on this binding throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTypeNormalTextFileName = null;
    target.textViewTypeNormalTextStar = null;
    target.editExtTypeNormalTextValue = null;
  }
}
