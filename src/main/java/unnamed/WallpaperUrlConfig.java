/*
 * Reads both addresses from the app's manifest meta-data on each call. The ROM-specific key is
 * wallpaper_url_ followed by RomUtils' ROM name, and choosing between the two addresses is left to
 * callers.
 */
package unnamed;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.RomUtils;

/**
 * 下载系统壁纸用的图片地址，取自 manifest 里应用的 meta-data：先取按手机系统（ROM）配的地址，
 * 其次是通用地址；都没有配置时为空，壁纸用内置图片
 */
public final class WallpaperUrlConfig {
    public static final WallpaperUrlConfig instance = new WallpaperUrlConfig();

    private WallpaperUrlConfig() {
    }

    public String getUiSystemVersionUrl() {
        return MetaDataUtils.getMetaDataInApp("wallpaper_url_" + RomUtils.getRomInfo().getName());
    }

    public String getSystemWallpaperUrl() {
        return MetaDataUtils.getMetaDataInApp("wallpaper_url");
    }
}
