/*
 * Shows the creation screen's interstitial ad as soon as it finishes loading. A failed load is
 * ignored, and nothing is shown.
 */
package dream.villa.text.photo.collage.activity;

import com.google.android.gms.ads.AdListener;

class CreationAdShowListener extends AdListener {

    final CreationActivity activity;

    CreationAdShowListener(CreationActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
        activity.interstitialAd.show();
    }

    public void onAdFailedToLoad(int errorCode) {}
}
