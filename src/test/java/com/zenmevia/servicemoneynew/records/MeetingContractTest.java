package com.zenmevia.servicemoneynew.records;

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
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.client.meeting.MeetingAddActivity;
import com.zenmevia.servicemoneynew.activity.client.meeting.MeetingDetailActivity;
import com.zenmevia.servicemoneynew.activity.client.meeting.MeetingUpdateActivity;
import com.zenmevia.servicemoneynew.activity.compact.CompactDetailActivity;
import com.zenmevia.servicemoneynew.activity.compact.CompactListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalMeetingListActivity;
import com.zenmevia.servicemoneynew.fragment.client.detail.ClientContractFragment;
import com.zenmevia.servicemoneynew.fragment.client.detail.MeetingRecordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** A client's meetings (add, browse, edit) and contracts. */
@RunWith(RobolectricTestRunner.class)
public class MeetingContractTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void aMeetingNeedsAPlaceAndAReasonAndIsListedWithTheClient() {
        openClient(rule, "zhangsan", 1);
        MeetingRecordFragment meetings = tab(MeetingRecordFragment.class);
        click(meetings.getView().findViewById(R.id.ll_addMeetingRecord_meetingRecord_fragment));
        MeetingAddActivity add = start(MeetingAddActivity.class);
        click(add, R.id.text_view_meeting_save);
        waitForToast("请填写参会地点");
        ((EditText) add.findViewById(R.id.edit_text_meeting_address)).setText("上海展览中心");
        click(add, R.id.text_view_meeting_save);
        waitForToast("请填写参会事由");
        ((EditText) add.findViewById(R.id.edit_text_meeting_reason)).setText("参加秋季订货会");
        ((EditText) add.findViewById(R.id.edit_text_meeting_theme)).setText("秋季订货会");
        ((EditText) add.findViewById(R.id.edit_text_meeting_type)).setText("订货会");
        click(add, R.id.switch_is_reminder_add_follow);
        click(add, R.id.text_view_meeting_save);
        waitForToast("添加成功");

        JsonObject row = last(rule, "meetings");
        assertEquals("1", Store.str(row, "customer_id"));
        assertEquals("是", Store.str(row, "at_info"));
        assertEquals("zhangsan", Store.str(row, "inviter"));
        MeetingRecordFragment shown = tab(MeetingRecordFragment.class);
        ServerRule.waitUntil(() -> ServerRule.texts(shown.getView()).contains("秋季订货会"));
    }

    @Test
    public void aMeetingOpensFromTheWorkTabAndIsEdited() {
        openClient(rule, "zhangsan", 2);
        TotalMeetingListActivity all = Robolectric.buildActivity(TotalMeetingListActivity.class).setup().get();
        tapRow(all.findViewById(R.id.list_view_total_meeting), "新款净水器发布");
        MeetingDetailActivity detail = start(MeetingDetailActivity.class);
        waitForText(detail, "杭州国际博览中心");
        click(detail, R.id.text_view_common_client_detail_change);
        MeetingUpdateActivity update = start(MeetingUpdateActivity.class);
        EditText remark = update.findViewById(R.id.edit_text_meeting_remark_update);
        assertEquals("", remark.getText().toString());
        remark.setText("客户带了两位同事");
        click(update, R.id.text_view_meeting_save_update);
        waitForToast("修改成功");

        JsonObject row = rule.server.store.byId("meetings", 1);
        assertEquals("客户带了两位同事", Store.str(row, "remark1"));
        assertEquals("杭州国际博览中心", Store.str(row, "meetaddress"));
        assertEquals("2", Store.str(row, "customer_id"));
    }

    @Test
    public void aClientsContractOpensWithItsAmountAndExpiry() {
        openClient(rule, "zhangsan", 2);
        ClientContractFragment contracts = tab(ClientContractFragment.class);
        ListView list = contracts.getView().findViewById(R.id.lv_clientContract_fragment);
        tapRow(list, "净水器年度采购合同");
        CompactDetailActivity detail = start(CompactDetailActivity.class);
        waitForText(detail, "HT20261101");
        assertTrue(text(detail).contains("29800"));
        assertTrue(text(detail).contains("2027-10-31"));
        assertTrue(text(detail).contains("钱伟"));
    }

    @Test
    public void theWorkTabListsTheTeamsContracts() {
        openClient(rule, "zhangsan", 1);
        CompactListActivity all = Robolectric.buildActivity(CompactListActivity.class).setup().get();
        waitForText(all, "滤芯更换服务协议");
        assertTrue(text(all).contains("净水器年度采购合同"));
    }
}
