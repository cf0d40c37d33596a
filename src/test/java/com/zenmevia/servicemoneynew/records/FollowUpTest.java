package com.zenmevia.servicemoneynew.records;

import static com.zenmevia.servicemoneynew.records.Records.choose;
import static com.zenmevia.servicemoneynew.ServerRule.click;
import static com.zenmevia.servicemoneynew.records.Records.click;
import static com.zenmevia.servicemoneynew.records.Records.last;
import static com.zenmevia.servicemoneynew.records.Records.openClient;
import static com.zenmevia.servicemoneynew.records.Records.start;
import static com.zenmevia.servicemoneynew.records.Records.tab;
import static com.zenmevia.servicemoneynew.records.Records.text;
import static com.zenmevia.servicemoneynew.records.Records.waitForText;
import static com.zenmevia.servicemoneynew.ServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.client.ClientAddFollowActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientChangeFollowActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientFollowDetailActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientFollowUpDetailActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalFollowListActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.fragment.client.detail.ClientFollowUpFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** A client's follow-ups: add one with a photo and @colleagues, browse and reply, edit. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private ClientAddFollowActivity openAddScreen() {
        openClient(rule, "zhangsan", 1);
        ClientFollowUpFragment followUps = tab(ClientFollowUpFragment.class);
        followUps.getView().findViewById(R.id.ll_addFollowUp_clientFollowUp_fragment).performClick();
        ClientAddFollowActivity add = start(ClientAddFollowActivity.class);
        TextView saleChance = add.findViewById(R.id.text_view_add_follow_sale_chance);
        ServerRule.waitUntil(() -> "意向客户".equals(saleChance.getText().toString()));
        return add;
    }

    @Test
    public void aFollowUpAddedWithAPhotoAndColleaguesShowsOnTheClientsRecord() throws Exception {
        ClientAddFollowActivity add = openAddScreen();
        ((EditText) add.findViewById(R.id.edit_text_add_follow_content)).setText("电话回访，客户想了解滤芯");
        choose(add, R.id.text_view_add_follow_type, "电话");
        choose(add, R.id.text_view_add_follow_state, "意向明确");
        choose(add, R.id.text_view_add_follow_client, "赵强");
        click(add, R.id.linear_layout_remind_person_add);
        ListView colleagues = Records.popup().getContentView().findViewById(R.id.list_view_pull);
        CheckBox lisi = colleagues.getAdapter().getView(2, null, colleagues).findViewById(R.id.check_box_pull_multi);
        click(lisi);
        click(Records.popup().getContentView().findViewById(R.id.text_view_pull_sure));
        GridView photos = add.findViewById(R.id.grid_view);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        rule.takePhoto(add);
        click(add, R.id.text_view_add_follow_save);
        waitForToast("添加成功");

        JsonObject row = last(rule, "follow_ups");
        assertEquals("电话回访，客户想了解滤芯", Store.str(row, "trace_content"));
        assertEquals("1", Store.str(row, "customer_id"));
        assertEquals("赵强", Store.str(row, "trace_object"));
        assertEquals("3", Store.str(row, "userids"));
        assertEquals("李四", Store.str(row, "remark3"));
        assertEquals(1, row.getAsJsonArray("images").size());
        String photo = row.getAsJsonArray("images").get(0).getAsString();
        assertTrue(photo, photo.startsWith(rule.server.baseUrl() + "/files/"));
        assertTrue(add.isFinishing());

        ClientFollowUpFragment followUps = tab(ClientFollowUpFragment.class);
        ServerRule.waitUntil(() -> ServerRule.texts(followUps.getView()).contains("电话回访，客户想了解滤芯"));
        assertTrue(ServerRule.texts(followUps.getView()).contains("跟踪方式：电话"));
        Records.tapRow(followUps.getView().findViewById(R.id.lv_clientFollowUp_fragment), "电话回访，客户想了解滤芯");
        ClientFollowUpDetailActivity detail = start(ClientFollowUpDetailActivity.class);
        ImageView shown = detail.findViewById(R.id.iv1_item_headViewCFUD_activity);
        ServerRule.waitUntil(() -> shown.getDrawable() != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_imageBg_item_headViewCFUD_activity).getVisibility());
        Bitmap loaded = ((GlideBitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals("the 4:3 photo, fitted", loaded.getWidth() * 3, loaded.getHeight() * 4);
    }

    @Test
    public void theFormsChecksKeepAFollowUpFromBeingSent() {
        ClientAddFollowActivity add = openAddScreen();
        click(add, R.id.text_view_add_follow_save);
        waitForToast("跟踪内容不能为空");
        ((EditText) add.findViewById(R.id.edit_text_add_follow_content)).setText("拜访");
        click(add, R.id.text_view_add_follow_save);
        waitForToast("请选择跟踪方式");
        choose(add, R.id.text_view_add_follow_type, "微信");
        choose(add, R.id.text_view_add_follow_state, "初次接触");
        choose(add, R.id.text_view_add_follow_client, "赵敏");
        ((EditText) add.findViewById(R.id.edit_text_add_follow_reminder_time)).setText("61");
        click(add, R.id.text_view_add_follow_save);
        waitForToast("提早提醒时间不能超过两个月");
        assertEquals(1, Records.rows(rule, "follow_ups").size());
    }

    @Test
    public void aFollowUpOpensFromTheRecordAndTakesAReply() {
        openClient(rule, "admin", 2);
        ClientFollowUpFragment followUps = tab(ClientFollowUpFragment.class);
        ServerRule.waitUntil(() -> ((ListView) followUps.getView().findViewById(R.id.lv_clientFollowUp_fragment)).getCount() == 1);
        ListView list = followUps.getView().findViewById(R.id.lv_clientFollowUp_fragment);
        list.performItemClick(list.getChildAt(0), 0, 0);
        ClientFollowUpDetailActivity detail = start(ClientFollowUpDetailActivity.class);
        waitForText(detail, "上门安装净水器并讲解使用方法");
        assertTrue(text(detail).contains("跟踪对象：钱伟"));

        click(detail, R.id.tv_submit_clientFollowUpDetail_activity);
        waitForToast("请输入要发表的评论！");
        ((EditText) detail.findViewById(R.id.et_clientFollowUpDetail_activity)).setText("下次带上新款滤芯");
        click(detail, R.id.tv_submit_clientFollowUpDetail_activity);
        waitForText(detail, "王经理");
        assertTrue(text(detail).contains("下次带上新款滤芯"));
        assertEquals(1, rule.server.store.byId("follow_ups", 1).getAsJsonArray("comments").size());
    }

    @Test
    public void theWorkTabListsTheTeamsFollowUpsByMode() {
        openClient(rule, "zhangsan", 1);
        TotalFollowListActivity all = Robolectric.buildActivity(TotalFollowListActivity.class).setup().get();
        waitForText(all, "上门安装净水器并讲解使用方法");
        assertTrue(text(all).contains("共1条"));
        EditText search = all.findViewById(R.id.et_totalFollowList_activity);
        search.setText("王经理");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("暂无数据");
        assertTrue(text(all).contains("共0条"));
    }

    @Test
    public void anEditedFollowUpIsStoredAndShownAgain() {
        openClient(rule, "zhangsan", 2);
        JsonObject withPhoto = rule.server.store.byId("follow_ups", 1).deepCopy();
        withPhoto.add("images", JsonParser.parseString("['/upload/visit.jpg']"));
        App.getInstance().saveFollowID(rule.server.store.insert("follow_ups", withPhoto).get("id").getAsInt());
        waitForText(Robolectric.buildActivity(ClientFollowDetailActivity.class).setup().get(), "上门拜访");
        App.getInstance().saveFollowID(1);
        ClientFollowDetailActivity detail = Robolectric.buildActivity(ClientFollowDetailActivity.class).setup().get();
        waitForText(detail, "上门拜访");
        click(detail, R.id.text_view_common_client_detail_change);
        ClientChangeFollowActivity change = start(ClientChangeFollowActivity.class);
        assertEquals(0, ((GridView) change.findViewById(R.id.grid_view_compat_image_detail)).getAdapter().getCount());
        ((EditText) change.findViewById(R.id.edit_text_change_follow_feed_back_advice)).setText("客户很满意");
        choose(change, R.id.text_view_change_follow_type, "电话");
        click(change, R.id.text_view_change_follow_save);
        ClientFollowDetailActivity shown = start(ClientFollowDetailActivity.class);

        JsonObject row = rule.server.store.byId("follow_ups", 1);
        assertEquals("客户很满意", Store.str(row, "feedback_comment"));
        assertEquals("电话", Store.str(row, "track_mode"));
        assertEquals("上门安装净水器并讲解使用方法", Store.str(row, "trace_content"));
        waitForText(shown, "客户很满意");
    }
}
