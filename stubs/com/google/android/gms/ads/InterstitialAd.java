/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members the
 * app calls. Ads never load, as with no network; banners show nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** The pre-v20 interstitial: it never finishes loading, so isLoaded stays false. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
