/*
 * Holds in-memory state that callers set; nothing is saved, so all of it returns to false when the
 * process restarts. isSupported is true only while showing is set and resumed is not.
 */
package unnamed

/**
 * 开屏与设备显示状态（开屏是否在显示、是否大字体、权限是否已申请过）
 */
object DeviceChecker {
    private var splashShowing = false
    private var splashResumed = false
    private var largeFont = false
    private var requested = false

    /** 按当前字体缩放刷新大字体状态 */
    fun update() {
        // Any font scale above 1, such as 1.15, counts as large; exactly 1 does not.
        largeFont = AppContextProvider.getContext().resources.configuration.fontScale > 1f
    }

    fun setSplashShowing(showing: Boolean) {
        splashShowing = showing
    }

    fun setSplashResumed(resumed: Boolean) {
        splashResumed = resumed
    }

    fun isLargeFont(): Boolean = largeFont

    fun setLargeFont(largeFont: Boolean) {
        this.largeFont = largeFont
    }

    fun setRequested(requested: Boolean) {
        this.requested = requested
    }

    /** 开屏正在显示：页面跳转要等开屏关闭后再做 */
    fun isSupported(): Boolean = splashShowing && !splashResumed
}
