/*
 * Binds the robot-call detail screen's text, image and list views into
 * ClientCallRobotDetailActivity's fields, looking each one up by id in the source view and failing
 * if any is missing or of another type. Only the back area gets a debounced listener, which
 * forwards the clicked view to the target's onClick. unbind nulls every field, removes that
 * listener and can be called only once.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ClientCallRobotDetailActivity_ViewBinding implements Unbinder {
  private ClientCallRobotDetailActivity target;

  /**
   * The back area, kept so unbind can remove its listener.
   */
  private View view2131297431;

  public ClientCallRobotDetailActivity_ViewBinding(ClientCallRobotDetailActivity target) {
    // The window's decor view is the lookup root, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClientCallRobotDetailActivity_ViewBinding(final ClientCallRobotDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCallRobotDetailName = Utils.findRequiredViewAsType(source, R.id.tv_callrobot_detail_name, "field 'tvCallRobotDetailName'", TextView.class);
    target.tvCallRobotDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_callrobot_detail_phone, "field 'tvCallRobotDetailPhone'", TextView.class);
    target.tvCallRobotDetailLever = Utils.findRequiredViewAsType(source, R.id.tv_callrobot_detail_lever, "field 'tvCallRobotDetailLever'", TextView.class);
    target.tvCallRobotDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_callrobot_detail_time, "field 'tvCallRobotDetailTime'", TextView.class);
    target.tvCallRobotDetailLength = Utils.findRequiredViewAsType(source, R.id.tv_callrobot_detail_length, "field 'tvCallRobotDetailLength'", TextView.class);
    // The activity uses this ImageView as its play/pause control, so a layout that gives this id
    // another view type fails here.
    target.ivCallRobotDetailLength = Utils.findRequiredViewAsType(source, R.id.iv_callrobot_detail_length, "field 'ivCallRobotDetailLength'", ImageView.class);
    target.textViewCommonClientTitlePush = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title_push, "field 'textViewCommonClientTitlePush'", TextView.class);
    // The raw view is fetched first, so the same instance becomes the field, the stored reference
    // and the owner of the listener.
    view = Utils.findRequiredView(source, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush' and method 'onClick'");
    target.relativeLayoutCommonBackPush = Utils.castView(view, R.id.relative_layout_common_back_push, "field 'relativeLayoutCommonBackPush'", RelativeLayout.class);
    view2131297431 = view;
    // Clicks are debounced and routed to onClick, which finishes the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvCallRobotDetailContents = Utils.findRequiredViewAsType(source, R.id.lv_callrobot_detail_contents, "field 'lvCallRobotDetailContents'", ListView.class);
  }

  @Override
  public void unbind() {
    ClientCallRobotDetailActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallRobotDetailName = null;
    target.tvCallRobotDetailPhone = null;
    target.tvCallRobotDetailLever = null;
    target.tvCallRobotDetailTime = null;
    target.tvCallRobotDetailLength = null;
    target.ivCallRobotDetailLength = null;
    target.textViewCommonClientTitlePush = null;
    target.relativeLayoutCommonBackPush = null;
    target.lvCallRobotDetailContents = null;

    // The listener is removed through the stored view, since the target's field was nulled just
    // above.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
