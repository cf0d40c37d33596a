package com.zenmevia.servicemoneynew.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.AdsActivity;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.mine.HotLineContractUsActivity;
import com.zenmevia.servicemoneynew.activity.mine.ShareImageActivity;
import com.zenmevia.servicemoneynew.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** The Mine tab's log-out, update, QR card, share poster and hotline. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private MainActivity mine() {
        rule.loggedIn("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Home.main();
        Home.tab(main, 4);
        return main;
    }

    /** Stores a newer version of the app, its file served by the stand-in; returns the file. */
    private byte[] newVersion(int forcibly) {
        byte[] apk = "PK-新版本".getBytes();
        String url = rule.server.baseUrl() + rule.server.store.saveFile("ZenmeViaCRM.apk", apk);
        Home.insert(rule, "versions", "{version:'1.1',url:'" + url + "',forcibly_update:" + forcibly + ",content:'修复问题'}");
        return apk;
    }

    @Test
    public void loggingOutTurnsOffTheAutoLoginAndGoesBackToTheStart() {
        MainActivity main = mine();
        main.findViewById(R.id.ll_setting_mine_fragment).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(AdsActivity.class.getName(), ServerRule.waitForStarted().getComponent().getClassName());
        assertFalse(App.getInstance().getBooleanAppSelfLogin());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = newVersion(0);
        // Robolectric keeps the public folders outside its external storage folder (a device does not), and
        // FileProvider keeps the folders of the first test that used it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getParentFile().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        rule.loggedIn("zhangsan");
        Home.main();
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.button_progress_bar_common_dialog_app_update_hint_exit_oks).performClick();
        Intent install = ServerRule.waitForStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.zenmevia.servicemoneynew.fileprovider/external/Download/ZenmeViaCRM.apk", install.getDataString());
        assertArrayEquals(apk, Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ZenmeViaCRM.apk").toPath()));
        assertFalse(update.isShowing());
    }

    @Test
    public void aForcedUpdateCannotBeCancelledAndAMissingVersionShowsTheServersMessage() {
        newVersion(1);
        rule.loggedIn("zhangsan");
        Home.main();
        ServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.button_progress_bar_common_dialog_app_update_hint_exit_cancels).performClick();
        assertEquals("请先更新", ShadowToast.getTextOfLatestToast());
        assertTrue(update.isShowing());

        rule.server.store.table("versions").clear();
        Home.main();
        ServerRule.waitForToast("暂无版本信息");
    }

    @Test
    public void myQrCardShowsTheCardAddress() {
        MainActivity main = mine();
        // 名片地址到达之前点击没有反应
        ServerRule.waitUntil(() -> {
            main.findViewById(R.id.ll_myQRCode_mine_fragment).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        ServerRule.waitUntil(() -> true);
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        assertTrue(ServerRule.texts(card.getContentView()).contains("http://www.zenmevia.example/card?user=zhangsan"));
    }

    @Test
    public void theSharePosterIsShownAndOffersToBeSaved() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        ShareImageActivity share = ServerRule.open(mine().findViewById(R.id.ll_share_mine_fragment));
        ImageView poster = share.findViewById(R.id.iv_shareImg_activity);
        ServerRule.waitUntil(() -> poster.getDrawable() != null);
        assertEquals(64, ((BitmapDrawable) poster.getDrawable()).getBitmap().getWidth());
        assertEquals(112, ((BitmapDrawable) poster.getDrawable()).getBitmap().getHeight());

        poster.performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("保存图片", shadowOf(menu).getItems()[0].toString());
        // 保存要用到外部存储（Robolectric 解不了它自己压缩的 JPEG，所以这里只走没有存储的一支）
        shadowOf(menu).clickOnItem(0);
        assertEquals("请至权限中心打开应用权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHotlineShowsTheServicePhoneAndQqAndDialsThePhone() {
        HotLineContractUsActivity hotline = ServerRule.open(mine().findViewById(R.id.ll_aboutUs_mine_fragment));
        assertEquals("400-800-1234", ((TextView) hotline.findViewById(R.id.tv_phone_hotLineContractUs_activity)).getText().toString());
        assertEquals("800012345", ((TextView) hotline.findViewById(R.id.tv_qq_hotLineContractUs_activity)).getText().toString());
        hotline.findViewById(R.id.tv_phone_hotLineContractUs_activity).performClick();
        Intent dial = ServerRule.waitForStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void noHotlineOrNoPhoneIsSaid() {
        MainActivity main = mine();
        rule.server.store.table("company").clear();
        main.findViewById(R.id.ll_aboutUs_mine_fragment).performClick();
        ServerRule.waitForToast("获取热线失败");

        HotLineContractUsActivity hotline = Robolectric.buildActivity(HotLineContractUsActivity.class,
                new Intent().putExtra("service_phone", "").putExtra("service_qq", "")).setup().get();
        hotline.findViewById(R.id.tv_phone_hotLineContractUs_activity).performClick();
        assertEquals("不可拨打电话", ShadowToast.getTextOfLatestToast());
    }
}
