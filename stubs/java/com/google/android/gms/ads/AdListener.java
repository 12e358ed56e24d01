// Stand-in for the ad service's interstitial listener (the ad service is not rebuilt here).
package com.google.android.gms.ads;

/** Told when the interstitial closes. */
public interface AdListener {

    void onAdClosed();
}
