/*
 * Finds the launcher activity the way the system would, from the MAIN and LAUNCHER filter, starts
 * it and follows each screen it starts in turn. The splash gets four seconds of looper time, and
 * the guide is moved to its fourth page and tapped until it finishes. Each screen reached is saved
 * as an image and named in the output.
 */
package com.prilevex.xunmiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.framework.core.config.LSConfig;
import com.prilevex.xunmiao.widget.GuideViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: from the launcher through the splash and the first-run guide to the main
 * tabs, a PNG of each screen under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test // J01, J04
    public void startsFromTheLauncherToTheMainTabs() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        List<String> reached = new ArrayList<>();

        Activity splash = start(Class.forName(info.activityInfo.name).asSubclass(Activity.class));
        reached.add(shot(splash));
        // Four seconds of looper time run the splash's delayed tasks, after which it must have
        // started the next screen.
        advance(4000);

        Activity guide = follow(splash);
        assertEquals(GuideActivity.class, guide.getClass());
        reached.add(shot(guide));
        GuideViewPager pager = find(guide, GuideViewPager.class);
        pager.setCurrentItem(3);
        settle();
        // The pager holds only the pages it has made, so each child is tapped in turn until one
        // makes the guide finish.
        for (int i = 0; i < pager.getChildCount() && !guide.isFinishing(); i++) {
            click(pager.getChildAt(i));
        }
        assertTrue(LSConfig.isGuideShown());

        Activity main = follow(guide);
        assertEquals(MainActivity.class, main.getClass());
        reached.add(shot(main));
        System.out.println("screens reached: " + reached + " (PNGs in target/screens/)");
    }

    private static String shot(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        screenshot(activity, name);
        return name;
    }

}
