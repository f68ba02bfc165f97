package com.ralnevex.kungfusounds;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenAdManager;
import ads.InitializationListener;
import ads.ShowAdCallback;

import adsapi.SdkVersion;

import callbacks.ShowCompleteListener;

import client.SdkManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dynamic.RemoteWrapper;

import logging.AdLogger;

/**
 * Tracks the most recently started activity and, when the app comes to the foreground, shows a
 * loaded app open ad or starts loading one.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Keep track of the activity that is currently started
        this.registerActivityLifecycleCallbacks(this);

        // Log the Google Mobile Ads SDK version
        SdkManager.getInstance();
        // TextUtils.split takes a regex, hence the escaped dot. A string that does not split into
        // exactly three numeric parts is logged as 0.0.0 instead of throwing.
        String[] versionParts = TextUtils.split("22.3.0", "\\.");
        SdkVersion version;
        if (versionParts.length != 3) {
            version = new SdkVersion(0, 0, 0);
        } else {
            try {
                version = new SdkVersion(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]), Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                version = new SdkVersion(0, 0, 0);
            }
        }
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + version);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new InitializationListener(1));

        // Observe lifecycle events
        ProcessLifecycleOwner.INSTANCE.registry.addObserver(this);

        // Instantiate the manager
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Shows the app open ad when one is loaded, otherwise starts loading one.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        ShowCompleteListener completeListener = new ShowCompleteListener(appOpenAdManager);
        // isShowingAd is raised before the show call, so a second trigger while the ad is up is
        // ignored.
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!appOpenAdManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The first trigger without a loaded ad only starts loading. A later trigger is needed
            // to show it.
            appOpenAdManager.loadAd(currentActivity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
            ShowAdCallback showAdCallback = new ShowAdCallback(appOpenAdManager, completeListener, currentActivity);
            appOpenAd.callbackHolder.callback = showAdCallback;
            // The callback is attached and the flag set before the remote show call, so both are
            // in place even if the call fails and is only logged.
            appOpenAdManager.isShowingAd = true;
            try {
                appOpenAd.remote.show(new RemoteWrapper(currentActivity), appOpenAd.callbackHolder);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only set the current activity when no ad is showing
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    // Unused Lifecycle Callbacks
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override
    public final void onActivityResumed(Activity activity) { }
    @Override
    public final void onActivityStopped(Activity activity) { }
    @Override
    public final void onActivityPaused(Activity activity) { }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override
    public final void onActivityDestroyed(Activity activity) { }
}
