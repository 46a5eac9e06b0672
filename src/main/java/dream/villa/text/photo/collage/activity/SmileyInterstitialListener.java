/*
 * Interstitial listener whose callbacks do nothing. Showing the ad is left to
 * SmileyActivity.showInterstitialAd and its isLoaded check.
 */
package dream.villa.text.photo.collage.activity;

import com.google.android.gms.ads.AdListener;

class SmileyInterstitialListener extends AdListener {
    final SmileyActivity smileyActivity;

    SmileyInterstitialListener(SmileyActivity smileyActivity) {
        this.smileyActivity = smileyActivity;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
