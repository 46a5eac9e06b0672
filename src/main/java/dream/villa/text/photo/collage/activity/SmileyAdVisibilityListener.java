/*
 * Ad listener that controls the visibility of SmileyActivity's banner view from the load outcome.
 * GONE frees the banner's space in the layout, and the super calls keep the base AdListener
 * behaviour.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * The banner is hidden on failure and shown on load.
 */
class SmileyAdVisibilityListener extends AdListener {
    final SmileyActivity smileyActivity;

    SmileyAdVisibilityListener(SmileyActivity smileyActivity) {
        this.smileyActivity = smileyActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        smileyActivity.bannerAdView.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        smileyActivity.bannerAdView.setVisibility(View.VISIBLE);
    }
}
