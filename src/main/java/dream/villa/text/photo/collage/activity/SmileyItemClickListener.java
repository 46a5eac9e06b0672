/*
 * Records a tapped sticker cell as the current choice in SmileyActivity. The done item returns
 * that choice, and SmileyAdapter reads it to draw the highlight on later redraws.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.text.photo.collage.R;

class SmileyItemClickListener implements AdapterView.OnItemClickListener {
    final SmileyActivity smileyActivity;

    SmileyItemClickListener(SmileyActivity smileyActivity) {
        this.smileyActivity = smileyActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        smileyActivity.hasSelection = true;
        smileyActivity.selectedIndex = position;
        // Highlights the tapped view at once, without waiting for the adapter to redraw it.
        view.setBackgroundResource(R.drawable.smiley_selector);
        // Also marks the position as checked in the grid's own choice state.
        smileyActivity.smileyGrid.setItemChecked(position, true);
    }
}
