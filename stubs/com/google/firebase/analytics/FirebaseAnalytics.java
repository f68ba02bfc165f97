package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for the analytics SDK: keeps the context it was asked for and sends nothing. */
public final class FirebaseAnalytics {
    public final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(context);
    }
}
