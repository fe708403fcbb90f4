/*
 * Part of the Robolectric host: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in a
 * method signature, and the Android 15 jar it runs on lacks it, so WallpaperManager could not load. An empty
 * class of that name lets it load; nothing here uses it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
