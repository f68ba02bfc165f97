/*
 * Runs a six-button soundboard screen. onCreate clears the toolbar title, starts analytics and
 * ads, and shows a privacy dialog until its preference flag is true. It then sets this activity as
 * touch listener on every button and loads six bundled clips into one SoundPool. onTouch plays a
 * button's clip when the finger goes down and stops that same stream when it lifts, so a clip
 * sounds only while its button is held. The lifecycle overrides forward pause, resume and destroy
 * to the banner ad, and onDestroy frees the pool.
 */
package com.ralnevex.kungfusounds;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import ads.InitializationListener;
import ads.PrivacyDialogListener;

import adsapi.LoadRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import compat.CompatActionBar;
import compat.CompatActivity;
import compat.DialogParams;

import requests.RequestBuilder;

import viewcompat.ViewSupport;

import java.io.IOException;
import java.util.Objects;

public class MainActivity extends CompatActivity implements View.OnTouchListener {

    public ImageButton soundButton01, soundButton02, soundButton03, soundButton04, soundButton05, soundButton06;
    public SoundPool soundPool;
    public AdView adView;
    /**
     * Only soundId06 gets an explicit -1. The other five ids start at the int default 0 until
     * onCreate stores the values returned by load.
     */
    public int soundId01, soundId02, soundId03, soundId04, soundId05, soundId06 = -1;
    /**
     * Each stream id holds the result of the latest play for its button, so onTouch can stop
     * exactly that playback on release. A new press overwrites the previous value.
     */
    public int streamId01, streamId02, streamId03, streamId04, streamId05, streamId06;


