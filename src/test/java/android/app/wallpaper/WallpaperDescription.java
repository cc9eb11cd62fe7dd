package android.app.wallpaper;

/**
 * The host's side: Robolectric's WallpaperManager shadow names this SDK 36 class, which the SDK 35
 * framework lacks; this empty class lets WallpaperManager load.
 */
public final class WallpaperDescription {
}
