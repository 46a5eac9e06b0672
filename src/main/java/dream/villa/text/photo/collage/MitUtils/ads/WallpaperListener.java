package dream.villa.text.photo.collage.MitUtils.ads;

/**
 * Callback that WallpaperDialog runs through WallpaperClickListener when SET is pressed.
 */
public interface WallpaperListener {
    public void onWallpaperSet();
}
