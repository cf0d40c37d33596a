/*
 * Shows a titled screen with a ViewPager of three list fragments (IMCheatListFragment,
 * IMCheatPersonListFragment, IMGroupCheatFragment) and three header tabs above it. The Screen
 * given to newInstance is stored and handed to each child fragment when initView builds the pager,
 * so it must be set before the view is created. The selected tab is shown by making one of three
 * white views visible and giving one tab's text the pressed color, while the other two tabs get
 * the black text color. Two paths change that state: a tab click in onViewClicked, which restyles
 * at once and then moves the pager, and a swipe, which restyles when the pager starts settling.
 * The view fields are assigned by FragmentPhonelistFragment_ViewBinding, which must run before
 * setViewsList touches viewPagerIm.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.MyFragmentAdapter;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.im.fragment.IMCheatListFragment;
import com.zenmevia.servicemoneynew.im.fragment.IMCheatPersonListFragment;
import com.zenmevia.servicemoneynew.im.fragment.IMGroupCheatFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentPhonelistFragment extends StateFragment {
    /**
     * Child fragments in pager order; indexes 0, 1 and 2 are the page numbers used by both the
     * swipe handler and onViewClicked.
     */
    private List<Fragment> fragmentList;
    /**
     * The activity's support FragmentManager, not this fragment's child manager, is what the pager
     * adapter is given.
     */
    private FragmentManager fragmentManager;
    private Screen screen;
    /**
     * Stores the Screen only on this instance through setFragmentActivity; it is not put into the
     * fragment's arguments Bundle.
     */
    public static FragmentPhonelistFragment newInstance(Screen screen) {
        FragmentPhonelistFragment fragment = new FragmentPhonelistFragment();
        fragment.setFragmentActivity(screen);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_phonelist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setScreenTitle("");
        setScreenTitleMiddle("通讯录");
        // Must be assigned before setViewsList, which passes it to the adapter.
        fragmentManager = getActivity().getSupportFragmentManager();
        setViewsList();
    }
    public void setFragmentActivity(Screen activity) {
        this.screen = activity;
    }
    /**
     * The three white views mark the selected tab: left for page 0, bottom for page 1, right for
     * page 2.
     */
    View viewWhiteLeft;//左边的白色view
    View viewWhiteBottom;//底部的白色view
    View viewWhiteRight;//右边的白色view
    ViewPager viewPagerIm;
    TextView textViewImCheatPerson;
    TextView textViewImCheat;
    TextView textViewCheatRedPoint;
    RelativeLayout relativeLayoutBetween;
    TextView textViewImGroupCheat;


    /**
     * Builds the three pages, each given the stored Screen, attaches them through
     * MyFragmentAdapter, starts on page 0 and installs a listener that restyles the tabs after a
     * swipe.
     */
    public void setViewsList() {
        fragmentList = new ArrayList<>();
        fragmentList.add(IMCheatListFragment.newInstance(screen));
        fragmentList.add(IMCheatPersonListFragment.newInstance(screen));
        fragmentList.add(IMGroupCheatFragment.newInstance(screen));

        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(fragmentManager, fragmentList);
        viewPagerIm.setAdapter(myFragmentAdapter);
        viewPagerIm.setCurrentItem(0);
        viewPagerIm.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When a released swipe starts animating, the pager is in the settling state and
                // getCurrentItem reports the page it is settling onto; e.g. swiping from page 0
                // far enough toward page 1 gives currentItem 1, so the bottom white view shows and
                // the person tab is highlighted.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {//设置页面改变
                    int currentItem = viewPagerIm.getCurrentItem();
                    // Each case must match the styling onViewClicked applies for the same page,
                    // since both paths set the same views; an index outside 0 to 2 changes
                    // nothing.
                    switch (currentItem) {
                        case 0:
                            viewWhiteLeft.setVisibility(View.VISIBLE);
                            viewWhiteBottom.setVisibility(View.INVISIBLE);
                            viewWhiteRight.setVisibility(View.INVISIBLE);
                            textViewImCheat.setTextColor(getResources().getColor(R.color.color_radio_button_bottom_press));
                            textViewImCheatPerson.setTextColor(getResources().getColor(R.color.common_color_black_text));
                            textViewImGroupCheat.setTextColor(getResources().getColor(R.color.common_color_black_text));
                            break;
                        case 1:
                            viewWhiteLeft.setVisibility(View.INVISIBLE);
                            viewWhiteBottom.setVisibility(View.VISIBLE);
                            viewWhiteRight.setVisibility(View.INVISIBLE);
                            textViewImCheatPerson.setTextColor(getResources().getColor(R.color.color_radio_button_bottom_press));
                            textViewImCheat.setTextColor(getResources().getColor(R.color.common_color_black_text));
                            textViewImGroupCheat.setTextColor(getResources().getColor(R.color.common_color_black_text));
                            break;
                        case 2:
                            viewWhiteLeft.setVisibility(View.INVISIBLE);
                            viewWhiteBottom.setVisibility(View.INVISIBLE);
                            viewWhiteRight.setVisibility(View.VISIBLE);
                            textViewImGroupCheat.setTextColor(getResources().getColor(R.color.color_radio_button_bottom_press));
                            textViewImCheat.setTextColor(getResources().getColor(R.color.common_color_black_text));
                            textViewImCheatPerson.setTextColor(getResources().getColor(R.color.common_color_black_text));
                            break;
                    }
                }
            }
        });

    }

    /**
     * Handles the three tabs wired in FragmentPhonelistFragment_ViewBinding: it restyles first and
     * then calls setCurrentItem, so the new selection shows before the pager scroll finishes, and
     * the swipe listener may apply the same styling again when the scroll settles.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_view_im_cheat_person:
                viewWhiteLeft.setVisibility(View.INVISIBLE);
                viewWhiteBottom.setVisibility(View.VISIBLE);
                viewWhiteRight.setVisibility(View.INVISIBLE);
                textViewImCheatPerson.setTextColor(getResources().getColor(R.color.color_radio_button_bottom_press));
                textViewImCheat.setTextColor(getResources().getColor(R.color.common_color_black_text));
                textViewImGroupCheat.setTextColor(getResources().getColor(R.color.common_color_black_text));
                viewPagerIm.setCurrentItem(1);
                break;
            // relative_layout_between is the click target for page 0, so this case highlights
            // textViewImCheat rather than the layout itself.
            case R.id.relative_layout_between:
                viewWhiteLeft.setVisibility(View.VISIBLE);
                viewWhiteBottom.setVisibility(View.INVISIBLE);
                viewWhiteRight.setVisibility(View.INVISIBLE);
                textViewImCheat.setTextColor(getResources().getColor(R.color.color_radio_button_bottom_press));
                textViewImCheatPerson.setTextColor(getResources().getColor(R.color.common_color_black_text));
                textViewImGroupCheat.setTextColor(getResources().getColor(R.color.common_color_black_text));
                viewPagerIm.setCurrentItem(0);
                break;
            case R.id.text_view_im_group_cheat:
                viewWhiteLeft.setVisibility(View.INVISIBLE);
                viewWhiteBottom.setVisibility(View.INVISIBLE);
                viewWhiteRight.setVisibility(View.VISIBLE);
                textViewImGroupCheat.setTextColor(getResources().getColor(R.color.color_radio_button_bottom_press));
                textViewImCheat.setTextColor(getResources().getColor(R.color.common_color_black_text));
                textViewImCheatPerson.setTextColor(getResources().getColor(R.color.common_color_black_text));
                viewPagerIm.setCurrentItem(2);
                break;
        }
    }
}
