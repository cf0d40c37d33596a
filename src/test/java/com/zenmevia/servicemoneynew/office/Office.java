package com.zenmevia.servicemoneynew.office;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.app.App;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** What the office tests share: a login as the login screen saves it, the device, pickers. */
final class Office {

    private Office() {
    }

    /** Also sets Robolectric's clock (1970 at first) to now: several screens read today through android.text.format.Time. */
    static void login(ServerRule rule, String loginName) {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        rule.loggedIn(loginName);
        JsonObject account = rule.server.store.account(loginName);
        App app = App.getInstance();
        app.setTrueName(Store.str(account, "true_name"));
        app.saveClientDeparmentName(Store.str(account, "deptname"));
        app.setUserDeparmentID(Store.toInt(Store.str(account, "fk_DepartmentID"), 0));
        app.setUserNameNotExcludeOther(loginName);
        app.saveUserWorkNumber(Store.str(account, "worknum"));
    }

    /** Puts the device (GPS) at a place. */
    static void locateAt(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        ServerRule.waitUntil(() -> text.equals(toast()));
    }

    /** Sets the wheels of the date-time popup showing now to "yyyy-MM-dd HH:mm" and confirms. */
    static void pick(String dateTime) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(popup.getContentView(), NumberPicker.class, wheels);
        String[] parts = dateTime.split("[- :]");
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setValue(Integer.parseInt(parts[i]));
        }
        popup.getContentView().findViewById(R.id.tv_ensure).performClick();
    }

    /** Clicks, then lets the main looper run (ButterKnife takes no second click before it has). */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view that opens a list popup, once its list has come, and picks an entry. */
    static void choose(Activity screen, int id, int position) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        PopupWindow before = app.getLatestPopupWindow();
        ListView[] list = new ListView[1];
        ServerRule.waitUntil(() -> {
            click(screen, id);
            PopupWindow popup = app.getLatestPopupWindow();
            if (popup == before || !popup.isShowing()) {
                return false;
            }
            list[0] = popup.getContentView().findViewById(R.id.menulist_sort);
            if (list[0].getAdapter().getCount() > position) {
                return true;
            }
            click(screen, id);
            return false;
        });
        list[0].performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> List<T> collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** The first view under root showing exactly this text. */
    static TextView withText(View root, String text) {
        for (TextView view : collect(root, TextView.class, new ArrayList<>())) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text + " in:\n" + ServerRule.texts(root));
    }
}
