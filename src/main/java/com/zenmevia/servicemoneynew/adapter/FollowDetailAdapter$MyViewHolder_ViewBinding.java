/*
 * Binds the two views of a FollowDetailAdapter row holder by resource id through Butter Knife's
 * required-view lookup, which fails if a view is missing or has the wrong type. unbind clears both
 * fields again.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class FollowDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowDetailAdapter.MyViewHolder target;

  public FollowDetailAdapter$MyViewHolder_ViewBinding(FollowDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the lookup fails.
    target.imageGridView = Utils.findRequiredViewAsType(source, R.id.image_grid_view, "field 'imageGridView'", ImageView.class);
    target.textViewDeletePhoto = Utils.findRequiredViewAsType(source, R.id.text_view_delete_photo, "field 'textViewDeletePhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowDetailAdapter.MyViewHolder target = this.target;
    // target is set to null on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGridView = null;
    target.textViewDeletePhoto = null;
  }
}
