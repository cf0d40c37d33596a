package com.zenmevia.servicemoneynew.records;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.app.App;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Store;

/** What the records tests share: a login, a client's record tab, the popup lists, screens started. */
final class Records {

    private Records() {
    }

    /** Logs in as the login screen saves it and picks a client as the client lists do. */
    static void openClient(ServerRule rule, String loginName, int clientId) {
        rule.loggedIn(loginName);
        JsonObject account = rule.server.store.account(loginName);
        App app = App.getInstance();
        app.setTrueName(Store.str(account, "true_name"));
        app.setUserNameNotExcludeOther(loginName);
        app.saveClientDeparmentName(Store.str(account, "deptname"));
        app.saveClientID(clientId);
    }

    /** Opens the client's record (ClientDetailActivity) and gives its tab of the type asked for. */
    static <F extends Fragment> F tab(Class<F> type) {
        ClientDetailActivity record = Robolectric.buildActivity(ClientDetailActivity.class).setup().get();
        Object[] found = {null};
        ServerRule.waitUntil(() -> {
            for (Fragment f : record.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Starts the screen the app asked for with the intent it gave. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A start(Class<A> type) {
        Intent intent = ServerRule.waitForStarted();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a view; the looper runs around it, as ButterKnife's click debouncing resets on it. */
    static void click(Activity screen, int id) {
        ServerRule.click(screen.findViewById(id));
    }

    /** Taps the view that opens a popup list (again, until its data has come) and picks text. */
    static void choose(Activity screen, int opener, String text) {
        openPopup(screen, opener);
        choose(text);
    }

    /** Taps opener until a new popup shows, and gives it back. */
    static PopupWindow openPopup(Activity screen, int opener) {
        PopupWindow before = popup();
        ServerRule.waitUntil(() -> {
            click(screen, opener);
            return popup() != before && popup().isShowing();
        });
        return popup();
    }

    static String text(Activity screen) {
        return ServerRule.texts(screen.getWindow().getDecorView());
    }

    static void waitForText(Activity screen, String text) {
        ServerRule.waitUntil(() -> text(screen).contains(text));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row showing text in the list of the popup shown last, once its data is there and its rows are drawn. */
    static void choose(String text) {
        ListView list = find(popup().getContentView(), ListView.class);
        View[] row = {null};
        ServerRule.waitUntil(() -> {
            ServerRule.layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (ServerRule.texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        int position = list.getPositionForView(row[0]);
        list.performItemClick(row[0], position, list.getItemIdAtPosition(position));
    }

    /** Taps the list row that shows text, once it is there. */
    static void tapRow(ListView list, String text) {
        int[] at = {-1};
        ServerRule.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (ServerRule.texts(list.getChildAt(i)).contains(text)) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(at[0]), list.getFirstVisiblePosition() + at[0], 0);
    }

    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<JsonObject> rows(ServerRule rule, String table) {
        return rule.server.store.table(table);
    }

    static JsonObject last(ServerRule rule, String table) {
        List<JsonObject> rows = rows(rule, table);
        return rows.get(rows.size() - 1);
    }
}
