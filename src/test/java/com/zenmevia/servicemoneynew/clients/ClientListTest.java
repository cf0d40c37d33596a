package com.zenmevia.servicemoneynew.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.client.HighSeasClientOrStaffClientActivity;
import com.zenmevia.servicemoneynew.activity.client.SubordinateDepartmentActivity;
import com.zenmevia.servicemoneynew.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import server.Store;

/** The Clients tab's lists and the actions on their rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClientListTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private JsonObject client(int id) {
        return rule.server.store.byId("clients", id);
    }

    @Test
    public void theTeamsClientsAreSearchedFilteredAndSorted() {
        MainActivity main = Ui.mainSlot(rule, "admin", 1);
        ListView all = main.findViewById(R.id.lv_allClient_fragment);
        assertEquals(Arrays.asList("赵敏", "褚亮", "钱伟", "孙丽"), Ui.names(all, 4));

        EditText box = main.findViewById(R.id.et_client_fragment);
        ServerRule.search(box, "孙");
        assertEquals(Arrays.asList("孙丽"), Ui.names(all, 1));
        ServerRule.search(box, "");
        Ui.names(all, 4);

        main.findViewById(R.id.ll_filtrate_client_fragment).performClick();
        main.findViewById(R.id.tv_woman_sexSelect_client_fragment).performClick();
        main.findViewById(R.id.tv_ascending_recordSelect_client_fragment).performClick();
        main.findViewById(R.id.btn_affirm_client_fragment).performClick();
        assertEquals(Arrays.asList("孙丽", "赵敏"), Ui.names(all, 2));

        main.findViewById(R.id.ll_filtrate_client_fragment).performClick();
        main.findViewById(R.id.btn_reset_client_fragment).performClick();
        Ui.tag(main.findViewById(R.id.tfl_memberType_client_fragment), "银卡").performClick();
        main.findViewById(R.id.btn_affirm_client_fragment).performClick();
        assertEquals(Arrays.asList("钱伟"), Ui.names(all, 1));

        JsonObject order = new JsonObject();
        order.addProperty("customer_id", 13);
        order.addProperty("actual_amount", 99999);
        rule.server.store.insert("orders", order);
        main.findViewById(R.id.ll_filtrate_client_fragment).performClick();
        main.findViewById(R.id.btn_reset_client_fragment).performClick();
        main.findViewById(R.id.tv_desc_moneySelect_client_fragment).performClick();
        main.findViewById(R.id.btn_affirm_client_fragment).performClick();
        assertEquals("褚亮", Ui.names(all, 4).get(0));
    }

    @Test
    public void theOtherPagesShowMineAndTheSharedClients() {
        MainActivity main = Ui.mainSlot(rule, "zhangsan", 1);
        assertEquals(Arrays.asList("赵敏", "钱伟"), Ui.names(main.findViewById(R.id.lv_myClient_fragment), 2));
        assertEquals(Arrays.asList("褚亮"), Ui.names(main.findViewById(R.id.lv_shareToMeClient_fragment), 1));
        Ui.names(main.findViewById(R.id.lv_myShareClient_fragment), 0);

        View row = Ui.row(main.findViewById(R.id.lv_myClient_fragment), "钱伟");
        Ui.touch(row, row.findViewById(R.id.relative_layout_call_item_client_list));
        assertEquals("tel:13900000012", ServerRule.waitForStarted().getData().toString());
        Ui.touch(row, row.findViewById(R.id.text_view_name_item_client_list));
        assertEquals(ClientDetailActivity.class.getName(), ServerRule.waitForStarted().getComponent().getClassName());
        assertEquals(2, App.getInstance().getClientID());
    }

    @Test
    public void theDrawerOnMyPageFiltersMyOwnClients() {
        client(1).addProperty("uid", "1");
        client(2).addProperty("uid", "1");
        MainActivity main = Ui.mainSlot(rule, "admin", 1);
        ListView mine = main.findViewById(R.id.lv_myClient_fragment);
        assertEquals(Arrays.asList("赵敏", "钱伟"), Ui.names(mine, 2));
        ((ViewPager) main.findViewById(R.id.vp_client_fragment)).setCurrentItem(1);
        main.findViewById(R.id.ll_filtrate_client_fragment).performClick();
        main.findViewById(R.id.tv_ascending_recordSelect_client_fragment).performClick();
        ((DrawerLayout) main.findViewById(R.id.dl_client_fragment)).closeDrawers();
        ServerRule.search((EditText) main.findViewById(R.id.et_client_fragment), "");
        assertEquals("a sort left unconfirmed", Arrays.asList("赵敏", "钱伟"), Ui.names(mine, 2));
        main.findViewById(R.id.ll_filtrate_client_fragment).performClick();
        main.findViewById(R.id.tv_woman_sexSelect_client_fragment).performClick();
        main.findViewById(R.id.btn_affirm_client_fragment).performClick();
        assertEquals(Arrays.asList("赵敏"), Ui.names(mine, 1));
    }

    @Test
    public void releasingAClientMovesItToThePublicPool() {
        MainActivity main = Ui.mainSlot(rule, "zhangsan", 1);
        ListView mine = main.findViewById(R.id.lv_myClient_fragment);
        Ui.row(mine, "钱伟").findViewById(R.id.text_delete).performClick();
        Ui.waitForToast("放弃成功");
        assertEquals(Arrays.asList("赵敏"), Ui.names(mine, 1));
        assertEquals(1, Store.toInt(Store.str(client(2), "state"), 0));
        assertEquals("", Store.str(client(2), "uid"));
    }

    @Test
    public void aClientOfAnotherTeamCannotBeReleased() {
        MainActivity main = Ui.mainSlot(rule, "zhangsan", 1);
        ListView shared = main.findViewById(R.id.lv_shareToMeClient_fragment);
        Ui.row(shared, "褚亮").findViewById(R.id.text_delete).performClick();
        Ui.waitForToast("只能放弃本人或下属的客户");
        assertEquals(Arrays.asList("褚亮"), Ui.names(shared, 1));
        assertEquals(0, Store.toInt(Store.str(client(13), "state"), 0));
    }

    @Test
    public void followingAndUnfollowingToggleTheClient() {
        MainActivity main = Ui.mainSlot(rule, "zhangsan", 1);
        ListView all = main.findViewById(R.id.lv_allClient_fragment);
        View row = Ui.row(all, "赵敏");
        row.findViewById(R.id.text_attention).performClick();
        Ui.waitForToast("关注成功");
        assertEquals("取消关注", Ui.text(row, "取消关注").getText().toString());
        assertEquals("1", Store.str(client(1), "attention"));

        row.findViewById(R.id.text_attention).performClick();
        Ui.waitForToast("取消关注成功");
        assertEquals("0", Store.str(client(1), "attention"));
    }

    @Test
    public void transferringAClientToAColleague() {
        MainActivity main = Ui.mainSlot(rule, "zhangsan", 1);
        ListView all = main.findViewById(R.id.lv_allClient_fragment);
        Ui.row(all, "赵敏").findViewById(R.id.text_translate).performClick();
        Intent pick = ServerRule.waitForStarted();
        assertEquals(SubordinateDepartmentActivity.class.getName(), pick.getComponent().getClassName());

        SubordinateDepartmentActivity tree = Robolectric.buildActivity(SubordinateDepartmentActivity.class, pick).setup().get();
        ListView nodes = tree.findViewById(R.id.lv_subordinateDep_activity);
        Ui.row(nodes, "总公司(3人)").findViewById(R.id.id_treenode_icon_relative).performClick();
        Ui.row(nodes, "销售二部(1人)").findViewById(R.id.id_treenode_icon_relative).performClick();
        Ui.tapItem(nodes, "销售一部(1人)");
        assertEquals(false, tree.isFinishing());
        Ui.tapItem(nodes, "李四(0人)");

        Ui.waitForToast("转移成功");
        assertEquals(Arrays.asList("钱伟"), Ui.names(all, 1));
        assertEquals("3", Store.str(client(1), "uid"));
    }

    @Test
    public void aSubordinatesClientsOpenFromTheDepartmentTree() {
        MainActivity main = Ui.mainSlot(rule, "admin", 1);
        ListView nodes = main.findViewById(R.id.lv_department_fragment);
        Ui.row(nodes, "总公司(3人)").findViewById(R.id.id_treenode_icon_relative).performClick();
        Ui.row(nodes, "销售二部(1人)").findViewById(R.id.id_treenode_icon_relative).performClick();
        Ui.tapItem(nodes, "李四(0人)");
        Intent intent = ServerRule.waitForStarted();
        assertEquals(2, intent.getIntExtra("initType", 0));

        HighSeasClientOrStaffClientActivity list = Robolectric.buildActivity(HighSeasClientOrStaffClientActivity.class, intent).setup().get();
        assertEquals("李四", ((android.widget.TextView) list.findViewById(R.id.tv_title_highSeasClient_activity)).getText().toString());
        assertEquals(Arrays.asList("褚亮", "孙丽"), Ui.names(list.findViewById(R.id.lv_highSeasClient_activity), 2));
        assertNull(ServerRule.nextStarted());
    }
}
