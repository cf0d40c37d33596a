/*
 * Shows a sorted contact list beside a letter side bar; touching a letter scrolls the list to the
 * first entry with that first letter. initView must find mLv and mSb before initEvent and initData
 * use them. The side-bar listener reads list, which initData fills.
 */
package com.zenmevia.servicemoneynew.activity.phonelist;

import android.widget.ListView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.SortAdapter;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.util.ContactSortModel;
import com.zenmevia.servicemoneynew.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;

public class AddressBookActivity extends Screen {


    private SideBar mSb;
    private ListView mLv;
    /**
     * Sorted by ContactSortModel's natural ordering, so the first match for a letter is the top of
     * that letter's group.
     */
    private ArrayList<ContactSortModel> list;

    @Override
    protected void initView() {

        super.initView();

        setContentView(R.layout.activity_address_book);
        mLv = (ListView) findViewById(R.id.lv_addressBook_activity);
        mSb = (SideBar) findViewById(R.id.sb_addressBook_activity);
    }



    @Override
    public void initEvent() {
        super.initEvent();
        mSb.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Linear scan that stops at the first matching index; the match ignores case, so
                // "b" selects an entry whose first letter is "B". With no match the selection
                // stays where it was.
                for (int i = 0; i < list.size(); i++) {
                    String firstLetter = list.get(i).getFirstLetter();
                    if (s.equalsIgnoreCase(firstLetter)) {
                        mLv.setSelection(i);
                        break;
                    }
                }
            }
        });
    }



    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        list.add(new ContactSortModel("亳州",""));
        // Requires ContactSortModel to be Comparable; the adapter then receives the list in sorted
        // order.
        Collections.sort(list);

        SortAdapter adapter = new SortAdapter(this, list);

        mLv.setAdapter(adapter);

    }
}
