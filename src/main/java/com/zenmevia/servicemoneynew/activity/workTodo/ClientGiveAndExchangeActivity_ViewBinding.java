/*
 * Binds the exchange list screen's five views to fields of ClientGiveAndExchangeActivity and sends
 * clicks on the back and add text views to the activity's onClick. unbind() clears those fields,
 * removes both listeners and can run only once.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class ClientGiveAndExchangeActivity_ViewBinding implements Unbinder {
    private ClientGiveAndExchangeActivity target;

    private View textViewCommonBackClickView;
    private View textViewCommonClientAddClickView;

    /**
     * The decor view is the search root, so the activity's layout must already be set.
     */
    public ClientGiveAndExchangeActivity_ViewBinding(ClientGiveAndExchangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClientGiveAndExchangeActivity_ViewBinding(final ClientGiveAndExchangeActivity target, View source) {
        this.target = target;

        View view;
        // Back and add are looked up as raw Views so they can be kept and their listeners removed
        // later; the other three views are fetched with one typed call each.
        view = Utils.findRequiredView(source, R.id.text_view_common_back, "field 'textViewCommonBack' and method 'onClick'");
        target.textViewCommonBack = Utils.castView(view, R.id.text_view_common_back, "field 'textViewCommonBack'", TextView.class);
        textViewCommonBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onClick'");
        target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
        textViewCommonClientAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listViewGive = Utils.findRequiredViewAsType(source, R.id.list_view_give, "field 'listViewGive'", ListView.class);
        target.xrefreshViewGive = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_give, "field 'xrefreshViewGive'", XRefreshView.class);
    }

    @Override
    public void unbind() {
        ClientGiveAndExchangeActivity target = this.target;
        // The first unbind() nulls target, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewCommonBack = null;
        target.textViewCommonClientTitle = null;
        target.textViewCommonClientAdd = null;
        target.listViewGive = null;
        target.xrefreshViewGive = null;

        // The anonymous listeners capture target, so they are removed before the view references
        // are dropped.
        textViewCommonBackClickView.setOnClickListener(null);
        textViewCommonBackClickView = null;
        textViewCommonClientAddClickView.setOnClickListener(null);
        textViewCommonClientAddClickView = null;
    }
}
