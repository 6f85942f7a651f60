/*
 * Holds thirteen mutable on/off text flags, all false by default. One method switches a fixed
 * subset on, and the text form joins each flag with a label from StringDecoder.
 */
package unnamed

data class TextStyle(
    var bold: Boolean = false,
    var italic: Boolean = false,
    var underline: Boolean = false,
    var strikethrough: Boolean = false,
    var allCaps: Boolean = false,
    var smallCaps: Boolean = false,
    var subscript: Boolean = false,
    var superscript: Boolean = false,
    var kerning: Boolean = false,
    var ligatures: Boolean = false,
    var hidden: Boolean = false,
    var shadowed: Boolean = false,
    var outlined: Boolean = false
) {
    /**
     * Sets only bold, allCaps, smallCaps and subscript to true. The other nine flags keep their
     * current values.
     */
    fun enableAll() {
        bold = true
        allCaps = true
        smallCaps = true
        subscript = true
    }

    /**
     * Each flag is preceded by a label decoded by StringDecoder, and the text ends with a closing
     * parenthesis. This replaces the data class's generated toString.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bold +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + italic +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + underline +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + strikethrough +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + allCaps +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + smallCaps +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + subscript +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + superscript +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + kerning +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ligatures +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hidden +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + shadowed +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + outlined + ")"
    }
}
