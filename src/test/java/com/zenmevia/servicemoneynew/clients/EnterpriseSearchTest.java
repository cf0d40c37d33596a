package com.zenmevia.servicemoneynew.clients;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.work.EnterpriseSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import server.Store;

/** Enterprise leads, from the Work tab: search, province and advanced filters, claim. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EnterpriseSearchTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private EnterpriseSearchActivity search() {
        return Ui.open(Ui.mainSlot(rule, "zhangsan", 3), R.id.ll_enterpriseSearch_work_fragment, EnterpriseSearchActivity.class);
    }

    @Test
    public void leadsAreSearchedFilteredAndClaimedIntoThePool() {
        EnterpriseSearchActivity search = search();
        ListView list = search.findViewById(R.id.lv_enterpriseSearch_activity);
        Ui.names(list, 4);
        ServerRule.search(search.findViewById(R.id.et_enterpriseSearch_activity), "杭州");
        assertEquals(Arrays.asList("周建国", "王磊"), Ui.names(list, 2));
        ServerRule.search(search.findViewById(R.id.et_enterpriseSearch_activity), "");
        Ui.names(list, 4);

        search.findViewById(R.id.rl_provinceSelectBg_enterpriseSearch_activity).performClick();
        Ui.tag(Ui.latestPopup().getContentView().findViewById(R.id.tfl_popup_regionSelect_ES_activity), "浙江省").performClick();
        assertEquals(Arrays.asList("周建国", "王磊"), Ui.names(list, 2));

        search.findViewById(R.id.rl_highSearchBg_enterpriseSearch_activity).performClick();
        View advanced = Ui.latestPopup().getContentView();
        Ui.tag(advanced.findViewById(R.id.tfl1_popup_advancedSelect_ES_activity), "1000万以上").performClick();
        advanced.findViewById(R.id.btn_affirm_popup_advancedSelect_ES_activity).performClick();
        Ui.waitForToast("已无法加载更多");
        Ui.names(list, 0);

        search.findViewById(R.id.rl_highSearchBg_enterpriseSearch_activity).performClick();
        advanced = Ui.latestPopup().getContentView();
        Ui.tag(advanced.findViewById(R.id.tfl1_popup_advancedSelect_ES_activity), "500-1000万").performClick();
        Ui.tag(advanced.findViewById(R.id.tfl2_popup_advancedSelect_ES_activity), "10年以上").performClick();
        advanced.findViewById(R.id.btn_affirm_popup_advancedSelect_ES_activity).performClick();
        assertEquals(Arrays.asList("周建国"), Ui.names(list, 1));

        Ui.row(list, "周建国").findViewById(R.id.tv_takeBack_item_enterpriseSearch_activity).performClick();
        Ui.waitForToast("收回成功");
        Ui.names(list, 0);
        assertEquals("1", Store.str(rule.server.store.byId("enterprise_leads", 1), "claimed"));
        JsonObject pooled = rule.server.store.where("clients", c -> Store.str(c, "customer_name").equals("周建国")).get(0);
        assertEquals("1", Store.str(pooled, "state"));
        assertEquals("杭州远航电子有限公司", Store.str(pooled, "company_name"));
    }

    @Test
    public void aLeadClaimedMeanwhileShowsTheServersMessage() {
        ListView list = search().findViewById(R.id.lv_enterpriseSearch_activity);
        Ui.names(list, 4);
        rule.server.store.byId("enterprise_leads", 3).addProperty("claimed", 1);
        Ui.row(list, "郑强").findViewById(R.id.tv_takeBack_item_enterpriseSearch_activity).performClick();
        Ui.waitForToast("该企业已被收回");
        Ui.names(list, 4);
    }
}
