package com.zenmevia.servicemoneynew.im.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.im.activity.CreateGroupActivity;
import com.zenmevia.servicemoneynew.im.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 群组列表：点击群组发消息，可创建群组
 */
public class IMGroupCheatFragment extends StateFragment implements Observer {

    private TextView textViewCreateGroup;
    private ListView listViewGroupCheat;
    private List<String> groupNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static IMGroupCheatFragment newInstance(Screen screen) {
        return new IMGroupCheatFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.im_fragment_group_cheat_layout;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        textViewCreateGroup = (TextView) view.findViewById(R.id.text_view_create_group);
        listViewGroupCheat = (ListView) view.findViewById(R.id.list_view_group_cheat);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, groupNames);
        listViewGroupCheat.setAdapter(adapter);
        GroupInfo.getInstance().addObserver(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        textViewCreateGroup.setOnClickListener(v -> startActivity(new Intent(getContext(), CreateGroupActivity.class)));
        listViewGroupCheat.setOnItemClickListener((parent, view, position, id) -> {
            TIMGroupBaseInfo group = GroupInfo.getInstance().getGroups().get(position);
            IMCheatListFragment.showSendDialog(getContext(), TIMConversationType.Group, group.getGroupId(), group.getGroupName());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        GroupInfo.getInstance().refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GroupInfo.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        groupNames.clear();
        for (TIMGroupBaseInfo group : GroupInfo.getInstance().getGroups()) {
            groupNames.add(group.getGroupName());
        }
        adapter.notifyDataSetChanged();
    }
}
