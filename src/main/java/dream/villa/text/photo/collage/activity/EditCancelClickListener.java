package dream.villa.text.photo.collage.activity;

import android.view.View;

class EditCancelClickListener implements android.view.View.OnClickListener {

    final EditActivity activity;

    EditCancelClickListener(EditActivity editactivity) {
        this.activity = editactivity;
    }

    /**
     * Leaves single-collage mode and refreshes controls; the close button does the same.
     */
    public void onClick(View view) {
        activity.singleCollageMode = false;
        activity.refreshControls();
    }
}
