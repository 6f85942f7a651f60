/*
 * Iterates an array front to back; calling next past the end restores the index and rethrows the
 * bounds error as NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over an array.
 */
class ArrayIterator2<T>(val array: Array<T>) : Iterator<T> {
    private var myIndex: Int = 0

    override fun hasNext(): Boolean {
        return myIndex < array.size
    }

    override fun next(): T {
        try {
            return array[myIndex++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            myIndex--
            throw NoSuchElementException(e.message)
        }
    }
}
