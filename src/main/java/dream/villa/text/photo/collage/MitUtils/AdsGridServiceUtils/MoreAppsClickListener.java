package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

import dream.villa.text.photo.collage.MitUtils.AdLauncher;

/**
 * Closes the dialog and hands the activity to AdLauncher; the activity itself keeps running.
 */
class MoreAppsClickListener implements View.OnClickListener {
    final AdsGridDialog owner;
    final Dialog dialog;

    /**
     * @param owner the owning instance
     * @param dialog the dialog holding this listener
     */
    MoreAppsClickListener(AdsGridDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * This method will be invoked when the button 'More Apps' is pressed
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AdLauncher.openMoreApps(owner.activity);
    }
}
