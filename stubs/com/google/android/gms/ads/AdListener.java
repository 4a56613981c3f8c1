/* Stand-in for Google Mobile Ads' listener (see InterstitialAd): only the close event is used. */
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the real listener has more events.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
