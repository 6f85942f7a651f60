/*
 * Supplies the default launch path by running StringDecoder.decode over two byte arrays.
 */
package unnamed

/**
 * 启动后默认打开的页面路由
 */
object LaunchPaths {
    @JvmStatic
    fun defaultLaunchPath(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
