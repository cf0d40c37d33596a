/*
 * Connects FileListActivity's view fields to layout views by id and sends clicks on the back,
 * back-path and add views to its onClick. It keeps those three clickable views so that unbind can
 * remove their listeners, and unbind also clears every field it set.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class FileListActivity_ViewBinding implements Unbinder {
  private FileListActivity target;

  /**
   * These three fields hold the views that received click listeners, so unbind can detach exactly
   * those.
   */
  private View view2131558817;

  private View view2131558824;

  private View view2131558825;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public FileListActivity_ViewBinding(FileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileListActivity_ViewBinding(final FileListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack' and method 'onClick'");
    target.relativeLayoutCommonBack = Utils.castView(view, R.id.relative_layout_common_back, "field 'relativeLayoutCommonBack'", RelativeLayout.class);
    view2131558817 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayoutPath = Utils.findRequiredViewAsType(source, R.id.layout_path, "field 'linearLayoutPath'", LinearLayout.class);
    target.textViewChoosePath = Utils.findRequiredViewAsType(source, R.id.text_view_choose_path, "field 'textViewChoosePath'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_back_choose, "field 'textViewChooseBack' and method 'onClick'");
    target.textViewChooseBack = Utils.castView(view, R.id.text_view_back_choose, "field 'textViewChooseBack'", TextView.class);
    view2131558824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onClick'");
    target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
    view2131558825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewFileList = Utils.findRequiredViewAsType(source, R.id.list_view_file_list, "field 'listViewFileList'", ListView.class);
  }

  @Override
  public void unbind() {
    FileListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCommonBack = null;
    target.linearLayoutPath = null;
    target.textViewChoosePath = null;
    target.textViewChooseBack = null;
    target.textViewCommonClientTitle = null;
    target.textViewCommonClientAdd = null;
    target.listViewFileList = null;

    view2131558817.setOnClickListener(null);
    view2131558817 = null;
    view2131558824.setOnClickListener(null);
    view2131558824 = null;
    view2131558825.setOnClickListener(null);
    view2131558825 = null;
  }
}
