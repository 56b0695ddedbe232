package android.app.wallpaper;

/**
 * Fills a gap of the test host: Robolectric 4.18.1's ShadowWallpaperManager names this API 36
 * class, which SDK 35's android-all lacks, so WallpaperManager failed to load without it.
 */
public final class WallpaperDescription {
}
