package ads;

import android.content.Context;
import android.util.Log;

import adsapi.LoadRequest;

import com.google.android.gms.ads.appopen.AppOpenAd;

import requests.RequestBuilder;

/** Loads and holds one app open ad, and knows whether it is showing. */
public class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /** Starts loading an ad, unless one is loading or already held. */
    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, new LoadRequest(new RequestBuilder(9)), ad -> {
            Log.d("AppOpenAdManager", "The app open ad was loaded.");
            appOpenAd = ad;
            isLoadingAd = false;
        });
    }
}
