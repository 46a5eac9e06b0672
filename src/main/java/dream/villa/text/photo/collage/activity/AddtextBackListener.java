/*
 * Sends a click on its view to the activity's onBackPressed, so the view gets exactly that
 * activity's back-key handling.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

class AddtextBackListener implements View.OnClickListener {
    final AddtextActivity addtextActivity;

    AddtextBackListener(AddtextActivity addtextActivity) {
        this.addtextActivity = addtextActivity;
    }

    public void onClick(View view) {
        addtextActivity.onBackPressed();
    }
}
