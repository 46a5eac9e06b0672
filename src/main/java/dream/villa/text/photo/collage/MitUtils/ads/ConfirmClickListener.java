/*
 * Handles the confirm dialog's YES button by telling the owning ConfirmDialog's listener, then
 * dismissing the dialog.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final ConfirmDialog owner;
    ConfirmClickListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener is read when the button is clicked, so a later setListener call still takes
        // effect; a null listener throws here before dismiss runs.
        owner.listener.onConfirmed();
        dialog.dismiss();
    }
}
