/*
 * Closes the wallpaper dialog when its CANCEL button is pressed, without calling the listener.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.content.DialogInterface;

class WallpaperCancelListener implements DialogInterface.OnClickListener {
    final WallpaperDialog owner;
    WallpaperCancelListener(WallpaperDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
