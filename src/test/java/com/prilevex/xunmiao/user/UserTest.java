/*
 * Base of the user-account tests. It spaces every click a second apart on the test clock and types
 * pay passwords into the open dialog digit by digit. Through its Config it installs ShadowScroller
 * for every subclass. RICH and PAY_PWD name the seed account that subclasses log in with.
 */
package com.prilevex.xunmiao.user;

import android.app.Dialog;
import android.view.View;
import android.widget.Scroller;

import com.prilevex.xunmiao.AppTest;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.widget.pwd.PayEditText;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Helpers of the user-account tests. */
@Config(shadows = UserTest.ShadowScroller.class)
abstract class UserTest extends AppTest {
    /** the seed user with a real name, two bank cards, two coupons, a rebate and pay password 123456 */
    static final String RICH = "13800000002", PAY_PWD = "123456";

    /**
     * gives phone a session on the backend from this device and stores it as the app's login
     * flows do (MainActivity logs in again with the stored password, trusted on this device)
     */

    /** a second apart, as a user taps: NoDoubleClickButton drops taps within a second of the last */
    @Override
    protected void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        super.click(view);
    }

    /**
     * Looks the view up by field name on owner, such as a binding, so a test can name a view like
     * "addImageButton" as a string. The cast fails if that field is not a View.
     */
    void click(Object owner, String view) {
        click((View) field(owner, view));
    }

    /** types the pay password into the password dialog that is showing */
    void enterPayPassword(String pwd) {
        // Uses the latest dialog shown, so the screen must already have opened its password
        // dialog. With no dialog, getLatestDialog gives null and the lookup throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        PayEditText box = dialog.findViewById(R.id.pwd);
        for (char c : pwd.toCharArray()) {
            box.inputNumber(String.valueOf(c));
        }
        settle();
    }

    /**
     * ultra-ptr's auto refresh scrolls its header with a Scroller, which never ends while the
     * test clock stands still: it ends at once here.
     */
    @Implements(Scroller.class)
    public static class ShadowScroller {
        @RealObject
        private Scroller real;

        @Implementation
        protected boolean computeScrollOffset() {
            // Once the scroller has finished, false tells the caller the scroll is over, as the
            // real method does.
            if (real.isFinished()) {
                return false;
            }
            // abortAnimation jumps the scroller to its final position. Returning true lets the
            // caller read that position once, and the next call reports the end.
            real.abortAnimation();
            return true;
        }
    }
}
