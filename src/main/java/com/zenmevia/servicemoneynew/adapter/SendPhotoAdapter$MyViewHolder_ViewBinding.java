/*
 * Binds the two views of a SendPhotoAdapter.MyViewHolder: the constructor finds the image and
 * delete views by id in source and writes them into the holder, and unbind clears them again.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class SendPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SendPhotoAdapter.MyViewHolder target;

  public SendPhotoAdapter$MyViewHolder_ViewBinding(SendPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class;
    // the quoted field name goes into that error.
    target.imageGridView = Utils.findRequiredViewAsType(source, R.id.image_grid_view, "field 'imageGridView'", ImageView.class);
    target.textViewDeletePhoto = Utils.findRequiredViewAsType(source, R.id.text_view_delete_photo, "field 'textViewDeletePhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    SendPhotoAdapter.MyViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGridView = null;
    target.textViewDeletePhoto = null;
  }
}
