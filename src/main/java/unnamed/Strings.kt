/*
 * Holds thirteen internal string values. Each one is the result of passing two byte arrays to
 * StringDecoder.decode. The values are computed in declaration order when the object is first
 * initialized, and later reads reuse them without decoding again.
 */
package unnamed

internal object Strings {
    /**
     * Each property's value is whatever decode returns for its pair of arrays. The property name
     * carries only its position in the list.
     */
    val stringValue01 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue02 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue03 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue04 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue05 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue06 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue07 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue08 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue09 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue10 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue11 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue12 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val stringValue13 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
