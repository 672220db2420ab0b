// Stand-in for the ad service (play-services-ads, served by no registry here): no ad network.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Builder has only build(), giving an empty request; the real Builder also takes keywords
         * and extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
