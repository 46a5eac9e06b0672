/*
 * Toolbar arrow handler that finishes the sticker screen without setting a result, so the caller
 * gets a cancellation.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

class SmileyBackClickListener implements View.OnClickListener {
    final SmileyActivity smileyActivity;

    SmileyBackClickListener(SmileyActivity smileyActivity) {
        this.smileyActivity = smileyActivity;
    }

    public void onClick(View view) {
        smileyActivity.finish();
    }
}
