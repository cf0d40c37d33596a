/*
 * Shows the newer home screen: a ListView whose rows come from the app's list of home-section
 * types, with a header of four shortcut tiles and a footer link to edit which sections appear. The
 * list and adapter are built on the first onResume and refreshed on later resumes, so returning
 * from the edit screen shows the changed sections. A message-count badge opens the message screen,
 * and setMessageNum may arrive before or after the views exist; the stored count covers both
 * orders. The click handlers in initEvent depend on initView having found the views.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.home.EditHomeFragmentActivity;
import com.zenmevia.servicemoneynew.activity.home.MessageActivity;
import com.zenmevia.servicemoneynew.activity.home.SearchActivity;
import com.zenmevia.servicemoneynew.activity.statement.StatisticalActivity;
import com.zenmevia.servicemoneynew.activity.work.EnterpriseSearchActivity;
import com.zenmevia.servicemoneynew.adapter.NewHomeFragmentAdapter;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;

import java.util.List;

/**
 * Description:新的首页
 */

public class NewHomeFragment extends StateFragment{

    private View headView;
    private LinearLayout mLl1;
    private LinearLayout mLl2;
    private LinearLayout mLl3;
    private LinearLayout mLl4;
    private TextView mTvEdit;
    private ListView mLv;
    private NewHomeFragmentAdapter adapter;

    /**
     * Same list instance the adapter was built with, so later changes are made in place rather
     * than by replacing the reference.
     */
    private List<Integer> typeList;
    private View footView;
    private RelativeLayout mRlOpenMessageActivity;
    private LinearLayout mLlOpenSearchActivity;
    private LinearLayout mLlNumBgOpenMessageActivity;
    /**
     * Count shown in the badge; held here so a value set before initView is still shown.
     */
    private int messageNum = 0;
    private TextView mTvNumOpenMessageActivity;

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_new;
    }

    /**
     * The Screen argument is not kept, unlike HomeFragment.newInstance.
     */
    public static NewHomeFragment newInstance(Screen activity) {
        NewHomeFragment homeFragment = new NewHomeFragment();
        return homeFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mLv = view.findViewById(R.id.lv_newHome_fragment);
        mRlOpenMessageActivity = view.findViewById(R.id.rl_openMessageActivity_newHome_fragment);
        mLlOpenSearchActivity = view.findViewById(R.id.ll_openSearchActivity_newHome_fragment);
        mLlNumBgOpenMessageActivity = view.findViewById(R.id.ll_numBgOpenMessageActivity_newHome_fragment);
        mTvNumOpenMessageActivity = view.findViewById(R.id.tv_numOpenMessageActivity_newHome_fragment);
        // Header and footer are inflated without a parent because ListView attaches them itself.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_head_new_home, null, false);
        footView = LayoutInflater.from(getContext()).inflate(R.layout.item_foot_new_home, null, false);
        mTvEdit = footView.findViewById(R.id.tv_edit_newHome_fragment);
        mLl1 = headView.findViewById(R.id.ll_bg1_item_head_newHome_fragment);
        mLl2 = headView.findViewById(R.id.ll_bg2_item_head_newHome_fragment);
        mLl3 = headView.findViewById(R.id.ll_bg3_item_head_newHome_fragment);
        mLl4 = headView.findViewById(R.id.ll_bg4_item_head_newHome_fragment);
        // A zero count hides the badge with INVISIBLE, which keeps its layout space so the icon
        // does not shift.
        if (messageNum == 0){
            mLlNumBgOpenMessageActivity.setVisibility(View.INVISIBLE);
        }else {
            mTvNumOpenMessageActivity.setText(String.valueOf(messageNum));
            mLlNumBgOpenMessageActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null adapter means the list was already set up on an earlier resume, so only its
        // contents are refreshed.
        if (adapter != null){
            // Clears typeList, re-adds each entry from the home show list, and notifies the
            // adapter, so the adapter keeps the same list object.
            typeList.clear();
            for ( int i = 0 ; i < App.getInstance().getHomeShowList().size() ; i++){
                typeList.add(App.getInstance().getHomeShowList().get(i));
            }
            adapter.notifyDataSetChanged();
        }else {
            // First resume: the list from App is used directly as the adapter's data.
            typeList = App.getInstance().getHomeShowList();
            adapter = new NewHomeFragmentAdapter(getContext(), typeList,getChildFragmentManager(),
                    this);
            // Header and footer are added before setAdapter, which older ListView versions
            // require, and only once because this branch runs once.
            mLv.addHeaderView(headView);
            mLv.addFooterView(footView);
            mLv.setAdapter(adapter);
        }
    }


    /**
     * Can be called before initView; the value is stored and the badge is left for initView to
     * draw.
     */
    public void setMessageNum(int messageNum){
        this.messageNum = messageNum;
        // The badge views are null until initView runs, so only the stored count changes then.
        if (mTvNumOpenMessageActivity == null)return;
        if (messageNum == 0){
            mLlNumBgOpenMessageActivity.setVisibility(View.INVISIBLE);
        }else {
            mTvNumOpenMessageActivity.setText(String.valueOf(messageNum));
            mLlNumBgOpenMessageActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Footer link opening the screen that edits the home show list; the next onResume reloads
        // that list.
        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EditHomeFragmentActivity.class);
                startActivity(intent);
            }
        });
        mLl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StatisticalActivity.class);
                startActivity(intent);
            }
        });

        mLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EnterpriseSearchActivity.class);
                startActivity(intent);
            }
        });

        // The third and fourth tiles only show a toast and open nothing.
        mLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.showToast("开发中");
            }
        });

        mLl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.showToast("开发中");
            }
        });

        mRlOpenMessageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
            }
        });


        mLlOpenSearchActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });
    }


}
