/*
 * The value comes from StringDecoder.decode, called again on every call with two empty byte
 * arrays.
 */
package unnamed

/**
 * 启动取值的默认值（不在测试组时使用）
 */
object DefaultConfig {
    @JvmStatic
    fun getValue(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
