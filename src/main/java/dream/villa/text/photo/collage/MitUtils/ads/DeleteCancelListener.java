/*
 * Closes the delete dialog on its CANCEL button and doesn't notify the owner's listener.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteDialog owner;
    DeleteCancelListener(DeleteDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
