/*
 * Handles the delete dialog's DELETE button by calling onDeleted on the owning DeleteDialog's
 * listener, then dismissing.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.content.DialogInterface;

class DeleteClickListener implements DialogInterface.OnClickListener {

    final DeleteDialog owner;
    DeleteClickListener(DeleteDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If the listener is null, this throws and the dialog stays open.
        owner.listener.onDeleted();
        dialog.dismiss();
    }
}
