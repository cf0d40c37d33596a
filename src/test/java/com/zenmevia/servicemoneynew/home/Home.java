package com.zenmevia.servicemoneynew.home;

import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;

import org.robolectric.Robolectric;


/** Helpers of the home area's tests: stored rows, the main screen and the screens it starts. */
final class Home {
    private Home() {
    }

    /** Stores a row (JSON, single quotes allowed) in a table of the server stand-in. */
    static JsonObject insert(ServerRule rule, String table, String json) {
        return rule.server.store.insert(table, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Empties tables, so that a test sees only the rows it stores. */
    static void clear(ServerRule rule, String... tables) {
        for (String table : tables) {
            rule.server.store.table(table).clear();
        }
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects a slot of the main screen's bottom bar. */
    static void tab(MainActivity main, int slot) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(0)).getChildAt(slot).performClick();
        ServerRule.waitUntil(() -> true);
    }

}
