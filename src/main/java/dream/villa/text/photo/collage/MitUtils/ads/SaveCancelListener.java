/*
 * Closes the save dialog when CANCEL is pressed, with no callback to the listener.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.content.DialogInterface;

class SaveCancelListener implements DialogInterface.OnClickListener {
    final SaveDialog owner;
    SaveCancelListener(SaveDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
