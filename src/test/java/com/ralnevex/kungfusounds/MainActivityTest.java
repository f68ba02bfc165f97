/*
 * Robolectric tests of the main screen through a real MainActivity launch: SDK start logs, toolbar
 * title and menu, sound buttons, both outcomes of the privacy dialog, the share and rate intents,
 * and the banner's lifecycle. SoundPool is replaced by a recording shadow, so sound calls can be
 * checked without audio.
 */
package com.ralnevex.kungfusounds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.AdView;

import compat.CompatDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.RecordingSoundPool.class)
public class MainActivityTest {

    /** Gives each loaded sound the next id, and records what is played and stopped. */
    @Implements(SoundPool.class)
    public static class RecordingSoundPool extends ShadowSoundPool {
        /**
         * Each play and stop call in order, as text such as "play 3".
         */
        final List<String> calls = new ArrayList<>();
        int loaded;

        @Implementation
        protected int load(AssetFileDescriptor afd, int priority) {
            // Sound ids start at 1 and follow load order, so the third sound loaded has id 3.
            return ++loaded;
        }

        @Implementation
        protected int play(int soundId, float left, float right, int priority, int loop, float rate) {
            calls.add("play " + soundId);
            // The stream id is 10 plus the sound id, so sound 3 plays as stream 13, which is what
            // stop must then receive.
            return 10 + soundId;
        }

        @Implementation
        protected void stop(int streamId) {
            calls.add("stop " + streamId);
        }
    }

    private static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * True if any line under the tag matches the message exactly.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void startLogsTheSdkVersionAndStartsTheAds() {
        launch();
        assertTrue(logged("MyApplication", "Google Mobile Ads SDK Version: 22.3.0"));
        assertTrue(logged("MyApplication", "Mobile Ads SDK initialized."));
        // Both listeners log the same message: kind 1 under MyApplication and kind 0 under
        // MainActivity.
        assertTrue(logged("MainActivity", "Mobile Ads SDK initialized."));
    }

    @Test
    public void mainScreenClearsTheTitleLoadsTheBannerAndHasTheMenu() {
        MainActivity activity = launch().get();
        // The window title keeps the label while the toolbar shows an empty title.
        assertEquals("Kung Fu Sounds", activity.getTitle().toString());
        Toolbar toolbar = activity.getCompatActionBar().decorToolbar.toolbar;
        assertEquals("", toolbar.getTitle().toString());
        // A non-null request means the banner was asked to load.
        assertNotNull(activity.adView.request);
        Menu menu = toolbar.getMenu();
        assertEquals("Share", menu.findItem(R.id.menu_share).getTitle().toString());
        assertEquals("Rate app", menu.findItem(R.id.menu_rateapp).getTitle().toString());
    }

    @Test
    public void pressPlaysTheButtonsSoundAndReleaseStopsIt() {
        MainActivity activity = launch().get();
        // The down touch should play the button's sound, and the up touch should stop the stream
        // that play returned.
        activity.soundButton03.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        activity.soundButton03.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Shadow.extract gives the recording shadow behind the activity's sound pool.
        RecordingSoundPool soundPool = Shadow.extract(activity.soundPool);
        assertEquals(List.of("play 3", "stop 13"), soundPool.calls);
    }

    @Test
    public void privacyPolicyOkStoresTheAcceptanceAndClosesTheDialog() {
        MainActivity activity = launch().get();
        CompatDialog dialog = (CompatDialog) ShadowDialog.getLatestDialog();
        // The dialog's layout is built through the compat inflater
        AppCompatTextView title = dialog.findViewById(android.R.id.title);
        assertEquals("Privacy Policy", title.getText().toString());
        // The controller's custom view is the message text, placed inside the android.R.id.custom
        // frame.
        TextView message = (TextView) dialog.controller.customView;
        assertSame(dialog.findViewById(android.R.id.custom), message.getParent());
        // Links in the message must be clickable, and the message holds exactly one URL span.
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(1, message.getUrls().length);
        // Back must leave the dialog showing, so it can only be closed through its buttons.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        assertEquals("OK", ((TextView) dialog.findViewById(android.R.id.button1)).getText().toString());
        // button1 is the positive button; the click queues both the listener call and the dismiss
        // on the main looper, so idle runs them.
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.getSharedPreferences("MyPrefsFile", 0).getBoolean("privacyPolicyAccepted", false));
        // Once the policy is accepted, a new launch opens no dialog, so the latest dialog is still
        // this one.
        launch();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyPolicyCancelFinishesTheActivityAndAsksAgain() {
        MainActivity activity = launch().get();
        CompatDialog dialog = (CompatDialog) ShadowDialog.getLatestDialog();
        assertEquals("cancel", ((TextView) dialog.findViewById(android.R.id.button2)).getText().toString());
        // button2 is the negative button, whose listener finishes the activity without storing
        // acceptance.
        dialog.findViewById(android.R.id.button2).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("MyPrefsFile", 0).contains("privacyPolicyAccepted"));
        // With nothing stored, the next launch shows a new dialog.
        launch();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareStartsAChooserWithTheShareText() {
        MainActivity activity = launch().get();
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAppOpensTheWebPageWhenNoStoreAppTakesTheMarketLink() {
        MainActivity activity = launch().get();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.ralnevex.kungfusounds");
        // Only the web link resolves, so the rate action has to fall back to the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // With checkActivities on, starting an intent that no activity resolves, such as the
        // market link, fails instead of being recorded.
        shadowOf((Application) activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.menu_rateapp);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void bannerFollowsTheActivityLifecycle() {
        ActivityController<MainActivity> controller = launch();
        AdView adView = controller.get().adView;
        // The banner's state follows the activity through resume, pause and destroy.
        assertEquals("resumed", adView.state);
        controller.pause();
        assertEquals("paused", adView.state);
        controller.stop().destroy();
        assertEquals("destroyed", adView.state);
    }
}
