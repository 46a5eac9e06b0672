/*
 * Applies the colour stored as an Integer tag on the clicked swatch view to the add-text screen's
 * text.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

class TagClickListener implements View.OnClickListener {

    final AddtextActivity activity;

    TagClickListener(AddtextActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.applyTextColor((Integer) view.getTag());
    }
}
