package com.zenmevia.servicemoneynew.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmevia.servicemoneynew.ServerRule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** What the push tests share: JPush's broadcasts to the app, a stored record, the screen a push opened. */
final class Push {

    private Push() {
    }

    /** Logs in as the approver the seed workflows name (admin). */
    static void approverLoggedIn(ServerRule rule) {
        rule.loggedIn("admin");
    }

    /** Broadcasts a JPush action with its extras to the app, as the push service does, and delivers it. */
    static void broadcast(String action, String extra) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action);
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra("cn.jpush.android.MESSAGE", "");
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A custom message with these extras, then the user opens its notification. */
    static void pushAndOpen(String extra) {
        broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", extra);
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", "{}");
    }

    static void pushAndOpen(String type, int id) {
        JsonObject extra = new JsonObject();
        extra.addProperty("type", type);
        extra.addProperty("id", String.valueOf(id));
        pushAndOpen(extra.toString());
    }

    /** Stores a row (JSON text, ' for ") in a table of the server stand-in; returns its id. */
    static int store(ServerRule rule, String table, String json) {
        JsonObject row = rule.server.store.insert(table, JsonParser.parseString(json.replace('\'', '"')).getAsJsonObject());
        return row.get("id").getAsInt();
    }

    /** Pushes a record of this type, opens the notification and starts the screen the app asked for. */
    static <A extends Activity> A open(Class<A> type, String pushType, int id) {
        pushAndOpen(pushType, id);
        Intent intent = ServerRule.nextStarted();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + (intent == null ? null : intent.getComponent()));
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts the screen shows, its lists laid out tall enough for all their rows, then the HTML its web views show. */
    static String text(Activity screen) {
        View root = screen.getWindow().getDecorView();
        StringBuilder web = new StringBuilder();
        layOutLists(root, web);
        return ServerRule.texts(root) + web;
    }

    private static void layOutLists(View view, StringBuilder web) {
        if (view instanceof ListView) {
            ServerRule.layOut(view);
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            web.append(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutLists(((ViewGroup) view).getChildAt(i), web);
            }
        }
    }

    /** Waits until the screen shows all the texts. */
    static String waitForTexts(Activity screen, String... texts) {
        try {
            ServerRule.waitUntil(() -> {
                String shown = text(screen);
                for (String t : texts) {
                    if (!shown.contains(t)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows:\n" + text(screen));
        }
        return text(screen);
    }
}
