/*
 * Confirms the add-text dialog. Empty input marks the field with an error and reopens the dialog;
 * any other text goes to the preview and into currentText.
 */
package dream.villa.text.photo.collage.activity;

import android.content.DialogInterface;

class TextConfirmListener implements DialogInterface.OnClickListener {

    final AddtextActivity activity;

    TextConfirmListener(AddtextActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        String text = activity.textInput.getText().toString();
        if (text.equals("")) {
            activity.textInput.setError("* Text Required");
            activity.showAddTextDialog();
        } else {
            activity.previewText.setText(text);
            activity.currentText = text;
        }
    }
}
