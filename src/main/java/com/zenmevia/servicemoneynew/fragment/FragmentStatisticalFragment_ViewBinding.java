/*
 * Links a FragmentStatisticalFragment to the views of its layout, and later undoes that link. The
 * constructor finds 66 views by resource id under the given root view and writes each one into a
 * field of the fragment, so those fields must be reachable from this package and the layout must
 * hold every id. unbind() reverses the constructor: it nulls the same fields in the same order and
 * drops the stored fragment reference. Calls must come in this order: one construction once the
 * views exist, then at most one unbind(). After unbinding, every field this class set is null.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.MyListView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object keeps it and later calls
 * unbind() on it. No other way is given to clear the fields set here.
 */
public class FragmentStatisticalFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled in. It becomes null after unbind(), and that null is
     * how a second unbind() call is caught.
     */
    private FragmentStatisticalFragment target;

    /**
     * Every lookup searches under source. target is only written to and is never searched, so
     * source must already contain the whole layout when this runs.
     */
    public FragmentStatisticalFragment_ViewBinding(FragmentStatisticalFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view with the given id under source and casts
        // it to the given class. If the id is missing or the view has another type, ButterKnife
        // throws IllegalStateException, and the quoted string names the field in that message.
        // Lookups run from top to bottom, so a failure leaves the fields above it set on target
        // and those below it unset.
        target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1_statistical_fragment, "field 'mTvTitle1'", TextView.class);
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2_statistical_fragment, "field 'mTvTitle2'", TextView.class);
        // These two types come from the andview refreshview library. The views at these ids must
        // be those classes or subclasses of them, or the cast check fails.
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrv_statistical_fragment, "field 'xRefreshView'", XRefreshView.class);
        target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xsv_statistical_fragment, "field 'xScrollView'", XScrollView.class);
        target.mTvMsgValue1 = Utils.findRequiredViewAsType(source, R.id.tv_msgValue1_statistical_fragment, "field 'mTvMsgValue1'", TextView.class);
        target.mTvMsgName1 = Utils.findRequiredViewAsType(source, R.id.tv_msgName1_statistical_fragment, "field 'mTvMsgName1'", TextView.class);
        target.mTvMsgValue2 = Utils.findRequiredViewAsType(source, R.id.tv_msgValue2_statistical_fragment, "field 'mTvMsgValue2'", TextView.class);
        target.mTvMsgName2 = Utils.findRequiredViewAsType(source, R.id.tv_msgName2_statistical_fragment, "field 'mTvMsgName2'", TextView.class);
        target.mTvMsgValue3 = Utils.findRequiredViewAsType(source, R.id.tv_msgValue3_statistical_fragment, "field 'mTvMsgValue3'", TextView.class);
        target.mTvMsgName3 = Utils.findRequiredViewAsType(source, R.id.tv_msgName3_statistical_fragment, "field 'mTvMsgName3'", TextView.class);
        target.mTvMsgInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_msgInfo_statistical_fragment, "field 'mTvMsgInfo1'", TextView.class);
        // These are typed as the project's own MyListView, not as a plain ListView. The layout
        // must declare that class, or a subclass, at these ids, and the same holds for the mlv1 to
        // mlv6 lookups below.
        target.mLvLastMonthMsg2 = Utils.findRequiredViewAsType(source, R.id.mlv_lastMonthMsg2_statistical_fragment, "field 'mLvLastMonthMsg2'", MyListView.class);
        target.mLvLastMonthMsg3 = Utils.findRequiredViewAsType(source, R.id.mlv_lastMonthMsg3_statistical_fragment, "field 'mLvLastMonthMsg3'", MyListView.class);
        // The next 24 fields form groups of three for each id stem: a title TextView, a
        // ProgressBar and a number TextView. Each stem has a last-month group followed by a
        // this-month group, and there are four stems (Customer, Order, OrderPaySum, PreCusOrder),
        // so 4 × 2 × 3 = 24.
        target.mTvTitleLastMonthCustomer = Utils.findRequiredViewAsType(source, R.id.tv_titleLastMonthCustomer_statistical_fragment, "field 'mTvTitleLastMonthCustomer'", TextView.class);
        target.mPbLastMonthCustomer = Utils.findRequiredViewAsType(source, R.id.pb_lastMonthCustomer_statistical_fragment, "field 'mPbLastMonthCustomer'", ProgressBar.class);
        target.mTvNumLastMonthCustomer = Utils.findRequiredViewAsType(source, R.id.tv_numLastMonthCustomer_statistical_fragment, "field 'mTvNumLastMonthCustomer'", TextView.class);
        target.mTvTitleThisMonthCustomer = Utils.findRequiredViewAsType(source, R.id.tv_titleThisMonthCustomer_statistical_fragment, "field 'mTvTitleThisMonthCustomer'", TextView.class);
        target.mPbThisMonthCustomer = Utils.findRequiredViewAsType(source, R.id.pb_thisMonthCustomer_statistical_fragment, "field 'mPbThisMonthCustomer'", ProgressBar.class);
        target.mTvNumThisMonthCustomer = Utils.findRequiredViewAsType(source, R.id.tv_numThisMonthCustomer_statistical_fragment, "field 'mTvNumThisMonthCustomer'", TextView.class);
        target.mTvTitleLastMonthOrder = Utils.findRequiredViewAsType(source, R.id.tv_titleLastMonthOrder_statistical_fragment, "field 'mTvTitleLastMonthOrder'", TextView.class);
        target.mPbLastMonthOrder = Utils.findRequiredViewAsType(source, R.id.pb_lastMonthOrder_statistical_fragment, "field 'mPbLastMonthOrder'", ProgressBar.class);
        target.mTvNumLastMonthOrder = Utils.findRequiredViewAsType(source, R.id.tv_numLastMonthOrder_statistical_fragment, "field 'mTvNumLastMonthOrder'", TextView.class);
        target.mTvTitleThisMonthOrder = Utils.findRequiredViewAsType(source, R.id.tv_titleThisMonthOrder_statistical_fragment, "field 'mTvTitleThisMonthOrder'", TextView.class);
        target.mPbThisMonthOrder = Utils.findRequiredViewAsType(source, R.id.pb_thisMonthOrder_statistical_fragment, "field 'mPbThisMonthOrder'", ProgressBar.class);
        target.mTvNumThisMonthOrder = Utils.findRequiredViewAsType(source, R.id.tv_numThisMonthOrder_statistical_fragment, "field 'mTvNumThisMonthOrder'", TextView.class);
        target.mTvTitleLastMonthOrderPaySum = Utils.findRequiredViewAsType(source, R.id.tv_titleLastMonthOrderPaySum_statistical_fragment, "field 'mTvTitleLastMonthOrderPaySum'", TextView.class);
        target.mPbLastMonthOrderPaySum = Utils.findRequiredViewAsType(source, R.id.pb_lastMonthOrderPaySum_statistical_fragment, "field 'mPbLastMonthOrderPaySum'", ProgressBar.class);
        target.mTvNumLastMonthOrderPaySum = Utils.findRequiredViewAsType(source, R.id.tv_numLastMonthOrderPaySum_statistical_fragment, "field 'mTvNumLastMonthOrderPaySum'", TextView.class);
        target.mTvTitleThisMonthOrderPaySum = Utils.findRequiredViewAsType(source, R.id.tv_titleThisMonthOrderPaySum_statistical_fragment, "field 'mTvTitleThisMonthOrderPaySum'", TextView.class);
        target.mPbThisMonthOrderPaySum = Utils.findRequiredViewAsType(source, R.id.pb_thisMonthOrderPaySum_statistical_fragment, "field 'mPbThisMonthOrderPaySum'", ProgressBar.class);
        target.mTvNumThisMonthOrderPaySum = Utils.findRequiredViewAsType(source, R.id.tv_numThisMonthOrderPaySum_statistical_fragment, "field 'mTvNumThisMonthOrderPaySum'", TextView.class);
        target.mTvTitleLastMonthPreCusOrder = Utils.findRequiredViewAsType(source, R.id.tv_titleLastMonthPreCusOrder_statistical_fragment, "field 'mTvTitleLastMonthPreCusOrder'", TextView.class);
        target.mPbLastMonthPreCusOrder = Utils.findRequiredViewAsType(source, R.id.pb_lastMonthPreCusOrder_statistical_fragment, "field 'mPbLastMonthPreCusOrder'", ProgressBar.class);
        target.mTvNumLastMonthPreCusOrder = Utils.findRequiredViewAsType(source, R.id.tv_numLastMonthPreCusOrder_statistical_fragment, "field 'mTvNumLastMonthPreCusOrder'", TextView.class);
        target.mTvTitleThisMonthPreCusOrder = Utils.findRequiredViewAsType(source, R.id.tv_titleThisMonthPreCusOrder_statistical_fragment, "field 'mTvTitleThisMonthPreCusOrder'", TextView.class);
        target.mPbThisMonthPreCusOrder = Utils.findRequiredViewAsType(source, R.id.pb_thisMonthPreCusOrder_statistical_fragment, "field 'mPbThisMonthPreCusOrder'", ProgressBar.class);
        target.mTvNumThisMonthPreCusOrder = Utils.findRequiredViewAsType(source, R.id.tv_numThisMonthPreCusOrder_statistical_fragment, "field 'mTvNumThisMonthPreCusOrder'", TextView.class);
        // Charts 1 to 5 each bind five views: a RelativeLayout, a name TextView, two month
        // TextViews and a MyListView. The RelativeLayout ids use a careChartBg stem and the name
        // ids an areaChartName stem, which the field names leave out, so search the layout by id
        // rather than by field name.
        target.mRlChartBg1 = Utils.findRequiredViewAsType(source, R.id.rl_careChartBg1_statistical_fragment, "field 'mRlChartBg1'", RelativeLayout.class);
        target.mTvChartName1 = Utils.findRequiredViewAsType(source, R.id.tv_areaChartName1_statistical_fragment, "field 'mTvChartName1'", TextView.class);
        target.mTvLastMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth1_statistical_fragment, "field 'mTvLastMonth1'", TextView.class);
        target.mTvThisMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_thisMonth1_statistical_fragment, "field 'mTvThisMonth1'", TextView.class);
        target.mMlvChart1 = Utils.findRequiredViewAsType(source, R.id.mlv1_statistical_fragment, "field 'mMlvChart1'", MyListView.class);
        target.mRlChartBg2 = Utils.findRequiredViewAsType(source, R.id.rl_careChartBg2_statistical_fragment, "field 'mRlChartBg2'", RelativeLayout.class);
        target.mTvChartName2 = Utils.findRequiredViewAsType(source, R.id.tv_areaChartName2_statistical_fragment, "field 'mTvChartName2'", TextView.class);
        target.mTvLastMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth2_statistical_fragment, "field 'mTvLastMonth2'", TextView.class);
        target.mTvThisMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_thisMonth2_statistical_fragment, "field 'mTvThisMonth2'", TextView.class);
        target.mMlvChart2 = Utils.findRequiredViewAsType(source, R.id.mlv2_statistical_fragment, "field 'mMlvChart2'", MyListView.class);
        target.mRlChartBg3 = Utils.findRequiredViewAsType(source, R.id.rl_careChartBg3_statistical_fragment, "field 'mRlChartBg3'", RelativeLayout.class);
        target.mTvChartName3 = Utils.findRequiredViewAsType(source, R.id.tv_areaChartName3_statistical_fragment, "field 'mTvChartName3'", TextView.class);
        target.mTvLastMonth3 = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth3_statistical_fragment, "field 'mTvLastMonth3'", TextView.class);
        target.mTvThisMonth3 = Utils.findRequiredViewAsType(source, R.id.tv_thisMonth3_statistical_fragment, "field 'mTvThisMonth3'", TextView.class);
        target.mMlvChart3 = Utils.findRequiredViewAsType(source, R.id.mlv3_statistical_fragment, "field 'mMlvChart3'", MyListView.class);
        target.mRlChartBg4 = Utils.findRequiredViewAsType(source, R.id.rl_careChartBg4_statistical_fragment, "field 'mRlChartBg4'", RelativeLayout.class);
        target.mTvChartName4 = Utils.findRequiredViewAsType(source, R.id.tv_areaChartName4_statistical_fragment, "field 'mTvChartName4'", TextView.class);
        target.mTvLastMonth4 = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth4_statistical_fragment, "field 'mTvLastMonth4'", TextView.class);
        // This id is spelled with statistica, unlike its neighbours. Renaming it in the layout
        // alone removes the R.id constant, and this line then stops compiling.
        target.mTvThisMonth4 = Utils.findRequiredViewAsType(source, R.id.tv_thisMonth4_statistica_fragment, "field 'mTvThisMonth4'", TextView.class);
        target.mMlvChart4 = Utils.findRequiredViewAsType(source, R.id.mlv4_statistical_fragment, "field 'mMlvChart4'", MyListView.class);
        target.mRlChartBg5 = Utils.findRequiredViewAsType(source, R.id.rl_careChartBg5_statistical_fragment, "field 'mRlChartBg5'", RelativeLayout.class);
        target.mTvChartName5 = Utils.findRequiredViewAsType(source, R.id.tv_areaChartName5_statistical_fragment, "field 'mTvChartName5'", TextView.class);
        target.mTvLastMonth5 = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth5_statistical_fragment, "field 'mTvLastMonth5'", TextView.class);
        target.mTvThisMonth5 = Utils.findRequiredViewAsType(source, R.id.tv_thisMonth5_statistical_fragment, "field 'mTvThisMonth5'", TextView.class);
        target.mMlvChart5 = Utils.findRequiredViewAsType(source, R.id.mlv5_statistical_fragment, "field 'mMlvChart5'", MyListView.class);
        // Chart 6 binds only three views. This class sets no last-month or this-month TextView for
        // it.
        target.mRlChartBg6 = Utils.findRequiredViewAsType(source, R.id.rl_careChartBg6_statistical_fragment, "field 'mRlChartBg6'", RelativeLayout.class);
        target.mTvChartName6 = Utils.findRequiredViewAsType(source, R.id.tv_areaChartName6_statistical_fragment, "field 'mTvChartName6'", TextView.class);
        target.mMlvChart6 = Utils.findRequiredViewAsType(source, R.id.mlv6_statistical_fragment, "field 'mMlvChart6'", MyListView.class);
        // This is the last of the 66 lookups. It runs only if every id above resolved to the
        // expected type.
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_statistical_fragment, "field 'mVp'", ViewPager.class);
    }

    /**
     * Once this returns, the fragment holds none of the views bound above, so those views are no
     * longer kept alive through it. Example: on the first call target is non-null, so this.target
     * is nulled and all 66 fields are cleared. A second call stops at the null check and throws.
     */
    @Override
    public void unbind() {
        // Read into a local first so that this.target can be cleared before the fields are. The
        // local keeps the fragment in hand for the nulling below.
        FragmentStatisticalFragment target = this.target;
        // Thrown when unbind() runs again, or on any call after the reference has been cleared. No
        // field is touched in that case.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the constructor's order, and every field assigned there is reset
        // here. A binding added above needs a matching null here, or the fragment keeps that view
        // after unbinding.
        target.mTvTitle1 = null;
        target.mTvTitle2 = null;
        target.xRefreshView = null;
        target.xScrollView = null;
        target.mTvMsgValue1 = null;
        target.mTvMsgName1 = null;
        target.mTvMsgValue2 = null;
        target.mTvMsgName2 = null;
        target.mTvMsgValue3 = null;
        target.mTvMsgName3 = null;
        target.mTvMsgInfo1 = null;
        target.mLvLastMonthMsg2 = null;
        target.mLvLastMonthMsg3 = null;
        target.mTvTitleLastMonthCustomer = null;
        target.mPbLastMonthCustomer = null;
        target.mTvNumLastMonthCustomer = null;
        target.mTvTitleThisMonthCustomer = null;
        target.mPbThisMonthCustomer = null;
        target.mTvNumThisMonthCustomer = null;
        target.mTvTitleLastMonthOrder = null;
        target.mPbLastMonthOrder = null;
        target.mTvNumLastMonthOrder = null;
        target.mTvTitleThisMonthOrder = null;
        target.mPbThisMonthOrder = null;
        target.mTvNumThisMonthOrder = null;
        target.mTvTitleLastMonthOrderPaySum = null;
        target.mPbLastMonthOrderPaySum = null;
        target.mTvNumLastMonthOrderPaySum = null;
        target.mTvTitleThisMonthOrderPaySum = null;
        target.mPbThisMonthOrderPaySum = null;
        target.mTvNumThisMonthOrderPaySum = null;
        target.mTvTitleLastMonthPreCusOrder = null;
        target.mPbLastMonthPreCusOrder = null;
        target.mTvNumLastMonthPreCusOrder = null;
        target.mTvTitleThisMonthPreCusOrder = null;
        target.mPbThisMonthPreCusOrder = null;
        target.mTvNumThisMonthPreCusOrder = null;
        target.mRlChartBg1 = null;
        target.mTvChartName1 = null;
        target.mTvLastMonth1 = null;
        target.mTvThisMonth1 = null;
        target.mMlvChart1 = null;
        target.mRlChartBg2 = null;
        target.mTvChartName2 = null;
        target.mTvLastMonth2 = null;
        target.mTvThisMonth2 = null;
        target.mMlvChart2 = null;
        target.mRlChartBg3 = null;
        target.mTvChartName3 = null;
        target.mTvLastMonth3 = null;
        target.mTvThisMonth3 = null;
        target.mMlvChart3 = null;
        target.mRlChartBg4 = null;
        target.mTvChartName4 = null;
        target.mTvLastMonth4 = null;
        target.mTvThisMonth4 = null;
        target.mMlvChart4 = null;
        target.mRlChartBg5 = null;
        target.mTvChartName5 = null;
        target.mTvLastMonth5 = null;
        target.mTvThisMonth5 = null;
        target.mMlvChart5 = null;
        target.mRlChartBg6 = null;
        target.mTvChartName6 = null;
        target.mMlvChart6 = null;
        // Nulling the fields does not detach any listener or adapter set on these views. Only the
        // fragment's references to them are removed.
        target.mVp = null;
    }
}
