package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (see README, "Stand-ins"): never loaded, so
 * isLoaded is false and show does nothing. loadAd reports no fill on the main thread after the
 * call returns.
 */
public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.postNoFill(() -> listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
