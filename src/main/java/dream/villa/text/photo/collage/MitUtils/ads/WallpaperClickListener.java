/*
 * Handles the wallpaper dialog's SET button by calling onWallpaperSet on the owning
 * WallpaperDialog's listener, then dismissing.
 */
package dream.villa.text.photo.collage.MitUtils.ads;

import android.content.DialogInterface;

class WallpaperClickListener implements DialogInterface.OnClickListener {

    final WallpaperDialog owner;
    WallpaperClickListener(WallpaperDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener is read only now, so one set after show is used; if it is null, this throws
        // before dismiss.
        owner.listener.onWallpaperSet();
        dialog.dismiss();
    }
}
