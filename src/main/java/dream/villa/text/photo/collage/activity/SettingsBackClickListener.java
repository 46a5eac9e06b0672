/*
 * Click handler for the settings back button that requests the interstitial and then finishes the
 * activity directly, without passing through onBackPressed.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

class SettingsBackClickListener implements View.OnClickListener {
    final SettingsActivity settingsActivity;

    SettingsBackClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    public void onClick(View view) {
        settingsActivity.showInterstitialAd();
        settingsActivity.finish();
    }
}
