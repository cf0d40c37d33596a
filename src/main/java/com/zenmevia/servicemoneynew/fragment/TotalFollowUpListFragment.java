/*
 * List of follow-ups with pull-to-refresh and load-more through XRefreshView, tracking which page
 * to load. A pull resets the page to the first one, and each load-more moves one page forward,
 * with 20 entries per page.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;

public class TotalFollowUpListFragment extends StateFragment {
    private XRefreshView mXrv;
    private ListView mLv;
    private int pageSize = 20;
    /**
     * Pages are numbered from 1.
     */
    private int pageIndex = 1;

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        mXrv = (XRefreshView) parentView.findViewById(R.id.xrv_totalFollowUpList_fragment);
        mLv = (ListView) parentView.findViewById(R.id.lv_totalFollowUpList_fragment);
        setDataRefershPageMore(mXrv);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        // A pull restarts from the first page.
        pageIndex = 1;

    }

    @Override
    public void setPullDataMore(XRefreshView view) {
        super.setPullDataMore(view);
        // Each load-more adds one, so a pull followed by two load-mores leaves pageIndex at 3.
        pageIndex += 1;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_total_follow_up_list;
    }

    public void setSearchName() {

    }
}
