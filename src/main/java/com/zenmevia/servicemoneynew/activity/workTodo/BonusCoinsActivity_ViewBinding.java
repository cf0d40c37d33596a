/*
 * Binds the bonus-points screen's title bar, list and refresh views into fields of
 * BonusCoinsActivity, and sends clicks on the back and add views to its onClick. Each lookup
 * throws if its id is missing or the view has the wrong type. unbind clears the fields and both
 * listeners once, and throws if called a second time.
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

//我的奖励积分
public class BonusCoinsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings are already cleared.
     */
    private BonusCoinsActivity target;

    /**
     * Kept only so unbind can remove their click listeners, which capture the activity.
     */
    private View textViewCommonBackView;
    private View textViewCommonClientAddView;

    public BonusCoinsActivity_ViewBinding(BonusCoinsActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BonusCoinsActivity_ViewBinding(final BonusCoinsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_view_common_back, "field 'textViewCommonBack' and method 'onClick'");
        target.textViewCommonBack = Utils.castView(view, R.id.text_view_common_back, "field 'textViewCommonBack'", TextView.class);
        textViewCommonBackView = view;
        // Debounced clicks from both the back and add views go to the same onClick, which switches
        // on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textViewCommonClientTitle = Utils.findRequiredViewAsType(source, R.id.text_view_common_client_title, "field 'textViewCommonClientTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd' and method 'onClick'");
        target.textViewCommonClientAdd = Utils.castView(view, R.id.text_view_common_client_add, "field 'textViewCommonClientAdd'", TextView.class);
        textViewCommonClientAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listViewBonusCoins = Utils.findRequiredViewAsType(source, R.id.list_view_bonus_coins, "field 'listViewBonusCoins'", ListView.class);
        target.xrefreshViewBonusCoins = Utils.findRequiredViewAsType(source, R.id.xrefresh_view_bonus_coins, "field 'xrefreshViewBonusCoins'", XRefreshView.class);
    }

    @Override
    public void unbind() {
        BonusCoinsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewCommonBack = null;
        target.textViewCommonClientTitle = null;
        target.textViewCommonClientAdd = null;
        target.listViewBonusCoins = null;
        target.xrefreshViewBonusCoins = null;

        textViewCommonBackView.setOnClickListener(null);
        textViewCommonBackView = null;
        textViewCommonClientAddView.setOnClickListener(null);
        textViewCommonClientAddView = null;
    }
}
