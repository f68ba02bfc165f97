package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adsapi.LoadRequest;

/** Stand-in for the ads SDK's banner: an empty view that keeps its load request and its state. */
public class AdView extends View {
    public LoadRequest request;
    public String state = "created";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(LoadRequest request) {
        this.request = request;
    }

    public void resume() {
        state = "resumed";
    }

    public void pause() {
        state = "paused";
    }

    public void destroy() {
        state = "destroyed";
    }
}
