/*
 * Writes booleans to PreferenceStore, fetched afresh on each call, through setFlag, to which every
 * other method forwards. setEnabledFlag and saveFlag take any key, while the rest fix one of three
 * keys. setEnabled writes the overlay-requested key, not the wallpaper-enabled one. Nothing here
 * reads the values back.
 */
package unnamed

/**
 * 壁纸/悬浮窗引导流程里用户的选择，存到本地
 */
object WallpaperSettings {
    private const val KEY_OVERLAY_REQUESTED = "wallpaper_overlay_requested"
    private const val KEY_WALLPAPER_ENABLED = "wallpaper_enabled"
    private const val KEY_OUR_WALLPAPER = "wallpaper_is_ours"

    private fun store() = PreferenceStore.getInstance(AppContextProvider.getContext())

    /** 记下某个弹窗按钮被点时的流程模式 */
    fun setFlag(key: String, value: Boolean) {
        store().putBoolean(key, value).apply()
    }

    fun setEnabledFlag(key: String, value: Boolean) = setFlag(key, value)

    fun saveFlag(key: String, value: Boolean) = setFlag(key, value)

    /** 记下悬浮窗权限弹窗已弹出，及当时的流程模式 */
    fun recordOverlayRequest(value: Boolean) = setFlag(KEY_OVERLAY_REQUESTED, value)

    fun setEnabled(value: Boolean) = recordOverlayRequest(value)

    fun setWallpaperEnabled(value: Boolean) = setFlag(KEY_WALLPAPER_ENABLED, value)

    fun setOurWallpaper(value: Boolean) = setFlag(KEY_OUR_WALLPAPER, value)
}
