/*
 * Base of the message, web, share and update tests; it resets shared broadcast state before each
 * test and adds a helper that clicks a view by its field name.
 */
package com.prilevex.xunmiao.msg;

import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.prilevex.xunmiao.AppTest;
import com.prilevex.xunmiao.MyApplication;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Helpers of the message, web, share, update and statistics tests. */
abstract class MsgTest extends AppTest {

    /**
     * A fresh process: the local broadcast manager (a static of the support library, kept by the test
     * JVM) is made anew for this test's application, which registers its receivers on it as it starts.
     */
    @Before
    public void freshBroadcasts() throws Exception {
        // The manager keeps its singleton in the static field mInstance; clearing it makes the
        // next getInstance build a new manager, so receivers registered in earlier tests are
        // dropped.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // registerReceivers is private on MyApplication, so it is called by reflection. It must
        // come after the reset so the receivers land on the new manager.
        Method register = MyApplication.class.getDeclaredMethod("registerReceivers");
        register.setAccessible(true);
        register.invoke(RuntimeEnvironment.getApplication());
    }

    /**
     * The view is looked up by field name through field() and cast to View, so a field that is not
     * a View fails with ClassCastException.
     */
    void click(Object owner, String view) {
        click((View) field(owner, view));
    }
}
