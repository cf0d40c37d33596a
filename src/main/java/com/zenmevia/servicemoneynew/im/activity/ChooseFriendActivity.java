package com.zenmevia.servicemoneynew.im.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.im.adapters.ExpandGroupListAdapter;
import com.zenmevia.servicemoneynew.im.model.FriendProfile;
import com.zenmevia.servicemoneynew.im.model.FriendshipInfo;
import com.zenmevia.servicemoneynew.im.ui.TemplateTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择好友：点击好友选中或取消，确定后返回所选好友的id（"selected"）
 */
public class ChooseFriendActivity extends Screen {

    TemplateTitle title;
    ExpandableListView mGroupListView;
    SearchView searchView_cf;
    ExpandableListView list_view_cf_search_list;

    private List<String> groups;
    private Map<String, List<FriendProfile>> friends;
    private List<String> searchGroups = new ArrayList<>();
    private Map<String, List<FriendProfile>> searchList = new HashMap<>();
    private ExpandGroupListAdapter mGroupListAdapter;
    private ExpandGroupListAdapter searchAdapter;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_choose_friend);
        title.setTitleText("选择好友");
        title.setMoreTextContext("确定");

        groups = FriendshipInfo.getInstance().getGroups();
        friends = FriendshipInfo.getInstance().getFriends();
        for (List<FriendProfile> list : friends.values()) {
            for (FriendProfile friend : list) {
                friend.setIsSelected(false);
            }
        }
        mGroupListAdapter = new ExpandGroupListAdapter(this, groups, friends);
        mGroupListView.setAdapter(mGroupListAdapter);
        if (groups.size() > 0) {
            mGroupListView.expandGroup(0);
        }
        searchAdapter = new ExpandGroupListAdapter(this, searchGroups, searchList);
        list_view_cf_search_list.setAdapter(searchAdapter);
        list_view_cf_search_list.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        ExpandableListView.OnChildClickListener childClick = (parent, v, groupPosition, childPosition, id) -> {
            FriendProfile friend = (FriendProfile) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
            friend.setIsSelected(!friend.isSelected());
            mGroupListAdapter.notifyDataSetChanged();
            searchAdapter.notifyDataSetChanged();
            return true;
        };
        mGroupListView.setOnChildClickListener(childClick);
        list_view_cf_search_list.setOnChildClickListener(childClick);

        searchView_cf.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                return true;
            }
        });

        title.setMoreTextAction(v -> {
            ArrayList<String> selected = new ArrayList<>();
            for (List<FriendProfile> list : friends.values()) {
                for (FriendProfile friend : list) {
                    if (friend.isSelected()) {
                        selected.add(friend.getIdentify());
                    }
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("selected", selected));
            finish();
        });
    }

    /**
     * 按姓名或部门前缀筛选，无结果的分组不显示
     */
    private void search(String text) {
        searchGroups.clear();
        searchList.clear();
        if (TextUtils.isEmpty(text)) {
            list_view_cf_search_list.setVisibility(View.GONE);
            mGroupListView.setVisibility(View.VISIBLE);
            return;
        }
        for (String group : groups) {
            List<FriendProfile> list = new ArrayList<>();
            for (FriendProfile friend : friends.get(group)) {
                if (friend.getName().startsWith(text) || friend.getCusDept().startsWith(text)) {
                    list.add(friend);
                }
            }
            if (list.size() > 0) {
                searchGroups.add(group);
                searchList.put(group, list);
            }
        }
        searchAdapter.notifyDataSetChanged();
        for (int i = 0; i < searchGroups.size(); i++) {
            list_view_cf_search_list.expandGroup(i);
        }
        mGroupListView.setVisibility(View.GONE);
        list_view_cf_search_list.setVisibility(View.VISIBLE);
    }
}
