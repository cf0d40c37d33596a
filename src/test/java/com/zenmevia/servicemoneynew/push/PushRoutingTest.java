package com.zenmevia.servicemoneynew.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.work.WorkDialyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AskForLeaveApproveActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.pushactivity.PushApplyForMoneyDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushBonusDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushCompanyNewsDetailsActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushExpenseAccountDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushFollowDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushGiveAndExchangeDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushOrderDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushRechargeManagerDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushResignCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.ToIntFunction;

/** Opening the notification of a custom message starts the screen of its type, handing over the record's id. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PushRoutingTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> types() {
        return Arrays.asList(new Object[][]{
                {"订单提醒", PushOrderDetailActivity.class, (ToIntFunction<App>) App::getClientOrderID, ""},
                {"订单", OrderTodoActivity.class, (ToIntFunction<App>) App::getClientOrderID, "cishu=2"},
                {"跟踪提醒", PushFollowDetailActivity.class, (ToIntFunction<App>) App::getFollowID, ""},
                {"报销", PushExpenseAccountDetailActivity.class, (ToIntFunction<App>) App::getExpenseAccountID, ""},
                {"工作日志", WorkDialyDetailActivity.class, (ToIntFunction<App>) App::getWorkDialyRecoredID, "initType=1"},
                {"出差", AskForLeaveApproveActivity.class, (ToIntFunction<App>) App::getBusinessTripID, "type=2 isPushInit=true"},
                {"请假", AskForLeaveApproveActivity.class, (ToIntFunction<App>) App::getAskForLeaveID, "type=3 isPushInit=true"},
                {"加班", AskForLeaveApproveActivity.class, (ToIntFunction<App>) App::getWorkOverTimeID, "type=1 isPushInit=true"},
                {"充值", PushRechargeManagerDetailActivity.class, (ToIntFunction<App>) App::getRechargeMoneyID, ""},
                {"请款", PushApplyForMoneyDetailActivity.class, (ToIntFunction<App>) App::getApplyMoneyID, ""},
                {"奖励积分", PushBonusDetailActivity.class, (ToIntFunction<App>) App::getIntegerRewardCoinsID, ""},
                {"赠送/兑换", PushGiveAndExchangeDetailActivity.class, (ToIntFunction<App>) App::getGiveExchangeID, ""},
                {"新闻", PushCompanyNewsDetailsActivity.class, (ToIntFunction<App>) App::getNewsID, ""},
                {"考勤补签", PushResignCheckActivity.class, (ToIntFunction<App>) App::getAttdenceSignID, ""},
        });
    }

    private final String type;
    private final Class<?> screen;
    private final ToIntFunction<App> savedId;
    private final String extras;

    public PushRoutingTest(String type, Class<?> screen, ToIntFunction<App> savedId, String extras) {
        this.type = type;
        this.screen = screen;
        this.savedId = savedId;
        this.extras = extras;
    }

    @Test
    public void openingTheNotificationStartsTheScreenOfTheMessagesTypeWithItsId() {
        Push.broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"type\":\"" + type + "\",\"id\":\"37\",\"frequency\":\"2\"}");
        assertNull("a custom message alone opens nothing", ServerRule.nextStarted());

        Push.broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", "{}");
        Intent started = ServerRule.nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(37, savedId.applyAsInt(App.getInstance()));
        StringBuilder shown = new StringBuilder();
        if (started.getExtras() != null) {
            for (String key : new String[]{"cishu", "initType", "type", "isPushInit"}) {
                if (started.getExtras().containsKey(key)) {
                    shown.append(shown.length() > 0 ? " " : "").append(key).append('=').append(started.getExtras().get(key));
                }
            }
        }
        assertEquals(extras, shown.toString());
    }
}
