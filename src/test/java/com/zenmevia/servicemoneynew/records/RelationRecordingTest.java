package com.zenmevia.servicemoneynew.records;

import static com.zenmevia.servicemoneynew.records.Records.choose;
import static com.zenmevia.servicemoneynew.ServerRule.click;
import static com.zenmevia.servicemoneynew.records.Records.click;
import static com.zenmevia.servicemoneynew.records.Records.last;
import static com.zenmevia.servicemoneynew.records.Records.openClient;
import static com.zenmevia.servicemoneynew.records.Records.start;
import static com.zenmevia.servicemoneynew.records.Records.tab;
import static com.zenmevia.servicemoneynew.records.Records.tapRow;
import static com.zenmevia.servicemoneynew.records.Records.text;
import static com.zenmevia.servicemoneynew.records.Records.waitForText;
import static com.zenmevia.servicemoneynew.ServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientAddRelationShipActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientCallRobotDetailActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientChangeRelationShipActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientRelationShipDetailActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalCallRobotListActivity;
import com.zenmevia.servicemoneynew.fragment.client.ClientFragmentRelationShip;
import com.zenmevia.servicemoneynew.fragment.client.detail.RelationRecordFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.SocialRelationsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** A client's relations (add, detail, edit), recording a call, the recordings. */
@RunWith(RobolectricTestRunner.class)
public class RelationRecordingTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void aRelationNeedsANameAMobileAndATypeAndShowsInTheRelationsTab() {
        openClient(rule, "zhangsan", 1);
        SocialRelationsFragment relations = tab(SocialRelationsFragment.class);
        ServerRule.waitUntil(() -> ServerRule.texts(relations.getView()).contains("赵强"));
        click(relations.getView().findViewById(R.id.ll_addSocialRelations_socialRelations_fragment));
        ClientAddRelationShipActivity add = start(ClientAddRelationShipActivity.class);
        click(add, R.id.text_view_add_relation_ship_save);
        waitForToast("请输入姓名");
        ((EditText) add.findViewById(R.id.edit_text_add_relation_ship_name)).setText("周芳");
        ((EditText) add.findViewById(R.id.edit_text_add_relation_ship_mobile_phone)).setText("1390000");
        click(add, R.id.text_view_add_relation_ship_save);
        waitForToast("请输入正确的手机号码");
        ((EditText) add.findViewById(R.id.edit_text_add_relation_ship_mobile_phone)).setText("13900000031");
        click(add, R.id.text_view_add_relation_ship_save);
        waitForToast("请选择社会关系类型");
        choose(add, R.id.text_view_add_relation_ship_type, "同事");
        ((EditText) add.findViewById(R.id.edit_text_add_relation_ship_position)).setText("采购经理");
        click(add, R.id.text_view_add_relation_ship_save);
        ServerRule.waitUntil(add::isFinishing);

        JsonObject row = last(rule, "relations");
        assertEquals("周芳", Store.str(row, "name"));
        assertEquals("同事", Store.str(row, "type"));
        assertEquals("1", Store.str(row, "customer_id"));
        SocialRelationsFragment shown = tab(SocialRelationsFragment.class);
        ServerRule.waitUntil(() -> ServerRule.texts(shown.getView()).contains("周芳"));
        // Each row shows the name in its name field and the type in its type field.
        assertNameShown(shown.getView().findViewById(R.id.lv_socialRelations_fragment), "周芳");
        ClientDetailActivity record = Robolectric.buildActivity(ClientDetailActivity.class).setup().get();
        ClientFragmentRelationShip old = ClientFragmentRelationShip.newInstance(record);
        record.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        ServerRule.waitUntil(() -> ServerRule.texts(old.getView()).contains("周芳"));
        assertNameShown(old.getView().findViewById(R.id.list_view_client_relationship), "周芳");
    }

    private static void tapPlay(ListView calls, String callTime) {
        ServerRule.layOut(calls);
        for (int i = 0; i < calls.getChildCount(); i++) {
            if (ServerRule.texts(calls.getChildAt(i)).contains(callTime)) {
                calls.getChildAt(i).findViewById(R.id.iv_playerImg_item_relationRecord_fragment).performClick();
            }
        }
    }

    private static void assertNameShown(ListView list, String name) {
        ServerRule.layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.text_view_relationship_name)).getText().toString());
        }
        assertTrue(names.toString(), names.contains(name));
    }

    @Test
    public void aRelationOpensFromTheTabAndIsEdited() {
        openClient(rule, "zhangsan", 1);
        SocialRelationsFragment relations = tab(SocialRelationsFragment.class);
        tapRow(relations.getView().findViewById(R.id.lv_socialRelations_fragment), "赵强");
        ClientRelationShipDetailActivity detail = start(ClientRelationShipDetailActivity.class);
        waitForText(detail, "13900000021");
        assertTrue(text(detail).contains("钓鱼"));
        click(detail, R.id.text_view_common_client_detail_change);
        ClientChangeRelationShipActivity change = start(ClientChangeRelationShipActivity.class);
        ((EditText) change.findViewById(R.id.edit_text_change_relation_ship_position)).setText("高级工程师");
        click(change, R.id.text_view_relation_ship_change);
        ServerRule.waitUntil(change::isFinishing);

        JsonObject row = rule.server.store.byId("relations", 1);
        assertEquals("高级工程师", Store.str(row, "job"));
        assertEquals("赵强", Store.str(row, "name"));
        assertEquals("家人", Store.str(row, "type"));
        assertEquals("男", Store.str(row, "sex"));
    }

    @Test
    public void aRecordedCallIsUploadedAndListedWithTheClientsRecordings() {
        openClient(rule, "zhangsan", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        ClientDetailActivity client = Robolectric.buildActivity(ClientDetailActivity.class).setup().get();
        click(client, R.id.ll_record_clientDetail_activity);
        click(client, R.id.ll_record_clientDetail_activity);
        waitForToast("上传成功");

        JsonObject call = last(rule, "calls");
        assertEquals("2", Store.str(call, "customer_id"));
        assertEquals(65000, call.get("talktime").getAsInt());
        assertTrue(rule.server.store.files.keySet().stream().anyMatch(name -> name.endsWith(".wav")));

        RelationRecordFragment recordings = tab(RelationRecordFragment.class);
        ServerRule.waitUntil(() -> ServerRule.texts(recordings.getView()).contains(Store.str(call, "calltime")));
        // Play, pause with a second tap, then leave: the player stops for good
        ListView calls = recordings.getView().findViewById(R.id.lv_relationRecord_fragment);
        MediaPlayer player = ReflectionHelpers.getField(recordings, "mediaPlayer");
        tapPlay(calls, Store.str(call, "calltime"));
        assertTrue(player.isPlaying());
        tapPlay(calls, Store.str(call, "calltime"));
        assertFalse(player.isPlaying());
        recordings.getFragmentManager().beginTransaction().remove(recordings).commitNow();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        TotalCallRobotListActivity all = Robolectric.buildActivity(TotalCallRobotListActivity.class).setup().get();
        tapRow(all.findViewById(R.id.list_view_total_callrobot), Store.str(call, "calltime"));
        ClientCallRobotDetailActivity detail = start(ClientCallRobotDetailActivity.class);
        waitForText(detail, "13900000012");
        assertTrue(text(detail).contains("钱伟"));
        assertTrue(text(detail).contains("银卡"));
    }
}
