package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads SDK's entry point: starts no SDK and tells its caller that it started. */
public final class MobileAds {
    /** Told when the SDK has started. */
    public interface InitializationCallback {
        void onInitialized();
    }

    public static void initialize(Context context, InitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onInitialized);
    }
}
