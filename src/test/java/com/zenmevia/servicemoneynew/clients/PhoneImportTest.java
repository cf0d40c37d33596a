package com.zenmevia.servicemoneynew.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.phonelist.PhoneListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import server.Store;

/** The "+" menu's 导入通讯录: the device's contacts, ticked and imported as clients. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PhoneImportTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** The device's contacts. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"韩梅梅", "139 1234-5678"});
            cursor.addRow(new Object[]{"赵敏", "13900000011"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void contacts() {
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }

    /** The contact list, reached as the user does: "+", 导入通讯录, then allowing the contacts. */
    private PhoneListActivity contactList() {
        MainActivity main = Ui.mainSlot(rule, "zhangsan", 2);
        Ui.latestPopup().getContentView().findViewById(R.id.ll_importAddressBook_mainActivity_popwindow).performClick();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        main.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent intent = ServerRule.waitForStarted();
        return Robolectric.buildActivity(PhoneListActivity.class, intent).setup().get();
    }

    private List<JsonObject> clientsNamed(String name) {
        return rule.server.store.where("clients", c -> Store.str(c, "customer_name").equals(name));
    }

    @Test
    public void tickedContactsBecomeMyClients() {
        PhoneListActivity list = contactList();
        ListView contacts = list.findViewById(R.id.list_view_phone_list);
        Ui.row(contacts, "13912345678").findViewById(R.id.check_box_phone_list).performClick();
        list.findViewById(R.id.text_phone_list_right).performClick();

        Ui.waitForToast("成功导入1个客户");
        assertTrue(list.isFinishing());
        JsonObject added = clientsNamed("韩梅梅").get(0);
        assertEquals("13912345678", Store.str(added, "phone"));
        assertEquals("2", Store.str(added, "uid"));
    }

    @Test
    public void nothingTickedOrOnlyExistingClientsImportNothing() {
        PhoneListActivity list = contactList();
        list.findViewById(R.id.text_phone_list_right).performClick();
        Ui.waitForToast("请先选择导入的内容");

        Ui.row(list.findViewById(R.id.list_view_phone_list), "赵敏").findViewById(R.id.check_box_phone_list).performClick();
        list.findViewById(R.id.text_phone_list_right).performClick();
        Ui.waitForToast("没有可导入的联系人（号码为空或已是客户）");
        assertEquals(1, clientsNamed("赵敏").size());
        assertFalse(list.isFinishing());
    }
}
