/*
 * Robolectric tests of the app open ad flow: loading on the first start, showing when the app
 * comes back to the foreground, reloading after the ad closes, and guarding against double loads
 * or double shows. They count log lines under the AppOpenAdManager tag to prove how often each
 * step ran.
 */
package com.ralnevex.kungfusounds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import ads.AppOpenAdManager;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /**
     * Counts exact matches, so a test can assert that a step ran exactly once.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void adLoadsOnTheFirstForegroundAndShowsOnTheNext() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MyApplication app = (MyApplication) controller.get().getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        assertEquals(1, logged("The app open ad is not ready yet."));
        // The ad is only expected once the main looper has run its queued tasks.
        shadowOf(getMainLooper()).idle();
        AppOpenAd ad = manager.appOpenAd;
        assertNotNull(ad);

        controller.pause().stop();
        controller.restart();
        assertEquals(1, logged("Will show ad."));
        // The ad is shown in the current activity, the one that was just restarted.
        assertSame(controller.get(), ad.remote.shownIn.wrapped);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logged("The app open ad is done showing."));
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // Closing dropped the shown ad and loadAd fetched another, so the ad now held is a
        // different object.
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void aShowingAdIsNotShownAgainAndKeepsTheCurrentActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyApplication app = (MyApplication) activity.getApplication();
        shadowOf(getMainLooper()).idle();
        // A null owner is enough to show the loaded ad; the second onStart must only log that an
        // ad is already showing.
        app.onStart(null);
        assertTrue(app.appOpenAdManager.isShowingAd);
        // An activity started while the ad shows must not replace the current activity.
        app.onActivityStarted(new Activity());
        assertSame(activity, app.currentActivity);
        app.onStart(null);
        assertEquals(1, logged("Will show ad."));
        assertEquals(1, logged("The app open ad is already showing."));
    }

    @Test
    public void onlyOneLoadRunsAtATime() {
        AppOpenAdManager manager = new AppOpenAdManager();
        assertFalse(manager.isAdAvailable());
        // The second call returns early because a load is running, and the third because an ad is
        // held, so only one load completes.
        manager.loadAd(null);
        manager.loadAd(null);
        shadowOf(getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
        manager.loadAd(null);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logged("The app open ad was loaded."));
    }
}
