/*
 * Binds the views of a ClientFragmentClient to its fields and routes clicks on two of them to its
 * onViewClicked method, and unbind undoes this. The constructor looks up each view in source by
 * id, casting it where a field type is needed, and keeps the two clickable views so unbind can
 * detach their listeners. unbind may run only once, because it clears target and a second call
 * throws.
 */
package com.zenmevia.servicemoneynew.fragment.client;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmevia.servicemoneynew.R;

public class ClientFragmentClient_ViewBinding implements Unbinder {
    private ClientFragmentClient target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view2131296903;
    private View view2131297387;

    public ClientFragmentClient_ViewBinding(final ClientFragmentClient target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description string in its error
        // message.
        view = Utils.findRequiredView(source, R.id.linear_layout_back, "field 'relativeLayoutBack' and method 'onViewClicked'");
        target.relativeLayoutBack = Utils.castView(view, R.id.linear_layout_back, "field 'relativeLayoutBack'", RelativeLayout.class);
        view2131296903 = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_client_title_bar_add, "field 'relativeLayoutAdd' and method 'onViewClicked'");
        target.relativeLayoutAdd = Utils.castView(view, R.id.relative_client_title_bar_add, "field 'relativeLayoutAdd'", RelativeLayout.class);
        view2131297387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listViewClientDetailNew = Utils.findRequiredViewAsType(source, R.id.list_view_client_detail_new, "field 'listViewClientDetailNew'", ListView.class);
        target.textViewAdd = Utils.findRequiredViewAsType(source, R.id.text_view_client_title_bar_add, "field 'textViewAdd'", TextView.class);

        target.relativeLayoutTitle = Utils.findRequiredViewAsType(source, R.id.fragment_client_child_title_new, "field 'relativeLayoutTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ClientFragmentClient target = this.target;
        // A null target means unbind already ran, so the second call fails instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks the binding as used before the fields are released.
        this.target = null;

        target.relativeLayoutBack = null;
        target.relativeLayoutAdd = null;
        target.listViewClientDetailNew = null;
        target.textViewAdd = null;
        target.relativeLayoutTitle = null;

        // Removing the listeners stops the views from holding references to the old target.
        view2131296903.setOnClickListener(null);
        view2131296903 = null;
        view2131297387.setOnClickListener(null);
        view2131297387 = null;
    }
}
