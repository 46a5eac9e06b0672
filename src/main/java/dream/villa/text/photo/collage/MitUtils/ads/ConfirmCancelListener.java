/*
 * Closes the confirm dialog when its CANCEL button is pressed, without calling the owner's
 * listener.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.content.DialogInterface;

class ConfirmCancelListener implements DialogInterface.OnClickListener {
    final ConfirmDialog owner;
    ConfirmCancelListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
