/*
 * Page that shows up to three statistic value/name pairs in three slots. The constructor with
 * arguments stores the data list and the page index. onCreateView inflates the layout and finds
 * the views, and the list size then chooses how the slots are filled. Index 0 uses a spread-out
 * arrangement. Any other index fills slots from the left and keeps the unused slots INVISIBLE, so
 * the filled ones stay where they would be on a full page. Sizes other than 1 to 3 leave the
 * inflated layout unchanged.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.GetStatisticalTipsEntity;

import java.util.ArrayList;
import java.util.List;

public class StatisticalFragmentViewPagerFragment extends Fragment {
    private LinearLayout mLlLeft27;
    private LinearLayout mLlLeftWeight;
    private LinearLayout mLlBg1;
    private TextView mTvMsgValue1;
    private TextView mTvMsgName1;
    private LinearLayout mLlBg2;
    private TextView mTvMsgValue2;
    private TextView mTvMsgName2;
    private LinearLayout mLlBg3;
    private TextView mTvMsgValue3;
    private TextView mTvMsgName3;
    private LinearLayout mLlRight27;
    private LinearLayout mLlRightWeight;
    private List<GetStatisticalTipsEntity.IndexTipData> mDataList = new ArrayList<>();
    /**
     * Page position: 0 selects the arrangement for the first page, and any other value selects the
     * left-filled arrangement.
     */
    private int Index = 0;

    public StatisticalFragmentViewPagerFragment() {
    }

    /**
     * The list is stored by reference, not copied. The no-argument constructor leaves it empty, so
     * no case of the size switch applies.
     */
    public StatisticalFragmentViewPagerFragment(List<GetStatisticalTipsEntity.IndexTipData> dataList, int index) {
        mDataList = dataList;
        Index = index;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_statistical_fragment_viewpager, container, false);
        initView(parentView);
        return parentView;
    }

    private void initView(View parentView) {
        mLlLeft27 = (LinearLayout) parentView.findViewById(R.id.ll_left27Bg_statisVp_fragment);
        mLlLeftWeight = (LinearLayout) parentView.findViewById(R.id.ll_leftWeightBg_statisVp_fragment);
        mLlBg1 = (LinearLayout) parentView.findViewById(R.id.ll_bg1_statisVp_fragment);
        mTvMsgValue1 = (TextView) parentView.findViewById(R.id.tv_msgValue1_statisVp_fragment);
        mTvMsgName1 = (TextView) parentView.findViewById(R.id.tv_msgName1_statisVp_fragment);
        mLlBg2 = (LinearLayout) parentView.findViewById(R.id.ll_bg2_statisVp_fragment);
        mTvMsgValue2 = (TextView) parentView.findViewById(R.id.tv_msgValue2_statisVp_fragment);
        mTvMsgName2 = (TextView) parentView.findViewById(R.id.tv_msgName2_statisVp_fragment);
        mLlBg3 = (LinearLayout) parentView.findViewById(R.id.ll_bg3_statisVp_fragment);
        mTvMsgValue3 = (TextView) parentView.findViewById(R.id.tv_msgValue3_statisVp_fragment);
        mTvMsgName3 = (TextView) parentView.findViewById(R.id.tv_msgName3_statisVp_fragment);
        mLlRight27 = (LinearLayout) parentView.findViewById(R.id.ll_right27Bg_statisVp_fragment);
        mLlRightWeight = (LinearLayout) parentView.findViewById(R.id.ll_rightWeightBg_statisVp_fragment);

        // Sizes 0 and above 3 match no case, so the slots keep their defaults from the layout.
        switch (mDataList.size()) {
            case 1:
                initOneDataView();
                break;
            case 2:
                iniTwoDataView();
                break;
            case 3:
                initThreeDataView();
                break;
        }

    }

    /**
     * On page 0 the single item goes in the middle slot and the side slots are GONE, which centres
     * it. On other pages it goes in slot 1, and slots 2 and 3 are INVISIBLE so slot 1 keeps its
     * width.
     */
    private void initOneDataView() {
        if (Index == 0) {
            mLlBg1.setVisibility(View.GONE);
            mLlBg3.setVisibility(View.GONE);
            mTvMsgValue2.setText(mDataList.get(0).getValue());
            mTvMsgName2.setText(mDataList.get(0).getName());
        } else {
            mTvMsgValue1.setText(mDataList.get(0).getValue());
            mTvMsgName1.setText(mDataList.get(0).getName());
            mLlBg2.setVisibility(View.INVISIBLE);
            mLlBg3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On page 0 the weight spacers replace the 27 spacers, the middle slot is removed, and the two
     * items go in slots 1 and 3 at the edges. Other pages fill slots 1 and 2 and keep slot 3's
     * space with INVISIBLE.
     */
    private void iniTwoDataView() {
        if (Index == 0) {
            mLlLeftWeight.setVisibility(View.VISIBLE);
            mLlLeft27.setVisibility(View.GONE);

            mLlRight27.setVisibility(View.GONE);
            mLlRightWeight.setVisibility(View.VISIBLE);

            mLlBg2.setVisibility(View.GONE);
            mLlBg1.setVisibility(View.VISIBLE);
            mLlBg3.setVisibility(View.VISIBLE);
            mTvMsgValue1.setText(mDataList.get(0).getValue());
            mTvMsgName1.setText(mDataList.get(0).getName());
            mTvMsgValue3.setText(mDataList.get(1).getValue());
            mTvMsgName3.setText(mDataList.get(1).getName());
        } else {
            mTvMsgValue1.setText(mDataList.get(0).getValue());
            mTvMsgName1.setText(mDataList.get(0).getName());
            mTvMsgValue2.setText(mDataList.get(1).getValue());
            mTvMsgName2.setText(mDataList.get(1).getName());
            mLlBg3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * All three slots are filled in order, and visibility is left as the layout sets it.
     */
    private void initThreeDataView() {
        mTvMsgValue1.setText(mDataList.get(0).getValue());
        mTvMsgName1.setText(mDataList.get(0).getName());
        mTvMsgValue2.setText(mDataList.get(1).getValue());
        mTvMsgName2.setText(mDataList.get(1).getName());
        mTvMsgValue3.setText(mDataList.get(2).getValue());
        mTvMsgName3.setText(mDataList.get(2).getName());
    }
}
