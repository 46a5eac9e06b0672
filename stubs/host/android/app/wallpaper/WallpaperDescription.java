package android.app.wallpaper;

/**
 * Stand-in for Android 16's WallpaperDescription, so that setting a wallpaper runs under
 * Robolectric.
 * Robolectric 4.18.1's WallpaperManager shadow names this class in a method signature, and the
 * SDK 35 runtime lacks it, so WallpaperManager cannot load without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
