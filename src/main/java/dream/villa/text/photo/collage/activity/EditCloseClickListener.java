package dream.villa.text.photo.collage.activity;

import android.view.View;

class EditCloseClickListener implements android.view.View.OnClickListener {

    final EditActivity activity;

    EditCloseClickListener(EditActivity editactivity) {
        this.activity = editactivity;
    }

    /**
     * Leaves single-collage mode and refreshes controls; the cancel button does the same.
     */
    public void onClick(View view) {
        activity.singleCollageMode = false;
        activity.refreshControls();
    }
}
