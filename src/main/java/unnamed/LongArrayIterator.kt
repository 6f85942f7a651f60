/*
 * Walks a LongArray in order and throws NoSuchElementException once it is exhausted.
 */
package unnamed

import java.util.NoSuchElementException

class LongArrayIterator(private val array: LongArray) : LongIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so index stays at array.size and hasNext() keeps
            // returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
