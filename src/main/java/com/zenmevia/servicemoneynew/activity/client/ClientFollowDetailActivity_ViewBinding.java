/*
 * Connects a ClientFollowDetailActivity to the views of its follow-up detail layout. The
 * two-argument constructor finds each view by resource ID and assigns it to an activity field, and
 * it gives four of the views debounced click listeners. Those listeners call three activity
 * methods: onClick(View) for the change and back views, onClickChooseBack for the feedback picker,
 * and onClickSave for the save view. The one-argument constructor only supplies the window decor
 * view as the search root. unbind, allowed once, nulls every field and detaches the four
 * listeners.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.MyListView;

public class ClientFollowDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, and a later unbind uses that to
     * detect a repeated call.
     */
    private ClientFollowDetailActivity target;

    /**
     * The four views that received listeners, held only so unbind can remove those listeners.
     */
    private View view2131298037;
    private View view2131297389;
    private View view2131297395;
    private View view2131298091;

    /**
     * Uses the activity's decor view as the root, so setContentView must have run first, or the
     * first required lookup throws.
     */
    public ClientFollowDetailActivity_ViewBinding(ClientFollowDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClientFollowDetailActivity_ViewBinding(final ClientFollowDetailActivity target,
            View source) {
        this.target = target;

        // Holds each clickable view between the lookup, the cast into its field, the save for
        // unbind and the listener setup.
        View view;
        // A required lookup throws an IllegalStateException that quotes the field name when the ID
        // is missing or the view's type does not match. Renaming or retyping a view in the layout
        // therefore fails here at bind time.
        target.textViewIntent = Utils.findRequiredViewAsType(source, R.id.text_common_client_intent, "field 'textViewIntent'", TextView.class);
        target.textViewClientFollowAddTimeActivity = Utils.findRequiredViewAsType(source, R.id.text_view_client_follow_add_time_activity, "field 'textViewClientFollowAddTimeActivity'", TextView.class);
        target.textViewFollowTypeActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_type_activity, "field 'textViewFollowTypeActivity'", TextView.class);
        target.textViewFollowPeopleActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_people_activity, "field 'textViewFollowPeopleActivity'", TextView.class);
        target.textViewFollowDateActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_date_activity, "field 'textViewFollowDateActivity'", TextView.class);
        target.textViewFollowNextTimeActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_next_time_activity, "field 'textViewFollowNextTimeActivity'", TextView.class);
        target.textViewFollowCompetentResponseActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_competent_response_activity, "field 'textViewFollowCompetentResponseActivity'", TextView.class);
        target.textViewFollowResponseActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_response_activity, "field 'textViewFollowResponseActivity'", TextView.class);
        target.textViewFollowClientActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_client_activity, "field 'textViewFollowClientActivity'", TextView.class);
        target.textViewFollowForwardReminderTimeActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_forward_reminder_time_activity, "field 'textViewFollowForwardReminderTimeActivity'", TextView.class);
        // Typed as WebView, so the layout element with this ID must be a WebView or a subclass of
        // it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_follow_content_activity, "field 'webView'", WebView.class);
        target.textViewCommonClientDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_detail_title, "field 'textViewCommonClientDetailTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange' and method 'onClick'");
        target.textViewCommonClientDetailChange = Utils.castView(view, R.id.text_view_common_client_detail_change, "field 'textViewCommonClientDetailChange'", TextView.class);
        view2131298037 = view;
        // Debounced: a click that arrives before the listener re-enables itself is ignored, so a
        // double tap triggers one call. The listener captures target, so it keeps the activity
        // reachable from the view until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Shares onClick(View) with the back view, and the argument lets the activity tell
                // the two views apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack' and method 'onClick'");
        target.relativeLayoutBack = Utils.castView(view, R.id.relative_common_detail_title_bar_back, "field 'relativeLayoutBack'", RelativeLayout.class);
        view2131297389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound without a listener; the state views below are only assigned for the activity to
        // fill or show.
        target.textViewFollowStateActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_state_activity, "field 'textViewFollowStateActivity'", TextView.class);
        target.relativeLayoutFollowState = Utils.findRequiredViewAsType(source, R.id.relative_layout_follow_state_detail, "field 'relativeLayoutFollowState'", RelativeLayout.class);
        target.relativeLayoutRemindPersonDetail = Utils.findRequiredViewAsType(source, R.id.relative_follow_remind_person_detail, "field 'relativeLayoutRemindPersonDetail'", RelativeLayout.class);
        target.textViewFollowRemindPerson = Utils.findRequiredViewAsType(source, R.id.text_view_follow_remind_person, "field 'textViewFollowRemindPerson'", TextView.class);
        target.textViewFollowDetailPersonBack = Utils.findRequiredViewAsType(source, R.id.text_view_follow_detail_person_back, "field 'textViewFollowDetailPersonBack'", TextView.class);
        // Handled by onClickChooseBack, which takes no argument, so the clicked view is not passed
        // on.
        view = Utils.findRequiredView(source, R.id.relative_follow_detail_person_back, "field 'relativeFollowDetailPersonBack' and method 'onClickChooseBack'");
        target.relativeFollowDetailPersonBack = Utils.castView(view, R.id.relative_follow_detail_person_back, "field 'relativeFollowDetailPersonBack'", RelativeLayout.class);
        view2131297395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickChooseBack();
            }
        });
        target.editTextFollowDetailContentBack = Utils.findRequiredViewAsType(source, R.id.edit_text_follow_detail_content_back, "field 'editTextFollowDetailContentBack'", EditText.class);
        target.linearLayoutFeedbackLayoutFollowDetail = Utils.findRequiredViewAsType(source, R.id.linear_layout_feedback_layout_follow_detail, "field 'linearLayoutFeedbackLayoutFollowDetail'", LinearLayout.class);
        // Must be a MyListView in the layout, and likewise a MyGridView for the image grid below,
        // or the typed lookup throws.
        target.myListViewFeedBackFollowDetail = Utils.findRequiredViewAsType(source, R.id.my_list_view_feed_back_follow_detail, "field 'myListViewFeedBackFollowDetail'", MyListView.class);
        // Handled by onClickSave. Because of debouncing, a rapid second tap does not call
        // onClickSave a second time.
        view = Utils.findRequiredView(source, R.id.text_view_detail_follow_save, "field 'textViewDetailFollowSave' and method 'onClickSave'");
        target.textViewDetailFollowSave = Utils.castView(view, R.id.text_view_detail_follow_save, "field 'textViewDetailFollowSave'", TextView.class);
        view2131298091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSave();
            }
        });
        // The remaining views are plain field assignments with no listeners, so unbind only needs
        // to null them.
        target.textViewCompanyName = Utils.findRequiredViewAsType(source, R.id.text_view_company_name, "field 'textViewCompanyName'", TextView.class);
        target.relativeLayoutCompanyNameDetail = Utils.findRequiredViewAsType(source, R.id.relative_layout_company_name_detail, "field 'relativeLayoutCompanyNameDetail'", RelativeLayout.class);
        target.textViewFollowSaleChanceActivity = Utils.findRequiredViewAsType(source, R.id.text_view_follow_sale_chance_activity, "field 'textViewFollowSaleChanceActivity'", TextView.class);
        target.relativeFollowSaleChance = Utils.findRequiredViewAsType(source, R.id.relative_follow_sale_chance, "field 'relativeFollowSaleChance'", RelativeLayout.class);
        target.gridViewCompatImageDetail = Utils.findRequiredViewAsType(source, R.id.grid_view_compat_image_detail, "field 'gridViewCompatImageDetail'", MyGridView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local because this.target is cleared on the next step but the fields still
        // have to be reset through it.
        ClientFollowDetailActivity target = this.target;
        // Guards against a second unbind: target is already null then, and the call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be released even if the activity object lives on
        // after unbind.
        target.textViewIntent = null;
        target.textViewClientFollowAddTimeActivity = null;
        target.textViewFollowTypeActivity = null;
        target.textViewFollowPeopleActivity = null;
        target.textViewFollowDateActivity = null;
        target.textViewFollowNextTimeActivity = null;
        target.textViewFollowCompetentResponseActivity = null;
        target.textViewFollowResponseActivity = null;
        target.textViewFollowClientActivity = null;
        target.textViewFollowForwardReminderTimeActivity = null;
        target.webView = null;
        target.textViewCommonClientDetailTitle = null;
        target.textViewCommonClientDetailChange = null;
        target.relativeLayoutBack = null;
        target.textViewFollowStateActivity = null;
        target.relativeLayoutFollowState = null;
        target.relativeLayoutRemindPersonDetail = null;
        target.textViewFollowRemindPerson = null;
        target.textViewFollowDetailPersonBack = null;
        target.relativeFollowDetailPersonBack = null;
        target.editTextFollowDetailContentBack = null;
        target.linearLayoutFeedbackLayoutFollowDetail = null;
        target.myListViewFeedBackFollowDetail = null;
        target.textViewDetailFollowSave = null;
        target.textViewCompanyName = null;
        target.relativeLayoutCompanyNameDetail = null;
        target.textViewFollowSaleChanceActivity = null;
        target.relativeFollowSaleChance = null;
        target.gridViewCompatImageDetail = null;

        // Detaching each listener breaks the view's link back to the activity through the captured
        // target, after which the saved view itself is dropped.
        view2131298037.setOnClickListener(null);
        view2131298037 = null;
        view2131297389.setOnClickListener(null);
        view2131297389 = null;
        view2131297395.setOnClickListener(null);
        view2131297395 = null;
        view2131298091.setOnClickListener(null);
        view2131298091 = null;
    }
}
