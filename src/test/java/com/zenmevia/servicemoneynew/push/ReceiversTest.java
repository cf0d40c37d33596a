package com.zenmevia.servicemoneynew.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.AdsActivity;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.login.IdentitySelectActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushRechargeManagerDetailActivity;
import com.zenmevia.servicemoneynew.receiver.MyReceiver;
import com.zenmevia.servicemoneynew.service.MyService;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.RxBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The receivers and service the system starts: forced logout, network changes, phone state, MyService. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void loginOutClosesTheMainScreenClearsTheLoginAndReturnsToTheLauncher() {
        PreferencesUtil.putBoolean("isAgree", true);
        rule.loggedIn("zhangsan");
        App.getInstance().saveUserSig("sig");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Push.broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"type\":\"LoginOut\",\"id\":\"0\"}");

        assertTrue(main.isFinishing());
        assertFalse(App.getInstance().getBooleanAppSelfLogin());
        assertEquals("", App.getInstance().getUserSig());
        Intent started = ServerRule.nextStarted();
        assertEquals(AdsActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(AdsActivity.class, started).setup();
        assertEquals(IdentitySelectActivity.class.getName(), ServerRule.waitForStarted().getComponent().getClassName());
    }

    @Test
    public void aNotificationOpensWhatTheLastCustomMessageNamedAndAnUnknownTypeOpensNothing() {
        Push.broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"type\":\"新闻\",\"id\":\"5\"}");
        Push.pushAndOpen("{\"type\":\"充值\",\"id\":\"6\"}");
        assertEquals(PushRechargeManagerDetailActivity.class.getName(), ServerRule.nextStarted().getComponent().getClassName());
        assertEquals(6, App.getInstance().getRechargeMoneyID());
        assertNull(ServerRule.nextStarted());

        Push.pushAndOpen("{\"type\":\"生日提醒\",\"id\":\"7\"}");
        assertNull(ServerRule.nextStarted());

        // The system may hand the opened notification to a new receiver: an order still gets its frequency.
        Push.broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"type\":\"订单\",\"id\":\"8\",\"frequency\":\"2\"}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{}"));
        Intent started = ServerRule.nextStarted();
        assertEquals(OrderTodoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("cishu"));
    }

    @Test
    public void aNetworkChangeIsToastedAndPostedForTheListsToReload() {
        List<Boolean> posted = new ArrayList<>();
        RxBus.getBus().toObserverable(o -> o.filter(e -> e instanceof UpdataNetWorkStateEvent))
                .subscribe(e -> posted.add(((UpdataNetWorkStateEvent) e).isNetOk()));

        network(NetworkInfo.State.CONNECTED, ConnectivityManager.TYPE_WIFI);
        assertEquals("已连接WIFI网络", ShadowToast.getTextOfLatestToast());
        network(NetworkInfo.State.DISCONNECTED, ConnectivityManager.TYPE_MOBILE);
        assertEquals("数据网络断开", ShadowToast.getTextOfLatestToast());
        assertEquals("[true, false]", posted.toString());
    }

    private static void network(NetworkInfo.State state, int type) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true, state);
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        intent.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePhoneStateIsBroadcastAsRingingOrOffHook() {
        Context app = RuntimeEnvironment.getApplication();
        List<Integer> types = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                types.add(intent.getIntExtra("type", 0));
            }
        }, new IntentFilter("CaptureActivity"));
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        for (int state : new int[]{TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE}) {
            shadowOf(phone).setCallState(state);
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[1, 2]", types.toString());
    }

    @Test
    public void myServiceBindsAndQueuesWork() {
        MyService service = Robolectric.buildService(MyService.class).create().get();
        MyService.MyBinder binder = (MyService.MyBinder) service.onBind(new Intent(RuntimeEnvironment.getApplication(), MyService.class));
        assertNotNull(binder);
        binder.setHandler(new Handler(Looper.getMainLooper()));
        binder.sendMes();
    }
}
