package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in a method signature,
 * and the SDK 35 runtime lacks it, so WallpaperManager cannot load in tests without it. Nothing
 * calls it.
 */
public final class WallpaperDescription {
}
