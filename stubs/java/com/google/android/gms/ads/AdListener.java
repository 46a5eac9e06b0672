package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (see README, "Stand-ins"). The stand-in only ever calls
 * onAdFailedToLoad.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
