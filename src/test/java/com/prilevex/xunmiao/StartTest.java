/*
 * Robolectric tests of the app's start: the splash screen and its ad, the main tabs, the silent
 * re-login, the notification prompt and the Alipay guide. Each test sets shared state first, such
 * as LSConfig flags, the SharedInfo account or the backend user. It then starts an activity,
 * drives it by clicks or elapsed time, and checks the intent it started, the latest dialog,
 * fragment visibility or the stored session.
 */
package com.prilevex.xunmiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.utils.InfoUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.CreditPromoteDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash (J02, J03), main tabs (J05), silent re-login (J06), notification prompt (J07), Alipay guide (J08). */
public class StartTest extends AppTest {

    @Test // J02
    public void splashShowsTheLaunchImageAndCountsDownToTheGuide() {
        // The test sets no LSConfig check value, so getCheck() is expected to read 0 here; the
        // splash model's image URL is built on the fake backend's base URL.
        SplashActivity splash = start(SplashActivity.class);
        SplashModel model = SharedInfo.getInstance().get(SplashModel.class);
        assertEquals(backend.baseUrl() + "img/launch.png", model.getImageUrl());
        assertEquals(0, LSConfig.getCheck());

        // The countdown is expected to be visible with its "跳过" label after 1500 ms, and the guide
        // to have started after a further 3000 ms, 4500 ms in all.
        advance(1500);
        TextView countdown = find(splash, TextView.class);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getText().toString().startsWith("跳过"));
        advance(3000);
        assertEquals(GuideActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test // J03
    public void tappingTheLaunchAdOpensItsPage() {
        SplashActivity splash = start(SplashActivity.class);
        // The splash has one ImageView, the ad, so find() reaches it; the page URL travels in the
        // "baseURL" extra, and the splash finishes behind it.
        click(find(splash, ImageView.class));
        Intent page = started(splash);
        assertEquals(HTML5WebView.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/launchAd.html", page.getStringExtra("baseURL"));
        assertTrue(splash.isFinishing());
    }

    @Test // J07: with notifications off the main screen offers the app's settings after 5 s (not once closed), once a day
    public void mainOffersNotificationSettingsOnceADay() {
        // With notifications reported as off, MainActivity should offer the app's settings page.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        // The first MainActivity is finished at once, and the latest dialog is captured before the
        // wait. After 5000 ms the same dialog must still be the latest, so a closed screen shows
        // no prompt.
        start(MainActivity.class).finish();
        Dialog shown = ShadowDialog.getLatestDialog();
        advance(5000);
        assertEquals(shown, ShadowDialog.getLatestDialog());

        // The second start stays open, so after 5000 ms a showing CreditPromoteDialog is expected,
        // and its tv_sure button opens the application details settings.
        MainActivity main = start(MainActivity.class);
        advance(5000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof CreditPromoteDialog && prompt.isShowing());
        click(prompt.findViewById(R.id.tv_sure));
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started(main).getAction());

        // A third start on the same day waits the same 5000 ms, yet the latest dialog must still
        // be the earlier prompt: no second prompt in one day.
        MainActivity again = start(MainActivity.class);
        advance(5000);
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test // J02: once the guide was shown the splash goes straight to the main tabs
    public void splashSkipsAdAndGuideOnceTheGuideWasShown() {
        // With the guide flag set, the splash starts MainActivity directly and finishes, so
        // neither the ad countdown nor the guide runs.
        LSConfig.setGuideShown(true);
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test // J05
    public void tabsSwitchFragmentsAndSurviveRecreation() {
        // setup() takes the activity to resumed, and BONE is expected to be the tab visible at
        // first.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        assertFalse(fragments.findFragmentByTag("BONE").isHidden());

        selectTab(controller.get(), 0);
        assertFalse(fragments.findFragmentByTag("MALL").isHidden());
        assertTrue(fragments.findFragmentByTag("BONE").isHidden());

        selectTab(controller.get(), 2);
        assertFalse(fragments.findFragmentByTag("MINE").isHidden());

        // After recreate() both tabs are selected again, and exactly one fragment tagged MINE must
        // exist. The restored fragment has to be reused rather than added a second time.
        controller.recreate();
        settle();
        selectTab(controller.get(), 0);
        selectTab(controller.get(), 2);
        int mine = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            mine += "MINE".equals(fragment.getTag()) ? 1 : 0;
        }
        assertEquals(1, mine);
    }

    /**
     * Selects a tab by its position in the bottom bar, then settles so the fragment transaction
     * has run before the caller checks visibility.
     */
    private void selectTab(MainActivity main, int position) {
        find(main, BottomNavigationBar.class).selectTab(position);
        settle();
    }

    @Test // J06 (in review mode only the mall tab loads: no signed request races the re-login)
    public void startLogsInAgainAndStoresTheSession() {
        // Review mode (check 1) is set so that only the mall tab loads during the re-login.
        LSConfig.setCheck(1);
        login();
        // The backend user takes this device's uuid, and the stored token is overwritten with
        // "expired". Starting MainActivity must log in again and store the backend's current token
        // as value2.
        backend.user(PHONE).put("uuid", InfoUtils.getUuid());
        SharedInfo.getInstance().get(Account.class).setValue2("expired");

        start(MainActivity.class);
        assertEquals(backend.user(PHONE).getString("token"), SharedInfo.getInstance().get(Account.class).getValue2());
        assertTrue(LSConfig.isLoggedIn());
    }

    @Test // J08
    public void alipayGuideWalksItsSevenPagesThenCloses() {
        // The intent selects the offline Alipay guide. The loop clicks six times, each page
        // showing an image, and the seventh click finishes the screen, seven pages in all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideShowActivity.class)
                .putExtra(GuideShowActivity.EXTRA_GUIDE_PAGE, GuideShowActivity.TYPE_ALIPAY_OFFLINE);
        GuideShowActivity guide = start(GuideShowActivity.class, intent);
        ImageView image = guide.findViewById(R.id.image_guide);
        for (int page = 1; page < 7; page++) {
            assertNotNull(image.getDrawable());
            click(guide.findViewById(R.id.main_view));
        }
        assertFalse(guide.isFinishing());
        click(guide.findViewById(R.id.main_view));
        assertTrue(guide.isFinishing());
    }
}
