package com.zenmevia.servicemoneynew.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.work.CompanyNewsActivity;
import com.zenmevia.servicemoneynew.activity.work.CompanyNewsDetailsActivity;
import com.zenmevia.servicemoneynew.app.App;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.Store;

/** The company news list, its title search and an article. */
@RunWith(RobolectricTestRunner.class)
public class CompanyNewsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        rule.loggedIn("zhangsan");
    }

    @Test
    public void newsAreSearchedByTitleAndReadWhichCountsTheReader() {
        CompanyNewsActivity list = Work.fromWorkTab(R.id.ll_notice_work_fragment);
        Work.waitForText(list.getWindow().getDecorView(), "净水器 A1 新品上市");
        String shown = Work.texts(list.getWindow().getDecorView());
        assertTrue(shown.indexOf("关于年终盘点的通知") < shown.indexOf("净水器 A1 新品上市"));
        assertTrue(shown.contains("各部门请于12月25日前完成库存盘点。"));

        ((EditText) list.findViewById(R.id.edit_text_common)).setText("盘点");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ServerRule.waitUntil(() -> !Work.texts(list.getWindow().getDecorView()).contains("净水器 A1 新品上市"));
        Work.tapRow(list.findViewById(R.id.list_view_company_news), "关于年终盘点的通知");
        CompanyNewsDetailsActivity article = (CompanyNewsDetailsActivity) ServerRule.start(ServerRule.waitForStarted());
        Work.waitForText(article.getWindow().getDecorView(), "王经理");
        String text = Work.texts(article.getWindow().getDecorView());
        assertTrue(text.contains("关于年终盘点的通知\n"));
        assertTrue(text.contains("2026-12-02 09:00:00"));
        assertTrue(text.contains("阅读量  3"));

        JsonObject news = rule.server.store.byId("news", 1);
        assertEquals(4, Store.toInt(Store.str(news, "click_rate"), 0));
        assertTrue(Store.str(news, "readers").contains("zhangsan"));
    }

    @Test
    public void anArticleThatIsGoneShowsTheServersMessage() {
        App.getInstance().saveNewsID(99);
        Robolectric.buildActivity(CompanyNewsDetailsActivity.class).setup();
        ServerRule.waitForToast("新闻不存在");
        assertFalse(Store.str(rule.server.store.byId("news", 1), "readers").contains("zhangsan"));
    }
}
