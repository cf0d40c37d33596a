package com.zenmevia.servicemoneynew.clients;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClueEnterpriseListEntity;
import com.zenmevia.servicemoneynew.view.boottom_bar.BottomBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the clients tests: reach the Clients tab, find rows and texts, type a search. */
final class Ui {

    private Ui() {
    }

    /** The main screen of a logged-in user, with one of the bottom bar's slots tapped. */
    static MainActivity mainSlot(ServerRule rule, String user, int slot) {
        rule.loggedIn(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomBar bar = main.findViewById(R.id.bottom_view_main);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(slot).performClick();
        ServerRule.waitUntil(() -> true);
        return main;
    }

    /** The client names a list shows, once it shows the expected number of rows. */
    static List<String> names(ListView list, int count) {
        ServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            names.add(item instanceof ClientResource ? ((ClientResource) item).getName()
                    : ((ClueEnterpriseListEntity.Result) item).getCustomer_name());
        }
        return names;
    }

    /** A screen that a slot of the main screen starts from one of its shortcuts. */
    static <T extends android.app.Activity> T open(MainActivity main, int shortcut, Class<T> screen) {
        main.findViewById(shortcut).performClick();
        Intent intent = ServerRule.waitForStarted();
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first view under root showing exactly this text (or null). */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The tag of a TagFlowLayout that shows this text. */
    static View tag(ViewGroup tags, String text) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (text(tags.getChildAt(i), text) != null) {
                return tags.getChildAt(i);
            }
        }
        throw new AssertionError("no tag " + text);
    }

    /** The row of a list that shows this text, once it is on screen. */
    static View row(ListView list, String text) {
        View[] row = new View[1];
        ServerRule.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), text) != null) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** A user's tap on a row at the middle of one of its views: the row hands it to the view drawn there. */
    static void touch(View row, View target) {
        int x = target.getWidth() / 2;
        int y = target.getHeight() / 2;
        for (View view = target; view != row; view = (View) view.getParent()) {
            x += view.getLeft();
            y += view.getTop();
        }
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list item that shows this text. */
    static void tapItem(ListView list, String text) {
        View row = row(list, text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** The first text box under root. */
    static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void waitForToast(String toast) {
        ServerRule.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }
}
