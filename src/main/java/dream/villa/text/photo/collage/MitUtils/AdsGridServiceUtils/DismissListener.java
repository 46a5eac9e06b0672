package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the dialog; the activity stays open and queued requests are not cancelled.
 */
class DismissListener implements View.OnClickListener {
    final AdsGridDialog owner;
    final Dialog dialog;

    /**
     * @param owner the owning instance
     * @param dialog the dialog holding this listener
     */
    DismissListener(AdsGridDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * This method will be invoked when the button 'Dismiss' is pressed
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
