/*
 * Gives the auth and payment tests shared steps on top of AppTest. These are taps spaced as a user
 * would make them, row taps in lists, and screens started for a result that are run and then
 * answered. A camera capture is one such screen, and the pay password is typed digit by digit.
 * forResult and answer share the last request, so each answer goes with the forResult just before
 * it. Before each test the needed permissions are granted, so no permission prompt interrupts a
 * flow.
 */
package com.prilevex.xunmiao.auth;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilevex.xunmiao.AppTest;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.widget.pwd.PayEditText;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the auth and payment tests: private views, camera screens, list rows, the pay password box. */
public abstract class AuthTest extends AppTest {
    /**
     * The last request that forResult took from the queue; answer hands its result back, and a
     * later forResult replaces it.
     */
    private ShadowActivity.IntentForResult request;

    /** the seed user with a real name, two bank cards and pay password 123456 */
    public static final String RICH = "13800000002", PAY_PWD = "123456";

    /** the camera and storage are granted, as on a phone where the user allowed them before */
    @Before
    public void grantCamera() {
        // Fine location is granted along with the camera and storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** a user taps no faster than once a second (the app's buttons drop double taps) */
    @Override
    protected void click(View view) {
        advance(1000);
        super.click(view);
        // The short advance after the tap lets work posted by the click run before the test reads
        // the screen.
        advance(100);
    }

    /**
     * Taps a view reached by its field name on a binding or another object.
     */
    public void click(Object owner, String view) {
        click((View) field(owner, view));
    }

    /** taps row i of a list */
    public void clickRow(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // gets time to bind first; a row that still has no holder fails with a
        // NullPointerException.
        advance(100);
        click(list.findViewHolderForAdapterPosition(i).itemView);
    }

    /** the screen from started for a result, started in its turn */
    public Activity forResult(Activity from) {
        // get takes the request off the queue, and the screen it names is then started with the
        // very intent the app sent.
        request = shadowOf(from).getNextStartedActivityForResult();
        try {
            return start(Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class), request.intent);
        } catch (ClassNotFoundException e) {
            // A component naming no known class fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }

    /** hands the answer of screen (started by forResult) back to from */
    public void answer(Activity from, Activity screen) {
        settle();
        // The result goes back under the original request intent, so the activity gets it for the
        // request code it used; settling on both sides lets the screens react.
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** the camera screen from started, run as the device would (it returns a plain picture) */
    public void capture(Activity from) {
        answer(from, forResult(from));
    }

    /** the camera screen from started, pointed at photo (a JPEG): it returns that picture */
    public void capture(Activity from, byte[] photo) {
        // peek leaves the request queued, so capture below still takes it, now with the photo
        // bytes in the image extra.
        shadowOf(from).peekNextStartedActivityForResult().intent.putExtra("image", photo);
        capture(from);
    }

    /** types pwd into the pay password dialog that is showing */
    public void enterPayPassword(String pwd) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PayEditText box = dialog.findViewById(R.id.pwd);
        // Each digit goes in by itself, as taps on the pay keypad would, and settling afterwards
        // lets the box react to the complete password.
        for (char c : pwd.toCharArray()) {
            box.inputNumber(String.valueOf(c));
        }
        settle();
    }
}