    /**
     * Orientation and the volume control stream are set before super.onCreate and setContentView,
     * so they apply before any view is inflated.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Let the system pick the orientation and make the volume keys control media volume
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Clear the toolbar title
        CompatActionBar actionBar = getCompatActionBar();
        Objects.requireNonNull(actionBar);
        ToolbarWidgetWrapper toolbarWrapper = actionBar.decorToolbar;
        toolbarWrapper.titleSet = true;
        toolbarWrapper.title = "";
        // The toolbar text is cleared only when the title display option is on. Otherwise only the
        // wrapper's stored title changes.
        if ((toolbarWrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.setTitle("");
            // titleSet was set to true just above, so the root view's accessibility pane title is
            // cleared whenever the toolbar title is.
            if (toolbarWrapper.titleSet) {
                ViewSupport.setAccessibilityPaneTitle(toolbar.getRootView(), "");
            }
        }

        // Use Analytics
        FirebaseAnalytics.getInstance(this);

        // Initialize the AdMob SDK
        MobileAds.initialize(this, new InitializationListener(0));

        // Load the adView
        adView = findViewById(R.id.adView);
        RequestBuilder requestBuilder = new RequestBuilder(9);
        LoadRequest adRequest = new LoadRequest(requestBuilder);
        // loadAd starts the banner request here, and the resume, pause and destroy overrides below
        // act on this same adView.
        adView.loadAd(adRequest);

        // Show the privacy policy dialog until it has been accepted
        boolean privacyPolicyAccepted;
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // A missing key reads as false, so a fresh install always sees the dialog.
        privacyPolicyAccepted = prefs.getBoolean("privacyPolicyAccepted", false);
        if(!privacyPolicyAccepted) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.params.title = "Privacy Policy";
            final TextView message = new TextView(this);
            final SpannableString s = new SpannableString("Please read our Privacy Policy\nhttp://www.soundboard.example/privacy-policy/");
            // Linkify turns the web address in the text into a clickable span, and
            // LinkMovementMethod makes taps on that span open it.
            Linkify.addLinks(s, Linkify.WEB_URLS);
            message.setText(s);
            message.setMovementMethod(LinkMovementMethod.getInstance());
            DialogParams params = alertDialogBuilder.params;
            params.view = message;
            PrivacyDialogListener acceptListener = new PrivacyDialogListener(this, 1);
            params.positiveButtonText = "OK";
            params.positiveButtonListener = acceptListener;
            PrivacyDialogListener cancelListener = new PrivacyDialogListener(this, 0);
            params.negativeButtonText = "cancel";
            params.negativeButtonListener = cancelListener;
            // With cancelable false, back presses and touches outside the dialog do not dismiss
            // it, so only its OK and cancel buttons close it.
            params.cancelable = false;

            alertDialogBuilder.create().show();
        }

        // Setup the sound buttons
        soundButton01 = findViewById(R.id.imageView01);
        soundButton02 = findViewById(R.id.imageView02);
        soundButton03 = findViewById(R.id.imageView03);
        soundButton04 = findViewById(R.id.imageView04);
        soundButton05 = findViewById(R.id.imageView05);
        soundButton06 = findViewById(R.id.imageView06);
        // All six buttons share this activity as listener, and onTouch tells them apart by view
        // id.
        soundButton01.setOnTouchListener(this);
        soundButton02.setOnTouchListener(this);
        soundButton03.setOnTouchListener(this);
        soundButton04.setOnTouchListener(this);
        soundButton05.setOnTouchListener(this);
        soundButton06.setOnTouchListener(this);

        // Setup the sound pool
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to 20 streams can play at once on the music stream, matching the volume control
        // stream, so presses on several buttons overlap. The last argument, source quality, is 0.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        // All six descriptors are opened before any load. If one asset fails to open, nothing is
        // loaded and every button stays silent, because play with an id that was never loaded
        // returns 0 and plays nothing. The descriptors are closed once loaded or when one fails.
        AssetManager assets = getAssets();
        try (AssetFileDescriptor afdDescriptor01 = assets.openFd("sound01.ogg");
             AssetFileDescriptor afdDescriptor02 = assets.openFd("sound02.ogg");
             AssetFileDescriptor afdDescriptor03 = assets.openFd("sound03.ogg");
             AssetFileDescriptor afdDescriptor04 = assets.openFd("sound04.ogg");
             AssetFileDescriptor afdDescriptor05 = assets.openFd("sound05.ogg");
             AssetFileDescriptor afdDescriptor06 = assets.openFd("sound06.ogg")) {

            // load returns at once and decodes in the background, so a press right after start can
            // reach play before its clip is ready and stay silent.
            soundId01 = soundPool.load(afdDescriptor01, 1);
            soundId02 = soundPool.load(afdDescriptor02, 1);
            soundId03 = soundPool.load(afdDescriptor03, 1);
            soundId04 = soundPool.load(afdDescriptor04, 1);
            soundId05 = soundPool.load(afdDescriptor05, 1);
            soundId06 = soundPool.load(afdDescriptor06, 1);

        } catch (IOException e) {
            // Sounds that cannot be opened are skipped
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The banner is resumed after super.onResume and paused before super.onPause, so it is
        // active only while the activity is in the foreground.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Releasing the pool frees every loaded clip, and no play or stop call on it works after
        // this.
        soundPool.release();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        if (id == R.id.menu_share) {
            String subject = getString(R.string.share_subject);
            String text = getString(R.string.share_text);

            // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that
            // accepts text each time.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text);

            startActivity(Intent.createChooser(sharingIntent, "Share"));
            return true;

        } else if (id == R.id.menu_rateapp) {
            String packagename = getPackageName();
            try {
                // The market scheme opens the store app directly. If no app handles it, the
                // ActivityNotFoundException path opens the store's web page for the same package
                // name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packagename)));
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // For example, pressing imageView03 plays soundId03 at full left and right volume,
        // priority 0, no loop and rate 1, then stores the returned stream id. Releasing it stops
        // that stream.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v.getId() == R.id.imageView01) {
                streamId01 = soundPool.play(soundId01, 1, 1, 0, 0, 1);
            } else if (v.getId() == R.id.imageView02) {
                streamId02 = soundPool.play(soundId02, 1, 1, 0, 0, 1);
            } else if (v.getId() == R.id.imageView03) {
                streamId03 = soundPool.play(soundId03, 1, 1, 0, 0, 1);
            } else if (v.getId() == R.id.imageView04) {
                streamId04 = soundPool.play(soundId04, 1, 1, 0, 0, 1);
            } else if (v.getId() == R.id.imageView05) {
                streamId05 = soundPool.play(soundId05, 1, 1, 0, 0, 1);
            } else if (v.getId() == R.id.imageView06) {
                streamId06 = soundPool.play(soundId06, 1, 1, 0, 0, 1);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (v.getId() == R.id.imageView01) {
                soundPool.stop(streamId01);
            } else if (v.getId() == R.id.imageView02) {
                soundPool.stop(streamId02);
            } else if (v.getId() == R.id.imageView03) {
                soundPool.stop(streamId03);
            } else if (v.getId() == R.id.imageView04) {
                soundPool.stop(streamId04);
            } else if (v.getId() == R.id.imageView05) {
                soundPool.stop(streamId05);
            } else if (v.getId() == R.id.imageView06) {
                soundPool.stop(streamId06);
            } else return false;
        }
        // Every path returns false, so the button's own touch handling still runs after this
        // listener.
        return false;
    }
}
