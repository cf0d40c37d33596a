package com.zenmevia.servicemoneynew.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.work.AddWorkDialyActivity;
import com.zenmevia.servicemoneynew.activity.work.EditWorkDialyActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkDialyActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkDialyDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import server.Store;

/** Work diaries written, browsed, commented and edited from the Work tab. */
@RunWith(RobolectricTestRunner.class)
public class WorkDiaryTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        rule.loggedIn("zhangsan");
    }

    private List<JsonObject> diaries() {
        return rule.server.store.table("work_diaries");
    }

    @Test
    public void aDiaryWrittenWithItsTimesAndReportToShowsInTheList() {
        WorkDialyActivity list = Work.fromWorkTab(R.id.ll_workLog_work_fragment);
        AddWorkDialyActivity add = ServerRule.open(list.findViewById(R.id.text_view_common_client_add));
        Work.waitForLists(add, "nameListRemind");
        String today = LocalDate.now().toString();
        Work.click(add, R.id.text_view_add_work_dialy_start_time);
        Work.pick(today);
        Work.click(add, R.id.text_view_add_work_dialy_end_time);
        Work.pick(today);
        ((EditText) add.findViewById(R.id.edit_text_text_view_add_work_dialy_content_right)).setText("拜访赵敏，介绍\"滤芯套装\"");
        Work.click(add, R.id.linear_layout_remind_person);
        Work.choosePeople("王经理");
        Work.click(add, R.id.text_view_add_work_dialy_save);
        ServerRule.waitForToast("添加成功");

        JsonObject saved = diaries().get(diaries().size() - 1);
        assertEquals("2", Store.str(saved, "uid"));
        assertEquals(today, Store.str(saved, "start_time"));
        assertEquals("1", Store.str(saved, "report_to"));
        assertEquals("王经理", Store.str(saved, "remark2"));
        assertEquals("拜访赵敏，介绍\"滤芯套装\"", Store.str(saved, "work_content"));
        WorkDialyActivity again = Work.fromWorkTab(R.id.ll_workLog_work_fragment);
        Work.waitForText(again.getWindow().getDecorView(), "拜访赵敏，介绍\"滤芯套装\"");
        assertTrue(Work.texts(again.getWindow().getDecorView()).contains("共3条"));
    }

    @Test
    public void aDiaryNeedsItsTimesInOrderAndContent() {
        AddWorkDialyActivity add = Robolectric.buildActivity(AddWorkDialyActivity.class).setup().get();
        Work.click(add, R.id.text_view_add_work_dialy_save);
        assertEquals("请选择开始时间", Work.toast());
        Work.click(add, R.id.text_view_add_work_dialy_start_time);
        Work.pick("2026-12-10");
        Work.click(add, R.id.text_view_add_work_dialy_end_time);
        Work.pick("2026-12-09");
        Work.click(add, R.id.text_view_add_work_dialy_save);
        assertEquals("请填写正确的开始时间或结束时间", Work.toast());
        Work.click(add, R.id.text_view_add_work_dialy_end_time);
        Work.pick("2026-12-10");
        Work.click(add, R.id.text_view_add_work_dialy_save);
        assertEquals("请填写日志内容", Work.toast());
        ServerRule.waitUntil(() -> true);
        assertEquals(2, diaries().size());
    }

    @Test
    public void diariesAreFoundByWriterAndCommentedOn() {
        WorkDialyActivity list = Work.fromWorkTab(R.id.ll_workLog_work_fragment);
        Work.waitForText(list.getWindow().getDecorView(), "整理南京客户资料");
        ServerRule.search(list.findViewById(R.id.et_workDialy_activity), "李四");
        Work.waitForText(list.getWindow().getDecorView(), "共1条");
        ListView rows = list.findViewById(R.id.list_view_work_dialy);
        Work.tapRow(rows, "整理南京客户资料，电话联系孙丽");
        WorkDialyDetailActivity detail = (WorkDialyDetailActivity) ServerRule.start(ServerRule.waitForStarted());
        Work.waitForText(detail.getWindow().getDecorView(), "提醒人员：王经理,张三");
        assertTrue(Work.texts(detail.getWindow().getDecorView()).contains("回复（0）"));

        Work.click(detail, R.id.text_view_detail_dialy_save);
        assertEquals("回复内容不能为空", Work.toast());
        ((EditText) detail.findViewById(R.id.et_workDialyDetail_activity)).setText("收到，明天一起去南京");
        Work.click(detail, R.id.text_view_detail_dialy_save);
        ServerRule.waitForToast("回复成功");
        assertTrue(detail.isFinishing());
        JsonObject comment = rule.server.store.byId("work_diaries", 2).getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("张三", Store.str(comment, "addUser"));

        WorkDialyDetailActivity reopened = Robolectric.buildActivity(WorkDialyDetailActivity.class).setup().get();
        Work.waitForText(reopened.getWindow().getDecorView(), "回复（1）");
        assertTrue(Work.texts(reopened.getWindow().getDecorView()).contains("收到，明天一起去南京"));
    }

    @Test
    public void theWriterEditsTheTimesAndPlanOfADiary() {
        WorkDialyActivity list = Work.fromWorkTab(R.id.ll_workLog_work_fragment);
        Work.waitForText(list.getWindow().getDecorView(), "拜访钱伟，上门安装净水器并讲解使用方法");
        Work.tapRow(list.findViewById(R.id.list_view_work_dialy), "拜访钱伟，上门安装净水器并讲解使用方法");
        WorkDialyDetailActivity detail = (WorkDialyDetailActivity) ServerRule.start(ServerRule.waitForStarted());
        Work.waitForText(detail.getWindow().getDecorView(), "回复（1）");
        EditWorkDialyActivity edit = ServerRule.open(detail.findViewById(R.id.text_view_common_client_add));
        assertEquals("下周回访使用情况", ((EditText) edit.findViewById(R.id.edit_view_edit_work_dialy_compent_advice_right)).getText().toString());
        Work.click(edit, R.id.text_view_edit_work_dialy_end_time);
        Work.pick("2026-11-19 18:30");
        Work.click(edit, R.id.text_view_edit_work_dialy_save);
        assertEquals("请填写正确的开始时间或结束时间", Work.toast());
        Work.click(edit, R.id.text_view_edit_work_dialy_end_time);
        Work.pick("2026-11-21 18:30");
        ((EditText) edit.findViewById(R.id.edit_view_edit_work_dialy_compent_advice_right)).setText("12月初回访并推荐滤芯");
        Work.click(edit, R.id.text_view_edit_work_dialy_save);
        ServerRule.waitForToast("修改成功");

        JsonObject diary = rule.server.store.byId("work_diaries", 1);
        assertEquals("2026-11-21 18:30:00", Store.str(diary, "end_time"));
        assertEquals("12月初回访并推荐滤芯", Store.str(diary, "work_comment"));
        assertEquals("王经理", Store.str(diary, "remark2"));
        Activity shown = ServerRule.start(ServerRule.waitForStarted());
        Work.waitForText(shown.getWindow().getDecorView(), "工作时间：2026-11-20至2026-11-21 18:30:00");
    }
}
