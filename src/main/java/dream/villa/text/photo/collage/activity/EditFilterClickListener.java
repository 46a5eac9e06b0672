/*
 * Switches the edit screen into single-collage mode and selects the collage whose border order
 * equals the clicked view's id.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

import dream.villa.text.photo.collage.utils.MaskProvider;

class EditFilterClickListener implements View.OnClickListener {

    final EditActivity activity;

    EditFilterClickListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.singleCollageMode = true;
        activity.refreshControls();
        // Checks every border. If none matches, the mode still changes, but no collage is
        // selected.
        for (int j = 0; j < MaskProvider.borders.size(); j++) {
            if (MaskProvider.borders.get(j).getOrder() == view.getId()) {
                activity.setSelectedCollageId(view.getId());
            }
        }

    }
}
