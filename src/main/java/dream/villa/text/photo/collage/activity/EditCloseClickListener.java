/*
 * Leaves single-collage mode when the close control is tapped. The activity then refreshes its
 * controls for the normal editing state.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

class EditCloseClickListener implements View.OnClickListener {

    final EditActivity activity;

    EditCloseClickListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.singleCollageMode = false;
        activity.refreshControls();
    }
}
