package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsapi.LoadRequest;
import dynamic.RemoteWrapper;

import java.util.function.Consumer;

/**
 * Stand-in for the ads SDK's app open ad. load hands a new ad to its callback; a.B0 shows nothing
 * and answers through the callback in b.s: closed, or failed to show when there is no activity.
 * Each answer is posted to the main looper.
 */
public final class fb {
    public final Remote a = new Remote();
    public final CallbackHolder b = new CallbackHolder();

    public static void load(Context context, LoadRequest request, Consumer<fb> callback) {
        post(() -> callback.accept(new fb()));
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Told what becomes of a shown ad. */
    public abstract static class ShowCallback {
        public abstract void onClosed();

        public abstract void onFailedToShow(String error);
    }

    /** Holds the callback of the next show. */
    public static final class CallbackHolder {
        public ShowCallback s;
    }

    /** Shows the ad, and keeps the activity it was shown in. */
    public static final class Remote {
        public RemoteWrapper shownIn;

        public void B0(RemoteWrapper activity, CallbackHolder holder) throws RemoteException {
            ShowCallback callback = holder.s;
            if (activity.wrapped == null) {
                post(() -> callback.onFailedToShow("No activity to show the ad in."));
                return;
            }
            shownIn = activity;
            post(callback::onClosed);
        }
    }
}
