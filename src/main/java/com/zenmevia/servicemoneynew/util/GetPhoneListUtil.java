package com.zenmevia.servicemoneynew.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.zenmevia.servicemoneynew.bean.PhoneListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the name and number of every phone entry in the device's contacts.
 */
public class GetPhoneListUtil {
    private Context context;

    public GetPhoneListUtil(Context context) {
        this.context = context;
    }

    /**
     * One entry per number, ordered by name; spaces and dashes are removed from the numbers. Empty
     * when the contacts cannot be read.
     */
    public List<PhoneListBean> getPhoneNumberFromMobile() {
        List<PhoneListBean> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                list.add(new PhoneListBean(name, number.replace(" ", "").replace("-", "")));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
