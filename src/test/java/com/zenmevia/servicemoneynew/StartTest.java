package com.zenmevia.servicemoneynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenmevia.servicemoneynew.activity.AdsActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.fragment.NewHomeFragment;
import com.zenmevia.servicemoneynew.login.IdentitySelectActivity;
import com.zenmevia.servicemoneynew.login.LoginForFirmActivity;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.view.boottom_bar.BottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the launcher through the login to the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void firstRunAsksForThePrivacyPolicyThenOffersTheLoginTypes() {
        Robolectric.buildActivity(AdsActivity.class).setup();
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree_privacyPolicy_dialog).performClick();
        assertTrue(PreferencesUtil.getBoolean("isAgree"));
        assertEquals(IdentitySelectActivity.class.getName(), ServerRule.waitForStarted().getComponent().getClassName());
    }

    @Test
    public void aSavedLoginGoesStraightToTheMainScreen() {
        PreferencesUtil.putBoolean("isAgree", true);
        rule.loggedIn("zhangsan");
        Robolectric.buildActivity(AdsActivity.class).setup();
        assertEquals(MainActivity.class.getName(), ServerRule.waitForStarted().getComponent().getClassName());
    }

    private LoginForFirmActivity login(String account, String password) {
        LoginForFirmActivity login = Robolectric.buildActivity(LoginForFirmActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account_loginForFirm_activity)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd_loginForFirm_activity)).setText(password);
        login.findViewById(R.id.btn_loginForFirm_activity).performClick();
        return login;
    }

    @Test
    public void aSeedAccountLogsInAndReachesTheMainScreenWithItsFiveSlots() {
        login("zhangsan", "123456");
        Intent next = ServerRule.waitForStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", PreferencesUtil.getString("true_name", ""));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomBar bar = main.findViewById(R.id.bottom_view_main);
        assertEquals(5, ((ViewGroup) bar.getChildAt(0)).getChildCount());
        assertTrue("the centre + shows its icon", ((ViewGroup) bar.getChildAt(0)).getChildAt(2).getWidth() > 0);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_main) instanceof NewHomeFragment);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginForFirmActivity login = login("zhangsan", "wrong-password");
        ServerRule.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ServerRule.nextStarted());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void anUnreachableServerReachesTheLoginsErrorPath() {
        App.getInstance().saveIPByUserSet("http://127.0.0.1:1");
        login("zhangsan", "123456");
        ServerRule.waitUntil(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ServerRule.nextStarted());
    }
}
