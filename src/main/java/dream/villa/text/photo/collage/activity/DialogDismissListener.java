/*
 * Button handler for a dialog on the add-text screen. It closes the dialog and changes nothing
 * else.
 */
package dream.villa.text.photo.collage.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final AddtextActivity activity;

    DialogDismissListener(AddtextActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
