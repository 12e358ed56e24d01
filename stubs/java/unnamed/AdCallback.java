// Stand-in for the ad service's interstitial listener (the ad service is not rebuilt here).
package unnamed;

/** Told when the interstitial closes. */
public interface AdCallback {

    void onAdClosed();
}
