package ads;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/** Told that the ads SDK has started: kind 0 for MainActivity, 1 for MyApplication. */
public final class InitializationListener implements MobileAds.InitializationCallback {
    public final int kind;

    public InitializationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitialized() {
        Log.d(kind == 0 ? "MainActivity" : "MyApplication", "Mobile Ads SDK initialized.");
    }
}
