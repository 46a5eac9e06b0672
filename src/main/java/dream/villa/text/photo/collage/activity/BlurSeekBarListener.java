package dream.villa.text.photo.collage.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import dream.villa.text.photo.collage.utils.BlurUtils;

/**
 * Blurs the background only when the drag ends, so there is one blur per gesture rather than one
 * per progress step.
 */
class BlurSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    final EditActivity activity;

    BlurSeekBarListener(EditActivity editactivity) {
        this.activity = editactivity;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
        // Does nothing until a background has been chosen.
        if (activity.backgroundBitmap != null) {
            int i = activity.opacityBar.getProgress();
            if (i > 0) {
                // Always blurs the unblurred source bitmap, so blur strength does not build up
                // over repeated drags.
                Bitmap bitmap = BlurUtils.blurIfNeeded(activity.getApplicationContext(), activity.backgroundBitmap, i);
                activity.imgFrame.setBackground(null);
                activity.imgFrame.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
            } else {
                activity.imgFrame.setBackground(null);
                activity.imgFrame.setBackground(new BitmapDrawable(activity.getResources(), activity.backgroundBitmap));
            }
        }
    }
}
