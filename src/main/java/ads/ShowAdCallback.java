package ads;

import android.app.Activity;
import android.util.Log;

import callbacks.ShowCompleteListener;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Told what becomes of a shown app open ad. When it closes or fails to show, the ad is dropped,
 * the complete listener told and the next ad loaded.
 */
public class ShowAdCallback extends AppOpenAd.ShowCallback {
    public final AppOpenAdManager manager;
    public final ShowCompleteListener completeListener;
    public final Activity activity;

    public ShowAdCallback(AppOpenAdManager manager, ShowCompleteListener completeListener, Activity activity) {
        this.manager = manager;
        this.completeListener = completeListener;
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        Log.d("AppOpenAdManager", "The app open ad was closed.");
        done();
    }

    @Override
    public void onFailedToShow(String error) {
        Log.d("AppOpenAdManager", error);
        done();
    }

    private void done() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        completeListener.onShowAdComplete();
        manager.loadAd(activity);
    }
}
