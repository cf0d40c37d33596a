package com.zenmevia.servicemoneynew.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the login token. App.onCreate calls init before anything reads or writes it.
 */
public class SharedPreferenceUtils {
    private static final SharedPreferenceUtils INSTANCE = new SharedPreferenceUtils();
    private SharedPreferences preferences;

    private SharedPreferenceUtils() {
    }

    public static SharedPreferenceUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("user_token", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
