/*
 * Applies the font at a fixed list position to the add-text preview. It loads the typeface file
 * from the assets style folder and records the position in typefacePos.
 */
package dream.villa.text.photo.collage.activity;

import android.graphics.Typeface;
import android.view.View;

import dream.villa.text.photo.collage.utils.CollageAssets;

class FontStyleClickListener implements View.OnClickListener {

    final AddtextActivity activity;
    final int position;

    FontStyleClickListener(AddtextActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void onClick(View view) {
        activity.typefacePos = position;
        activity.previewText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "style/" + CollageAssets.fontFileNames[position]));
    }
}
