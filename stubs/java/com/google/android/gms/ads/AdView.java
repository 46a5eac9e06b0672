package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner (see README, "Stand-ins"): an empty view. loadAd reports
 * no fill to the listener on the main thread after the call returns, since the screens set their
 * listener right after loadAd.
 */
public class AdView extends View {

    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.postNoFill(() -> listener);
    }
}
