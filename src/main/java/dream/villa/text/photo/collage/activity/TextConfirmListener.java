package dream.villa.text.photo.collage.activity;

import android.content.DialogInterface;

class TextConfirmListener implements android.content.DialogInterface.OnClickListener {

    final AddtextActivity activity;

    TextConfirmListener(AddtextActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty input shows an error and reopens the dialog, leaving currentText unchanged;
     * whitespace-only text is accepted.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        String s = activity.textInput.getText().toString();
        if (s.equals("")) {
            activity.textInput.setError("* Text Required");
            activity.showAddTextDialog();
        } else {
            activity.previewText.setText(s);
            activity.currentText = s;
        }
    }
}
