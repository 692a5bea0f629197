package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (SDK 36) class in
 * its method signatures, and on the SDK 35 the tests run on its absence makes WallpaperManager
 * fail to load. This empty class lets the shadow load; nothing creates one.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
