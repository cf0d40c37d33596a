/*
 * Shows the IM friend list grouped into expandable sections and lets the user filter it by name or
 * department prefix. onResume pulls the friend map and group list from the FriendshipInfo
 * singleton, binds them to the main list, and registers as an observer until onPause; update
 * refreshes the main adapter when that singleton notifies. Typing in the search view rebuilds a
 * separate filtered map and switches which of the two lists is visible.
 */
package com.zenmevia.servicemoneynew.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.im.adapters.ExpandGroupListAdapter;
import com.zenmevia.servicemoneynew.im.model.FriendProfile;
import com.zenmevia.servicemoneynew.im.model.FriendshipInfo;
import com.zenmevia.servicemoneynew.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class IMCheatPersonListFragment extends StateFragment implements  Observer {

    private Screen screen;

    /**
     * Assigned by IMCheatPersonListFragment_ViewBinding, which writes these package-private fields
     * directly.
     */
    ExpandableListView expandListViewPersonList;
    SearchView searchView_friend;
    ExpandableListView list_view_friend_search_list;
    private ExpandGroupListAdapter mGroupListAdapter;
    private ExpandGroupListAdapter commonAdapters;
    /**
     * Filtered result of the current query, mapping group name to matching friends; cleared at the
     * start of every query change.
     */
    private Map<String, List<FriendProfile>> searchList =  new HashMap<>();
    /**
     * The map returned by FriendshipInfo, reread on each resume; null before the first onResume,
     * which is why the search listener checks it.
     */
    private Map<String, List<FriendProfile>> friends;
    /**
     * Group keys of searchList in the order the search adapter shows them; click handlers index
     * into it with groupPosition, so it must stay in step with searchList.
     */
    private List<String> searchGroups = new ArrayList<>();



    /**
     * No-argument constructor the framework uses to recreate the fragment; newInstance
     * additionally sets the screen.
     */
    public IMCheatPersonListFragment() {
    }

    /**
     * The screen is stored in a field rather than the arguments bundle, so it is not restored when
     * the system recreates the fragment.
     */
    public static IMCheatPersonListFragment newInstance(Screen screen) {
        IMCheatPersonListFragment fragment = new IMCheatPersonListFragment();
        fragment.setFragmentActivity(screen);
        return fragment;
    }

    public void setFragmentActivity(Screen activity) {
        screen = activity;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        //将搜索的值设置给数据适配器
        for (String key : searchList.keySet()) {
            searchGroups.add(key);
        }

        commonAdapters = new ExpandGroupListAdapter(getActivity(), searchGroups, searchList);
        list_view_friend_search_list.setAdapter(commonAdapters);
        //默认展开第一组
        if (searchGroups.size() > 0) {
            list_view_friend_search_list.expandGroup(0);
        }
        list_view_friend_search_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Resolves the tapped friend through the same searchGroups list the adapter was
                // built with; returning false leaves the click unconsumed.
                FriendProfile profile = searchList.get(searchGroups.get(groupPosition)).get(childPosition);
                profile.onClick(getActivity());
                return false;
            }
        });
        commonAdapters.notifyDataSetChanged();

        searchView_friend.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is handled without action; filtering happens only as the text changes.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Both are cleared first, so an empty query or a missing friend map leaves no
                // stale results behind.
                searchList.clear();
                searchGroups.clear();
                if(friends != null) {
                    // Empty text restores the full friend list and hides the search results.
                    if(TextUtils.isEmpty(newText)) {
                        list_view_friend_search_list. setVisibility(View.GONE);
                        expandListViewPersonList.setVisibility(View.VISIBLE);
                    }else{
                        //设置搜索界面可见
                        expandListViewPersonList.setVisibility(View.GONE);
                        list_view_friend_search_list.setVisibility(View.VISIBLE);

                        // Each friend is added at most once because a name match skips the
                        // department check. For query "Li", a friend named "Lisa" matches by name
                        // and one named "Tom" in department "Licensing" matches by department;
                        // groups with no match are left out of searchList.
                        for (Map.Entry<String, List<FriendProfile>> map : friends.entrySet()) {
                            //按姓名或部门前缀筛选该分组的好友
                            if (map.getValue() != null) {
                                List<FriendProfile> list= new ArrayList<FriendProfile>();
                                for(int i=0; i<map.getValue().size(); i++){
                                    if (map.getValue().get(i).getName().startsWith(newText)) {
                                        list.add(map.getValue().get(i));
                                    } else if (map.getValue().get(i).getCusDept().startsWith(newText)) {
                                        list.add(map.getValue().get(i));
                                    }
                                }
                                if (list.size() > 0) {
                                    searchList.put(map.getKey(), list);
                                }
                            }
                        }
                        LogUtils.i("搜索的list",searchList.size()+"===size");
                        // Group order follows HashMap iteration, so it can differ from the group
                        // order of the main list.
                        for (String key : searchList.keySet()) {
                            searchGroups.add(key);
                        }
                        // A fresh adapter is bound for each non-empty query so the list reflects
                        // the rebuilt searchGroups and searchList.
                        commonAdapters = new ExpandGroupListAdapter(getActivity(), searchGroups, searchList);
                        list_view_friend_search_list.setAdapter(commonAdapters);
                        //默认展开第一组
                        if (searchGroups.size() > 0) {
                            list_view_friend_search_list.expandGroup(0);
                        }
                        list_view_friend_search_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                FriendProfile profile = searchList.get(searchGroups.get(groupPosition)).get(childPosition);
                                profile.onClick(getActivity());
                                return false;
                            }
                        });
                        commonAdapters.notifyDataSetChanged();
                    }
                }
                return true;
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so both the main list and the search filter work on the latest
        // map.
        friends = FriendshipInfo.getInstance().getFriends();
        //将好友列表设置给数据适配器
        mGroupListAdapter = new ExpandGroupListAdapter(getActivity(), FriendshipInfo.getInstance().getGroups(), friends);
        expandListViewPersonList.setAdapter(mGroupListAdapter);
        //默认展开第一组
        expandListViewPersonList.expandGroup(0);
        expandListViewPersonList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group name comes from getGroups() at click time, which has to line up with
                // the group order the adapter received.
                FriendProfile profile = friends.get(FriendshipInfo.getInstance().getGroups().get(groupPosition)).get(childPosition);
                profile.onClick(getActivity());
                return false;
            }
        });
        // Registered here and removed in onPause, so change notifications arrive only while the
        // fragment is resumed.
        FriendshipInfo.getInstance().addObserver(this);
        mGroupListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        FriendshipInfo.getInstance().deleteObserver(this);
        super.onPause();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only the main adapter is refreshed; filtered results change on the next query edit.
        if (observable instanceof FriendshipInfo) {
            mGroupListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentView() {
        // This layout must contain the three views IMCheatPersonListFragment_ViewBinding looks up
        // by id.
        return R.layout.im_fragment_cheat_person_list_layout;
    }
}
