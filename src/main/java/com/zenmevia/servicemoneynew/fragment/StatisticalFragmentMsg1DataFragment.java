/*
 * Declares no layout: getContentView returns 0 and nothing else is overridden.
 */
package com.zenmevia.servicemoneynew.fragment;

public class StatisticalFragmentMsg1DataFragment extends StateFragment {

    @Override
    protected int getContentView() {
        return 0;
    }
}
