package com.zenmevia.servicemoneynew.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.phonelist.PhoneListFragmentActivity;
import com.zenmevia.servicemoneynew.im.activity.ChooseFriendActivity;
import com.zenmevia.servicemoneynew.im.activity.CreateGroupActivity;
import com.zenmevia.servicemoneynew.im.event.MessageEvent;
import com.zenmevia.servicemoneynew.im.model.FriendshipInfo;
import com.zenmevia.servicemoneynew.im.model.GroupInfo;
import com.zenmevia.servicemoneynew.login.LoginForFirmActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The company directory and chat, after the IM login with the usersig the login returns. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** What the app clears on logout, kept by the JVM between tests. */
    @Before
    public void noChatsOfAnEarlierTest() {
        FriendshipInfo.getInstance().clear();
        GroupInfo.getInstance().clear();
        MessageEvent.getInstance().clear();
    }

    private PhoneListFragmentActivity directoryAfterLogin(String loginName, String password) {
        LoginForFirmActivity login = Robolectric.buildActivity(LoginForFirmActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account_loginForFirm_activity)).setText(loginName);
        ((EditText) login.findViewById(R.id.et_pwd_loginForFirm_activity)).setText(password);
        Work.click(login, R.id.btn_loginForFirm_activity);
        assertEquals(MainActivity.class.getName(), ServerRule.waitForStarted().getComponent().getClassName());
        rule.loggedIn(loginName);
        PhoneListFragmentActivity directory = Work.fromWorkTab(R.id.ll_addressBook_work_fragment);
        JsonObject account = rule.server.store.account(loginName);
        assertEquals(Store.str(account, "id") + Store.str(account, "suffix"), TIMManager.getInstance().getLoginUser());
        Work.waitForText(directory.getWindow().getDecorView(), "通讯录");
        return directory;
    }

    /** Types a message into the send dialog and sends it. */
    private static void send(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ServerRule.views(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(text);
        ServerRule.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static String dialogText() {
        return ServerRule.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String chats(Activity directory) {
        Work.click(directory, R.id.relative_layout_between);
        return Work.texts(directory.findViewById(R.id.list_view_cheat_list));
    }

    @Test
    public void aMessageSentToAColleagueShowsInTheChats() {
        PhoneListFragmentActivity directory = directoryAfterLogin("zhangsan", "123456");
        Work.click(directory, R.id.text_view_im_cheat_person);
        ListView contacts = directory.findViewById(R.id.expand_list_view_person_list);
        assertTrue(Work.texts(contacts).contains("销售二部（1）"));
        Work.tapRow(contacts, "销售二部（1）");
        Work.tapRow(contacts, "李四");
        send("");
        assertEquals("请输入消息内容", Work.toast());
        assertFalse(chats(directory).contains("李四"));

        Work.click(directory, R.id.text_view_im_cheat_person);
        Work.tapRow(contacts, "李四");
        send("明天一起去南京拜访孙丽");
        assertTrue(chats(directory).contains("李四\n明天一起去南京拜访孙丽\n"));
    }

    @Test
    public void aColleagueWhoLogsInLaterIsNotifiedSeesTheMessageAndAnswers() {
        PhoneListFragmentActivity directory = directoryAfterLogin("zhangsan", "123456");
        Work.click(directory, R.id.text_view_im_cheat_person);
        Work.tapRow(directory.findViewById(R.id.expand_list_view_person_list), "销售二部（1）");
        Work.tapRow(directory.findViewById(R.id.expand_list_view_person_list), "李四");
        send("明天一起去南京拜访孙丽");
        Work.tapRow(directory.findViewById(R.id.expand_list_view_person_list), "李四");
        send("九点公司门口见");

        directory = directoryAfterLogin("lisi", "654321");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("张三", shadowOf(notification).getContentTitle());
        assertEquals("九点公司门口见", shadowOf(notification).getContentText());
        Work.click(directory, R.id.text_view_im_cheat_person);
        String contacts = Work.texts(directory.findViewById(R.id.expand_list_view_person_list));
        assertTrue(contacts.contains("销售一部（1）") && contacts.contains("总公司（1）"));
        assertFalse(contacts.contains("销售二部"));
        assertTrue(chats(directory).contains("张三\n九点公司门口见\n"));
        Work.tapRow(directory.findViewById(R.id.list_view_cheat_list), "张三");
        assertTrue(dialogText().contains("张三：明天一起去南京拜访孙丽\n张三：九点公司门口见\n"));
        send("好的，九点出发");

        directory = directoryAfterLogin("zhangsan", "123456");
        assertTrue(chats(directory).contains("李四\n好的，九点出发\n"));
        Work.tapRow(directory.findViewById(R.id.list_view_cheat_list), "李四");
        assertTrue(dialogText().contains("张三：九点公司门口见\n李四：好的，九点出发\n"));
    }

    @Test
    public void aGroupIsMadeOfChosenColleaguesAndItsMessagesShowInTheChats() {
        PhoneListFragmentActivity directory = directoryAfterLogin("zhangsan", "123456");
        Work.click(directory, R.id.text_view_im_group_cheat);
        CreateGroupActivity create = ServerRule.open(directory.findViewById(R.id.text_view_create_group));
        ServerRule.click(Work.withText(create.getWindow().getDecorView(), "创建"));
        assertEquals("请输入群名称", Work.toast());

        Work.click(create, R.id.btn_add_group_member);
        Intent choose = shadowOf(create).getNextStartedActivityForResult().intent;
        ChooseFriendActivity friends = Robolectric.buildActivity(ChooseFriendActivity.class, choose).setup().get();
        ListView list = friends.findViewById(R.id.groupList);
        Work.tapRow(list, "销售二部（1）");
        Work.tapRow(list, "李四");
        Work.tapRow(list, "总公司（1）");
        Work.tapRow(list, "王经理");
        ServerRule.click(Work.withText(friends.getWindow().getDecorView(), "确定"));
        shadowOf(create).receiveResult(choose, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        assertTrue(Work.texts(create.getWindow().getDecorView()).contains("已选择2位成员"));
        ((EditText) create.findViewById(R.id.input_group_name)).setText("南京项目组");
        ServerRule.click(Work.withText(create.getWindow().getDecorView(), "创建"));
        assertEquals("创建成功", Work.toast());

        Work.tapRow(directory.findViewById(R.id.list_view_group_cheat), "南京项目组");
        send("周五开项目会");
        assertTrue(chats(directory).contains("南京项目组\n周五开项目会\n"));
        Work.tapRow(directory.findViewById(R.id.list_view_cheat_list), "南京项目组");
        assertTrue(dialogText().contains("张三：周五开项目会\n"));
    }
}
