package com.zenmevia.servicemoneynew.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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

    /** Clicks a view and returns the screen the app starts, set up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(View view) {
        view.performClick();
        return (T) start(ServerRule.waitForStarted());
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets ButterKnife's click listeners take clicks again: after a click they ignore clicks until the main looper
     * has run once, and a test that ends right after a click leaves them so for the next test.
     */
    static void butterKnifeClicks() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Selects a slot of the main screen's bottom bar. */
    static void tab(MainActivity main, int slot) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(0)).getChildAt(slot).performClick();
        ServerRule.waitUntil(() -> true);
    }

    static void waitForToast(String text) {
        ServerRule.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The views of a type under a root, in view order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
