package callbacks;

import android.util.Log;

import ads.AppOpenAdManager;

/** Told that the app open ad of a manager is done showing. */
public final class ShowCompleteListener {
    public final AppOpenAdManager manager;

    public ShowCompleteListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    public void onShowAdComplete() {
        Log.d("AppOpenAdManager", "The app open ad is done showing.");
    }
}
