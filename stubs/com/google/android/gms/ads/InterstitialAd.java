// Stand-in for the ad service (play-services-ads, served by no registry here): no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** A load gives a blank ad at once; show() shows it once, and it closes at once. */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Marks the ad ready at once, with no network call or onAdLoaded callback, whereas the
        // real loadAd loads in the background.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "interstitial " + adUnitId + " shown");
        // The listener hears onAdClosed straight away inside show(); the real ad calls it only
        // after the user dismisses the full-screen ad.
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
