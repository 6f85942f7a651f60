/*
 * A plain mutable holder: every field is nullable and starts as null, including the channel id
 * list.
 */
package unnamed

/**
 * 内容（资讯）页的请求参数
 */
class ContentOptions {
    var contentPosId: String? = null
    var contentPosName: String? = null
    var channelIds: MutableList<String?>? = null
    var sessionId: String? = null
}
