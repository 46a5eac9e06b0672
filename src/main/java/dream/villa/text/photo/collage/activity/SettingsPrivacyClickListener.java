/*
 * Opens the privacy page for the settings screen. The address comes from the privacy_url string
 * resource and is handed to whichever app handles ACTION_VIEW.
 */
package dream.villa.text.photo.collage.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.utils.ConnectivityReceiver;

class SettingsPrivacyClickListener implements View.OnClickListener {
    final SettingsActivity settingsActivity;

    SettingsPrivacyClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    public void onClick(View view) {
        // When ConnectivityReceiver reports no connection, the tap does nothing and shows no
        // message.
        if (ConnectivityReceiver.isConnected()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(settingsActivity.getString(R.string.privacy_url)));
            settingsActivity.startActivity(intent);
        }
    }
}
