package com.zenmevia.servicemoneynew.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.work.AddFileNameActivity;
import com.zenmevia.servicemoneynew.activity.work.FileListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import server.Store;

/** The shared folder browsed, a file downloaded and one uploaded. */
@RunWith(RobolectricTestRunner.class)
public class SharedFolderTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        rule.loggedIn("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String shown(Activity screen) {
        return Work.texts(screen.getWindow().getDecorView());
    }

    private static void openFolder(FileListActivity files, String name) {
        ServerRule.click(Work.row(files.findViewById(R.id.list_view_file_list), name).findViewById(R.id.relative_layout_go_to_next));
    }

    /** The shared folder opened from the Work tab, inside 公司制度 once it shows this file. */
    private static FileListActivity openCompanyRules(String file) {
        FileListActivity files = Work.fromWorkTab(R.id.ll_sharedFolders_work_fragment);
        Work.waitForText(files.getWindow().getDecorView(), "公司制度");
        openFolder(files, "公司制度");
        Work.waitForText(files.getWindow().getDecorView(), file);
        return files;
    }

    private static String download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Picks a file through the file picker the screen opens. */
    private static void pickFile(AddFileNameActivity add, String name, String content) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        Work.click(add, R.id.relative_add_file_file_name);
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Uploads 报价单.txt from the folder the list shows, for 李四 to see. */
    private static void uploadAQuoteForLisi(FileListActivity files) throws IOException {
        AddFileNameActivity add = ServerRule.open(files.findViewById(R.id.text_view_common_client_add));
        Work.waitForLists(add, "nameList");
        pickFile(add, "报价单.txt", "净水器 A1 报价 2980 元");
        Work.click(add, R.id.relative_add_file_person);
        Work.choosePeople("李四");
        ((EditText) add.findViewById(R.id.edit_text_add_file_remark)).setText("12月报价");
        Work.click(add, R.id.text_view_add_file_save);
        ServerRule.waitForToast("上传成功");
    }

    @Test
    public void foldersAreBrowsedAndAFileTheUserMaySeeIsDownloaded() throws IOException {
        FileListActivity files = Work.fromWorkTab(R.id.ll_sharedFolders_work_fragment);
        Work.waitForText(files.getWindow().getDecorView(), "产品资料");
        assertFalse(shown(files).contains("员工手册.txt"));

        openFolder(files, "公司制度");
        Work.waitForText(files.getWindow().getDecorView(), "员工手册.txt");
        assertTrue(shown(files).contains("已选择公司制度>"));
        assertFalse(shown(files).contains("薪酬制度.txt"));
        ListView list = files.findViewById(R.id.list_view_file_list);
        ServerRule.click(Work.row(list, "员工手册.txt").findViewById(R.id.text_view_down_load));
        Intent view = ServerRule.waitForStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("员工手册：上班时间 9:00-18:00。", download(view.getDataString()));

        Work.click(files, R.id.text_view_back_choose);
        Work.waitForText(files.getWindow().getDecorView(), "产品资料");
        assertEquals(View.GONE, files.findViewById(R.id.layout_path).getVisibility());
        assertFalse(files.findViewById(R.id.text_view_back_choose).isShown());
        assertFalse(files.findViewById(R.id.text_view_choose_path).isShown());
    }

    @Test
    public void afterGoingBackToTheTopAFileIsUploadedThere() throws IOException {
        FileListActivity files = openCompanyRules("员工手册.txt");
        Work.click(files, R.id.text_view_back_choose);
        Work.waitForText(files.getWindow().getDecorView(), "产品资料");
        uploadAQuoteForLisi(files);
        List<JsonObject> rows = rule.server.store.table("share_folders");
        assertEquals(0, Store.toInt(Store.str(rows.get(rows.size() - 1), "classifyid"), -1));
    }

    @Test
    public void aFileUploadedIntoAFolderIsSeenByThoseChosen() throws IOException {
        FileListActivity files = openCompanyRules("员工手册.txt");
        uploadAQuoteForLisi(files);

        List<JsonObject> rows = rule.server.store.table("share_folders");
        JsonObject saved = rows.get(rows.size() - 1);
        assertEquals("报价单.txt", Store.str(saved, "folderName"));
        assertEquals(1, Store.toInt(Store.str(saved, "classifyid"), 0));
        assertEquals("3", Store.str(saved, "downuser"));
        rule.loggedIn("lisi");
        FileListActivity seen = openCompanyRules("报价单.txt");
        ServerRule.click(Work.row(seen.findViewById(R.id.list_view_file_list), "报价单.txt").findViewById(R.id.text_view_down_load));
        assertEquals("净水器 A1 报价 2980 元", download(ServerRule.waitForStarted().getDataString()));
    }

    @Test
    public void anUploadNeedsAFileOfAKnownTypeAndThoseWhoMaySeeIt() throws IOException {
        AddFileNameActivity add = Robolectric.buildActivity(AddFileNameActivity.class).setup().get();
        Work.waitForLists(add, "nameList");
        Work.click(add, R.id.text_view_add_file_save);
        assertEquals("请选择上传文件", Work.toast());
        pickFile(add, "setup.exe", "MZ");
        Work.click(add, R.id.relative_add_file_person);
        Work.choosePeople("李四");
        Work.click(add, R.id.text_view_add_file_save);
        assertEquals("请检查上传文件的类型或者是其后缀名", Work.toast());
        pickFile(add, "报价单.txt", "报价");
        Work.click(add, R.id.relative_add_file_person);
        Work.choosePeople("李四");
        Work.click(add, R.id.text_view_add_file_save);
        assertEquals("请选择可查看对象", Work.toast());
        ServerRule.waitUntil(() -> true);
        assertEquals(4, rule.server.store.table("share_folders").size());
    }
}
