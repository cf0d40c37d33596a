package com.zenmevia.servicemoneynew.clients;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.client.HighSeasClientOrStaffClientActivity;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import server.Store;

/** The public pool, from the Work tab: browse with filters, and reclaim. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PublicPoolTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private HighSeasClientOrStaffClientActivity pool() {
        return Ui.open(Ui.mainSlot(rule, "zhangsan", 3), R.id.ll_highSeasClient_work_fragment, HighSeasClientOrStaffClientActivity.class);
    }

    private String state(int id, String key) {
        return Store.str(rule.server.store.byId("clients", id), key);
    }

    @Test
    public void thePoolIsFilteredAndAClientReclaimed() {
        HighSeasClientOrStaffClientActivity pool = pool();
        ListView list = pool.findViewById(R.id.lv_highSeasClient_activity);
        assertEquals(Arrays.asList("冯涛", "陈静"), Ui.names(list, 2));

        pool.findViewById(R.id.ll_filtrate_highSeasClient_activity).performClick();
        ServerRule.waitUntil(() -> Ui.text(pool.findViewById(R.id.tfl_clientSource_highSeasClient_activity), "展会") != null);
        Ui.tag(pool.findViewById(R.id.tfl_clientSource_highSeasClient_activity), "展会").performClick();
        pool.findViewById(R.id.btn_affirm_highSeasClient_activity).performClick();
        assertEquals(Arrays.asList("陈静"), Ui.names(list, 1));

        Ui.row(list, "陈静").findViewById(R.id.text_delete).performClick();
        Ui.waitForToast("收回成功");
        Ui.names(list, 0);
        assertEquals("0", state(12, "state"));
        assertEquals("2", state(12, "uid"));
    }

    @Test
    public void aReclaimedClientLeavesTheOthersListed() {
        ListView list = pool().findViewById(R.id.lv_highSeasClient_activity);
        Ui.names(list, 2);
        Ui.row(list, "冯涛").findViewById(R.id.text_delete).performClick();
        Ui.waitForToast("收回成功");
        assertEquals(Arrays.asList("陈静"), Ui.names(list, 1));
    }

    @Test
    public void aClientTakenMeanwhileShowsTheServersMessage() {
        ListView list = pool().findViewById(R.id.lv_highSeasClient_activity);
        Ui.names(list, 2);
        rule.server.store.byId("clients", 11).addProperty("state", 0);
        Ui.row(list, "冯涛").findViewById(R.id.text_delete).performClick();
        Ui.waitForToast("该客户已被领取");
        Ui.names(list, 2);
    }

    @Test
    public void anAccountWithoutClaimsLeftCannotReclaim() {
        ListView list = pool().findViewById(R.id.lv_highSeasClient_activity);
        PreferencesUtil.putString("user_suffix", "g");
        Ui.row(list, "冯涛").findViewById(R.id.text_delete).performClick();
        Ui.waitForToast("您的获客次数不足，请先充值");
        assertEquals("1", state(11, "state"));
    }
}
