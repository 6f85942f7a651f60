/*
 * Gathers Short values into a ShortArray of fixed capacity, then hands it to buildResult.
 */
package unnamed

internal class ShortArrayList(size: Int) : ArrayBuffer<ShortArray>(size) {

    private val buffer = ShortArray(size)

    fun add(value: Short) {
        // A position at or beyond the capacity throws ArrayIndexOutOfBoundsException.
        buffer[position++] = value
    }

    fun toArray(): ShortArray {
        return buildResult(buffer, ShortArray(size()))
    }

    override fun ShortArray.getSize(): Int = size
}
