/*
 * Each test starts its own backend and points the app's host property at its URL. The stored
 * account, EventBus, EventManger and LocalBroadcastManager are reset by reflection before or after
 * each test. The helpers act as a user: they start and follow screens, find views by type or shown
 * text, and tap or click them, calling settle after each step. settle runs the main looper until
 * it is idle and the Retrofit client behind RDClient has no running or queued call, so assertions
 * see the answers to the requests each step set off.
 */
package com.prilevex.xunmiao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.framework.core.config.LSConfig;
import com.framework.core.event.EventManger;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.encryption.MD5Util;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Base of the app's tests: starts the stand-in backend, points the app at it (the xunmiao.host setting)
 * and drives screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    /** the seed user of stubs/backend/seed.json */
    protected static final String PHONE = "13800000001", PASSWORD = "abc123";

    /**
     * Created anew for each test; loginAs writes sessions into it.
     */
    protected Backend backend;

    @Before
    public void startBackend() {
        backend = new Backend().start();
        System.setProperty(RDClient.HOST_PROPERTY, backend.baseUrl());
        LSConfig.setCheck(0);
        // Clears a session left by an earlier test, so each test starts logged out unless it calls
        // login.
        SharedInfo.getInstance().remove(Account.class);
        // screens of earlier tests stay subscribed to the process-wide EventBus, and EventManger takes one
        // subscriber a class: each test starts with a fresh bus and an empty manager
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // Nulling the static default instance makes the next EventBus.getDefault build a new
            // bus.
            bus.set(null, null);
            Field classes = EventManger.class.getDeclaredField("registeredClasses");
            classes.setAccessible(true);
            ((List<?>) classes.get(EventManger.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopBackend() {
        System.clearProperty(RDClient.HOST_PROPERTY);
        backend.stop();
        // the broadcast manager is a static singleton: the next test's application registers its receivers anew
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** gives the seed user a session on the backend and stores it as the app's login flows do */
    protected void login() {
        loginAs(PHONE);
    }

    /** gives phone (password PASSWORD) a session on this device and stores it as the app's login flows do */
    protected void loginAs(String phone) {
        // A token made from nano time differs at every login, so a token from an earlier test or
        // login never matches.
        String token = Long.toHexString(System.nanoTime());
        backend.user(phone).put("token", token);
        backend.user(phone).put("uuid", InfoUtils.getUuid());
        // The stored account holds the MD5 of the password, not the password itself.
        SharedInfo.getInstance().put(Account.class, new Account(phone, MD5Util.md5(PASSWORD), token));
        LSConfig.setLogin(true);
    }

    /** a field of a screen, view model or binding, private ones too */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        // Walks up from the runtime class, so a field declared in a base screen or view model is
        // found; the first declaration of the name wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast is unchecked here; a wrong T fails only where the caller uses the
                // value.
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** the data binding of a screen or fragment */
    public static <T> T binding(Object screen) {
        return field(screen, "binding");
    }

    /** starts a screen as the app would and lets its first requests answer */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the screen through create, start, resume and visible, so it is fully shown
        // before settle lets its first requests answer.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** the screen that from (or else the application) started last, started in its turn */
    protected Activity follow(Activity from) {
        // Screens may be started from the application context, so when from started nothing the
        // application's queue is read; either read consumes the intent it returns.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            // The screen is built with the very intent that was sent, so its extras arrive.
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** the intent of the screen from started last, or null */
    protected Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** runs the main looper until no request is in flight and nothing is left to run now */
    protected void settle() {
        // Both conditions are checked together, because an answer posted to the main thread makes
        // the looper busy again after the dispatcher empties.
        waitUntil(() -> shadowOf(Looper.getMainLooper()).isIdle() && requestsInFlight() == 0);
    }

    /** runs the main looper (and its delayed tasks up to millis) */
    protected void advance(long millis) {
        // idleFor moves the looper's clock forward and runs delayed tasks due within millis;
        // settle then lets any requests they set off finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected void waitUntil(BooleanSupplier condition) {
        // The deadline uses the real clock, so a request that never ends fails after ten seconds
        // of wall time.
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition must hold on three checks in a row and any false resets the count, so
            // a short idle gap between a response and its follow-up request is not taken for the
            // end.
            quiet = condition.getAsBoolean() ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The real sleep gives OkHttp's threads time to run, because the looper only moves
                // on this thread.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int requestsInFlight() {
        try {
            Field field = RDClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            // The field is read as static; a null retrofit means no client has been built yet, so
            // nothing is in flight.
            Retrofit retrofit = (Retrofit) field.get(null);
            if (retrofit == null) {
                return 0;
            }
            okhttp3.Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            // Running plus queued counts every call that has not yet been answered.
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** the first view of type on the screen */
    protected static <T extends View> T find(Activity activity, Class<T> type) {
        List<T> all = findAll(activity.getWindow().getDecorView(), type, new ArrayList<>());
        return all.isEmpty() ? null : all.get(0);
    }

    protected static <T extends View> List<T> findAll(View view, Class<T> type, List<T> into) {
        // A matching view is taken without searching inside it, so a match nested in another match
        // is not listed; the order is depth-first.
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** the shown view under root whose text (or description) is text, or null; with control, only one that a clickable view holds */
    private static View find(View root, String text, boolean control) {
        // Invisible or gone subtrees are skipped whole, children included.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.equals(root instanceof TextView ? ((TextView) root).getText().toString() : String.valueOf(root.getContentDescription()))
                && (!control || control(root) != null)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text, control);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** the clickable view that holds view (itself or an ancestor), or null */
    private static View control(View view) {
        while (view != null && !view.isClickable()) {
            // The climb stops at the view root, whose parent is not a View.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    protected static View withText(View root, String text) {
        return find(root, text, false);
    }

    /** the control under root that shows word (as its text or description, or in its row), as a user finds it */
    protected static View word(View root, String word) {
        // control returns null for null, so a missing word gives null rather than an exception.
        return control(find(root, word, true));
    }

    protected static View word(Activity screen, String word) {
        return word(screen.getWindow().getDecorView(), word);
    }

    /** taps the middle of the view that shows word (one in a control first), as a finger would: a second later, scrolled into view, a touch on its window */
    protected void tap(View root, String word) {
        View shown = find(root, word, true);
        if (shown == null) {
            shown = withText(root, word);
        }
        assertTrue("nothing shows " + word, shown != null);
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        // The one-second advance lets the scroll and layout finish before the position is read.
        advance(1000);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        // The touch point is the view's centre in window coordinates, which the root view's
        // dispatchTouchEvent expects: a 100 by 40 view at 20,300 is touched at 70,320.
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        shown.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An UP fifty milliseconds after the DOWN, at the same point, reads as a tap rather than a
        // long press or a drag.
        shown.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    protected void tap(Activity screen, String word) {
        tap(screen.getWindow().getDecorView(), word);
    }

    /** each text is on the screen under root, drawn: visible up to the window and not of zero size */
    protected static void assertShown(View root, String... texts) {
        for (String text : texts) {
            View view = withText(root, text);
            // isShown checks every ancestor's visibility, while the size checks catch views laid
            // out with zero width or height.
            assertTrue(text, view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        }
    }

    /** saves what the screen shows as target/screens/NAME.png (with GraphicsMode NATIVE) */
    protected static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the bitmap at least one pixel wide and high, since createBitmap rejects a
        // zero size before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens when it is missing, relative to the directory the tests run in.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
