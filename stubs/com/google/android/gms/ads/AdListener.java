// Stand-in for the ad service (play-services-ads, served by no registry here): no ad network.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdClosed exists here; the real AdListener also has callbacks such as onAdLoaded.
     */
    public void onAdClosed() {
    }
}
