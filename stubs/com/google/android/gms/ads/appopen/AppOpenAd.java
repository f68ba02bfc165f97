package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsapi.LoadRequest;
import dynamic.RemoteWrapper;

import java.util.function.Consumer;

/**
 * Stand-in for the ads SDK's app open ad: loads at once; a show shows nothing and answers closed,
 * or failed to show without an activity, posted to the main looper.
 */
public final class AppOpenAd {
    public final Remote remote = new Remote();
    public final CallbackHolder callbackHolder = new CallbackHolder();

    public static void load(Context context, LoadRequest request, Consumer<AppOpenAd> callback) {
        post(() -> callback.accept(new AppOpenAd()));
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Told what becomes of a shown ad. */
    public abstract static class ShowCallback {
        public abstract void onClosed();

        public abstract void onFailedToShow(String error);
    }

    public static final class CallbackHolder {
        public ShowCallback callback;
    }

    /** Shows the ad, and keeps the activity it was shown in. */
    public static final class Remote {
        public RemoteWrapper shownIn;

        public void show(RemoteWrapper activity, CallbackHolder holder) throws RemoteException {
            ShowCallback callback = holder.callback;
            if (activity.wrapped == null) {
                post(() -> callback.onFailedToShow("No activity to show the ad in."));
                return;
            }
            shownIn = activity;
            post(callback::onClosed);
        }
    }
}
