package com.zenmevia.servicemoneynew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenmevia.servicemoneynew.activity.AdsActivity;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.login.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.CrmServer;

/**
 * The program's start (not one of the tests): runs the server stand-in, sets it as the server
 * address on the settings screen, launches the launcher activity and follows the screens it opens,
 * printing what each shows. With -Dlogin=name:password it logs in as a company user on the way, and on
 * the main screen also prints the Work tab's tiles and the centre "+" popup.
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class Start {

    @Test
    public void run() throws Exception {
        CrmServer server = new CrmServer(Integer.getInteger("port", 0));
        try {
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            ((EditText) setting.findViewById(R.id.edit_text_common)).setText(server.baseUrl());
            setting.findViewById(R.id.button_save_ip).performClick();
            System.out.println("服务器地址: " + server.baseUrl());

            Activity screen = Robolectric.buildActivity(AdsActivity.class).setup().get();
            String[] login = System.getProperty("login", "").split(":", 2);
            for (int step = 0; step < 4; step++) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("== 对话框\n" + ServerRule.texts(dialog.getWindow().getDecorView()));
                    dialog.findViewById(R.id.tv_agree_privacyPolicy_dialog).performClick();
                }
                if (login.length == 2) {
                    act(login, screen);
                }
                Intent[] next = new Intent[1];
                try {
                    ServerRule.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
                } catch (AssertionError timedOut) {
                    break;
                }
                screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
                        .setup().get();
                settle();
                System.out.println("== " + screen.getClass().getSimpleName() + "\n" + ServerRule.texts(screen.getWindow().getDecorView()));
                if (screen instanceof MainActivity) {
                    mainScreen((MainActivity) screen);
                    break;
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Taps the Work tab, then the centre "+", printing the tiles and the popup's rows. */
    private static void mainScreen(MainActivity main) throws InterruptedException {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        settle();
        System.out.println("== 工作\n" + ServerRule.texts(main.findViewById(R.id.ll_highSeasClient_work_fragment).getRootView()));
        tabs.getChildAt(2).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("== +\n" + ServerRule.texts(popup.getContentView()));
    }

    /** Lets the screen's requests come back (about 2 s) before it is printed. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ServerRule.waitUntil(() -> true);
            Thread.sleep(50);
        }
    }

    /** Does what the user would on the screens that wait for them: the login type, then the login. */
    private static void act(String[] login, Activity screen) {
        if (screen.findViewById(R.id.btn_firm_identitySelect_activity) != null) {
            screen.findViewById(R.id.btn_firm_identitySelect_activity).performClick();
        } else if (screen.findViewById(R.id.btn_loginForFirm_activity) != null) {
            ((EditText) screen.findViewById(R.id.et_account_loginForFirm_activity)).setText(login[0]);
            ((EditText) screen.findViewById(R.id.et_pwd_loginForFirm_activity)).setText(login[1]);
            screen.findViewById(R.id.btn_loginForFirm_activity).performClick();
        }
    }
}
