/*
 * Gives WallPaperManager fixed answers for tests that load it, so code reading the current
 * wallpaper always finds none set and is free to offer one.
 */
package com.syvetor.wallpager;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * WallpaperManager under the SDK 35 runtime: Robolectric 4.18.1's own shadow of it names
 * android.app.wallpaper.WallpaperDescription, which that runtime does not have, so the class cannot load with it.
 * This one answers what the app asks: no live wallpaper is set; wallpapers are supported and allowed.
 */
@Implements(WallpaperManager.class)
public class ShadowLiveWallpaperManager {

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        // A null WallpaperInfo is what callers see when no live wallpaper is active, so they take
        // the not-set branch.
        return null;
    }

    @Implementation
    protected boolean isWallpaperSupported() {
        return true;
    }

    @Implementation
    protected boolean isSetWallpaperAllowed() {
        return true;
    }
}
