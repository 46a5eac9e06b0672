/*
 * Handles the save dialog's SAVE button by calling onSaved on the owning SaveDialog's listener,
 * then dismissing the dialog.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.content.DialogInterface;

class SaveClickListener implements DialogInterface.OnClickListener {

    final SaveDialog owner;
    SaveClickListener(SaveDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the field at click time; a null listener throws and dismiss is never reached.
        owner.listener.onSaved();
        dialog.dismiss();
    }
}
