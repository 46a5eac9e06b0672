/*
 * Blurs the edit screen's background when the user lets go of the opacity bar, using the bar's
 * progress as the blur radius. The unblurred bitmap stays in backgroundBitmap, so each new radius
 * starts again from the original rather than blurring an already blurred image.
 */
package dream.villa.text.photo.collage.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import dream.villa.text.photo.collage.utils.BlurUtils;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final EditActivity activity;

    BlurSeekBarListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The work runs only on release, not on every progress change. Nothing happens until a
     * background bitmap has been chosen; a radius of 0 puts the original bitmap back.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.backgroundBitmap != null) {
            int radius = activity.opacityBar.getProgress();
            if (radius > 0) {
                Bitmap bitmap = BlurUtils.blurIfNeeded(activity.getApplicationContext(), activity.backgroundBitmap, radius);
                activity.imgFrame.setBackground(null);
                activity.imgFrame.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
            } else {
                activity.imgFrame.setBackground(null);
                activity.imgFrame.setBackground(new BitmapDrawable(activity.getResources(), activity.backgroundBitmap));
            }
        }
    }
}
