package com.zenmevia.servicemoneynew.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;


/** What the work tests share: the login, the Work tab and the screens it opens, pickers and popups. */
final class Work {

    private Work() {
    }

    static void click(Activity screen, int id) {
        ServerRule.click(screen.findViewById(id));
    }

    /** Stores an order as the records area keeps it: sold by an account on a day, approved (1) or pending (0). */
    static void order(ServerRule rule, String salesman, String day, int amount, int auditState) {
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", 1);
        order.addProperty("uid", salesman);
        order.addProperty("salesman", salesman);
        order.addProperty("create_time", day + " 10:00:00");
        order.addProperty("order_purchase_date", day);
        order.addProperty("actual_amount", amount);
        order.addProperty("audit_state", auditState);
        rule.server.store.insert("orders", order);
    }

    /** Opens MainActivity's Work tab and taps one of its entries; returns the screen it starts. */
    static <T extends Activity> T fromWorkTab(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(0)).getChildAt(3).performClick();
        ServerRule.waitUntil(() -> main.findViewById(entry) != null);
        while (ServerRule.nextStarted() != null) {
            // forget what the main screen started on its own
        }
        return ServerRule.open(main.findViewById(entry));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForText(View root, String text) {
        ServerRule.waitUntil(() -> texts(root).contains(text));
    }

    /** The texts the screen shows, its lists laid out in full. */
    static String texts(View root) {
        for (ListView list : ServerRule.views(root, ListView.class)) {
            ServerRule.layOut(list);
        }
        return ServerRule.texts(root);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Sets the wheels of the date (or date-time) popup to "yyyy-MM-dd[ HH:mm]" and confirms. */
    static void pick(String dateTime) {
        List<NumberPicker> wheels = ServerRule.views(popup().getContentView(), NumberPicker.class);
        String[] parts = dateTime.split("[- :]");
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setValue(Integer.parseInt(parts[i]));
        }
        ServerRule.click(popup().getContentView().findViewById(R.id.tv_ensure));
    }

    /** Ticks the named people in the multiple-choice popup (pull_layout) and confirms. */
    static void choosePeople(String... names) {
        ListView list = popup().getContentView().findViewById(R.id.list_view_pull);
        for (String name : names) {
            ServerRule.click(ServerRule.views(row(list, name), CheckBox.class).get(0));
        }
        ServerRule.click(popup().getContentView().findViewById(R.id.text_view_pull_sure));
    }

    /** Taps the row of a list (of a popup or a screen) that shows the text. */
    static void tapRow(ListView list, String text) {
        View row = row(list, text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Waits for a screen to have loaded the lists its popups offer (it shows nothing of them until one opens). */
    static void waitForLists(Activity screen, String... fields) {
        for (String field : fields) {
            ServerRule.waitUntil(() -> !((List<?>) ReflectionHelpers.getField(screen, field)).isEmpty());
        }
    }

    /** Chooses a node of the department tree popup: opens the departments on the way, then taps the last. */
    static void chooseInTree(String... path) {
        ListView tree = popup().getContentView().findViewById(R.id.menulist);
        for (int i = 0; i < path.length - 1; i++) {
            ServerRule.click(row(tree, path[i]).findViewById(R.id.id_treenode_icon_relative));
        }
        tapRow(tree, path[path.length - 1]);
    }

    /** Taps the entry of the list popup (pop_menulist_sort) that shows the text. */
    static void choose(String text) {
        tapRow(popup().getContentView().findViewById(R.id.menulist_sort), text);
    }

    /** The row of a list that shows the text. */
    static View row(ListView list, String text) {
        ServerRule.layOut(list);
        View row = withText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The first view under root showing exactly this text. */
    static TextView withText(View root, String text) {
        for (TextView view : ServerRule.views(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text + " in:\n" + ServerRule.texts(root));
    }

}
