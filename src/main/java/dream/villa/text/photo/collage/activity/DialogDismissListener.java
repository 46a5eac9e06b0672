package dream.villa.text.photo.collage.activity;

import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final AddtextActivity activity;

    DialogDismissListener(AddtextActivity activity) {
        this.activity = activity;
    }

    /**
     * Only closes the dialog; no activity state is changed.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
