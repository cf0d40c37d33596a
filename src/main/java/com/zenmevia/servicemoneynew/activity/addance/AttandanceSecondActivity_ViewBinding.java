/*
 * Binds the attendance screen's widgets to fields of AttandanceSecondActivity, sends clicks on
 * four of them to its onClick, and undoes all of it in unbind. The constructor finds each view by
 * id under a source view, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * The one-argument constructor searches the activity window's decor view, so it must run after the
 * layout is set. unbind works once; a second call throws.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.view.CircleImageView;

public class AttandanceSecondActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bindings; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private AttandanceSecondActivity target;
    /**
     * The four clickable views, kept only so unbind can remove their listeners; each holds one of
     * the views wired in the constructor.
     */
    private View view2131296415;
    private View view2131297429;
    private View view2131297434;
    private View view2131297420;

    public AttandanceSecondActivity_ViewBinding(AttandanceSecondActivity target) {
        // Searches from the whole window's decor view, so every bound id must exist somewhere in
        // the activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    public AttandanceSecondActivity_ViewBinding(final AttandanceSecondActivity target, View source) {
        this.target = target;
        // findRequiredView throws an IllegalStateException quoting this description if the id is
        // missing, so a layout without this view fails at bind time rather than later through a
        // null field.
        View view = Utils.findRequiredView(source, R.id.relative_layout_common_back_attance, "field 'relativeLayoutCommonBackAttance' and method 'onClick'");
        // castView throws if the found view is not a RelativeLayout; the same untyped view is then
        // reused for the listener below.
        target.relativeLayoutCommonBackAttance = Utils.castView(view, R.id.relative_layout_common_back_attance, "field 'relativeLayoutCommonBackAttance'", RelativeLayout.class);
        this.view2131297429 = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until a posted task
        // re-enables them, so a quick double tap reaches target.onClick once; all four clickable
        // views share target.onClick, which must tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Second clickable view, bound and wired the same way as the back view above.
        View view2 = Utils.findRequiredView(source, R.id.relative_layout_common_signed_supplement, "field 'relativeLayoutCommonSignedSupplement' and method 'onClick'");
        target.relativeLayoutCommonSignedSupplement = Utils.castView(view2, R.id.relative_layout_common_signed_supplement, "field 'relativeLayoutCommonSignedSupplement'", RelativeLayout.class);
        this.view2131297434 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain display fields: findRequiredViewAsType does the lookup and the cast in one call,
        // and no listener is attached, so unbind only nulls them.
        target.textViewLocationWorkNumber = Utils.findRequiredViewAsType(source, R.id.text_view_location_work_number, "field 'textViewLocationWorkNumber'", TextView.class);
        target.textViewLocationDepartment = Utils.findRequiredViewAsType(source, R.id.text_view_location_department, "field 'textViewLocationDepartment'", TextView.class);
        target.textViewAttanceNowDate = Utils.findRequiredViewAsType(source, R.id.text_view_attance_now_date, "field 'textViewAttanceNowDate'", TextView.class);
        target.textViewAttanceType = Utils.findRequiredViewAsType(source, R.id.text_view_attance_type, "field 'textViewAttanceType'", TextView.class);
        // The clickable CircleImageView is bound here, among the plain fields, in the same way as
        // the two clickable RelativeLayouts.
        View view3 = Utils.findRequiredView(source, R.id.circle_image_view_location_get_location_up_work_up, "field 'circleImageViewLocationGetLocationUpWorkUp' and method 'onClick'");
        target.circleImageViewLocationGetLocationUpWorkUp = Utils.castView(view3, R.id.circle_image_view_location_get_location_up_work_up, "field 'circleImageViewLocationGetLocationUpWorkUp'", CircleImageView.class);
        this.view2131296415 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textViewLocationGetLocationUpWorkUp = Utils.findRequiredViewAsType(source, R.id.text_view_location_get_location_up_work_up, "field 'textViewLocationGetLocationUpWorkUp'", TextView.class);
        target.textViewLocationGetLocationUpWorkTime = Utils.findRequiredViewAsType(source, R.id.text_view_location_get_location_up_work_time, "field 'textViewLocationGetLocationUpWorkTime'", TextView.class);
        target.textViewIsSuccess = Utils.findRequiredViewAsType(source, R.id.text_view_is_success, "field 'textViewIsSuccess'", TextView.class);
        target.textViewLocationGetLocationUpWorkWifi = Utils.findRequiredViewAsType(source, R.id.text_view_location_get_location_up_work_wifi, "field 'textViewLocationGetLocationUpWorkWifi'", TextView.class);
        target.relativeLayoutOk = Utils.findRequiredViewAsType(source, R.id.relative_layout_is_location_ok, "field 'relativeLayoutOk'", RelativeLayout.class);
        target.relativeLocationGetLocationUp = Utils.findRequiredViewAsType(source, R.id.relative_location_get_location_up, "field 'relativeLocationGetLocationUp'", RelativeLayout.class);
        target.textViewClientNameLeft = Utils.findRequiredViewAsType(source, R.id.text_view_client_name_left, "field 'textViewClientNameLeft'", TextView.class);
        // The only EditText; any other widget type under this id makes binding throw.
        target.editTextClientNameRight = Utils.findRequiredViewAsType(source, R.id.edit_text_client_name_right, "field 'editTextClientNameRight'", EditText.class);
        target.relativeOuterClient = Utils.findRequiredViewAsType(source, R.id.relative_outer_client, "field 'relativeOuterClient'", RelativeLayout.class);
        target.textViewClientLocationLeft = Utils.findRequiredViewAsType(source, R.id.text_view_client_location_left, "field 'textViewClientLocationLeft'", TextView.class);
        target.textViewClientLocationRight = Utils.findRequiredViewAsType(source, R.id.text_view_client_location_right, "field 'textViewClientLocationRight'", TextView.class);
        target.relativeLayoutOuterAttance = Utils.findRequiredViewAsType(source, R.id.relative_layout_outer_attance, "field 'relativeLayoutOuterAttance'", RelativeLayout.class);
        target.textViewAddanceTypeLeft = Utils.findRequiredViewAsType(source, R.id.text_view_addance_type_left, "field 'textViewAddanceTypeLeft'", TextView.class);
        // Fourth and last clickable view, stored in view2131297420 for unbind.
        View view4 = Utils.findRequiredView(source, R.id.relative_layout_addance_type, "field 'relativeLayoutAddanceType' and method 'onClick'");
        target.relativeLayoutAddanceType = Utils.castView(view4, R.id.relative_layout_addance_type, "field 'relativeLayoutAddanceType'", RelativeLayout.class);
        this.view2131297420 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.circleImageViewAttanceCircleOutside = Utils.findRequiredViewAsType(source, R.id.circle_image_view_attance_circle_outside, "field 'circleImageViewAttanceCircleOutside'", CircleImageView.class);
        target.circleImageViewAttanceCircleInside = Utils.findRequiredViewAsType(source, R.id.circle_image_view_attance_circle_inside, "field 'circleImageViewAttanceCircleInside'", CircleImageView.class);
        target.circleImageViewAttanceCircleInnormal = Utils.findRequiredViewAsType(source, R.id.circle_image_view_attance_circle_innormal, "field 'circleImageViewAttanceCircleInnormal'", CircleImageView.class);
        // The cast requires the layout to declare MyListView, or a subclass of it, under this id.
        target.listViewNormalSignUp = Utils.findRequiredViewAsType(source, R.id.list_view_normal_sign_up, "field 'listViewNormalSignUp'", MyListView.class);
        target.textViewNormalSignFrequency = Utils.findRequiredViewAsType(source, R.id.text_view_normal_sign_frequency, "field 'textViewNormalSignFrequency'", TextView.class);
        target.relativeLayoutNormalSignUp = Utils.findRequiredViewAsType(source, R.id.relative_layout_normal_sign_up, "field 'relativeLayoutNormalSignUp'", RelativeLayout.class);
        target.listViewNormalSignDown = Utils.findRequiredViewAsType(source, R.id.list_view_normal_sign_down, "field 'listViewNormalSignDown'", MyListView.class);
        target.relativeLayoutNormalSign = Utils.findRequiredViewAsType(source, R.id.relative_layout_normal_sign, "field 'relativeLayoutNormalSign'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AttandanceSecondActivity target = this.target;
        // A null target means unbind already ran; this check makes a second call fail with a clear
        // message instead of a NullPointerException on the field writes below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding holds no reference to the activity once unbind
        // returns.
        this.target = null;
        target.relativeLayoutCommonBackAttance = null;
        target.relativeLayoutCommonSignedSupplement = null;
        target.textViewLocationWorkNumber = null;
        target.textViewLocationDepartment = null;
        target.textViewAttanceNowDate = null;
        target.textViewAttanceType = null;
        target.circleImageViewLocationGetLocationUpWorkUp = null;
        target.textViewLocationGetLocationUpWorkUp = null;
        target.textViewLocationGetLocationUpWorkTime = null;
        target.textViewIsSuccess = null;
        target.textViewLocationGetLocationUpWorkWifi = null;
        target.relativeLayoutOk = null;
        target.relativeLocationGetLocationUp = null;
        target.textViewClientNameLeft = null;
        target.editTextClientNameRight = null;
        target.relativeOuterClient = null;
        target.textViewClientLocationLeft = null;
        target.textViewClientLocationRight = null;
        target.relativeLayoutOuterAttance = null;
        target.textViewAddanceTypeLeft = null;
        target.relativeLayoutAddanceType = null;
        target.circleImageViewAttanceCircleOutside = null;
        target.circleImageViewAttanceCircleInside = null;
        target.circleImageViewAttanceCircleInnormal = null;
        target.listViewNormalSignUp = null;
        target.textViewNormalSignFrequency = null;
        target.relativeLayoutNormalSignUp = null;
        target.listViewNormalSignDown = null;
        target.relativeLayoutNormalSign = null;
        // Listeners are removed as well as the references, because each anonymous listener
        // captures target and would otherwise keep the activity reachable from the view.
        this.view2131297429.setOnClickListener(null);
        this.view2131297429 = null;
        this.view2131297434.setOnClickListener(null);
        this.view2131297434 = null;
        this.view2131296415.setOnClickListener(null);
        this.view2131296415 = null;
        this.view2131297420.setOnClickListener(null);
        this.view2131297420 = null;
    }
}
