package com.zenmevia.servicemoneynew.im.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.im.model.GroupInfo;
import com.zenmevia.servicemoneynew.im.ui.TemplateTitle;

import java.util.ArrayList;

/**
 * 创建群组：群名称和从好友中选的成员
 */
public class CreateGroupActivity extends Screen {

    private static final int REQUEST_CHOOSE_FRIEND = 100;

    TemplateTitle createGroupActionbar;
    TextView textview;
    EditText inputGroupName;
    TextView btnAddGroupMember;

    private ArrayList<String> members = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_create_group);
        createGroupActionbar.setTitleText("创建群组");
        createGroupActionbar.setMoreTextContext("创建");
        textview.setText("已选择0位成员");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        btnAddGroupMember.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ChooseFriendActivity.class), REQUEST_CHOOSE_FRIEND));
        createGroupActionbar.setMoreTextAction(v -> createGroup());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_FRIEND && resultCode == RESULT_OK) {
            members = data.getStringArrayListExtra("selected");
            textview.setText("已选择" + members.size() + "位成员");
        }
    }

    private void createGroup() {
        String name = inputGroupName.getText().toString().trim();
        if (name.isEmpty()) {
            App.showToast("请输入群名称");
            return;
        }
        TIMGroupManager.getInstance().createGroup("Private", members, name, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                App.showToast("创建失败：" + desc);
            }

            @Override
            public void onSuccess(String groupId) {
                App.showToast("创建成功");
                GroupInfo.getInstance().refresh();
                finish();
            }
        });
    }
}
