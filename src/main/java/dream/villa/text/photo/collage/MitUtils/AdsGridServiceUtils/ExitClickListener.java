package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and then finishes the activity that owns it.
 */
class ExitClickListener implements View.OnClickListener {
    final AdsGridDialog owner;
    final Dialog dialog;

    /**
     * @param owner the owning instance
     * @param dialog the dialog holding this listener
     */
    ExitClickListener(AdsGridDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * This method will be invoked when the button 'Exit' is pressed
     */
    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish so its window does not outlive the activity.
        dialog.dismiss();
        owner.activity.finish();
    }
}
