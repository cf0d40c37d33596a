package com.zenmevia.servicemoneynew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.SharedPreferenceUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import rx.plugins.RxJavaHooks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import server.CrmServer;
import server.Store;

/**
 * Starts the server stand-in on a free port for each test and points the app at it through its
 * server-address setting; helpers to wait for the app's requests and to read a screen.
 */
public class ServerRule extends ExternalResource {
    public CrmServer server;
    /** The app's requests (RxJava work on its threads) scheduled and not yet run to their end. */
    private static final AtomicInteger pending = new AtomicInteger();
    /** The crops the screens asked for under /sdcard (a folder of this machine), removed after the test. */
    private final List<File> crops = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        // The app's event bus and ButterKnife's click guard are static: start each test with a new
        // bus (no subscribers left from screens of earlier tests) and clicks let through.
        Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        pending.set(0);
        RxJavaHooks.setOnScheduleAction(action -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        server = new CrmServer(0);
        App.getInstance().saveIPByUserSet(server.baseUrl());
    }

    @Override
    protected void after() {
        RxJavaHooks.setOnScheduleAction(null);
        server.stop();
        for (File crop : crops) {
            new File(crop.getParentFile(), "compress_" + crop.getName()).delete();
            crop.delete();
            crop.getParentFile().delete();
        }
    }

    /** Lays a list out so that its rows exist. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Saves a seed account's login as the login screen does, with a token the server knows. */
    public void loggedIn(String loginName) {
        JsonObject account = server.store.account(loginName);
        App app = App.getInstance();
        app.setBooleanAppSelfLogin(true);
        app.setUserName(loginName);
        app.setTrueName(Store.str(account, "true_name"));
        app.saveClientDeparmentName(Store.str(account, "deptname"));
        app.setUserDeparmentID(Store.toInt(Store.str(account, "fk_DepartmentID"), 0));
        app.setUserNameNotExcludeOther(loginName);
        app.saveUserID(Store.str(account, "id"));
        app.saveUserWorkNumber(Store.str(account, "worknum"));
        app.saveHomeShowList(Arrays.asList(1, 2, 3, 4, 5));
        account.addProperty("token", UUID.randomUUID().toString());
        SharedPreferenceUtils.getInstance().putString("token", Store.str(account, "token"));
    }

    /** Also forgets FileProvider's roots: it keeps them in a static, while each test has its own storage folders. */
    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Answers the camera or crop activity the screen started last, as the user taking a photo:
     * writes one where it asked (photo, or the file: address it gave) and returns OK.
     */
    public static Intent answerWithPhoto(Activity screen, File photo) throws IOException {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File where = photo != null ? photo : new File(output.getPath());
        where.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(where)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent());
        return request;
    }

    /**
     * 拍照 in the photo popup the screen shows, then the camera (its image.jpg in the external cache)
     * and the crop to the file:////sdcard address it gives; waits until the screen's photoNameList
     * holds the uploaded photo's address.
     */
    public void takePhoto(Activity screen) throws IOException {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<?> uploaded = ReflectionHelpers.getField(screen, "photoNameList");
        int before = uploaded.size();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.text_view_add_take_photo).performClick();
        answerWithPhoto(screen, new File(screen.getExternalCacheDir(), "image.jpg"));
        Intent crop = answerWithPhoto(screen, null);
        crops.add(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        waitUntil(() -> uploaded.size() == before + 1);
    }

    /**
     * Runs the main looper until done holds, while the app's requests run on their threads; then
     * lets the other requests under way come back (for at most 2 s: a cancelled one never ends).
     */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                long quiet = System.currentTimeMillis() + 2000;
                while (pending.get() > 0 && System.currentTimeMillis() < quiet) {
                    pause();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started (the intent), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start its next activity, and returns the intent. */
    public static Intent waitForStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Taps a view, the main looper running before and after as between two taps of a user. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets up the screen an intent of the app starts. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view and returns the screen the app starts, set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(View view) {
        click(view);
        return (T) start(waitForStarted());
    }

    /**
     * Types text in a box and presses the key the box's keyboard offers: its editor action, or
     * Enter where the box asks for no action key.
     */
    public static void search(TextView box, String text) {
        box.setText(text);
        EditorInfo info = new EditorInfo();
        InputConnection keyboard = box.onCreateInputConnection(info);
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            keyboard.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            keyboard.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            keyboard.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The views of a type under a root, in view order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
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

    /** The texts the screen shows, in view order. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
