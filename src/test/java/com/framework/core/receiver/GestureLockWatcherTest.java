package com.framework.core.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** J104: the gesture-lock watcher reports screen-off and closed system dialogs, and stops once unregistered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureLockWatcherTest {

    @Test
    public void reportsScreenOffAndSystemDialogsUntilUnregistered() {
        Application app = RuntimeEnvironment.getApplication();
        int[] pressed = {0};
        GestureLockWatcher watcher = new GestureLockWatcher(app);
        watcher.setListener(() -> pressed[0]++);
        watcher.register();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pressed[0]);

        watcher.unregister();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pressed[0]);
    }
}
