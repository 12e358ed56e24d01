// Stand-in for the ad service's interstitial (the ad service is not rebuilt here): loading
// succeeds at once, and a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial ad: loaded by loadAd, and closed as soon as it is shown. */
public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows a loaded ad, which closes at once: it is used up and the listener is told. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
