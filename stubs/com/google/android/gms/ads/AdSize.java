// Stand-in for the ad service (play-services-ads, served by no registry here): no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** The width in dp. */
    final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /**
     * Keeps only the width given; the real method also works out a height suited to that width and
     * the device.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
