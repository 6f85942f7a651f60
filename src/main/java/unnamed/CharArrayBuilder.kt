/*
 * Collects chars into a fixed-capacity buffer, advancing the inherited position, and copies them
 * out through buildResult.
 */
package unnamed

class CharArrayBuilder(capacity: Int) : ArrayBuffer<CharArray>(capacity) {
    private val buffer: CharArray = CharArray(capacity)

    fun append(c: Char) {
        buffer[position++] = c
    }

    fun toCharArray(): CharArray = buildResult(buffer, CharArray(this.size()))

    override fun CharArray.getSize(): Int = size
}
