package com.zenmevia.servicemoneynew.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.home.SearchActivity;
import com.zenmevia.servicemoneynew.activity.home.SearchResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching clients from the home search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private SearchActivity search() {
        rule.loggedIn("zhangsan");
        return ServerRule.open(Home.main().findViewById(R.id.ll_openSearchActivity_newHome_fragment));
    }

    @Test
    public void aKeywordListsTheMatchingClientsAndIsKeptInTheHistory() {
        SearchActivity search = search();
        ServerRule.search(search.findViewById(R.id.et_searchCriteria_search_activity), "赵");
        Intent started = ServerRule.waitForStarted();
        assertEquals("赵", started.getStringExtra("searchCondition"));

        SearchResultActivity result = (SearchResultActivity) ServerRule.start(started);
        ServerRule.waitUntil(() -> ServerRule.texts(result.findViewById(R.id.lv_searchResult_activity)).contains("赵敏"));
        assertTrue(!ServerRule.texts(result.findViewById(R.id.lv_searchResult_activity)).contains("钱伟"));

        result.findViewById(R.id.iv_back_searchResult_activity).performClick();
        shadowOf(search).receiveResult(started, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        assertEquals("赵\n", ServerRule.texts(search.findViewById(R.id.tfl_search_activity)));
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        SearchActivity search = search();
        ServerRule.search(search.findViewById(R.id.et_searchCriteria_search_activity), "");
        assertEquals("请输入搜索条件！", ShadowToast.getTextOfLatestToast());
        assertNull(ServerRule.nextStarted());
    }
}
