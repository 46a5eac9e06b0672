/*
 * Turns off single-collage mode on the edit screen. The activity then redraws its controls to
 * match the new mode.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

class EditCancelClickListener implements View.OnClickListener {

    final EditActivity activity;

    EditCancelClickListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.singleCollageMode = false;
        activity.refreshControls();
    }
}
