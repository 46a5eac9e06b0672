package dream.villa.text.photo.collage.activity;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.text.photo.collage.R;

/**
 * Records the tapped position and highlights that row at once. getView reapplies the highlight
 * from selectedIndex when rows are redrawn.
 */
class SmileyItemClickListener implements AdapterView.OnItemClickListener {
    final SmileyActivity smileyActivity;

    SmileyItemClickListener(SmileyActivity smileyActivity2) {
        smileyActivity = smileyActivity2;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        smileyActivity.hasSelection = true;
        smileyActivity.selectedIndex = i;
        view.setBackgroundResource(R.drawable.smiley_selector);
        smileyActivity.smileyGrid.setItemChecked(i, true);
    }
}
