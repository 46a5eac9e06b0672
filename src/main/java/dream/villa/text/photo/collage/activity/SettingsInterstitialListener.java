/*
 * Interstitial listener for the settings screen. A failed load is ignored, so no ad appears and
 * nothing retries.
 */
package dream.villa.text.photo.collage.activity;

import com.google.android.gms.ads.AdListener;

class SettingsInterstitialListener extends AdListener {
    final SettingsActivity settingsActivity;

    SettingsInterstitialListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    // Shows the interstitial as soon as it has loaded.
    public void onAdLoaded() {
        // Reads the activity's interstitialAd field, which exists whenever this listener was
        // attached.
        settingsActivity.interstitialAd.show();
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
