// Stand-in for the ad service (play-services-ads, served by no registry here): no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** A banner that loads blank at once and logs it. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // Only logs, at once, with no network request and no listener call, whereas the real
        // loadAd fetches an ad in the background. A missing size throws NullPointerException here,
        // whereas the real one throws IllegalStateException.
        Log.i("Ads", "banner " + adUnitId + " loaded, " + adSize.width + " dp wide");
    }
}
